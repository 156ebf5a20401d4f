/*
 * Walks through the game's usual sequence against JuHeSdkContainer_07072 and prints every
 * callback. The order is create and resume, then init, a dialog login, a create-role report, one
 * payment and destroy. There are no assertions: the printed lines show what a game would receive.
 */
package com.gartavia.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.container.IContainer;
import com.gartavia.container.JuHeSdkContainer_07072;
import com.gartavia.utils.ChannelUserInfo;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The game's part, run under Robolectric: mvn -B test -Dtest=ContainerExample
 */
@RunWith(RobolectricTestRunner.class)
public class ContainerExample {

    /**
     * Idles before the click so the newly shown dialog exists, and after it so the click's work
     * runs.
     */
    private static void pressPositive() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Typed as IContainer, so only interface methods are called, as a game would call them.
        IContainer container = new JuHeSdkContainer_07072();
        container.onCreate(activity);
        // Resume comes before login; the container test shows that no float view is added until
        // someone is signed in.
        container.onResume(activity);
        // OnInitCallBack has one method, so a lambda can implement it.
        container.doChannelInit(activity, msg -> System.out.println("init: success " + msg));

        container.doChannelLogin(new OnChannelLoginCallback() {
            public void onLoginSuccess(ChannelUserInfo u) {
                System.out.println("login: userid=" + u.getChannel_userid() + " username=" + u.getChannel_username()
                        + " token=" + u.getChannel_token() + " deviceid=" + u.getChannel_deviceid());
            }
            public void onLoginFailed(String code, String msg, String errorCode) {
                System.out.println("login: failed " + code + " " + msg + " " + errorCode);
            }
            public void onLogoutSuccess(String msg) {
                System.out.println("logout: " + msg);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        // Fields are found by position: 0 is the account and 1 is the password.
        ViewGroup form = (ViewGroup) shadowOf(login).getView();
        ((EditText) form.getChildAt(0)).setText("player1");
        ((EditText) form.getChildAt(1)).setText("secret");
        pressPositive();

        JuHeGameData role = new JuHeGameData();
        role.setRoleId("1001");
        role.setRoleName("Hero");
        role.setRoleLevel("1");
        role.setServerId("s1");
        role.setServerName("Server 1");
        // The container caches this role; the container test checks that a later order carries its
        // role and server ids.
        container.doChannelSubmitGameData(role, JuHeConstants.JUHE_DATA_CREATE_ROLE);
        System.out.println("submit: create role 1001 on s1");

        JuHePayInfo order = new JuHePayInfo();
        order.setProductPrice("6");
        order.setProductName("60 gems");
        order.setJuHeOrderId("order-0001");
        container.doChannelPay(order, new OnPayCallBack() {
            public void onPaySuccess(String msg) {
                System.out.println("pay: success " + msg);
            }
            public void onPayFailed(String code, String msg, String errorCode) {
                System.out.println("pay: failed " + code + " " + msg);
            }
        });
        // The paid flag is left unset here, and in the container test an order then fails with "-1
        // 支付未完成".
        pressPositive();
        // Closes the lifecycle that began with onCreate.
        container.onDestroy(activity);
    }
}
