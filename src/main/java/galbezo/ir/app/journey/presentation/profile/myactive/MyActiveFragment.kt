/*
 * Hosts a two-tab screen that swaps a subscription list or a single-item list into a child
 * container. onActivityCreated adds the tabs once and selects the single tab. The tab listener
 * registered in onViewCreated responds to that selection by calling the matching goto method,
 * which builds a new list fragment and passes it to navigateTo on the child fragment manager. The
 * page view is reported to the events tracker when the view is created. API errors and lost
 * network connections show red snackbars over the root view, and the network snackbar stays until
 * it is dismissed.
 */
package galbezo.ir.app.journey.presentation.profile.myactive

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentMyActiveBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.presentation.profile.myactive.rbtsingl.RbtSingleListFragment
import galbezo.ir.app.journey.presentation.profile.myactive.rbtsubscription.RbtSubscriptionListFragment
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class MyActiveFragment : Hilt_MyActiveFragment<FragmentMyActiveBinding, EmptyViewModel>() {

    companion object {
        /**
         * These are tab positions. Tabs are added subscriptions first and single second, so these
         * indices must match the order used in setTabLayout.
         */
        private const val KEY_SUBSCRIPTIONS = 0
        private const val KEY_SINGLE = 1
        private const val MY_ACTIVE_PAGE = "MyActivePage"
        val TAG: String = MyActiveFragment::class.java.name
        val FRAGMENT_NAME: String = MyActiveFragment::class.java.simpleName
    }

    override val viewModel: EmptyViewModel by viewModels()
    override var title: String = "MyActive"
    override var menuId: Int = 0
    override val layoutId: Int = R.layout.fragment_my_active
    override val toolBarId: Int = 0
    override val progressBar: ProgressBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // The page view is reported only while the fragment is attached to an activity.
            eventsTracker.onViewPage(it, MY_ACTIVE_PAGE)
        }
        binding?.let { binding ->
            binding.ivBack.setSafeOnClickListener {
                activity?.onBackPressed()
            }

            // The listener is registered before onActivityCreated adds and selects tabs, so those
            // first selections already trigger navigation.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {}
                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Any position other than the two keys is ignored.
                    when (tab.position) {
                        KEY_SINGLE ->
                            gotoSinglePage()
                        KEY_SUBSCRIPTIONS ->
                            gotoSubscriptionPage()

                    }
                }
            })
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Because setTabLayout returns early when tabs already exist, calling it again cannot add
        // duplicate tabs.
        setTabLayout()
        binding?.let { binding ->
            binding.tabLayout.getTabAt(KEY_SINGLE)?.select()
        }

    }

    private fun setTabLayout() {
        binding?.let { binding ->
            if (binding.tabLayout.tabCount != 0)
                return
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText("پیشواز اشتراکی")
            )
            binding.tabLayout.addTab(
                binding.tabLayout.newTab()
                    .setText("پیشواز تکی")
            )
        }
    }

    private fun gotoSubscriptionPage() {
        // A new fragment with empty arguments is created on every selection and tagged with the
        // list's FRAGMENT_NAME.
        val fragment = RbtSubscriptionListFragment::class.java.newInstance().apply {
            arguments = bundleOf()
        }
        navigateTo(
            childFragmentManager,
            fragment,
            R.id.container_fragment,
            RbtSubscriptionListFragment.FRAGMENT_NAME,
            true,
            false
        )
    }

    private fun gotoSinglePage() {
        // This follows the same steps as gotoSubscriptionPage, but for the single list.
        val fragment = RbtSingleListFragment::class.java.newInstance().apply {
            arguments = bundleOf()
        }
        navigateTo(
            childFragmentManager,
            fragment,
            R.id.container_fragment,
            RbtSingleListFragment.FRAGMENT_NAME,
            true,
            false
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // Nothing is shown unless both the context and the binding are present, so errors that
        // arrive while the fragment is detached or has no view are dropped.
        context?.let { context ->
            binding?.let { binding ->
                CustomSnackBar.make(
                    binding.root,
                    apiError.errorMessage ?: "Error!",
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context, R.color.red)
                )?.show()
            }
        }
    }

    override fun onNoNetworkConnection() {
        context?.let { context ->
            binding?.let { binding ->
                CustomSnackBar.make(
                    binding.root,
                    getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context, R.color.red)
                )?.show()
            }
        }
    }
}
