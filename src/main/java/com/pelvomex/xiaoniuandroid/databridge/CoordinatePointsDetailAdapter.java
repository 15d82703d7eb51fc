/*
 * Lists location points. The item flagged first gets a single-address layout with no time, and
 * every other item gets a two-part layout with address and location time. Each convert call sets
 * the visibility of all three layouts, so a row's look depends only on its own item.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.LocationInfo;

import java.util.List;

public class CoordinatePointsDetailAdapter extends NiuBaseAdapter<LocationInfo> {

    public CoordinatePointsDetailAdapter(Context context, int resource, List<LocationInfo> items) {
        super(context, items, resource);
    }

    @Override
    public void convert(ViewHolder holder, LocationInfo item) {
        // A null first flag counts as not first. When the address detail is empty the text falls
        // back to "longitude,latitude", so 116.4 and 39.9 give "116.4,39.9".
        if (item.getFirst()!=null&&item.getFirst()) {
            holder.getView(R.id.firstLl).setVisibility(View.VISIBLE);
            holder.getView(R.id.lltwo).setVisibility(View.GONE);
            holder.getView(R.id.llone).setVisibility(View.GONE);
            holder.setText(R.id.oneAddress,TextUtils.isEmpty(item.getAddressDetail())?item.getLongitude()+","+item.getLatitude():item.getAddressDetail());
            holder.getView(R.id.oneTime).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.firstLl).setVisibility(View.GONE);
            holder.getView(R.id.lltwo).setVisibility(View.VISIBLE);
            holder.getView(R.id.llone).setVisibility(View.VISIBLE);
            holder.setText(R.id.address,TextUtils.isEmpty(item.getAddressDetail())?item.getLongitude()+","+item.getLatitude():item.getAddressDetail());
            // An empty or null location time is written as an empty string, so the time view is
            // always given a value.
            holder.setText(R.id.time,TextUtils.isEmpty(item.getLocationTime())?"":item.getLocationTime());
        }

    }
}
