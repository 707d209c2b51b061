/*
 * Forwards each SmartRemoteDataSource request to the injected APIService and hands back its
 * result, with no caching, retry or error handling of its own. Most methods are suspend functions
 * that return the decoded model directly. The Async methods are plain functions that return a
 * Deferred, which the caller must await to get the value or the failure. Domain types are turned
 * into wire values here: report and help types send their id or slug, purchase sources send their
 * value, and a few calls add fixed arguments. Any exception thrown by APIService reaches the
 * caller unchanged, since nothing here catches it.
 */
package galbezo.ir.app.journey.data.repository.smart

import galbezo.ir.app.journey.data.source.remote.APIService
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Instant
import galbezo.ir.app.journey.domain.model.ManualCutRequestBody
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.PishvazDashboard
import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.model.ShareLink
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.SongLyrics
import galbezo.ir.app.journey.domain.model.ToneSearchItem
import galbezo.ir.app.journey.domain.model.download.SingleSongLink
import galbezo.ir.app.journey.domain.model.download.SongLinkDetail
import galbezo.ir.app.journey.domain.model.help.HelpDetail
import galbezo.ir.app.journey.domain.model.help.HelpType
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.model.report.ReportDetail
import galbezo.ir.app.journey.domain.model.report.ReportRequestBody
import galbezo.ir.app.journey.domain.model.report.ReportType
import galbezo.ir.app.journey.domain.model.search.ElasticSearchItem
import galbezo.ir.app.journey.domain.model.search.ElasticSearchMain
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.domain.repository.SmartRemoteDataSource
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseSource

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import retrofit2.Response
import galbezo.ir.app.journey.domain.model.BookmarkSmart
import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.domain.model.MoreAlbum
import galbezo.ir.app.journey.domain.model.MoreSmartArtist
import galbezo.ir.app.journey.domain.model.PaginateProduct

/**
 * APIService, supplied by constructor injection, is the only field, so no method depends on
 * another having been called first.
 */
class SmartRemoteDataSourceImp @Inject constructor(
    private val apiService: APIService
) :
    SmartRemoteDataSource {

    override suspend fun getAlbumDetails(albumId: Int): Album =
        apiService.getAlbumDetails(albumId)


    /**
     * albumId and deviceId are forwarded unchanged and in the same order.
     */
    override suspend fun getAlbumDownloadLink(
        albumId: Int,
        deviceId: String
    ): List<SongLinkDetail> =
        apiService.getAlbumDownloadLink(albumId, deviceId)

    /**
     * This method does not suspend and returns APIService's Deferred as is, so the page or any
     * error only comes out when the caller awaits it.
     */
    override fun getSongCutListLoadMoreAsync(url: String): Deferred<Pagination<SongCut>> =
        apiService.getSongCutListLoadMoreAsync(url)

    override fun getElasticItemsLoadMoreAsync(url: String): Deferred<Pagination<ElasticSearchItem>> =
        apiService.getElasticItemsLoadMoreAsync(url)

    override fun getSongListLoadMoreAsync(url: String): Deferred<Pagination<Song>> =
        apiService.getSongListLoadMoreAsync(url)

    /**
     * Maps onto APIService.getAlbumSongs; the method names differ, but the id is passed unchanged.
     */
    override suspend fun getAlbumSongItems(id: Int): Pagination<Song> =
        apiService.getAlbumSongs(id)

    override suspend fun getSongPlayLink(id: Int): PlayLink =
        apiService.getSongPlayLink(id)

    override suspend fun getSongDetails(songId: Int): Song =
        apiService.getSongDetails(songId)

    override suspend fun getCutPlayLink(id: Int): PlayLink =
        apiService.getCutPlayLink(id)

    /**
     * Always passes the fixed value 4 as the last argument, so callers cannot change it;
     * elasticSearchIndexItems passes the same 4.
     */
    override suspend fun elasticSearch(params: String): ElasticSearchMain =
        apiService.elasticSearch(params, 4)

    /**
     * The index string goes between params and the fixed 4, in the order APIService declares them.
     */
    override suspend fun elasticSearchIndexItems(
        params: String,
        index: String
    ): Pagination<ElasticSearchItem> =
        apiService.elasticSearchIndexItems(params, index, 4)

    override suspend fun getFollowedPlaylists(): Pagination<Playlist> =
        apiService.getFollowedPlaylists()

    override suspend fun getUserPlaylists(): Pagination<Playlist> = apiService.getUserPlaylists()

    override suspend fun getPlaylistsLoadMore(url: String): Pagination<Playlist> =
        apiService.getPlaylistsLoadMore(url)

    override suspend fun createNewPlaylist(name: String, isPublic: Boolean): Playlist =
        apiService.createNewPlaylist(name, isPublic)

    override suspend fun updatePlaylistPrivacy(playlistId: Int, isPublic: Boolean): Playlist =
        apiService.updatePlaylistPrivacy(playlistId, isPublic)

    /**
     * The block body discards whatever APIService returns, so callers learn of a failure only
     * through a thrown exception. deleteSongFromPlaylist differs because it hands back the
     * Response.
     */
    override suspend fun addSongToPlaylist(playlistId: Int, songId: Int) {
        apiService.addSongToPlaylist(playlistId, songId)
    }

    /**
     * Returning the Retrofit Response lets an HTTP error status reach the caller as a value to
     * check with isSuccessful or code, instead of being lost.
     */
    override suspend fun deleteSongFromPlaylist(playlistId: Int, songId: Int): Response<Unit> =
        apiService.deleteSongFromPlaylist(playlistId, songId)

    override suspend fun getPlaylistDetail(playlistId: Int): Playlist =
        apiService.getPlaylistDetail(playlistId)

    override suspend fun getPlaylistSongs(playlistId: Int): Pagination<Song> =
        apiService.getPlaylistSongs(playlistId)

    override suspend fun getPlaylistSongsLoadMore(url: String): Pagination<Song> =
        apiService.getPlaylistSongsLoadMore(url)

    /**
     * Named arguments bind playlistId and deviceId by name, so reordering APIService's parameters
     * cannot silently swap them.
     */
    override suspend fun getPlaylistDownloadLink(
        playlistId: Int,
        deviceId: String
    ): List<SongLinkDetail> =
        apiService.getPlaylistDownloadLink(playlistId = playlistId, deviceId = deviceId)

    /**
     * Returns the Response like deleteSongFromPlaylist, so the caller must inspect the status
     * itself.
     */
    override suspend fun deletePlaylist(playlistId: Int): Response<Unit> =
        apiService.deletePlaylist(playlistId)

    /**
     * followPlaylist and unfollowPlaylist both drop the APIService result and return Unit.
     */
    override suspend fun followPlaylist(playlistId: Int) {
        apiService.followPlaylist(playlistId)
    }

    override suspend fun unfollowPlaylist(playlistId: Int) {
        apiService.unfollowPlaylist(playlistId)
    }

    override suspend fun getPishvazDashboard(): PishvazDashboard =
        apiService.getPishvazDashboard()

    /**
     * The code comes first and the id second, the same order as the song and playlist share-link
     * methods below.
     */
    override suspend fun getTonePublicShareLink(code: String, toneId: Int): ShareLink =
        apiService.getTonePublicShareLink(code, toneId)

    override suspend fun getSongPublicShareLink(code: String, songId: Int): ShareLink =
        apiService.getSongPublicShareLink(code, songId)

    override suspend fun getPlaylistPublicShareLink(code: String, playlistId: Int): ShareLink =
        apiService.getPlaylistPublicShareLink(code, playlistId)

    /**
     * ReportType is reduced to its id before sending; sendReport uses that same id together with
     * the body.
     */
    override suspend fun getReportOptions(type: ReportType): ReportDetail =
        apiService.getReportOptions(type.id)

    override suspend fun sendReport(type: ReportType, body: ReportRequestBody) {
        apiService.sendReport(type.id, body)
    }

    /**
     * Named argument binds key to the key parameter whatever its position in APIService.
     */
    override suspend fun searchPishvazTones(key: String): Pagination<ToneSearchItem> =
        apiService.searchPishvazTones(key = key)

    override suspend fun searchPishvazTonesMoreItems(url: String): Pagination<ToneSearchItem> =
        apiService.searchPishvazTonesMoreItems(url)

    /**
     * Only the slug of helpType is sent, so two HelpType values with the same slug fetch the same
     * detail.
     */
    override suspend fun getHelpDetail(helpType: HelpType): HelpDetail =
        apiService.getHelpDetail(helpType.slug)

    override suspend fun getPishvazHome(): Pagination<Home> =
        apiService.getPishvazHome()

    override suspend fun getHomeLoadMore(url: String): Pagination<Home> =
        apiService.getHomeLoadMore(url)

    override suspend fun getSongDownloadLink(
        songId: Int, deviceId: String
    ): SingleSongLink = apiService.getSongDownloadLink(songId, deviceId)

    override suspend fun getArtistDetails(artistId: Int): Singer =
        apiService.getArtistDetails(artistId)

    /**
     * Artist albums can be fetched by URL here or by singer id through getSingerAlbums; both
     * return Pagination<Album>.
     */
    override suspend fun getAlbumsOfArtist(url: String): Pagination<Album> =
        apiService.getAlbumsOfArtist(url)

    override suspend fun getSingerAlbums(singerId: Int): Pagination<Album> =
        apiService.getSingerAlbums(singerId)

    override suspend fun getSingerSongs(singerId: Int): Pagination<Song> =
        apiService.getSingerSongs(singerId)

    override suspend fun getSongsOfArtist(url: String): Pagination<Song> =
        apiService.getSongsOfArtist(url)

    /**
     * Sends only songId and toneId, unlike subscribeNormalCut, which also sends a flag, the
     * purchase source and the referrer.
     */
    override suspend fun subscribeSongCut(songId: Int, toneId: Int) {
        apiService.subscribeSongCut(songId, toneId)
    }

    override suspend fun subscribeNormalCut(
        songId: Int,
        toneId: Int,
        purchaseSource: PurchaseSource,
        referrerId: String
    ) {
        // Inserts the literal true as the third argument, between toneId and the purchase source.
        // PurchaseSource is reduced to its value field, and referrerId passes through unchanged.
        apiService.subscribeNormalCut(
            songId,
            toneId,
            true,
            purchaseSource.value,
            referrerId
        )
    }

    override suspend fun subscribeSharedGroup(
        songId: Int,
        toneId: Int,
        groupId: Int,
        purchaseSource: PurchaseSource,
        referrerId: String
    ) {
        // Same shape as subscribeNormalCut, with groupId placed after toneId, which moves the
        // literal true to the fourth position.
        apiService.subscribeSharedGroup(
            songId,
            toneId,
            groupId,
            true,
            purchaseSource.value,
            referrerId
        )
    }

    /**
     * toneId fills both of APIService's first two parameters, because this method has no other
     * input. For example, toneId 12 becomes getSongCutDetail(12, 12).
     */
    override suspend fun getSongCutDetail(toneId: Int): SongCut =
        apiService.getSongCutDetail(toneId, toneId)

    override suspend fun getUserCutsOfSong(songId: Int): Pagination<SongCut> =
        apiService.getUserCutsOfSong(songId)

    override suspend fun getPublicCutsOfSong(songId: Int): Pagination<SongCut> =
        apiService.getPublicCutsOfSong(songId)

    override suspend fun getSongLyrics(songId: Int): SongLyrics =
        apiService.getSongLyrics(songId)

    /**
     * Maps onto likeSmart, and disLike maps onto disLikeSmart. The type string and the id are
     * forwarded as given, whatever kind of item the type names.
     */
    override suspend fun like(type: String, artistId: Int) {
        apiService.likeSmart(type, artistId)
    }

    override suspend fun disLike(type: String, artistId: Int) {
        apiService.disLikeSmart(type, artistId)
    }

    override suspend fun getMusicHome(): Pagination<Home> = apiService.getMusicHome()

    /**
     * Returns the same List<Instant> as getTemplates below, but as a Deferred the caller awaits
     * instead of through a suspend call.
     */
    override fun getTemplateAsync(): Deferred<List<Instant>> = apiService.getTemplateAsync()

    override suspend fun getTemplates(): List<Instant> = apiService.getTemplates()

    /**
     * Templates are deleted or subscribed by URL rather than by id, and any result is discarded.
     */
    override suspend fun deleteTemplate(url: String) {
        apiService.deleteTemplate(url)
    }

    override suspend fun subscribeTemplate(url: String) {
        apiService.subscribeTemplate(url)
    }

    override suspend fun createManualCut(songId: Int, manualCutRequestBody: ManualCutRequestBody) {
        apiService.createManualCut(songId, manualCutRequestBody)
    }


    override suspend fun getMoreAlbum(url: String): MoreAlbum = apiService.getMoreAlbum(url)

    /**
     * Maps onto APIService.getSmartArtistList, and the URL is forwarded unchanged.
     */
    override suspend fun getArtistList(url: String): MoreSmartArtist = apiService.getSmartArtistList(url)

    override suspend fun getPaginateProduct(url: String): PaginateProduct = apiService.getPaginateProduct(url)

    /**
     * purchaseType is sent as a raw Int with no checking here; further pages go through
     * getBoughtMoreSmartItems by URL.
     */
    override suspend fun getBoughtSmartList(purchaseType: Int): Pagination<BoughtSmart> =
        apiService.getBoughtSmartList(purchaseType)

    override suspend fun getBoughtMoreSmartItems(url: String): Pagination<BoughtSmart> =
        apiService.getBoughtSmartMoreItems(url)

    override suspend fun getSmartBookmarkList(): List<BookmarkSmart> = apiService.getSmartBookmarks()

    /**
     * One URL serves both adding and deleting a bookmark. The Response is returned so the caller
     * can read the outcome.
     */
    override suspend fun addOrDeleteBookmarkSmart(url: String): Response<Unit> =
        apiService.addOrDeleteBookmark(url)

    /**
     * Maps onto APIService.getTonesOfAlbum, so an album's cuts come from that endpoint.
     */
    override suspend fun getSongCutListOfAlbum(id: Int): Pagination<SongCut> = apiService.getTonesOfAlbum(id)

    override suspend fun getSongCutListOfArtist(artistId: Int): Pagination<SongCut> =
        apiService.getSongCutListOfArtist(artistId)

    override suspend fun subscribeSong(id: Int) {
        apiService.subscribeSong(id)
    }

    override suspend fun toggleSingleActiveUrl(url: String) {
        apiService.toggleSingleActiveUrl(url)
    }

    /**
     * The fully qualified Home is needed because the imported name Home refers to
     * domain.model.home.Home, which getPishvazHome and getMusicHome use. This method returns the
     * other Home class, from domain.model.
     */
    override fun getHomeAsync(): Deferred<Pagination<galbezo.ir.app.journey.domain.model.Home>> =
        apiService.getSmartHomeAsync()

    /**
     * Uses the same domain.model.Home type as getHomeAsync, so the first page and the following
     * pages have matching element types.
     */
    override fun getHomeLoadMoreAsync(url: String): Deferred<Pagination<galbezo.ir.app.journey.domain.model.Home>> =
        apiService.getHomeLoadMoreAsync(url)
}
