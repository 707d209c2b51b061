/*
 * Shows the signed-in user's normal bookmarks in a RecyclerView and keeps the screen in step with
 * BookmarkViewModel's LiveData. onStart asks the view model to load the list, and observers push
 * it into the adapter, toggle the loading animation and show or hide the login prompt. Removing an
 * item takes three steps: onRemoveItemClicked stores the bookmark and opens a confirmation sheet,
 * onAccept asks the view model to delete it by song URL, and the isBookmarkNormalRemoved observer
 * then drops the stored bookmark from the adapter. Login runs through a bottom sheet that calls
 * back into this fragment, and a successful login reloads the list.
 */
package galbezo.ir.app.journey.presentation.profile.bookmark

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentBookmarkNormalBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.BookmarkNormal
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.trackhelper.EventsTracker

import com.google.android.material.snackbar.Snackbar

import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext

/**
 * A simple [BaseFragment] subclass.
 */
class BookmarkNormalFragment : BaseFragment<BookmarkViewModel, FragmentBookmarkNormalBinding>(),
    OnBookmarkNormalFragmentInteractionListener,
    OnLoginResponseListener {

    companion object {

        /**
         * Passed as the page name to the login event tracker in loginSuccessful.
         */
        const val BOOKMARK_NORMAL_PAGE = "BookmarkNormalPage"

        val TAG: String = BookmarkNormalFragment::class.java.name

        val FRAGMENT_NAME: String = BookmarkNormalFragment::class.java.simpleName

    }

    // viewModel
    private val viewModelInstance by lazy { getViewModel<BookmarkViewModel>() }

    // adapter
    private var mAdapter: BookmarksNormalAdapter? = null

    // callback
    private var mCallback: OnMainActivityCallback? = null

    // bookmark normal object
    private var mBookmark: BookmarkNormal? = null

    var title: String = "Normal Bookmarks"

    val layoutId: Int
        get() = R.layout.fragment_bookmark_normal

    var menuId: Int = 0

    val toolBarId: Int
        get() = 0

    override val viewModel: BookmarkViewModel
        get() = viewModelInstance

    /**
     * Always null, so loading is shown only through bookmarkNormalAnimationView in onViewCreated.
     */
    val progressBar: ProgressBar?
        get() = null

    /**
     * The host activity must implement OnMainActivityCallback, or attaching throws a
     * ClassCastException; the stored callback is cleared again in onDestroy.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnMainActivityCallback) {
            throw ClassCastException("$context must implement OnMainActivityCallback!")
        } else {
            mCallback = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If there is no binding, nothing is wired up, including the observers.
        binding?.let { binding ->

            binding.viewModel = viewModelInstance

            // init adapter
            // A new adapter is created for each view, and onDestroyView releases it so it never
            // outlives the RecyclerView it is bound to.
            mAdapter = BookmarksNormalAdapter(this)
            // RecyclerView throws if stable IDs are changed after an observer is registered, so
            // this has to run before the adapter is attached below, since attaching registers an
            // observer.
            if (mAdapter != null && !mAdapter!!.hasObservers()) {
                mAdapter!!.setHasStableIds(true)
            }

            binding.bookmarkNormalRecyclerView.apply { adapter = mAdapter }

            // Only onChanged is overridden, so the empty view is checked again only when the
            // adapter reports a full data-set change and not on item-range notifications.
            mAdapter?.registerAdapterDataObserver(object :
                RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }
            })

            // empty login view come here!
            binding.bookmarkNormalEmptyLoginView.emptyLoginButton.setOnClickListener {
                showLoginBottomSheetDialogFragment()
            }

            viewModelInstance.apply {

                // is loading data
                isLoadingData.observe(viewLifecycleOwner, Observer {
                    // A null value counts as not loading and hides the animation.
                    binding.bookmarkNormalAnimationView.visibility = if (it == true) View.VISIBLE else View.GONE
                })

                // now is authorized
                isAuthorized.observe(viewLifecycleOwner, Observer {
                    // The login prompt stays visible for both false and null; only true hides it.
                    if (it == true) {
                        binding.bookmarkNormalEmptyLoginView.emptyLoginButton.visibility = View.GONE
                        binding.bookmarkNormalEmptyLoginView.emptyLoginTextView.visibility = View.GONE
                    } else {
                        binding.bookmarkNormalEmptyLoginView.emptyLoginButton.visibility = View.VISIBLE
                        binding.bookmarkNormalEmptyLoginView.emptyLoginTextView.visibility = View.VISIBLE
                    }
                })

                // submit bookmark normal list to update adapter
                bookmarkNormalListData.observe(viewLifecycleOwner, Observer {
                    mAdapter?.bookmarkNormalList = it
                })

                // bookmark normal removed
                isBookmarkNormalRemoved.observe(viewLifecycleOwner, Observer {
                    // Works only if onRemoveItemClicked has stored a bookmark first; with no
                    // stored bookmark a true value changes nothing.
                    if (it && mBookmark != null) {
                        mAdapter?.onRemovedFromBookmarkNormalItems(mBookmark!!)
                    }
                })
            }
        }
    }

    /**
     * Runs on every start, so the list is reloaded each time the fragment becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        // show user bookmark list
        viewModelInstance.startNormalBookmark()
    }

    override fun onRemoveItemClicked(bookmarkNormal: BookmarkNormal) {
        // Stored before the dialog opens so that onAccept and the removal observer both know which
        // item is meant.
        mBookmark = bookmarkNormal
        val dialogModel =
            DialogModel(
                title = getString(R.string.delete_bookmark),
                description = getString(R.string.are_you_sure_wanna_remove_this_item),
                dialogMode = DialogMode.TWO_BUTTON,
                okayButtonText = getString(R.string.yes),
                positiveButtonClicked = ::onAccept,
                negativeButtonClicked = ::onReject
            )

        val dialog = CustomBottomSheetDialogFragment()
        dialog.dialogModel = dialogModel
        // Uses childFragmentManager so the dialog belongs to this fragment.
        dialog.show(childFragmentManager.beginTransaction(), CustomBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    override fun gotoNormalPlayerPage(
        track: Track?,
        bookmarkNormalList: List<BookmarkNormal>
    ) {

        // Builds a song list without duplicates, using Track equality and skipping null songs, in
        // order of first appearance. For example, songs A, B, A, null give [A, B].
        bookmarkNormalList?.let {
            val songList = arrayListOf<Track>()

            for (bookMark in it) {
                val song = bookMark.song
                if (!songList.contains(song) && song != null) {
                    songList.add(song)
                }
            }

            // If no track is given, nothing opens even though the list has been built.
            track?.let { track ->
                mCallback?.gotoNormalPlayerPage(track, songList)
            }
        }
    }

    private fun onAccept(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {

        mBookmark?.let {
            // Deletes by the song's URL, which is null when the bookmark has no song; the sheet is
            // dismissed whether or not a bookmark was stored.
            viewModelInstance.removeBookmarkNormal(it.song?.url)
        }
        bottomSheetDialogFragment.dismiss()
    }

    private fun onReject(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
    }

    /**
     * Shows the empty text only when the user is authorized and the adapter has zero items. If the
     * adapter is null, itemCount == 0 is false, so the text stays hidden; an unauthorized user
     * sees the login prompt instead.
     */
    private fun checkEmptyView() {
        binding?.bookmarkNormalEmptyView?.emptyTextView?.apply {
            visibility =
                if (viewModelInstance.isAuthorized.value == true && mAdapter?.itemCount == 0) View.VISIBLE else View.GONE
        }
    }

    private fun showLoginBottomSheetDialogFragment() {
        // login bottom sheet dialog fragment
        val loginBottomSheetDialogFragment = LoginBottomSheetDialogFragment().apply {
            // Registering this fragment as the callback is what routes the result to
            // loginSuccessful or loginFailed.
            setOnLoginCallback(this@BookmarkNormalFragment)
        }

        // need login call back specification to see login status!
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            loginBottomSheetDialogFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            // An UNAUTHORIZED error opens the login sheet instead of showing an error snackbar.
            ErrorModel.ErrorStatus.UNAUTHORIZED -> showLoginBottomSheetDialogFragment()
            else -> {
                // error snack bar
                context?.let {
                    // Needs both a context for the colour and a root view for the snackbar; if
                    // either is missing, the error is dropped silently.
                    binding?.root?.let { root ->
                        CustomSnackBar
                            .make(
                                view = root,
                                duration = Snackbar.LENGTH_LONG,
                                message = apiError.getErrorMessage() ?: "Error!",
                                listener = null, iconResId = R.drawable.ic_error_vector,
                                bgColor = ContextCompat.getColor(it, R.color.red)
                            )?.show()
                    }
                }
            }
        }
    }

    override fun loginSuccessful() {

        // The tracker is fetched from Koin's global context, not injected, and is only called
        // while an activity is attached.
        activity?.let {
            // login tracker
            GlobalContext.get().get<EventsTracker>().onLogin(it, "view", BOOKMARK_NORMAL_PAGE)
        }
        // success snack bar
        context?.let {
            binding?.root?.let { root ->
                CustomSnackBar
                    .make(
                        view = root,
                        duration = Snackbar.LENGTH_LONG,
                        message = getString(R.string.success_login),
                        listener = null, iconResId = R.drawable.ic_success_tick_vector,
                        bgColor = ContextCompat.getColor(it, R.color.green)
                    )?.show()
            }
        }
        // same as onStart
        viewModelInstance.startNormalBookmark()
    }

    /**
     * The list is not reloaded here, so the login prompt stays in place.
     */
    override fun loginFailed() {
        context?.let {
            binding?.root?.let { root ->
                CustomSnackBar
                    .make(
                        view = root,
                        duration = Snackbar.LENGTH_LONG,
                        message = getString(R.string.error_failed_login),
                        listener = null, iconResId = R.drawable.ic_error_vector,
                        bgColor = ContextCompat.getColor(it, R.color.red)
                    )?.show()
            }
        }
    }

    /**
     * LENGTH_INDEFINITE keeps this snackbar until it is dismissed or replaced.
     */
    override fun onNoNetworkConnection() {
        context?.let {
            binding?.root?.let { root ->
                CustomSnackBar
                    .make(
                        view = root,
                        duration = Snackbar.LENGTH_INDEFINITE,
                        message = getString(R.string.no_internet_connection),
                        listener = null, iconResId = R.drawable.ic_error_vector,
                        bgColor = ContextCompat.getColor(it, R.color.red)
                    )?.show()
            }
        }
    }

    override fun onDestroyView() {
        // Released before super because the view is gone while the fragment may live on;
        // onViewCreated builds a new adapter for the next view.
        mAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The activity callback is kept across view re-creation and dropped only when the fragment
        // itself is destroyed.
        mCallback = null
        super.onDestroy()
    }
}
