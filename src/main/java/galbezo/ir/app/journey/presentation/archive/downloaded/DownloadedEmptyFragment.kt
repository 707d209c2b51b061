/*
 * Fragment for the downloaded archive's empty state, built by Hilt, with its EmptyViewModel scoped
 * to this fragment through viewModels().
 */
package galbezo.ir.app.journey.presentation.archive.downloaded

import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.databinding.FragmentEmptyBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadedEmptyFragment: Hilt_DownloadedEmptyFragment<EmptyViewModel, FragmentEmptyBinding>(){

  companion object {
    val TAG: String = DownloadedEmptyFragment::class.java.name
    val FRAGMENT_NAME = "DownloadedEmptyFragment"
  }
  override val viewModel: EmptyViewModel by viewModels()

  /**
   * This callback and onNoNetworkConnection have empty bodies, so API errors and lost connectivity
   * get no visible reaction on this screen.
   */
  override fun onErrorHappened(apiError: ErrorModel) {
  }

  override fun onNoNetworkConnection() {
  }
}
