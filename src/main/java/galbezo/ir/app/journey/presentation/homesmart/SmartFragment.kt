/*
 * Shows the smart home feed in a RecyclerView and turns each row interaction into navigation,
 * playback or a ring-back-tone subscription. Actions that need a logged-in user follow one
 * pattern. They store the target (query, song, playlist) and a pending InstantAction, then call
 * viewModel.checkLoginState(). The user observer then runs the branch for that action, or opens
 * the login sheet when the user is not authorized. Subscribing a cut runs in this order: confirm
 * dialog, then getActivePackage, then activePackageData; a null package first opens the purchase
 * dialogs. Instant templates are previewed on a MediaPlayer owned by this fragment, separate from
 * the activity's shared song player, which is stopped before each preview.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.MenuRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSmartBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.exception.ErrorModel.ErrorStatus.NO_CONNECTION
import galbezo.ir.app.journey.domain.exception.ErrorModel.ErrorStatus.NO_SUBSCRIPTION
import galbezo.ir.app.journey.domain.exception.ErrorModel.ErrorStatus.UNAUTHORIZED
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.Template
import galbezo.ir.app.journey.presentation.album.AlbumFragment
import galbezo.ir.app.journey.presentation.albumlist.general.AlbumListFragment
import galbezo.ir.app.journey.presentation.artist.smart.SmartArtistFragment
import galbezo.ir.app.journey.presentation.artistlist.smartartist.SmartArtistListFragment
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.homesmart.SmartHomeAdapter.InstantViewHolder
import galbezo.ir.app.journey.presentation.homesmart.instant.InstantListener
import galbezo.ir.app.journey.presentation.homesmart.instant.TemplateActionListener
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPackageListCallback
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPurchaseTypeCallback
import galbezo.ir.app.journey.presentation.packagelist.PackageListDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.PurchaseTypeBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.singlePurchase.OnSinglePurchaseCallback
import galbezo.ir.app.journey.presentation.loginandpay.singlePurchase.SinglePurchaseBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.presentation.paginateproduct.PaginateProductFragment
import galbezo.ir.app.journey.presentation.productdetail.ProductDetailFragment
import galbezo.ir.app.journey.presentation.homesearch.elastic.ElasticSearchFragment
import galbezo.ir.app.journey.presentation.video.VideoActivity
import galbezo.ir.app.journey.presentation.videoproduct.VideoProductFragment
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.TransitionAnimation
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.csnackbar.make
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.RequestMethod
import com.android.player.domain.model.SourceRequest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import org.jetbrains.anko.bundleOf
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import javax.inject.Inject

/**
 * Implements the adapter and dialog callback interfaces itself, so rows, login, package and
 * purchase sheets all report back to this fragment, which holds the shared pending-action state.
 */
@AndroidEntryPoint
class SmartFragment : Hilt_SmartFragment<SmartViewModel, FragmentSmartBinding>(),
    OnHomeItemsInteractionListener.OnSmartFragmentInteractionListener,
    OnLoadMoreScrollCallback, OnLoginResponseListener, OnPackageListCallback,
    OnPurchaseTypeCallback, OnSinglePurchaseCallback {

    /**
     * Tracks whether the template MediaPlayer is playing. It turns true only in the prepared
     * listener and false on completion, on a toggle-stop, or when a different tone is chosen;
     * onToggle reads it to decide between stopping and starting.
     */
    internal var isTemplatePlaying = false
    /**
     * Recreated for each view in onViewCreated and cleared in onDestroyView, so observers reach it
     * through a safe call and do nothing while no view exists.
     */
    internal var homeAdapter: SmartHomeAdapter? = null
    override val viewModel: SmartViewModel by viewModels()

    var title: String = SmartFragment::class.java.simpleName

    @IdRes
    val toolBarId: Int = 0

    @LayoutRes
    val layoutId: Int = R.layout.fragment_smart

    @MenuRes
    var menuId: Int = 0

    val progressBar: ProgressBar? = null

    /**
     songs play list
     */
    private var playlist: List<Song>? = null
    /**
     * The host activity's shared song player, taken in onCreate by casting the activity to
     * BaseSongPlayerActivity; it stays null before that point.
     */
    private var playerViewModel: SongPlayerViewModel? = null

    /**
     * Built from the query in gotoSmartPlayerPage and played by the PLAY_SMART branch once the
     * user is authorized.
     */
    private var song: Song? = null

    /**
     * Built from the current query and the returned play link in the cut-play-link observer; also
     * reported to the events tracker after a successful subscription.
     */
    private var cut: SongCut? = null
    /**
     * Last row target for cut, video or subscription actions. Each action overwrites it, so
     * results that arrive later (play link, active package, player status) always apply to the
     * latest query.
     */
    private var query: Query? = null

    /**
     * Last template passed to playInstantTemplate; its tone is compared with the next template's
     * to detect a switch to another template.
     */
    private var mTemplate: Template? = null
    /**
     * Created on first use and released in onDestroy; it is reset and reused between previews
     * rather than recreated.
     */
    private val mediaPlayer by lazy { MediaPlayer() }
    /**
     * Pair that started the current preview, kept so the previous row can be told it stopped
     * (onResult false) when another preview starts.
     */
    private var lastTemplateListener: Pair<Template, TemplateActionListener>? = null

    // To handle the actions for mInstantAction:
    private var mInstantAction: InstantAction? = null
    /*
     instantSubscribeListener
     */
    private var onSubscribeInstantCallback: InstantViewHolder.SubscribeCallback? = null

    /*
     instantDeleteListener
      */
    private var onDeleteInstantCallback: InstantViewHolder.DeleteCallback? = null
    /**
     * Set by the adapter through setCutListener; only one listener is held, and each call replaces
     * the previous one.
     */
    private var onCutItemActionListener: OnCutItemActionListener? = null
    /**
     * Field injected by Hilt because the fragment is an AndroidEntryPoint.
     */
    @Inject lateinit var eventsTracker: EventsTracker
    /**
     * Handed to the adapter for the instant-template row and cleared in onDestroy. Its results
     * come back asynchronously through the view model's LiveData observers.
     */
    private var onInstantListener: InstantListener? = object : InstantListener {
        // Only one subscribe callback is kept. If a second subscription starts before the first
        // result arrives, the subscribeTemplate observer answers the newer callback.
        override fun subscriptionOfInstantTemplate(
            template: Template,
            callback: InstantViewHolder.SubscribeCallback
        ) {
            mInstantAction = InstantAction.SUBSCRIBE
            onSubscribeInstantCallback = callback
            viewModel.subscribeInstantTemplate(template)
            activity?.let {
                eventsTracker.onSubscribeTemplateRBT(it, template)
            }
        }

        // Unlike subscribe, this leaves mInstantAction unchanged; the deleteTemplate observer
        // hands the result to the stored callback.
        override fun deleteInstantTemplate(
            template: Template,
            callback: InstantViewHolder.DeleteCallback
        ) {
            onDeleteInstantCallback = callback
            viewModel.deleteInstantTemplate(template)
        }

        // Stops the shared song player so it and the template preview never sound together.
        // Example: tone A is playing and B is tapped; the tones differ, so the flag becomes false
        // and onToggle starts B instead of stopping. Tapping B again keeps the flag true, so
        // onToggle stops it.
        override fun playInstantTemplate(template: Template?, listener: TemplateActionListener) {
            playerViewModel?.stop()
            if (mTemplate?.tone != template?.tone) {
                isTemplatePlaying = false
            }
            mTemplate = template
            mInstantAction = InstantAction.PLAY
            template?.let {
                onToggle(it, listener)
                // The cast assumes the host is a BaseSongPlayerActivity, the same assumption
                // onCreate makes.
                eventsTracker.onPlayTemplateRBT(activity as BaseSongPlayerActivity, it)
            }
        }

        // Returns the preview player to the idle state without releasing it, so a later onToggle
        // can reuse it.
        override fun stopPlayer() {
            mediaPlayer.reset()
        }
    }

    /**
     * Runs once per fragment instance, not per view. The home data is therefore requested once and
     * not again when the view is rebuilt after back navigation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getSmartHome()
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel
    }

    /**
     * The adapter starts with an empty list and is filled by the smartHomeList observer registered
     * in onActivityCreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            this.viewModel = this@SmartFragment.viewModel
            homeAdapter = SmartHomeAdapter(mutableListOf(), onInstantListener, this@SmartFragment)
            binding?.rvSmartHome?.setHasFixedSize(true)
            // Turning off change animations keeps a row from cross-fading when it is rebound after
            // a status change, such as a template refresh.
            binding?.rvSmartHome?.itemAnimator?.let {
                if (it is SimpleItemAnimator) {
                    (binding?.rvSmartHome?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                        false
                }
            }
            binding?.rvSmartHome?.adapter = homeAdapter
            // The scroll listener calls back into onLoadMore, which asks the view model for the
            // next page.
            binding?.rvSmartHome?.addOnScrollListener(OnLoadMoreScrollListener(this@SmartFragment))

            smartHomeSearchIncludeView.searchToolbarInfoImageView.setSafeOnClickListener {
                showInfoDialog()
            }

            // Opens search as a new back-stack entry with an empty argument bundle.
            smartHomeSearchIncludeView.searchToolbarTitleTextView.setSafeOnClickListener {
                navigationListener?.navigateTo(
                    ElasticSearchFragment::class.java.newInstance()
                        .apply {
                            arguments = bundleOf()
                        },
                    ElasticSearchFragment.FRAGMENT_NAME,
                    TransitionAnimation.FADE,
                    addToBackStack = true,
                    false
                )
            }
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they are detached when the view is destroyed and
     * registered again with each new view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let {
            eventsTracker.onViewPage(it, SMART_HOME_PAGE)
        }
        // Templates are refreshed 600 ms after this point, in addition to the refresh that follows
        // each successful subscription.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.refreshTemplates()
        }, 600)

        // Fires after onAccept or a successful purchase calls getActivePackage. A null package
        // opens the purchase-type sheet. A package subscribes the current query through its
        // subscribeUrl, and nothing happens when the query or URL is null.
        viewModel.activePackageData.observe(viewLifecycleOwner, { ap ->
            ap.let {
                if (it == null) {
                    showPurchaseTypeDialogFragment()
                } else {
                    query
                        ?.subscribeUrl
                        ?.let { url ->
                            viewModel.setCutAsRingBackTone(url)
                        }
                }
            }
        })

        // Only an authorized user lets the pending action run. The player first gets a request
        // source whose header carries the user's token, so song requests made after this are
        // authenticated.
        viewModel.user.observe(viewLifecycleOwner, { user ->
            if (user != null && user.isUserAuthorized()) {
                playerViewModel?.setSourceRequest(
                    SourceRequest(
                        baseUrl = "https://api.tones.example/smart/v2/song/{id}/play/",
                        requestMethod = RequestMethod.GET,
                        "JWT ${user.token}"
                    )
                )
                mInstantAction?.let {
                    when (it) {
                        // Plays the chosen song within the stored playlist; a null playlist
                        // becomes an empty list.
                        InstantAction.PLAY_SMART -> {
                            song?.let { aSong ->
                                playerViewModel?.playSongWithList(playlist.orEmpty(), aSong)
                            }
                        }
                        InstantAction.SUBSCRIBE_CUT -> {
                            // Show confirm subscription dialog
                            showConfirmSubscriptionDialog()
                        }
                        // The visible shared player is stopped before the video screen opens, and
                        // the query id travels under the "extra_video_id" extra.
                        InstantAction.PLAY_VIDEO -> {
                            if (playerViewModel?.isVisibleData?.value == true) {
                                playerViewModel?.stop()
                            }
                            query?.id?.let {
                                val intent = Intent(context, VideoActivity::class.java)
                                intent.putExtra("extra_video_id", it)
                                startActivity(intent)
                            }
                        }
                        else -> {}
                    }
                }
            } else {
                // Show login dialog
                showLoginBottomSheetDialogFragment()
            }
        })

        // Runs after a cut is set as ring-back tone. It refreshes templates, reports the cut only
        // when a query is set, and shows a green success snackbar.
        viewModel.isSubscribedData().observe(viewLifecycleOwner, Observer {
            viewModel.refreshTemplates()
            activity?.let { activity ->
                if (query != null) {
                    cut?.let { eventsTracker.setSongCut(activity, it) }
                }
            }

            context?.let {
                binding?.root?.let { root ->
                    val message = getString(R.string.your_song_was_selected_as_pishvaz)
                    val snackBar = CustomSnackBar.make(root, message,
                        duration = Snackbar.LENGTH_LONG,
                        actionMessage = null, icon = R.drawable.ic_success_tick_vector,
                        backgroundColor = ContextCompat.getColor(it, R.color.green))
                    snackBar?.show()
                }
            }
        })

        // If query is null, cut becomes null and nothing plays. A cut also needs a non-null
        // toneFile before it goes to the shared player.
        viewModel.getCutPlayLinkData().observe(viewLifecycleOwner, {
            cut = query?.let { query -> SongCut(query, it.url) }
            if (cut?.toneFile != null) {
                cut?.let { cut -> playerViewModel?.playSingleSong(cut) }
            }
        })

        // The pair's second value is passed as the callback's first argument and the first value
        // as the second.
        viewModel.subscribeTemplate.observe(viewLifecycleOwner) {
            onSubscribeInstantCallback?.onResult(it.second, it.first)
        }

        viewModel.deleteTemplate.observe(viewLifecycleOwner) {
            onDeleteInstantCallback?.onResult(it.second, it.first)
        }

        // Reloaded templates update only the instant row through refreshInstant, not the whole
        // list.
        viewModel.reloadedTemplates.observe(viewLifecycleOwner) {
            homeAdapter?.refreshInstant(it)
        }

        // The pair's Boolean picks a green tick or a yellow warning style; the Int is a string
        // resource id for the message.
        viewModel.templateMessage.observe(viewLifecycleOwner) {
            context?.let { context ->
                binding?.root?.let { view ->
                    val message = getString(it.second)
                    val snackBar = CustomSnackBar.make(
                        parent = view,
                        message = message,
                        duration = Snackbar.LENGTH_LONG,
                        actionMessage = null,
                        icon = if (it.first) R.drawable.ic_success_tick_vector else R.drawable.ic_warning_vector,
                        backgroundColor = ContextCompat.getColor(
                            context,
                            if (it.first) R.color.green else R.color.yellow
                        )
                    )
                    snackBar?.show()
                }
            }
        }

        // The list is replaced first. One second later the instant row, if the adapter exposes its
        // view, gets a spotlight. The CASE_INSTANT key to showOnce lets the library show it only
        // the first time.
        viewModel.smartHomeList.observe(viewLifecycleOwner, { smartHomes ->
            // Get smart home items
            homeAdapter?.updateList(smartHomes)

            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                activity?.let {
                    homeAdapter?.instantView?.let { view ->
                        FancyShowCaseView.Builder(it)
                            .focusOn(view)
                            .customView(R.layout.show_case_instanst, null)
                            .focusShape(FocusShape.ROUNDED_RECTANGLE)
                            .roundRectRadius(0)
                            .showOnce(CASE_INSTANT)
                            .build()
                            .show()
                    }
                }
            }, 1000L)
        })

        // These three observers mirror the shared player's state onto the cut rows through
        // onCutItemActionListener, keyed by the current query.
        playerViewModel?.let {
            it.songPlayingInfo.observe(viewLifecycleOwner) { info ->
                query?.let { query -> onCutItemActionListener?.onUpdatePlayStatus(query, info.isPlaying) }
            }
            it.isVisibleData.observe(viewLifecycleOwner) { isVisible ->
                if (!isVisible) {
                    // Hiding the player clears every cut row's playing indicator, not just the
                    // current one.
                    onCutItemActionListener?.stopAllPlayStatus()
                }
            }
            // Notify the cut listener when a smart cut (song type 2) is loaded
            playerViewModel?.playerData?.observe(viewLifecycleOwner) { playerData ->
                playerData?.let { data ->
                    if (data.songType == MainActivity.TYPE_CUT) {
                        // The cut listener receives the current query, not data taken from
                        // playerData.
                        query?.let {
                            onCutItemActionListener?.onResult(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The query is ignored; this toggles whatever the shared player currently holds.
     */
    override fun toggle(query: Query) {
        playerViewModel?.toggle()
    }

    /**
     * First step of the cut-subscription chain. Login is checked, then the SUBSCRIBE_CUT branch
     * opens the confirmation dialog.
     */
    override fun setCutAsRBT(query: Query) {
        mInstantAction = InstantAction.SUBSCRIBE_CUT
        this.query = query
        viewModel.checkLoginState()
    }

    /**
     * The product travels in the arguments under its class name; the target opens with a fade and
     * is added to the back stack.
     */
    override fun gotoSongListPage(product: Product) {
        navigationListener?.let {
            val fragment = PaginateProductFragment::class.java.newInstance()
            fragment.arguments = bundleOf(
                Product::class.java.name to product
            )
            it.navigateTo(
                fragment,
                PaginateProductFragment.FRAGMENT_NAME,
                TransitionAnimation.FADE,
                addToBackStack = true,
                false
            )
        }
    }

    /**
     * Video playback needs login, so this only records the action and query; the user observer
     * starts VideoActivity.
     */
    override fun gotoVideoDetailPage(query: Query) {
        mInstantAction = InstantAction.PLAY_VIDEO
        this.query = query
        viewModel.checkLoginState()
    }

    override fun gotoVideoListPage(product: Product) {
        navigationListener?.let {
            val fragment = VideoProductFragment::class.java.newInstance()
            fragment.arguments = bundleOf(
                Product::class.java.name to product
            )
            it.navigateTo(
                fragment,
                VideoProductFragment.FRAGMENT_NAME,
                TransitionAnimation.FADE,
                addToBackStack = true,
                false
            )
        }
    }

    /**
     * Adds "is_smart" = true next to the product so the detail screen gets this flag from the
     * smart feed.
     */
    override fun gotoProductDetailPage(product: Product) {
        navigationListener?.let {
            val fragment = ProductDetailFragment::class.java.newInstance()
            fragment.arguments = bundleOf(
                Product::class.java.name to product,
                "is_smart" to true
            )
            it.navigateTo(
                fragment,
                ProductDetailFragment.FRAGMENT_NAME,
                TransitionAnimation.FADE,
                addToBackStack = true,
                false
            )
        }
    }

    /**
     * A URL containing the app's own host string is pinned to this app's package, so it opens
     * in-app as a deep link. Other URLs go to whatever handles ACTION_VIEW. A null URL returns
     * before anything starts.
     */
    override fun goToBannerUrl(product: Product) {
        activity?.let { activity ->
            val browserIntent = Intent(Intent.ACTION_VIEW)
            // if it is a deep link
            if (product.url.isNullOrEmpty().not() && product.url?.contains("tones.example") == true) {
                browserIntent.setPackage(activity.packageName)
            }
            browserIntent.data = Uri.parse(product.url ?: return@let)

            activity.startActivity(browserIntent)
        }
    }

    /**
     * Any earlier dialog with the same tag is removed in the same transaction, so only one
     * confirmation sheet exists. The sheet is added to the back stack so back dismisses it.
     */
    private fun showConfirmSubscriptionDialog() {
        val transaction = childFragmentManager.beginTransaction()

        var prev = childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        if (prev != null) {
            transaction.remove(prev)
        }
        transaction.addToBackStack(null)

        val model = DialogModel(
            title = getString(R.string.text_subscribtion_pishvaz_title),
            description = String.format(
                getString(R.string.text_subscription_smart_cut_song_description_as_ring_back_tone),
                query?.song ?: ""
            ),
            dialogMode = DialogMode.TWO_BUTTON,
            positiveButtonClicked = ::onAccept,
            negativeButtonClicked = ::onReject
        )

        CustomBottomSheetDialogFragment().apply {
            dialogModel = model

            show(transaction, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        }
    }

    /**
     * Second step of the chain: asking for the active package hands control to the
     * activePackageData observer.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onAccept(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()

        viewModel.getActivePackage()
        eventsTracker.onSetAsPishvaz(TAG)
    }

    /**
     * The sheet reports the chosen type through onSubmit.
     */
    private fun showPurchaseTypeDialogFragment() {
        PurchaseTypeBottomSheetDialogFragment()
            .apply {
                purchaseTypeCallback = this@SmartFragment
            }
            .let {
                NavigationManager.showDialogFragment(
                    childFragmentManager,
                    it,
                    PurchaseTypeBottomSheetDialogFragment.FRAGMENT_NAME
                )
            }
    }

    /**
     * 1 opens the package list and 2 the single-purchase sheet; any other value does nothing.
     */
    override fun onSubmit(purchaseType: Int) {
        when (purchaseType) {
            1 -> { // Go to package list
                showPackageListDialogFragment()
            }
            2 -> { // Go to single purchase
                showSinglePurchaseBottomSheetDialogFragment()
            }
        }
    }

    private fun showPackageListDialogFragment() {
        PackageListDialogFragment()
            .apply {
                packageListCallback = this@SmartFragment
            }
            .let {
                NavigationManager.showDialogFragment(
                    childFragmentManager,
                    it,
                    PackageListDialogFragment.FRAGMENT_NAME
                )
            }
    }

    /**
     * The current query goes as a SongCut with no play link under the SongCut class name key, or
     * as null when no query is set.
     */
    private fun showSinglePurchaseBottomSheetDialogFragment() {
        SinglePurchaseBottomSheetDialogFragment()
            .apply {
                singlePurchaseCallback = this@SmartFragment

                arguments = Bundle()
                    .also { bundle -> bundle.putParcelable(SongCut::class.java.name, query?.let { SongCut(it, null) }) }
            }
            .let {
                NavigationManager.showDialogFragment(
                    childFragmentManager,
                    it,
                    SinglePurchaseBottomSheetDialogFragment.FRAGMENT_NAME
                )
            }
    }

    /**
     * Finds the purchase-type sheet by its tag and dismisses it, since the single-purchase flow
     * has taken over.
     */
    override fun onSinglePurchaseAction() {
        // Close the purchase type dialog
        val prev = childFragmentManager.findFragmentByTag(PurchaseTypeBottomSheetDialogFragment.FRAGMENT_NAME)
        if (prev != null) {
            try {
                (prev as BottomSheetDialogFragment).dismiss()
            } catch (e: Exception) {}
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onReject(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
    }

    /**
     * Reports a "more" click on a row together with its adapter position.
     */
    override fun sendEventMore(home: Home, adapterPosition: Int) {
        activity?.let {
            eventsTracker.onMoreRowSmartClick(it, home, adapterPosition)
        }
    }

    /**
     * Like the video and subscription actions, this only stores state and checks login; the
     * PLAY_SMART branch of the user observer does the playing.
     */
    override fun gotoSmartPlayerPage(query: Query, playlist: List<Song>?) {
        // To set the auth header to access the selected song player
        mInstantAction = InstantAction.PLAY_SMART

        // Handle smart player
        song = Song(query)
        this.playlist = playlist
        viewModel.checkLoginState()
    }

    /**
     * Unlike the smart player, cut preview skips the login check. The play link is requested only
     * for a non-null id, and the cut-play-link observer plays it.
     */
    override fun playCut(query: Query) {
        this.query = query
        query.id?.let { viewModel.getCutPlayLink(it) }
        activity?.let {
            eventsTracker.onPlay(it, TAG, "smart_cut")
        }
    }

    override fun setCutListener(listener: OnCutItemActionListener) {
        onCutItemActionListener = listener
    }

    /**
     * Reports a click on the item at index inside the row at adapterPosition.
     */
    override fun sendEvent(home: Home, adapterPosition: Int, index: Int) {
        activity?.let {
            eventsTracker.onRowSmartClick(it, home, adapterPosition, index)
        }
    }

    /**
     * NO_SUBSCRIPTION is handled before the when and returns at once. Other errors fall through:
     * no connection gets the network snackbar, unauthorized opens login, and anything else shows a
     * red snackbar only if the message is not empty.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        if (apiError.errorStatus == NO_SUBSCRIPTION) {
            showPackageListDialogFragment()
            return
        }
        when (apiError.errorStatus) {
            NO_CONNECTION -> onNoNetworkConnection()
            UNAUTHORIZED -> showLoginBottomSheetDialogFragment()
            NO_SUBSCRIPTION -> showPackageListDialogFragment()
            else -> {
                if (apiError.message.isNotEmpty()) {
                    context?.let {context ->
                        binding?.root?.let { root ->
                            val snackBar = CustomSnackBar.make(root, apiError.message,
                                duration = Snackbar.LENGTH_LONG,
                                icon = R.drawable.ic_error_vector,
                                backgroundColor = ContextCompat.getColor(context, R.color.red))
                            snackBar?.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * The snackbar appears only when the flag's value is exactly false; true or null shows
     * nothing. It uses LENGTH_INDEFINITE, so it stays until dismissed or replaced.
     */
    override fun onNoNetworkConnection() {
        if (viewModel.showInternetConnectionError.value == false) {
            context?.let { context ->
                binding?.root?.let { view ->
                    val message = getString(R.string.no_internet_connection)
                    val snackBar = CustomSnackBar.make(
                        parent = view,
                        message = message,
                        duration = Snackbar.LENGTH_INDEFINITE,
                        icon = R.drawable.ic_error_vector,
                        backgroundColor = ContextCompat.getColor(context, R.color.red)
                    )
                    snackBar?.show()
                }
            }
        }
    }

    /**
     * The sheet reports back through loginSuccessful or loginFailed.
     */
    private fun showLoginBottomSheetDialogFragment() {
        LoginBottomSheetDialogFragment()
            .apply {
                onLoginCallback = this@SmartFragment
            }
            .let {
                NavigationManager.showBottomSheetDialogFragment(
                    childFragmentManager,
                    it,
                    LoginBottomSheetDialogFragment.FRAGMENT_NAME
                )
            }
    }

    /**
     * Opens the artist page with the product under its class name; the Query overload below passes
     * a query under the Query class name instead.
     */
    override fun gotoArtistPage(product: Product) {
        product?.let { p ->
            navigationListener?.let {
                val fragment = SmartArtistFragment::class.java.newInstance()
                fragment.arguments = bundleOf(
                    Product::class.java.name to p
                )
                it.navigateTo(
                    fragment,
                    SmartArtistFragment.FRAGMENT_NAME,
                    TransitionAnimation.FADE,
                    addToBackStack = true,
                    false
                )
            }
        }
    }

    override fun gotoArtistPage(query: Query) {
        query?.let { q ->
            navigationListener?.let {
                val fragment = SmartArtistFragment::class.java.newInstance()
                fragment.arguments = bundleOf(
                    Query::class.java.name to q
                )
                it.navigateTo(
                    fragment,
                    SmartArtistFragment.FRAGMENT_NAME,
                    TransitionAnimation.FADE,
                    addToBackStack = true,
                    false
                )
            }
        }
    }

    /**
     * A null URL means no navigation; otherwise the URL goes under "key_extra_album_list".
     */
    override fun gotoAlbumList(url: String?) {
        url?.let { u ->
            navigationListener?.let {
                val fragment = AlbumListFragment::class.java.newInstance()
                fragment.arguments = bundleOf(
                    "key_extra_album_list" to u
                )
                it.navigateTo(
                    fragment,
                    AlbumListFragment.FRAGMENT_NAME,
                    TransitionAnimation.FADE,
                    addToBackStack = true,
                    false
                )
            }
        }
    }

    /**
     * Products without a URL are ignored; the URL goes under "smart_artist_list_url".
     */
    override fun gotoSmartArtistList(product: Product) {
        product.url?.let { url ->
            navigationListener?.let {
                val fragment = SmartArtistListFragment::class.java.newInstance()
                fragment.arguments = bundleOf(
                    "smart_artist_list_url" to url
                )
                it.navigateTo(
                    fragment,
                    SmartArtistListFragment.FRAGMENT_NAME,
                    TransitionAnimation.FADE,
                    addToBackStack = true,
                    false
                )
            }
        }
    }

    /**
     * An album whose id equals KEY_UNCLICKABLE_ALBUM switches the main activity's tab instead of
     * opening a page. This branch needs MainActivity as the host.
     */
    override fun gotoAlbum(query: Query) {
        if (query.id == KEY_UNCLICKABLE_ALBUM) {
            (activity as MainActivity).selectUGCTab()
        } else {
            navigationListener?.let {
                val fragment = AlbumFragment::class.java.newInstance()
                fragment.arguments = bundleOf(
                    Query::class.java.name to query
                )
                it.navigateTo(
                    fragment,
                    AlbumFragment.FRAGMENT_NAME,
                    TransitionAnimation.FADE,
                    addToBackStack = true,
                    false
                )
            }
        }
    }

    /**
     * Called by OnLoadMoreScrollListener; the next page arrives through the smartHomeList
     * observer.
     */
    override fun onLoadMore(view: View) {
        viewModel.loadMoreData()
    }

    /**
     * Skips when the adapter is empty. The scroll is posted so it runs after any pending layout
     * pass instead of against stale positions.
     */
    fun scrollListToUp() {
        binding?.apply {
            if (rvSmartHome.adapter != null && rvSmartHome.adapter!!.itemCount == 0) {
                return
            }
            rvSmartHome.post {
                rvSmartHome.smoothScrollToPosition(0)
            }
        }
    }

    /**
     * The completion listener is set on every call and captures this call's template and listener,
     * so finishing notifies the row that started playback. Example: nothing playing, tap A: reset,
     * (A, LA) stored, and LA hears true once prepared. Then tap B: playInstantTemplate cleared the
     * flag, so the else branch runs, LA hears false for A, and B starts.
     */
    private fun onToggle(template: Template, listener: TemplateActionListener) {
        val mp = mediaPlayer
        mp.setOnCompletionListener {
            isTemplatePlaying = false
            mp.reset()
            listener.onResult(template, false)
        }

        if (isTemplatePlaying) {
            // Stop then reset brings the player back to idle, which setDataSource needs on the
            // next start.
            mp.stop()
            mp.reset()
            isTemplatePlaying = false
            listener.onResult(template, false)
        } else {
            mp.reset()
            // Tells the row that last started a preview that it is no longer playing before its
            // pair is replaced.
            lastTemplateListener?.let { it.second.onResult(it.first, false) }
            lastTemplateListener = template to listener
            // Audio attributes are set before setDataSource and preparation, where MediaPlayer
            // expects them.
            mp.setAudioAttributes(AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
            )
            // With no tone file the method returns here. The player is left idle, the previous row
            // was already told false, and the new row never hears true.
            mp.setDataSource(template.play?.toneFile ?: return)
            // Preparation is asynchronous; the flag turns true and the row hears true only in the
            // prepared callback, not when this returns.
            mp.prepareAsync()
            mp.setOnPreparedListener {
                mp.start()
                isTemplatePlaying = true
                listener.onResult(template, true)
            }
        }
    }

    /**
     * The HTML help text is turned into plain text for the sheet, which uses DialogMode.NONE with
     * only a close action.
     */
    private fun showInfoDialog() {
        val theInfoDialog = DialogModel(
            title = getString(R.string.smart_page),
            description = Html.fromHtml(getString(R.string.smart_page_info_text)).toString(),
            dialogMode = DialogMode.NONE,
            negativeButtonClicked = ::onClose
        )
        val confirmSubscriptionDialogFragment = CustomBottomSheetDialogFragment().apply {
            dialogModel = theInfoDialog
        }
        confirmSubscriptionDialogFragment.show(
            childFragmentManager.beginTransaction(),
            CustomBottomSheetDialogFragment.FRAGMENT_NAME
        )

        eventsTracker.onHelpClick(FRAGMENT_NAME)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onClose(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
    }

    /**
     * After tracking the purchase and closing the purchase-type sheet, getActivePackage runs
     * again. A package now present lets the activePackageData observer finish setting the cut as
     * ring-back tone.
     */
    override fun showSuccessfulPurchaseMessage(pack: Package) {
        activity?.let { activity ->
            eventsTracker.onSubscribe(activity,
                pack?.sku ?: "",
                pack?.cost ?: 0,
                "",
                FRAGMENT_NAME,
                0,
                FRAGMENT_NAME
            )
        }

        // Close the purchase type dialog
        val prev = childFragmentManager.findFragmentByTag(PurchaseTypeBottomSheetDialogFragment.FRAGMENT_NAME)
        if (prev != null) {
            try {
                (prev as BottomSheetDialogFragment).dismiss()
            } catch (e: Exception) {}
        }

        // Call getActivePackage
        viewModel.getActivePackage()
    }

    /**
     * Closes the purchase-type sheet and shows a red failure snackbar; no retry is started.
     */
    override fun showUnsuccessfulPurchaseMessage() {
        // Close the purchase type dialog
        val prev = childFragmentManager.findFragmentByTag(PurchaseTypeBottomSheetDialogFragment.FRAGMENT_NAME)
        if (prev != null) {
            try {
                (prev as BottomSheetDialogFragment).dismiss()
            } catch (e: Exception) {}
        }

        context?.let { context ->
            binding?.root?.let { view ->
                val message = getString(R.string.purchase_was_unsuccessful_please_try_again)
                val snackBar = CustomSnackBar.make(
                    parent = view,
                    message = message,
                    duration = Snackbar.LENGTH_LONG,
                    actionMessage = null,
                    icon = R.drawable.ic_error_vector,
                    backgroundColor = ContextCompat.getColor(context, R.color.red)
                )
                snackBar?.show()
            }
        }
    }

    /**
     * Login is reported only for PLAY (template tone and name) and PLAY_SMART (song id and name),
     * with 0 or an empty string when those are missing. The success snackbar is posted 100 ms
     * later.
     */
    override fun loginSuccessful() {
        mInstantAction?.let {
            when (it) {
                InstantAction.PLAY -> {
                    activity?.let { activity ->
                        eventsTracker.onLogin(activity, it.toString().lowercase(), SMART_HOME_PAGE, mTemplate?.tone ?: 0, mTemplate?.name ?: "")
                    }
                }
                InstantAction.PLAY_SMART -> {
                    activity?.let { activity ->
                        eventsTracker.onLogin(activity, it.toString().lowercase(), SMART_HOME_PAGE, song?.id ?: 0, song?.name ?: "")
                    }
                }
                else -> {}
            }
        }
        // Show successful snackbar
        Handler(Looper.getMainLooper()).postDelayed({
            context?.let {context ->
                binding?.root?.let { root ->
                    val message = getString(R.string.success_login)
                    val snackBar = CustomSnackBar.make(parent = root, message = message,
                        duration = Snackbar.LENGTH_LONG,
                        icon = R.drawable.ic_success_tick_vector,
                        backgroundColor = ContextCompat.getColor(context, R.color.green))
                    snackBar?.show()
                }
            }
        }, 100L)
    }

    /**
     * Shows a red snackbar only; the pending action stays stored.
     */
    override fun loginFailed() {
        context?.let {context ->
            binding?.root?.let { root ->
                val message = getString(R.string.error_failed_login)
                val snackBar = CustomSnackBar.make(parent = root, message = message,
                    duration = Snackbar.LENGTH_LONG,
                    icon = R.drawable.ic_error_vector,
                    backgroundColor = ContextCompat.getColor(context, R.color.red))
                snackBar?.show()
            }
        }
    }

    /**
     * The adapter is dropped before super so that nothing holds it past the view it was bound to.
     */
    override fun onDestroyView() {
        homeAdapter = null
        super.onDestroyView()
    }

    /**
     * Releasing the preview player frees its native resources; the callbacks are cleared so late
     * results cannot reach dead rows.
     */
    override fun onDestroy() {
        onSubscribeInstantCallback = null
        onDeleteInstantCallback = null
        onInstantListener = null
        mediaPlayer.release()
        super.onDestroy()
    }

    /**
     * PLAY and SUBSCRIBE are set by the instant listener. PLAY_SMART, SUBSCRIBE_CUT and PLAY_VIDEO
     * are the values the user observer acts on after login.
     */
    enum class InstantAction {
        PLAY, SUBSCRIBE, PLAY_SMART, SUBSCRIBE_CUT, PLAY_VIDEO
    }

    /**
     * TAG is the fully qualified class name and is used for event tracking; FRAGMENT_NAME is the
     * simple name.
     */
    companion object {
        private const val KEY_UNCLICKABLE_ALBUM = 501
        private const val SMART_HOME_PAGE = "HomeSmartPage"
        /**
         * Key given to FancyShowCaseView.showOnce so the instant-row spotlight is shown only once.
         */
        private const val CASE_INSTANT = "case_instant"

        private val TAG: String = SmartFragment::class.java.name
        val FRAGMENT_NAME: String = SmartFragment::class.java.simpleName
    }
}
