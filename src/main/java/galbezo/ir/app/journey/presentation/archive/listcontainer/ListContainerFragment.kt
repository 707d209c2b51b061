/*
 * Shows a horizontal row of tabs and switches the nested navigation host to the destination for
 * the chosen tab. The tab to show comes first from the in-memory currentTab, then from the saved
 * instance state, and last from the navigation argument. The nested host is navigated only on a
 * first start, so a recreated or restored view keeps the nested destination it already has. The
 * adapter reports clicks through ListContainerCallback, and onNewTabClicked records the tab so
 * onSaveInstanceState can store its name. API errors and lost connectivity are shown as snackbars.
 */
package galbezo.ir.app.journey.presentation.archive.listcontainer

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.ListContainerGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentListContainerBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.util.childNavController
import galbezo.ir.app.journey.util.delayOnLifecycle
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ListContainerFragment :
    Hilt_ListContainerFragment<EmptyViewModel, FragmentListContainerBinding>(),
    ListContainerCallback {

    override val viewModel: EmptyViewModel by viewModels()

    private var mAdapter: ListContainerAdapter? = null
    /**
     * Outlives the view while the fragment instance lives, so a view rebuilt from the back stack
     * finds its tab here before looking at saved state.
     */
    private var currentTab: ListContainerTab? = null
    private val args by navArgs<ListContainerFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->

            val restoredTab = currentTab
                ?: savedInstanceState?.getString(KEY_SELECTED_TAB)?.let { ListContainerTab.valueOf(it) }
            val tab = restoredTab ?: args.selectedTab
            // A restored tab means the nested host already shows it, so navigating again would
            // stack a duplicate destination.
            if (restoredTab == null)
                changeNestedTab(tab)
            currentTab = tab
            binding.ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            val adapter = ListContainerAdapter(
                selectedTab = tab,
                listener = this
            )

            // The ordinal doubles as the list position. For LikedAlbums (4) the list jumps to
            // position 3, so one tab before it stays in view; ordinals 0 and 1 need no jump.
            val selectedIndex = tab.ordinal
            binding.rvList.adapter = adapter
            if (selectedIndex > 1)
                binding.rvList.scrollToPosition(selectedIndex - 1)


            // After a short delay the list is nudged 150px. The last tab (ordinal 4, size - 1) is
            // nudged right to reveal the end, and every other tab is nudged left so the tab before
            // it peeks in.
            binding.rvList.delayOnLifecycle(100) {
                if (selectedIndex == ListContainerTab.values().size - 1) {
                    binding.rvList.smoothScrollBy(150, 0)
                } else
                    binding.rvList.smoothScrollBy(-150, 0)
            }

            mAdapter = adapter
        }
    }

    override fun onNewTabClicked(selectedTab: ListContainerTab) {
        currentTab = selectedTab
        changeNestedTab(selectedTab)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written while no tab has been set, and onViewCreated then falls back to the
        // argument.
        currentTab?.let { outState.putString(KEY_SELECTED_TAB, it.name) }
    }

    override fun onDestroyView() {
        // The adapter holds this fragment as its listener, so it is detached before the view goes
        // away and the RecyclerView keeps no reference to it.
        binding?.rvList?.adapter = null
        mAdapter = null
        super.onDestroyView()
    }

    private fun changeNestedTab(tab: ListContainerTab) {
        // Does nothing if the child controller cannot be found.
        childNavController(R.id.list_nav_host)?.let {
            // The when is exhaustive over the enum, so a new tab needs both a branch here and a
            // matching global action.
            val action = when (tab) {
                ListContainerTab.LikedSongs -> ListContainerGraphDirections.actionGlobalLikedSongs()
                ListContainerTab.LikedAlbums -> ListContainerGraphDirections.actionGlobalLikedAlbums()
                ListContainerTab.LikedVideos -> ListContainerGraphDirections.actionGlobalLikedVideos()
                ListContainerTab.LikedSingers -> ListContainerGraphDirections.actionGlobalLikedSingers()
                ListContainerTab.LikedPlaylists -> ListContainerGraphDirections.actionGlobalLikedPlaylists()
            }
            it.navigate(action)
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        val message = getString(R.string.no_internet_connection)
        // Indefinite, so the message stays until it is dismissed.
        showErrorSnack(message, duration = Snackbar.LENGTH_INDEFINITE)
    }

    companion object {
        val TAG: String = ListContainerFragment::class.java.name
        val FRAGMENT_NAME = "ListContainerFragment"
        /**
         * Bundle key under which onSaveInstanceState stores the tab's enum name and onViewCreated
         * reads it back.
         */
        private const val KEY_SELECTED_TAB = "selected_tab"
    }
}
