/*
 * Declares the remote calls behind songs, albums, artists, playlists, tone cuts, downloads, share
 * links, reports, help, bookmarks and purchases. Most members suspend and return a domain model, a
 * list, a Pagination page or nothing. Six are plain functions returning Deferred: the caller
 * starts them without suspending and later awaits the result. Every load-more call takes a url
 * string rather than an id. Three calls, the two playlist deletions and addOrDeleteBookmarkSmart,
 * return a retrofit2 Response<Unit> that the caller can inspect for the HTTP outcome.
 */
package galbezo.ir.app.journey.domain.repository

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
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseSource
import kotlinx.coroutines.Deferred
import retrofit2.Response
import galbezo.ir.app.journey.domain.model.BookmarkSmart
import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.domain.model.MoreAlbum
import galbezo.ir.app.journey.domain.model.MoreSmartArtist
import galbezo.ir.app.journey.domain.model.PaginateProduct

interface SmartRemoteDataSource {

    suspend fun getTemplates(): List<Instant>
    /**
     * Yields the same List<Instant> as getTemplates but is not suspend; it hands back a Deferred
     * that must be awaited, and a failure surfaces at await.
     */
    fun getTemplateAsync(): Deferred<List<Instant>>

    /**
     * Returns Unit, so a normal return is the only success signal the signature offers.
     */
    suspend fun createManualCut(songId: Int, manualCutRequestBody: ManualCutRequestBody)
    suspend fun getUserCutsOfSong(songId: Int): Pagination<SongCut>
    suspend fun getPublicCutsOfSong(songId: Int): Pagination<SongCut>
    suspend fun getPlaylistSongs(playlistId: Int): Pagination<Song>
    /**
     * Takes a url rather than playlistId, so the id is not passed again for further pages.
     */
    suspend fun getPlaylistSongsLoadMore(url: String): Pagination<Song>

    /**
     * Returns the created Playlist, so the caller gets a model back instead of only a success
     * signal.
     */
    suspend fun createNewPlaylist(name: String, isPublic: Boolean): Playlist

    suspend fun getUserPlaylists(): Pagination<Playlist>

    suspend fun getPlaylistsLoadMore(url: String): Pagination<Playlist>

    /**
     * Also returns the updated Playlist, unlike followPlaylist and unfollowPlaylist, which return
     * Unit.
     */
    suspend fun updatePlaylistPrivacy(playlistId: Int, isPublic: Boolean): Playlist

    suspend fun addSongToPlaylist(playlistId: Int, songId: Int)

    suspend fun followPlaylist(playlistId: Int)

    /**
     * Unlike addSongToPlaylist, which returns Unit, this returns Response<Unit>, so the caller can
     * read the HTTP status from it.
     */
    suspend fun deleteSongFromPlaylist(playlistId: Int, songId: Int): Response<Unit>

    suspend fun deletePlaylist(playlistId: Int): Response<Unit>

    suspend fun unfollowPlaylist(playlistId: Int)

    suspend fun getFollowedPlaylists(): Pagination<Playlist>

    suspend fun searchPishvazTones(key: String): Pagination<ToneSearchItem>

    /**
     * Takes a url rather than an artist id, unlike getSingerAlbums, which takes singerId; both
     * return Pagination<Album>.
     */
    suspend fun getAlbumsOfArtist(url: String): Pagination<Album>

    /**
     * deviceId goes with every download-link request; the song variant returns one SingleSongLink,
     * while the album and playlist variants return a List<SongLinkDetail>.
     */
    suspend fun getSongDownloadLink(songId: Int, deviceId: String): SingleSongLink

    suspend fun getAlbumDownloadLink(albumId: Int, deviceId: String): List<SongLinkDetail>

    suspend fun getPlaylistDownloadLink(playlistId: Int, deviceId: String): List<SongLinkDetail>

    suspend fun getPlaylistDetail(playlistId: Int): Playlist

    suspend fun subscribeTemplate(url: String)

    /**
     * type is a plain String, so the compiler does not limit its values; disLike has the same
     * shape.
     */
    suspend fun like(type: String, artistId: Int)

    suspend fun disLike(type: String, artistId: Int)

    suspend fun getCutPlayLink(id: Int): PlayLink

    suspend fun getSongDetails(songId: Int): Song

    suspend fun getAlbumDetails(albumId: Int): Album

    suspend fun getArtistDetails(artistId: Int): Singer

    suspend fun getAlbumSongItems(id: Int): Pagination<Song>

    suspend fun getSongsOfArtist(url: String): Pagination<Song>

    /**
     * ReportType is shared by sendReport and getReportOptions, so both calls refer to the same
     * report kinds.
     */
    suspend fun sendReport(type: ReportType, body: ReportRequestBody)

    suspend fun getReportOptions(type: ReportType): ReportDetail

    suspend fun getHelpDetail(helpType: HelpType): HelpDetail

    /**
     * Three subscription calls share songId and toneId: this one takes only those,
     * subscribeNormalCut adds purchaseSource and referrerId, and subscribeSharedGroup also adds
     * groupId.
     */
    suspend fun subscribeSongCut(songId: Int, toneId: Int)

    suspend fun subscribeNormalCut(
        songId: Int,
        toneId: Int,
        purchaseSource: PurchaseSource,
        referrerId: String
    )

    suspend fun subscribeSharedGroup(
        songId: Int,
        toneId: Int,
        groupId: Int,
        purchaseSource: PurchaseSource,
        referrerId: String
    )

    suspend fun deleteTemplate(url: String)

    suspend fun getSongLyrics(songId: Int): SongLyrics

    suspend fun getPishvazDashboard(): PishvazDashboard

    suspend fun searchPishvazTonesMoreItems(url: String): Pagination<ToneSearchItem>


    suspend fun getMusicHome(): Pagination<Home>

    /**
     * params is one String, so any query encoding happens before the call. elasticSearchIndexItems
     * takes the same params plus an index name and returns a page of ElasticSearchItem instead of
     * ElasticSearchMain.
     */
    suspend fun elasticSearch(params: String): ElasticSearchMain

    suspend fun elasticSearchIndexItems(params: String, index: String): Pagination<ElasticSearchItem>

    suspend fun getHomeLoadMore(url: String): Pagination<Home>

    /**
     * Not suspend: it returns a Deferred at once for the caller to await. getSongListLoadMoreAsync
     * and getSongCutListLoadMoreAsync follow the same pattern for other element types.
     */
    fun getElasticItemsLoadMoreAsync(url: String): Deferred<Pagination<ElasticSearchItem>>


    suspend fun getPishvazHome(): Pagination<Home>

    fun getSongListLoadMoreAsync(url: String): Deferred<Pagination<Song>>

    fun getSongCutListLoadMoreAsync(url: String): Deferred<Pagination<SongCut>>

    suspend fun getSongPublicShareLink(code: String, songId: Int): ShareLink

    /**
     * As with the song variant, code is the public share code of the item kind.
     */
    suspend fun getPlaylistPublicShareLink(code: String, playlistId: Int): ShareLink

    suspend fun getTonePublicShareLink(code: String, toneId: Int): ShareLink

    suspend fun getSongCutDetail(toneId: Int): SongCut

    suspend fun getSingerSongs(singerId: Int): Pagination<Song>

    /**
     * Like getCutPlayLink, this returns a PlayLink from a single id.
     */
    suspend fun getSongPlayLink(id: Int): PlayLink

    suspend fun getSingerAlbums(singerId: Int): Pagination<Album>

    // Members the other-version list screens call.
    suspend fun getMoreAlbum(url: String): MoreAlbum

    /**
     * Returns its own model rather than a Pagination wrapper, as do getMoreAlbum and
     * getPaginateProduct.
     */
    suspend fun getArtistList(url: String): MoreSmartArtist

    suspend fun getPaginateProduct(url: String): PaginateProduct

    /**
     * The first page takes an Int purchaseType, while getBoughtMoreSmartItems takes a url, so the
     * type is not passed again for later pages.
     */
    suspend fun getBoughtSmartList(purchaseType: Int): Pagination<BoughtSmart>

    suspend fun getBoughtMoreSmartItems(url: String): Pagination<BoughtSmart>

    /**
     * Returns a plain List, not a Pagination, so the whole bookmark list comes back from one call.
     */
    suspend fun getSmartBookmarkList(): List<BookmarkSmart>

    /**
     * One url call covers both adding and deleting, and the returned Response<Unit> carries the
     * HTTP outcome to the caller.
     */
    suspend fun addOrDeleteBookmarkSmart(url: String): Response<Unit>

    suspend fun getSongCutListOfAlbum(id: Int): Pagination<SongCut>

    suspend fun getSongCutListOfArtist(artistId: Int): Pagination<SongCut>

    suspend fun subscribeSong(id: Int)

    suspend fun toggleSingleActiveUrl(url: String)

    /**
     * Home is fully qualified here because the imported Home is the one in the home subpackage.
     * They are distinct types, so results of getHomeAsync cannot be mixed with getMusicHome pages.
     */
    fun getHomeAsync(): Deferred<Pagination<galbezo.ir.app.journey.domain.model.Home>>

    /**
     * Uses the same fully qualified Home as getHomeAsync, not the imported one that
     * getHomeLoadMore returns.
     */
    fun getHomeLoadMoreAsync(url: String): Deferred<Pagination<galbezo.ir.app.journey.domain.model.Home>>
}
