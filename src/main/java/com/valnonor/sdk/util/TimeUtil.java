/*
 * Tells whether a millisecond timestamp string falls on the current local calendar day.
 */
package com.valnonor.sdk.util;

import java.util.Calendar;

public class TimeUtil {
    /**
     * A time in milliseconds is valid while it falls on today; anything that doesn't parse is not.
     */
    public static boolean isValidTime(String time) {
        Calendar then = Calendar.getInstance();
        try {
            // Null, blank or non-numeric text throws here, and the method returns false; spaces at
            // either end are trimmed first.
            then.setTimeInMillis(Long.parseLong(time.trim()));
        } catch (Exception e) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        // Comparing the year as well stops the same day of last year from counting as today.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
