/*
 * Shows the launch screen and decides where the app goes next. The first launch shows a consent
 * dialog, and nothing else runs until the user accepts. After acceptance, or on any later launch,
 * initApp waits sleepTime and then chooses a path. With a saved or third-party token it starts a
 * chain of requests: token login (112 or 7122), function list (1501), agreement version (7020),
 * sign switch (7136) and optionally agreement detail (7030). Each reply reaches setResultJsonData
 * under its event code, and each case issues the next request or opens the next screen and
 * finishes. Without a token it opens SplashVideoActivity.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApi;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.database.UserDao;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.model.AdvImageInfo;
import com.pelvomex.xiaoniuandroid.model.User;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.AppConfig;
import com.pelvomex.xiaoniuandroid.utils.AppStatusManager;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.FileUtils;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用程序启动画面
 */
public class SplashScreenActivity extends NiuBaseActivity {
	/**
	 * Delay in milliseconds before initApp routes, also used as the minimum pause in the blocking
	 * Thread.sleep calls.
	 */
	private static final int sleepTime = 2000;

	android.app.AlertDialog dialog;

	SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	/**
	 * Filled per account in initApp from the key "isFirstRun" plus the current user ID, so each
	 * account gets its own first-run handling.
	 */
	private boolean isFirstRun;// 第一次运行
	private static final int REQUEST_SMS_CODE = 3001;
	private ProgressDialog pd = null;
	private boolean progressShow;
	boolean show_vehicle_code;
	/**
	 * Used only when no token is saved; a non-null value makes initApp log in through request 7122
	 * instead of opening the video screen.
	 */
	private String thiredToken=null;

	@Override
	protected void onResume() {

		super.onResume();

	}

	/**
	 * 获取未读消息数
	 */
	public int getUnreadMsgCountTotal() {
		int unreadMsgCountTotal = 0;
		int chatroomUnreadMsgCount = 0;
		unreadMsgCountTotal = EMClient.getInstance().chatManager().getUnreadMsgsCount();
		for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
			if (conversation.getType() == EMConversation.EMConversationType.ChatRoom)
				chatroomUnreadMsgCount = chatroomUnreadMsgCount + conversation.getUnreadMsgCount();
		}
		return unreadMsgCountTotal - chatroomUnreadMsgCount;
	}

	/**
	 * 获取未读好友请求
	 */
	public int getUnreadAddressCountTotal() {
		int unreadAddressCountTotal = 0;
		Map<String, User> contactList = ((NiuHXSDKHelper) HXSDKHelper.getInstance()).getContactList();
		// True when the list is non-null and has entries, whatever the name suggests.
		boolean isContactListIsNull = contactList != null && contactList.size() > 0;
		LogUtils.printLog(NewMainActivity.class, "isContactListIsNull=" + isContactListIsNull);
		if (isContactListIsNull) {
			int itemNewFriendsUnreadCount = contactList.get("item_new _friends") == null ? 0 : contactList
					.get("item_new _friends").getUnreadMsgCount();
			int itemTradePurviewUnreadCount = contactList.get("item_trade_purview") == null ? 0 : contactList
					.get("item_trade_purview").getUnreadMsgCount();
			unreadAddressCountTotal = itemTradePurviewUnreadCount + itemNewFriendsUnreadCount;
		}
		return unreadAddressCountTotal;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		AppStatusManager.getInstance().setAppStatus(1);
		super.onCreate(savedInstanceState);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		getWindow().setFormat(PixelFormat.RGBA_8888);
		setContentView(R.layout.activity_splash_screen);
		// This local hides the field of the same name; only editor keeps a handle on these
		// preferences, for the consent handler.
		SharedPreferences sharedPreferences = getSharedPreferences("is", 0);

		sharedPreferences.getBoolean("isfer", true);

		editor = sharedPreferences.edit();
		// Defaults to true, so a fresh install always shows the dialog; initApp runs here only
		// after consent was saved on an earlier launch.
		boolean showSecretDialog = NiuApplication.getInstance().getSharedPreferencesUtils()
				.loadBooleanSharedPreference("isShowSecretDialog", true);
		if (showSecretDialog) {

			showPrivacyDialog();

		} else {
			initApp();

		}

	}

	/**
	 * Reads the saved token after a sleepTime delay on the main looper. Token present: sends 112,
	 * and on this account's first run also sends loginTimes=1 and clears the ad folder. Otherwise
	 * a third-party token sends 7122. With neither, the video screen opens and this activity
	 * finishes.
	 */
	private void initApp() {
		getIntent().getData();

		AppConfig.getAppConfig(this);

		findViewById(R.id.copyring_tv).setVisibility(View.GONE);
		new Handler().postDelayed(new Runnable() {
			public void run() {
				String token = NiuApplication.getInstance().getSharedPreferencesUtils()
						.loadStringSharedPreference("token");
				if (!TextUtils.isEmpty(token)) {// 已有token
					String currentId = NiuApplication.getInstance().getCurrentUserID();
					isFirstRun = NiuApplication.getInstance().getSharedPreferencesUtils()
							.loadBooleanSharedPreference("isFirstRun" + currentId, true);
					// The same event code is given to the parser and to NiuAsyncHttp, and
					// setResultJsonData switches on it when the reply arrives.
					NiuDataParser nd = new NiuDataParser(112);
					nd.setData("token", token);
					if (isFirstRun) {
						// The first-run flag is cleared at once, so this block runs once per user
						// ID even if the login request fails.
						NiuApplication.getInstance().getSharedPreferencesUtils()
								.saveSharedPreferences("FirstUploadBook", true);
						NiuApplication.getInstance().getSharedPreferencesUtils()
								.saveSharedPreferences("isFirstRun" + currentId, false);
						nd.setData("loginTimes", 1);
						// Removes ad files left from earlier runs, so onActivityResult finds none
						// and skips AdActivity.
						FileUtils.deleteFile(new File(AppConfig.NIU_AD_PATH));

					}
					NiuAsyncHttp nt = new NiuAsyncHttp(112, SplashScreenActivity.this);
					nt.doCommunicate(nd.getData());
				} else if (thiredToken != null) {
					NiuDataParser nd = new NiuDataParser(7122);
					nd.setData("token", thiredToken);
					NiuAsyncHttp nt = new NiuAsyncHttp(7122, SplashScreenActivity.this);
					nt.doCommunicate(nd.getData());
				} else {
					/******** 清单Activity集合 *************/
					NiuApplication.getInstance().getActivityManager().popSplashOtherRemoveActivity();
					Intent mainIntent = new Intent(SplashScreenActivity.this, SplashVideoActivity.class);

					SplashScreenActivity.this.startActivity(mainIntent);
					SplashScreenActivity.this.finish();
				}

			}

		}, sleepTime);
	}

	/**
	 * Builds a non-cancelable consent dialog. OK creates the app folders, saves consent and calls
	 * initApp. Return ends the process. The two links open agreement pages in
	 * PrivacyPolicyActivity.
	 */
	private void showPrivacyDialog() {
		android.app.AlertDialog.Builder alertDialog = new android.app.AlertDialog.Builder(this);

		LayoutInflater factory = LayoutInflater.from(this);
		final View PswForgetView = factory.inflate(R.layout.dialog_privacy_show, null);
		alertDialog.setView(PswForgetView);
		TextView tvOk = PswForgetView.findViewById(R.id.but_ok);
		TextView tvPrivacy = PswForgetView.findViewById(R.id.YinSi);
		TextView tvUser = PswForgetView.findViewById(R.id.YongHu);
		TextView tvNo = PswForgetView.findViewById(R.id.but_return);
		alertDialog.setCancelable(false);

		alertDialog.create();
		// show() both creates and displays the dialog; the result is kept in the field so the OK
		// handler can dismiss it.
		dialog = alertDialog.show();

		tvOk.setOnClickListener(new View.OnClickListener() {// 创建文件夹
			@Override
			public void onClick(View v) {
				dialog.dismiss();

				// The app folders are created only after consent, because the dialog blocks
				// initApp until then.
				FileUtils.isFolderExists(AppConfig.NIU_PATH, true);
				FileUtils.isFolderExists(AppConfig.NIU_IMG_PATH, true);
				FileUtils.isFolderExists(AppConfig.NIU_LOG_PATH, true);
				FileUtils.isFolderExists(AppConfig.NIU_AD_PATH, true);

				// Saving false makes onCreate skip the dialog and call initApp directly on every
				// later launch.
				NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("isShowSecretDialog",
						false);
				initApp();
				editor.putBoolean("isfer", false);
				editor.commit();
			}
		});
		tvNo.setOnClickListener(new View.OnClickListener() {// 关闭应用
			@Override
			public void onClick(View v) {

				// System.exit ends the whole process, not just this activity, so declining leaves
				// nothing running.
				finish();
				System.exit(0);
			}
		});

		tvPrivacy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(SplashScreenActivity.this, PrivacyPolicyActivity.class);
				// Uses the same agreement type that platUserAgreementVerQry queries, per the type
				// note there.
				intent.putExtra("url",
						"https://www.platform.example//api/appApi/platAgreementHtmlQry?app_key=YOUR_APP_KEY&agreementType=4360020");
				intent.putExtra("name", "用户隐私协议政策");
				startActivity(intent);
				SplashScreenActivity.this.overridePendingTransition(R.anim.slide_right_in,
						R.anim.slide_left_out);

			}
		});
		tvUser.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				Intent intent = new Intent(SplashScreenActivity.this, PrivacyPolicyActivity.class);
				intent.putExtra("url",
						"https://www.platform.example//api/appApi/platAgreementHtmlQry?app_key=YOUR_APP_KEY&agreementType=4360010");
				intent.putExtra("name", "用户注册须知");
				startActivity(intent);
				SplashScreenActivity.this.overridePendingTransition(R.anim.slide_right_in,
						R.anim.slide_left_out);

			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {

			switch (requestCode) {
			case REQUEST_SMS_CODE:
				String advID = NiuApplication.getInstance().getSharedPreferencesUtils()
						.loadStringSharedPreference("advID");

				boolean show_vehicle_add = getIntent().getBooleanExtra("Show_Vehicle_Add", false);
				NiuApplication.getInstance().initDB();
				ArrayList<HashMap<String, String>> arrImage = FileUtils.getFiles(AppConfig.NIU_AD_PATH);// 取出广告文件
				Intent intent = null;
				// Any missing piece (no advID, or a missing or empty ad folder) skips the ad
				// screen.
				if (TextUtils.isEmpty(advID) || arrImage == null || arrImage.size() <= 0) {
					if (NiuApplication.getInstance().getBranchVersion() == 4) {

						if (NiuHXSDKHelper.getInstance().isLogined()) {// 已登录

							// Pads the group and conversation loading to sleepTime; e.g. if
							// loading takes 500 ms the thread sleeps a further 1500 ms.
							long costTime = System.currentTimeMillis();

							EMClient.getInstance().groupManager().loadAllGroups();
							EMClient.getInstance().chatManager().loadAllConversations();
							long cost = System.currentTimeMillis() - costTime;
							if (sleepTime - cost > 0) {
								try {
									Thread.sleep(sleepTime - cost);
								} catch (InterruptedException e) {
									e.printStackTrace();
								}
							}

						} else {
							// 停留SplashActivity界面等待一定时间
							try {
								Thread.sleep(sleepTime);
							} catch (InterruptedException e) {
							}
							/******** 清单Activity集合 *************/
							NiuApplication.getInstance().getActivityManager().popSplashOtherRemoveActivity();
							intent = new Intent(SplashScreenActivity.this, UserLoginSmsActivity.class);
						}
					} else {
						intent = new Intent(SplashScreenActivity.this, NewMainActivity.class);
					}
					intent.putExtra("Show_Vehicle_Add", show_vehicle_add);
				} else {
					// The file list is passed as a Serializable extra, so AdActivity gets the same
					// name-to-path maps that FileUtils.getFiles returned.
					intent = new Intent(SplashScreenActivity.this, AdActivity.class);
					Bundle bundle = new Bundle();
					intent.putExtra("Show_Vehicle_Add", show_vehicle_add);
					bundle.putSerializable("arrImage", arrImage);
					intent.putExtras(bundle);

				}
				startActivity(intent);

				finish();

				break;
			}
		}
	}

	/**
	 * Handles the replies to this activity's requests by event code. Only a body with code >= 0
	 * counts as success. On failure only 112 and 7122 act, by sending the user to SMS login; other
	 * failed events leave the screen as it is.
	 */
	public void setResultJsonData(JsonObject res, int eventcode) {
		JsonObject body = null;
		if (res != null)
			body = (JsonObject) res.get("body");
		if (body != null && body.get("code").getAsInt() >= 0) {
			JsonObject header = null;
			JsonObject content = null;

			switch (eventcode) {
			case 1501:// 当前用户功能列表
				JsonArray funcCodeArray = null;
				// When content is JSON null, the property file is left untouched and the chain
				// still continues to 7020.
				if (!(body.get("content") instanceof JsonNull)) {
					funcCodeArray = (JsonArray) body.get("content");
				}
				if (!(body.get("content") instanceof JsonNull)) {
					// The property file is deleted before rewriting, so codes from an earlier user
					// do not survive. Each code is stored as both key and value; e.g. ["A1","B2"]
					// gives A1=A1 and B2=B2.
					AppConfig.getAppConfig(this).deletePropFile();
					ArrayList<String> funcCodes = Utils.getListFromJson(funcCodeArray,
							new TypeToken<ArrayList<String>>() {
							}.getType());
					if (funcCodes.size() > 0) {
						for (int k = 0; k < funcCodes.size(); k++) {
							String funcCode = funcCodes.get(k);
							if (funcCode != null) {
								setProperty("" + funcCode, funcCode);
							}
						}
					}
				}
				// Kept in a field because the 7136 case reads it later to set the extra on the
				// next screen.
				show_vehicle_code = getIntent().getBooleanExtra("Show_Vehicle_Add", false);
				// Next link in the chain; its reply arrives as 7020.
				platUserAgreementVerQry();
				break;
			case 7122:// 第三方登录
			case 112:// 根据token获取用户
				if (!(body.get("content") instanceof JsonNull)) {
					content = (JsonObject) body.get("content");
				}
				// The token in the reply header replaces the stored one in both the application
				// and preferences, so the next launch's 112 request sends the refreshed token.
				header = (JsonObject) res.get("header");
				((NiuApplication) getApplication()).setServiceToken(header.get("token").getAsString());
				NiuApplication.getInstance().getSharedPreferencesUtils().saveSharedPreferences("token",
						header.get("token").getAsString());
				NiuApplication.getInstance()
						.setUserInfo(Utils.getObjectFromJson(content.get("userInfo"), UserInfo.class));
				Log.e("xxxx", "123");
				NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("advID");

				NiuApplication.getInstance().initDB();// 初始化部分登录所需信息

				// Continues the chain after the user info and database are ready, since later
				// steps read company info from the application.
				NiuApi.getAllFuncCodebyCurrUser(this);
				break;
			case 7020:// 协议签署版本查询
				JsonObject content11 = (JsonObject) body.get("content");
				// Absent or null fields keep the defaults 0 and null, which forces the signing
				// page in case 7030.
				if (content11 != null && content11.get("currentRegSignResult") != null
						&& !(content11.get("currentRegSignResult") instanceof JsonNull)) {
					currentRegSignResult = content11.get("currentRegSignResult").getAsInt();
				}
				if (content11 != null && content11.get("currentRegVer") != null
						&& !(content11.get("currentRegVer") instanceof JsonNull)) {
					currentRegVer = content11.get("currentRegVer").getAsString();
				}
				// Next link: the sign-switch query, answered as 7136.
				qry();
				break;
			case 7030:// 协议详情查询

				if (!(body.get("content") instanceof JsonNull))
					content = (JsonObject) body.get("content");
				String id = "";
				String ver = "";
				String url = "";
				if (content != null && content.get("agreementID") != null && !(content.get("agreementID") instanceof JsonNull)) {
					id = content.get("agreementID").getAsString();
				}
				if (content != null && content.get("ver") != null && !(content.get("ver") instanceof JsonNull)) {
					ver = content.get("ver").getAsString();
				}
				if (content != null && content.get("agreement") != null && !(content.get("agreement") instanceof JsonNull)) {
					url = content.get("agreement").getAsString();
				}
					Intent intent13;
				// Goes to the main screen only if the user signed (result 1) and the signed
				// version equals the latest one. E.g. signed "2" with latest "3" opens the signing
				// page and passes "3" as lastestVer.
				if (currentRegVer != null && currentRegSignResult == 1 && currentRegVer.equals(ver) ) {// 不需要强制签署
					// 和已经签署
					intent13 = new Intent(SplashScreenActivity.this, NewMainActivity.class);
				} else {
					intent13 = new Intent(SplashScreenActivity.this, NewWebviewActivity.class);
					intent13.putExtra("url", url);
					intent13.putExtra("name", "用户注册协议签署");

					intent13.putExtra("agreementID", id);
					intent13.putExtra("lastestVer", ver);// 线上最新版本号
				}
				NiuApplication.getInstance().getActivityManager().popSplashOtherRemoveActivity();

				startActivity(intent13);
				finish();

				break;
			case 7136:// 注册协议签署开关查询
				if (!(body.get("content") instanceof JsonNull))
					content = (JsonObject) body.get("content");
				// Only a value of 1 turns on the signing flow. Null content or any other value
				// falls back to the older routing, which ignores agreement versions.
				if (content!=null&&content.get("registerAgreementSign").getAsInt() == 1) {// 打开注册签署弹框开关
					NiuApplication.isOpenRegAgreementSign = true;
					platUserAgreementDtlQry();
				} else {// 正常登录老机制
					Intent intent1;
					if (NiuApplication.getInstance().getBranchVersion() == 4) {

						if (NiuHXSDKHelper.getInstance().isLogined()) {
							UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
							// The chat login is asynchronous; routing below does not wait for its
							// callback.
							bindLoginSNS(userInfo.getUserID());
						}

						Log.e("xxxx", "123qq");
						long costTime = System.currentTimeMillis();
						// Both timestamps are read back to back, so this pause lasts about the
						// full sleepTime.
						long cost = System.currentTimeMillis() - costTime;
						if (sleepTime - cost > 0) {
							try {
								Thread.sleep(sleepTime - cost);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}

						// A null company type means the login gave no company, so the user goes to
						// SMS login instead of the main screen.
						if (NiuApplication.getInstance().getCompanyInfo().getCompanyType() != null) {
							intent1 = new Intent(SplashScreenActivity.this, NewMainActivity.class);
						} else {
							intent1 = new Intent(SplashScreenActivity.this, UserLoginSmsActivity.class);
						}
					} else {
						intent1 = new Intent(SplashScreenActivity.this, NewMainActivity.class);
					}

					// Value captured in case 1501.
					intent1.putExtra("Show_Vehicle_Add", show_vehicle_code);
					/******** 清单Activity集合 *************/
					NiuApplication.getInstance().getActivityManager().popSplashOtherRemoveActivity();
					startActivity(intent1);
					finish();
				}

				break;
			}

		} else {
			// Reached when res or body is null, or when code is negative.
			switch (eventcode) {
			case 112:
			case 7122:
				/******** 清单Activity集合 *************/
				NiuApplication.getInstance().getActivityManager().popSplashOtherRemoveActivity();
				Intent mainIntent = new Intent(SplashScreenActivity.this, UserLoginSmsActivity.class);

				SplashScreenActivity.this.startActivity(mainIntent);
				SplashScreenActivity.this.finish();
				break;
			default:
				break;
			}

		}

	}



	/**
	 * Logs in to the chat service with the lowercased ID as user name and the raw ID as password.
	 * On success it stores both and loads local groups and conversations. If that loading throws,
	 * it logs out and shows a toast. Both success and error then try to update the nickname.
	 */
	public void bindLoginSNS( final String userID) {

		EMClient.getInstance().login(userID.toLowerCase(), userID, new EMCallBack() {

			@Override
			public void onSuccess() {
				// 登陆成功，保存用户名密码
				LogUtils.printLog(UserLoginSmsActivity.class, "登陆环信服务器成功！");

				NiuApplication.getInstance().setUserName(userID.toLowerCase());
				NiuApplication.getInstance().setPassword(userID);

				try {
					// manually load all local groups and conversations
					EMClient.getInstance().groupManager().loadAllGroups();
					EMClient.getInstance().chatManager().loadAllConversations();

					// 初始化联系人
					initializeContacts();
				} catch (Exception e) {
					e.printStackTrace();
					// 取好友或者群聊失败，退出登录
					runOnUiThread(new Runnable() {
						// Logout and the toast are posted with runOnUiThread so the toast is shown
						// from the UI thread.
						public void run() {
							NiuHXSDKHelper.getInstance().logout(true, null);
							Toast.makeText(getApplicationContext(), R.string.login_failure_failed, Toast.LENGTH_LONG).show();
						}
					});
					// Returning here skips the nickname update after a failed load.
					return;
				}

				if (!EMClient.getInstance().updateCurrentUserNick(NiuApplication.currentUserNick.trim())) {
					Log.e("userCenterLoginActivity", "update current user nick fail");
				}
			}

			@Override
			public void onError(final int code, final String message) {
				LogUtils.printLog(UserLoginSmsActivity.class, "登陆环信服务器失败！");
				runOnUiThread(new Runnable() {
					public void run() {
					}

				});
				if (!EMClient.getInstance().updateCurrentUserNick(NiuApplication.currentUserNick.trim())) {
					Log.e("userCenterLoginActivity", "update current user nick fail");
				}
			}

			@Override
			public void onProgress(int progress, String status) {
			}

		});
	}

	/**
	 * 初始化联系人
	 */
	private void initializeContacts() {
		Map<String, User> userlist = new HashMap<String, User>();
		// 添加user"申请与通知"

		User newFriends = new User("item_new _friends");

		newFriends.setNick(getResources().getString(R.string.item_new_friends_and_notify));

		userlist.put("item_new _friends", newFriends);

		// 添加"交易设定"
		User trade_purview = new User("item_trade_purview");
		trade_purview.setNick(getResources().getString(R.string.item_trade_purview));
		userlist.put("item_trade_purview", trade_purview);

		// 存入内存
		((NiuHXSDKHelper) HXSDKHelper.getInstance()).setContactList(userlist);
		// 存入db
		UserDao dao = new UserDao(this);
		List<User> users = new ArrayList<User>(userlist.values());
		dao.saveContactList(users);

	}

	// 查询注册协议签署开关
	private void qry() {
		NiuDataParser nd = new NiuDataParser(7136);

		nd.setData("companyId", NiuApplication.getInstance().getCompanyInfo().getCompanySettingInfo()
				.getOptCompanyID());

		NiuAsyncHttp nt = new NiuAsyncHttp(7136, SplashScreenActivity.this);
		nt.doCommunicate(nd.getData());
	}

	// 查询用户注册协议详情
	private void platUserAgreementDtlQry() {
		NiuDataParser nd = new NiuDataParser(7030);

		nd.setData("agreementType", "4360010");// 4360010：用户注册须知|4360020：用户隐私协议政策
		nd.setData("effctiveTime", DateUtils.getCurrentDateTime());// 生效时间

		NiuAsyncHttp nt = new NiuAsyncHttp(7030, SplashScreenActivity.this);
		nt.doCommunicate(nd.getData());
	}

	// 查询协议签署版本
	private void platUserAgreementVerQry() {
		NiuDataParser nd = new NiuDataParser(7020);

		nd.setData("agreementType", "4360020");// 4360010：用户注册须知|4360020：用户隐私协议政策

		NiuAsyncHttp nt = new NiuAsyncHttp(7020,
				SplashScreenActivity.this);
		nt.doCommunicate(nd.getData());
	}

	@SuppressWarnings("unchecked")

	NiuDataParser niuDataParser = null;

	private ArrayList<AdvImageInfo> advImageInfos = new ArrayList<AdvImageInfo>();

	private int currentRegSignResult = 0;

	private String currentRegVer = null;

	private NiuDialog niuDialog = null;

	private Boolean isNeedAgressSecretDialog = false;

	private Boolean isAgreeSecret = false;

	/**
	 * progressShow stays true while the dialog is up and turns false only if the user cancels it.
	 */
	private void showLoginDialog() {
		progressShow = true;
		pd = new ProgressDialog(SplashScreenActivity.this);
		pd.setCanceledOnTouchOutside(false);
		pd.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				progressShow = false;
			}
		});
		pd.setMessage(getString(R.string.Is_landing));
		pd.show();
	}
}
