/*
 * Static date helpers that compare a "yyyy-MM-dd" string with today or compute a coming date, and
 * print each result to standard output. Today is cut to midnight by formatting the current time
 * and parsing it back, so it matches parsed dates, which also land at midnight in the default time
 * zone. Each method builds its own SimpleDateFormat and Calendar, so calls share no state.
 * SimpleDateFormat is lenient by default, so an out-of-range field such as month 13 rolls over
 * instead of throwing.
 */
package com.mivalio.translate03.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * 判断指定日期是早于还是晚于今天，如果是今天就返回-1
     * @param dateString 日期格式必须为 "yyyy-MM-dd"
     * @return 当返回1时，日期晚于今天
     *         当返回0时，日期早于今天
     *         当返回-1时，日期是今天
     * @throws ParseException 如果日期格式不正确，则抛出此异常
     */
    public static int compareWithToday(String dateString) throws ParseException {
        // 指定的日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // 获取今天零点的日期
        Date today = dateFormat.parse(dateFormat.format(new Date()));

        // 解析指定日期字符串为Date对象
        Date otherDate = dateFormat.parse(dateString);

        // 比较两个日期
        if (otherDate.after(today)) {
            // Both dates sit at midnight of their day, so a later hour today cannot make today's
            // date count as later or earlier; only different calendar days give 1 or 0.
            System.out.println(1); // 返回1，表示otherDate晚于today
            return 1;
        } else if (otherDate.before(today)) {
            System.out.println(0); // 返回0，表示otherDate早于today
            return 0;
        } else {
            System.out.println("今天就是该日期"); // 返回-1，表示otherDate就是今天
            return -1;
        }
    }

    /**
     * 获取当前日期并计算本周周六的日期
     * @return 本周周六的日期字符串，格式为 "yyyy-MM-dd EEEE"
     */
    public static String thisSaturday() {
        // 获取当前日期
        Calendar cal = Calendar.getInstance();
        // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so SATURDAY minus it is 0 to 6; a
        // Wednesday (4) gives 2, and a Saturday gives 0, returning today.
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);

        // 打印当前日期
        System.out.println("今天的日期: " + cal.getTime());

        // 计算距离周六的天数
        int daysUntilSaturday = Calendar.SATURDAY - dayOfWeek;

        if (daysUntilSaturday < 0) {
            daysUntilSaturday += 7;
        }

        // 计算周六的日期
        cal.add(Calendar.DAY_OF_MONTH, daysUntilSaturday);

        // 获取周六的日期
        Date nextSaturday = cal.getTime();

        // 格式化周六的日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd EEEE");
        // EEEE prints the full weekday name in the device's default locale, so the text depends on
        // that setting.
        String nextSaturdayFormatted = dateFormat.format(nextSaturday);

        // 打印周六的日期
        System.out.println("本周的周六是: " + nextSaturdayFormatted);

        // 返回周六的日期字符串
        return nextSaturdayFormatted;
    }

    /**
     * 计算与指定日期的时间差，返回天数
     * @param dateString 要比较的日期，格式为 "yyyy-MM-dd"
     * @return 距离今天的天数
     * @throws ParseException 如果日期格式不正确
     */
    public static long daysFromToday(String dateString) throws ParseException {
        // 指定的日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        // 获取当前日期
        Calendar cal = Calendar.getInstance();
        // today is midnight, like the parsed date, so the difference is a whole number of days.
        Date today = dateFormat.parse(dateFormat.format(cal.getTime()));

        // 打印当前日期
        System.out.println("今天的日期: " + dateFormat.format(today));

        // 解析指定日期字符串为Date对象
        Date otherDate = dateFormat.parse(dateString);

        // 计算两个日期之间的毫秒数差异
        long diffInMillis = otherDate.getTime() - today.getTime();

        // 将毫秒数转换为天数
        long diffInDays = diffInMillis / (24 * 60 * 60 * 1000);

        // Both instants are midnights, so the difference divides into whole days: a date three
        // days ahead gives 259,200,000 ms / 86,400,000 = 3.
        if (diffInDays > 0) {
            System.out.println("距离今天还有 " + diffInDays + " 天");
            return diffInDays;
        } else if (diffInDays < 0) {
            System.out.println("已经过去 " + Math.abs(diffInDays) + " 天");
            // Past dates also return a positive count, so three days ago and three days ahead both
            // give 3; only the printed text tells them apart.
            return Math.abs(diffInDays);
        } else {
            System.out.println("今天就是该日期");
            return 0;
        }
    }

    /**
     * 获取明年1月1日的日期
     * @return 明年1月1日的日期字符串，格式为 "yyyy-MM-dd EEEE"
     */
    public static String nextNewYearsDay() {
        // 获取当前日期
        Calendar cal = Calendar.getInstance();

        // 打印当前日期
        System.out.println("今天的日期: " + cal.getTime());

        // 设置明年的1月1日
        cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) + 1);
        // Only year, month and day change; the current time of day stays but is dropped by the
        // format, so any day in year Y yields January 1 of Y+1.
        cal.set(Calendar.MONTH, Calendar.JANUARY);
        cal.set(Calendar.DAY_OF_MONTH, 1);

        // 获取明年1月1日的日期
        Date nextYear = cal.getTime();

        // 格式化明年1月1日的日期
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd EEEE");
        // The result carries the weekday name after the date, like thisSaturday.
        String nextYearFormatted = dateFormat.format(nextYear);

        // 打印明年1月1日的日期
        System.out.println("明年的1月1日是: " + nextYearFormatted);

        // 返回明年1月1日的日期字符串
        return nextYearFormatted;
    }

}
