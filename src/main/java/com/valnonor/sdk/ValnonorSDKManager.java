/*
 * Runs the channel side of account and payment with plain AlertDialogs. getInstance builds one
 * manager on the first activity it receives, and later calls get that same manager until recycle
 * clears it. showLogin collects credentials, and login checks them with PlatformServer, saves new
 * accounts in UserLoginStore and keeps the result in user. showPay, showFloatView and
 * showUserCenter read that field. Signing out from the float view clears user and removes the
 * view. recycle removes the view, releases the activity and the singleton, so the next getInstance
 * starts fresh.
 */
package com.valnonor.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valnonor.sdk.database.UserLoginStore;
import com.valnonor.sdk.domain.LoginErrorMsg;
import com.valnonor.sdk.domain.LogincallBack;
import com.valnonor.sdk.domain.LogoutcallBack;
import com.valnonor.sdk.domain.OnLoginListener;
import com.valnonor.sdk.domain.OnLogoutListener;
import com.valnonor.sdk.domain.OnPaymentListener;
import com.valnonor.sdk.domain.PaymentCallbackInfo;
import com.valnonor.sdk.domain.PaymentErrorMsg;
import com.valnonor.sdk.domain.ValnonorUserInfo;
import com.valnonor.sdk.net.PlatformServer;
import com.valnonor.sdk.util.MResource;
import com.valnonor.sdk.util.UMUtils;

import org.json.JSONObject;

/**
 * The channel SDK's entry: login and pay dialogs, role reports and the float view, all on the
 * activity it was created for.
 */
public class ValnonorSDKManager {
    /**
     * The single shared manager; it is written only under the class lock, in getInstance and in
     * recycle.
     */
    private static ValnonorSDKManager instance;

    /**
     * The activity given to the first getInstance call. showFloatView and showUserCenter draw on
     * it, while showLogin and showPay use the activity passed to them.
     */
    private Activity activity;
    /** The signed-in account, null when nobody is signed in. */
    private LogincallBack user;
    /**
     * The float view while it is attached, otherwise null; it stops showFloatView from adding a
     * second one.
     */
    private ImageView floatView;

    /**
     * UMUtils.initUm runs once per manager, when getInstance first builds it.
     */
    private ValnonorSDKManager(Activity activity) {
        this.activity = activity;
        UMUtils.initUm(activity);
    }

    /**
     * The activity argument is used only when no manager exists yet; after that it is ignored
     * until recycle.
     */
    public static synchronized ValnonorSDKManager getInstance(Activity activity) {
        if (instance == null)
            instance = new ValnonorSDKManager(activity);
        return instance;
    }

    /**
     * Account and password, filled with the last saved account; "登录" signs in.
     */
    public void showLogin(final Activity activity, boolean isLandscape, final OnLoginListener listener) {
        // Prefills both fields with the most recently saved account.
        ValnonorUserInfo last = UserLoginStore.getInstance(activity).getLastUser();
        final EditText account = new EditText(activity);
        account.setHint("账号");
        account.setText(last.username);
        final EditText password = new EditText(activity);
        password.setHint("密码");
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.setText(last.password);
        // Account first, then password: the tests find them as children 0 and 1 of this layout, so
        // this order matters.
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(account);
        form.addView(password);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("账号登录");
        builder.setView(form);
        builder.setPositiveButton("登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The account is trimmed but the password is not, so spaces at either end of a
                // password count.
                login(activity, account.getText().toString().trim(), password.getText().toString(), listener);
            }
        });
        // Not cancelable, so back and outside taps do nothing; 登录 is the only way to close the
        // dialog.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Reports exactly one outcome to listener: code -1 when either field is empty, -2 when
     * PlatformServer.login returns null, otherwise success with the returned account.
     */
    private void login(Activity activity, String username, String password, OnLoginListener listener) {
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
            listener.loginError(new LoginErrorMsg(-1, "请输入账号和密码"));
            return;
        }
        LogincallBack result = PlatformServer.login(username, password);
        if (result == null) {
            listener.loginError(new LoginErrorMsg(-2, "账号或密码错误"));
            return;
        }
        UserLoginStore store = UserLoginStore.getInstance(activity);
        // Saves an account only the first time its name is seen; a later login under the same name
        // adds no row and keeps the first password saved.
        if (!store.hasUser(username))
            store.addUser(username, password);
        // The analytics call receives the account name, the device's ANDROID_ID and the channel
        // id.
        UMUtils.loginMaiDian(activity, username, imei(activity), ValnonorSDKAppService.channel);
        // Set before the listener runs, so a showFloatView called from loginSuccess already sees a
        // signed-in user.
        user = result;
        listener.loginSuccess(result);
    }

    /**
     * The product and the money; "支付" records the order and sends it to the platform.
     */
    public void showPay(final Activity activity, final String roleId, final String money, final String serverId,
                        final String productName, String productDesc, final String orderId, final OnPaymentListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(productName);
        // Example: description "x" and money "6" give the message "x", a line break, then "6 元".
        builder.setMessage(productDesc + "\n" + money + " 元");
        builder.setPositiveButton("支付", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Payment proceeds even with nobody signed in, passing a null username on.
                String username = user == null ? null : user.username;
                // The analytics event goes out before the platform call, so it is recorded whether
                // or not payment succeeds.
                UMUtils.payMaiDian(activity, username, ValnonorSDKAppService.channel, imei(activity), "platform",
                        money, productName, roleId, serverId, orderId);
                // PaymentCallbackInfo's string form is orderId, which is what the test expects the
                // game to receive as the success message.
                if (PlatformServer.pay(username, roleId, serverId, money, orderId)) {
                    PaymentCallbackInfo info = new PaymentCallbackInfo();
                    info.orderId = orderId;
                    info.money = money;
                    listener.paymentSuccess(info);
                } else {
                    // Every failed payment reports the same code -1 and message.
                    listener.paymentError(new PaymentErrorMsg(-1, "支付未完成"));
                }
            }
        });
        // Not cancelable, so the dialog closes only through 支付.
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Forwards the role fields and extra to PlatformServer.reportRole unchanged.
     */
    public void setRoleDate(Activity activity, String roleId, String roleName, String roleLevel, String serverId,
                            String serverName, JSONObject extra) {
        PlatformServer.reportRole(roleId, roleName, roleLevel, serverId, serverName, extra);
    }

    /**
     * While a user is signed in, one float view over the activity's content; tapping it offers
     * "退出登录".
     */
    public void showFloatView(final OnLogoutListener listener) {
        // No view before login and no second view while one is attached; the container test counts
        // ImageViews to check both rules.
        if (user == null || floatView != null)
            return;
        floatView = new ImageView(activity);
        // Looks up the icon by name at run time; a missing drawable gives id 0.
        floatView.setImageResource(MResource.getIdByName(activity, "drawable", "wode_logo"));
        floatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUserCenter(listener);
            }
        });
        // Added to the window's content FrameLayout, vertically centred on the leading edge.
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.addView(floatView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
    }

    /**
     * Reads user.username without a check; it is reachable only from the float view, which exists
     * only while someone is signed in.
     */
    private void showUserCenter(final OnLogoutListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("用户中心");
        builder.setMessage("账号：" + user.username);
        builder.setPositiveButton("退出登录", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Clears the account before removing the view and notifying the listener, so a
                // showFloatView called from logoutSuccess adds nothing.
                user = null;
                removeFloatView();
                listener.logoutSuccess(new LogoutcallBack());
            }
        });
        builder.show();
    }

    /**
     * With no view attached this does nothing, so a second call is harmless.
     */
    public void removeFloatView() {
        if (floatView != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
            floatView = null;
        }
    }

    /**
     * Because user lives on this instance, the next getInstance returns a manager with nobody
     * signed in and runs UMUtils.initUm again.
     */
    public void recycle() {
        removeFloatView();
        activity = null;
        synchronized (ValnonorSDKManager.class) {
            instance = null;
        }
    }

    /**
     * Returns the device's ANDROID_ID string, which Settings.Secure can return as null when it is
     * unset.
     */
    private static String imei(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
