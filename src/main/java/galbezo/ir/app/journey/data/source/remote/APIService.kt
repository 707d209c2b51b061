/*
 * Declares the Retrofit contract for the app's backend, covering config, auth and profile, search,
 * songs, videos, playlists, tones, groups, packages and user-generated content. Retrofit builds
 * the implementation, and each method's annotations give the HTTP verb, path, query, form fields
 * or body. The configured converter turns the response body into the declared return type. Suspend
 * methods return that parsed body and throw on a non-2xx status; those returning Response<Unit>
 * hand back the status to check, and Deferred ones return a handle the caller awaits. Paged lists
 * come back as Pagination, and the @Url methods continue them by requesting whatever URL the
 * caller passes.
 */
package galbezo.ir.app.journey.data.source.remote

import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.model.ArchiveHome
import galbezo.ir.app.journey.domain.model.Avatar
import galbezo.ir.app.journey.domain.model.Campaign
import galbezo.ir.app.journey.domain.model.CampaignUser
import galbezo.ir.app.journey.domain.model.Changelog
import galbezo.ir.app.journey.domain.model.CheckedUGC
import galbezo.ir.app.journey.domain.model.ConsumePurchaseRequestBody
import galbezo.ir.app.journey.domain.model.CreateUgc
import galbezo.ir.app.journey.domain.model.CurrentTime
import galbezo.ir.app.journey.domain.model.GetTokenRequestBody
import galbezo.ir.app.journey.domain.model.GiftPackage
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.GroupSearchItem
import galbezo.ir.app.journey.domain.model.History
import galbezo.ir.app.journey.domain.model.HomeCompleteNormalCut
import galbezo.ir.app.journey.domain.model.Instant
import galbezo.ir.app.journey.domain.model.ManualCutRequestBody
import galbezo.ir.app.journey.domain.model.NetworkDescription
import galbezo.ir.app.journey.domain.model.UserLocale
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.PishvazDashboard
import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.model.ProductDetail
import galbezo.ir.app.journey.domain.model.Profile
import galbezo.ir.app.journey.domain.model.Province
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.model.RecentlyPlayedDetail
import galbezo.ir.app.journey.domain.model.RegisterRequestBody
import galbezo.ir.app.journey.domain.model.ShareLink
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.SongLyrics
import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.domain.model.TonePrice
import galbezo.ir.app.journey.domain.model.ToneSearchItem
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.model.TrackSearchResult
import galbezo.ir.app.journey.domain.model.UGC
import galbezo.ir.app.journey.domain.model.UgcSinger
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.UserToken
import galbezo.ir.app.journey.domain.model.auth.YelloNameUrl
import galbezo.ir.app.journey.domain.model.download.SingleSongLink
import galbezo.ir.app.journey.domain.model.download.SongLinkDetail
import galbezo.ir.app.journey.domain.model.help.HelpDetail
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.model.normal.NormalCategory
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.model.report.ReportDetail
import galbezo.ir.app.journey.domain.model.report.ReportRequestBody
import galbezo.ir.app.journey.domain.model.search.ElasticSearchItem
import galbezo.ir.app.journey.domain.model.search.ElasticSearchMain
import galbezo.ir.app.journey.domain.model.search.NormalSearchItem
import galbezo.ir.app.journey.domain.model.search.NormalSearchMain
import galbezo.ir.app.journey.domain.model.search.SearchCategory
import galbezo.ir.app.journey.domain.model.search.SearchCategoryDetail
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.model.user.IsLikedRequest
import galbezo.ir.app.journey.domain.model.user.IsLikedResponse
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.model.video.VideoStream

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import galbezo.ir.app.journey.domain.model.BookmarkSmart
import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.domain.model.MoreAlbum
import galbezo.ir.app.journey.domain.model.MoreSmartArtist
import galbezo.ir.app.journey.domain.model.PaginateProduct

/**
 * Retrofit generates the implementation from these declarations and holds no state between calls.
 * A method whose annotations conflict, such as form encoding on a verb without a body, fails when
 * Retrofit first parses it, not at compile time.
 */
interface APIService {


    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's path. A non-2xx
     * reply throws instead of returning an AppConfig.
     */
    @GET("api/v2/config/")
    suspend fun getConfig(): AppConfig

    /**
     * Both numbers are written into the path as decimal text; for example, arguments 41 and 43
     * request api/changelog/41/43/.
     */
    @GET("api/changelog/{lastVersion}/{currentVersion}/")
    suspend fun getChangelog(
        @Path("lastVersion") lastVersionUserLaunched: Int,
        @Path("currentVersion") currentUserVersion: Int
    ): List<Changelog>

    @GET("api/current-time/")
    suspend fun getCurrentTime(): CurrentTime

    /**
     * Same resource as getUserProfile, but the path has no leading slash, so it resolves under the
     * base URL's path. Its body is also parsed as User rather than Profile.
     */
    @GET("auth/profile/")
    suspend fun getProfile(): User

    /**
     * A leading slash makes Retrofit resolve the path against the host root and drop any path the
     * base URL carries. The PATCH methods below use the same absolute path.
     */
    @GET("/auth/profile/")
    suspend fun getUserProfile(): Profile

    /**
     * Each PATCH here sends exactly one form field, so one call changes one attribute, and
     * changing several needs several calls.
     */
    @PATCH("/auth/profile/")
    @FormUrlEncoded
    suspend fun updateUsername(@Field("nick_name") username: String): Profile

    @PATCH("/auth/profile/")
    @FormUrlEncoded
    suspend fun updateUserProvince(@Field("province") provinceId: Int): Profile

    /**
     * Retrofit skips null form values, so a null gender sends the PATCH with an empty form instead
     * of an explicit null. A Boolean goes out as text, by default true or false.
     */
    @PATCH("/auth/profile/")
    @FormUrlEncoded
    suspend fun updateUserGender(@Field("gender") gender: Boolean?): Profile

    /**
     * The birthday string is form-encoded exactly as passed; nothing here checks its format.
     */
    @PATCH("/auth/profile/")
    @FormUrlEncoded
    suspend fun updateUserBirthday(@Field("birthday") birthday: String): Profile

    /**
     * Pairs with getYelloNameToken, which exchanges a scope and code for a UserToken.
     */
    @GET("auth/yelloname/auth-link")
    suspend fun getYelloNameUrl(): YelloNameUrl

    /**
     * No parameters: Retrofit sends a POST with an empty body, and the Unit return discards
     * whatever the server replies.
     */
    @POST("auth/logout/")
    suspend fun logoutFirebaseUser()

    /**
     * Yields the same UserToken type as getToken, so either login path ends in the same token
     * model.
     */
    @FormUrlEncoded
    @POST("auth/yelloname/token/")
    suspend fun getYelloNameToken(@Field("scope") scope: String, @Field("code") code: String): UserToken

    /**
     * Absolute path, resolved against the host root.
     */
    @GET("/auth/province/")
    suspend fun getProvinces(): List<Province>

    /**
     * The whole request object is serialized by the configured converter as the body.
     */
    @POST("auth/obtain-token/")
    suspend fun getToken(@Body input: GetTokenRequestBody): UserToken

    /**
     * Returns Unit, so success shows only as the call completing without an exception.
     */
    @POST("auth/register/")
    suspend fun register(@Body input: RegisterRequestBody)

    /**
     * The device id and token travel as the form fields device_uuid and fcm_token.
     */
    @FormUrlEncoded
    @POST("auth/fcm-token/")
    suspend fun sendFirebaseToken(@Field("device_uuid") deviceId: String, @Field("fcm_token") token: String)

    /**
     * Suspend variant of getTemplateAsync; both hit the same endpoint.
     */
    @GET("smart/templates")
    suspend fun getTemplates(): List<Instant>

    /**
     * Returns a Deferred instead of suspending, so the Retrofit instance needs a call adapter that
     * produces Deferred, and the list exists only after await.
     */
    @GET("smart/templates")
    fun getTemplateAsync(): Deferred<List<Instant>>


    /**
     * Passing null drops music_stream from the query string entirely, which differs from sending
     * false.
     */
    @GET("package/reserved_packages/")
    suspend fun getUserSubscriptionList(@Query("music_stream") isMusicStream: Boolean?): List<Subscription>

    @POST
    suspend fun subscribeTemplate(@Url url: String)

    /**
     * Only the verb separates this from subscribeTemplate and deleteTemplate; the URL the caller
     * passes selects the resource.
     */
    @DELETE
    suspend fun cancelSubscription(@Url url: String)

    /**
     * Posts the request object as the body and returns nothing, so failure surfaces only as an
     * exception.
     */
    @POST("package/consume/")
    suspend fun consumePurchase(@Body input: ConsumePurchaseRequestBody)

    @DELETE
    suspend fun deleteTemplate(@Url url: String)

    /**
     * The song id fills the path and the device id goes in the query; song 12 and device abc
     * request smart/v2/song/12/download/?device=abc.
     */
    @GET("smart/v2/song/{song_id}/download/")
    suspend fun getSongDownloadLink(
        @Path("song_id") songId: Int,
        @Query("device") deviceId: String
    ): SingleSongLink

    /**
     * Returns a list of link details, one call for the whole playlist, unlike the single
     * SingleSongLink for one song.
     */
    @GET("smart/v2/playlists/{playlist_id}/download/")
    suspend fun getPlaylistDownloadLink(
        @Path("playlist_id") playlistId: Int,
        @Query("device") deviceId: String
    ): List<SongLinkDetail>

    /**
     * Same shape as the playlist download call, keyed by album id instead.
     */
    @GET("smart/v2/album/{album_id}/download/")
    suspend fun getAlbumDownloadLink(
        @Path("album_id") albumId: Int,
        @Query("device") deviceId: String
    ): List<SongLinkDetail>

    /**
     * A PUT with no declared body goes out with an empty body, and only the path says whether it
     * is a like or a dislike.
     */
    @PUT("api/song/{id}/action/like/")
    suspend fun likeNormal(@Path("id") id: Int)

    /**
     * Counterpart of likeNormal on the dislike path; any error comes back as an exception.
     */
    @PUT("api/song/{id}/action/dislike/")
    suspend fun disLikNormal(@Path("id") id: Int)

    /**
     * Retrofit percent-encodes the type value, so a slash inside it cannot add path segments. The
     * same type and id layout is used by disLikeSmart.
     */
    @PUT("smart/rate/{type}/{id}/action/like/")
    suspend fun likeSmart(@Path("type") type: String, @Path("id") id: Int)

    @PUT("smart/rate/{type}/{id}/action/dislike/")
    suspend fun disLikeSmart(@Path("type") type: String, @Path("id") id: Int)

    /**
     * Unlike consumeGiftCode, the discount code is tied to a package id, and the reply is parsed
     * as a list of packages.
     */
    @FormUrlEncoded
    @POST("gifts/discount/consume/")
    suspend fun consumeDiscountCode(
        @Field("code") code: String,
        @Field("package_id") packageId: Int
    ): List<GiftPackage>

    /**
     * A single code yields a single GiftPackage.
     */
    @FormUrlEncoded
    @POST("gifts/gift-package/consume/")
    suspend fun consumeGiftCode(@Field("code") code: String): GiftPackage

    //Smart Category API's

    @GET("smart/v2/categories/")
    suspend fun getSearchSubCategories(@Query("parent_id") parentId: Int): List<SearchCategory>

    @GET("smart/v2/categories/?just_parents=true")
    suspend fun getSearchCategories(): List<SearchCategory>

    /**
     * This landing endpoint is also the base of the item endpoints used by the getCategoryMore
     * methods below.
     */
    @GET("api/category/landing/{category_id}/")
    suspend fun getSearchCategoryDetail(@Path("category_id") categoryId: Int): SearchCategoryDetail

    /**
     * music_stream=true is fixed in the path, so every call carries it.
     */
    @GET("smart/v2/categories/{category_id}/songs/?music_stream=true")
    suspend fun getSearchCategorySongs(@Path("category_id") categoryId: Int): Pagination<Song>

    /**
     * A null count is omitted from the query string.
     */
    @GET("smart/v2/singers/")
    suspend fun getSearchSingers(
        @Query("count") count: Int?
    ): Pagination<Singer>

    /**
     * First page of the singers home; getSearchSingersLoadMoreAsync fetches further pages by URL.
     */
    @GET("api/v2/home/singers/")
    suspend fun getSearchMoreSingers(): Pagination<Home>

    /**
     * Despite its name, this is a suspend function and does not return a Deferred.
     */
    @GET
    suspend fun getSearchSingersLoadMoreAsync(@Url url: String): Pagination<Home>

    /**
     * Returns the full list rather than a Pagination, so there is no load-more call for it.
     */
    @GET("api/v2/categories/")
    suspend fun getNormalCategories(): List<NormalCategory>

    /**
     * Single category by id, parsed into the same NormalCategory type as the list entries.
     */
    @GET("api/v2/categories/{categoryId}/")
    suspend fun getCategoryDetail(@Path("categoryId") categoryId: Int): NormalCategory


    /**
     * This and the next three methods call the same endpoint and differ only in return type. The
     * converter parses the body into whichever type is declared, so the caller must pick the one
     * matching that item's content.
     */
    @GET("api/category/landing/{category_id}/item/{item_id}/")
    suspend fun getCategoryMoreSongItems(
        @Path("category_id") categoryId: Int,
        @Path("item_id") itemId: Int
    ): Pagination<Song>

    @GET("api/category/landing/{category_id}/item/{item_id}/")
    suspend fun getCategoryMoreAlbumItems(
        @Path("category_id") categoryId: Int,
        @Path("item_id") itemId: Int
    ): Pagination<Album>

    @GET("api/category/landing/{category_id}/item/{item_id}/")
    suspend fun getCategoryMoreSingerItems(
        @Path("category_id") categoryId: Int,
        @Path("item_id") itemId: Int
    ): Pagination<Singer>

    /**
     * Video variant of the shared landing-item endpoint.
     */
    @GET("api/category/landing/{category_id}/item/{item_id}/")
    suspend fun getCategoryMoreVideoItems(
        @Path("category_id") categoryId: Int,
        @Path("item_id") itemId: Int
    ): Pagination<Video>

    // UGC Api's

    @GET("ugc/v2/")
    suspend fun getUGCItems(): Pagination<UGC>

    /**
     * Null parts are skipped, so any part but ownership may be left out of the request. Unnamed
     * MultipartBody.Part values carry their own part name and filename, while RequestBody parts
     * take the name from the annotation.
     */
    @Multipart
    @POST("ugc/v2/")
    suspend fun createUGC(
        @Part audio: MultipartBody.Part?,
        @Part cover: MultipartBody.Part?,
        @Part("title") title: RequestBody?,
        @Part("start_from") startTime: RequestBody?,
        @Part("end_at") endTime: RequestBody?,
        @Part("description") description: RequestBody?,
        @Part("singer_name") singerName: RequestBody?,
        @Part("singer") singerId: RequestBody?,
        @Part("ownership") ownership: RequestBody,
        @Part("group") groupId: RequestBody?
    ): CreateUgc


    /**
     * Same endpoint as searchUgcSingers, called without a search term or size.
     */
    @GET("smart/v2/singer_search/")
    suspend fun getDefaultUgcSingers(): List<UgcSinger>

    /**
     * Both values go into the query; for example, key "ab" with size 10 sends search=ab&size=10.
     */
    @GET("smart/v2/singer_search/")
    suspend fun searchUgcSingers(@Query("search") key: String, @Query("size") size: Int): List<UgcSinger>

    /**
     * Returns the raw Response, so a non-2xx status does not throw, and the caller must check
     * isSuccessful.
     */
    @DELETE("ugc/v2/{id}/")
    suspend fun deleteUGC(@Path("id") id: Int): Response<Unit>


    // Normal API
    @GET("api/elasticsearch/")
    suspend fun normalSearchMain(@Query("search") key: String): NormalSearchMain

    /**
     * Same endpoint as normalSearchMain plus an index parameter, with the reply parsed as a page
     * of items instead of the main result.
     */
    @GET("api/elasticsearch/")
    suspend fun normalSearchIndexItems(
        @Query("search") key: String,
        @Query("index") index: String
    ): Pagination<NormalSearchItem>

    /**
     * Continues an index search from a URL the caller supplies.
     */
    @GET
    suspend fun normalSearchMoreItems(@Url url: String): Pagination<NormalSearchItem>

    /**
     * Deferred variant: it needs a call adapter that produces Deferred, and the caller must await
     * it.
     */
    @GET
    fun getElasticItemsLoadMoreAsync(@Url url: String): Deferred<Pagination<ElasticSearchItem>>

    /**
     * Home-shaped pages for the video section, requested from a caller-given URL.
     */
    @GET
    suspend fun getVideoHomeMoreItems(@Url url: String): Pagination<Home>

    /**
     * Same as getVideoHomeMoreItems, but each page is parsed as videos rather than home rows.
     */
    @GET
    suspend fun getVideoMoreItems(@Url url: String): Pagination<Video>


    //Smart API
    @GET("smart/v2/elastic_search/")
    suspend fun elasticSearch(
        @Query("search") key: String,
        @Query("source") source: Int
    ): ElasticSearchMain

    /**
     * Same endpoint as elasticSearch; adding index changes the parsed type to a page of items.
     */
    @GET("smart/v2/elastic_search/")
    suspend fun elasticSearchIndexItems(
        @Query("search") key: String,
        @Query("index") index: String,
        @Query("source") source: Int
    ): Pagination<ElasticSearchItem>

    /**
     * Home rows shown on the search screen, returned as the first page.
     */
    @GET("api/v2/home/search_app/")
    suspend fun getSearchHome(): Pagination<Home>

    /**
     * Absolute path, resolved against the host root, with the result in its own TrackSearchResult
     * shape.
     */
    @GET("/api/search/")
    suspend fun searchPishvazTracks(@Query("search") key: String): TrackSearchResult

    /**
     * groupSearchFirstItems calls this same endpoint but parses the reply as GroupSearchItem.
     */
    @GET("smart/v2/tone_search/")
    suspend fun searchPishvazTones(@Query("search") key: String): Pagination<ToneSearchItem>

    /**
     * Further tone search pages come from the URL the caller passes.
     */
    @GET
    suspend fun searchPishvazTonesMoreItems(@Url url: String): Pagination<ToneSearchItem>


    /**
     * The URL-taking GETs from here on work alike: Retrofit requests the given URL as is, so the
     * paging position lives entirely in that URL, and only the declared return type differs.
     */
    @GET
    suspend fun getHomeLoadMore(@Url url: String): Pagination<Home>

    /**
     * An absolute URL overrides the base URL, so this call can reach a host other than the API's.
     */
    @GET
    suspend fun getNetworkDescription(@Url url: String): NetworkDescription

    /**
     * Like getNetworkDescription, the host depends entirely on the URL passed in.
     */
    @GET
    suspend fun getIpInfo(@Url url: String): UserLocale

    @GET
    suspend fun getSingerPaginateLoadMore(@Url url: String): Pagination<Singer>

    @GET
    suspend fun getSongPaginateLoadMore(@Url url: String): Pagination<Song>

    @GET
    suspend fun getAlbumPaginateLoadMore(@Url url: String): Pagination<Album>

    @GET
    suspend fun getVideoPaginateLoadMore(@Url url: String): Pagination<Video>

    /**
     * Deferred-returning load-more that must be awaited and needs a Deferred call adapter.
     */
    @GET
    fun getSongListLoadMoreAsync(@Url url: String): Deferred<Pagination<Song>>

    /**
     * Same Deferred pattern, parsing each page as SongCut.
     */
    @GET
    fun getSongCutListLoadMoreAsync(@Url url: String): Deferred<Pagination<SongCut>>

    @GET("smart/v3/videos/{videoId}/")
    suspend fun getVideoDetail(@Path("videoId") videoId: Int): Video

    /**
     * Related and next videos share the per-video path and differ only in the last segment.
     */
    @GET("smart/v3/videos/{videoId}/related-videos/")
    suspend fun getRelatedVideos(@Path("videoId") videoId: Int): Pagination<Video>

    @GET("smart/v3/videos/{videoId}/next-videos/")
    suspend fun getNextVideos(@Path("videoId") videoId: Int): Pagination<Video>

    /**
     * A null previousMediaId is left out of the query; for example, video 7, device d1 and null
     * send only device_uuid=d1.
     */
    @GET("smart/v2/videos/{videoId}/stream/")
    suspend fun getVideoStreamLink(
        @Path("videoId") videoId: Int,
        @Query("device_uuid") deviceId: String,
        @Query("previous_media_id") previousMediaId: Int?
    ): VideoStream


    /**
     * Absolute path to the tone box list; later pages come through getMyActiveLoadMore.
     */
    @GET("/smart/v2/tone_box/tones/")
    suspend fun getMyActiveList(): Pagination<RbtPurchase>


    /**
     * Next page of active tones from a caller-supplied URL.
     */
    @GET
    suspend fun getMyActiveLoadMore(@Url url: String): Pagination<RbtPurchase>


    /**
     * Next page of purchases from a caller-supplied URL, parsed the same way as the active list.
     */
    @GET
    suspend fun getRbtPurchaseLoadMore(@Url url: String): Pagination<RbtPurchase>

    /**
     * The purchased and subscription histories share the RbtPurchase page type.
     */
    @GET("/smart/v2/history/purchased/")
    suspend fun getPurchasedHistory(): Pagination<RbtPurchase>

    @GET("/smart/v2/history/subscription/")
    suspend fun getSubscriptionHistory(): Pagination<RbtPurchase>

    /**
     * The id is a Long here, while most other ids in this interface are Int.
     */
    @POST("api/tone_box/")
    @FormUrlEncoded
    suspend fun toggleRbtNormal(@Field("id") id: Long)

    /**
     * Sends the song id and referrer as form fields and returns nothing.
     */
    @FormUrlEncoded
    @POST("api/song/purchase/")
    suspend fun subscribeTrack(@Field("song") trackId: Int, @Field("referrer") referrerId: String)

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/api/tone_box/", hasBody = true)
    suspend fun deletePishvaz(@Field("id") id: Long)

    @DELETE("smart/v2/tone_box/tones/{id}/")
    suspend fun deleteRbtPurchase(
        @Path("id") id: Long
    )


    /**
     * A PUT on the same path as deleteRbtPurchase, sent with an empty body.
     */
    @PUT("smart/v2/tone_box/tones/{id}/")
    suspend fun toggleRbtPurchase(
        @Path("id") id: Long,
    )

    //Pishvaz Category
    @GET("api/v2/categories/{categoryId}/songs")
    suspend fun getCategoryTracks(
        @Path("categoryId") categoryId: Int
    ): Pagination<Track>

    /**
     * Further category track pages, requested by URL.
     */
    @GET
    suspend fun getTracksLoadMore(@Url url: String): Pagination<Track>

    /**
     * The return type is written fully qualified, so no import is needed for it.
     */
    @GET
    suspend fun getHomeItemCompleteData(@Url url: String): galbezo.ir.app.journey.domain.model.HomeCompleteTrack

    /**
     * Overloaded by getTrackDetail(id); here the caller supplies the whole URL.
     */
    @GET
    suspend fun getTrackDetail(@Url url: String): Track

    /**
     * Returns Unit, so the response body is discarded and only an exception signals failure.
     */
    @GET
    suspend fun getLikeResponse(@Url url: String)

    @GET
    suspend fun relatedTrack(@Url url: String): Pagination<Track>

    /**
     * Adds a bookmark with a POST and empty body, so a non-2xx reply throws.
     */
    @POST
    suspend fun addBookmarkNormal(@Url url: String)

    /**
     * Unlike addBookmarkNormal, returns the raw Response, so a failed delete does not throw.
     */
    @DELETE
    suspend fun deleteBookmarkNormal(@Url url: String): Response<Unit>

    /**
     * Fully qualified return type, fetched from a caller-supplied URL.
     */
    @GET
    suspend fun getNormalArtistDetail(@Url url: String): galbezo.ir.app.journey.domain.model.NormalArtist

    /**
     * A plain list, with no pagination or load-more call.
     */
    @GET("api/v2/bookmarks/")
    suspend fun getNormalBookmarks(): List<galbezo.ir.app.journey.domain.model.BookmarkNormal>

    /**
     * A plain list of bought items, with no load-more call.
     */
    @GET("api/v2/tone_box/tones/")
    suspend fun getBoughtNormalList(): List<galbezo.ir.app.journey.domain.model.BoughtNormal>

    /**
     * Kotlin picks the overload by argument type: an Int builds api/v2/songs/{id}/, while a String
     * is used as the whole URL.
     */
    @GET("api/v2/songs/{id}/")
    suspend fun getTrackDetail(@Path("id") id: Int): Track

    /**
     * Product details by id; its query data comes separately from getProductQueries.
     */
    @GET("api/v2/products/{productId}/")
    suspend fun getProductData(@Path("productId") productId: Int): ProductDetail

    @GET("api/v2/products/{productId}/query-data/")
    suspend fun getProductQueries(
        @Path("productId") productId: Int
    ): Pagination<galbezo.ir.app.journey.domain.model.Query>

    /**
     * Next page of product queries, taken from the URL the caller passes.
     */
    @GET
    suspend fun getProductQueriesLoadMore(@Url url: String): Pagination<galbezo.ir.app.journey.domain.model.Query>

    @GET("smart/v3/songs/{songId}/")
    suspend fun getSongDetails(@Path("songId") songId: Int): Song

    /**
     * Artist detail, with songs, albums and videos fetched by separate calls under the same singer
     * path.
     */
    @GET("smart/v3/singers/{id}/")
    suspend fun getArtistDetails(@Path("id") singerId: Int): Singer

    @GET("smart/v3/singers/{id}/songs/")
    suspend fun getSingerSongs(@Path("id") singerId: Int): Pagination<Song>

    /**
     * Next page of an artist's songs, taken from the URL the caller passes.
     */
    @GET
    suspend fun getSongsOfArtist(@Url url: String): Pagination<Song>


    @GET("smart/v3/singers/{id}/albums/")
    suspend fun getSingerAlbums(@Path("id") singerId: Int): Pagination<Album>

    /**
     * Next page of an artist's albums, requested by URL.
     */
    @GET
    suspend fun getAlbumsOfArtist(@Url url: String): Pagination<Album>

    @GET("smart/v3/albums/{id}/")
    suspend fun getAlbumDetails(@Path("id") albumId: Int): Album

    /**
     * Album songs as the first page; later pages go through the song load-more calls.
     */
    @GET("smart/v3/albums/{id}/songs/")
    suspend fun getAlbumSongs(@Path("id") albumId: Int): Pagination<Song>


    @GET("smart/v3/singers/{singerId}/videos/")
    suspend fun getSingerVideos(@Path("singerId") singerId: Int): Pagination<Video>

    /**
     * music_stream=true is fixed in the path and combined with the song id.
     */
    @GET("smart/v2/song/{id}/play/?music_stream=true")
    suspend fun getSongPlayLink(@Path("id") id: Int): PlayLink

    @GET("smart/v3/songs/recently-played/")
    suspend fun getRecentlyPlayed(): List<RecentlyPlayedDetail>

    /**
     * Like and dislike are both POSTs to absolute paths with empty bodies.
     */
    @POST("/smart/v2/videos/{id}/favorite/like/")
    suspend fun likeVideo(@Path("id") videoId: Int)

    @POST("/smart/v2/videos/{id}/favorite/dislike/")
    suspend fun dislikeVideo(@Path("id") videoId: Int)

    // playlist Api's

    @GET("/smart/v3/playlists/mine/")
    suspend fun getUserPlaylists(): Pagination<Playlist>

    /**
     * Followed playlists share the Playlist page type with the user's own list.
     */
    @GET("/smart/v3/playlists/followed/")
    suspend fun getFollowedPlaylists(): Pagination<Playlist>

    /**
     * Playlist detail, with its songs fetched separately through getPlaylistSongs.
     */
    @GET("/smart/v3/playlists/{playlistId}/")
    suspend fun getPlaylistDetail(@Path("playlistId") playlistId: Int): Playlist

    @GET("/smart/v3/playlists/{playlistId}/songs/")
    suspend fun getPlaylistSongs(@Path("playlistId") playlistId: Int): Pagination<Song>

    /**
     * Next page of either playlist list, from a caller-supplied URL.
     */
    @GET
    suspend fun getPlaylistsLoadMore(@Url url: String): Pagination<Playlist>

    /**
     * Next page of a playlist's songs, from a caller-supplied URL.
     */
    @GET
    suspend fun getPlaylistSongsLoadMore(@Url url: String): Pagination<Song>

    /**
     * The fixed music_stream query rides in the path while the song id goes as a form field.
     */
    @FormUrlEncoded
    @POST("/smart/v2/playlists/{playlistId}/songs/?music_stream=true")
    suspend fun addSongToPlaylist(
        @Path("playlistId") playlistId: Int,
        @Field("song") songId: Int
    )

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "/smart/v2/playlists/{playlistId}/songs/?music_stream=true", hasBody = true)
    suspend fun deleteSongFromPlaylist(
        @Path("playlistId") playlistId: Int,
        @Field("song") songId: Int
    ): Response<Unit>

    /**
     * Booleans are form-encoded as text, by default true or false.
     */
    @FormUrlEncoded
    @POST("/smart/v2/playlists/")
    suspend fun createNewPlaylist(
        @Field("name") name: String,
        @Field("is_public") isPublic: Boolean
    ): Playlist

    /**
     * Returns the raw Response, so the caller checks the status instead of catching an exception.
     */
    @DELETE("/smart/v2/playlists/{playlistId}/")
    suspend fun deletePlaylist(
        @Path("playlistId") playlistId: Int
    ): Response<Unit>

    /**
     * Sends only is_public, so this PUT changes the privacy flag and returns the parsed Playlist.
     */
    @FormUrlEncoded
    @PUT("/smart/v2/playlists/{playlistId}/")
    suspend fun updatePlaylistPrivacy(
        @Path("playlistId") playlistId: Int,
        @Field("is_public") isPublic: Boolean
    ): Playlist

    /**
     * Follow and unfollow share one path and differ only in verb.
     */
    @POST("/smart/v2/playlists/{playlistId}/followers/")
    suspend fun followPlaylist(
        @Path("playlistId") playlistId: Int
    )

    @DELETE("/smart/v2/playlists/{playlistId}/followers/")
    suspend fun unfollowPlaylist(
        @Path("playlistId") playlistId: Int
    )

    /**
     * A single ArchiveHome object rather than a page.
     */
    @GET("smart/v2/my-musics/")
    suspend fun getArchiveHome(): ArchiveHome


    /**
     * This, getSongPublicShareLink and getTonePublicShareLink call the same endpoint and differ
     * only in the query key that names the item.
     */
    @GET("/smart/v2/public_share/{code}/")
    suspend fun getPlaylistPublicShareLink(
        @Path("code") code: String,
        @Query("playlist_id") playlistId: Int
    ): ShareLink

    @GET("/smart/v2/public_share/{code}/")
    suspend fun getSongPublicShareLink(
        @Path("code") code: String,
        @Query("song_id") songId: Int
    ): ShareLink

    //Pishvaz Home
    @GET("api/v2/home/pishvaz/")
    suspend fun getNormalHomeData(): Pagination<Home>


    /**
     * First page of history; getHistoryMoreItems continues it by URL.
     */
    @GET("smart/smart_tone_list/")
    suspend fun getHistoryItems(): Pagination<History>


    @GET
    suspend fun getHistoryMoreItems(@Url url: String): Pagination<History>


    /**
     * Play link for a tone id, parsed into the same PlayLink type as song playback.
     */
    @GET("smart/v2/tone/{id}/play/")
    suspend fun getCutPlayLink(@Path("id") id: Int): PlayLink

    @GET
    suspend fun getHomeCompleteNormalCuts(@Url url: String): HomeCompleteNormalCut


    /**
     * Shares its path with subscribeNormalCut and subscribeSharedGroup but sends no form fields,
     * so the POST body is empty.
     */
    @POST("smart/v2/song/{songId}/tones/{toneId}")
    suspend fun subscribeSongCut(
        @Path("songId") songId: Int,
        @Path("toneId") toneId: Int
    )

    /**
     * A null store id drops the store parameter from the query string.
     */
    @GET("package/")
    suspend fun getAvailablePackages(
        @Query("store") storeId: Int?
    ): List<galbezo.ir.app.journey.domain.model.Package>

    /**
     * The package id goes in the path and nothing is sent in the body.
     */
    @POST("package/{package_id}/subscribe/")
    suspend fun consumeFreePurchase(@Path("package_id") packageId: Int)


    /**
     * Same endpoint as getSmartHomeAsync, which returns a Deferred instead.
     */
    @GET("api/v2/home/music_app/")
    suspend fun getMusicHome(): Pagination<Home>

    /**
     * The full list of tone prices, with no paging.
     */
    @GET("smart/v2/tone/prices/")
    suspend fun getTonePrices(): List<TonePrice>

    /**
     * Three form fields ride with the two path ids; isForceSingle is sent as text.
     */
    @FormUrlEncoded
    @POST("smart/v2/song/{songId}/tones/{toneId}")
    suspend fun subscribeNormalCut(
        @Path("songId") songId: Int,
        @Path("toneId") toneId: Int,
        @Field("force_single_purchase") isForceSingle: Boolean,
        @Field("purchase_source") purchaseSource: String,
        @Field("referrer") referrerId: String,
    )

    /**
     * Same request as subscribeNormalCut plus group_id.
     */
    @FormUrlEncoded
    @POST("smart/v2/song/{songId}/tones/{toneId}")
    suspend fun subscribeSharedGroup(
        @Path("songId") songId: Int,
        @Path("toneId") toneId: Int,
        @Field("group_id") groupId: Int,
        @Field("force_single_purchase") isForceSingle: Boolean,
        @Field("purchase_source") purchaseSource: String,
        @Field("referrer") referrerId: String,
    )

    @FormUrlEncoded
    @POST("smart/v2/song/{toneId}/tones/{toneId}")
    suspend fun subscribeGroupCut(
        @Path("toneId") toneId: Int,
        @Field("group_id") groupId: Int,
        @Field("force_single_purchase") isForceSingle: Boolean
    )

    /**
     * Fetches one cut; the user and public cut lists below share the songs tones path.
     */
    @GET("smart/v3/songs/{songId}/tones/{toneId}/")
    suspend fun getSongCutDetail(
        @Path("songId") songId: Int,
        @Path("toneId") toneId: Int,
    ): SongCut

    /**
     * User cuts of a song, parsed into the same SongCut page type as the public cuts.
     */
    @GET("smart/v3/songs/{songId}/tones/user/")
    suspend fun getUserCutsOfSong(@Path("songId") songId: Int): Pagination<SongCut>

    @GET("smart/v3/songs/{songId}/tones/public/")
    suspend fun getPublicCutsOfSong(@Path("songId") songId: Int): Pagination<SongCut>

    /**
     * Same request shape as getIsLikedItems; only the path segment differs, and both return a list
     * of IsLikedResponse.
     */
    @POST("smart/v3/is-activated/{typeModel}/")
    suspend fun getIsActivatedItems(
        @Path("typeModel") typeModel: String,
        @Body isLikedRequest: IsLikedRequest
    ): List<IsLikedResponse>

    /**
     * Posts the cut description as the body and returns nothing.
     */
    @POST("smart/song/{songId}/tones/")
    suspend fun createManualCut(
        @Path("songId") songId: Int,
        @Body manualCutRequestBody: ManualCutRequestBody
    )

    /**
     * First page of user tones; getUserTonesLoadMoreAsync continues it.
     */
    @GET("smart/v2/user-tones/")
    suspend fun getUserTones(): Pagination<SongCut>

    /**
     * Deferred-returning: the caller must await it, and it needs a Deferred call adapter.
     */
    @GET
    fun getUserTonesLoadMoreAsync(@Url url: String): Deferred<Pagination<SongCut>>

    @POST("smart/v3/is-liked/{typeModel}/")
    suspend fun getIsLikedItems(
        @Path("typeModel") typeModel: String,
        @Body isLikedRequest: IsLikedRequest
    ): List<IsLikedResponse>


    /**
     * These four liked-item calls return plain lists with no paging.
     */
    @GET("smart/v3/singers/liked/")
    suspend fun getUserLikedSingers(): List<Singer>

    @GET("smart/v3/songs/liked/")
    suspend fun getUserLikedSongs(): List<Song>

    @GET("smart/v3/albums/liked/")
    suspend fun getUserLikedAlbums(): List<Album>

    @GET("smart/v3/videos/liked/")
    suspend fun getUserLikedVideos(): List<Video>

    //Pishvaz Dashboard & Home

    @GET("api/v2/home/group/")
    suspend fun getPishvazHome(): Pagination<Home>

    /**
     * A single dashboard object, not a page.
     */
    @GET("smart/v2/brief/")
    suspend fun getPishvazDashboard(): PishvazDashboard

    /**
     * Same endpoint as searchPishvazTones, with the reply parsed as GroupSearchItem.
     */
    @GET("smart/v2/tone_search/")
    suspend fun groupSearchFirstItems(@Query("search") key: String): Pagination<GroupSearchItem>

    /**
     * Next page of group search results, from a caller-supplied URL.
     */
    @GET
    suspend fun groupSearchMoreItems(@Url url: String): Pagination<GroupSearchItem>

    /**
     * A plain list of avatars, with no paging.
     */
    @GET("groups/avatars/")
    suspend fun getAvatarList(): List<Avatar>

    /**
     * Sends the Group as the body and returns the server's parsed Group.
     */
    @POST("groups/v1/groups/")
    suspend fun createGroup(@Body group: Group): Group

    /**
     * Returns the raw Response, so the caller reads the status.
     */
    @DELETE("groups/v1/groups/{groupId}/")
    suspend fun deleteGroup(@Path("groupId") id: Int): Response<Unit>

    /**
     * retrieve_pending_purchases=1 is fixed in the path, as it is for getGroupDetail.
     */
    @GET("groups/v1/groups/?retrieve_pending_purchases=1")
    suspend fun getGroups(): Pagination<Group>

    /**
     * Next page of groups, from a caller-supplied URL.
     */
    @GET
    suspend fun getGroupsMoreItems(@Url url: String): Pagination<Group>

    @GET("groups/v1/groups/{groupId}/?retrieve_pending_purchases=1")
    suspend fun getGroupDetail(@Path("groupId") id: Int): Group

    /**
     * Returns Unit, so any updated group has to be re-read, for example with getGroupDetail.
     */
    @PUT("groups/v1/groups/{groupId}/")
    suspend fun updateGroup(@Path("groupId") id: Int, @Body group: Group)

    /**
     * Absolute path, and the raw Response means a failure is not thrown.
     */
    @DELETE("/groups/v1/purchase-tone/{toneId}/")
    suspend fun deleteGroupPurchase(@Path("toneId") id: Int): Response<Unit>

    /**
     * Same endpoint as getPishvazHome, but the type is domain.model.Home, a different class from
     * the imported home.Home.
     */
    @GET("api/v2/home/group/")
    suspend fun getGroupsHome(): Pagination<galbezo.ir.app.journey.domain.model.Home>

    /**
     * Next page parsed into the same fully qualified Home type as getGroupsHome.
     */
    @GET
    suspend fun getGroupsHomeMoreItems(@Url url: String): Pagination<galbezo.ir.app.journey.domain.model.Home>

    /**
     * A plain list of suggested groups, with no paging.
     */
    @GET("groups/v1/groups/suggestions/")
    suspend fun getSuggestionGroups(): List<Group>

    /**
     * Removes a group member by the member's own id, not by group id.
     */
    @DELETE("groups/v1/members/{memberId}/")
    suspend fun deleteGroupMember(@Path("memberId") id: Int)

    /**
     * A plain list of the group's tones.
     */
    @GET("groups/v1/groups/{groupId}/tones/")
    suspend fun getGroupRBTs(@Path("groupId") id: Int): List<galbezo.ir.app.journey.domain.model.RBTGroup>

    /**
     * This and the next three calls post the same SelectedGroup body and differ only in the path
     * that names the item.
     */
    @POST("groups/v1/albums/{albumId}/")
    suspend fun setAlbumForGroup(@Path("albumId") id: Int, @Body selectedGroup: galbezo.ir.app.journey.domain.model.SelectedGroup)

    @POST("groups/v1/singers/{singerId}/")
    suspend fun setArtistForGroup(@Path("singerId") id: Int, @Body selectedGroup: galbezo.ir.app.journey.domain.model.SelectedGroup)

    @POST("groups/v1/songs/{songId}/")
    suspend fun setSongForGroup(@Path("songId") id: Int, @Body selectedGroup: galbezo.ir.app.journey.domain.model.SelectedGroup)

    @POST("groups/v1/tones/{toneId}/")
    suspend fun setSongCutForGroup(@Path("toneId") id: Int, @Body selectedGroup: galbezo.ir.app.journey.domain.model.SelectedGroup)

    /**
     * GET and POST share the report path; the GET fetches options and the POST sends the report
     * body.
     */
    @GET("issues/v1/content_type/{reportType}/")
    suspend fun getReportOptions(@Path("reportType") reportType: Int): ReportDetail

    @POST("issues/v1/content_type/{reportType}/")
    suspend fun sendReport(@Path("reportType") reportType: Int, @Body input: ReportRequestBody)

    /**
     * Lyrics by song id, with music_stream=true fixed in the path.
     */
    @GET("smart/v2/song/{songId}/lyrics?music_stream=true")
    suspend fun getSongLyrics(@Path("songId") songId: Int): SongLyrics

    /**
     * Campaign detail; its top users come from a separate call on the same path.
     */
    @GET("campaigns/v1/campaign/{campaignId}")
    suspend fun getCampaignDetail(@Path("campaignId") id: Int): Campaign

    /**
     * The campaign's top users as a plain list.
     */
    @GET("campaigns/v1/campaign/{campaignId}/top-user")
    suspend fun getCampaignTopUsers(@Path("campaignId") id: Int): List<CampaignUser>

    /**
     * Absolute path, resolved against the host root.
     */
    @GET("/ugc/v2/check-status/")
    suspend fun checkUGCStatus(): CheckedUGC

    /**
     * Deferred-returning next page of UGC items, which must be awaited.
     */
    @GET
    fun loadMoreUGCItemsAsync(@Url url: String): Deferred<Pagination<UGC>>

    /**
     * The slug is placed in the path and percent-encoded by Retrofit.
     */
    @GET("issues/v1/help-targets/{slug}/")
    suspend fun getHelpDetail(@Path("slug") helpType: String): HelpDetail

    //Video Api's
    @GET("api/v2/home/ugc/")
    suspend fun getUgcHome(): Pagination<Home>

    /**
     * Home rows for the video section; later pages go through getVideoHomeMoreItems.
     */
    @GET("api/v2/home/video/")
    suspend fun getVideoHome(): Pagination<Home>

    @GET("/smart/v2/public_share/{code}/")
    suspend fun getTonePublicShareLink(
        @Path("code") code: String,
        @Query("tone_id") toneId: Int
    ): ShareLink



    // Endpoints of the other-version list screens: the URL-taking ones follow the server's links.
    @GET
    suspend fun getMoreAlbum(@Url url: String): MoreAlbum

    /**
     * Artist list parsed into its own MoreSmartArtist shape.
     */
    @GET
    suspend fun getSmartArtistList(@Url url: String): MoreSmartArtist

    /**
     * Product page parsed into its own PaginateProduct shape.
     */
    @GET
    suspend fun getPaginateProduct(@Url url: String): PaginateProduct

    /**
     * The purchase type is sent as an Int query value on a relative path.
     */
    @GET("smart/v2/tone_box/tones/")
    suspend fun getBoughtSmartList(@Query("purchase_type") purchaseType: Int): Pagination<BoughtSmart>

    /**
     * Next page of bought items, from a caller-supplied URL.
     */
    @GET
    suspend fun getBoughtSmartMoreItems(@Url url: String): Pagination<BoughtSmart>

    /**
     * A plain list of bookmarks, with no paging.
     */
    @GET("smart/v2/bookmarks/")
    suspend fun getSmartBookmarks(): List<BookmarkSmart>

    /**
     * One POST serves both adding and removing, chosen by the URL. The raw Response lets the
     * caller read the status without an exception.
     */
    @POST
    suspend fun addOrDeleteBookmark(@Url url: String): Response<Unit>

    /**
     * Album tones, parsed into the same SongCut page type as the artist's tones.
     */
    @GET("smart/v3/albums/{id}/tones/")
    suspend fun getTonesOfAlbum(@Path("id") albumId: Int): Pagination<SongCut>

    /**
     * The artist's tones as a SongCut page.
     */
    @GET("smart/v3/singers/{id}/tones/")
    suspend fun getSongCutListOfArtist(@Path("id") singerId: Int): Pagination<SongCut>

    /**
     * POST with an empty body; the song id is the only input.
     */
    @POST("smart/v2/song/{id}/subscribe/")
    suspend fun subscribeSong(@Path("id") songId: Int)

    /**
     * PUT with an empty body to whatever URL the caller passes.
     */
    @PUT
    suspend fun toggleSingleActiveUrl(@Url url: String)

    /**
     * Deferred twin of getMusicHome, typed with the domain.model Home instead of home.Home.
     */
    @GET("api/v2/home/music_app/")
    fun getSmartHomeAsync(): Deferred<Pagination<galbezo.ir.app.journey.domain.model.Home>>

    /**
     * Deferred load-more returning the same domain.model Home type, which the caller must await.
     */
    @GET
    fun getHomeLoadMoreAsync(@Url url: String): Deferred<Pagination<galbezo.ir.app.journey.domain.model.Home>>
}
