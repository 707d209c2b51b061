/*
 * Implements ProfileRepository by forwarding each call to APIService and returning its result
 * unchanged, so HTTP errors and exceptions reach callers exactly as APIService raises them.
 * Suspend methods finish when their request does, while the three LoadMore methods are plain
 * functions that return APIService's Deferred without awaiting it, leaving the caller to decide
 * when to await. Only two methods add logic: deleteUGC skips the request when the id is null, and
 * createUGC turns the text fields of UGCCreateRequestBody into text/plain request bodies before
 * passing them, with the optional file and image parts, to the multipart upload.
 */
package galbezo.ir.app.journey.data.repository.profile

import galbezo.ir.app.journey.data.source.remote.APIService
import galbezo.ir.app.journey.domain.model.ActivePackage
import galbezo.ir.app.journey.domain.model.ConsumePurchaseRequestBody
import galbezo.ir.app.journey.domain.model.GiftPackage
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Profile
import galbezo.ir.app.journey.domain.model.Province
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.domain.model.UGC
import galbezo.ir.app.journey.domain.model.UGCCreateRequestBody
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import kotlinx.coroutines.Deferred
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class ProfileRemoteRepository

constructor(private val apiService: APIService) : ProfileRepository {
    override suspend fun getProfile(): User {
        return apiService.getProfile()
    }

    // The subscription is identified by a URL string, which is forwarded without any checks or
    // rewriting.
    override suspend fun cancelSubscription(url: String) {
        return apiService.cancelSubscription(url)
    }

    // storeId may be null and is passed through unchanged, so how a null value affects the
    // returned list is decided by APIService.
    override suspend fun getAvailablePackages(storeId: Int?): List<Package> {
        return apiService.getAvailablePackages(storeId)
    }

    override suspend fun getSubscriptions(): List<Subscription> {
        return apiService.getSubscriptions()
    }

    override suspend fun getActivePackage(): ActivePackage {
        return apiService.getActivePackage()
    }

    override suspend fun consumeGiftCode(code: String): GiftPackage {
        return apiService.consumeGiftCode(code)
    }

    override suspend fun consumeDiscountCode(code: String, packageId: Int): List<GiftPackage> {
        return apiService.consumeDiscountCode(code, packageId)
    }

    override suspend fun getUserProfile(): Profile {
        return apiService.getUserProfile()
    }

    // gender is a nullable Boolean forwarded as-is, and the method returns whatever Profile
    // APIService gives back after the update.
    override suspend fun updateUserGender(gender: Boolean?): Profile {
        return apiService.updateUserGender(gender)
    }

    // The birthday string is sent without format validation here, so the caller must supply it in
    // whatever format the endpoint accepts.
    override suspend fun updateUserBirthday(birthday: String): Profile {
        return apiService.updateUserBirthday(birthday)
    }

    override suspend fun updateUserProvince(provinceId: Int): Profile {
        return apiService.updateUserProvince(provinceId)
    }

    override suspend fun getProvinces(): List<Province> {
        return apiService.getProvinces()
    }

    override suspend fun getRbtSubscriptions(): Pagination<RbtPurchase> {
        return apiService.getRbtSubscriptions()
    }

    override suspend fun getActiveRbtSubscriptions(): Pagination<RbtPurchase> {
        return apiService.getActiveRbtSubscriptions()
    }

    override suspend fun getRbtPurchased(): Pagination<RbtPurchase> {
        return apiService.getRbtPurchased()
    }

    // This is not a suspend function: the Deferred is returned unawaited, so the result and any
    // failure appear only when the caller awaits it.
    override fun getRbtSubscriptionsLoadMoreAsync(url: String): Deferred<Pagination<RbtPurchase>> {
        return apiService.getRbtSubscriptionsLoadMoreAsync(url)
    }

    override fun getRbtPurchaseLoadMoreAsync(url: String): Deferred<Pagination<RbtPurchase>> {
        return apiService.getRbtPurchaseLoadMoreAsync(url)
    }

    // deletePishvaz and deleteRbtPurchase both take a Long id but call separate APIService
    // endpoints, so ids from one list must not be passed to the other.
    override suspend fun deletePishvaz(id: Long) {
        return apiService.deletePishvaz(id)
    }

    override suspend fun deleteRbtPurchase(id: Long) {
        return apiService.deleteRbtPurchase(id)
    }

    // Nothing here tracks the current state, so calling a toggle twice sends two separate toggle
    // requests.
    override suspend fun toggleRbtNormal(id: Long) {
        return apiService.toggleRbtNormal(id)
    }

    override suspend fun toggleRbtPurchase(id: Long) {
        return apiService.toggleRbtPurchase(id)
    }

    override suspend fun consumePurchase(input: ConsumePurchaseRequestBody) {
        return apiService.consumePurchase(input)
    }

    // This call takes only a package id, unlike consumePurchase, which forwards a full
    // ConsumePurchaseRequestBody.
    override suspend fun consumeFreePurchase(packageId: Int) {
        return apiService.consumeFreePurchase(packageId)
    }

    override suspend fun getUGCItems(): Pagination<UGC> {
        return apiService.getUGCItems()
    }

    // Returns null without calling the API when no id is given
    override suspend fun deleteUGC(params: Int?): Response<Unit>? {
        return params?.let { apiService.deleteUGC(it) }
    }

    override fun getUGCLoadMoreAsync(url: String): Deferred<Pagination<UGC>> {
        return apiService.loadMoreUGCItemsAsync(url)
    }

    // file and image may be null and are handed to APIService untouched; only the text fields are
    // converted here.
    override suspend fun createUGC(
        file: MultipartBody.Part?,
        image: MultipartBody.Part?,
        input: UGCCreateRequestBody
    ) {

        // OkHttp's RequestBody.create, given a String and a media type without a charset, encodes
        // the text as UTF-8 and adds charset=utf-8 to the content type.
        val name = MediaType.parse("text/plain").let {
            RequestBody.create(it, input.title)
        }

        val startTime = MediaType.parse("text/plain").let {
            RequestBody.create(it, input.startTime)
        }

        val endTime = MediaType.parse("text/plain").let {
            RequestBody.create(it, input.endTime)
        }

        val description = MediaType.parse("text/plain").let {
            RequestBody.create(it, input.description)
        }

        val artist = MediaType.parse("text/plain").let {
            RequestBody.create(it, input.artist)
        }

        // ownership is sent as its toString() text, because each part is built as a RequestBody
        // from a String.
        val ownerShip = MediaType.parse("text/plain").let {
            RequestBody.create(it, input.ownership.toString())
        }

        // The arguments are positional and six of them share the RequestBody type, so swapping two
        // would still compile but send each value under the wrong field.
        return apiService.createUGC(
            file,
            image,
            name,
            startTime,
            endTime,
            description,
            artist,
            ownerShip
        )
    }
}
