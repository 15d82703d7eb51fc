/*
 * Fills one list row per car-plate record: a check icon for chosen records and the vehicle code as
 * text.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.TrustOrderCarNumberInfo;

import java.util.List;

/**
 * <p>
 * 功能描述: 托运单车牌适配器
 */

public class TrustOrderCarNumberSelectorAdapter extends NiuBaseAdapter<TrustOrderCarNumberInfo> {

    public TrustOrderCarNumberSelectorAdapter(Context context, int Layoutitem, List<TrustOrderCarNumberInfo> datas) {
        // The base constructor takes the list before the layout id, hence the swapped order.
        super(context, datas, Layoutitem);
    }

    @Override
    public void convert(ViewHolder holder, TrustOrderCarNumberInfo t) {
        if (t.getChoose()) {
            holder.setVisible(R.id.icon, true);
        } else {
            View item = holder.getView(R.id.icon);
            item.setVisibility(View.INVISIBLE);
        }

        // A null code leaves the row's text untouched rather than clearing it.
        if (t.getVehicleCode() != null) {
            holder.setText(R.id.vehicleCode, t.getVehicleCode());
        }
    }
}
