/*
 * Collects a manual settlement order on one screen and sends it as service 7207. At startup it
 * seeds one empty cargo in a NiuDataParser, wires the views, and starts the 7203 sub-company
 * request. That reply leads to the 7206 platform-company and 7204 tax-rate requests, and
 * setResultJsonData uses their replies to set the default trustor, carrier and surtax rate, while
 * a 4080 reply adds server-defined extension rows. Pickers return through onActivityResult by
 * request code, and each of the four photo uploads returns as a 910 reply that adds an entry to
 * _hmData. Submitting runs the checks in doCommit; doService then rebuilds the cargo list from the
 * goods views, copies the form into the parser, adds the extension columns and sends the parser.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.json.Content;
import com.pelvomex.xiaoniuandroid.json.Header;
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.ExpansionFieldColumn;
import com.pelvomex.xiaoniuandroid.model.ExpansionFieldInfo;
import com.pelvomex.xiaoniuandroid.model.FieldEnumInfo;
import com.pelvomex.xiaoniuandroid.model.FreightInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.LocalAddressInfo;
import com.pelvomex.xiaoniuandroid.model.MemberInfo;
import com.pelvomex.xiaoniuandroid.model.MessageEventInfo;
import com.pelvomex.xiaoniuandroid.model.NiuFileInfo;
import com.pelvomex.xiaoniuandroid.model.OtherPhotoInfo;
import com.pelvomex.xiaoniuandroid.model.PaymentModeInfo;
import com.pelvomex.xiaoniuandroid.model.PriceModeInfo;
import com.pelvomex.xiaoniuandroid.model.QuotationInfo3;
import com.pelvomex.xiaoniuandroid.model.SettlemtTargetInfo;
import com.pelvomex.xiaoniuandroid.model.SubCompany;
import com.pelvomex.xiaoniuandroid.model.TaxChargeSettingDetail;
import com.pelvomex.xiaoniuandroid.model.TrustOrderCarDriverInfo;
import com.pelvomex.xiaoniuandroid.model.TrustOrderCarNumberInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.FileUpUtils;
import com.pelvomex.xiaoniuandroid.utils.IDCardUtil;
import com.pelvomex.xiaoniuandroid.utils.KeyboardBuilder;
import com.pelvomex.xiaoniuandroid.utils.LogUtils;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own OnClickListener, so a single switch on the view id in onClick handles
 * most row taps. The goods rows, the extension rows and the title-bar back and OK buttons install
 * their own anonymous listeners instead.
 */
public class CreateNewSettleOrderActivity extends NiuBaseActivity implements OnClickListener {
	/**
	 * Request codes passed to startActivityForResult, to the NiuApplication pickers or to
	 * NiuImager; onActivityResult switches on them, so each value must stay distinct within this
	 * screen, as all the values shown are. The two linkman codes, 0 and 1, appear there as literal
	 * case labels, so changing either value also means changing its label.
	 */
	final int REQUEST_CODE_CARGOTYPE = 24;
	private final int REQUEST_CODE_LINKMAN_FAHUOREN = 0;
	private final int REQUEST_CODE_LINKMAN_SHOUHUOREN = 1;
	private final int REQUEST_CODE_CITY_FAHUOREN = 2;
	private final int REQUEST_CODE_CITY_SHOUHUOREN = 3;
	private final int REQUEST_CODE_CITY_FAHUOREN_ADDRESS = 5;
	private final int REQUEST_CODE_CITY_SHOUHUOREN_ADDRESS = 6;
	private final int REQUEST_CODE_VALUATIONMODE = 8;
	private final int REQUEST_CODE_PAYMENTMODE = 9;
	private final int REQUEST_CODE_PODTYPE = 11;
	private final int REQUEST_CODE_ORDER_CONTRACT = 12;
	private final int REQUEST_CODE_SHOUFAHUODANWEI = 13;
	private final int REQUEST_CODE_FREQUENTADDRESS = 15;
	private final int REQUEST_CODE_FREQUENTADDREFH = 17;
	private static final int REQUEST_FREIGHT = 4;
	private final int REQUEST_CODE_ORDER_TYPE = 19;
	private final int REQUEST_CODE_COMPANY_LIST = 25;
	private final int REQUEST_CODE_CAR_NUMBER = 26;
	private final int REQUEST_CODE_CAR_DRIVER = 27;
	private final int REQUEST_CODE_SETTLE_OBJECT = 28;
	private static final int REQUEST_CODE_EXANPAND_FIELD = 21;
	private static final int REQUEST_CODE_IDFONT = 22;
	private final int REQUEST_CODE_CARRIER_COMPANY_LIST = 29;
	private static final int REQUEST_CODE_EXANPAND_FIELD_MULTISELECT = 23;
	private final int REQUEST_CODE_CASH_TYPE = 34;
	private final int REQUEST_CODE_COLLECT_TYPE = 35;
	private final int REQUEST_CODE_RECEIPT_TYPE = 36;
	/**
	 * Private-field tags sent with each fixed photo upload. The 910 reply echoes the tag in its
	 * header, which tells setResultJsonData which of the four slots the file belongs to. The same
	 * tag becomes the key in _hmData that doCommit checks before it allows a submit.
	 */
	private static final String bizGoodsFromID = "bizGoodsFromID";
	private static final String bizLoadingID = "bizLodingID";
	private static final String bizWarehousingFromID = "bizWarehousingFromID";
	private static final String bizUnlodingID = "bizUnlodingID";
	private static final int REQUEST_CODE_GOODS_FORM = 30;
	private static final int REQUEST_CODE_LOALING = 31;
	private static final int REQUEST_CODE_WAREHOUSING_FROM = 32;
	private static final int REQUEST_CODE_UNLOADING = 33;
	ArrayList<HashMap<String, Object>> arrPara = new ArrayList<HashMap<String, Object>>();
	/**
	 * Every value that is sent goes into this parser under a string key: onCreate seeds it, the
	 * pickers and time popups write into it, prepareSubmitOrderCreUpdData fills most keys, and
	 * doService sends the whole object.
	 */
	private NiuDataParser _orderNiuDataParse = null;
	private LocalAddressInfo localAddressInfo = null;

	private QuotationInfo3 _quotationInfo = null;

	private GoodsInfo _goodsInfo = null;   //货物信息

	LayoutInflater inflater;

	LinearLayout cargeInfoView;

	/**
	 * At startup this is the same list object that is stored under arrCargoInfo in the parser, and
	 * the delete icons remove entries from it by view position. creatArrCargInfo later replaces
	 * the parser entry with a fresh list built from the views, so after that this field no longer
	 * backs the data that is sent.
	 */
	ArrayList<CargoInfo> arrCargoInfo;

	/**
	 * Holds the imager of the extension image row that was built or clicked last; the click
	 * handler in creatLayout assigns its own row's imager here before it opens the menu.
	 */
	NiuImager _niuImagerIdFront = null;  //扩展字段图片

	private NiuItem vAddOrderTrustor = null;
	private NiuItem vAddOrderConsignor = null;
	private NiuItem carNumber = null;
	private NiuItem carDriver = null;
	private NiuItem settleObject = null;
	private NiuItem transTime = null;
	private NiuItem vAddOrderGoodsType = null;
	private NiuItem vAddOrderGoodsName = null;
	private NiuItem vAddOrderGoodsWeightOrVolume = null;
	private NiuItem vAddOrderGoodsQuantity = null;
	private NiuItem vAddOrderGoodsContract = null;
	private NiuItem vConsignorName = null;
	private NiuItem vConsignorMobile = null;
	private NiuItem vConsignorCity = null;
	private NiuItem vConsignorStreet = null;
	private NiuItem vDeliveryTime = null;
	private NiuItem addGoods = null;
	private NiuItem vConsigneeName = null;
	private NiuItem vConsigneeCompany = null;
	private NiuItem vConsignerCompany = null;
	private NiuItem vConsigneeMobile = null;
	private NiuItem vConsigneeCity = null;
	private NiuItem vConsigneeStreet = null;
	private NiuItem vArrivalTime = null;
	private NiuItem vPodType;
	private NiuItem outCode_edit = null;
	private NiuItem cashType;
	private NiuItem cashMoney;
	private NiuItem collectType;
	private NiuItem collectMoney;
	private NiuItem receiptType;
	private NiuItem receiptMoney;
	private NiuItem totalPayAmount;
	private NiuItem surtaxRate;           //加票率
	private MemberInfo addressMemberInfo;
	private LinearLayout expandLl;   //扩展字段位置
	private NiuItem consigneeIdcardNo;   //收货人身份证号
	private NiuItem consignorIdcardNo;  //发货人身份证号
	/**
	 * Holds the extension fields from the 4080 reply, in reply order. creatLayout adds one
	 * expandLl child per entry in the same order, and doCommit and addExpansionFieldColumn depend
	 * on that by pairing entry i with child i. It stays null when the reply has no content.
	 */
	ArrayList<ExpansionFieldInfo> resultListData;   //扩展字段

	private TrustOrderCarNumberInfo carNumberInfo;
	private TrustOrderCarDriverInfo carDriverInfo;
	/**
	 * Holds the settlement amount chosen in OrderContractActivity, truncated to two decimals.
	 * prepareSubmitOrderCreUpdData compares the payment sum against its money, but this object is
	 * never added to the list of payments that is sent.
	 */
	PaymentModeInfo paymentModeInfo = new PaymentModeInfo();
	/**
	 * Rebuilt on each submit attempt; when the amount check passes it holds the three entries for
	 * cash, collect and receipt, stored under arrPaymentModeInfo.
	 */
	List<PaymentModeInfo> paymentModeInfoList = new ArrayList<PaymentModeInfo>();
	LCProgressFlower dialog;

	/**
	 * Each new goods row overwrites these builders with its own, so they always refer to the
	 * keyboards of the most recently built row. The hide calls in hideniuKeyboard, onBackPressed
	 * and dispatchTouchEvent reach only those.
	 */
	private KeyboardBuilder builder;
	private KeyboardBuilder weightOrVolumeBuilder;
	private KeyboardBuilder volumeBuilder;
	//结算对象类型
	String waybillSettlementTargetType = "2741010";
	/**
	 * settlementId and waybillSettlementTargetType start from fixed values. Both are replaced from
	 * the settlement target that the user picks or that the 5020 reply matches.
	 */
	String settlementId = null;
	//交易对象
	ArrayList<SettlemtTargetInfo> settlemtTargetInfos;
	/**
	 * prepareSubmitOrderCreUpdData copies the account name, bank name, bank account, target type
	 * and target ID from this object into the order.
	 */
	private SettlemtTargetInfo settlemtTargetInfo;
	//平台公司ID
	private String platCompanyId = null;
	//委托人公司ID
	private String principalCompanyId = null;
	//委托人userId
	private String trustCompanyUserId;
	//承运人userID
	private String carrierUserID;
	/**
	 * Only the 7206 reply writes this, and it is null when that reply's companyID is JSON null.
	 * defaultGetRate copies it into platCompanyId, the rate company sent with 7204, for a no-car
	 * platform whose sub-company is not a platform sub-company.
	 */
	private String platformCompanyId = null;
	//常规费率
	private TaxChargeSettingDetail taxChargeSettingDetail;

	/**
	 * The 7203 reply sets this before 7206 is requested, and defaultGetRate runs only from the
	 * 7206 reply, so it receives the value loaded earlier in the same chain. Before that it is
	 * null, and the trustor check in onActivityResult tests for null before it uses it.
	 */
	private SubCompany subCompany;

	/**
	 * One imager for each fixed photo slot. The path returned for each slot is kept in the
	 * matching _str field, so that the 910 reply can decode a 600 by 600 preview from it after the
	 * upload.
	 */
	private NiuImager _niuImagerGoodsFrom = null;
	private NiuImager _niuImagerLoading = null;
	private NiuImager _niuImagerWarehousingFrom = null;
	private NiuImager _niuImagerUnloading = null;
	private String _strGoodsFromUrl = null;
	private String _strLoadingUrl = null;
	private String _strWarehousingFromUrl = null;
	private String _strUnloadingUrl = null;
	//已上传的照片信息
	private HashMap<String, Object> _hmData = new HashMap<>();

	/**
	 * Builds the initial order state before the views are wired: one empty cargo, weight valuation
	 * and the logistics-provider price mode. init then binds the views, one company type gets
	 * shipperInit, initData starts the network chain and getExpansionField asks for the
	 * server-defined fields.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settle_order_create_manual);
		inflater = LayoutInflater.from(this);
		//初始化货物信息

		_goodsInfo = new GoodsInfo();

		// The parser is built for service 7207, the create request sent by doService. It holds the
		// order data for the whole time the screen is open.
		_orderNiuDataParse = new NiuDataParser(7207);

		//创建货物信息
		ArrayList<CargoInfo> arrCargoInfo = new ArrayList<>();
		// The seeded cargo gets a list with a single AmountInfo in it; rows added later through
		// addSingleGoodsView start without one.
		ArrayList<AmountInfo> arrAmountInfo = new ArrayList<>();
		arrAmountInfo.add(new AmountInfo());
		CargoInfo cargoInfo = new CargoInfo();
		cargoInfo.setArrAmountInfo(arrAmountInfo);
		arrCargoInfo.add(cargoInfo);
		_orderNiuDataParse.setData("arrCargoInfo", arrCargoInfo);

		_orderNiuDataParse.setData("valuationMode", "1131000");//重量
		_orderNiuDataParse.setData("valuationModeDesc", getResources().getString(R.string.desc_heavy_cargo));

		_orderNiuDataParse.setData("priceMode", PriceModeInfo.logistics_provider_price);

		// The field is read back from the parser so that the field and the parser entry are the
		// same list. This must run before init, because init passes the field to addGoodsItem to
		// draw the first goods row.
		this.arrCargoInfo = (ArrayList<CargoInfo>) _orderNiuDataParse.getDataByKey("arrCargoInfo");

		expandLl = (LinearLayout) findViewById(R.id.expandLl);

		// The upload dialog is created once and reused: each photo result shows it, and the 910
		// reply dismisses it.
		dialog = Utils.showLoadingDialog("正在上传图片", this);
		init();
		if (NiuApplication.getInstance().getCompanyInfo().getCompanyType().equals("2541010")) {
			shipperInit();
		}
		// initData starts the 7203, 7206 and 7204 chain. The trustor, carrier and surtax rate get
		// their defaults only when those replies arrive, so they can fill the rows that
		// shipperInit cleared a moment earlier.
		initData();
		getExpansionField();   //获取扩展字段

		HashMap<String, Object> _hmfromListPara1 = new HashMap<>();
		_hmfromListPara1.put("type", "transport_mode");
		arrPara.add(_hmfromListPara1);
	}
	/**
	 * Clears the trustor and carrier rows, makes both pickable and shows the two ID number rows.
	 * doCommit validates those ID rows whenever they are filled in.
	 */
	private void shipperInit() {
		setOrderStyle();  //货主
		consigneeIdcardNo.setVisibility(View.VISIBLE);
		consignorIdcardNo.setVisibility(View.VISIBLE);
	}

	/**
	 * Sends the current company ID as service 7203; the reply handler in setResultJsonData stores
	 * the sub-company and then calls getPlatformCompany.
	 */
	private void getSubCompany(String companyId) {
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(7203, this);
		niuAsyncHttp.doCommunicate(companyId);
	}

	/**
	 * The 7206 reply supplies platformCompanyId and then triggers defaultGetRate, followed by
	 * getRate.
	 */
	private void getPlatformCompany(String companyId) {
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(7206, this);
		niuAsyncHttp.doCommunicate(companyId);
	}

	/**
	 * Fills the default parties from the loaded company data. In the first branch the current
	 * company is the carrier and rate company, the trustor is left to the user and the principal
	 * is empty. Otherwise the current company is a fixed trustor and principal, and the
	 * sub-company is the carrier and rate company. getRate, called right after, sends the
	 * platCompanyId and principalCompanyId set here.
	 */
	private void defaultGetRate(SubCompany subCompany) {
		boolean isNoCarCarrierPlatform = NiuApplication.getInstance().getCompanyInfo().isNoCarCarrierPlatform();
		String companyType = NiuApplication.getInstance().getCompanyInfo().getCompanyType();

		if (isNoCarCarrierPlatform || subCompany.isPlatformSubCompany() || companyType.equals("2541020")) {
			//当前公司默认为承运人
			vAddOrderConsignor.setExtContent(NiuApplication.getInstance().getCompanyInfo().getCompanyName());
			vAddOrderConsignor.setTag(NiuApplication.getInstance().getCurrentUserCompanyID());
			carrierUserID = NiuApplication.getInstance().getUserInfo().getUserID();
			principalCompanyId = "";
			platCompanyId = NiuApplication.getInstance().getCurrentUserCompanyID();
			// For a no-car platform whose sub-company is not a platform sub-company, the surtax
			// rate is locked. The rate lookup then uses the platform company from service 7206.
			if (isNoCarCarrierPlatform && !subCompany.isPlatformSubCompany()) {
				surtaxRate.setEditEnabled(false);
				platCompanyId = platformCompanyId;
			}
		} else {
			//默认托运人为当前公司，承运人为子公司
			vAddOrderTrustor.setExtContent(NiuApplication.getInstance().getCompanyInfo().getCompanyName());
			vAddOrderTrustor.setTag(NiuApplication.getInstance().getCurrentUserCompanyID());
			trustCompanyUserId = NiuApplication.getInstance().getUserInfo().getUserID();

			//设置托运人 不可修改
			vAddOrderTrustor.setOperationIcon(-1);
			// Removing the icon and the clickable state stops taps from opening the trustor
			// picker, so the trustor stays the current company.
			vAddOrderTrustor.setClickable(false);

			vAddOrderConsignor.setExtContent(subCompany.getCompanyName());
			vAddOrderConsignor.setTag(subCompany.getCompanyID());
			carrierUserID = subCompany.getCompanyAdmin(); //承运人
			platCompanyId = subCompany.getCompanyID();
			principalCompanyId = NiuApplication.getInstance().getCurrentUserCompanyID();
			//加票率 不可修改
			surtaxRate.setEditEnabled(false);
		}
		// The final if/else sets the surtax field's state and overrides the calls above it. The
		// field is disabled only when the company type is one of the two listed codes and neither
		// platform flag holds; in every other case it is enabled, so a no-car platform always ends
		// up enabled here.
		boolean isHideSurtax = !isNoCarCarrierPlatform && !subCompany.isPlatformSubCompany();

		if ((companyType.equals("2541020") || companyType.equals("2541010")) && isHideSurtax) {
			surtaxRate.setEditEnabled(false);
		} else {
			surtaxRate.setEditEnabled(true);
		}
	}

	private void getRate() {
		// Asks service 7204 for the tax settings of the current principalCompanyId and
		// platCompanyId pair, for the same document type that the extension-field request uses. It
		// is called after the defaults are set and again after each trustor or carrier pick, so
		// taxChargeSettingDetail and the surtax text follow the latest pair.
		NiuDataParser dataParser = new NiuDataParser(7204);
		dataParser.setData("principalCompanyId", principalCompanyId);//委托人公司
		dataParser.setData("platCompanyId", platCompanyId);
		dataParser.setData("settleDocumentType", "1133280");//结算类型
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(7204, this);
		niuAsyncHttp.doCommunicate(dataParser.getData());
	}


	//获取交易对象
	private void getSettlemtTargetInfos() {
		// Sends the chosen vehicle's ID, or an empty string before any vehicle is picked, together
		// with the driver row's tag. The 5020 reply then selects the target whose ID equals that
		// driver tag.
		NiuDataParser dataParser = new NiuDataParser(5020);
		dataParser.setData("vehiclesID", carNumberInfo == null ? "" : carNumberInfo.getVehicleID());
		dataParser.setData("chiefDriverID", carDriver.getTag());
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(5020, this);
		niuAsyncHttp.doCommunicate(dataParser.getData());
	}

	//扩展字段请求
	private void getExpansionField() {
		// Requests the extension fields for this document type and the current company;
		// creatLayout builds their rows when the 4080 reply arrives, after init has already run.
		NiuDataParser dataParser = new NiuDataParser(4080);
		dataParser.setData("documentType", "1133280");
		dataParser.setData("companyID", NiuApplication.getInstance().getCurrentUserCompanyID());
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(4080, this);
		niuAsyncHttp.doCommunicate(dataParser.getData());
	}

	public void init() {
		// Binds every NiuItem and registers this activity as the click handler for the rows that
		// onClick handles. It also sets fixed defaults for the three payment types, draws the
		// first goods row and adds the watchers that recompute the payment total. It runs once
		// from onCreate, before any network reply, so the views exist by the time replies arrive.
		TextView tv_title = (TextView) findViewById(R.id.activity_title);
		tv_title.setText(getTitle());
		View vBack = findViewById(R.id.btn_back_activity);
		// The title-bar back button finishes with a slide-down animation, while onBackPressed
		// finishes without one.
		vBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				CreateNewSettleOrderActivity.this.finish();
				CreateNewSettleOrderActivity.this.overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
			}
		});
		View vOk = findViewById(R.id.btn_ok_activity);

		vAddOrderTrustor = (NiuItem) findViewById(R.id.AddOrderTrustor);
		consigneeIdcardNo = (NiuItem) findViewById(R.id.consigneeIdcardNo);
		consignorIdcardNo = (NiuItem) findViewById(R.id.consignorIdcardNo);
		//委托人公司
		vAddOrderTrustor.setOnClickListener(this);

		vAddOrderConsignor = (NiuItem) findViewById(R.id.niAddOrderConsignor);
		carNumber = (NiuItem) findViewById(R.id.carNumber);
		carDriver = (NiuItem) findViewById(R.id.carDriver);
		carNumber.setOnClickListener(this);
		carDriver.setOnClickListener(this);

		settleObject = (NiuItem) findViewById(R.id.settleObject);
		settleObject.setOnClickListener(this);

		transTime = (NiuItem) findViewById(R.id.transTime);
		vConsignorName = (NiuItem) findViewById(R.id.ConsignorName);
		vConsignorMobile = (NiuItem) findViewById(R.id.ConsignorMobile);
		vConsignorCity = (NiuItem) findViewById(R.id.ConsignorCity);
		vConsignorStreet = (NiuItem) findViewById(R.id.ConsignorStreet);
		vDeliveryTime = (NiuItem) findViewById(R.id.DeliveryTime);
		findViewById(R.id.ConsigneeCompany).setOnClickListener(this);
		findViewById(R.id.ConsignerCompany).setOnClickListener(this);
		vConsigneeName = (NiuItem) findViewById(R.id.ConsigneeName);
		vConsigneeCompany = (NiuItem) findViewById(R.id.ConsigneeCompany);
		vConsignerCompany = (NiuItem) findViewById(R.id.ConsignerCompany);
		vConsigneeMobile = (NiuItem) findViewById(R.id.ConsigneeMobile);
		vConsigneeCity = (NiuItem) findViewById(R.id.ConsigneeCity);
		vConsigneeStreet = (NiuItem) findViewById(R.id.ConsigneeStreet);
		vArrivalTime = (NiuItem) findViewById(R.id.ArrivalTime);
		//计价方式
		vAddOrderGoodsType = (NiuItem) findViewById(R.id.ValuationMode);
		//结算金额事件
		vAddOrderGoodsContract = (NiuItem) findViewById(R.id.OrderContract);
		//回单类型
		vPodType = (NiuItem) findViewById(R.id.PodType);
		//外部订单编号
		outCode_edit = (NiuItem) findViewById(R.id.outCode_edit);
		//加票率
		surtaxRate = (NiuItem) findViewById(R.id.surtaxRate);
		vAddOrderConsignor.setOnClickListener(this);
		vAddOrderGoodsType.setExtContent("重量");
		// Only the icon inside each name row opens the contact picker. The chosen linkman returns
		// under request code 0 for the consignor or 1 for the consignee.
		vConsignorName._operationIcon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				NiuApplication app = (NiuApplication) getApplication();
				app.getLinkman(CreateNewSettleOrderActivity.this, REQUEST_CODE_LINKMAN_FAHUOREN);
			}
		});
		vConsigneeName._operationIcon.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				NiuApplication app = (NiuApplication) getApplication();
				app.getLinkman(CreateNewSettleOrderActivity.this, REQUEST_CODE_LINKMAN_SHOUHUOREN);
			}
		});
		// Without the Q020020 permission both submit buttons are hidden, and doCommit cannot be
		// reached from this screen. The OK button calls doCommit directly, while btnCreateAdd goes
		// through onClick, which clears paymentModeInfoList first. prepareSubmitOrderCreUpdData
		// clears the list again, so both paths build it from empty.
		if (Utils.isAuth("Q020020")) {
			View vResume = findViewById(R.id.btnCreateAdd);
			vResume.setVisibility(View.VISIBLE);
			vOk.setVisibility(View.VISIBLE);
			vResume.setOnClickListener(this);
			vOk.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					doCommit();
				}
			});
		} else {
			vOk.setVisibility(View.GONE);
			findViewById(R.id.btnCreateAdd).setVisibility(View.GONE);
		}
		//发货地点
		vConsignorStreet.setOnClickListener(this);
		vConsigneeStreet.setOnClickListener(this);

		vConsignorCity.setOnClickListener(this);
		transTime.setOnClickListener(this);
		vDeliveryTime.setOnClickListener(this);
		vConsigneeCity.setOnClickListener(this);
		vArrivalTime.setOnClickListener(this);
		vAddOrderGoodsType.setOnClickListener(this);
		vAddOrderGoodsContract.setOnClickListener(this);
		// With Utils.bindLian set, two receipt types are preselected and stored in the parser. The
		// row then gets no listener, so the PodType case in onClick cannot be reached from it.
		if (Utils.bindLian) {
			ArrayList<String> unselectData = new ArrayList<>();
			unselectData.add("2001000");
			unselectData.add("2001010");
			vPodType.setExtContent("发货单（客户文件）、货物托运单");
			_orderNiuDataParse.setData("arrPodType", unselectData);
		} else {
			vPodType.setOnClickListener(this);
		}


		// Each fixed photo imager carries its own request code, so onActivityResult can tell the
		// four photos apart and upload each one under its own tag.
		_niuImagerGoodsFrom = new NiuImager(this, REQUEST_CODE_GOODS_FORM);
		_niuImagerLoading = new NiuImager(this, REQUEST_CODE_LOALING);
		_niuImagerWarehousingFrom = new NiuImager(this, REQUEST_CODE_WAREHOUSING_FROM);
		_niuImagerUnloading = new NiuImager(this, REQUEST_CODE_UNLOADING);
		findViewById(R.id.rlGoodsForm).setOnClickListener(this);
		findViewById(R.id.rlLoading).setOnClickListener(this);

		findViewById(R.id.rlWareHousing).setOnClickListener(this);

		findViewById(R.id.rlUnloading).setOnClickListener(this);

		addGoods = (NiuItem) findViewById(R.id.addGoods);
		addGoods.setOnClickListener(this);
		cargeInfoView = (LinearLayout) findViewById(R.id.cargeInfoView);
		// Draws one view for each cargo already in the list; at startup that is only the seeded
		// cargo.
		addGoodsItem(arrCargoInfo);

		cashType = (NiuItem) findViewById(R.id.cashType);
		cashType.setOnClickListener(this);
		// Each of the three payment types starts with a fixed voucher-type tag and label.
		// prepareSubmitOrderCreUpdData sends the tag, and a pick in onActivityResult replaces both
		// the tag and the label.
		cashType.setTag("2413020");
		cashType.setExtContent("加油卡");
		cashMoney = (NiuItem) findViewById(R.id.cashMoney);

		collectType = (NiuItem) findViewById(R.id.collectType);
		collectType.setOnClickListener(this);
		collectType.setTag("2413010");
		collectType.setExtContent("银行");
		collectMoney = (NiuItem) findViewById(R.id.collectMoney);

		receiptType = (NiuItem) findViewById(R.id.receiptType);
		receiptType.setOnClickListener(this);
		receiptType.setTag("2413010");
		receiptType.setExtContent("银行");
		receiptMoney = (NiuItem) findViewById(R.id.receiptMoney);
		totalPayAmount = (NiuItem) findViewById(R.id.totalPayAmount);
		// onTextChanged fires on every edit, including the receipt amount that is filled in after
		// the settlement amount is chosen, so the displayed total always matches the three fields.
		cashMoney.getEditText().addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				calTotalPayAmount();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		collectMoney.getEditText().addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				calTotalPayAmount();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		receiptMoney.getEditText().addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				calTotalPayAmount();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * This sums the three payment amounts, skipping blank fields, and truncates to two decimals.
	 * For example, 10.005 + 5 gives 15.00. It runs on every keystroke, and text that is not a
	 * number, such as a lone ".", counts as zero.
	 */
	private void calTotalPayAmount() {
		BigDecimal money = new BigDecimal("0");
		if (!TextUtils.isEmpty(cashMoney.getEditContent().trim())) {
			money = money.add(parseAmount(cashMoney.getEditContent()));
		}
		if (!TextUtils.isEmpty(collectMoney.getEditContent().trim())) {
			money = money.add(parseAmount(collectMoney.getEditContent()));
		}
		if (!TextUtils.isEmpty(receiptMoney.getEditContent().trim())) {
			money = money.add(parseAmount(receiptMoney.getEditContent()));
		}
		money = money.setScale(2, BigDecimal.ROUND_DOWN);
		totalPayAmount.setExtContent(money.toString());
	}

	/**
	 * Trims before parsing so surrounding spaces do not raise an exception. The live total and
	 * prepareSubmitOrderCreUpdData both use this method, so both treat non-numeric text the same
	 * way.
	 */
	private static BigDecimal parseAmount(String text) {
		try {
			return new BigDecimal(text.trim());
		} catch (NumberFormatException e) {
			return BigDecimal.ZERO;
		}
	}

	/**
	 * Inflates one goods row per cargo and appends it to cargeInfoView. Only the row at position 0
	 * hides its delete icon, so the first drawn row cannot be removed. The cargo type starts as
	 * the tag shown as 其他 until the user picks another.
	 */
	private void addGoodsItem(ArrayList<CargoInfo> arrCargoInfo) {
		for (int i = 0; i < arrCargoInfo.size(); i++) {
			final CargoInfo cargoInfo = arrCargoInfo.get(i);
			View vgoods = inflater.inflate(R.layout.goods_creat_item, null);

			TextView tvIndex = (TextView) vgoods.findViewById(R.id.tvIndex);

			NiuItem modelDesc = (NiuItem) vgoods.findViewById(R.id.modelDesc);
			NiuItem CargoName = (NiuItem) vgoods.findViewById(R.id.CargoName);
			NiuItem WeightOrVolume = (NiuItem) vgoods.findViewById(R.id.WeightOrVolume);
			NiuItem volume = (NiuItem) vgoods.findViewById(R.id.volume);
			NiuItem Quantity = (NiuItem) vgoods.findViewById(R.id.Quantity);
			NiuItem goodsNo = (NiuItem) vgoods.findViewById(R.id.goodsNo);
			NiuItem cargoType = (NiuItem) vgoods.findViewById(R.id.cargoType);
			cargoType.setExtContent("其他");
			cargoType.setTag("4590280");
			final ImageView ivDel = (ImageView) vgoods.findViewById(R.id.ivDel);
			if (i == 0) {
				ivDel.setVisibility(View.GONE);
			}
			tvIndex.setText("货物");
			//重量
			weightOrVolumeBuilder = new KeyboardBuilder(this, WeightOrVolume, R.xml.niuheavykeyboard);
			//体积
			volumeBuilder = new KeyboardBuilder(this, volume, R.xml.niuvolumekeyboard);

			weightOrVolumeBuilder.registerEditText((EditText) WeightOrVolume._edit);
			volumeBuilder.registerEditText((EditText) volume._edit);


			builder = new KeyboardBuilder(this, Quantity, R.xml.niuquantitykeyboard);  //数量
			builder.registerEditText((EditText) Quantity._edit);
			cargoType.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					NiuApplication app = (NiuApplication) getApplication();
					ArrayList<HashMap<String, Object>> arrPara = new ArrayList<HashMap<String, Object>>();
					HashMap<String, Object> _hmfromListPara1 = new HashMap<>();
					_hmfromListPara1.put("type", "cargo_type");
					arrPara.add(_hmfromListPara1);
					// The row's position, read with indexOfChild when it is clicked, travels with
					// the picker and comes back as INDEX. The chosen type therefore lands on the
					// right row even after earlier rows were deleted.
					app.getDictSelectedItemByNetworkWithIndex(CreateNewSettleOrderActivity.this, true, "cargo_type", null, arrPara, "", REQUEST_CODE_CARGOTYPE, cargeInfoView.indexOfChild(vgoods));
				}
			});

			//删除货物
			ivDel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The list entry is removed at the view's current position before the view
					// itself goes. Removing the view first would make indexOfChild return -1, and
					// removing index -1 from the list throws.
					CreateNewSettleOrderActivity.this.arrCargoInfo.remove(cargeInfoView.indexOfChild(vgoods));
					cargeInfoView.removeView(vgoods);
				}
			});
			cargeInfoView.addView(vgoods);
		}
	}

	//添加货物
	private void addSingleGoodsView() {
		//注册数据源
		arrCargoInfo.add(new CargoInfo());

		// A new row matches addGoodsItem except that its delete icon is always shown. The empty
		// CargoInfo added to the list just before keeps list positions in step with view
		// positions, and the delete handler relies on that.
		View vgoods = inflater.inflate(R.layout.goods_creat_item, null);

		TextView tvIndex = (TextView) vgoods.findViewById(R.id.tvIndex);
		NiuItem modelDesc = (NiuItem) vgoods.findViewById(R.id.modelDesc);
		NiuItem CargoName = (NiuItem) vgoods.findViewById(R.id.CargoName);
		NiuItem WeightOrVolume = (NiuItem) vgoods.findViewById(R.id.WeightOrVolume);
		NiuItem volume = (NiuItem) vgoods.findViewById(R.id.volume);
		NiuItem Quantity = (NiuItem) vgoods.findViewById(R.id.Quantity);
		NiuItem goodsNo = (NiuItem) vgoods.findViewById(R.id.goodsNo);
		NiuItem cargoType = (NiuItem) vgoods.findViewById(R.id.cargoType);
		cargoType.setExtContent("其他");
		cargoType.setTag("4590280");
		tvIndex.setText("货物");
		final ImageView ivDel = (ImageView) vgoods.findViewById(R.id.ivDel);
		//重量
		weightOrVolumeBuilder = new KeyboardBuilder(this, WeightOrVolume, R.xml.niuheavykeyboard);
		//体积
		volumeBuilder = new KeyboardBuilder(this, volume, R.xml.niuvolumekeyboard);

		weightOrVolumeBuilder.registerEditText((EditText) WeightOrVolume._edit);
		volumeBuilder.registerEditText((EditText) volume._edit);

		//数量
		builder = new KeyboardBuilder(this, Quantity, R.xml.niuquantitykeyboard);
		builder.registerEditText((EditText) Quantity._edit);
		cargoType.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				NiuApplication app = (NiuApplication) getApplication();
				ArrayList<HashMap<String, Object>> arrPara = new ArrayList<HashMap<String, Object>>();
				HashMap<String, Object> _hmfromListPara1 = new HashMap<>();
				_hmfromListPara1.put("type", "cargo_type");
				arrPara.add(_hmfromListPara1);
				app.getDictSelectedItemByNetworkWithIndex(CreateNewSettleOrderActivity.this, true, "cargo_type", null, arrPara, "", REQUEST_CODE_CARGOTYPE, cargeInfoView.indexOfChild(vgoods));
			}
		});

		//删除货物
		ivDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				arrCargoInfo.remove(cargeInfoView.indexOfChild(vgoods));
				cargeInfoView.removeView(vgoods);
			}
		});
		cargeInfoView.addView(vgoods);
	}

	public void initData() {
		// Starts the startup request chain with the current company's ID.
		getSubCompany(NiuApplication.getInstance().getCurrentUserCompanyID());
	}

	@Override
	public void onClick(View v) {
		// Each picker row starts an activity or a NiuApplication dictionary picker. Its result
		// comes back through onActivityResult under the request code passed here, and a return
		// inside a case leaves onClick without opening anything.
		switch (v.getId()) {
			case R.id.btn_save_activity:
				paymentModeInfoList.clear();
				doCommit();
				break;
			case R.id.btnCreateAdd:
				paymentModeInfoList.clear();
				doCommit();
				break;
			case R.id.AddOrderTrustor: //托运人
				Intent intent4 = new Intent(this, CreateTrustOrderCompanySelectorActivity.class);
				// The extra keyed by this class's simple name marks which caller opened the shared
				// selector screen.
				intent4.putExtra(CreateNewSettleOrderActivity.class.getSimpleName(), true);  //跳转区分
				startActivityForResult(intent4, REQUEST_CODE_COMPANY_LIST);
				break;
			case R.id.carNumber:  //选择车辆
				Intent carNumberIntent = new Intent(this, CreateTrustOrderCarNumberSelectorActivity.class);
				carNumberIntent.putExtra(CreateNewSettleOrderActivity.class.getSimpleName(), true);
				startActivityForResult(carNumberIntent, REQUEST_CODE_CAR_NUMBER);
				break;
			case R.id.carDriver:  //选择司机
				Intent carDriverIntent = new Intent(this, CreateTrustOrderCarDriverSelectorActivity.class);
				carDriverIntent.putExtra(CreateNewSettleOrderActivity.class.getSimpleName(), true);
				carDriverIntent.putExtra("companyId", NiuApplication.getInstance().getCompanyInfo().getCompanyID());
				startActivityForResult(carDriverIntent, REQUEST_CODE_CAR_DRIVER);

				break;
			case R.id.niAddOrderConsignor://承运人
				Intent intent5 = new Intent(this, CreateTrustOrderCompanySelectorActivity.class);
				intent5.putExtra("memberType", false);
				intent5.putExtra(CreateNewSettleOrderActivity.class.getSimpleName(), true);
				startActivityForResult(intent5, REQUEST_CODE_CARRIER_COMPANY_LIST);
				break;

			case R.id.addGoods:
				addSingleGoodsView();
				break;

			case R.id.ValuationMode:
				NiuApplication app3 = (NiuApplication) getApplication();   //计价方式
				// The picker receives the current valuation mode ID from the parser along with the
				// request code.
				app3.getDictSelectedItem(this, true, "valuation_mode", _orderNiuDataParse.getDataByKey("valuationMode").toString(), REQUEST_CODE_VALUATIONMODE);
				break;

			case R.id.OrderContract:    //结算金额
				// The amount button needs a nonzero total for the current valuation mode.
				// orderContract sums the rows, and a zero total shows a hint naming what is
				// missing. For example, in weight mode, rows of 2.5 and 3 give 5.5, which is
				// passed to OrderContractActivity as weightOrVolume. A zero total in any mode
				// other than the three listed opens nothing and shows no hint.
				BigDecimal contract = orderContract((String) _orderNiuDataParse.getDataByKey("valuationMode"));

				if (contract.equals(BigDecimal.ZERO)) {
					String valuationMode = (String) _orderNiuDataParse.getDataByKey("valuationMode");
					if (valuationMode.equals("1131010")) {
						ToastUtils.showToast("请填写体积");
						return;
					} else if (valuationMode.equals("1131000")) {
						ToastUtils.showToast("请填写重量");
						return;
					} else if (valuationMode.equals("1131020")) {
						ToastUtils.showToast("请填写数量");
						return;
					}
				} else {
					Intent intent = new Intent(this, OrderContractActivity.class);
					intent.putExtra("weightOrVolume", contract.toString());
					startActivityForResult(intent, REQUEST_CODE_ORDER_CONTRACT);
				}

				break;
			case R.id.PodType:  //回单类型
				// The receipt type IDs already stored in the parser are passed to the multi-select
				// picker.
				ArrayList<String> unselectData = (ArrayList<String>) _orderNiuDataParse.getDataByKey("arrPodType");
				NiuApplication app5 = (NiuApplication) getApplication();
				app5.getDictSelectedItem(this, false, "pod_type", unselectData, REQUEST_CODE_PODTYPE);
				break;
			//发货单位
			case R.id.ConsignerCompany:


				// Both company rows open the same frequent-address list with the same member type
				// and title. Only the request code differs, and it decides whether the result
				// fills the consignor side or the consignee side.
				Intent addressIntent3 = new Intent(this, FrequentAddressActivity.class);
				addressIntent3.putExtra("memberType", "2505020");
				addressIntent3.putExtra("title", "常用收发货单位");
				startActivityForResult(addressIntent3, REQUEST_CODE_FREQUENTADDREFH);
				break;
			case R.id.ConsigneeCompany:    //收货单位
				Intent addressIntent2 = new Intent(this, FrequentAddressActivity.class);
				addressIntent2.putExtra("memberType", "2505020");
				addressIntent2.putExtra("title", "常用收发货单位");
				startActivityForResult(addressIntent2, REQUEST_CODE_FREQUENTADDRESS);
				break;
			case R.id.ArrivalTime:
				// Each time popup writes minute-precision text to its row and to a parser key.
				// prepareSubmitOrderCreUpdData later overwrites salesTime and deliveryDate with
				// ':00' appended, and builds destinationDate from arrivalDate in the same way.
				new SelectDateTimePopWin(CreateNewSettleOrderActivity.this, vArrivalTime.getContentText(),
						findViewById(R.id.container), "yyyy-MM-dd HH:mm") {
					@Override
					public void returnDate(String date) {
						vArrivalTime.setContents(date, false);
						_orderNiuDataParse.setData("arrivalDate", date);
					}
				};
				break;

			case R.id.DeliveryTime:
				new SelectDateTimePopWin(CreateNewSettleOrderActivity.this, vDeliveryTime.getContentText(),
						findViewById(R.id.container), "yyyy-MM-dd HH:mm") {
					@Override
					public void returnDate(String date) {
						vDeliveryTime.setContents(date, false);
						_orderNiuDataParse.setData("deliveryDate", date);
					}
				};
				break;

			case R.id.transTime:
				new SelectDateTimePopWin(CreateNewSettleOrderActivity.this, transTime.getContentText(),
						findViewById(R.id.container), "yyyy-MM-dd HH:mm") {
					@Override
					public void returnDate(String date) {
						transTime.setContents(date, false);
						_orderNiuDataParse.setData("salesTime", date);
					}

				};
				break;

			case R.id.ConsignorCity:
				NiuApplication app2 = (NiuApplication) getApplication();
				// Both city rows use the same city picker, and the request code routes the
				// returned name and code to the right row.
				app2.getCity(this, 3, true, REQUEST_CODE_CITY_FAHUOREN); //用来返回数据的code值
				//请求获取城市信息
				break;

			case R.id.ConsigneeCity:
				NiuApplication app = (NiuApplication) getApplication();
				app.getCity(this, 3, true, REQUEST_CODE_CITY_SHOUHUOREN);
				break;
			case R.id.ConsignorStreet:   //发货地址
				Intent addressIntent = new Intent(this, LocalDataActivity.class);
				// When a street is present, the address screen gets the city text followed by the
				// trimmed street; otherwise it gets the trimmed street, which is empty. The from
				// value matches the one later passed to Utils.addAddressToLocal for the same side:
				// 2 for the consignor, 1 for the consignee.
				addressIntent.putExtra("address", !TextUtils.isEmpty(vConsignorStreet.getContentText().toString().trim()) ?
						vConsignorCity.getContentText() + vConsignorStreet.getContentText().toString().trim() : vConsignorStreet.getContentText().toString().trim());
				addressIntent.putExtra("from", "2");
				startActivityForResult(addressIntent, REQUEST_CODE_CITY_FAHUOREN_ADDRESS);
				break;
			case R.id.ConsigneeStreet:   //收货地址
				Intent addressIntents = new Intent(this, LocalDataActivity.class);
				addressIntents.putExtra("address", !TextUtils.isEmpty(vConsigneeStreet.getContentText().toString().trim()) ?
						vConsigneeCity.getContentText() + vConsigneeStreet.getContentText().toString().trim() : vConsigneeStreet.getContentText().toString().trim());
				addressIntents.putExtra("from", "1");
				startActivityForResult(addressIntents, REQUEST_CODE_CITY_SHOUHUOREN_ADDRESS);
				break;
			case R.id.cashType:
				// A payment type can be changed only once a settlement amount is shown. The
				// current tag is passed to the picker, and the result also enables the matching
				// amount field.
				if (TextUtils.isEmpty(vAddOrderGoodsContract.getExtContentText())) {
					ToastUtils.showToast("请填写结算金额");
					return;
				}

				String cashModeId = (String) cashType.getTag();
				NiuApplication app1 = (NiuApplication) getApplication();
				app1.getDictSelectedItem(this, true, "cash_mode", cashModeId, REQUEST_CODE_CASH_TYPE);
				break;
			case R.id.collectType:
				if (TextUtils.isEmpty(vAddOrderGoodsContract.getExtContentText())) {
					ToastUtils.showToast("请填写结算金额");
					return;
				}
				String collectModeId = (String) collectType.getTag();
				NiuApplication app6 = (NiuApplication) getApplication();
				app6.getDictSelectedItem(this, true, "collect_mode", collectModeId, REQUEST_CODE_COLLECT_TYPE);
				break;
			case R.id.receiptType:
				if (TextUtils.isEmpty(vAddOrderGoodsContract.getExtContentText())) {
					ToastUtils.showToast("请填写结算金额");
					return;
				}
				String receiptModeId = (String) receiptType.getTag();
				NiuApplication app7 = (NiuApplication) getApplication();
				app7.getDictSelectedItem(this, true, "receipt_mode", receiptModeId, REQUEST_CODE_RECEIPT_TYPE);
				break;

			case R.id.rlGoodsForm:   //提货单
				// Each photo row opens its own imager menu, and the chosen image returns under
				// that imager's request code.
				_niuImagerGoodsFrom.popImagerMenu();
				break;
			case R.id.rlLoading:
				_niuImagerLoading.popImagerMenu();
				break;

			case R.id.rlWareHousing:
				_niuImagerWarehousingFrom.popImagerMenu();
				break;
			case R.id.rlUnloading:
				_niuImagerUnloading.popImagerMenu();
				break;
			case R.id.settleObject:
				//根据车主车辆获取结算对象
				ArrayList<HashMap<String, Object>> arrayList = new ArrayList<>();
				HashMap<String, Object> map = new HashMap<>();
				if (carNumberInfo != null) {
					map.put("vehiclesID", carNumberInfo.getVehicleID());
					if (carNumberInfo.getDriverID() != null) {
						map.put("chiefDriverID", carNumberInfo.getDriverID());
					}
				}
				if (carDriverInfo != null) {
					map.put("chiefDriverID", carDriverInfo.getDriverID());
				}
				arrayList.add(map);
				NiuApplication.getInstance().getDictSelectedItemByNetwork(
						this,
						true,
						"settle_select",
						arrayList,
						"",
						REQUEST_CODE_SETTLE_OBJECT);
				break;
		}

	}

	private BigDecimal orderContract(String mode) {
		// Sums weight, volume and quantity across all goods views, skipping blank fields, and
		// returns the sum that matches the mode; any other mode returns zero. It reads the views,
		// not arrCargoInfo, so it counts exactly what is on screen.
		BigDecimal weight = BigDecimal.valueOf(0l);   //累加货物重量
		BigDecimal volume = BigDecimal.valueOf(0l);   //累加货物体积
		BigDecimal quantity = BigDecimal.valueOf(0l); //累加货物数量

		for (int i = 0; i < cargeInfoView.getChildCount(); i++) {
			CargoInfo cargoInfo = new CargoInfo();
			View view = cargeInfoView.getChildAt(i);
			NiuItem WeightOrVolume = (NiuItem) view.findViewById(R.id.WeightOrVolume);
			NiuItem Volume = (NiuItem) view.findViewById(R.id.volume);
			NiuItem Quantity = (NiuItem) view.findViewById(R.id.Quantity);

			if (!TextUtils.isEmpty(WeightOrVolume.getEditContent().toString().trim())) {   //货物重量

				weight = weight.add(new BigDecimal(WeightOrVolume.getEditContent().toString().trim()));
			}
			if (!TextUtils.isEmpty(Volume.getEditContent().toString().trim())) {   //货物体积
				volume = volume.add(new BigDecimal(Volume.getEditContent().toString().trim()));
			}
			if (!TextUtils.isEmpty(Quantity.getEditContent().toString().trim())) {   //货物数量
				quantity = quantity.add(new BigDecimal(Quantity.getEditContent().toString().trim()));
			}


		}

		if (mode.equals("1131000")) {
			return weight;
		}
		if (mode.equals("1131010")) {
			return volume;
		}
		if (mode.equals("1131020")) {
			return quantity;
		}

		return BigDecimal.valueOf(0l);
	}

	private void doCommit() {
		// Runs the checks in order and stops at the first failure with a toast: the required
		// fields through ViewUtils.doVerify, the order of the times, required extension photos,
		// the ID numbers and finally the four fixed photos. doService runs only when all of them
		// pass, and it has further checks of its own.
		if (ViewUtils.doVerify(CreateNewSettleOrderActivity.this)) {
			//时间先后关系验证
			int compareResult = DateUtils.compare_date(vDeliveryTime.getContentText() + ":00", transTime.getContentText() + ":00");
			if (compareResult < 1) {
				ToastUtils.showToast("发货时间不能早于或等于交易时间");
				return;
			}
			// This second check compares milliseconds directly and rejects gaps under 2000. Both
			// times end in ':00', so two different minutes are at least 60000 ms apart, and a
			// delivery time one minute or more after the trade time passes. A parse failure is
			// only printed, and the submit goes on.
			try {
				SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date arrivalDate = df.parse(vDeliveryTime.getContentText() + ":00");
				Date time = df.parse(transTime.getContentText() + ":00");
				if ((arrivalDate.getTime() - time.getTime()) < 2000) {
					ToastUtils.showToast("交易时间与发货时间相邻不能太近");
					return;
				}
			} catch (Exception p) {
				p.printStackTrace();
			}

			// Arrival must come after delivery, under the same compare_date rule as the check
			// above.
			int compareResult2 = DateUtils.compare_date(vArrivalTime.getContentText() + ":00", vDeliveryTime.getContentText() + ":00");
			if (compareResult2 < 1) {
				ToastUtils.showToast("到货时间不能早于或等于发货时间");
				return;
			}
			// Extension rows are paired with resultListData by index. A required image field
			// passes only when its row's imgItem has a tag, and the photo result sets that tag to
			// the image path.
			if (resultListData != null && resultListData.size() > 0) {
				for (int i = 0; i < resultListData.size(); i++) {
					View expandView = expandLl.getChildAt(i);

					ExpansionFieldInfo data = (ExpansionFieldInfo) expandView.getTag();

					if (Integer.parseInt(data.getFieldType() + "") == 2521006 && data.getIsEmpty() != 0l) {  //图片必填时
						NiuItem item = (NiuItem) expandLl.getChildAt(i).findViewById(R.id.imgItem);
						if (item.getTag() == null) {
							Toast.makeText(this, "请上传" + item.getDescText() + "照片", Toast.LENGTH_LONG).show();

							return;
						}
					}

				}
			}
			//验证
			if (TextUtils.isEmpty(vConsignerCompany.getEditContent().toString().trim())) {
				//只验证身份证号
				if (!TextUtils.isEmpty(consignorIdcardNo.getEditContent().toString().trim())) {
					// Each side has one ID row that is read in two ways. With no company on that
					// side it must be a valid personal ID number; with a company it must be a
					// valid unified social credit identifier. A blank row passes both tests, and
					// prepareSubmitOrderCreUpdData uses the same split to decide where the value
					// goes.
					if (!IDCardUtil.isIDCard(consignorIdcardNo.getEditContent().toString().trim())) {
						ToastUtils.showToast("请检查发货人身份证号是否有效");
						return;
					}
				}
			} else {
				//验证统一社会标识符
				if (!TextUtils.isEmpty(consignorIdcardNo.getEditContent().toString().trim())) {
					if (!Utils.isUnifiedSocialCreditIdentifier(consignorIdcardNo.getEditContent().toString().trim())) {
						ToastUtils.showToast("发货人统一社会标识（公司）填写格式错误，请重新填写");
						return;
					}
				}
			}

			if (TextUtils.isEmpty(vConsigneeCompany.getEditContent().toString().trim())) {
				//只验证身份证号
				if (!TextUtils.isEmpty(consigneeIdcardNo.getEditContent().toString().trim())) {
					// The consignee side follows the same rule: a personal ID number without a
					// company, a credit identifier with one.
					if (!IDCardUtil.isIDCard(consigneeIdcardNo.getEditContent().toString().trim())) {
						ToastUtils.showToast("请检查收货人身份证号是否有效");
						return;
					}
				}
			} else {
				//验证统一社会标识符
				if (!TextUtils.isEmpty(consigneeIdcardNo.getEditContent().toString().trim())) {
					if (!Utils.isUnifiedSocialCreditIdentifier(consigneeIdcardNo.getEditContent().toString().trim())) {
						ToastUtils.showToast("收货人统一社会标识（公司）填写格式错误，请重新填写");
						return;
					}
				}
			}
			// All four fixed photos must have finished uploading. _hmData gains an entry only when
			// the service 910 upload reply arrives.
			if (!_hmData.containsKey(bizGoodsFromID)) {
				ToastUtils.showToast("请上传提货单照片");
				return;
			}
			if (!_hmData.containsKey(bizLoadingID)) {
				ToastUtils.showToast("请上传现场装货人车合照");
				return;
			}
			if (!_hmData.containsKey(bizWarehousingFromID)) {
				ToastUtils.showToast("请上传入库单照片");
				return;
			}
			if (!_hmData.containsKey(bizUnlodingID)) {
				ToastUtils.showToast("请上传现场卸货人车合照");
				return;
			}
			// Reached only after all checks pass; the network request starts from here.
			doService();

		}
	}

	/**
	 * @param json  服务端返回的Json对象
	 */

	public void setResultJsonData(JsonObject json) {
		// Handles the final create reply. A body code of zero or more counts as success and leads
		// to a toast, an EventBus message carrying this class's simple name, RESULT_OK with the
		// launching intent and a slide-out finish. Any other reply enables both submit buttons
		// again and hands the body to ViewUtils.alertMessage.
		JsonObject body = null;
		if (json != null) {
			body = (JsonObject) json.get("body");
		}
		if (body != null && body.get("code").getAsInt() >= 0) {
			ToastUtils.showToast("创建成功");
			EventBus.getDefault().post(new MessageEventInfo("CreateNewSettleOrderActivity"));
			setResult(RESULT_OK, getIntent());

			CreateNewSettleOrderActivity.this.finish();
			CreateNewSettleOrderActivity.this.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
		} else {
			findViewById(R.id.btn_ok_activity).setEnabled(true);
			findViewById(R.id.btnCreateAdd).setEnabled(true);
			ViewUtils.alertMessage(this, body);
		}
	}


	/**
	 * Copies the form into the parser and returns true when it is ready to send. It shows a toast
	 * and returns false when the payment sum differs from the settlement amount, when the trustor
	 * and carrier are the same company or when the tax settings have not arrived. On false
	 * doService sends nothing.
	 */
	public boolean prepareSubmitOrderCreUpdData() {
		paymentModeInfoList.clear();
		paymentModeInfo.setVoucherType("2413000");    //凭证类型 付款
		BigDecimal money = new BigDecimal("0");
		BigDecimal cash = null;
		if (!TextUtils.isEmpty(cashMoney.getEditContent().trim())) {
			cash = parseAmount(cashMoney.getEditContent());
			money = money.add(cash);
		}
		BigDecimal collect = null;
		if (!TextUtils.isEmpty(collectMoney.getEditContent().trim())) {
			collect = parseAmount(collectMoney.getEditContent());
			money = money.add(collect);
		}
		BigDecimal receipt = null;
		if (!TextUtils.isEmpty(receiptMoney.getEditContent().trim())) {
			receipt = parseAmount(receiptMoney.getEditContent());
			money = money.add(receipt);
		}
		// compareTo ignores scale, so a settlement amount of 15.00 matches 10 + 5. The sum itself
		// is not truncated, so 10.005 + 5 does not match 15.00, even though the live total shows
		// 15.00.
		if (paymentModeInfo.getMoney().compareTo(money) != 0) {
			ToastUtils.showToast("结算金额和付款合计金额需要一致");
			return false;
		}
		// The three payment entries are all added once this point is reached. Each gets zero money
		// when its field is blank and otherwise its amount truncated to two decimals, and it takes
		// the voucher type 2413010 when its type label is empty.
		PaymentModeInfo cash1 = new PaymentModeInfo();
		cash1.setPaymentMode("1021000");
		if (cash != null) {
			cash1.setMoney(cash.setScale(2, BigDecimal.ROUND_DOWN));
		} else {
			cash1.setMoney(new BigDecimal("0"));
		}
		if (TextUtils.isEmpty(cashType.getExtContentText())) {
			cash1.setVoucherType("2413010");
		} else {
			cash1.setVoucherType((String) cashType.getTag());
		}
		paymentModeInfoList.add(cash1);
		PaymentModeInfo collect1 = new PaymentModeInfo();
		collect1.setPaymentMode("1021040");
		if (collect != null) {
			collect1.setMoney(collect.setScale(2, BigDecimal.ROUND_DOWN));
		} else {
			collect1.setMoney(new BigDecimal("0"));
		}
		if (TextUtils.isEmpty(collectType.getExtContentText())) {
			collect1.setVoucherType("2413010");
		} else {
			collect1.setVoucherType((String) collectType.getTag());
		}

		paymentModeInfoList.add(collect1);
		PaymentModeInfo receipt1 = new PaymentModeInfo();

		receipt1.setPaymentMode("1021020");
		if (receipt != null) {
			receipt1.setMoney(receipt.setScale(2, BigDecimal.ROUND_DOWN));
		} else {
			receipt1.setMoney(new BigDecimal("0"));
		}
		if (TextUtils.isEmpty(receiptType.getExtContentText())) {
			receipt1.setVoucherType("2413010");
		} else {
			receipt1.setVoucherType((String) receiptType.getTag());
		}
		paymentModeInfoList.add(receipt1);

		// 货物信息
		ArrayList<CargoInfo> arrCargoInfo = (ArrayList<CargoInfo>) _orderNiuDataParse.getDataByKey("arrCargoInfo");
		CargoInfo cargoInfo = arrCargoInfo.get(0);
		// The carrier and trustor row tags hold company IDs; they are compared as trimmed strings,
		// and equal IDs stop the submit.
		String companyId1 = vAddOrderConsignor.getTag().toString().trim();
		String companyId = vAddOrderTrustor.getTag().toString().trim();
		String userID = trustCompanyUserId;
		if (companyId1.equals(companyId)) {
			ToastUtils.showToast("托运人和承运人不能为同一家单位");
			return false;
		}

		//发货人信息
		LinkmanInfo consignorInfo = new LinkmanInfo();
		//收货人信息
		LinkmanInfo consigneeInfo = new LinkmanInfo();
		//发货人地址
		AddressInfo consignorAddressInfo = new AddressInfo();
		//收货人地址
		AddressInfo consigneeAddressInfo = new AddressInfo();

		// Blank fields are stored as null rather than as empty strings; the same pattern holds for
		// every linkman and address field below.
		consignorInfo.setName(!TextUtils.isEmpty(vConsignorName.getEditContent()) ? vConsignorName.getEditContent() : null);
		consignorInfo.setMobile(!TextUtils.isEmpty(vConsignorMobile.getEditContent()) ? vConsignorMobile.getEditContent() : null);
		consignorAddressInfo.setAddress(!TextUtils.isEmpty(vConsignorStreet.getContentText()) ? vConsignorStreet.getContentText() : null);
		consignorAddressInfo.setCityShortName(!TextUtils.isEmpty(vConsignorCity.getContentText()) ? vConsignorCity.getContentText() : null);
		consignorAddressInfo.setCityName(!TextUtils.isEmpty(vConsignorCity.getContentText()) ? vConsignorCity.getContentText() : null);
		if (vConsignorCity.getTag() != null) {
			consignorAddressInfo.setCityCode(!TextUtils.isEmpty(vConsignorCity.getTag().toString()) ? vConsignorCity.getTag().toString() : null);    //发货人CODE
		}
		consignorInfo.setAddressInfo(consignorAddressInfo);
		consignorInfo.setCompanyName(!TextUtils.isEmpty(vConsignerCompany.getEditContent()) ? vConsignerCompany.getEditContent() : null);//发货人公司
		// The street must be present here, because trim is called on it; field verification in
		// doCommit runs first. An address without a city code is not kept locally.
		if (consignorAddressInfo.getCityCode() != null) {
			Utils.addAddressToLocal(consignorAddressInfo.getCityCode().trim(), vConsignorCity.getContentText().trim(), consignorAddressInfo.getAddress().trim(), "2");
		}
		//收货人信息
		consigneeInfo.setName(!TextUtils.isEmpty(vConsigneeName.getEditContent()) ? vConsigneeName.getEditContent() : null);
		consigneeInfo.setMobile(!TextUtils.isEmpty(vConsigneeMobile.getEditContent()) ? vConsigneeMobile.getEditContent() : null);
		consigneeAddressInfo.setAddress(!TextUtils.isEmpty(vConsigneeStreet.getContentText()) ? vConsigneeStreet.getContentText() : null);
		consigneeAddressInfo.setCityShortName(!TextUtils.isEmpty(vConsigneeCity.getContentText()) ? vConsigneeCity.getContentText() : null);
		consigneeAddressInfo.setCityName(!TextUtils.isEmpty(vConsigneeCity.getContentText()) ? vConsigneeCity.getContentText() : null);
		if (vConsigneeCity.getTag() != null) {
			consigneeAddressInfo.setCityCode(!TextUtils.isEmpty(vConsigneeCity.getTag().toString()) ? vConsigneeCity.getTag().toString() : null);   //收货人CODE
		}

		consigneeInfo.setAddressInfo(consigneeAddressInfo);
		consigneeInfo.setCompanyName(!TextUtils.isEmpty(vConsigneeCompany.getEditContent()) ? vConsigneeCompany.getEditContent() : null);//收货人公司
		if (consigneeAddressInfo.getCityCode() != null) {
			Utils.addAddressToLocal(consigneeAddressInfo.getCityCode().trim(), vConsigneeCity.getContentText().trim(), consigneeAddressInfo.getAddress().trim(), "1");
		}
		//初始化
		FreightInfo freightInfo = new FreightInfo();

		if (!TextUtils.isEmpty(vAddOrderGoodsContract.getExtContentText())) {
			// The freight total is the displayed settlement amount, which is already truncated to
			// two decimals; with no amount picked the total is left unset. The text passes through
			// a double, so '15.50' becomes 15.5.
			freightInfo.setTotal(BigDecimal.valueOf(Double.parseDouble(vAddOrderGoodsContract.getExtContentText())));  //合计总计
		}

		CompanyInfo senderCompanyInfo = new CompanyInfo();   //发货方公司信息
		CompanyInfo consigneeCompanyInfo = new CompanyInfo();   //收货方公司信息

		// On the consignor side, the ID goes to the linkman only when there is no company and it
		// is a valid personal ID. With a company, it becomes the sender company's identifier, and
		// senderCompanyInfo is stored only in that case.
		if (TextUtils.isEmpty(vConsignerCompany.getEditContent().toString().trim())) {
			if (!TextUtils.isEmpty(consignorIdcardNo.getEditContent().toString().trim())) {
				//验证身份证
				if (IDCardUtil.isIDCard(consignorIdcardNo.getEditContent().toString().trim())) {
					consignorInfo.setIdcardNo(consignorIdcardNo.getEditContent().toString().trim());  //发货人身份证
				}
			}
		} else {
			if (!TextUtils.isEmpty(consignorIdcardNo.getEditContent().toString().trim())) {
				//发货方统一社会标识符
				senderCompanyInfo.setUnifiedSocialCreditIdentifier(consignorIdcardNo.getEditContent().toString().trim());
				_orderNiuDataParse.setData("senderCompanyInfo", senderCompanyInfo);  //发货方公司信息
			}

		}
		// The consignee side uses the same split, with consigneeCompanyInfo stored only when a
		// company and an ID are both present.
		if (TextUtils.isEmpty(vConsigneeCompany.getEditContent().toString().trim())) {
			//只验证身份证号
			if (!TextUtils.isEmpty(consigneeIdcardNo.getEditContent().toString().trim())) {
				if (IDCardUtil.isIDCard(consigneeIdcardNo.getEditContent().toString().trim())) {
					consigneeInfo.setIdcardNo(consigneeIdcardNo.getEditContent().toString().trim());
				}
			}

		} else {
			if (!TextUtils.isEmpty(consigneeIdcardNo.getEditContent().toString().trim())) {
				//收货方统一社会标识符
				consigneeCompanyInfo.setUnifiedSocialCreditIdentifier(consigneeIdcardNo.getEditContent().toString().trim());
				_orderNiuDataParse.setData("consigneeCompanyInfo", consigneeCompanyInfo);  //收货方公司信息
			}
		}
		// Photo infos are listed in HashMap iteration order, not upload order. The key is written
		// only when at least one photo was uploaded, and doCommit requires all four.
		ArrayList<OtherPhotoInfo> arrOther = new ArrayList<>();
		if (_hmData.size() > 0) {
			for (String key : _hmData.keySet()) {
				arrOther.add((OtherPhotoInfo) _hmData.get(key));
			}
			_orderNiuDataParse.setData("arrOtherPhotoInfo", arrOther); //其他照片信息
		}
		_orderNiuDataParse.setData("currentUserID", NiuApplication.getInstance().getUserInfo().getUserID()); //创建人
		// taxChargeSettingDetail is filled only by the service 7204 reply, and settlemtTargetInfo
		// only by picking a settlement object or by the service 5020 match. Both must be set before
		// submit.
		if (taxChargeSettingDetail == null) {
			ToastUtils.showToast("税率信息尚未获取，请稍后再试");
			return false;
		}
		// isTicketTax comes from the 7204 reply, while ticketRate is the surtax field's current
		// text, which the user may have changed while the field was enabled.
		_orderNiuDataParse.setData("isTicketTax", taxChargeSettingDetail.getIsTicketTax());
		_orderNiuDataParse.setData("ticketRate", surtaxRate.getEditContent()); //加票率
		_orderNiuDataParse.setData("accountName", settlemtTargetInfo.getAccountName());//开户名
		_orderNiuDataParse.setData("openingBankName", settlemtTargetInfo.getOpeningBankName());//开户银行名称
		_orderNiuDataParse.setData("bankAccount", settlemtTargetInfo.getBankAccount());//银行账号
		_orderNiuDataParse.setData("settlementType", settlemtTargetInfo.getSettlementTargetType());//交易对象类型
		_orderNiuDataParse.setData("settlementObjId", settlemtTargetInfo.getSettlementTargetID());//交易对象id

		_orderNiuDataParse.setData("salesTime", transTime.getContentText() + ":00"); //交易时间
		_orderNiuDataParse.setData("deliveryDate", vDeliveryTime.getContentText() + ":00");//发货时间
		_orderNiuDataParse.setData("destinationDate", _orderNiuDataParse.getDataByKey("arrivalDate") + ":00");//到货时间
		_orderNiuDataParse.setData("trustorCompanyID", companyId);//委托人公司
		_orderNiuDataParse.setData("carrierCompanyID", companyId1);//承运人公司
		// The vehicle and driver IDs are read from the row tags, which stay null until a vehicle
		// or driver is picked.
		_orderNiuDataParse.setData("vehicleID", carNumber.getTag());//车辆ID
		_orderNiuDataParse.setData("driverID", carDriver.getTag()); //司机ID
		_orderNiuDataParse.setData("trustorUserID", userID); //委托人userID
		_orderNiuDataParse.setData("carrierUserID", carrierUserID); //承运人userID
		_orderNiuDataParse.setData("consignorInfo", consignorInfo); //发货人或公司信息
		_orderNiuDataParse.setData("consigneeInfo", consigneeInfo); //收货人或公司信息
		_orderNiuDataParse.setData("arrCargoInfo", arrCargoInfo);   //货物信息
		_orderNiuDataParse.setData("deliveryMode", "1011000");//装货方式
		_orderNiuDataParse.setData("freightInfo", freightInfo); //运费信息
		_orderNiuDataParse.setData("outerCode", (!TextUtils.isEmpty(outCode_edit.getEditContent())) ? outCode_edit.getEditContent() : null);//外部订单编号
		_orderNiuDataParse.setData("arrPaymentModeInfo", paymentModeInfoList); //付款方式
		_orderNiuDataParse.setData("orderOrigin", "2201010");
		return true;
	}

	/**
	 * 功能描述 :提交订单数据给服务端
	 */
	private void doService() {

		// The order matters. creatArrCargInfo must store the cargo list before
		// prepareSubmitOrderCreUpdData reads it, and extension fields are added only after that
		// method's checks pass, so a rejected attempt adds no attachment files.
		creatArrCargInfo();   //货物信息重新赋值
		if (!prepareSubmitOrderCreUpdData()) {  //组装提交数据
			return;
		}

		addExpansionFieldColumn();   //添加扩展字段
		// The submit reuses service 7207, the same id the parser was created with. The reply arrives
		// in a setResultJsonData callback.
		NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(7207, this);

		niuAsyncHttp.doCommunicate(_orderNiuDataParse);
	}

	private void creatArrCargInfo() {   //创建多个货物
		// Builds a fresh cargo list from the goods views on screen and replaces the parser entry
		// with it, so only the rows still shown are sent. Each cargo takes the current valuation
		// mode from the parser.
		ArrayList<CargoInfo> arrCargoInfo = new ArrayList<>();
		for (int i = 0; i < cargeInfoView.getChildCount(); i++) {

			CargoInfo cargoInfo = new CargoInfo();
			View view = cargeInfoView.getChildAt(i);
			NiuItem CargoModel = (NiuItem) view.findViewById(R.id.modelDesc);  //型号
			NiuItem CargoName = (NiuItem) view.findViewById(R.id.CargoName);  //货物名称
			NiuItem WeightOrVolume = (NiuItem) view.findViewById(R.id.WeightOrVolume);  //货物重量
			NiuItem volume = (NiuItem) view.findViewById(R.id.volume);  //货物体积
			NiuItem Quantity = (NiuItem) view.findViewById(R.id.Quantity);    //货物数量
			NiuItem goodsNo = (NiuItem) view.findViewById(R.id.goodsNo);  //货物编号
			NiuItem cargoType = (NiuItem) view.findViewById(R.id.cargoType);  //货物类型
			cargoInfo.setValuationMode((String) _orderNiuDataParse.getDataByKey("valuationMode"));
			if (!TextUtils.isEmpty(CargoModel.getEditContent())) {
				cargoInfo.setModel(CargoModel.getEditContent());
			}
			if (!TextUtils.isEmpty(CargoName.getEditContent())) {
				cargoInfo.setCargoName(CargoName.getEditContent());
			}
			if (!TextUtils.isEmpty(goodsNo.getEditContent())) {
				cargoInfo.setCargoCode(goodsNo.getEditContent());
			}
			// String.valueOf turns the type tag into text, whether it is the default set when the
			// row was built or the dict_id from the cargo type picker.
			cargoInfo.setCargoType(String.valueOf(cargoType.getTag()));

			//数量
			String Quantity2 = null;
			// Each amount is sent as the typed number followed by the row's unit label, or '0'
			// plus the label when blank. A quantity of 3 is sent as '3' followed by the unit text.
			if (Quantity.getEditContent().trim().length() > 0) {
				Quantity2 = Quantity.getEditContent() + Quantity.getExtContentText();
			} else {
				Quantity2 = "0" + Quantity.getExtContentText();
			}
			cargoInfo.setQuantity(1, Quantity2);

			//体积
			String volume2 = null;
			if (volume.getEditContent().trim().length() > 0) {
				volume2 = volume.getEditContent() + volume.getExtContentText();
			} else {
				volume2 = "0" + volume.getExtContentText();
			}
			cargoInfo.setVolume(1, volume2);
			//重量

			String Weight = null;
			if (WeightOrVolume.getEditContent().trim().length() > 0) {
				Weight = WeightOrVolume.getEditContent() + WeightOrVolume.getExtContentText();
			} else {
				Weight = "0" + WeightOrVolume.getExtContentText();
			}
			cargoInfo.setWeight(1, Weight);
			LogUtils.printLogE(cargoInfo.toString());
			arrCargoInfo.add(cargoInfo);

		}
		_orderNiuDataParse.setData("arrCargoInfo", arrCargoInfo);

	}

	/**
	 * onActivityResult功能描述 : 处理startActivityForResult启动的返回结果
	 *
	 * @param requestCode 启动的标识
	 * @param resultCode  返回的标识
	 * @param data        携带的数据
	 */

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result without data is ignored, including cancellations that return no intent;
		// resultCode is never checked. Each case writes the picked values into views or the
		// parser, and some of them start the next request.
		super.onActivityResult(requestCode, resultCode, data);
		if (data == null) return;
		switch (requestCode) {
			case 0:
				LinkmanInfo linkmanInfo = (LinkmanInfo) data.getSerializableExtra("LINKMAN");   //取回数据
				vConsignorName.setEditContent(linkmanInfo.getName());   //联系人
				// Dashes are stripped from the mobile number, so '12-34' becomes '1234'.
				vConsignorMobile.setEditContent(linkmanInfo.getMobile().replace("-", ""));
				break;
			case 1:
				LinkmanInfo linkmanInfo1 = (LinkmanInfo) data.getSerializableExtra("LINKMAN");   //取回数据
				vConsigneeName.setEditContent(linkmanInfo1.getName());   //联系人
				vConsigneeMobile.setEditContent(linkmanInfo1.getMobile().replace("-", ""));
				break;
			//收货城市
			case REQUEST_CODE_CITY_SHOUHUOREN:
				// The row shows the short city name and keeps the city code as its tag;
				// prepareSubmitOrderCreUpdData sends that tag as the address's city code.
				vConsigneeCity.setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
				vConsigneeCity.setTag(data.getStringExtra("CITY_CODE"));
				break;
			case REQUEST_CODE_CITY_SHOUHUOREN_ADDRESS:  //收货地址
				// Only the non-empty parts replace the row values, so a result without a city
				// keeps the city that was already chosen.
				LocalAddressInfo localAddressInfo1 = (LocalAddressInfo) data.getSerializableExtra("LocalAddressInfo");
				if (localAddressInfo1 != null) {
					if (!TextUtils.isEmpty(localAddressInfo1.getAddress())) {
						vConsigneeStreet.setContents(localAddressInfo1.getAddress());
					}
					if (!TextUtils.isEmpty(localAddressInfo1.getCityName())) {
						vConsigneeCity.setContents(localAddressInfo1.getCityName());
					}
					if (!TextUtils.isEmpty(localAddressInfo1.getCityCode())) {
						vConsigneeCity.setTag(localAddressInfo1.getCityCode());
					}
				}
				break;
			case REQUEST_CODE_CITY_FAHUOREN_ADDRESS://发货地址
				LocalAddressInfo localAddressInfo = (LocalAddressInfo) data.getSerializableExtra("LocalAddressInfo");
				if (localAddressInfo != null) {
					if (!TextUtils.isEmpty(localAddressInfo.getAddress())) {
						vConsignorStreet.setContents(localAddressInfo.getAddress());
					}
					if (!TextUtils.isEmpty(localAddressInfo.getCityName())) {
						vConsignorCity.setContents(localAddressInfo.getCityName());
					}
					if (!TextUtils.isEmpty(localAddressInfo.getCityCode())) {
						vConsignorCity.setTag(localAddressInfo.getCityCode());
					}

				}
				break;
			case REQUEST_CODE_CITY_FAHUOREN:   //发货城市
				vConsignorCity.setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
				vConsignorCity.setTag(data.getStringExtra("CITY_CODE"));
				break;

			case REQUEST_CODE_VALUATIONMODE:
				// 设置选择的货物计价方式
				HashMap<String, Object> valuationModehm = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				// The picked mode goes into the parser, where orderContract, creatArrCargInfo and
				// the amount button read it. The loop then resets the required flags on every
				// existing row: volume in the volume mode, quantity in the quantity mode, neither
				// in the weight mode. The weight field's flag is not touched, and rows added later
				// keep their layout defaults.
				_orderNiuDataParse.setData("valuationMode", valuationModehm.get("dict_id"));
				vAddOrderGoodsType.setTag(valuationModehm.get("dict_id"));
				vAddOrderGoodsType.setExtContent((String) valuationModehm.get("dict_name"));
				for (int i = 0; i < cargeInfoView.getChildCount(); i++) {
					CargoInfo cargoInfo = new CargoInfo();
					View view = cargeInfoView.getChildAt(i);
					NiuItem WeightOrVolume = (NiuItem) view.findViewById(R.id.WeightOrVolume);  //货物重量
					NiuItem Volume = (NiuItem) view.findViewById(R.id.volume);  //货物体积
					NiuItem Quantity = (NiuItem) view.findViewById(R.id.Quantity);

					if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131010")) {
						//体积
						Volume.setMust(true);
						Quantity.setMust(false);
					} else if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131000")) {
						//重量
						Volume.setMust(false);
						Quantity.setMust(false);

					} else if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131020")) {
						//数量
						Volume.setMust(false);
						Quantity.setMust(true);

					}
				}
				break;

			case REQUEST_CODE_PODTYPE://回单类型
				ArrayList<HashMap<String, Object>> arrayList = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("DICT_CHECKED_ITEM");

				// The names are joined with '、' and the trailing separator is cut off, so picks A
				// and B give 'A、B'. An empty pick leaves the previous text and parser values
				// unchanged.
				StringBuffer stringBuffer = new StringBuffer();
				ArrayList<String> arrPodType = new ArrayList<String>();
				for (int i = 0; i < arrayList.size(); i++) {
					HashMap<String, Object> podtypeHm = arrayList.get(i);
					String strId = (String) podtypeHm.get("dict_id");

					String str = (String) podtypeHm.get("dict_name");
					stringBuffer.append(str);
					stringBuffer.append("、");
					arrPodType.add(strId);

				}
				if (!TextUtils.isEmpty(stringBuffer.toString())) {
					String strPodTypeName = stringBuffer.substring(0, stringBuffer.lastIndexOf("、")).toString();
					vPodType.setExtContent(strPodTypeName);

					_orderNiuDataParse.setData("arrPodType", arrPodType);
					_orderNiuDataParse.setData("arrPodTypeName", strPodTypeName);

				}
				break;

			case REQUEST_CODE_ORDER_CONTRACT: //合同金额
				// The total is truncated, not rounded, to two decimals, so '123.456' becomes
				// 123.45. It is shown, stored as the amount the payment split must match and
				// filled into the receipt amount, whose watcher then refreshes the total.
				String total = (String) data.getSerializableExtra("totalPrice");

				vAddOrderGoodsContract.setExtContent(new BigDecimal(total).setScale(2, BigDecimal.ROUND_DOWN).toString());
				paymentModeInfo.setMoney(new BigDecimal(total).setScale(2, BigDecimal.ROUND_DOWN));

				receiptMoney.setEditContent(new BigDecimal(total).setScale(2, BigDecimal.ROUND_DOWN).toString());
				break;

			case REQUEST_CODE_FREQUENTADDREFH:    //发货单位
				// A company entry fills the company row and the ID row with its name and
				// identifier, and doCommit then checks that ID as a credit identifier. Linkman
				// details and address parts fill the consignor side, and empty address parts are
				// written as null.
				addressMemberInfo = (MemberInfo) data.getSerializableExtra("frequentAress");
				if (addressMemberInfo != null) {
					if (addressMemberInfo.getCompanyAbstractInfo() != null) {
						vConsignerCompany.setEditContent(addressMemberInfo.getCompanyAbstractInfo().getCompanyName());
						consignorIdcardNo.setEditContent(StringUtils.getString(addressMemberInfo.getCompanyAbstractInfo().getUnifiedSocialCreditIdentifier(), ""));
					}
					if (addressMemberInfo.getLinkmanInfo() != null) {
						vConsignorName.setEditContent(addressMemberInfo.getLinkmanInfo().getName());
						vConsignorMobile.setEditContent(addressMemberInfo.getLinkmanInfo().getMobile());

						if (addressMemberInfo.getLinkmanInfo().getAddressInfo() != null) {
							AddressInfo addressInfo = addressMemberInfo.getLinkmanInfo().getAddressInfo();
							vConsignorCity.setContents(!TextUtils.isEmpty(addressInfo.getCityShortName()) ? DisplayUtils.getCityShortName(addressInfo.getCityShortName()) : null);
							vConsignorCity.setTag(!TextUtils.isEmpty(addressInfo.getCityCode()) ? addressInfo.getCityCode() : null);
							vConsignorStreet.setContents(!TextUtils.isEmpty(addressInfo.getAddress()) ? addressInfo.getAddress() : null);


						}
					}

				}
				break;

			case REQUEST_CODE_FREQUENTADDRESS:   //收货单位
				addressMemberInfo = (MemberInfo) data.getSerializableExtra("frequentAress");
				if (addressMemberInfo != null) {
					if (addressMemberInfo.getCompanyAbstractInfo() != null) {
						vConsigneeCompany.setEditContent(addressMemberInfo.getCompanyAbstractInfo().getCompanyName());   //收货人公司
						consigneeIdcardNo.setEditContent(StringUtils.getString(addressMemberInfo.getCompanyAbstractInfo().getUnifiedSocialCreditIdentifier(), ""));
					}
					if (addressMemberInfo.getLinkmanInfo() != null) {
						vConsigneeName.setEditContent(addressMemberInfo.getLinkmanInfo().getName());
						vConsigneeMobile.setEditContent(addressMemberInfo.getLinkmanInfo().getMobile());
						if (addressMemberInfo.getLinkmanInfo().getAddressInfo() != null) {
							AddressInfo addressInfo = addressMemberInfo.getLinkmanInfo().getAddressInfo();
							vConsigneeCity.setContents(!TextUtils.isEmpty(addressInfo.getCityShortName()) ? DisplayUtils.getCityShortName(addressInfo.getCityShortName()) : null);  //市
							vConsigneeCity.setTag(!TextUtils.isEmpty(addressInfo.getCityCode()) ? addressInfo.getCityCode() : null);
							vConsigneeStreet.setContents(!TextUtils.isEmpty(addressInfo.getAddress()) ? addressInfo.getAddress() : null);
						}
					}

				}
				break;
			case REQUEST_CODE_ORDER_TYPE:

				break;
			case REQUEST_CODE_COMPANY_LIST://委托人企业
				//获取公司ID
				ArrayList<String> companyIds = (ArrayList<String>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				//获取公司名称
				ArrayList<String> companyNames = (ArrayList<String>) data.getSerializableExtra("DICT_CHECKED_ITEM_COMPANY_NAME");
				//企业管理员ID
				ArrayList<String> companyUsers = (ArrayList<String>) data.getSerializableExtra("DICT_CHECKED_ITEM_COMPANY_USER");
				// All three result lists must be non-empty; only the first entry of each is used.
				if (companyIds.size() <= 0 || companyNames.size() <= 0 || companyUsers.size() <= 0) {
					return;
				}
				vAddOrderTrustor.setExtContent(companyNames.get(0));
				vAddOrderTrustor.setTag(companyIds.get(0));
				trustCompanyUserId = companyUsers.get(0);
				principalCompanyId = companyIds.get(0);
				// For a no-car platform or a platform sub-company, choosing the carrier company as
				// trustor is undone and reported, and no rate is requested. Otherwise the new
				// principal triggers getRate.
				if ((NiuApplication.getInstance().getCompanyInfo().isNoCarCarrierPlatform() || (subCompany != null && subCompany.isPlatformSubCompany())) &&
						companyIds.get(0).equals(vAddOrderConsignor.getTag())) {
					vAddOrderTrustor.setExtContent("");
					vAddOrderTrustor.setTag(null);
					trustCompanyUserId = "";
					principalCompanyId = "";
					ToastUtils.showToast("结算业务平台或平台子公司不可作为托运人");
					return;
				}
				getRate();
				break;
			//选择车辆
			case REQUEST_CODE_CAR_NUMBER:
				// A vehicle pick also fills the driver row from the vehicle's driver and clears
				// any driver picked separately. It then asks 5020 for settlement targets so the
				// driver's target can be matched automatically.
				carNumberInfo = (TrustOrderCarNumberInfo) data.getSerializableExtra(TrustOrderCarNumberInfo.class.getSimpleName());
				carDriverInfo = null;
				carNumber.setExtContent(carNumberInfo.getVehicleCode());
				carNumber.setTag(carNumberInfo.getVehicleID());
				carDriver.setExtContent(carNumberInfo.getDriverName() + " " + carNumberInfo.getMobilePhone());
				carDriver.setTag(carNumberInfo.getDriverID());
				getSettlemtTargetInfos();
				break;
			//选择司机
			case REQUEST_CODE_CAR_DRIVER:
				// A driver pick replaces the driver tag and repeats the 5020 request with the new
				// driver.
				carDriverInfo = (TrustOrderCarDriverInfo) data.getSerializableExtra(TrustOrderCarDriverInfo.class.getSimpleName());
				carDriver.setExtContent(carDriverInfo.getDisplayName());
				carDriver.setTag(carDriverInfo.getDriverID());
				getSettlemtTargetInfos();
				break;
			//选择结算对象
			case REQUEST_CODE_SETTLE_OBJECT:
				HashMap<String, Object> settleMap = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				// Here dict_id carries the whole SettlemtTargetInfo object rather than an ID, and
				// the target's name, type and ID are copied from it.
				settlemtTargetInfo = (SettlemtTargetInfo) settleMap.get("dict_id");
				LogUtils.printError(null, settlemtTargetInfo.toString());

				settleObject.setContents(settlemtTargetInfo.getSettlementTargetName());
				waybillSettlementTargetType = settlemtTargetInfo.getSettlementTargetType();
				settlementId = settlemtTargetInfo.getSettlementTargetID();
				LogUtils.printError(null, NiuApplication.getInstance().getCompanyInfo().toString());
				LogUtils.printError(null, NiuApplication.getInstance().getUserInfo().toString());
				break;

			//承运人公司列表
			case REQUEST_CODE_CARRIER_COMPANY_LIST:
				//获取公司ID
				ArrayList<String> companyIds1 = (ArrayList<String>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				//获取公司名称
				ArrayList<String> companyNames1 = (ArrayList<String>) data.getSerializableExtra("DICT_CHECKED_ITEM_COMPANY_NAME");

				ArrayList<String> companyUsers1 = (ArrayList<String>) data.getSerializableExtra("DICT_CHECKED_ITEM_COMPANY_USER");

				// Only the ID and name lists are checked for entries, and the user ID is taken
				// from the same position. The new carrier becomes the rate company and triggers
				// getRate.
				if (companyIds1.size() > 0 && companyNames1.size() > 0) {
					vAddOrderConsignor.setExtContent(companyNames1.get(0));
					vAddOrderConsignor.setTag(companyIds1.get(0));
					carrierUserID = companyUsers1.get(0);
					platCompanyId = companyIds1.get(0);
					getRate();
				}
				break;
			//提货单照片返回
			case REQUEST_CODE_GOODS_FORM:
				// The path is kept for the preview, the shared dialog is shown and the file is
				// uploaded under this slot's tag. The 910 reply then completes the slot; the three
				// other photo slots follow the same steps.
				_strGoodsFromUrl = data.getStringExtra("IMAGE_PATH");
				dialog.setTitle("正在上传图片");
				dialog.show();
				FileUpUtils.upLoadFile(null, _strGoodsFromUrl, 8, bizGoodsFromID, this, true);
				break;
			case REQUEST_CODE_LOALING:
				_strLoadingUrl = data.getStringExtra("IMAGE_PATH");
				dialog.setTitle("正在上传图片");
				dialog.show();
				FileUpUtils.upLoadFile(null, _strLoadingUrl, 8, bizLoadingID, this, true);
				break;

			case REQUEST_CODE_UNLOADING:
				_strUnloadingUrl = data.getStringExtra("IMAGE_PATH");
				dialog.setTitle("正在上传图片");
				dialog.show();
				FileUpUtils.upLoadFile(null, _strUnloadingUrl, 8, bizUnlodingID, this, true);
				break;

			case REQUEST_CODE_WAREHOUSING_FROM:
				_strWarehousingFromUrl = data.getStringExtra("IMAGE_PATH");
				dialog.setTitle("正在上传图片");
				dialog.show();
				FileUpUtils.upLoadFile(null, _strWarehousingFromUrl, 8, bizWarehousingFromID, this, true);
				break;

			case REQUEST_CODE_EXANPAND_FIELD:   //扩展字段

				// dict_id is the row index that creatLayout stored, so getChildAt finds the row.
				// The label shows dict_name, and the tag keeps dict_code.
				HashMap<String, Object> dictCheckedItem = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				NiuItem textClickItem = (NiuItem) expandLl.getChildAt(Integer.parseInt(String.valueOf(dictCheckedItem.get("dict_id")))).findViewById(R.id.textClickItem);
				textClickItem.setExtContent(String.valueOf(dictCheckedItem.get("dict_name")));
				textClickItem.setTag(String.valueOf(dictCheckedItem.get("dict_code")));
				break;

			case REQUEST_CODE_EXANPAND_FIELD_MULTISELECT:   //扩展字段   多选
				// The names are joined with '、', and the row comes from the first pick's dict_id.
				// Only the joined names are kept, and addExpansionFieldColumn splits them again.
				ArrayList<HashMap<String, Object>> dictCheckedItem2 = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				StringBuffer multi = new StringBuffer();
				for (int i = 0; i < dictCheckedItem2.size(); i++) {
					HashMap<String, Object> dictCheckedItem1 = dictCheckedItem2.get(i);
					String code = (String) dictCheckedItem1.get("dict_code");
					String name = (String) dictCheckedItem1.get("dict_name");
					multi.append(name);
					multi.append("、");
				}
				if (!TextUtils.isEmpty(multi.toString())) {
					String strPodTypeName = multi.substring(0, multi.lastIndexOf("、")).toString();
					NiuItem textClickItemMulti = (NiuItem) expandLl.getChildAt(Integer.parseInt(String.valueOf(dictCheckedItem2.get(0).get("dict_id")))).findViewById(R.id.textClickItem);
					textClickItemMulti.setExtContent(strPodTypeName);
				}

				break;

			// takePhotoCount is the row index given to that row's NiuImager. The row shows a 200
			// by 200 preview and keeps the path as its tag, which doCommit checks and
			// addExpansionFieldColumn sends as an attachment; a missing index falls back to row 0.
			case REQUEST_CODE_IDFONT:    //扩展字段图片

				//显示拍摄的图片
				((NiuImageItem) expandLl.getChildAt(data.getIntExtra("takePhotoCount", 0)).findViewById(R.id.imgItem)).setImage(
						BitmapUtils.getBitmapBySize(data.getStringExtra("IMAGE_PATH"), 200, 200)
				);
				//保存图片路径
				((NiuImageItem) expandLl.getChildAt(data.getIntExtra("takePhotoCount", 0)).findViewById(R.id.imgItem)).setTag(data.getStringExtra("IMAGE_PATH"));
				break;

			case REQUEST_CODE_CARGOTYPE:
				HashMap<String, Object> dictCheckedItem1 = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				// INDEX is the row position sent when the picker opened. The cargo type tag
				// becomes dict_id here, whereas the extension pickers store dict_code.
				int index = data.getIntExtra("INDEX", -1);
				NiuItem textClickItem1 = (NiuItem) cargeInfoView.getChildAt(index).findViewById(R.id.cargoType);
				textClickItem1.setTag(dictCheckedItem1.get("dict_id"));
				textClickItem1.setExtContent((String) dictCheckedItem1.get("dict_name"));
				break;
			case REQUEST_CODE_CASH_TYPE:
				dictCheckedItem = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				// Choosing a payment type stores its dict_code as the voucher-type tag and enables
				// the amount field; the collect and receipt cases below do the same for their
				// rows.
				String modeID = (String) dictCheckedItem.get("dict_code");
				String modeName = (String) dictCheckedItem.get("dict_name");
				cashType.setTag(modeID);
				cashType.setExtContent(modeName);
				cashMoney.setEditEnabled(true);
				break;
			case REQUEST_CODE_COLLECT_TYPE:
				dictCheckedItem = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				modeID = (String) dictCheckedItem.get("dict_code");
				modeName = (String) dictCheckedItem.get("dict_name");
				collectType.setTag(modeID);
				collectType.setExtContent(modeName);
				collectMoney.setEditEnabled(true);
				break;
			case REQUEST_CODE_RECEIPT_TYPE:
				dictCheckedItem = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
				modeID = (String) dictCheckedItem.get("dict_code");
				modeName = (String) dictCheckedItem.get("dict_name");
				receiptType.setTag(modeID);
				receiptType.setExtContent(modeName);
				receiptMoney.setEditEnabled(true);
				break;
			default:
				break;
		}
	}

	//设置货主订单样式
	private void setOrderStyle() {
		// Clears both party rows and makes them tappable, so the trustor and carrier pickers in
		// onClick can be used.
		vAddOrderTrustor.setExtContent("");
		vAddOrderTrustor.showOperationIcon();
		vAddOrderTrustor.setClickable(true);
		vAddOrderConsignor.setExtContent("");
		vAddOrderConsignor.showOperationIcon();
		vAddOrderConsignor.setClickable(true);
	}

	@Override
	protected void hideniuKeyboard() {

		// Hides every visible keyboard of the three builders, whereas onBackPressed and
		// dispatchTouchEvent hide at most one per event.
		if (builder != null && builder.isCustomKeyboardVisible()) builder.hideCustomKeyboard();
		if (weightOrVolumeBuilder != null && weightOrVolumeBuilder.isCustomKeyboardVisible())
			weightOrVolumeBuilder.hideCustomKeyboard();
		if (volumeBuilder != null && volumeBuilder.isCustomKeyboardVisible())
			volumeBuilder.hideCustomKeyboard();
	}

	public String getPriceDesc() {
		// Returns the tax-included note in full-width brackets only for invoice type 1031010; any
		// other type, or missing invoice info, gives null.
		if (_goodsInfo.getInvoiceInfo() != null) {
			switch (_goodsInfo.getInvoiceInfo().getInvoiceType()) {
				case "1031000":
					break;
				case "1031010":
					return "（" + getResources().getString(R.string.desc_price_includes_tax) + "）";
			}
		}
		return null;
	}

	@Override
	public void onBackPressed() {
		// Each back press hides one visible keyboard, checked in the order quantity, weight,
		// volume. The screen finishes only when none is visible.
		if (builder != null && builder.isCustomKeyboardVisible()) builder.hideCustomKeyboard();
		else if (weightOrVolumeBuilder != null && weightOrVolumeBuilder.isCustomKeyboardVisible())
			weightOrVolumeBuilder.hideCustomKeyboard();
		else if (volumeBuilder != null && volumeBuilder.isCustomKeyboardVisible())
			volumeBuilder.hideCustomKeyboard();
		else finish();

	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// A touch-down hides at most one keyboard and then goes through the normal dispatch. Any
		// other event goes to the window first and then to onTouchEvent, the same order that the
		// platform's own dispatch uses.
		final int action = event.getAction();
		// 按下时先隐藏自定义键盘
		if (action == MotionEvent.ACTION_DOWN) {
			if (builder != null && builder.isCustomKeyboardVisible()) builder.hideCustomKeyboard();
			else if (weightOrVolumeBuilder != null && weightOrVolumeBuilder.isCustomKeyboardVisible())
				weightOrVolumeBuilder.hideCustomKeyboard();
			else if (volumeBuilder != null && volumeBuilder.isCustomKeyboardVisible())
				volumeBuilder.hideCustomKeyboard();
			return super.dispatchTouchEvent(event);
		}
		// 必不可少，否则所有的组件都不会有TouchEvent了
		if (getWindow().superDispatchTouchEvent(event)) {
			return true;
		}
		return onTouchEvent(event);
	}


	/**
	 * 功能描述 : 处理各网络请求的返回结果
	 *
	 * @param jsonData 服务端返回的Json对象
	 * @param taskID   请求的任务ID
	 */
	public void setResultJsonData(JsonObject jsonData, int taskID) {    //同一个回调函数
		// Handles replies by task ID. A missing body or a negative code goes to
		// ViewUtils.alertMessage. A JSON-null content becomes a null jsonObject, which every case
		// except 5020 checks before use.
		JsonObject body = null;
		if (jsonData != null) {
			body = (JsonObject) jsonData.get("body");
		}
		if (body != null && body.get("code").getAsInt() >= 0) {
			JsonObject jsonObject = null;
			if (!(body.get("content") instanceof JsonNull)) {
				jsonObject = (JsonObject) body.get("content");
			}

			switch (taskID) {
				case 4080:
					if (jsonObject != null) {
						// The field list is kept and creatLayout builds rows only when it has
						// entries.
						resultListData = Utils.getListFromJson((JsonArray) jsonObject.get("arrExpansionFieldInfo"), new TypeToken<ArrayList<ExpansionFieldInfo>>() {
						}.getType());
						if (resultListData != null && resultListData.size() > 0) {
							creatLayout(resultListData);
						}
					}
					break;
				case 910:
					// The dialog is dismissed first. The header's private field names the slot:
					// its preview, decoded at 600 by 600 from the stored path, replaces the
					// placeholder, and the photo info gets that slot's name, sequence number and
					// file type. Loading and unloading use sequence 2 and one file type, the two
					// forms sequence 1 and the other. The entry is then stored under the tag.
					dialog.dismiss();
					JsonObject header = null;
					if (jsonData != null) {
						header = (JsonObject) jsonData.get("header");
					}


					Content uploadImgOrderInfo = Utils.getObjectFromJson(jsonObject, Content.class);
					Header header1 = Utils.getObjectFromJson(header, Header.class);
					OtherPhotoInfo otherPhotoInfo1 = new OtherPhotoInfo();
					otherPhotoInfo1.setPhotoCategory("4560010");
					otherPhotoInfo1.setBizType(1);
					if (header1.getPrivateField().equals(bizGoodsFromID)) {
						findViewById(R.id.ivGoodsForm).setVisibility(View.VISIBLE);
						findViewById(R.id.llGoodsForm).setVisibility(View.GONE);
						Bitmap bitmap = BitmapUtils.getBitmapBySize(_strGoodsFromUrl, 600, 600);
						((ImageView) findViewById(R.id.ivGoodsForm)).setImageBitmap(null);
						((ImageView) findViewById(R.id.ivGoodsForm)).setImageBitmap(bitmap);
						otherPhotoInfo1.setFileName("提货单");
						otherPhotoInfo1.setFileID(uploadImgOrderInfo.getFileID());
						otherPhotoInfo1.setFileSeqNo(1);
						otherPhotoInfo1.setFileType("4930010");

					} else if (header1.getPrivateField().equals(bizLoadingID)) {
						findViewById(R.id.ivLoading).setVisibility(View.VISIBLE);
						findViewById(R.id.llLoading).setVisibility(View.GONE);
						Bitmap bitmap = BitmapUtils.getBitmapBySize(_strLoadingUrl, 600, 600);
						((ImageView) findViewById(R.id.ivLoading)).setImageBitmap(null);
						((ImageView) findViewById(R.id.ivLoading)).setImageBitmap(bitmap);
						otherPhotoInfo1.setFileName("现场装货人车合照");
						otherPhotoInfo1.setFileID(uploadImgOrderInfo.getFileID());
						otherPhotoInfo1.setFileSeqNo(2);
						otherPhotoInfo1.setFileType("4930020");
					} else if (header1.getPrivateField().equals(bizWarehousingFromID)) {
						findViewById(R.id.ivWareHousingForm).setVisibility(View.VISIBLE);
						findViewById(R.id.llWareHousingForm).setVisibility(View.GONE);
						Bitmap bitmap = BitmapUtils.getBitmapBySize(_strWarehousingFromUrl, 600, 600);
						((ImageView) findViewById(R.id.ivWareHousingForm)).setImageBitmap(null);
						((ImageView) findViewById(R.id.ivWareHousingForm)).setImageBitmap(bitmap);
						otherPhotoInfo1.setFileName("入库单");
						otherPhotoInfo1.setFileID(uploadImgOrderInfo.getFileID());
						otherPhotoInfo1.setFileSeqNo(1);
						otherPhotoInfo1.setFileType("4930010");
					} else if (header1.getPrivateField().equals(bizUnlodingID)) {
						findViewById(R.id.ivUnloading).setVisibility(View.VISIBLE);
						findViewById(R.id.llUnloading).setVisibility(View.GONE);
						Bitmap bitmap = BitmapUtils.getBitmapBySize(_strUnloadingUrl, 600, 600);
						((ImageView) findViewById(R.id.ivUnloading)).setImageBitmap(null);
						((ImageView) findViewById(R.id.ivUnloading)).setImageBitmap(bitmap);
						otherPhotoInfo1.setFileName("现场卸货人车货合照");
						otherPhotoInfo1.setFileID(uploadImgOrderInfo.getFileID());
						otherPhotoInfo1.setFileSeqNo(2);
						otherPhotoInfo1.setFileType("4930020");
					}
					_hmData.put(header1.getPrivateField(), otherPhotoInfo1);
					break;
				case 7203:
					if (jsonObject != null) {
						// The sub-company must be known before 7206 is requested, because the 7206
						// handler passes it to defaultGetRate.
						subCompany = Utils.getObjectFromJson(jsonObject, SubCompany.class);
						getPlatformCompany(NiuApplication.getInstance().getCurrentUserCompanyID());
					}

					break;
				case 7206:
					if (jsonObject != null) {
						// A JSON-null companyID is stored as null. The defaults are set before
						// getRate runs, because getRate sends the platCompanyId and
						// principalCompanyId that defaultGetRate has just written.
						platformCompanyId = (jsonObject.get("companyID") instanceof JsonNull) ? null : jsonObject.get("companyID").getAsString();
						defaultGetRate(subCompany);
						getRate();
					}
					break;
				default:
					break;
				case 7204:
					if (jsonObject != null) {
						// The rate is shown as text, followed by '%（不含税）' when isTicketTax is
						// 4400020 and by '%（含税）' for any other value.
						taxChargeSettingDetail = Utils.getObjectFromJson(jsonObject, TaxChargeSettingDetail.class);
						surtaxRate.setEditContent(String.valueOf(taxChargeSettingDetail.getTicketRate()));
						String tax = taxChargeSettingDetail.getIsTicketTax() == 4400020 ? "不含税" : "含税";
						surtaxRate.setExtContent("%（" + tax + "）");
					}

					break;
				case 5020:
					// Only the target whose ID equals the driver row's tag is taken, and the first
					// match ends the loop. With no match, the settlement object chosen earlier
					// stays in place.
					settlemtTargetInfos = Utils.getListFromJson((JsonArray) jsonObject.get("arrSettlemtTargetInfo"),
							new TypeToken<ArrayList<SettlemtTargetInfo>>() {}.getType());
					for (int i = 0; i < settlemtTargetInfos.size(); i++) {
						SettlemtTargetInfo settlemtTargetInfo = settlemtTargetInfos.get(i);
						if (carDriver.getTag() != null && ((String) carDriver.getTag()).equals(settlemtTargetInfo.getSettlementTargetID())) {
							CreateNewSettleOrderActivity.this.settlemtTargetInfo = settlemtTargetInfo;
							settleObject.setContents(CreateNewSettleOrderActivity.this.settlemtTargetInfo.getSettlementTargetName());
							waybillSettlementTargetType = CreateNewSettleOrderActivity.this.settlemtTargetInfo.getSettlementTargetType();
							settlementId = CreateNewSettleOrderActivity.this.settlemtTargetInfo.getSettlementTargetID();
							break;
						}
					}
					break;
			}
		} else {
			ViewUtils.alertMessage(this, body);
		}
	}

	private void creatLayout(ArrayList<ExpansionFieldInfo> resultListData) {
		// Builds one row per extension field in list order and tags each row with its
		// ExpansionFieldInfo. Text, number and decimal fields use the editable textItem; date,
		// date-time, single-select and multi-select fields use the clickable textClickItem; image
		// fields use imgItem. A field is required when getIsEmpty is nonzero, and a type outside
		// these codes keeps the layout's default row.
		for (int i = 0; i < resultListData.size(); i++) {
			View expandView = inflater.inflate(R.layout.item_img_item, null);
			NiuItem item1 = (NiuItem) expandView.findViewById(R.id.textItem);
			NiuItem item2 = (NiuItem) expandView.findViewById(R.id.textClickItem);

			item1.setMust(resultListData.get(i).getIsEmpty() != 0l);   //是否必填
			item2.setMust(resultListData.get(i).getIsEmpty() != 0l);   //是否必填
			expandView.setTag(resultListData.get(i));
			switch (Integer.parseInt(resultListData.get(i).getFieldType() + "")) {
				case 2521000: //文本
					item1.setHintText(resultListData.get(i).getFieldName());
					item1.setEditEnabled(true);
					break;
				case 2521001: //数字
					item1.setHintText(resultListData.get(i).getFieldName());
					item1.setEditEnabled(true);
					item1.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
					break;
				case 2521002: //小数
					item1.setHintText(resultListData.get(i).getFieldName());
					item1.setEditEnabled(true);
					//小数键盘
					item1.getEditText().setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
					break;
				case 2521003: //日期
					item1.setVisibility(View.GONE);
					item2.setVisibility(View.VISIBLE);
					item2.setDesc(resultListData.get(i).getFieldName());   //描述
					item2.setEditEnabled(false);
					item2.setOperationIcon(R.drawable.btn_detail_default);
					item2.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							final View parent = findViewById(R.id.container);
							// The picked date is written only to the row's label, and
							// addExpansionFieldColumn reads it back from there.
							SelectDateTimePopWin day = new SelectDateTimePopWin(CreateNewSettleOrderActivity.this, "", parent, "yyyy-MM-dd") {
								@Override
								public void returnDate(String date) {
									item2.setExtContent(date);
								}
							};

						}
					});
					break;
				case 2521004://日期时间
					item1.setVisibility(View.GONE);
					item2.setVisibility(View.VISIBLE);
					item2.setDesc(resultListData.get(i).getFieldName());   //描述
					item2.setEditEnabled(false);
					item2.setOperationIcon(R.drawable.btn_detail_default);
					item2.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							final View parent = findViewById(R.id.container);
							SelectDateTimePopWin day = new SelectDateTimePopWin(CreateNewSettleOrderActivity.this, "", parent, "yyyy-MM-dd HH:mm") {
								@Override
								public void returnDate(String date) {
									item2.setExtContent(date);
								}
							};

						}
					});
					break;
				case 2521005: //规则 单选
					item1.setVisibility(View.GONE);

					item2.setVisibility(View.VISIBLE);
					item2.setEditEnabled(false);
					item2.setDesc(resultListData.get(i).getFieldName());   //描述
					item2.setOperationIcon(R.drawable.btn_detail_default);
					final ArrayList<HashMap<String, Object>> singleItems = new ArrayList<>();
					if (resultListData.get(i).getArrFieldEnumInfo() != null && resultListData.size() > 0) {
						for (int j = 0; j < resultListData.get(i).getArrFieldEnumInfo().size(); j++) {
							HashMap<String, Object> hmResult = new HashMap<>();
							// The row index is stored as dict_id so the selection result can be
							// routed back to this row of expandLl. The picker opened from this
							// row lists only this field's options.
							hmResult.put("dict_id", i);
							hmResult.put("dict_code", ((FieldEnumInfo) resultListData.get(i).getArrFieldEnumInfo().get(j)).getFieldEnumID());
							hmResult.put("dict_name", ((FieldEnumInfo) resultListData.get(i).getArrFieldEnumInfo().get(j)).getFieldEnumValue());
							singleItems.add(hmResult);
						}
					}
					item2.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if (singleItems.size() > 0) {
								NiuApplication app5 = (NiuApplication) getApplication();
								app5.getDictSelectedItemByData(CreateNewSettleOrderActivity.this, true, "exanpand_field", singleItems, null, REQUEST_CODE_EXANPAND_FIELD);
							}
						}
					});
					break;
				case 2521007: //多选规则
					item1.setVisibility(View.GONE);

					item2.setVisibility(View.VISIBLE);
					item2.setEditEnabled(false);
					item2.setDesc(resultListData.get(i).getFieldName());   //描述
					item2.setOperationIcon(R.drawable.btn_detail_default);
					final ArrayList<HashMap<String, Object>> multiItems = new ArrayList<>();
					if (resultListData.get(i).getArrFieldEnumInfo() != null && resultListData.size() > 0) {
						for (int j = 0; j < resultListData.get(i).getArrFieldEnumInfo().size(); j++) {
							HashMap<String, Object> hmResult1 = new HashMap<>();
							// As with single-select, the row index goes into dict_id, and the
							// picker lists only this field's options.
							hmResult1.put("dict_id", i);
							hmResult1.put("dict_code", ((FieldEnumInfo) resultListData.get(i).getArrFieldEnumInfo().get(j)).getFieldEnumID());
							hmResult1.put("dict_name", ((FieldEnumInfo) resultListData.get(i).getArrFieldEnumInfo().get(j)).getFieldEnumValue());
							multiItems.add(hmResult1);
						}
					}
					item2.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							if (multiItems.size() > 0) {
								NiuApplication app5 = (NiuApplication) getApplication();
								app5.getDictSelectedItemByData(CreateNewSettleOrderActivity.this, false, "exanpand_field", multiItems, null, REQUEST_CODE_EXANPAND_FIELD_MULTISELECT);
							}
						}
					});
					break;
				case 2521006://图片
					item1.setVisibility(View.GONE);

					NiuItem imgItem = (NiuItem) expandView.findViewById(R.id.imgItem);
					imgItem.setDesc(resultListData.get(i).getFieldName());
					imgItem.setMust(resultListData.get(i).getIsEmpty() != 0l);
					expandView.findViewById(R.id.imgItem).setVisibility(View.VISIBLE);
					// The imager is created with the row index i, and the photo result returns it
					// as takePhotoCount to find the row. A click makes its own row's imager
					// _niuImagerIdFront and opens it.
					final NiuImager rowImager = new NiuImager(this, REQUEST_CODE_IDFONT, i);
					_niuImagerIdFront = rowImager;
					expandView.findViewById(R.id.imgItem).setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							_niuImagerIdFront = rowImager;
							_niuImagerIdFront.popImagerMenu();
						}
					});
					break;
			}

			expandLl.addView(expandView);
		}
	}

	//扩展字段
	private void addExpansionFieldColumn() {
		// Reads each extension row back by index and adds columns with the field ID, name and
		// value. Text-like rows send their edit text, and date and single-select rows send their
		// label. An image row with a path is attached as a file through the parser and its column
		// carries no value; without a path, the column value is the image view's tag as text. The
		// list is stored even when empty.
		ArrayList<ExpansionFieldColumn> arrExpansionFieldColumn = new ArrayList<>();
		if (resultListData != null && resultListData.size() > 0) {
			for (int i = 0; i < resultListData.size(); i++) {
				View expandView = expandLl.getChildAt(i);

				ExpansionFieldInfo data = (ExpansionFieldInfo) expandView.getTag();
				NiuItem item1 = (NiuItem) expandLl.getChildAt(i).findViewById(R.id.textItem);
				NiuItem item2 = (NiuItem) expandLl.getChildAt(i).findViewById(R.id.textClickItem);
				NiuItem imgItem = (NiuItem) expandLl.getChildAt(i).findViewById(R.id.imgItem);
				ExpansionFieldColumn expansionFieldColumn = new ExpansionFieldColumn();
				expansionFieldColumn.setColumnID(data.getExpansionFieldID());
				expansionFieldColumn.setColumnName(data.getFieldName());
				switch (Integer.parseInt(data.getFieldType() + "")) {
					case 2521000:
					case 2521001:
					case 2521002:
						expansionFieldColumn.setColumnValue(item1.getEditContent());
						arrExpansionFieldColumn.add(expansionFieldColumn);
						break;
					case 2521003: //日期
					case 2521004://日期时间
					case 2521005: //规则 单选
						expansionFieldColumn.setColumnValue(item2.getExtContentText());
						arrExpansionFieldColumn.add(expansionFieldColumn);
						break;

					case 2521007: //多选规则
						String columnValue = item2.getExtContentText();
						// A multi-select label such as 'A、B' becomes two columns with the same
						// field ID, one per value. A label without the separator gives one column.
						if (columnValue.contains("、")) {
							List<String> value = Arrays.asList(columnValue.split("、"));
							for (int j = 0; j < value.size(); j++) {
								ExpansionFieldColumn column = new ExpansionFieldColumn();
								column.setColumnID(data.getExpansionFieldID());
								column.setColumnName(data.getFieldName());
								column.setColumnValue(value.get(j));
								arrExpansionFieldColumn.add(column);
							}
						} else {
							ExpansionFieldColumn column = new ExpansionFieldColumn();
							column.setColumnID(data.getExpansionFieldID());
							column.setColumnName(data.getFieldName());
							column.setColumnValue(columnValue);
							arrExpansionFieldColumn.add(column);
						}
						break;

					case 2521006://图片
						if (imgItem.getTag() != null) {
							NiuFileInfo niuFileInfo = new NiuFileInfo(data.getExpansionFieldID(), (String) imgItem.getTag(), 8);
							_orderNiuDataParse.addAttachmentFile(niuFileInfo);
						} else {
							expansionFieldColumn.setColumnValue(((NiuImageItem) expandLl.getChildAt(i).findViewById(R.id.imgItem)).getImageView().getTag() + "");
						}
						arrExpansionFieldColumn.add(expansionFieldColumn);
						break;
				}

			}
		}
		_orderNiuDataParse.setData("arrExpansionFieldColumn", arrExpansionFieldColumn);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
