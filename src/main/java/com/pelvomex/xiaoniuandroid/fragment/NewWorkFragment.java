/*
 * Shows the work-bench grid with the items Constant.getWorkRv gives for the current company type.
 * It reuses NewHomeFragment's type lookup, grid adapter and tap handling, so every item id here
 * needs a case in NewHomeFragment.openDeskItem, or a tap only shows the 敬请期待 toast.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.utils.Constant;

/**
 * 工作台：当前公司类型（角色）与权限下的功能项（Constant.getWorkRv），点选进入对应界面。
 */
public class NewWorkFragment extends Fragment {

    public static NewWorkFragment newInstance() {
        return new NewWorkFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_work, container, false);
        NewHomeFragment.showDeskItems(getActivity(), (GridView) view.findViewById(R.id.gv_desk),
                Constant.getWorkRv(NewHomeFragment.getCompanyType()));
        return view;
    }
}
