/*
 * Drives JuHeSdkContainer_07072 from a Robolectric Activity the way a game would. Every callback
 * is recorded in Game.calls, and dialog buttons are pressed in place of a user. setUp gives each
 * test a new activity and an initialised container, so calls always begins with "init". tearDown
 * destroys the container and resets PlatformServer's paid flag so the next test starts unpaid.
 * Assertions fix the exact messages, codes, version string and float-view counts that the
 * container must produce.
 */
package com.gartavia.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.gartavia.callback.OnAppExitCallBack;
import com.gartavia.callback.OnChannelLoginCallback;
import com.gartavia.callback.OnInitCallBack;
import com.gartavia.callback.OnLogoutCallBack;
import com.gartavia.callback.OnPayCallBack;
import com.gartavia.utils.ChannelUserInfo;
import com.gartavia.utils.JuHeConstants;
import com.gartavia.utils.JuHeGameData;
import com.gartavia.utils.JuHePayInfo;
import com.valnonor.sdk.database.UserLoginStore;
import com.valnonor.sdk.net.PlatformServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JuHeSdkContainer07072Test {

    /** The game's side: every callback it gets, in order. */
    static class Game implements OnInitCallBack, OnChannelLoginCallback, OnLogoutCallBack, OnPayCallBack, OnAppExitCallBack {
        final List<String> calls = new ArrayList<>();
        /**
         * The account from the latest onLoginSuccess.
         */
        ChannelUserInfo user;

        public void onInitSuccess(String msg) { calls.add("init"); }
        public void onLoginSuccess(ChannelUserInfo userInfo) { user = userInfo; calls.add("login"); }
        public void onLoginFailed(String code, String msg, String errorCode) { calls.add("loginFailed " + code); }
        public void onLogoutSuccess(String msg) { calls.add("logout " + msg); }
        public void onPaySuccess(String msg) { calls.add("paid " + msg); }
        public void onPayFailed(String code, String msg, String errorCode) { calls.add("payFailed " + code + " " + msg); }
        public void ChannelSDKExit() { calls.add("channelExit"); }
        public void GameExit() { calls.add("gameExit"); }
    }

    private Activity activity;
    private JuHeSdkContainer_07072 container;
    /**
     * JUnit 4 builds a new test instance for each method, so calls starts empty every time.
     */
    private final Game game = new Game();

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its content view exists
        // before any float view is added.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new JuHeSdkContainer_07072();
        container.onCreate(activity);
        container.doChannelInit(activity, game);
    }

    @After
    public void tearDown() {
        // Resets the static paid flag so that payIsUnpaidUnlessSet's first order fails however the
        // tests are ordered.
        container.onDestroy(activity);
        PlatformServer.setPaid(false);
    }

    /**
     * Runs the main looper's pending work, so dialogs and posted click work are finished before
     * the test reads them.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after the click so that whatever the click posts has run.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * Fills the latest dialog's fields by position (account at 0, password at 1), which relies on
     * showLogin's layout order.
     */
    private void login(String account, String password) {
        container.doChannelLogin(game);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ViewGroup form = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) form.getChildAt(0)).setText(account);
        ((EditText) form.getChildAt(1)).setText(password);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Counts only ImageViews that are direct children of the content view, which is where
     * showFloatView adds its view.
     */
    private int floatViews() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        int count = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ImageView) count++;
        }
        return count;
    }

    /**
     * Names are derived from the ids; for example, role("r-login", "5", "s2") has the server name
     * "server-s2".
     */
    private static JuHeGameData role(String roleId, String level, String serverId) {
        JuHeGameData data = new JuHeGameData();
        data.setRoleId(roleId);
        data.setRoleName("name-" + roleId);
        data.setRoleLevel(level);
        data.setServerId(serverId);
        data.setServerName("server-" + serverId);
        return data;
    }

    /**
     * Always a "60 gems" order priced "6"; the pay dialog's positive button is pressed.
     */
    private void pay(String orderId) {
        JuHePayInfo order = new JuHePayInfo();
        order.setProductPrice("6");
        order.setProductName("60 gems");
        order.setJuHeOrderId(orderId);
        container.doChannelPay(order, game);
        idle();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
    }

    /**
     * Logout and switch both report the same fixed message after init, and the version is a fixed
     * string.
     */
    @Test
    public void initLogoutSwitchAndVersion() {
        container.doChannelLogout(game);
        container.doChannelSwitchAccount(game);
        assertEquals("[init, logout channel 07072sdk logout, logout channel 07072sdk logout]", game.calls.toString());
        assertEquals("V1.7.8_14", container.getChannelSdkVersion());
    }

    /**
     * Covers three exit paths. The positive button keeps the game running, and a container that
     * never received onCreate leaves the exit to the game through GameExit. The negative button
     * must reach ChannelSDKExit.
     */
    @Test
    public void exitDialogKeepsPlayingAndNoActivityLeavesExitToGame() {
        container.doChannelAppExit(game);
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("再玩一会", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertTrue(!activity.isFinishing() && !dialog.isShowing());

        // No onCreate here, so this container has no activity to show a dialog on.
        JuHeSdkContainer_07072 noActivity = new JuHeSdkContainer_07072();
        noActivity.doChannelAppExit(game);
        assertEquals("[init, gameExit]", game.calls.toString());

        // The throwing override shows that the negative button calls ChannelSDKExit; assertThrows
        // catches the exception as it comes out of the click.
        Game quitting = new Game() {
            @Override
            public void ChannelSDKExit() { throw new IllegalStateException("game told before the process ends"); }
        };
        container.doChannelAppExit(quitting);
        idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertThrows(IllegalStateException.class, () -> press(confirm, DialogInterface.BUTTON_NEGATIVE));
    }

    /**
     * Userid and username both come from the typed account; the token and device id are checked
     * only for shape, so their values may differ between runs.
     */
    @Test
    public void loginGivesChannelUserAndSavesAccount() {
        login("player-ok", "secret");
        ChannelUserInfo user = game.user;
        assertNotNull(user);
        assertEquals("player-ok", user.getChannel_userid());
        assertEquals("player-ok", user.getChannel_username());
        assertEquals(32, user.getChannel_token().length());
        assertTrue(Long.parseLong(user.getChannel_deviceid()) > 0);
        assertTrue(UserLoginStore.getInstance(activity).hasUser("player-ok"));
    }

    /**
     * The code argument carries the message text, as "loginFailed 请输入账号和密码" shows. Index 2 holds
     * the result of the "right" attempt, which is not checked; index 3 must be the rejection of
     * "wrong".
     */
    @Test
    public void loginFailsOnEmptyOrWrongPassword() {
        login("player-wrong", "");
        assertEquals("loginFailed 请输入账号和密码", game.calls.get(1));
        login("player-wrong", "right");
        login("player-wrong", "wrong");
        assertEquals("loginFailed 账号或密码错误", game.calls.get(3));
    }

    /**
     * The first order fails while the platform is unpaid. After setPaid(true), the second succeeds
     * and the recorded order carries the role cached from doChannelSubmitGameData, even under the
     * unlisted type "enterServer".
     */
    @Test
    public void payIsUnpaidUnlessSetAndCarriesCachedRole() throws Exception {
        container.doChannelSubmitGameData(role("r-pay", "3", "s7"), "enterServer");
        pay("order-1");
        assertEquals("payFailed -1 支付未完成", game.calls.get(1));

        PlatformServer.setPaid(true);
        pay("order-2");
        // The success message is the order id.
        assertEquals("paid order-2", game.calls.get(2));
        JSONObject order = PlatformServer.getLastOrder();
        assertEquals("r-pay", order.getString("roleId"));
        assertEquals("s7", order.getString("serverId"));
        assertEquals("6", order.getString("money"));
    }

    /**
     * Only the three JuHeConstants types reach PlatformServer. levelUp overwrites the role's level
     * from "1" to "2", and "enterServer" stores nothing.
     */
    @Test
    public void roleDataReachesPlatformForThreeTypesOnly() throws Exception {
        container.doChannelSubmitGameData(role("r-create", "1", "s1"), JuHeConstants.JUHE_DATA_CREATE_ROLE);
        container.doChannelSubmitGameData(role("r-create", "2", "s1"), JuHeConstants.JUHE_DATA_ROLE_LEVELUP);
        assertEquals("2", PlatformServer.getRole("r-create").getString("roleLevel"));
        container.doChannelSubmitGameData(role("r-login", "5", "s2"), JuHeConstants.JUHE_DATA_ROLE_LOGIN);
        assertEquals("server-s2", PlatformServer.getRole("r-login").getString("serverName"));
        container.doChannelSubmitGameData(role("r-other", "1", "s3"), "enterServer");
        assertNull(PlatformServer.getRole("r-other"));
    }

    /**
     * The float view appears on resume only after login, goes away on stop and returns on the next
     * resume. After a logout from its dialog it is gone.
     */
    @Test
    public void floatViewFollowsLifecycleAndLogsOut() {
        container.onResume(activity);
        assertEquals(0, floatViews());
        login("player-float", "pw");
        container.onResume(activity);
        assertEquals(1, floatViews());
        container.onStop(activity);
        assertEquals(0, floatViews());

        container.onResume(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The float view is the last child added to content, so clicking it opens the user center.
        content.getChildAt(content.getChildCount() - 1).performClick();
        idle();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // The game receives the fixed message "logout success".
        assertEquals("logout logout success", game.calls.get(game.calls.size() - 1));
        assertEquals(0, floatViews());
    }
}
