/*
 * Serves the profile domain by passing each request straight to the injected remote data source,
 * with no caching, mapping or error handling of its own. Results and exceptions reach callers
 * exactly as the remote source produces them. Calls share no state and need no set order. Two
 * paging calls return Deferred values rather than suspending, so callers must await them.
 */
package galbezo.ir.app.journey.data.repository.profile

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
import galbezo.ir.app.journey.domain.repository.ProfileLocalDataSource
import galbezo.ir.app.journey.domain.repository.ProfileRemoteDataSource
import galbezo.ir.app.journey.domain.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody

/**
 * Both data sources come through constructor injection, so the dependency graph decides which
 * implementations this repository uses.
 */
class ProfileRepositoryImpl @Inject constructor(
    private val profileRemoteDataSource: ProfileRemoteDataSource,
    private val profileLocalDataSource: ProfileLocalDataSource
) : ProfileRepository {

    override suspend fun getProfile(): User = profileRemoteDataSource.getProfile()

    /**
     * The subscription is named by a url, not an id, and the url is handed on unchanged.
     */
    override suspend fun cancelSubscription(url: String): Unit =
        profileRemoteDataSource.cancelSubscription(url)

    /**
     * A null storeId is forwarded as null, so the remote source decides what an absent store
     * means.
     */
    override suspend fun getAvailablePackages(storeId: Int?): List<Package> =
        profileRemoteDataSource.getAvailablePackages(storeId)

    /**
     * A null isMusicStream is forwarded as is, and the remote source decides how it filters.
     */
    override suspend fun getUserSubscriptionList(isMusicStream: Boolean?): List<Subscription> =
        profileRemoteDataSource.getUserSubscriptionList(isMusicStream)

    override suspend fun consumePurchase(input: ConsumePurchaseRequestBody): Unit =
        profileRemoteDataSource.consumePurchase(input)

    /**
     * The return type is not declared here, so Kotlin infers it from the remote call. If that
     * signature changes, this override changes with it and must still match ProfileRepository.
     */
    override suspend fun consumeFreePurchase(packageId: Int) =
        profileRemoteDataSource.consumeFreePurchase(packageId)


    override suspend fun getUGCItems(): Pagination<UGC> =
        profileRemoteDataSource.getUGCItems()


    /**
     * A null id is not rejected here and goes to the remote source as null.
     */
    override suspend fun deleteUGC(params: Int?) = profileRemoteDataSource.deleteUGC(params)

    /**
     * The media file and the image part may each be null, while the request body is always
     * required.
     */
    override suspend fun createUGC(file: MultipartBody.Part?,
                                   image: MultipartBody.Part?,
                                   input: UGCCreateRequestBody): CreateUgc =
        profileRemoteDataSource.createUGC(file, image, input)

    /**
     * This does not suspend. It returns the remote source's Deferred without awaiting it, so the
     * caller must await it to get the page or see its failure.
     */
    override fun getUGCLoadMoreAsync(url: String): Deferred<Pagination<UGC>> =
        profileRemoteDataSource.getUGCLoadMoreAsync(url)

    override suspend fun consumeGiftCode(code: String): GiftPackage =
        profileRemoteDataSource.consumeGiftCode(code)


    /**
     * A discount code is checked against one package and yields a list, while a gift code yields a
     * single package.
     */
    override suspend fun consumeDiscountCode(code: String, packageId: Int): List<GiftPackage> =
        profileRemoteDataSource.consumeDiscountCode(code,packageId)


    override suspend fun getUserProfile(): Profile = profileRemoteDataSource.getUserProfile()

    /**
     * Gender is a nullable Boolean, so true, false and null all reach the remote source as
     * distinct values.
     */
    override suspend fun updateUserGender(gender: Boolean?): Profile =
        profileRemoteDataSource.updateUserGender(gender)

    /**
     * The birthday string's format is not checked here.
     */
    override suspend fun updateUserBirthday(birthday: String) =
        profileRemoteDataSource.updateUserBirthday(birthday)

    override suspend fun updateUserProvince(provinceId: Int): Profile =
        profileRemoteDataSource.updateUserProvince(provinceId)

    override suspend fun updateUsername(username: String) =
        profileRemoteDataSource.updateUsername(username)


    override suspend fun getProvinces(): List<Province> =
        profileRemoteDataSource.getProvinces()


    override suspend fun getMyActiveList(): Pagination<RbtPurchase> =
        profileRemoteDataSource.getMyActiveList()

    /**
     * The paging url is forwarded without checks.
     */
    override suspend fun getMyActiveLoadMore(url: String): Pagination<RbtPurchase> =
        profileRemoteDataSource.getMyActiveLoadMore(url)

    /**
     * Like the other load-more calls, this takes the next page's url as given.
     */
    override suspend fun getRbtPurchaseLoadMore(url: String): Pagination<RbtPurchase> =
        profileRemoteDataSource.getRbtPurchaseLoadMore(url)

    override suspend fun getSubscriptionHistory(): Pagination<RbtPurchase> =
        profileRemoteDataSource.getSubscriptionHistory()

    override suspend fun getPurchasedHistory(): Pagination<RbtPurchase> =
        profileRemoteDataSource.getPurchasedHistory()

    /**
     * The return types of the delete and toggle calls below are inferred from the remote source,
     * as in consumeFreePurchase.
     */
    override suspend fun deletePishvaz(id: Long) = profileRemoteDataSource.deletePishvaz(id)

    override suspend fun deleteRbtPurchase(id: Long) = profileRemoteDataSource.deleteRbtPurchase(id)

    override suspend fun toggleRbtNormal(id: Long)=profileRemoteDataSource.toggleRbtNormal(id)
    override suspend fun toggleRbtPurchase(id: Long)=profileRemoteDataSource.toggleRbtPurchase(id)

    override suspend fun getUserTones(): Pagination<SongCut> = profileRemoteDataSource.getUserTones()

    /**
     * This mirrors getUGCLoadMoreAsync: the Deferred is returned unawaited, and the caller awaits
     * it.
     */
    override fun getUserTonesLoadMoreAsync(url: String): Deferred<Pagination<SongCut>> =

        profileRemoteDataSource.getUserTonesLoadMoreAsync(url)

    override suspend fun getArchiveHome(): ArchiveHome = profileRemoteDataSource.getArchiveHome()

    /**
     * The liked-content calls return plain lists with no Pagination, so each returns whatever the
     * remote source sends in one call.
     */
    override suspend fun getUserLikedSongs(): List<Song> = profileRemoteDataSource.getUserLikedSongs()

    override suspend fun getUserLikedAlbums(): List<Album> = profileRemoteDataSource.getUserLikedAlbums()

    override suspend fun getUserLikedSingers(): List<Singer> = profileRemoteDataSource.getUserLikedSingers()

    override suspend fun getUserLikedVideos(): List<Video> = profileRemoteDataSource.getUserLikedVideos()

    override suspend fun getRecentlyPlayed(): List<RecentlyPlayedDetail> = profileRemoteDataSource.getRecentlyPlayed()
}
