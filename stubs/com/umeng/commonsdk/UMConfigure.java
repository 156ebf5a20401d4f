/*
 * Stand-in for the analytics SDK's configuration class, which no registry here serves: only the
 * members that UMUtils calls. init keeps the app key and channel that events are logged under.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    static String appKey;
    static String channel;
    static boolean processEvent;

    public static String getChannel() {
        return channel;
    }

    /**
     * Ignores context and pushSecret and starts nothing, unlike the real SDK, which initialises
     * analytics.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        Log.i("UMConfigure", "init appkey=" + appkey + " channel=" + channel + " deviceType=" + deviceType);
    }

    public static void setProcessEvent(boolean enabled) {
        processEvent = enabled;
    }
}
