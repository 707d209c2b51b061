/*
 * Shows a bottom sheet that lists the device's contacts and lets the user pick some to add to the
 * group passed in the arguments. Contacts are read from the contacts provider once, in onCreate,
 * into contactList. The adapter shows that list, and the search action narrows it. Adapter
 * callbacks add members to or remove them from selectedContacts. The add button hands that list
 * and the group to the view model, and a successful update opens the edit-group sheet and
 * dismisses this one.
 */
package galbezo.ir.app.journey.presentation.group.contact

import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentContactsBottomSheetDialogBinding
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.group.edit.EditGroupBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.groups.contacts.ContactsViewModel
import galbezo.ir.app.journey.presentation.groups.contacts.MembersAdapter
import galbezo.ir.app.journey.presentation.groups.contacts.MembersAdapterCallback
import galbezo.ir.app.journey.presentation.profile.group.contact.OnContactsInteractionListener
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.formatPhoneNumber
import galbezo.ir.app.journey.util.hideKeyboard
import galbezo.ir.app.journey.util.toast

import org.jetbrains.anko.bundleOf
import org.koin.android.viewmodel.ext.android.viewModel
import com.google.android.material.snackbar.Snackbar

class ContactsBottomSheetDialogFragment : BaseBottomSheetDialogFragment<ContactsViewModel, FragmentContactsBottomSheetDialogBinding>(),
    OnContactsInteractionListener {

    companion object {
        /**
         * Tag for the log call made while contacts are read.
         */
        val TAG: String = ContactsBottomSheetDialogFragment::class.java.name

        val FRAGMENT_NAME: String = ContactsBottomSheetDialogFragment::class.java.simpleName
    }

    override val viewModel: ContactsViewModel by viewModel()
    val layoutId: Int = R.layout.fragment_contacts_bottom_sheet_dialog
    /**
     * Selection events from the adapter are forwarded to the chip-group methods below, null
     * members are ignored, and single selection does nothing here.
     */
    private var mAdapter: MembersAdapter? = MembersAdapter(object : MembersAdapterCallback {
        override fun addToSelectedContacts(member: Member?) { member?.let { addToSelectedContactsChipGroup(it) } }
        override fun removeFromSelectedContacts(member: Member?) { member?.let { removeFromSelectedContactsChipGroup(it) } }
        override fun selectSingleContact(member: Member?) {}
    }, false)
    private var mGroup: Group? = null
    /**
     * Filled once by getAllContacts and given to the adapter as is, so the search can restore the
     * full list by assigning it again.
     */
    private var contactList = ArrayList<Member>()
    private var selectedContacts = ArrayList<Member>()
    /**
     * Shared across loop passes in getAllContacts and reset to null for each contact, so a contact
     * with no phone rows gets a null number rather than the previous contact's.
     */
    private var number: String? = null
    /**
     * Set while contacts are read in onCreate, before any view exists, so onViewCreated can show
     * the no-phone snackbar once the binding is available.
     */
    private var hasContactWithoutPhone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view is created, so the binding is normally still null while the
        // contacts are read.
        getAllContacts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.contactsViewModel = viewModel

            arguments?.let {
                // The group is stored under the Group class name, which is the same key
                // gotoEditGroupPage uses for the next sheet.
                mGroup = it.getParcelable((Group::class.java.name))
                mGroup?.let { group ->
                    binding.contactsTitleTextView.text = group.name + " افزودن به گروه  "
                }
            }

            binding.contactsRecyclerView.adapter = mAdapter
            mAdapter?.memberList = contactList
            // Shows the warning here because the snackbar attempt inside getAllContacts has no
            // root view at onCreate time.
            if (hasContactWithoutPhone) context?.let { ctx ->
                CustomSnackBar.make(binding.root, getString(R.string.this_contact_has_no_phone_number), Snackbar.LENGTH_INDEFINITE, null,
                    R.drawable.ic_error_vector, ContextCompat.getColor(ctx, R.color.red))?.show()
            }

            binding.contactsCancelButton.setOnClickListener {
                dialog?.dismiss()
            }

            binding.contactsSearchImageView.setOnClickListener {
                binding.contactsSearchImageView.visibility = View.GONE
                binding.contactsTitleTextView.visibility = View.GONE

                binding.contactsSearchEditText.visibility = View.VISIBLE
            }

            // With nothing selected only a toast appears, and with no group in the arguments the
            // click does nothing.
            binding.contactsAddButton.setOnClickListener {
                if (selectedContacts.isEmpty()) {
                    context?.toast(getString(R.string.no_contact))
                } else {
                    mGroup?.let {
                        viewModel.addSelectedContactsToGroup(it, selectedContacts)
                    }
                }
            }

            // Observed against the view lifecycle, so updates stop when the view is destroyed.
            // Only a true value together with a known group opens the edit page.
            viewModel.isUpdateSuccessData().observe(viewLifecycleOwner, Observer { isSuccess ->
                if (isSuccess) mGroup?.let {
                    gotoEditGroupPage(it)
                    dialog?.dismiss()
                }
            })
        }
    }

    private fun gotoEditGroupPage(group: Group) {
        // Without a fragment manager the method returns and no sheet is shown.
        val transaction = fragmentManager?.beginTransaction() ?: return

        // Instantiated by reflection, which requires a public no-argument constructor, then given
        // the group under the shared key.
        EditGroupBottomSheetDialogFragment::class.java.newInstance().apply {
            arguments = bundleOf(
                Group::class.java.name to group
            )
        }.also {
            it.show(transaction, EditGroupBottomSheetDialogFragment.FRAGMENT_NAME)
        }
    }

    private fun getAllContacts() {
        context?.apply {
            val cr = contentResolver
            val cur = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
            // An empty cursor skips the loop, and the cursor is closed once reading ends.
            try {
            if (cur != null && cur.count > 0) {
                while (cur != null && cur.moveToNext()) {
                    // Compares the column as text, so only rows whose value reads exactly "1" are
                    // treated as having a phone. Every other row sets the no-phone flag.
                    if (cur.getString(cur.getColumnIndexOrThrow(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                            .equals("1")
                    ) {
                        val id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID))
                        number = null
                        val name =
                            cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
                        var image =
                            cur.getString(cur.getColumnIndexOrThrow(ContactsContract.Contacts.PHOTO_THUMBNAIL_URI))
                        // Reads the same column again as an int, so for rows that passed the check
                        // above this branch always runs.
                        if (cur.getInt(
                                cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))
                            > 0
                        ) {
                            // Selects only the phone data rows whose contact id matches this
                            // contact.
                            val pCur = cr.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                arrayOf(id), null
                            )
                            // keeps the last phone number of the contact
                            while (pCur != null && pCur.moveToNext()) {
                                number =
                                    pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            }
                            pCur?.close()
                        }

                        Log.i(TAG, "Contact read")
                        // Formats only a non-null number, so a contact whose phone query returned
                        // no rows is added with a null phone.
                        val formatPhoneNumber = number?.let { it.formatPhoneNumber() }
                        // Members are built with a null first argument and only the name and
                        // formatted phone from the provider.
                        contactList.add(Member(null, name, formatPhoneNumber))
                    } else {
                        // The snackbar below shows only if the binding already exists, which is
                        // why the flag is also kept for onViewCreated.
                        hasContactWithoutPhone = true
                        context?.let { ctx ->
                            binding?.root?.let {
                                CustomSnackBar.make(it, getString(R.string.this_contact_has_no_phone_number), Snackbar.LENGTH_INDEFINITE, null,
                                    R.drawable.ic_error_vector, ContextCompat.getColor(ctx, R.color.red))?.show()
                            }
                        }

                    }
                }
                cur!!.close()
            }
            } finally {
                cur?.close()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding?.let {
            // Only the search action is handled and consumed, while other editor actions return
            // false so the default handling still runs.
            it.contactsSearchEditText?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding?.contactsSearchEditText?.hideKeyboard()
                    doFilter()
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }
        }
    }

    private fun doFilter() {
        val filterText: String = binding?.contactsSearchEditText?.text.toString()

        if (filterText.isEmpty()) {
            mAdapter?.memberList = contactList
        } else {
            // The match is case-sensitive and skips members with a null name; for example, "Al"
            // matches "Ali" but not "ali". Selections are held in selectedContacts, not in the
            // shown list, so filtering does not drop them.
            val filteredContacts = (contactList.filter { it.name?.contains(filterText) == true })
                .map { it }.toMutableList()
                .toCollection(ArrayList())
            mAdapter?.memberList = filteredContacts
        }
    }

    override fun addToSelectedContactsChipGroup(member: Member) {
        // Uses Member equality, so an equal member selected twice is stored only once.
        if (!selectedContacts.contains(member)) selectedContacts.add(member)
    }

    override fun removeFromSelectedContactsChipGroup(member: Member) {
        // Removes the first equal member, which is the only one because the add path prevents
        // duplicates.
        if (selectedContacts.contains(member)) selectedContacts.remove(member)
    }

    override fun onDestroyView() {
        // Releases the adapter when the view goes away. Later calls such as doFilter go through a
        // safe call and then do nothing.
        mAdapter = null
        super.onDestroyView()
    }

}
