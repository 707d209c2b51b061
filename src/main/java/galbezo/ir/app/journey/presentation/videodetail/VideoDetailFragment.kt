/*
 * Plays one video from a streamed link in an ExoPlayer, shows its details, likes and related
 * videos, and lets the user step forward to unseen videos or back through those already watched.
 * The navigation argument gives the first id; each change of video goes through loadNextVideo,
 * which records history, resets playback state and asks the view model for a new play link and
 * detail. LiveData observers fill the UI, and a player built by initializePlayer reports
 * buffering, end, errors, seeks and quality changes back through PlayerCallback. Lifecycle
 * callbacks create and release the player, saving position, window and play state in fields so a
 * rebuilt player resumes at the same point. Start, stop, seek and quality events go to the
 * injected stream logger.
 */
package galbezo.ir.app.journey.presentation.videodetail

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentVideoDetailBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.presentation.packagelist.PackageListViewModel
import galbezo.ir.app.journey.util.changeColor
import galbezo.ir.app.journey.util.convertToPixel
import galbezo.ir.app.journey.util.getLikeFormatted
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeInvisible
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.eventhandler.PurchaseSubSourceLocation
import galbezo.ir.app.journey.util.view.MyTrackSelectionView
import com.android.player.SongPlayerViewModel
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ritm.center.logger.StreamEvent.SeekToEvent
import ritm.center.logger.StreamEvent.StartEvent
import ritm.center.logger.StreamEvent.StopEvent
import ritm.center.logger.StreamEvent.UpdateQualityEvent
import ritm.center.logger.StreamLogConnection
import ritm.center.logger.StreamLogHandler

/**
 * Screen hosting the video player; it also receives clicks from VideoDetailAdapter as its
 * VideoDetailCallback, which routes them into the same loading path as the next button.
 */
@AndroidEntryPoint
class VideoDetailFragment : Hilt_VideoDetailFragment<VideoDetailViewModel, FragmentVideoDetailBinding>(),
    VideoDetailCallback {

    override val viewModel: VideoDetailViewModel by viewModels()
    /**
     * Shared with the activity, so purchase results from the package list dialog reach this
     * screen.
     */
    private val packageViewModel: PackageListViewModel by activityViewModels()
    private val playerViewModel: SongPlayerViewModel by activityViewModels()
    /**
     * Only the value false affects the screen, in the videoDetail observer; while null the tones
     * button visibility is left unchanged.
     */
    var isPremium: Boolean? = null

    private val args: VideoDetailFragmentArgs by navArgs()

    /**
     * Id of the video now shown; starts from the navigation argument and is overwritten by
     * loadNextVideo and by each loaded detail.
     */
    private var videoId: Int? = null
    /**
     * Id that was current before the last switch, sent along with every play link request.
     */
    private var previousVideoId: Int? = null
    private var songId: Int? = null
    /**
     * Stream link for the current video; initializePlayer runs from the lifecycle callbacks only
     * once this is non-null.
     */
    var videoUrl: String? = null

    var sessionId: String? = null
    /**
     * Set on STATE_ENDED so the next STATE_READY (for example after a replay) logs a fresh
     * StartEvent.
     */
    private var videoHasEnded = false
    /**
     * Set by the quality button and cleared by the first video size change after it, so only one
     * quality change is reported per click.
     */
    private var userClickedQuality = false

    @Inject
    lateinit var streamHandler: StreamLogHandler

    /**
     * Null whenever no player exists, such as after releasePlayer; every use goes through a safe
     * call.
     */
    private var player: SimpleExoPlayer? = null
    private var playWhenReady = true
    private var currentWindow = 0

    /**
     * Saved by releasePlayer and fed to seekTo in initializePlayer; loadNextVideo resets it to 0
     * so a new video starts at the beginning.
     */
    private var playbackPosition = 0L

    var mVideo: Video? = null
    private var mVideoList: List<Video>? = null
    var mAdapter: VideoDetailAdapter? = null
    private var mAudioManager: AudioManager? = null
    /**
     * While false, the controller visibility listener hides the controller as soon as it appears,
     * keeping the next-video overlay or error state unobstructed.
     */
    var showController = true

    private var trackSelector: DefaultTrackSelector? = null
    private var isFullScreen = false
    private var isRepeatActivated = false

    // Previous videos stack (used to navigate back through watched videos)
    private val prevVideoStack = ArrayDeque<Int>()
    /**
     * Countdown shown after a video ends; it is cancelled on every switch and when the view is
     * destroyed.
     */
    var mCountDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once per fragment instance, so a recreated view keeps whatever id loadNextVideo
        // last set rather than the argument.
        videoId = args.videoId
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops the shared audio player if it is showing, so it does not play alongside the video.
        if (playerViewModel.isVisibleData.value == true) playerViewModel.stop()

        //Init stream log
        streamHandler.initStreamLog(object : StreamLogConnection {
            // The logger reads the position lazily through this getter; it yields null while no
            // player exists.
            override val playerTime: Long?
                get() = player?.currentPosition
        })

        binding?.apply {
            rvVideoList.setHasFixedSize(true)
            mAdapter = VideoDetailAdapter(this@VideoDetailFragment)
            rvVideoList.adapter = mAdapter

            nestedView.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                if (scrollY > oldScrollY) {
                    // Triggers only on a downward scroll that lands exactly at the bottom; with
                    // content 2000 px tall and a viewport of 800 px it fires at scrollY 1200.
                    if (scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight){
                        //pagination
                        viewModel.loadMoreVideoList()
                    }
                }
            }

            //Fetch data from server
            videoId?.let {
                // Skips the link request when a link is already held, as when the view is
                // recreated, while detail is always refetched.
                if (videoUrl == null) viewModel.getVideoPlayLink(it, previousVideoId)
                viewModel.getVideoDetail(it)
            }

            //On back pressed
            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            //On Retry clicked
            ivRetry.setSafeOnClickListener {
                // The retry button is shown by onPlayerError; retrying only requests the link
                // again, and the observer of videoStream rebuilds playback.
                ivRetry.makeGone()
                videoId?.let { id ->
                    viewModel.getVideoPlayLink(id, previousVideoId)
                }
            }

            //Show tones
            btnShowTones.setSafeOnClickListener {
                songId?.let { id ->
                    val action =
                        VideoDetailFragmentDirections.actionVideoDetailToVideoCutList(id)
                    findNavController().navigate(action)
                }
            }

            //Buy sub
            btnBuySub.setSafeOnClickListener {
                viewModel.checkLoginState()
            }

            val playerView = this.playerView
            playerView.setControllerVisibilityListener {
                // Controls hidden while showController is false, which the end-of-video and error
                // paths set.
                if (!showController) {
                    playerView.hideController()
                }
            }

            // Controls Click
            val btnPlay = playerView.findViewById<ImageButton>(R.id.exo_play)
            btnPlay.setSafeOnClickListener {
                player?.play()
                showController = true
                eventHandler.onVideoPlayClick(
                    mVideo?.id.toString(),
                    mVideo?.name.toString(),
                    mVideo?.singer?.id.toString(),
                    mVideo?.singer?.name.toString()
                )
            }

            val btnPause = playerView.findViewById<ImageButton>(R.id.exo_pause)
            btnPause.setSafeOnClickListener {
                player?.pause()
                showController = true
                eventHandler.onVideoPauseClick(
                    mVideo?.id.toString(),
                    mVideo?.name.toString(),
                    mVideo?.singer?.id.toString(),
                    mVideo?.singer?.name.toString()
                )
            }

            //Next Video
            val btnNext = playerView.findViewById<ImageButton>(R.id.btn_next)
            btnNext.setSafeOnClickListener {
                eventHandler.onVideoNextClick(
                    mVideo?.id.toString(),
                    mVideo?.name.toString(),
                    mVideo?.singer?.id.toString(),
                    mVideo?.singer?.name.toString()
                )

                // Nothing happens when no candidate exists, i.e. the loaded list holds only
                // watched ids and the adapter returns null.
                getNextRandomVideo()?.id?.let { id ->
                    loadNextVideo(id, false)
                }

            }

            // Previous Video
            val btnPrevious = playerView.findViewById<ImageButton>(R.id.btn_previous)
            btnPrevious.setSafeOnClickListener {
                eventHandler.onVideoPrevClick(
                    mVideo?.id.toString(),
                    mVideo?.name.toString(),
                    mVideo?.singer?.id.toString(),
                    mVideo?.singer?.name.toString()
                )

                // History is popped from the end, so repeated presses walk back in reverse order
                // of viewing; loadNextVideo is told it is going back so the current id is not
                // pushed again.
                if (prevVideoStack.isNotEmpty()) {
                    prevVideoStack.removeLastOrNull()?.let { id ->
                        loadNextVideo(id, true)
                    }
                }
            }

            // Set Full screen
            // True mean Expanded , False mean Minimized
            val fullScreenButton = playerView.findViewById<ImageButton>(R.id.btn_full_screen)
            fullScreenButton.setSafeOnClickListener {
                activity?.let { activity ->
                    if (isFullScreen) {
                        playerView.findViewById<ImageButton>(R.id.btn_full_screen)
                            .setImageResource(R.drawable.ic_full_screen)
                        containerHeader.makeVisible()
                        containerDetail.makeVisible()

                        playerView.layoutParams = (playerView.layoutParams as RelativeLayout.LayoutParams).apply {
                            width = RelativeLayout.LayoutParams.MATCH_PARENT
                            height = 220.convertToPixel()
                        }
                        showOrHideSystemUi(true)
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        eventHandler.onVideoCloseFullscreen(
                            mVideo?.id.toString(),
                            mVideo?.name.toString(),
                            mVideo?.singer?.id.toString(),
                            mVideo?.singer?.name.toString()
                        )
                    } else {
                        playerView.findViewById<ImageButton>(R.id.btn_full_screen)
                            .setImageResource(R.drawable.ic_fullscreen_exit)
                        containerHeader.makeGone()
                        containerDetail.makeGone()

                        playerView.layoutParams = (playerView.layoutParams as RelativeLayout.LayoutParams).apply {
                            width = RelativeLayout.LayoutParams.MATCH_PARENT
                            height = RelativeLayout.LayoutParams.MATCH_PARENT
                        }

                        showOrHideSystemUi(false)
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        eventHandler.onVideoSetFullscreen(
                            mVideo?.id.toString(),
                            mVideo?.name.toString(),
                            mVideo?.singer?.id.toString(),
                            mVideo?.singer?.name.toString()
                        )
                    }
                    // Flipped only after the branch ran, and only while an activity is attached,
                    // so the flag always matches the layout just applied.
                    isFullScreen = !isFullScreen
                }
            }

            // Set video quality
            val btnQuality = playerView.findViewById<ImageButton>(R.id.btn_settings)
            btnQuality.setSafeOnClickListener {
                userClickedQuality=true
                // Without an activity the click only sets the flag, which then waits for the next
                // size change.
                setSelectedQuality(activity ?: return@setSafeOnClickListener)
            }

            val btnRepeat = playerView.findViewById<AppCompatImageView>(R.id.btn_repeat)
            // Toggles between repeating the current video and no repeat; loadNextVideo turns
            // repeat off again.
            btnRepeat.setOnClickListener {
                setRepeatUi(!isRepeatActivated)
            }

            //Open purchase dialog for authorized users, otherwise ask to log in
            viewModel.user.observe(viewLifecycleOwner) { user ->
                if (user != null && user.isUserAuthorized()) {
                    eventHandler.onArchivePurchaseClick(PurchaseSubSourceLocation.VideoDetail)
                    findNavController().navigate(MainGraphDirections.actionGlobalPackageListDialogFragment())
                } else {
                    showLoginBottomSheetDialogFragment()
                }
            }

            //Is loading progress bar
            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                VideoDetailAnimationVisibility(this@apply)(it)

            }

            // On video url received
            viewModel.videoStream.observe(viewLifecycleOwner) { url ->
                VideoDetailStreamLoaded(this@apply, this@VideoDetailFragment)(url)
            }

            //User liked before or not
            viewModel.userLikedBefore.observe(viewLifecycleOwner) { isLiked ->
                VideoDetailLikeIcon(this@apply)(isLiked)
            }

            //Initial video data
            viewModel.videoDetail.observe(viewLifecycleOwner) { video ->
                mVideo = video
                eventHandler.onVideoDetailView(
                    video.id.toString(),
                    video.name.toString(),
                    video.singer?.id.toString(),
                    video.singer?.name.toString(),
                    args.source.title
                )

                // The id from the server replaces the requested one, and songId enables the tones
                // button.
                videoId = video.id
                songId = video.song?.id

                tvVideoTitle.text = video.name ?: ""
                tvVideoSinger.text = video.singer?.name
                tvVideoLiked.text = video.likesCount.getLikeFormatted()
                tvVideoPlayed.text = video.getPlayFormatted()

                //Like the video
                ivVideoLike.setSafeOnClickListener {
                    VideoDetailLikeToggleClick(viewModel)(it)
                }

                //Show tones button for non-premium users if song is sliceable
                if (isPremium == false) {
                    if (video.song?.isSliceable == true) {
                        btnShowTones.makeVisible()
                    } else {
                        btnShowTones.makeInvisible()
                    }
                }

                // Show detail box ui
                containerDetail.makeVisible()

                //Move to singer screen
                tvVideoSinger.setSafeOnClickListener {
                    VideoDetailSingerClick(video, this@VideoDetailFragment)(it)
                }

                // Check next and previous button state
                checkNextPrevButtonStates()
            }

            //Update like status from server
            viewModel.videoLikeStatus.observe(viewLifecycleOwner) { like ->
                VideoDetailLikeStatusIcon(this@apply)(like)
            }

            // Already loaded video list
            viewModel.nextVideoList.observe(viewLifecycleOwner) { videoList ->
                mVideoList = videoList
            }

            // Handled by MoreVideosObserver, whose result also feeds the random pick made through
            // the adapter.
            viewModel.relatedList.observe(viewLifecycleOwner) { list ->
                MoreVideosObserver(this@apply, this@VideoDetailFragment)(list)
            }

            //Share package list actions
            packageViewModel.successfulPurchase.observe(viewLifecycleOwner) {
                // Releasing first saves the position, so once the new link arrives the rebuilt
                // player seeks back to the same point.
                releasePlayer()
                videoId?.let { id ->
                    viewModel.getVideoPlayLink(id, previousVideoId)
                }
            }

            packageViewModel.unsuccessfulPurchase.observe(viewLifecycleOwner) {
                showErrorSnack(getString(R.string.purchase_was_unsuccessful_please_try_again))
            }
        }
    }

    /**
     * Keeps the flag, the player's repeat mode and the button colour in step; with no player only
     * the flag and colour change.
     */
    private fun setRepeatUi(isActive: Boolean) {
        isRepeatActivated = isActive
        player?.repeatMode = if(isActive) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF

        binding?.playerView?.findViewById<AppCompatImageView>(R.id.btn_repeat)?.changeColor(
            if (isActive) R.color.colorAccent else R.color.grayC1
        )
    }

    /**
     * get the first loaded video that is not in the history
     * if there is none, select randomly from the related list
     */
    private fun getNextRandomVideo(): Video? {
        //check if my loaded list has unseen item then send that must next one
        if (!mVideoList.isNullOrEmpty())
            // Returns the first loaded video whose id is not in the history; with a list of ids 5,
            // 7, 9 and history holding 5 the result is 7.
            for (i in mVideoList!!.indices) if (!prevVideoStack.contains(mVideoList!![i].id)) return mVideoList!![i]

        //random next item from pool of related videos
        return mAdapter?.getRandomVideoFromRelated()
    }

    /**
     * load new video with passed new video
     *
     *
     * reset playbackPosition because id change
     * set playWhenReady true because we want new one be automatically play
     * reset videoHasEnded
     *
     * @param newId id of the video to load
     * @param goingBack true when navigating back, so the current video is not added to the stack
     */
    fun loadNextVideo(newId: Int, goingBack: Boolean) {
        // Logged before the player is stopped so the reported position is the one the user
        // reached.
        streamHandler.sendEvent(StopEvent(player?.currentPosition))

        //Add the video to  previous videos
        if (!goingBack) {
            // The id being left is pushed only on forward moves, so stepping back does not put it
            // on the history again.
            videoId?.let { id ->
                prevVideoStack.addLast(id)
            }
        }

        showController = true
        mCountDownTimer?.cancel()
        // Removes a pending next-video overlay, whose timer was cancelled just above.
        binding?.containerNextVideo?.let { it.makeGone() }

        //Reset video and playback state
        setRepeatUi(false)
        // Stopped but not released; initializePlayer releases this instance before building the
        // next.
        player?.stop()
        playWhenReady = true
        currentWindow = 0
        playbackPosition = 0

        // Must be set before videoId is replaced, otherwise the link request would send the new id
        // as the previous one.
        previousVideoId = videoId
        videoId = newId
        videoHasEnded = false

        //Update video list
        mVideoList = emptyList()
        mAdapter?.videoList = emptyList()

        //Get video data
        viewModel.getVideoPlayLink(newId, previousVideoId)
        viewModel.getVideoDetail(newId)

        //Change controller icons
        checkNextPrevButtonStates()
    }

    /**
     * Checks Next and Previous button states
     */
    private fun checkNextPrevButtonStates() {
        binding?.apply {
            val btnPrevious = playerView.findViewById<ImageButton>(R.id.btn_previous)
            // Previous is usable only with history; next stays enabled because the random pick may
            // still find a candidate.
            btnPrevious.isEnabled = prevVideoStack.isNotEmpty()
            btnPrevious.setImageResource(
                if (prevVideoStack.isEmpty()) R.drawable.ic_skip_back_gray_vector
                else R.drawable.ic_skip_back_vector
            )

            val btnNext = playerView.findViewById<ImageButton>(R.id.btn_next)
            btnNext.isEnabled = true
            btnNext.setImageResource(R.drawable.ic_skip_next_vector)
        }
    }

    /**
     * Handles related video clicks
     */
    override fun onVideoClicked(video: Video) {
        video.id?.let { newVideoId ->
            if (videoId == null || newVideoId != videoId) {
                loadNextVideo(newVideoId, false)
            }
        }
    }

    /**
     * Initialize exoPlayer
     */
    fun initializePlayer(url: String) {
        context?.let { context ->
            mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Any existing player is released first so two players never hold the view or the
            // audio together.
            this.player?.release()

            // Caps selected video tracks at MAX_VIDEO_WIDTH by MAX_VIDEO_HEIGHT.
            val trackSelector = DefaultTrackSelector(context).apply {
                setParameters(
                    buildUponParameters().setMaxVideoSize(
                        MAX_VIDEO_WIDTH,
                        MAX_VIDEO_HEIGHT
                    )
                )
            }

            // SimpleExoPlayer
            val player = SimpleExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .build()
            binding?.playerView?.player = player
            binding?.playerView?.keepScreenOn = true

            // this.player still points at the old instance here, so this call only recolours the
            // button; repeat on the new player is set a few lines below.
            setRepeatUi(isRepeatActivated)

            player.addListener(PlayerCallback())

            //Media item
            val mediaItem = MediaItem.fromUri(url)
            player.setMediaItem(mediaItem)
            player.playWhenReady = playWhenReady
            // Resumes from the window and position saved by releasePlayer, or from the start after
            // loadNextVideo reset them.
            player.seekTo(currentWindow, playbackPosition)
            player.repeatMode = if(isRepeatActivated) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            player.prepare()

            // Send stream start log
            streamHandler.sendEvent(StartEvent(sessionId,null, videoId ?: 0, false))

            // Assigned last, so the focus listener and getters see the new player only once it is
            // prepared.
            this.player = player
            this.trackSelector = trackSelector
        }
    }

    /**
     * Shows trackSelectionDialog
     * @param activity Activity
     */
    private fun setSelectedQuality(activity: Activity){
        // Does nothing until a player exists and the selector has mapped tracks.
        if (player == null) return

        //check if tracks can be selected (audio,video,both)
        trackSelector?.let {
            val mappedTrackInfo = it.currentMappedTrackInfo ?: return@let
            // Renderer 0 is treated as the video renderer; the dialog below is built for that same
            // index.
            val rendererType = mappedTrackInfo.getRendererType(0)
            // True when renderer 0 plays video, or when it plays audio and no renderer has video
            // tracks; only then are adaptive choices offered.
            val showVideo =
                rendererType == C.TRACK_TYPE_VIDEO || (rendererType == C.TRACK_TYPE_AUDIO
                    && mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_NO_TRACKS)

            // 0 when no video format is known yet, passed to the dialog as the current bitrate.
            val videoBitrate = player?.videoFormat?.bitrate ?: 0

            val myTrackSelectionDialog = MyTrackSelectionView.getDialog(
                activity,
                trackSelector,
                0,
                videoBitrate
            )

            // getDialog returns a pair: the dialog to show first and the track selection view
            // second.
            myTrackSelectionDialog.second.setShowDisableOption(false)
            myTrackSelectionDialog.second.setAllowAdaptiveSelections(showVideo)
            myTrackSelectionDialog.second.animate()

            myTrackSelectionDialog.first.show()
        }

    }

    private fun showPlayerLoading(shouldShow: Boolean) {
        binding?.apply {
            animationPlayer?.let { it.ifTrueThenVisibleElseGone(shouldShow) }
        }
    }

    /**
     * get focus of audioManager
     *
     * music loss focus | app lose focus | duck
     * -1 |         -2 |   -3
     */
    private val mOnAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        if (player == null) return@OnAudioFocusChangeListener

        // Every kind of focus loss, whether transient, permanent or duckable, pauses by clearing
        // playWhenReady; other focus changes take no action.
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                player?.playWhenReady = false
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                player?.playWhenReady = false
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                player?.playWhenReady = false
            }
        }
    }

    @Suppress("DEPRECATION")
    private fun audioFocus() {
        // Only works after initializePlayer has fetched the audio manager, and is called each time
        // the player becomes ready.
        val mAudioManager = mAudioManager ?: return

        // Request audio focus for playback
        mAudioManager.requestAudioFocus(
            mOnAudioFocusChangeListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
    }

    /**
     * release data that used in player
     */
    private fun releasePlayer() {
        // Sent before release while the position can still be read; with no player the event
        // carries null.
        streamHandler.sendEvent(StopEvent(player?.currentPosition))
        player?.let {
            // Saving position, window and play state here lets the next initializePlayer resume
            // exactly where playback stopped.
            playbackPosition = it.currentPosition
            currentWindow = it.currentWindowIndex
            playWhenReady = it.playWhenReady
            it.release()
        }
        player = null
    }

    /**
     * Shows the system ui when true, otherwise hides it for full screen mode
     * @param fullReThemeTo
     */
    @Suppress("DEPRECATION")
    private fun showOrHideSystemUi(fullReThemeTo: Boolean) {
        // True restores normal system bars by clearing all flags; false enters sticky immersive
        // mode with navigation and status bars hidden.
        if (fullReThemeTo) {
            activity?.window?.decorView?.systemUiVisibility = 0
        } else {
            activity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }

    //------------------------------------------------------------------------------------------------------------//

    override fun onStart() {
        super.onStart()
        // From Android N the player is created in onStart and released in onStop, so it keeps
        // playing while visible in multi-window mode; older versions use onResume and onPause.
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            videoUrl?.let { initializePlayer(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Also rebuilds when no player exists, covering a link that arrived while none was built.
        if (Util.SDK_INT < Build.VERSION_CODES.N || player == null) {
            videoUrl?.let { initializePlayer(it) }
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT < Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT >= Build.VERSION_CODES.N) {
            releasePlayer()
        }
    }

    //  go to Login bottom sheet dialog fragment
    private fun showLoginBottomSheetDialogFragment() {
        findNavController().navigate(
            MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment()
        )
    }

    //------------------------------------------------------------------------------------------------------------//

    override fun onErrorHappened(apiError: ErrorModel) {
        if (apiError.errorStatus == ErrorModel.ErrorStatus.UNAUTHORIZED) {
            showLoginBottomSheetDialogFragment()
        } else {
            showErrorSnack(apiError.getErrorMessage())
        }
    }

    override fun onNoNetworkConnection() {
        val message = getString(R.string.no_internet_connection)
        showErrorSnack(message, Snackbar.LENGTH_INDEFINITE)
    }

    //------------------------------------------------------------------------------------------------------------//

    override fun onDestroy() {
        // Leaves portrait orientation and normal system bars in place so the activity is not left
        // in landscape full screen.
        if (isFullScreen) {
            showOrHideSystemUi(true)
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dropped with the view along with the countdown and audio focus, since they hold
        // references tied to it.
        mAdapter = null
        mCountDownTimer?.cancel()

        mAudioManager?.let {
            it.abandonAudioFocus(mOnAudioFocusChangeListener)
            mAudioManager = null
        }
        super.onDestroyView()
    }

    //------------------------------------------------------------------------------------------------------------//

    inner class PlayerCallback : Player.Listener {

        /**
         * Converts bitrate to video quality
         */
        private fun getVideoQualityFromBitrate(bitrate: Int?): String? {
            // Ranges share their end points and the first match wins, so exactly 300000 maps to
            // "160" and 700000 to "480"; a null, negative or larger bitrate gives null.
            val veryLow = 0..300000
            val low = 300000..700000
            val med = 700000..1600000
            val high = 1600000..2800000

            return when {
                bitrate in veryLow -> "160"
                bitrate in low -> "480"
                bitrate in med -> "720"
                bitrate in high -> "1080"
                else -> null
            }
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            super.onVideoSizeChanged(videoSize)

            // Each time the video size changes, the quality derived from the current bitrate is
            // logged; with a null result nothing is sent.
            getVideoQualityFromBitrate(player?.videoFormat?.bitrate)?.also {
                streamHandler.sendEvent(UpdateQualityEvent(it))

                //Send log event when user clicked qualities
                if(userClickedQuality){
                    userClickedQuality=false
                    eventHandler.onVideoChangeQuality(
                        mVideo?.id.toString(),
                        mVideo?.name.toString(),
                        mVideo?.singer?.id.toString(),
                        mVideo?.singer?.name.toString(),
                        it
                    )
                }
            }
        }

        override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
            super.onPositionDiscontinuity(oldPosition, newPosition, reason)

            // Logged for every position jump the player reports, with the old and new position in
            // milliseconds.
            streamHandler.sendEvent(SeekToEvent(oldPosition.positionMs, newPosition.positionMs))
        }

        override fun onPlaybackStateChanged(playbackState: Int) {

            when (playbackState) {

                // player is not prepared, and the media is not playing.
                Player.STATE_IDLE -> {
                    Log.d(TAG, "onPlayerStateChanged: idl")
                    showPlayerLoading(false)
                }

                // player is buffering
                Player.STATE_BUFFERING -> {
                    Log.d(TAG, "onPlayerStateChanged: STATE_BUFFERING")
                    showPlayerLoading(true)
                }

                // only when the media is ready to play immediately
                Player.STATE_READY -> {
                    Log.d(TAG, "onPlayerStateChanged: STATE_READY")

                    // Logs a fresh start only after the video had ended, which marks a new viewing
                    // session for the logger.
                    if (videoHasEnded) {
                        videoHasEnded = false

                        // Send stream start log
                        streamHandler.sendEvent(StartEvent(sessionId, null, videoId ?: 0, false))
                    }
                    showPlayerLoading(false)
                    // Focus is requested on every ready state, including after seeks and
                    // rebuffering.
                    audioFocus()
                }

                // the video has ended, offer the next one
                Player.STATE_ENDED -> {
                    Log.d(TAG, "onPlayerStateChanged: STATE_ENDED")
                    videoHasEnded = true
                    streamHandler.sendEvent(StopEvent(player?.currentPosition))

                    showPlayerLoading(false)

                    // The overlay appears only if a next candidate exists; otherwise playback just
                    // stays at the end.
                    getNextRandomVideo()?.let { video ->
                        binding?.apply {
                            showController = false
                            playerView.hideController()

                            //Fill ui
                            tvNextTitle.text = video.song?.name ?: ""
                            tvNextSinger.text = video.singer?.name ?: ""
                            containerNextVideo.makeVisible()

                            //Next video clicked
                            containerNextVideo.setSafeOnClickListener {
                                // Clicks on the overlay body do nothing; only the play and close
                                // buttons act.
                                PlayerCallbackNextVideoNoOp(it)
                            }

                            ivNextVideo.setSafeOnClickListener {
                                PlayerCallbackNextVideoPlay(video, this@VideoDetailFragment)(it)
                            }

                            ivCloseNext.setSafeOnClickListener {
                                PlayerCallbackNextVideoCancel(this@VideoDetailFragment, this@apply)(it)
                            }

                            sbProgress.progress = 0

                            //Apply CountDown
                            mCountDownTimer = PlayerCallbackNextVideoCountdown(
                                binding = this,
                                nextVideo = video,
                                fragment = this@VideoDetailFragment
                            ).start()
                        }
                    }
                }

                else -> {}
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            binding?.apply {
                Log.d(TAG, "onPlayerError: $error")
                showPlayerLoading(false)
                // Keeps the controller hidden so the retry button is the only control offered
                // after a playback error.
                showController = false
                playerView.hideController()
                ivRetry.makeVisible()
            }
        }
    }

    //------------------------------------------------------------------------------------------------------------//

    companion object {
        /**
         * Log tag built from the fully qualified class name.
         */
        val TAG: String = VideoDetailFragment::class.java.name
        /**
         * Caps passed to the track selector in initializePlayer.
         */
        private const val MAX_VIDEO_WIDTH = 1080
        private const val MAX_VIDEO_HEIGHT = 720
        private const val NEXT_VIDEO_TIMER = 8000L
        val FRAGMENT_NAME = "VideoDetailFragment"
    }
}
