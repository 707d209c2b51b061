/*
 * A bottom sheet lets the user pick a province from a number picker and saves it through a view
 * model shared across the edit-profile navigation graph. It asks the view model for provinces and
 * fills the picker when the list arrives. It preselects the province named in the navigation
 * arguments. Submit sends the picked entry for update, and the sheet closes once the view model
 * reports the update.
 */
package galbezo.ir.app.journey.presentation.profile.edit.province

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentProvinceBottomSheetBinding
import galbezo.ir.app.journey.domain.model.Province
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProvinceBottomSheetFragment :
    Hilt_ProvinceBottomSheetFragment<ProvinceViewModel, FragmentProvinceBottomSheetBinding>() {

    companion object {
        val FRAGMENT_NAME = "ProvinceBottomSheetFragment"
    }

    // Shared with the rest of the edit-profile graph, built with this fragment's (Hilt) factory
    override val viewModel: ProvinceViewModel by navGraphViewModels(R.id.edit_profile_graph) {
        defaultViewModelProviderFactory
    }

    /**
     * Read lazily from the fragment's arguments, and only used to find which entry to preselect.
     */
    private val args: ProvinceBottomSheetFragmentArgs by navArgs()

    /**
     * Null until the first list arrives. Its indexes match picker values because the picker range
     * is set to 0..size-1.
     */
    private var provinces: List<Province>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            btnSubmit.setSafeOnClickListener {
                // The picker value is used directly as a list index. Before any list has loaded,
                // this is null and submit does nothing.
                val selectedProvince = provinces?.get(numberPicker.value)
                if (selectedProvince != null) {
                    viewModel.updateUserProvince(selectedProvince)
                }
            }

            btnCancel.setSafeOnClickListener {
                this@ProvinceBottomSheetFragment.dismiss()
            }

            // Starts the load only; the list and loading state come back through the observers
            // below.
            viewModel.getProvinces()

            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                animationView.ifTrueThenVisibleElseGone(it)
            }

            viewModel.provinceList.observe(viewLifecycleOwner) {
                provinces = it
                numberPicker.minValue = 0
                // For example, 31 provinces give the range 0..30.
                numberPicker.maxValue = it.size - 1
                val selectedProvinceIndex =
                    provinces?.indexOfFirst { it.name == args.selectedProvince }?.takeIf { index -> index >= 0 } ?: 0
                numberPicker.value = selectedProvinceIndex
                numberPicker.wrapSelectorWheel = true
                // Provinces with a null name are shown as an empty label.
                numberPicker.displayedValues =
                    it.map { province -> province.name.orEmpty() }.toTypedArray()
            }

            // Closes on any emission, whatever its value.
            viewModel.provinceUpdated.observe(viewLifecycleOwner){
                this@ProvinceBottomSheetFragment.dismiss()
            }

        }
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view is not kept alive while the fragment remains.
        binding = null
        super.onDestroyView()
    }

}
