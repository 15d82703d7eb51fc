/*
 * Shows one editable row per cargo of a dispatch so the user can change the loaded or signed
 * amounts, checks the rows and sends them as one batch. onCreate reads the dispatch and service
 * code from the intent, picks the amount type and builds the rows into ll. The confirm button runs
 * doVerify, which checks required fields, builds CargoAmountAdjustInfo items and hands them to
 * doCommit. The server reply arrives in setResultJsonData, which either shows an alert or returns
 * RESULT_OK and closes the screen. Rows are matched to cargo by index, so the children of ll and
 * cargoInfoArrayList must stay in the same order.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.CargoAmountAdjustInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;
import java.util.List;

//运载量和签收量
public class CargoAmountAdjustActivity extends NiuBaseActivity implements View.OnClickListener{
	
	/**
	 * Dispatch taken from the "dispatchInfo" extra; its order ID and dispatch ID go on every
	 * submitted item.
	 */
	DispatchInfo2 dispatchInfo2;
	LayoutInflater inflater;
	/**
	 * Holds one inflated row per cargo, added in list order; doVerify finds each cargo's row with
	 * getChildAt(i).
	 */
	LinearLayout ll;
	ArrayList<CargoInfo> cargoInfoArrayList;
	private int service;
	/**
	 * 7 for the loaded amount and 8 for the signed amount; passed to every CargoInfo amount getter
	 * so the prefilled values match the amount being edited.
	 */
	private int amountBizType;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cargo_amount_adjust);
		dispatchInfo2 = (DispatchInfo2) getIntent().getSerializableExtra("dispatchInfo");
		inflater = LayoutInflater.from(this);
		TextView txtTitle = (TextView)findViewById(R.id.activity_title);
		ll = (LinearLayout)findViewById(R.id.ll);
		service = getIntent().getIntExtra("service", 0);
		// Only service 7107 edits the loaded amount, using amountBizType 7. Any other value, including
		// the default 0 when the extra is absent, edits the signed amount with amountBizType 8. The same
		// service code is later used for the request.
		if(service==7107){
			txtTitle.setText("修改运载量");
			amountBizType = 7;
		}else{
			txtTitle.setText("修改签收量");
			amountBizType = 8;
		}
		// creatLayout must run after amountBizType is set, because each row reads its amounts by
		// that type.
		cargoInfoArrayList = dispatchInfo2.getArrCargoInfo();
		creatLayout(cargoInfoArrayList);
		findViewById(R.id.btn_cancel_activity).setOnClickListener(this);
		findViewById(R.id.btn_text_activity).setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_cancel_activity:
			finish();
			// Uses the same slide-out animation as the success path in setResultJsonData.
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			break;
		case R.id.btn_text_activity:
			doVerify();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Builds one input row per cargo. Every field is prefilled with the current amount for this
	 * amountBizType, so an unchanged row submits its existing values.
	 */
	private void creatLayout(ArrayList<CargoInfo> cargoInfoArrayList) {
		for (int i = 0; i < cargoInfoArrayList.size(); i++) {
			View l = inflater.inflate(R.layout.dispatch_amount_ll, null);
			((TextView)l.findViewById(R.id.CargoName)).setText(cargoInfoArrayList.get(i).getCargoName());
			((NiuItem)l.findViewById(R.id.WeightOrVolume)).setHintText("重量（待配"+cargoInfoArrayList.get(i).getAmountWorV(amountBizType,"1131000")+")");
			((NiuItem)l.findViewById(R.id.WeightOrVolume)).setEditContent(cargoInfoArrayList.get(i).getAmountWorV(amountBizType,"1131000"));
			((NiuItem)l.findViewById(R.id.WeightOrVolume)).setExtContent(cargoInfoArrayList.get(i).getAmountWorVUnit(amountBizType,"1131000"));
			// Valuation mode "1131010" marks volume as required and "1131020" marks quantity as
			// required; doVerify enforces the same two rules. The weight field is always shown.
			if(cargoInfoArrayList.get(i).getValuationMode()!=null && cargoInfoArrayList.get(i).getValuationMode().equals("1131010")){
				((NiuItem)l.findViewById(R.id.volume)).setMust(true);
			}
			if(cargoInfoArrayList.get(i).getValuationMode()!=null && cargoInfoArrayList.get(i).getValuationMode().equals("1131020")){
				((NiuItem)l.findViewById(R.id.Quantity)).setMust(true);
			}
			// An empty volume unit hides the volume field; its hint, content and unit are set only
			// when a unit exists.
			if("".equals(cargoInfoArrayList.get(i).getAmountWorVUnit(amountBizType,"1131010"))){
				((NiuItem)l.findViewById(R.id.volume)).setVisibility(View.GONE);
			}else{
				((NiuItem)l.findViewById(R.id.volume)).setHintText("体积（待配"+cargoInfoArrayList.get(i).getAmountWorV(amountBizType,"1131010")+")");
				((NiuItem)l.findViewById(R.id.volume)).setEditContent(cargoInfoArrayList.get(i).getAmountWorV(amountBizType,"1131010"));
				((NiuItem)l.findViewById(R.id.volume)).setExtContent(cargoInfoArrayList.get(i).getAmountWorVUnit(amountBizType,"1131010"));
			}
			// Quantity follows the same rule, keyed on the display quantity unit for this amount
			// type.
			if("".equals(cargoInfoArrayList.get(i).getDisplayQuantityUnit(amountBizType))){
				((NiuItem)l.findViewById(R.id.Quantity)).setVisibility(View.GONE);
			}else{
				((NiuItem)l.findViewById(R.id.Quantity)).setHintText("数量(待配"+cargoInfoArrayList.get(i).getDisplayQuantity(amountBizType)+")");
				((NiuItem)l.findViewById(R.id.Quantity)).setEditContent(cargoInfoArrayList.get(i).getDisplayQuantity(amountBizType));
				((NiuItem)l.findViewById(R.id.Quantity)).setExtContent(cargoInfoArrayList.get(i).getDisplayQuantityUnit(amountBizType));
			}
			ll.addView(l);
		}
	}
	
	/**
	 * Runs two passes. The first checks every row and stops at the first missing required value
	 * with a toast, so nothing is sent unless all rows pass. The second pass reads the same fields
	 * again to build the request. For example, a cargo with mode "1131020", a filled weight and a
	 * blank quantity blocks the whole submit.
	 */
	private void doVerify(){
		String weightOrVolume;
		String volume;
		String count;
		for(int i=0;i<cargoInfoArrayList.size();i++){
			weightOrVolume = ((NiuItem)ll.getChildAt(i).findViewById(R.id.WeightOrVolume)).getEditContent();
			volume = ((NiuItem)ll.getChildAt(i).findViewById(R.id.volume)).getEditContent();
			count = ((NiuItem)ll.getChildAt(i).findViewById(R.id.Quantity)).getEditContent();
			// Weight is required for every cargo, whatever its valuation mode.
			if(TextUtils.isEmpty(weightOrVolume)){
				Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
				return;
			}
			if(cargoInfoArrayList.get(i).getValuationMode()!=null && cargoInfoArrayList.get(i).getValuationMode().equals("1131010") && TextUtils.isEmpty(volume)){
				Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
				return;
			}
			if(cargoInfoArrayList.get(i).getValuationMode()!=null && cargoInfoArrayList.get(i).getValuationMode().equals("1131020") && TextUtils.isEmpty(count)){
				Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
				return;
			}
		}
		List<CargoAmountAdjustInfo> list = new ArrayList<CargoAmountAdjustInfo>();
		for(int i=0;i<cargoInfoArrayList.size();i++){
			CargoAmountAdjustInfo cargoAmountAdjustInfo = new CargoAmountAdjustInfo();
			cargoAmountAdjustInfo.setOrderID(dispatchInfo2.getOrderID());
			cargoAmountAdjustInfo.setDispatchID(dispatchInfo2.getDispatchID());
			cargoAmountAdjustInfo.setCargoID(cargoInfoArrayList.get(i).getCargoID());
			// Every item also asks for the settlement price to be adjusted.
			cargoAmountAdjustInfo.setAdjustSettlePrice(true);
			weightOrVolume = ((NiuItem)ll.getChildAt(i).findViewById(R.id.WeightOrVolume)).getEditContent();
			volume = ((NiuItem)ll.getChildAt(i).findViewById(R.id.volume)).getEditContent();
			count = ((NiuItem)ll.getChildAt(i).findViewById(R.id.Quantity)).getEditContent();
			// Blank fields are sent as null, not as empty strings. Weight is never blank here
			// because the first pass already rejected it.
			cargoAmountAdjustInfo.setWeight(TextUtils.isEmpty(weightOrVolume)?null:weightOrVolume);
			cargoAmountAdjustInfo.setVolume(TextUtils.isEmpty(volume)?null:volume);
			cargoAmountAdjustInfo.setQuantity(TextUtils.isEmpty(count)?null:count);
			list.add(cargoAmountAdjustInfo);
		}
		doCommit(list);
	}
	
	private void doCommit(List<CargoAmountAdjustInfo> list){
		// The same service code selects both the parser and the HTTP request, so 7107 and any
		// other value produce different requests.
		NiuDataParser parser = new NiuDataParser(service);
		parser.setData("arrCargoAmountAdjustInfo", list);
		new NiuAsyncHttp(service, this).doCommunicate(parser.getData());
	}
	
	/**
	 * Receives the server reply. A missing response, a missing body or a negative body code shows
	 * an alert and keeps the screen open so the user can try again. Any other reply returns
	 * RESULT_OK with an empty intent and closes the screen.
	 */
	public void setResultJsonData(JsonObject response, int requestCode) {
		JsonObject body = null;
		if(response!=null){
			body = (JsonObject) response.get("body");
		}
		if(body==null || body.get("code").getAsInt()<0){
			ViewUtils.alertMessage(this, body);
			return ;
		}
		setResult(Activity.RESULT_OK, new Intent());
		finish();
		overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}
}
