/*
 * Shows the songs of one playlist and connects each row's actions to playback, removal from the
 * playlist and a ring-back-tone subscription. Songs come either from a Playlist object in the
 * arguments or from a detail load by playlist id, and both paths tag every song with type 6 before
 * giving it to the adapter. Most actions only ask the view model for something, and the matching
 * LiveData observer registered in onViewCreated finishes the work. The observers read mSong when a
 * result arrives, so the order is: a click stores mSong, then the result uses it. Playback goes
 * through the activity's shared SongPlayerViewModel, whose updates move the playing state shown in
 * the adapter's rows.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.playlistsongs

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentPlaylistSongsBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Package
import galbezo.ir.app.journey.domain.model.Playlist
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.presentation.dialog.CustomBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.dialog.DialogMode
import galbezo.ir.app.journey.presentation.dialog.DialogModel
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.OnPackageListCallback
import galbezo.ir.app.journey.presentation.packagelist.PackageListDialogFragment
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar

import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.ASong
import com.android.player.domain.model.SongPlayingInfo

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import javax.inject.Inject

@AndroidEntryPoint
class PlaylistSongsFragment :
    Hilt_PlaylistSongsFragment<PlaylistSongsViewModel, FragmentPlaylistSongsBinding>(),
    OnPlaylistSongsInteractionListener,
    OnPackageListCallback{

    companion object {
        /**
         * FRAGMENT_NAME, the simple class name, is the page name given to the events tracker; TAG,
         * the fully qualified name, is used only for the onSetAsPishvaz event.
         */
        val FRAGMENT_NAME: String = PlaylistSongsFragment::class.java.simpleName
        val TAG: String = PlaylistSongsFragment::class.java.name
    }

    /**
     * Set in onAttach and cleared in onDestroy; used only to open the playlist player page.
     */
    private var mCallback: OnMainActivityCallback? = null
    var mAdapter: PlaylistSongsAdapter? = null
    /**
     * The song last acted on. Clicks and player updates write it, and the play-link, subscription
     * and tracking code reads it later, so a second click before a response arrives changes which
     * song that response applies to.
     */
    var mSong: Song? = null
    /**
     * The list handed to the player; it is replaced by the arguments, by a loaded playlist detail
     * or by an item click.
     */
    var mSongList: List<Song>? = null
    /**
     * Needed to delete a song; while it is null, delete requests do nothing.
     */
    private var mPlaylistId: Int? = null
    override val viewModel: PlaylistSongsViewModel by viewModels()
    @Inject lateinit var eventsTracker: EventsTracker
    /**
     * Taken from the hosting activity, so this screen follows songs started anywhere in the app,
     * not only from this list.
     */
    var playerViewModel: SongPlayerViewModel? = null


    val layoutId: Int
        get() = R.layout.fragment_playlist_songs
    var title: String = "Playlist Songs"
    val toolBarId: Int
        get() = 0
    var menuId: Int = 0
    val progressBar: ProgressBar?
        get() = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnMainActivityCallback; any other host fails at attach time with
        // a ClassCastException.
        if (context is OnMainActivityCallback) {
            mCallback = context
        } else {
            throw ClassCastException("$context must implement OnMainActivityCallback!")
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The cast needs a BaseSongPlayerActivity host; any other activity throws a
        // ClassCastException here.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel

        binding?.let {
            context?.let { context ->
                val imageSpan =
                    ImageSpan(context, R.drawable.ic_playlist_bold, ImageSpan.ALIGN_BASELINE)
                val spannableString =
                    SpannableString(getString(R.string.empty_playlist_songs))
                // Puts the playlist drawable over the four-character word "icon" in the
                // empty-state text. The string resource must contain that word, because indexOf
                // gives -1 otherwise and setSpan rejects a negative start.
                val assignIndex = spannableString.indexOf("icon")
                spannableString.setSpan(imageSpan, assignIndex, assignIndex + 4, 0)
                it.tvEmpty.text = spannableString
            }

            // stable ids can only be enabled while the adapter has no observers
            mAdapter = PlaylistSongsAdapter(this, false).apply {
                if (!hasObservers()) {
                    setHasStableIds(true)
                }
            }
            it.rvPlaylist.adapter = mAdapter

            // Only onChanged is overridden, so the empty text is rechecked when the adapter
            // reports a full data change, not on item-range notifications.
            mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }
            })

            // The three keys are read in this order. The name sets the title at once, and the
            // model gives the id and songs at once. The id starts a network load whose result
            // later replaces the list, and it overwrites any id taken from the model.
            val extras = arguments
            extras?.let { bundle ->
                if (bundle.containsKey("playlist_name")) {
                    it.tvTitle.text = bundle.get("playlist_name") as String
                }

                if (bundle.containsKey("playlist_model")) {
                    val playlist =
                        bundle.get("playlist_model") as Playlist?
                    playlist?.let { item ->
                        mPlaylistId = item.id
                        mSongList = item.songs
                    }
                    mSongList?.let { songs ->
                        // song type 6 marks songs played from a playlist
                        mSongList!!.forEach { song -> song.songType = 6 }
                        mAdapter?.playlistSongs = songs
                    }
                }

                if (bundle.containsKey("playlist_id")) {
                    mPlaylistId =
                        bundle.get("playlist_id") as Int?
                    mPlaylistId?.let { viewModel.loadPlaylistDetail(it) }
                }
            }

            it.ivBack.setOnClickListener {
                activity?.onBackPressed()
            }

            // Shows the loading animation while the view model reports loading and hides it
            // otherwise.
            viewModel.isLoadingData.observe(viewLifecycleOwner) { aBoolean ->
                it.animationView.ifTrueThenVisibleElseGone(aBoolean)
            }

            // A loaded detail replaces the song list and gets the same type-6 tagging as the
            // argument path, so player updates for these songs are recognised below.
            viewModel.playlistDetail.observe(viewLifecycleOwner) { data ->
                mSongList = data.songs
                mSongList?.let { songs ->
                    mSongList!!.forEach { song -> song.songType = 6 }
                    mAdapter?.playlistSongs = songs
                }
            }

            viewModel.playLinkData.observe(viewLifecycleOwner) { playLink ->
                mSong?.let { song ->
                    song.songType = 6
                    // The full url is used when it is present; a null or empty url falls back to
                    // previewUrl. For example, url "" with previewUrl "p" sets both play and
                    // source to "p". The whole list, or an empty one if there is none, goes to the
                    // player with this song.
                    song.play = if (playLink.url.isNullOrEmpty()) playLink.previewUrl else playLink.url
                    song.source = if (playLink.url.isNullOrEmpty()) playLink.previewUrl else playLink.url
                    playerViewModel?.playSongWithList(mSongList.orEmpty(), song)
                }
            }

            // With no active package the package list opens; with one, the confirmation dialog
            // asks whether to set mSong as the ring-back tone.
            viewModel.activePackageData.observe(viewLifecycleOwner) { activePackage ->
                if (activePackage == null) {
                    showPackageListBottomSheetDialogFragment()
                } else {
                    showConfirmSubscriptionDialog()
                }
            }

            // The emitted value is not checked: any emission shows the success message and logs a
            // smart-song event. If mSong is null, the event uses 0 and empty strings.
            viewModel.isSubscribedData.observe(viewLifecycleOwner) { isSubscribed ->
                context?.let { context1 ->
                    binding?.root?.let {
                        CustomSnackBar.make(
                            it,
                            getString(R.string.your_song_was_selected_as_pishvaz),
                            Snackbar.LENGTH_LONG,
                            null,
                            R.drawable.ic_success_tick_vector,
                            ContextCompat.getColor(context1, R.color.green),
                        )?.show()
                    }
                }

                context?.let {
                    eventsTracker.setSmartSong(
                        context = it,
                        pageName = FRAGMENT_NAME,
                        id = mSong?.id ?: 0,
                        artist = mSong?.artist ?: "",
                        name = mSong?.subtitle ?: "",
                    )
                }
            }


            // Removes the emitted song from the adapter, then confirms with a snackbar.
            viewModel.isSongDeleted.observe(viewLifecycleOwner) { song ->
                mAdapter?.onItemRemoved(song)
                context?.let { context1 ->
                    binding?.root?.let {
                        CustomSnackBar.make(
                            it,
                            getString(R.string.successfully_deleted_from_playlist),
                            Snackbar.LENGTH_LONG,
                            null,
                            R.drawable.ic_success_tick_vector,
                            ContextCompat.getColor(context1, R.color.green),
                        )?.show()
                    }
                }

            }


            playerViewModel?.let { vM ->

                vM.playerData.observe(viewLifecycleOwner, object: Observer<ASong?> {
                    override fun onChanged(newSong: ASong?) {
                        // Only Song objects of type 6 are handled, so songs started from other
                        // screens leave this list alone. The play event is logged only when songId
                        // differs from the current mSong, so a song already stored by a click is
                        // not logged again.
                        if (newSong != null && newSong is Song) {
                            if (newSong.songType == 6) {
                                if (newSong.songId != mSong?.songId) {
                                    eventsTracker.onPlayPlaylistSong(FRAGMENT_NAME, newSong)
                                }
                                // mSong is looked up again by id in this screen's list. If the
                                // playing song is not in the list, mSong becomes null, and this
                                // row update and the later playing-state updates are skipped.
                                mSong = mSongList?.firstOrNull { splaySong ->
                                    splaySong.id == newSong.id
                                }

                                mSong?.let {
                                    mAdapter?.updateSongPlayingStatus(newSong)
                                }
                            }
                        }
                    }
                })

                // When player visibility changes, the row of the player's current song is updated
                // with the new visibility.
                vM.isVisibleData.observe(viewLifecycleOwner) { isVisible ->
                    vM.getSong()?.let {
                        mAdapter?.updateSongStatus(it, isVisible)
                    }
                }

                vM.songPlayingInfo.observe(viewLifecycleOwner, object : Observer<SongPlayingInfo?> {
                    // Applies the isPlaying flag only to the row of mSong; nothing happens while
                    // mSong is null.
                    override fun onChanged(songPlayingInfo: SongPlayingInfo?) {
                        mSong?.let {
                            mAdapter?.updateSongPlayingStatus(it, songPlayingInfo!!.isPlaying)
                        }
                    }
                })

            }
        }
    }


    /**
     * A null song is ignored. If the player's current songId equals this song's id, playback is
     * only paused or resumed. Otherwise the play is logged and a play link is requested, and
     * playback starts later in the playLinkData observer.
     */
    override fun onToggleClicked(song: Song?) {
        mSong = song ?: return
        playerViewModel?.getSong()?.let { currentSongIfNotNull ->
            if (currentSongIfNotNull.songId == song.id) {
                playerViewModel?.toggle()
                return
            }
        }
        eventsTracker.onPlayPlaylistSong(FRAGMENT_NAME, song)
        viewModel.getPlayLink(song.id)
    }

    /**
     * Tags the song as type 6 and opens the full player page through the activity callback; no
     * play link is fetched here.
     */
    override fun onItemClicked(song: Song, songList: List<Song>) {
        mSong = song
        mSongList = songList
        mSong?.let {
            it.songType = 6
            mCallback?.gotoPlaylistPlayerPage(it, songList)
        }
    }

    override fun onSubscribeSong(song: Song?) {
        mSong = song
        // The answer comes back through activePackageData, which chooses between the package list
        // and the confirmation dialog.
        viewModel.getActivePackage()
    }


    override fun onDeleteSongClicked(song: Song?) {
        // Needs both a playlist id and a song; if either is null, nothing is sent. Success comes
        // back through isSongDeleted.
        mPlaylistId?.let { viewModel.deleteFromPlaylist(it, song ?: return) }
    }
    fun showConfirmSubscriptionDialog() {
        // Any dialog already shown under the same tag is removed in the same transaction, so only
        // one confirmation dialog is added. The back stack entry lets back reverse the
        // transaction.
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        val prev: Fragment? =
            childFragmentManager.findFragmentByTag(CustomBottomSheetDialogFragment.FRAGMENT_NAME)

        prev?.let {
            transaction.remove(it)
        }

        transaction.addToBackStack(null)
        // The description puts mSong's subtitle into the text, or an empty string when there is no
        // song.
        val dialogModel = DialogModel(
            title = getString(R.string.text_subscribtion_pishvaz_title),
            description = String.format(
                getString(R.string.text_subscription_smart_song_description_as_ring_back_tone),
                mSong?.subtitle ?: ""
            ),
            dialogMode = DialogMode.TWO_BUTTON,
            positiveButtonClicked = ::onAccept,
            negativeButtonClicked = ::onReject
        )
        val proprietaryCodeFragment = CustomBottomSheetDialogFragment().apply {
            this.dialogModel = dialogModel
        }

        proprietaryCodeFragment.show(
            transaction,
            CustomBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * Dismisses the dialog, then asks for mSong to be set as the ring-back tone. The event is
     * logged even when mSong is null.
     */
    private fun onAccept(it: CustomBottomSheetDialogFragment) {
        it.dismiss()
        mSong?.let { song -> viewModel.setSongAsRBT(songId = song.id) }
        eventsTracker.onSetAsPishvaz(TAG)
    }

    private fun onReject(it: CustomBottomSheetDialogFragment) {
        it.dismiss()
    }

    /**
     * The dialog reports purchase results back to this fragment through OnPackageListCallback.
     */
    fun showPackageListBottomSheetDialogFragment() {
        PackageListDialogFragment().apply {
            setPackageListCallback(this@PlaylistSongsFragment)
            NavigationManager.showDialogFragment(
                supportFragmentManager = childFragmentManager,
                fragment = this,
                tag = PackageListDialogFragment.FRAGMENT_NAME
            )
        }
    }

    /**
     * After a purchase, the current playback stops and a play link is requested again using
     * songId, so the playLinkData observer restarts the song. The subscription event records the
     * action "play", with empty or zero defaults for a missing sku, cost or song.
     */
    override fun showSuccessfulPurchaseMessage(pack: Package) {
        playerViewModel?.stopPlayingSong()
        mSong?.let {
            viewModel.getPlayLink(id = it.songId)
        }

        activity?.let {
            eventsTracker.onSubscribe(
                activity = it,
                sku = pack?.sku ?: "",
                price = pack?.cost ?: 0,
                action = "play",
                sourcePage = FRAGMENT_NAME,
                sourceId = mSong?.id ?: 0,
                sourceName = mSong?.subtitle ?: "",
            )
        }
    }

    override fun showUnsuccessfulPurchaseMessage() {
        context?.let { context1 ->
            binding?.root?.let {
                CustomSnackBar.make(
                    it,
                    getString(R.string.purchase_was_unsuccessful_please_try_again),
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context1, R.color.red),
                )?.show()
            }
        }
    }

    /**
     * The empty text shows only when the adapter exists and holds zero items; with a null adapter
     * the comparison is false and the text is hidden.
     */
    private fun checkEmptyView() {
        binding?.let {
            it.tvEmpty.ifTrueThenVisibleElseGone(mAdapter?.itemCount == 0)
        }
    }

    /**
     * LENGTH_INDEFINITE keeps this snackbar until it is dismissed or replaced.
     */
    override fun onNoNetworkConnection() {
        context?.let { context1 ->
            binding?.root?.let {
                CustomSnackBar.make(
                    it,
                    getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context1, R.color.red),
                )?.show()
            }
        }
    }

    /**
     * Shows the error's message in red, or "Error!" when the error has no message.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        apiError.errorStatus
        context?.let { context1 ->
            binding?.root?.let {
                CustomSnackBar.make(
                    it,
                    apiError.getErrorMessage() ?: "Error!",
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(
                        context1, R.color.red
                    ),
                )?.show()
            }
        }
    }


    override fun onDestroyView() {
        // Drops the adapter along with the view, so the fragment keeps no adapter tied to the
        // destroyed RecyclerView; onViewCreated builds a new one.
        mAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        mCallback = null
        super.onDestroy()
    }
}
