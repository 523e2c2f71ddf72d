/*
 * Formats a millisecond duration as a zero-padded clock string, adding an hours field only once
 * the duration reaches a full hour.
 */
package trident.com.dialoga.apps.trident.utils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateUtils {

    private DateUtils() {
        // Private constructor to prevent instantiation
    }

    public static String formatDuration(long duration) {

        if (TimeUnit.MILLISECONDS.toHours(duration) > 0) {
            // Minutes and seconds are remainders left after whole hours and whole minutes are
            // removed, so 3,725,000 ms gives 1 h, 62-60=2 min and 3725-3720=5 s, printed as
            // 01:02:05.
            return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(duration),
                    TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(duration)),
                    TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
        } else {
            // Durations under 3,600,000 ms, including negative ones, are printed as mm:ss.
            return String.format(Locale.getDefault(), "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(duration),
                    TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)));
        }

    }
}
