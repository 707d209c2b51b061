/*
 * Shows the user's own uploaded tones (UGC) with a header of home banners, and lets them play,
 * share, delete, activate or record new ones. Data comes from UGCViewModel LiveData observed in
 * onViewCreated; adapter callbacks call back into this fragment, which calls the view model or
 * navigates to bottom sheets. mUGC is the state shared between actions and results: onRemoveItem
 * and setUGCAsRBT store the item, and the isUGCDeleted and purchaseConfirmed observers later act
 * on it. Recording runs in order: login check, rules dialog, dialog submit callback, microphone
 * permission, then the recorder screen. A picked audio file is read from MediaStore and handed to
 * the cut activity, whose OK result reloads the list.
 */
package galbezo.ir.app.journey.presentation.ugc

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Html
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.core.widget.NestedScrollView
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentUgcBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.UGC
import galbezo.ir.app.journey.presentation.customdialog.CustomDialogViewModel
import galbezo.ir.app.journey.presentation.customdialog.DialogMode
import galbezo.ir.app.journey.presentation.customdialog.DialogModel
import galbezo.ir.app.journey.presentation.cut.CutActivityContract
import galbezo.ir.app.journey.presentation.cut.CutActivityData
import galbezo.ir.app.journey.presentation.cut.CutFileType
import galbezo.ir.app.journey.presentation.cut.CutType
import galbezo.ir.app.journey.presentation.login.LoginViewModel
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseConfirmViewModel
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.util.eventhandler.ActivateButtonLocation
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.onSwipeRefresh
import galbezo.ir.app.journey.util.parentNavController
import galbezo.ir.app.journey.util.safeNavigateFromNavController
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.startUrlIntent
import galbezo.ir.app.journey.util.delayOnLifecycle
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.ASong
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ritm.center.core.util.doIfNotNullOrEmpty

@AndroidEntryPoint
class UGCFragment : Hilt_UGCFragment<UGCViewModel, FragmentUgcBinding>(),
    OnUGCFragmentInteractionListener, UgcHomeCallback {

    override val viewModel by viewModels<UGCViewModel>()
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val customViewModel: CustomDialogViewModel by activityViewModels()
    private val purchaseConfirmViewModel: PurchaseConfirmViewModel by activityViewModels()
    val playerViewModel: SongPlayerViewModel by activityViewModels()
    private val args: UGCFragmentArgs by navArgs()

    /**
     * Handle to the swipe-refresh collection. It runs in viewModelScope, which outlives the view,
     * so onDestroyView must cancel it or refreshes would reach a destroyed binding.
     */
    private var job: Job? = null

    /**
     * List adapter created in onViewCreated and nulled in onDestroyView, so every use goes through
     * a safe call.
     */
    var mAdapter: UGCAdapter? = null
    private var homeAdapter: UgcHomeAdapter? = null
    /**
     * Last item the user deleted or tried to activate. The delete and purchase observers read it,
     * so whichever action ran last decides which item those results apply to.
     */
    private var mUGC: UGC? = null

    /**
     * Cut most recently passed to onShareTone, kept while its share link is fetched.
     */
    var shareCut: SongCut? = null
    /**
     * Chooses what the record button does: true opens the recording rules dialog, false opens the
     * login sheet.
     */
    var isUserLogin = false

    /**
     * Result of the cut screen. Only RESULT_OK reloads the user's UGC list so a newly cut file
     * shows up; any other result is just logged.
     */
    private val openCutActivity =
        registerForActivityResult(CutActivityContract())
        { result ->

            if (result.resultCode == RESULT_OK) {
                viewModel.getUserUGCData()
            } else {
                Log.d(TAG, "openCutActivity: result not ok")
            }
        }

    /**
     * Result of the audio picker. The chosen item's content Uri sits in result.data.data; a
     * cancelled pick or a null Uri does nothing.
     */
    private val pickAudioLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val path = result.data?.data
                path?.let {
                    createUGC(it)
                }
            }
        }

    /**
     * Microphone permission request. Only a grant moves on to the recorder; a denial leaves the
     * user on this screen.
     */
    private val audioPermission = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openRecorderPage()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The back arrow shows only when the navigation argument asks for it, e.g. when this
            // screen is opened from another page rather than as a root tab.
            ivBack.ifTrueThenVisibleElseGone(args.showBackButton)
            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }
            // Swipe events are debounced by 100 ms, so a burst of pulls inside that window causes
            // one refresh, run by the ugcRefreshSuspend extension.
            job = refreshLayout
                .onSwipeRefresh()
                .debounce(100L)
                .onEach {
                    ugcRefreshSuspend(this@UGCFragment)
                }.launchIn(viewModel.viewModelScope)

            val emptyViewText =
                getString(R.string.empty_ugc_list_text)

            // From API 24 the two-argument fromHtml with compact mode is used; older devices only
            // have the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                tvEmpty.text =
                    Html.fromHtml(
                        emptyViewText,
                        Html.FROM_HTML_MODE_COMPACT
                    )
            else tvEmpty.text = Html.fromHtml(emptyViewText)

            mAdapter = UGCAdapter(this@UGCFragment)
            ugcListRecyclerView.adapter = mAdapter
            ugcInfoImageView.setSafeOnClickListener {
                showInfoDialog()
            }
            fabRecord.setSafeOnClickListener {
                eventHandler.onVoiceRecordClick()
                if (isUserLogin) {
                    showRecordRulesDialog()
                } else {
                    showLoginBottomSheetDialogFragment()
                }
            }
            // Does two things on each scroll: pages more data at the bottom and folds or unfolds
            // the record button by direction.
            scrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
                if (scrollY > oldScrollY && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    viewModel.loadMoreItems()
                }
                // Positive dif (scrolling down) shrinks the extended button and negative dif
                // extends it; zero changes nothing.
                val dif = scrollY - oldScrollY
                if (dif > 0) {
                    if (fabRecord.isExtended)
                        fabRecord.shrink()
                } else if (dif < 0) {
                    if (!fabRecord.isExtended)
                        fabRecord.extend()
                }
            }

            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                toggleUgcLoadingAnimator(isLoading)
            }
            viewModel.ugcListData.observe(viewLifecycleOwner) { mItemList ->
                renderUgcEmptyState(mItemList, this@UGCFragment)
            }
            // Runs after the deletion started in onRemoveItem. If the player holds a song with the
            // deleted item's songId, it is reset and stopped before the row is removed. The empty
            // view is then shown once the adapter has no items.
            viewModel.isUGCDeleted.observe(viewLifecycleOwner) {
                if (it) {
                    mUGC?.apply {
                        playerViewModel.getSong()?.let {
                            if (playerViewModel.getSong()?.songId == songId) {
                                playerViewModel.resetDetails()
                                playerViewModel.stop()
                            }
                        }
                        // delete tone from list
                        mAdapter?.onRemoveItem(this)

                        // check visibility of empty element
                        tvEmpty.ifTrueThenVisibleElseGone(
                            mAdapter?.itemCount == 0
                        )
                    }
                }
            }
            viewModel.isAuthorized.observe(viewLifecycleOwner) { isAuthorized ->
                renderUgcLoginState(this@UGCFragment, isAuthorized)
            }
            // Every emission builds a new home adapter over a mutable copy of the list and reveals
            // the section title.
            viewModel.ugcHomeData.observe(viewLifecycleOwner) { mItemList ->
                homeAdapter = UgcHomeAdapter(mItemList.toMutableList(), this@UGCFragment)
                rvUgcHome.adapter = homeAdapter
                ugcTitleTextView.makeVisible()
            }
            // Second half of onShareTone: the link fetched there arrives here and is offered as
            // plain text through the system chooser. Nothing happens if the fragment has no
            // context.
            viewModel.shareLink.observe(viewLifecycleOwner) { link ->
                context?.let {
                    lifecycleScope.launch {
                        // share the received link
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, link)
                        }
                        it.startActivity(Intent.createChooser(shareIntent, null))
                    }
                }
            }

            // After a confirmed purchase, the item saved by setUGCAsRBT is marked subscribed and
            // its row is redrawn.
            purchaseConfirmViewModel.purchaseConfirmed.observe(viewLifecycleOwner) {
                mUGC?.apply {
                    isSubscribed = true
                    mAdapter?.updateUgcStatus(this)
                }
            }
            // A successful login restarts the view model so data that needs authorization is
            // loaded again.
            loginViewModel.loginSuccessful.observe(viewLifecycleOwner) {
                viewModel.start()
            }
            loginViewModel.loginFailed.observe(viewLifecycleOwner) {
                showErrorSnack(getString(R.string.error_failed_login))
            }
            // The custom dialog view model is shared by the activity, so only submits carrying
            // CUSTOM_RECORD (sent by showRecordRulesDialog) continue into the recording flow.
            customViewModel.submitCallback.observe(viewLifecycleOwner) {
                if (it == CUSTOM_RECORD) {
                    checkRecordAudioPermissionIsGranted()
                }
            }
        }
    }


    /**
     * Plays the item's song cut when it has one, otherwise the UGC itself as a single song.
     */
    override fun onPlay(ugc: UGC) {
        ugc.songCut?.apply {
            playerViewModel.playSingleSong(this)
        } ?: playerViewModel.playSingleSong(ugc)
    }

    /**
     * Sends an analytics event with an empty singer id and index 0, then asks for the share link;
     * the shareLink observer completes the share.
     */
    override fun onShareTone(songCut: SongCut, index: Int) {
        eventHandler.onShareButtonClick(
            songCut.subtitle.orEmpty(),
            songCut.songId.toString(),
            songCut.singerName.orEmpty(),
            singerId = "",
            0
        )
        shareCut = songCut
        viewModel.getSongCutShareLink(songCut.id)
    }

    override fun onInfoClicked() {
        val dialogModel = DialogModel(
            title = getString(R.string.text_subscribtion_pishvaz_title),
            description = getString(R.string.ugc_activation_count_info),
            dialogMode = DialogMode.NONE
        )
        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(
                dialogModel
            )
        )
    }

    /**
     * Reads the picked Uri's audio columns and opens the cut page once for each returned row. A
     * missing id becomes 0 and a missing artist becomes an empty string; the cover is copied into
     * the cache only when an album id exists.
     */
    private fun createUGC(uri: Uri) {
        val fileName = getFileName(uri)

        activity?.contentResolver?.query(
            uri,
            arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM_ID,
            ), null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val id =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns._ID))
                val path =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA))
                val singerName =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST))
                        ?: ""
                val albumId =
                    cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM_ID))
                val coverPath = albumId?.let { getCoverArtPath(it) }

                val ugcSong = UGC(
                    if (id != null) Integer.parseInt(id) else 0,
                    fileName,
                    path,
                    coverPath,
                    singerName
                )
                gotoCutPage(ugcSong)
            }
        }
    }

    /**
     * For a content Uri it uses the provider's display name. Otherwise, or if that is null, it
     * takes the path after the last slash. It then cuts at the first dot: "/music/my.song.mp3"
     * gives "my.song.mp3" and then "my".
     */
    private fun getFileName(uri: Uri): String? {
        var result: String? = null
        if (uri.scheme == "content") {
            context?.contentResolver?.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    result =
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        if (result == null) {
            result = uri.path
            // lastIndexOf returns -1 when there is no slash, so the whole path is kept; a null
            // path falls back to 0 and stays null.
            val cut = result?.lastIndexOf('/') ?: 0
            if (cut != -1) {
                result = result?.substring(cut + 1)
            }
        }
        return result?.split("\\.".toRegex())?.get(0)
    }

    /**
     * Looks up the album's ALBUM_ART path and re-encodes that image into a cache JPEG named from
     * the fragment id and album id. It returns the cache file path whenever the album row has a
     * non-null ALBUM_ART, and null otherwise.
     */
    private fun getCoverArtPath(albumId: String): String? {
        var imagePath: String? = null

        val albumArtUri =
            activity?.contentResolver?.query(
                MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Audio.Albums._ID,
                    MediaStore.Audio.AlbumColumns.ALBUM_ART
                ),
                "_id=?",
                arrayOf(albumId),
                null
            )
        var albumFile: File? = null
        if (albumArtUri != null) {
            if (albumArtUri.moveToFirst()) {
                val art =
                    albumArtUri.getString(
                        albumArtUri.getColumnIndex(MediaStore.Audio.AlbumColumns.ALBUM_ART)
                    )
                if (art != null) {
                    // The file is created if absent and then overwritten by persistImage, so
                    // repeated picks of one album reuse the same cache file.
                    albumFile = File("${context?.cacheDir}/AlbumArt-$id$albumId.jpeg")
                    if (!albumFile.exists())
                        albumFile.createNewFile()
                    persistImage(art, albumFile)
                }
            }
            albumArtUri.close()
        }
        if (albumFile != null)
            imagePath = albumFile.absolutePath

        return imagePath
    }

    /**
     * Decodes the image at path and writes it as JPEG at quality 100. An undecodable file leaves
     * imageFile untouched, and a compress error is only printed.
     */
    private fun persistImage(path: String, imageFile: File) {
        BitmapFactory.decodeFile(path)?.let { bmImg ->
            imageFile.outputStream().use { fileOutputStream ->
                try {
                    bmImg.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        fileOutputStream
                    )
                    fileOutputStream.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Opens the cut activity in file-cut mode. The CutActivityContract result handler above
     * reloads the list when it finishes OK.
     */
    private fun gotoCutPage(ugc: UGC) {
        openCutActivity.launch(CutActivityData(ugc, cutType = CutType.CUT_FILE, fileType = CutFileType.FILE))

    }

    companion object {
        /**
         * Dialog id passed by showRecordRulesDialog and matched in the submitCallback observer to
         * continue recording.
         */
        private const val CUSTOM_RECORD = 317
        private const val CUSTOM_PICK = 318

        val FRAGMENT_NAME = "UGCFragment"
    }

    /**
     * True only when RECORD_AUDIO is granted; this getter checks no other permission.
     */
    private val isRecordAudioAndWriteStoragePermissionsGranted: Boolean
        get() = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * The banner click is logged before opening, so empty URLs are still counted but open nothing.
     */
    override fun goToBannerUrl(url: String, title: String, index: Int) {
        eventHandler.onUgcBannerClick(index, title)
        url.doIfNotNullOrEmpty {
            startUrlIntent(url)
        }
    }

    override fun goToCampaignPage(url: String) {
        url.doIfNotNullOrEmpty { startUrlIntent(url) }
    }

    fun hideEmptyView() {
        binding?.tvEmpty?.makeGone()
    }

    /**
     * Stores the item before requesting deletion, because the isUGCDeleted observer uses mUGC to
     * stop playback and remove the row.
     */
    override fun onRemoveItem(item: UGC) {
        Log.d(TAG, "onRemoveItem() called with: item = ${item.image}")
        mUGC = item
        viewModel.deleteUGC(item.id)
    }


    /**
     * mUGC is set even when the item has no song cut, but the event and the purchase sheet only
     * happen when a cut exists.
     */
    override fun setUGCAsRBT(ugc: UGC, index: Int) {
        mUGC = ugc
        ugc.songCut?.apply {
            eventHandler.onActivateButtonClick(
                subtitle.orEmpty(),
                songId.toString(),
                artist.orEmpty(),
                index = 0,
                ActivateButtonLocation.Ugc
            )
            parentNavController(R.id.main_nav_host)?.navigate(
                MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                    PurchaseToneArgType.Cut(this)
                )
            )
        }
    }

    private fun showPackageListBottomSheetDialogFragment() {
        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalPackageListDialogFragment()
        )
    }

    private fun showInfoDialog() {
        val dialogModel = DialogModel(
            title = getString(R.string.ugc_page),
            description = Html.fromHtml(getString(R.string.ugc_page_info_text)).toString(),
            dialogMode = DialogMode.NONE
        )
        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(
                dialogModel
            )
        )
    }

    /**
     * Single-button dialog tagged CUSTOM_RECORD; pressing its button is what leads to the
     * permission check.
     */
    private fun showRecordRulesDialog() {
        val dialogModel = DialogModel(
            title = getString(R.string.recording_file_rules),
            description = Html.fromHtml(getString(R.string.recording_file_rules_text)).toString(),
            submitButtonText = getString(R.string.okay),
            dialogMode = DialogMode.SINGLE_BUTTON,
            dialogId = CUSTOM_RECORD
        )

        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(
                dialogModel
            )
        )
    }

    private fun checkRecordAudioPermissionIsGranted() {
        // Runtime permissions exist only from API 23; older devices grant them at install, so the
        // recorder opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isRecordAudioAndWriteStoragePermissionsGranted) {
                openRecorderPage()
            } else {
                audioPermission.launch(Manifest.permission.RECORD_AUDIO)
            }
        } else {
            openRecorderPage()
        }

    }

    /**
     * When navigation succeeds, playback is stopped so it doesn't overlap recording. When it
     * fails, the same call is retried after 100 ms on the root view's lifecycle, again after each
     * failure.
     */
    private fun openRecorderPage() {
        if (safeNavigateFromNavController(UGCFragmentDirections.actionUgcFragmentToRecorderFragment()))

            playerViewModel.stop()
        else
            binding?.root?.delayOnLifecycle(100L) {
                openRecorderPage()
            }
    }

    private fun openSongList() {
        playerViewModel.stop()
        pickAudioLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI))
    }

    fun showLoginBottomSheetDialogFragment() {
        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment())
    }

    /**
     * Unauthorized errors open the login sheet and missing subscriptions open the package list;
     * any other error is shown as a snackbar.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        if (apiError.errorStatus == ErrorModel.ErrorStatus.UNAUTHORIZED) {
            showLoginBottomSheetDialogFragment()
            return
        }
        if (apiError.errorStatus == ErrorModel.ErrorStatus.NO_SUBSCRIPTION) {
            showPackageListBottomSheetDialogFragment()
            return
        }
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        val msg = getString(R.string.no_internet_connection)
        // The snackbar is indefinite, so the offline message stays until dismissed or replaced.
        showErrorSnack(msg, duration = Snackbar.LENGTH_INDEFINITE)
    }

    /**
     * Clears view-bound references and cancels the refresh collection before the view goes away.
     */
    override fun onDestroyView() {
        mAdapter = null
        mUGC = null
        job?.cancel()
        super.onDestroyView()
    }
}
