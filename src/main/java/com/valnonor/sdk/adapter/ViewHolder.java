/*
 * Caches a row's child views so MainListAdapter skips repeated lookups; the adapter fills the
 * fields right after inflation.
 */
package com.valnonor.sdk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder {

    final MainListAdapter adapter;

    ImageView icon;
    TextView title;
    View unreadDot;
    TextView unreadCount;

    ViewHolder(MainListAdapter adapter) {
        this.adapter = adapter;
    }

}
