/*
 * Shows a paged list of cuts (Query items) loaded from a URL passed in the arguments, and connects
 * taps on them to the song player owned by the host activity. Arguments are read in onCreate, the
 * binding and adapter are set up in onViewCreated, and onActivityCreated then starts the load and
 * attaches the LiveData observers, so the adapter exists before any result arrives. Play-state
 * changes from the activity's SongPlayerViewModel are pushed into the adapter so rows match the
 * current song. Errors reported to onErrorHappened lead either to a login bottom sheet or to a
 * snackbar, and the login outcome returns through the listener callbacks.
 */
package galbezo.ir.app.journey.presentation.homenormal.normalcut

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentNormalCutListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener

import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import javax.inject.Inject

@AndroidEntryPoint
class NormalCutListFragment : Hilt_NormalCutListFragment<NormalCutListViewModel, FragmentNormalCutListBinding>(), OnNormalCutInteractionListener,
    OnLoadMoreScrollCallback, OnLoginResponseListener {

  companion object {
    const val NORMAL_CUT_LIST_PAGE = "NormalCutListPage"
    const val EXTRA_KEY_CUT_LIST_URL = "cut_list_url"
    val FRAGMENT_NAME = NormalCutListFragment::class.java.simpleName
  }

  /**
   * Stays null when the argument is absent; in that case neither the first load nor any load-more
   * request is made.
   */
  private var cutListUrl: String? = null
  /**
   * Created for each view and cleared in onDestroyView; observers reach it through safe calls, so
   * updates that arrive after that are dropped.
   */
  private var adapter: NormalCutListAdapter? = null

  /**
   * Set in onAttach and cleared in onDestroy, so play does nothing outside that window.
   */
  private var mCallback: OnMainActivityCallback? = null
  val progressBar: ProgressBar? = null

  val toolBarId: Int = 0

  val layoutId: Int
    get() = R.layout.fragment_normal_cut_list

  override val viewModel: NormalCutListViewModel by viewModels()
  @Inject lateinit var eventsTracker: EventsTracker

  var title: String = "Normal Cut List"

  var menuId: Int = -1

  /**
   * Taken from the host activity in onViewCreated; it is null before then, and calls made through
   * it are skipped.
   */
  private var playerViewModel: SongPlayerViewModel? = null

  /**
   * Fails fast with ClassCastException unless the host implements OnMainActivityCallback, so
   * navigation from play has a target.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is OnMainActivityCallback) {
      mCallback = context
    } else {
      throw ClassCastException(
        "$context must implement OnMainActivityCallback!"
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val bundle = arguments
    if (bundle != null && bundle.containsKey(EXTRA_KEY_CUT_LIST_URL)) {
      cutListUrl = bundle.getString(EXTRA_KEY_CUT_LIST_URL)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // An unchecked cast, so a host that is not a BaseSongPlayerActivity throws here.
    playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel

    if (binding is FragmentNormalCutListBinding) {
      val normalCutListBinding = binding as FragmentNormalCutListBinding
      normalCutListBinding.cutListViewModel = viewModel

      adapter = NormalCutListAdapter(this)
      // RecyclerView forbids changing stable ids once the adapter has observers; the adapter is
      // new and not yet attached at this point, so the call is allowed before rv takes it.
      if (!adapter!!.hasObservers()) {
        adapter?.setHasStableIds(true)
      }
      normalCutListBinding.rv.adapter = adapter
      // The listener calls back onLoadMore when the list nears its end.
      normalCutListBinding.rv.addOnScrollListener(
        OnLoadMoreScrollListener(
          this
        )
      )

      // The header is shown only when this key holds a non-empty title; when the key is absent,
      // the header keeps the visibility set in the layout.
      if (arguments != null && arguments!!.containsKey("KEY_FROM_NORMAL_PAGE")) {
        val title = arguments?.getString("KEY_FROM_NORMAL_PAGE")
        normalCutListBinding.containerHeader.ifTrueThenVisibleElseGone(if (title.isNullOrEmpty()) false else true)
        if (!title.isNullOrEmpty()) {
          normalCutListBinding.tvTitle.text = title
          normalCutListBinding.ivBack.setOnClickListener { activity?.onBackPressed() }
        }
      }

    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    // Runs on every onActivityCreated, so a recreated view fetches the first page again.
    if (cutListUrl != null) viewModel.getCompleteCuts(cutListUrl!!)

    viewModel.relatedQueries
        .observe(viewLifecycleOwner, Observer {
          // Each emission replaces the adapter's whole list.
          adapter?.cutList = it
        })

    // Receives the cut detail requested in toggle and hands it to the player, which completes the
    // tap-to-play path.
    viewModel.normalCut.observe(viewLifecycleOwner, Observer {
      playerViewModel?.playSingleSong(it)
    })

    val songPlayerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel

    // Refreshes the current song's row whenever player visibility changes; nothing happens when no
    // song is loaded.
    songPlayerViewModel.isVisibleData.observe(viewLifecycleOwner,
      Observer {
        val song = songPlayerViewModel.getSong()
        if (song != null) {
          adapter?.updateSongStatus(song, it)
        }
      })

    songPlayerViewModel.songPlayingInfo.observe(viewLifecycleOwner,
      Observer { songPlayingInfo ->
        val song = songPlayerViewModel.getSong()
        if (song != null) {
          adapter?.updateSongPlayingStatus(song, songPlayingInfo.isPlaying)
        }
      })
  }


  /**
   * Opens the player page with an empty list, so only the tapped cut is passed.
   */
  override fun play(query: Query) {
    mCallback?.gotoNormalCutPlayerPage(query, emptyList())
  }

  override fun toggle(
    query: Query,
    queryList: List<Query>
  ) {
    // Compares the player's songId with the cut's id. For example, with songId 5 a tap on id 5
    // pauses or resumes, while a tap on id 7 requests details that arrive through normalCut. If
    // both ids are null they count as equal, so toggle is called.
    val songId = playerViewModel?.getSong()?.songId
    if (songId == query.id) {
      playerViewModel?.toggle()
    } else {
      // Missing ids are sent as 0.
      viewModel.getSongCutDetailUseCase(query.querySongId ?: 0, query.id ?: 0)
    }
  }

  override fun onLoadMore(view: View) {
    // Paging also depends on cutListUrl, so a list opened without a URL never asks for more.
    if (cutListUrl != null) viewModel.getMoreCompleteCuts()
  }

  override fun onErrorHappened(apiError: ErrorModel) {

    // UNAUTHORIZED opens the login sheet; any other status shows a red snackbar with the error
    // message, or "Error!" when there is none.
    when (apiError.errorStatus) {

      ErrorModel.ErrorStatus.UNAUTHORIZED -> showLoginBottomSheetDialogFragment()

      else -> {
        val context = context
        // Skipped when the fragment is detached or has no binding, since the snackbar needs both a
        // context and a root view.
        if (context != null && binding != null && (binding as FragmentNormalCutListBinding).root != null) {
          val snackBar = CustomSnackBar
              .make(
                (binding as FragmentNormalCutListBinding).root,
                apiError.getErrorMessage() ?: "Error!",
                Snackbar.LENGTH_LONG,
                null,
                R.drawable.ic_error_vector,
                ContextCompat.getColor(
                  context,
                  R.color.red
                )
              )
          snackBar?.show()
        }
      }
    }


  }

  private fun showLoginBottomSheetDialogFragment() {
    val loginSheetDialogFragment = LoginBottomSheetDialogFragment()
    // Registers this fragment so the sheet's result reaches loginSuccessful or loginFailed.
    loginSheetDialogFragment.setOnLoginCallback(this)
    NavigationManager
      .showBottomSheetDialogFragment(
        childFragmentManager, loginSheetDialogFragment,
        LoginBottomSheetDialogFragment.FRAGMENT_NAME
      )
  }

  override fun loginSuccessful() {
    activity?.let {
      // Logs the login against this page's name, only while an activity is attached.
      eventsTracker.onLogin(it, "view", NORMAL_CUT_LIST_PAGE)
    }

    val context = context
    if (context != null && binding != null && (binding as FragmentNormalCutListBinding).root != null) {
      val snackBar = CustomSnackBar
          .make(
            (binding as FragmentNormalCutListBinding).root,
            getString(R.string.success_login),
            Snackbar.LENGTH_LONG,
            null,
            R.drawable.ic_success_tick_vector,
            ContextCompat.getColor(
              context,
              R.color.green
            )
          )
      snackBar?.show()
    }
  }

  override fun loginFailed() {
    val context = context
    if (context != null && binding != null && (binding as FragmentNormalCutListBinding).root != null) {
      val snackBar = CustomSnackBar
          .make(
            (binding as FragmentNormalCutListBinding).root,
            getString(R.string.error_failed_login),
            Snackbar.LENGTH_LONG,
            null,
            R.drawable.ic_error_vector,
            ContextCompat.getColor(
              context,
              R.color.red
            )
          )
      snackBar?.show()
    }
  }

  override fun onNoNetworkConnection() {
    val context = context
    if (context != null && binding != null && (binding as FragmentNormalCutListBinding).root != null) {
      // Uses an indefinite length, so the message stays until it is dismissed or replaced.
      val snackBar = CustomSnackBar
          .make(
            (binding as FragmentNormalCutListBinding).root,
            getString(R.string.no_internet_connection),
            Snackbar.LENGTH_INDEFINITE,
            null,
            R.drawable.ic_error_vector,
            ContextCompat.getColor(
              context,
              R.color.red
            )
          )
      snackBar?.show()
    }
  }

  override fun onDestroyView() {
    // Cleared before the base call so the adapter does not outlive the view it was built for.
    adapter = null
    super.onDestroyView()
  }

  override fun onDestroy() {
    mCallback = null
    super.onDestroy()
  }

}
