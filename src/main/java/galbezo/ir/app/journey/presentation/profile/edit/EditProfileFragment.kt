/*
 * Shows the signed-in user's phone number and profile, lets each profile field be edited in its
 * own bottom sheet, and handles logout. On view creation it asks the screen's view model for the
 * phone number and profile, then binds its LiveData to the views. Four view models scoped to the
 * edit_profile_graph carry edited values back: each new value triggers a success snackbar, updates
 * the cached profile and rewrites the matching text. Logout runs through a confirmation dialog;
 * its positive callback calls logoutUser, and on success downloads are cleared, playback stops and
 * navigation returns to the archive screen.
 */
package galbezo.ir.app.journey.presentation.profile.edit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentEditProfileBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Profile
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.customdialog.CustomDialogViewModel
import galbezo.ir.app.journey.presentation.customdialog.DialogMode
import galbezo.ir.app.journey.presentation.customdialog.DialogModel
import galbezo.ir.app.journey.presentation.profile.edit.datepicker.DatePickerViewModel
import galbezo.ir.app.journey.presentation.profile.edit.gender.GenderViewModel
import galbezo.ir.app.journey.presentation.profile.edit.province.ProvinceViewModel
import galbezo.ir.app.journey.presentation.profile.edit.username.UsernameViewModel
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.android.downloader.MyDownloadManager
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditProfileFragment :
    Hilt_EditProfileFragment<EditProfileViewModel, FragmentEditProfileBinding>() {

    @Inject
    lateinit var downloadManager: MyDownloadManager

    /**
     * Last profile received from userProfile. The edit callbacks below change it in place, so
     * reopening a sheet passes the latest value rather than the one first loaded. It stays null
     * until the first emission.
     */
    private var profile: Profile? = null
    override val viewModel by viewModels<EditProfileViewModel>()
    /**
     * Activity scope lets the dialog reached through the global action post its confirmation here.
     */
    private val customViewModel by activityViewModels<CustomDialogViewModel>()
    private val playerViewModel by activityViewModels<SongPlayerViewModel>()
    /**
     * Scoped to the edit_profile_graph back-stack entry, so the instance outlives this fragment's
     * view. Any destination in that graph that asks for the same type gets the same instance. Its
     * callback is observed below to receive the chosen date.
     */
    private val dateViewModel by navGraphViewModels<DatePickerViewModel>(R.id.edit_profile_graph){defaultViewModelProviderFactory}
    private val usernameViewModel by navGraphViewModels<UsernameViewModel>(R.id.edit_profile_graph){defaultViewModelProviderFactory}
    private val genderViewModel by navGraphViewModels<GenderViewModel>(R.id.edit_profile_graph){defaultViewModelProviderFactory}
    private val provinceViewModel by navGraphViewModels<ProvinceViewModel>(R.id.edit_profile_graph){defaultViewModelProviderFactory}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            ivBack.setSafeOnClickListener { findNavController().popBackStack() }
            containerExit.setSafeOnClickListener { showConfirmLogoutDialog() }

            viewModel.apply {
                // Runs on every view creation, so the data is fetched again each time the view is
                // rebuilt.
                getPhoneNumber()
                getProfile()
                isLoadingData.observe(viewLifecycleOwner) {
                    animationView.ifTrueThenVisibleElseGone(it)
                }
                receivedUserFromDatabase.observe(viewLifecycleOwner) {
                    tvPhoneNumber.setText(it.phoneNumber)
                }

                isLoggedOutSuccessful.observe(viewLifecycleOwner) {
                    // The explicit comparison also filters out a null value, not just false.
                    if (it == true) {
                        //cancel download before log out
                        downloadManager.clearPendingDownloads()
                        playerViewModel.stop()
                        //navigate back to archive
                        findNavController().popBackStack(R.id.archiveFragment, false)
                    }
                }

                userProfile.observe(viewLifecycleOwner) { myProfile ->
                    profile=myProfile
                    //set username
                    tvUsername.setText(myProfile.username ?: "")
                    // Reads the profile field at click time rather than the myProfile captured
                    // here, so the sheet opens with any value edited since loading.
                    containerUsername.setSafeOnClickListener {
                        profile?.let {myUpdatedProfile-> showUsernameDialogFragment(myUpdatedProfile.username)}
                    }
                    //set gender
                    tvGender.setText(myProfile.getGenderTitle())
                    containerGender.setSafeOnClickListener {
                        profile?.let { myUpdatedProfile -> showGenderDialogFragment(myUpdatedProfile.getGenderTitle()) }
                    }
                    //set date
                    tvDate.setText(myProfile.birthday)
                    containerBirthday.setSafeOnClickListener {
                        profile?.let {
                                myUpdatedProfile-> showDatePickerDialogFragment(myUpdatedProfile.birthday)
                        }
                    }
                    //set province
                    tvProvince.setText(myProfile.province)
                    containerProvince.setSafeOnClickListener {
                        profile?.let { myUpdatedProfile -> showProvinceDialogFragment(myUpdatedProfile.province) }
                    }
                }
            }

            // Each edit callback updates the text even when profile is still null; only the cached
            // copy is skipped then.
            dateViewModel.selectedDateCallback.observe(viewLifecycleOwner){
                showSuccessSnack(getString(R.string.editing_profile_was_successful))
                // Keeping the cache in step means the next date sheet opens with this date.
                profile?.birthday=it
                binding?.tvDate?.setText(it)
            }
            usernameViewModel.usernameCallback.observe(viewLifecycleOwner){
                showSuccessSnack(getString(R.string.editing_profile_was_successful))
                profile?.username=it
                binding?.tvUsername?.setText(it)
            }
            genderViewModel.genderCallback.observe(viewLifecycleOwner){
                showSuccessSnack(getString(R.string.editing_profile_was_successful))
                // Gender goes through updateGenderValue instead of a plain assignment, because the
                // row shows getGenderTitle() rather than a raw field.
                profile?.updateGenderValue(it)
                binding?.tvGender?.setText(it)
            }
            provinceViewModel.provinceCallback.observe(viewLifecycleOwner){
                showSuccessSnack(getString(R.string.editing_profile_was_successful))
                profile?.province=it
                binding?.tvProvince?.setText(it)
            }
            // The received value is ignored: any emission on positiveCallback starts logout.
            customViewModel.positiveCallback.observe(viewLifecycleOwner){
                viewModel.logoutUser()
            }
        }
    }

    private fun showConfirmLogoutDialog() {
        val model =
            DialogModel(
                title = getString(R.string.text_subscribtion_pishvaz_title),
                description = getString(R.string.text_logout_account),
                okayButtonText = getString(R.string.yes),
                dialogMode = DialogMode.TWO_BUTTON,
            )
        // Opened through a global action in the main graph, with the text carried in a DialogModel
        // argument.
        findNavController().navigate(
            MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(model)
        )
    }

    fun showDatePickerDialogFragment(date:String?){
        // The current value is passed as a navigation argument and may be null when the field was
        // never set.
        val directions=EditProfileFragmentDirections.actionEditProfileToDatePickerBottomSheet(date)
        findNavController().navigate(directions)
    }
    fun showUsernameDialogFragment(username:String?){
        val directions=EditProfileFragmentDirections.actionEditProfileToUsernameBottomSheet(username)
        findNavController().navigate(directions)
    }
    fun showGenderDialogFragment(gender:String){
        val directions=EditProfileFragmentDirections.actionEditProfileToGenderBottomSheet(gender)
        findNavController().navigate(directions)
    }
    fun showProvinceDialogFragment(province:String?){
        val directions=EditProfileFragmentDirections.actionEditProfileToProvinceBottomSheet(province)
        findNavController().navigate(directions)
    }

    /**
     * The when has only an else branch, so every error status ends in the same snackbar with the
     * model's message.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            else -> {
                showErrorSnack(apiError.getErrorMessage())
            }
        }
    }

    override fun onNoNetworkConnection() {
        // LENGTH_INDEFINITE keeps the message on screen until it is dismissed or replaced.
        showErrorSnack(getString(R.string.no_internet_connection),Snackbar.LENGTH_INDEFINITE)
    }
    companion object {
        /**
         * TAG is the fully qualified class name. FRAGMENT_NAME is a fixed string and stays the
         * same even if the class is renamed.
         */
        val TAG = EditProfileFragment::class.java.name
        val FRAGMENT_NAME = "EditProfileFragment"
    }
}
