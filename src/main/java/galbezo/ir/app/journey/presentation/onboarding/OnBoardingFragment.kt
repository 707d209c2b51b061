/*
 * Runs a four-page onboarding pager whose previous/next footer buttons are shown or hidden
 * according to the selected page. The pager adapter is built from child fragments, and a
 * page-change listener keeps the footer in step as pages are swiped or stepped. Activity-scoped
 * view models link the flow onward: a login click opens the login bottom sheet, a successful login
 * moves to the main activity and closes this one, and a failed login shows an error snack.
 */
package galbezo.ir.app.journey.presentation.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentOnboardingBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.base.ViewPagerAdapter
import galbezo.ir.app.journey.presentation.login.LoginViewModel
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingFragment : Hilt_OnBoardingFragment<OnBoardingViewModel, FragmentOnboardingBinding>() {

    companion object {

        val TAG: String = OnBoardingFragment::class.java.name

        val FRAGMENT_NAME = "OnBoardingFragment"

        /**
         * Page indices of the four pages added in setupViewPager, so the valid range is 0 to 3.
         */
        private const val ON_BOARDING_FIRST_PAGE = 0
        private const val ON_BOARDING_LAST_PAGE = 3
    }

    private var mAdapter: ViewPagerAdapter? = null


    /**
     * Scoped to the host activity, so this instance and its LiveData are shared with any other
     * fragment of that activity asking for the same type.
     */
    override val viewModel: OnBoardingViewModel by activityViewModels()

    private val loginViewModel: LoginViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            setupViewPager(binding.onboardingViewPager)
            binding.onboardingCircleIndicator.setViewPager(binding.onboardingViewPager)

            // The listener is attached only after this, so the footer state for page 0 is set by
            // hand on the next line.
            binding.onboardingViewPager.currentItem = ON_BOARDING_FIRST_PAGE

            binding.onboardingFooterPreviousTextView.makeGone()

            binding.onboardingViewPager.setOnPageChangeListener(object :
                ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // On the first page only the previous button is hidden, and on the last page
                    // only the next button. A middle page shows both again, e.g. stepping from
                    // page 3 back to 2 brings next back.
                    when (position) {
                        ON_BOARDING_FIRST_PAGE -> {
                            binding.onboardingFooterPreviousTextView.makeGone()
                        }
                        ON_BOARDING_LAST_PAGE -> {
                            binding.onboardingFooterNextTextView.makeGone()
                        }
                        else -> {
                            binding.onboardingFooterPreviousTextView.makeVisible()
                            binding.onboardingFooterNextTextView.makeVisible()
                        }
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })


            binding.onboardingFooterNextTextView.setOnClickListener {

                // Advances by one page, but only while the current index is below the pager's
                // child view count.
                if (binding.onboardingViewPager.currentItem < binding.onboardingViewPager.childCount) {
                    binding.onboardingViewPager.currentItem += 1
                }

            }

            binding.onboardingFooterPreviousTextView.setOnClickListener {
                // Steps back one page only from an index above the first page and within the bound
                // checked here.
                if (binding.onboardingViewPager.currentItem > ON_BOARDING_FIRST_PAGE &&
                    binding.onboardingViewPager.currentItem <= binding.onboardingViewPager.childCount + 1
                ) {

                    binding.onboardingViewPager.currentItem -= 1
                }
            }

            viewModel.loginClicked.observe(viewLifecycleOwner) {
                showLoginBottomSheetDialogFragment()
            }

            loginViewModel.loginSuccessful.observe(viewLifecycleOwner) {
                goToHomePage()
            }

            loginViewModel.loginFailed.observe(viewLifecycleOwner) {
                showErrorSnack(getString(R.string.error_failed_login))
            }
        }
    }

    private fun setupViewPager(viewPager: ViewPager?) {

        // The adapter is created only while attached to an activity. Otherwise mAdapter stays
        // null, no pages are added and the pager gets a null adapter.
        activity?.run {
            // The child fragment manager makes the page fragments children of this fragment.
            mAdapter = ViewPagerAdapter(this@OnBoardingFragment.childFragmentManager)
        }

        mAdapter?.run {
            addFragment(OnBoardingUGCFragment(), getString(R.string.onboarding))
            addFragment(OnBoardingArtistFragment(), getString(R.string.onboarding))
            addFragment(OnBoardingInstantFragment(), getString(R.string.onboarding))
            addFragment(OnBoardingCutFragment(), getString(R.string.onboarding))
        }
        viewPager?.adapter = mAdapter
    }

    private fun showLoginBottomSheetDialogFragment() {
        val navController = findNavController()
        val state =
            OnBoardingFragmentDirections.actionOnBoardingFragmentToSplashLoginBottomSheetDialogFragment(
                false
            )
        // Navigates to the login bottom sheet, passing false as the action's only argument.
        navController.navigate(state)
    }

    private fun goToHomePage() {
        activity?.run {
            // Navigates to the main activity and then finishes the current one, so back cannot
            // return to onboarding.
            findNavController().navigate(R.id.mainActivity)
            finish()
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {

    }


    override fun onDestroy() {
        // Drops the adapter reference so it does not outlive the fragment.
        mAdapter = null
        super.onDestroy()
    }

    override fun onNoNetworkConnection() {

    }

}
