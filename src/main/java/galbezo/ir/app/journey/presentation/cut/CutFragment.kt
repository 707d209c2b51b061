/*
 * Lets the user choose a segment of an audio track on a scrolling waveform, listen to it, and then
 * either buy it as a tone cut of a remote song or write the range to an mp3 file that is uploaded
 * or saved. The navigation arguments pick the source. A remote song first gets a play link and is
 * downloaded on a worker thread. Both paths end in viewModel.downloadedFile, which loadFromFile
 * decodes into a SoundFile and a CutSoundPlayer on another thread before finishOpeningSoundFile
 * sets up the waveform and markers on the main thread. Marker, scroll and playback state lives in
 * pixel fields shared by every touch, key and button handler, and each of them ends in
 * updateDisplay, which redraws and eases the scroll. Results from bottom sheets come back through
 * activity-scoped view models and lead to checkData, then either a server status check or
 * createFileAndUpdate.
 */
package galbezo.ir.app.journey.presentation.cut

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.CutGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentCutBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.UGCCreateRequestBody
import galbezo.ir.app.journey.domain.model.UgcSinger
import galbezo.ir.app.journey.presentation.customdialog.CustomDialogViewModel
import galbezo.ir.app.journey.presentation.customdialog.DialogMode
import galbezo.ir.app.journey.presentation.customdialog.DialogModel
import galbezo.ir.app.journey.presentation.groups.groupsugc.GroupsUgcViewModel
import galbezo.ir.app.journey.presentation.payment.purchaseconfirm.PurchaseConfirmViewModel
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.presentation.ugc.yourvoice.YourVoiceViewModel
import galbezo.ir.app.journey.presentation.waveformseekbar.MarkerView
import galbezo.ir.app.journey.presentation.waveformseekbar.SoundFile
import galbezo.ir.app.journey.presentation.waveformseekbar.WaveformView
import galbezo.ir.app.journey.util.convertStringToDecimal
import galbezo.ir.app.journey.util.formatDecimal
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.roundTo
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.timeToMinutesAndSeconds
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.listener.OnCompleteListener
import com.android.player.domain.model.ASong

/**
 * Receives the marker and waveform view callbacks itself, so every drag, key press and draw event
 * from those views changes the same position fields listed below.
 */
@AndroidEntryPoint
class CutFragment :
    Hilt_CutFragment<CutViewModel, FragmentCutBinding>(), MarkerView.MarkerListener,
    WaveformView.WaveformListener {

    override val viewModel: CutViewModel by viewModels()
    /**
     * The four activity-scoped view models carry results from bottom sheets opened here (title
     * entry, tone purchase, custom dialog) back to this fragment.
     */
    private val ugcNameViewModel: GroupsUgcViewModel by activityViewModels()
    private val yourVoiceViewModel: YourVoiceViewModel by activityViewModels()
    private val purchaseConfirmViewModel: PurchaseConfirmViewModel by activityViewModels()
    private val customViewModel: CustomDialogViewModel by activityViewModels()

    // components
    private var mPlayer: CutSoundPlayer? = null
    /**
     * Set by startPlayer and cleared by handlePause and stopPlayer; onPlay uses it as a toggle, so
     * calling onPlay while playing only pauses.
     */
    private var mIsPlaying = false
    private var mSoundFile: SoundFile? = null
    private var mFileType: CutFileType? = null
    private var mDensity = 0f
    private var mMarkerLeftInset = 0
    private var mMarkerRightInset = 0
    private var mMarkerTopOffset = 0
    private var mMarkerBottomOffset = 0
    /**
     * Paired with mLoadingKeepGoing below: the progress listener returns this flag, and onDestroy
     * clears it so the loader thread posts nothing back to the UI.
     */
    private var mLoadingLastUpdateTime: Long = 0
    private var mLoadingKeepGoing = false
    private var mLoadSoundFileThread: Thread? = null
    private var cutType: CutType? = null
    private var downloadFileThread: Thread? = null
    private var description: String? = null
    private var ugcSinger: UgcSinger? = null
    private var ownership: Int? = null
    private var title: String? = null
    private val args: CutFragmentArgs by navArgs()
    private var mWidth = 0
    /**
     * Horizontal scroll of the waveform in pixels, that is, the waveform pixel shown at the left
     * edge of the view.
     */
    private var mOffset = 0
    private val mHandler = Handler()
    private var mLastDisplayedStartPos = 0
    private var mLastDisplayedEndPos = 0
    /**
     * Scroll target that updateDisplay moves mOffset toward a step at a time when no fling is
     * running.
     */
    private var mOffsetGoal = 0
    /**
     * Fling speed in pixels; updateDisplay reduces it by 80 per call until it reaches 0.
     */
    private var mFlingVelocity = 0
    /**
     * Playback window in milliseconds set by onPlay; a tap on the waveform seeks only inside it,
     * and part-play pauses once the player reaches mPlayEndMsec.
     */
    private var mPlayEndMsec = 0
    private var mPlayStartMsec = 0
    private var mStartVisible = false
    private var mEndVisible = false
    /**
     * Marker positions in waveform pixels, not time; the handlers convert them with
     * pixelsToSeconds or pixelsToMillisecs when needed.
     */
    private var mStartPosition = 0
    private var mEndPosition = 0
    /**
     * Track length read by the loader thread; resetPositions treats it as milliseconds.
     */
    private var totalTime: Int? = null
    /**
     * Last waveform pixel; it stays 0 until a sound file is loaded, so checkPositionInRange pins
     * every position to 0 before that.
     */
    private var mMaxPosition = 0
    /**
     * True between a marker arrow-key press and markerKeyUp or markerFocus; while it is set,
     * waveformDraw does not redraw just because the scroll has not reached its goal.
     */
    private var mKeyDown = false
    private var mTouchDragging = false
    private var mTouchStart = 0f
    private var mTouchInitialStartPos = 0
    private var mTouchInitialEndPos = 0
    private var mWaveformTouchStartMsec: Long = 0
    private var mTouchInitialOffset = 0
    private var mSong: ASong? = null
    /**
     * True only for the play-selection button; it makes updateDisplay pause at mPlayEndMsec and
     * stops updateToggleButton from changing the icon.
     */
    private var isEndCheck: Boolean = false
    private var singerName: String? = null
    private var singerId: String? = null
    /**
     * Stays null unless the arguments carry a group id other than -1; a non-null value makes
     * checkData skip the server status check.
     */
    private var groupId: Int? = null
    private var showCaseJob: Job? = null
    private var counterJob: Job? = null

    companion object {
        /**
         * Size limit in megabytes, compared with the whole-megabyte size of the written file.
         */
        const val FILE_SIZE: Int = 10
        private const val CASE_CUT_PLAY = "case_cut_play"
        private const val CASE_CUT_MARKER = "case_cut_marker"
        private const val CASE_CUT_RESET = "case_cut_reset"
        private const val CASE_CUT_SELECTED = "case_cut_selected"
        /**
         * The cut length limits are in seconds and are compared with the truncated length of the
         * selection.
         */
        private const val MAX_CUT_TIME = 35
        private const val MIN_CUT_TIME = 10
        private const val DEFAULT_MARKER_START_TIME = 0.0
        /**
         * Default end marker in seconds, used when the track is a minute or longer or has at least
         * MAX_CUT_TIME seconds.
         */
        private const val DEFAULT_MARKER_END_TIME = 35.5
        /**
         * Step in waveform pixels for the four plus and minus buttons.
         */
        private const val DEFAULT_VALUE_FOR_SEEKING = 20
        /**
         * Dialog ids passed in DialogModel; submitCallback finishes the activity with RESULT_OK
         * for both of them.
         */
        private const val CUSTOM_DRAFT = 300
        private const val CUSTOM_CONFIRM = 301
        val FRAGMENT_NAME: String = "CutFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are read before anything else, because the title logic and the load below
        // depend on cutType and mFileType.
        mSong = args.song
        cutType = args.cutType
        mFileType = args.fileType

        // check if we should send data to a group for ugc creation
        if (args.groupId != -1) {
            groupId = args.groupId
        }

        // The title comes from the file type first; a CUT_URL song then replaces it with its
        // subtitle.
        when (mFileType) {
            CutFileType.RECORD, CutFileType.GROUP -> {
                binding?.tvTitle?.text = getString(R.string.cut_record_title)
            }
            CutFileType.FILE -> {
                binding?.tvTitle?.text = getString(R.string.cut_file_title)
            }
            else -> {}
        }

        mSong?.let { song ->

            when (cutType) {
                // A remote song needs a play link first; the playLinkData observer below then
                // downloads it.
                CutType.CUT_URL -> {
                    binding?.tvTitle?.text = song.subtitle
                    viewModel.getPlayLink(song.songId)
                }
                // A local file is prepared by the view model; with no source only an error is
                // logged and the screen stays empty.
                CutType.CUT_FILE -> {
                    mSong?.source?.let { source ->
                        viewModel.prepareLocalFile(source)
                    } ?: Log.e(TAG, "Source File is Empty!!!")
                }
                else -> {}
            }
        }


        viewModel.getUserDataFromDatabase()
        viewModel.getUgcWaitingMessages()

        // Runs before any sound file exists, so mMaxPosition is 0 here; finishOpeningSoundFile
        // sets the real range later.
        loadGui()

        binding?.let { binding ->
            binding.ivInfo.setSafeOnClickListener {
                showInfoDialog()
            }
            binding.ivBack.setSafeOnClickListener {
                activity?.finish()
            }

            val inAnimation = context?.let { context ->
                AnimationUtils.loadAnimation(context, R.anim.enter_from_right)
            }
            binding.includeLayoutLoading.loadingViewFlipper.setInAnimation(
                inAnimation
            )

            // Any touch on the hint overlay hides the hints; returning false leaves the touch
            // event unconsumed.
            binding.cutShowCaseBackgroundContainer.setOnTouchListener { v, event ->
                hideShowCase()
                false
            }


            // The start marker never goes below 0. For example, with start 10 a step of 20 would
            // give -10, so the press is ignored and only the display is refreshed.
            binding.minusStartPositionImageView.setOnClickListener {
                if (mStartPosition - DEFAULT_VALUE_FOR_SEEKING >= 0) {
                    mStartPosition -= DEFAULT_VALUE_FOR_SEEKING
                }

                updateDisplay()
            }

            // The start marker may move right only while it stays before the end marker.
            binding.plusStartPositionImageView.setOnClickListener {
                if (mStartPosition + DEFAULT_VALUE_FOR_SEEKING < mEndPosition) {
                    mStartPosition += DEFAULT_VALUE_FOR_SEEKING
                }
                updateDisplay()
            }

            // The end marker may move left only while it stays at or after the start marker.
            binding.minusEndPositionImageView.setOnClickListener {
                if (mEndPosition - DEFAULT_VALUE_FOR_SEEKING >= mStartPosition) {
                    mEndPosition -= DEFAULT_VALUE_FOR_SEEKING
                }
                updateDisplay()
            }

            // The end marker may move right only while it stays below mMaxPosition.
            binding.plusEndPositionImageView.setOnClickListener {
                if (mEndPosition + DEFAULT_VALUE_FOR_SEEKING < mMaxPosition) {
                    mEndPosition += DEFAULT_VALUE_FOR_SEEKING
                }
                updateDisplay()
            }

            // Reset stops playback, returns the markers to their defaults and starts the whole
            // track again, seeking to the player's current position.
            binding.cutResetTextView.setOnClickListener {
                stopPlayer()
                resetPositions()
                updateDisplay()
                onPlay(mStartPosition, true)
            }

            // Plays the whole track, resuming from the player's current position, because onPlay
            // seeks to currentPosition when playCompleteSound is true; isEndCheck is cleared so it
            // does not stop at the end marker.
            binding.cutPlayImageView.setOnClickListener {
                isEndCheck = false
                onPlay(mStartPosition, true)
            }

            // stopPlayer runs first so that mIsPlaying is false; otherwise onPlay would only
            // pause. This path plays from the start marker and, because isEndCheck is set, pauses
            // at the end marker.
            binding.cutPlayPartImageView.setOnClickListener {
                stopPlayer()
                isEndCheck = true
                onPlay(mStartPosition)
            }

            // Creation starts with a length check on the truncated selection: 9.9 s becomes 9 and
            // is refused, while 35.9 s becomes 35 and is accepted.
            binding.cutCreatePishvazTextView.setSafeOnClickListener {
                stopPlayer()
                val startTimeInSeconds = binding.cutWaveFormView.pixelsToSeconds(mStartPosition)
                val endTimeInSeconds = binding.cutWaveFormView.pixelsToSeconds(mEndPosition)
                val cutTime = endTimeInSeconds - startTimeInSeconds

                if (cutTime.toInt() < MIN_CUT_TIME) {
                    showErrorSnack(getString(R.string.choose_a_longer_duration), Snackbar.LENGTH_INDEFINITE)
                    return@setSafeOnClickListener
                }

                if (cutTime.toInt() > MAX_CUT_TIME) {
                    showErrorSnack(getString(R.string.choose_a_shorter_duration), Snackbar.LENGTH_INDEFINITE)
                    return@setSafeOnClickListener
                }

                when (cutType) {
                    CutType.CUT_FILE -> {
                        // GROUP files open the group sheet and other local files open the
                        // your-voice sheet; both send a name back through a view model, and that
                        // leads to checkData.
                        if (mFileType == CutFileType.GROUP) {
                            showGroupPurchaseDialog()
                        } else {
                            showYourVoiceTitleDialog()
                        }

                    }
                    // A remote song goes straight to the purchase sheet, with both ends given as
                    // minute and second text.
                    CutType.CUT_URL -> {
                        mSong?.let {
                            val action =
                                CutFragmentDirections.actionGlobalTonePurchaseBottomSheet(
                                    PurchaseToneArgType.ManualCut(
                                        it,
                                        timeToMinutesAndSeconds(startTimeInSeconds),
                                        timeToMinutesAndSeconds(endTimeInSeconds)
                                    )
                                )
                            findNavController().navigate(action)
                        }
                    }
                    else -> {}
                }
            }

            // Each emission adds one flipper page per message, and a repeated emission adds them
            // again; the loading overlay is shown after the pages are added.
            viewModel.waitingMessages.observe(viewLifecycleOwner) { waitingMessages ->

                context?.let { safeContext ->
                    waitingMessages?.forEach {

                        val textView = AppCompatTextView(safeContext, null, R.style.ugc_waiting_text)
                        textView.text = it
                        textView.textAlignment = View.TEXT_ALIGNMENT_CENTER

                        binding.includeLayoutLoading.loadingViewFlipper.addView(textView)
                    }
                }
                showLoading(getString(R.string.preparing_file_for_cut))
            }

            viewModel.networkError.observe(viewLifecycleOwner) { error ->
                onErrorHappened(error)
            }

            // A play link fills the source only when the song has none. An empty full URL falls
            // back to the preview URL and marks the song isPrem.
            viewModel.playLinkData.observe(viewLifecycleOwner) { playLink ->

                // without a source, use the full url or fall back to the preview
                if (mSong?.source == null) {
                    if (playLink.url.isNullOrEmpty()) {
                        mSong?.source = playLink.previewUrl
                        mSong?.isPrem = true
                    } else {
                        mSong?.source = playLink.url
                        mSong?.isPrem = false
                    }
                }

                // The song is captured here so the worker thread does not read mSong later.
                val song = mSong ?: return@observe

                // download the file
                downloadFileThread = Thread {
                    context?.let {  context ->
                        song.source?.let { source ->
                            viewModel.downloadFile(source, song, context.cacheDir)
                        }
                    }
                }
                downloadFileThread?.start()
            }

            // With upload permission the file is cut and uploaded right away. Without it, the
            // server message or a default text is shown in a dialog whose submit finishes the
            // activity.
            viewModel.checkedUGCData.observe(viewLifecycleOwner) { ugcStatus ->
                if (ugcStatus?.hasUploadPermission == true) {
                    showLoading(getString(R.string.uploading_ugc_mp3_data))
                    createFileAndUpdate(hasPermissionToUpload = true)
                } else {
                    hideLoading()

                    val errorMessage = ugcStatus?.message ?: getString(R.string.no_access_please_try_again)
                    showErrorMessageDialog(errorMessage)
                }
            }

            // Messages are matched against localized strings, and a message that matches none of
            // them changes nothing.
            viewModel.ugcCreatedMessage.observe(viewLifecycleOwner) { message ->

                when (message) {
                    null -> {
                        showLoading(getString(R.string.preparing_file_for_cut))
                    }
                    getString(R.string.created_ugc_mp3_data) -> {
                        showLoading()
                    }
                    getString(R.string.succeeded) -> {
                        showFakeProgressBar()
                    }
                    getString(R.string.finally_done) -> {
                        showFinalStep()
                    }
                }
            }

            // A remote cut ends in a confirmation dialog (CUSTOM_CONFIRM, which finishes the
            // activity); a local cut shows the result panel in place.
            viewModel.isRingBackCreatedData.observe(viewLifecycleOwner) {
                when (cutType) {
                    CutType.CUT_URL -> {
                        // show confirm dialog
                        showConfirmDialog()
                    }
                    CutType.CUT_FILE -> {
                        showSuccessResult()
                        hideLoading()
                    }
                    else -> {}
                }
            }

            viewModel.showFakeProgressBar.observe(viewLifecycleOwner) {
                showFakeProgressBar()
            }

            viewModel.showFinalStep.observe(viewLifecycleOwner) {
                showFinalStep()
            }

            viewModel.updateProgressBar.observe(viewLifecycleOwner) {
                updateProgressBar(it)
            }

            // Both remote and local sources arrive here as a file, and decoding starts from this
            // point.
            viewModel.downloadedFile.observe(viewLifecycleOwner) { songToDownloadFile ->
                loadFromFile(songToDownloadFile)
            }

            // A completed purchase closes the screen with RESULT_OK.
            purchaseConfirmViewModel.isTonePurchased.observe(viewLifecycleOwner) {
                Log.i("yyy", "isTonePurchased: $it")
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }

            // The group sheet and the your-voice sheet both set ownership to YOUR_VOICE and take
            // the description from the song subtitle before checkData runs.
            ugcNameViewModel.ugcNameCallback.observe(viewLifecycleOwner) { groupsUgcName ->
                title = groupsUgcName
                description = mSong?.subtitle ?: ""
                ownership = OwnershipType.YOUR_VOICE.type

                checkData()
            }

            yourVoiceViewModel.yourVoiceCallback.observe(viewLifecycleOwner) { yourVoiceName ->
                title = yourVoiceName
                description = mSong?.subtitle ?: ""
                ownership = OwnershipType.YOUR_VOICE.type

                checkData()
            }

            customViewModel.submitCallback.observe(viewLifecycleOwner) { result ->
                when (result) {
                    CUSTOM_CONFIRM,
                    CUSTOM_DRAFT -> {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                }
            }
        }
    }

    /**
     * Shows the swipe hint animations and hides them after five seconds; the job is kept so
     * onDestroy can cancel it.
     */
    private fun displayShowCase() {
        binding?.let { binding ->
            binding.cutSwipeRightAnimationView.makeVisible()
            binding.cutSwipeLeftAnimationView.makeVisible()

            binding.cutSwipeLeftAnimationView.bringToFront()

            showCaseJob = viewModel.viewModelScope.launch {
                delay(5000)
                hideShowCase()
            }
        }
    }

    override fun onPause() {
        handlePause()
        super.onPause()
    }

    /**
     * The layout is reloaded after a configuration change. The zoom is read first and put back
     * after 10 ms, once the new layout has been measured, and then the start marker gets focus so
     * the view scrolls to it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        Log.i(TAG, "onConfigurationChanged called")
        binding?.let { binding ->

            // Save zoom levels
            val savedZoomLevel = binding.cutWaveFormView.zoomLevel
            super.onConfigurationChanged(newConfig)
            loadGui()

            // Give the layout a chance to finish drawing before restoring the zoom level.
            mHandler.postDelayed({
                binding.startmarker.requestFocus()
                markerFocus(binding.startmarker)

                binding.cutWaveFormView.zoomLevel = savedZoomLevel
                binding.cutWaveFormView.recomputeHeights(mDensity)

                updateDisplay()
            }, 10)
        }
    }

    /**
     * Called whenever the waveform draws. Because updateDisplay invalidates the waveform, this
     * forms a redraw loop that runs while the scroll eases toward its goal, while audio plays or
     * while a fling continues, and stops when none of these applies.
     */
    override fun waveformDraw() {
        binding?.let { binding ->
            mWidth = binding.cutWaveFormView.measuredWidth

            if (mOffsetGoal != mOffset && !mKeyDown
                || mIsPlaying
                || mFlingVelocity != 0
            ) {
                updateDisplay()
            }
        }
    }

    /**
     * Records the touch-down point, scroll and time so that a move can be measured from them and
     * touchEnd can tell a tap from a drag.
     */
    override fun waveformTouchStart(x: Float) {
        mTouchDragging = true
        mTouchStart = x
        mTouchInitialOffset = mOffset
        mFlingVelocity = 0
        mWaveformTouchStartMsec = currentTime
    }

    /**
     * The content follows the finger: moving left by 50 px from the touch-down point raises
     * mOffset by 50, clamped to 0..mMaxPosition.
     */
    override fun waveformTouchMove(x: Float) {
        hideShowCase()
        mOffset = checkPositionInRange((mTouchInitialOffset + (mTouchStart - x)).toInt())
        updateDisplay()
    }

    /**
     * A touch shorter than 300 ms counts as a tap on the pixel at touch-down x plus the current
     * scroll. While playing, a tap inside the play window seeks and a tap outside pauses; while
     * stopped, playback starts from that pixel.
     */
    override fun waveformTouchEnd() {
        mTouchDragging = false
        mOffsetGoal = mOffset
        val elapsedMsec = currentTime - mWaveformTouchStartMsec
        val pos = binding?.cutWaveFormView?.pixelsToMillisecs((mTouchStart + mOffset).toInt()) ?: 0
        if (elapsedMsec < 300) {
            if (mIsPlaying) {
                if (pos < mPlayEndMsec && mPlayStartMsec <= pos) {
                    mPlayer?.seekTo(pos)
                } else handlePause()
            } else {
                onPlay((mTouchStart + mOffset).toInt())
            }
        }
    }

    /**
     * The velocity is negated so the scroll keeps moving with the finger; updateDisplay then
     * applies and slows it.
     */
    override fun waveformFling(vx: Float) {
        mTouchDragging = false
        mOffsetGoal = mOffset
        mFlingVelocity = (-vx).toInt()
        updateDisplay()
    }

    override fun waveformZoomIn() {
    }

    override fun waveformZoomOut() {
    }

    override fun markerDraw() {

    }

    /**
     * Both marker positions are saved, because a move adds its delta to these saved values and not
     * to the current ones.
     */
    override fun markerTouchStart(marker: MarkerView?, x: Float) {
        mTouchDragging = true
        mTouchStart = x
        mTouchInitialStartPos = mStartPosition
        mTouchInitialEndPos = mEndPosition
    }

    /**
     * The dragged marker pushes the other one along. For example, with start 100 and end 120,
     * dragging the start marker by +50 gives start 150 and end 150.
     */
    override fun markerTouchMove(marker: MarkerView, x: Float) {
        hideShowCase()
        val delta = x - mTouchStart

        if (marker == binding?.startmarker) {
            mStartPosition = checkPositionInRange((mTouchInitialStartPos + delta).toInt())
            if (mStartPosition > mEndPosition) mEndPosition = mStartPosition
        } else {
            mEndPosition = checkPositionInRange((mTouchInitialEndPos + delta).toInt())
            if (mEndPosition < mStartPosition) mStartPosition = mEndPosition
        }

        updateDisplay()
    }

    /**
     * On release the view scrolls so the released marker is in the middle of the screen.
     */
    override fun markerTouchEnd(marker: MarkerView) {
        mTouchDragging = false
        if (marker == binding?.startmarker) {
            setOffsetGoalStart()
        } else {
            setOffsetGoalEnd()
        }
    }

    /**
     * Arrow-key nudge. The end marker moves left by the same amount the start marker actually
     * moved, so with start 5 and velocity 10 the start stops at 0 and the end moves only 5.
     */
    override fun markerLeft(marker: MarkerView, velocity: Int) {
        mKeyDown = true
        if (marker == binding?.startmarker) {
            val saveStart = mStartPosition
            mStartPosition = checkPositionInRange(mStartPosition - velocity)
            mEndPosition = checkPositionInRange(mEndPosition - (saveStart - mStartPosition))
            setOffsetGoalStart()
        }
        // If the end marker sits on the start marker, it carries the start marker with it;
        // otherwise only the end marker moves.
        if (marker == binding?.endmarker) {
            if (mEndPosition == mStartPosition) {
                mEndPosition = checkPositionInRange(mEndPosition - velocity)
                mStartPosition = mEndPosition
            } else {
                mEndPosition = checkPositionInRange(mEndPosition - velocity)
            }
            setOffsetGoalEnd()
        }
        updateDisplay()
    }

    /**
     * Mirror of markerLeft. Moving the start marker shifts the end marker by the same amount, and
     * both are clamped only at mMaxPosition.
     */
    override fun markerRight(marker: MarkerView, velocity: Int) {
        Log.d(TAG, "Marker Right")
        mKeyDown = true
        if (marker == binding?.startmarker) {
            val saveStart = mStartPosition
            mStartPosition += velocity
            if (mStartPosition > mMaxPosition) mStartPosition = mMaxPosition
            mEndPosition += mStartPosition - saveStart
            if (mEndPosition > mMaxPosition) mEndPosition = mMaxPosition
            setOffsetGoalStart()
        }
        if (marker == binding?.endmarker) {
            mEndPosition += velocity
            if (mEndPosition > mMaxPosition) mEndPosition = mMaxPosition
            setOffsetGoalEnd()
        }
        updateDisplay()
    }

    override fun markerEnter(marker: MarkerView?) {
        Log.d(TAG, "Marker Enter")
    }

    /**
     * Clearing mKeyDown lets waveformDraw resume the scroll easing toward the goal.
     */
    override fun markerKeyUp() {
        Log.d(TAG, "Marker UP")
        mKeyDown = false
        updateDisplay()
    }

    /**
     * Sets the scroll goal for the focused marker without redrawing, then redraws 10 ms later.
     */
    override fun markerFocus(marker: MarkerView?) {
        Log.d(TAG, "Marker Focus")
        mKeyDown = false
        if (marker == binding?.startmarker) {
            setOffsetGoalStartNoUpdate()
        } else {
            setOffsetGoalEndNoUpdate()
        }

        mHandler.postDelayed({ updateDisplay() }, 10)
    }

    /**
     * The selection is converted from pixels to seconds and then to frames for SoundFile, and to
     * decimal times taken from the minute and second text for the request body.
     */
    private fun createFileAndUpdate(hasPermissionToUpload: Boolean) {
        Log.d(TAG, "createFileAndUpdate() called with: hasPermissionToUpload = $mSong")

        binding?.let { binding ->
            val context = context ?: return@let

            val startTimeInSeconds = binding.cutWaveFormView.pixelsToSeconds(mStartPosition)
            val endTimeInSeconds = binding.cutWaveFormView.pixelsToSeconds(mEndPosition)

            Log.d(
                TAG,
                "createFileAndUpdate() called: start time: $startTimeInSeconds - end time: $endTimeInSeconds",
            )

            val startFrame = binding.cutWaveFormView.secondsToFrames(startTimeInSeconds)
            val endFrame = binding.cutWaveFormView.secondsToFrames(endTimeInSeconds)

            Log.d(TAG, "createFileAndUpdate() called: startFrame: $startFrame - endFrame: $endFrame")
            val startTime = timeToMinutesAndSeconds(startTimeInSeconds).convertStringToDecimal()
            val endTime = timeToMinutesAndSeconds(endTimeInSeconds).convertStringToDecimal()

            // The app files directory is created if needed, because createNewFile below fails when
            // the parent directory is missing.
            if (!context.filesDir.exists()) {
                context.filesDir.mkdirs()
            }

            // The file name is built from the subtitle and the absolute start and end seconds
            // rounded to 4 places, and is then passed through convertStringToDecimal as well.
            val fileName = "${context.filesDir}/${mSong?.subtitle}_from${abs(startTimeInSeconds.roundTo(4))}_${abs(endTimeInSeconds.roundTo(4))}.mp3"
            Log.i(TAG, "fileName: $fileName")

            val finalName = fileName.convertStringToDecimal()
            val outFile = File(finalName)

            try {
                if (!outFile.exists()) {
                    outFile.createNewFile()
                }

                // Only the frames between the two markers are written into outFile.
                mSoundFile?.WriteWAVOrMp3File(outFile, startFrame, endFrame)

                // Integer division truncates the size, so a 10.9 MB file counts as 10 and is
                // refused, while 9.99 MB counts as 9 and is accepted.
                if (outFile.length() / 1024 / 1024 < FILE_SIZE) {
                    if (hasPermissionToUpload) {
                        val description = description ?: ""
                        val ugcCreateRequestModel = UGCCreateRequestBody(
                            title = title,
                            description = description,
                            startTime = startTime,
                            endTime = endTime,
                            singerName = singerName,
                            singerId = singerId,
                            ownership = ownership,
                            groupId = groupId
                        )

                        // The clip art path becomes the image file; with no clip art it is
                        // File("").
                        val imagePath = mSong?.clipArt ?: ""
                        val imageFile = File(imagePath)

                        viewModel.uploadUGC(outFile, imageFile, ugcCreateRequestModel)
                    } else {
                        // The local branch stores the file path and the cut details through
                        // saveUgcInDB and does not upload.
                        val filePath = outFile.absolutePath
                        // Ownership falls back to YOUR_VOICE when no title dialog has set it.
                        val ugcType = ownership ?: OwnershipType.YOUR_VOICE.type
                        viewModel.saveUgcInDB(
                            filePath,
                            mSong,
                            startTime,
                            endTime,
                            title,
                            description,
                            singerName,
                            null,
                            singerId,
                            ugcType
                        )
                    }
                } else {
                    hideLoading()
                    showErrorSnack(context.getString(R.string.file_size_can_not_be_more_thn_10_mb), Snackbar.LENGTH_INDEFINITE)
                }
            } catch (e: Exception) {
                Log.i(TAG, "e: $e")
                hideLoading()

                if (outFile.exists()) {
                    outFile.delete()
                } else {
                    Log.e(TAG, "createFileAndUpdate: ")
                }
            }
        }
    }

    /**
     * Shows a real upload percentage reported by the view model.
     */
    private fun updateProgressBar(currentPercent: Int) {

        binding?.let { binding ->
            binding.includeLayoutLoading.loadingFullScreenPercentProgressbar.progress = currentPercent
            binding.includeLayoutLoading.loadingFullScreenPercentTextView.text =
                currentPercent.toString() + "%"
        }
    }

    /**
     * Counts from 0 to 100 in 40 ms steps, about four seconds in all, then moves to the final
     * step. It runs on viewModelScope, which uses the main dispatcher, so the view changes happen
     * on the UI thread.
     */
    private fun showFakeProgressBar() {
        binding?.let { binding ->
            // step the progress forward while the server finishes the ugc
            counterJob = viewModel.viewModelScope.launch {
                for (percent in 0..100) {
                    binding.includeLayoutLoading.loadingFullScreenPercentProgressbar.progress = percent
                    binding.includeLayoutLoading.loadingFullScreenPercentTextView.text = "$percent%"
                    delay(40)
                }
                showFinalStep()
            }
        }
    }

    /**
     * Swaps the progress views for the success animation. It can be reached from the message
     * observer, the showFinalStep observer or the end of the fake progress.
     */
    internal fun showFinalStep() {
        binding?.let { binding ->

            binding.includeLayoutLoading.let { includeLayoutLoading ->
                includeLayoutLoading.loadingFullScreenPercentTextView.makeGone()
                includeLayoutLoading.loadingFullScreenPercentProgressbar.makeGone()
                includeLayoutLoading.loadingAnimationView.makeGone()
                includeLayoutLoading.successAnimationView.makeVisible()

                includeLayoutLoading.loadingFullScreenDescriptionTextView.text = getString(R.string.finishing_file_for_cut)
            }
        }
    }

    private fun hideShowCase() {
        binding?.let { binding ->
            binding.cutSwipeRightAnimationView.makeGone()
            binding.cutSwipeLeftAnimationView.makeGone()
            binding.cutShowCaseBackgroundContainer.makeGone()
        }
    }

    /**
     * Fills the result panel for the ownership type. An OTHERS title such as "A - B" is split into
     * the singer "A" and the title "B"; an ownership that matches no type leaves both labels
     * unchanged.
     */
    private fun showSuccessResult() {
        binding?.let { binding ->
            val resultLayout = binding.includeLayoutResult

            when (ownership) {
                OwnershipType.YOUR_VOICE.type -> {
                    resultLayout.tvOwnershipType.text = getString(R.string.your_voice)
                    resultLayout.tvTitle.text = title ?: "بدون نام"
                }
                OwnershipType.INSTRUMENTAL.type -> {
                    resultLayout.tvOwnershipType.text = getString(R.string.instrumental_music)
                    resultLayout.tvTitle.text = title ?: "بدون نام"
                }
                OwnershipType.OTHERS.type -> {
                    resultLayout.tvOwnershipType.text = getString(R.string.others_music)
                    title?.let { safeTitle ->
                        resultLayout.tvSinger.makeVisible()
                        resultLayout.tvSinger.text = safeTitle.substringBefore(" -")
                        resultLayout.tvTitle.text = safeTitle.substringAfter("- ")
                    }
                }
            }

            // Local clip art is loaded as a file URI; without clip art a placeholder is shown.
            mSong?.clipArt?.let { clipArt ->
                resultLayout.ivAvatar.loadImage("file://$clipArt")

            } ?: resultLayout.ivAvatar.setImageResource(R.drawable.ic_placeholder)

            resultLayout.btnConfirm.setSafeOnClickListener {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }

            // The back button is rebound so leaving from the result panel also reports RESULT_OK.
            binding.ivBack.setSafeOnClickListener {
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }

            binding.includeLayoutResult.root.makeVisible()
        }
    }

    /**
     * Shows the full-screen loading overlay with a description, which is empty text when none is
     * given.
     */
    private fun showLoading(description: String = "") {
        binding?.let { binding ->
            binding.includeLayoutLoading.root.textDirection

            binding.includeLayoutLoading.root.run {
                makeVisible()
                binding.includeLayoutLoading.loadingFullScreenDescriptionTextView.text = description
            }
        }
    }

    private fun hideLoading() {
        binding?.includeLayoutLoading?.root?.makeGone()
    }

    /**
     * Pauses only if the player reports that it is playing, but it always clears mIsPlaying and
     * refreshes the icon.
     */
    @Synchronized
    private fun handlePause() {
        if (mPlayer?.isPlaying == true) {
            mPlayer?.pause()
        }
        mIsPlaying = false
        updateToggleButton()
    }

    private fun updateToggleButton() {
        if (!isEndCheck) {
            binding?.cutPlayImageView?.setImageResource(
                if (mIsPlaying) R.drawable.ic_pause_36px_vector else R.drawable.ic_play_36px_vector
            )
        }
    }

    /**
     * Starts the player from its current position; onPlay seeks before calling this.
     */
    private fun startPlayer() {
        mPlayer?.start()
        mIsPlaying = true
        updateToggleButton()
    }

    /**
     * Stops the player and gives the waveform -1 as its playback position.
     */
    private fun stopPlayer() {
        mPlayer?.stop()
        mIsPlaying = false

        binding?.let { binding ->
            with(binding.cutWaveFormView) {
                setPlayback(-1)
            }
        }
        updateToggleButton()
    }

    /**
     * Rebuilds the waveform and marker setup. The posted runnable runs after this method returns,
     * so it replaces the -1 values set below with the current marker positions.
     */
    private fun loadGui() {
        mHandler.postDelayed({
            if (mStartPosition != mLastDisplayedStartPos) mLastDisplayedStartPos = mStartPosition
            if (mEndPosition != mLastDisplayedEndPos) mLastDisplayedEndPos = mEndPosition
        }, 10)

        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)

        binding?.let { binding ->
            mDensity = dm.density
            // Marker insets and offsets scale with screen density; at density 2 they are 63, 116,
            // 20 and 20 px.
            mMarkerLeftInset = (31.82 * dm.density).toInt()
            mMarkerRightInset = (58 * dm.density).toInt()
            mMarkerTopOffset = (10 * dm.density).toInt()
            mMarkerBottomOffset = (10 * dm.density).toInt()
            binding.cutWaveFormView.setListener(this)

            mMaxPosition = 0
            mLastDisplayedStartPos = -1
            mLastDisplayedEndPos = -1
            // The sound file is handed to the waveform only if the view has none yet. mMaxPosition
            // is recomputed whenever a sound file is loaded.
            mSoundFile?.let { soundFile ->
                if (!binding.cutWaveFormView.hasSoundFile()) {
                    binding.cutWaveFormView.setSoundFile(soundFile)
                    binding.cutWaveFormView.recomputeHeights(mDensity)
                }
                mMaxPosition = binding.cutWaveFormView.maxPos()
            }

            with(binding.startmarker) {
                setListener(this@CutFragment)
                alpha = 1f
                isFocusable = true
                isFocusableInTouchMode = true
            }
            mStartVisible = true
            with(binding.endmarker) {
                setListener(this@CutFragment)
                alpha = 1f
                isFocusable = true
                isFocusableInTouchMode = true
            }
            mEndVisible = true
        }
        updateDisplay()
    }

    /**
     * Decodes the file on a worker thread. mSoundFile, totalTime and mPlayer are written there and
     * read on the main thread only after the handler post below.
     */
    private fun loadFromFile(downloadedFile: File) {
        mLoadingLastUpdateTime = currentTime
        mLoadingKeepGoing = true
        // On each progress report, the listener returns the current mLoadingKeepGoing value to
        // SoundFile.
        val listener = SoundFile.ProgressListener { fractionComplete ->
            val now: Long = currentTime
            if (now - mLoadingLastUpdateTime > 100) {
                mLoadingLastUpdateTime = now
            }
            mLoadingKeepGoing
        }

        mLoadSoundFileThread = object : Thread() {
            override fun run() {
                try {
                    mSoundFile = SoundFile.create(downloadedFile, listener)
                    totalTime = mSoundFile?.getTotalTime(downloadedFile)

                    mPlayer = CutSoundPlayer(mSoundFile)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Errors and success are posted back to the main thread only while loading is
                    // still wanted, so nothing is posted after onDestroy clears the flag.
                    if (mLoadingKeepGoing) {
                        mHandler.post {
                            hideLoading()
                            showErrorSnack(e.localizedMessage ?: e.toString(), Snackbar.LENGTH_INDEFINITE)
                        }
                    }

                    return
                }
                if (mLoadingKeepGoing) {
                    mHandler.post { finishOpeningSoundFile() }
                }
            }
        }
        mLoadSoundFileThread?.start()
    }

    /**
     * Toggles playback, and does nothing until the player exists. The end of the window depends on
     * where playback starts: with markers at 100..300, a start at 50 ends at the start marker, a
     * start at 350 ends at the end of the track, and a start at 200 ends at the end marker.
     */
    @Synchronized
    private fun onPlay(startPosition: Int, playCompleteSound: Boolean = false) {
        if (mIsPlaying) {
            handlePause()
            return
        }

        if (mPlayer == null) {
            // Not initialized yet
            return
        }

        binding?.let { binding ->
            try {
                mPlayStartMsec = binding.cutWaveFormView.pixelsToMillisecs(startPosition)

                mPlayEndMsec = if (playCompleteSound) {
                    binding.cutWaveFormView.pixelsToMillisecs(mMaxPosition)
                } else {
                    if (startPosition < mStartPosition) {
                        binding.cutWaveFormView.pixelsToMillisecs(mStartPosition)
                    } else if (startPosition > mEndPosition) {
                        binding.cutWaveFormView.pixelsToMillisecs(mMaxPosition)
                    } else {
                        binding.cutWaveFormView.pixelsToMillisecs(mEndPosition)
                    }
                }

                // playCompleteSound resumes from the player's current position instead of seeking
                // to the start pixel; on completion the player is paused.
                with(mPlayer) {
                    this?.setOnCompletionListener { handlePause() }
                    this?.seekTo(if (playCompleteSound) this?.currentPosition ?: 0 else mPlayStartMsec)
                }
                startPlayer()
                updateDisplay()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs on the main thread after decoding. The sound file goes to the waveform first, because
     * mMaxPosition and resetPositions convert through the waveform.
     */
    private fun finishOpeningSoundFile() {
        binding?.let { binding ->
            binding.cutWaveFormView.setSoundFile(mSoundFile)
            binding.cutWaveFormView.recomputeHeights(mDensity)

            mMaxPosition = binding.cutWaveFormView.maxPos()
            mLastDisplayedStartPos = -1
            mLastDisplayedEndPos = -1

            // Scroll and fling state are cleared so the new track starts at the left edge.
            mTouchDragging = false
            mOffset = 0
            mOffsetGoal = 0
            mFlingVelocity = 0

            resetPositions()
            if (mEndPosition > mMaxPosition) mEndPosition = mMaxPosition

            hideLoading()
            with(binding.startmarker) {
                makeVisible()
            }
            with(binding.endmarker) {
                makeVisible()
            }

            // Focusing the start marker sets the scroll goal to it; the hint tour then starts, and
            // its completion plays the selection.
            markerFocus(binding.startmarker)

            handleShowCaseQueue()
        }

        updateDisplay()

        displayShowCase()
    }

    /**
     * Builds a four-step hint tour. showOnce gives each step its own key, and the completion
     * listener starts playback at the start marker.
     */
    private fun handleShowCaseQueue() {
        binding?.let { binding ->
            activity?.let { safeActivity ->
                val cutMarkerView = FancyShowCaseView.Builder(safeActivity)
                    .focusOn(binding.startmarker)
                    .customView(R.layout.show_case_cut_marker, null)
                    .showOnce(CASE_CUT_MARKER)
                    .build()

                val cutSelectedView = FancyShowCaseView.Builder(safeActivity)
                    .focusOn(binding.cutPlayPartImageView)
                    .customView(R.layout.show_case_cut_selected, null)
                    .showOnce(CASE_CUT_SELECTED)
                    .build()

                val cutPlayView = FancyShowCaseView.Builder(safeActivity)
                    .focusOn(binding.cutPlayImageView)
                    .customView(R.layout.show_case_cut_play, null)
                    .showOnce(CASE_CUT_PLAY)
                    .build()

                val cutResetView = FancyShowCaseView.Builder(safeActivity)
                    .focusOn(binding.cutResetTextView)
                    .customView(R.layout.show_case_cut_reset, null)
                    .showOnce(CASE_CUT_RESET)
                    .build()

                val queue = FancyShowCaseQueue()
                queue.add(cutMarkerView)
                queue.add(cutSelectedView)
                queue.add(cutPlayView)
                queue.add(cutResetView)
                queue.setCompleteListener(object : OnCompleteListener {
                    override fun onComplete() {
                        onPlay(mStartPosition)
                    }
                })
                queue.show()
            }
        }
    }

    /**
     * Redraws everything from the shared fields. It first updates the time labels and the
     * playhead, then moves the scroll by fling inertia or by easing, then pushes the markers and
     * scroll to the waveform and places the marker views.
     */
    @Synchronized
    private fun updateDisplay() {
        binding?.let { binding ->
            val startTimeInSeconds = binding.cutWaveFormView.pixelsToSeconds(mStartPosition)
            binding.cutPassedTimeTextView.text = timeToMinutesAndSeconds(startTimeInSeconds)

            val endTimeInSeconds = binding.cutWaveFormView.pixelsToSeconds(mEndPosition)
            binding.cutTotalTimeTextView.text = timeToMinutesAndSeconds(endTimeInSeconds)

            // While playing, the playhead follows the player, and the scroll goal keeps it
            // centered. In part-play the player is paused once it passes mPlayEndMsec.
            if (mIsPlaying) {
                val now = mPlayer?.currentPosition ?: 0
                val frames = binding.cutWaveFormView.millisecsToPixels(now)

                with(binding.cutWaveFormView) {
                    setPlayback(frames)
                    setOffsetGoalNoUpdate(frames - mWidth / 2)
                }
                now.let {
                    if (it >= mPlayEndMsec) {
                        if (isEndCheck) handlePause()
                    }
                }
            }

            // During a drag the touch handlers set mOffset directly, so inertia and easing are
            // skipped.
            if (!mTouchDragging) {
                var offsetDelta: Int
                // Inertia: a velocity of 400 moves the scroll by 13 px, then drops to 320, 240 and
                // so on down to 0. The scroll stops at either end, with the right limit where
                // mOffset plus half the width reaches mMaxPosition.
                if (mFlingVelocity != 0) {
                    offsetDelta = mFlingVelocity / 30 // If the user is flinging, apply inertia.
                    mFlingVelocity = if (mFlingVelocity > 80) {
                        mFlingVelocity - 80
                    } else if (mFlingVelocity < -80) {
                        mFlingVelocity + 80
                    } else {
                        0
                    }

                    mOffset += offsetDelta
                    if (mOffset + mWidth / 2 > mMaxPosition) {
                        mOffset = mMaxPosition - mWidth / 2
                        mFlingVelocity = 0
                    }
                    if (mOffset < 0) {
                        mOffset = 0
                        mFlingVelocity = 0
                    }
                    mOffsetGoal = mOffset
                } else {
                    // Easing: each call covers a tenth of the remaining distance when it is over
                    // 10 px and 1 px otherwise. With a goal of 200 from 0, the scroll moves 20,
                    // then 18, and so on.
                    offsetDelta = mOffsetGoal - mOffset
                    // Move the offset gradually towards the goal.
                    if (offsetDelta > 10) {
                        offsetDelta /= 10
                    } else if (offsetDelta > 0) {
                        offsetDelta = 1
                    } else if (offsetDelta < -10) {
                        offsetDelta /= 10
                    } else if (offsetDelta < 0) {
                        offsetDelta = -1
                    } else {
                        offsetDelta = 0
                    }

                    mOffset += offsetDelta
                }
            }

            with(binding.cutWaveFormView) {
                setParameters(
                    mStartPosition,
                    mEndPosition,
                    mOffset
                )
                invalidate()
            }

            binding.startmarker.contentDescription = "${resources.getText(R.string.start_marker)} ${formatTime(mStartPosition)}"

            binding.endmarker.contentDescription = "${resources.getText(R.string.end_marker)} ${formatTime(mEndPosition)}"

            binding.cutPlayImageView.setImageResource(
                if (mIsPlaying) R.drawable.ic_pause_36px_vector else R.drawable.ic_play_36px_vector
            )

            // A marker scrolled fully off the left edge is hidden with alpha 0 and pinned at x 0.
            // It reappears after a short post when it comes back into view.
            var startX = mStartPosition - mOffset - mMarkerLeftInset
            if (startX + binding.startmarker.width >= 0) {
                if (!mStartVisible) {

                    // Delay this to avoid flicker
                    mHandler.postDelayed({
                        mStartVisible = true
                        with(binding.startmarker) {
                            alpha = 1f
                        }
                    }, 10)
                }
            } else {
                if (mStartVisible) {
                    with(binding.startmarker) {
                        alpha = 0f
                    }
                    mStartVisible = false
                }
                startX = 0
            }

            // The end marker sits so that its right edge, plus mMarkerRightInset, lines up with
            // the end position.
            var endX = mEndPosition - mOffset - binding.endmarker.width + mMarkerRightInset
            if (endX + binding.endmarker.width >= 0) {
                if (!mEndVisible) {
                    // Delay this to avoid flicker
                    mHandler.postDelayed({
                        mEndVisible = true
                        with(binding.endmarker) {
                            alpha = 1f
                        }
                    }, 0)
                }
            } else {
                if (mEndVisible) {
                    with(binding.endmarker) {
                        alpha = 0f
                    }
                    mEndVisible = false
                }
                endX = 0
            }

            with(
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            ) {
                // The negative right and bottom margins equal the marker size, so the marker is
                // laid out at its own size from the left and top margins.
                setMargins(
                    startX, mMarkerTopOffset, -binding.startmarker.width,
                    -binding.startmarker.height
                )
                binding.startmarker.layoutParams = this
            }

            with(
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
            ) {
                // The end marker is placed at the bottom of the waveform, lifted by
                // mMarkerBottomOffset; its negative margins use the start marker's size.
                setMargins(
                    endX,
                    binding.cutWaveFormView.measuredHeight - binding.endmarker.height - mMarkerBottomOffset,
                    -binding.startmarker.width,
                    -binding.startmarker.height
                )
                binding.endmarker.layoutParams = this
            }
        }
    }

    /**
     * The start marker goes to 0 s. The end marker goes to the track end when the track is under a
     * minute and shorter than 35 s; for example, 20500 ms gives 0 min 20 s, so the end is at 20 s,
     * while 95000 ms gives 1 min, so the end is at 35.5 s.
     */
    private fun resetPositions() {
        binding?.let { binding ->
            mStartPosition = binding.cutWaveFormView.secondsToPixels(DEFAULT_MARKER_START_TIME)

            val totalTimeOrZero = totalTime ?: 0
            val minutes = totalTimeOrZero.toLong() / TimeUnit.MINUTES.toMillis(1)
            val seconds = totalTimeOrZero.toLong() % TimeUnit.MINUTES.toMillis(1) / TimeUnit.SECONDS.toMillis(1)

            Log.d(TAG, "resetPositions() called: $minutes >>>> $seconds")
            mEndPosition = if (minutes == 0L && seconds < MAX_CUT_TIME) {
                binding.cutWaveFormView.secondsToPixels(seconds.toDouble())
            } else {
                binding.cutWaveFormView.secondsToPixels(DEFAULT_MARKER_END_TIME)
            }
        }
    }

    /**
     * Clamps a pixel position to 0..mMaxPosition, so -5 becomes 0.
     */
    private fun checkPositionInRange(pos: Int): Int {
        return when {
            pos < 0 -> 0
            pos > mMaxPosition -> mMaxPosition
            else -> pos
        }
    }

    /**
     * Centers a marker on screen: with the marker at 700 and a width of 400, the scroll goal is
     * 500.
     */
    private fun setOffsetGoalStart() {
        setOffsetGoal(mStartPosition - mWidth / 2)
    }

    private fun setOffsetGoalStartNoUpdate() {
        setOffsetGoalNoUpdate(mStartPosition - mWidth / 2)
    }

    private fun setOffsetGoalEnd() {
        setOffsetGoal(mEndPosition - mWidth / 2)
    }

    private fun setOffsetGoalEndNoUpdate() {
        setOffsetGoalNoUpdate(mEndPosition - mWidth / 2)
    }

    private fun setOffsetGoal(offset: Int) {
        setOffsetGoalNoUpdate(offset)
        updateDisplay()
    }

    /**
     * Ignored during a drag. The goal is clamped so that the center never passes mMaxPosition;
     * when the track is narrower than half the view, the second check brings the goal back to 0.
     */
    private fun setOffsetGoalNoUpdate(offset: Int) {
        if (mTouchDragging) {
            return
        }
        mOffsetGoal = offset

        if (mOffsetGoal + mWidth / 2 > mMaxPosition) mOffsetGoal = mMaxPosition - mWidth / 2
        if (mOffsetGoal < 0) mOffsetGoal = 0
    }

    /**
     * Returns an empty string until the waveform is initialized; the result only fills the marker
     * accessibility descriptions.
     */
    private fun formatTime(pixels: Int): String {
        binding?.let { binding ->
            if (binding.cutWaveFormView.isInitialized) {
                return binding.cutWaveFormView.pixelsToSeconds(pixels).formatDecimal()
            }
        }

        return ""
    }

    /**
     * Monotonic milliseconds, used only for differences such as the tap length and the loader
     * throttle.
     */
    private val currentTime: Long
        get() = System.nanoTime() / 1000000


    private fun showGroupPurchaseDialog() {
        val action = CutFragmentDirections.actionCutFragmentToGroupsUgcBottomSheet()
        findNavController().navigate(action)
    }

    private fun showYourVoiceTitleDialog() {
        val action = CutFragmentDirections.actionCutFragmentToYourVoiceBottomSheet()
        findNavController().navigate(action)
    }

    /**
     * Reached from the title sheets, so it repeats the same 10 to 35 s check before acting.
     */
    private fun checkData() {
        binding?.let { binding ->
            val startTimeInSeconds = binding.cutWaveFormView.pixelsToSeconds(mStartPosition)
            val endTimeInSeconds = binding.cutWaveFormView.pixelsToSeconds(mEndPosition)
            val cutTime = endTimeInSeconds - startTimeInSeconds

            if (cutTime.toInt() < MIN_CUT_TIME) {
                showErrorSnack(getString(R.string.choose_a_longer_duration), Snackbar.LENGTH_INDEFINITE)
                return
            }

            if (cutTime.toInt() > MAX_CUT_TIME) {
                showErrorSnack(getString(R.string.choose_a_shorter_duration), Snackbar.LENGTH_INDEFINITE)
                return
            }

            when (cutType) {
                CutType.CUT_URL -> {
                    mSong?.let {
                        val action =
                            CutFragmentDirections.actionGlobalTonePurchaseBottomSheet(
                                PurchaseToneArgType.ManualCut(
                                    it,
                                    timeToMinutesAndSeconds(startTimeInSeconds),
                                    timeToMinutesAndSeconds(endTimeInSeconds)
                                )
                            )
                        findNavController().navigate(action)
                    }
                }
                // Without a group, the server is asked for upload permission, and the answer
                // arrives at checkedUGCData; with a group, the file is cut and uploaded at once.
                CutType.CUT_FILE -> {
                    if (groupId == null) {
                        showLoading()
                        viewModel.checkUGCStatus()
                    } else {
                        showLoading(getString(R.string.uploading_ugc_mp3_data))
                        createFileAndUpdate(hasPermissionToUpload = true)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Uses CUSTOM_CONFIRM, so submitting this dialog finishes the activity with RESULT_OK.
     */
    private fun showConfirmDialog() {
        val model = DialogModel(
            title = "",
            description = getString(R.string.create_cut_confirmation_text),
            cancelable = false,
            submitButtonText = getString(R.string.okay),
            dialogMode = DialogMode.SINGLE_BUTTON,
            dialogId = CUSTOM_CONFIRM
        )

        val action = CutGraphDirections.actionGlobalCustomBottomSheet(model)
        findNavController().navigate(action)
    }

    /**
     * Uses CUSTOM_DRAFT, which also finishes the activity once submitted.
     */
    private fun showErrorMessageDialog(errorMessage: String) {
        val model = DialogModel(
            description = errorMessage,
            cancelable = false,
            submitButtonText = getString(R.string.okay),
            dialogMode = DialogMode.SINGLE_BUTTON,
            dialogId = CUSTOM_DRAFT
        )

        val action = CutGraphDirections.actionGlobalCustomBottomSheet(model)
        findNavController().navigate(action)
    }

    /**
     * The info text is HTML converted to plain text; DialogMode.NONE is passed for the dialog.
     */
    private fun showInfoDialog() {
        val model = DialogModel(
            title = getString(R.string.cut_page),
            description = Html.fromHtml(getString(R.string.cut_page_info_text)).toString(),
            dialogMode = DialogMode.NONE
        )
        val action = CutGraphDirections.actionGlobalCustomBottomSheet(model)
        findNavController().navigate(action)
    }

    /**
     * join blocks the caller until the worker ends; it is called from onDestroy on the main
     * thread, so that call waits for the download or decode to finish.
     */
    private fun closeThread(thread: Thread?) {
        if (thread != null && thread.isAlive) {
            try {
                thread.join()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * API errors hide any loading overlay before the message is shown.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        hideLoading()
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    /**
     * The keep-going flag is cleared before the joins, so the loader thread posts nothing back.
     * The jobs are then cancelled, the player is released, and binding is cleared, so later posts
     * find no views.
     */
    override fun onDestroy() {
        mLoadingKeepGoing = false
        closeThread(downloadFileThread)
        closeThread(mLoadSoundFileThread)

        mLoadSoundFileThread = null
        showCaseJob?.cancel()
        counterJob?.cancel()
        mPlayer?.release()
        mPlayer = null
        binding = null

        super.onDestroy()
    }
}
