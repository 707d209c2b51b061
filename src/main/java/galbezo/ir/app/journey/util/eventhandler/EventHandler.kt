/*
 * Turns user actions in the app into analytics events. Each override of EventHandlerContract
 * copies its arguments into a new string-to-string HashMap under fixed parameter keys and passes
 * that map, with a fixed event name, to sendEvents. Actions that carry no detail go to
 * sendEventsWithoutData instead. Both senders write a debug log line, then report the same event
 * name to UXCam, YandexMetrica, Metrix and Firebase Analytics in that order, and only the Firebase
 * copy of the map is converted to a Bundle. The handlers keep no state between calls beyond the
 * two constructor values, so they can be called in any order.
 */
package galbezo.ir.app.journey.util.eventhandler

import android.content.Context
import android.os.Bundle
import android.util.Log
import galbezo.ir.app.journey.domain.model.home.Home
import com.google.firebase.analytics.FirebaseAnalytics
import com.uxcam.UXCam
import com.yandex.metrica.YandexMetrica
import ir.metrix.Metrix

/**
 * The FirebaseAnalytics instance is passed in by the caller. UXCam, YandexMetrica and Metrix are
 * instead called through static methods inside the two senders.
 */
class EventHandler(
    private val context: Context,
    private val mFirebaseAnalytics: FirebaseAnalytics
) : EventHandlerContract {

    companion object {
        /**
         * The fully qualified class name, used only as the Log tag, so debug lines are tagged
         * galbezo.ir.app.journey.util.eventhandler.EventHandler.
         */
        private val TAG = EventHandler::class.java.name
        /**
         * Event names are passed to all four services unchanged, so editing one of these strings
         * changes the name every service receives from then on.
         */
        private const val EVENT_MENU_CLICK = "menu_click"
        private const val EVENT_PREMIUM_DOWNLOAD_VIEW = "home_premium_modal_view"
        private const val EVENT_PREMIUM_DOWNLOAD_PURCHASE_CLICK = "home_premium_modal_click"
        private const val EVENT_PREMIUM_PLAYLIST_VIEW = "library_premium_modal_view"
        private const val EVENT_PREMIUM_PLAYLIST_PURCHASE_CLICK = "library_premium_modal_click"
        private const val EVENT_GIFTCODE_ACTIVATE_CLICK = "giftcode_activate_click"
        private const val EVENT_DISCOUNT_ACTIVATE_CLICK = "discountcode_activate_click"
        private const val EVENT_SUBSCRIPTION_PACKAGE_CLICK =
            "library_subscription_package_click"
        /**
         * The pishvaz_ names below are sent by the share, activate button, user activate,
         * deactivate, delete, record and UGC banner handlers, one name per handler.
         */
        private const val EVENT_SHARE_BUTTON_CLICK = "pishvaz_share_click"
        private const val EVENT_SONG_LIKE_CLICK = "song_like_click"
        private const val EVENT_TONE_LIKE_CLICK = "tone_like_click"
        private const val EVENT_SONG_LYRICS_CLICK = "song_lyrics_click"
        private const val EVENT_SONG_SLEEP_MODE_CLICK = "song_sleepmode_click"
        private const val EVENT_SONG_DOWNLOAD_CLICK = "song_download_click"
        private const val EVENT_ACTIVATE_BUTTON_CLICK = "pishvaz_activate_btn_Click"
        private const val EVENT_ACTIVATE_USER_RBT_CLICK = "pishvaz_activate_click"
        private const val EVENT_DEACTIVATE_USER_RBT_CLICK = "pishvaz_deactive_click"
        private const val EVENT_DELETE_USER_RBT_CLICK = "pishvaz_delete_click"
        private const val EVENT_RECORD_CLICK = "pishvaz_record_click"
        private const val EVENT_UGC_BANNER_CLICK = "pishvaz_ugc_banner_click"
        /**
         * Sent by onScreenView, once per call, with the fragment name as the only parameter.
         */
        private const val EVENT_SCREEN_VIEW = "screenView"
        private const val EVENT_SEARCH = "search"
        private const val EVENT_SEARCH_RESULT_CLICK = "search_result_click"
        private const val EVENT_SEARCH_FROM_HISTORY = "search_from_history"
        private const val EVENT_SEARCH_NO_RESULT = "search_zero_result"
        private const val EVENT_VIDEO_VIEW = "video_view"
        private const val EVENT_VIDEO_SINGER_CLICK = "video_singer_click"
        private const val EVENT_VIDEO_NEXT_CLICK = "video_next_click"
        private const val EVENT_VIDEO_PREV_CLICK = "video_prev_click"
        private const val EVENT_VIDEO_PAUSE_CLICK = "video_pause_click"
        private const val EVENT_VIDEO_PLAY_CLICK = "video_play_click"
        private const val EVENT_VIDEO_CHANGE_QUALITY = "video_change_quality"
        private const val EVENT_VIDEO_SET_FULLSCREEN = "video_set_fullscreen"
        private const val EVENT_VIDEO_CLOSE_FULLSCREEN = "video_close_fullscreen"
        private const val EVENT_VIDEO_NEXT_RECOM = "video_next_recom_click"
        private const val EVENT_VIDEO_CANCEL_RECOM = "video_next_recom_cancel"
        private const val EVENT_MORE_VIDEO_ITEM_CLICK = "more_video_click"
        private const val EVENT_ALBUM_VIEW = "album_view"
        private const val EVENT_ALBUM_FOLLOW = "album_follow"
        private const val EVENT_ALBUM_UNFOLLOW = "album_unfollow"
        private const val EVENT_ALBUM_SONG_CLICK = "album_music_click"
        private const val EVENT_SNACK_PAUSE = "snackbar_pause_click"
        private const val EVENT_SNACK_PLAY = "snackbar_play_click"
        private const val EVENT_SNACK_CLOSE = "snackbar_close_click"
        private const val EVENT_SNACK_EXPAND = "snackbar_expand_click"
        private const val EVENT_SNACK_NEXT = "snackbar_next_click"
        private const val EVENT_SNACK_PREV = "snackbar_prev_click"
        private const val EVENT_PLAYLIST_VIEW = "playlist_view"
        private const val EVENT_PLAYLIST_FOLLOW = "playlist_follow"
        private const val EVENT_PLAYLIST_UNFOLLOW = "playlist_unfollow"
        private const val EVENT_PLAYLIST_SONG_CLICK = "playlist_music_click"
        private const val EVENT_PLAYLIST_ADD_CLICK = "playlist_add_click"
        private const val EVENT_PLAYLIST_CREATE_CLICK = "playlist_create_click"
        private const val EVENT_PLAYLIST_DOWNLOAD_CLICK = "playlist_download_click"
        private const val EVENT_SINGER_VIEW = "singer_view"
        private const val EVENT_FOLLOW_SINGER = "singer_follow"
        private const val EVENT_UNFOLLOW_SINGER = "singer_unfollow"
        private const val EVENT_SINGER_VIDEO_CLICK= "singer_music_video_click"
        private const val EVENT_SINGER_VIDEO_MORE_CLICK= "singer_music_video_more_click"
        private const val EVENT_SINGER_ALBUM_CLICK= "singer_album_click"
        private const val EVENT_SINGER_ALBUM_MORE_CLICK= "singer_album_more_click"
        private const val EVENT_SINGER_SONG_CLICK= "singer_music_click"
        /**
         * The home_ and library_ names from here down are sent by the home, search, pishvaz and
         * library handlers near the end of the class, each handler sending exactly one of them.
         */
        private const val EVENT_HOME_MUSIC_CLICK = "home_music_click"
        private const val EVENT_HOME_MUSIC_BANNER_CLICK = "home_music_banner_click"
        private const val EVENT_HOME_MUSIC_MORE_CLICK = "home_music_more_click"
        private const val EVENT_HOME_MUSIC_CATEGORY_CLICK = "home_music_category_click"
        private const val EVENT_HOME_MUSIC_MOOD_CLICK = "home_mood_click"
        private const val EVENT_HOME_VIDEO_CLICK = "home_video_click"
        private const val EVENT_HOME_VIDEO_BANNER_CLICK = "home_video_banner_click"
        private const val EVENT_HOME_VIDEO_MORE_CLICK = "home_video_more_click"
        private const val EVENT_HOME_SEARCH_HEADER_CLICK = "home_search_on_search_click"
        private const val EVENT_HOME_SEARCH_SINGER_CLICK = "home_search_singer_click"
        private const val EVENT_HOME_SEARCH_SINGER_MORE_CLICK = "home_search_singer_more"
        private const val EVENT_HOME_SEARCH_CATEGORY_CLICK = "home_search_category_click"
        private const val EVENT_HOME_PISHVAZ_TONE_BOX_CLICK = "home_pishvaz_tonebox_click"
        private const val EVENT_HOME_PISHVAZ_UGC_CLICK = "home_pishvaz_ugc_click"
        private const val EVENT_HOME_PISHVAZ_GROUP_CLICK = "home_pishvaz_group_click"
        private const val EVENT_HOME_PISHVAZ_MY_CUTS_CLICK = "home_pishvaz_my_cuts_click"
        private const val EVENT_HOME_PISHVAZ_MORE_CLICK = "home_pishvaz_more_click"
        private const val EVENT_HOME_PISHVAZ_SUBSCRIPTION_CLICK = "home_pishvaz_subscription_click"
        private const val EVENT_HOME_ARCHIVE_PROFILE_CLICK = "home_library_user_click"
        private const val EVENT_HOME_ARCHIVE_PLAYLIST_CLICK = "home_library_playlist_click"
        private const val EVENT_HOME_ARCHIVE_MORE_PLAYLIST_CLICK = "home_library_playlist_more_click"
        private const val EVENT_HOME_ARCHIVE_VIDEO_CLICK = "home_library_video_click"
        private const val EVENT_HOME_ARCHIVE_VIDEO_ITEM_CLICK = "home_library_video_item_click"
        private const val EVENT_HOME_ARCHIVE_SINGER_CLICK = "home_library_singer_click"
        private const val EVENT_HOME_ARCHIVE_SINGER_ITEM_CLICK = "home_library_singer_item_click"
        private const val EVENT_HOME_ARCHIVE_SONG_CLICK = "home_library_songs_click"
        private const val EVENT_HOME_ARCHIVE_SONG_ITEM_CLICK = "home_library_songs_item_click"
        private const val EVENT_HOME_ARCHIVE_ALBUM_CLICK = "home_library_album_click"
        private const val EVENT_HOME_ARCHIVE_ALBUM_ITEM_CLICK = "home_library_album_item_click"
        private const val EVENT_HOME_ARCHIVE_RECENTLY_ITEM_CLICK = "home_library_recently_played_item_click"
        private const val EVENT_HOME_ARCHIVE_SUBSCRIPTION_CLICK = "library_subscription_click"
        private const val EVENT_HOME_ARCHIVE_RESERVE_CLICK = "library_subscription_reserve_click"
        private const val EVENT_HOME_ARCHIVE_PURCHASE_CLICK = "library_subscription_purchase_click"
        private const val EVENT_HOME_ARCHIVE_DOWNLOAD_ITEM_CLICK = "home_library_downloadlist_click"

        /**
         * These are the parameter keys shared across events. Every index_no value in this class is
         * an Int position turned into its decimal string, so position 0 is sent as "0".
         */
        private const val KEY_SEARCH_FROM = "search_from"
        private const val KEY_INDEX_NO = "index_no"
        private const val KEY_ITEM_ID = "item_id"
        private const val KEY_ITEM_TYPE = "item_type"
        private const val KEY_ITEM_NAME = "item_name"
        private const val KEY_SEARCH_TERM = "search_term"
        private const val KEY_SEARCH_TYPE = "search_type"
        private const val KEY_TERM = "term"
        private const val KEY_SONG_ID = "song_id"
        private const val KEY_SONG_NAME = "song_name"
        private const val KEY_VIDEO_ID = "video_id"
        private const val KEY_VIDEO_NAME = "video_name"
        private const val KEY_ALBUM_ID = "album_id"
        private const val KEY_ALBUM_NAME = "album_name"
        private const val KEY_PLAYLIST_ID = "playlist_id"
        private const val KEY_PLAYLIST_NAME = "playlist_name"
        private const val KEY_SINGER_NAME = "singer_name"
        private const val KEY_SINGER_ID = "singer_id"
        /**
         * Some handlers write the literal keys "row_name" and "row_no". They are the same strings
         * as these two constants, so those events report under the same parameter names.
         */
        private const val KEY_ROW_NAME = "row_name"
        private const val KEY_DISPLAY_TYPE_ID = "display_type_id"
        private const val KEY_DISPLAY_TYPE_NAME = "display_type_name"
        private const val KEY_ROW_NO = "row_no"
        private const val KEY_LINK = "link"
        /**
         * The premium and activate handlers write the literal "source", which equals this key.
         * Every event that reports an origin therefore uses one parameter name.
         */
        private const val KEY_SOURCE = "source"
        private const val KEY_QUALITY = "quality"
        private const val KEY_LOCATION = "location"
    }


    /**
     * Sends menuTitle unchanged as item_name on menu_click. For example, a title of Home is logged
     * as menu_click: {item_name=Home}.
     */
    override fun onNavigationClick(menuTitle: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_ITEM_NAME, menuTitle)
        }

        sendEvents(EVENT_MENU_CLICK, eventData)
    }

    /**
     * Uses the same item_name key as the menu handler, so screen names and menu titles sit under
     * one parameter. An empty fragment name is sent as an empty string.
     */
    override fun onScreenView(fragmentName: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_ITEM_NAME, fragmentName)
        }

        sendEvents(EVENT_SCREEN_VIEW, eventData)
    }

    /**
     * Only the title of the PremiumSourceLocation is reported. Two locations that share a title
     * therefore produce identical events.
     */
    override fun onPremiumDownloadView(source: PremiumSourceLocation) {
        val eventData = HashMap<String, String>().apply {
            put("source", source.title)
        }

        sendEvents(EVENT_PREMIUM_DOWNLOAD_VIEW, eventData)
    }

    /**
     * Builds the same single source entry as onPremiumDownloadView. Only the event name differs.
     */
    override fun onPremiumPlaylistView(source: PremiumSourceLocation) {
        val eventData = HashMap<String, String>().apply {
            put("source", source.title)
        }

        sendEvents(EVENT_PREMIUM_PLAYLIST_VIEW, eventData)
    }

    /**
     * Sends the same source title as onPremiumDownloadView, so a modal view and a purchase tap
     * from the same location carry equal source values.
     */
    override fun onPremiumDownloadPurchaseClick(source: PremiumSourceLocation) {
        val eventData = HashMap<String, String>().apply {
            put("source", source.title)
        }

        sendEvents(EVENT_PREMIUM_DOWNLOAD_PURCHASE_CLICK, eventData)
    }

    /**
     * Mirrors onPremiumPlaylistView with the purchase event name. The payload is again only the
     * source title.
     */
    override fun onPremiumPlaylistPurchaseClick(source: PremiumSourceLocation) {
        val eventData = HashMap<String, String>().apply {
            put("source", source.title)
        }

        sendEvents(EVENT_PREMIUM_PLAYLIST_PURCHASE_CLICK, eventData)
    }

    /**
     * This event has no parameters, so it goes through sendEventsWithoutData, which hands Firebase
     * a null bundle instead of an empty map.
     */
    override fun onGiftCodeActivateClick() {
        sendEventsWithoutData(EVENT_GIFTCODE_ACTIVATE_CLICK)
    }

    /**
     * Like the gift code handler, this reports the event name alone.
     */
    override fun onDiscountActivateClick() {
        sendEventsWithoutData(EVENT_DISCOUNT_ACTIVATE_CLICK)
    }

    /**
     * rowPosition is sent as its decimal string, so row 2 arrives as "2". rowName is passed
     * through unchanged.
     */
    override fun onSubscriptionPackageClick(rowName: String, rowPosition: Int) {
        val eventData = HashMap<String, String>().apply {
            put("row_name", rowName)
            put("row_no", rowPosition.toString())
        }

        sendEvents(EVENT_SUBSCRIPTION_PACKAGE_CLICK, eventData)
    }

    /**
     * Sends five entries. index is converted with toString, so position 4 arrives as "4". Empty
     * ids or names are forwarded as empty strings rather than left out.
     */
    override fun onShareButtonClick(songName: String, songId: String, singerName: String, singerId: String, index: Int) {
        val eventData = HashMap<String, String>().apply {
            put("song_name", songName)
            put("song_id", songId)
            put("singer_name", singerName)
            put("singer_id", singerId)
            put("index_no", index.toString())
        }

        sendEvents(EVENT_SHARE_BUTTON_CLICK, eventData)
    }

    /**
     * Builds the same five-key map as onShareButtonClick, so the two events can be compared key
     * for key. Only the event name differs.
     */
    override fun onSongLikeClick(
        songName: String,
        songId: String,
        singerName: String,
        singerId: String,
        index: Int
    ) {
        val eventData = HashMap<String, String>().apply {
            put("song_name", songName)
            put("song_id", songId)
            put("singer_name", singerName)
            put("singer_id", singerId)
            put("index_no", index.toString())
        }

        sendEvents(EVENT_SONG_LIKE_CLICK, eventData)
    }

    /**
     * Sends the same five-key payload under tone_like_click, keeping the song_ key names.
     */
    override fun onToneLikeClick(
        songName: String,
        songId: String,
        singerName: String,
        singerId: String,
        index: Int
    ) {
        val eventData = HashMap<String, String>().apply {
            put("song_name", songName)
            put("song_id", songId)
            put("singer_name", singerName)
            put("singer_id", singerId)
            put("index_no", index.toString())
        }

        sendEvents(EVENT_TONE_LIKE_CLICK, eventData)
    }

    /**
     * Takes no position argument, so the map holds four entries: song id and name, singer id and
     * name.
     */
    override fun onSongLyricsClick(
        songName: String,
        songId: String,
        singerName: String,
        singerId: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put("song_name", songName)
            put("song_id", songId)
            put("singer_name", singerName)
            put("singer_id", singerId)
        }

        sendEvents(EVENT_SONG_LYRICS_CLICK, eventData)
    }

    /**
     * The argument order is the reverse of onSubscriptionPackageClick. Because the types differ
     * (Int, then String), a swapped call does not compile.
     */
    override fun onSongSleepModeClick(rowPosition: Int, rowName: String) {
        val eventData = HashMap<String, String>().apply {
            put("row_no", rowPosition.toString())
            put("row_name", rowName)
        }
        sendEvents(EVENT_SONG_SLEEP_MODE_CLICK, eventData)
    }

    /**
     * Sends the same four song and singer fields as the lyrics handler. No list position is
     * reported.
     */
    override fun onSongDownloadClick(
        songName: String,
        songId: String,
        singerName: String,
        singerId: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put("song_name", songName)
            put("song_id", songId)
            put("singer_name", singerName)
            put("singer_id", singerId)
        }

        sendEvents(EVENT_SONG_DOWNLOAD_CLICK, eventData)
    }

    /**
     * Unlike the like and share handlers, this one omits singer_id and adds the title of the
     * ActivateButtonLocation as source, for five entries.
     */
    override fun onActivateButtonClick(
        songName: String,
        songId: String,
        singerName: String,
        index: Int,
        source: ActivateButtonLocation
    ) {
        val eventData = HashMap<String, String>().apply {
            put("song_name", songName)
            put("song_id", songId)
            put("singer_name", singerName)
            put("index_no", index.toString())
            put("source", source.title)
        }
        sendEvents(EVENT_ACTIVATE_BUTTON_CLICK, eventData)
    }

    /**
     * Sends three entries: song name, song id and singer name. There is no singer id and no
     * position.
     */
    override fun onActivateUserRbtClick(songName: String, songId: String, singerName: String) {
        val eventData = HashMap<String, String>().apply {
            put("song_name", songName)
            put("song_id", songId)
            put("singer_name", singerName)
        }

        sendEvents(EVENT_ACTIVATE_USER_RBT_CLICK, eventData)
    }

    /**
     * Sends the same three-entry map as onActivateUserRbtClick under the deactivate event name.
     */
    override fun onDeactivateUserRbtClick(songName: String, songId: String, singerName: String) {
        val eventData = HashMap<String, String>().apply {
            put("song_name", songName)
            put("song_id", songId)
            put("singer_name", singerName)
        }

        sendEvents(EVENT_DEACTIVATE_USER_RBT_CLICK, eventData)
    }

    /**
     * Sends the same three-entry map again, under the delete event name.
     */
    override fun onDeleteUserRbtClick(songName: String, songId: String, singerName: String) {
        val eventData = HashMap<String, String>().apply {
            put("song_name", songName)
            put("song_id", songId)
            put("singer_name", singerName)
        }

        sendEvents(EVENT_DELETE_USER_RBT_CLICK, eventData)
    }

    /**
     * Reports the event name alone.
     */
    override fun onVoiceRecordClick() {
        sendEventsWithoutData(EVENT_RECORD_CLICK)
    }

    /**
     * Sends the row position as a decimal string and the row name as given.
     */
    override fun onUgcBannerClick(rowPosition: Int, rowName: String) {
        val eventData = HashMap<String, String>().apply {
            put("row_no", rowPosition.toString())
            put("row_name", rowName)
        }

        sendEvents(EVENT_UGC_BANNER_CLICK, eventData)
    }

    /**
     * The term is stored twice, under term and search_term, so either key returns the same value.
     * For example, onSearch("rock", "song") sends term=rock, search_term=rock and
     * search_type=song, and the log prints them in HashMap order rather than in insertion order.
     */
    override fun onSearch(term: String, searchType: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_TERM, term)
            put(KEY_SEARCH_TERM, term)
            put(KEY_SEARCH_TYPE, searchType)
        }
        sendEvents(EVENT_SEARCH, eventData)
    }

    /**
     * Sends eight entries: the term under both keys, the search type and searchFrom, plus the
     * picked item's id, name, type and list position.
     */
    override fun onSearchResultClick(
        term: String,
        searchType: String,
        itemId: String,
        itemName: String,
        itemType: String,
        index: Int,
        searchFrom: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_TERM, term)
            put(KEY_SEARCH_TERM, term)
            put(KEY_SEARCH_TYPE, searchType)
            put(KEY_ITEM_ID, itemId)
            put(KEY_ITEM_NAME, itemName)
            put(KEY_ITEM_TYPE, itemType)
            put(KEY_INDEX_NO, index.toString())
            put(KEY_SEARCH_FROM, searchFrom)
        }

        sendEvents(EVENT_SEARCH_RESULT_CLICK, eventData)
    }

    /**
     * Sends three entries: the term under both term keys and the position of the history row.
     */
    override fun onSearchFromHistory(term: String, index: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_TERM, term)
            put(KEY_SEARCH_TERM, term)
            put(KEY_INDEX_NO, index.toString())
        }

        sendEvents(EVENT_SEARCH_FROM_HISTORY, eventData)
    }

    /**
     * Sends only the term, written under both term keys.
     */
    override fun onSearchNoResult(term: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_TERM, term)
            put(KEY_SEARCH_TERM, term)
        }

        sendEvents(EVENT_SEARCH_NO_RESULT, eventData)
    }

    /**
     * source is a plain String here. The premium handlers instead take a typed location and send
     * its title.
     */
    override fun onVideoDetailView(
        videoId: String,
        videoName: String,
        singerId: String,
        singerName: String,
        source: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_VIDEO_ID, videoId)
            put(KEY_VIDEO_NAME, videoName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SOURCE, source)
        }
        sendEvents(EVENT_VIDEO_VIEW, eventData)
    }

    /**
     * This map holds video id and name plus singer id and name. The next, prev, pause, play,
     * set-fullscreen and close-fullscreen handlers below build the same four entries and differ
     * only in event name.
     */
    override fun onVideoSingerClick(
        videoId: String,
        videoName: String,
        singerId: String,
        singerName: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_VIDEO_ID, videoId)
            put(KEY_VIDEO_NAME, videoName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_SINGER_NAME, singerName)
        }
        sendEvents(EVENT_VIDEO_SINGER_CLICK, eventData)
    }

    override fun onVideoNextClick(
        videoId: String,
        videoName: String,
        singerId: String,
        singerName: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_VIDEO_ID, videoId)
            put(KEY_VIDEO_NAME, videoName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_SINGER_NAME, singerName)
        }
        sendEvents(EVENT_VIDEO_NEXT_CLICK, eventData)
    }

    override fun onVideoPrevClick(
        videoId: String,
        videoName: String,
        singerId: String,
        singerName: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_VIDEO_ID, videoId)
            put(KEY_VIDEO_NAME, videoName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_SINGER_NAME, singerName)
        }
        sendEvents(EVENT_VIDEO_PREV_CLICK, eventData)
    }

    override fun onVideoPauseClick(
        videoId: String,
        videoName: String,
        singerId: String,
        singerName: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_VIDEO_ID, videoId)
            put(KEY_VIDEO_NAME, videoName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_SINGER_NAME, singerName)
        }
        sendEvents(EVENT_VIDEO_PAUSE_CLICK, eventData)
    }

    override fun onVideoPlayClick(
        videoId: String,
        videoName: String,
        singerId: String,
        singerName: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_VIDEO_ID, videoId)
            put(KEY_VIDEO_NAME, videoName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_SINGER_NAME, singerName)
        }
        sendEvents(EVENT_VIDEO_PLAY_CLICK, eventData)
    }

    /**
     * Adds quality as a fifth entry, passed through in whatever form the caller supplies.
     */
    override fun onVideoChangeQuality(
        videoId: String,
        videoName: String,
        singerId: String,
        singerName: String,
        quality: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_VIDEO_ID, videoId)
            put(KEY_VIDEO_NAME, videoName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_SINGER_NAME, singerName)
            put(KEY_QUALITY, quality)
        }
        sendEvents(EVENT_VIDEO_CHANGE_QUALITY, eventData)
    }

    override fun onVideoSetFullscreen(
        videoId: String,
        videoName: String,
        singerId: String,
        singerName: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_VIDEO_ID, videoId)
            put(KEY_VIDEO_NAME, videoName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_SINGER_NAME, singerName)
        }
        sendEvents(EVENT_VIDEO_SET_FULLSCREEN, eventData)
    }

    override fun onVideoCloseFullscreen(
        videoId: String,
        videoName: String,
        singerId: String,
        singerName: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_VIDEO_ID, videoId)
            put(KEY_VIDEO_NAME, videoName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_SINGER_NAME, singerName)
        }
        sendEvents(EVENT_VIDEO_CLOSE_FULLSCREEN, eventData)
    }

    /**
     * Here the video_ keys describe the current video and the item_ keys the recommended one. No
     * singer fields are sent.
     */
    override fun onVideoNextRecommendedClick(
        videoId: String,
        videoName: String,
        itemId: String,
        itemName: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_VIDEO_ID, videoId)
            put(KEY_VIDEO_NAME, videoName)
            put(KEY_ITEM_ID, itemId)
            put(KEY_ITEM_NAME, itemName)
        }
        sendEvents(EVENT_VIDEO_NEXT_RECOM, eventData)
    }

    /**
     * Only the current video's id and name are reported.
     */
    override fun onVideoCancelRecommendedClick(videoId: String, videoName: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_VIDEO_ID, videoId)
            put(KEY_VIDEO_NAME, videoName)
        }
        sendEvents(EVENT_VIDEO_CANCEL_RECOM, eventData)
    }

    /**
     * Sends the four video and singer fields plus the tapped position as index_no, for example "0"
     * for the first item.
     */
    override fun onMoreVideoItemClick(
        videoId: String,
        videoName: String,
        singerId: String,
        singerName: String,
        index: Int
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_VIDEO_ID, videoId)
            put(KEY_VIDEO_NAME, videoName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_SINGER_NAME, singerName)
            put(KEY_INDEX_NO, index.toString())
        }
        sendEvents(EVENT_MORE_VIDEO_ITEM_CLICK, eventData)
    }

    /**
     * Sends album and singer ids and names plus source. The follow and unfollow handlers below
     * send the same four fields without source.
     */
    override fun onAlbumDetailView(
        albumId: String,
        albumName: String,
        singerId: String,
        singerName: String,
        source: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_ALBUM_ID, albumId)
            put(KEY_ALBUM_NAME, albumName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SOURCE, source)
        }
        sendEvents(EVENT_ALBUM_VIEW, eventData)
    }

    override fun onAlbumFollow(
        albumId: String,
        albumName: String,
        singerId: String,
        singerName: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_ALBUM_ID, albumId)
            put(KEY_ALBUM_NAME, albumName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_SINGER_NAME, singerName)
        }
        sendEvents(EVENT_ALBUM_FOLLOW, eventData)
    }

    override fun onAlbumUnfollow(
        albumId: String,
        albumName: String,
        singerId: String,
        singerName: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_ALBUM_ID, albumId)
            put(KEY_ALBUM_NAME, albumName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_SINGER_NAME, singerName)
        }
        sendEvents(EVENT_ALBUM_UNFOLLOW, eventData)
    }

    /**
     * Sends seven entries: album, singer and song ids and names, plus the song's position in the
     * album as a decimal string.
     */
    override fun onAlbumSongClick(
        albumId: String,
        albumName: String,
        singerId: String,
        singerName: String,
        songId: String,
        songName: String,
        index: Int
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_ALBUM_ID, albumId)
            put(KEY_ALBUM_NAME, albumName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SONG_ID, songId)
            put(KEY_SONG_NAME, songName)
            put(KEY_INDEX_NO, index.toString())
        }

        sendEvents(EVENT_ALBUM_SONG_CLICK, eventData)
    }

    /**
     * The snackbar handlers send singer name, song id and song name. Only onSnackClose adds a
     * fourth entry, source.
     */
    override fun onSnackPause(songId: String, songName: String, singerName: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SONG_ID, songId)
            put(KEY_SONG_NAME, songName)
        }
        sendEvents(EVENT_SNACK_PAUSE, eventData)
    }

    override fun onSnackPlay(songId: String, songName: String, singerName: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SONG_ID, songId)
            put(KEY_SONG_NAME, songName)
        }
        sendEvents(EVENT_SNACK_PLAY, eventData)
    }

    /**
     * This is the only snackbar event with a source parameter, passed through as given.
     */
    override fun onSnackClose(songId: String, songName: String, singerName: String, source: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SONG_ID, songId)
            put(KEY_SONG_NAME, songName)
            put(KEY_SOURCE, source)
        }
        sendEvents(EVENT_SNACK_CLOSE, eventData)
    }

    override fun onSnackExpand(songId: String, songName: String, singerName: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SONG_ID, songId)
            put(KEY_SONG_NAME, songName)
        }
        sendEvents(EVENT_SNACK_EXPAND, eventData)
    }

    override fun onSnackNext(songId: String, songName: String, singerName: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SONG_ID, songId)
            put(KEY_SONG_NAME, songName)
        }
        sendEvents(EVENT_SNACK_NEXT, eventData)
    }

    override fun onSnackPrev(songId: String, songName: String, singerName: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SONG_ID, songId)
            put(KEY_SONG_NAME, songName)
        }
        sendEvents(EVENT_SNACK_PREV, eventData)
    }

    /**
     * Sends playlist name and id plus the source string. The follow, unfollow, create and download
     * handlers below send only the name and id.
     */
    override fun onPlaylistDetailView(playlistId: String, playlistName: String, source: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_PLAYLIST_NAME, playlistName)
            put(KEY_PLAYLIST_ID, playlistId)
            put(KEY_SOURCE, source)
        }
        sendEvents(EVENT_PLAYLIST_VIEW, eventData)
    }

    override fun onPlaylistFollow(playlistId: String, playlistName: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_PLAYLIST_NAME, playlistName)
            put(KEY_PLAYLIST_ID, playlistId)
        }
        sendEvents(EVENT_PLAYLIST_FOLLOW, eventData)
    }

    override fun onPlaylistUnfollow(playlistId: String, playlistName: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_PLAYLIST_NAME, playlistName)
            put(KEY_PLAYLIST_ID, playlistId)
        }
        sendEvents(EVENT_PLAYLIST_UNFOLLOW, eventData)
    }

    /**
     * Sends five entries: playlist and song ids and names, plus the position. No singer fields are
     * included.
     */
    override fun onPlaylistSongClick(playlistId: String, playlistName: String, songId: String, songName: String, index: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_PLAYLIST_NAME, playlistName)
            put(KEY_PLAYLIST_ID, playlistId)
            put(KEY_SONG_ID, songId)
            put(KEY_SONG_NAME, songName)
            put(KEY_INDEX_NO, index.toString())
        }
        sendEvents(EVENT_PLAYLIST_SONG_CLICK, eventData)
    }

    /**
     * Sends seven entries: the playlist, song and singer ids and names, plus the position of the
     * song being added.
     */
    override fun onPlaylistAddClick(playlistId: String, playlistName: String, songId: String, songName: String, singerName: String, singerId: String, index: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_PLAYLIST_NAME, playlistName)
            put(KEY_PLAYLIST_ID, playlistId)
            put(KEY_SONG_ID, songId)
            put(KEY_SONG_NAME, songName)
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_INDEX_NO, index.toString())
        }
        sendEvents(EVENT_PLAYLIST_ADD_CLICK, eventData)
    }

    override fun onPlaylistCreateClick(playlistId: String, playlistName: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_PLAYLIST_NAME, playlistName)
            put(KEY_PLAYLIST_ID, playlistId)
        }
        sendEvents(EVENT_PLAYLIST_CREATE_CLICK, eventData)
    }

    override fun onPlaylistDownloadClick(playlistId: String, playlistName: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_PLAYLIST_NAME, playlistName)
            put(KEY_PLAYLIST_ID, playlistId)
        }
        sendEvents(EVENT_PLAYLIST_DOWNLOAD_CLICK, eventData)
    }

    /**
     * Sends singer name and id plus source. Follow and unfollow below send the name and id alone.
     */
    override fun onSingerDetailView(singerId: String, singerName: String, source: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_SOURCE, source)
        }
        sendEvents(EVENT_SINGER_VIEW, eventData)
    }

    override fun onSingerFollow(singerId: String, singerName: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SINGER_ID, singerId)
        }
        sendEvents(EVENT_FOLLOW_SINGER, eventData)
    }

    override fun onSingerUnfollow(singerId: String, singerName: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SINGER_ID, singerId)
        }
        sendEvents(EVENT_UNFOLLOW_SINGER, eventData)
    }

    /**
     * videoType is stored under item_type, so this event carries six entries with the video kind
     * in the generic type key.
     */
    override fun onSingerVideoClick(
        singerId: String,
        singerName: String,
        videoId: String,
        videoName: String,
        index: Int,
        videoType: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_VIDEO_ID, videoId)
            put(KEY_VIDEO_NAME, videoName)
            put(KEY_INDEX_NO, index.toString())
            put(KEY_ITEM_TYPE, videoType)
        }
        sendEvents(EVENT_SINGER_VIDEO_CLICK, eventData)
    }

    override fun onSingerVideoMoreClick(singerId: String, singerName: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SINGER_ID, singerId)
        }
        sendEvents(EVENT_SINGER_VIDEO_MORE_CLICK, eventData)
    }

    /**
     * Sends five entries: singer and album ids and names, plus the album's position.
     */
    override fun onSingerAlbumClick(
        singerId: String,
        singerName: String,
        albumId: String,
        albumName: String,
        index: Int
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_ALBUM_ID, albumId)
            put(KEY_ALBUM_NAME, albumName)
            put(KEY_INDEX_NO, index.toString())
        }
        sendEvents(EVENT_SINGER_ALBUM_CLICK, eventData)
    }

    override fun onSingerAlbumMoreClick(singerId: String, singerName: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SINGER_ID, singerId)
        }
        sendEvents(EVENT_SINGER_ALBUM_MORE_CLICK, eventData)
    }

    /**
     * Sends five entries: singer and song ids and names, plus the song's position.
     */
    override fun onSingerSongClick(
        singerId: String,
        singerName: String,
        songId: String,
        songName: String,
        index: Int
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_SINGER_NAME, singerName)
            put(KEY_SINGER_ID, singerId)
            put(KEY_SONG_ID, songId)
            put(KEY_SONG_NAME, songName)
            put(KEY_INDEX_NO, index.toString())
        }
        sendEvents(EVENT_SINGER_SONG_CLICK, eventData)
    }

    /**
     * Reads the tapped entry from the Home row: index picks the item out of home.product?.query.
     * Each nullable chain ends in toString, so a missing product, query, item or display type is
     * sent as the text "null" rather than left out. For example, with product null, row_name,
     * item_id and item_name all arrive as "null". home.rowTypeTitle is put directly, with no safe
     * call.
     */
    override fun onMusicItemClick(home: Home, rowPosition: Int, index: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_ROW_NO, rowPosition.toString())
            put(KEY_ROW_NAME, home.product?.title.toString())
            put(KEY_INDEX_NO, index.toString())
            // The same index serves as index_no and as the lookup position, so both values
            // describe one item. The lookup runs twice, once here for the id and once below for
            // the name.
            put(KEY_ITEM_ID, home.product?.query?.get(index)?.id.toString())
            put(KEY_ITEM_TYPE, home.rowTypeTitle)
            put(KEY_ITEM_NAME, home.product?.query?.get(index)?.name.toString())
            // With displayType null, both display type entries become the string "null".
            put(KEY_DISPLAY_TYPE_ID, home.displayType?.id.toString())
            put(KEY_DISPLAY_TYPE_NAME, home.displayType?.name.toString())
        }
        sendEvents(EVENT_HOME_MUSIC_CLICK, eventData)
    }

    /**
     * bannerUrl is sent under link as given. Row 1 and index 0 arrive as "1" and "0".
     */
    override fun onMusicBannerClick(itemName: String, bannerUrl: String, rowPosition: Int, index: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_ROW_NO, rowPosition.toString())
            put(KEY_INDEX_NO, index.toString())
            put(KEY_ITEM_NAME, itemName)
            put(KEY_LINK, bannerUrl)
        }
        sendEvents(EVENT_HOME_MUSIC_BANNER_CLICK, eventData)
    }

    /**
     * buttonLocation is sent under location. onVideoMoreClick has no such parameter, so the music
     * and video more-click events differ by this one key.
     */
    override fun onMusicMoreClick(productName: String, productType: String, rowPosition: Int, buttonLocation: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_ROW_NO, rowPosition.toString())
            put(KEY_ROW_NAME, productName)
            put(KEY_ITEM_TYPE, productType)
            put(KEY_LOCATION, buttonLocation)
        }
        sendEvents(EVENT_HOME_MUSIC_MORE_CLICK, eventData)
    }

    /**
     * Category name and id go under the generic item_ keys, together with the position.
     */
    override fun onMusicCategoryClick(categoryName: String, categoryId: String, index: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_INDEX_NO, index.toString())
            put(KEY_ITEM_NAME, categoryName)
            put(KEY_ITEM_ID, categoryId)
        }
        sendEvents(EVENT_HOME_MUSIC_CATEGORY_CLICK, eventData)
    }

    /**
     * Reports the mood under the playlist keys rather than the item_ keys.
     */
    override fun onMusicMoodClick(playlistId: String, playlistName: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_PLAYLIST_NAME, playlistName)
            put(KEY_PLAYLIST_ID, playlistId)
        }
        sendEvents(EVENT_HOME_MUSIC_MOOD_CLICK, eventData)
    }

    /**
     * Builds the same eight-entry map from Home as onMusicItemClick, including the "null" text for
     * missing parts. Only the event name differs: home_video_click.
     */
    override fun onVideoItemClick(home: Home, rowPosition: Int, index: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_ROW_NO, rowPosition.toString())
            put(KEY_ROW_NAME, home.product?.title.toString())
            put(KEY_INDEX_NO, index.toString())
            put(KEY_ITEM_ID, home.product?.query?.get(index)?.id.toString())
            put(KEY_ITEM_TYPE, home.rowTypeTitle)
            put(KEY_ITEM_NAME, home.product?.query?.get(index)?.name.toString())
            put(KEY_DISPLAY_TYPE_ID, home.displayType?.id.toString())
            put(KEY_DISPLAY_TYPE_NAME, home.displayType?.name.toString())
        }
        sendEvents(EVENT_HOME_VIDEO_CLICK, eventData)
    }

    /**
     * Sends the same four entries as onMusicBannerClick, under the video banner event name.
     */
    override fun onVideoBannerClick(itemName: String, bannerUrl: String, rowPosition: Int, index: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_ROW_NO, rowPosition.toString())
            put(KEY_INDEX_NO, index.toString())
            put(KEY_ITEM_NAME, itemName)
            put(KEY_LINK, bannerUrl)
        }
        sendEvents(EVENT_HOME_VIDEO_BANNER_CLICK, eventData)
    }

    /**
     * Sends only row number, row name and type. It has no location entry.
     */
    override fun onVideoMoreClick(productName: String, productType: String, rowPosition: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_ROW_NO, rowPosition.toString())
            put(KEY_ROW_NAME, productName)
            put(KEY_ITEM_TYPE, productType)
        }
        sendEvents(EVENT_HOME_VIDEO_MORE_CLICK, eventData)
    }

    /**
     * Reports the event name alone.
     */
    override fun onSearchHeaderClick() {
        sendEventsWithoutData(EVENT_HOME_SEARCH_HEADER_CLICK)
    }

    /**
     * Singer data goes under item_name and item_id, not the singer_ keys. Reports on this event
     * must therefore read the generic item keys.
     */
    override fun onSearchSingerClick(singerName: String, singerId: String, index: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_ITEM_NAME, singerName)
            put(KEY_ITEM_ID, singerId)
            put(KEY_INDEX_NO, index.toString())
        }

        sendEvents(EVENT_HOME_SEARCH_SINGER_CLICK, eventData)
    }

    override fun onSearchSingerMoreClick() {
        sendEventsWithoutData(EVENT_HOME_SEARCH_SINGER_MORE_CLICK)
    }

    /**
     * Uses the same three item keys as onSearchSingerClick, so category and singer taps share a
     * payload shape.
     */
    override fun onSearchCategoryClick(categoryName: String, categoryId: String, index: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_ITEM_NAME, categoryName)
            put(KEY_ITEM_ID, categoryId)
            put(KEY_INDEX_NO, index.toString())
        }
        sendEvents(EVENT_HOME_SEARCH_CATEGORY_CLICK, eventData)
    }

    /**
     * This handler and the next three report an event name only, through sendEventsWithoutData.
     */
    override fun onToneBoxClick() {
        sendEventsWithoutData(EVENT_HOME_PISHVAZ_TONE_BOX_CLICK)
    }

    override fun onUgcClick() {
        sendEventsWithoutData(EVENT_HOME_PISHVAZ_UGC_CLICK)
    }

    override fun onGroupClick() {
        sendEventsWithoutData(EVENT_HOME_PISHVAZ_GROUP_CLICK)
    }

    override fun onMyCutsClick() {
        sendEventsWithoutData(EVENT_HOME_PISHVAZ_MY_CUTS_CLICK)
    }

    /**
     * Sends the row position as a decimal string and the row name as given.
     */
    override fun onPishvazMoreClick(rowName: String, rowPosition: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_ROW_NO, rowPosition.toString())
            put(KEY_ROW_NAME, rowName)
        }
        sendEvents(EVENT_HOME_PISHVAZ_MORE_CLICK, eventData)
    }

    override fun onPishvazSubClick() {
        sendEventsWithoutData(EVENT_HOME_PISHVAZ_SUBSCRIPTION_CLICK)
    }

    /**
     * The location string of the ArchiveClickLocation is the only entry, stored under item_type.
     */
    override fun onUserProfileClick(clickLocation: ArchiveClickLocation) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_ITEM_TYPE, clickLocation.location)
        }
        sendEvents(EVENT_HOME_ARCHIVE_PROFILE_CLICK, eventData)
    }

    /**
     * playlistType goes under item_type. Name, id and position use the item keys like the other
     * library item taps.
     */
    override fun onArchivePlaylistClick(
        playlistName: String,
        playlistId: String,
        index: Int,
        playlistType: String
    ) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_INDEX_NO, index.toString())
            put(KEY_ITEM_ID, playlistId)
            put(KEY_ITEM_NAME, playlistName)
            put(KEY_ITEM_TYPE, playlistType)
        }
        sendEvents(EVENT_HOME_ARCHIVE_PLAYLIST_CLICK, eventData)
    }

    /**
     * Taps on library sections, here and in the liked-videos, singers, songs and albums handlers,
     * report only the event name. The matching item handlers add position, id and name.
     */
    override fun onArchiveMorePlaylistClick() {
        sendEventsWithoutData(EVENT_HOME_ARCHIVE_MORE_PLAYLIST_CLICK)
    }

    override fun onArchiveLikedVideosClick() {
        sendEventsWithoutData(EVENT_HOME_ARCHIVE_VIDEO_CLICK)
    }

    /**
     * Sends three entries: the position as a decimal string, the video id as item_id and the video
     * name as item_name.
     */
    override fun onArchiveLikedVideoItemClick(videoName: String, videoId: String, index: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_INDEX_NO, index.toString())
            put(KEY_ITEM_ID, videoId)
            put(KEY_ITEM_NAME, videoName)
        }
        sendEvents(EVENT_HOME_ARCHIVE_VIDEO_ITEM_CLICK, eventData)
    }

    override fun onArchiveLikedSingersClick() {
        sendEventsWithoutData(EVENT_HOME_ARCHIVE_SINGER_CLICK)
    }

    override fun onArchiveLikedSingerItemClick(singerName: String, singerId: String, index: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_INDEX_NO, index.toString())
            put(KEY_ITEM_ID, singerId)
            put(KEY_ITEM_NAME, singerName)
        }
        sendEvents(EVENT_HOME_ARCHIVE_SINGER_ITEM_CLICK, eventData)
    }

    override fun onArchiveLikedSongsClick() {
        sendEventsWithoutData(EVENT_HOME_ARCHIVE_SONG_CLICK)
    }

    override fun onArchiveLikedSongItemClick(songName: String, songId: String, index: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_INDEX_NO, index.toString())
            put(KEY_ITEM_ID, songId)
            put(KEY_ITEM_NAME, songName)
        }
        sendEvents(EVENT_HOME_ARCHIVE_SONG_ITEM_CLICK, eventData)
    }

    override fun onArchiveLikedAlbumsClick() {
        sendEventsWithoutData(EVENT_HOME_ARCHIVE_ALBUM_CLICK)
    }

    override fun onArchiveLikedAlbumItemClick(albumName: String, albumId: String, index: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_INDEX_NO, index.toString())
            put(KEY_ITEM_ID, albumId)
            put(KEY_ITEM_NAME, albumName)
        }
        sendEvents(EVENT_HOME_ARCHIVE_ALBUM_ITEM_CLICK, eventData)
    }

    /**
     * Uses the same three item keys as the liked-item handlers, filled with the recently played
     * song's data.
     */
    override fun onArchiveRecentlyPlayedItemClick(songName: String, songId: String, index: Int) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_INDEX_NO, index.toString())
            put(KEY_ITEM_ID, songId)
            put(KEY_ITEM_NAME, songName)
        }
        sendEvents(EVENT_HOME_ARCHIVE_RECENTLY_ITEM_CLICK, eventData)
    }

    override fun onArchiveSubscriptionClick() {
        sendEventsWithoutData(EVENT_HOME_ARCHIVE_SUBSCRIPTION_CLICK)
    }

    /**
     * Only the title of the ReserveSubSourceLocation is sent, under source.
     */
    override fun onArchiveReserveClick(source: ReserveSubSourceLocation) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_SOURCE, source.title)
        }
        sendEvents(EVENT_HOME_ARCHIVE_RESERVE_CLICK, eventData)
    }

    /**
     * Only the title of the PurchaseSubSourceLocation is sent, under source.
     */
    override fun onArchivePurchaseClick(source: PurchaseSubSourceLocation) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_SOURCE, source.title)
        }
        sendEvents(EVENT_HOME_ARCHIVE_PURCHASE_CLICK, eventData)
    }

    /**
     * Sends four entries. downloadType goes under item_type, beside the position, id and name.
     */
    override fun onArchiveDownloadItemClick(index: Int, itemName: String, itemId: String, downloadType: String) {
        val eventData = HashMap<String, String>().apply {
            put(KEY_INDEX_NO, index.toString())
            put(KEY_ITEM_ID, itemId)
            put(KEY_ITEM_NAME, itemName)
            put(KEY_ITEM_TYPE, downloadType)
        }
        sendEvents(EVENT_HOME_ARCHIVE_DOWNLOAD_ITEM_CLICK, eventData)
    }

    /**
     * Central sender for events with parameters. It logs first, then reports the same name and map
     * to UXCam, YandexMetrica and Metrix, and finally converts the map to a Bundle for Firebase.
     * The calls run one after another, so an exception thrown by one service stops the services
     * after it from receiving that event.
     */
    private fun sendEvents(eventKey: String, map: Map<String, String>) {
        // Logs the name followed by the map's toString, e.g. search_from_history: {term=rock,
        // index_no=2, search_term=rock}, with entries in HashMap order.
        Log.d(TAG, "$eventKey: $map")

        // The same map object is passed to the three services that accept a Map, so every service
        // gets identical keys and values.
        UXCam.logEvent(eventKey, map)

        YandexMetrica.reportEvent(eventKey, map)

        Metrix.newEvent(eventKey, map)

        // Firebase takes a Bundle, so the map's entries are copied into a new one, each stored as
        // a String value.
        mFirebaseAnalytics.logEvent(
            eventKey,
            map.toBundle()
        )
    }

    /**
     * Counterpart for events without parameters. It calls the same four services in the same
     * order, each with the name alone, and passes Firebase a null bundle.
     */
    private fun sendEventsWithoutData(eventKey: String) {
        Log.d(TAG, "$eventKey without data")

        UXCam.logEvent(eventKey)

        YandexMetrica.reportEvent(eventKey)

        Metrix.newEvent(eventKey)

        mFirebaseAnalytics.logEvent(eventKey, null)
    }

    /**
     * Copies each entry into the bundle with putString and returns that bundle. The default is a
     * fresh Bundle, so an empty map yields an empty Bundle. If a bundle is passed in, it keeps its
     * existing keys except those a map key overwrites.
     */
    private fun Map<String, String>.toBundle(bundle: Bundle = Bundle()): Bundle =
        bundle.apply { forEach { putString(it.key, it.value) } }
}
