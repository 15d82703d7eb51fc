/*
 * Fetches one order by the orderID extra and shows it. onCreate hides the copy button and sends
 * service 504. setResultJsonData stores the reply as orderInfo, and showOrder fills the text
 * fields and only then shows the button, so the copy handler always has an orderInfo to pass. Copy
 * opens CreateNewOrderActivity with that order attached. The party and text helpers turn missing
 * parts into empty text.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.OrderInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;

/**
 * 订单详情：交来的订单（orderID）由订单详情查询（504）取回后显示。
 * “复制”以该订单（OrderInfo，键为本类的简名）打开创建订单，表单按它预填。
 */
public class OrderDetailActivity extends NiuBaseActivity implements View.OnClickListener {

	/* 订单详情查询 */
	private static final int SERVICE_ORDER_DETAIL = 504;

	/**
	 * Null until a 504 reply with object content arrives; showOrder and the copy button depend on
	 * it being set.
	 */
	private OrderInfo orderInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);

		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.btn_copy).setOnClickListener(this);
		// 订单取回前不能复制
		findViewById(R.id.btn_copy).setVisibility(View.GONE);

		// The ID is shown at once and sent as the request's only field.
		String orderID = getIntent().getStringExtra("orderID");
		((TextView) findViewById(R.id.tv_order_id)).setText("订单标识：" + text(orderID));

		NiuDataParser parser = new NiuDataParser(SERVICE_ORDER_DETAIL);
		parser.setData("orderID", orderID);
		new NiuAsyncHttp(SERVICE_ORDER_DETAIL, this).doCommunicate(parser.getData());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_copy:
				Intent intent = new Intent(this, CreateNewOrderActivity.class);
				// The extra's key is the string OrderDetailActivity.
				intent.putExtra(OrderDetailActivity.class.getSimpleName(), orderInfo);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				break;
			case R.id.btn_back_activity:
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				break;
			default:
				break;
		}
	}

	/**
	 * 504 的回复：content 为订单（OrderInfo）。
	 */
	public void setResultJsonData(JsonObject data, int id) {
		JsonObject body = null;
		if (data != null) {
			body = (JsonObject) data.get("body");
		}
		// A missing body or a negative code alerts and leaves the copy button hidden.
		if (body == null || body.get("code").getAsInt() < 0) {
			ViewUtils.alertMessage(this, body);
			return;
		}
		JsonElement content = body.get("content");
		// Content that is absent or not an object is ignored, so the screen keeps only the order
		// ID.
		if (id == SERVICE_ORDER_DETAIL && content != null && content.isJsonObject()) {
			orderInfo = Utils.getObjectFromJson(content, OrderInfo.class);
			showOrder();
		}
	}

	private void showOrder() {
		((TextView) findViewById(R.id.tv_order_code)).setText("订单号：" + text(orderInfo.getOrderCode()));
		((TextView) findViewById(R.id.tv_order_status)).setText("状态：" + (orderInfo.getOrderStatusInfo() == null ? "" : text(orderInfo.getOrderStatusInfo().getOrderStatusDesc())));
		((TextView) findViewById(R.id.tv_consignor)).setText("发货方：" + party(orderInfo.getConsignorInfo()));
		((TextView) findViewById(R.id.tv_consignee)).setText("收货方：" + party(orderInfo.getConsigneeInfo()));
		StringBuilder cargos = new StringBuilder();
		if (orderInfo.getArrCargoInfo() != null) {
			for (CargoInfo cargo : orderInfo.getArrCargoInfo()) {
				if (cargos.length() > 0) {
					cargos.append("、");
				}
				cargos.append(text(cargo.getCargoName()));
			}
		}
		((TextView) findViewById(R.id.tv_cargo)).setText("货物：" + cargos);
		((TextView) findViewById(R.id.tv_delivery_date)).setText("发货时间：" + text(orderInfo.getDeliveryDate()));
		((TextView) findViewById(R.id.tv_arrival_date)).setText("到货时间：" + text(orderInfo.getArrivalDate()));
		// Shown last, once every field has been filled from orderInfo.
		findViewById(R.id.btn_copy).setVisibility(View.VISIBLE);
	}

	/**
	 * 评价行（NiuComplexItem 906）的“撤销”交来该行的位置与评价标识；本界面不列评价行，没有要去掉的行。
	 */
	public void notifyDataSetChanged(int pos, String ratingID) {
	}

	/* 联系人、电话与地址 */
	private static String party(LinkmanInfo linkman) {
		if (linkman == null) {
			return "";
		}
		// A null linkman gives empty text. Otherwise name, mobile and full address are joined with
		// single spaces, and a missing part still leaves its spaces, e.g. name A, no mobile and
		// address B give "A  B".
		String address = linkman.getAddressInfo() == null ? null : linkman.getAddressInfo().getFullAddress();
		return text(linkman.getName()) + " " + text(linkman.getMobile()) + " " + text(address);
	}

	private static String text(String value) {
		return value == null ? "" : value;
	}
}
