/*
 * Shows one of three player fragments, chosen by the song type of the item sent in the launching
 * intent. The companion start helpers store that item under a key equal to its class name, with an
 * optional song list under "SONG_LIST_KEY". onCreate first runs onNewIntent on the launching
 * intent to read the list and a generic ASong extra. It then checks the Song, SongCut, Query and
 * Track keys, and each match overwrites playType. The final playType picks the fragment, and the
 * OnSongPlayerCallback methods forward playback commands to SongPlayerViewModel.
 */
package galbezo.ir.app.journey.presentation.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.ActivitySongPlayerBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.SmartArtist
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.Track
import galbezo.ir.app.journey.presentation.base.BaseContainerActivity
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.presentation.player.normal.NormalPlayerFragment
import galbezo.ir.app.journey.presentation.player.smart.SmartPlayerFragment
import galbezo.ir.app.journey.presentation.player.songcutplayer.SongCutPlayerFragment
import galbezo.ir.app.journey.util.TransitionAnimation
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.ASong
import org.jetbrains.anko.bundleOf
import org.koin.android.viewmodel.ext.android.viewModel

class SongPlayerActivity : BaseContainerActivity<SongPlayerActivityViewModel, ActivitySongPlayerBinding>(), OnSongPlayerCallback {
    override val viewModel: SongPlayerActivityViewModel by viewModel()
    /**
     * Stays 0 until an extra sets it; 0 or any value other than 1 to 3 leaves the container with
     * no fragment.
     */
    private var playType: Int = 0
    /**
     * Only the field matching playType is ever assigned, so reading another of these lateinit
     * fields throws UninitializedPropertyAccessException.
     */
    lateinit var mSong: Song
    lateinit var mTrack: Track
    lateinit var mSongCut: SongCut
    /**
     * Passed unchanged into the fragment arguments and may be null when the launcher sends no
     * list.
     */
    private var mSongList: ArrayList<ASong>? = null
    override var frameContainerId = R.id.song_player_container

    override val layoutId: Int = R.layout.activity_song_player
    private var aSong: ASong? = null

    /**
     * onCreate also calls this directly with the launching intent, so the list and the ASong-keyed
     * item are read before the typed keys are checked.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                if (extras.containsKey("SONG_LIST_KEY")) {
                    mSongList = intent.extras?.getParcelableArrayList("SONG_LIST_KEY")
                }

                if (extras.containsKey(ASong::class.java.name)) {
                    aSong = extras[ASong::class.java.name] as ASong
                    playType = aSong?.songType ?: 0
                    // song type: 1 song cut, 2 song, 3 track, 4 opens the main screen in UGC mode
                    when (playType) {
                        // Each cast follows the type code, so songType 2 requires the object to be
                        // a Song at runtime.
                        1 -> mSongCut = aSong as SongCut
                        2 -> mSong = aSong as Song
                        3 -> mTrack = aSong as Track
                        4 -> {
                            startActivity(MainActivity.startWithUGCMode(this))
                            // finish() does not end onCreate: the when there has no branch for 4,
                            // so no fragment is added unless a later typed extra changes playType.
                            finish()
                        }
                        else -> Log.i(TAG, "Song type is not defined!!")
                    }
                }
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_song_player)
        setSupportActionBar(findViewById(R.id.song_player_toolbar))
        // The up arrow is handled as android.R.id.home in onOptionsItemSelected.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        onNewIntent(intent)
        intent?.extras?.apply {
            // Keys are checked in this order and every match replaces playType, so if several are
            // present the last match decides, with Track checked last.
            if (this.containsKey(Song::class.java.name)) {
                mSong = this[Song::class.java.name] as Song
                playType = mSong.songType
            }
            if (this.containsKey(SongCut::class.java.name)) {
                mSongCut = this[SongCut::class.java.name] as SongCut
                playType = mSongCut.songType
            }

            if (this.containsKey(Query::class.java.name)) {
                val query = this.getParcelable<Query>(Query::class.java.name)
                if (query != null) {
                    // Builds a Track from the query so it can go to the normal player; a null
                    // query id becomes 0.
                    mTrack = Track(
                            id = query.id ?: 0,
                            price = query.price,
                            name = query.name,
                            avatar = query.avatar,
                            singer = query.singer,
                            featureAvatar = query.featureAvatar)
                    playType = mTrack.songType

                }
            }


            if (this.containsKey(Track::class.java.name)) {
                mTrack = (this.getParcelable(Track::class.java.name) as Track)
                playType = mTrack.songType
            }


            // Example: a Track extra whose songType is 3 opens NormalPlayerFragment with the Track
            // under its class-name key and the list under "SONG_LIST_KEY". Each fragment is
            // created through reflection, so it needs a no-argument constructor.
            when (playType) {
                1 -> navigateTo(SongCutPlayerFragment::class.java.newInstance().apply {
                    arguments = bundleOf(SongCut::class.java.name to mSongCut, "SONG_LIST_KEY" to mSongList)
                }, SongCutPlayerFragment.FRAGMENT_NAME, TransitionAnimation.FADE, false, false)
                2 -> navigateTo(SmartPlayerFragment::class.java.newInstance().apply {
                    arguments = bundleOf(Song::class.java.name to mSong, "SONG_LIST_KEY" to mSongList)
                }, SmartPlayerFragment.FRAGMENT_NAME, TransitionAnimation.FADE, false, false)
                3 -> navigateTo(NormalPlayerFragment::class.java.newInstance().apply {
                    arguments = bundleOf(Track::class.java.name to mTrack, "SONG_LIST_KEY" to mSongList)
                }, NormalPlayerFragment.FRAGMENT_NAME, TransitionAnimation.FADE, false, false)

            }
        }


    }

    /**
     * Reads the base class's songPlayerViewModel on each access; every playback callback below
     * delegates to it.
     */
    override val viewPlayerModel: SongPlayerViewModel get() = songPlayerViewModel

    override fun stopTrack() {
        viewPlayerModel.stop()
    }

    override fun playSongCut(songCut: SongCut) {
        viewPlayerModel.playSingleSong(songCut)
    }

    override fun playSong(song: Song) {
        viewPlayerModel.playSingleSong(song)
    }

    override fun skipToPreviousSong() {
        viewPlayerModel.previous()
    }

    override fun skipToNextSong() {
        viewPlayerModel.next()
    }

    /**
     * Hands the whole list plus the song to begin with to the player, which lets next and previous
     * move through it.
     */
    override fun playList(songList: List<ASong>, aSong: ASong) {
        viewPlayerModel.playSongWithList(songList, aSong)
    }

    override fun onErrorHappened(apiError: ErrorModel) {

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_activity_song_player, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow acts like the back button; returning true marks the item as
            // handled.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Tag for the log message about an unknown song type.
         */
        private val TAG = SongPlayerActivity::class.java.name
        /**
         * Stores the track under Track's class name, so onCreate reads it in the last key check.
         */
        fun start(context: Context, track: Track) {
            val intent = Intent(context, SongPlayerActivity::class.java).apply {
                putExtra(Track::class.java.name, track)
            }
            context.startActivity(intent)
        }

        /**
         * onCreate turns the query into a Track before choosing the fragment.
         */
        fun start(context: Context, query: Query) {
            val intent = Intent(context, SongPlayerActivity::class.java).apply {
                putExtra(Query::class.java.name, query)
            }
            context.startActivity(intent)
        }

        /**
         * The item goes under Song's key, so it must be a Song at runtime, because onCreate casts
         * whatever is stored there to Song.
         */
        fun startWithSong(context: Context, song: ASong, songList: ArrayList<ASong>?) {
            val intent = Intent(context, SongPlayerActivity::class.java).apply {
                putExtra(Song::class.java.name, song)
                putExtra("SONG_LIST_KEY", songList)
            }
            context.startActivity(intent)
        }

        /**
         * Must be a SongCut at runtime, since onCreate casts the value under this key to SongCut.
         */
        fun startWithCut(context: Context, songCut: ASong, songList: ArrayList<ASong>?) {
            val intent = Intent(context, SongPlayerActivity::class.java).apply {
                putExtra(SongCut::class.java.name, songCut)
                putExtra("SONG_LIST_KEY", songList)
            }
            context.startActivity(intent)
        }

        /**
         * onCreate reads this key with getParcelable and casts the result to Track, so the item
         * must be a Track.
         */
        fun startWithTrack(context: Context, track: ASong, songList: ArrayList<ASong>?) {
            val intent = Intent(context, SongPlayerActivity::class.java).apply {
                putExtra(Track::class.java.name, track)
                putExtra("SONG_LIST_KEY", songList)
            }
            context.startActivity(intent)
        }

        fun start(context: Context, songCut: SongCut, songList: ArrayList<ASong>?) {
            val intent = Intent(context, SongPlayerActivity::class.java).apply {
                putExtra(SongCut::class.java.name, songCut)
                putExtra("SONG_LIST_KEY", songList)
            }
            context.startActivity(intent)
        }

        fun start(context: Context, song: Song, songList: ArrayList<ASong>?) {
            val intent = Intent(context, SongPlayerActivity::class.java).apply {
                putExtra(Song::class.java.name, song)
                putExtra("SONG_LIST_KEY", songList)
            }
            context.startActivity(intent)
        }

        /**
         * No list is sent, so the fragment receives null under "SONG_LIST_KEY".
         */
        fun start(context: Context, song: Song) {
            context.startActivity(Intent(context, SongPlayerActivity::class.java).putExtra(Song::class.java.name, song))
        }

    }


}
