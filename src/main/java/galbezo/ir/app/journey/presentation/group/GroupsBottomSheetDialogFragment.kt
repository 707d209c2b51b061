/*
 * Shows the user's groups in a bottom sheet and, when one is picked, opens an edit-group sheet
 * that carries that group plus one item (song, cut, album or artist) taken from this sheet's
 * arguments. onCreate reads a GroupMode and then only the item matching it; onViewCreated binds
 * the view model and starts loading groups; onActivityCreated attaches the adapter, wires the
 * buttons and feeds each emitted group list to the adapter. The mode and stored item are shared
 * state that gotoEditGroupPage forwards, so onCreate must have run before any click.
 */
package galbezo.ir.app.journey.presentation.group

import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.lifecycle.Observer

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentGroupsBottomSheetDialogBinding
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.domain.model.Group
import galbezo.ir.app.journey.domain.model.GroupMode
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.group.edit.EditGroupBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.groups.GroupsAdapter
import galbezo.ir.app.journey.presentation.groups.GroupsCallback
import galbezo.ir.app.journey.presentation.groups.GroupsViewModel
import galbezo.ir.app.journey.presentation.profile.group.OnGroupsInteractionListener
import galbezo.ir.app.journey.util.trackhelper.EventsTracker

import org.jetbrains.anko.bundleOf
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class GroupsBottomSheetDialogFragment : BaseBottomSheetDialogFragment<GroupsViewModel, FragmentGroupsBottomSheetDialogBinding>(), OnGroupsInteractionListener {

    val layoutId = R.layout.fragment_groups_bottom_sheet_dialog
    override val viewModel: GroupsViewModel by viewModel()

    /**
     * Clicking an item and clicking its edit action both lead to gotoEditGroupPage; only the
     * remove action goes to removeGroup.
     */
    private var mAdapter: GroupsAdapter? = GroupsAdapter(object : GroupsCallback {
        override fun onGroupItemClicked(group: Group) = gotoEditGroupPage(group)
        override fun onEditGroupClicked(group: Group) = gotoEditGroupPage(group)
        override fun onRemoveGroupClicked(group: Group) = removeGroup(group)
    })
    /**
     * Stays null when the arguments lack a mode; gotoEditGroupPage then falls to its empty else
     * branch, so clicks open nothing.
     */
    private var mMode: GroupMode? = null

    /**
     * At most one of these four fields is filled, the one matching mMode; the rest stay null.
     */
    private var album: Album? = null
    private var song: Song? = null
    private var songCut: SongCut? = null
    private var artist: SmartArtist? = null

    companion object {
        /**
         * FRAGMENT_NAME, the simple class name, is what showInfoDialog reports to the events
         * tracker.
         */
        val TAG = GroupsBottomSheetDialogFragment::class.java.name
        val FRAGMENT_NAME = GroupsBottomSheetDialogFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every bundle key is the fully qualified class name of the value's type, so callers must
        // store the mode and the item under those same keys.
        arguments?.let { bundle ->

            if (bundle.containsKey(GroupMode::class.java.name))
                // The cast is non-nullable, so a null or non-GroupMode value under this key throws
                // here instead of leaving mMode null.
                mMode = bundle.get(GroupMode::class.java.name) as GroupMode

            // Only the item for the current mode is read. For example, mode ALBUM with a Song also
            // in the bundle leaves song null.
            mMode?.let {
                when (it) {
                    GroupMode.SONG -> {
                        if (bundle.containsKey(Song::class.java.name))
                            song = bundle.getParcelable(Song::class.java.name)
                    }
                    GroupMode.CUT -> {
                        if (bundle.containsKey(SongCut::class.java.name))
                            songCut = bundle.getParcelable(SongCut::class.java.name)
                    }
                    GroupMode.ALBUM -> {
                        if (bundle.containsKey(Album::class.java.name))
                            album = bundle.getParcelable(Album::class.java.name)
                    }
                    GroupMode.ARTIST -> {
                        if (bundle.containsKey(SmartArtist::class.java.name))
                            artist = bundle.getParcelable(SmartArtist::class.java.name)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding the view model before calling getAllGroups lets the layout observe it from the
        // first load; if binding is null, the binding step is skipped.
        binding?.groupsViewModel = viewModel
        viewModel.getAllGroups()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding?.run {
            groupsRecyclerView.adapter = mAdapter

            groupsCancelButton.setOnClickListener {
                dialog?.dismiss()
            }

            groupsInfoImageView.setOnClickListener {
                showInfoDialog()
            }
        }

        // Tied to viewLifecycleOwner so updates stop once the view is destroyed; a null list is
        // turned into an empty one, which clears the adapter.
        viewModel.groupsData.observe(viewLifecycleOwner, Observer {
            mAdapter?.groups = it ?: emptyList()
        })
    }

    override fun gotoContactsPage(group: Group) {

    }

    override fun gotoEditGroupPage(group: Group) {
        // Each branch builds the same three-entry bundle (group, mode, item, keyed by class name);
        // the item can be null if it was missing from the arguments.
        when (mMode) {
            GroupMode.SONG -> {
                val bundle = bundleOf(
                    Pair(Group::class.java.name, group),
                    Pair(GroupMode::class.java.name, mMode),
                    Pair(Song::class.java.name, song)
                )
                // Built through the no-argument constructor and shown on childFragmentManager, so
                // the edit sheet is nested under this one.
                EditGroupBottomSheetDialogFragment::class.java.newInstance().let {
                    it.arguments = bundle
                    it.show(childFragmentManager.beginTransaction(), EditGroupBottomSheetDialogFragment.FRAGMENT_NAME)
                }
            }
            GroupMode.CUT -> {
                val bundle = bundleOf(
                    Pair(Group::class.java.name, group),
                    Pair(GroupMode::class.java.name, mMode),
                    Pair(SongCut::class.java.name, songCut)
                )
                EditGroupBottomSheetDialogFragment::class.java.newInstance().let {
                    it.arguments = bundle
                    it.show(childFragmentManager.beginTransaction(), EditGroupBottomSheetDialogFragment.FRAGMENT_NAME)
                }
            }
            GroupMode.ALBUM -> {
                val bundle = bundleOf(
                    Pair(Group::class.java.name, group),
                    Pair(GroupMode::class.java.name, mMode),
                    Pair(Album::class.java.name, album)
                )
                EditGroupBottomSheetDialogFragment::class.java.newInstance().let {
                    it.arguments = bundle
                    it.show(childFragmentManager.beginTransaction(), EditGroupBottomSheetDialogFragment.FRAGMENT_NAME)
                }
            }
            GroupMode.ARTIST -> {
                val bundle = bundleOf(
                    Pair(Group::class.java.name, group),
                    Pair(GroupMode::class.java.name, mMode),
                    Pair(SmartArtist::class.java.name, artist)
                )
                EditGroupBottomSheetDialogFragment::class.java.newInstance().let {
                    it.arguments = bundle
                    it.show(childFragmentManager.beginTransaction(), EditGroupBottomSheetDialogFragment.FRAGMENT_NAME)
                }
            }
            else ->{}
        }
    }

    override fun removeGroup(group: Group) {

    }

    private fun showInfoDialog() {
        // The HTML string resource is turned into plain text by toString, which drops its
        // formatting; the title is left empty.
        val dialogModel = DialogModel(
            "",
            description = Html.fromHtml(getString(R.string.groups_page_info_text)).toString(),
            dialogMode = DialogMode.NONE,
            negativeButtonClicked = this::onCloseDialog
        )
        val customDialog = CustomBottomSheetDialogFragment()
        customDialog.dialogModel = dialogModel
        customDialog.show(childFragmentManager.beginTransaction(), CustomBottomSheetDialogFragment.FRAGMENT_NAME)

        // The tracker is looked up from Koin's global context at the moment of the click, not
        // injected when the fragment is created.
        GlobalContext.get().get<EventsTracker>().onHelpClick(FRAGMENT_NAME)
    }

    /**
     * Passed as the dialog's negativeButtonClicked action; it closes whichever info sheet invoked
     * it.
     */
    private fun onCloseDialog(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
    }
}
