/*
 * Implements SmartRepository by forwarding each call to APIService and returning its result
 * unchanged, with no caching, retries or error handling of its own. Many methods map onto
 * differently named APIService methods: song-cut lookups go to the tones endpoints, and
 * like/disLike go to likeSmart/disLikeSmart. Lookups take either a numeric id or a full URL
 * string, and the URL is passed through untouched. Suspend methods finish when their request does,
 * while the Async methods return APIService's Deferred without awaiting it. Methods typed
 * Response<Unit> give callers the raw Retrofit response instead of a decoded body.
 */
package galbezo.ir.app.journey.data.repository.smart

import galbezo.ir.app.journey.data.source.remote.APIService
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.BookmarkSmart
import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.domain.model.ElasticSearchItem
import galbezo.ir.app.journey.domain.model.ElasticSearchMain
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Instant
import galbezo.ir.app.journey.domain.model.MoreAlbum
import galbezo.ir.app.journey.domain.model.MoreSmartArtist
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.model.Playlist
import galbezo.ir.app.journey.domain.model.RingBack
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.repository.SmartRepository
import kotlinx.coroutines.Deferred
import retrofit2.Response

class SmartRemoteRepository

constructor(private val apiService: APIService) : SmartRepository {

    override suspend fun getAlbumDetails(albumId: Int): Album {
        return apiService.getAlbumDetails(albumId)
    }

    // The song cuts of an album come from APIService.getTonesOfAlbum, and the id passed in is the
    // album id.
    override suspend fun getSongCutListOfAlbum(id: Int): Pagination<SongCut> {
        return apiService.getTonesOfAlbum(id)
    }

    // url is forwarded whole, so any paging or filtering the caller needs must already be encoded
    // in it.
    override suspend fun getArtistList(url: String): MoreSmartArtist {
        return apiService.getSmartArtistList(url)

    }

    // This is a plain function, not suspend: the Deferred is returned unawaited, and any failure
    // appears only when the caller awaits it.
    override fun getSongCutListLoadMoreAsync(url: String): Deferred<Pagination<SongCut>> {
        return apiService.getSongCutListLoadMoreAsync(url)
    }

    override fun getElasticItemsLoadMoreAsync(url: String): Deferred<Pagination<ElasticSearchItem>> {
        return apiService.getElasticItemsLoadMoreAsync(url)
    }

    override fun getSongListLoadMoreAsync(url: String): Deferred<Pagination<Song>> {
        return apiService.getSongListLoadMoreAsync(url)
    }

    override suspend fun getAlbumSongItems(id: Int): Pagination<Song> {
        return apiService.getAlbumSongs(id)
    }

    // Unlike getBoughtSmartList, which selects items by purchase type, this variant follows a
    // given URL.
    override suspend fun getBoughtMoreSmartItems(url: String): Pagination<BoughtSmart> {
        return apiService.getBoughtSmartMoreItems(url)
    }

    override suspend fun getSongPlayLink(id: Int): PlayLink {
        return apiService.getSongPlayLink(id)
    }

    override suspend fun getSongDetails(songId: Int): Song {
        return apiService.getSongDetails(songId)
    }

    override suspend fun getCutPlayLink(id: Int): PlayLink {
        return apiService.getCutPlayLink(id)
    }

    // params goes to APIService as one string, with no encoding or trimming applied here.
    override suspend fun elasticSearch(params: String): ElasticSearchMain {
        return apiService.elasticSearch(params)
    }

    // params and index are forwarded in that same order, and both are plain strings.
    override suspend fun elasticSearchIndexItems(
        params: String,
        index: String
    ): Pagination<ElasticSearchItem> {
        return apiService.elasticSearchIndexItems(params, index)
    }

    override suspend fun getUserPlaylists(): List<Playlist> {
        return apiService.getUserPlaylists()
    }

    override suspend fun createNewPlaylist(name: String): Playlist {
        return apiService.createNewPlaylist(name)
    }

    // This returns nothing, so with Retrofit a non-2xx status surfaces as an exception, unlike the
    // Response-returning delete methods below.
    override suspend fun addSongToPlaylist(playlistId: Int, songId: Int) {
        return apiService.addSongToPlaylist(playlistId, songId)
    }

    // For a Response return type Retrofit does not throw on non-2xx status codes, so callers must
    // check isSuccessful themselves.
    override suspend fun deleteSongFromPlaylist(playlistId: Int, songId: Int): Response<Unit> {
        return apiService.deleteSongFromPlaylist(playlistId, songId)
    }

    override suspend fun getPlaylistDetail(playlistId: Int): Playlist {
        return apiService.getPlaylistDetail(playlistId)
    }

    // This follows the same Response contract as deleteSongFromPlaylist, so an HTTP error status
    // does not throw here.
    override suspend fun deletePlaylist(playlistId: Int): Response<Unit> {
        return apiService.deletePlaylist(playlistId)
    }

    override suspend fun getArtistDetails(artistId: Int): SmartArtist {
        return apiService.getArtistDetails(artistId)
    }


    // This fetches song cuts by URL through getTonesOfSong, while getCutsOfSong below fetches them
    // by song id instead.
    override suspend fun getSongCutsOfSong(url: String): Pagination<SongCut> {
        return apiService.getTonesOfSong(url)
    }

    override suspend fun subscribeSong(id: Int) {
        return apiService.subscribeSong(id)
    }

    override suspend fun getAlbumsOfArtist(url: String): Pagination<Album> {
        return apiService.getAlbumsOfArtist(url)
    }

    override suspend fun getSongsOfArtist(url: String): Pagination<Song> {
        return apiService.getSongsOfArtist(url)
    }

    override suspend fun getSongCutListOfArtist(artistId: Int): Pagination<SongCut> {
        return apiService.getSongCutListOfArtist(artistId)
    }

    override suspend fun subscribeUrl(url: String) {
        return apiService.subscribeUrl(url)
    }

    override suspend fun subscribeSongCut(songId: Int, toneId: Int) {
        return apiService.subscribeSongCut(songId, toneId)
    }

    // This differs from subscribeSongCut only in calling subscribeNormalCut with a fixed third
    // argument of true.
    override suspend fun subscribeNormalCut(songId: Int, toneId: Int) {
        return apiService.subscribeNormalCut(songId, toneId, true)
    }

    override suspend fun getCutsOfSong(songId: Int): Pagination<SongCut> {
        return apiService.getCutsOfSong(songId)
    }

    override suspend fun unSubscribeUrl(url: String) {
        return apiService.unSubscribeUrl(url)
    }

    override suspend fun toggleSingleActiveUrl(url: String) {
        return apiService.toggleSingleActiveUrl(url)
    }

    // type and the id are forwarded to likeSmart in that order, and disLike does the same with
    // disLikeSmart.
    override suspend fun like(type: String, artistId: Int) {
        return apiService.likeSmart(type, artistId)
    }

    override suspend fun disLike(type: String, artistId: Int) {
        return apiService.disLikeSmart(type, artistId)
    }

    override suspend fun getMoreAlbum(url: String): MoreAlbum {
        return apiService.getMoreAlbum(url)
    }

    // This returns the raw Response, so no body is decoded and HTTP error statuses do not throw.
    override suspend fun addOrDeleteBookmarkSmart(url: String): Response<Unit> {
        return apiService.addOrDeleteBookmark(url)
    }

    override suspend fun getBoughtSmartList(purchaseType: Int): Pagination<BoughtSmart> {
        return apiService.getBoughtSmartList(purchaseType)
    }

    override suspend fun getSmartBookmarkList(): List<BookmarkSmart> {
        return apiService.getSmartBookmarks()
    }

    // This fetches the first home page as a Deferred; further pages come from getHomeLoadMoreAsync
    // using a URL.
    override fun getHomeAsync(): Deferred<Pagination<Home>> {
        return apiService.getSmartHomeAsync()
    }

    override fun getHomeLoadMoreAsync(url: String): Deferred<Pagination<Home>> {
        return apiService.getHomeLoadMoreAsync(url)
    }

    // Templates can be fetched either as an unawaited Deferred here or through the suspend
    // getTemplates below, and both yield List<Instant>.
    override fun getTemplateAsync(): Deferred<List<Instant>> {
        return apiService.getTemplateAsync()
    }

    override suspend fun getTemplates(): List<Instant> {
        return apiService.getTemplates()

    }

    // Templates are deleted and subscribed by URL rather than by id.
    override suspend fun deleteTemplate(url: String) {
        return apiService.deleteTemplate(url)
    }

    override suspend fun subscribeTemplate(url: String) {
        return apiService.subscribeTemplate(url)
    }

    // songId and the RingBack value are forwarded as-is, and no validation of the cut happens
    // here.
    override suspend fun createSongCut(songId: Int, ringBack: RingBack) {
        return apiService.createSongCut(songId, ringBack)
    }

}
