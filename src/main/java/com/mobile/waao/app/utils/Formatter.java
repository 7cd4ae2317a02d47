/*
 * Turns raw values into display text: byte counts into sized units, epoch-millisecond timestamps
 * into fixed date and time patterns, counts into compact "K" or "W" forms, seconds into
 * clock-style durations, and timestamps into relative labels such as today's time, yesterday or a
 * weekday. Each date method wraps one of the shared static SimpleDateFormat fields. The locale and
 * time zone are therefore captured when the class loads, and only the pattern differs between
 * methods. The sized and relative strings come from app resources reached through
 * App.getInstance(), so the application object must already exist. findLineBreak and
 * measureTextLines lay text out with StaticLayout to find where a chosen line starts.
 */
package com.mobile.waao.app.utils;

import android.content.res.Resources;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.Log;
import android.widget.TextView;

import com.mobile.waao.R;
import com.mobile.waao.app.App;
import com.mobile.waao.app.time.TimeUtil;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Formatter {
    private static final String pairFormat = "%1$s:%2$s";
    /**
     * Shared formatters. Every date method below returns "" for a null timestamp and otherwise
     * formats a Date built from the millis.
     */
    private static final SimpleDateFormat ymdDashFormat = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat ymdSlashFormat = new SimpleDateFormat("yyyy/MM/dd");
    private static final SimpleDateFormat ymdDotFormat = new SimpleDateFormat("yyyy.MM.dd");
    private static final SimpleDateFormat monthDayYearFormat = new SimpleDateFormat("MMM.dd,yyyy");
    private static final SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMM yyyy");
    private static final SimpleDateFormat monthYearCommaFormat = new SimpleDateFormat("MMM,yyyy");
    private static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MMM.dd");
    private static final SimpleDateFormat monthDayDotFormat = new SimpleDateFormat("MM.dd");
    private static final SimpleDateFormat monthDayDashFormat = new SimpleDateFormat("MM-dd");
    private static final SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
    private static final SimpleDateFormat fullDateTimeFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
    private static final SimpleDateFormat timeOfDayFormat = new SimpleDateFormat("HH:mm");
    private static final SimpleDateFormat dateTimeSecondsFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final SimpleDateFormat dateTimeMinutesFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Picks the largest unit whose threshold the size strictly exceeds and passes the scaled float
     * to that unit's resource string, so exactly 1024 bytes stays in the byte branch. Example:
     * 1536 bytes is above 1024 but not above 1048576, so 1536 / 1024 = 1.5 goes to the K string.
     */
    public static String formatStorageSize(long bytes) {
        Resources resources = App.getInstance().getResources();

        if (bytes > 1024 * 1024 * 1024)
            return resources.getString(R.string.STRID_storage_size_g, bytes * 1.f / 1024 / 1024 / 1024);
        else if (bytes > 1024 * 1024)
            return resources.getString(R.string.STRID_storage_size_m, bytes * 1.f / 1024 / 1024);
        else if (bytes > 1024)
            return resources.getString(R.string.STRID_storage_size_k, bytes * 1.f / 1024);
        else
            return resources.getString(R.string.STRID_storage_size_b, bytes);
    }

    /**
     * Uses the same strict thresholds as formatStorageSize but returns the number and the unit
     * separately. Index 0 holds the value to one decimal and index 1 the short unit string. A null
     * byteCount throws when it is unboxed. Example: 2621440 gives "2.5" and the M unit. "%.1f"
     * follows the default locale, so the decimal separator may be a comma.
     */
    public static String[] formatStorageSizeParts(Float byteCount) {
        Resources resources = App.getInstance().getResources();
        String[] parts = new String[2];
        if (byteCount > 1024 * 1024 * 1024) {
            parts[0] = String.format("%.1f", byteCount / 1024 / 1024 / 1024);
            parts[1] = resources.getString(R.string.STRID_storage_size_g_s);
        } else if (byteCount > 1024 * 1024) {
            parts[0] = String.format("%.1f", byteCount / 1024 / 1024);
            parts[1] = resources.getString(R.string.STRID_storage_size_m_s);
        } else if (byteCount > 1024) {
            parts[0] = String.format("%.1f", byteCount / 1024);
            parts[1] = resources.getString(R.string.STRID_storage_size_k_s);
        } else {
            parts[0] = String.format("%.1f", byteCount);
            parts[1] = resources.getString(R.string.STRID_storage_size_b_s);
        }

        return parts;
    }

    public static String formatDate(Long timeMillis) {
        if (timeMillis == null) {
            return "";
        } else {
            return ymdDashFormat.format(new Date(timeMillis));
        }
    }

    public static String formatMonthDayTime(Long timeMillis) {
        if (timeMillis == null) {
            return "";
        } else {
            return monthDayTimeFormat.format(new Date(timeMillis));
        }
    }

    public static String formatSlashDate(Long timeMillis) {
        if (timeMillis == null) {
            return "";
        } else {
            return ymdSlashFormat.format(new Date(timeMillis));
        }
    }

    public static String formatDotDate(Long timeMillis) {
        if (timeMillis == null) {
            return "";
        } else {
            return ymdDotFormat.format(new Date(timeMillis));
        }
    }

    public static String formatMonthDayYear(Long timeMillis) {
        if (timeMillis == null) {
            return "";
        } else {
            return monthDayYearFormat.format(new Date(timeMillis));
        }
    }

    public static String formatFullDateTime(Long timeMillis) {
        if (timeMillis == null) {
            return "";
        } else {
            return fullDateTimeFormat.format(new Date(timeMillis));
        }
    }

    public static String formatTimeOfDay(Long timeMillis) {
        if (timeMillis == null) {
            return "";
        } else {
            return timeOfDayFormat.format(new Date(timeMillis));
        }
    }

    public static String formatDateTimeSeconds(Long timeMillis) {
        if (timeMillis == null) {
            return "";
        } else {
            return dateTimeSecondsFormat.format(new Date(timeMillis));
        }
    }

    public static String formatDateTimeMinutes(Long timeMillis) {
        if (timeMillis == null) {
            return "";
        } else {
            return dateTimeMinutesFormat.format(new Date(timeMillis));
        }
    }

    public static String formatMonthYear(Long timeMillis) {
        if (timeMillis == null) {
            return "";
        } else {
            return monthYearFormat.format(new Date(timeMillis));
        }
    }

    public static String formatMonthYearComma(Long timeMillis) {
        if (timeMillis == null) {
            return "";
        } else {
            return monthYearCommaFormat.format(new Date(timeMillis));
        }
    }

    public static String formatMonthDay(Long timeMillis) {
        if (timeMillis == null) {
            return "";
        } else {
            return monthDayFormat.format(new Date(timeMillis));
        }
    }

    public static String formatMonthDayDot(Long timeMillis) {
        if (timeMillis == null) {
            return "";
        } else {
            return monthDayDotFormat.format(new Date(timeMillis));
        }
    }

    public static String formatMonthDayDash(Long timeMillis) {
        if (timeMillis == null) {
            return "";
        } else {
            return monthDayDashFormat.format(new Date(timeMillis));
        }
    }

    /**
     * Reads the year field of a Calendar in the default time zone, so a timestamp near midnight on
     * New Year can give a different year in another zone.
     */
    public static String formatYear(Long timeMillis) {
        if (timeMillis == null) {
            return "";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeMillis);
            return String.valueOf(calendar.get(Calendar.YEAR));
        }
    }

    /**
     * Values of 1000 and up are divided by 1000 and printed with one decimal, so 1000 gives "1.0K"
     * and 12345 gives "12.3K". Anything below 1000, negatives included, is printed as a plain
     * integer.
     */
    public static String formatThousands(int number) {
        if (number >= 1000) {
            return new DecimalFormat(".0").format((float) number / 1000) + "K";
        }
        return String.valueOf(number);
    }

    public static String format2Decimals(float num) {
        return String.format("%.2f", num);
    }

    public static String format1Decimal(float num) {
        return String.format("%.1f", num);
    }

    /**
     * Treats the input as hundredths of a percent: 50 gives "0.5%" and 250 gives "2.5%".
     */
    public static String formatIntPercent(int num) {
        return (num / 100f) + "%";
    }

    /**
     * Treats the input as a fraction and truncates it after scaling. For example, 0.256 becomes
     * 25.6, which gives "25%". A null argument throws on unboxing.
     */
    public static String formatFloatPercent(Float num) {
        return (int) (num * 100) + "%";
    }

    /**
     * Converts seconds to text: 45 gives "45", 65 gives "1:05", 754 gives "12:34", and 3754 gives
     * "1:02:34".
     */
    public static String formatDuration(Integer totalTime) {
        if (totalTime == null) {
            return "";
        }

        if (totalTime < 60) {
            return totalTime.toString();
        }

        // Exactly 3600 seconds gives 60 here, fails this test and falls through to the hour form
        // "1:00:00".
        if (totalTime / 60 < 60) {
            return (totalTime / 60) + ":" + String.format("%02d", totalTime % 60);
        }

        return (totalTime / 3600) + ":" + String.format("%02d:%02d", totalTime % 3600 / 60, totalTime % 3600 % 60);
    }

    public static int findLineBreak(TextView tv, String text, int widthPx, int lineId) {
        Log.i("Alex", "宽度是" + widthPx);
        TextPaint textPaint = tv.getPaint();
        StaticLayout layout = new StaticLayout(text, textPaint, widthPx, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        int totalLine = layout.getLineCount();
        int result = -1;
        if (totalLine > lineId) {
            result = layout.getLineStart(lineId) - 1;
        }
        return result;
    }

    /**
     * Returns a pair. result[0] is the cut index, found the same way as in findLineBreak.
     * result[1] is the pixel height of the text laid out again up to that index, with the end
     * exclusive, so the character at the cut is not included. When the text has too few lines, the
     * pair is -1 and the full layout's height. substring needs a cut index of 0 or more, so lineId
     * 0 throws here.
     */
    public static int[] measureTextLines(TextView tv, String text, int widthPx, int lineId) {
        Log.i("Alex", "宽度是" + widthPx);
        TextPaint textPaint = tv.getPaint();
        StaticLayout layout = new StaticLayout(text, textPaint, widthPx, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        int totalLine = layout.getLineCount();
        int[] result = new int[2];

        if (totalLine > lineId) {
            result[0] = layout.getLineStart(lineId) - 1;
            StaticLayout prefixLayout = new StaticLayout(text.substring(0, result[0]), textPaint,
                    widthPx, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
            result[1] = prefixLayout.getHeight();

        } else {
            result[0] = -1;
            result[1] = layout.getHeight();
        }
        return result;
    }

    /**
     * Chooses the label by how close createTime is to now: same calendar day, then the day before,
     * then the current week, and otherwise the full date and minutes. Unlike the other date
     * methods, a null input returns null.
     */
    public static String formatRelativeTime(Long createTime) {
        if (createTime == null) {
            return null;
        }

        Long time = System.currentTimeMillis();
        Date date = new Date();
        date.setTime(createTime);

        if (TimeUtil.isSameDay(createTime, time)) {
            // 和本地时间在同一天 显示"16:52"
            return timeOfDayFormat.format(date);
        } else {
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Moving the creation time forward one day and comparing it with now detects
            // yesterday. Example: created yesterday at 23:10, plus one day gives today at 23:10,
            // which is the same day as now.
            c.add(Calendar.DATE, 1);
            if (TimeUtil.isSameDay(c.getTimeInMillis(), time)) {
                // 在前一天 显示"昨天 16:52"
                return App.getInstance().getString(R.string.STRID_yesterday) + " " + timeOfDayFormat.format(date);
            } else {
                // Restores the creation time before it is compared with the current week.
                c.add(Calendar.DATE, -1);
                Calendar c1 = Calendar.getInstance();
                // Year, month and WEEK_OF_MONTH must all match now. WEEK_OF_MONTH depends on the
                // default locale's first day of the week. A day of the current week that falls in
                // the previous month has a different month, so it takes the full-date branch.
                if (c1.get(Calendar.YEAR) == c.get(Calendar.YEAR)
                        && c1.get(Calendar.MONTH) == c.get(Calendar.MONTH)
                        && c1.get(Calendar.WEEK_OF_MONTH) == c.get(Calendar.WEEK_OF_MONTH)) {
                    // 在本周 显示“周几 16:52”
                    Resources resources = App.getInstance().getResources();
                    String dDay = null;

                    int dayIndex = c.get(Calendar.DAY_OF_WEEK);
                    if (dayIndex == Calendar.SUNDAY) {
                        dDay = resources.getString(R.string.STRID_sun);
                    } else if (dayIndex == Calendar.MONDAY) {
                        dDay = resources.getString(R.string.STRID_mon);
                    } else if (dayIndex == Calendar.TUESDAY) {
                        dDay = resources.getString(R.string.STRID_tues);
                    } else if (dayIndex == Calendar.WEDNESDAY) {
                        dDay = resources.getString(R.string.STRID_wed);
                    } else if (dayIndex == Calendar.THURSDAY) {
                        dDay = resources.getString(R.string.STRID_thur);
                    } else if (dayIndex == Calendar.FRIDAY) {
                        dDay = resources.getString(R.string.STRID_fri);
                    } else if (dayIndex == Calendar.SATURDAY) {
                        dDay = resources.getString(R.string.STRID_sat);
                    }

                    return dDay + " " + timeOfDayFormat.format(date);

                } else {
                    // 其他情况 显示"yyyy-MM-dd HH:mm"
                    return dateTimeMinutesFormat.format(date);
                }
            }
        }
    }

    /**
     * Uses inclusive thresholds, unlike formatStorageSize. M and K values over 100 drop the
     * decimal and use a one-letter unit. Examples: 51200 gives 50.0 and "50.0 KB", 153600 gives
     * 150.0 and "150 K", and 1023 gives "1023 B".
     */
    public static String formatFileSize(long filesize) {
        float fSize = 1.0f * filesize;
        if (filesize >= 1024 * 1024 * 1024)
            return String.format("%.1f G", fSize / (1024 * 1024 * 1024));
        else if (filesize >= 1024 * 1024) {
            float m = fSize * 1.0f / (1024 * 1024);
            return String.format((m > 100 ? "%.0f M" : "%.1f MB"), m);
        } else if (filesize >= 1024) {
            float k = (fSize / 1024);
            return String.format((k > 100 ? "%.0f K" : "%.1f KB"), k);
        } else
            return String.format("%d B", filesize);
    }

    public static String formatCompactCountOrBlank(long value) {
        return formatCompactCount(value, "");
    }

    /**
     * Zero and negative values return defaultValue. Values of 10000 and up are scaled by 10000
     * with a "W" suffix. Values from 1000 to 9999 are scaled by 1000 with a "K" suffix. Both are
     * rounded HALF_UP through NumberUtils.formatDecimal. Example: 12345 passes 1.2345 to the
     * formatter, and 9999 passes 9.999 in the K branch.
     */
    public static String formatCompactCount(long value, String defaultValue) {
        if (value <= 0) {
            return defaultValue;
        }

        if (value >= 10000) {
            return NumberUtils.formatDecimal(value / 10000.0, "0.0", "0", RoundingMode.HALF_UP) + "W";
        }

        if (value >= 1000) {
            return NumberUtils.formatDecimal(value / 1000.0, "0.0", "0", RoundingMode.HALF_UP) + "K";
        }

        return String.valueOf(value);
    }
}
