/*
 * Shows the signed-in user's name, mobile, company and role, read from NiuApplication each time
 * the view is drawn. A missing user or company leaves an empty value after each label instead of
 * failing.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;

/**
 * 我：当前登录的用户与公司（姓名、手机号、公司、身份）。
 */
public class NewMine2Fragment extends Fragment {

    /**
     * Kept so showUser can run again after a result; it is null until onCreateView has run.
     */
    private View view;

    public static NewMine2Fragment newInstance() {
        return new NewMine2Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_new_mine2, container, false);
        showUser();
        return view;
    }

    /**
     * 主界面把请求码 1、结果码 100 的结果交到这里：重新显示当前用户。
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redraws for any request or result code. The null check avoids touching views when a
        // result arrives before onCreateView.
        if (view != null) {
            showUser();
        }
    }

    private void showUser() {
        UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
        CompanyInfo companyInfo = userInfo == null ? null : userInfo.getCompanyInfo();
        ((TextView) view.findViewById(R.id.tv_user_name)).setText("姓名：" + text(userInfo == null ? null : userInfo.getUserName()));
        ((TextView) view.findViewById(R.id.tv_mobile)).setText("手机号：" + text(userInfo == null ? null : userInfo.getMobile()));
        ((TextView) view.findViewById(R.id.tv_company)).setText("公司：" + text(companyInfo == null ? null : companyInfo.getCompanyName()));
        ((TextView) view.findViewById(R.id.tv_role)).setText("身份：" + roleName(companyInfo == null ? null : companyInfo.getCompanyType()));
    }

    /**
     * Only the three type codes matched here give a role name. Any other value, including null,
     * gives "", so the label reads just 身份：.
     */
    private static String roleName(String companyType) {
        if ("2541010".equals(companyType)) {
            return "货主";
        } else if ("2541020".equals(companyType)) {
            return "物流公司";
        } else if ("2541030".equals(companyType)) {
            return "司机";
        }
        return "";
    }

    /**
     * Without this, string concatenation would print a null value as the text "null" after its
     * label.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
