/*
 * Shows a list of avatars from the view model, lets the user tick one, and returns it to the
 * caller as a fragment result. onViewCreated starts the fetch and attaches the adapter.
 * onActivityCreated observes avatarListData and pushes each list it emits into that adapter. The
 * adapter reports each checkbox change through selectAvatar, so mAvatar holds the latest tick or
 * null. The submit button sends that value under REQUEST_KEY_SET_GROUP_AVATAR and then navigates
 * back. An info button opens a bottom sheet with help text and logs the help click.
 */
package galbezo.ir.app.journey.presentation.groups.old.avatar

import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentAvatarChooserBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Avatar
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.ugc.UGCFragment
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AvatarChooserFragment : Hilt_AvatarChooserFragment<AvatarChooserViewModel, FragmentAvatarChooserBinding>(),
    OnAvatarListListener {
    companion object {
        val TAG: String = AvatarChooserFragment::class.java.name
        val FRAGMENT_NAME = AvatarChooserFragment::class.java.simpleName

        /**
         * The receiving fragment must listen on this same key. The result bundle is keyed by the
         * Avatar class name, and its value may be null.
         */
        const val REQUEST_KEY_SET_GROUP_AVATAR = "request_key_set_group_avatar"
    }

    val layoutId = R.layout.fragment_avatar_chooser
    override val viewModel: AvatarChooserViewModel by viewModels()
    var menuId = 0
    val toolBarId = 0
    val progressBar: ProgressBar? = null
    var title = "Avatar Chooser"

    @Inject
    lateinit var eventsTracker: EventsTracker

    private var mAdapter: AvatarListAdapter? = null
    private var mAvatar: Avatar? = null

    init {
        // Created before any view exists and attached to the RecyclerView in onViewCreated,
        // which creates it again after onDestroyView has released it.
        mAdapter = AvatarListAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch runs each time a view is created, so a view rebuilt from the back stack
        // requests the list again.
        viewModel.getAvatarList()
        binding?.apply {
            avatarChooserViewModel = viewModel

            avatarChooserRecyclerView.adapter = mAdapter ?: AvatarListAdapter(this@AvatarChooserFragment).also { mAdapter = it }
            avatarChooserBackImageView.setOnClickListener {
                activity?.onBackPressed()
            }
            avatarChooserInfoImageView.setSafeOnClickListener { showInfoDialog() }

            avatarSubmitFab.setOnClickListener {
                // If nothing was ticked, or the last tick was undone, the result carries null
                // under the Avatar key.
                setFragmentResult(
                    REQUEST_KEY_SET_GROUP_AVATAR,
                    bundleOf(Avatar::class.java.name to mAvatar)
                )

                // Going back is posted to run 100 ms later on this thread's looper, not inside the
                // click handler.
                Handler().postDelayed({
                    activity?.onBackPressed()
                }, 100)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // LiveData hands a new observer its latest value, so a list loaded earlier reaches the
        // adapter without a new fetch. Using viewLifecycleOwner ends the observation when the view
        // is destroyed.
        viewModel.avatarListData.observe(viewLifecycleOwner) {
            mAdapter?.list = it
        }
    }

    /**
     * Keeps the last avatar the adapter reported, or null once it is unchecked; the submit button
     * sends this value.
     */
    override fun selectAvatar(avatar: Avatar?) {
        mAvatar = avatar
    }

    private fun showInfoDialog() {
        // The title is empty, and the help text is taken from an HTML string resource and reduced
        // to plain text. The close button dismisses the sheet through onCloseDialog.
        val dialogModel = DialogModel(
            "",
            Html.fromHtml(getString(R.string.avatar_chooser_page_info_text)).toString(),
            dialogMode = DialogMode.NONE,
            negativeButtonClicked = ::onCloseDialog
        )

        val dialog = CustomBottomSheetDialogFragment()
        dialog.dialogModel = dialogModel
        // Showing it through childFragmentManager ties the sheet to this fragment's lifetime.
        dialog.show(
            childFragmentManager.beginTransaction(),
            CustomBottomSheetDialogFragment.FRAGMENT_NAME
        )
        eventsTracker.onHelpClick(FRAGMENT_NAME)
    }

    private fun onCloseDialog(bottomSheetDialogFragment: CustomBottomSheetDialogFragment) {
        bottomSheetDialogFragment.dismiss()
    }

    override fun onDestroyView() {
        mAdapter = null
        super.onDestroyView()
    }

    override fun onErrorHappened(apiError: ErrorModel) {

    }

    override fun onNoNetworkConnection() {

    }
}
