/*
 * Checks the plain rules of the utils package under Robolectric: date and countdown texts, number
 * formatting, a betting ticket's bet count and bonus range, phone, e-mail and ID card validation,
 * the repeat-tap guard, and emoji spans. Every test stands alone and needs no server; times are
 * taken relative to the current clock, and the guard is moved forward with ShadowSystemClock.
 */
package co.galretra.hongmi.utils;

import android.text.SpannableString;
import android.text.style.ImageSpan;

import co.galretra.hongmi.entity.BetTicket;
import co.galretra.hongmi.views.expression.EmojiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules in utils: date texts, number formats, a ticket's bets and bonus, phone/e-mail/ID card
 * checks, the tap guard.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    @Test
    public void datesNameTheWeekdayAndCountDown() {
        Calendar monday = Calendar.getInstance();
        // 5 June 2017 is a Monday; noon keeps the day the same whatever the time zone does to the
        // formatted date.
        monday.set(2017, Calendar.JUNE, 5, 12, 0, 0);
        assertEquals("2017-06-05 周一", DateUtils.formatWithWeekdaySuffix("yyyy-MM-dd", monday.getTime()));
        assertEquals("周一 2017/06/05", DateUtils.formatWithWeekdayPrefix("yyyy/MM/dd", monday.getTime()));
        // weekdayName takes seconds, so the milliseconds are divided by 1000.
        assertEquals("周一", DateUtils.weekdayName(monday.getTimeInMillis() / 1000L));

        long now = System.currentTimeMillis();
        // 3,723,500 ms is 1 h 2 min 3.5 s; the extra half second absorbs the time that passes
        // before the split, so the result is still 01, 02, 03.
        assertEquals(Arrays.asList("01", "02", "03"), Arrays.asList(DateUtils.splitCountdown(now + 3723_500L)));
        // A moment already past gives all zeros rather than negative parts.
        assertArrayEquals(new String[]{"00", "00", "00"}, DateUtils.splitCountdown(now - 1000L));
        assertEquals("刚刚", DateUtils.formatRelative(now - 10_000L));
        // 301 s is 5 min 1 s, so the result is "5分钟前"; 10 s ago reads "刚刚".
        assertEquals("5分钟前", DateUtils.formatRelative(now - 301_000L));
        assertEquals("3小时前", DateUtils.formatRelative(now - 3 * 3600_000L - 1000L));
    }

    @Test
    public void numbersDropNeedlessDecimals() {
        assertEquals("30", NumberFormatUtils.formatInt(30));
        // Whole values lose ".0", and 1234.567 is rounded to two decimals, giving 1234.57.
        assertEquals("12.5", NumberFormatUtils.formatInt(12.5f));
        assertEquals("1234.57", NumberFormatUtils.formatInt(1234.567));
        assertTrue(NumberUtils.isNumeric("9.9"));
        assertFalse(NumberUtils.isNumeric("9."));
        // A trailing dot and a minus sign both make the text not numeric.
        assertFalse(NumberUtils.isNumeric("-1"));
    }

    @Test
    public void ticketCountsBetsAndBonusRangeOfItsPasses() {
        BetTicket ticket = new BetTicket();
        // Three matches, with 2, 1 and 3 picked odds: 2.10/3.20, 1.50, and 2.00/3.00/4.00.
        ticket.betContent = "001|0|0|354#3#2.10/354#1#3.20;002|0|0|354#0#1.50;003|-1|0|269#3#2.00/269#1#3.00/269#0#4.00;";
        ticket.seriesType = "2*1;";
        assertEquals(0, PostCalculator.calculate(ticket));
        // For 2*1 the pairs give 2×1 + 2×3 + 1×3 = 11 bets; the smallest pair, 1.50 × 2.00 = 3.0,
        // doubled gives min 6.0.
        assertEquals(11, ticket.betCount);
        assertEquals(6.0, ticket.min, 0.001);
        // The highest odds that can hit together are 3.20, 1.50 and 4.00; their pairs give 4.8 +
        // 12.8 + 6.0 = 23.6, doubled 47.2.
        assertEquals(47.2, ticket.max, 0.001);

        ticket.seriesType = "3*4;";
        assertEquals(0, PostCalculator.calculate(ticket));
        // 3*4 adds the treble to the three pairs: 11 + 2×1×3 = 17 bets, and max (23.6 +
        // 3.2×1.5×4.0) × 2 = 85.6.
        assertEquals(17, ticket.betCount);
        assertEquals(85.6, ticket.max, 0.001);

        ticket.seriesType = "4*1;";
        // With only three matches in the content, a four-match pass makes calculate return -1.
        assertEquals("four matches needed", -1, PostCalculator.calculate(ticket));
    }

    @Test
    public void phoneMailAndIdCardChecks() {
        assertTrue(PhoneUtils.isPhoneNumber("13800138000"));
        // Rejected for the leading 2, and the next check for having only ten digits.
        assertFalse(PhoneUtils.isPhoneNumber("23800138000"));
        assertFalse(PhoneUtils.isPhoneNumber("1380013800"));
        assertTrue(PhoneUtils.isEmail("fan.one@mail.example.com"));
        assertFalse(PhoneUtils.isEmail("fan@local"));

        assertTrue(ValidationUtils.isValidIdCard("11010519491231002X"));
        // A lowercase x is accepted as the check character.
        assertTrue(ValidationUtils.isValidIdCard("11010519491231002x"));
        assertTrue(ValidationUtils.isValidIdCard("440301199003071230"));
        assertFalse("wrong check digit", ValidationUtils.isValidIdCard("440301199003071231"));
        assertFalse("30 February", ValidationUtils.isValidIdCard("440301199002301234"));
        assertFalse("too short", ValidationUtils.isValidIdCard("4403011990030712"));
    }

    @Test
    public void guardLetsTheFirstTapThroughAndDropsQuickRepeats() {
        // False from isFirstCallFor lets the call through; true means it is dropped as a quick
        // repeat.
        CallFrequencyGuard guard = new CallFrequencyGuard();
        Object button = new Object();

        assertFalse(guard.isFirstCallFor(button));
        assertTrue("quick repeat", guard.isFirstCallFor(button));
        // Each key is tracked on its own, so the Integer 7 is unaffected by the button's calls.
        assertFalse("another view", guard.isFirstCallFor(7));
        assertFalse(guard.isFirstCallFor(button));
        // Moves Robolectric's system clock forward by exactly one interval, with no real waiting.
        ShadowSystemClock.advanceBy(CallFrequencyGuard.INTERVAL_MS, TimeUnit.MILLISECONDS);
        assertFalse("after the interval", guard.isFirstCallFor(button));
    }

    @Test
    public void commentFacesBecomeImagesOnlyForKnownTokens() {
        EmojiManager emoji = EmojiManager.getInstance();
        // Loaded synchronously here so the pages and tokens exist before they are read.
        emoji.load(RuntimeEnvironment.getApplication()); // as AppState does at start, on a thread of its own
        assertEquals("one page: the faces, blanks, then delete", 21, emoji.getPages().get(0).size());
        // "[微笑]" is a known token and "[无此]" is not, so only one span is made; it starts at index
        // 1, right after "好".
        SpannableString text = emoji.buildSpannable(RuntimeEnvironment.getApplication(), "好[微笑]不是[无此]");
        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(1, spans.length);
        assertEquals(1, text.getSpanStart(spans[0]));
    }
}
