/*
 * Shows the full-screen player for a single song and keeps its controls in step with a shared,
 * activity-scoped player. The screen opens either with a ready Song, which starts playback at once
 * against the player's current playlist, or with only an id, in which case details load first. The
 * details then request a play link, and that link's result starts playback. Activity-scoped view
 * models carry results back from the login, purchase, playlist, menu, sleep, tone and report
 * dialogs through observers set up in onViewCreated. Download state comes from MyDownloadManager
 * queries plus a file callback that is attached only while the fragment is resumed.
 */
package galbezo.ir.app.journey.presentation.player.music

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentMusicPlayerBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongLyrics
import galbezo.ir.app.journey.domain.model.report.ReportDetail
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedTab
import galbezo.ir.app.journey.presentation.archive.playlist.selectplaylist.SelectPlaylistViewModel
import galbezo.ir.app.journey.presentation.homemusic.tonelist.MusicToneListViewModel
import galbezo.ir.app.journey.presentation.login.LoginViewModel
import galbezo.ir.app.journey.presentation.packagelist.PackageListViewModel
import galbezo.ir.app.journey.presentation.player.music.musicmenu.MusicMenuViewModel
import galbezo.ir.app.journey.presentation.player.music.reportmusic.reportdescription.ReportDescriptionViewModel
import galbezo.ir.app.journey.presentation.player.music.sleepconfirm.SleepConfirmViewModel
import galbezo.ir.app.journey.presentation.premium.PremiumType
import galbezo.ir.app.journey.presentation.songlist.SongListViewModel
import galbezo.ir.app.journey.util.convertToSongList
import galbezo.ir.app.journey.util.formatPlayedNumber
import galbezo.ir.app.journey.util.getLikeFormatted
import galbezo.ir.app.journey.util.getResColor
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.loadImage
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeInvisible
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.safeNavigate
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.eventhandler.PremiumSourceLocation

import com.android.downloader.DownloadingFileCallback
import com.android.downloader.MyDownloadManager
import com.android.downloader.domain.model.DownloadFile
import com.android.downloader.domain.model.DownloadOrder
import com.android.downloader.domain.model.DownloadStatus
import com.android.downloader.domain.model.DownloadType
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.ASong
import com.android.player.domain.model.PlayerSong
import com.android.player.util.formatTimeInMillisToString

import dagger.hilt.android.AndroidEntryPoint

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

import java.util.Timer

import javax.inject.Inject

import kotlin.concurrent.schedule

import kotlinx.coroutines.launch

import ritm.center.core.data.DevicePreference
import ritm.center.core.data.SubscriptionState

@AndroidEntryPoint
class MusicPlayerDialogFragment :
    Hilt_MusicPlayerDialogFragment<MusicPlayerViewModel, FragmentMusicPlayerBinding>(),
    MusicPlayerCallback, DownloadingFileCallback {

    /**
     * Only this view model and songListViewModel are fragment-scoped; the activity-scoped ones are
     * shared with the dialogs this screen opens, so their results come back to the observers
     * below.
     */
    override val viewModel: MusicPlayerViewModel by viewModels()
    private val playlistViewModel: SelectPlaylistViewModel by activityViewModels()
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val packageViewModel: PackageListViewModel by activityViewModels()
    private val musicMenuViewModel: MusicMenuViewModel by activityViewModels()
    private val sleepViewModel: SleepConfirmViewModel by activityViewModels()
    private val toneListViewModel: MusicToneListViewModel by activityViewModels()
    private val reportDescriptionViewModel: ReportDescriptionViewModel by activityViewModels()
    /**
     * Activity-scoped, so the same player instance and its playback outlive this dialog and are
     * shared with other screens.
     */
    val playerViewModel: SongPlayerViewModel by activityViewModels()
    private val songListViewModel: SongListViewModel by viewModels()
    private val args: MusicPlayerDialogFragmentArgs by navArgs()

    @Inject
    lateinit var downloadManager: MyDownloadManager
    @Inject
    lateinit var devicePreference: DevicePreference

    /**
     * Guards against starting playback twice: it is set when playback is started from the args or
     * from a play link. Login, purchase and detail handling clear it so the next playLinkData
     * emission can start the song again.
     */
    private var weStartedThePlayer = false
    /**
     * True only when the screen opened with just an id; it makes the first songDetails emission
     * fill the title, artist, download button and duration, then it is cleared so later emissions
     * skip that work.
     */
    var detailCalled = false
    /**
     * First half of the double tap on frameAnchor; reset after 400 ms or on the second tap.
     */
    var likeTappedOnce = false
    private var mSongList: List<Song>? = null
    var mSong: Song? = null
    var mSongLyrics: SongLyrics? = null
    var mReportDetail: ReportDetail? = null
    var currentSong: ASong? = null
    /**
     * Null until an authorized user is observed; a null value routes the playlist and download
     * actions to the login sheet.
     */
    var userId: Int? = null
    /**
     * Stays empty until an authorized user with a device id is observed, and that empty value is
     * what goes into DownloadFile.
     */
    private var deviceId: String = ""
    var mAdapter: MusicPlayerAdapter? = null

    /**
     * Wires the whole screen: the start path, click handlers and every observer. Observers are
     * bound to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the user lookup that fills userId and deviceId through the user observer below.
        viewModel.checkLoginState()

        //Set data extra or invoke data
        val song = args.song
        // With a Song argument, playback starts at once and no detail request is made here; with
        // none, only args.songId is loaded and playback waits for the play link.
        if (song != null) {
            val playlist =
                playerViewModel.getPlaylist()?.map {
                    // The player holds generic entries; any entry that is not already a Song is
                    // cast to PlayerSong and wrapped, so the adapter and mSongList hold only Song
                    // objects.
                    if (it is Song) it else Song(it as PlayerSong)
                }?.toMutableList()
            mSongList = playlist

            mSong = song

            weStartedThePlayer = true
            // With no player playlist, the song plays as a one-item list.
            playerViewModel.playSongWithList(mSongList ?: listOf(song), song)
        } else {
            detailCalled = true
            viewModel.loadSongDetails(args.songId)
        }

        binding?.apply {
            ivBack.setSafeOnClickListener {
                dismiss()
            }


            // Checked once at setup, so the label reflects only the list present when the view is
            // created.
            tvOtherSongs.ifTrueThenVisibleElseGone(!mSongList.isNullOrEmpty())

            mAdapter = MusicPlayerAdapter(this@MusicPlayerDialogFragment).also {
                // onEach marks, for the current user, every song the download manager already has,
                // and returns the same list, which then becomes the adapter's playlist. When
                // mSongList is null, the adapter keeps its own default list.
                mSongList?.onEach { song ->
                    if (downloadManager.getDownloadFile(song.songId, devicePreference.userId) != null) {
                        song.isDownloaded = true
                    }
                }?.also { list ->
                    it.playlistSongs = list
                }
            }

            // Safe only because item changes do not resize the RecyclerView itself.
            rvPlaylist.setHasFixedSize(true)
            rvPlaylist.adapter = mAdapter

            // A second tap within 400 ms counts as a double tap and likes the song
            frameAnchor.setOnClickListener {
                if (likeTappedOnce) {
                    likeTappedOnce = false
                    // The double tap only ever likes and never unlikes, yet the animation plays
                    // even when the song was already liked.
                    if (viewModel.userLikedSongBefore.value != true) viewModel.changeSongLikeStatus()
                    likeMotionAnimation()
                } else {
                    likeTappedOnce = true
                    frameAnchor.postDelayed({
                        likeTappedOnce = false
                    }, 400L)
                }
            }


            ivPlaylist.setSafeOnClickListener {
                if (userId != null) {
                    mSong?.also { showSelectPlaylistBottomSheet(it) }
                } else {
                    showLoginBottomSheetDialogFragment()
                }
            }

            // The icon colours for shuffle and repeat are not set here; they follow
            // isShuffleEnable and repeatModeChanged below.
            ivShuffle.setOnClickListener {
                playerViewModel.changeShuffleMode()
            }

            ivRepeat.setOnClickListener {
                playerViewModel.changeRepeatMode()
            }

            ivLike.setSafeOnClickListener {
                // The animation plays only when going from not liked to liked; the view model call
                // toggles in both directions.
                if (viewModel.userLikedSongBefore.value != true) likeMotionAnimation()
                viewModel.changeSongLikeStatus()
            }

            ivNext.setOnClickListener {
                // Pausing first stops the old song from carrying on while the next or previous one
                // is being prepared.
                playerViewModel.pause()
                playerViewModel.next()
            }

            ivPrevious.setOnClickListener {
                playerViewModel.pause()
                playerViewModel.previous()
            }

            // Progress is in milliseconds, because max is set to the duration and progress to the
            // position in milliseconds.
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // The fromUser check keeps the position observer's own progress updates from
                    // seeking back into the player.
                    if (fromUser) playerViewModel.seekTo(progress.toLong())
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

            viewModel.user.observe(viewLifecycleOwner) {
                // userId is only ever assigned here and never cleared back to null inside this
                // fragment.
                if (it != null && it.isUserAuthorized()) {
                    userId = it.userId
                    deviceId = it.deviceId ?: ""
                }
            }

            viewModel.isLikedSuccessful.observe(viewLifecycleOwner) {
                // The like event is reported only after the server confirms; the last argument is
                // always 0 here.
                if (it == true) {
                    eventHandler.onSongLikeClick(
                        mSong?.subtitle ?: "",
                        mSong?.songId.toString(),
                        mSong?.artist ?: "",
                        mSong?.singer?.id.toString(),
                        0
                    )
                }
            }

            viewModel.userLikedSongBefore.observe(
                viewLifecycleOwner, LikeStateUpdated(this)
            )

            // Each emission replaces mSong, so later playLinkData and download handling work on
            // the latest detail object.
            viewModel.songDetails.observe(viewLifecycleOwner) { songDetail ->
                mSong = songDetail

                //Set song background color
                try {
                    // Any failure to parse colorCode, such as a malformed or missing value, falls
                    // back to the default background colour.
                    containerBackground.setBackgroundColor(
                        Color.parseColor(songDetail.colorCode)
                    )
                } catch (e: Exception) {
                    containerBackground.setBackgroundColor(
                        getResColor(
                            R.color.defaultBackground,
                        )
                    )
                }

                if (detailCalled) {
                    // The download button state is resolved here only on the id-based path; on the
                    // Song-argument path, nothing in this fragment calls it before a login.
                    checkDownloadButtonStatus(
                        downloadManager.getDownloadFile(
                            songDetail.songId, devicePreference.userId
                        )
                    )
                    loadInitialData(songDetail.subtitle, songDetail.artist, songDetail.clipArt)

                    // The duration may have been emitted before this detail arrived and filtered
                    // out by the songId check; pulling the latest value fills in the total time
                    // anyway.
                    playerViewModel.getLatestDurationInfo()?.also { duration ->
                        if (duration.songId == songDetail.songId) {
                            tvTotalTime.text =
                                formatTimeInMillisToString(duration.duration)
                            seekBar.max = duration.duration.toInt()
                        }
                    }
                    detailCalled = false
                }

                // Invisible rather than gone, so the stats row keeps its layout space when tones
                // are unavailable.
                if (songDetail.isSliceable == true) {
                    frameTones.makeVisible()
                } else {
                    frameTones.makeInvisible()
                }

                tvLiked.text = songDetail.likesCount.getLikeFormatted()

                tvPlayed.text = songDetail.played?.formatPlayedNumber() ?: ""

                containerStats.makeVisible()
                // Stops the player when it holds no song or a different one, so the screen does
                // not show one song while another plays.
                if (!(playerViewModel.getSong() != null && playerViewModel.getSong()?.songId == songDetail.songId))
                    playerViewModel.stopPlayingSong()

                // The play link result arrives through playLinkData, which sets the source and may
                // start playback.
                viewModel.getPlayLink(songDetail.songId)

                tvDemo.setSafeOnClickListener(ShowDemoTooltipClick(this@MusicPlayerDialogFragment))
            }

            viewModel.songLyrics.observe(viewLifecycleOwner) { songLyrics ->
                mSongLyrics = songLyrics

                ivMenu.setSafeOnClickListener(OpenMusicMenuClick(this@MusicPlayerDialogFragment, songLyrics))
            }

            viewModel.reportDetail.observe(viewLifecycleOwner) { reportDetail ->
                mReportDetail = reportDetail
            }

            viewModel.isLoadingData.observe(
                viewLifecycleOwner, LoadingStateUpdated(this)
            )

            // The share task is started inside lifecycleScope, so it is tied to the fragment's
            // lifecycle.
            viewModel.shareLink.observe(viewLifecycleOwner) { link ->
                context?.let {
                    lifecycleScope.launch {
                        ShareDrawableTask(
                            it,
                            link,
                            this@MusicPlayerDialogFragment
                        )
                    }
                }
            }

            // Queues the current song only when the URL, the user and mSong.id are all present;
            // otherwise the link is dropped silently. The single DownloadFile repeats the order's
            // product fields, and DownloadQueuedSnack handles the result.
            viewModel.downloadLink.observe(viewLifecycleOwner) {
                it.apply {
                    val id = mSong?.id
                    if (url != null && userId != null && id != null) downloadManager.addToDownloadQueue(
                        downloadOrder = DownloadOrder(
                            productId = id,
                            productName = mSong?.name ?: "",
                            productSinger = mSong?.singer?.name ?: "",
                            productAvatar = mSong?.featureAvatar ?: "",
                            userId = userId!!,
                            downloadType = DownloadType.Music
                        ).apply {
                            downloadFiles = listOf(
                                DownloadFile(
                                    userId = userId!!,
                                    productId = id,
                                    productName = mSong?.name ?: "",
                                    productSinger = mSong?.singer?.name ?: "",
                                    productAvatar = mSong?.featureAvatar ?: "",
                                    downloadUrl = url!!,
                                    downloadId = downloadId ?: "",
                                    deviceId = this@MusicPlayerDialogFragment.deviceId,
                                    downloadType = DownloadType.Music,
                                )
                            )
                        }, DownloadQueuedSnack(this@MusicPlayerDialogFragment)
                    )
                }
            }

            viewModel.offlineMode.observe(
                viewLifecycleOwner, HideLikeAndDisableAnchor(this)
            )

            // An empty or null url means the user may only hear the preview. For example, url ""
            // and a previewUrl yield source = previewUrl, with isPremium and isPrem true, so the
            // demo banner and tooltip appear.
            viewModel.playLinkData.observe(viewLifecycleOwner) { playLinkData ->
                if (playLinkData?.url.isNullOrEmpty()) {
                    mSong?.source = playLinkData?.previewUrl
                } else {
                    mSong?.source = playLinkData?.url
                }
                mSong?.isPremium = playLinkData?.url.isNullOrEmpty()
                mSong?.isPrem = playLinkData?.url.isNullOrEmpty()

                mSong?.apply {
                    if (isPremium) {
                        containerDemo.makeVisible()
                        showDemoTooltip()
                    } else {
                        containerDemo.makeGone()
                    }

                    // These click handlers are rebound on every play link emission, so they always
                    // capture the current fragment state.
                    frameTones.setSafeOnClickListener(
                        OpenToneListOrLoginClick(
                            this@MusicPlayerDialogFragment
                        )
                    )

                    btnSubscribe.setSafeOnClickListener(
                        OpenPackageListOrLoginClick(
                            this@MusicPlayerDialogFragment
                        )
                    )

                    // Playback starts only when a playable source exists and nothing was started
                    // yet. Without the flag, each repeated emission would restart the song.
                    if (!source.isNullOrEmpty() && !weStartedThePlayer) {
                        weStartedThePlayer = true
                        playerViewModel.playSongWithList(mSongList ?: listOf(this), this)
                    }
                }
            }

            // This is the download path for playlist rows through onDownloadSongClicked. Missing
            // fields default to 0 or "", and the user and device come from devicePreference rather
            // than from the observed user.
            songListViewModel.songDownloadLink.observe(viewLifecycleOwner) {
                val userId = devicePreference.userId
                downloadManager.addToDownloadQueue(
                    DownloadOrder(
                        it.songId ?: 0,
                        it.songName ?: "",
                        it.singerName ?: "",
                        it.songAvatar ?: "",
                        userId,
                        DownloadType.Music,
                    ).also { downloadOrder ->
                        downloadOrder.downloadFiles = listOf(
                            DownloadFile(
                                userId = devicePreference.userId,
                                productId = it.songId ?: 0,
                                productName = it.songName ?: "",
                                productSinger = it.singerName ?: "",
                                productAvatar = it.songAvatar ?: "",
                                downloadUrl = it.downloadUrl ?: "",
                                downloadId = it.downloadId ?: "",
                                deviceId = devicePreference.deviceId,
                                downloadType = DownloadType.Music,
                            )
                        )
                    },
                    PlaylistDownloadQueuedSnack(this@MusicPlayerDialogFragment)
                )
            }

            // Menu choices from the shared menu dialog are handled by MusicMenuResponseLambda with
            // this binding.
            musicMenuViewModel.menuResponse.observe(
                viewLifecycleOwner,
                MusicMenuResponseLambda(this, this@MusicPlayerDialogFragment)
            )

            reportDescriptionViewModel.reportSubmitted.observe(viewLifecycleOwner) {
                showSuccessSnack(getString(R.string.report_successfully_sent))
            }

            sleepViewModel.timerConfirmed.observe(viewLifecycleOwner) {
                // The sleep timer is passed to the player in minutes, as confirmed in the sleep
                // dialog.
                playerViewModel.setSleepTimer(it.minutes)
                showSuccessSnack(getString(R.string.sleep_mode_activated))
            }

            playlistViewModel.playlistCreated.observe(viewLifecycleOwner) {
                showSuccessSnack(
                    getString(
                        R.string.successfully_added_to_playlist, it
                    )
                )
            }

            // After a login, the rights may have changed, so the download state is re-read and the
            // login state refreshed. Every playlist source is cleared so each song's link is
            // fetched again. The current song is stopped and its play link requested again, and
            // that reply restarts playback.
            loginViewModel.loginSuccessful.observe(viewLifecycleOwner) {
                val downloadFile = downloadManager.getDownloadFile(
                    mSong?.songId ?: -1, devicePreference.userId
                )
                checkDownloadButtonStatus(downloadFile)
                viewModel.checkLoginState()

                mSongList?.forEach { song ->
                    song.source = null
                    song.isDownloaded = downloadManager.getDownloadFile(song.songId, devicePreference.userId) != null
                }

                // Only the current song's link is refetched here; the cleared playlist sources
                // have to be resolved again later.
                mSong?.id?.also {
                    playerViewModel.stopPlayingSong()
                    weStartedThePlayer = false
                    viewModel.getPlayLink(it)
                }
            }

            loginViewModel.loginFailed.observe(viewLifecycleOwner) {

                showErrorSnack(
                    getString(
                        R.string.error_failed_login
                    )
                )
            }

            // A purchase uses the same restart path as a login: stop, clear the guard, then fetch
            // a new play link that may now be the full track.
            packageViewModel.successfulPurchase.observe(viewLifecycleOwner) {
                mSong?.also { song ->
                    playerViewModel.apply {
                        stopPlayingSong()
                        weStartedThePlayer = false
                        viewModel.getPlayLink(song.id)
                    }
                }
            }

            packageViewModel.unsuccessfulPurchase.observe(viewLifecycleOwner) {
                showErrorSnack(
                    getString(R.string.purchase_was_unsuccessful_please_try_again)
                )
            }

            // Playback resumes when the tone list closes, with every playlist source cleared first
            // so links are fetched again.
            toneListViewModel.toneListDismissed.observe(viewLifecycleOwner) {
                mSong?.also {
                    playerViewModel.playSongWithList(
                        mSongList?.map { song ->
                            song.source = null
                            song
                        } ?: listOf(it),
                        it
                    )
                }
            }

            playerViewModel.isShuffleEnable.observe(
                viewLifecycleOwner, ShuffleColorLambda(this, this@MusicPlayerDialogFragment)
            )

            playerViewModel.repeatModeChanged.observe(
                viewLifecycleOwner, RepeatColorLambda(this, this@MusicPlayerDialogFragment)
            )

            // Duration, position and playing state updates carry a songId and are applied only
            // when they match mSong, so events from another song leave these views alone.
            playerViewModel.songDurationInfo.observe(viewLifecycleOwner) {
                mSong?.also { song ->
                    if (it.songId == song.songId) {
                        tvTotalTime.text = formatTimeInMillisToString(it.duration)
                        seekBar.max = it.duration.toInt()
                    }
                }
            }

            playerViewModel.songPositionInfo.observe(viewLifecycleOwner) {
                mSong?.also { song ->
                    if (it.songId == song.songId) {
                        tvPassedTime.text = formatTimeInMillisToString(it.currentPosition)
                        seekBar.progress = it.currentPosition.toInt()
                    }
                }
            }

            playerViewModel.songPlayingInfo.observe(viewLifecycleOwner) {
                mSong?.also { song ->
                    if (it.songId == song.songId) {
                        ivToggle.setImageResource(
                            if (it.isPlaying) R.drawable.ic_pause_36px_vector
                            else R.drawable.ic_play_36px_vector
                        )
                    }
                }

                // The adapter is updated for every playing state event, whether or not its songId
                // matched above.
                mSong?.apply {
                    mAdapter?.updateSongPlayingStatus(this, it.isPlaying)
                }
            }

            playerViewModel.playerData.observe(
                viewLifecycleOwner, SongChangedLambda(
                    playerViewModel, this@MusicPlayerDialogFragment, this
                )
            )

            // it.second holds the new playlist; it replaces both mSongList and the adapter's list,
            // and the playing song, if found in it, is marked as current.
            playerViewModel.playlistSongsChanged.observe(viewLifecycleOwner) {
                val list = it.second.convertToSongList().toMutableList()
                mSongList = list
                mAdapter?.playlistSongs = list

                playerViewModel.getSong()?.findIndexOnPlaylist(list)?.also { position ->
                    mAdapter?.updateSongPlayingStatus(list[position])
                }
            }

            //ivToggle
            ivToggle.setOnClickListener {
                // When the player already holds this song it only toggles; otherwise it starts the
                // song with the known playlist, or with just this song.
                if (playerViewModel.getSong()?.songId == mSong?.songId) playerViewModel.toggle() else mSong?.apply {
                    playerViewModel.playSongWithList(mSongList ?: listOf(this), this)
                }
            }
        }
    }

    /**
     * Sets the download icon, progress, completed icon and animation for one download record. A
     * null record or an unknown status falls to the else branch, which offers a fresh download.
     * Each branch rebinds ivDownload's click, so the previous state's handler is replaced.
     */
    internal fun checkDownloadButtonStatus(downloadFile: DownloadFile?) {
        binding?.apply {
            // Read once per call, so a subscription change takes effect only the next time this
            // method runs.
            val hasSubscription = devicePreference.hasSubscription.isActive
            when (downloadFile?.downloadStatus) {
                DownloadStatus.Downloading -> {
                    ivDownload.makeGone()
                    ivDownload.setSafeOnClickListener(DownloadingNoOpClick)
                    progressDownload.makeVisible()
                    // While downloading, a tap on the progress indicator opens the downloads
                    // screen on its Downloading tab.
                    progressDownload.setSafeOnClickListener {
                        findNavController().safeNavigate(
                            MainGraphDirections.actionGlobalDownloadedFragment(
                                activeTab = DownloadedTab.Downloading
                            )
                        )
                    }
                    ivDownloadComplete.makeGone()
                    animationDownload.makeGone()
                }

                // Unlike Downloading, the progress indicator here gets no new click handler, so it
                // keeps any handler set before.
                DownloadStatus.Enqueued -> {
                    ivDownload.makeGone()
                    ivDownload.apply {
                        setSafeOnClickListener {
                            showSuccessSnack(getString(R.string.already_in_queue))
                        }
                    }
                    progressDownload.makeVisible()

                    ivDownloadComplete.makeGone()
                    animationDownload.makeGone()
                }

                DownloadStatus.Paused -> {
                    ivDownload.makeVisible()
                    ivDownload.also {
                        it.setColorFilter(
                            getResColor(
                                if (hasSubscription) R.color.grayC1 else R.color.lightGray
                            )
                        )
                        // Resumes the download manager's queue as a whole; the call takes no song
                        // id.
                        it.setSafeOnClickListener { downloadManager.resumeDownloads() }
                    }
                    progressDownload.makeGone()

                    ivDownloadComplete.makeGone()
                    animationDownload.makeGone()
                }

                DownloadStatus.Completed -> {
                    ivDownload.makeGone()
                    ivDownload.setSafeOnClickListener(DownloadCompletedNoOpClick)
                    progressDownload.makeGone()
                    ivDownloadComplete.makeVisible()
                    animationDownload.makeGone()
                }

                else -> {
                    ivDownload.makeVisible()
                    ivDownload.also {
                        it.setColorFilter(
                            getResColor(
                                if (hasSubscription) R.color.grayC1 else R.color.lightGray
                            )
                        )
                        // The event is logged before the login and subscription checks, so it
                        // fires even when no download follows. With a subscription, the link
                        // request ends in the downloadLink observer, which queues the file.
                        it.setSafeOnClickListener {
                            eventHandler.onSongDownloadClick(
                                mSong?.subtitle ?: "",
                                mSong?.songId.toString(),
                                mSong?.singer?.name ?: "",
                                mSong?.singer?.id.toString(),
                            )
                            if (userId == null) {
                                showLoginBottomSheetDialogFragment()
                            } else {
                                if (hasSubscription) {
                                    mSong?.songId?.apply {
                                        viewModel.getDownloadLink(this)
                                    }
                                } else {
                                    showPremiumDialog()
                                }
                            }
                        }
                    }
                    progressDownload.makeGone()

                    ivDownloadComplete.makeGone()
                    animationDownload.makeGone()
                }
            }
        }
    }

    /**
     * Does nothing until mSong is known.
     */
    internal fun showMusicToneListDialogFragment() {
        mSong?.apply {
            findNavController().safeNavigate(
                MusicPlayerDialogFragmentDirections.actionMusicPlayerToMusicToneList(this)
            )
        }
    }

    /**
     * Resets to the start of the state1 to state2 transition before playing it, so repeated likes
     * replay it; a layout without motionLike is skipped.
     */
    private fun likeMotionAnimation() {
        binding?.apply {
            motionLike?.apply {
                setTransition(R.id.state1, R.id.state2)
                transitionToEnd()
            }
        }
    }

    /**
     * Download callbacks arrive for every file; only a music file whose productId matches the
     * current songId moves this screen's progress bar.
     */
    override fun onFileProgressUpdated(downloadFile: DownloadFile) {
        mSong?.also {
            if (downloadFile.productId == it.songId &&
                downloadFile.downloadType == DownloadType.Music
            ) {
                binding?.apply {
                    ivDownload.makeGone()
                    ivDownload.setSafeOnClickListener(OnFileProgressUpdatedNoOpClick)
                    progressDownload.makeVisible()
                    // The animated setProgress overload exists only on API 24 and up; older
                    // devices jump straight to the value.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        progressDownload.setProgress(downloadFile.progress, true)
                    } else {
                        progressDownload.progress = downloadFile.progress
                    }
                }
            }
        }
    }

    /**
     * For the current song, shows the completion animation rather than the static completed icon,
     * and resets the progress to 0 for a later download.
     */
    override fun onFileDownloaded(downloadFile: DownloadFile) {
        if (downloadFile.downloadType == DownloadType.Music) {
            binding?.apply {
                mSong?.also {
                    if (downloadFile.productId == it.songId) {
                        ivDownload.makeGone()
                        ivDownload.setSafeOnClickListener(OnFileDownloadedNoOpClick)
                        progressDownload.makeGone()
                        progressDownload.progress = 0
                        ivDownloadComplete.makeGone()
                        animationDownload.makeVisible()
                    }
                }

                // The adapter is told about any finished music download, not only the current
                // song's, so playlist rows update too.
                mAdapter?.updateSongDownloadStatus(
                    songId = downloadFile.productId,
                    isDownloaded = true
                )
            }
        }
    }

    override fun onToggleClicked(song: Song) {
        // The player's songId is compared with song.id here, while the ivToggle handler compares
        // it with songId.
        if (playerViewModel.getSong()?.songId == song.id) playerViewModel.toggle()
        else playerViewModel.playSongWithList(mSongList ?: listOf(song), song)
    }

    override fun onItemClicked(song: Song, songList: List<Song>) {
        Log.i("yyy", "onItemClicked: ${song.paginateType}")
        // The tapped row plays within mSongList, and the songList argument is not used.
        playerViewModel.playSongWithList(mSongList ?: listOf(song), song)
    }

    override fun addToPlaylistClicked(song: Song) {
        if (userId != null) {
            showSelectPlaylistBottomSheet(song)
        } else {
            showLoginBottomSheetDialogFragment()
        }
    }

    override fun addToCurrentListClicked(song: Song) {
        playerViewModel.addToCurrentList(song)
    }

    override fun onDownloadSongClicked(song: Song) {
        // The login check here reads devicePreference, not the userId observed from the view
        // model.
        if (!devicePreference.isUserLogin()) {
            showLoginBottomSheetDialogFragment()
        } else {
            if (devicePreference.hasSubscription.isActive) {
                songListViewModel.getSongDownloadLink(song)
            } else {
                showPremiumDialog()
            }
        }
    }

    override fun onRemoveDownloadClicked(song: Song) {
        // The row is marked as not downloaded before removal is requested, so the list updates
        // without waiting for the manager.
        mAdapter?.updateSongDownloadStatus(song.songId, false)
        downloadManager.removeSingleSong(song.songId, devicePreference.userId)
    }

    companion object {
        /**
         * TAG is the fully qualified class name, used in the log call in onErrorHappened.
         */
        val TAG: String = MusicPlayerDialogFragment::class.java.name
        val FRAGMENT_NAME = "MusicPlayerDialogFragment"
    }

    /**
     * The anchor is tvDemo, and the tooltip uses a custom layout whose text view shows the premium
     * message.
     */
    internal fun showDemoTooltip() {
        SimpleTooltip.Builder(context)
            .anchorView(binding?.tvDemo)
            .text(context?.getString(R.string.premium_message))
            .gravity(Gravity.BOTTOM)
            .animated(true)
            .arrowColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            .transparentOverlay(true)
            .contentView(R.layout.tooltip_custom, R.id.tool_tip_text_view)
            .build()
            .show()
    }

    internal fun showSelectPlaylistBottomSheet(song: Song) {
        findNavController().safeNavigate(
            MainGraphDirections.actionGlobalSelectPlaylistDialog(song)
        )
    }

    internal fun showLoginBottomSheetDialogFragment() {
        findNavController().safeNavigate(
            MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment()
        )
    }

    /**
     * UNAUTHORIZED opens the login sheet and NO_SUBSCRIPTION opens the package list; every other
     * error is shown as a snack.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        Log.d(TAG, "onErrorHappened() called with: apiError = $apiError")
        if (apiError.errorStatus == ErrorModel.ErrorStatus.UNAUTHORIZED) {
            showLoginBottomSheetDialogFragment()
        } else if (apiError.errorStatus == ErrorModel.ErrorStatus.NO_SUBSCRIPTION) {
            showPackageListBottomSheetDialogFragment()
        } else {
            showErrorSnack(apiError.getErrorMessage())
        }
    }

    internal fun loadInitialData(title: String?, singerName: String?, image: String?) {
        binding?.apply {
            tvTitle.text = title
            tvSinger.text = singerName
            ivAvatar.loadImage(image)
        }
    }

    /**
     * When the subscription state is DateModified, only an error snack is shown and the premium
     * dialog is not opened.
     */
    private fun showPremiumDialog() {
        if (devicePreference.hasSubscription == SubscriptionState.DateModified) {
            showErrorSnack(getString(R.string.date_modified_error))
        } else {
            findNavController().safeNavigate(
                MainGraphDirections.actionGlobalPremiumDialog(
                    type = PremiumType.Download,
                    source = PremiumSourceLocation.MusicPlayer

                )
            )
        }
    }

    internal fun showPackageListBottomSheetDialogFragment() {
        findNavController().safeNavigate(
            MainGraphDirections.actionGlobalPackageListDialogFragment()
        )
    }

    override fun onResume() {
        super.onResume()
        // Download callbacks are received only while resumed; updates sent between onPause and
        // onResume never reach this screen.
        downloadManager.attachToDownloadingFileCallback(this@MusicPlayerDialogFragment)
    }

    override fun onPause() {
        super.onPause()
        downloadManager.detachFromDownloadingFileCallback(this@MusicPlayerDialogFragment)
    }

    override fun onDestroyView() {
        // Clears the adapter reference before the view goes, so the adapter is not kept alive past
        // the view.
        mAdapter = null
        super.onDestroyView()
    }
}
