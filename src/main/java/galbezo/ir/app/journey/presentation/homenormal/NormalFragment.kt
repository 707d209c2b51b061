/*
 * Shows the normal-mode home screen as a list of rows loaded by NormalViewModel and drawn by
 * NormalHomeAdapter, and routes taps on those rows to search, category, track list, cut list,
 * product detail or player pages. onCreate asks the view model for data, and onActivityCreated
 * binds the layout, wires the adapter and the load-more scroll listener, and observes
 * normalHomeList so each new list is pushed into the adapter. Screen changes go through
 * navigationListener, while player pages go through the host activity, which is captured in
 * onAttach as OnMainActivityCallback. Reported errors become red snackbars, and no-connection
 * errors are handled by onNoNetworkConnection. Page views, row clicks, help clicks and plays are
 * reported to eventsTracker.
 */
package galbezo.ir.app.journey.presentation.homenormal

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Category
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.SearchMode
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.homenormal.normalcut.NormalCutListFragment
import galbezo.ir.app.journey.presentation.homesmart.OnHomeItemsInteractionListener
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.presentation.maincategory.MainCategoryFragment
import galbezo.ir.app.journey.presentation.productdetail.ProductDetailFragment
import galbezo.ir.app.journey.presentation.search.SearchFragment
import galbezo.ir.app.journey.presentation.tracklist.TrackListFragment
import galbezo.ir.app.journey.util.TransitionAnimation
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.bundleOf

/**
 * Receives row interactions from NormalHomeAdapter as its interaction listener, and load-more
 * signals from the list's scroll listener.
 */
@AndroidEntryPoint
class NormalFragment : Hilt_NormalFragment(), OnHomeItemsInteractionListener.OnNormalFragmentInteractionListener,
    OnLoadMoreScrollCallback {

    // region properties
    override val layoutId: Int = R.layout.fragment_normal
    override val progressBar: ProgressBar? = null
    override val toolBarId: Int = 0
    override var menuId: Int = 0
    override var title: String = "Normal"
    /**
     * Created in onActivityCreated and set to null in onDestroyView, so calls made through it
     * between those points do nothing.
     */
    private var homeAdapter: NormalHomeAdapter? = null
    /**
     * Set in onAttach and cleared in onDestroy, so gotoTrack and gotoNormalCut open no player page
     * when called outside that window.
     */
    private var mCallback: OnMainActivityCallback? = null
    override val viewModel: NormalViewModel by viewModels()
    // endregion

    // region life cycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws as soon as the fragment attaches to a host that doesn't implement the callback,
        // instead of failing later on a player navigation.
        mCallback = if (context is OnMainActivityCallback) context else throw ClassCastException(
            "$context must implement OnMainActivityCallback!"
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in a view callback runs it once per fragment instance, not
        // again each time only the view is recreated.
        viewModel.getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            eventsTracker.onViewPage(
                activity = it,
                pageName = "HomeNormalPage"
            )
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.let { binder ->
            // region init view and assign objects
            binder.normalViewModel = viewModel
            // The adapter starts empty, and rows arrive through the normalHomeList observer below.
            homeAdapter = NormalHomeAdapter(emptyList = ArrayList(), interactionListener = this)
            binder.normalListRecyclerView.adapter = homeAdapter
            binder.normalListRecyclerView.setHasFixedSize(true)
            // The listener is handed this fragment as its callback, so reaching the list end calls
            // onLoadMore, which asks the view model for the next page.
            binder.normalListRecyclerView.addOnScrollListener(OnLoadMoreScrollListener(this))
            binder.normalHomeSearchIncludeView.searchToolbarTitleTextView.setSafeOnClickListener {
                val mode = SearchMode.Normal
                navigationListener?.navigateTo(
                    SearchFragment::class.java.newInstance().apply {
                        // The search screen reads its mode from the bundle key named after the
                        // SearchMode class, which here carries SearchMode.Normal.
                        arguments = bundleOf(SearchMode::class.java.name to mode)
                    }, SearchFragment.FRAGMENT_NAME, TransitionAnimation.FADE, true, false
                )
            }
            binder.normalHomeSearchIncludeView.searchToolbarInfoImageView.setSafeOnClickListener {
                showInfoDialog()
            }
            binder.normalInternetConnectionErrorContainer.internetConnectionErrorTryAgainTextView.setSafeOnClickListener {
                // Retry is wired to the button inside the in-layout connection-error container.
                viewModel.tryAgainFunction()
            }
            // endregion
            // region observers
            viewModel.normalHomeList.observe(viewLifecycleOwner, { list ->
                homeAdapter?.updateList(list)
            })
            // endregion
        }
    }

    private fun showInfoDialog() {
        // Html.fromHtml followed by toString turns the HTML resource into plain text, dropping its
        // markup before it reaches the dialog body.
        val dModel = DialogModel(
            title = getString(R.string.normal_page),
            body = Html.fromHtml(getString(R.string.normal_page_info_text)).toString(),
            mode = DialogMode.NONE,
            onClose = ::onClose
        )
        // The sheet is shown through childFragmentManager, and its onClose callback points back to
        // onClose here, which dismisses it.
        CustomBottomSheetDialogFragment().apply {
            dialogModel = dModel
        }.show(childFragmentManager.beginTransaction(), CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        // tracking
        eventsTracker.onHelpClick(FRAGMENT_NAME)
    }
    // endregion

    override fun sendEvent(home: Home, adapterPosition: Int, index: Int) {
        activity?.let {
            eventsTracker.onRowNormalClick(
                context = it,
                getHome = home,
                rowPosition = adapterPosition,
                itemPosition = index
            )
        }
    }

    override fun sendEventMore(home: Home, adapterPosition: Int) {
        activity?.let {
            eventsTracker.onMoreRowNormalClick(
                context = it,
                getHome = home,
                rowPosition = adapterPosition
            )
        }
    }

    private fun onClose(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
    }

    // region [ error hanes ]
    override fun onErrorHappened(apiError: ErrorModel) {
        apiError.let {
            // A missing connection goes to the indefinite snackbar path, and every other status
            // falls through to the long error snackbar.
            when (apiError.errorStatus) {
                ErrorModel.ErrorStatus.NO_CONNECTION -> {
                    onNoNetworkConnection()
                }
                else -> {
                    // The snackbar appears only when message is non-empty, but its text is
                    // errorMessage, with "Error!" shown when errorMessage is null.
                    if (apiError.message.isNotEmpty()) {
                        // Both a context and a bound root view are required, so nothing is shown
                        // once the view is gone.
                        context?.let { context ->
                            binding?.root?.let { viewRoot ->
                                CustomSnackBar.make(
                                    parentViewLayout = viewRoot,
                                    message = it.errorMessage ?: "Error!",
                                    duration = Snackbar.LENGTH_LONG,
                                    drawable = R.drawable.ic_error_vector,
                                    foregroundTint = ContextCompat.getColor(context, R.color.red)
                                )?.show()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onNoNetworkConnection() {
        // The snackbar appears only when the view model's connection-error flag is exactly false,
        // so a true or null value shows nothing here. LENGTH_INDEFINITE keeps it on screen until
        // it is dismissed.
        if (viewModel.showInternetConnectionError.get() == false) {
            context?.let { context ->
                binding?.root?.let { viewRoot ->
                    CustomSnackBar.make(
                        parentViewLayout = viewRoot,
                        message = getString(R.string.no_internet_connection),
                        duration = Snackbar.LENGTH_INDEFINITE,
                        drawable = R.drawable.ic_error_vector,
                        foregroundTint = ContextCompat.getColor(context, R.color.red)
                    )?.show()
                }
            }
        }
    }
    // endregion

    override fun gotoCategory(category: Category) {
        navigationListener?.navigateTo(
            MainCategoryFragment::class.java.newInstance().apply {
                // The category is passed under the Category class name as its bundle key.
                arguments = bundleOf(
                    Category::class.java.name to category
                )
            }, MainCategoryFragment.FRAGMENT_NAME, TransitionAnimation.FADE, true, true
        )
    }

    override fun gotoTrack(query: Query) {
        // singer
        val singerUrl = query.singer?.url
        // When query.singer is null, the artist is still built, with name, url and featureAvatar
        // all null.
        val singer = SmartArtist(
            name = query.singer?.name,
            url = singerUrl,
            featureAvatar = query.singer?.featureAvatar
        )
        // track
        val rowId = query.id ?: 0
        val trackUrl = query.url
        val trackName = query.name
        val trackAvatar = query.avatar
        val trackPrice = query.price
        val trackFeatureAvatar = query.featureAvatar
        val trackPlay = query.play
        val trackPlayed = query.played
        val trackRate = query.rate
        // Copies the query's track fields into a Track, which the host activity then opens in the
        // normal player.
        val track = Track(
            rowId = rowId,
            url = trackUrl,
            artist = singer,
            name = trackName,
            avatar = trackAvatar,
            featureAvatar = trackFeatureAvatar,
            price = trackPrice,
            play = trackPlay,
            played = trackPlayed,
            rate = trackRate
        )
        mCallback?.gotoNormalPlayerPage(track)
        // tracking
        activity?.let {
            eventsTracker.onPlay(it, FRAGMENT_NAME, "normal_track")
        }
    }

    override fun gotoNormalCut(query: Query) {
        mCallback?.gotoNormalCutPlayerPage(query, null)
        // tracking
        activity?.let {
            eventsTracker.onPlay(it, FRAGMENT_NAME, "normal_cut")
        }
    }

    override fun gotoTrackList(url: String?, title: String?) {
        navigationListener?.navigateTo(
            TrackListFragment::class.java.newInstance().apply {
                // The track list reads its URL from "track_list_url" and its title from
                // KEY_PRODUCT_TITLE.
                arguments = bundleOf("track_list_url" to url, KEY_PRODUCT_TITLE to title)
            }, TrackListFragment.FRAGMENT_NAME, TransitionAnimation.FADE, true, true
        )
    }

    override fun gotoNormalCutList(url: String?, title: String?) {
        navigationListener?.navigateTo(
            NormalCutListFragment::class.java.newInstance().apply {
                // Uses the same title key as the track list, with the URL under "cut_list_url".
                arguments = bundleOf("cut_list_url" to url, KEY_PRODUCT_TITLE to title)
            }, NormalCutListFragment.FRAGMENT_NAME, TransitionAnimation.FADE, true, true
        )
    }

    override fun gotoArtistOfTrack(product: Product) {
        navigationListener?.navigateTo(
            ProductDetailFragment::class.java.newInstance().apply {
                // is_smart is false, so the detail page is opened from the normal home rather than
                // the smart one.
                arguments = bundleOf(
                    Product::class.java.name to product, "is_smart" to false
                )
            }, ProductDetailFragment.FRAGMENT_NAME, TransitionAnimation.FADE, true, true
        )
    }

    // region public method
    fun scrollListToUp() {
        binding?.let { binder ->
            if (binder.normalListRecyclerView.adapter?.itemCount == 0) return
            // Posting defers the scroll until pending layout work has run, so it targets the
            // laid-out list.
            binder.normalListRecyclerView.post {
                binder.normalListRecyclerView.smoothScrollToPosition(0)
            }
        }
    }
    // endregion

    // region lifecycle
    override fun onDestroyView() {
        // Drops the adapter reference along with the view, and onActivityCreated builds a new one
        // for the next view.
        homeAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        mCallback = null
        super.onDestroy()
    }
    // endregion

    // region static fields
    companion object {
        /**
         * The class's simple name serves as the tag when showing the info sheet and as the page
         * name in tracking calls.
         */
        val FRAGMENT_NAME: String = NormalFragment::class.java.simpleName
        /**
         * The bundle key under which the track list and cut list screens receive their title.
         */
        const val KEY_PRODUCT_TITLE = "KEY_FROM_NORMAL_PAGE"
        private const val HOME_NORMAL_PAGE = "HomeNormalPage"
    }
    // endregion

    // region ----- onLoadMore ------
    override fun onLoadMore(view: View) {
        // The view argument is ignored, and each end-of-list signal triggers one loadMoreData
        // call.
        viewModel.loadMoreData()
    }
    // endregion

}
