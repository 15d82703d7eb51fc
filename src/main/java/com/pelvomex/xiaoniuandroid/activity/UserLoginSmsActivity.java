/*
 * Drives a phone-number login screen with a picture captcha and an SMS code, then takes the
 * signed-in user through account setup before leaving the screen. The captcha image request fills
 * photpCode, which both buttons check against the typed picture code. The SMS button starts a
 * countdown that a Timer thread feeds to a main-thread Handler. Every server reply comes back
 * through setResultJsonData, which dispatches on the request code. The success chain runs login,
 * then an optional version prompt, then choosing a company type, then an optional agreement check
 * and signing, then getAuthority, which either logs in to the EMClient chat service or opens
 * SplashScreenActivity and finishes.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnCancelListener;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.database.UserDao;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.inputverification.VerifyUtils;
import com.pelvomex.xiaoniuandroid.model.User;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Listens to clicks on every button and link itself, so onClick tells them apart by view id.
 */
public class UserLoginSmsActivity extends NiuBaseActivity implements OnClickListener {

  private EditText et_Mobile, et_photo_code, et_sms_code;
  private Button btnLogin;
  private ImageView img_logo, img_photo_code;
  private ProgressDialog pd = null;
  private boolean progressShow;
  private NiuDialog niuDialog = null;
  private ChooseCompanyTypeDialog chooseCompanyTypeDialog = null;
  private TextView tv_user_privacy, tv_user_agreement;
  private ImageView iv_gou;
  /**
   * Set to true only by the first listener of the first-run dialog, so the agreement version check
   * in doLoginHaveCompanyInfo runs only in the session where that dialog was accepted.
   */
  private Boolean isNeedAgressSecretDialog = false;
  /**
   * Keeps the last "ver" read from a 7030 reply and starts at 0; a reply without "ver" leaves the
   * earlier value in place.
   */
  private int ver = 0;
  /**
   * Holds the company type chosen in the dialog until the 105 reply writes it into the stored
   * UserInfo.
   */
  private String companytype = null;

  /**
   * Filled from the 7131 reply's randomCode and compared with the typed picture code; it stays
   * empty until that reply arrives, so both length checks fail before then.
   */
  private String photpCode = "";
  private TextView btnCaptcha = null;
  /**
   * Universal Image Loader options: the header drawable is shown while loading, on failure and for
   * an empty URI; images are cached in memory and on disk, decoded as RGB_565 and drawn with
   * corners of radius 200.
   */
  DisplayImageOptions options = new DisplayImageOptions.Builder()
      .showImageOnLoading(R.drawable.mine_top_header)
      .showImageOnFail(R.drawable.mine_top_header)
      .showImageForEmptyUri(R.drawable.mine_top_header).cacheInMemory(true)
      .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565)
      .displayer(new RoundedBitmapDisplayer(200)).build();

  /**
   * Picasso transformation that crops the centre square of a bitmap and draws it as a circle.
   */
  public class CircleTransform implements Transformation {
    /**
     * For a 300x200 source, size is 200, x is 50 and y is 0, so the crop keeps columns 50 to 249,
     * and the circle has radius 100 centred at (100,100).
     */
    @Override
    public Bitmap transform(Bitmap source) {
      int size = Math.min(source.getWidth(), source.getHeight());

      int x = (source.getWidth() - size) / 2;
      int y = (source.getHeight() - size) / 2;

      Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
      // createBitmap can return the source itself when the crop covers the whole image; recycling
      // it then would destroy the pixels still needed for drawing.
      if (squaredBitmap != source) {
        source.recycle();
      }

      Bitmap bitmap = Bitmap.createBitmap(size, size, source.getConfig());

      Canvas canvas = new Canvas(bitmap);
      Paint paint = new Paint();
      // CLAMP tiling repeats edge pixels, but the circle lies within the square, so only real
      // pixels are drawn.
      BitmapShader shader =
          new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      paint.setShader(shader);
      paint.setAntiAlias(true);

      float r = size / 2f;
      canvas.drawCircle(r, r, r, paint);

      // The square copy is no longer needed once it has been drawn into the new bitmap, and only
      // the circular bitmap is returned to Picasso.
      squaredBitmap.recycle();
      return bitmap;
    }

    /**
     * Picasso adds this key to its cache key, so the circled logo is cached apart from the plain
     * drawable.
     */
    @Override
    public String key() {
      return "circle";
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_user_login_sms);
    img_logo = (ImageView) findViewById(R.id.logo);
    img_photo_code = (ImageView) findViewById(R.id.img_photo_code);
    btnLogin = (Button) findViewById(R.id.btnLogin);
    btnCaptcha = (TextView) findViewById(R.id.btnCaptcha);
    et_Mobile = (EditText) findViewById(R.id.et_Mobile);
    et_photo_code = (EditText) findViewById(R.id.et_photo_code);
    et_sms_code = (EditText) findViewById(R.id.et_sms_code);

    // Alpha 180 of 255 draws the login button background partly see-through.
    btnLogin.getBackground().setAlpha(180);
    btnLogin.setOnClickListener(this);
    btnCaptcha.setOnClickListener(this);

    img_photo_code.setOnClickListener(this);

    findViewById(R.id.btn_back_activity).setOnClickListener(this);

    tv_user_privacy = ((TextView) findViewById(R.id.tv_user_privacy));
    tv_user_privacy.setOnClickListener(this);

    tv_user_agreement = ((TextView) findViewById(R.id.tv_user_agreement));
    tv_user_agreement.setOnClickListener(this);
    iv_gou = (ImageView) findViewById(R.id.iv_gou);
    iv_gou.setOnClickListener(this);

    Picasso.with(this).load(R.drawable.logo).transform(new CircleTransform()).into(img_logo);

    // The preference defaults to true, so the privacy dialog appears on first launch; accepting it
    // writes false, so it is not shown again.
    if (NiuApplication.getInstance().getSharedPreferencesUtils()
        .loadBooleanSharedPreference("isShowSecretDialog", true)) {
      showDialog();
    }

    // Requests a captcha image at once, because neither button can pass validation until photpCode
    // is filled.
    getPhotoCode();
  }

  /**
   * Sends request 7131 with no parameters; the image and random code come back in
   * setResultJsonData.
   */
  private void getPhotoCode() {
    NiuDataParser dataParser = new NiuDataParser(7131);
    NiuAsyncHttp asyncHttp =
        new NiuAsyncHttp(7131, UserLoginSmsActivity.this);
    asyncHttp.doCommunicate(dataParser.getData());
  }

  /**
   * Replaced by each countdown start and cancelled when the countdown reaches 0, on a failed reply
   * and in onDestroy.
   */
  private Timer timer;

  /**
   * Starts a countdown that sends one message per second, after a first delay of one second.
   */
  public void TestTimer() {

    timer = new Timer();
    TimerTask task = new TimerTask() {
      // The counter lives in the task and is posted and then decremented, so the messages carry
      // 30, 29, … 1 and then 0.
      int time = 30;

      @Override
      public void run() {

        // TimerTask runs on the Timer's own thread, so it only posts a message and leaves all view
        // changes to the handler.
        Message message = new Message();
        message.what = time--;
        handler.sendMessage(message);
      }
    };
    timer.schedule(task, 1000, 1000);

  }


  /**
   * Created as a field while the activity is built on the main thread, so it handles messages on
   * the main looper, where touching views is allowed.
   */
  private Handler handler = new Handler() {
    public void handleMessage(android.os.Message msg) {
      super.handleMessage(msg);
      // For a message of 12 the button reads "重新发送(12秒)"; a message of 0 restores the normal
      // label, enables both buttons and stops the timer.
      if (msg.what > 0) {
        btnCaptcha.setText("重新发送(" + msg.what + "秒)");
      } else {
        btnCaptcha.setText(getResources().getString(R.string.button_captcha));
        btnCaptcha.setEnabled(true);
        btnLogin.setEnabled(true);
        // Cancelling here stops the task after the 0 message, so the counter never goes negative.
        timer.cancel();
      }
    }
  };

  /**
   * 获取短信验证码
   */
  private void getSmsCode() {

    // The toast appears before the request is sent and whatever the reply is; a success reply for
    // 102 does nothing further.
    ToastUtils.showToastShort("验证码已发送，可能会有延后，请耐心等待");

    NiuDataParser dataParser = new NiuDataParser(102);
    dataParser.setData("mobile", et_Mobile.getText().toString().trim());
    dataParser.setData("bizCode", "4");
    NiuAsyncHttp asyncHttp =
        new NiuAsyncHttp(102, UserLoginSmsActivity.this);
    asyncHttp.doCommunicate(dataParser.getData());
  }


  /**
   * Sends request 101 with the trimmed mobile number, the SMS code and login type "2"; the token
   * and user come back in the 101 branch of setResultJsonData.
   */
  private void doSmsLogin() {
    NiuDataParser dataParser = new NiuDataParser(101);
    dataParser.setData("mobile", et_Mobile.getText().toString().trim());
    dataParser.setData("messageCode", et_sms_code.getText().toString().trim());
    dataParser.setData("loginTypeCode", "2");
    NiuAsyncHttp asyncHttp =
        new NiuAsyncHttp(101, UserLoginSmsActivity.this);
    asyncHttp.doCommunicate(dataParser.getData());
  }

  /**
   * Filled from the 7020 reply's currentVer and compared as an integer with ver in the 7030
   * branch, so 7020 must answer before 7030 is sent.
   */
  private String agreementVersion;

  /**
   * First step of the agreement check, started only from doLoginHaveCompanyInfo; its reply sends
   * the detail query.
   */
  private void platUserAgreementVerQry(String agreementType) {
    NiuDataParser dataParser = new NiuDataParser(7020);
    dataParser.setData("agreementType", agreementType);
    NiuAsyncHttp asyncHttp =
        new NiuAsyncHttp(7020, UserLoginSmsActivity.this);
    asyncHttp.doCommunicate(dataParser.getData());
  }

  /**
   * Sends the current date-time as effctiveTime together with the agreement type.
   */
  private void platUserAgreementDtlQry(String agreementType) {
    NiuDataParser dataParser = new NiuDataParser(7030);
    dataParser.setData("agreementType", agreementType);
    dataParser.setData("effctiveTime", DateUtils.getCurrentDateTime());
    NiuAsyncHttp asyncHttp =
        new NiuAsyncHttp(7030, UserLoginSmsActivity.this);
    asyncHttp.doCommunicate(dataParser.getData());
  }

  /**
   * Sends the newer version number read from the 7030 reply; its success reply goes on to
   * getAuthority.
   */
  private void platUserAgreementSign(String lastestVer) {
    NiuDataParser dataParser = new NiuDataParser(7050);
    dataParser.setData("lastestVer", lastestVer);
    NiuAsyncHttp asyncHttp =
        new NiuAsyncHttp(7050, UserLoginSmsActivity.this);
    asyncHttp.doCommunicate(dataParser.getData());
  }

  /**
   * Handles every reply sent with UserLoginSmsActivity.this and dispatches on type, which matches
   * the code each request was built with. A body with code at or above 0 takes the success path; a
   * missing body or a negative code takes the failure path.
   */
  public void setResultJsonData(JsonObject jsonObject, int type) {
    hideWaitDialog();
    JsonObject body = null;
    // A null jsonObject leaves body null, which leads to the failure branch that has no alert.
    if (jsonObject != null)
      body = (JsonObject) jsonObject.get("body");
    if (body != null && body.get("code").getAsInt() >= 0) {
      try {
        // A success reply whose content is JSON null runs no branch at all, so the chain stops
        // there for any type.
        if (!(body.get("content") instanceof JsonNull)) {

          JsonObject content = null;
          if (body.get("content") instanceof JsonNull)
            content = null;
          else
            content = (JsonObject) body.get("content");

          if (type == 7131) {
            // Gson's toString keeps the quotes of a string element, so the stored randomCode
            // includes them; this is why the picture code check compares characters 1 to 4.
            String imageData = content.get("imageData").toString();
            byte[] decodedString = Base64.decode(imageData, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            img_photo_code.setImageBitmap(decodedByte);
            photpCode = content.get("randomCode").toString();
          } else if (type == 102) {
            // 短信验证码不写入日志

          } else if (type == 7020) {

            JsonObject object = (JsonObject) body.get("content");
            agreementVersion = object.get("currentVer").getAsString();

            // The detail query always uses type 4360020, whatever type was passed to the version
            // query.
            platUserAgreementDtlQry("4360020");

          } else if (type == 7030) {

            JsonObject object = null;

            if (!(body.get("content") instanceof JsonNull))
              object = (JsonObject) body.get("content");

            if (object != null && object.get("ver") != null
                && !(object.get("ver") instanceof JsonNull))
              ver = object.get("ver").getAsInt();

            // With currentVer "3" and ver 4, 3 < 4 and request 7050 signs version "4". With ver 3
            // or lower, the user goes straight to getAuthority.
            if (Integer.parseInt(agreementVersion) < ver) {
              if (isNeedAgressSecretDialog)
                platUserAgreementSign(String.valueOf(ver));
            } else
              getAuthority(NiuApplication.getInstance().getUserInfo(), NiuApplication.getInstance().getSharedPreferencesUtils()
                  .loadStringSharedPreference("token"));

          } else if (type == 7050) {

            // Signing has finished, so login goes on exactly as when no newer version exists.
            getAuthority(NiuApplication.getInstance().getUserInfo(), NiuApplication.getInstance().getSharedPreferencesUtils()
                .loadStringSharedPreference("token"));

          } else if (type == 105) {
            // A 105 success reply writes the companytype chosen in the dialog into the UserInfo
            // stored on the application, then goes on as if the type had already been set.
            UserInfo tempUserinfo = NiuApplication.getInstance().getUserInfo();
            tempUserinfo.getCompanyInfo().setCompanyType(companytype);
            NiuApplication.getInstance().setUserInfo(tempUserinfo);
            doLoginHaveCompanyInfo();

          } else if (type == 101) {
            // The token is read from the header, not the body, and stored both on the application
            // and in preferences, because getAuthority later reads it back from preferences.
            JsonObject linkInfo = (JsonObject) jsonObject.get("header");
            ((NiuApplication) getApplication()).setServiceToken(linkInfo.get("token").getAsString());
            String token = linkInfo.get("token").getAsString();
            NiuApplication.getInstance().getSharedPreferencesUtils()
                .saveSharedPreferences("token", token);

            UserInfo userInfo = Utils.getObjectFromJson(content.get("userInfo"), UserInfo.class);
            NiuApplication.getInstance().setUserInfo(userInfo);
            // The database is opened only after setUserInfo, so it is set up for the user who just
            // logged in.
            NiuApplication.getInstance().initDB();

            NiuApplication.getInstance().setIsShowRealNameActivity(false);
            // A JSON-null compatibleVersion leaves this empty, which skips the version check.
            String compatibleVersion = "";
            if (!(linkInfo.get("compatibleVersion") instanceof JsonNull))
              compatibleVersion = linkInfo.get("compatibleVersion").getAsString();

            // The version prompt is skipped once "UPLOAD" has been saved, which the ignore button
            // of that prompt does, or when the server sends no compatible version.
            if (NiuApplication.getInstance().getSharedPreferencesUtils()
                .loadBooleanSharedPreference("UPLOAD") || TextUtils.isEmpty(compatibleVersion)) {
              if (!TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyType())) {
                doLoginHaveCompanyInfo();
              } else {
                // With no company type on record, the login waits until one is chosen; each choice
                // sends request 105 through realnameRegister.
                chooseCompanyTypeDialog =
                    new ChooseCompanyTypeDialog.Builder(this).setButton(new OnClickListener() {
                      public void onClick(View v) {
                        // The clicked view id picks the type code; any other id leaves companytype
                        // as it was and still sends the request.
                        if (v.getId() == R.id.tvShipper) {
                          companytype = "2541010";
                        } else if (v.getId() == R.id.tvDriver) {
                          companytype = "2541030";
                        } else if (v.getId() == R.id.tvLogisticsComapny) {
                          companytype = "2541020";
                        }

                        realnameRegister(companytype);
                      }
                    }).create();
                chooseCompanyTypeDialog.show();

              }
            } else
              CheckVersion(compatibleVersion, userInfo, token);
          }
        }
      } catch (Exception e) {
        // An exception inside the success branch is only printed, and an alert appears only when
        // the body's code is not 0.
        e.printStackTrace();
        if (body != null && body.get("code").getAsInt() != 0) {
          ViewUtils.alertMessage(this, body);
        }
      }
    } else {
      // Failure path: close the progress dialog, show an error, reset the captcha button and
      // countdown, and clear the stored token and user so nothing half-logged-in remains.
      if (body != null) {

        if (!this.isFinishing() && pd != null && pd.isShowing()) {
          pd.dismiss();
        }
        // Only login replies get special text: code -98 shows the server body, and any other error
        // shows desc or a fixed message, both followed by the support phone number.
        if (101 == type) {
          if (body.get("code").getAsInt() == -98)
            ViewUtils.alertMessage(this, body);
          else if (body.get("desc") != null && body.get("desc").getAsString() != null)
            ViewUtils.alertMessage(this,
                body.get("desc").getAsString() + "请联系客服电话：" + ViewUtils.getCurrentMobile());
          else
            ViewUtils.alertMessage(this, "登录失败，请联系客服电话：" + ViewUtils.getCurrentMobile());
        } else
          ViewUtils.alertMessage(this, body);
        // The SMS button is unlocked at once, so a new code can be asked for without waiting out
        // the countdown.
        this.findViewById(R.id.btnCaptcha).setEnabled(true);
        ((TextView) this.findViewById(R.id.btnCaptcha))
            .setText(getResources().getString(R.string.button_captcha));
        if (timer != null)
          timer.cancel();
        // 登录失败，清除 token 和用户信息
        NiuApplication.getInstance().getSharedPreferencesUtils()
            .saveSharedPreferences("token", "");
        // Clearing the user means a later step cannot run with data from a login that failed.
        NiuApplication.getInstance().setUserInfo(null);
      } else {
        // With no body at all nothing can be shown, so only the reset and clearing steps run.
        if (!this.isFinishing() && pd != null && pd.isShowing()) {
          pd.dismiss();
        }

        if (timer != null)
          timer.cancel();

        this.findViewById(R.id.btnCaptcha).setEnabled(true);
        ((TextView) this.findViewById(R.id.btnCaptcha))
            .setText(getResources().getString(R.string.button_captcha));
        // 登录失败，清除 token 和用户信息
        NiuApplication.getInstance().getSharedPreferencesUtils()
            .saveSharedPreferences("token", "");
        NiuApplication.getInstance().setUserInfo(null);
      }
    }
  }

  /**
   * All clickable views share this listener, and it tells them apart by id.
   */
  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      // Checks, in this order: a mobile matching "1" followed by ten digits, a non-empty picture
      // code, and a picture code equal to characters 1 to 4 of photpCode ignoring case. Only then
      // does the countdown start and the SMS request go out.
      case R.id.btnCaptcha: {
        // 首先需要输入手机号
        if (!VerifyUtils.doVerifyRequired(this, et_Mobile.getText().toString(),
            "^[1]\\d{10}$", "请输入手机号码", "手机号码格式错误")) {
          return;
        } else if (TextUtils.isEmpty(et_photo_code.getText().toString().trim())) {
          ToastUtils.showToastShort("请输入图片验证码");
          return;
        } else if (photpCode.length() < 5 || !photpCode.substring(1, 5).equalsIgnoreCase(et_photo_code.getText().toString().trim())) {
          ToastUtils.showToastShort("无效的图片验证码");
          return;
        }
        // The countdown starts before the request is sent, so the button is locked even if the
        // reply is slow.
        TestTimer();
        btnCaptcha.setEnabled(false);
        getSmsCode();
        break;
      }
      case R.id.btnLogin: {
        String mobile = et_Mobile.getText().toString();
        if (!VerifyUtils.doVerifyRequired(this, et_Mobile.getText().toString(),
            "^[1]\\d{10}$", "请输入手机号码", "手机号码格式错误")) {
          return;
        } else if (TextUtils.isEmpty(et_photo_code.getText().toString().trim())) {
          ToastUtils.showToastShort("请输入图片验证码");
          return;
        } else if (photpCode.length() < 5 || !photpCode.substring(1, 5).equalsIgnoreCase(et_photo_code.getText().toString().trim())) {
          ToastUtils.showToastShort("无效的图片验证码");
          return;
        } else if (TextUtils.isEmpty(et_sms_code.getText().toString().trim())) {
          ToastUtils.showToastShort("请先获取短信验证码");
          // Login also needs an SMS code and the agreement box ticked; agreement_flag starts
          // false, so the box has to be ticked on every visit.
          return;
        } else if (!agreement_flag) {
          Toast.makeText(UserLoginSmsActivity.this, R.string.desc_user_agreement_note5,
              Toast.LENGTH_SHORT).show();
          return;
        }
        // The progress dialog must exist before the request, because later steps dismiss pd and
        // the chat login callbacks check progressShow.
        showLoginDialog();
        doSmsLogin();
        break;
      }
      // Closes with a slide-out animation and leaves any stored login state unchanged.
      case R.id.btn_back_activity: // 返回
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        break;

      // Each tap fetches a new image and a new random code, and the new code replaces photpCode.
      case R.id.img_photo_code: // 刷新图片验证码
        getPhotoCode();
        break;
      // Toggles agreement_flag; resource 0 clears the check mark and red_gou shows it.
      case R.id.iv_gou:
        if (agreement_flag) {
          agreement_flag = false;
          iv_gou.setImageResource(0);
        } else {
          agreement_flag = true;
          iv_gou.setImageResource(R.drawable.red_gou);
        }
        break;
      // Both links open NewsActivity with a page address and a title; they differ only in the
      // agreementType value inside the address.
      case R.id.tv_user_agreement:
        Intent intent = new Intent(this, NewsActivity.class);
        intent.putExtra("url",
            "https://www.freight-platform.example//api/appApi/platAgreementHtmlQry?app_key=YOUR_APP_KEY&agreementType=4360010");
        intent.putExtra("name", "用户协议和隐私政策");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        break;
      case R.id.tv_user_privacy:
        Intent intent1 = new Intent(this, NewsActivity.class);
        intent1.putExtra("url",
            "https://www.freight-platform.example//api/appApi/platAgreementHtmlQry?app_key=YOUR_APP_KEY&agreementType=4360020");
        intent1.putExtra("name", "用户协议和隐私政策");
        startActivity(intent1);
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        break;
    }
  }

  /**
   * Read only by the login button check and changed only by the check-mark image.
   */
  private boolean agreement_flag = false;

  /**
   * 显示登录对话框
   */
  private void showLoginDialog() {
    // progressShow stays true until the user cancels the dialog, for example with Back, because
    // only taps outside are blocked. After a cancel, the chat login callbacks return without doing
    // anything.
    progressShow = true;
    pd = new ProgressDialog(UserLoginSmsActivity.this);
    pd.setCanceledOnTouchOutside(false);
    pd.setOnCancelListener(new OnCancelListener() {

      @Override
      public void onCancel(DialogInterface dialog) {
        progressShow = false;
      }
    });
    pd.setMessage(getString(R.string.Is_landing));
    pd.show();
  }

  /**
   * 检查服务端兼容版本号，判断是否需要提示更新
   */
  public void CheckVersion(String versions, final UserInfo userInfo, final String token) {

    // Becomes true when any listed version sorts above "4.4.5" with String.compareTo, which
    // compares character by character; "4.5.0" counts as newer, as does the list "4.4.0,4.5.0"
    // because of its second entry.
    boolean flagVersion = false;

    // The login button is enabled again before any prompt, so the user can press it again while a
    // dialog is open.
    findViewById(R.id.btnLogin).setEnabled(true);
    if (!TextUtils.isEmpty(versions)) {
      if (versions.contains(",")) {
        String[] vers = versions.split(",");
        for (int i = 0; i < vers.length; i++) {
          if (vers[i].compareTo("4.4.5") > 0) {
            flagVersion = true;
            break;
          }
        }
      } else {
        if (versions.compareTo("4.4.5") > 0)
          flagVersion = true;
      }

      // Newer version listed: a dialog offers a download or a way to continue. Otherwise, or with
      // no version text, the flow goes straight to the company type check.
      if (flagVersion) {
        // 可提示但不强制
        niuDialog =
            ViewUtils.showNiuDialog(UserLoginSmsActivity.this, getResources().getString(R.string.title_dialog),
                getResources().getString(R.string.desc_upload_text_2),
                new OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    // Download opens what getDownloadUrl provides, closes the dialog and goes no
                    // further, so this login does not finish.
                    ViewUtils.getDownloadUrl(UserLoginSmsActivity.this);
                    niuDialog.dismiss();
                  }
                }, getResources().getString(R.string.desc_upload_btn),
                new OnClickListener() {
                  @Override
                  public void onClick(View v) {
                    // Ignoring saves "UPLOAD", so the 101 reply skips this prompt on later logins,
                    // then goes on with the normal company type check.
                    NiuApplication.getInstance().getSharedPreferencesUtils()
                        .saveSharedPreferences("UPLOAD", true);
                    niuDialog.dismiss();
                    if (!TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyType())) {
                      doLoginHaveCompanyInfo();
                    } else {
                      chooseCompanyTypeDialog =
                          new ChooseCompanyTypeDialog.Builder(UserLoginSmsActivity.this).setButton(
                              new OnClickListener() {
                                public void onClick(View v) {
                                  if (v.getId() == R.id.tvShipper) {
                                    realnameRegister("2541010");
                                  } else if (v.getId() == R.id.tvDriver) {
                                    realnameRegister("2541030");
                                  } else if (v.getId() == R.id.tvLogisticsComapny) {
                                    realnameRegister("2541020");
                                  }
                                }
                              }).create();
                      chooseCompanyTypeDialog.show();

                    }
                  }
                }, getResources().getString(R.string.desc_ignore_upload),
                false);
      } else {
        if (!TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyType())) {
          doLoginHaveCompanyInfo();
        } else {
          chooseCompanyTypeDialog =
              new ChooseCompanyTypeDialog.Builder(UserLoginSmsActivity.this).setButton(new OnClickListener() {
                public void onClick(View v) {
                  if (v.getId() == R.id.tvShipper) {
                    realnameRegister("2541010");
                  } else if (v.getId() == R.id.tvDriver) {
                    realnameRegister("2541030");
                  } else if (v.getId() == R.id.tvLogisticsComapny) {
                    realnameRegister("2541020");
                  }
                }
              }).create();
          chooseCompanyTypeDialog.show();
        }
      }
    } else {

      if (!TextUtils.isEmpty(userInfo.getCompanyInfo().getCompanyType())) {
        doLoginHaveCompanyInfo();
      } else {
        chooseCompanyTypeDialog =
            new ChooseCompanyTypeDialog.Builder(UserLoginSmsActivity.this).setButton(new OnClickListener() {
              public void onClick(View v) {
                if (v.getId() == R.id.tvShipper) {
                  realnameRegister("2541010");
                } else if (v.getId() == R.id.tvDriver) {
                  realnameRegister("2541030");
                } else if (v.getId() == R.id.tvLogisticsComapny) {
                  realnameRegister("2541020");
                }
              }
            }).create();
        chooseCompanyTypeDialog.show();
      }
    }
  }

  /**
   * Saves the chosen type before sending 105, because the success reply reads companytype rather
   * than the reply content. The name comes from the application and the mobile from the stored
   * UserInfo.
   */
  private void realnameRegister(String companyType) {
    companytype = companyType;
    NiuDataParser data = new NiuDataParser(105);
    data.setData("name", NiuApplication.getInstance().getUserName());
    data.setData("companyType", companyType);
    data.setData("mobile", NiuApplication.getInstance().getUserInfo().getMobile());
    NiuAsyncHttp http =
        new NiuAsyncHttp(105, UserLoginSmsActivity.this);
    http.doCommunicate(data.getData());
  }

  /**
   * 已完善注册信息，跳转至主界面
   */
  private void doLoginHaveCompanyInfo() {
    // The agreement check runs only when the first-run dialog was accepted in this session;
    // otherwise the flow goes straight on to getAuthority.
    if (isNeedAgressSecretDialog) {
      platUserAgreementVerQry("4360020");
    } else
      getAuthority(NiuApplication.getInstance().getUserInfo(), NiuApplication.getInstance().getSharedPreferencesUtils()
          .loadStringSharedPreference("token"));

  }

  /**
   * The token argument is not used here. Branch version 4 goes on to the chat login; other
   * versions finish at once.
   */
  private void getAuthority(UserInfo userInfo, String token) {
    if (NiuApplication.getInstance().getBranchVersion() == 4) {
      bindLoginSNS(userInfo.getUserID());
    } else {
      // A RE_LOGIN extra of true means this screen was opened on top of an existing flow, so no
      // new SplashScreenActivity is started and finishing simply returns to that flow.
      if (!getIntent().getBooleanExtra("RE_LOGIN", false)) {
        startActivity(new Intent(this, SplashScreenActivity.class));
      }
      // pd is created by the login button before doSmsLogin, so it is set whenever the login chain
      // reaches this point.
      if (!this.isFinishing() && pd.isShowing()) {
        pd.dismiss();
      }
      UserLoginSmsActivity.this.finish();
    }
  }

  /**
   * 绑定环信账号
   */
  public void bindLoginSNS(final String userID) {
    // Logs in to EMClient with the lower-cased user id as the user name and the original id as the
    // password. Both outcomes end by opening SplashScreenActivity, unless RE_LOGIN is set, and
    // finishing.
    EMClient.getInstance().login(userID.toLowerCase(), userID, new EMCallBack() {
      @Override
      public void onSuccess() {
        LogUtils.printLog(UserLoginSmsActivity.class, "登陆环信服务器成功！");
        // A cancelled progress dialog means the user gave up, so a late success changes nothing.
        if (!progressShow) {
          return;
        }
        // 登陆成功，保存用户名密码
        NiuApplication.getInstance().setUserName(userID.toLowerCase());
        NiuApplication.getInstance().setPassword(userID);
        // If loading groups, conversations or contacts throws, the chat session is logged out and
        // the screen stays open, with only a toast on the main thread.
        try {
          // 加载所有本地群和会话
          EMClient.getInstance().groupManager().loadAllGroups();
          EMClient.getInstance().chatManager().loadAllConversations();
          // 处理好友和群组
          initializeContacts();
        } catch (Exception e) {
          e.printStackTrace();
          // 取好友或者群聊失败，不让进入主页面
          UserLoginSmsActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
              pd.dismiss();
              NiuHXSDKHelper.getInstance().logout(true, null);
              Toast.makeText(getApplicationContext(), R.string.login_failure_failed, Toast.LENGTH_LONG)
                  .show();
            }
          });
          return;
        }
        // 更新当前用户的nickname
        boolean updatenick = EMClient.getInstance().updateCurrentUserNick(
            NiuApplication.currentUserNick.trim());
        // A failed nickname update is only logged and does not stop entry.
        if (!updatenick) {
          Log.e("userCenterLoginActivity", "update current user nick fail");
        }
        if (!getIntent().getBooleanExtra("RE_LOGIN", false)) {
          Intent intent = new Intent(UserLoginSmsActivity.this, SplashScreenActivity.class);
          startActivity(intent);
        }
        if (!UserLoginSmsActivity.this.isFinishing() && pd.isShowing()) {
          pd.dismiss();
        }
        // 进入主页面
        finish();
      }

      @Override
      public void onError(int code, String message) {
        LogUtils.printLog(UserLoginSmsActivity.class, "登陆环信服务器失败！");
        // A chat login error is not treated as a failed app login: after closing the dialog the
        // user still goes on to SplashScreenActivity.
        if (!progressShow) {
          return;
        }
        // The dialog is closed through runOnUiThread here, and again below if it is still showing.
        UserLoginSmsActivity.this.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            pd.dismiss();
          }
        });
        // 更新当前用户的nickname
        boolean updatenick = EMClient.getInstance().updateCurrentUserNick(
            NiuApplication.currentUserNick.trim());
        if (!updatenick) {
          Log.e("userCenterLoginActivity", "update current user nick fail");
        }
        if (!getIntent().getBooleanExtra("RE_LOGIN", false)) {
          Log.e("1111", "22222");
          Intent intent = new Intent(UserLoginSmsActivity.this, SplashScreenActivity.class);
          startActivity(intent);
        }
        if (!UserLoginSmsActivity.this.isFinishing() && pd.isShowing()) {
          pd.dismiss();
        }
        // 进入主页面
        finish();
      }

      @Override
      public void onProgress(int progress, String status) {
        Log.e("1111", status + "1");
      }
    });
  }

  /**
   * Builds two fixed entries whose map keys match their User ids, with names taken from string
   * resources, then puts them in the in-memory contact list and saves them to the database.
   */
  private void initializeContacts() {
    Map<String, User> userlist = new HashMap<String, User>();
    // 添加user"申请与通知"
    User newFriends = new User("item_new _friends");
    newFriends.setNick(getResources().getString(R.string.item_new_friends_and_notify));
    userlist.put("item_new _friends", newFriends);
    User traderPermission = new User("item_trade_purview");
    traderPermission.setNick(getResources().getString(R.string.item_trade_purview));
    userlist.put("item_trade_purview", traderPermission);
    // 存入内存
    ((NiuHXSDKHelper) HXSDKHelper.getInstance()).setContactList(userlist);
    // 存入db
    UserDao dao = new UserDao(this);
    // saveContactList takes a list, so the map values are copied into one.
    List<User> users = new ArrayList<User>(userlist.values());
    dao.saveContactList(users);
  }

  /**
   * First-run privacy dialog. The first listener, passed with msg_btn_continue, records that the
   * dialog has been seen and turns on the agreement check. The second, passed with msg_btn_logout,
   * ends the process.
   */
  private void showDialog() {
    OnClickListener cancelListener = new OnClickListener() {
      @Override
      public void onClick(View v) {
        NiuApplication.getInstance().getSharedPreferencesUtils()
            .saveSharedPreferences("isShowSecretDialog", false);
        // The flag lives only in this activity, so the agreement check runs only in the session
        // where the dialog was accepted.
        isNeedAgressSecretDialog = true;
        niuDialog.dismiss();
      }
    };
    OnClickListener confirmListener = new OnClickListener() {
      @Override
      public void onClick(View v) {
        // System.exit follows finish, so the whole process stops instead of going back to an
        // earlier screen.
        finish();
        System.exit(0);
      }
    };
    niuDialog =
        ViewUtils.showNiuDialog(this, getResources().getString(R.string.title_register_dialog_title_first_show),
            getResources().getString(R.string.title_secret_dialog_first_show), cancelListener,
            getResources().getString(R.string.msg_btn_continue), confirmListener,
            getResources().getString(R.string.msg_btn_logout), true);
  }

  /**
   * Clears queued countdown messages and stops the timer, so no tick is posted after the views are
   * gone.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    handler.removeCallbacksAndMessages(null);
    if (timer != null) {
      timer.cancel();
    }
  }

}
