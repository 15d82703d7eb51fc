/*
 * Hosts the evaluation or complaint form and then shows its outcome. onCreate reads the extras,
 * picks the title from ratingType and adds EvaluateFragment. The fragment can fetch the existing
 * rating through getRatingInfo. After a submit, the reply is passed to setResultJsonData. On
 * success the form is hidden and the company's ratings from the reply are listed in its place. The
 * screen stays open until the user goes back.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.EvaluateAdapter;
import com.pelvomex.xiaoniuandroid.fragment.EvaluateFragment;
import com.pelvomex.xiaoniuandroid.model.RatingInfo;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

import java.util.ArrayList;

/**
 * 评价（投诉）一家公司或一位司机：承载 EvaluateFragment。
 * extras：companyID 被评价的公司，type 业务类型（int），recordID 单据标识，
 * ratingType（int，1 评价，其他 投诉），ratingID 修改已有评价时的评价标识，
 * isDriver 对司机的分项评价（boolean），RatingInfo 已有的评价（显示其评分与内容）。
 * 提交成功后结果为 RESULT_OK，界面改为显示被评价单位收到的评价（EvaluateAdapter）。
 */
public class UserActionSelectorActivity extends NiuBaseActivity {

	/**
	 * Kept after onCreate so the success message can match the title: 1 is evaluate, anything else
	 * is complain.
	 */
	private int ratingType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_action_selector);

		// A missing extra defaults to 1, so the screen opens as an evaluation.
		ratingType = getIntent().getIntExtra("ratingType", 1);
		((TextView) findViewById(R.id.activity_title)).setText(ratingType == 1 ? "评价" : "投诉");
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		// The fragment is added only on first creation. After a recreation the fragment manager
		// restores the "evaluate" fragment itself, and adding it again would stack a second copy.
		if (savedInstanceState == null) {
			String companyID = getIntent().getStringExtra("companyID");
			int type = getIntent().getIntExtra("type", 0);
			String recordID = getIntent().getStringExtra("recordID");
			String ratingID = getIntent().getStringExtra("ratingID");
			boolean isDriver = getIntent().getBooleanExtra("isDriver", false);
			// A missing or empty ratingID starts a new rating. Otherwise the overload that takes
			// ratingID is used to change that existing rating.
			EvaluateFragment fragment = TextUtils.isEmpty(ratingID)
					? EvaluateFragment.newInstance(companyID, type, recordID, ratingType, isDriver)
					: EvaluateFragment.newInstance(companyID, type, recordID, ratingType, ratingID, isDriver);
			getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fragment, "evaluate").commit();
		}
	}

	/**
	 * 已有的评价（没有时为 null）。
	 */
	public RatingInfo getRatingInfo() {
		return (RatingInfo) getIntent().getSerializableExtra("RatingInfo");
	}

	/**
	 * 提交评价的回复：成功则提示、结果为 RESULT_OK，并列出回复中该单位的评价（arrRatingInfo）；失败显示原因。
	 */
	public void setResultJsonData(JsonObject data) {
		JsonObject body = null;
		if (data != null) {
			body = (JsonObject) data.get("body");
		}
		if (body == null || body.get("code").getAsInt() < 0) {
			// On failure the form stays visible, so the user can change it and submit again.
			ViewUtils.alertMessage(this, body);
		} else {
			ToastUtils.showToast(ratingType == 1 ? "评价成功" : "投诉成功");
			// The result is only set here and applies when the user later leaves. Backing out
			// before any success returns no result.
			setResult(RESULT_OK);
			JsonElement content = body.get("content");
			ArrayList<RatingInfo> ratings = Utils.getListFromJson(content != null && content.isJsonObject()
					? content.getAsJsonObject().getAsJsonArray("arrRatingInfo") : null, new TypeToken<ArrayList<RatingInfo>>() {}.getType());
			// The form container is hidden and the ratings list is shown in the same screen, so it
			// cannot be submitted twice from this view.
			findViewById(R.id.fl_container).setVisibility(View.GONE);
			ListView list = (ListView) findViewById(R.id.lv_evaluate);
			list.setAdapter(new EvaluateAdapter(this, R.layout.evaluate_item, ratings));
			list.setVisibility(View.VISIBLE);
		}
	}
}
