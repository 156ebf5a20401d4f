/*
 * Calls initUm and then loginMaiDian, and reads the last line the MobclickAgent stub logged under
 * its tag. This checks the channel set at init together with the event name and attributes.
 */
package com.valnonor.sdk.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UMUtilsTest {

    @Test
    public void loginEventReachesAnalyticsWithItsAttributes() {
        UMUtils.initUm(RuntimeEnvironment.getApplication());
        UMUtils.loginMaiDian(RuntimeEnvironment.getApplication(), "um-user", "imei-1", "07072");
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("MobclickAgent");
        // The stub copies the attributes into a TreeMap, so the expected text lists their keys
        // alphabetically whatever order they were put in.
        assertEquals("channel=07072 event=login {chanelId=07072, imei=imei-1, userName=um-user}",
                events.get(events.size() - 1).msg);
    }
}
