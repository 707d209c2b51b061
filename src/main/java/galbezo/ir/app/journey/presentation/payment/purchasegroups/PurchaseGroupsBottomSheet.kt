/*
 * Shows a bottom sheet listing groups for a purchase and passes the chosen group on to the
 * purchase confirmation sheet. When the view is created it asks the view model for the groups,
 * then observes its loading, error and group data to drive the list and status views. Scrolling
 * the list calls loadMoreGroups for further groups. Tapping a group writes its details into the
 * navigation argument's purchase info and navigates onward.
 */
package galbezo.ir.app.journey.presentation.payment.purchasegroups

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.PurchaseToneGraphDirections
import galbezo.ir.app.journey.databinding.BottomSheetPurchaseGroupsBinding
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetDialogFragment
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchaseGroupsBottomSheet :
    Hilt_PurchaseGroupsBottomSheet<PurchaseGroupsViewModel, BottomSheetPurchaseGroupsBinding>(),
    PurchaseGroupsCallback, OnLoadMoreScrollCallback {
    override val viewModel: PurchaseGroupsViewModel by viewModels()
    /**
     * The fragment is the adapter's listener, so item clicks arrive in onGroupItemClicked.
     */
    val mAdapter= PurchaseGroupsAdapter(listener = this)
    private val args : PurchaseGroupsBottomSheetArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {


            btnCancel.setSafeOnClickListener {
                dismiss()
            }

            rvGroups.adapter=mAdapter
            // The qualified this is needed because inside apply the plain this is the binding, not
            // the fragment that implements OnLoadMoreScrollCallback.
            rvGroups.addOnScrollListener(OnLoadMoreScrollListener(this@PurchaseGroupsBottomSheet))

            viewModel.apply {
                // This runs on every onViewCreated, so a recreated view requests the groups again.
                getAllGroups()
                isLoadingData.observe(viewLifecycleOwner){
                    animationView.ifTrueThenVisibleElseGone(it)
                }
                networkError.observe(viewLifecycleOwner){
                    showErrorSnack(it.getErrorMessage())
                }
                groupsData.observe(viewLifecycleOwner){
                    tvEmptyGroups.ifTrueThenVisibleElseGone(it.isNullOrEmpty())
                    // Null data shows the empty text and clears the adapter to an empty list.
                    mAdapter.groups = it?: emptyList()
                }
            }

        }


    }

    override fun onGroupItemClicked(group: Group) {
        // A group without an id is ignored, so the sheet stays open.
        val groupId=group.id?:return
        val purchaseInfo=args.purchaseInfo
        // The argument's purchase info is changed in place and then passed, together with the tone
        // type, to the confirmation sheet.
        purchaseInfo.groupId=groupId
        purchaseInfo.groupName=group.name
        purchaseInfo.groupNumber=group.firstMembersNumber
        val action = PurchaseToneGraphDirections.actionGlobalPurchaseConfirmBottomSheet(
            purchaseInfo,args.toneType
            )
        findNavController().navigate(action)
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreGroups()
    }

    companion object{
        val TAG="PurchaseGroupsBottomSheet"
        val FRAGMENT_NAME="PurchaseGroupsBottomSheet"
    }


}
