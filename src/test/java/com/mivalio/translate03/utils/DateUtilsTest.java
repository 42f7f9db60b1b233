/*
 * Checks DateUtils against dates built relative to the current day in yyyy-MM-dd form.
 * daysFromToday returns a whole-day distance without sign. compareWithToday maps later, earlier
 * and today to 1, 0 and -1. The Saturday and New Year helpers return strings that begin with a
 * yyyy-MM-dd date.
 */
package com.mivalio.translate03.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

public class DateUtilsTest {

    /**
     * Shifts today's calendar by days and formats it. dayFromToday(-3) and dayFromToday(3) must
     * both give 3 from daysFromToday.
     */
    private static String dayFromToday(int days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
    }

    @Test
    public void daysFromTodayCountsWholeDaysEitherWay() throws Exception {
        assertEquals(3, DateUtils.daysFromToday(dayFromToday(3)));
        assertEquals(3, DateUtils.daysFromToday(dayFromToday(-3)));
        assertEquals(1, DateUtils.daysFromToday(dayFromToday(-1)));
        assertEquals(0, DateUtils.daysFromToday(dayFromToday(0)));
    }

    @Test
    public void compareWithTodayGivesLaterEarlierAndToday() throws Exception {
        assertEquals(1, DateUtils.compareWithToday(dayFromToday(1)));
        // Earlier gives 0 and today gives -1, not the usual compareTo signs.
        assertEquals(0, DateUtils.compareWithToday(dayFromToday(-1)));
        assertEquals(-1, DateUtils.compareWithToday(dayFromToday(0)));
    }

    @Test
    public void thisSaturdayIsTheSaturdayOfThisWeek() throws Exception {
        String saturday = DateUtils.thisSaturday();
        Calendar cal = Calendar.getInstance();
        // Only the first ten characters are parsed, dropping any time part. The date must be a
        // Saturday between 0 and 6 days from today.
        cal.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(saturday.substring(0, 10)));
        assertEquals(Calendar.SATURDAY, cal.get(Calendar.DAY_OF_WEEK));
        long days = DateUtils.daysFromToday(saturday.substring(0, 10));
        assertTrue(days >= 0 && days <= 6);
    }

    @Test
    public void nextNewYearsDayIsJanuaryFirstOfNextYear() {
        int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        assertTrue(DateUtils.nextNewYearsDay().startsWith(nextYear + "-01-01"));
    }
}
