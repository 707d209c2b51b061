/*
 * Lists the device's phone contacts, lets the user pick them, and asks ContactsViewModel to create
 * a group from the pick. Contacts are read on an IO coroutine through the contacts provider, but
 * only when READ_CONTACTS is already granted. Each valid number is formatted and the list is
 * handed to ContactAdapter on the main thread. The adapter reports picks through the
 * ContactCallback methods, which keep selectedContacts and gate fabConfirm, while the search box
 * filters contactList by name. Group creation starts from fabConfirm or from a contact typed in
 * the shared NewContactViewModel, and a non-null isGroupCreated value navigates to the group
 * detail screen.
 */
package galbezo.ir.app.journey.presentation.groups.contacts

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentContactsBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.customdialog.DialogMode
import galbezo.ir.app.journey.presentation.customdialog.DialogModel
import galbezo.ir.app.journey.presentation.groups.newcontact.NewContactViewModel
import galbezo.ir.app.journey.presentation.payment.purchasecontact.ContactAdapter
import galbezo.ir.app.journey.presentation.payment.purchasecontact.ContactCallback
import galbezo.ir.app.journey.util.formatPhoneNumber
import galbezo.ir.app.journey.util.hideKeyboard
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.isPhoneNumberValid
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ContactsFragment :
    Hilt_ContactsFragment<ContactsViewModel, FragmentContactsBinding>(),
    ContactCallback {

    companion object {
        /**
         * Full class name, used as the log tag for the contact-loading messages.
         */
        val TAG: String = ContactsFragment::class.java.name
        val FRAGMENT_NAME = "ContactsFragment"
    }

    override val viewModel by viewModels<ContactsViewModel>()
    /**
     * Scoped to groups_graph, so the new-contact bottom sheet reached from this screen shares this
     * instance, and its newContactCallback reaches the observer below.
     */
    private val newContactViewModel by navGraphViewModels<NewContactViewModel>(R.id.groups_graph) { defaultViewModelProviderFactory }
    /**
     * Created with the fragment rather than the view, so it outlives view recreation; this
     * fragment is passed as its ContactCallback.
     */
    internal var mAdapter: ContactAdapter? = ContactAdapter(this, true)
    /**
     * Full, unfiltered list of loaded contacts; filterContactList always filters from this list,
     * never from what the adapter currently shows.
     */
    internal var contactList = ArrayList<Member>()
    private var selectedContacts = ArrayList<Member>()
    private var dataObserver: RecyclerView.AdapterDataObserver? = null


    private fun showNewContactDialog() {
        val action =
            ContactsFragmentDirections.actionContactsFragmentToNewContactBottomSheetFragment()
        findNavController().navigate(action)
    }


    /**
     * Replaces the whole selection with one member; a null member leaves the selection empty,
     * which disables fabConfirm.
     */
    override fun selectSingleContact(member: Member?) {
        selectedContacts.clear()
        member?.let {
            selectedContacts.add(it)
        }
        checkIfCanGoNextStep()
    }

    /**
     * Enabled with one or more selected members: an empty selection disables the button, and one
     * or more enables it.
     */
    private fun checkIfCanGoNextStep() {
        binding?.apply {
            fabConfirm.isEnabled = selectedContacts.size >= 1
        }
    }


    /**
     * contains relies on Member equality, so adding an already selected member is a no-op.
     */
    override fun addToSelectedContacts(member: Member) {
        if (!selectedContacts.contains(member))
            selectedContacts.add(member)
        checkIfCanGoNextStep()
    }

    /**
     * Removing a member that is not selected changes nothing, but the button state is still
     * re-evaluated.
     */
    override fun removeFromSelectedContacts(member: Member) {
        if (selectedContacts.contains(member))
            selectedContacts.remove(member)
        checkIfCanGoNextStep()
    }

    /**
     * A detached fragment has no context, so the comparison is null against PERMISSION_GRANTED and
     * the result is false.
     */
    private fun isPermissionGranted() = context?.let {
        ContextCompat.checkSelfPermission(
            it,
            Manifest.permission.READ_CONTACTS
        )
    } == PackageManager.PERMISSION_GRANTED

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Without the permission nothing is loaded and no request is made here, so the list
            // stays empty.
            if (isPermissionGranted())
                getAllContacts()

            rvList.adapter = mAdapter
            // Scrolling down (dy > 0) shrinks the FAB and scrolling up extends it; dy == 0 leaves
            // it as it is.
            rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (dy > 0) {
                        if (fabConfirm.isExtended)
                            fabConfirm.shrink()
                    } else if (dy < 0) {
                        if (!fabConfirm.isExtended)
                            fabConfirm.extend()
                    }
                }
            })
            // The search action only hides the keyboard; filtering already runs on every text
            // change.
            etSearch.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        etSearch.hideKeyboard()
                        true
                    }

                    else -> false
                }
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    filterContactList()
                }
            })
            // Only the whole-data onChanged notification updates tvEmpty; item range notifications
            // do not reach this check.
            dataObserver = object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    tvEmpty.ifTrueThenVisibleElseGone(mAdapter?.itemCount == 0)
                }
            }
            dataObserver?.let { mAdapter?.registerAdapterDataObserver(it) }

            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }
            ivInfo.setSafeOnClickListener {
                showInfoDialog()
            }

            tvNewNumber.setSafeOnClickListener {
                showNewContactDialog()
            }
            // Acts only when exactly one contact is selected, and that contact's name (or an empty
            // string) becomes the group name. The button is disabled first so a second tap cannot
            // start another createGroup; onErrorHappened and onNoNetworkConnection re-enable it.
            fabConfirm.setSafeOnClickListener {
                if (selectedContacts.size == 1) {
                    fabConfirm.isEnabled = false
                    viewModel.createGroup(selectedContacts[0].name ?: "", selectedContacts)
                }
            }

            viewModel.apply {

                isLoadingData.observe(viewLifecycleOwner) {
                    animationView.ifTrueThenVisibleElseGone(it)
                }
                // A null value is ignored, so only a posted group triggers navigation to its
                // detail screen.
                isGroupCreated.observe(viewLifecycleOwner) {
                    if (it != null) {
                        val action =
                            ContactsFragmentDirections.actionContactsFragmentToGroupDetailFragment(it)
                        findNavController().navigate(action)
                    }
                }
            }

            newContactViewModel.apply {
                // A contact entered in the bottom sheet replaces the current selection and creates
                // the group at once, without waiting for fabConfirm.
                newContactCallback.observe(viewLifecycleOwner) {
                    selectedContacts.clear()
                    selectedContacts.add(it)
                    viewModel.createGroup(selectedContacts[0].name ?: "", selectedContacts)
                }
            }
        }
    }

    /**
     * The info text is stored as HTML; toString keeps only its plain text, dropping styling, and
     * the dialog has an empty title.
     */
    private fun showInfoDialog() {
        val model = DialogModel(
            "",
            Html.fromHtml(getString(R.string.contacts_page_info_text)).toString(),
            dialogMode = DialogMode.NONE
        )
        val action = MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(model)
        findNavController().navigate(action)
    }

    private fun getAllContacts() {
        binding?.apply {

            animationView?.makeVisible()
            tvLoading.makeVisible()
            // Search stays disabled while the IO thread reads the contacts, so
            // filterContactList cannot read them half built.
            etSearch.isEnabled = false
        }
        // lifecycleScope follows the fragment, not its view, so the view can be gone by the time
        // results arrive; hence every binding access below is null-safe.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    context?.let { ctx ->
                        val projection = arrayOf(
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        )
                        // Keeps only phone rows whose contact has a number and whose NUMBER is
                        // non-empty. Rows are phone entries, so a contact with two numbers yields
                        // two rows and two members, sorted by display name ascending.
                        val selection =
                            ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER + ">0 AND " + "LENGTH(" + ContactsContract.CommonDataKinds.Phone.NUMBER + ")>0"
                        val sortOrder = ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME

                        val cursor = ctx.contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            projection,
                            selection,
                            null,
                            "$sortOrder ASC"
                        )

                        // Rows are gathered into a local list so contactList is replaced in one
                        // step on the main thread, never while the IO loop is still adding.
                        val loadedContacts = ArrayList<Member>()
                        try {
                        if (cursor != null && cursor.count > 0) {
                            while (cursor.moveToNext()) {
                                // Despite its name, displayNumber holds the DISPLAY_NAME column
                                // and becomes the member's name.
                                val displayNumber =
                                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))

                                val phoneNo =
                                    cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                                // Null or invalid numbers are logged and skipped; only valid
                                // numbers are formatted and stored.
                                if (phoneNo?.isPhoneNumberValid() == true) {
                                    val formattedNumber = phoneNo.formatPhoneNumber()
                                    Log.i(
                                        TAG,
                                        "After : contact number accepted"
                                    )
                                    loadedContacts.add(
                                        Member(
                                            null,
                                            displayNumber,
                                            formattedNumber,
                                            -1,
                                            null,
                                            false
                                        )
                                    )
                                } else
                                    Log.i(TAG, "wrong contact number format: $phoneNo")
                            }
                            cursor.close()
                            // Adapter and view changes must happen on the main thread, so results
                            // are applied there after the loop.
                            withContext(Dispatchers.Main) {
                                binding?.etSearch?.isEnabled = true
                                contactList.clear()
                                contactList.addAll(loadedContacts)
                                mAdapter?.memberList = contactList
                                binding?.tvLoading?.makeGone()
                                binding?.animationView?.makeGone()
                            }
                        } else {
                            // An empty or null cursor only restores the UI; contactList keeps
                            // whatever it held before.
                            withContext(Dispatchers.Main) {
                                binding?.etSearch?.isEnabled = true
                                binding?.tvLoading?.makeGone()
                                binding?.animationView?.makeGone()
                            }
                        }
                        } finally {
                            // Runs also when reading a row throws, so the cursor is closed on
                            // every path out of the block.
                            cursor?.close()
                        }
                    }
                } catch (e: IOException) {
                    Log.i(TAG, "getAllContacts catch: $e")
                }
            }
        }
    }

    private fun filterContactList() {
        val search = binding?.etSearch?.text.toString().trim()
        // An empty query restores the full list; tvEmpty is then left to the adapter data
        // observer.
        if (search.isEmpty()) {
            mAdapter?.memberList = contactList
            return
        }
        // Case-insensitive substring match on the name, so "ali" matches "Alice"; members with a
        // null name never match.
        val newList = contactList.filter {
            it.name?.contains(search, ignoreCase = true) == true
        }
        mAdapter?.memberList = newList
        binding?.tvEmpty?.ifTrueThenVisibleElseGone(newList.isEmpty())
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the observer must be removed here or it would keep
        // touching the old view's tvEmpty.
        dataObserver?.let { mAdapter?.unregisterAdapterDataObserver(it) }
        dataObserver = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluates the button on return, for example after the bottom sheet or another screen
        // closes.
        checkIfCanGoNextStep()
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // Re-enables fabConfirm after a failed createGroup (it was disabled on tap) so the user
        // can retry.
        checkIfCanGoNextStep()
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        checkIfCanGoNextStep()
        // The indefinite snackbar stays until dismissed, since the problem lasts until
        // connectivity returns.
        showErrorSnack(getString(R.string.no_internet_connection), LENGTH_INDEFINITE)
    }
}
