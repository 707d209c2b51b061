/*
 * Declares the callbacks that screens invoke when the user taps, plays, follows, searches or opens
 * something, plus screen views, grouped by area. Every method returns Unit and carries only
 * descriptive values such as ids, names, row and item positions and source labels, so callers hand
 * over context and an implementation decides what to do with it. Most parameters are plain
 * Strings, and only a few take the location types declared alongside, which limit their values at
 * compile time.
 */
package galbezo.ir.app.journey.util.eventhandler

import galbezo.ir.app.journey.domain.model.home.Home

/**
 * No method has a default body, so every implementer must override all of them, and a method added
 * here must also be added to each implementation.
 */
interface EventHandlerContract {

    //region Click Handlers
    //region Music
    fun onMusicBannerClick(
        itemName: String,
        bannerUrl: String,
        rowPosition: Int,
        index: Int
    )

    /**
     * Receives the whole Home item rather than separate name and id strings, so what is reported
     * about the item depends on how the implementation reads that model; onVideoItemClick does the
     * same.
     */
    fun onMusicItemClick(home: Home, rowPosition: Int, index: Int)
    /**
     * buttonLocation is a free String while MoreButtonLocation offers fixed left and bottom
     * titles, so the compiler does not check which value arrives; the video counterpart takes no
     * location at all.
     */
    fun onMusicMoreClick(
        productName: String,
        productType: String,
        rowPosition: Int,
        buttonLocation: String
    )

    fun onMusicMoodClick(playlistId: String, playlistName: String)
    /**
     * Name comes before id here and in several search and archive methods, while album, playlist
     * and singer methods put the id first; since both are String, swapped arguments still compile.
     */
    fun onMusicCategoryClick(categoryName: String, categoryId: String, index: Int)
    fun onSongSleepModeClick(rowPosition: Int, rowName: String)
    /**
     * Singer id and name follow the song fields here, whereas onPlaylistAddClick lists singerName
     * before singerId.
     */
    fun onSongLikeClick(songName: String, songId: String, singerName: String, singerId: String, index: Int)
    fun onSongLyricsClick(songName: String, songId: String, singerName: String, singerId: String)
    //endregion

    //region Album
    fun onAlbumDetailView(albumId: String, albumName: String, singerId: String, singerName: String, source: String)
    /**
     * Follow and unfollow take identical parameters, so only the method name records the direction
     * of the change.
     */
    fun onAlbumFollow(albumId: String, albumName: String, singerId: String, singerName: String)
    fun onAlbumUnfollow(albumId: String, albumName: String, singerId: String, singerName: String)
    fun onAlbumSongClick(albumId: String, albumName: String, singerId: String, singerName: String, songId: String, songName: String, index: Int)
    //endregion

    //region Playlist
    fun onPlaylistDetailView(playlistId: String, playlistName: String, source: String)
    fun onPlaylistFollow(playlistId: String, playlistName: String)
    fun onPlaylistUnfollow(playlistId: String, playlistName: String)
    fun onPlaylistCreateClick(playlistId: String, playlistName: String)
    fun onPlaylistAddClick(playlistId: String, playlistName: String, songId: String, songName: String, singerName: String, singerId: String, index: Int)
    fun onPlaylistDownloadClick(playlistId: String, playlistName: String)
    fun onPlaylistSongClick(playlistId: String, playlistName: String, songId: String, songName: String, index: Int)
    //endregion

    //region Video
    fun onVideoBannerClick(itemName: String, bannerUrl: String, rowPosition: Int, index: Int)
    fun onVideoItemClick(home: Home, rowPosition: Int, index: Int)
    fun onVideoMoreClick(productName: String, productType: String, rowPosition: Int)
    fun onVideoDetailView(videoId: String, videoName: String, singerId: String, singerName: String, source: String)
    fun onVideoPlayClick(videoId: String, videoName: String, singerId: String, singerName: String)
    fun onVideoPauseClick(videoId: String, videoName: String, singerId: String, singerName: String)
    fun onVideoNextClick(videoId: String, videoName: String, singerId: String, singerName: String)
    fun onVideoPrevClick(videoId: String, videoName: String, singerId: String, singerName: String)
    /**
     * Carries the current video's id and name plus a second item's id and name, all as Strings in
     * that order.
     */
    fun onVideoNextRecommendedClick(videoId: String, videoName: String, itemId: String, itemName: String)
    fun onVideoCancelRecommendedClick(videoId: String, videoName: String)
    fun onVideoSetFullscreen(videoId: String, videoName: String, singerId: String, singerName: String)
    fun onVideoCloseFullscreen(videoId: String, videoName: String, singerId: String, singerName: String)
    fun onVideoSingerClick(videoId: String, videoName: String, singerId: String, singerName: String)
    fun onVideoChangeQuality(videoId: String, videoName: String, singerId: String, singerName: String, quality: String)
    fun onMoreVideoItemClick(videoId: String, videoName: String, singerId: String, singerName: String, index: Int)
    //endregion

    //region Singer
    fun onSingerDetailView(singerId: String, singerName: String, source: String)
    fun onSingerFollow(singerId: String, singerName: String)
    fun onSingerUnfollow(singerId: String, singerName: String)
    fun onSingerAlbumClick(singerId: String, singerName: String, albumId: String, albumName: String, index: Int)
    fun onSingerAlbumMoreClick(singerId: String, singerName: String)
    fun onSingerVideoClick(singerId: String, singerName: String, videoId: String, videoName: String, index: Int, videoType: String)
    fun onSingerVideoMoreClick(singerId: String, singerName: String)
    fun onSingerSongClick(singerId: String, singerName: String, songId: String, songName: String, index: Int)
    //endregion

    //region Snack
    fun onSnackPlay(songId: String, songName: String, singerName: String)
    fun onSnackNext(songId: String, songName: String, singerName: String)
    fun onSnackPause(songId: String, songName: String, singerName: String)
    fun onSnackPrev(songId: String, songName: String, singerName: String)
    fun onSnackClose(songId: String, songName: String, singerName: String, source: String)
    fun onSnackExpand(songId: String, songName: String, singerName: String)
    //endregion

    //region Search
    fun onSearch(term: String, searchType: String)
    fun onSearchNoResult(term: String)
    fun onSearchCategoryClick(categoryName: String, categoryId: String, index: Int)
    /**
     * Carries both the search term and the chosen result with its type, position and searchFrom
     * label, all as Strings except index.
     */
    fun onSearchResultClick(term: String, searchType: String, itemId: String, itemName: String, itemType: String, index: Int, searchFrom: String)
    fun onSearchFromHistory(term: String, index: Int)
    fun onSearchSingerClick(singerName: String, singerId: String, index: Int)
    fun onSearchHeaderClick()
    fun onSearchSingerMoreClick()
    fun onVoiceRecordClick()
    //endregion

    //region Archive
    fun onArchiveMorePlaylistClick()
    fun onArchivePlaylistClick(playlistName: String, playlistId: String, index: Int, playlistType: String)
    fun onArchiveLikedSongsClick()
    fun onArchiveLikedSongItemClick(songName: String, songId: String, index: Int)
    fun onArchiveLikedAlbumsClick()
    fun onArchiveLikedAlbumItemClick(albumName: String, albumId: String, index: Int)
    fun onArchiveLikedSingersClick()
    fun onArchiveLikedSingerItemClick(singerName: String, singerId: String, index: Int)
    fun onArchiveLikedVideosClick()
    fun onArchiveLikedVideoItemClick(videoName: String, videoId: String, index: Int)
    /**
     * index comes first here, unlike the other archive item methods, where it is last.
     */
    fun onArchiveDownloadItemClick(index: Int, itemName: String, itemId: String, downloadType: String)
    fun onArchiveRecentlyPlayedItemClick(songName: String, songId: String, index: Int)
    fun onArchiveSubscriptionClick()
    /**
     * Purchase and reserve sources are typed enums, so only the listed PurchaseSubSourceLocation
     * or ReserveSubSourceLocation entries can be passed.
     */
    fun onArchivePurchaseClick(source: PurchaseSubSourceLocation)
    fun onArchiveReserveClick(source: ReserveSubSourceLocation)
    //endregion

    //region Home Top
    fun onGiftCodeActivateClick()
    fun onDiscountActivateClick()

    //endregion

    //region Pishvaz
    fun onMyCutsClick()
    fun onToneBoxClick()
    fun onUgcClick()
    fun onGroupClick()
    /**
     * Activate, deactivate and delete share one signature with no singer id, unlike the download,
     * share and like methods below, which add singerId.
     */
    fun onActivateUserRbtClick(songName: String, songId: String, singerName: String)
    fun onDeactivateUserRbtClick(songName: String, songId: String, singerName: String)
    fun onDeleteUserRbtClick(songName: String, songId: String, singerName: String)
    fun onSongDownloadClick(songName: String, songId: String, singerName: String, singerId: String)
    fun onShareButtonClick(songName: String, songId: String, singerName: String, singerId: String, index: Int)
    fun onToneLikeClick(songName: String, songId: String, singerName: String, singerId: String, index: Int)
    /**
     * source is an ActivateButtonLocation object, so a when over it can be exhaustive without an
     * else branch.
     */
    fun onActivateButtonClick(songName: String, songId: String, singerName: String, index: Int, source: ActivateButtonLocation)
    fun onUgcBannerClick(rowPosition: Int, rowName: String)
    //endregion

    //region Subscription Packages
    fun onSubscriptionPackageClick(rowName: String, rowPosition: Int)
    /**
     * All four premium callbacks take the same PremiumSourceLocation type, so one enum entry can
     * label both the view and the purchase events of a screen.
     */
    fun onPremiumPlaylistView(source: PremiumSourceLocation)
    fun onPremiumDownloadView(source: PremiumSourceLocation)
    fun onPremiumPlaylistPurchaseClick(source: PremiumSourceLocation)
    fun onPremiumDownloadPurchaseClick(source: PremiumSourceLocation)
    fun onPishvazSubClick()
    /**
     * Like onSubscriptionPackageClick, this takes rowName before rowPosition, the reverse of
     * onSongSleepModeClick and onUgcBannerClick.
     */
    fun onPishvazMoreClick(rowName: String, rowPosition: Int)
    //endregion

    //region UserProfile
    fun onUserProfileClick(clickLocation: ArchiveClickLocation)
    //endregion

    //region Navigation
    fun onNavigationClick(menuTitle: String)
    //endregion

    //endregion

    //region Screen View Handlers
    fun onScreenView(fragmentName: String)
    //endregion
}
