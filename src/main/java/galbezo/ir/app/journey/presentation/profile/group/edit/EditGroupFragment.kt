/*
 * Lets the user edit an existing group: its avatar, its member list (up to 50) and its list of RBT
 * entries. The Group comes in through the fragment arguments, and the view model is asked to load
 * its details and RBTs; LiveData observers then fill two RecyclerView adapters. Deletes go through
 * the OnGroupMembersInteractionListener callbacks. Each callback first remembers the item, then
 * calls the view model, and the matching deletion observer uses that remembered item to remove the
 * row. Adding members needs READ_CONTACTS and opens ContactsFragment with the current group. A new
 * avatar comes back as a fragment result on the parent fragment manager.
 */
package galbezo.ir.app.journey.presentation.profile.group.edit

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Avatar
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.domain.model.RBTGroup
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.base.NavigationListener
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.presentation.profile.group.avatar.AvatarChooserFragment
import galbezo.ir.app.journey.presentation.groups.contacts.ContactsFragment
import galbezo.ir.app.journey.presentation.ugc.UGCFragment
import galbezo.ir.app.journey.databinding.FragmentEditGroupBinding
import galbezo.ir.app.journey.util.TransitionAnimation
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.trackhelper.EventsTracker

import coil.api.load

import com.google.android.material.snackbar.Snackbar

import org.jetbrains.anko.bundleOf
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext

class EditGroupFragment : BaseFragment<EditGroupViewModel, FragmentEditGroupBinding>(), OnGroupMembersInteractionListener {

    companion object {
        val TAG: String = EditGroupFragment::class.java.name
        val FRAGMENT_NAME: String = EditGroupFragment::class.java.simpleName

        /**
         * Request code for the contacts permission, matched again in onRequestPermissionsResult.
         */
        private const val READ_CONTACTS_PERMISSION_REQUEST_CODE = 7031
        /**
         * Result key the listener in onCreate waits on; the returned bundle holds an Avatar under
         * Avatar's class name.
         */
        private const val AVATAR_FRAGMENT_KEY = "request_key_set_group_avatar"
        /**
         * Passed as false to ContactsFragment when editing an existing group.
         */
        private const val KEY_GROUP_CREATED = "key_is_group_created"
        /**
         * Upper bound on members, used both by the add-button check and as the denominator of the
         * count text.
         */
        private const val MAX_MEMBER_COUNT = 50
    }

    var title = "Edit group"
    var menuId = 0
    val layoutId: Int = R.layout.fragment_edit_group
    val toolBarId = 0
    override val viewModel: EditGroupViewModel by lazy { getViewModel<EditGroupViewModel>() }
    val progressBar: ProgressBar? = null

    private var mAvatar: Avatar? = null
    private var mGroup: Group? = null
    private var mMember: Member? = null
    private var mRBTGroup: RBTGroup? = null
    /**
     * Both adapters are created eagerly, set to null in onDestroyView and rebuilt in onViewCreated
     * when null, so a returning view gets fresh adapters.
     */
    internal var mAdapter: GroupMembersAdapter? = GroupMembersAdapter(this, isThemeDark = true)
    private var mRBTsAdapter: GroupRBTsAdapter? = GroupRBTsAdapter(this)

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            READ_CONTACTS_PERMISSION_REQUEST_CODE -> {
                // An empty result array, as when the request is interrupted, does nothing.
                // Otherwise only the first entry is read, since only READ_CONTACTS is requested.
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        gotoContactsPage()
                    } else {
                        context?.let {
                            binding?.root?.let { view ->
                                CustomSnackBar.make(
                                    view,
                                    getString(R.string.unfortunately_you_denied_read_contacts_permission),
                                    Snackbar.LENGTH_LONG,
                                    iconResId = R.drawable.ic_error_vector,
                                    listener = null, bgColor = ContextCompat.getColor(it, R.color.red)
                                )?.show()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with this fragment as lifecycle owner, so a result posted while
        // the view is gone is still delivered. The binding is null-checked for that case.
        parentFragmentManager.setFragmentResultListener(AVATAR_FRAGMENT_KEY, this) { _, bundle ->
            mAvatar = bundle.getParcelable(Avatar::class.java.name)
            // Writing the avatar into mGroup means later navigation, such as gotoContactsPage,
            // passes the updated avatar along.
            mGroup?.let { it.avatarInfo = mAvatar }
            try {
                binding?.editGroupAvatarImageView?.load(mAvatar?.content) {
                    placeholder(R.drawable.ic_group_place_holder_vector)
                    error(R.drawable.ic_group_place_holder_vector)
                }
            } catch (e: UninitializedPropertyAccessException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding, none of the view wiring runs, but the LiveData observers below are
        // still attached.
        binding?.let { binding ->
            binding.editGroupViewModel = viewModel
            // The Group arrives under its class name as key. Both the RBT list and the member
            // details are fetched from it right away.
            arguments?.let {
                mGroup = it.getParcelable(Group::class.java.name)
                mGroup?.let {
                    with(binding.editGroupTitleTextView) {
                        text = " ویرایش گروه ${it.name} "
                    }
                    binding.editGroupNameEditText.setText(it.name)
                    // Shows the raw memberCount until the member list loads and
                    // setGroupMembersTotalCount replaces it with the "n/50" form.
                    binding.editGroupCountTextView.text = it.memberCount?.toString()
                    viewModel.getGroupRBTs(it)
                    viewModel.getGroupDetail(it)
                }
            }
            if (mRBTsAdapter == null) mRBTsAdapter = GroupRBTsAdapter(this@EditGroupFragment)
            if (mAdapter == null) mAdapter = GroupMembersAdapter(this@EditGroupFragment, isThemeDark = true)
            binding.editGroupRbtsRecyclerView.adapter = mRBTsAdapter
            binding.editGroupRecyclerView.adapter = mAdapter
            // Only the whole-data-change callback is overridden. When that leaves zero rows, the
            // empty label is shown and the count is reset, e.g. "0/50".
            mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    mAdapter?.let { adapter ->
                        if (adapter.itemCount == 0) {
                            binding.editGroupEmptyTextView.visibility = View.VISIBLE
                            setGroupMembersTotalCount()
                        }
                    }
                }
            })
            binding.editGroupAvatarImageView.setOnClickListener {
                gotoAvatarChooserPage()
            }
            binding.editGroupBackImageView.setOnClickListener {
                activity?.onBackPressed()
            }
            binding.editGroupInfoImageView.setOnClickListener {
                showInfoDialog()
            }
            binding.editGroupFab.setOnClickListener {
                // At exactly 50 members a persistent warning is shown instead of opening contacts.
                if (checkIfAllMembersAdded()) {
                    context?.let {
                        CustomSnackBar.make(
                            binding.editGroupFab,
                            getString(R.string.groups_page_no_more_contact_error_text),
                            Snackbar.LENGTH_INDEFINITE,
                            iconResId = R.drawable.ic_warning_vector,
                            listener = null, bgColor = ContextCompat.getColor(it, R.color.yellow)
                        )?.show()
                    }
                } else {
                    // With permission already granted, contacts open directly. Otherwise the
                    // system prompt runs, and the answer arrives in onRequestPermissionsResult.
                    if (isPermissionGranted()) {
                        gotoContactsPage()
                    } else {
                        requestPermissions(
                            arrayOf(Manifest.permission.READ_CONTACTS),
                            READ_CONTACTS_PERMISSION_REQUEST_CODE
                        )
                    }
                }
            }
            binding.editGroupRbtsAddImageView.setOnClickListener {
                gotoSmartPage()
            }
        }
        viewModel.groupData.observe(viewLifecycleOwner, Observer { group ->
            if (group.members.isNullOrEmpty()) {
                binding?.editGroupEmptyTextView?.visibility = View.VISIBLE
            } else {
                mGroup?.members = group.members
                // The else branch already knows members is non-empty, so the cast exists only to
                // give the adapter a non-null list.
                mAdapter?.memberList = group.members as List<Member>
                setGroupMembersTotalCount()
            }
        })
        viewModel.groupRBTsData.observe(viewLifecycleOwner, Observer {
            if (it.isNullOrEmpty()) {
                binding?.editGroupRbtsEmptyTextView?.visibility = View.VISIBLE
            } else {
                mRBTsAdapter?.list = it
            }
        })
        viewModel.isMemberDeleted.observe(viewLifecycleOwner, Observer {
            // Removes whichever member deleteMember stored last. If none is stored, no row is
            // removed, but the count is still refreshed.
            mMember?.let { mAdapter?.onItemRemoved(it) }
            setGroupMembersTotalCount()
        })
        viewModel.isRBTDeleted.observe(viewLifecycleOwner, Observer {
            // Same pattern as members: the RBT stored by deleteRBT is removed from the adapter.
            mRBTGroup?.let { mRBTsAdapter?.onItemRemoved(it) }
        })
    }

    /**
     * When there is no context, let yields null, which never equals PERMISSION_GRANTED, so the
     * fragment falls back to requesting permission.
     */
    internal fun isPermissionGranted() =
        context?.let { context ->
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CONTACTS
            )
        } == PackageManager.PERMISSION_GRANTED

    /**
     * Counts mGroup's members, which the groupData observer and deletes keep in step. A null list
     * counts as 0, so the check is false.
     */
    internal fun checkIfAllMembersAdded() = (mGroup?.members?.size ?: 0) == MAX_MEMBER_COUNT

    /**
     * Called after members load, after a delete and when the adapter empties, so the label always
     * follows the adapter's row count.
     */
    internal fun setGroupMembersTotalCount() {
        // The count comes from the adapter, not mGroup; for example, 3 rows give "3/50".
        binding?.editGroupCountTextView?.text = "${mAdapter?.itemCount}" + "/$MAX_MEMBER_COUNT"
    }

    /**
     * Only switches tabs when hosted by MainActivity; any other host ignores the click.
     */
    private fun gotoSmartPage() {
        (activity as? MainActivity)?.selectSmartTab()
    }

    /**
     * Navigation needs a host that implements NavigationListener; otherwise the click does
     * nothing. The chooser gets an empty argument bundle.
     */
    private fun gotoAvatarChooserPage() {
        (activity as? NavigationListener)?.navigateTo(
            fragment = AvatarChooserFragment::class.java.newInstance().apply {
                arguments = bundleOf()
            },
            backStackTag = AvatarChooserFragment.FRAGMENT_NAME,
            animationType = TransitionAnimation.FADE,
            addToBackStack = true
        )
    }

    internal fun gotoContactsPage() {
        (activity as? NavigationListener)?.navigateTo(
            fragment = ContactsFragment::class.java.newInstance().apply {
                // mGroup is passed whole, so members and any avatar picked earlier travel with it.
                arguments = bundleOf(
                    KEY_GROUP_CREATED to false,
                    Group::class.java.name to mGroup
                )
            },
            backStackTag = ContactsFragment.FRAGMENT_NAME,
            animationType = TransitionAnimation.FADE,
            addToBackStack = true
        )
    }

    /**
     * Html.fromHtml(...).toString() turns the string resource's markup into plain text, dropping
     * any styling. Closing goes through onCloseDialog.
     */
    private fun showInfoDialog() {
        val dialogModel = DialogModel(
            title = "",
            description = Html.fromHtml(getString(R.string.edit_group_page_info_text)).toString(),
            dialogMode = DialogMode.NONE,
            negativeButtonClicked = ::onCloseDialog
        )
        CustomBottomSheetDialogFragment().apply {
            this.dialogModel = dialogModel
        }.show(childFragmentManager.beginTransaction(), CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        // The tracker is looked up from Koin's global context on each help tap and logged under
        // this fragment's simple name.
        GlobalContext.get().get<EventsTracker>().onHelpClick(FRAGMENT_NAME)
    }

    /**
     * Shared close handler: the dialog passes itself in, and it is dismissed.
     */
    private fun onCloseDialog(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
    }

    /**
     * Single-button variant: OK runs the same onCloseDialog, which dismisses the sheet.
     */
    private fun showEmptyGroupMessageDialog() {
        val dialogModel = DialogModel(
            title = getString(R.string.dear_user),
            description = Html.fromHtml(getString(R.string.edit_group_page_empty_text)).toString(),
            okayButtonText = getString(R.string.okay),
            dialogMode = DialogMode.SINGLE_BUTTON,
            positiveButtonClicked = ::onCloseDialog
        )
        CustomBottomSheetDialogFragment().apply {
            this.dialogModel = dialogModel
        }.show(childFragmentManager.beginTransaction(), CustomBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    override fun deleteMember(member: Member) {
        // Must be stored before the view model call, because the isMemberDeleted observer reads it
        // to pick the row to remove.
        mMember = member
        viewModel.deleteMember(member)
    }

    override fun deleteRBT(rbtGroup: RBTGroup) {
        // Stored first for the same reason, so the isRBTDeleted observer knows which RBT row to
        // drop.
        mRBTGroup = rbtGroup
        viewModel.deleteGroupRBT(rbtGroup)
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // Needs both a context, for the colour, and a root view to attach the red error snackbar;
        // otherwise nothing is shown.
        context?.let {
            binding?.root?.let { view ->
                CustomSnackBar.make(
                    view,
                    apiError.getErrorMessage(),
                    Snackbar.LENGTH_LONG,
                    iconResId = R.drawable.ic_error_vector,
                    listener = null, bgColor = ContextCompat.getColor(it, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * Uses LENGTH_INDEFINITE, unlike the LENGTH_LONG error snackbar, so the message stays until
     * dismissed.
     */
    override fun onNoNetworkConnection() {
        context?.let {
            binding?.root?.let { view ->
                CustomSnackBar.make(
                    view,
                    getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE,
                    iconResId = R.drawable.ic_error_vector,
                    listener = null, bgColor = ContextCompat.getColor(it, R.color.red)
                )?.show()
            }
        }
    }

    override fun onDestroyView() {
        // Setting the adapters to null before super lets onViewCreated build new ones for the next
        // view.
        mAdapter = null
        mRBTsAdapter = null
        super.onDestroyView()
    }
}
