/*
 * Lets the user pick one phone contact from the device, turns that choice into a group through the
 * view model, and then moves on to purchase confirmation. When the view is created, contacts are
 * read on the IO dispatcher into contactList, handed to the adapter on the main thread, and
 * filtered by name as the search text changes. The adapter reports selection changes through the
 * ContactCallback methods, which update selectedContacts and decide whether the confirm button is
 * enabled. When a group is created, its id, name and first number are written into the navigation
 * argument's purchase info before navigating to the confirmation sheet.
 */
package galbezo.ir.app.journey.presentation.payment.purchasecontact

import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.PurchaseToneGraphDirections
import galbezo.ir.app.journey.databinding.DialogPurchaseContactBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.presentation.base.BaseDialogFragment
import galbezo.ir.app.journey.util.formatPhoneNumber
import galbezo.ir.app.journey.util.hideKeyboard
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.isPhoneNumberValid
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

@AndroidEntryPoint
class PurchaseContactDialogFragment : Hilt_PurchaseContactDialogFragment<PurchaseContactViewModel, DialogPurchaseContactBinding>(), ContactCallback {

    override val viewModel: PurchaseContactViewModel by viewModels()
    /**
     * Built with this fragment as its ContactCallback, so taps in the list come back through
     * selectSingleContact, addToSelectedContacts and removeFromSelectedContacts.
     */
    var mAdapter: ContactAdapter? = ContactAdapter(this, true)
    /**
     * Full result of getAllContacts; filterContactList gives the adapter either this list or a
     * filtered copy of it, and never changes it.
     */
    var contactList = arrayListOf<Member>()
    /**
     * Confirm is enabled while this holds one or more members, but a confirm click acts only when
     * it holds exactly one.
     */
    private val selectedContacts = ArrayList<Member>()
    private val args: PurchaseContactDialogFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            getAllContacts()
            binding.rvList.adapter = mAdapter
            binding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Scrolling down (dy > 0) shrinks an extended button and scrolling up expands
                    // a shrunk one; the isExtended checks skip calls that would change nothing.
                    if(dy > 0 && binding.fabConfirm.isExtended ) {
                        binding.fabConfirm.shrink()
                    } else if (dy < 0 && !binding.fabConfirm.isExtended) {
                        binding.fabConfirm.extend()
                    }
                }
            })
            binding.ivBack.setSafeOnClickListener {
                dismiss()
            }
            binding.fabConfirm.setSafeOnClickListener {
                // With zero or several selected, the click does nothing. Disabling first blocks a
                // second createGroup call; the group is named after the contact, or gets an empty
                // name if the contact has none.
                if(selectedContacts.size == 1){
                    binding.fabConfirm.isEnabled = false
                    viewModel.createGroup(selectedContacts[0].name ?: "",selectedContacts)
                }
            }

            binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.etSearch.hideKeyboard()
                    // Returning true consumes the search action; filtering already runs on every
                    // text change, so this only hides the keyboard.
                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

            binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    filterContactList()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            binding.run {
                viewModel.isLoadingData.observe(viewLifecycleOwner) {
                    animationView.ifTrueThenVisibleElseGone(it)
                }

                viewModel.isGroupCreated.observe(viewLifecycleOwner) {
                    // A null result or a group without an id does not navigate.
                    if (it == null) return@observe
                    val groupId = it.id
                    if(groupId == null) return@observe
                    // Updates the purchaseInfo object held in args, then passes that same object
                    // to the confirmation destination.
                    args.purchaseInfo.run {
                        this.groupId = groupId
                        groupName = it.name
                        groupNumber = it.firstMembersNumber
                    }
                    findNavController().navigate(PurchaseToneGraphDirections.actionGlobalPurchaseConfirmBottomSheet(args.purchaseInfo, args.toneType))
                }

                viewModel.networkError.observe(viewLifecycleOwner) {
                    showErrorSnack(it.getErrorMessage())
                }
            }
        }
    }

    private fun checkIfCanGoNextStep(){
        // For example, one selected member enables the button and an empty selection disables it.
        binding?.fabConfirm?.isEnabled = selectedContacts.size >= 1
    }

    override fun selectSingleContact(member: Member?) {
        // Single-choice mode replaces any earlier pick; a null member clears the selection and so
        // disables confirm.
        selectedContacts.clear()
        if (member != null) {
            selectedContacts.add(member)
        }
        checkIfCanGoNextStep()
    }

    override fun addToSelectedContacts(member: Member) {
        // The check relies on Member equality, so a member already present is not added again.
        if(!selectedContacts.contains(member)){
            selectedContacts.add(member)
        }
        checkIfCanGoNextStep()
    }

    override fun removeFromSelectedContacts(member: Member) {
        if(selectedContacts.contains(member)){
            selectedContacts.remove(member)
        }
        checkIfCanGoNextStep()
    }

    private fun filterContactList() {
        val query = binding?.etSearch?.text.toString().trim()
        // A blank or whitespace-only query restores the full list and hides the empty label.
        if (query.isEmpty()) {
            binding?.tvEmpty?.let { tvEmpty -> tvEmpty.makeGone() }
            mAdapter?.memberList = contactList
            return
        }
        val itemFiltered: List<Member> = contactList.filter {
            // Case-insensitive substring match: query "ho" matches a name "Home"; members with a
            // null name never match. The empty label shows only when nothing matches.
            it.name?.contains(query, true) == true
        }
        mAdapter?.memberList = itemFiltered
        binding?.tvEmpty?.let { tvEmpty ->
            tvEmpty.ifTrueThenVisibleElseGone(itemFiltered.isEmpty())
        }
    }

    private fun getAllContacts() {
        // Search stays disabled during loading, so no filter runs against a partly filled
        // contactList.
        binding?.animationView?.makeVisible()
        binding?.tvLoading?.makeVisible()
        binding?.run{
            etSearch.isEnabled = false
        }
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // If the fragment has no context, the load stops and the loading views stay
                    // visible.
                    val context = context ?: return@withContext
                    val projection = arrayOf(
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                    )
                    // Only rows with a non-empty number are returned, sorted by display name
                    // ascending; a contact with several numbers gives several rows.
                    val phones: Cursor? = context.contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        projection,
                        "${ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER}>0 AND LENGTH(${ContactsContract.CommonDataKinds.Phone.NUMBER})>0",
                        null,
                        "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC"
                    )
                    // No cursor or no rows: leave contactList empty and only restore search and
                    // hide the loading label and animation.
                    if (phones == null || phones.count <= 0) {
                        // The cursor is closed on this path as well, since the later finally block
                        // is not reached.
                        phones?.close()
                        withContext(Dispatchers.Main) {
                            binding?.etSearch?.isEnabled = true
                            binding?.tvLoading?.makeGone()
                            binding?.animationView?.makeGone()
                        }
                        return@withContext
                    }
                    // Closes the cursor even if reading a row throws.
                    try {
                    while (phones.moveToNext()) {
                        val displayName = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                        val phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

                        val isTelNumber = phoneNumber?.isPhoneNumberValid() == true
                        // Rows whose number fails isPhoneNumberValid are logged and skipped, so
                        // they never reach the list.
                        if (!isTelNumber || phoneNumber == null) {
                            Log.i(TAG, "wrong contact number format: $phoneNumber")
                            continue
                        }
                        val formatedPhoneNumber = phoneNumber.formatPhoneNumber()

                        Log.i(TAG, "After : contact number accepted")
                        val member = Member(null, displayName, formatedPhoneNumber, -1, null, false)
                        // Appended on the IO thread; the adapter receives the list only after the
                        // loop, on the main thread.
                        contactList.add(member)
                    }
                    } finally {
                        phones.close()
                    }

                    // View changes must run on the main thread.
                    withContext(Dispatchers.Main) {
                        binding?.etSearch?.isEnabled = true
                        mAdapter?.memberList = contactList
                        binding?.tvLoading?.makeGone()
                        binding?.animationView?.makeGone()
                    }
                } catch (e: IOException) {
                    Log.i(TAG, "getAllContacts catch: $e")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the button from whatever selection is kept when the fragment resumes.
        checkIfCanGoNextStep()
    }

    companion object {
        val FRAGMENT_NAME = "PurchaseContactDialogFragment"
        val TAG = "PurchaseContactDialogFragment"
    }

    /**
     * Recomputes confirm from the current selection, which re-enables it after a confirm click
     * disabled it, as long as a contact is still selected.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        checkIfCanGoNextStep()
        showErrorSnack(apiError.getErrorMessage())
    }
}
