/*
 * Lists the remote calls for the user's account: subscriptions, tone purchases and their history,
 * packages, discount and gift codes, profile fields, liked items, recently played, the archive
 * home and user-made content. Most are suspend functions, but the two LoadMoreAsync calls return a
 * Deferred at once. A paged list starts from a first call and continues through a load-more call
 * that takes a URL.
 */
package galbezo.ir.app.journey.domain.repository

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.ArchiveHome
import galbezo.ir.app.journey.domain.model.ConsumePurchaseRequestBody
import galbezo.ir.app.journey.domain.model.CreateUgc
import galbezo.ir.app.journey.domain.model.GiftPackage
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.Pagination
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
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import retrofit2.Response

interface ProfileRemoteDataSource {

    /**
     * isMusicStream is nullable, so callers may pass null as well as true or false.
     */
    suspend fun getUserSubscriptionList(isMusicStream: Boolean?): List<Subscription>

    suspend fun getMyActiveList(): Pagination<RbtPurchase>

    suspend fun getProfile(): User

    suspend fun getPurchasedHistory(): Pagination<RbtPurchase>

    suspend fun getRbtPurchaseLoadMore(url: String): Pagination<RbtPurchase>

    suspend fun getMyActiveLoadMore(url: String): Pagination<RbtPurchase>

    suspend fun getSubscriptionHistory(): Pagination<RbtPurchase>

    /**
     * Purchase ids here are Long, while package and province ids are Int.
     */
    suspend fun deleteRbtPurchase(id: Long)

    suspend fun consumeDiscountCode(code: String, packageId: Int): List<GiftPackage>

    suspend fun consumeGiftCode(code: String): GiftPackage

    suspend fun getAvailablePackages(storeId: Int?): List<Package>

    suspend fun consumePurchase(input: ConsumePurchaseRequestBody)

    suspend fun consumeFreePurchase(packageId: Int)

    suspend fun cancelSubscription(url: String)

    suspend fun toggleRbtPurchase(id: Long)

    suspend fun toggleRbtNormal(id: Long)

    suspend fun getProvinces(): List<Province>

    /**
     * Each profile update returns the resulting Profile, so callers can refresh from it without
     * calling getUserProfile again.
     */
    suspend fun updateUserGender(gender: Boolean?): Profile

    suspend fun updateUsername(username: String): Profile

    suspend fun getUserProfile(): Profile

    suspend fun updateUserProvince(provinceId: Int): Profile

    suspend fun updateUserBirthday(birthday: String): Profile

    /**
     * This is not a suspend function. It returns a Deferred straight away, and the caller must
     * await it to get the page or see its error.
     */
    fun getUserTonesLoadMoreAsync(url: String): Deferred<Pagination<SongCut>>

    suspend fun getUserTones(): Pagination<SongCut>

    suspend fun getUserLikedSongs(): List<Song>

    suspend fun getUserLikedVideos(): List<Video>

    suspend fun getUserLikedSingers(): List<Singer>

    suspend fun getUserLikedAlbums(): List<Album>

    suspend fun getRecentlyPlayed(): List<RecentlyPlayedDetail>

    suspend fun getArchiveHome(): ArchiveHome

    /**
     * Works like getUserTonesLoadMoreAsync: await the Deferred to get the next UGC page.
     */
    fun getUGCLoadMoreAsync(url: String): Deferred<Pagination<UGC>>

    suspend fun getUGCItems(): Pagination<UGC>

    /**
     * Both file parts are nullable, so either may be left out; the other fields go in the request
     * body.
     */
    suspend fun createUGC(
        file: MultipartBody.Part?,
        image: MultipartBody.Part?,
        input: UGCCreateRequestBody
    ): CreateUgc

    /**
     * Takes a nullable id and returns the raw Response, so the caller checks the status. A null
     * id sends nothing and gives null.
     */
    suspend fun deleteUGC(params: Int?): Response<Unit>?

    suspend fun deletePishvaz(id: Long)
}
