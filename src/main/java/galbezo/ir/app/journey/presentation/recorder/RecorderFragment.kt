/*
 * Records audio from the microphone into a timestamped file in the app's external Music directory,
 * shows a running timer while recording, and passes the finished recording to the cut screen. A
 * microphone tap checks the record-audio permission and calls startRecording. That configures a
 * MediaRecorder and starts a self-reposting handler loop that calls tick every 100 ms. The minutes
 * and seconds fields written by tick are later read by gotoCutPage to enforce the minimum length
 * and to build the recording name. Every exit path goes through stopRecording, which stops the
 * tick loop and deletes the file unless it is asked to keep it.
 */
package galbezo.ir.app.journey.presentation.recorder

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.text.Html
import android.util.Log
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentRecorderBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.UGC
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.presentation.customdialog.DialogMode
import galbezo.ir.app.journey.presentation.customdialog.DialogModel
import galbezo.ir.app.journey.presentation.cut.CutActivityContract
import galbezo.ir.app.journey.presentation.cut.CutActivityData
import galbezo.ir.app.journey.presentation.cut.CutFileType
import galbezo.ir.app.journey.presentation.cut.CutType
import galbezo.ir.app.journey.util.convertStringToDecimal
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Date
import java.util.Locale
import kotlin.math.abs

@AndroidEntryPoint
class RecorderFragment :
    Hilt_RecorderFragment<EmptyViewModel, FragmentRecorderBinding>() {
    override val viewModel: EmptyViewModel by viewModels()
    private val playerViewModel: SongPlayerViewModel by activityViewModels()

    /**
     * Elapsed recording time, split into minutes and seconds within the minute, written by tick on
     * every 100 ms pass.
     */
    private var minutes = 0
    private var seconds = 0
    /**
     * Taken from elapsedRealtime, so changes to the wall clock do not affect the timer; reset to 0
     * by stopRecording.
     */
    private var mStartTime: Long = 0
    /**
     * Ring buffer of the last 100 sampled max amplitudes, one sample per tick while a recorder
     * exists.
     */
    private val amplitudes = IntArray(100)
    private var amplitudeIndex = 0
    val mHandler = Handler()
    private var mRecorder: MediaRecorder? = null
    private var mOutputFile: File? = null
    /**
     * Null means a standalone recording; otherwise the recording is saved into this group and the
     * result pops back to the group detail screen.
     */
    private var groupId: Int? = null

    // Schedule a new tick
    private val mTickExecutor by lazy {
        object : Runnable {
            override fun run() {
                tick()
                mHandler.postDelayed(this, 100)
            }
        }
    }

    private val args by navArgs<RecorderFragmentArgs>()

    /**
     * On RESULT_OK the navigation pops back to the UGC list or the group detail screen, keeping
     * that destination (inclusive = false). Any other result only logs.
     */
    private val openCutActivity =
        registerForActivityResult(CutActivityContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (groupId == null) {
                    gotoUGCPage()
                } else {
                    findNavController().popBackStack(R.id.groupDetailFragment, false)
                }
            } else {
                Log.d(TAG, "openCutActivity: result not ok")
            }
        }

    /**
     * If the permission is denied, nothing happens and the UI stays in idle mode.
     */
    private val audioPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { permissionGranted ->
            if (permissionGranted) {
                startRecording()
            }
        }

    companion object {
        /**
         * Minimum length in seconds, compared against seconds only while minutes is 0.
         */
        private const val RECORD_MIN_TIME = 10
        private const val RECORDER_PAGE = "RecorderPage"
        val TAG = RecorderFragment::class.java.name
        val FRAGMENT_NAME = "RecorderFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The player view model is shared with the activity, so any playback is stopped when this
        // screen opens.
        playerViewModel.stop()
        // The navigation argument uses -1 to mean "no group".
        if (args.groupId != -1) {
            groupId = args.groupId
        }
        binding?.apply {
            setRecordMode(false)
            recorderBackImageView.setSafeOnClickListener {
                // Back discards the current recording before leaving.
                stopRecording(false)
                findNavController().popBackStack()
            }
            recorderInfoImageView.setSafeOnClickListener {
                showInfoDialog()
            }
            microphoneAnimationView.setSafeOnClickListener {
                // Runtime permissions exist only from API 23; older devices grant RECORD_AUDIO at
                // install time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (isRecordAudioAndWriteStoragePermissionsGranted())
                        startRecording()
                    else
                        audioPermission.launch(Manifest.permission.RECORD_AUDIO)
                } else {
                    startRecording()
                }
            }
            recorderStopImageView.setSafeOnClickListener {
                setRecordMode(false)
                stopRecording(false)
            }
            recorderConfirmImageView.setSafeOnClickListener {
                gotoCutPage()
            }
        }
    }

    /**
     * Checks only RECORD_AUDIO, despite the name.
     */
    private fun isRecordAudioAndWriteStoragePermissionsGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * True shows the recording controls and hides the microphone and info text; false does the
     * reverse. INVISIBLE keeps each view's layout space, so the screen does not shift between
     * modes.
     */
    private fun setRecordMode(visibility: Boolean) {
        binding?.apply {
            recorderStopImageView.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
            recorderAnimationView.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
            microphoneAnimationView.visibility = if (visibility) View.INVISIBLE else View.VISIBLE
            infoTextView.visibility = if (visibility) View.INVISIBLE else View.VISIBLE
            recorderStopTextView.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
            recorderConfirmImageView.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
            recorderConfirmTextView.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
            recorderTimeTextView.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun gotoCutPage() {

        // Example: at 0:07 the recording is discarded and an indefinite snackbar offers to record
        // again. At 1:03, minutes is 1 and the check passes.
        if (minutes == 0 && seconds < RECORD_MIN_TIME) {
            stopRecording(false)
            setRecordMode(false)
            val errorText = getString(R.string.record_file_length_can_not_less_than_ten_sec)
            showErrorSnack(errorText, Snackbar.LENGTH_INDEFINITE) {
                startRecording()
            }
            return
        }

        // A recorder output file that has vanished is discarded, and no cut screen is opened.
        if (mOutputFile != null && !mOutputFile!!.exists()) {
            stopRecording(false)
            return
        }
        // Passing true keeps the file on disk so the cut screen can read it.
        stopRecording(true)

        setRecordMode(false)

        // The id is the absolute value of the lower 32 bits of the current millisecond time.
        val ugc = UGC(
            id = abs(System.currentTimeMillis().toInt()),
            name = getRecordName(),
            filePath = mOutputFile?.absolutePath
        )

        playerViewModel.stop()
        openCutActivity.launch(
            CutActivityData(
                ugc,
                CutType.CUT_FILE,
                if (groupId == null) CutFileType.RECORD else CutFileType.GROUP,
                groupId
            )
        )
    }

    private fun getRecordName(): String {
        // LocalDateTime needs API 26. Older devices use epoch millis instead. minutes and seconds
        // are concatenated with no separator, so 1:05 contributes "15".
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ("Pishvaz-record-" + minutes + seconds + LocalDateTime.now()).convertStringToDecimal()
        } else {
            ("Pishvaz-record-" + minutes + seconds + System.currentTimeMillis()).convertStringToDecimal()
        }
    }

    private fun gotoUGCPage() {
        findNavController().popBackStack(R.id.ugcFragment, false)
    }

    private fun showInfoDialog() {
        val dialog = DialogModel(
            title = getString(R.string.record_audio_page),
            description = Html.fromHtml(getString(R.string.record_audio_page_info_text)).toString(),
            dialogMode = DialogMode.NONE
        )
        findNavController().navigate(
            MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(
                dialog
            )
        )
    }


    override fun onErrorHappened(apiError: ErrorModel) {

    }

    override fun onNoNetworkConnection() {

    }

    /**
     *  Start Record Audio with MediaRecorder
     */
    private fun startRecording() {
        setRecordMode(true)
        binding?.recorderAnimationView?.playAnimation()
        // MediaRecorder requires this order: audio source, then output format, then encoder and
        // its settings. setOutputFile must come before prepare. The bit rate is 48,000 bps and the
        // sampling rate is 16,000 Hz.
        mRecorder = MediaRecorder()
        mRecorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioEncodingBitRate(48000)

            setAudioSamplingRate(16000)
        }

        mOutputFile = getOutputFile()

        // Creates the Music directory if it does not exist yet, so that prepare can open the
        // output path.
        mOutputFile?.parentFile?.mkdirs()

        Log.i("ttt", "startRecording: ${mOutputFile?.absolutePath}")

        mRecorder?.setOutputFile(mOutputFile?.absolutePath)
        try {
            mRecorder!!.prepare()
            mRecorder!!.start()
            // The start time and the tick loop are set only once start succeeds. If prepare or
            // start throws, the recorder is released and the UI leaves record mode.
            mStartTime = SystemClock.elapsedRealtime()
            mHandler.postDelayed(mTickExecutor, 100)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            abortRecording(e)
        } catch (e: IOException) {
            e.printStackTrace()
            abortRecording(e)
        }
    }

    /**
     * Called when prepare or start fails, so the recorder is released without calling stop. The
     * partial file is deleted, and the snackbar action retries startRecording.
     */
    private fun abortRecording(e: Exception) {
        binding?.recorderAnimationView?.cancelAnimation()
        mRecorder?.release()
        mRecorder = null
        mOutputFile?.delete()
        setRecordMode(false)
        showErrorSnack(e.localizedMessage ?: e.toString(), Snackbar.LENGTH_LONG) {
            startRecording()
        }
    }

    /**
     * Callers use this even when nothing is recording. With mRecorder null, stop and release are
     * skipped through the safe calls. Exceptions from stop or release are caught and only printed.
     * The tick loop is removed in every case.
     */
    private fun stopRecording(saveFile: Boolean) {
        binding?.recorderAnimationView?.cancelAnimation()
        try {
            mRecorder?.stop()
            mRecorder?.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mRecorder = null
        mStartTime = 0
        mHandler.removeCallbacks(mTickExecutor)
        // Passing false deletes the output file. Only gotoCutPage passes true, to keep the
        // recording.
        if (!saveFile && mOutputFile != null) {
            mOutputFile!!.delete()
        }
    }

    private fun getOutputFile(): File {

        // Millisecond timestamp in English locale, so the digits stay Latin. Example:
        // RECORDING_20240101_093005123.m4a.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ENGLISH).format(Date())
        return File("${context?.getExternalFilesDir(Environment.DIRECTORY_MUSIC)}" + "/RECORDING_" + timeStamp + ".m4a")
    }

    fun tick() {
        // Milliseconds since recording started. Example: 75,400 ms gives minutes 1, seconds 75 %
        // 60 = 15 and tenths 4, and the timer shows "01:15".
        val time = if (mStartTime < 0) 0 else SystemClock.elapsedRealtime() - mStartTime

        minutes = (time / 60000).toInt()
        seconds = (time / 1000).toInt() % 60

        val minutes = minutes
        val seconds = seconds
        val tenths = (time / 100 % 10).toInt()

        // Updates the text color before the text itself on every tick.
        updateTimerTextColor(minutes, seconds)

        // Pads to two digits. Minutes are not capped, so 100 minutes shows "100".
        val mins = if (minutes < 10) "0$minutes" else minutes.toString()
        val secs = if (seconds < 10) "0$seconds" else seconds.toString()

        binding?.recorderTimeTextView?.text = "$mins:$secs"

        // The index wraps from 99 back to 0, overwriting the oldest amplitude sample.
        if (mRecorder != null) {
            amplitudes[amplitudeIndex] = (mRecorder?.maxAmplitude) ?: 0
            amplitudeIndex = if (amplitudeIndex >= amplitudes.size - 1) {
                0
            } else {
                amplitudeIndex + 1
            }
        }

    }

    /**
     * Red below 10 seconds, which matches RECORD_MIN_TIME. Green from 0:10 through the first
     * minute. Yellow from 1:00 on. Because sec is already taken modulo 60, the 10..60 range tops
     * out at 59 in practice.
     */
    private fun updateTimerTextColor(min: Int, sec: Int) {
        binding?.let {
            if (min == 0 && sec < 10) {
                it.recorderTimeTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorRed
                    )
                )
            } else if (min == 0 && (sec in 10..60)) {
                it.recorderTimeTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.green
                    )
                )

            } else {
                it.recorderTimeTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.yellow
                    )
                )

            }
        }

    }

    /**
     * Leaving the view discards any recording in progress and stops the tick loop, so it does not
     * keep posting updates after the view is gone.
     */
    override fun onDestroyView() {
        stopRecording(false)
        super.onDestroyView()
    }

}
