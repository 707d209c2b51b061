/*
 * Shows the signed-in user's smart bookmarks in a RecyclerView and reacts to LiveData from
 * BookmarkViewModel for loading, authorization, list contents, removal results and play links.
 * Adapter callbacks drive the flow: a remove click stores the bookmark and opens a confirmation
 * sheet whose accept handler asks the view model to remove it, while a play click rebuilds the
 * song list and requests a play link. When that link arrives, the song and list are handed to the
 * hosting activity. mSong is shared state, set by play and cut clicks and read when a link arrives
 * or the cut screen returns OK. Unauthorized errors and the login button open a login sheet, and a
 * successful login reloads the list.
 */
package galbezo.ir.app.journey.presentation.profile.bookmark

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentBookmarkSmartBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.BookmarkSmart
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.cut.CutActivity
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.trackhelper.EventsTracker

import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.ASong
import com.google.android.material.snackbar.BaseTransientBottomBar

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class BookmarkSmartFragment : BaseFragment<BookmarkViewModel, FragmentBookmarkSmartBinding>(),
    OnBookmarkSmartFragmentInteractionListener, OnLoginResponseListener {
    val progressBar: ProgressBar? = null
    var title: String = "Smart Bookmarks"
    var menuId: Int = 0
    val layoutId = R.layout.fragment_bookmark_smart
    override val viewModel: BookmarkViewModel by viewModel()
    val toolBarId = 0
    private var playerViewModel: SongPlayerViewModel? = null
    var mAdapter: BookmarksSmartAdapter? = null
    var mBookmark: BookmarkSmart? = null
    var mCallback: OnMainActivityCallback? = null
    var mSong: Song? = null
    val mSongList = ArrayList<Song>()

    /**
     * The host must implement OnMainActivityCallback, otherwise attaching fails with
     * ClassCastException, because the play-link observer routes playback through mCallback.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainActivityCallback) {
            mCallback = context
        } else {
            throw ClassCastException("$context must implement OnMainActivityCallback!")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast requires the host to be a BaseSongPlayerActivity; gotoCutPage uses its player
        // model to stop playback.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel

        binding?.run {

            this.viewModel = this@BookmarkSmartFragment.viewModel
            // Loading starts before the observers below are attached; LiveData hands its latest
            // value to each observer once it becomes active, so an early result still reaches the
            // UI.
            viewModel!!.startSmartBookmark()

            mAdapter = BookmarksSmartAdapter(this@BookmarkSmartFragment)
            // RecyclerView throws IllegalStateException if stable IDs are set after observers are
            // registered, so the flag is set only while the adapter has none.
            if (!mAdapter!!.hasObservers()) {
                mAdapter!!.setHasStableIds(true)
            }

            bookmarkSmartRecyclerView.adapter = mAdapter

            // Only the whole-set onChanged notification re-runs checkEmptyView; range
            // notifications such as item removals do not call it.
            mAdapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }
            })

            bookmarkSmartLoginView.emptyLoginButton.setOnClickListener { showLoginBottomSheetDialogFragment() }

            viewModel!!.isLoadingData.observe(viewLifecycleOwner, Observer {
                // A null value counts as not loading, so the animation is hidden.
                bookmarkSmartAnimationView.visibility = if (it == true)
                    View.VISIBLE
                else
                    View.GONE
            })

            viewModel!!.isAuthorized.observe(viewLifecycleOwner, Observer {
                // Both null and false show the login prompt; only true hides it.
                if (it == true) {
                    bookmarkSmartLoginView.emptyLoginButton.visibility = View.GONE
                    bookmarkSmartLoginView.emptyLoginTextView.visibility = View.GONE
                } else {
                    bookmarkSmartLoginView.emptyLoginButton.visibility = View.VISIBLE
                    bookmarkSmartLoginView.emptyLoginTextView.visibility = View.VISIBLE
                }
            })

            viewModel!!.bookmarkSmartListData.observe(viewLifecycleOwner, Observer {
                mAdapter?.bookmarkSmartList = it
            })

            // The removal result applies to mBookmark, the item last chosen in
            // onRemoveItemClicked, not to an id carried by the event.
            viewModel!!.isBookmarkSmartRemoved.observe(viewLifecycleOwner, Observer {
                if (it) {
                    mBookmark?.let { smartBookmark ->
                        mAdapter?.onRemovedFromBookmarkNormalItems(smartBookmark)
                    }
                }
            })

            viewModel!!.playLinkData.observe(viewLifecycleOwner, Observer {
                // Use the preview link when no full link is available
                mSong?.play = if (it.url.isNullOrEmpty())
                    it.previewUrl
                else
                    it.url

                // If no play or cut click has set mSong, an arriving link is ignored and no
                // navigation happens.
                mSong?.let { song ->
                    mCallback?.gotoSmartPlayerPage(song, mSongList as ArrayList<ASong>)
                }
            })
        }
    }

    /**
     * The snackbar is indefinite, so it stays until dismissed. The guards skip it when the
     * fragment is detached or its binding is gone.
     */
    override fun onNoNetworkConnection() {
        if (context != null && binding != null) {
            binding?.root?.let { view ->
                val message = this@BookmarkSmartFragment.getString(R.string.no_internet_connection)

                CustomSnackBar.make(
                    view,
                    message,
                    BaseTransientBottomBar.LENGTH_INDEFINITE,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context!!, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * UNAUTHORIZED opens the login sheet instead of a message. Every other status shows the error
     * text, or "Error!" when getErrorMessage returns null.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                if (context != null && binding != null) {
                    binding?.root?.let { view ->
                        CustomSnackBar.make(
                            view,
                            apiError.getErrorMessage() ?: "Error!",
                            BaseTransientBottomBar.LENGTH_LONG,
                            null,
                            R.drawable.ic_error_vector,
                            ContextCompat.getColor(context!!, R.color.red)
                        )?.show()
                    }
                }
            }
        }
    }

    /**
     * The login is tracked through the tracker from Koin's global context, labelled with
     * BOOKMARK_SMART_PAGE, and then the list is reloaded now that the user is authorized.
     */
    override fun loginSuccessful() {
        activity?.let {
            GlobalContext.get().get<EventsTracker>().onLogin(it, "view", BOOKMARK_SMART_PAGE)
        }
        viewModel.startSmartBookmark()
    }

    override fun loginFailed() {
        if (context != null && binding != null) {
            binding?.root?.let { bindingRoot ->
                val message = this@BookmarkSmartFragment.getString(R.string.error_failed_login)
                CustomSnackBar.make(
                    bindingRoot,
                    message,
                    BaseTransientBottomBar.LENGTH_LONG,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context!!, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * mBookmark is stored before the dialog opens, because both onAccept and the
     * isBookmarkSmartRemoved observer read it; a later remove click overwrites it.
     */
    override fun onRemoveItemClicked(bookmarkSmart: BookmarkSmart) {
        mBookmark = bookmarkSmart
        val dialogModel = DialogModel(
            title = getString(R.string.delete_bookmark),
            description = getString(R.string.are_you_sure_wanna_remove_this_item),
            dialogMode = DialogMode.TWO_BUTTON,
            okayButtonText = getString(R.string.yes),
            positiveButtonClicked = this::onAccept,
            negativeButtonClicked = this::onReject)

        val dialogFragment = CustomBottomSheetDialogFragment()
        dialogFragment.dialogModel = dialogModel
        dialogFragment.show(childFragmentManager.beginTransaction(), CustomBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    /**
     * Example: bookmarks A(song s1), B(song s1) and C(no song) give mSongList = [s1]. The player
     * only opens after getPlayLink answers through the playLinkData observer.
     */
    override fun gotoSmartPlayerPage(song: Song, bookmarkSmartList: List<BookmarkSmart>) {
        mSong = song
        bookmarkSmartList?.let {
            // Songs are de-duplicated by equality. The list is rebuilt from the passed bookmarks
            // on each call.
            mSongList.clear()
            for (smartBookmark in it) {
                smartBookmark.song?.let { song ->
                    if (!mSongList.contains(song)) {
                        mSongList.add(song)
                    }
                }
            }
            Log.d(TAG, "gotoSmartPlayerPage: ${song?.id}")
            song?.let {
                viewModel.getPlayLink(it.id)
            }
        }
    }

    /**
     * Playback is stopped before the cut screen opens. Its result comes back in onActivityResult.
     * With no context the !! throws NullPointerException instead of starting the activity.
     */
    override fun gotoCutPage(song: Song) {
        mSong = song
        if (playerViewModel != null) {
            playerViewModel!!.stop()
        }
        startActivityForResult(
            context?.let {
                song?.let { song ->
                    CutActivity.startWithUrl(it, song)
                }
            }!!,
            CODE_CUT_RESULT
        )
    }

    /**
     * The request code is not checked, so any OK result re-requests the play link for mSong, and
     * the playLinkData observer then opens the player.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            mSong?.let {
                viewModel.getPlayLink(it.id)
            }
        }
    }

    /**
     * The empty text shows only when the user is authorized, the adapter exists and it has zero
     * items. For example, an unauthorized user with zero items keeps it hidden while the login
     * prompt is shown.
     */
    private fun checkEmptyView() {
        binding?.apply {
            bookmarkSmartEmptyView?.emptyTextView?.let { view ->
                view.visibility =
                    if (viewModel!!.isAuthorized.value == true &&
                        mAdapter != null &&
                        mAdapter!!.itemCount == 0
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
        }
    }

    /**
     * The song's favoriteLink is sent, or null when the song is missing. The sheet is dismissed
     * whether or not a bookmark was selected.
     */
    private fun onAccept(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        if (mBookmark != null) {
            viewModel.removeBookmarkSmart(
                mBookmark?.song?.favoriteLink
            )
        }
        bottomSheetDialogFragment.dismiss()
    }

    private fun onReject(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
    }

    private fun showLoginBottomSheetDialogFragment() {
        val loginBottomSheetDialogFragment = LoginBottomSheetDialogFragment()
        loginBottomSheetDialogFragment.onLoginCallback = this
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            loginBottomSheetDialogFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * Once the adapter is cleared, mAdapter?. calls from late callbacks do nothing; onViewCreated
     * builds a new adapter for the next view.
     */
    override fun onDestroyView() {
        mAdapter = null
        super.onDestroyView()
    }

    /**
     * The host callback is released here, so the play-link observer can no longer navigate after
     * destruction.
     */
    override fun onDestroy() {
        mCallback = null
        super.onDestroy()
    }

    companion object {
        /**
         * FRAGMENT_NAME is the simple class name used as a tag, and TAG is the full class name
         * used for logging.
         */
        val FRAGMENT_NAME: String = BookmarkSmartFragment::class.java.simpleName
        val TAG: String = BookmarkSmartFragment::class.java.name
        const val BOOKMARK_SMART_PAGE = "BookmarkSmartPage"
        /**
         * Request code passed with the cut screen launch in gotoCutPage.
         */
        const val CODE_CUT_RESULT = 1122
    }
}
