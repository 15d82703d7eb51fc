/*
 * Binds each DeskItem to a slot row. When the item has data, the photo is loaded into iv and ll is
 * hidden. When it has none, ll shows with the slot name. Every slot uses the one shared listener,
 * and the view's tag tells the listener which slot was tapped by its sign and position.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.DeskItem;

import java.util.List;

/**
 * The photo slots of the vehicle form: each slot shows its photo (iv) or, while empty, its name
 * (ll, with * when required). A tap reaches the listener with the tag "sign,position".
 */
public class PicListAdapter extends BaseAdapter {

    private final Context context;
    private final List<DeskItem> items;
    /**
     * One listener serves all slots; it tells them apart by the tag, not by which view it was set
     * on.
     */
    private final View.OnClickListener listener;

    public PicListAdapter(Context context, List<DeskItem> items, View.OnClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_pic_list, parent, false);
        // The name gets a * prefix for required slots; a required slot named X shows "*X".
        DeskItem item = items.get(position);
        ((TextView) view.findViewById(R.id.name)).setText((item.isMust() ? "*" : "") + item.getName());
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        // Null and empty data both count as empty. Both iv and ll have their visibility set on
        // every bind, because rows are recycled.
        if (TextUtils.isEmpty(item.getData())) {
            iv.setVisibility(View.GONE);
            view.findViewById(R.id.ll).setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll).setVisibility(View.GONE);
            // A non-empty data value is treated as the image's URI and loaded asynchronously.
            ImageLoader.getInstance().displayImage(item.getData(), iv);
        }
        // For example, a slot whose sign is S at position 2 is tagged "S,2", so the listener
        // splits on the comma.
        view.setTag(item.getSign() + "," + position);
        view.setOnClickListener(listener);
        return view;
    }
}
