/*
 * Renders each capital platform account as a row with a choice mark and a two-line label of
 * platform name and balance, using the row binding that NiuBaseAdapter drives through convert.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.CapitalPlatCompanyInfo;
import com.pelvomex.xiaoniuandroid.utils.Utils;

import java.util.List;

/**
 * 类描述：选择资金账户适配器
 */
public class CapitalAccountSelectorAdapter extends NiuBaseAdapter<CapitalPlatCompanyInfo> {

    public CapitalAccountSelectorAdapter(Context context, int resource, List<CapitalPlatCompanyInfo> items) {
        super(context, items, resource);
    }

    @Override
    public void convert(ViewHolder holder, CapitalPlatCompanyInfo item) {
        // Both branches set the icon, so only the chosen account shows it; other rows hide it with
        // INVISIBLE, which keeps its layout space.
        if (item.getChoose()) {
            holder.setVisible(R.id.icon, true);
        } else {
            holder.getView(R.id.icon).setVisibility(View.INVISIBLE);
        }
        // With no capital account ID the balance reads ¥0.00 and the sub-account money is never
        // read; otherwise that amount goes through Utils.showMoneyNumber after the yen sign.
        if (TextUtils.isEmpty(item.getCapitalAccountId())) {
            holder.setText(R.id.vehicleCode, item
                    .getPlatName() + "\n账户余额：" + "¥0.00");
        } else {
            holder.setText(R.id.vehicleCode, item
                    .getPlatName() + "\n账户余额：¥" + Utils.showMoneyNumber(item.getSubAccountMoney()));
        }
    }


}
