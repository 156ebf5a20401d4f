/*
 * Declares the surface through which a game drives a channel container. The game forwards each
 * Activity lifecycle event, new intent, activity result and permission result to it. It also asks
 * the container for init, account, pay, float-view, role-report and exit actions. Results come
 * back through the callback object passed with each request, not through a listener registered
 * once.
 */
package com.gartavia.container;

import android.app.Activity;
import android.content.Intent;

import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.callback.OnShiMingCallBack;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;

/**
 * What the game's aggregate SDK calls on a channel container: init, account, pay, role data, exit
 * and the Activity lifecycle.
 */
public interface IContainer {

    String getChannelSdkVersion();

    void doChannelAppExit(OnAppExitCallBack exit);

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onRestart(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Intent newIntent);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onBackPressed(Activity activity);

    void doChannelInit(Activity activity, OnInitCallBack icb);

    void doChannelLogout(OnLogoutCallBack logoutcb);

    void doChannelLogin(OnChannelLoginCallback lcb);

    void doChannelSwitchAccount(OnLogoutCallBack logoutcb);

    void doChannelShowGameCenter();

    void doChannelShowFloat();

    /**
     * Overload of doChannelShowFloat that names the activity to draw over.
     */
    void doChannelShowFloat(Activity act);

    void doChannelHideFloat();

    void doChannelPay(JuHePayInfo order, OnPayCallBack pcb);

    /**
     * type names the kind of report; JuHeConstants holds the three values the container test
     * expects to reach the platform, while other strings such as "enterServer" are expected to be
     * stored nowhere.
     */
    void doChannelSubmitGameData(JuHeGameData data, String type);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * OnShiMingCallBack declares no members, so this call gives the game nothing back.
     */
    void doChannelShiMing(int type, OnShiMingCallBack shiMingCallBack);
}
