/*
 * Formats the current local time as year-month-day, a comma, then 24-hour hours:minutes:seconds,
 * logs it and returns the string.
 */
package com.valrotra.sensorybox.network;

import com.badlogic.gdx.Gdx;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SyncTimeUtil {
    private static final DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd,HH:mm:ss");
    private static final String TAG = SyncTimeUtil.class.getName();

    public static String getTime() {
        Calendar cal = Calendar.getInstance();
        String time = sdf.format(cal.getTime());
        Gdx.app.log(TAG, time);
        return time;
    }
}
