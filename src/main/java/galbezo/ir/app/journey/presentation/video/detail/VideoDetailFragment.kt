/*
 * Shows one video's detail screen. For a video id it asks the view model for a play link and
 * metadata, plays the link in an ExoPlayer inside the binding's player view, and lets the user
 * move to a next video, a previous video, or a related one. The view model's LiveData observers
 * drive everything: a play link rebuilds the player, a detail fills the texts and refreshes the
 * next and previous buttons, and nextVideos supplies the forward candidates. prevVideoStack
 * records the ids the user moved forward from, and loadNextVideo is the single path for switching
 * videos. The player is built in onStart or onResume and released in onStop or onPause, depending
 * on API level, and its saved position lets a rebuilt player resume. When playback ends, an
 * overlay offers the next video and a countdown loads it automatically.
 */
package galbezo.ir.app.journey.presentation.video.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentVideoDetailBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Video
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.video.cutlist.VideoCutListFragment
import galbezo.ir.app.journey.util.TransitionAnimation
import galbezo.ir.app.journey.util.convertToPixel
import galbezo.ir.app.journey.util.delayOnLifecycle
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.view.MyTrackSelectionView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.util.Util
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.jetbrains.anko.bundleOf

@AndroidEntryPoint
class VideoDetailFragment : Hilt_VideoDetailFragment<FragmentVideoDetailBinding, VideoDetailCallback, VideoDetailViewModel?>(), VideoDetailCallback {
    /**
     * Taken from the loaded detail's song and passed as "song_id" to the cut-list screen; it stays
     * null until a detail has arrived.
     */
    var songId: Int? = null
    /**
     * Last play link received. When it is non-null, onStart or onResume can rebuild the player
     * without a new request, and onActivityCreated skips requesting the link again.
     */
    private var videoUrl: String? = null
    private var mAudioManager: AudioManager? = null

    private var trackSelector: DefaultTrackSelector? = null
    /**
     * Auto-advance timer created at STATE_ENDED. It is cancelled when another video loads, when
     * the overlay is closed, and in onDestroyView, so onFinish cannot load a video later.
     */
    var mCountDownTimer: CountDownTimer? = null
    private var player: SimpleExoPlayer? = null
    private var videoId: Int? = null
    /**
     * This field, currentWindow and playbackPosition are saved by releasePlayer and applied by
     * initializePlayer. loadNextVideo resets them to true, 0 and 0 so a new video starts from the
     * beginning.
     */
    private var playWhenReady = true
    private var currentWindow = 0
    /**
     * Ids of the videos the user moved forward from, with the most recent at the end. Previous
     * pops from the end, and getNextRandomVideo skips every id in it.
     */
    val prevVideoStack = ArrayDeque<Int>()
    private var playbackPosition: Long = 0
    private var mAdapter: VideoDetailAdapter? = null
    /**
     * Forward candidates from nextVideos. When this is null or empty, the next button is disabled
     * and getNextRandomVideo returns null.
     */
    var mVideoList: List<Video>? = null
    override val progressBar: ProgressBar? = null
    var isFullScreen: Boolean = false
    /**
     * False while the next-video overlay is showing; the controller visibility listener then hides
     * the controller as soon as it appears.
     */
    var showController: Boolean = true

    override val viewModel: VideoDetailViewModel by viewModels()
    override val toolBarId: Int = 0

    override val layoutId: Int = R.layout.fragment_video_detail

    override var title: String = "Video detail"

    override var menuId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 for a missing key, so the containsKey check keeps videoId null instead
        // of 0.
        arguments?.let { bundle ->
            if (bundle.containsKey(EXTRA_VIDEO_ID))
                videoId = bundle.getInt(EXTRA_VIDEO_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            rvVideoList.setHasFixedSize(true)
            mAdapter = VideoDetailAdapter(this@VideoDetailFragment)
            rvVideoList.adapter = mAdapter

            this.ivBack.setSafeOnClickListener {
                activity?.onBackPressed()
            }

            this.btnShowTones.setSafeOnClickListener {
                // songId can still be null here if the detail has not loaded yet.
                navigationListener?.navigateTo(VideoCutListFragment().apply {
                    arguments = bundleOf(
                        "song_id" to songId
                    )
                }, VideoCutListFragment.FRAGMENT_NAME, TransitionAnimation.FADE, true, false)
            }

            playerView.setControllerVisibilityListener { hidden ->
                Log.d(TAG, "setControllerVisibilityListener: $hidden ")
                // Keeps the controller from reappearing over the next-video overlay while
                // showController is false.
                if (!showController) playerView.hideController()
            }

            val btnNext = playerView.findViewById<ImageButton>(R.id.btn_next)
            btnNext.setSafeOnClickListener {
                val nextVideo: Video? = getNextRandomVideo()
                nextVideo?.id?.let { loadNextVideo(it, false) }
            }

            val btnPrevious = playerView.findViewById<ImageButton>(R.id.btn_previous)
            btnPrevious.setSafeOnClickListener {
                // Passes goingBack = true so the current id is not pushed. For example, after
                // A→B→C the stack is [A, B]; pressing previous loads B and leaves [A].
                if (!prevVideoStack.isEmpty())
                    prevVideoStack.removeLastOrNull()?.let { loadNextVideo(it, true) }
            }

            val btnFullScreen = playerView.findViewById<ImageButton>(R.id.btn_full_screen)
            // Toggles between two layouts: a portrait player 220 tall (via convertToPixel) with
            // the header and detail shown, and a landscape player filling its parent with them
            // hidden. The cast requires the player view's layout params to be RelativeLayout
            // params. Nothing happens without an activity.
            btnFullScreen.setSafeOnClickListener {
                activity?.let {
                    if (isFullScreen) {
                        btnFullScreen.setImageResource(R.drawable.ic_full_screen)
                        makeVisible(containerHeader)
                        makeVisible(containerDetail)
                        playerView.layoutParams =
                            (playerView.layoutParams as RelativeLayout.LayoutParams).apply {
                                width = RelativeLayout.LayoutParams.MATCH_PARENT
                                height = 220.convertToPixel()
                            }
                        it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                    } else {
                        btnFullScreen.setImageResource(R.drawable.ic_fullscreen_exit)
                        makeGone(containerHeader)
                        makeGone(containerDetail)
                        playerView.layoutParams =
                            (playerView.layoutParams as RelativeLayout.LayoutParams).apply {
                                width = RelativeLayout.LayoutParams.MATCH_PARENT
                                height = RelativeLayout.LayoutParams.MATCH_PARENT
                            }
                        it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                    isFullScreen = !isFullScreen
                }

            }

            val btnSettings = playerView.findViewById<ImageButton>(R.id.btn_settings)
            btnSettings.setSafeOnClickListener {
                activity?.let {
                    setSelectedQuality(it)
                }
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.run {
            videoId?.let {
                // A cached link skips the link request because the lifecycle callbacks rebuild the
                // player from videoUrl; the detail is always fetched.
                if (videoUrl == null)
                    viewModel.getVideoPlayLink(it)
                viewModel.getVideoDetail(it)
            }

            viewModel.isLoadingData.observe(viewLifecycleOwner, Observer {
                animationView.ifTrueThenVisibleElseGone(it)
            })

            // Every link emission replaces videoUrl and rebuilds the player; initializePlayer
            // releases the previous instance.
            viewModel.videoPlayLink.observe(viewLifecycleOwner, Observer {
                it?.let {
                    videoUrl = it
                    initializePlayer(it)
                }

            })
            viewModel.videoRate.observe(viewLifecycleOwner, Observer {
                tvVideoLiked.text = it.likeFormatted
                ivVideoLike.setImageResource(
                    if (it.userLiked) R.drawable.ic_favorite_fill_white_24px_vector else R.drawable.ic_favorite_border_white_24px_vector
                )
            })

            // Overwrites videoId with the id from the response, which is the id the next
            // loadNextVideo pushes. The like listener is re-bound on each emission, and the
            // buttons are refreshed because mVideoList or the stack may have changed.
            viewModel.videoDetail.observe(viewLifecycleOwner, Observer { video ->
                videoId = video.id
                songId = video.song?.id
                tvVideoTitle.text = video.name ?: ""
                tvVideoPlayed.text = video.playFormatted
                ivVideoLike.setSafeOnClickListener { viewModel.changeVideoLikeStatus() }
                makeVisible(containerDetail)
                checkNextPrevButtonStates()
            })

            viewModel.videoLikeStatus.observe(viewLifecycleOwner, Observer {
                ivVideoLike.setImageResource(
                    if (it) R.drawable.ic_favorite_fill_white_24px_vector
                    else R.drawable.ic_favorite_border_white_24px_vector
                )
            })

            // Only stored here; button states pick it up on the next detail emission or
            // loadNextVideo.
            viewModel.nextVideos.observe(viewLifecycleOwner, Observer {
                mVideoList = it
            })

            viewModel.relatedList.observe(viewLifecycleOwner, Observer {
                makeVisible(tvMoreVideos)
                mAdapter?.setVideoList(it)
            })
        }
    }

    /**
     * Returns the first video in mVideoList whose id is not in prevVideoStack, for example [5, 7,
     * 9] with stack [5] gives 7. If every id was visited, it falls back to a random related video
     * from the adapter. It returns null when mVideoList is null or empty, even if related videos
     * exist.
     */
    fun getNextRandomVideo(): Video? {
        if (!(mVideoList == null || mVideoList?.isEmpty() == true)) {
            mVideoList?.let {
                for (i in 0 until it.size) {
                    if (!prevVideoStack.contains(it[i].id))
                        return it[i]
                }
            }
            return mAdapter?.getRandomVideoFromRelated()
        }
        return null
    }

    /**
     * Pushes the current id unless going back, clears the countdown and overlay, stops the player,
     * and zeroes the saved position before requesting the new link and detail. The player itself
     * is rebuilt only when the videoPlayLink observer receives the new link.
     */
    fun loadNextVideo(newId: Int, goingBack: Boolean) {
        if (!goingBack) {
            videoId?.let { prevVideoStack.addLast(it) }
        }
        showController = true
        mCountDownTimer?.cancel()
        binding?.containerNextVideo?.let { makeGone(it) }
        player?.stop()
        playWhenReady = true
        currentWindow = 0
        playbackPosition = 0
        viewModel.getVideoPlayLink(newId)
        viewModel.getVideoDetail(newId)
        // Runs right away because the push above may have enabled the previous button.
        checkNextPrevButtonStates()
    }

    fun checkNextPrevButtonStates() {
        binding?.run {
            val btnPrevious = playerView.findViewById<ImageButton>(R.id.btn_previous)
            btnPrevious.isEnabled = !prevVideoStack.isEmpty()
            btnPrevious.setImageResource(if (prevVideoStack.isEmpty()) R.drawable.ic_skip_back_gray_vector else R.drawable.ic_skip_back_vector)

            val btnNext = playerView.findViewById<ImageButton>(R.id.btn_next)
            // Next is enabled only when mVideoList has items; it does not check whether an
            // unvisited candidate remains.
            btnNext.isEnabled = !(mVideoList == null || mVideoList?.isEmpty() == true)
            btnNext.setImageResource(if ((mVideoList == null || mVideoList?.isEmpty() == true)) R.drawable.ic_skip_next_gray_vector else R.drawable.ic_skip_next_vector)
        }
    }

    /**
     * Clicks on the video already playing are ignored. Otherwise the new video loads, and after
     * 1000 ms, tied to the lifecycle, the nested scroll view jumps to the top.
     */
    override fun onVideoClicked(video: Video) {
        video.id?.let {
            if (videoId == null || it != videoId) {
                loadNextVideo(it, false)
                binding?.nestedView?.let {
                    delayOnLifecycle(it, 1000) {
                        it.fullScroll(View.FOCUS_UP)
                    }
                }
            }
        }
    }

    /**
     * Builds a fresh track selector capped at MAX_VIDEO_WIDTH × MAX_VIDEO_HEIGHT and a player
     * using it, then attaches the player to the view and listener. It restores playWhenReady,
     * window and position from the saved fields and prepares. Nothing happens without a context.
     */
    private fun initializePlayer(url: String) {
        context?.let {
            mAudioManager = it.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // The old player is released without saving its position, so the new one starts from
            // whatever the fields hold: zero after loadNextVideo, the saved spot after
            // releasePlayer.
            this.player?.release()

            val trackSelector =
                DefaultTrackSelector(it).apply {
                    setParameters(
                        buildUponParameters()
                            .setMaxVideoSize(MAX_VIDEO_WIDTH, MAX_VIDEO_HEIGHT)
                    )
                }

            val player =
                SimpleExoPlayer.Builder(it)
                    .setTrackSelector(trackSelector)
                    .build()
            binding?.playerView?.apply {
                setPlayer(player)
                setKeepScreenOn(true)
            }

            val componentListener = ComponentListener()
            player.addListener(componentListener)

            val item = MediaItem.fromUri(url)
            player.setMediaItem(item)

            player.playWhenReady = playWhenReady
            player.seekTo(currentWindow, playbackPosition)
            player.prepare()

            // The fields are assigned only after setup; setSelectedQuality and releasePlayer read
            // them.
            this.player = player
            this.trackSelector = trackSelector
        }
    }

    /**
     * Opens the track dialog only once a player exists and the selector has mapped track info,
     * which is null before tracks are known. It works on renderer index 0 and passes the current
     * video bitrate, or 0 if no video format is known yet.
     */
    fun setSelectedQuality(activity: Activity) {
        if (player != null && trackSelector != null) {
            val mappedTrackInfo = trackSelector?.currentMappedTrackInfo
            if (mappedTrackInfo != null) {
                val rendererType = mappedTrackInfo.getRendererType(0)
                // adaptive selection for a video renderer, or an audio renderer when there are no video tracks
                var enableRandomAdaptation =
                    rendererType == C.TRACK_TYPE_VIDEO || rendererType == C.TRACK_TYPE_AUDIO && mappedTrackInfo.getTypeSupport(
                        C.TRACK_TYPE_VIDEO
                    ) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_NO_TRACKS
                val bitrate = player?.videoFormat?.bitrate ?: 0
                val dialogPair =
                    MyTrackSelectionView.getDialog(
                        activity,
                        trackSelector,
                        0, bitrate
                    )

                (dialogPair.second as MyTrackSelectionView).setShowDisableOption(false)
                (dialogPair.second as MyTrackSelectionView).setAllowAdaptiveSelections(
                    enableRandomAdaptation
                )
                (dialogPair.second as MyTrackSelectionView).animate()
                val dialog = dialogPair.first as AlertDialog
                dialog.show()
            }
        }
    }

    private fun showPlayerLoading(shouldShow: Boolean) {
        binding?.animationPlayer?.let {
            it.ifTrueThenVisibleElseGone(shouldShow)
        }
    }

    /**
     * Any kind of focus loss pauses by clearing playWhenReady, including the can-duck case, which
     * pauses instead of lowering volume. Gaining focus is not handled, so playback does not resume
     * on its own.
     */
    private val mOnAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        if (player == null) return@OnAudioFocusChangeListener
        when (focusChange) {

            AudioManager.AUDIOFOCUS_LOSS -> {
                player?.playWhenReady = false
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                player?.playWhenReady = false
            }

            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                player?.playWhenReady = false
            }
        }
    }

    /**
     * Maps player states to the loading animation. STATE_READY also requests audio focus, and
     * STATE_ENDED sets up the next-video overlay.
     */
    private inner class ComponentListener : Player.EventListener {

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE -> {
                    Log.d(TAG, "onPlayerStateChanged: idl")
                    showPlayerLoading(false)
                }
                Player.STATE_BUFFERING -> {
                    Log.d(TAG, "onPlayerStateChanged: STATE_BUFFERING")
                    showPlayerLoading(true)
                }
                Player.STATE_READY -> {
                    Log.d(TAG, "onPlayerStateChanged: STATE_READY")
                    showPlayerLoading(false)

                    // Runs on every transition to READY, including after buffering or a seek.
                    audioFocus()
                }

                Player.STATE_ENDED -> {
                    Log.d(TAG, "onPlayerStateChanged: STATE_ENDED")
                    showPlayerLoading(false)
                    // When no candidate exists, playback simply stays ended with no overlay.
                    val nxtVideo = getNextRandomVideo()
                    nxtVideo?.let { video ->
                        binding?.run {
                            showController = false
                            playerView.hideController()
                            tvNextTitle.text = video.song?.name ?: ""
                            tvNextSinger.text = video.singer?.name ?: ""
                            makeVisible(containerNextVideo)
                            // consumes clicks on the overlay
                            containerNextVideo.setSafeOnClickListener { }
                            ivNextVideo.setSafeOnClickListener {
                                video.id?.let { loadNextVideo(it, false) }
                            }

                            ivCloseNext.setSafeOnClickListener {
                                mCountDownTimer?.cancel()
                                makeGone(containerNextVideo)
                                showController = true
                                playerView.showController()
                            }
                            // Cancelling first ensures only one countdown runs.
                            mCountDownTimer?.cancel()
                            sbProgress.progress = 0
                            // 8000 ms with 80 ms ticks gives roughly 100 ticks, each adding 1 to
                            // sbProgress, so the bar advances about 100 steps before onFinish.
                            mCountDownTimer = object : CountDownTimer(NEXT_VIDEO_TIMER, 80) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // The animated setProgress overload exists only from API 24.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        sbProgress.setProgress(sbProgress.progress + 1, true)
                                    } else {
                                        sbProgress.setProgress(sbProgress.progress + 1)
                                    }

                                }

                                override fun onFinish() {
                                    // Loads the video captured when playback ended, not a freshly
                                    // chosen one.
                                    video.id?.let { loadNextVideo(it, false) }
                                }
                            }.start()
                        }
                    }
                }
            }
        }

        /**
         * Errors only hide the loading animation; there is no retry.
         */
        override fun onPlayerError(error: ExoPlaybackException) {
            Log.d(TAG, "onPlayerError: $error")
            showPlayerLoading(false)
        }
    }

    /**
     * Requests lasting music-stream focus with the listener that onDestroyView later abandons. It
     * returns early if initializePlayer has not set up the audio manager.
     */
    private fun audioFocus() {
        if (mAudioManager == null) return
        mAudioManager?.requestAudioFocus(
            mOnAudioFocusChangeListener,
            AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN
        )
    }

    /**
     * Saves position, window and playWhenReady before releasing, so the next initializePlayer
     * resumes there. Nulling the field lets onResume's null check trigger a rebuild.
     */
    private fun releasePlayer() {
        player?.let {
            playbackPosition = it.currentPosition
            currentWindow = it.currentWindowIndex
            playWhenReady = it.playWhenReady
            it.release()
        }
        player = null

    }

    @SuppressLint("InlinedApi")
    private fun hideSystemUi() {

        binding?.run {
            playerView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        }
    }

    override fun onPause() {
        super.onPause()
        // Below API 24 the player lives from onResume to onPause; from 24 on it lives from onStart
        // to onStop, so it keeps playing while the fragment is visible but not focused.
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            videoUrl?.let {
                initializePlayer(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // On API 24 and later this rebuilds only if onStart left no player.
        if (Util.SDK_INT < Build.VERSION_CODES.N || player == null) {
            videoUrl?.let {
                initializePlayer(it)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    /**
     * API errors show a long red snackbar, with "Error!" when the model has no message.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        context?.let { ctx ->
            binding?.let {
                it.root?.let {
                    CustomSnackBar.make(
                        it, apiError.errorMessage ?: "Error!", Snackbar.LENGTH_LONG,
                        null,
                        R.drawable.ic_error_vector,
                        ContextCompat.getColor(ctx, R.color.red)
                    )
                        ?.show()
                }
            }
        }
    }

    /**
     * The offline snackbar stays until dismissed, since it is indefinite.
     */
    override fun onNoNetworkConnection() {
        context?.let { ctx ->
            binding?.let {
                it.root?.let {
                    CustomSnackBar.make(
                        it, getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE,
                        null,
                        R.drawable.ic_error_vector,
                        ContextCompat.getColor(ctx, R.color.red)
                    )
                        ?.show()
                }
            }
        }
    }

    /**
     * Drops the adapter, stops the countdown so its onFinish cannot touch a destroyed view, and
     * gives up audio focus before the base class tears down the view.
     */
    override fun onDestroyView() {
        mAdapter = null
        mCountDownTimer?.cancel()
        mAudioManager?.let {
            it.abandonAudioFocus(mOnAudioFocusChangeListener)
            mAudioManager = null
        }
        super.onDestroyView()
    }

    companion object {
        val FRAGMENT_NAME: String = VideoDetailFragment::class.java.simpleName
        val TAG: String = VideoDetailFragment::class.java.name
        const val EXTRA_VIDEO_ID: String = "extra_video_id"

        /**
         * Countdown length in milliseconds before the next video loads automatically.
         */
        private const val NEXT_VIDEO_TIMER: Long = 8000

        /**
         * Passed to setMaxVideoSize, so the track selector avoids tracks larger than 959 × 539
         * pixels.
         */
        private const val MAX_VIDEO_HEIGHT = 539
        private const val MAX_VIDEO_WIDTH = 959
    }
}
