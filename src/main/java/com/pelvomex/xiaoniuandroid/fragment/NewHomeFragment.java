/*
 * Builds the home grid from the items Constant.getMainColume gives for the current company type,
 * and opens a screen when one is tapped. getCompanyType and showDeskItems are package-level static
 * helpers, so NewWorkFragment reuses the same grid and tap handling with another item list.
 * openDeskItem maps an item id to an activity; an id without a case still shows in the grid but
 * only raises a toast.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.CreateNewOrderActivity;
import com.pelvomex.xiaoniuandroid.activity.CreateNewSettleOrderActivity;
import com.pelvomex.xiaoniuandroid.activity.CreateNewTrustOrderActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchListActivity;
import com.pelvomex.xiaoniuandroid.activity.MyVehicleListActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderListActivity;
import com.pelvomex.xiaoniuandroid.activity.TrustOrderListActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuBaseAdapter;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.utils.Constant;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;

import java.util.List;

/**
 * 首页：当前公司类型（角色）的功能项（Constant.getMainColume），点选进入对应界面。
 */
public class NewHomeFragment extends Fragment {

    public static NewHomeFragment newInstance() {
        return new NewHomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_home, container, false);
        // The Activity is passed down because the adapter inflates rows with it and the click
        // handler starts screens from it.
        showDeskItems(getActivity(), (GridView) view.findViewById(R.id.gv_desk),
                Constant.getMainColume(getCompanyType()));
        return view;
    }

    /**
     * 当前用户的公司类型；未登录或未选身份时为空串（Constant 对它不给角色项）。
     */
    static String getCompanyType() {
        CompanyInfo companyInfo = NiuApplication.getInstance().getCompanyInfo();
        return companyInfo == null || companyInfo.getCompanyType() == null ? "" : companyInfo.getCompanyType();
    }

    /**
     * 以宫格显示功能项（图标与名称），点选打开该项的界面。
     */
    static void showDeskItems(final Activity activity, GridView gridView, final List<DeskItem> deskItems) {
        // The adapter and the click listener share one deskItems list, so a clicked position
        // indexes the item drawn in that cell.
        gridView.setAdapter(new NiuBaseAdapter<DeskItem>(activity, deskItems, R.layout.item_desk) {
            @Override
            public void convert(ViewHolder holder, DeskItem item) {
                ((ImageView) holder.getView(R.id.desk_icon)).setImageResource(item.getIcon());
                holder.setText(R.id.desk_name, item.getName());
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openDeskItem(activity, deskItems.get(position));
            }
        });
    }

    /**
     * 按功能编号打开界面；应用中没有的功能提示“敬请期待”。
     */
    private static void openDeskItem(Activity activity, DeskItem item) {
        Class<?> screen;
        // Created before the switch so a case can add extras; its target class is set only once a
        // screen is chosen.
        Intent intent = new Intent();
        switch (item.getId()) {
            case 1:  // 查看运单
            case 16: // 运单执行
                screen = DispatchListActivity.class;
                break;
            // There is no break here: case 10 puts BIZ=TRACE into the intent and falls through
            // into case 3, so both open OrderListActivity and only the trace entry carries the
            // extra.
            case 10: // 订单跟踪：订单列表按跟踪业务打开
                intent.putExtra("BIZ", "TRACE");
            case 3:  // 查看订单
                screen = OrderListActivity.class;
                break;
            case 12: // 快捷下单
                screen = CreateNewOrderActivity.class;
                break;
            case 14: // 车队管理
                screen = MyVehicleListActivity.class;
                break;
            case 18: // 委运创建
                screen = CreateNewTrustOrderActivity.class;
                break;
            case 19: // 结算创建
                screen = CreateNewSettleOrderActivity.class;
                break;
            case 20: // 查看委运
                screen = TrustOrderListActivity.class;
                break;
            // Returning here skips startActivity, so an id with no case opens nothing.
            default:
                ToastUtils.showToast("敬请期待");
                return;
        }
        activity.startActivity(intent.setClass(activity, screen));
        // Applied right after startActivity so the slide replaces the default transition for this
        // launch.
        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }
}
