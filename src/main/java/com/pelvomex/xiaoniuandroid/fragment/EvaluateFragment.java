/*
 * Collects a star rating and a text comment for one record and hands them to the presenter for
 * submission. setFragmentView reads the factory arguments and prefills from the host activity's
 * existing rating, if any. Non-drivers see one rating bar; drivers see four fixed bars plus two
 * optional rows. For drivers with company info, command 7128 is requested, and setResultJsonData
 * then shows or hides those optional rows. The submit button reads every bar into
 * EvaluatePresenter.sendNetData, and getData passes the presenter's result back to the host
 * activity.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.UserActionSelectorActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.interfaces.EvaluateViewInterface;
import com.pelvomex.xiaoniuandroid.model.RatingInfo;
import com.pelvomex.xiaoniuandroid.model.RatingSettingInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.presenter.EvaluatePresenter;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;

public class EvaluateFragment extends MVPBaseNiuFragment<EvaluateViewInterface, EvaluatePresenter> implements EvaluateViewInterface {

    private String _companyID;

    private String _recordID;

    /**
     * Stays null when the first factory method is used; whether it is empty decides which
     * sendNetData overload the submit button calls.
     */
    private String ratingID;

    /**
     * Passed through unchanged to the presenter as the record type; this fragment never reads it
     * otherwise.
     */
    private int type;

    private int ratingType;

    private EditText comment;

    private RatingBar ratingBar;

    private RatingBar ratingbar1;
    private RatingBar ratingbar2;
    private RatingBar ratingbar3;
    private RatingBar ratingbar4;
    private RatingBar ratingbar5;
    private RatingBar ratingbar6;
    private LinearLayout ll;
    private LinearLayout llfive;
    private LinearLayout llsix;
    private TextView tv5;
    private TextView tv6;

    /**
     * The rating already stored by the host activity; when present it prefills the comment, and
     * any non-empty score in it locks the matching bar.
     */
    private RatingInfo ratingInfo;

    /**
     * Factory without a rating ID; the later getString("ratingID") then returns null, so
     * submitting uses the overload without an ID.
     */
    public static EvaluateFragment newInstance(String _companyID, int type, String recordID, int ratingType, boolean isDriver) {
        EvaluateFragment fragment = new EvaluateFragment();
        Bundle args = new Bundle();
        args.putString("_companyID", _companyID);
        args.putInt("type", type);
        args.putInt("ratingType", ratingType);
        args.putString("_recordID", recordID);
        args.putBoolean("isDriver",isDriver);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Factory that also stores a rating ID, so submitting uses the overload that passes it to the
     * presenter.
     */
    public static EvaluateFragment newInstance(String _companyID, int type, String recordID, int ratingType, String ratingID, boolean isDriver) {
        EvaluateFragment fragment = new EvaluateFragment();
        Bundle args = new Bundle();
        args.putString("_companyID", _companyID);
        args.putInt("type", type);
        args.putInt("ratingType", ratingType);
        args.putString("_recordID", recordID);
        args.putString("ratingID", ratingID);
        args.putBoolean("isDriver",isDriver);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Read from the arguments with a default of false; it picks the multi-bar layout and whether
     * command 7128 is requested.
     */
    private boolean isDriver;
    @Override
    protected View setFragmentView(LayoutInflater inflater) {
        // With no arguments, every field keeps its Java default: null strings, zero ints and
        // isDriver false.
        if (getArguments() != null) {
            _companyID = getArguments().getString("_companyID");
            type = getArguments().getInt("type");
            ratingType = getArguments().getInt("ratingType");
            _recordID = getArguments().getString("_recordID");
            ratingID = getArguments().getString("ratingID");
            isDriver = getArguments().getBoolean("isDriver",false);
        }

        View v = inflater.inflate(R.layout.fragment_evaluate, null);
        comment = (EditText) v.findViewById(R.id.context);
        comment.requestFocus();
        // The cast means this fragment can only be hosted by UserActionSelectorActivity; any other
        // host throws ClassCastException here.
        ratingInfo = ((UserActionSelectorActivity) getActivity()).getRatingInfo();
        if (ratingInfo != null)
            comment.setText(ratingInfo != null ? ratingInfo.getComment() : null);

        ratingBar = (RatingBar) v.findViewById(R.id.ratingbar_default);
        //星级评价
        ll = (LinearLayout) v.findViewById(R.id.ll);
        tv5 = (TextView) v.findViewById(R.id.tv5);
        tv6 = (TextView) v.findViewById(R.id.tv6);
        llfive = (LinearLayout) v.findViewById(R.id.llfive);
        llsix = (LinearLayout) v.findViewById(R.id.llsix);
        ratingbar1 = (RatingBar) v.findViewById(R.id.ratingbar1);
        ratingbar2 = (RatingBar) v.findViewById(R.id.ratingbar2);
        ratingbar3 = (RatingBar) v.findViewById(R.id.ratingbar3);
        ratingbar4 = (RatingBar) v.findViewById(R.id.ratingbar4);
        ratingbar5 = (RatingBar) v.findViewById(R.id.ratingbar5);
        ratingbar6 = (RatingBar) v.findViewById(R.id.ratingbar6);

        // Each listener raises a rating of 0 to 1, so no bar can be submitted at zero stars. The
        // setRating(1) call fires the listener again with 1, which does not match, so there is no
        // loop.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                if (rating == 0)
                    ratingBar.setRating(1);
            }
        });
        ratingbar1.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                if (rating == 0)
                    ratingbar1.setRating(1);
            }
        });

        ratingbar2.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                if (rating == 0)
                    ratingbar2.setRating(1);
            }
        });
        ratingbar3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                if (rating == 0)
                    ratingbar3.setRating(1);
            }
        });
        ratingbar4.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                if (rating == 0)
                    ratingbar4.setRating(1);
            }
        });

        ratingbar5.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                if (rating == 0)
                    ratingbar5.setRating(1);
            }
        });

        ratingbar6.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {
                if (rating == 0)
                    ratingbar6.setRating(1);
            }
        });

        // Only one set of bars is shown; the hidden set still has its rating read and sent on
        // submit.
        if (isDriver) {
            ratingBar.setVisibility(View.GONE);
            ll.setVisibility(View.VISIBLE);
            if (ratingInfo != null) {
                setRatingBar(ratingbar1, ratingInfo.getTransportEfficiencyScore());
                setRatingBar(ratingbar2, ratingInfo.getTransportSecurityScore());
                setRatingBar(ratingbar3, ratingInfo.getServiceQualityScore());
                setRatingBar(ratingbar4, ratingInfo.getConsumerSatisfactionScore());
                // The two extra scores prefill bars five and six even while their rows are still
                // hidden, before the 7128 reply arrives.
                setRatingBar(ratingbar5, ratingInfo.getExt1());
                setRatingBar(ratingbar6, ratingInfo.getExt2());
            }
        } else {
            ratingBar.setVisibility(View.VISIBLE);
            ll.setVisibility(View.GONE);
            if (ratingInfo != null) {
                setRatingBar(ratingBar, ratingInfo.getScore());
            }
        }

        // The submit button is shown only when the user has company info with a non-empty company
        // ID; otherwise it is hidden, though its listener is still attached.
        if (NiuApplication.getInstance().getUserInfo().getCompanyInfo() != null && !TextUtils.isEmpty(NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID())) {
            v.findViewById(R.id.btnQuotation).setVisibility(View.VISIBLE);
        } else {
            v.findViewById(R.id.btnQuotation).setVisibility(View.GONE);
        }
        v.findViewById(R.id.btnQuotation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scores for the optional rows default to 5 while a row is hidden. A visible row's
                // float rating is truncated by the int cast, so 3.5 becomes 3.
                int ext1 = 5;
                int ext2 = 5;
                if (llfive.getVisibility() == View.VISIBLE) {
                    ext1 = (int) ratingbar5.getRating();
                }
                if (llsix.getVisibility() == View.VISIBLE) {
                    ext2 = (int) ratingbar6.getRating();
                }
                // Both branches pass all seven bar values together with isDriver; they differ only
                // in whether ratingID is appended.
                if (TextUtils.isEmpty(ratingID)) {
                    mPresenter.sendNetData(ext1, ext2, isDriver, (int) ratingbar1.getRating(),(int) ratingbar2.getRating(),(int) ratingbar3.getRating(),(int) ratingbar4.getRating(), (int) ratingBar.getRating(), comment.getText().toString().trim(), ratingType, _companyID, type, _recordID);
                } else {
                    mPresenter.sendNetData(ext1, ext2, isDriver, (int) ratingbar1.getRating(),(int) ratingbar2.getRating(),(int) ratingbar3.getRating(),(int) ratingbar4.getRating(), (int) ratingBar.getRating(), comment.getText().toString().trim(), ratingType, _companyID, type, _recordID, ratingID);
                }
            }
        });
        // Needs the same company info that getDriverEvaluateItem dereferences; without this check
        // that call would hit a null company.
        if (isDriver && NiuApplication.getInstance().getUserInfo().getCompanyInfo() != null) {
            getDriverEvaluateItem();
        }
        return v;
    }

    // Requests the optional extra rating items (command 7128)
    private void getDriverEvaluateItem() {
        // The request carries the company agent code, and this fragment is handed to NiuAsyncHttp
        // for the reply.
        NiuDataParser parser = new NiuDataParser(7128);
        parser.setData("agentCode", NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyAgentCode());
        new NiuAsyncHttp(7128, this).doCommunicate(parser.getData());
    }

    @Override
    protected void getNetData() {

    }

    @Override
    protected EvaluatePresenter createPresenter() {
        // Also stored in mPresenter, because the submit listener calls it through that field.
        mPresenter = new EvaluatePresenter(this);
        return mPresenter;
    }

    /**
     * A null or empty value leaves the bar editable. Any other value is converted by
     * ViewUtils.displayStar and makes the bar indicator-only, so an existing score cannot be
     * changed.
     */
    private void setRatingBar(RatingBar rating, String value) {
        if (!TextUtils.isEmpty(value)) {
            rating.setIsIndicator(true);
            rating.setRating(ViewUtils.displayStar(value));
        }
    }

    /**
     * Forwards the presenter's response JSON to the host activity unchanged; like setFragmentView,
     * it needs UserActionSelectorActivity as host.
     */
    @Override
    public void getData(JsonObject data) {
        ((UserActionSelectorActivity) getActivity()).setResultJsonData(data);
    }


    /**
     * Handles a reply envelope of the form {body:{code, content}}. Only command 7128 changes the
     * view here.
     */
    public void setResultJsonData(JsonObject data, int cmdID) {
        JsonObject body = null;

        if (data != null) {
            body = (JsonObject) data.get("body");
        }

        // A missing body or a negative code leads to an alert with the body, which may be null. A
        // body without a code field would fail on getAsInt.
        if (body == null || body.get("code").getAsInt() < 0) {

            ViewUtils.alertMessage(this, body);
        } else if (!(body.get("content") instanceof JsonNull) && cmdID == 7128) {
            JsonObject content = null;
            if (!(body.get("content") instanceof JsonNull)) {
                content = (JsonObject) body.get("content");
            }
            // If arrRatingSettingInfo is JsonNull, both optional rows keep their current
            // visibility.
            if (content != null && !(content.get("arrRatingSettingInfo") instanceof JsonNull)) {
                JsonArray jsonArrRatingSettingInfo = (JsonArray) content.get("arrRatingSettingInfo");
                ArrayList<RatingSettingInfo> ratingSettingInfos = Utils.getListFromJson(jsonArrRatingSettingInfo, new TypeToken<ArrayList<RatingSettingInfo>>() {
                }.getType());
                // The first setting controls row five and the second controls row six. Only an
                // enableStatus of "1" shows a row, labelled with its description plus a full-width
                // colon. For example, one enabled entry shows row five and hides row six, because
                // size > 1 is false. An empty list changes neither row.
                if (ratingSettingInfos != null && ratingSettingInfos.size() > 0) {
                    if (ratingSettingInfos.get(0).getEnableStatus().equals("1")) {
                        tv5.setText(ratingSettingInfos.get(0).getSettingDesc() + "：");
                        llfive.setVisibility(View.VISIBLE);
                    } else {
                        llfive.setVisibility(View.GONE);
                    }
                    if (ratingSettingInfos.size() > 1 && ratingSettingInfos.get(1).getEnableStatus().equals("1")) {
                        tv6.setText(ratingSettingInfos.get(1).getSettingDesc() + "：");
                        llsix.setVisibility(View.VISIBLE);
                    } else {
                        llsix.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

}
