/*
 * Binds a list of MainListBean.Item entries to list rows, inflating a row layout looked up by name
 * at run time and reusing rows through a ViewHolder kept in the view tag. Each row shows a
 * Picasso-loaded icon or a fallback drawable, a title, and, for items whose subtype is notice, an
 * unread dot driven by two stored preferences. setItems swaps the list and asks the list to
 * redraw, and a null list shows as empty.
 */
package com.valnonor.sdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.squareup.picasso.Picasso;
import com.valnonor.sdk.bean.MainListBean;
import com.valnonor.sdk.util.MResource;
import com.valnonor.sdk.util.PreferenceStore;
import com.valnonor.sdk.util.TimeUtil;

import java.util.List;

public class MainListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;

    private List<MainListBean.Item> items;

    public MainListAdapter(Context context, List<MainListBean.Item> items) {
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public void setItems(List<MainListBean.Item> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its child views are looked up once. Recycled rows reuse the
        // holder from the tag, so lookups by name happen only on inflation.
        if (convertView == null) {
            holder = new ViewHolder(this);
            convertView = inflater.inflate(MResource.getIdByName(context, "layout", "item_main_list"), null);

            holder.icon = convertView.findViewById(MResource.getIdByName(context, "id", "img"));
            holder.title = convertView.findViewById(MResource.getIdByName(context, "id", "txt"));
            holder.unreadDot = convertView.findViewById(MResource.getIdByName(context, "id", "unread"));
            holder.unreadCount = convertView.findViewById(MResource.getIdByName(context, "id", "unread_num_view"));

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Unlike getItem, this assumes items is non-null. That holds because getCount returns 0
        // for a null list, so no row is requested.
        MainListBean.Item item = items.get(position);
        if (item != null) {
            if(!TextUtils.isEmpty(item.getImgurl())){
                Picasso.with(context).load(item.getImgurl()).into(holder.icon);
            }else{
                // Cancelling first keeps an earlier load for a recycled row from later overwriting
                // the fallback image.
                Picasso.with(context).cancelRequest(holder.icon);
                holder.icon.setImageResource(MResource.getIdByName(context, "drawable", "wode_logo"));
            }
            holder.title.setText(item.getTitle() == null ? "" : item.getTitle());
            String subtype = item.getSubtype();
            if(!TextUtils.isEmpty(subtype) && subtype.equals("notice")){
                String lastTime = PreferenceStore.getInstance(context).getString("TIME_UNREAD");
                String isUnread = PreferenceStore.getInstance(context).getString("IS_UNREAD");
                // The dot is hidden only when TIME_UNREAD holds a time that TimeUtil.isValidTime
                // accepts and IS_UNREAD is exactly "0". A missing or different value in either
                // preference shows it.
                if (!TextUtils.isEmpty(lastTime) && TimeUtil.isValidTime(lastTime)&& !TextUtils.isEmpty(isUnread)&&isUnread.equals("0")) {
                    // 读取
                    holder.unreadDot.setVisibility(View.GONE);
                    holder.unreadCount.setVisibility(View.GONE);
                } else {
                    // 未读
                    holder.unreadDot.setVisibility(View.VISIBLE);
                    holder.unreadCount.setVisibility(View.GONE);
                }
            } else {
                // The count badge is hidden in every branch, so only the dot is ever shown.
                holder.unreadDot.setVisibility(View.GONE);
                holder.unreadCount.setVisibility(View.GONE);
            }
        } else {
            // A null entry resets every child view, so data left over from a recycled row does not
            // stay visible.
            Picasso.with(context).cancelRequest(holder.icon);
            holder.icon.setImageResource(MResource.getIdByName(context, "drawable", "wode_logo"));
            holder.title.setText("");
            holder.unreadDot.setVisibility(View.GONE);
            holder.unreadCount.setVisibility(View.GONE);
        }
        return convertView;
    }

}
