/*
 * Lets the user pick phone contacts, either to start a new group or to add them to an existing
 * one. onViewCreated reads the arguments, loads device contacts through getAllContacts into
 * contactList and hands that list to the adapter. Adapter callbacks grow or shrink
 * selectedContacts. The chip group shows up to four selected names, and a "+N" counter covers the
 * rest. The submit button either moves to group creation with the selection, or asks the view
 * model to add the selection to mGroup. A successful update pops this screen off the back stack.
 */
package galbezo.ir.app.journey.presentation.profile.group.contact

import android.Manifest
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Html
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentContactsBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.profile.group.create.CreateGroupFragment
import galbezo.ir.app.journey.presentation.ugc.UGCFragment
import galbezo.ir.app.journey.util.TransitionAnimation
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.formatPhoneNumber
import galbezo.ir.app.journey.util.hideKeyboard
import galbezo.ir.app.journey.util.isPhoneNumberValid
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import coil.Coil
import coil.request.LoadRequestBuilder
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import org.jetbrains.anko.bundleOf
import org.koin.android.viewmodel.ext.android.getViewModel

class ContactsFragment : BaseFragment<ContactsViewModel, FragmentContactsBinding>(),
    OnContactsInteractionListener {
    override var title: String = "Contacts"
    override var menuId: Int = 0
    override val layoutId: Int = R.layout.fragment_contacts
    override val viewModel: ContactsViewModel by lazy {
        getViewModel<ContactsViewModel>()

    }
    override val toolBarId: Int = 0
    override val progressBar: ProgressBar? = null
    /**
     * Set only when the arguments hold "key_is_group_created". It stays null otherwise, and null
     * is handled the same as false by the submit button.
     */
    private var isGroupCreated: Boolean? = null
    /**
     * The group passed in under the Group class name. Its members are pre-checked and locked in
     * the list, and it is the target of addSelectedContactsToGroup.
     */
    private var mGroup: Group? = null
    /**
     * Scratch value written by getAllContacts for the contact being read. It is reset to null
     * before each contact, so a contact with no phone row is not given the previous one's number.
     */
    private var number: String? = null
    private var mAdapter: MembersAdapter? = null
    /**
     * Only ever appended to, by getAllContacts. The itemCount == 0 checks before each call are
     * what stop the list being loaded again on top of itself.
     */
    private val contactList = arrayListOf<Member>()
    /**
     * Holds selected members in the order they were picked, with no duplicates, because both add
     * and remove check contains first.
     */
    private var selectedContacts = arrayListOf<Member>()

    companion object {
        val TAG: String = ContactsFragment::class.java.name
        val FRAGMENT_NAME: String = ContactsFragment::class.java.simpleName
    }

    init {
        // The adapter is created once, when the fragment is constructed, with this fragment as its
        // interaction listener. It therefore survives view recreation, which is why its itemCount
        // is checked before reloading contacts.
        mAdapter = MembersAdapter(this,true)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 7031 is the request code used by the READ_CONTACTS request in the submit button handler.
        // Results with any other code are ignored.
        when (requestCode) {
            // contacts permission request
            7031 -> {
                // An empty result array means the request was interrupted, so neither the load nor
                // the denial message runs.
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Once granted, the contacts are read and shown. The add is retried only
                        // when something is already selected.
                        if (mAdapter?.itemCount == 0) {
                            getAllContacts()
                            mAdapter?.setMemberList(contactList)
                        }
                        if (selectedContacts.isNotEmpty()) {
                            mGroup?.let { viewModel.addSelectedContactsToGroup(it, selectedContacts) }
                        }
                    } else {
                        context?.let {
                            binding?.root?.let { root ->
                                val snackBar = CustomSnackBar.make(
                                    root,
                                    getString(R.string.unfortunately_you_denied_read_contacts_permission),
                                    Snackbar.LENGTH_LONG,
                                    null,
                                    R.drawable.ic_error_vector,
                                    ContextCompat.getColor(
                                        it,
                                        R.color.red
                                    )
                                )
                                snackBar?.show()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values must be read before the binding block, because the submit logic and the
        // pre-checking of members depend on them.
        arguments?.let {
            if (it.containsKey("key_is_group_created")) {
                isGroupCreated = it.getBoolean("key_is_group_created")
            }
            mGroup = it.getParcelable(Group::class.java.name)
        }
        binding?.apply {
            contactsViewModel = viewModel
            // Without permission this screen only warns the user. The actual permission request is
            // made later, from the submit button.
            if (isPermissionGranted()) {
                if (mAdapter?.itemCount == 0) {
                    getAllContacts()
                }
            } else if (selectedContacts.isEmpty()) {
                    context?.let {
                        binding?.root?.let { root ->
                            val snackBar = CustomSnackBar.make(
                                root,
                                getString(R.string.unfortunately_you_denied_read_contacts_permission),
                                Snackbar.LENGTH_INDEFINITE,
                                null, R.drawable.ic_error_vector,
                                ContextCompat.getColor(
                                    it,
                                    R.color.red
                                )
                            )
                            snackBar?.show()
                        }
                    }
            }
            contactsRecyclerView.adapter = mAdapter

            // Members already in the group are found in contactList through Member equality. They
            // are then marked both checked and disabled, so they show as selected but cannot be
            // toggled.
            mGroup?.let { group ->
                group.members?.forEach { member ->
                    if (contactList.contains(member) && contactList.indexOf(member) < contactList.size) {
                        contactList[contactList.indexOf(member)].apply {
                            isDisabled = true
                            isChecked = true
                        }
                    }
                }
            }

            mAdapter?.apply {
                setMemberList(contactList)
            }
            contactsBackImageView.setOnClickListener {
                activity?.onBackPressed()
            }
            contactsInfoImageView.setOnClickListener {
                showInfoDialog()
            }
            // The cap check runs first. After it, a new-group flow needs at least one selection
            // before navigating, and an existing group gets the add call only when permission is
            // held. When permission is missing, it is requested instead.
            contactsSubmitFab.setOnClickListener {
                if (!checkIfAllMembersAdded()) {
                    if (isGroupCreated == true) {
                        if (selectedContacts.isEmpty()) {
                            context?.let {
                                val snackBar = CustomSnackBar.make(
                                    contactsSubmitFab,
                                    getString(R.string.no_contact),
                                    Snackbar.LENGTH_INDEFINITE,
                                    null,
                                    R.drawable.ic_warning_vector,
                                    ContextCompat.getColor(
                                        it,
                                        R.color.yellow
                                    )
                                )
                                snackBar?.show()
                            }
                        } else {
                            gotoCreateGroup()
                        }
                    } else if (isPermissionGranted()) {
                        mGroup?.let { group ->
                            viewModel.addSelectedContactsToGroup(
                                group,
                                selectedContacts
                            )
                        }
                    } else {
                        requestPermissions(
                            arrayOf(Manifest.permission.READ_CONTACTS),
                            7031
                        )
                    }
                } else {
                    context?.let {
                        val snackBar = CustomSnackBar.make(
                            contactsSubmitFab,
                            getString(R.string.groups_page_no_more_contact_error_text),
                            Snackbar.LENGTH_INDEFINITE,
                            null,
                            R.drawable.ic_warning_vector,
                            ContextCompat.getColor(
                                it,
                                R.color.yellow
                            )
                        )
                        snackBar?.show()
                    }
                }
            }

            // The value is observed with viewLifecycleOwner, so the observer is removed when the
            // view is destroyed. Only a true value leaves the screen.
            viewModel.isUpdateSuccessData().observe(viewLifecycleOwner, Observer {
                if (it)
                    mGroup?.let { group ->
                        gotoEditGroupPage(group)
                    }
            })
        }
    }

    /**
     * The cap is 50. The group's member count, if any, is added to the selection count.
     * Submission is blocked when the group is already full or the total would exceed 50. For
     * example, a group of 50 gives true, and no group with 3 selected gives false.
     */
    private fun checkIfAllMembersAdded(): Boolean {
        // A null group or null member list counts as zero members. For example, 48 members plus 3
        // selected gives 51, which is over 50, so true.
        val groupSize = mGroup?.members?.size ?: 0
        return groupSize >= 50 || groupSize + selectedContacts.size > 50
    }

    private fun isPermissionGranted(): Boolean {
        // Returns false while the fragment has no context, so a detached fragment is treated as
        // lacking permission.
        context?.let {
            return ContextCompat.checkSelfPermission(
                it, Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
        }
        return false
    }

    private fun gotoEditGroupPage(group: Group) {
        activity?.supportFragmentManager?.let {
            // POP_BACK_STACK_INCLUSIVE removes the entry named FRAGMENT_NAME together with
            // everything above it. The group argument is not read here.
            it.popBackStack(FRAGMENT_NAME, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    private fun gotoCreateGroup() {
        navigationListener?.let {
            // The keys "key_selected_contacts" and the Group class name are what the next screen
            // receives in its arguments. mGroup may be null here.
            val pairArguments =
                arrayOf(
                    Pair("key_selected_contacts", selectedContacts),
                    Pair(Group::class.java.name, mGroup)
                )
            it.navigateTo(
                CreateGroupFragment::class.java.newInstance().apply {
                    arguments = bundleOf(*pairArguments)
                },
                CreateGroupFragment.FRAGMENT_NAME,
                TransitionAnimation.FADE,
                true,
                false
            )
        }
    }


    /**
     * The dialog model is set only when a context exists. The sheet is shown and the help click is
     * tracked either way.
     */
    private fun showInfoDialog() {
        val bottomSheetDialogFragment = CustomBottomSheetDialogFragment()
        context?.let {
            bottomSheetDialogFragment.setDialogModel(
                DialogModel(
                    title = "",
                    description = Html.fromHtml(getString(R.string.contacts_page_info_text))
                        .toString(),
                    dialogMode = DialogMode.NONE,
                    buttonPositiveFunc = ::onCloseDialog
                )
            )
        }
        bottomSheetDialogFragment.show(
            childFragmentManager.beginTransaction(),
            CustomBottomSheetDialogFragment.FRAGMENT_NAME
        )
        EventsTracker.onHelpClick(FRAGMENT_NAME)
    }

    private fun onCloseDialog(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
    }

    private fun updateSelectedContactToChipGroup(members: ArrayList<Member>) {
        // Chips are rebuilt from nothing on each call, so the group always mirrors the list passed
        // in.
        binding?.contactsChipGroup?.removeAllViews()
        // This reverses the passed list in place, so the newest pick is shown first. When
        // selectedContacts itself is passed, its stored order flips as well. Callers that pass a
        // take(4) copy leave it untouched.
        members.reverse()
        for (contact in members) {
            val chip = Chip(context)
            chip.apply {
                text = contact.name
                // requireContext throws if the fragment is detached. Chip(context) above accepts
                // the nullable context as it is.
                setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
                textSize = 14f
                setChipBackgroundColorResource(R.color.colorPrimaryLight)
                setCloseIconResource(R.drawable.ic_close_white_vector)
                typeface = ResourcesCompat.getFont(requireContext(), R.font.iransans_mobile_fanum)
                setPadding(8,8,8,8)
                setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
                setChipIcon(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_avatar_placeholder
                    )
                )
                // The placeholder avatar is set first and kept if loading fails. The target
                // replaces the chip icon once the avatar from contact.avatar is loaded.
                val loader = Coil.loader()
                loader.load(
                    LoadRequestBuilder(requireContext(), loader.defaults).data(contact.avatar).apply {
                        placeholder(R.drawable.ic_avatar_placeholder)
                        target {
                            setChipIcon(it)
                        }
                        error(R.drawable.ic_avatar_placeholder)
                    }.build()
                )
                isCloseIconEnabled = true
                // Closing a chip unchecks the contact in the adapter and drops it from the
                // selection. It then refreshes the counter and removes only this chip, without
                // rebuilding the others.
                setOnCloseIconClickListener {
                    mAdapter?.updateCheckStatus(contact)
                    if (selectedContacts.contains(contact))
                        selectedContacts.remove(contact)
                    // For example, with 6 selected, closing one leaves 5 and the counter reads
                    // "+1". At 4 or fewer the counter is hidden.
                    if (selectedContacts.size <= 4) {
                        showMoreText(false)
                    } else {
                        binding?.contactsMoreTextView?.text = "+${selectedContacts.size - 4}"
                    }
                    binding?.contactsChipGroup?.removeView(chip)
                }
            }
            binding?.contactsChipGroup?.addView(chip)
        }
    }

    /**
     * Reads every contact row. For each contact that has a phone flag, a second query fetches its
     * phone rows. A contact is added to contactList only when its number passes
     * isPhoneNumberValid, and it is stored in formatted form.
     */
    private fun getAllContacts() {
        context?.let { context ->
            val cursor: Cursor? = context.contentResolver.query(
                ContactsContract.Contacts.CONTENT_URI,
                null,
                null,
                null,
                null
            )
            try {
            // A null cursor or one with no rows skips the loop. The finally block still runs.
            if ((cursor?.count ?: 0) > 0) {
                while (cursor != null && cursor.moveToNext()) {
                    // Contacts without the flag do not go through the phone query. Instead, each
                    // one shows its own snackbar while the list is being loaded.
                    if (cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER)) == "1") {
                        val id: String? = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                        number = null
                        val name: String? = cursor.getString(
                            cursor.getColumnIndex(
                                ContactsContract.Contacts.DISPLAY_NAME
                            )
                        )
                        val image: String? = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI))
                        if (cursor.getInt(
                                cursor.getColumnIndex(
                                    ContactsContract.Contacts.HAS_PHONE_NUMBER
                                )
                            ) > 0
                        ) {
                            val cursor2: Cursor? = context.contentResolver.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                arrayOf(id), null
                            )
                            // Every phone row overwrites number, so only the last row returned for
                            // the contact is kept and checked.
                            while (cursor2 != null && cursor2.moveToNext()) {
                                number = cursor2.getString(
                                    cursor2.getColumnIndex(
                                        ContactsContract.CommonDataKinds.Phone.NUMBER
                                    )
                                )
                            }
                            // The inner cursor is closed here for every contact. The outer cursor
                            // is closed in the finally block, even when a column lookup throws.
                            cursor2?.close()
                        }
                        if (number?.let { isPhoneNumberValid(it) } == true) {
                            val phone = number?.let { formatPhoneNumber(it) }
                            Log.i(
                                TAG,
                                "After : contact number accepted"
                            )
                            // The id is null and the last flag is false. The thumbnail URI may be
                            // null when the contact has no photo.
                            contactList.add(Member(null, name, phone, image, false))
                        }
                    } else {
                        binding?.root?.let { root ->
                            val snackBar = CustomSnackBar.make(
                                root,
                                getString(R.string.this_contact_has_no_phone_number),
                                Snackbar.LENGTH_LONG,
                                null, R.drawable.ic_error_vector,
                                ContextCompat.getColor(
                                    context,
                                    R.color.red
                                )
                            )
                            snackBar?.show()
                        }
                    }
                }
            }
            } finally {
                cursor?.close()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Only the keyboard search action runs the filter. Returning false for other actions
        // leaves them to the default handling.
        binding?.contactsSearchEditText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding?.contactsSearchEditText?.hideKeyboard()
                doFilter()
                true
            } else false
        }
    }

    private fun doFilter() {
        val search: String = binding?.contactsSearchEditText?.text.toString()
        // An empty query restores the full contactList.
        if (search.isEmpty()) {
            mAdapter?.setMemberList(contactList)
        } else {
            // The match is exact and case-sensitive on the whole name. A search for "Ali" finds
            // only contacts named exactly "Ali", not "Ali Reza". A copy is passed, so contactList
            // itself is not changed.
            mAdapter?.setMemberList(ArrayList(contactList.filter { it.name == search }))
        }
    }

    override fun addToSelectedContactsChipGroup(member: Member) {
        if (!selectedContacts.contains(member)) {
            selectedContacts.add(member)
            // From the fifth pick on, only the counter changes and the chips are not rebuilt. For
            // example, the fifth selection shows "+1", and the four chips already shown remain.
            if (selectedContacts.size > 4) {
                binding?.contactsMoreTextView?.text = "+${selectedContacts.size - 4}"
                showMoreText(true)
            } else {
                updateSelectedContactToChipGroup(selectedContacts)
            }
        }
    }

    private fun showMoreText(visibility: Boolean) {
        binding?.contactsMoreTextView?.visibility = if (visibility) View.VISIBLE else View.GONE
    }

    override fun removeFromSelectedContactsChipGroup(member: Member) {
        if (selectedContacts.contains(member)) {
            selectedContacts.remove(member)
            // At 4 or fewer, the whole selection is redrawn as chips. Above 4, chips are rebuilt
            // from a copy of the first four, and the counter shows the rest. For example, removing
            // one of 7 leaves 6, which reads "+2".
            if (selectedContacts.size <= 4) {
                showMoreText(false)
                updateSelectedContactToChipGroup(selectedContacts)
            } else {
                binding?.contactsMoreTextView?.text = "+${selectedContacts.size - 4}"
                updateSelectedContactToChipGroup(ArrayList(selectedContacts.take(4)))
            }
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        context?.let {
            binding?.root?.let { root ->
                val snackBar = CustomSnackBar.make(
                    root,
                    apiError.errorMessage ?: "Error!",
                    Snackbar.LENGTH_LONG,
                    null, R.drawable.ic_error_vector,
                    ContextCompat.getColor(
                        it,
                        R.color.red
                    )
                )
                snackBar?.show()
            }
        }
    }

    override fun onNoNetworkConnection() {
        context?.let {
            binding?.root?.let { root ->
                val snackBar = CustomSnackBar.make(
                    root,
                    getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE,
                    null, R.drawable.ic_error_vector,
                    ContextCompat.getColor(
                        it,
                        R.color.red
                    )
                )
                snackBar?.show()
            }

        }
    }
}
