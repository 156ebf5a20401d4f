/*
 * Stand-in for the analytics SDK's event API, which no registry here serves: only the members
 * that UMUtils calls. Each event is written to the Android log, tag "MobclickAgent", with the
 * channel from UMConfigure, its name and its attributes, so that what is sent can be seen.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;
import java.util.TreeMap;

public class MobclickAgent {

    public enum PageMode {AUTO, MANUAL}

    static PageMode pageMode = PageMode.AUTO;

    /**
     * Here this only stores the mode, while the real SDK uses it to choose automatic or manual
     * page tracking.
     */
    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> attributes) {
        Log.i("MobclickAgent", "channel=" + UMConfigure.getChannel() + " event=" + eventId + " " + new TreeMap<>(attributes));
    }
}
