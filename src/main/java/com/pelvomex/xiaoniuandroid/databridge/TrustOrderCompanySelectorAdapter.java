/*
 * Fills one list row per shipper company entry: the check icon follows the entry's chosen flag and
 * the company name fills the text view.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.TrustOrderCompanyInfo;

import java.util.List;

/**
 * <p>
 * 功能描述: 货主适配器
 */

public class TrustOrderCompanySelectorAdapter extends NiuBaseAdapter<TrustOrderCompanyInfo> {
    public TrustOrderCompanySelectorAdapter(Context context, int Layoutitem, List<TrustOrderCompanyInfo> datas) {
        // The data list goes to the base constructor ahead of the layout id.
        super(context, datas, Layoutitem);
    }

    @Override
    public void convert(ViewHolder holder, TrustOrderCompanyInfo t) {
        if (t.getChoose()) {
            holder.setVisible(R.id.icon, true);
        } else {
            View item = holder.getView(R.id.icon);
            item.setVisibility(View.INVISIBLE);
        }

        // Skipped when null, so the text stays as it was.
        if (t.getCompanyName() != null) {
            holder.setText(R.id.companyName, t.getCompanyName());
        }
    }
}
