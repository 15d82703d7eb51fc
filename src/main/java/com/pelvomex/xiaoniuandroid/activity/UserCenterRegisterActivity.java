/*
 * Drives a sign-up screen. On creation it shows a consent dialog and asks the server (tag 7091)
 * for the company_type dictionary, which decides which identity rows become visible. The user
 * picks an identity, which sets companyType and highlights that row, then requests an SMS captcha
 * (tag 102), which starts a countdown on the captcha button. After doVerify passes and a confirm
 * dialog is accepted, doCommit sends the form (tag 117). Replies arrive in the two
 * setResultJsonData overloads; the untagged one stores the returned user, then opens the driver
 * screen or the company screen depending on companyType. The timer, handler and button states are
 * shared between the click handler and the reply handlers.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.inputverification.VerifyUtils;
import com.pelvomex.xiaoniuandroid.model.DictionaryInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.AppConfig;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class UserCenterRegisterActivity extends  NiuBaseActivity implements OnClickListener{
	/**
	 * Captcha text from the tag 102 reply; it is only written to the debug log when AppConfig.LOG
	 * is set.
	 */
	private String _strCaptcha = null;
	private TextView btnCaptcha = null;
	
	NiuDataParser niuDataParser = null;
	NiuAsyncHttp niuAsyncHttp =null;
	private boolean isDriver = false;
	private NiuDialog niuDialog = null;
	private boolean _isVisible = false;
	/**
	 * Dictionary id of the chosen identity, set by the three identity rows. It is null until one
	 * is tapped, which doVerify rejects, and it is read again after registration to pick the next
	 * screen.
	 */
	String companyType = null;
	private CheckBox checkBox;
	private TextView agreement_detail_link;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_uc_register);
		btnCaptcha = (TextView) findViewById(R.id.btnCaptcha);
		((TextView) findViewById(R.id.activity_title)).setText(getTitle());
        checkBox = (CheckBox) findViewById(R.id.chkItem);
		// Starts checked, so the next-step button starts enabled; unchecking it in onClick
		// disables that button.
		checkBox.setChecked(true);
		checkBox.setOnClickListener(this);
		agreement_detail_link = (TextView) findViewById(R.id.agreement_detail_link);
		agreement_detail_link.setOnClickListener(this);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		findViewById(R.id.btnNextStep).setOnClickListener(this);
		findViewById(R.id.tvShipper).setOnClickListener(this);
		findViewById(R.id.tvDriver).setOnClickListener(this);
		findViewById(R.id.tvLogisticsComapny).setOnClickListener(this);
		tv_user_privacy = (TextView) findViewById(R.id.tv_user_privacy);
		tv_user_privacy.setOnClickListener(this);
		tv_user_agreement = (TextView) findViewById(R.id.tv_user_agreement);
		tv_user_agreement.setOnClickListener(this);
		iv_gou = (ImageView) findViewById(R.id.iv_gou);
		iv_gou.setOnClickListener(this);
		btnCaptcha.setOnClickListener(this);
		// Shown on every creation: the agree button only dismisses it, while the other button
		// finishes the activity and leaves sign-up.
		niuDialog = ViewUtils.showNiuDialog(UserCenterRegisterActivity.this, getResources().getString(R.string.title_register_dialog_title), getResources()
				.getString(R.string.title_register_dialog_context), new OnClickListener() {
			public void onClick(View v) {
				niuDialog.dismiss();
			}
		}, getResources().getString(R.string.msg_btn_agree), new OnClickListener() {
			public void onClick(View v) { // 去处理返回
				finish();
			}
		}, getResources().getString(R.string.msg_btn_logout), true);
		// 获取用户类型
		getDictForType();
	}

	/**
	 * The reply comes back under tag 7091 and decides which identity rows are shown.
	 */
	private void getDictForType() {
		NiuDataParser parser = new NiuDataParser(7091);
		parser.setData("type", "company_type");
		niuAsyncHttp = new NiuAsyncHttp(7091, this);
		niuAsyncHttp.doCommunicate(parser.getData());
	}
	/**
	 * Handles tagged replies. A body code of zero or more counts as success, and a JSON null
	 * content leaves json_Content null. A missing body or a negative code shows the server
	 * message, resets the captcha button to its idle text and cancels the countdown, so the user
	 * can ask again.
	 */
	public void setResultJsonData(JsonObject json_root, int iRequestTag) {
		JsonObject json_Body = null;
		JsonObject json_Content = null;
		if (null != json_root) {
			json_Body = (JsonObject) json_root
					.get("body");
		}
		if (null != json_Body
				&& json_Body.get("code")
						.getAsInt() >= 0) {
			
			if( !(json_Body.get("content") instanceof JsonNull)){ 					
				json_Content = (JsonObject) json_Body
				.get("content");
			}
			switch (iRequestTag) {
			case 102:
				_strCaptcha = json_Content
						.get("captcha")
						.getAsString();
				if (AppConfig.LOG) {
					Log.d("======== 验证码 ========", _strCaptcha);
				}
				break;
			case 7091:
				TypeToken<ArrayList<DictionaryInfo>> dict_token = new TypeToken<ArrayList<DictionaryInfo>>() {
				};
				ArrayList<DictionaryInfo> dict = Utils
						.getListFromJson((JsonArray) json_Content
								.get("arrDicts"),
								dict_token.getType());
				// Each known id reveals its row and unknown ids are ignored. Example: a reply
				// holding 2541010 and 2541030 reveals only the shipper and driver rows.
				if (dict != null && dict.size() > 0) {
					for (DictionaryInfo dictionaryInfo : dict) {
						if(dictionaryInfo.getId().equals("2541010")){
							findViewById(R.id.tvShipperRl).setVisibility(View.VISIBLE);
						}else if(dictionaryInfo.getId().equals("2541020")){
							findViewById(R.id.tvLogisticsComapnyRl).setVisibility(View.VISIBLE);
						}else if(dictionaryInfo.getId().equals("2541030")){
							findViewById(R.id.tvDriverRl).setVisibility(View.VISIBLE);
						}
					}
				}
				break;
			default:
					break;
			}
		} else {
			ViewUtils.alertMessage(this, json_Body);
			/****************** 进行按钮复位操作 *****************/
			findViewById(R.id.btnCaptcha).setEnabled(true);
			((TextView) findViewById(R.id.btnCaptcha)).setText(getResources()
					.getString(R.string.button_captcha));
			// timer is still null if no captcha has been requested yet, for example when the 7091
			// request fails.
			if (timer != null) {
				timer.cancel();
			}
		}
	}

	private Timer timer;
	private TextView tv_user_privacy;
	private TextView tv_user_agreement;
	private ImageView iv_gou;
	/**
	 * Created on the UI thread with the no-arg constructor, so it handles messages on the main
	 * looper. This lets ticks from the Timer thread update views.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// A positive what is the seconds left. The first non-positive value restores the
			// button, re-enables next step and cancels the timer, so no further ticks arrive.
			if (msg.what > 0) {
				btnCaptcha.setText("重新发送(" + msg.what + "秒)");
			} else {
				btnCaptcha.setText(getResources().getString(R.string.button_captcha));
				btnCaptcha.setEnabled(true);
				findViewById(R.id.btnNextStep).setEnabled(true);
				timer.cancel();
			}
		}
	};

	/**
	 * 30秒倒计时，每秒把剩余秒数发给handler更新按钮
	 */
	public void TestTimer() {
		// Each call makes a new Timer. The first tick comes after one second carrying 30, then 29
		// down to 1. The tick carrying 0, about 31 seconds in, resets the button.
		timer = new Timer();
		TimerTask task = new TimerTask() {
			int m_counter = 30;

			@Override
			public void run() {
				Message msg = new Message();
				// The post-decrement sends the current count first, then lowers it for the next
				// tick.
				msg.what = m_counter--;
				handler.sendMessage(msg);
			}
		};
		timer.schedule(task, 1000, 1000);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.agreement_detail_link:
			Intent intent2get_detail = new
					Intent(this,
					ShowUrlActivity.class);
			intent2get_detail.putExtra("type",3);
			intent2get_detail.putExtra("Url","https://www.logistics.example/test/api/appApi/getRegisterAgreemt?app_key=YOUR_APP_KEY");
			UserCenterRegisterActivity.this.startActivityForResult(intent2get_detail,
					2);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			break;
		case R.id.btnCaptcha:
			// The mobile number must be a 1 followed by ten digits: 13800000000 passes and
			// 2380000000 fails. On failure, no countdown starts and nothing is requested.
			if(!VerifyUtils.doVerifyRequired(this, ((EditText) findViewById(R.id.Mobile)).getText().toString(), "^[1]\\d{10}$", "手机号码不能为空",
					"手机号码格式或长度不正确")){
				return;
			}
			// The countdown starts before the request is sent; if the reply fails,
			// setResultJsonData cancels it and re-enables the button.
			TestTimer();
			btnCaptcha.setEnabled(false);
			// **************** 获取验证码 ****************//
			niuDataParser = new NiuDataParser(102);
			niuDataParser.setData("mobile", ((EditText) findViewById(R.id.Mobile)).getText().toString());
			niuDataParser.setData("bizCode", "1");
			niuAsyncHttp = new NiuAsyncHttp(102, this);
			niuAsyncHttp.doCommunicate(niuDataParser.getData());
			break;
		case R.id.btnNextStep:
			// The confirm dialog opens only after doVerify passes. Only its confirm button calls
			// doCommit, using the companyType current at that moment.
			if(!doVerify()){
				return;
			} 
			niuDialog = ViewUtils.showNiuDialog(UserCenterRegisterActivity.this, getResources().getString(R.string.title_dialog), "您选择的身份为司机，请进行确认，确认后无法修改", new OnClickListener() {
				public void onClick(View v) { // 确认提交
					doCommit(companyType);
					niuDialog.dismiss();
				}
			}, "我已确认", new OnClickListener() {
				public void onClick(View v) {
					niuDialog.dismiss();
				}
			}, "返回修改", false);
			break;
		case R.id.chkItem :
			// The enabled state of the next-step button follows the checkbox.
			if(checkBox.isChecked()){
				findViewById(R.id.btnNextStep).setEnabled(true);
			}else{
				findViewById(R.id.btnNextStep).setEnabled(false);
			}
			break;
		case R.id.btn_back_activity:
			ViewUtils.closeInputMethod(this);
			finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			break;
		case R.id.tvShipper:
			// Each identity row stores its dictionary id and moves the highlight to itself;
			// tapping the same row again just repeats this.
			companyType = "2541010";
			selectCompanyType(v.getId());
			break;
		case R.id.tvDriver:
			companyType = "2541030";
			selectCompanyType(v.getId());
			break;
		case R.id.tvLogisticsComapny:
			companyType = "2541020";
			selectCompanyType(v.getId());
			break;
		case R.id.tv_user_privacy:
			Intent intent = new Intent(this,NewsActivity.class);
    		intent.putExtra("url", "https://www.logistics.example//api/appApi/platAgreementHtmlQry?app_key=YOUR_APP_KEY"+"&agreementType=4360020");
    		intent.putExtra("name", "用户协议和隐私政策");
			startActivity(intent);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			break;
		case R.id.tv_user_agreement:
    		intent = new Intent(this,NewsActivity.class);
    		intent.putExtra("url", "https://www.logistics.example//api/appApi/platAgreementHtmlQry?app_key=YOUR_APP_KEY"+"&agreementType=4360010");
    		intent.putExtra("name", "用户协议和隐私政策");
			startActivity(intent);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			break;
		case R.id.iv_gou:
			// agreement_flag starts false, so this image must be tapped once to tick it before
			// doVerify lets the form through. red_gou is the ticked look, and resource 0 clears
			// the image.
			if(agreement_flag){
				agreement_flag = false;
				iv_gou.setImageResource(0);
			}else{
				agreement_flag = true;
				iv_gou.setImageResource(R.drawable.red_gou);
			}
			break;
		default:
			break;

		}
	
	}
    private boolean agreement_flag = false;
	/**
	 * Resets all three rows to the plain background, then highlights the tapped one, so exactly
	 * one row looks selected.
	 */
	private void selectCompanyType(int id) {
		//清楚所有颜色
		findViewById(R.id.tvShipper).setBackgroundResource(R.drawable.red_round);
		findViewById(R.id.tvDriver).setBackgroundResource(R.drawable.red_round);
		findViewById(R.id.tvLogisticsComapny).setBackgroundResource(R.drawable.red_round);
		findViewById(id).setBackgroundResource(R.drawable.red_round_white_line);
	}
	/**
	 * Checks in order and stops at the first failure: identity chosen, non-blank name, mobile
	 * pattern, digit-only captcha, password rule, agreement ticked.
	 */
	private boolean doVerify(){
		if(TextUtils.isEmpty(companyType )){
			ToastUtils.showToast("请选择注册身份（货主、司机、物流商）");
			return false;
		}
		if ("".equals( ((EditText) findViewById(R.id.UserName)).getText().toString().trim())) {
			Toast.makeText(this, "名字不能为空" , Toast.LENGTH_LONG).show();
			return false;
		}
		boolean m_flag = true;
		m_flag = VerifyUtils.doVerifyRequired(this, ((EditText) findViewById(R.id.Mobile)).getText().toString(), "^[1]\\d{10}$", "手机号码不能为空",
				"手机号码格式或长度不正确");
		if (!m_flag){
			return m_flag;
		} 

		// Digits only, with no length limit: 123456 passes and 12a4 fails.
		m_flag = VerifyUtils.doVerifyRequired(this, ((EditText) findViewById(R.id.Captcha)).getText().toString(), "^[0-9]*$", "验证码不能为空",
				"验证码格式或长度不正确");
		if (!m_flag){
			return m_flag;
		} 
		// The password must be 8 to 20 letters or digits, not all digits and not all letters.
		// abc12345 passes, while 12345678, abcdefgh and anything with a symbol fail.
		m_flag = VerifyUtils.doVerifyRequired(this, ((EditText) findViewById(R.id.PasswordOne)).getText().toString(),
				"^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$", "密码不能为空", "请设置 8-20 位,且必须是数字和字母的组合密码");
		if (!m_flag){
			return m_flag;
		}
		if(!agreement_flag){
			Toast.makeText(this, R.string.desc_user_agreement_note5, Toast.LENGTH_SHORT).show();
			return false;
		}
		return  m_flag;
	}
	/***
	 * 提交整个表单
	 */
	private void doCommit(String type){ 
		// hideWaitDialog is the first step of the untagged setResultJsonData.
		showWaitDialog(getString(R.string.desc_subit_wait));
		// The mobile number is saved as loginMobile before the request is sent, so it stays stored
		// even if registration fails.
		NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("loginMobile", ((EditText) findViewById(R.id.Mobile)).getText().toString());
		niuDataParser = new NiuDataParser(117);
		niuDataParser.setData("mobile", ((EditText) findViewById(R.id.Mobile)).getText().toString());
		niuDataParser.setData("captcha", ((EditText) findViewById(R.id.Captcha)).getText().toString());
	 
		niuDataParser.setData("password", ((EditText) findViewById(R.id.PasswordOne)).getText().toString());

		niuDataParser.setData("name", ((EditText) findViewById(R.id.UserName)).getText().toString());
		// An empty type is sent as null.
		niuDataParser.setData("companyType",TextUtils.isEmpty(type) ? null :type );
		niuAsyncHttp = new NiuAsyncHttp(117, this);
		niuAsyncHttp.doCommunicate(niuDataParser,false);
	
	}


	/**
	 * Handles the registration reply. It first hides the wait dialog. On a non-negative code it
	 * stores the content's userInfo as the application user and calls initDB before moving on.
	 */
	public void setResultJsonData(JsonObject json_root) {
		hideWaitDialog();
		JsonObject json_Body = null;
		JsonObject json_Content = null;
		if (null != json_root) {
			json_Body = (JsonObject) json_root.get("body");
		}
		if (null != json_Body && json_Body.get("code").getAsInt() >= 0) {
			
			if( !(json_Body.get("content") instanceof JsonNull)){ 					
				json_Content = (JsonObject) json_Body.get("content");
			}
			JsonObject json_Header =(JsonObject) json_root.get("header");

			((NiuApplication) getApplication()).setUserInfo(Utils.getObjectFromJson(json_Content.get("userInfo"),
					UserInfo.class));
			NiuApplication.getInstance().initDB();
			Intent intent;
			// The driver id 2541030 leads to driver authentication, passing driverID when the new
			// user has one. Any other identity goes to NewUserCenterJoinCompangActivity.
			if(!companyType.equals("2541030")){
				intent = new Intent(this,NewUserCenterJoinCompangActivity.class);
			}else {
				intent = new Intent(this,DriverAuthenticationActivity.class);
				intent.putExtra("FROMACTIVITY", "UserCenterRegisterActivity");
				if(NiuApplication.getInstance().getUserInfo().getDriverID() !=null){
					intent.putExtra("driverID", NiuApplication.getInstance().getUserInfo().getDriverID());
				}
			}
			startActivity(intent);
			overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
			// Finishing removes the sign-up screen, so going back from the next screen does not
			// return here.
			this.finish();
		} else {
			ViewUtils.alertMessage(this, json_Body);
		}
	}

}
