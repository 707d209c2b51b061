/*
 * Reports each user action on songs, cuts, albums, purchases and subscriptions to several
 * analytics services at once. Every public method copies one action's values into a Firebase
 * Bundle, a Galnetor call and a UXCam string map, and some methods also into a TrackHelper event,
 * so one action becomes up to four separate records. The KEY_ constants in the companion serve as
 * both event names and parameter keys, so one string names the event in each service. Galnetor is
 * reached in two ways: a page-based call with artist, event, item name and id as positional
 * arguments, or an Activity-based call that adds a JSONObject of extras. sendEventWithData sends a
 * blank Activity-based event whose only content is that JSONObject. Apart from the two injected
 * clients the class keeps no state, so its methods can be called in any order and any number of
 * times.
 */
package galbezo.ir.app.journey.util.trackhelper

import android.app.Activity
import android.content.Context
import android.os.Bundle

import galbezo.ir.app.journey.domain.model.Category
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.Template
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.domain.model.UGC

import com.android.player.domain.model.ASong
import com.google.firebase.analytics.FirebaseAnalytics
import com.uxcam.UXCam

import javax.inject.Inject
import javax.inject.Singleton

import net.galnetor.Galnetor
import net.galnetor.UserInfo
import net.jhoobin.amaroidsdk.TrackHelper

import org.json.JSONException
import org.json.JSONObject

/**
 * Fans each app event out to several analytics backends: Firebase, Galnetor, UXCam and, for some
 * events, TrackHelper. One instance is shared through injection. Each backend takes its own
 * container type, so a method usually builds a Bundle, a JSONObject and a HashMap holding the same
 * values.
 */
@Singleton
class EventsTracker @Inject constructor(
    private val mFirebaseAnalytics: FirebaseAnalytics,
    private val mGalnetor: Galnetor
) {

    /**
     * Each KEY_ value is used verbatim as a Firebase event name, a UXCam event name, a JSON or map
     * key, or a Galnetor event argument. Changing one string therefore renames that event or field
     * in every service that receives it, and two constants with the same text would merge two
     * events into one.
     */
    companion object {

        private val TAG = EventsTracker::class.java.name

        /**
         * The ACTION_ constants are public while the KEY_ ones are private, so only ACTION_ values
         * can be referenced from outside this class. ACTION_LOGIN is also the event name
         * TrackHelper receives from onLogin, so changing it renames that TrackHelper event.
         */
        const val ACTION_LOGIN = "login"
        private const val KEY_LOGOUT = "logout"
        private const val KEY_ON_ROW_SMART_CLICK = "click_row_smart"
        private const val KEY_ON_MORE_ROW_SMART_CLICK = "click_more_row_smart"
        private const val KEY_ON_ROW_NORMAL_CLICK = "click_row_normal"
        private const val KEY_ON_MORE_ROW_NORMAL_CLICK = "click_more_row_normal"
        private const val KEY_ON_ROW_GROUPS_CLICK = "click_row_groups"
        private const val KEY_ON_MORE_ROW_GROUPS_CLICK = "click_more_row_groups"
        /**
         * KEY_ROW_TYPE through KEY_COLUMN are the field names the six row-click methods fill; row
         * and column carry one-based positions as text, not numbers.
         */
        private const val KEY_ROW_TYPE = "row_type"
        private const val KEY_SHOW_TYPE = "show_type"
        private const val KEY_ROW = "row"
        private const val KEY_COLUMN = "column"
        private const val KEY_ITEM_NAME = "item_name"
        private const val KEY_SET_ARTIST = "set_artist"
        private const val KEY_SET_ALBUM = "set_album"
        private const val KEY_SET_SMART_SONG = "set_smart_song"
        private const val KEY_SET_SONG = "set_song"
        private const val KEY_SET_UGC = "set_ugc"
        private const val KEY_SOURCE_ID = "source_id"
        private const val KEY_SOURCE_PAGE = "source_page"
        private const val KEY_SOURCE_NAME = "source_name"
        private const val KEY_ACTION = "action"
        private const val KEY_SET_GROUP_PURCHASE = "set_group_purchase"
        private const val KEY_SET_SINGLE_PURCHASE = "set_single_purchase"
        private const val KEY_SET_NORMAL_CUT = "set_normal_cut"
        private const val KEY_SET_SHARE_CUT = "set_share_cut"
        private const val KEY_CREATE_CUT = "cut_create"
        private const val KEY_SET_SONG_CUT = "set_song_cut"
        private const val KEY_SET_TOGGLE_MY_SINGLE = "set_toggle_my_single"
        private const val KEY_SET_TOGGLE_MY_SUBSCRIPTION = "set_toggle_my_subscription"
        private const val KEY_SET_TOGGLE_GROUP_PURCHASE = "set_toggle_group_purchase"
        private const val KEY_SET_REACTIVE_SINGLE = "set_reactive_single"
        private const val KEY_SET_REACTIVE_SUB = "set_reactive_subscription"
        private const val KEY_VIEW_CATEGORY = "view_category"
        private const val KEY_CANCEL_CUT = "cut_cancel"
        private const val KEY_VIEW_BANNER = "view_banner"
        private const val KEY_CODE = "code"
        private const val KEY_PLAY_SONG = "play_song"
        private const val KEY_PLAY_SMART_SONG = "play_smart_song"
        private const val KEY_PLAY_PLAYLIST_SONG = "play_playlist_song"
        private const val KEY_PLAY_SONG_CUT = "play_song_cut"
        private const val KEY_PLAY_NORMAL_CUT = "play_normal_cut"
        private const val KEY_LIKE_SONGS = "favorite_songs"
        private const val KEY_LIKE_ALBUM = "favorite_album"
        private const val KEY_LIKE_ARTIST = "favorite_artist"
        private const val KEY_RESEND_UGC = "ugc_resend"
        private const val KEY_DRAFT_UGC = "ugc_draft"
        private const val KEY_START_CUT = "cut_start"
        /**
         * Start and end times are passed on as the strings the models or callers hold, with no
         * parsing, ordering check or validation in this class.
         */
        private const val KEY_START_TIME = "start_time"
        private const val KEY_END_TIME = "end_time"
        private const val KEY_TIME_DURATION = "time_duration"
        private const val KEY_STORE_IN_APP_RESULT = "store_in_app_result"
        private const val KEY_SERVER_IN_APP_RESULT = "server_in_app_result"
        private const val KEY_CUT_CLICK = "cut_click"
        const val ACTION_PURCHASE = "purchase"
        private const val KEY_PURCHASE_TONE = "purchase_tone"
        const val ACTION_VIEW = "view"
        private const val KEY_PLAY_TEMPLATE_RBT = "template_rbt_play"
        private const val KEY_SUBSCRIBE_TEMPLATE_RBT = "template_rbt_subscribe"

        private const val KEY_PACKAGE_CLICK = "click_package"
        private const val KEY_SKU = "sku"
        private const val KEY_PACKAGE_TYPE = "package_type"
        private const val KEY_SUBSCRIBED = "purchase_subscribe"
        private const val KEY_UNSUBSCRIBED = "purchase_unsubscribe"
        private const val KEY_RESERVE_BUTTON = "click_reserve_button"
        private const val KEY_SUBSCRIPTION_BUTTON = "click_subscription_button"
        private const val KEY_BANK_CANCEL = "cancel_subscription_payment"
        private const val KEY_SUBSCRIPTION = "set_as_pishvaz"
        private const val KEY_NAVIGATION_CLICK = "navigation_click"
        private const val KEY_PLAY = "play"
        private const val KEY_PLAY_TIME = "play_time"
        /**
         * PHONE doubles as the fixed login method value in onLogin and as the item name sent for
         * logout, whatever the caller passes.
         */
        private const val PHONE = "phone"
        /**
         * This key holds the play time as decimal text in all three places onPlayTimeSubmit writes
         * it, never as a numeric parameter.
         */
        private const val KEY_TIME_IN_MILLI = "play_time_in_milli_seconds"
        /**
         * KEY_EVENT_TYPE is the only way an event sent through sendEventWithData is named, because
         * that helper gives Galnetor an empty event name.
         */
        private const val KEY_EVENT_TYPE = "event_type"
        private const val KEY_UGC_CLICK = "ugc_click"
        private const val KEY_UGC_SUCCESS = "ugc_success_file_record"
        private const val KEY_RESET_CUT = "cut_reset"
        private const val KEY_DELETE_UGC = "ugc_delete"
        private const val KEY_START_UGC = "ugc_start"
        private const val KEY_ITEM_ID = "item_id"
        private const val KEY_DEEP_LINK = "deep_link"
        private const val KEY_SEARCH_EVENT = "search_event"
        private const val KEY_ON_HELP_CLICK = "click_help"
        private const val KEY_SEARCH_MODE = "search_mode"
        private const val KEY_SEARCH_WORD = "search_word"
        private const val KEY_TYPE_CUT = "cut_type"
        const val ACTION_PLAY = "play"
        const val ACTION_UPLOAD_FILE = "upload_file"
        const val ACTION_SET_RBT = "set_rbt"
        private const val KEY_END_CUT = "cut_end"
        private const val KEY_ADD_TO_BOOKMARK = "bookmark"
        private const val KEY_ARTIST = "artist"
    }

    /**
     * Play-time event. Firebase, Galnetor (through data) and UXCam all receive the same
     * millisecond value.
     */
    fun onPlayTimeSubmit(activity: Activity, totalTime: Long) {
        // putString stores the milliseconds as text, so 90000 arrives as "90000"; switching to
        // putLong would change the parameter type Firebase receives for this event.
        val bundle = Bundle()
        bundle.putString(KEY_TIME_IN_MILLI, totalTime.toString())
        mFirebaseAnalytics.logEvent(KEY_PLAY_TIME, bundle)
        val data = JSONObject()
        // event_type names the event for Galnetor, because sendEventWithData passes an empty event
        // name and only this JSON.
        data.put(KEY_EVENT_TYPE, KEY_PLAY_TIME)
        data.put(KEY_TIME_IN_MILLI, totalTime.toString())
        sendEventWithData(activity, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_TIME_IN_MILLI] = totalTime.toString()
        UXCam.logEvent(KEY_PLAY_TIME, eventMap)
    }

    /**
     * Logs a deep-link action under deep_link. The action string reaches Firebase, Galnetor's JSON
     * and UXCam unchanged, and empty or repeated actions are sent just as they come.
     */
    fun onPackagesDeepLinkClick(activity: Activity, action: String) {
        val bundle = Bundle()
        bundle.putString(KEY_ACTION, action)
        mFirebaseAnalytics.logEvent(KEY_DEEP_LINK, bundle)
        val data = JSONObject()
        data.put(KEY_EVENT_TYPE, KEY_DEEP_LINK)
        data.put(KEY_ACTION, action)
        sendEventWithData(activity, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ACTION] = action
        UXCam.logEvent(KEY_DEEP_LINK, eventMap)
    }

    /**
     * Same three-way pattern as the deep-link method under navigation_click. Nothing here filters
     * repeated clicks, so each call is one event in each of the three services.
     */
    fun onNavigationClick(activity: Activity, action: String) {
        val bundle = Bundle()
        bundle.putString(KEY_ACTION, action)
        mFirebaseAnalytics.logEvent(KEY_NAVIGATION_CLICK, bundle)
        val data = JSONObject()
        data.put(KEY_EVENT_TYPE, KEY_NAVIGATION_CLICK)
        data.put(KEY_ACTION, action)
        sendEventWithData(activity, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ACTION] = action
        UXCam.logEvent(KEY_NAVIGATION_CLICK, eventMap)
    }

    /**
     * Galnetor gets the page, artist, name and id as positional fields. UXCam gets only id and
     * name, so the artist is not in UXCam.
     */
    fun onLikeSongs(pageName: String, id: Int, name: String, artist: String) {
        // KEY_ITEM_ID and KEY_ITEM_NAME have the same text as Firebase's standard ITEM_ID and
        // ITEM_NAME parameters, so methods using either set of constants produce matching
        // parameter names.
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_ID, id.toString())
        bundle.putString(KEY_ITEM_NAME, name)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, artist)
        mFirebaseAnalytics.logEvent(KEY_LIKE_SONGS, bundle)
        // The page-based Galnetor call takes page, artist, event, item name and id in that order.
        // Artist and name are both strings, so swapping them still compiles and only shows up in
        // the data.
        mGalnetor.sendEvent(pageName, artist, KEY_LIKE_SONGS, name, id)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = id.toString()
        eventMap[KEY_ITEM_NAME] = name
        UXCam.logEvent(KEY_LIKE_SONGS, eventMap)
    }

    /**
     * playType is stored under action rather than a key of its own, so in every service it shares
     * the field other methods use for actions or page names.
     */
    fun onPlay(activity: Activity, pageName: String, playType: String) {
        val bundle = Bundle()
        bundle.putString(KEY_SOURCE_PAGE, pageName)
        bundle.putString(KEY_ACTION, playType)
        mFirebaseAnalytics.logEvent(KEY_PLAY, bundle)

        val data = JSONObject()
        data.put(KEY_EVENT_TYPE, KEY_PLAY)
        data.put(KEY_SOURCE_PAGE, pageName)
        data.put(KEY_ACTION, playType)
        sendEventWithData(activity, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_SOURCE_PAGE] = pageName
        eventMap[KEY_ACTION] = playType
        UXCam.logEvent(KEY_PLAY, eventMap)
    }

    /**
     * Firebase gets the page name as the value of a parameter whose key is the event name itself,
     * while UXCam stores the same value under action.
     */
    fun onSetAsPishvaz(pageName:String)
    {
        val bundle = Bundle()
        bundle.putString(KEY_SUBSCRIPTION, pageName)
        mFirebaseAnalytics.logEvent(KEY_SUBSCRIPTION, bundle)
        // Galnetor gets the page name and event only, with empty item fields and id 0.
        mGalnetor.sendEvent(pageName, "", KEY_SUBSCRIPTION, "", 0)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ACTION] = pageName
        UXCam.logEvent(KEY_SUBSCRIPTION, eventMap)
    }

    /**
     * songId goes into the Bundle as an int but into the JSON and UXCam map as text, so 512 is the
     * number 512 in Firebase and "512" elsewhere.
     */
    fun onCutSongsClick(activity: Activity, pageName: String, songId: Int) {
        val bundle = Bundle()
        bundle.putString(KEY_SOURCE_PAGE, pageName)
        bundle.putInt(KEY_SOURCE_ID, songId)
        mFirebaseAnalytics.logEvent(KEY_CUT_CLICK, bundle)

        val data = JSONObject()
        data.put(KEY_SOURCE_PAGE, pageName)
        data.put(KEY_SOURCE_ID, songId.toString())
        data.put(KEY_EVENT_TYPE, KEY_CUT_CLICK)
        sendEventWithData(activity, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_SOURCE_PAGE] = pageName
        eventMap[KEY_SOURCE_ID] = songId.toString()
        UXCam.logEvent(KEY_CUT_CLICK, eventMap)
    }

    /**
     * The action string is passed through unchanged to all three services. In the JSON it sits
     * beside event_type, which is what names this otherwise blank Galnetor event.
     */
    fun onSuccessUgcFileOrRecord(activity: Activity, action: String) {
        val bundle = Bundle()
        bundle.putString(KEY_ACTION, action)
        mFirebaseAnalytics.logEvent(KEY_UGC_SUCCESS, bundle)

        val data = JSONObject()
        data.put(KEY_ACTION, action)
        data.put(KEY_EVENT_TYPE, KEY_UGC_SUCCESS)
        sendEventWithData(activity, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ACTION] = action
        UXCam.logEvent(KEY_UGC_SUCCESS, eventMap)
    }

    /**
     * The page name is sent in two roles: as Galnetor's page argument with blank item fields and
     * id 0, and as the UXCam action value.
     */
    fun onUgcOptionsClick(pageName: String) {
        val bundle = Bundle()
        // The Firebase event carries no parameters, so the page is visible only in Galnetor and
        // UXCam.
        mFirebaseAnalytics.logEvent(KEY_UGC_CLICK, bundle)
        mGalnetor.sendEvent(pageName, "", KEY_UGC_CLICK, "", 0)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ACTION] = pageName
        UXCam.logEvent(KEY_UGC_CLICK, eventMap)
    }

    /**
     * Price is an Int. Firebase gets it with putInt under the standard PRICE parameter, the JSON
     * as a number, and TrackHelper widened to Long as its numeric value; the UXCam map leaves it
     * out.
     */
    fun onPackageClick(
        activity: Activity,
        sku: String,
        price: Int,
        action: String,
        packageType: String
    ) {
        val bundle = Bundle()
        bundle.putString(KEY_SKU, sku)
        bundle.putInt(FirebaseAnalytics.Param.PRICE, price)
        bundle.putString(KEY_PACKAGE_TYPE, packageType)
        bundle.putString(KEY_ACTION, action)
        mFirebaseAnalytics.logEvent(KEY_PACKAGE_CLICK, bundle)

        // TrackHelper's call takes a context, an event name, one Long value and two string labels;
        // here the labels are packageType first and sku second.
        TrackHelper.trackEvent(activity, KEY_PACKAGE_CLICK, price.toLong(), packageType, sku)
        val data = JSONObject()
        data.put(KEY_SKU, sku)
        data.put(FirebaseAnalytics.Param.PRICE, price)
        data.put(KEY_ACTION, action)
        data.put(KEY_PACKAGE_TYPE, packageType)
        data.put(KEY_EVENT_TYPE, KEY_PACKAGE_CLICK)
        sendEventWithData(activity, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_SKU] = sku
        eventMap[KEY_PACKAGE_TYPE] = packageType
        eventMap[KEY_ACTION] = action
        UXCam.logEvent(KEY_PACKAGE_CLICK, eventMap)
    }

    /**
     * Only TrackHelper hears about the store's purchase result, with purchaseState widened to Long
     * and response then phone as the labels. Firebase, Galnetor and UXCam get nothing.
     */
    fun onStoreInAppPurchaseResult(
        activity: Activity,
        purchaseState: Int,
        response: String,
        phone: String
    ) {
        TrackHelper.trackEvent(activity, KEY_STORE_IN_APP_RESULT, purchaseState.toLong(), response, phone)
    }

    /**
     * Same shape as onStoreInAppPurchaseResult but under its own event name, so store and server
     * results stay separate events in TrackHelper while carrying the same three values.
     */
    fun onServerInAppPurchaseResult(
        activity: Activity,
        purchaseState: Int,
        response: String,
        phone: String
    ) {
        TrackHelper.trackEvent(activity, KEY_SERVER_IN_APP_RESULT, purchaseState.toLong(), response, phone)
    }

    /**
     * This takes a Context rather than an Activity, so it cannot use sendEventWithData. Galnetor
     * is called through the page-based overload with every field blank.
     */
    fun onCancelSubscriptionPayment(context: Context) {
        // The empty Bundle, blank Galnetor fields, zero TrackHelper value and parameterless UXCam
        // call mean the event name is the only information any service receives.
        val bundle = Bundle()
        mFirebaseAnalytics.logEvent(KEY_BANK_CANCEL, bundle)
        mGalnetor.sendEvent("", "", KEY_BANK_CANCEL, "", 0)
        TrackHelper.trackEvent(context, KEY_BANK_CANCEL, 0, "", "")

        UXCam.logEvent(KEY_BANK_CANCEL)
    }

    /**
     * Firebase stores the page as source_page but UXCam stores it as action, so looking up the
     * same click in the two services needs different keys.
     */
    fun onSubscriptionButtonClick(pageName: String) {
        val bundle = Bundle()
        bundle.putString(KEY_SOURCE_PAGE, pageName)
        mFirebaseAnalytics.logEvent(KEY_SUBSCRIPTION_BUTTON, bundle)
        mGalnetor.sendEvent(pageName, "", KEY_SUBSCRIPTION_BUTTON, "", 0)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ACTION] = pageName
        UXCam.logEvent(KEY_SUBSCRIPTION_BUTTON, eventMap)
    }

    /**
     * Same as onSubscriptionButtonClick except for the event name; neither method calls
     * TrackHelper.
     */
    fun onReserveSubscriptionClick(pageName: String) {
        val bundle = Bundle()
        bundle.putString(KEY_SOURCE_PAGE, pageName)
        mFirebaseAnalytics.logEvent(KEY_RESERVE_BUTTON, bundle)
        mGalnetor.sendEvent(pageName, "", KEY_RESERVE_BUTTON, "", 0)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ACTION] = pageName
        UXCam.logEvent(KEY_RESERVE_BUTTON, eventMap)
    }

    /**
     * Sets one identity in three services using the decimal text of the id, so 42 becomes "42"
     * everywhere. No event is logged, and TrackHelper is not given the id.
     */
    fun setUserId(userId: Int) {
        mFirebaseAnalytics.setUserId(userId.toString())
        mGalnetor.setUserIdentifier(UserInfo.ID, userId.toString())
        UXCam.setUserIdentity(userId.toString())
    }

    /**
     * Firebase's event name is built from the mode, so mode "artist" logs search_artist and every
     * distinct mode is a separate Firebase event. UXCam always logs search_event with mode and
     * word as parameters.
     */
    fun onSearch(mode: String, keyword: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, keyword)
        mFirebaseAnalytics.logEvent("search_$mode", bundle)
        // Galnetor receives only the keyword, so the mode is not visible there.
        mGalnetor.sendSeachEvent(keyword)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_SEARCH_MODE] = mode
        eventMap[KEY_SEARCH_WORD] = keyword
        UXCam.logEvent(KEY_SEARCH_EVENT, eventMap)
    }

    /**
     * Short form for logins with no source item. It forwards sourceId 0 and an empty sourceName,
     * so those defaults appear in every service that receives the login.
     */
    fun onLogin(activity: Activity, action: String, sourcePage: String) {
        onLogin(activity, action, sourcePage, 0, "")
    }

    /**
     * TrackHelper uses the public ACTION_LOGIN as event name with sourceId as its number, while
     * Firebase and UXCam use Firebase's standard LOGIN event name. The same login is therefore
     * named differently across services.
     */
    fun onLogin(activity: Activity, action: String, sourcePage: String, sourceId: Int, sourceName: String) {
        val bundle = Bundle()
        // The method parameter is always the literal phone, whatever action or page the caller
        // passes.
        bundle.putString(FirebaseAnalytics.Param.METHOD, PHONE)
        bundle.putString(KEY_SOURCE_PAGE, sourcePage)
        bundle.putString(KEY_SOURCE_ID, sourceId.toString())
        bundle.putString(KEY_SOURCE_NAME, sourceName)
        bundle.putString(KEY_ACTION, action)
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
        TrackHelper.trackEvent(activity, ACTION_LOGIN, sourceId.toLong(), action, sourcePage)

        val data = JSONObject()
        data.put(FirebaseAnalytics.Param.METHOD, PHONE)
        data.put(KEY_SOURCE_PAGE, sourcePage)
        data.put(KEY_SOURCE_ID, sourceId.toString())
        data.put(KEY_SOURCE_NAME, sourceName)
        data.put(KEY_ACTION, action)
        // data here has no event_type entry, so this Galnetor event is told apart only by the
        // fields it carries.
        sendEventWithData(activity, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_SOURCE_PAGE] = sourcePage
        eventMap[KEY_SOURCE_ID] = sourceId.toString()
        eventMap[KEY_SOURCE_NAME] = sourceName
        eventMap[KEY_ACTION] = action
        UXCam.logEvent(FirebaseAnalytics.Event.LOGIN, eventMap)
    }

    /**
     * Subscription event. sku, price and source fields go to Firebase and Galnetor, while
     * TrackHelper and UXCam get a subset.
     */
    fun onSubscribe(
        activity: Activity, sku: String, price: Int, action: String, sourcePage: String, sourceId: Int, sourceName: String
    ) {
        val bundle = Bundle()
        bundle.putString(KEY_SKU, sku)
        bundle.putInt(FirebaseAnalytics.Param.PRICE, price)
        bundle.putString(KEY_SOURCE_PAGE, sourcePage)
        bundle.putString(KEY_SOURCE_ID, sourceId.toString())
        bundle.putString(KEY_SOURCE_NAME, sourceName)
        bundle.putString(KEY_ACTION, action)
        mFirebaseAnalytics.logEvent(KEY_SUBSCRIBED, bundle)
        // TrackHelper gets sourceId as its number, with action and sku as labels. Price reaches
        // only Firebase and Galnetor.
        TrackHelper.trackEvent(activity, KEY_SUBSCRIBED, sourceId.toLong(), action, sku)

        // Like onLogin, this JSON has no event_type, so Galnetor receives the subscription fields
        // without the subscribe event name.
        val data = JSONObject()
        data.put(KEY_SKU, sku)
        data.put(FirebaseAnalytics.Param.PRICE, price)
        data.put(KEY_SOURCE_PAGE, sourcePage)
        data.put(KEY_SOURCE_ID, sourceId.toString())
        data.put(KEY_SOURCE_NAME, sourceName)
        data.put(KEY_ACTION, action)
        sendEventWithData(activity, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_SKU] = sku
        eventMap[KEY_SOURCE_PAGE] = sourcePage
        eventMap[KEY_SOURCE_ID] = sourceId.toString()
        eventMap[KEY_SOURCE_NAME] = sourceName
        eventMap[KEY_ACTION] = action
        UXCam.logEvent(KEY_SUBSCRIBED, eventMap)
    }

    /**
     * Carries no details: Firebase gets an empty Bundle, TrackHelper a zero value with blank
     * labels, and UXCam only the event name.
     */
    fun onUnSubscribe(activity: Activity) {
        val bundle = Bundle()
        mFirebaseAnalytics.logEvent(KEY_UNSUBSCRIBED, bundle)
        TrackHelper.trackEvent(activity, KEY_UNSUBSCRIBED, 0, "", "")

        val data = JSONObject()
        data.put(KEY_UNSUBSCRIBED, KEY_UNSUBSCRIBED)
        sendEventWithData(activity, data)

        UXCam.logEvent(KEY_UNSUBSCRIBED)
    }

    fun onPurchaseItem(activity: Activity, track: Track) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, track.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, track.subtitle)
        bundle.putString(
            FirebaseAnalytics.Param.ITEM_CATEGORY,
            track.singer?.name
        )
        // The price parameter is added only when track.price is set, because the !! on the next
        // line would throw on null.
        if (track.price != null)
            bundle.putInt(FirebaseAnalytics.Param.PRICE, track.price!!.toInt())
        bundle.putString(KEY_CODE, track.toneCode)
        mFirebaseAnalytics.logEvent(KEY_PURCHASE_TONE, bundle)
        // TrackHelper always gets 0 as its number here, with tone code then subtitle as labels,
        // and null ones replaced by empty strings.
        TrackHelper.trackEvent(activity, KEY_PURCHASE_TONE, 0, track.toneCode ?: "", track.subtitle ?: "")

        val data = JSONObject()
        // A null price or tone code removes that key from the JSON, since org.json's put drops the
        // key when given null, so Galnetor sees no such field rather than a null one.
        data.put(FirebaseAnalytics.Param.PRICE, track.price)
        data.put(KEY_CODE, track.toneCode)

        // Galnetor receives this event with the activity and item fields filled, and data carries
        // only price and tone code.
        mGalnetor.sendEvent(activity, track.singer?.name ?: "", KEY_PURCHASE_TONE, track.subtitle ?: "", track.id, data)

        val eventMap = HashMap<String, String>()
        // UXCam gets only code, name and id; price and singer reach Firebase and Galnetor but not
        // UXCam.
        eventMap[KEY_CODE] = track.toneCode ?: ""
        eventMap[KEY_ITEM_NAME] = track.subtitle ?: ""
        eventMap[KEY_ITEM_ID] = track.id.toString()
        UXCam.logEvent(KEY_PURCHASE_TONE, eventMap)
    }

    /**
     * Template subscription. A null tone becomes 0 for Galnetor but "null" text in the Bundle and
     * UXCam, because toString is called on the nullable value.
     */
    fun onSubscribeTemplateRBT(activity: Activity, template: Template) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, template.tone.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, template.name)
        bundle.putString(KEY_TIME_DURATION, template.activeDuration.toString())
        mFirebaseAnalytics.logEvent(KEY_SUBSCRIBE_TEMPLATE_RBT, bundle)

        val data = JSONObject()
        // The JSON for Galnetor carries only the duration; name and tone travel as the positional
        // item arguments of the call below.
        data.put(KEY_TIME_DURATION, template.activeDuration.toString())

        mGalnetor.sendEvent(activity, "", KEY_SUBSCRIBE_TEMPLATE_RBT, template.name ?: "", template.tone ?: 0, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_TIME_DURATION] = template.activeDuration.toString()
        eventMap[KEY_ITEM_NAME] = template.name ?: ""
        eventMap[KEY_ITEM_ID] = template.tone.toString()
        UXCam.logEvent(KEY_SUBSCRIBE_TEMPLATE_RBT, eventMap)
    }

    /**
     * Mirrors onSubscribeTemplateRBT field for field under the play event name, including the same
     * handling of a null tone and name.
     */
    fun onPlayTemplateRBT(activity: Activity, template: Template) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, template.tone.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, template.name)
        bundle.putString(KEY_TIME_DURATION, template.activeDuration.toString())
        mFirebaseAnalytics.logEvent(KEY_PLAY_TEMPLATE_RBT, bundle)

        val data = JSONObject()
        data.put(KEY_TIME_DURATION, template.activeDuration.toString())

        mGalnetor.sendEvent(activity, "", KEY_PLAY_TEMPLATE_RBT, template.name ?: "", template.tone ?: 0, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_TIME_DURATION] = template.activeDuration.toString()
        eventMap[KEY_ITEM_NAME] = template.name ?: ""
        eventMap[KEY_ITEM_ID] = template.tone.toString()
        UXCam.logEvent(KEY_PLAY_TEMPLATE_RBT, eventMap)
    }

    /**
     * Play events for normal songs go to Firebase, Galnetor and UXCam, but not to TrackHelper.
     */
    fun onPlayNormalSong(pageName: String, track: Track) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, track.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, track.subtitle)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, track.singer?.name)
        mFirebaseAnalytics.logEvent(KEY_PLAY_SONG, bundle)

        // A null singer or subtitle becomes an empty string for Galnetor, while the Bundle above
        // keeps the null.
        mGalnetor.sendEvent(pageName, track.singer?.name ?: "", KEY_PLAY_SONG, track.subtitle ?: "", track.id)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = track.subtitle ?: ""
        eventMap[KEY_ITEM_ID] = track.id.toString()
        UXCam.logEvent(KEY_PLAY_SONG, eventMap)
    }

    /**
     * Reads songCut.artist for the category, while the other SongCut methods below read
     * songCut.singer.
     */
    fun onPlayNormalCut(pageName: String, songCut: SongCut) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, songCut.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, songCut.subtitle)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, songCut.artist)
        mFirebaseAnalytics.logEvent(KEY_PLAY_NORMAL_CUT, bundle)

        mGalnetor.sendEvent(pageName, songCut.artist ?: "", KEY_PLAY_NORMAL_CUT, songCut.subtitle ?: "", songCut.id)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = songCut.subtitle ?: ""
        eventMap[KEY_ITEM_ID] = songCut.id.toString()
        UXCam.logEvent(KEY_PLAY_NORMAL_CUT, eventMap)
    }

    /**
     * Same payload as onPlayNormalSong, taken from a Song under play_smart_song.
     */
    fun onPlaySmartSong(pageName: String, song: Song) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, song.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, song.subtitle)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, song.singer?.name)
        mFirebaseAnalytics.logEvent(KEY_PLAY_SMART_SONG, bundle)

        mGalnetor.sendEvent(pageName, song.singer?.name ?: "", KEY_PLAY_SMART_SONG, song.subtitle ?: "", song.id)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = song.subtitle ?: ""
        eventMap[KEY_ITEM_ID] = song.id.toString()
        UXCam.logEvent(KEY_PLAY_SMART_SONG, eventMap)
    }

    /**
     * Only the event name differs from onPlaySmartSong, so the two are told apart solely by which
     * method the caller picks.
     */
    fun onPlayPlaylistSong(pageName: String, song: Song) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, song.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, song.subtitle)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, song.singer?.name)
        mFirebaseAnalytics.logEvent(KEY_PLAY_PLAYLIST_SONG, bundle)

        mGalnetor.sendEvent(pageName, song.singer?.name ?: "", KEY_PLAY_PLAYLIST_SONG, song.subtitle ?: "", song.id)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = song.subtitle ?: ""
        eventMap[KEY_ITEM_ID] = song.id.toString()
        UXCam.logEvent(KEY_PLAY_PLAYLIST_SONG, eventMap)
    }

    /**
     * Start and end times reach Firebase and Galnetor's JSON extras. A null time stays null in the
     * Bundle, is dropped from the JSON, and is sent as an empty string to UXCam.
     */
    fun onPlaySongCut(activity: Activity, songCut: SongCut) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, songCut.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, songCut.subtitle)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, songCut.singer)
        bundle.putString(KEY_START_TIME, songCut.startFrom)
        bundle.putString(KEY_END_TIME, songCut.endAt)
        mFirebaseAnalytics.logEvent(KEY_PLAY_SONG_CUT, bundle)

        val data = JSONObject()
        data.put(KEY_START_TIME, songCut.startFrom)
        data.put(KEY_END_TIME, songCut.endAt)

        mGalnetor.sendEvent(activity, songCut.singer ?: "", KEY_PLAY_SONG_CUT, songCut.subtitle ?: "", songCut.id, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = songCut.subtitle ?: ""
        eventMap[KEY_ITEM_ID] = songCut.id.toString()
        eventMap[KEY_START_TIME] = songCut.startFrom ?: ""
        eventMap[KEY_END_TIME] = songCut.endAt ?: ""
        UXCam.logEvent(KEY_PLAY_SONG_CUT, eventMap)
    }

    /**
     * Same layout as onLikeSongs with album values; the artist reaches Firebase and Galnetor but
     * not UXCam.
     */
    fun onLikeAlbum(pageName: String, id: Int, name: String, artist: String) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_ID, id.toString())
        bundle.putString(KEY_ITEM_NAME, name)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, artist)
        mFirebaseAnalytics.logEvent(KEY_LIKE_ALBUM, bundle)

        mGalnetor.sendEvent(pageName, artist, KEY_LIKE_ALBUM, name, id)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = name
        eventMap[KEY_ITEM_ID] = id.toString()
        UXCam.logEvent(KEY_LIKE_ALBUM, eventMap)
    }

    /**
     * Unlike the song and album like methods, the Bundle here has no ITEM_CATEGORY entry.
     */
    fun onLikeArtist(pageName: String, id: Int, name: String) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_ID, id.toString())
        bundle.putString(KEY_ITEM_NAME, name)
        mFirebaseAnalytics.logEvent(KEY_LIKE_ARTIST, bundle)

        // There is no separate artist name here, so Galnetor gets the literal "artist" in the
        // field other methods fill with a singer.
        mGalnetor.sendEvent(pageName, KEY_ARTIST, KEY_LIKE_ARTIST, name, id)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = name
        eventMap[KEY_ITEM_ID] = id.toString()
        UXCam.logEvent(KEY_LIKE_ARTIST, eventMap)
    }

    /**
     * Only the start time is sent; end times appear in the create, reset, cancel and set methods
     * that take a SongCut.
     */
    fun onStartCut(activity: Activity, songCut: SongCut) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, songCut.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, songCut.subtitle)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, songCut.singer)
        bundle.putString(KEY_START_TIME, songCut.startFrom)
        mFirebaseAnalytics.logEvent(KEY_START_CUT, bundle)

        val data = JSONObject()
        data.put(KEY_START_TIME, songCut.startFrom)

        mGalnetor.sendEvent(activity, songCut.singer ?: "", KEY_START_CUT, songCut.subtitle ?: "", songCut.id, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = songCut.subtitle ?: ""
        eventMap[KEY_ITEM_ID] = songCut.id.toString()
        eventMap[KEY_START_TIME] = songCut.startFrom ?: ""
        UXCam.logEvent(KEY_START_CUT, eventMap)
    }

    /**
     * Uses the UGC's artistName as category in the Bundle and for Galnetor, whereas onStartUGC and
     * onDeleteUGC leave the category out.
     */
    fun onResendUGC(activity: Activity, ugc: UGC) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, ugc.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, ugc.title)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, ugc.artistName)
        bundle.putString(KEY_START_TIME, ugc.startFrom)
        bundle.putString(KEY_END_TIME, ugc.endAt)
        mFirebaseAnalytics.logEvent(KEY_RESEND_UGC, bundle)

        val data = JSONObject()
        data.put(KEY_START_TIME, ugc.startFrom)
        data.put(KEY_END_TIME, ugc.endAt)

        mGalnetor.sendEvent(activity, ugc.artistName ?: "", KEY_RESEND_UGC, ugc.title ?: "", ugc.id, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = ugc.title ?: ""
        eventMap[KEY_ITEM_ID] = ugc.id.toString()
        eventMap[KEY_START_TIME] = ugc.startFrom ?: ""
        eventMap[KEY_END_TIME] = ugc.endAt ?: ""
        UXCam.logEvent(KEY_RESEND_UGC, eventMap)
    }

    /**
     * The annotation makes Java callers handle JSONException; Kotlin callers are not forced to
     * catch it.
     */
    @Throws(JSONException::class)
    fun onDraftCut(activity: Activity, aSong: ASong, startTime: String, endTime: String) {
        val bundle = Bundle()
        // Works from the player's ASong rather than a SongCut, so the id is songId and the times
        // come from the caller's strings, never null, rather than from the model.
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, aSong.songId.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, aSong.subtitle)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, aSong.artist)
        bundle.putString(KEY_START_TIME, startTime)
        bundle.putString(KEY_END_TIME, endTime)
        mFirebaseAnalytics.logEvent(KEY_DRAFT_UGC, bundle)


        val data = JSONObject()
        data.put(KEY_START_TIME, startTime)
        data.put(KEY_END_TIME, endTime)

        // songId goes to Galnetor as the id, and a null artist or subtitle becomes an empty
        // string.
        mGalnetor.sendEvent(activity, aSong.artist ?: "", KEY_DRAFT_UGC, aSong.subtitle ?: "", aSong.songId, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = aSong.subtitle ?: ""
        eventMap[KEY_ITEM_ID] = aSong.songId.toString()
        eventMap[KEY_START_TIME] = startTime
        eventMap[KEY_END_TIME] = endTime
        UXCam.logEvent(KEY_DRAFT_UGC, eventMap)
    }

    /**
     * The type is the one extra value compared with the reset and cancel events, and it reaches
     * Firebase, the Galnetor JSON and UXCam.
     */
    fun onCreateCut(activity: Activity, type: String, songCut: SongCut) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, songCut.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, songCut.subtitle)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, songCut.singer)
        bundle.putString(KEY_TYPE_CUT, type)
        bundle.putString(KEY_START_TIME, songCut.startFrom)
        bundle.putString(KEY_END_TIME, songCut.endAt)
        mFirebaseAnalytics.logEvent(KEY_CREATE_CUT, bundle)

        val data = JSONObject()
        data.put(KEY_START_TIME, songCut.startFrom)
        data.put(KEY_END_TIME, songCut.endAt)
        data.put(KEY_TYPE_CUT, type)

        mGalnetor.sendEvent(activity, songCut.singer ?: "", KEY_CREATE_CUT, songCut.subtitle ?: "", songCut.id, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = songCut.subtitle ?: ""
        eventMap[KEY_ITEM_ID] = songCut.id.toString()
        eventMap[KEY_START_TIME] = songCut.startFrom ?: ""
        eventMap[KEY_END_TIME] = songCut.endAt ?: ""
        eventMap[KEY_TYPE_CUT] = type
        UXCam.logEvent(KEY_CREATE_CUT, eventMap)
    }

    /**
     * Same payload as onCancelCut; only the event name separates a reset from a cancel.
     */
    fun onResetCut(activity: Activity, songCut: SongCut) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, songCut.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, songCut.subtitle)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, songCut.singer)
        bundle.putString(KEY_START_TIME, songCut.startFrom)
        bundle.putString(KEY_END_TIME, songCut.endAt)
        mFirebaseAnalytics.logEvent(KEY_RESET_CUT, bundle)

        val data = JSONObject()
        data.put(KEY_START_TIME, songCut.startFrom)
        data.put(KEY_END_TIME, songCut.endAt)

        mGalnetor.sendEvent(activity, songCut.singer ?: "", KEY_RESET_CUT, songCut.subtitle ?: "", songCut.id, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = songCut.subtitle ?: ""
        eventMap[KEY_ITEM_ID] = songCut.id.toString()
        eventMap[KEY_START_TIME] = songCut.startFrom ?: ""
        eventMap[KEY_END_TIME] = songCut.endAt ?: ""
        UXCam.logEvent(KEY_RESET_CUT, eventMap)
    }

    /**
     * Sends start and end times like the other SongCut events, with null times handled as in
     * onPlaySongCut.
     */
    fun onCancelCut(activity: Activity, songCut: SongCut) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, songCut.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, songCut.subtitle)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, songCut.singer)
        bundle.putString(KEY_START_TIME, songCut.startFrom)
        bundle.putString(KEY_END_TIME, songCut.endAt)
        mFirebaseAnalytics.logEvent(KEY_CANCEL_CUT, bundle)

        val data = JSONObject()
        data.put(KEY_START_TIME, songCut.startFrom)
        data.put(KEY_END_TIME, songCut.endAt)

        mGalnetor.sendEvent(activity, songCut.singer ?: "", KEY_CANCEL_CUT, songCut.subtitle ?: "", songCut.id, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = songCut.subtitle ?: ""
        eventMap[KEY_ITEM_ID] = songCut.id.toString()
        eventMap[KEY_START_TIME] = songCut.startFrom ?: ""
        eventMap[KEY_END_TIME] = songCut.endAt ?: ""
        UXCam.logEvent(KEY_CANCEL_CUT, eventMap)
    }

    /**
     * Category views carry no id. Galnetor gets 0 and the page name goes to UXCam under action.
     */
    fun onViewCategory(pageName: String, category: Category) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_NAME, category.name)
        mFirebaseAnalytics.logEvent(KEY_VIEW_CATEGORY, bundle)

        mGalnetor.sendEvent(pageName, "", KEY_VIEW_CATEGORY, category.name ?: "", 0)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = category.name ?: ""
        eventMap[KEY_ACTION] = pageName
        UXCam.logEvent(KEY_VIEW_CATEGORY, eventMap)
    }

    /**
     * Banner views reach Firebase and Galnetor only, not UXCam.
     */
    fun onViewBanner(pageName: String, product: Product) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_NAME, product.title)
        mFirebaseAnalytics.logEvent(KEY_VIEW_BANNER, bundle)

        mGalnetor.sendEvent(pageName, "", KEY_VIEW_BANNER, product.title ?: "", 0)
    }

    /**
     * indexOf is the row and position the column, both taken as zero-based and sent one-based:
     * indexOf 2 and position 0 arrive as row "3", column "1".
     */
    fun onRowSmartClick(activity: Activity, home: Home, position: Int, indexOf: Int) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_NAME, home.title)
        // rowType and showType are sent as their toString text, so that text form decides what the
        // services receive; a null one would go out as the text null.
        bundle.putString(KEY_ROW_TYPE, home.rowType.toString())
        bundle.putString(KEY_SHOW_TYPE, home.showType.toString())
        bundle.putString(KEY_ROW, (indexOf + 1).toString())
        bundle.putString(KEY_COLUMN, (position + 1).toString())
        mFirebaseAnalytics.logEvent(KEY_ON_ROW_SMART_CLICK, bundle)

        val data = JSONObject()
        data.put(KEY_ROW_TYPE, home.rowType.toString())
        data.put(KEY_SHOW_TYPE, home.showType.toString())
        data.put(KEY_ROW, (indexOf + 1).toString())
        data.put(KEY_COLUMN, (position + 1).toString())

        // Galnetor gets the title as item name and 0 as id; the row and column reach it only
        // through the JSON.
        mGalnetor.sendEvent(activity, "", KEY_ON_ROW_SMART_CLICK, home.title ?: "", 0, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = home.title ?: ""
        eventMap[KEY_ROW_TYPE] = home.rowType.toString()
        eventMap[KEY_SHOW_TYPE] = home.showType.toString()
        eventMap[KEY_ROW] = (indexOf + 1).toString()
        eventMap[KEY_COLUMN] = (position + 1).toString()
        UXCam.logEvent(KEY_ON_ROW_SMART_CLICK, eventMap)
    }

    /**
     * The more variant has no row index, only the column, so position 0 is sent as column "1" and
     * no row field exists.
     */
    fun onMoreRowSmartClick(activity: Activity, home: Home, position: Int) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_NAME, home.title)
        bundle.putString(KEY_ROW_TYPE, home.rowType.toString())
        bundle.putString(KEY_SHOW_TYPE, home.showType.toString())
        bundle.putString(KEY_COLUMN, (position + 1).toString())
        mFirebaseAnalytics.logEvent(KEY_ON_MORE_ROW_SMART_CLICK, bundle)

        val data = JSONObject()
        data.put(KEY_ROW_TYPE, home.rowType.toString())
        data.put(KEY_SHOW_TYPE, home.showType.toString())
        data.put(KEY_COLUMN, (position + 1).toString())

        mGalnetor.sendEvent(activity, "", KEY_ON_MORE_ROW_SMART_CLICK, home.title ?: "", 0, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = home.title ?: ""
        eventMap[KEY_ROW_TYPE] = home.rowType.toString()
        eventMap[KEY_SHOW_TYPE] = home.showType.toString()
        eventMap[KEY_COLUMN] = (position + 1).toString()
        UXCam.logEvent(KEY_ON_MORE_ROW_SMART_CLICK, eventMap)
    }

    /**
     * Same fields and one-based numbering as onRowSmartClick; the three full row-click methods
     * differ only in event name.
     */
    fun onRowNormalClick(activity: Activity, home: Home, position: Int, indexOf: Int) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_NAME, home.title)
        bundle.putString(KEY_ROW_TYPE, home.rowType.toString())
        bundle.putString(KEY_SHOW_TYPE, home.showType.toString())
        bundle.putString(KEY_ROW, (indexOf + 1).toString())
        bundle.putString(KEY_COLUMN, (position + 1).toString())
        mFirebaseAnalytics.logEvent(KEY_ON_ROW_NORMAL_CLICK, bundle)

        val data = JSONObject()
        data.put(KEY_ROW_TYPE, home.rowType.toString())
        data.put(KEY_SHOW_TYPE, home.showType.toString())
        data.put(KEY_ROW, (indexOf + 1).toString())
        data.put(KEY_COLUMN, (position + 1).toString())

        mGalnetor.sendEvent(activity, "", KEY_ON_ROW_NORMAL_CLICK, home.title ?: "", 0, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = home.title ?: ""
        eventMap[KEY_ROW_TYPE] = home.rowType.toString()
        eventMap[KEY_SHOW_TYPE] = home.showType.toString()
        eventMap[KEY_ROW] = (indexOf + 1).toString()
        eventMap[KEY_COLUMN] = (position + 1).toString()
        UXCam.logEvent(KEY_ON_ROW_NORMAL_CLICK, eventMap)
    }

    /**
     * Same as onMoreRowSmartClick under the normal-row event name, with only the column sent.
     */
    fun onMoreRowNormalClick(activity: Activity, home: Home, position: Int) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_NAME, home.title)
        bundle.putString(KEY_ROW_TYPE, home.rowType.toString())
        bundle.putString(KEY_SHOW_TYPE, home.showType.toString())
        bundle.putString(KEY_COLUMN, (position + 1).toString())
        mFirebaseAnalytics.logEvent(KEY_ON_MORE_ROW_NORMAL_CLICK, bundle)

        val data = JSONObject()
        data.put(KEY_ROW_TYPE, home.rowType.toString())
        data.put(KEY_SHOW_TYPE, home.showType.toString())
        data.put(KEY_COLUMN, (position + 1).toString())

        mGalnetor.sendEvent(activity, "", KEY_ON_MORE_ROW_NORMAL_CLICK, home.title ?: "", 0, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = home.title ?: ""
        eventMap[KEY_ROW_TYPE] = home.rowType.toString()
        eventMap[KEY_SHOW_TYPE] = home.showType.toString()
        eventMap[KEY_COLUMN] = (position + 1).toString()
        UXCam.logEvent(KEY_ON_MORE_ROW_NORMAL_CLICK, eventMap)
    }

    /**
     * Same fields and numbering as onRowSmartClick under the groups event name.
     */
    fun onRowGroupsClick(activity: Activity, home: Home, position: Int, indexOf: Int) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_NAME, home.title)
        bundle.putString(KEY_ROW_TYPE, home.rowType.toString())
        bundle.putString(KEY_SHOW_TYPE, home.showType.toString())
        bundle.putString(KEY_ROW, (indexOf + 1).toString())
        bundle.putString(KEY_COLUMN, (position + 1).toString())
        mFirebaseAnalytics.logEvent(KEY_ON_ROW_GROUPS_CLICK, bundle)

        val data = JSONObject()
        data.put(KEY_ROW_TYPE, home.rowType.toString())
        data.put(KEY_SHOW_TYPE, home.showType.toString())
        data.put(KEY_ROW, (indexOf + 1).toString())
        data.put(KEY_COLUMN, (position + 1).toString())

        mGalnetor.sendEvent(activity, "", KEY_ON_ROW_GROUPS_CLICK, home.title ?: "", 0, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = home.title ?: ""
        eventMap[KEY_ROW_TYPE] = home.rowType.toString()
        eventMap[KEY_SHOW_TYPE] = home.showType.toString()
        eventMap[KEY_ROW] = (indexOf + 1).toString()
        eventMap[KEY_COLUMN] = (position + 1).toString()
        UXCam.logEvent(KEY_ON_ROW_GROUPS_CLICK, eventMap)
    }

    /**
     * Column-only variant for group rows, matching onMoreRowSmartClick field for field.
     */
    fun onMoreRowGroupsClick(activity: Activity, home: Home, position: Int) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_NAME, home.title)
        bundle.putString(KEY_ROW_TYPE, home.rowType.toString())
        bundle.putString(KEY_SHOW_TYPE, home.showType.toString())
        bundle.putString(KEY_COLUMN, (position + 1).toString())
        mFirebaseAnalytics.logEvent(KEY_ON_MORE_ROW_GROUPS_CLICK, bundle)

        val data = JSONObject()
        data.put(KEY_ROW_TYPE, home.rowType.toString())
        data.put(KEY_SHOW_TYPE, home.showType.toString())
        data.put(KEY_COLUMN, (position + 1).toString())

        mGalnetor.sendEvent(activity, "", KEY_ON_MORE_ROW_GROUPS_CLICK, home.title ?: "", 0, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_NAME] = home.title ?: ""
        eventMap[KEY_ROW_TYPE] = home.rowType.toString()
        eventMap[KEY_SHOW_TYPE] = home.showType.toString()
        eventMap[KEY_COLUMN] = (position + 1).toString()
        UXCam.logEvent(KEY_ON_MORE_ROW_GROUPS_CLICK, eventMap)
    }

    /**
     * TrackHelper gets only the event name. Galnetor gets "phone" as the item name.
     */
    fun onLogout(context: Context, pageName: String) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_NAME, PHONE)
        mFirebaseAnalytics.logEvent(KEY_LOGOUT, bundle)
        TrackHelper.trackEvent(context, KEY_LOGOUT, 0, "", "")

        mGalnetor.sendEvent(pageName, "", KEY_LOGOUT, PHONE, 0)

        // UXCam holds the page name under action and nothing else, so it never sees the phone
        // value.
        val eventMap = HashMap<String, String>()
        eventMap[KEY_ACTION] = pageName
        UXCam.logEvent(KEY_LOGOUT, eventMap)
    }

    /**
     * Blank category for Galnetor and no ITEM_CATEGORY in the Bundle, unlike onResendUGC, which
     * sends artistName.
     */
    fun onStartUGC(activity: Activity, ugc: UGC) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, ugc.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, ugc.title)
        bundle.putString(KEY_START_TIME, ugc.startFrom)
        bundle.putString(KEY_END_TIME, ugc.endAt)
        mFirebaseAnalytics.logEvent(KEY_START_UGC, bundle)

        val data = JSONObject()
        data.put(KEY_START_TIME, ugc.startFrom)
        data.put(KEY_END_TIME, ugc.endAt)

        mGalnetor.sendEvent(activity, "", KEY_START_UGC, ugc.title ?: "", ugc.id, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = ugc.id.toString()
        eventMap[KEY_ITEM_NAME] = ugc.title ?: ""
        eventMap[KEY_START_TIME] = ugc.startFrom ?: ""
        eventMap[KEY_END_TIME] = ugc.endAt ?: ""
        UXCam.logEvent(KEY_START_UGC, eventMap)
    }

    /**
     * Same payload as onStartUGC under the delete event name.
     */
    fun onDeleteUGC(activity: Activity, ugc: UGC) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, ugc.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, ugc.title)
        bundle.putString(KEY_START_TIME, ugc.startFrom)
        bundle.putString(KEY_END_TIME, ugc.endAt)
        mFirebaseAnalytics.logEvent(KEY_DELETE_UGC, bundle)

        val data = JSONObject()
        data.put(KEY_START_TIME, ugc.startFrom)
        data.put(KEY_END_TIME, ugc.endAt)

        mGalnetor.sendEvent(activity, "", KEY_DELETE_UGC, ugc.title ?: "", ugc.id, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = ugc.id.toString()
        eventMap[KEY_ITEM_NAME] = ugc.title ?: ""
        eventMap[KEY_START_TIME] = ugc.startFrom ?: ""
        eventMap[KEY_END_TIME] = ugc.endAt ?: ""
        UXCam.logEvent(KEY_DELETE_UGC, eventMap)
    }

    /**
     * Only Firebase hears about the start of onboarding; completion also reaches Galnetor.
     */
    fun onBeginOnBoarding() {
        val bundle = Bundle()
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_BEGIN, bundle)
    }

    /**
     * Firebase's standard tutorial-complete event plus Galnetor's own tutorial event.
     */
    fun onCompletedOnBoarding() {
        val bundle = Bundle()
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_COMPLETE, bundle)
        mGalnetor.sendTutorialCompleteEvent()
    }

    /**
     * id is nullable here. TrackHelper gets 0 for null, Galnetor gets the id as Int or 0, while
     * Firebase and UXCam get id.toString(), which is the text null when id is null.
     */
    fun setReactiveSubscription(activity: Activity, rbtPurchase: RbtPurchase) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_ID, rbtPurchase.id.toString())
        bundle.putString(KEY_ITEM_NAME, rbtPurchase.itemName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, rbtPurchase.singerName.toString())
        mFirebaseAnalytics.logEvent(KEY_SET_REACTIVE_SUB, bundle)
        TrackHelper.trackEvent(activity, KEY_SET_REACTIVE_SUB, rbtPurchase.id ?: 0, "", rbtPurchase.itemName
            ?: "")

        // The JSON stays empty; it is passed only so the Activity-based Galnetor call can be used.
        val data = JSONObject()

        // itemName.toString() and singerName.toString() send the text null when either is null,
        // while UXCam gets an empty name. toInt keeps only the low 32 bits of the Long id, so an
        // id beyond the Int range reaches Galnetor as a different number from TrackHelper's.
        mGalnetor.sendEvent(activity, rbtPurchase.singerName.toString(), KEY_SET_REACTIVE_SUB, rbtPurchase.itemName.toString(), rbtPurchase.id?.toInt() ?: 0, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = rbtPurchase.id.toString()
        eventMap[KEY_ITEM_NAME] = rbtPurchase.itemName ?: ""
        UXCam.logEvent(KEY_SET_REACTIVE_SUB, eventMap)
    }

    /**
     * Same handling of null and Long ids as setReactiveSubscription, under set_reactive_single.
     */
    fun setReactiveSingle(activity: Activity, rbtPurchase: RbtPurchase) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_ID, rbtPurchase.id.toString())
        bundle.putString(KEY_ITEM_NAME, rbtPurchase.itemName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, rbtPurchase.singerName.toString())
        mFirebaseAnalytics.logEvent(KEY_SET_REACTIVE_SINGLE, bundle)
        TrackHelper.trackEvent(activity, KEY_SET_REACTIVE_SINGLE, rbtPurchase.id ?: 0, "", rbtPurchase.itemName
            ?: "")

        val data = JSONObject()

        mGalnetor.sendEvent(activity, rbtPurchase.singerName.toString(), KEY_SET_REACTIVE_SINGLE, rbtPurchase.itemName.toString(), rbtPurchase.id?.toInt() ?: 0, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = rbtPurchase.id.toString()
        eventMap[KEY_ITEM_NAME] = rbtPurchase.itemName ?: ""
        UXCam.logEvent(KEY_SET_REACTIVE_SINGLE, eventMap)
    }

    fun setToggleMySingle(activity: Activity, rbtPurchase: RbtPurchase, action: String) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_ID, rbtPurchase.id.toString())
        bundle.putString(KEY_ITEM_NAME, rbtPurchase.itemName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, rbtPurchase.singerName.toString())
        bundle.putString(KEY_ACTION, action)
        mFirebaseAnalytics.logEvent(KEY_SET_TOGGLE_MY_SINGLE, bundle)
        // The action becomes TrackHelper's first label, with the item name, or an empty string for
        // null, as the second.
        TrackHelper.trackEvent(activity, KEY_SET_TOGGLE_MY_SINGLE, rbtPurchase.id ?: 0, action, rbtPurchase.itemName
            ?: "")

        val data = JSONObject()

        // Galnetor gets neither the action nor any extra data here. The action reaches only
        // Firebase, TrackHelper and UXCam.
        mGalnetor.sendEvent(activity, rbtPurchase.singerName.toString(), KEY_SET_TOGGLE_MY_SINGLE, rbtPurchase.itemName.toString(), rbtPurchase.id?.toInt() ?: 0, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = rbtPurchase.id.toString()
        eventMap[KEY_ITEM_NAME] = rbtPurchase.itemName ?: ""
        eventMap[KEY_ACTION] = action
        UXCam.logEvent(KEY_SET_TOGGLE_MY_SINGLE, eventMap)
    }

    /**
     * Same shape as setToggleMySingle under the group-purchase toggle name; here too the action
     * reaches Firebase, TrackHelper and UXCam but not Galnetor.
     */
    fun setToggleGroupPurchase(activity: Activity, rbtPurchase: RbtPurchase, action: String) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_ID, rbtPurchase.id.toString())
        bundle.putString(KEY_ITEM_NAME, rbtPurchase.itemName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, rbtPurchase.singerName.toString())
        bundle.putString(KEY_ACTION, action)
        mFirebaseAnalytics.logEvent(KEY_SET_TOGGLE_GROUP_PURCHASE, bundle)
        TrackHelper.trackEvent(activity, KEY_SET_TOGGLE_GROUP_PURCHASE, rbtPurchase.id ?: 0, action, rbtPurchase.itemName
            ?: "")

        val data = JSONObject()

        mGalnetor.sendEvent(activity, rbtPurchase.singerName.toString(), KEY_SET_TOGGLE_GROUP_PURCHASE, rbtPurchase.itemName.toString(), rbtPurchase.id?.toInt() ?: 0, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = rbtPurchase.id.toString()
        eventMap[KEY_ITEM_NAME] = rbtPurchase.itemName ?: ""
        eventMap[KEY_ACTION] = action
        UXCam.logEvent(KEY_SET_TOGGLE_GROUP_PURCHASE, eventMap)
    }

    /**
     * Same shape as setToggleMySingle under the subscription toggle name, with identical null and
     * id handling.
     */
    fun setToggleMySub(activity: Activity, rbtPurchase: RbtPurchase, action: String) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_ID, rbtPurchase.id.toString())
        bundle.putString(KEY_ITEM_NAME, rbtPurchase.itemName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, rbtPurchase.singerName.toString())
        bundle.putString(KEY_ACTION, action)
        mFirebaseAnalytics.logEvent(KEY_SET_TOGGLE_MY_SUBSCRIPTION, bundle)
        TrackHelper.trackEvent(activity, KEY_SET_TOGGLE_MY_SUBSCRIPTION, rbtPurchase.id ?: 0, action, rbtPurchase.itemName
            ?: "")

        val data = JSONObject()

        mGalnetor.sendEvent(activity, rbtPurchase.singerName.toString(), KEY_SET_TOGGLE_MY_SUBSCRIPTION, rbtPurchase.itemName.toString(), rbtPurchase.id?.toInt() ?: 0, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = rbtPurchase.id.toString()
        eventMap[KEY_ITEM_NAME] = rbtPurchase.itemName ?: ""
        eventMap[KEY_ACTION] = action
        UXCam.logEvent(KEY_SET_TOGGLE_MY_SUBSCRIPTION, eventMap)
    }

    fun setNormalCut(activity: Activity, songCut: SongCut) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, songCut.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, songCut.subtitle)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, songCut.singer)
        bundle.putString(KEY_START_TIME, songCut.startFrom)
        bundle.putString(KEY_END_TIME, songCut.endAt)
        mFirebaseAnalytics.logEvent(KEY_SET_NORMAL_CUT, bundle)
        // TrackHelper's number is the cut id widened to Long, with an empty first label and the
        // subtitle, or empty for null, as the second.
        TrackHelper.trackEvent(activity, KEY_SET_NORMAL_CUT, songCut.id.toLong(), "", songCut.subtitle ?: "")

        val data = JSONObject()
        data.put(KEY_START_TIME, songCut.startFrom)
        data.put(KEY_END_TIME, songCut.endAt)

        mGalnetor.sendEvent(activity, songCut.singer ?: "", KEY_SET_NORMAL_CUT, songCut.subtitle ?: "", songCut.id, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = songCut.id.toString()
        eventMap[KEY_ITEM_NAME] = songCut.subtitle ?: ""
        eventMap[KEY_START_TIME] = songCut.startFrom ?: ""
        eventMap[KEY_END_TIME] = songCut.endAt ?: ""
        UXCam.logEvent(KEY_SET_NORMAL_CUT, eventMap)
    }

    /**
     * Same payload as setNormalCut, including the TrackHelper call; only the event name differs.
     */
    fun setShareCut(activity: Activity, songCut: SongCut) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, songCut.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, songCut.subtitle)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, songCut.singer)
        bundle.putString(KEY_START_TIME, songCut.startFrom)
        bundle.putString(KEY_END_TIME, songCut.endAt)
        mFirebaseAnalytics.logEvent(KEY_SET_SHARE_CUT, bundle)
        TrackHelper.trackEvent(activity, KEY_SET_SHARE_CUT, songCut.id.toLong(), "", songCut.subtitle ?: "")

        val data = JSONObject()
        data.put(KEY_START_TIME, songCut.startFrom)
        data.put(KEY_END_TIME, songCut.endAt)

        mGalnetor.sendEvent(activity, songCut.singer ?: "", KEY_SET_SHARE_CUT, songCut.subtitle ?: "", songCut.id, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = songCut.id.toString()
        eventMap[KEY_ITEM_NAME] = songCut.subtitle ?: ""
        eventMap[KEY_START_TIME] = songCut.startFrom ?: ""
        eventMap[KEY_END_TIME] = songCut.endAt ?: ""
        UXCam.logEvent(KEY_SET_SHARE_CUT, eventMap)
    }

    /**
     * Identical to setNormalCut apart from the set_song_cut event name.
     */
    fun setSongCut(activity: Activity, songCut: SongCut) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, songCut.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, songCut.subtitle)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, songCut.singer)
        bundle.putString(KEY_START_TIME, songCut.startFrom)
        bundle.putString(KEY_END_TIME, songCut.endAt)
        mFirebaseAnalytics.logEvent(KEY_SET_SONG_CUT, bundle)
        TrackHelper.trackEvent(activity, KEY_SET_SONG_CUT, songCut.id.toLong(), "", songCut.subtitle ?: "")

        val data = JSONObject()
        data.put(KEY_START_TIME, songCut.startFrom)
        data.put(KEY_END_TIME, songCut.endAt)

        mGalnetor.sendEvent(activity, songCut.singer ?: "", KEY_SET_SONG_CUT, songCut.subtitle ?: "", songCut.id, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = songCut.id.toString()
        eventMap[KEY_ITEM_NAME] = songCut.subtitle ?: ""
        eventMap[KEY_START_TIME] = songCut.startFrom ?: ""
        eventMap[KEY_END_TIME] = songCut.endAt ?: ""
        UXCam.logEvent(KEY_SET_SONG_CUT, eventMap)
    }

    /**
     * Identical to setNormalCut apart from the single-purchase event name.
     */
    fun setSinglePurchase(activity: Activity, songCut: SongCut) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, songCut.id.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, songCut.subtitle)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, songCut.singer)
        bundle.putString(KEY_START_TIME, songCut.startFrom)
        bundle.putString(KEY_END_TIME, songCut.endAt)
        mFirebaseAnalytics.logEvent(KEY_SET_SINGLE_PURCHASE, bundle)
        TrackHelper.trackEvent(activity, KEY_SET_SINGLE_PURCHASE, songCut.id.toLong(), "", songCut.subtitle ?: "")

        val data = JSONObject()
        data.put(KEY_START_TIME, songCut.startFrom)
        data.put(KEY_END_TIME, songCut.endAt)

        mGalnetor.sendEvent(activity, songCut.singer ?: "", KEY_SET_SINGLE_PURCHASE, songCut.subtitle ?: "", songCut.id, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = songCut.id.toString()
        eventMap[KEY_ITEM_NAME] = songCut.subtitle ?: ""
        eventMap[KEY_START_TIME] = songCut.startFrom ?: ""
        eventMap[KEY_END_TIME] = songCut.endAt ?: ""
        UXCam.logEvent(KEY_SET_SINGLE_PURCHASE, eventMap)
    }

    fun setGroupPurchase(activity: Activity, toneId: Int, groupId: Int, songName: String) {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, toneId.toString())
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, songName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, groupId.toString())
        mFirebaseAnalytics.logEvent(KEY_SET_GROUP_PURCHASE, bundle)
        // TrackHelper's second label joins group id and song name, so groupId 7 and song "Rain"
        // give "group_7_Rain".
        TrackHelper.trackEvent(activity, KEY_SET_GROUP_PURCHASE, toneId.toLong(), "", "group_${groupId}_$songName")

        val data = JSONObject()

        // groupId goes as text into the field other Activity-based calls fill with a singer, and
        // toneId is the numeric id.
        mGalnetor.sendEvent(activity, groupId.toString(), KEY_SET_GROUP_PURCHASE, songName, toneId, data)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = toneId.toString()
        eventMap[KEY_ITEM_NAME] = songName
        // UXCam stores the group id under action, not under a group-specific key.
        eventMap[KEY_ACTION] = groupId.toString()
        UXCam.logEvent(KEY_SET_GROUP_PURCHASE, eventMap)
    }

    /**
     * No TrackHelper event is sent for an artist. Galnetor gets a blank artist field, with the
     * artist's name as the item and artistId as the id.
     */
    fun setArtist(pageName: String, artistId: Int, artist: String) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_ID, artistId.toString())
        bundle.putString(KEY_ITEM_NAME, artist)
        mFirebaseAnalytics.logEvent(KEY_SET_ARTIST, bundle)

        mGalnetor.sendEvent(pageName, "", KEY_SET_ARTIST, artist, artistId)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = artistId.toString()
        eventMap[KEY_ITEM_NAME] = artist
        UXCam.logEvent(KEY_SET_ARTIST, eventMap)
    }

    fun setAlbum(context: Context, pageName: String, albumId: Int, albumName: String, artist: String) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_ID, albumId.toString())
        bundle.putString(KEY_ITEM_NAME, albumName)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, artist)
        mFirebaseAnalytics.logEvent(KEY_SET_ALBUM, bundle)
        // A Context is enough here because no Activity-based Galnetor call is made; TrackHelper's
        // labels are the album name first and the page second.
        TrackHelper.trackEvent(context, KEY_SET_ALBUM, albumId.toLong(), albumName, pageName)

        mGalnetor.sendEvent(pageName, albumName, KEY_SET_ALBUM, artist, albumId)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = albumId.toString()
        eventMap[KEY_ITEM_NAME] = albumName
        UXCam.logEvent(KEY_SET_ALBUM, eventMap)
    }

    fun setSmartSong(
        context: Context, pageName: String, id: Int, name: String, artist: String
    ) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_ID, id.toString())
        bundle.putString(KEY_ITEM_NAME, name)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, artist)
        mFirebaseAnalytics.logEvent(KEY_SET_SMART_SONG, bundle)
        // TrackHelper gets the id as its number with name and page as labels, and UXCam gets the
        // page under action.
        TrackHelper.trackEvent(context, KEY_SET_SMART_SONG, id.toLong(), name, pageName)

        mGalnetor.sendEvent(pageName, artist, KEY_SET_SMART_SONG, name, id)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = id.toString()
        eventMap[KEY_ITEM_NAME] = name
        eventMap[KEY_ACTION] = pageName
        UXCam.logEvent(KEY_SET_SMART_SONG, eventMap)
    }

    fun setSong(
        activity: Activity, pageName: String, id: Int, name: String, artist: String
    ) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_ID, id.toString())
        bundle.putString(KEY_ITEM_NAME, name)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, artist)
        mFirebaseAnalytics.logEvent(KEY_SET_SONG, bundle)
        // The activity is used only for this TrackHelper call; Galnetor is reached through the
        // page-based overload.
        TrackHelper.trackEvent(activity, KEY_SET_SONG, id.toLong(), name, pageName)

        mGalnetor.sendEvent(pageName, artist, KEY_SET_SMART_SONG, name, id)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = id.toString()
        eventMap[KEY_ITEM_NAME] = name
        eventMap[KEY_ACTION] = pageName
        UXCam.logEvent(KEY_SET_SMART_SONG, eventMap)
    }

    /**
     * A null title is sent as empty to TrackHelper, Galnetor and UXCam but stays null in the
     * Bundle.
     */
    fun onSetUGC(context: Context, pageName: String, ugc: UGC) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_ID, ugc.id.toString())
        bundle.putString(KEY_ITEM_NAME, ugc.title)
        mFirebaseAnalytics.logEvent(KEY_SET_UGC, bundle)
        TrackHelper.trackEvent(context, KEY_SET_UGC, ugc.id.toLong(), ugc.title ?: "", pageName)

        mGalnetor.sendEvent(pageName, "", KEY_SET_UGC, ugc.title ?: "", ugc.id)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ITEM_ID] = ugc.id.toString()
        eventMap[KEY_ITEM_NAME] = ugc.title ?: ""
        eventMap[KEY_ACTION] = pageName
        UXCam.logEvent(KEY_SET_UGC, eventMap)
    }

    /**
     * The page name is the only value: item name in Firebase, page in Galnetor with blank item
     * fields and id 0, and action in UXCam.
     */
    fun onHelpClick(pageName: String) {
        val bundle = Bundle()
        bundle.putString(KEY_ITEM_NAME, pageName)
        mFirebaseAnalytics.logEvent(KEY_ON_HELP_CLICK, bundle)

        mGalnetor.sendEvent(pageName, "", KEY_ON_HELP_CLICK, "", 0)

        val eventMap = HashMap<String, String>()
        eventMap[KEY_ACTION] = pageName
        UXCam.logEvent(KEY_ON_HELP_CLICK, eventMap)
    }

    /**
     * Screen view. Firebase and Galnetor both receive the page name.
     */
    fun onViewPage(activity: Activity, pageName: String) {
        // Passing null as the class override leaves Firebase to use the activity's own class name
        // as the screen class.
        mFirebaseAnalytics.setCurrentScreen(activity, pageName, null)
        // Galnetor tracks the screen by the same name, and UXCam is not told about page views
        // here.
        mGalnetor.setScreenView(pageName)
    }

    /**
     * Every argument of the Activity-based Galnetor call except data is blank or 0, so the event's
     * name and fields come entirely from the JSON. Callers that want the event named must put
     * event_type into it before calling.
     */
    private fun sendEventWithData(activity: Activity, data: JSONObject) {
        mGalnetor.sendEvent(activity, "", "", "", 0, data)
    }
}
