/*
 * Checks that SPUtils reads back a saved string through the activity and returns the caller's
 * default for a key that was never saved.
 */
package com.gartavia.container.hioutils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SPUtilsTest {

    @Test
    public void savedStringReadsBackAndMissingKeyGivesDefault() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SPUtils.saveString(activity, "token", "abc");
        assertEquals("abc", SPUtils.getString(activity, "token", "none"));
        // The default is supplied with each call; "missing" was never saved.
        assertEquals("none", SPUtils.getString(activity, "missing", "none"));
    }
}
