/*
 * Shows the user's groups and suggested groups in two lists, with a count out of 10 and actions to
 * add, edit or remove a group. onViewCreated asks the view model to load both lists.
 * onActivityCreated attaches the adapters, wires the buttons and observes the view model's live
 * data, which fills the adapters and refreshes the count text. Adding a group checks the combined
 * adapter count, then the contacts permission, and requests it with code 7031 if needed. Removal
 * stores the group in mGroup so the removal observer can drop it from the adapter once the view
 * model reports it.
 */
package galbezo.ir.app.journey.presentation.profile.group

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ProgressBar

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentGroupsBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.profile.group.contact.ContactsFragment
import galbezo.ir.app.journey.presentation.profile.group.edit.EditGroupFragment
import galbezo.ir.app.journey.presentation.ugc.UGCFragment
import galbezo.ir.app.journey.util.TransitionAnimation
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.trackhelper.EventsTracker

import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import org.jetbrains.anko.bundleOf
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Acts as its own OnGroupsInteractionListener, so the adapters' edit, contacts and remove
 * callbacks land in the overrides below.
 */
class GroupsFragment : BaseFragment<GroupsViewModel, FragmentGroupsBinding>(),
        OnGroupsInteractionListener {

    companion object {
        /**
         * Fully qualified class name, while FRAGMENT_NAME below is the simple name used as the
         * help-click tracking tag.
         */
        val TAG: String = GroupsFragment::class.java.name

        val FRAGMENT_NAME: String = GroupsFragment::class.java.simpleName

        /**
         * Both contacts navigations put this key with the value true into the new fragment's
         * arguments.
         */
        const val KEY_IS_GROUP_CREATED = "key_is_group_created"
    }

    /**
     * Set by removeGroup and read by the isGroupRemovedData observer, so it holds only the most
     * recent group asked to be removed.
     */
    internal var mGroup: Group? = null
    override var menuId: Int = 0
    override val progressBar: ProgressBar? = null
    override val toolBarId: Int = 0
    override var title = "Groups"
    /**
     * Koin's viewModel() delegate resolves the view model lazily on first access.
     */
    override val viewModel: GroupsViewModel by viewModel()

    override val layoutId: Int
        get() = R.layout.fragment_groups

    /**
     * Created with the fragment and again for each recreated view, given this fragment as the listener.
     */
    internal var mAdapter: GroupsAdapter? = GroupsAdapter(this, true)
    /**
     * Shares mAdapter's lifecycle: it is cleared in onDestroyView and rebuilt in
     * onActivityCreated.
     */
    internal var mSuggestionGroupsAdapter: SuggestionGroupsAdapter? =
            SuggestionGroupsAdapter(this, true)


    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String?>,
            grantResults: IntArray
    ) {
        // Only the request code passed by the add button is handled. Only READ_CONTACTS is
        // requested, so only the first result is checked.
        when (requestCode) {
            7031 -> {
                var granted = false
                // An empty result array, which the platform delivers when the request is
                // interrupted, leads to neither navigation nor a message.
                if (grantResults.isNotEmpty()) {
                    granted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    when {
                        granted -> gotoContactsPage()
                        // On denial an indefinite snackbar is shown. It needs a context for the
                        // color and the bound root view, and it is skipped if either is missing.
                        !granted -> context?.let { context ->
                            binding?.root?.let { view ->
                                val customSnackBar = CustomSnackBar.make(
                                        view,
                                        getString(R.string.unfortunately_you_denied_read_contacts_permission),
                                        Snackbar.LENGTH_INDEFINITE,
                                        null,
                                        R.drawable.ic_error_vector,
                                        ContextCompat.getColor(context, R.color.red)
                                )

                                customSnackBar?.show()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.groupsViewModel = viewModel
        // Loads start here, before the observers are registered. Live data hands its latest value
        // to an observer when it becomes active, so results that arrive early still reach the
        // adapters.
        viewModel.getAllGroups()
        viewModel.getSuggestionGroups()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Recreates adapters that onDestroyView nulled, for example when the view is rebuilt after
        // returning from the back stack.
        if (mAdapter == null) mAdapter = GroupsAdapter(this, true)
        if (mSuggestionGroupsAdapter == null) mSuggestionGroupsAdapter = SuggestionGroupsAdapter(this, true)
        binding?.let { binder ->
            binder.groupsRecyclerView.adapter = mAdapter
            binder.groupsSuggestionRecyclerView.adapter = mSuggestionGroupsAdapter

            binder.groupsBackImageView.setOnClickListener { activity?.onBackPressed() }

            binder.groupsInfoImageView.setOnClickListener { showInfoDialog() }
            binder.groupsAddContactFab.setOnClickListener {
                // Sums both adapters' item counts and treats a missing adapter as 0. For example,
                // 7 own groups plus 3 suggestions gives 10, which shows the error dialog and stops
                // here.
                val totalGroups = mSuggestionGroupsAdapter?.itemCount.run {
                    this ?: 0
                } + mAdapter?.itemCount.run {
                    this ?: 0
                }
                if (totalGroups == 10) {
                    showErrorDialog()
                    return@setOnClickListener
                }
                // If the permission is already held, the contacts page opens directly. Otherwise
                // the answer returns to onRequestPermissionsResult under code 7031.
                if (isPermissionGranted()) gotoContactsPage()
                else requestPermissions(
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        7031
                )
            }

            // Both observers override only onChanged, so they react to whole-data change
            // notifications, not to item-range notifications.
            mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                @SuppressLint("SetTextI18n")
                override fun onChanged() {
                    super.onChanged()
                    // Shows the empty text when the list has no items, then recomputes the count
                    // shown against 10.
                    if (mAdapter != null && mAdapter?.itemCount == 0) {
                        binder.groupsYoursEmptyTextView.visibility = View.VISIBLE
                    } else binder.groupsYoursEmptyTextView.visibility = View.GONE

                    setGroupsTotalCount()
                }
            })
            mSuggestionGroupsAdapter?.registerAdapterDataObserver(object :
                    RecyclerView.AdapterDataObserver() {
                @SuppressLint("SetTextI18n")
                override fun onChanged() {
                    super.onChanged()
                    // Hides the suggestion title once the suggestion list has no items.
                    if (mSuggestionGroupsAdapter != null && mSuggestionGroupsAdapter?.itemCount == 0) {
                        binder.groupsSuggestionTitleTextView.visibility = View.GONE
                    }
                }
            })

            viewModel.apply {
                getGroupsData().observe(viewLifecycleOwner, Observer { groups: List<Group>? ->
                    if (groups == null || groups.isEmpty()) {
                        binder.groupsYoursEmptyTextView.visibility = View.VISIBLE
                        return@Observer
                    }
                    mAdapter?.setGroups(groups)
                    setGroupsTotalCount()
                })
                // The list goes straight to the adapter, then the title and count are updated from
                // the adapter's new item count.
                getSuggestionGroupsData().observe(viewLifecycleOwner, Observer { groups ->
                    mSuggestionGroupsAdapter?.setGroups(groups)
                    if (mSuggestionGroupsAdapter?.itemCount == 0) {
                        binder.groupsSuggestionTitleTextView.visibility = View.GONE
                    }
                    setGroupsTotalCount()
                })
                isGroupRemovedData().observe(viewLifecycleOwner, Observer {
                    // The emitted value is not read. The group to drop comes from mGroup, as set
                    // by removeGroup.
                    mGroup?.let { mAdapter?.onItemRemoved(it) }
                })
            }
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun setGroupsTotalCount() {
        // Same sum as the add button uses, shown against 10. For example, 4 own and 2 suggested
        // groups give "6/10".
        val totalGroups = mAdapter?.itemCount.run { this ?: 0 } + mSuggestionGroupsAdapter?.itemCount.run { this ?: 0 }
        binding?.groupsCountTextView?.text = totalGroups.toString() + "/10"
    }

    override fun gotoEditGroupPage(group: Group) {
        // Passes the group under its class name as the argument key. The editor is added over this
        // fragment and kept on the back stack, so back returns here.
        navigationListener?.navigateTo(
                EditGroupFragment::class.java.newInstance()
                        .apply { arguments = bundleOf(Group::class.java.name to group) },
                EditGroupFragment.FRAGMENT_NAME,
                TransitionAnimation.FADE,
                addToBackstack = true,
                replace = false
        )
    }

    private fun gotoContactsPage() {
        // Opens contacts with no group argument, only the created flag.
        navigationListener?.navigateTo(
                ContactsFragment::class.java.newInstance().apply {
                    arguments = bundleOf(KEY_IS_GROUP_CREATED to true)
                },
                ContactsFragment.FRAGMENT_NAME,
                TransitionAnimation.FADE,
                addToBackstack = true,
                replace = false
        )
    }

    override fun gotoContactsPage(group: Group) {
        // Opens contacts for an existing group, passing it under its class name along with the
        // created flag.
        navigationListener?.navigateTo(
                ContactsFragment::class.java.newInstance().apply {
                    arguments = bundleOf(
                            Group::class.java.name to group,
                            KEY_IS_GROUP_CREATED to true
                    )
                },
                ContactsFragment.FRAGMENT_NAME,
                TransitionAnimation.FADE,
                addToBackstack = true,
                replace = false
        )
    }

    /**
     * Errors and missing-network reports from the base class trigger no action in this fragment.
     */
    override fun onErrorHappened(apiError: ErrorModel) {}
    override fun onNoNetworkConnection() {}
    private fun showErrorDialog() {
        val customBottomSheetDialog = CustomBottomSheetDialogFragment()
        // The dialog is built and shown only while a context exists. The help-click event is
        // tracked under UGCFragment's name.
        context?.let {
            customBottomSheetDialog.setDialogModel(DialogModel(
                    hint = "",
                    message = getString(R.string.groups_page_no_more_group_error_text),
                    dialogMode = DialogMode.NONE,
                    positiveButtonClickListener = ::onCloseDialog
            ))
            customBottomSheetDialog.show(
                    childFragmentManager.beginTransaction(),
                    CustomBottomSheetDialogFragment.FRAGMENT_NAME
            )
            EventsTracker.onHelpClick(UGCFragment.FRAGMENT_NAME)
        }
    }

    private fun showInfoDialog() {
        // The info string is parsed as HTML and flattened to plain text, so its markup is dropped
        // before it reaches the dialog.
        val dialogModel = DialogModel(
                hint = "",
                message = Html.fromHtml(
                        getString(R.string.groups_page_info_text)
                ).toString(),
                dialogMode = DialogMode.NONE,
                positiveButtonClickListener = ::onCloseDialog
        )

        val customBottomSheetDialog =
                CustomBottomSheetDialogFragment().apply {
                    setDialogModel(dialogModel)
                }
        customBottomSheetDialog.show(
                childFragmentManager.beginTransaction(),
                CustomBottomSheetDialogFragment.FRAGMENT_NAME
        )
        EventsTracker.onHelpClick(FRAGMENT_NAME)
    }

    /**
     * Positive-button handler shared by both dialogs. It only dismisses the dialog.
     */
    private fun onCloseDialog(dialog: CustomBottomSheetDialogFragment) {
        dialog.dismiss()
    }

    private fun isPermissionGranted(): Boolean {
        // A detached fragment yields null from let, which never equals PERMISSION_GRANTED, so the
        // method returns false.
        return context?.let {
            ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_CONTACTS
            )
        } == PackageManager.PERMISSION_GRANTED
    }

    override fun removeGroup(group: Group) {
        // Stored before asking the view model, because the removal observer reads mGroup to update
        // the adapter.
        mGroup = group
        viewModel.removeGroup(group)
    }

    override fun onDestroyView() {
        // Drops the adapters, and the observers registered on them, before the view is torn down.
        // onActivityCreated creates fresh ones for the next view.
        mAdapter = null
        mSuggestionGroupsAdapter = null
        super.onDestroyView()
    }
}
