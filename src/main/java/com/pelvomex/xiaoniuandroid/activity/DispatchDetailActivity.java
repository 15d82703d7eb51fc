/*
 * Shows one dispatch: onCreate sends the dispatchID extra to service 613, and setResultJsonData
 * parses the reply's content into a DispatchInfo2 for showDispatch, which fills the text views.
 * party and text turn missing values into empty strings, so no label shows "null".
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchInfo2;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * 运单详情：交来的运单（dispatchID）由调度详情查询（613）取回后显示。
 * fromActivity 为来源界面，isDropAndPull 为是否甩挂。
 */
public class DispatchDetailActivity extends NiuBaseActivity {

	/* 调度详情查询 */
	private static final int SERVICE_DISPATCH_DETAIL = 613;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dispatch_detail);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});

		NiuDataParser parser = new NiuDataParser(SERVICE_DISPATCH_DETAIL);
		// A missing dispatchID extra is still passed to setData, as null.
		parser.setData("dispatchID", getIntent().getStringExtra("dispatchID"));
		new NiuAsyncHttp(SERVICE_DISPATCH_DETAIL, this).doCommunicate(parser.getData());
	}

	/**
	 * 613 的回复：content 为运单（DispatchInfo2）。
	 */
	public void setResultJsonData(JsonObject data, int id) {
		JsonObject body = null;
		if (data != null) {
			body = (JsonObject) data.get("body");
		}
		// On a missing body or a negative code the views keep their layout defaults, and the body,
		// which may be null, goes to alertMessage.
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		JsonElement content = body.get("content");
		// Replies for other services, or with a content that is not an object, are ignored.
		if (id == SERVICE_DISPATCH_DETAIL && content != null && content.isJsonObject()) {
			showDispatch(Utils.getObjectFromJson(content, DispatchInfo2.class));
		}
	}

	private void showDispatch(DispatchInfo2 dispatchInfo) {
		((TextView) findViewById(R.id.tv_dispatch_code)).setText("运单号：" + text(dispatchInfo.getDispatchCode()));
		((TextView) findViewById(R.id.tv_consignor)).setText("发货方：" + party(dispatchInfo.getConsignorInfo()));
		((TextView) findViewById(R.id.tv_consignee)).setText("收货方：" + party(dispatchInfo.getConsigneeInfo()));
		((TextView) findViewById(R.id.tv_vehicle)).setText("车辆：" + (dispatchInfo.getVehicleAbstractInfo() == null ? "" : text(dispatchInfo.getVehicleAbstractInfo().getVehicleCode())));
		((TextView) findViewById(R.id.tv_driver)).setText("司机：" + (dispatchInfo.getChiefDriverAbstractInfo() == null ? ""
				: text(dispatchInfo.getChiefDriverAbstractInfo().getName()) + " " + text(dispatchInfo.getChiefDriverAbstractInfo().getMobile())));
		// Cargo names are joined with 、 in list order, the separator going only between names:
		// names A and B give A、B. A null list leaves nothing after the label.
		StringBuilder cargos = new StringBuilder();
		if (dispatchInfo.getArrCargoInfo() != null) {
			for (CargoInfo cargo : dispatchInfo.getArrCargoInfo()) {
				if (cargos.length() > 0) {
					cargos.append("、");
				}
				cargos.append(text(cargo.getCargoName()));
			}
		}
		((TextView) findViewById(R.id.tv_cargo)).setText("货物：" + cargos);
	}

	/**
	 * 评价行（NiuComplexItem 906）的“撤销”交来该行的位置与评价标识；本界面不列评价行，没有要去掉的行。
	 */
	public void notifyDataSetChanged(int pos, String ratingID) {
	}

	/* 联系人、电话与地址 */
	private static String party(LinkmanInfo linkman) {
		// A null linkman gives an empty string rather than three blank parts.
		if (linkman == null) {
			return "";
		}
		// A missing address object is treated like a null full address.
		String address = linkman.getAddressInfo() == null ? null : linkman.getAddressInfo().getFullAddress();
		// Parts are joined with single spaces even when empty, so a name with no mobile or address
		// still ends in two spaces.
		return text(linkman.getName()) + " " + text(linkman.getMobile()) + " " + text(address);
	}

	private static String text(String value) {
		return value == null ? "" : value;
	}
}
