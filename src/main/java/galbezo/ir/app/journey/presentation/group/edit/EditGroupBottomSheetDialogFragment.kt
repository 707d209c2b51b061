/*
 * Shows a bottom sheet for one group: it reads the group and a single item (album, song, cut or
 * artist, chosen by GroupMode) from the arguments, lists the group's members and lets the user add
 * contacts, delete members and set the item as RBT for the group. onViewCreated copies the
 * arguments into fields, asks the view model for the group detail and observes its LiveData.
 * groupData fills the adapter, isMemberDeleted removes the row saved in mMember, and isRBTSet
 * shows a success snackbar and closes every dialog. The submit button opens a confirmation sheet
 * whose accept callback calls the view model setter that matches mMode.
 */
package galbezo.ir.app.journey.presentation.group.edit

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentEditGroupBottomSheetDialogBinding
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.GroupMode
import galbezo.ir.app.journey.domain.model.Member
import galbezo.ir.app.journey.domain.model.RBTGroup
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.group.contact.ContactsBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.profile.group.edit.EditGroupViewModel
import galbezo.ir.app.journey.presentation.profile.group.edit.GroupMembersAdapter
import galbezo.ir.app.journey.presentation.profile.group.edit.OnGroupMembersInteractionListener
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.jetbrains.anko.bundleOf
import org.koin.android.viewmodel.ext.android.viewModel

class EditGroupBottomSheetDialogFragment : BaseBottomSheetDialogFragment<EditGroupViewModel, FragmentEditGroupBottomSheetDialogBinding>(),
    OnGroupMembersInteractionListener {

    companion object {
        val TAG: String = EditGroupBottomSheetDialogFragment::class.java.name
        val FRAGMENT_NAME: String = EditGroupBottomSheetDialogFragment::class.java.simpleName
    }

    override val viewModel: EditGroupViewModel by viewModel()

    val layoutId: Int = R.layout.fragment_edit_group_bottom_sheet_dialog

    /**
     * Built with this fragment as its interaction listener; set to null in onDestroyView, after
     * which the observers' adapter calls do nothing.
     */
    private var mAdapter: GroupMembersAdapter? = GroupMembersAdapter(this, false)

    private var mGroup: Group? = null

    /**
     * Member whose deletion is pending; deleteMember sets it before calling the view model, so the
     * isMemberDeleted observer knows which row to remove.
     */
    private var mMember: Member? = null

    private var album: Album? = null

    private var song: Song? = null

    private var songCut: SongCut? = null

    /**
     * Selects which one of album, song, songCut or artist is read from the arguments and later
     * used; the other three stay null.
     */
    private var mMode: GroupMode? = null

    private var artist : SmartArtist?=null

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private val REQUEST_CODE_READ_CONTACTS: Int = 7031

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        if (requestCode == REQUEST_CODE_READ_CONTACTS) {
            // Checking isNotEmpty first avoids an index error when Android returns empty result
            // arrays because the permission request was interrupted.
            val isGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            if (isGranted) gotoAddContactPage() else if (!isGranted)
                // The denial snackbar is only shown while both a context and the binding root
                // exist.
                context?.let {
                    binding?.root?.let { root ->
                        CustomSnackBar.make(
                            root, getString(R.string.unfortunately_you_denied_read_contacts_permission), Snackbar.LENGTH_LONG, null, R.drawable.ic_error_vector, ContextCompat.getColor(
                                it, R.color.red
                            )
                        )?.show()
                    }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every argument is keyed by the Java class name of its type, so callers must build the
        // bundle with the same keys.
        val arguments = arguments
        arguments?.let { bundle ->
            if (bundle.containsKey(GroupMode::class.java.name)) {
                // The stored value must be a GroupMode, or this cast throws.
                mMode = bundle[GroupMode::class.java.name] as GroupMode
            }
            if (bundle.containsKey(Group::class.java.name)) {
                mGroup = bundle.getParcelable(Group::class.java.name)
            }
            // Only the item that matches the mode is read; for example, with mode SONG an Album in
            // the bundle is ignored and album stays null.
            mMode?.let { groupMode ->
                when (groupMode) {
                    GroupMode.ALBUM -> {
                        if (bundle.containsKey(Album::class.java.name)) album =
                            bundle.getParcelable(Album::class.java.name)
                    }
                    GroupMode.SONG -> {
                        if (bundle.containsKey(Song::class.java.name)) song =
                            bundle.getParcelable(Song::class.java.name)
                    }
                    GroupMode.CUT -> {
                        if (bundle.containsKey(SongCut::class.java.name)) songCut =
                            bundle.getParcelable(SongCut::class.java.name)
                    }
                    GroupMode.ARTIST -> {
                        if (bundle.containsKey(SmartArtist::class.java.name)) artist =
                            bundle.getParcelable(SmartArtist::class.java.name)
                    }
                }
            }
        }
        binding?.apply {
            setEditGroupViewModel(viewModel)
            mGroup?.let { group ->
                editGroupTitleTextView.text = group.name + "  گروه  "
                // The detail comes back asynchronously through groupData, which is observed below.
                viewModel.getGroupDetail(group)
            }
            editGroupRecyclerView.adapter = mAdapter
            editGroupCancelButton.setOnClickListener { dialog?.dismiss() }
            editGroupAddImageView.setOnClickListener {
                // If the permission is already held, the contacts sheet opens at once; otherwise
                // it opens from onRequestPermissionsResult once the permission is granted.
                if (isPermissionGranted()) gotoAddContactPage() else {
                    requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CODE_READ_CONTACTS)
                }
            }
            editGroupSubmitButton.setOnClickListener {
                showSetRBTForGroupDialog()
            }
            viewModel.apply {
                groupData.observe(viewLifecycleOwner, Observer {
                    // After the list is replaced, the empty label is shown only when the adapter
                    // reports zero items.
                    mAdapter?.memberList = it.members as List<Member>
                    editGroupEmptyTextView.visibility = if (mAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                })
                // The emitted boolean is ignored; every emission removes whatever member was last
                // passed to deleteMember.
                isMemberDeleted.observe(viewLifecycleOwner, Observer { isDeleted ->
                    mMember?.let { member -> mAdapter?.onItemRemoved(member) }
                })
                isRBTSet.observe(viewLifecycleOwner, Observer { isSet ->
                    isSet?.takeIf { it }?.let {
                        context?.let {
                            binding?.root?.let { root ->
                                CustomSnackBar.make(
                                    root, getString(R.string.your_song_was_selected_as_pishvaz), Snackbar.LENGTH_LONG, null, R.drawable.ic_success_tick_vector, ContextCompat.getColor(
                                        it, R.color.green
                                    )
                                )?.show()
                            }
                        }
                        // Runs in the view model's scope and waits 10 ms after the snackbar is
                        // shown before dismissing the dialogs.
                        viewModelScope.launch {
                            delay(10)
                            dismissAllDialogs()
                        }
                    }
                })
            }
        }
    }


    private fun showSetRBTForGroupDialog() {
        // Any confirmation sheet already shown under the same tag is removed in this transaction,
        // so only one is open at a time; the transaction is added to the back stack.
        val transaction = childFragmentManager.beginTransaction().apply {
            childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)?.let {
                remove(it)
            }
            addToBackStack(null)
        }
        CustomBottomSheetDialogFragment().apply {
            this@EditGroupBottomSheetDialogFragment.context?.let {
                // The dialog model, with its accept and reject callbacks, is only assigned when
                // this fragment still has a context.
                dialogModel = (
                    DialogModel(
                        null, getSetRBTMessage(), false, null, null, null, null, DialogMode.TWO_BUTTON, { onAcceptGroupRBT(it) }, { onRejectGroupRBT(it) }, null, null
                    )
                )
            }
        }.show(transaction, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    /**
     * Fills the mode's format string with the item's name or subtitle and the group name; a null
     * item or group makes String.format print "null" in its place, and a missing mode gives the
     * fixed fallback text.
     */
    private fun getSetRBTMessage(): String {
        return if (mMode != null) {
            when (mMode) {
                GroupMode.ALBUM -> {
                    String.format(getString(R.string.set_album_rbt_for_group), album?.name, mGroup?.name)
                }
                GroupMode.ARTIST -> {
                    String.format(getString(R.string.set_artist_rbt_for_group), artist?.name, mGroup?.name)
                }
                GroupMode.CUT -> {
                    String.format(getString(R.string.set_cut_rbt_for_group), songCut?.subtitle, mGroup?.name)
                }
                GroupMode.SONG -> {
                    String.format(getString(R.string.set_song_rbt_for_group), song?.subtitle, mGroup?.name)
                }
                else -> "Not Defined Group Mode!!!!"
            }
        } else "Not Defined Group Mode!!!!"
    }

    /**
     * The sheet is dismissed first; the view model call is made only when both the item and mGroup
     * are non-null, and for an artist its id must be non-null too.
     */
    private fun onAcceptGroupRBT(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
        if (mMode != null) {
            when (mMode) {
                GroupMode.ALBUM -> {
                    album?.let { mAlbum ->
                        mGroup?.let { group ->
                            viewModel.setAlbumForGroup(mAlbum.id, group)
                        }
                    }
                }
                GroupMode.ARTIST -> {
                    artist?.let { mArtist ->
                        mArtist.id?.let { artistId ->
                            mGroup?.let { group ->
                                viewModel.setArtistForGroup(artistId, group)
                            }
                        }
                    }
                }
                GroupMode.CUT -> {
                    songCut?.let { mSongCut ->
                        mGroup?.let { group ->
                            viewModel.setSongCutForGroup(mSongCut.id, group)
                        }
                    }
                }
                GroupMode.SONG -> {
                    song?.let { mSong ->
                        mGroup?.let { group ->
                            viewModel.setSongForGroup(mSong.id, group)
                        }
                    }
                }
                null -> {}
            }
        }
    }

    private fun onRejectGroupRBT(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
    }

    /**
     * Dismisses every DialogFragment in the activity's fragment manager, including this sheet;
     * allowing state loss keeps it from throwing if the state has already been saved.
     */
    internal fun dismissAllDialogs() {
        activity?.let {
            it.supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is DialogFragment) fragment.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Returns false when there is no context, because a null check result never equals
     * PERMISSION_GRANTED.
     */
    private fun isPermissionGranted() = context?.let {
        ContextCompat.checkSelfPermission(
            it, Manifest.permission.READ_CONTACTS
        )
    } == PackageManager.PERMISSION_GRANTED

    override fun deleteRBT(rbtGroup: RBTGroup) {

    }

    private fun gotoAddContactPage() {
        // Created through reflection, so ContactsBottomSheetDialogFragment needs a public
        // no-argument constructor; the group goes in the arguments under its class-name key.
        ContactsBottomSheetDialogFragment::class.java.newInstance().apply {
            arguments = bundleOf(Group::class.java.name to mGroup)
        }.show(childFragmentManager.beginTransaction(), ContactsBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    override fun deleteMember(member: Member) {
        // Must be set before the delete call so the isMemberDeleted observer removes this member's
        // row.
        mMember = member
        viewModel.deleteMember(member)
    }

    override fun onDestroyView() {
        // Drops the adapter together with the view; afterwards the safe calls on mAdapter do
        // nothing.
        mAdapter = null
        super.onDestroyView()
    }
}
