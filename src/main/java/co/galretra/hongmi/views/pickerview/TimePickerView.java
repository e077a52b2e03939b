/*
 * Builds a year-month-day date picker in a bottom-sheet dialog; TimePickerBuilder supplies the
 * range, the starting date and the wheel styling. The year wheel lists every year of the range.
 * Changing the year rebuilds the month wheel, and a change of month, or of the month list,
 * rebuilds the day wheel, each time clamping the old choice into the new list. Month and day
 * wheels hold only the values allowed for the current year and month, so an item index becomes a
 * value by adding firstMonth or firstDay. returnData builds a Calendar from the three wheels and
 * passes its Date to the listener.
 */
package co.galretra.hongmi.views.pickerview;

import android.content.Context;
import android.view.View;

import co.galretra.hongmi.R;
import co.galretra.hongmi.views.pickerview.lib.WheelView;
import co.galretra.hongmi.views.pickerview.listener.PickerViewClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Date picker of three wheels, year, month and day, kept inside the range given to the builder:
 * the months offered follow the year, the days follow the year and month. returnData() reports
 * the picked date.
 */
public class TimePickerView extends BasePickerView {

    public enum Type {
        YEAR_MONTH_DAY
    }

    public interface DateSelectListener {
        void onDateSelected(Date date, View v);
    }

    private final DateSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    /**
     * First value on the month wheel (1-12); a month-wheel index plus this is the real month.
     */
    private int firstMonth;
    /**
     * First value on the day wheel; a day-wheel index plus this is the real day.
     */
    private int firstDay;

    private TimePickerView(TimePickerBuilder b) {
        super(b.context, b.layoutRes, b.customListener);
        listener = b.listener;
        start = b.startDate;
        end = b.endDate;
        yearWheel = (WheelView) rootView.findViewById(R.id.year);
        monthWheel = (WheelView) rootView.findViewById(R.id.month);
        dayWheel = (WheelView) rootView.findViewById(R.id.day);
        for (WheelView wheel : new WheelView[]{yearWheel, monthWheel, dayWheel}) {
            wheel.setCyclic(b.cyclic);
            wheel.setTextSize(b.textSize);
            wheel.setLineSpacingMultiplier(b.lineSpacingMultiplier);
            wheel.setDividerColor(b.dividerColor);
            wheel.setTextColorCenter(b.textColorCenter);
        }
        // Year index 0 is the start year, so selectedYear is the start year plus the index.
        yearWheel.setItems(numbers(start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
        // Rebuilds cascade: a new year refreshes the months, and updateMonths itself ends by
        // refreshing the days.
        yearWheel.setOnItemSelectedListener(index -> updateMonths());
        monthWheel.setOnItemSelectedListener(index -> updateDays());

        // The starting date is clamped into the range before any wheel is positioned.
        Calendar date = b.date;
        if (date.before(start)) {
            date = start;
        } else if (date.after(end)) {
            date = end;
        }
        // Order matters: the month list depends on the year set here and the day list on the
        // month. Each wheel is set only after the one above it is rebuilt, and the line after each
        // update call overwrites the provisional selection that call picked.
        yearWheel.setCurrentItem(date.get(Calendar.YEAR) - start.get(Calendar.YEAR));
        updateMonths();
        monthWheel.setCurrentItem(date.get(Calendar.MONTH) + 1 - firstMonth);
        updateDays();
        dayWheel.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - firstDay);
    }

    private int selectedYear() {
        return start.get(Calendar.YEAR) + yearWheel.getCurrentItem();
    }

    private int selectedMonth() {
        return firstMonth + monthWheel.getCurrentItem();
    }

    private void updateMonths() {
        // Read before firstMonth changes, so the old month survives the rebuild wherever the new
        // year allows it.
        int month = selectedMonth();
        int[] range = monthRange(selectedYear(), start, end);
        firstMonth = range[0];
        monthWheel.setItems(numbers(range[0], range[1]));
        // Keeps the previous month if it fits. Month 2 with a new range of 4-12 lands on 4, index
        // 0; month 10 with 1-9 lands on 9, index 8.
        monthWheel.setCurrentItem(Math.max(range[0], Math.min(range[1], month)) - range[0]);
        updateDays();
    }

    private void updateDays() {
        // The old day is computed from the old firstDay, so day 31 moved to a 30-day month lands
        // on 30.
        int day = firstDay + dayWheel.getCurrentItem();
        int[] range = dayRange(selectedYear(), selectedMonth(), start, end);
        firstDay = range[0];
        dayWheel.setItems(numbers(range[0], range[1]));
        dayWheel.setCurrentItem(Math.max(range[0], Math.min(range[1], day)) - range[0]);
    }

    /**
     * Months (1-12) offered in a year: the range's first and last years are cut at its ends.
     */
    static int[] monthRange(int year, Calendar start, Calendar end) {
        // Calendar.MONTH counts from 0, hence + 1. Worked case: a range from month 4 of its first
        // year to month 9 of its last offers 4-12 in the first year, 1-12 in any year between and
        // 1-9 in the last; a single-year range offers 4-9.
        int from = year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
        int to = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        return new int[]{from, to};
    }

    /**
     * Days offered in a month (1-based month): its length (February by leap year), cut at the
     * range's first and last days.
     */
    static int[] dayRange(int year, int month, Calendar start, Calendar end) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time fields so only the set year, month and day count; day 1
        // is always valid.
        c.clear();
        c.set(year, month - 1, 1);
        int from = 1;
        // The month's real length, so a leap-year February gives 29.
        int to = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1) {
            from = start.get(Calendar.DAY_OF_MONTH);
        }
        if (year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1) {
            // min keeps the month length as the upper bound.
            to = Math.min(to, end.get(Calendar.DAY_OF_MONTH));
        }
        return new int[]{from, to};
    }

    /**
     * Inclusive list of numbers as text; empty when from is greater than to.
     */
    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    /**
     * Reports the date on the wheels to the listener.
     */
    public void returnData() {
        if (listener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            // The calendar was cleared first, so the reported date falls at local midnight with no
            // leftover time fields.
            c.set(selectedYear(), selectedMonth() - 1, firstDay + dayWheel.getCurrentItem());
            listener.onDateSelected(c.getTime(), rootView);
        }
    }

    public static class TimePickerBuilder {
        private final Context context;
        private final DateSelectListener listener;
        /**
         * Defaults to now; the picker's constructor still clamps it into the range.
         */
        private Calendar date = Calendar.getInstance();
        private Calendar startDate;
        private Calendar endDate;
        private int layoutRes = R.layout.pickerview_time;
        private PickerViewClickListener customListener;
        private int textSize = 17;
        private float lineSpacingMultiplier = 2f;
        private boolean cyclic;
        private int dividerColor = 0xFFD5D5D5;
        private int textColorCenter = 0xFF2A2A2A;

        public TimePickerBuilder(Context context, DateSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public TimePickerBuilder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public TimePickerBuilder setLayoutRes(int layoutRes, PickerViewClickListener customListener) {
            this.layoutRes = layoutRes;
            this.customListener = customListener;
            return this;
        }

        public TimePickerBuilder setTextSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        /** Only YEAR_MONTH_DAY exists: the three wheels year, month, day. */
        public TimePickerBuilder setType(Type type) {
            return this;
        }

        public TimePickerBuilder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            return this;
        }

        public TimePickerBuilder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public TimePickerBuilder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public TimePickerBuilder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        /**
         * Without a range, 1900-01-01 to 2100-12-31.
         */
        public TimePickerView build() {
            // Each missing bound is filled on its own, so a caller may give just one of them.
            if (startDate == null) {
                startDate = Calendar.getInstance();
                // Only year, month and day are set here, so the time of day stays that of the
                // moment of building.
                startDate.set(1900, 0, 1);
            }
            if (endDate == null) {
                endDate = Calendar.getInstance();
                endDate.set(2100, 11, 31);
            }
            return new TimePickerView(this);
        }
    }
}
