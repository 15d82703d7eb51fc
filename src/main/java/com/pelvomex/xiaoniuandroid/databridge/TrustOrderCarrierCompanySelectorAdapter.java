/*
 * Fills one list row per carrier company: a check icon shown only when the company is marked
 * chosen, and the company name as text.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.TaxCompany;

import java.util.List;

/**
 * <p>
 * 功能描述: 托运公司适配器
 */

public class TrustOrderCarrierCompanySelectorAdapter extends NiuBaseAdapter<TaxCompany> {
    public TrustOrderCarrierCompanySelectorAdapter(Context context, int Layoutitem, List<TaxCompany> datas) {
        super(context, datas, Layoutitem);
    }

    @Override
    public void convert(ViewHolder holder, TaxCompany t) {
        if (t.getChoose()) {
            holder.setVisible(R.id.icon, true);
        } else {
            // INVISIBLE, not GONE, keeps the icon's space in the row when hidden.
            View item = holder.getView(R.id.icon);
            item.setVisibility(View.INVISIBLE);
        }

        // A null name leaves the text unchanged.
        if (t.getCompanyName() != null) {
            holder.setText(R.id.companyName, t.getCompanyName());
        }
    }
}
