/*
 * Shows a two-tab bookmark screen where each tab swaps a nested page into bookmark_container
 * through NavigationManager and the child fragment manager. onViewCreated wires the back button
 * and the tab listener, then onActivityCreated adds the tabs and selects the first one. Because of
 * that order, the listener exists before any selection, and the smart page loads when the screen
 * opens. Tab positions map to pages through the companion constants, and a lost connection shows a
 * persistent red snackbar.
 */
package galbezo.ir.app.journey.presentation.profile.bookmark

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentBookmarkBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

import org.jetbrains.anko.bundleOf
import org.koin.android.viewmodel.ext.android.getViewModel
import galbezo.ir.app.journey.util.NavigationManager

class BookmarkFragment : BaseFragment<BookmarkViewModel, FragmentBookmarkBinding>() {

    val toolBarId: Int = 0
    val layoutId: Int = R.layout.fragment_bookmark
    var title: String = "Bookmark"
    var menuId: Int = 0
    val progressBar: ProgressBar? = null
    /**
     * Resolved from Koin on first access, not when the fragment is constructed.
     */
    override val viewModel: BookmarkViewModel by lazy { getViewModel<BookmarkViewModel>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { it ->
            it.bookmarkBackImageView.setOnClickListener {
                // Does nothing if the fragment is no longer attached to an activity.
                activity?.onBackPressed()
            }

            it.bookmarkTabLayout.apply {
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(p0: TabLayout.Tab) {}

                    override fun onTabUnselected(p0: TabLayout.Tab) {}

                    // Position 0 opens the smart page and position 1 the normal page; any other
                    // position is ignored.
                    override fun onTabSelected(p0: TabLayout.Tab) {
                        when (p0.position) {
                            KEY_SMART_BOOKMARKS_PAGE -> {
                                gotoSmartBookmarksPage()
                            }
                            KEY_NORMAL_BOOKMARKS_PAGE -> gotoNormalBookmarksPage()
                        }
                    }

                })
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setTabLayout()
        // Selecting index 0 goes through the listener registered in onViewCreated, which maps it
        // to the smart bookmarks page.
        binding?.bookmarkTabLayout?.getTabAt(0)?.select()
    }

    private fun setTabLayout() {
        binding?.let {
            // Adds tabs only when none exist, so a repeated call does not duplicate them; the
            // order of adding fixes the positions, with smart at 0 and normal at 1.
            if (it.bookmarkTabLayout.tabCount == 0) {
                it.bookmarkTabLayout.addTab(it.bookmarkTabLayout.newTab().setText(getString(R.string.smart_pishvaz)))
                it.bookmarkTabLayout.addTab(it.bookmarkTabLayout.newTab().setText(getString(R.string.normal_pishvaz)))

            }
        }
    }

    private fun gotoNormalBookmarksPage() {
        // Each selection builds a fresh page instance with an empty arguments bundle and hosts it
        // in this fragment's child fragment manager.
        NavigationManager.navigateTo(childFragmentManager, BookmarkNormalFragment::class.java.newInstance().apply {
                arguments = bundleOf(

                )
            },
            R.id.bookmark_container,
            BookmarkNormalFragment.FRAGMENT_NAME)
    }

    private fun gotoSmartBookmarksPage() {
        NavigationManager.navigateTo(childFragmentManager, BookmarkSmartFragment::class.java.newInstance().apply {
                arguments = bundleOf(

                )
            },
            R.id.bookmark_container,
            BookmarkSmartFragment.FRAGMENT_NAME)
    }

    override fun onNoNetworkConnection() {
        context?.let { ctx ->
            binding?.root?.let {
                // Shown only when both a context (needed for the red colour) and the root view
                // exist; LENGTH_INDEFINITE keeps it visible until dismissed.
                CustomSnackBar.make(it,
                    getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(ctx, R.color.red))?.show()

            }
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {

    }

    companion object {
        val TAG = BookmarkNormalFragment::class.java.name
        val FRAGMENT_NAME = BookmarkNormalFragment::class.java.simpleName
        /**
         * These values must match the order in which setTabLayout adds the tabs.
         */
        private const val KEY_NORMAL_BOOKMARKS_PAGE = 1
        private const val KEY_SMART_BOOKMARKS_PAGE = 0
    }

}
