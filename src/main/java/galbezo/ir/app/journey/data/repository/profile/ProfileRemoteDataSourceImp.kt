/*
 * Fulfils the profile remote-data contract by calling the injected APIService, mostly passing
 * arguments and results through unchanged. Two methods do work of their own. deleteUGC skips the
 * network when its id is null. createUGC turns the fields of a UGCCreateRequestBody into
 * text/plain multipart bodies and sends them with optional audio and cover parts. The two Async
 * methods are plain functions that return APIService's Deferred, so the caller must await them,
 * while the rest suspend. No exceptions are caught here.
 */
package galbezo.ir.app.journey.data.repository.profile

import galbezo.ir.app.journey.data.source.remote.APIService
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.ArchiveHome
import galbezo.ir.app.journey.domain.model.ConsumePurchaseRequestBody
import galbezo.ir.app.journey.domain.model.CreateUgc
import galbezo.ir.app.journey.domain.model.GiftPackage
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.Profile
import galbezo.ir.app.journey.domain.model.Province
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.model.RecentlyPlayedDetail
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.domain.model.UGC
import galbezo.ir.app.journey.domain.model.UGCCreateRequestBody
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.repository.ProfileRemoteDataSource

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

/**
 * Holds no state besides APIService, and every method reads only its own arguments.
 */
class ProfileRemoteDataSourceImp @Inject constructor(private val apiService: APIService) :
    ProfileRemoteDataSource {
    override suspend fun getProfile() =
        apiService.getProfile()

    override suspend fun cancelSubscription(url: String) =
        apiService.cancelSubscription(url)

    /**
     * A null storeId is passed through as null, and this class gives it no default.
     */
    override suspend fun getAvailablePackages(storeId: Int?): List<Package> =
        apiService.getAvailablePackages(storeId)

    override suspend fun getUserSubscriptionList(isMusicStream: Boolean?): List<Subscription> =
        apiService.getUserSubscriptionList(isMusicStream)

    override suspend fun consumeGiftCode(code: String): GiftPackage =
        apiService.consumeGiftCode(code)

    override suspend fun consumeDiscountCode(code: String, packageId: Int): List<GiftPackage> =
        apiService.consumeDiscountCode(code, packageId)

    override suspend fun getUserProfile(): Profile = apiService.getUserProfile()

    /**
     * A null gender is forwarded as null, and the updated Profile returned by the API is handed
     * back.
     */
    override suspend fun updateUserGender(gender: Boolean?): Profile =
        apiService.updateUserGender(gender)

    override suspend fun updateUserBirthday(birthday: String): Profile =
        apiService.updateUserBirthday(birthday)

    override suspend fun updateUserProvince(provinceId: Int): Profile =
        apiService.updateUserProvince(provinceId)

    override suspend fun updateUsername(username: String): Profile =
        apiService.updateUsername(username)

    override suspend fun getProvinces(): List<Province> =
        apiService.getProvinces()

    override suspend fun getMyActiveList(): Pagination<RbtPurchase> =
        apiService.getMyActiveList()

    override suspend fun getMyActiveLoadMore(url: String): Pagination<RbtPurchase> =
        apiService.getMyActiveLoadMore(url)

    override suspend fun getRbtPurchaseLoadMore(url: String): Pagination<RbtPurchase> =
        apiService.getRbtPurchaseLoadMore(url)

    override suspend fun getSubscriptionHistory(): Pagination<RbtPurchase> =
        apiService.getSubscriptionHistory()

    override suspend fun getPurchasedHistory(): Pagination<RbtPurchase> =
        apiService.getPurchasedHistory()

    /**
     * The return type is inferred from APIService.deletePishvaz. Ids here are Long, unlike the Int
     * ids used for provinces, packages and UGC items.
     */
    override suspend fun deletePishvaz(id: Long) =
        apiService.deletePishvaz(id)

    override suspend fun deleteRbtPurchase(id: Long) =
        apiService.deleteRbtPurchase(id)

    /**
     * Sends one request carrying only the id, with no on or off value passed alongside it.
     */
    override suspend fun toggleRbtNormal(id: Long) =
        apiService.toggleRbtNormal(id)

    override suspend fun toggleRbtPurchase(id: Long) =
        apiService.toggleRbtPurchase(id)

    //related to UGC
    override suspend fun getUserTones(): Pagination<SongCut> =
        apiService.getUserTones()

    /**
     * This method does not suspend and returns APIService's Deferred directly. The result is
     * available only by awaiting it, and nothing here awaits or cancels it.
     */
    override fun getUserTonesLoadMoreAsync(url: String): Deferred<Pagination<SongCut>> =
        apiService.getUserTonesLoadMoreAsync(url)

    override suspend fun getArchiveHome(): ArchiveHome =
        apiService.getArchiveHome()


    override suspend fun getUserLikedSongs(): List<Song> =
        apiService.getUserLikedSongs()

    override suspend fun getUserLikedAlbums(): List<Album> =
        apiService.getUserLikedAlbums()

    override suspend fun getUserLikedSingers(): List<Singer> =
        apiService.getUserLikedSingers()

    override suspend fun getUserLikedVideos(): List<Video> =
        apiService.getUserLikedVideos()

    override suspend fun getRecentlyPlayed(): List<RecentlyPlayedDetail> =
        apiService.getRecentlyPlayed()

    /**
     * The request body object is passed to the API as received, with no field converted, unlike in
     * createUGC below.
     */
    override suspend fun consumePurchase(input: ConsumePurchaseRequestBody) =
        apiService.consumePurchase(input)

    override suspend fun consumeFreePurchase(packageId: Int) =
        apiService.consumeFreePurchase(packageId)

    override suspend fun getUGCItems() =
        apiService.getUGCItems()

    /**
     * When params is null, the let block is skipped and null is returned without a request. For
     * example, deleteUGC(null) gives null, while deleteUGC(7) returns the Response from
     * apiService.deleteUGC(7).
     */
    override suspend fun deleteUGC(params: Int?): Response<Unit>? =
        params?.let { apiService.deleteUGC(it) }

    /**
     * Like getUserTonesLoadMoreAsync, this returns a Deferred without suspending. Its type comes
     * from APIService.loadMoreUGCItemsAsync.
     */
    override fun getUGCLoadMoreAsync(url: String) =
        apiService.loadMoreUGCItemsAsync(url)

    /**
     * Builds one text/plain RequestBody per text field and sends them, together with the audio
     * file part and the cover image part, in a single APIService.createUGC call.
     */
    override suspend fun createUGC(
        file: MultipartBody.Part?,
        image: MultipartBody.Part?,
        input: UGCCreateRequestBody
    ): CreateUgc {
        // Safe calls keep absent fields absent. A title of Intro becomes a text/plain body holding
        // Intro, while a null title stays null and reaches createUGC as null.
        val title = input.title?.toRequestBody("text/plain".toMediaTypeOrNull())
        val startTime = input.startTime?.toRequestBody("text/plain".toMediaTypeOrNull())
        val endTime = input.endTime?.toRequestBody("text/plain".toMediaTypeOrNull())
        val description = input.description?.toRequestBody("text/plain".toMediaTypeOrNull())
        val singerName = input.singerName?.toRequestBody("text/plain".toMediaTypeOrNull())
        val singerId = input.singerId?.toRequestBody("text/plain".toMediaTypeOrNull())
        // Unlike the other fields, ownership has no null check and is always converted through
        // toString(). Whatever it holds is therefore sent as text on every call.
        val ownership =
            input.ownership.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // groupId is turned into text first and then wrapped only when it is non-null. A groupId
        // of 12 becomes a body holding 12, and a null groupId stays null.
        val groupId = input.groupId?.toString()?.let {
            it.toRequestBody("text/plain".toMediaTypeOrNull())
        }


        // Named arguments map file to audio and image to cover. Both parts are passed even when
        // they are null.
        return apiService.createUGC(
            audio = file,
            cover = image,
            title = title,
            startTime = startTime,
            endTime = endTime,
            description = description,
            singerName = singerName,
            singerId = singerId,
            ownership = ownership,
            groupId = groupId
        )
    }

}
