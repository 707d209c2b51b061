/*
 * Shows a Persian-calendar date picker in a bottom sheet for editing the user's birthday, starting
 * from a "year-month-day" navigation argument when one is given. The tapped day is kept in
 * selectedDate. Submit sends it through the view model, and the sheet closes only after
 * birthdayUpdated emits. A year-picker sheet in the same navigation graph is opened from the year
 * frame, and its selectedYearCallback moves the calendar to the chosen year. Both view models are
 * scoped to edit_profile_graph, so they are shared by that graph's destinations.
 */
package galbezo.ir.app.journey.presentation.profile.edit.datepicker

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentDatePickerBottomSheetBinding
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.profile.edit.yearpicker.YearPickerViewModel
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.sardari.daterangepicker.customviews.DateRangeCalendarView
import com.sardari.daterangepicker.utils.PersianCalendar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DatePickerBottomSheetFragment: Hilt_DatePickerBottomSheetFragment<DatePickerViewModel, FragmentDatePickerBottomSheetBinding>() {

    /**
     * Graph-scoped rather than fragment-scoped, so the instance outlives this sheet's dismissal
     * for as long as the graph stays on the back stack.
     */
    override val viewModel: DatePickerViewModel by navGraphViewModels(R.id.edit_profile_graph){ defaultViewModelProviderFactory }
    private val yearViewModel: YearPickerViewModel by navGraphViewModels(R.id.edit_profile_graph){ defaultViewModelProviderFactory }
    private var calendar: DateRangeCalendarView? = null
    private val today: PersianCalendar = PersianCalendar()
    /**
     * Stays null until the argument parses or the user taps a day; submit shows an error snack
     * while it is null.
     */
    private var selectedDate: PersianCalendar? = null

    private val args: DatePickerBottomSheetFragmentArgs by navArgs()

    companion object{
        val FRAGMENT_NAME = "DatePickerBottomSheetFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Incoming date is "year-month-day"; PersianCalendar expects a zero-based month
            args.date?.let {
                val split = it.split("-")
                // Only a three-part value is used, e.g. "1370-05-12" gives year 1370, month index
                // 4, day 12; any other shape leaves selectedDate null, and a non-numeric part
                // makes toInt throw.
                if (split.size == 3) {
                    val persianCalendar = PersianCalendar()
                    persianCalendar.setPersianDate(split[0].toInt(), split[1].toInt() - 1 , split[2].toInt())
                    selectedDate = persianCalendar
                }
            }
            // A fresh calendar view is built each time the view is created, which is why the
            // container is emptied before it is added below.
            calendar = DateRangeCalendarView(context)
            calendar?.apply {
                setCalendarListener(object : DateRangeCalendarView.CalendarListener{
                    override fun onDateSelected(_date: PersianCalendar) {
                        // In single selection mode this is the only callback that records
                        // anything; range and cancel events are ignored.
                        selectedDate = _date
                    }

                    override fun onDateRangeSelected(_startDate: PersianCalendar, _endDate: PersianCalendar) {
                    }

                    override fun onCancel() {

                    }
                })
                setHeaderBackgroundColor(ContextCompat.getColor(context, R.color.half_transparent))
                setWeekColor(ContextCompat.getColor(context, R.color.white))
                setSelectedDateColor(ContextCompat.getColor(context, R.color.white))
                setHolidayColor(ContextCompat.getColor(context, R.color.colorAccent))
                setSelectedDateCircleColor(ContextCompat.getColor(context, R.color.colorAccent))
                selectionMode = DateRangeCalendarView.SelectionMode.Single.value
                setTextSizeTitle(resources.getDimension(R.dimen.caption))
                setDisableDaysAgo(false)
                setDefaultDateColor(ContextCompat.getColor(context, R.color.whiteSmoke))
                setDisableDateColor(ContextCompat.getColor(context, R.color.taupeGray))
                // Opens on the argument's date, or on today when none was parsed, and
                // setMaxDate(today) keeps later days from being chosen.
                setCurrentDate(selectedDate ?: today)
                setMaxDate(today)
                setAttributes()
                // build runs after all setters so they take effect; the year callback below calls
                // build again after moving the current date.
                build()
            }
            if (containerCalendar.childCount > 0) {
                containerCalendar.removeAllViews()
            }
            containerCalendar.addView(calendar)
            btnSubmit.setSafeOnClickListener {
                selectedDate?.let {
                    // apply changes the delimiter on the selected calendar object itself before
                    // formatting, so the sent value is dash-separated like the incoming argument.
                    val delimitedDateValue = it.apply { setDelimiter("-") }.getPersianShortDate()
                    viewModel.updateUserBirthday(delimitedDateValue)
                } ?: showErrorSnack(getString(R.string.please_pick_a_date))
            }
            btnCancel.setSafeOnClickListener {
                dismiss()
            }
            frameYearPicker.setSafeOnClickListener {
                showYearPickerBottomSheet()
            }
            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                animationView.ifTrueThenVisibleElseGone(it)
            }
            // Dismissing here rather than on submit keeps the sheet open, with its loading
            // animation, until the view model reports the update.
            viewModel.birthdayUpdated.observe(viewLifecycleOwner) {
                viewModel.submitSelectedDate(it)
                dismiss()
            }
            yearViewModel.selectedYearCallback.observe(viewLifecycleOwner) { year ->
                calendar?.apply {
                    // Only the year is set on a new calendar, so month and day come from the
                    // current date, not from the picked date.
                    setCurrentDate(PersianCalendar().apply {
                        setPersianYear(year)
                    })
                    build()
                }
            }

        }
    }

    private fun showYearPickerBottomSheet() {
        // The year picker always starts at the current year, not the year of selectedDate.
        findNavController()
            .navigate(DatePickerBottomSheetFragmentDirections.actionDatePickerBottomSheetToYearPickerBottomSheet(today.persianYear))
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not hold the destroyed view.
        binding = null
        super.onDestroyView()
    }
}
