// Stand-in for the date-range picker's calendar view (com.sardari.daterangepicker.customviews), which no registry
// serves: a Persian month grid (Saturday first) with month arrows; a tap on an enabled day selects it.
package com.sardari.daterangepicker.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sardari.daterangepicker.utils.PersianCalendar;

public class DateRangeCalendarView extends LinearLayout {

    public interface CalendarListener {
        void onDateSelected(PersianCalendar date);

        void onDateRangeSelected(PersianCalendar startDate, PersianCalendar endDate);

        void onCancel();
    }

    /** Only single-day selection is offered. */
    public enum SelectionMode {
        Single(1);

        private final int value;

        SelectionMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static final String[] MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final String[] WEEK_DAYS = {"ش", "ی", "د", "س", "چ", "پ", "ج"};

    private final LinearLayout header;
    private final TextView title;
    private final TextView[] weekDays = new TextView[7];
    private final TextView[] days = new TextView[42];

    private CalendarListener listener;
    private int headerBackgroundColor = Color.TRANSPARENT;
    private int weekColor = Color.GRAY;
    private int selectedDateColor = Color.WHITE;
    private int holidayColor = Color.RED;
    private int selectedDateCircleColor = Color.BLUE;
    private int defaultDateColor = Color.BLACK;
    private int disableDateColor = Color.LTGRAY;
    private float textSizeTitle;
    private boolean disableDaysAgo;
    private int selectionMode = SelectionMode.Single.getValue();
    private PersianCalendar maxDate;
    private PersianCalendar selected;
    private int shownYear;
    private int shownMonth;

    public DateRangeCalendarView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutDirection(LAYOUT_DIRECTION_RTL);
        PersianCalendar today = new PersianCalendar();
        shownYear = today.getPersianYear();
        shownMonth = today.getPersianMonth();

        header = new LinearLayout(context);
        TextView previous = cell("›");
        title = cell("");
        TextView next = cell("‹");
        previous.setOnClickListener(v -> showMonth(-1));
        next.setOnClickListener(v -> showMonth(1));
        header.addView(previous, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        header.addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(header);

        LinearLayout week = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            weekDays[i] = cell(WEEK_DAYS[i]);
            week.addView(weekDays[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(week);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                days[row * 7 + col] = cell("");
                line.addView(days[row * 7 + col], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            addView(line);
        }
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void setCalendarListener(CalendarListener listener) {
        this.listener = listener;
    }

    public void setHeaderBackgroundColor(int color) {
        headerBackgroundColor = color;
    }

    public void setWeekColor(int color) {
        weekColor = color;
    }

    public void setSelectedDateColor(int color) {
        selectedDateColor = color;
    }

    public void setHolidayColor(int color) {
        holidayColor = color;
    }

    public void setSelectedDateCircleColor(int color) {
        selectedDateCircleColor = color;
    }

    public void setDefaultDateColor(int color) {
        defaultDateColor = color;
    }

    public void setDisableDateColor(int color) {
        disableDateColor = color;
    }

    public void setTextSizeTitle(float textSizePx) {
        textSizeTitle = textSizePx;
    }

    public void setDisableDaysAgo(boolean disableDaysAgo) {
        this.disableDaysAgo = disableDaysAgo;
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    /** The month of this date is the one shown. */
    public void setCurrentDate(PersianCalendar date) {
        shownYear = date.getPersianYear();
        shownMonth = date.getPersianMonth();
    }

    public void setMaxDate(PersianCalendar date) {
        maxDate = date;
    }

    /** Applies the colours and sizes set so far to the header and the week row. */
    public void setAttributes() {
        header.setBackgroundColor(headerBackgroundColor);
        if (textSizeTitle > 0) title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeTitle);
        for (int i = 0; i < 7; i++) weekDays[i].setTextColor(i == 6 ? holidayColor : weekColor);
    }

    /** Draws the shown month. */
    public void build() {
        title.setText(MONTHS[shownMonth] + " " + shownYear);
        PersianCalendar first = new PersianCalendar();
        first.setPersianDate(shownYear, shownMonth, 1);
        int offset = (int) Math.floorMod(first.getEpochDay() + 5, 7L); // 1970-01-01 was a Thursday
        long today = new PersianCalendar().getEpochDay();
        for (int i = 0; i < days.length; i++) {
            TextView view = days[i];
            int dayOfMonth = i - offset + 1;
            view.setBackground(null);
            view.setOnClickListener(null);
            if (dayOfMonth < 1 || dayOfMonth > first.getPersianMonthLength()) {
                view.setText("");
                continue;
            }
            PersianCalendar date = new PersianCalendar();
            date.setPersianDate(shownYear, shownMonth, dayOfMonth);
            long epochDay = date.getEpochDay();
            view.setText(String.valueOf(dayOfMonth));
            if ((disableDaysAgo && epochDay < today) || (maxDate != null && epochDay > maxDate.getEpochDay())) {
                view.setTextColor(disableDateColor);
            } else if (selected != null && epochDay == selected.getEpochDay()) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selectedDateCircleColor);
                view.setBackground(circle);
                view.setTextColor(selectedDateColor);
            } else {
                view.setTextColor(i % 7 == 6 ? holidayColor : defaultDateColor);
                view.setOnClickListener(v -> {
                    selected = date;
                    build();
                    if (listener != null) listener.onDateSelected(date);
                });
            }
        }
    }

    private void showMonth(int step) {
        int months = shownYear * 12 + shownMonth + step;
        shownYear = months / 12;
        shownMonth = months % 12;
        build();
    }
}
