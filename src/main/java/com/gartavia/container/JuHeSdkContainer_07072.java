/*
 * Connects the game's container interface to a channel SDK: lifecycle calls show, remove and
 * release the SDK float view, while login and pay open SDK screens and pass their results to the
 * supplied callbacks. onCreate must run first, because it stores the activity and obtains the
 * sdkmanager that every later SDK call uses. Payment reads whatever role and server values the
 * last game-data submission left, so before any submission those values are null. The login
 * callback stored by doChannelLogin is also the one told about logouts made from the float view.
 */
package com.gartavia.container;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.callback.OnShiMingCallBack;
import com.gartavia.utils.ChannelUserInfo;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;
import com.valnonor.sdk.ValnonorSDKManager;
import com.valnonor.sdk.domain.LoginErrorMsg;
import com.valnonor.sdk.domain.LogincallBack;
import com.valnonor.sdk.domain.LogoutErrorMsg;
import com.valnonor.sdk.domain.LogoutcallBack;
import com.valnonor.sdk.domain.OnLoginListener;
import com.valnonor.sdk.domain.OnLogoutListener;
import com.valnonor.sdk.domain.OnPaymentListener;
import com.valnonor.sdk.domain.PaymentCallbackInfo;
import com.valnonor.sdk.domain.PaymentErrorMsg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter that routes container calls to ValnonorSDKManager. Role and server fields are cached by
 * doChannelSubmitGameData and read later by doChannelPay.
 */
public class JuHeSdkContainer_07072 implements IContainer {

    /**
     * Set by both onCreate and doChannelInit; it hosts the exit dialog, the login and pay screens
     * and the role-data reports.
     */
    private Activity activity;
    public ValnonorSDKManager sdkmanager;

    /**
     * All five stay null until the first doChannelSubmitGameData call, and each call overwrites
     * all of them.
     */
    private String role_id;
    private String role_level;
    private String role_name;
    private String server_id;
    private String server_name;

    /**
     * Filled on each successful login; both the user id and the user name are taken from the SDK
     * result's username.
     */
    private String accesstokenString;
    private String userid_07072;
    private String username_07072;

    /**
     * Kept so that onlogoutlistener can report logouts made outside doChannelLogin through the
     * same callback.
     */
    private OnChannelLoginCallback lcb;
    private OnPayCallBack pcb;

    private boolean isLandScape = false;

    /**
     * Passed to showFloatView on resume and after login; a successful SDK logout is reported as
     * onLogoutSuccess on lcb, and logout errors are dropped.
     */
    private OnLogoutListener onlogoutlistener = new OnLogoutListener() {
        @Override
        public void logoutSuccess(LogoutcallBack logoutcallback) {
            lcb.onLogoutSuccess("logout success");
        }

        @Override
        public void logoutError(LogoutErrorMsg errorMsg) {
        }
    };

    @Override
    public String getChannelSdkVersion() {
        return "V1.7.8_14";
    }

    /**
     * With an activity, asks the player to confirm; the positive button only closes the dialog and
     * the negative one ends the process. Without an activity, exit is left to the game through
     * GameExit.
     */
    @Override
    public void doChannelAppExit(final OnAppExitCallBack exit) {
        //弹出退出确认框
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle("结束游戏");
            builder.setMessage("确认现在结束游戏吗？");
            builder.setPositiveButton("再玩一会", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            builder.setNegativeButton("确认结束", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The channel is notified first because nothing after killProcess is
                    // guaranteed to run.
                    exit.ChannelSDKExit();
                    activity.finish();
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
            });
            // Back or an outside touch dismisses the dialog just as the positive button does.
            builder.setCancelable(true);
            builder.show();
        } else {
            exit.GameExit();
        }
    }

    @Override
    public void onCreate(Activity activity) {
        this.activity = activity;
        sdkmanager = ValnonorSDKManager.getInstance(activity);
    }

    @Override
    public void onStart(Activity activity) {
    }

    @Override
    public void onResume(Activity activity) {
        // Shown on every resume and removed in onStop, so the float view exists only while the
        // activity is visible.
        sdkmanager.showFloatView(onlogoutlistener);
    }

    @Override
    public void onPause(Activity activity) {
    }

    @Override
    public void onStop(Activity activity) {
        sdkmanager.removeFloatView();
    }

    @Override
    public void onRestart(Activity activity) {
    }

    @Override
    public void onDestroy(Activity activity) {
        // Lets the SDK manager release its resources when the host activity is destroyed.
        sdkmanager.recycle();

    }

    @Override
    public void onNewIntent(Intent newIntent) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onBackPressed(Activity activity) {

    }

    @Override
    public void doChannelInit(Activity activity, OnInitCallBack icb) {
        this.activity = activity;
        Log.d("kxd", "do 07072 init");
        // Reports success at once with a null payload and does no SDK work.
        icb.onInitSuccess(null);
    }

    @Override
    public void doChannelLogout(OnLogoutCallBack logoutcb) {
        Log.d("kxd", "do 07072 logout");
        // Success is reported without calling the SDK; the float-hide call that follows only logs.
        logoutcb.onLogoutSuccess("channel 07072sdk logout");

        doChannelHideFloat();
    }

    @Override
    public void doChannelLogin(final OnChannelLoginCallback lcb) {
        Log.d("kxd", "do 07072 login");
        this.lcb = lcb;
        // The outcome arrives asynchronously through the listener, which turns it into
        // loginSuccess or loginFailed on the given callback.
        sdkmanager.showLogin(activity, false,
                new OnLoginListener() {
                    @Override
                    public void loginSuccess(LogincallBack logincallback) {
                        sdkmanager.showFloatView(onlogoutlistener);
                        userid_07072 = logincallback.username;
                        accesstokenString = logincallback.sign;
                        username_07072 = logincallback.username;

                        ChannelUserInfo userInfo = new ChannelUserInfo();
                        // The login time is turned into a string by concatenation and stored as
                        // the device id.
                        userInfo.setChannel_deviceid("" + logincallback.logintime);
                        userInfo.setChannel_token(accesstokenString);
                        userInfo.setChannel_userid(userid_07072);
                        userInfo.setChannel_username(username_07072);

                        lcb.onLoginSuccess(userInfo);
                    }

                    @Override
                    public void loginError(LoginErrorMsg errorMsg) {
                        // The error object's string form is sent as the first argument, with "-1"
                        // as the code.
                        lcb.onLoginFailed("" + errorMsg, "07072sdk login failed", "-1");
                    }
                });

    }

    @Override
    public void doChannelSwitchAccount(OnLogoutCallBack logoutcb) {
        // Same as doChannelLogout: success is reported without any SDK call.
        logoutcb.onLogoutSuccess("channel 07072sdk logout");
        doChannelHideFloat();
    }

    @Override
    public void doChannelShowGameCenter() {
    }

    @Override
    public void doChannelShowFloat() {
        Log.d("kxd", "do 07072 ShowFloat");
    }

    @Override
    public void doChannelShowFloat(Activity act) {
        Log.d("kxd", "do 07072 ShowFloat");
    }

    @Override
    public void doChannelHideFloat() {
        Log.d("kxd", "do 07072 HideFloat");
    }

    @Override
    public void doChannelPay(JuHePayInfo order, final OnPayCallBack pcb) {
        Log.d("kxd", "do 07072 Pay");
        this.pcb = pcb;
        // Role and server ids come from the last submitted game data; the product name is passed
        // twice, and the container's order id goes with it so the SDK result can be matched to
        // that order.
        sdkmanager.showPay(activity, role_id, order.getProductPrice(), server_id, order.getProductName(), order.getProductName(),
                order.getJuHeOrderId(), new OnPaymentListener() {
                    @Override
                    public void paymentSuccess(PaymentCallbackInfo paymentcallback) {
                        // The whole callback object is sent as its string form.
                        pcb.onPaySuccess("" + paymentcallback);
                    }

                    @Override
                    public void paymentError(PaymentErrorMsg errorMsg) {
                        // The numeric code becomes a string, and the third argument is always
                        // empty.
                        pcb.onPayFailed("" + errorMsg.code, errorMsg.toString(), "");

                    }

                });

    }

    @Override
    public void doChannelSubmitGameData(JuHeGameData data, String type) {

        Log.d("kxd", "do 07072 SubmitGameData " + type);

        role_id = data.getRoleId();
        role_name = data.getRoleName();
        server_id = data.getServerId();
        server_name = data.getServerName();
        role_level = data.getRoleLevel();
        // type must be non-null; the three recognised types send the same setRoleDate report, and
        // any other type only refreshes the cached fields.
        if (type.equals(JuHeConstants.JUHE_DATA_CREATE_ROLE)) {

            JSONObject jsonObject;
            try {
                // Parsed from a fixed literal; if parsing throws, the error is only printed and
                // setRoleDate is skipped for that call.
                jsonObject = new JSONObject("{\"a\":\"123456\",\"b\":{\"a\":\"21612\"}}");
                sdkmanager.setRoleDate(activity, role_id, role_name, role_level, server_id, server_name, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else if (type.equals(JuHeConstants.JUHE_DATA_ROLE_LEVELUP)) {

            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject("{\"a\":\"123456\",\"b\":{\"a\":\"21612\"}}");
                sdkmanager.setRoleDate(activity, role_id, role_name, role_level, server_id, server_name, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (type.equals(JuHeConstants.JUHE_DATA_ROLE_LOGIN)) {

            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject("{\"a\":\"123456\",\"b\":{\"a\":\"21612\"}}");
                sdkmanager.setRoleDate(activity, role_id, role_name, role_level, server_id, server_name, jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are only logged and not forwarded to the SDK.
        Log.d("kxd", "channel onRequestPermissionsResult");

    }

    @Override
    public void doChannelShiMing(int type, OnShiMingCallBack shiMingCallBack) {

    }
}
