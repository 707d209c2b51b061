/*
 * Implements the SmartRepository contract by passing every call straight to the injected
 * SmartRemoteDataSource and returning its result unchanged, with no caching, mapping or error
 * handling in between. A request goes from the caller through one override to the remote method of
 * the same name and back, so any exception the remote source throws reaches the caller as it is.
 * Most methods are suspend functions. The ones ending in Async are plain functions that return a
 * Deferred, which the caller must await. The class has no state of its own apart from its two
 * injected sources, so calls may come in any order.
 */
package galbezo.ir.app.journey.data.repository.smart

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
import galbezo.ir.app.journey.domain.repository.SmartLocalDataSource
import galbezo.ir.app.journey.domain.repository.SmartRemoteDataSource
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseSource
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import retrofit2.Response
import galbezo.ir.app.journey.domain.model.BookmarkSmart
import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.domain.model.MoreAlbum
import galbezo.ir.app.journey.domain.model.MoreSmartArtist
import galbezo.ir.app.journey.domain.model.PaginateProduct

class SmartRepositoryImpl @Inject constructor(
    private val smartRemoteRepository: SmartRemoteDataSource,
    private val smartLocalRepository: SmartLocalDataSource
) : SmartRepository {


    /**
     * The album id goes to the remote source untouched, so this class never checks whether it is
     * valid or handles a missing album.
     */
    override suspend fun getAlbumDetails(albumId: Int): Album {
        return smartRemoteRepository.getAlbumDetails(albumId)

    }

    /**
     * deviceId is sent together with the album id in the same order. The returned list of
     * SongLinkDetail is handed back as the remote source built it, with no filtering.
     */
    override suspend fun getAlbumDownloadLink(
        albumId: Int,
        deviceId: String
    ): List<SongLinkDetail> {
        return smartRemoteRepository.getAlbumDownloadLink(albumId, deviceId)
    }

    override suspend fun getArtistDetails(artistId: Int): Singer {
        return smartRemoteRepository.getArtistDetails(artistId)
    }

    /**
     * This returns the same Pagination<Album> as getSingerAlbums, but it starts from a ready-made
     * url instead of a singer id. Both results can therefore fill the same list.
     */
    override suspend fun getAlbumsOfArtist(url: String): Pagination<Album> {
        return smartRemoteRepository.getAlbumsOfArtist(url)
    }

    override suspend fun getSingerAlbums(singerId: Int): Pagination<Album> {
        return smartRemoteRepository.getSingerAlbums(singerId)
    }

    /**
     * This is the id-based counterpart of getSongsOfArtist, which takes a url. Both return
     * Pagination<Song>.
     */
    override suspend fun getSingerSongs(singerId: Int): Pagination<Song> {
        return smartRemoteRepository.getSingerSongs(singerId)
    }

    override suspend fun getSongsOfArtist(url: String): Pagination<Song> {
        return smartRemoteRepository.getSongsOfArtist(url)
    }

    /**
     * Nothing is caught here, so when the remote subscription call throws, the exception goes
     * straight up to whoever called this method.
     */
    override suspend fun subscribeSongCut(songId: Int, toneId: Int) {

        return smartRemoteRepository.subscribeSongCut(songId, toneId)

    }

    /**
     * purchaseSource and referrerId are passed on unchanged and in the same order. Adding a
     * parameter to the SmartRepository signature means threading it through here and through the
     * remote source as well.
     */
    override suspend fun subscribeNormalCut(
        songId: Int,
        toneId: Int,
        purchaseSource: PurchaseSource,
        referrerId: String
    ) {
        return smartRemoteRepository.subscribeNormalCut(songId, toneId, purchaseSource, referrerId)
    }

    /**
     * songId, toneId and groupId are all Int and are passed by position. Swapping two of them in
     * this call would still compile and would send the wrong ids, so keep the order the same as in
     * the remote signature.
     */
    override suspend fun subscribeSharedGroup(
        songId: Int,
        toneId: Int,
        groupId: Int,
        purchaseSource: PurchaseSource,
        referrerId: String
    ) {
        return smartRemoteRepository.subscribeSharedGroup(
            songId,
            toneId,
            groupId,
            purchaseSource,
            referrerId
        )
    }

    override suspend fun getSongCutDetail(toneId: Int): SongCut {
        return smartRemoteRepository.getSongCutDetail(toneId)
    }

    /**
     * This fetches the user's own cuts of a song. getPublicCutsOfSong below returns the public
     * cuts in the same Pagination<SongCut> shape.
     */
    override suspend fun getUserCutsOfSong(songId: Int): Pagination<SongCut> {
        return smartRemoteRepository.getUserCutsOfSong(songId)
    }

    override suspend fun getPublicCutsOfSong(songId: Int): Pagination<SongCut> {
        return smartRemoteRepository.getPublicCutsOfSong(songId)
    }

    override suspend fun getSongLyrics(songId: Int): SongLyrics {
        return smartRemoteRepository.getSongLyrics(songId)
    }


    /**
     * like and disLike take the same (type, artistId) pair. Both forward the raw type string
     * without checking it, so the remote source decides which values are accepted.
     */
    override suspend fun like(type: String, artistId: Int) {
        return smartRemoteRepository.like(type, artistId)
    }

    override suspend fun disLike(type: String, artistId: Int) {
        return smartRemoteRepository.disLike(type, artistId)
    }

    override suspend fun getMusicHome(): Pagination<Home> {
        return smartRemoteRepository.getMusicHome()
    }

    /**
     * This is not a suspend function. It returns the remote source's Deferred at once, and the
     * caller must await it to get the list. getTemplates below is the suspending counterpart and
     * returns the same List<Instant>.
     */
    override fun getTemplateAsync(): kotlinx.coroutines.Deferred<List<Instant>> {
        return smartRemoteRepository.getTemplateAsync()
    }

    override suspend fun getTemplates(): List<Instant> {
        return smartRemoteRepository.getTemplates()
    }

    /**
     * Both the template delete and the subscribe below identify their target by a full url, not by
     * an id.
     */
    override suspend fun deleteTemplate(url: String) {
        return smartRemoteRepository.deleteTemplate(url)
    }

    override suspend fun subscribeTemplate(url: String) {

        return smartRemoteRepository.subscribeTemplate(url)

    }

    override suspend fun createManualCut(songId: Int, manualCutRequestBody: ManualCutRequestBody) {
        return smartRemoteRepository.createManualCut(songId, manualCutRequestBody)
    }

    override suspend fun getSongPlayLink(id: Int): PlayLink {
        return smartRemoteRepository.getSongPlayLink(id)
    }

    override suspend fun getSongDetails(songId: Int): Song {
        return smartRemoteRepository.getSongDetails(songId)
    }

    override suspend fun getCutPlayLink(id: Int): PlayLink {
        return smartRemoteRepository.getCutPlayLink(id)
    }

    /**
     * params is forwarded as a single String, so this method does no query building or encoding.
     */
    override suspend fun elasticSearch(params: String): ElasticSearchMain {
        return smartRemoteRepository.elasticSearch(params)
    }

    /**
     * index is passed alongside params unchanged, and the result is paginated, unlike the single
     * ElasticSearchMain that elasticSearch returns.
     */
    override suspend fun elasticSearchIndexItems(
        params: String,
        index: String
    ): Pagination<ElasticSearchItem> {
        return smartRemoteRepository.elasticSearchIndexItems(params, index)
    }

    override suspend fun getFollowedPlaylists(): Pagination<Playlist> {
        return smartRemoteRepository.getFollowedPlaylists()
    }

    override suspend fun getUserPlaylists(): Pagination<Playlist> {
        return smartRemoteRepository.getUserPlaylists()
    }

    override suspend fun getPlaylistsLoadMore(url: String): Pagination<Playlist> {
        return smartRemoteRepository.getPlaylistsLoadMore(url)
    }

    override suspend fun createNewPlaylist(name: String, isPublic: Boolean): Playlist {
        return smartRemoteRepository.createNewPlaylist(name, isPublic)
    }

    override suspend fun updatePlaylistPrivacy(playlistId: Int, isPublic: Boolean): Playlist {
        return smartRemoteRepository.updatePlaylistPrivacy(playlistId, isPublic)
    }

    override suspend fun addSongToPlaylist(playlistId: Int, songId: Int) {
        return smartRemoteRepository.addSongToPlaylist(playlistId, songId)
    }

    /**
     * This returns the Retrofit Response itself instead of a parsed body. Nothing here checks
     * isSuccessful, so the caller has to read the status code to learn whether the song was
     * removed.
     */
    override suspend fun deleteSongFromPlaylist(playlistId: Int, songId: Int): Response<Unit> {
        return smartRemoteRepository.deleteSongFromPlaylist(playlistId, songId)
    }

    override suspend fun getPlaylistDetail(playlistId: Int): Playlist {
        return smartRemoteRepository.getPlaylistDetail(playlistId)
    }

    override suspend fun getPlaylistSongs(playlistId: Int): Pagination<Song> {
        return smartRemoteRepository.getPlaylistSongs(playlistId)
    }

    override suspend fun getPlaylistSongsLoadMore(url: String): Pagination<Song> {
        return smartRemoteRepository.getPlaylistSongsLoadMore(url)
    }

    override suspend fun getPlaylistDownloadLink(
        playlistId: Int,
        deviceId: String
    ): List<SongLinkDetail> {
        return smartRemoteRepository.getPlaylistDownloadLink(playlistId, deviceId)
    }

    /**
     * Like deleteSongFromPlaylist, this hands back the raw Response<Unit>, and the caller decides
     * from its status whether the deletion succeeded.
     */
    override suspend fun deletePlaylist(playlistId: Int): Response<Unit> {
        return smartRemoteRepository.deletePlaylist(playlistId)
    }

    override suspend fun followPlaylist(playlistId: Int) {
        return smartRemoteRepository.followPlaylist(playlistId)
    }

    override suspend fun unfollowPlaylist(playlistId: Int) {
        return smartRemoteRepository.unfollowPlaylist(playlistId)
    }

    override suspend fun getPishvazDashboard(): PishvazDashboard {
        return smartRemoteRepository.getPishvazDashboard()
    }

    /**
     * Each share-link method takes a code plus the id of the shared item. Only the kind of id
     * differs between tone, song and playlist.
     */
    override suspend fun getTonePublicShareLink(code: String, toneId: Int): ShareLink {
        return smartRemoteRepository.getTonePublicShareLink(code, toneId)
    }

    override suspend fun getSongPublicShareLink(code: String, songId: Int): ShareLink {
        return smartRemoteRepository.getSongPublicShareLink(code, songId)
    }

    override suspend fun getPlaylistPublicShareLink(code: String, playlistId: Int): ShareLink {
        return smartRemoteRepository.getPlaylistPublicShareLink(code, playlistId)
    }

    override suspend fun getReportOptions(type: ReportType): ReportDetail {
        return smartRemoteRepository.getReportOptions(type)
    }

    /**
     * The ReportType passed here should match the one used with getReportOptions. This method does
     * not check that the two match.
     */
    override suspend fun sendReport(type: ReportType, body: ReportRequestBody) {
        return smartRemoteRepository.sendReport(type, body)
    }
    /**
     * This is the first page of a tone search by key. searchPishvazTonesMoreItems continues from a
     * url and returns the same Pagination<ToneSearchItem>.
     */
    override suspend fun searchPishvazTones(key: String): Pagination<ToneSearchItem> {
        return smartRemoteRepository.searchPishvazTones(key)
    }

    override suspend fun searchPishvazTonesMoreItems(url: String): Pagination<ToneSearchItem> {
        return smartRemoteRepository.searchPishvazTonesMoreItems(url)
    }

    override suspend fun getHelpDetail(helpType: HelpType): HelpDetail {
        return smartRemoteRepository.getHelpDetail(helpType)
    }

    override suspend fun getPishvazHome(): Pagination<Home> {
        return smartRemoteRepository.getPishvazHome()
    }

    override suspend fun getHomeLoadMore(url: String): Pagination<Home> {
        return smartRemoteRepository.getHomeLoadMore(url)
    }

    override suspend fun getSongDownloadLink(songId: Int, deviceId: String): SingleSongLink {
        return smartRemoteRepository.getSongDownloadLink(songId, deviceId)
    }

    /**
     * Like the other Async methods, this returns without suspending. Each call starts nothing of
     * its own here, it only hands back the remote Deferred.
     */
    override fun getSongCutListLoadMoreAsync(url: String): Deferred<Pagination<SongCut>> {
        return smartRemoteRepository.getSongCutListLoadMoreAsync(url)
    }

    override fun getElasticItemsLoadMoreAsync(url: String): Deferred<Pagination<ElasticSearchItem>> {
        return smartRemoteRepository.getElasticItemsLoadMoreAsync(url)
    }

    override fun getSongListLoadMoreAsync(url: String): Deferred<Pagination<Song>> {
        return smartRemoteRepository.getSongListLoadMoreAsync(url)
    }

    override suspend fun getAlbumSongItems(id: Int): Pagination<Song> {
        return smartRemoteRepository.getAlbumSongItems(id)
    }

    /**
     * This expression-bodied style behaves the same as the block bodies above, because the remote
     * result is returned directly.
     */
    override suspend fun getMoreAlbum(url: String): MoreAlbum = smartRemoteRepository.getMoreAlbum(url)

    override suspend fun getArtistList(url: String): MoreSmartArtist = smartRemoteRepository.getArtistList(url)

    override suspend fun getPaginateProduct(url: String): PaginateProduct =
        smartRemoteRepository.getPaginateProduct(url)

    /**
     * purchaseType is an Int passed through as is, so the remote source decides what each value
     * means.
     */
    override suspend fun getBoughtSmartList(purchaseType: Int): Pagination<BoughtSmart> =
        smartRemoteRepository.getBoughtSmartList(purchaseType)

    override suspend fun getBoughtMoreSmartItems(url: String): Pagination<BoughtSmart> =
        smartRemoteRepository.getBoughtMoreSmartItems(url)

    override suspend fun getSmartBookmarkList(): List<BookmarkSmart> = smartRemoteRepository.getSmartBookmarkList()

    /**
     * A single url is used for both adding and removing a bookmark. The caller gets the raw
     * Response<Unit> and has to read the status code itself.
     */
    override suspend fun addOrDeleteBookmarkSmart(url: String): Response<Unit> =
        smartRemoteRepository.addOrDeleteBookmarkSmart(url)

    override suspend fun getSongCutListOfAlbum(id: Int): Pagination<SongCut> =
        smartRemoteRepository.getSongCutListOfAlbum(id)

    override suspend fun getSongCutListOfArtist(artistId: Int): Pagination<SongCut> =
        smartRemoteRepository.getSongCutListOfArtist(artistId)

    /**
     * No return type is declared, so it is inferred from the remote call. If the remote signature
     * changes, this override's type changes with it and must still match SmartRepository.
     */
    override suspend fun subscribeSong(id: Int) = smartRemoteRepository.subscribeSong(id)

    override suspend fun toggleSingleActiveUrl(url: String) = smartRemoteRepository.toggleSingleActiveUrl(url)

    /**
     * Home here is the fully qualified galbezo.ir.app.journey.domain.model.Home. It is a different
     * type from the imported home.Home returned by getMusicHome, getPishvazHome and
     * getHomeLoadMore, and the full name avoids the clash between the two.
     */
    override fun getHomeAsync(): Deferred<Pagination<galbezo.ir.app.journey.domain.model.Home>> =
        smartRemoteRepository.getHomeAsync()

    /**
     * This is the Deferred counterpart of getHomeLoadMore, but it returns the other Home type, so
     * the two results cannot be mixed in one list.
     */
    override fun getHomeLoadMoreAsync(url: String): Deferred<Pagination<galbezo.ir.app.journey.domain.model.Home>> =
        smartRemoteRepository.getHomeLoadMoreAsync(url)
}
