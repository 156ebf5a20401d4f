/*
 * Builds a MainListAdapter under Robolectric from a menu that Gson parses out of a JSON response,
 * then checks each row's title, icon and unread dot. The dot shows on the row whose subtype is
 * "notice" and not on the other. The unreadDot helper redraws row 0 after writing the unread flag
 * and the last-read time into the "valnonor_sdk" shared preferences, so the outcome depends on how
 * the adapter reads those keys.
 */
package com.valnonor.sdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valnonor.sdk.R;
import com.valnonor.sdk.bean.MainListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainListAdapterTest {

    private static final String RESPONSE = "{\"code\":0,\"msg\":\"ok\",\"data\":{\"success\":{\"menu\":["
            + "{\"type\":\"web\",\"subtype\":\"notice\",\"title\":\"公告\",\"imgurl\":\"\"},"
            + "{\"type\":\"web\",\"title\":\"礼包\",\"imgurl\":\"file:///gift.png\"}]}}}";

    private Activity activity;
    private MainListAdapter adapter;

    /**
     * Passing a null convertView builds a fresh row each time, so the dot is worked out again from
     * the values just stored.
     */
    private int unreadDot(String lastTime) {
        activity.getSharedPreferences("valnonor_sdk", Context.MODE_PRIVATE).edit()
                .putString("IS_UNREAD", "0").putString("TIME_UNREAD", lastTime).commit();
        return adapter.getView(0, null, new FrameLayout(activity)).findViewById(R.id.unread).getVisibility();
    }

    @Test
    public void rowsShowTitleIconAndNoticeDot() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainListBean bean = new Gson().fromJson(RESPONSE, MainListBean.class);
        adapter = new MainListAdapter(activity, bean.getData().getSuccess().getMenu());
        assertEquals(2, adapter.getCount());

        View notice = adapter.getView(0, null, new FrameLayout(activity));
        assertEquals("公告", ((TextView) notice.findViewById(R.id.txt)).getText().toString());
        ImageView icon = notice.findViewById(R.id.img);
        // The notice entry's empty imgurl gives the wode_logo drawable as its icon, and
        // Robolectric's shadow reports which resource the drawable was created from.
        assertEquals(R.drawable.wode_logo, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.unread).getVisibility());
        // Passing the notice row as convertView tests reuse: the gift row must overwrite the title
        // and hide the dot rather than keep the notice row's state.
        View gift = adapter.getView(1, notice, new FrameLayout(activity));
        assertEquals("礼包", ((TextView) gift.findViewById(R.id.txt)).getText().toString());
        assertEquals(View.GONE, gift.findViewById(R.id.unread).getVisibility());

        // A last time equal to now hides the dot, a time one day earlier shows it, and a value
        // that is not a number also shows it.
        long now = System.currentTimeMillis();
        assertEquals(View.GONE, unreadDot("" + now));
        assertEquals(View.VISIBLE, unreadDot("" + (now - 24L * 60 * 60 * 1000)));
        assertEquals(View.VISIBLE, unreadDot("not a time"));
    }
}
