/*
 * Screen that takes a group name and a list of already chosen members, then asks
 * CreateGroupViewModel to create the group. onViewCreated reads the chosen contacts and an
 * optional Group from the fragment arguments, fills the adapter and name field, and wires the
 * back, info and submit buttons. Submit picks a name, rejects an empty one, checks the member
 * count and only then calls createGroup. The fragment observes isGroupCreated and leaves the flow
 * on true, while failures from the base class show red snackbars on the root view.
 */
package galbezo.ir.app.journey.presentation.profile.group.create

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentCreateGroupBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.groups.contacts.ContactsFragment
import galbezo.ir.app.journey.presentation.ugc.UGCFragment
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import galbezo.ir.app.journey.util.hideKeyboard
import com.google.android.material.snackbar.BaseTransientBottomBar
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class CreateGroupFragment :
    BaseFragment<CreateGroupViewModel, FragmentCreateGroupBinding>() {

    companion object {
        val TAG = CreateGroupFragment::class.java.name
        val FRAGMENT_NAME = CreateGroupFragment::class.java.simpleName
        const val KEY_SELECTED_CONTACTS = "key_selected_contacts"
    }

    val toolBarId: Int = 0
    var title: String = "Create a group"
    var menuId: Int = 0
    val layoutId: Int = R.layout.fragment_create_group
    val progressBar: ProgressBar? = null
    override val viewModel: CreateGroupViewModel by viewModel()

    /**
     * Built eagerly and rebuilt in onViewCreated when null, because onDestroyView clears it, so a
     * recreated view gets a fresh adapter.
     */
    private var mAdapter: SelectedContactsAdapter? = SelectedContactsAdapter()
    var selectedContacts: ArrayList<Member> = arrayListOf()
    var mGroup: Group? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            createGroupViewModel = viewModel

            if (mAdapter == null) mAdapter = SelectedContactsAdapter()
            createGroupSelectedContactsRecyclerView.adapter = mAdapter

            arguments?.let { bundle ->

                if (bundle.containsKey(KEY_SELECTED_CONTACTS)) {
                    selectedContacts =
                        bundle.getParcelableArrayList<Member>(KEY_SELECTED_CONTACTS) as ArrayList<Member>
                    // The counter shows the chosen count over a fixed total, e.g. 3 contacts gives
                    // "3/100".
                    createGroupContactsCountTextView.text = "${selectedContacts.size}/100"
                    // The adapter gets the same list instance that is later passed to createGroup.
                    mAdapter?.memberList = selectedContacts
                }

                // The Group is stored under its class's full name as the key; with no such entry
                // mGroup stays null and the name field is left empty.
                mGroup = bundle.getParcelable(Group::class.java.name)

                if (!mGroup?.name.isNullOrEmpty()) {
                    createGroupNameEditText.setText(mGroup?.name)
                }
            }

            createGroupBackImageView.setOnClickListener { activity?.onBackPressed() }

            createGroupInfoImageView.setOnClickListener {
                showInfoDialog()
            }

            createGroupSubmitFab.setOnClickListener {

                // A name from the passed Group wins over the text field, so with mGroup named
                // "Trip" any edit to the field is ignored and "Trip" is submitted.
                val name: String = if (!mGroup?.name.isNullOrEmpty()) {
                    mGroup?.name ?: ""
                } else {
                    createGroupNameEditText.text.toString()
                }

                // An empty name shows an indefinite warning and makes no request.
                if (name.isEmpty()) {
                    getContext()?.let {
                        CustomSnackBar.make(
                            createGroupSubmitFab,
                            getString(R.string.please_enter_a_name),
                            BaseTransientBottomBar.LENGTH_INDEFINITE,
                            listener = null, iconResId = R.drawable.ic_warning_vector,
                            bgColor = ContextCompat.getColor(it, R.color.yellow)
                        )?.show()
                    }
                } else {
                    root.hideKeyboard()
                    when {
                        // Runs only for a non-empty name; at the member limit a warning is shown
                        // instead of creating the group.
                        checkIfAllMembersAdded() -> {
                            getContext()?.let {
                                CustomSnackBar.make(
                                    createGroupSubmitFab,
                                    getString(R.string.groups_page_no_more_contact_error_text),
                                    BaseTransientBottomBar.LENGTH_INDEFINITE,
                                    listener = null, iconResId = R.drawable.ic_warning_vector,
                                    bgColor = ContextCompat.getColor(it, R.color.yellow)
                                )?.show()
                            }
                        }
                        else -> {
                            // Sends selectedContacts, not mGroup's members, even when a Group was
                            // passed in.
                            viewModel.createGroup(name, selectedContacts)
                        }
                    }
                }
            }

            // Bound to viewLifecycleOwner so the observer goes away with the view; a false value
            // after an error leaves the screen open for another try.
            viewModel.isGroupCreated.observe(viewLifecycleOwner, Observer {
                if (it) gotoGroups()
            })
        }

    }

    // True when the group already holds the maximum of 50 members
    internal fun checkIfAllMembersAdded(): Boolean {
        // A non-null member list on mGroup takes precedence, e.g. a group with 50 members and 3
        // selected contacts gives true.
        val size = mGroup?.members?.size ?: selectedContacts.size
        return size == 50
    }

    /**
     * Shows the help text in a bottom sheet under childFragmentManager, with the HTML string
     * turned into plain text, then reports the help tap to EventsTracker taken from Koin's global
     * context.
     */
    private fun showInfoDialog() {
        val dialogModel = DialogModel(
            title = "",
            description = Html.fromHtml(getString(R.string.create_group_page_info_text))
                .toString(),
            dialogMode = DialogMode.NONE,
            negativeButtonClicked = ::onCloseDialog
        )
        val dialog = CustomBottomSheetDialogFragment()
        dialog.dialogModel = dialogModel
        val transaction = childFragmentManager.beginTransaction()
        dialog.show(transaction, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        GlobalContext.get().get<EventsTracker>().onHelpClick(FRAGMENT_NAME)
    }

    /**
     * Passed as negativeButtonClicked, so the sheet's negative button closes it.
     */
    private fun onCloseDialog(fragment: CustomBottomSheetDialogFragment) {
        fragment.dismiss()
    }

    /**
     * Pops back to the ContactsFragment entry inclusively, removing it and everything above it,
     * including this screen.
     */
    private fun gotoGroups() {
        activity?.apply {
            supportFragmentManager.popBackStack(
                ContactsFragment.FRAGMENT_NAME, FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        getContext()?.let {
            // The elvis return leaves the method without a snackbar when the view binding is
            // already gone.
            CustomSnackBar.make(
                binding?.root ?: return,
                apiError.getErrorMessage(),
                BaseTransientBottomBar.LENGTH_LONG,
                listener = null, iconResId = R.drawable.ic_error_vector,
                bgColor = ContextCompat.getColor(it, R.color.red)
            )?.show()
        }

    }

    override fun onNoNetworkConnection() {
        getContext()?.let {
            // Same early return as in onErrorHappened, but the message stays until dismissed.
            CustomSnackBar.make(
                binding?.root ?: return,
                getString(R.string.no_internet_connection),
                BaseTransientBottomBar.LENGTH_INDEFINITE,
                listener = null, iconResId = R.drawable.ic_error_vector,
                bgColor = ContextCompat.getColor(it, R.color.red)
            )?.show()
        }

    }

    override fun onDestroyView() {
        // Cleared before the view is torn down so the fragment holds no adapter between views.
        mAdapter = null
        super.onDestroyView()
    }
}
