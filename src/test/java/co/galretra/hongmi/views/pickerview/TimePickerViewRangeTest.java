/*
 * Checks that TimePickerView.monthRange and dayRange give the inclusive {first, last} month or day
 * for a year and month. The result is narrowed by the range's start and end dates and by the
 * month's real length.
 */
package co.galretra.hongmi.views.pickerview;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** The date picker's wheels offer only dates inside its range, with real month lengths. */
@RunWith(RobolectricTestRunner.class)
public class TimePickerViewRangeTest {

    /**
     * Takes a 1-based month and shifts it to Calendar's 0-based month field; clear() first zeroes
     * the time fields, so only the date is set.
     */
    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, dayOfMonth);
        return c;
    }

    private final Calendar start = day(1917, 3, 15);
    private final Calendar end = day(2050, 11, 20);

    @Test
    public void monthsAreCutInTheRangesFirstAndLastYears() {
        // 1917 starts at March, the month of the start date, and 2050 stops at November, the month
        // of the end date; years in between get all twelve months.
        assertArrayEquals(new int[]{3, 12}, TimePickerView.monthRange(1917, start, end));
        assertArrayEquals(new int[]{1, 12}, TimePickerView.monthRange(2000, start, end));
        assertArrayEquals(new int[]{1, 11}, TimePickerView.monthRange(2050, start, end));
    }

    @Test
    public void daysFollowTheMonthLengthAndTheRangeEnds() {
        // 2000 is a leap year (divisible by 400), so February has 29 days; 2001 is not one and
        // gets 28.
        assertArrayEquals(new int[]{1, 29}, TimePickerView.dayRange(2000, 2, start, end));
        assertArrayEquals(new int[]{1, 28}, TimePickerView.dayRange(2001, 2, start, end));
        assertArrayEquals(new int[]{1, 31}, TimePickerView.dayRange(1990, 5, start, end));
        assertArrayEquals(new int[]{15, 31}, TimePickerView.dayRange(1917, 3, start, end));
        assertArrayEquals(new int[]{1, 20}, TimePickerView.dayRange(2050, 11, start, end));
    }
}
