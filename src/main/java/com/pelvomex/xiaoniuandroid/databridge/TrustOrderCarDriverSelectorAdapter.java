/*
 * Binds each driver choice row through NiuBaseAdapter's convert hook: chosen entries show the icon
 * and others hide it while keeping its space.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.TrustOrderCarDriverInfo;

import java.util.List;

public class TrustOrderCarDriverSelectorAdapter extends NiuBaseAdapter<TrustOrderCarDriverInfo> {
    public TrustOrderCarDriverSelectorAdapter(Context context, int layoutId, List<TrustOrderCarDriverInfo> datas) {
        // The parent takes the data list before the layout ID, the reverse of this constructor.
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, TrustOrderCarDriverInfo trustOrderCarDriverInfo) {
        if (trustOrderCarDriverInfo.getChoose()){
            holder.setVisible(R.id.icon,true);
        }else {
            holder.getView(R.id.icon).setVisibility(View.INVISIBLE);
        }
        // The display name is set only when a driver ID exists.
        if (trustOrderCarDriverInfo.getDriverID()!=null){
            holder.setText(R.id.driver,trustOrderCarDriverInfo.getDisplayName());
        }

    }
}
