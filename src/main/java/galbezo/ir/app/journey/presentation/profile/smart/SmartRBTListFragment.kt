/*
 * Shows the smart RBT menu: once the view exists it asks the view model to load data, then wires
 * the back icon to the activity's back handling and each category's title and arrow to one opening
 * method. Each of the four opening methods builds its list fragment reflectively with an empty
 * argument bundle. It then hands that fragment to NavigationManager with this fragment's child
 * fragment manager, the smart_rbts_container view and the target's FRAGMENT_NAME. Load errors and
 * lost connectivity are only logged, so the user sees no message.
 */
package galbezo.ir.app.journey.presentation.profile.smart

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSmartRbtsBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.profile.smart.album.AlbumRBTListFragment
import galbezo.ir.app.journey.presentation.profile.smart.artist.ArtistRBTListFragment
import galbezo.ir.app.journey.presentation.profile.smart.cut.CutRBTListFragment
import galbezo.ir.app.journey.presentation.profile.smart.song.SongRBTListFragment
import galbezo.ir.app.journey.util.NavigationManager
import org.jetbrains.anko.bundleOf
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Entry page for the smart RBTs that opens the artist, song, album and cut lists
 * inside its own container.
 */
class SmartRBTListFragment : BaseFragment<SmartRBTsViewModel, FragmentSmartRbtsBinding>() {
    var title: String = "Smart RBTs"
    var menuId: Int = 0
    val progressBar: ProgressBar? = null
    val toolBarId: Int = 0
    val layoutId: Int = R.layout.fragment_smart_rbts


    /**
     * Resolved by Koin on first access, which the getData() call below triggers.
     */
    override val viewModel: SmartRBTsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including after returning from the back stack, and nothing
        // here reads its result.
        viewModel.getData()

        // Listeners are attached only when binding is non-null.
        binding?.apply {
            smartRbtsBackImageView.setOnClickListener { activity?.onBackPressed() }

            // The title and arrow of each row share one handler, so tapping either opens the same
            // list.
            smartArtistRbtsTitleTextView.setOnClickListener { gotoArtistRBTsPage() }
            smartArtistRbtsArrowLeftImageView.setOnClickListener { gotoArtistRBTsPage() }

            smartSongRbtsArrowLeftImageView.setOnClickListener { gotoSongRBTsPage() }
            smartSongRbtsTitleTextView.setOnClickListener { gotoSongRBTsPage() }

            smartAlbumRbtsArrowLeftImageView.setOnClickListener { gotoAlbumRBTsPage() }
            smartAlbumRbtsTitleTextView.setOnClickListener { gotoAlbumRBTsPage() }

            smartCutRbtsArrowLeftImageView.setOnClickListener { gotoCutRBTsPage() }
            smartCutRbtsTitleTextView.setOnClickListener { gotoCutRBTsPage() }
        }
    }

    private fun gotoAlbumRBTsPage() {
        // Class.newInstance needs a public no-argument constructor, and the empty bundle means the
        // list receives no arguments.
        val fragment = AlbumRBTListFragment::class.java.newInstance()
        fragment.arguments = bundleOf()
        // Passing childFragmentManager puts the list inside this fragment's own container rather
        // than the activity's.
        NavigationManager.navigateTo(
            childFragmentManager,
            R.id.smart_rbts_container,
            fragment,
            AlbumRBTListFragment.FRAGMENT_NAME
        )
    }

    private fun gotoSongRBTsPage() {
        val fragment = SongRBTListFragment::class.java.newInstance()
        fragment.arguments = bundleOf()
        NavigationManager.navigateTo(
            childFragmentManager,
            R.id.smart_rbts_container,
            fragment,
            SongRBTListFragment.FRAGMENT_NAME
        )
    }

    private fun gotoCutRBTsPage() {
        val fragment = CutRBTListFragment::class.java.newInstance()
        fragment.arguments = bundleOf()
        NavigationManager.navigateTo(
            childFragmentManager,
            R.id.smart_rbts_container,
            fragment,
            CutRBTListFragment.FRAGMENT_NAME
        )
    }

    private fun gotoArtistRBTsPage() {
        val fragment = ArtistRBTListFragment::class.java.newInstance()
        fragment.arguments = bundleOf()
        NavigationManager.navigateTo(
            childFragmentManager,
            R.id.smart_rbts_container,
            fragment,
            ArtistRBTListFragment.FRAGMENT_NAME
        )
    }

    /**
     * Errors are only written to the debug log.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        Log.d(TAG, "onErrorHappened() called with: apiError = " + apiError)
    }

    override fun onNoNetworkConnection() {
        Log.d(TAG, "onNoNetworkConnection() called")
    }

    companion object {
        /**
         * TAG, the fully qualified class name, labels log lines, while FRAGMENT_NAME holds the
         * simple class name.
         */
        val TAG: String = SmartRBTListFragment::class.java.name
        val FRAGMENT_NAME: String = SmartRBTListFragment::class.java.simpleName
    }

}
