/*
 * Shows the videos of one product in a two-column grid that loads more items on scroll, and only
 * lets a logged-in user play a video. onViewCreated reads the product from the arguments, asks the
 * view model for its list and builds the adapter. onActivityCreated then subscribes to the loading
 * flag, the list and the user. A tap stores the chosen query and asks the view model to check
 * login. The user observer then either opens the video player or shows the login sheet. Login
 * results, errors and a missing network are reported through coloured snackbars.
 */
package galbezo.ir.app.journey.presentation.videoproduct

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentPaginateProductBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Product
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.video.VideoActivity
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.RequestMethod
import com.android.player.domain.model.SourceRequest
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoProductFragment : Hilt_VideoProductFragment<VideoProductViewModel, ViewDataBinding>(),
    OnLoadMoreScrollCallback, OnLoginResponseListener, VideoProductCallback {

    override val layoutId: Int
        get() = R.layout.fragment_paginate_product

    override val progressBar: ProgressBar? = null

    override val toolBarId: Int = 0

    override var title: String = "Video Product"

    override val viewModel: VideoProductViewModel by viewModels()

    override var menuId: Int = 0

    private var mAdapter: VideoProductAdapter? = null

    private var mQuery: Query? = null

    private var product: Product? = null

    private var playerViewModel: SongPlayerViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must be a BaseSongPlayerActivity, or this cast throws. The shared
        // player view model is kept so it can be stopped and given a request before a video opens.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel
        getBinding<FragmentPaginateProductBinding>()?.let {
            // The product is read only when the arguments hold it under the Product class name.
            // Without it, no list is requested and the title keeps its layout text.
            arguments?.takeIf { it.containsKey(Product::class.java.name) }?.apply {
                product = getParcelable(Product::class.java.name)
                product?.url?.let { url -> viewModel.getProductSongList(url) }
                it.tvTitle.text = product?.title
            }

            it.ivBack.setSafeOnClickListener {
                activity?.onBackPressed()
            }

            // Sets a grid of two columns, so each row holds two video cards.
            it.rvList.layoutManager = GridLayoutManager(context, 2)
            mAdapter = VideoProductAdapter(this@VideoProductFragment)
            // setHasStableIds throws once the adapter has registered observers. The adapter is new
            // here and not yet attached, so the call runs before the RecyclerView takes it.
            if (mAdapter?.hasObservers() == false) mAdapter?.setHasStableIds(true)
            it.rvList.adapter = mAdapter
            // When the list scrolls near its end, the listener calls back into onLoadMore, which
            // asks the view model for the next page.
            it.rvList.addOnScrollListener(OnLoadMoreScrollListener(this@VideoProductFragment))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // All observers are bound to the view's lifecycle, so they stop when the view is
        // destroyed. That matters because they touch the binding and mAdapter.
        viewModel.isLoadingData.observe(viewLifecycleOwner, Observer {
            getBinding<FragmentPaginateProductBinding>()?.apply {
                animationView?.ifTrueThenVisibleElseGone(it)
            }
        })

        // Each emitted list replaces the adapter's whole list. When the adapter has been cleared,
        // the update is dropped.
        viewModel.videoListData.observe(viewLifecycleOwner, Observer { list ->
            mAdapter?.videoList = list
        })

        // This observer runs for every user value, and onVideoQueryClicked triggers it through
        // checkLoginState. An authorized user gets the video. A null or unauthorized user gets the
        // login sheet instead.
        viewModel.user.observe(viewLifecycleOwner, Observer { user ->
            if (user != null && user.isUserAuthorized()) {
                // Song play requests are authorized with the user's token
                playerViewModel?.apply {
                    // The player's play requests are sent as GET with a JWT authorization value
                    // built from the current user's token.
                    sourceRequest = SourceRequest(
                        "https://api.media-app.example/smart/v2/song/{id}/play/",
                        RequestMethod.GET,
                        "JWT ${user.token}"
                    )
                }
                // Audio that is currently shown in the player is stopped before the video screen
                // opens, so the two don't play at once.
                if (playerViewModel?.isVisibleData?.value == true) {
                    playerViewModel?.stop()
                }
                // If no video has been tapped yet, mQuery is null and nothing is launched.
                mQuery?.id?.let { videoId ->
                    val extras = Intent(context, VideoActivity::class.java)
                    extras.putExtra("extra_video_id", videoId)
                    startActivity(extras)
                }
            } else {
                showLoginBottomSheetDialogFragment()
            }
        })
    }

    /**
     * The query is kept so the user observer knows which video to open once login state comes
     * back.
     */
    override fun onVideoQueryClicked(query: Query) {
        mQuery = query
        viewModel.checkLoginState()
    }

    private fun showLoginBottomSheetDialogFragment() {
        // The fragment registers itself as the sheet's login callback, which routes the result to
        // loginSuccessful or loginFailed.
        LoginBottomSheetDialogFragment().apply {
            onLoginCallback = this@VideoProductFragment
        }.also {
            NavigationManager.showBottomSheetDialogFragment(
                childFragmentManager,
                it,
                LoginBottomSheetDialogFragment.FRAGMENT_NAME
            )
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // An UNAUTHORIZED error opens the login sheet. Every other status shows the error's
        // message on a red snackbar.
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                // The snackbar is shown only while both the context and the binding root exist, so
                // errors that arrive after the view is gone are ignored.
                context?.let { context ->
                    getBinding<FragmentPaginateProductBinding>()?.apply {
                        root?.let { root ->
                            CustomSnackBar.make(
                                root,
                                apiError.getErrorMessage(),
                                Snackbar.LENGTH_LONG,
                                null,
                                iconResId = R.drawable.ic_error_vector,
                                bgColor = ContextCompat.getColor(context, R.color.red)
                            )?.show()
                        }
                    }
                }
            }
        }
    }

    override fun loginSuccessful() {
        // Records a play_video login event. A missing query reports song id 0 and an empty
        // subtitle.
        activity?.let { activity ->
            eventsTracker.onLogin(
                activity,
                "play_video",
                FRAGMENT_NAME,
                mQuery?.songId ?: 0,
                mQuery?.subtitle ?: ""
            )
        }

        context?.let { context ->
            getBinding<FragmentPaginateProductBinding>()?.apply {
                root?.let { root ->
                    CustomSnackBar.make(
                        root,
                        getString(R.string.success_login),
                        Snackbar.LENGTH_LONG,
                        null,
                        iconResId = R.drawable.ic_success_tick_vector,
                        bgColor = ContextCompat.getColor(context, R.color.green)
                    )
                        ?.show()
                }
            }
        }
    }

    override fun loginFailed() {
        context?.let { context ->
            getBinding<FragmentPaginateProductBinding>()?.apply {
                root?.let { root ->
                    CustomSnackBar.make(
                        root,
                        getString(R.string.error_failed_login),
                        Snackbar.LENGTH_LONG,
                        null,
                        iconResId = R.drawable.ic_error_vector,
                        bgColor = ContextCompat.getColor(context, R.color.red)
                    )
                        ?.show()
                }
            }
        }
    }

    /**
     * The no-connection snackbar uses LENGTH_INDEFINITE, so it stays until dismissed, unlike the
     * timed messages elsewhere.
     */
    override fun onNoNetworkConnection() {
        context?.let { context ->
            getBinding<FragmentPaginateProductBinding>()?.apply {
                root?.let { root ->
                    CustomSnackBar.make(
                        root,
                        getString(R.string.no_internet_connection),
                        Snackbar.LENGTH_INDEFINITE,
                        null,
                        iconResId = R.drawable.ic_error_vector,
                        bgColor = ContextCompat.getColor(context, R.color.red)
                    )
                        ?.show()
                }
            }
        }
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    override fun onDestroyView() {
        // Clears the adapter reference so it isn't kept after the view is gone. Later list updates
        // then have nowhere to go.
        mAdapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The class's simple name serves as the screen name in login tracking.
         */
        val FRAGMENT_NAME = VideoProductFragment::class.java.simpleName
    }
}
