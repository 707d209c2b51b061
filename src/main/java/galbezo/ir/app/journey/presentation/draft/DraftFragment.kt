/*
 * Shows the user's saved drafts in a list and lets them play, delete or resend each one. Delete
 * and resend both store the chosen draft in mUGC, and the ViewModel's LiveData results later read
 * that field, so it must be set before the ViewModel call. A resend first checks upload permission
 * and then uploads the draft's audio and image. A created result deletes the local files and the
 * draft record, and the deletion result removes the row from the adapter. An unauthorized error
 * opens a login sheet, and a successful login or purchase retries the upload for the same draft.
 */
package galbezo.ir.app.journey.presentation.draft

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentDraftBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.UGC
import galbezo.ir.app.journey.domain.model.UGCCreateRequestBody
import galbezo.ir.app.journey.presentation.cut.CutActivity
import galbezo.ir.app.journey.presentation.cut.OwnershipType
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPackageListCallback
import galbezo.ir.app.journey.presentation.ugc.UGCFragment
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import coil.api.load
import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import javax.inject.Inject

@AndroidEntryPoint
class DraftFragment : Hilt_DraftFragment<DraftViewModel, FragmentDraftBinding>(),
    OnDraftFragmentInteractionListener, OnLoginResponseListener , OnPackageListCallback {

    companion object {
        private const val TAG = "DraftFragment"
        const val DRAFT_PAGE = "DraftPage"
        val FRAGMENT_NAME: String = DraftFragment::class.java.name
        /**
         * Upload limit in whole megabytes, compared in uploadUGC against the file length divided
         * by 1024 twice.
         */
        private const val FILE_SIZE = 10
    }

    override val viewModel: DraftViewModel by viewModels()

    var title: String = "Draft"

    val layoutId: Int = R.layout.fragment_draft

    val progressBar: ProgressBar? = null

    var menuId: Int = 0

    val toolBarId: Int
        get() = 0

    private var playerViewModel: SongPlayerViewModel? = null

    /**
     * Created in onViewCreated and cleared in onDestroyView, so every use goes through a safe call
     * and does nothing after the view is gone.
     */
    private var mAdapter: DraftAdapter? = null

    /**
     * Draft currently being deleted or resent. It is set by onRemoveItem and onResend and read by
     * the result observers and by the login and purchase callbacks. A second action replaces it,
     * so results are applied to whichever draft was chosen last.
     */
    private var mUGC: UGC? = null
    @Inject
    lateinit var eventsTracker: EventsTracker

    override fun onNoNetworkConnection() {
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 7025 navigates back to the UGC page; any other
        // result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 7025) {
            gotoUGCPage()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Casts without a check, so this fragment must be hosted by a BaseSongPlayerActivity; that
        // activity's shared player is used to play and stop drafts.
        val mActivity = activity as BaseSongPlayerActivity
        playerViewModel = mActivity.songPlayerViewModel
        binding?.run {
            mAdapter = DraftAdapter(this@DraftFragment)

            // RecyclerView throws if stable ids are changed after an observer is registered, so
            // the flag is set before the data observer below is added.
            if (mAdapter?.hasObservers() == false)
                mAdapter?.setHasStableIds(true);

            draftRecyclerView.adapter = mAdapter
            draftBackImageView.setSafeOnClickListener {
                activity?.onBackPressed()
            }

            // Re-evaluates the empty label whenever the adapter reports a full data change, such
            // as a new draftList.
            mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }
            })
            draftInfoImageView.setSafeOnClickListener {
                showInfoDialog()
            }
        }

        viewModel.draftListData.observe(viewLifecycleOwner) { list ->
            mAdapter?.draftList = list
        }
        // Reacts to a finished deletion: it removes the local audio and image files, stops
        // playback if the deleted draft is the song in the player, drops the row and logs the
        // event. Each file is checked for existence first because the creation path may already
        // have deleted it.
        viewModel.ugcDeletedSuccessfullyData.observe(viewLifecycleOwner) { deleted ->
            if (deleted && mUGC != null) {
                mUGC?.file?.let {
                    val file = File(it)
                    Log.d(TAG, "Draft file path: $file")
                    if (file.exists()) {
                        file.delete()
                    }
                }
                mUGC?.singerImage?.let {
                    val file = File(it)
                    Log.d(TAG, "Deleting Draft image path: $file")
                    if (file.exists()) {
                        file.delete()
                    }
                }

                val song = playerViewModel?.getSong()
                // Compares song ids so the player is reset only when the removed draft is the one
                // currently loaded.
                if (mUGC!!.songId == song?.songId) {
                    playerViewModel?.resetDetails()
                    playerViewModel?.stop()
                }
                // remove item from adapter
                mAdapter?.onRemoveItem(mUGC!!)
                activity?.let { eventsTracker.onDeleteUGC(it, mUGC!!) }
            }
        }
        // Fires after the server creates the ringback from the draft. It hides the loader, deletes
        // the local files, asks the ViewModel to delete the draft record and shows the result card
        // with the server message; that deletion then comes back through
        // ugcDeletedSuccessfullyData.
        viewModel.isRingBackCreatedData.observe(viewLifecycleOwner) { message ->
            showLoading(false)

            mUGC?.file?.let {
                val file = File(it)
                Log.d(TAG, "Deleting Draft file path: $file")
                if (file.exists()) {
                    file.delete()
                }
            }
            mUGC?.singerImage?.let {
                val file = File(it)
                Log.d(TAG, "Deleting Draft image path: $file")
                if (file.exists()) {
                    file.delete()
                }
            }
            mUGC?.let {
                viewModel.deleteUGC(it)
            }

            showSuccessCutCreationResult(message)
        }
        // Second step of a resend: with upload permission the draft is uploaded, otherwise the
        // server message, or a default string when it is null, is shown in a dialog. A null
        // hasUploadPermission counts as no permission.
        viewModel.checkedUGCData.observe(viewLifecycleOwner) { result ->
            viewModel.hideProgressBar()
            if (result.hasUploadPermission == true) {
                uploadUGC()
            } else {
                showErrorMessageDialog(result.message ?: getString(R.string.no_access_please_try_again))
            }
        }
    }

    /**
     * Fills the result card from mUGC and makes it visible. For OTHERS ownership the title is
     * split at the dash, so "Singer - Song" gives singer "Singer" and title "Song", and with no
     * dash both views show the whole title. The other two types show the title or a fixed fallback
     * text.
     */
    private fun showSuccessCutCreationResult(serverMessage: String?) {
        binding?.includeLayoutResult?.run {
            tvDescription.text = serverMessage ?: ""
            btnConfirm.setSafeOnClickListener {
                gotoUGCPage()
            }

            val type = mUGC?.ownership
            if (type == OwnershipType.YOUR_VOICE.type) {
                tvOwnershipType.text = getString(R.string.your_voice)
                tvTitle.text = mUGC?.title ?: "بدون نام"
            } else if (type == OwnershipType.INSTRUMENTAL.type) {
                tvOwnershipType.text = getString(R.string.instrumental_music)
                tvTitle.text = mUGC?.title ?: "بدون نام"
            } else if (type == OwnershipType.OTHERS.type) {
                tvOwnershipType.text = getString(R.string.others_music)
                mUGC?.title?.let {
                    tvSinger.makeVisible()
                    tvSinger.text = it.substringBefore(" -")
                    tvTitle.text = it.substringAfter("- ")
                }
            }

            if (mUGC?.image != null) {
                // The image is a local path, so a file scheme is prefixed for Coil; the
                // placeholder covers both loading and failure.
                ivAvatar.load("file://${mUGC?.image}") {
                    crossfade(250)
                    placeholder(R.drawable.song_placeholder)
                    error(R.drawable.song_placeholder)
                }
            } else {
                ivAvatar.setImageResource(R.drawable.song_placeholder)
            }

            root.makeVisible()
        }
    }

    /**
     * The label is shown only when the adapter exists and holds zero items.
     */
    private fun checkEmptyView() {
        binding?.tvEmpty?.ifTrueThenVisibleElseGone(mAdapter != null && mAdapter?.itemCount == 0)
    }

    override fun onPlay(ugc: UGC) {
        playerViewModel?.playSingleSong(ugc)
    }

    private fun showLoading(show: Boolean) {
        binding?.draftLoadingContainer?.ifTrueThenVisibleElseGone(show)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the drafts every time the fragment resumes, including after returning from
        // another screen or activity.
        viewModel.fetchData()
    }

    fun showErrorMessageDialog(message: String) {
        // Uses the activity's fragment manager, so the dialog is not owned by this fragment; the
        // okay button dismisses it through onClose.
        activity?.supportFragmentManager?.beginTransaction()?.also { ft ->
            val dialogModel = DialogModel(
                description = message,
                okayButtonText = getString(R.string.okay),
                dialogMode = DialogMode.SINGLE_BUTTON,
                positiveButtonClicked = ::onClose
            )
            val dialogFragment = CustomBottomSheetDialogFragment()
            dialogFragment.dialogModel = dialogModel
            dialogFragment.show(ft, CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        }
    }

    private fun gotoUGCPage() {
        // Flag 0 pops every entry above the UGC fragment's back stack entry and leaves that entry
        // on top; if no entry has that name, nothing is popped.
        activity?.supportFragmentManager?.popBackStack(UGCFragment.FRAGMENT_NAME, 0);
    }

    private fun showInfoDialog() {
        val dialogModel = DialogModel(
            title = getString(R.string.draft_page),
            description = Html.fromHtml(getString(R.string.draft_page_info_text)).toString(),
            dialogMode = DialogMode.NONE,
            negativeButtonClicked = ::onClose,
        )
        val dialogFragment = CustomBottomSheetDialogFragment()
        dialogFragment.dialogModel = dialogModel
        dialogFragment.show(childFragmentManager.beginTransaction(), CustomBottomSheetDialogFragment.FRAGMENT_NAME)
        eventsTracker.onHelpClick(FRAGMENT_NAME)
    }

    private fun onClose(dialogFragment: CustomBottomSheetDialogFragment) {
        dialogFragment.dismiss()
    }

    override fun onRemoveItem(ugc: UGC) {
        mUGC = ugc
        // Stops playback before deletion so the player is not left on a draft whose files are
        // about to be removed.
        playerViewModel?.stop()
        viewModel.deleteUGC(ugc)
    }

    override fun onResend(ugc: UGC) {
        // Ignored while the ViewModel reports loading, where a null loading value counts as idle.
        // The status check result arrives in checkedUGCData.
        if (viewModel.isLoadingData.value != true) {
            mUGC = ugc
            activity?.let { eventsTracker.onResendUGC(it, ugc) }
            viewModel.checkUGCStatus()
        }
    }

    /**
     * Builds the request from mUGC's fields, with title and description falling back to empty
     * text, and hands the audio file and image file to the ViewModel. Nothing is sent when mUGC or
     * its file path is null.
     */
    fun uploadUGC() {
        Log.d(TAG, "uploadUGC() called: $mUGC")
        showLoading(true)

        val mName = mUGC?.title ?: ""
        val start = mUGC?.startFrom
        val end = mUGC?.endAt
        val description = mUGC?.description ?: ""
        val singerName = mUGC?.artistName
        val singerId = mUGC?.singerId
        val ownership = mUGC?.ownership
        val requestBody = UGCCreateRequestBody(mName, description, start, end, singerName, singerId, ownership)

        mUGC?.file?.let { filePath ->
            val file = File(filePath)
            if (!file.exists()) {
                // A missing file stops the upload; nothing is sent.
                Log.d(TAG, "Draft file is missing: $file")
                showLoading(false)
                return
            }

            //in order to show message to user ---> file must not be bigger than 10 MB
            val fileSize: Long = file.length() / 1024 / 1024
            if (fileSize >= FILE_SIZE) {
                // LENGTH_INDEFINITE keeps the size message on screen until it is dismissed or
                // replaced.
                context?.also { context ->
                    binding?.root?.let { rootView ->
                        CustomSnackBar.make(
                            rootView,
                            getString(R.string.file_size_can_not_be_more_thn_10_mb),
                            Snackbar.LENGTH_INDEFINITE,
                            null,
                            R.drawable.ic_error_vector,
                            ContextCompat.getColor(context, R.color.red)
                        )?.show()
                    }
                }
                showLoading(false)
                return
            }

            // Exceptions thrown while building the image File or calling the ViewModel are only
            // logged, and no error is shown to the user.
            try {
                val imageFilePath = mUGC?.image
                val nonNullFilePath = imageFilePath ?: ""
                Log.d(TAG, "uploadUGC() called with: nonNullFilePath = $imageFilePath")
                viewModel.uploadUGC(file, File(nonNullFilePath), requestBody)
            } catch (e: Exception) {
                Log.d(TAG, "create image file exception: $e")
            }
        }
    }

    /**
     * An UNAUTHORIZED error opens the login sheet, whose success retries the upload; every other
     * error is shown as a red snackbar with the model's message.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        if (apiError.errorStatus == ErrorModel.ErrorStatus.UNAUTHORIZED) {
            showLoginBottomSheetDialogFragment()
        } else {
            context?.also { context ->
                binding?.root?.let { rootView ->
                    CustomSnackBar.make(
                        rootView,
                        apiError.getErrorMessage(),
                        Snackbar.LENGTH_LONG,
                        null,
                        R.drawable.ic_error_vector,
                        ContextCompat.getColor(context, R.color.red)
                    )?.show()
                }
            }
        }
    }

    /**
     * Tracks the purchase with the draft's id and title, defaulting to 0 and empty text, then
     * retries the upload for the same mUGC.
     */
    override fun showSuccessfulPurchaseMessage(pack: Package) {
        activity?.let {
            eventsTracker.onSubscribe(
                activity = it,
                sku = pack?.sku ?: "",
                price = pack?.cost ?: 0,
                action = "upload_file",
                sourcePage = DRAFT_PAGE,
                sourceId = mUGC?.songId ?: 0,
                sourceName = mUGC?.title ?: ""
            )
        }
        uploadUGC()
    }

    override fun showUnsuccessfulPurchaseMessage() {
        context?.also { context ->
            binding?.root?.let { rootView ->
                CustomSnackBar.make(
                    rootView,
                    getString(R.string.purchase_was_unsuccessful_please_try_again),
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context, R.color.red)
                )?.show()
            }
        }
    }

    private fun showLoginBottomSheetDialogFragment() {
        val loginDialog = LoginBottomSheetDialogFragment()
        // This fragment is the login callback, so loginSuccessful or loginFailed is called back
        // here.
        loginDialog.setOnLoginCallback(this)
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            loginDialog,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * Logs the login with the draft as its source, then retries the upload for the draft still
     * held in mUGC.
     */
    override fun loginSuccessful() {
        activity?.let {
            eventsTracker.onLogin(
                activity = it,
                action = "upload_file",
                sourcePage = DRAFT_PAGE,
                sourceId = mUGC?.songId ?: 0,
                sourceName = mUGC?.title ?: "",
            )
        }
        uploadUGC()
    }

    override fun loginFailed() {
        context?.also { context ->
            binding?.root?.let { rootView ->
                CustomSnackBar.make(
                    rootView,
                    getString(R.string.error_failed_login),
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context, R.color.red)
                )?.show()
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter before super releases it along with the view; a new one is built in
        // the next onViewCreated.
        mAdapter = null
        super.onDestroyView()
    }
}
