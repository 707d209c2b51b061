/*
 * Shows one campaign. On view creation it requests the campaign whose id comes from the navigation
 * arguments, then fills the title, banner, the user's own stats and a top-users list from LiveData
 * observed on the view lifecycle. The adapter calls back into this fragment when more users are
 * requested, and the view model's topUsers result then replaces the adapter's list. Error and
 * offline callbacks turn into snackbars or a login navigation.
 */
package galbezo.ir.app.journey.presentation.ugc.campaing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentCampaignBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.util.date.DateUtils
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CampaignFragment : Hilt_CampaignFragment<CampaignViewModel, FragmentCampaignBinding>(),
    CampaignUserCallback {

    companion object {
        /**
         * Fully qualified class name, unlike FRAGMENT_NAME, which is the plain simple name.
         */
        val TAG: String = CampaignFragment::class.java.name
        val FRAGMENT_NAME = "CampaignFragment"
    }

    /**
     * Non-null only between a campaign emission and onDestroyView; topUsers emissions are ignored
     * while it is null.
     */
    internal var mAdapter: CampaignUserAdapter? = null

    override val viewModel: CampaignViewModel by viewModels()

    private val args: CampaignFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, nothing is set up, not even the data request.
        binding?.let { ui ->
            viewModel.getCampaignData(id = args.campaignId)
            ui.ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }
            with(viewModel) {
                isLoadingData.observe(viewLifecycleOwner) {
                    ui.animationView.ifTrueThenVisibleElseGone(it)
                }

                // Each emission rebinds every view and builds a fresh adapter, so any expanded
                // top-users state is reset to campaign.topUsers.
                campaignData.observe(viewLifecycleOwner) { campaign ->
                    ui.tvCampaignTitle.text = campaign.name ?: getString(R.string.campaign)
                    ui.ivBanner.loadImage(
                        campaign.avatar ?: campaign.featureAvatar ?: "",
                        R.color.transparent
                    )
                    // A tap does nothing when the fragment is detached or the campaign has no
                    // landingPage; otherwise an ACTION_VIEW intent hands the URL to whatever app
                    // handles it.
                    ui.ivBanner.setSafeOnClickListener {
                        activity?.let {
                            it.let { activity ->
                                campaign.landingPage?.let { landingPageUrl ->
                                    Intent(Intent.ACTION_VIEW).apply {
                                        data = Uri.parse(landingPageUrl)
                                    }.also { intent ->
                                        activity.startActivity(intent)
                                    }

                                }
                            }
                        }
                    }

                    // When userInfo is null this whole block is skipped, so rank, score and the
                    // stat rows keep whatever they showed before.
                    campaign.userInfo?.let { userInfo ->
                        ui.tvYourRank.text = (userInfo.rank ?: "-").toString()
                        // Rank and score fall back to "-" and go through toString, so non-text
                        // values are shown as text.
                        ui.tvYourScore.text = (userInfo.score ?: "-").toString()
                        // The row is hidden when actionCount is null or empty, yet its text is
                        // still set, with "-" as the fallback.
                        ui.containerActivated.ifTrueThenVisibleElseGone(!userInfo.actionCount.isNullOrEmpty())
                        ui.tvActivatedCount.text = userInfo.actionCount ?: "-"

                        ui.containerModified.ifTrueThenVisibleElseGone(!campaign.lastUpdateCampaign.isNullOrEmpty())
                        // A missing date is passed as an empty string; the modified text is set
                        // only when conversion gives a non-null value and a context is attached.
                        val longDate =
                            DateUtils.convertStringToLongDate(campaign.lastUpdateCampaign ?: "")
                        context?.let {
                            longDate?.let { updatedDate ->
                                ui.tvModifiedAt.text =
                                    DateUtils.getFullDateRelativeTimeSpanString(it, updatedDate)
                            }
                        }

                        ui.containerMinutes.ifTrueThenVisibleElseGone(!userInfo.totalMinute.isNullOrEmpty())
                        ui.tvTotalMinutes.text = getString(
                            R.string.x_minutes,
                            userInfo.totalMinute ?: "-"
                        )
                    }

                    // The adapter must exist before users is assigned; otherwise the first
                    // emission's list would be dropped.
                    setupAdapter()
                    mAdapter?.users = campaign.topUsers ?: listOf()
                    ui.frameLoading.makeGone()
                }

                topUsers.observe(viewLifecycleOwner) {
                    mAdapter?.let { adapter ->
                        adapter.isMoreClicked = true
                        adapter.users = it
                    }
                }
            }

        }
    }

    internal fun setupAdapter() {
        mAdapter = CampaignUserAdapter(listener = this@CampaignFragment)
        binding?.rvUsers?.adapter = mAdapter
    }

    override fun onMoreUsersClicked() {
        // Uses the same campaign id as the initial load.
        viewModel.loadCampaignTopUsers(args.campaignId)
    }

    override fun onNoNetworkConnection() {
        // Indefinite length keeps the message up until it is dismissed.
        showErrorSnack(
            getString(R.string.no_internet_connection),
            Snackbar.LENGTH_INDEFINITE
        )
    }

    private fun showLoginBottomSheetDialogFragment() {
        val params =
            MainGraphDirections.actionGlobalDeepLinkLoginFragment()
        findNavController().navigate(params)
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.NOT_FOUND -> {
                showErrorSnack(apiError.getErrorMessage())
            }
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                // An unauthorized response opens login instead of showing a message.
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                showErrorSnack(apiError.getErrorMessage())
            }
        }
    }

    override fun onDestroyView() {
        // Releases the adapter before the view goes away, so this fragment does not hold it past
        // the view's lifetime.
        mAdapter = null
        super.onDestroyView()
    }
}
