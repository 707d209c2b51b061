/*
 * Shows a dialog-styled bottom sheet with a number picker for choosing a year and passes the
 * result to a callback that the caller sets. The caller sets the callback with
 * setYearPickerCallback and may pass an upper bound in the "max_year" argument, which
 * onViewCreated reads before it configures the picker. Submit sends the picker's current value to
 * the callback and then dismisses the sheet. Cancel only dismisses. A loading flag from the view
 * model shows or hides an animation view.
 */
package galbezo.ir.app.journey.presentation.profile.edit.datepicker

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentYearPickerBottomSheetBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YearPickerBottomSheetFragment: Hilt_YearPickerBottomSheetFragment<DatePickerViewModel, FragmentYearPickerBottomSheetBinding>() {
    fun getLayoutId(): Int = R.layout.fragment_year_picker_bottom_sheet

    companion object {
        val FRAGMENT_NAME: String = YearPickerBottomSheetFragment::class.java.simpleName
    }

    override val viewModel: DatePickerViewModel by viewModels()
    private var yearPickerCallback: OnYearPickerCallback? = null
    /**
     * This is both the picker's upper bound and its first selection. It stays 1400 unless the
     * "max_year" argument replaces it.
     */
    private var maxYear = 1400


    fun getYearPickerCallback(): OnYearPickerCallback? = yearPickerCallback

    fun setYearPickerCallback(yearPickerCallback: OnYearPickerCallback?) {
        this.yearPickerCallback = yearPickerCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DialogStyle)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        binding?.let { binding ->
            arguments?.let { args ->
                if (args.containsKey("max_year")) {
                    maxYear = args.getInt("max_year", maxYear)
                }
            }

            with(binding.numberPicker) {
                // With the default bound, the picker offers 1300 through 1400, opens on 1400, and
                // wraps from 1400 back to 1300.
                minValue = 1300
                maxValue = maxYear
                value = maxYear
                wrapSelectorWheel = true
            }
            binding.btnSubmit.setOnClickListener {
                // If no callback has been set, the chosen year is dropped, but the sheet still
                // dismisses.
                yearPickerCallback?.onYearSelected(binding.numberPicker.value)

                this@YearPickerBottomSheetFragment.dismiss()
            }

            binding.btnCancel.setOnClickListener {
                this@YearPickerBottomSheetFragment.dismiss()
            }

            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                    binding.animationView.ifTrueThenVisibleElseGone(it)
            }
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before the view is torn down so that later binding?.let blocks do
        // nothing.
        binding = null
        super.onDestroyView()
    }


    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

}
