/*
 * Lets the user pick an avatar for a group and returns it to the caller as a fragment result. When
 * the view is created, it asks the view model to load the avatars and attaches an
 * AvatarListAdapter. onActivityCreated observes avatarListData and passes each list into that
 * adapter. The adapter calls back selectAvatar, which keeps the choice in mAvatar. The submit
 * button sends mAvatar under REQUEST_KEY_SET_GROUP_AVATAR and then goes back. The info button
 * opens a bottom sheet and reports the help click.
 */
package galbezo.ir.app.journey.presentation.profile.group.avatar

import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.ProgressBar

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentAvatarChooserBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Avatar
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.ugc.UGCFragment
import galbezo.ir.app.journey.util.trackhelper.EventsTracker

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class AvatarChooserFragment : BaseFragment<AvatarChooserViewModel,FragmentAvatarChooserBinding>(),OnAvatarListListener {

    companion object {
        val TAG = AvatarChooserFragment::class.java.name
        val FRAGMENT_NAME = AvatarChooserFragment::class.java.simpleName

        /**
         * The parent listens on this key; the bundle's single entry is keyed by
         * Avatar::class.java.name.
         */
        const val REQUEST_KEY_SET_GROUP_AVATAR = "request_key_set_group_avatar"
    }

    val layoutId = R.layout.fragment_avatar_chooser

    override val viewModel: AvatarChooserViewModel by viewModel()

    var menuId=0

    val toolBarId=0

    var title = "Avatar Chooser"

    /**
     * Created with the fragment and again with each new view, but set to null in onDestroyView, so the adapter never outlives
     * the view.
     */
    private var mAdapter: AvatarListAdapter? = AvatarListAdapter(this)
    var mAvatar : Avatar? = null

    val progressBar: ProgressBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so returning to this fragment from the back stack fetches
        // the list again.
        viewModel.getAvatarList()
        if (mAdapter == null) mAdapter = AvatarListAdapter(this)
        binding?.run {

            this.avatarChooserRecyclerView.adapter = mAdapter
            avatarChooserBackImageView.setOnClickListener {
                activity?.onBackPressed()
            }
            avatarChooserInfoImageView.setOnClickListener {
                showInfoDialog()
            }
            avatarSubmitFab.setOnClickListener {
                // If nothing was selected, mAvatar is null and the result is still sent, with a
                // null value.
                setFragmentResult(REQUEST_KEY_SET_GROUP_AVATAR,
                    bundleOf(Avatar::class.java.name to mAvatar))
                // Back navigation runs 100 ms later on a Handler tied to the current thread's
                // looper; activity is null-checked because the fragment may be detached by then.
                Handler().postDelayed({
                    activity?.onBackPressed()
                },100)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is dropped with the view; a null value
        // reaches the adapter as an empty list.
        viewModel.avatarListData.observe(viewLifecycleOwner, Observer {
            mAdapter?.list = it.orEmpty()
        })
    }

    override fun onErrorHappened(apiError: ErrorModel) {
    }

    override fun onNoNetworkConnection() {
    }

    /**
     * The last checked avatar wins, and unchecking it clears the choice.
     */
    override fun selectAvatar(avatar: Avatar?) {
        mAvatar = avatar
    }


    private fun showInfoDialog(){
        // The title is empty; the body is an HTML string resource turned into plain text, since
        // toString drops the Spanned styling. The negative button only dismisses the sheet.
        val dialogModel = DialogModel(
            "", Html.fromHtml(getString(R.string.avatar_chooser_page_info_text)).toString(),
            dialogMode = DialogMode.NONE,
            negativeButtonClicked = { dialog -> onCloseDialog(dialog) })

        val bottomDialog = CustomBottomSheetDialogFragment()
        bottomDialog.dialogModel = dialogModel
        bottomDialog.show(childFragmentManager.beginTransaction(), CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        // The tracker is fetched from Koin's global context on each call and receives this
        // fragment's simple class name.
        GlobalContext.get().get<EventsTracker>().onHelpClick(FRAGMENT_NAME)
    }
    private fun onCloseDialog(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
    }
    override fun onDestroyView() {
        mAdapter = null
        super.onDestroyView()
    }


}
