/*
 * Shows a two-page history screen with a back button. When the view is created, it gives the
 * ViewPager a HistoryPagerAdapter and attaches a TabLayoutMediator that labels each tab from a
 * fixed title list by position. The back icon pops the navigation back stack. Errors reported
 * through the base-class hooks appear as snackbars, and the no-network one stays up until
 * dismissed.
 */
package galbezo.ir.app.journey.presentation.profile.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.snackbar.Snackbar
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentHistoryBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment<EmptyViewModel, FragmentHistoryBinding>() {

    override val viewModel: EmptyViewModel by viewModels()

    companion object {
        val TAG = HistoryFragment::class.java.name
        val FRAGMENT_NAME = "HistoryFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is nullable, so if it is null the tabs and the back click are not set up.
        binding?.apply {
            setTabLayout()
            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }
        }
    }

    private fun FragmentHistoryBinding.setTabLayout() {
        // Tabs are already attached
        if (tabLayout.tabCount != 0) return
        // Titles are matched to pages by index, so the first title labels position 0, which the
        // adapter maps to SubscriptionHistoryListFragment.
        val tabLayoutTitles: List<String> = listOf(
            "\u067e\u06cc\u0634\u0648\u0627\u0632 \u0627\u0634\u062a\u0631\u0627\u06a9\u06cc",
            "\u067e\u06cc\u0634\u0648\u0627\u0632 \u062a\u06a9\u06cc"
        )

        // Passing the fragment makes the adapter host its pages in this fragment's child fragment
        // manager.
        val adapter = HistoryPagerAdapter(this@HistoryFragment)
        viewPager.adapter = adapter

        // getOrElse gives an empty label for any position past the title list, for example a third
        // page added to the adapter.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = tabLayoutTitles.getOrElse(position) { "" }
        }.attach()
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        // LENGTH_INDEFINITE keeps this snackbar visible until it is dismissed, unlike the error
        // snackbar above, which uses the default duration.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }
}
