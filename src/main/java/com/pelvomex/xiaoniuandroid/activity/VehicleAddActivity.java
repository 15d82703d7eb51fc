/*
 * Adds a new vehicle record, or edits a loaded one, through a long form of NiuItem fields plus a
 * grid of document photo slots (picList, shown in picView). On start it requests a field
 * configuration (net ID 6010). The reply sets which fields and slots are shown and required, and
 * only then is the photo grid adapter built. A VehicleInfo2 passed in the intent is copied into
 * the form by initDataView; so is a vehicle found when a typed plate matches the 7123 lookup and
 * the 404 detail query follows. Each picked photo is uploaded through FileUpUtils, and some
 * license pages also go to OCRrecognize to prefill fields; the 910 reply stores the file ID in
 * _hmData and fills the slot at picIndex. On save, doCommit validates the form, prepareSubmitData
 * copies fields and file IDs into _niuDataParser, and the request is sent with net ID 401.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.databridge.ListViewEditAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.databridge.PicListAdapter;
import com.pelvomex.xiaoniuandroid.json.Content;
import com.pelvomex.xiaoniuandroid.json.Header;
import com.pelvomex.xiaoniuandroid.model.CarInfo;
import com.pelvomex.xiaoniuandroid.model.CityInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.CustomDocumentInfo;
import com.pelvomex.xiaoniuandroid.model.DeskItem;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.DrivingLicenseInfo;
import com.pelvomex.xiaoniuandroid.model.OtherPhotoInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractTeamInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleArchivesInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleInfo2;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.FileUpUtils;
import com.pelvomex.xiaoniuandroid.utils.KeyboardUtil;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.MiniListView;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.view.loadingDialog.LCProgressFlower;
import com.pelvomex.xiaoniuandroid.widgets.circle.GridView;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class VehicleAddActivity extends NiuBaseActivity implements View.OnClickListener {
	/**
	 * Request code for the network-backed car type picker opened from niCarType. Its result puts
	 * the display name on niCarType and stores the dict_id as carInfo's type ID.
	 */
	private static final int REQUEST_CAR_TYPE_NET = 1010;// 车型网络请求码
	/**
	 * Each request code from here through REQUEST_RoadTransportOperationPermitPhoto belongs to one
	 * NiuImager built in initView. The picked image returns to onActivityResult as the IMAGE_PATH
	 * extra under that code, and that case starts an upload under the matching slot sign.
	 */
	private static final int REQUEST_CODE_RUNNING = 100;// 行驶证
	private static final int REQUEST_CODE_MAIN = 110;// 拖车照片主页
	private static final int REQUEST_CODE_MAIN1 = 120;// 拖车-行驶证正本主页
	private static final int REQUEST_CODE_MAIN2 = 130;// 拖车-行驶证副本主页
	private static final int REQUEST_CODE_MAIN3 = 140;// 拖车-道路运输证主页
	private static final int REQUEST_CODE_DLF = 200;// 第一步行驶证正面按钮
	private static final int REQUEST_CODE_DLB = 300;// 第一步行驶证反面按钮
	private static final int ROAD_TRANSPORT = 400;// 道路运输证
	private static final int REQUEST_QUALIFICATION = 500;// 营运资格证
	private static final int REQUEST_INSPECTION = 600;// 年检证
	private static final int REQUEST_TAX = 700;// 购买车税
	private static final int REQUEST_INVOICE = 800;// 车辆发票
	private static final int REQUEST_CODE_GK = 900;// 车辆钢开协议
	private static final int REQUEST_MAN_VEHICLE = 1000;// 车辆人+车联系
	private static final int REQUEST_arrOtherPhotoInfo = 1001;// 其他证照
	private static final int REQUEST_ownerStatementPhotoID = 1002;// 个人自有
											// 请拉手写证明
	private static final int REQUEST_attachStatementPhotoID = 1003;// 个体户挂靠
											// 请拉手写证明
	private static final int REQUEST_RoadTransportOperationPermitPhoto = 1005;

	/**
	 * Request codes for the dictionary and selector screens opened in onClick. They share one
	 * switch in onActivityResult with the photo codes, so every value here must differ from those.
	 * REQUEST_CODE_DRIVER (8) is the one code whose result is handled even when the result code is
	 * not RESULT_OK.
	 */
	private final int REQUEST_CODE_VEHICLE_MODE = 0;// 车辆模式
	private final int REQUEST_CODE_VEHICLE_MODE2 = 1;// 车辆类型
	private final int REQUEST_CODE_CAR_TYRE = 11;// 车辆轮胎 11
	private final int REQUEST_CODE_CAR_AXIS = 12;// 车辆轴 12
	private final int REQUEST_CODE_CAR_ATTACH = 13;// 是否含挂车 13
	private final int REQUEST_CODE_CAR_COLOR = 2;// 车牌颜色
	private final int REQUEST_CODE_CAR_TYPE = 3;// 车辆型号
	private final int REQUEST_CODE_CAR_LENGTH = 4;// 车辆尺寸
	private final int REQUEST_CODE_CAR_WIDTH = 5;// 车辆宽度
	private final int REQUEST_CODE_SETTLE = 6;// 结算单位
	private final int REQUEST_CODE_TEAM = 7;// 承运名称
	private final int REQUEST_CODE_DRIVER = 8;// 默认司机
	/**
	 * Public while its neighbours are private. The result under this code writes the chosen city
	 * into the _toCityEditList row at clickItemPosition.
	 */
	public final int REQUEST_CODE_CAR_CITES = 9;// 添加常跑城市
	private final int REQUEST_CODE_CAR_RELATION = 10;// 添加关系

	/**
	 * Same object as act; both are handed to KeyboardUtil for the plate keyboard.
	 */
	private Context ctx;
	private Activity act;
	/**
	 * Each row holds CityCode, CityName and isMust ("1" when the city list is required, else "0").
	 * The list is shared with _editAdapter, so every change here is followed by
	 * notifyDataSetChanged.
	 */
	private ArrayList<HashMap<String, String>> _toCityEditList = new ArrayList<HashMap<String, String>>();// 城市列表(适配器需要)
	private ListViewEditAdapter _editAdapter;// 常跑城市（编辑车时)
	/**
	 * Collects the submit request for net ID 401: vehicleID and arrTeamID in edit mode,
	 * vehicleMode from initView, and everything else in prepareSubmitData.
	 */
	private NiuDataParser _niuDataParser = null;// 新增车
	private NiuDialog niuDialog = null;
	/**
	 * Vehicle being edited. It is null for a new vehicle until a plate lookup finds one and the
	 * 404 reply sets it.
	 */
	private VehicleInfo2 _vehicleInfo = null;// 重新获取实体
	private NiuItem niVehicleMode;// 车辆模式
	/**
	 * Dictionary ID of the chosen vehicle mode. It is "1071000" until the mode picker returns
	 * another one, and it is kept in step with the vehicleMode entry of _niuDataParser.
	 */
	String strniVehicleMode;// 车辆模式id
	String strVehicleMode;
	private NiuItem niVehicleNumber;// 车牌号
	private NiuItem niCarColor, vehicleType, tyreNumber, axisNumber;// 车牌颜色,车辆类型,车辆轮胎,轴数
	private NiuItem isAttach;// 是否含挂车(Boolean)
	private NiuItem niCarType, lengthID, widthID, tonnage, deviceCode;// 车辆型号,车辆长度(string)
																		// 宽度,
	// 车辆吨位(int)
	// ,车辆GPS设备编号
	private NiuItem selectSettle, bankCardNumber, bankAccName, bankName,
			settleCompanyReserveMobile;// 选择结算单位(Boolean)
	// ,银行账号
	private NiuItem roadTransportCertificateNumber, roadTranCertCodeTime,
			niTransportName, niDefaultDriver, relationType;// 道路运输证号,运输证有效日期,承运名称,
	/**
	 * Carrier team from the intent extra or the team picker. When non-empty at submit, it becomes
	 * the only entry of arrTeamID.
	 */
	String teamID;// 车队ID
	/**
	 * Default driver, sent at submit when non-empty. It is set from a loaded vehicle, from the
	 * driver picker, or from the logged-in user in initView.
	 */
	String driverID;// 驾驶员ID
	/**
	 * Relation type dictionary ID. It starts as "2711010" in initView and is sent whenever
	 * non-empty.
	 */
	String relationTypeID;// 关系类型标号
	private NiuItem fileNo, carSyType, brandModel, engineNo;// 车辆档案编号,使用性质,厂牌型号,发动机号码(int)
	private NiuItem registerDate, manufactureDate, registraterDate, tractionGrossMass, roadTranCertWord;// 注册日期,出厂日期,登记日期,牵引总质量(int)
																										// ,道路运输证字
	private NiuItem trailerCode, trailerTonnage, trailerGrossMass;// 挂车编号,挂车吨位(int),挂车总质量(int):
	private NiuItem ownerRoadTransportOperationPermitEndDate, ownerIdNo, ownerRoadTransportOperationPermitStartDate,
			roadTransportCertificateCheckDate, ownerRoadTransportOperationPermitCode;// 道路运输证参讯
	private NiuItem issueDate, expiryDate, scrapDate, purchaseDate;// 发证日期,有效期至,强制报废期止,购买日期
	private NiuItem overallDimension, clearance, salesUnit, purchasePrice,
			registraterOrgans;// 外廓尺寸,栏板内围尺寸,销售单位(string),购入价格浮点(string)或
	// int ,登记机关(String)
	private NiuItem approvedPassengersCapacity, unladenMass;// 核审载人数(String),整备质量(String)
	private NiuItem grossMass, carSbm, driveringLicenseAuthority, niCarOwner,
			registraterCertificateNo;// 总质量,车辆识别代码,核审驾驶证机关,核审车主名称,登记证书编号
	private NiuItem ownerName, ownerMobile, niAddCites;// 车主姓名、车主电话、添加城市
	private MiniListView mlvCarToCityEdit;// 常跑城市（listview）
	private Button btnGo;// 下一步

	private KeyboardUtil keyboardUtil;
	private String _teamName;
	/**
	 * Settlement company sent at submit. It is set by the settle picker or from a loaded vehicle,
	 * and stays null otherwise.
	 */
	private String settleCompanyID;// 结算单位ID
											// (由结算单位选择接口返回的companyInfo内获取)

	private NiuImager _niuImagerRunning = null;

	/**
	 * Each NiuImager opens a picture menu for one photo slot and answers under its own request
	 * code. MOnItemClickListener picks which one to open from the tapped slot's sign.
	 */
	private NiuImager _niuImagerCarGkPhotoID = null;

	private NiuImager trailerDriveringLicensePhotoUrl = null;// 挂车行驶证主
	private NiuImager trailerDriveringLicenseFrontUrl = null;// 挂车行驶证正
	private NiuImager trailerRoadTranCertPhotoUrl = null;// 挂车道路运输证
	private NiuImager trailerDriveringLicenseBackUrl = null;// 挂车行驶证反

	private NiuImager driveringLicenseFrontUrl = null;// 驾驶正证照片
	private NiuImager driveringLicenseBackUrl = null;// 驾驶反证照片
	private NiuImager _niuImagerRoadTransportBusinessLicensePhotoID = null;
	private NiuImager _niuImagerQualificationCertificateFileID = null;
	private NiuImager niuImagerInspectionCertificateID = null;
	private NiuImager niuImagerpurchaseTaxID = null;
	private NiuImager niuImagerpurchaseInvoiceID = null;
	private NiuImager niuImagermanVehiclePhotoID = null;
	private NiuImager niuImagerownerStatementPhotoID = null;
	private NiuImager niuImagerattachStatementPhotoID = null;
	private NiuImager niuImagerarrOtherPhotoInfo = null;
	private NiuImager niuImagerownerRoadTransportOperationPermitPhoto = null;

	/**
	 * Grid bound to picList. Its child at picIndex is the view whose thumbnail is replaced after
	 * an upload.
	 */
	GridView picView;// 图片列表
	PicListAdapter picListAdapter;
	LCProgressFlower dialog;// 等待框
	/**
	 * Position in picList of the slot tapped last. The upload reply writes URL, file ID and field
	 * into this slot, so it must still point there when that reply arrives.
	 */
	int picIndex;
	ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();// 图片列表

	/**
	 * Photo slots of the grid. initDataView addresses its first eighteen entries by fixed
	 * position, and other-photo slots may be appended after them.
	 */
	List<DeskItem> picList = new ArrayList<DeskItem>();

	/**
	 * Local paths of the latest picked photos, one per slot kind. The upload reply draws each
	 * thumbnail from these files rather than from the returned URL.
	 */
	String _strPhotoRunning, _strTrailerPhoto, _strTrailerPhoto1,
			_strTrailerPhoto2, _strTrailerPhoto3;
	String _strPhotoDlf, _strPhotoDlb, _strPhotoTransport,
			_strPhotoQualification, _strPhotoInspection, _strPhotoTax,
			_strPhotoInvoce, _strPhotoGk, _strPhotoManVehicle,
			_strownerStatementPhotoID, _strattachStatementPhotoID,_strarrOtherPhotoInfo,
			_strOwnerRoadTransportOperationPermitPhotoID;
	/**
	 * Set true in showOrHideView only when the config marks arrCityInfo as both shown and
	 * required; doCommit then runs doVerifyListItem.
	 */
	boolean isNeedArrCity = false;// 常跑城市是否必填
	/**
	 * Rebuilt from picList on every prepareSubmitData call.
	 */
	ArrayList<OtherPhotoInfo> arrOtherPhotos = new ArrayList<OtherPhotoInfo>();// 图片
											// 其他证照附件
	DrivingLicenseInfo driveringLicenseInfo = new DrivingLicenseInfo();// 行驶证
	/**
	 * Same pattern as driveringLicenseInfo; the pickers write their IDs into it directly.
	 */
	CarInfo carInfo = new CarInfo();
	/**
	 * Last company returned by the settle picker; only its values are copied into the settlement
	 * fields.
	 */
	CompanyInfo companyInfo = new CompanyInfo();
	ArrayList<CustomDocumentInfo> resultListData = null;
	/**
	 * Chooses the result code and exit animation in setResultJsonData(JsonObject): 1 when editing,
	 * RESULT_OK when adding.
	 */
	private boolean _bIsUpdate = false;

	/**
	 * Teams sent as arrTeamID. It is filled from a loaded vehicle, emptied by the team picker, and
	 * replaced at submit by teamID when that is set.
	 */
	private List<String> arrTeamID = new ArrayList<String>();// 承运列表
	private VehicleArchivesInfo vehicleArchivesInfo = new VehicleArchivesInfo();
	/**
	 * Holds one map with type "car_type", added in onCreate and passed to the network car type
	 * picker.
	 */
	ArrayList<HashMap<String, Object>> arrPara = new ArrayList<HashMap<String, Object>>();
	/**
	 * Dictionary ID from the attach picker. isAttach is sent only after a pick: true when the ID
	 * equals "1000001", false otherwise.
	 */
	private String strattach = null;// 是否挂车
	/**
	 * Each string below holds its own name and has three roles. It is a slot sign in picList and
	 * the _hmData key for that slot's uploaded file ID. Unless prepareSubmitData folds it into
	 * drivingLicenseInfo or vehicleArchivesInfo, it is also the field name sent with the file ID.
	 */
	private String driveringLicensePhotoID = "driveringLicensePhotoID";
	private String driveringLicenseFrontID = "driveringLicenseFrontID";
	private String driveringLicenseBackID = "driveringLicenseBackID";
	private String trailerDriveringLicensePhotoID = "trailerDriveringLicensePhotoID";
	private String trailerDriveringLicenseFrontID = "trailerDriveringLicenseFrontID";
	private String trailerDriveringLicenseBackID = "trailerDriveringLicenseBackID";
	private String trailerRoadTranCertPhotoID = "trailerRoadTranCertPhotoID";
	private String roadTransportCertificatePhotoID = "roadTransportCertificatePhotoID";
	private String registraterCertificateID = "registraterCertificateID";
	private String inspectionCertificateID = "inspectionCertificateID";
	private String purchaseTaxID = "purchaseTaxID";
	private String purchaseInvoiceID = "purchaseInvoiceID";
	private String alignmentProtocolPhotoID = "alignmentProtocolPhotoID";
	private String manVehiclePhotoID = "manVehiclePhotoID";
	private String ownerStatementPhotoID = "ownerStatementPhotoID";
	private String attachStatementPhotoID = "attachStatementPhotoID";
	private String arrOtherPhotoInfo = "arrOtherPhotoInfo";
	private String ownerRoadTransportOperationPermitPhotoID = "ownerRoadTransportOperationPermitPhotoID";
	/**
	 * Size of picList right after showOrHideView builds the adapter; used to number other-photo
	 * slots appended later.
	 */
	private int size_picList = 0;
	/**
	 * Removed from picList at the start of initDataView, so a second load, such as after a plate
	 * lookup, replaces these slots instead of stacking more.
	 */
	private List<DeskItem> otherPhotoSlots = new ArrayList<DeskItem>();// 载入车辆时追加的其他证照位
	/**
	 * One ID per key; a later upload under the same key replaces the earlier ID.
	 */
	private HashMap<String, Object> _hmData = new HashMap<String, Object>();// 已上传图片的文件ID
	/**
	 * First argument of each FileUpUtils.upLoadFile call in onActivityResult.
	 */
	NiuAsyncHttp niuAsyncHttp = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_vehicle_add);
		ctx = this;
		act = this;
		picView = (GridView) findViewById(R.id.picList);
		// Replaces the empty list from the field initializer. The order of this list decides which
		// slot each fixed position in initDataView reaches.
		picList = Utils.getVehiclePicList();
		// Shown before each upload and dismissed at the top of setResultJsonData(JsonObject, int).
		dialog = Utils.showLoadingDialog("正在请求中", this);
		// Submit parser with net ID 401. It must exist before initView runs, because initView
		// stores vehicleMode in it.
		_niuDataParser = new NiuDataParser(401);
		_vehicleInfo = (VehicleInfo2) getIntent().getSerializableExtra("VehicleInfo");
		_teamName = getIntent().getStringExtra("teamName");
		teamID = getIntent().getStringExtra("teamID");
		// initView must come before initDataView, which writes into the NiuItem fields found
		// there.
		initView();
		// Edit mode also puts vehicleID into the submit parser so that the request updates that
		// vehicle.
		if (_vehicleInfo != null) {// 修改车辆
			_bIsUpdate = true;
			_niuDataParser.setData("vehicleID", _vehicleInfo.getVehicleID());
			initDataView();
		}
		// The photo grid adapter is built only when this config reply arrives, so the grid stays
		// empty until then.
		showOrHide();
		// Parameter for the network car type picker opened from niCarType.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("type", "car_type");
		arrPara.add(map);
	}

	/**
	 * Copies _vehicleInfo into the form. Each value is written only when non-empty, so an empty
	 * source value leaves its field as it is. Runs from onCreate in edit mode and again from the
	 * 404 reply after a plate lookup.
	 */
	private void initDataView() {
		if (_vehicleInfo.getDrivingLicenseInfo() != null) {
			// Adopts the loaded object so prepareSubmitData later writes form values into it,
			// keeping fields the form never touches.
			driveringLicenseInfo = _vehicleInfo.getDrivingLicenseInfo();
			// Positions used below, by the URL each receives: 0 main license page, 1 front, 2
			// back, 3 road transport, 4 to 12 archive, agreement, statement and permit photos, 13
			// first other photo, 14 to 17 the four trailer pages.
			if (!TextUtils.isEmpty(driveringLicenseInfo
					.getDrivingLicensePhotoUrl()))// 行驶证主页
				picList.get(0).setData(
						driveringLicenseInfo.getDrivingLicensePhotoUrl());
			if (!TextUtils.isEmpty(driveringLicenseInfo
					.getTrailerDriveringLicensePhotoUrl()))// 挂车行驶证主页
				picList.get(14)
						.setData(
								driveringLicenseInfo
										.getTrailerDriveringLicensePhotoUrl());
			if (!TextUtils.isEmpty(driveringLicenseInfo
					.getTrailerDriveringLicenseFrontUrl()))
				picList.get(15).setData(
						driveringLicenseInfo
								.getTrailerDriveringLicenseFrontUrl());
			if (!TextUtils.isEmpty(driveringLicenseInfo
					.getTrailerDriveringLicenseBackUrl()))
				picList.get(16).setData(
						driveringLicenseInfo
								.getTrailerDriveringLicenseBackUrl());
			if (!TextUtils.isEmpty(driveringLicenseInfo
					.getTrailerRoadTranCertPhotoUrl()))
				picList.get(17).setData(
						driveringLicenseInfo.getTrailerRoadTranCertPhotoUrl());
			if (!TextUtils.isEmpty(driveringLicenseInfo
					.getDriveringLicenseFrontUrl()))
				picList.get(1).setData(
						driveringLicenseInfo.getDriveringLicenseFrontUrl());
			if (!TextUtils.isEmpty(driveringLicenseInfo
					.getDriveringLicenseBackUrl()))
				picList.get(2).setData(
						driveringLicenseInfo.getDriveringLicenseBackUrl());

			if (!TextUtils.isEmpty(driveringLicenseInfo
					.getDriveringLicenseFileNo()))// 档案编号
				fileNo.setEditContent(driveringLicenseInfo
						.getDriveringLicenseFileNo());
			if (!TextUtils.isEmpty(driveringLicenseInfo
					.getDriveringLicenseFileNo()))// 档案编号
				fileNo.setEditContent(driveringLicenseInfo
						.getDriveringLicenseFileNo());
			if (!TextUtils.isEmpty(driveringLicenseInfo.getRegisterDate()))// 注册日期
				registerDate.setExtContent(driveringLicenseInfo
						.getRegisterDate());

			if (!TextUtils.isEmpty(driveringLicenseInfo.getIssueDate()))// 发证日期
				issueDate.setExtContent(driveringLicenseInfo
						.getIssueDate());

			if (!TextUtils.isEmpty(driveringLicenseInfo.getGrossMass()))// 总质量
				grossMass.setEditContent(driveringLicenseInfo.getGrossMass());

			if (!TextUtils.isEmpty(driveringLicenseInfo.getVin()))// 车辆识别代号
				carSbm.setEditContent(driveringLicenseInfo.getVin());
			if (!TextUtils.isEmpty(driveringLicenseInfo.getUseCharacter()))// 使用性质
				carSyType.setEditContent(driveringLicenseInfo.getUseCharacter());

			if (!TextUtils.isEmpty(driveringLicenseInfo.getOwner()))// 所有人
				niCarOwner.setEditContent(driveringLicenseInfo.getOwner());

			if (!TextUtils.isEmpty(driveringLicenseInfo.getBrandModel()))
				brandModel.setEditContent(driveringLicenseInfo.getBrandModel());

			if (!TextUtils.isEmpty(driveringLicenseInfo.getEngineNo()))// 发动机号
				engineNo.setEditContent(driveringLicenseInfo.getEngineNo());

			if (!TextUtils.isEmpty(driveringLicenseInfo.getExpiryDate()))// 有效期至
				expiryDate.setExtContent(driveringLicenseInfo.getExpiryDate());

			if (!TextUtils
					.isEmpty(driveringLicenseInfo
							.getDriveringLicenseAuthority()))// 发证机关
				driveringLicenseAuthority.setEditContent(driveringLicenseInfo
						.getDriveringLicenseAuthority());

			// The stored capacity is parsed as a double and rounded, so "2.0" shows as "2" and
			// "2.5" as "3". A value that is not a number throws NumberFormatException here.
			if (!TextUtils.isEmpty(driveringLicenseInfo
					.getApprovedPassengersCapacity()))// 核审载客数
				approvedPassengersCapacity.setEditContent(String
						.valueOf(Math.round(Double
								.parseDouble(driveringLicenseInfo
										.getApprovedPassengersCapacity()))));

			if (!TextUtils.isEmpty(driveringLicenseInfo.getUnladenMass()))// 整备质量
				unladenMass.setEditContent(driveringLicenseInfo
						.getUnladenMass());
			if (!TextUtils
					.isEmpty(driveringLicenseInfo.getOverallDimension()))// 外廓尺寸
				overallDimension.setEditContent(driveringLicenseInfo
						.getOverallDimension());
			if (!TextUtils.isEmpty(driveringLicenseInfo.getClearance()))// 栏板内围尺寸
				clearance.setEditContent(driveringLicenseInfo.getClearance());

			if (!TextUtils.isEmpty(driveringLicenseInfo.getScrapDate()))// 强制报废期
				scrapDate.setExtContent(driveringLicenseInfo.getScrapDate());
			if (!TextUtils.isEmpty(driveringLicenseInfo.getTractionGrossMass()))// 牵引总质量
				tractionGrossMass.setEditContent(driveringLicenseInfo
						.getTractionGrossMass());
		}

		if (!TextUtils.isEmpty(_vehicleInfo
				.getRoadTransportBusinessLicensePhotoUrl()))// 道路运输证图
			picList.get(3).setData(
					_vehicleInfo.getRoadTransportBusinessLicensePhotoUrl());

		// Adopted like drivingLicenseInfo, so archive fields that are not on the form survive the
		// submit.
		if (_vehicleInfo.getVehicleArchivesInfo() != null) {
			vehicleArchivesInfo = _vehicleInfo.getVehicleArchivesInfo();
			if (!TextUtils.isEmpty(vehicleArchivesInfo
					.getRegistraterCertificateUrl()))// 营运证URL
				picList.get(4).setData(
						vehicleArchivesInfo.getRegistraterCertificateUrl());
			if (!TextUtils.isEmpty(vehicleArchivesInfo
					.getInspectionCertificateUrl()))// 年检证
				picList.get(5).setData(
						vehicleArchivesInfo.getInspectionCertificateUrl());
			if (!TextUtils.isEmpty(vehicleArchivesInfo.getPurchaseTaxUrl()))// 购买车税
				picList.get(6).setData(
						vehicleArchivesInfo.getPurchaseTaxUrl());
			if (!TextUtils.isEmpty(vehicleArchivesInfo.getPurchaseInvoiceUrl()))// 车辆发票
				picList.get(7).setData(
						vehicleArchivesInfo.getPurchaseInvoiceUrl());
			if (!TextUtils.isEmpty(vehicleArchivesInfo.getManufactureDate()))// 出厂日期
				manufactureDate.setExtContent(vehicleArchivesInfo
						.getManufactureDate());

			if (!TextUtils.isEmpty(vehicleArchivesInfo.getSalesUnit()))// 销售单位
				salesUnit.setEditContent(vehicleArchivesInfo.getSalesUnit());

			if (!TextUtils.isEmpty(vehicleArchivesInfo.getPurchaseDate()))
				purchaseDate.setExtContent(vehicleArchivesInfo.getPurchaseDate());
			if (!TextUtils.isEmpty(vehicleArchivesInfo.getPurchasePrice()))
				purchasePrice.setEditContent(vehicleArchivesInfo
						.getPurchasePrice());
			if (!TextUtils.isEmpty(vehicleArchivesInfo.getRegistraterDate()))
				registraterDate.setExtContent(vehicleArchivesInfo.getRegistraterDate());
			if (!TextUtils.isEmpty(vehicleArchivesInfo.getRegistraterOrgans()))
				registraterOrgans.setEditContent(vehicleArchivesInfo
						.getRegistraterOrgans());
			if (!TextUtils.isEmpty(vehicleArchivesInfo
					.getRegistraterCertificateNo()))
				registraterCertificateNo.setEditContent(vehicleArchivesInfo
						.getRegistraterCertificateNo());
		}
		if (!TextUtils.isEmpty(_vehicleInfo.getAlignmentProtocolPhotoUrl()))// 车辆钢开协议
			picList.get(8).setData(
					_vehicleInfo.getAlignmentProtocolPhotoUrl());
		if (!TextUtils.isEmpty(_vehicleInfo.getManVehiclePhotoUrl()))// 车辆人+车身份证照片
			picList.get(9).setData(_vehicleInfo.getManVehiclePhotoUrl());
		if (!TextUtils.isEmpty(_vehicleInfo.getOwnerStatementPhotoUrl()))// 个人自有
																			// 请拉手写证明
			picList.get(10).setData(_vehicleInfo.getOwnerStatementPhotoUrl());
		if (!TextUtils.isEmpty(_vehicleInfo.getAttachStatementPhotoUrl()))// 个体户挂靠
																			// 请拉手写证明
			picList.get(11).setData(_vehicleInfo.getAttachStatementPhotoUrl());
		if (!TextUtils.isEmpty(_vehicleInfo
				.getOwnerRoadTransportOperationPermitPhotoUrl()))// 车主道路运输经营许可证
			picList.get(12).setData(
					_vehicleInfo.getOwnerRoadTransportOperationPermitPhotoUrl());
		// Drops slots appended by an earlier load before appending new ones.
		picList.removeAll(otherPhotoSlots);
		otherPhotoSlots.clear();
		// Slots added after this position are the ones recorded in otherPhotoSlots below.
		int otherPhotoStart = picList.size();
		Log.e("getArrOtherPhotoInfo", new Gson().toJson(_vehicleInfo.getArrOtherPhotoInfo()));
		// Loads the other photos only when the list has entries and the first one has a URL.
		if (_vehicleInfo.getArrOtherPhotoInfo() != null && _vehicleInfo.getArrOtherPhotoInfo().size()>0 && !TextUtils.isEmpty(_vehicleInfo.getArrOtherPhotoInfo().get(0).getOtherPhotoUrl())) {// 其他证照通用附件
			// Trace with three photos: slot 13 gets photo 1, then "*其他证照2" is appended with photo
			// 2. Next "*其他证照3" is appended with photo 3, followed by an empty "*其他证照4". With one
			// photo only slot 13 is filled and nothing is appended.
			if (_vehicleInfo.getArrOtherPhotoInfo().size() == 1) {
				picList.get(13).setData(
						_vehicleInfo.getArrOtherPhotoInfo().get(0).getOtherPhotoUrl());
			} else {
				for (int i = 0; i < _vehicleInfo.getArrOtherPhotoInfo().size(); i++) {
					if (i == 0) {
						picList.get(13).setData(_vehicleInfo.getArrOtherPhotoInfo().get(0).getOtherPhotoUrl());
					} else if (i == _vehicleInfo.getArrOtherPhotoInfo().size() - 1) {
						picList.add(new DeskItem("arrOtherPhotoInfo", true,
								"*其他证照" + (i == 0 ? "" : (i + 1)), false,
								_vehicleInfo.getArrOtherPhotoInfo().get(i).getOtherPhotoUrl(), "", ""));
						picList.add(new DeskItem("arrOtherPhotoInfo", true,
								"*其他证照" + (i == 0 ? "" : (i + 1+ 1)), false,
								"", "", ""));
					} else {
						picList.add(new DeskItem("arrOtherPhotoInfo", true,
								"*其他证照" + (i == 0 ? "" : (i + 1)), false,
								_vehicleInfo.getArrOtherPhotoInfo().get(i).getOtherPhotoUrl(), "", ""));
					}
				}
			}
		} 
		
		// Remembers the appended slots. subList is a view, so addAll copies its entries before
		// picList changes again.
		otherPhotoSlots.addAll(picList.subList(otherPhotoStart, picList.size()));
		// setContents is used for picker fields and setEditContent for typed ones. Picker IDs are
		// not copied here, so carInfo keeps the IDs it came with.
		if (_vehicleInfo.getCarInfo2() != null) {
			carInfo = _vehicleInfo.getCarInfo2();
			if (!TextUtils.isEmpty(carInfo.getVehicleCode()))// 车牌号
				niVehicleNumber.setEditContent(carInfo.getVehicleCode());

			if (!TextUtils.isEmpty(carInfo.getVehicleCodeColorDesc()))// 车牌颜色
				niCarColor.setContents(carInfo.getVehicleCodeColorDesc());
			if (!TextUtils.isEmpty(carInfo.getType()))
				niCarType.setContents(carInfo.getType());
			if (!TextUtils.isEmpty(carInfo.getLength()))
				lengthID.setContents(carInfo.getLength());
			if (!TextUtils.isEmpty(carInfo.getWidth()))
				widthID.setContents(carInfo.getWidth());
			if (!TextUtils.isEmpty(carInfo.getTonnage()))// 车辆吨位
				tonnage.setEditContent(carInfo.getTonnage());
			if (!TextUtils.isEmpty(carInfo.getVehicleEnergyTypeDesc()))
				vehicleType.setContents(carInfo.getVehicleEnergyTypeDesc());
			// Stored tyre and axle IDs are shown by name through Utils.returnDictionaryName with
			// the "Tyre" and "Axis" dictionaries.
			if (!TextUtils.isEmpty(carInfo.getTyreNumber()))
				tyreNumber.setContents(Utils.returnDictionaryName("Tyre",carInfo.getTyreNumber()));
			if (!TextUtils.isEmpty(carInfo.getAxisNumber()))
				axisNumber.setContents(Utils.returnDictionaryName("Axis",carInfo.getAxisNumber()));
		}
		if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyName()))
			selectSettle.setContents(_vehicleInfo.getSettleCompanyName());
		if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyBankAccount()))
			bankCardNumber.setContents(_vehicleInfo.getSettleCompanyBankAccount());
		if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyBankAccountName()))
			bankAccName.setContents(_vehicleInfo.getSettleCompanyBankAccountName());
		if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyOpeningBank()))
			bankName.setContents(_vehicleInfo.getSettleCompanyOpeningBank());
		if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyReserveMobile()))
			settleCompanyReserveMobile.setContents(_vehicleInfo
					.getSettleCompanyReserveMobile());
		if (!TextUtils.isEmpty(_vehicleInfo.getRoadTranCertCode()))
			roadTransportCertificateNumber.setEditContent(_vehicleInfo
					.getRoadTranCertCode());
		if (!TextUtils.isEmpty(_vehicleInfo.getRoadTranCertAvailableDate()))
			roadTranCertCodeTime.setExtContent(_vehicleInfo
					.getRoadTranCertAvailableDate());
		if (!TextUtils.isEmpty(_vehicleInfo.getDeviceCode()))
			deviceCode.setEditContent(_vehicleInfo.getDeviceCode());

		// Rebuilds arrTeamID from the loaded teams and shows their names joined by commas; for
		// example, teams A and B show as "A,B".
		arrTeamID.clear();
		if (_vehicleInfo.getArrVehicleAbstractTeamInfo() != null
				&& _vehicleInfo.getArrVehicleAbstractTeamInfo().size() > 0) {
			String teamName = "";
			for (int i = 0; i < _vehicleInfo.getArrVehicleAbstractTeamInfo()
					.size(); i++) {
				arrTeamID.add(_vehicleInfo.getArrVehicleAbstractTeamInfo()
						.get(i).getTeamID());
				if (!teamName.equals("")) {
					teamName = teamName
							+ ","
							+ _vehicleInfo.getArrVehicleAbstractTeamInfo()
									.get(i).getTeamName();
				} else {
					teamName = _vehicleInfo.getArrVehicleAbstractTeamInfo()
							.get(i).getTeamName();
				}

			}
			niTransportName.setContents(teamName);
		}
		if (_vehicleInfo.getDefaultDriverInfo() != null
				&& !TextUtils.isEmpty(_vehicleInfo.getDefaultDriverInfo()
						.getName())) {
			niDefaultDriver.setContents(_vehicleInfo
					.getDefaultDriverInfo().getName());
		}
		// "2711010" shows as "外协载具" and any other non-empty value as "自有载具"; relationTypeID below
		// keeps the raw value.
		if (!TextUtils.isEmpty(_vehicleInfo.getRelationType())) {
			relationType.setContents(_vehicleInfo.getRelationType()
					.equals("2711010") ? "外协载具" : "自有载具");
		}
		if (!TextUtils.isEmpty(_vehicleInfo.getSettleCompanyID()))
			settleCompanyID = _vehicleInfo.getSettleCompanyID();

		if (_vehicleInfo.getDefaultDriverInfo() != null
				&& !TextUtils.isEmpty(_vehicleInfo.getDefaultDriverInfo()
						.getDriverID())) {
			driverID = _vehicleInfo.getDefaultDriverInfo().getDriverID();
		}
		if (!TextUtils.isEmpty(_vehicleInfo.getRelationType())) {
			relationTypeID = _vehicleInfo.getRelationType();
		}
		
		if (!TextUtils.isEmpty(_vehicleInfo.getOwnerName())) {
			ownerName.setEditContent(_vehicleInfo.getOwnerName());
		}
		if (!TextUtils.isEmpty(_vehicleInfo.getOwnerMobile())) {
			ownerMobile.setEditContent(_vehicleInfo.getOwnerMobile());
		}
		if (!TextUtils.isEmpty(_vehicleInfo.getOwnerIdNo())) {
			ownerIdNo.setEditContent(_vehicleInfo.getOwnerIdNo());
		}
		if (!TextUtils.isEmpty(_vehicleInfo.getOwnerRoadTransportOperationPermitCode())) {
			ownerRoadTransportOperationPermitCode.setEditContent(_vehicleInfo.getOwnerRoadTransportOperationPermitCode());
		}
		if (!TextUtils.isEmpty(_vehicleInfo.getOwnerRoadTransportOperationPermitStartDate())) {
			ownerRoadTransportOperationPermitStartDate.setExtContent(_vehicleInfo.getOwnerRoadTransportOperationPermitStartDate());
		}
		if (!TextUtils.isEmpty(_vehicleInfo.getRoadTransportCertificateCheckDate())) {
			roadTransportCertificateCheckDate.setExtContent(_vehicleInfo.getRoadTransportCertificateCheckDate());
		}
		if (!TextUtils.isEmpty(_vehicleInfo.getOwnerRoadTransportOperationPermitExpiryDate())) {
			ownerRoadTransportOperationPermitEndDate.setExtContent(_vehicleInfo.getOwnerRoadTransportOperationPermitExpiryDate());
		}
		// Only the display text is set here. strattach stays null, so isAttach is not resent
		// unless the user picks again.
		if (!TextUtils.isEmpty(_vehicleInfo.getIsAttach())) {
			isAttach.setContents(_vehicleInfo.getIsAttach().equals("1")?"是":"否");
		}
		if (!TextUtils.isEmpty(_vehicleInfo.getRoadTranCertWord())) {
			roadTranCertWord.setEditContent(_vehicleInfo.getRoadTranCertWord());
		}
		if (!TextUtils.isEmpty(_vehicleInfo.getTrailerCode())) {
			trailerCode.setEditContent(_vehicleInfo.getTrailerCode());
		}
		if (!TextUtils.isEmpty(_vehicleInfo.getTrailerTonnage())) {
			trailerTonnage.setEditContent(_vehicleInfo.getTrailerTonnage());
		}
		if (!TextUtils.isEmpty(_vehicleInfo.getTrailerGrossMass())) {
			trailerGrossMass.setEditContent(_vehicleInfo.getTrailerGrossMass());
		}
		// Sent at submit unless teamID is non-empty, in which case prepareSubmitData replaces the
		// list.
		_niuDataParser.setData("arrTeamID", arrTeamID);
	}

	/**
	 * Requests the field configuration (net ID 6010) of the current company for document type
	 * "1133200". setResultJsonData hands the reply's arrCustomDocumentInfo to showOrHideView.
	 */
	private void showOrHide() {
		NiuDataParser dataParser = new NiuDataParser(6010);
		NiuAsyncHttp niuHttp = new NiuAsyncHttp(6010, this);

		dataParser.setData("companyId", NiuApplication.getInstance().getCompanyInfo().getCompanyID());
		dataParser.setData("documentType", "1133200");
		niuHttp.doCommunicate(dataParser.getData());
	}

	/**
	 * Looks up vehicles by plate (net ID 7123) with isPlatForm "1"; the reply runs vehicleDtlQry3
	 * for the first match.
	 */
	private void qryVehicleList(String vehicleCode) {
		NiuDataParser parser = new NiuDataParser(7123);
		NiuAsyncHttp niuHttp = new NiuAsyncHttp(7123, VehicleAddActivity.this);
		parser.setData("vehicleCode", vehicleCode);
		parser.setData("isPlatForm", "1");
		niuHttp.doCommunicate(parser.getData());
	}
	/**
	 * Creates one NiuImager per photo slot, binds every NiuItem field and registers the click
	 * handlers. It also sets defaults for relation type and vehicle mode and wires the custom
	 * plate keyboard.
	 */
	private void initView() {
		_niuImagerRunning = new NiuImager(this, REQUEST_CODE_RUNNING);

		_niuImagerRunning.setCropType(10);
		_niuImagerRunning.setImgInfo(true, R.drawable.drivers_license);

		trailerDriveringLicensePhotoUrl = new NiuImager(this,
				REQUEST_CODE_MAIN);

		trailerDriveringLicenseFrontUrl = new NiuImager(this,
				REQUEST_CODE_MAIN1);

		trailerDriveringLicenseBackUrl = new NiuImager(this,
				REQUEST_CODE_MAIN2);

		trailerRoadTranCertPhotoUrl = new NiuImager(this, REQUEST_CODE_MAIN3);

		driveringLicenseFrontUrl = new NiuImager(this, REQUEST_CODE_DLF);
		driveringLicenseBackUrl = new NiuImager(this, REQUEST_CODE_DLB);
		_niuImagerRoadTransportBusinessLicensePhotoID = new NiuImager(this, ROAD_TRANSPORT);
		_niuImagerQualificationCertificateFileID = new NiuImager(this, REQUEST_QUALIFICATION);
		niuImagerInspectionCertificateID = new NiuImager(this, REQUEST_INSPECTION);
		niuImagerpurchaseTaxID = new NiuImager(this, REQUEST_TAX);
		niuImagerpurchaseInvoiceID = new NiuImager(this, REQUEST_INVOICE);
		_niuImagerCarGkPhotoID = new NiuImager(this, REQUEST_CODE_GK);
		niuImagermanVehiclePhotoID = new NiuImager(this, REQUEST_MAN_VEHICLE);
		niuImagerownerStatementPhotoID = new NiuImager(this, REQUEST_ownerStatementPhotoID);
		niuImagerattachStatementPhotoID = new NiuImager(this, REQUEST_attachStatementPhotoID);
		niuImagerarrOtherPhotoInfo = new NiuImager(this, REQUEST_arrOtherPhotoInfo);
		niuImagerownerRoadTransportOperationPermitPhoto = new NiuImager(this, REQUEST_RoadTransportOperationPermitPhoto);
		// Edit mode shows its own title; adding uses the activity label.
		TextView titleView = (TextView) findViewById(R.id.activity_title);
		if (_vehicleInfo != null) {
			titleView.setText("修改车船");
		} else {
			titleView.setText(getTitle());
		}
		View btnCancel = findViewById(R.id.btn_cancel_activity);// 取消
		View btnSave = findViewById(R.id.btn_save_activity);// 保存
		niVehicleMode = (NiuItem) findViewById(R.id.niVehicleMode);
		
		fileNo = (NiuItem) findViewById(R.id.fileNo);// 档案编号
		niVehicleNumber = (NiuItem) findViewById(R.id.niVehicleNumber);// 车牌号
		
		registerDate = (NiuItem) findViewById(R.id.registerDate);
		purchaseDate = (NiuItem) findViewById(R.id.purchaseDate);
		manufactureDate = (NiuItem) findViewById(R.id.manufactureDate);
		registraterDate = (NiuItem) findViewById(R.id.registraterDate);
		tractionGrossMass = (NiuItem) findViewById(R.id.tractionGrossMass);
		roadTranCertWord = (NiuItem) findViewById(R.id.roadTranCertWord);
		trailerCode = (NiuItem) findViewById(R.id.trailerCode);
		trailerTonnage = (NiuItem) findViewById(R.id.trailerTonnage);
		trailerGrossMass = (NiuItem) findViewById(R.id.trailerGrossMass);
		ownerRoadTransportOperationPermitEndDate = (NiuItem) findViewById(R.id.ownerRoadTransportOperationPermitEndDate);
		ownerRoadTransportOperationPermitStartDate = (NiuItem) findViewById(R.id.ownerRoadTransportOperationPermitStartDate);
		roadTransportCertificateCheckDate = (NiuItem) findViewById(R.id.roadTransportCertificateCheckDate);
		issueDate = (NiuItem) findViewById(R.id.issueDate);// 发证日期
		expiryDate = (NiuItem) findViewById(R.id.expiryDate);// 有效期至
		scrapDate = (NiuItem) findViewById(R.id.scrapDate);// 强制报废期止
		overallDimension = (NiuItem) findViewById(R.id.overallDimension);// 外廓尺寸
		clearance = (NiuItem) findViewById(R.id.clearance);// 栏板内围尺寸
		salesUnit = (NiuItem) findViewById(R.id.salesUnit);// 销售单位（String）
		purchasePrice = (NiuItem) findViewById(R.id.purchasePrice);// 购入价格
		registraterOrgans = (NiuItem) findViewById(R.id.registraterOrgans);// 登记机关
		ownerName = (NiuItem) findViewById(R.id.ownerName);// 车主姓名
		ownerRoadTransportOperationPermitCode = (NiuItem) findViewById(R.id.ownerRoadTransportOperationPermitCode);// 车主道路运输经营许可证号
		ownerIdNo = (NiuItem) findViewById(R.id.ownerIdNo);
		ownerMobile = (NiuItem) findViewById(R.id.ownerMobile);
		carSbm = (NiuItem) findViewById(R.id.carSbm);// 车辆识别代码
		grossMass = (NiuItem) findViewById(R.id.grossMass);// 总质量

		driveringLicenseAuthority = (NiuItem) findViewById(R.id.driveringLicenseAuthority);// 核审驾驶证机关
		approvedPassengersCapacity = (NiuItem) findViewById(R.id.approvedPassengersCapacity);// 核审载人数
		unladenMass = (NiuItem) findViewById(R.id.unladenMass);// 整备质量

		vehicleType = (NiuItem) findViewById(R.id.vehicleType);// 车辆类型
																	// 动力类型
																	// (数组取)
		tyreNumber = (NiuItem) findViewById(R.id.tyreNumber);// 车辆轮胎
		axisNumber = (NiuItem) findViewById(R.id.axisNumber);// 车辆轴
		isAttach = (NiuItem) findViewById(R.id.isAttach);// 是否含挂车

		niCarColor = (NiuItem) findViewById(R.id.niCarColor);// 车牌颜色
		niCarOwner = (NiuItem) findViewById(R.id.niCarOwner);// 车辆所有人
		
		registraterCertificateNo = (NiuItem) findViewById(R.id.registraterCertificateNo);// 登记证书编号
		carSyType = (NiuItem) findViewById(R.id.carSyType);// 使用性质
																// （typeID）
		niCarType = (NiuItem) findViewById(R.id.niCarType);// 车辆型号
		lengthID = (NiuItem) findViewById(R.id.lengthID);// 车辆长度
		widthID = (NiuItem) findViewById(R.id.widthID);// 车辆宽度
		tonnage = (NiuItem) findViewById(R.id.tonnage);// 车辆吨位

		deviceCode = (NiuItem) findViewById(R.id.deviceCode);// 设备id
		brandModel = (NiuItem) findViewById(R.id.brandModel);// 厂牌型号
		engineNo = (NiuItem) findViewById(R.id.engineNo);// 发动机号码
		

		selectSettle = (NiuItem) findViewById(R.id.selectSettle);// 是否选择结算单位
		bankCardNumber = (NiuItem) findViewById(R.id.bankCardNumber);// 银行账号
		bankAccName = (NiuItem) findViewById(R.id.bankAccName);// 银行户名
		bankName = (NiuItem) findViewById(R.id.bankName);// 开户银行
		settleCompanyReserveMobile = (NiuItem) findViewById(R.id.settleCompanyReserveMobile);// 预留手机号

		roadTransportCertificateNumber = (NiuItem) findViewById(R.id.roadTransportCertificateNumber);// 道路运输证号
		roadTranCertCodeTime = (NiuItem) findViewById(R.id.roadTranCertCodeTime);// 运输证有效日期
		niTransportName = (NiuItem) findViewById(R.id.niTransportName);// 承运名称
		niDefaultDriver = (NiuItem) findViewById(R.id.niVehicleDefaultDriver);// 默认司机
		niAddCites = (NiuItem) findViewById(R.id.niAddCites);// 添加城市
		mlvCarToCityEdit = (MiniListView) findViewById(R.id.mlvCarToCityEdit);// 常跑城市（列表）
		btnGo = (Button) findViewById(R.id.btnGo);// 下一步按钮
		relationType = (NiuItem) findViewById(R.id.relationType);// 关系类型
		relationType.setContents("外协载具");// 默认新增载具为外协载具
		relationTypeID = "2711010";
		// The settlement bank fields are filled from the chosen settle company in
		// onActivityResult, so their text boxes are disabled for typing.
		settleCompanyReserveMobile.getEditText().setEnabled(false);// 银行账号 户名 开户 预留手机号
															// 默认不可编辑
		bankCardNumber.getEditText().setEnabled(false);
		bankAccName.getEditText().setEnabled(false);
		bankName.getEditText().setEnabled(false);
		relationType.setOnClickListener(this);
		niTransportName.setOnClickListener(this);
		niAddCites.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		btnSave.setOnClickListener(this);
		selectSettle.setOnClickListener(this);
		widthID.setOnClickListener(this);
		niCarColor.setOnClickListener(this);
		vehicleType.setOnClickListener(this);
		tyreNumber.setOnClickListener(this);
		axisNumber.setOnClickListener(this);
		isAttach.setOnClickListener(this);
		issueDate.setOnClickListener(this);
		expiryDate.setOnClickListener(this);
		scrapDate.setOnClickListener(this);
		registerDate.setOnClickListener(this);
		purchaseDate.setOnClickListener(this);
		manufactureDate.setOnClickListener(this);
		registraterDate.setOnClickListener(this);
		ownerRoadTransportOperationPermitStartDate.setOnClickListener(this);
		roadTransportCertificateCheckDate.setOnClickListener(this);
		ownerRoadTransportOperationPermitEndDate.setOnClickListener(this);

		niVehicleMode.setOnClickListener(this);
		niCarType.setOnClickListener(this);
		lengthID.setOnClickListener(this);
		roadTranCertCodeTime.setOnClickListener(this);
		niDefaultDriver.setOnClickListener(this);
		btnGo.setOnClickListener(this);

		// 车辆模式默认
		niVehicleMode.setContents("车辆");
		// New vehicles default to the vehicle mode; a pick of the mode picker replaces it.
		strniVehicleMode = "1071000";
		// Stored now so that a new vehicle is sent with this mode even if the mode picker is never
		// used; a pick overwrites it.
		_niuDataParser.setData("vehicleMode", strniVehicleMode);
		
		// 车牌键盘关闭后按车牌号查询已有车辆
		keyboardUtil = new KeyboardUtil(act, ctx,(EditText) niVehicleNumber._edit, new KeyboardUtil.DoardWindowDismiss() {
			
			// Runs when the plate keyboard closes. A non-empty plate starts the 7123 lookup, and a
			// match reloads the form from the stored vehicle, overwriting values already typed.
			@Override
			public void backMethod() {
				if (!TextUtils.isEmpty(niVehicleNumber.getEditContent())) {
					qryVehicleList(niVehicleNumber.getEditContent());
				}
			}
		});
		// Opens the custom keyboard whenever the plate field is touched.
		niVehicleNumber._edit.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Set after a vehicle mode pick, so the first touch afterwards empties the plate
				// field once.
				if (cancelDel) {
					((EditText) niVehicleNumber._edit).setText("");
					cancelDel = false;
				}
				((EditText) niVehicleNumber._edit).setTextColor(getResources().getColor(R.color.g1));
				// Uses showKeyboard2 when the plate already has text and showKeyboard when it is
				// empty.
				if (niVehicleNumber.getEditContent().length() >= 1) {
					keyboardUtil.showKeyboard2();
				} else {
					keyboardUtil.showKeyboard();
				}
				// Returning false lets the EditText handle the touch as well.
				return false;
			}
		});
		
		// The adapter works on _toCityEditList directly, so rows added elsewhere appear after
		// notifyDataSetChanged.
		_editAdapter = new ListViewEditAdapter(this, _toCityEditList);
		mlvCarToCityEdit.setAdapter(_editAdapter);

		// For this company type, the logged-in user's driver ID becomes the default driver. The
		// user's name is shown only if the driver field is visible.
		if (NiuApplication.getInstance().getCompanyInfo() != null && !TextUtils.isEmpty(NiuApplication.getInstance().getCompanyInfo().getCompanyType()) 
				&& NiuApplication.getInstance().getCompanyInfo().getCompanyType().equals("2541030")) {//货主处理
			if (!TextUtils.isEmpty(NiuApplication.getInstance().getUserInfo().getDriverID())) {
				driverID = NiuApplication.getInstance().getUserInfo().getDriverID();
			}
			if (!TextUtils.isEmpty(NiuApplication.getInstance().getUserInfo().getUserName())) {
				if (findViewById(R.id.niVehicleDefaultDriver).getVisibility() == View.VISIBLE) {
					((NiuItem)findViewById(R.id.niVehicleDefaultDriver)).setContents(NiuApplication.getInstance().getUserInfo().getUserName());
				}
			}
		}
	}

	/**
	 * Row index that the next city picker result fills; it must be set before that picker returns.
	 */
	public void setClickItemPosition(int position) {
		this.clickItemPosition = position;
	}

	/**
	 * A reply whose body code is at least 0 closes the screen with a result. Otherwise it
	 * re-enables both save buttons, shows the body's message and makes the container visible
	 * again.
	 */
	public void setResultJsonData(JsonObject resultJson) {
		JsonObject body = null;
		if (resultJson != null) {
			body = (JsonObject) resultJson.get("body");
		}
		if (body != null && body.get("code").getAsInt() >= 0) {
			// 修改车辆时回传结果码1
			if (_bIsUpdate) {
				// Editing returns result code 1 with an empty intent; adding returns RESULT_OK
				// with the launching intent.
				setResult(1, new Intent());
				this.finish();
				overridePendingTransition(R.anim.slide_left_in,
						R.anim.slide_right_out);
			} else {
				setResult(RESULT_OK, getIntent());
				this.finish();
				overridePendingTransition(R.anim.slide_none,
						R.anim.slide_down_out);
			}
		} else {
			// The buttons are re-enabled here so the user can retry after a failed reply.
			findViewById(R.id.btn_save_activity).setEnabled(true);
			findViewById(R.id.btnGo).setEnabled(true);
			ViewUtils.alertMessage(this, body);
			findViewById(R.id.container).setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Dispatches every picker, selector and image result. Photo cases upload the file, and some
	 * also start OCR.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled results are dropped, except for the driver picker (code 8), whose case checks
		// data for null itself.
		if (requestCode != 8 && resultCode != RESULT_OK)
			return;
		// Hides the plate keyboard so it does not cover the updated form.
		if (keyboardUtil != null && keyboardUtil.isShow()) {
			keyboardUtil.hideKeyboard();
		}
		switch (requestCode) {
		// Dictionary pickers return a map under DICT_CHECKED_ITEM, with dict_name for display and
		// dict_id for the request.
		case REQUEST_CODE_VEHICLE_MODE://车辆模式
			@SuppressWarnings("unchecked")
			HashMap<String, String> card_vehicle= (HashMap<String, String>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			niVehicleMode.setContents(card_vehicle.get("dict_name"));
			strniVehicleMode = card_vehicle.get("dict_id");
			// Keeps the parser in step with strniVehicleMode.
			_niuDataParser.setData("vehicleMode", strniVehicleMode);
			
			// Makes the next touch on the plate field clear it.
			cancelDel = true;
			break;
		case REQUEST_CODE_VEHICLE_MODE2://车辆类型
			@SuppressWarnings("unchecked")
			HashMap<String, String> type = (HashMap<String, String>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			vehicleType.setContents(type.get("dict_name"));
			carInfo.setVehicleEnergyType(type.get("dict_id"));
			break;
		case REQUEST_CODE_CAR_COLOR://车辆颜色
			@SuppressWarnings("unchecked")
			HashMap<String, String> color = (HashMap<String, String>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			niCarColor.setContents(color.get("dict_name"));
			carInfo.setVehicleCodeColor(color.get("dict_id"));

			break;
		case REQUEST_CODE_CAR_LENGTH://车辆尺寸
			@SuppressWarnings("unchecked")
			HashMap<String, String> length = (HashMap<String, String>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			lengthID.setContents(length.get("dict_name"));
			carInfo.setLengthID(length.get("dict_id").toString());

			break;
		case REQUEST_CODE_CAR_WIDTH://车辆宽度
			@SuppressWarnings("unchecked")
			HashMap<String, String> width = (HashMap<String, String>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			widthID.setContents(width.get("dict_name"));
			carInfo.setWidthID(width.get("dict_id").toString());
			break;

		// Copies the chosen company's name, bank account, account name, bank and reserve mobile.
		// An empty value clears its field and restores the hint text through setDesc.
		case REQUEST_CODE_SETTLE://选择结算单位
			companyInfo = (CompanyInfo) data
					.getSerializableExtra("companyInfo");
			selectSettle
					.setContents(TextUtils.isEmpty(companyInfo.getCompanyName()) ? ""
							: companyInfo.getCompanyName());
			if (!TextUtils.isEmpty(companyInfo.getBankAccount())) {
				bankCardNumber.setContents(companyInfo.getBankAccount());
			} else {
				bankCardNumber.setContents("");
				bankCardNumber.setDesc("银行账号");
			}

			if (!TextUtils.isEmpty(companyInfo.getBankAccountName())) {
				bankAccName.setContents(companyInfo.getBankAccountName());
			} else {
				bankAccName.setContents("");
				bankAccName.setDesc("银行户名");
			}

			if (!TextUtils.isEmpty(companyInfo.getOpeningBank())) {
				bankName.setContents(companyInfo.getOpeningBank());
			} else {
				bankName.setContents("");
				bankName.setDesc("开户银行");
			}
			if (!TextUtils.isEmpty(companyInfo.getResMobile())) {
				settleCompanyReserveMobile.setContents(companyInfo
						.getResMobile());
			} else {
				settleCompanyReserveMobile.setContents("");
				settleCompanyReserveMobile.setDesc("预留手机号");
			}
			// This ID is sent as settleCompanyID at submit.
			settleCompanyID = companyInfo.getCompanyID();

			break;
		// Main license page: uploaded under driveringLicensePhotoID, then OCR runs with side
		// "front" and carType "headstock".
		case REQUEST_CODE_RUNNING://行驶证
			_strPhotoRunning = data.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoRunning, 8,
					driveringLicensePhotoID, this, true);
			// carType is not sent to the server; OCRrecognize uses it only to tell trailer pages
			// from the others.
			OCRrecognize(_strPhotoRunning,"running_type","front","headstock");
			break;
		case REQUEST_CODE_MAIN:// 拖车照片主页
			_strTrailerPhoto = data.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strTrailerPhoto, 8,
					trailerDriveringLicensePhotoID, this, true);
			break;
		// Trailer front page: OCR runs with side "back" and carType "trailer", which fills trailer
		// tonnage, gross mass and code.
		case REQUEST_CODE_MAIN1:// 拖车-行驶证正本主页
			_strTrailerPhoto1 = data.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strTrailerPhoto1, 8,
					trailerDriveringLicenseFrontID, this, true);
			OCRrecognize(_strTrailerPhoto1,"running_type","back","trailer");
			break;
		case REQUEST_CODE_MAIN2:// 拖车-行驶证副本主页
			_strTrailerPhoto2 = data.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strTrailerPhoto2, 8,
					trailerDriveringLicenseBackID, this, true);

			break;
		case REQUEST_CODE_MAIN3:// 拖车-道路运输证主页
			_strTrailerPhoto3 = data.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strTrailerPhoto3, 8,
					trailerRoadTranCertPhotoID, this, true);
			break;
		// Front button page: OCR with side "back" and "headstock" fills the file number, masses,
		// tonnage, dimensions and dates.
		case REQUEST_CODE_DLF:// 第一步行驶证正面按钮
			_strPhotoDlf = data.getStringExtra("IMAGE_PATH");
			OCRrecognize(_strPhotoDlf,"running_type","back","headstock");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoDlf, 8,
					driveringLicenseFrontID, this, true);
			break;
		case REQUEST_CODE_DLB:// 第一步行驶证后面按钮
			_strPhotoDlb = data.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoDlb, 8,
					driveringLicenseBackID, this, true);
			break;
		// Road transport photo: OCR runs with type "roadTransportCertificate", whose reply is only
		// logged.
		case ROAD_TRANSPORT:// 道路运输证主页
			_strPhotoTransport = data.getStringExtra("IMAGE_PATH");
			OCRrecognize(_strPhotoTransport,"roadTransportCertificate","","headstock");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoTransport, 8,
					roadTransportCertificatePhotoID, this, true);
			break;
		case REQUEST_QUALIFICATION:// 营运资格证主页
			_strPhotoQualification = data
					.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoQualification, 8,
					registraterCertificateID, this, true);
			break;
		case REQUEST_INSPECTION:// 年检证主页
			_strPhotoInspection = data
					.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoInspection, 8,
					inspectionCertificateID, this, true);
			break;
		case REQUEST_TAX:// 购买车税
			_strPhotoTax = data.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoTax, 8, purchaseTaxID, this, true);
			break;
		case REQUEST_INVOICE:// 车辆发票
			_strPhotoInvoce = data.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoInvoce, 8, purchaseInvoiceID, this, true);
			break;
		case REQUEST_CODE_GK:// 车辆钢开协议
			_strPhotoGk = data.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoGk, 8,
					alignmentProtocolPhotoID, this, true);
			break;
		case REQUEST_RoadTransportOperationPermitPhoto:// 车主道路运输经营许可证
			_strOwnerRoadTransportOperationPermitPhotoID = data.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strOwnerRoadTransportOperationPermitPhotoID, 8,
					ownerRoadTransportOperationPermitPhotoID, this, true);
			break;
		case REQUEST_MAN_VEHICLE:// 车辆人+车联系
			_strPhotoManVehicle = data.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strPhotoManVehicle, 8, manVehiclePhotoID, this, true);
			break;
		case REQUEST_ownerStatementPhotoID:// 个人自有 请拉手写证明
			_strownerStatementPhotoID = data
					.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strownerStatementPhotoID, 8, ownerStatementPhotoID, this, true);
			break;
		case REQUEST_attachStatementPhotoID:// 个体户挂靠 请拉手写证明
			_strattachStatementPhotoID = data
					.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strattachStatementPhotoID, 8, attachStatementPhotoID, this, true);
			break;
		// All other photos share one sign; the upload reply appends a new empty slot when the last
		// slot was used.
		case REQUEST_arrOtherPhotoInfo:// 其他证照
			_strarrOtherPhotoInfo = data
					.getStringExtra("IMAGE_PATH");
			dialog.show();
			FileUpUtils.upLoadFile(niuAsyncHttp, _strarrOtherPhotoInfo, 8, arrOtherPhotoInfo, this, true);
			break;
		case REQUEST_CODE_CAR_TYRE:// 车辆轮胎
			@SuppressWarnings("unchecked")
			HashMap<String, String> tyreNumberList = (HashMap<String, String>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			tyreNumber.setContents(tyreNumberList.get("dict_name"));
			carInfo.setTyreNumber(tyreNumberList.get("dict_id"));
			break;
		case REQUEST_CODE_CAR_AXIS:// 车辆轴数
			@SuppressWarnings("unchecked")
			HashMap<String, String> axisNumberList = (HashMap<String, String>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");

			axisNumber.setContents(axisNumberList.get("dict_name"));
			carInfo.setAxisNumber(axisNumberList.get("dict_id"));
			break;
		case REQUEST_CODE_CAR_ATTACH:// 是否含挂车
			@SuppressWarnings("unchecked")
			HashMap<String, String> attch = (HashMap<String, String>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");

			isAttach.setContents(attch.get("dict_name"));
			strattach = attch.get("dict_id");
			break;
		// Clears arrTeamID so prepareSubmitData sends only the picked teamID.
		case REQUEST_CODE_TEAM:// 承运名称
			arrTeamID.clear();
			String teamName = data.getStringExtra("CHECKED_TEAM_NAME");
			teamID = data.getStringExtra("CHECKED_TEAM_ID");
			niTransportName.setContents(teamName);
			break;
		case REQUEST_CODE_DRIVER://默认司机
			// This case is reached even when the driver picker is cancelled, hence the null check.
			if (data != null) {
				DriverAbstractInfo info = (DriverAbstractInfo) data
						.getSerializableExtra("DRIVER");
				niDefaultDriver.setContents(info.getName());
				driverID = info.getDriverID();
			}
			break;
		// Writes the city code and short name into the row chosen through setClickItemPosition,
		// then refreshes the list.
		case REQUEST_CODE_CAR_CITES:// 添加城市
			HashMap<String, String> maplist = _toCityEditList.get(clickItemPosition);
			maplist.put("CityCode", data.getStringExtra("CITY_CODE"));
			maplist.put("CityName",DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
			maplist.put("isMust", isNeedArrCity ? "1" : "0");
			_editAdapter.notifyDataSetChanged();
			break;
		case REQUEST_CODE_CAR_RELATION:// 添加关系类型
			@SuppressWarnings("unchecked")
			HashMap<String, String> relation = (HashMap<String, String>) data
					.getSerializableExtra("DICT_CHECKED_ITEM");
			relationType.setContents(relation.get("dict_name"));
			relationTypeID = relation.get("dict_id").toString();
			Log.e("relationTypeID", relationTypeID);
			break;
		// Result of the network car type picker opened with arrPara.
		case REQUEST_CAR_TYPE_NET:// 车辆型号
			@SuppressWarnings("unchecked")
			HashMap<String, String> width2List = (HashMap<String, String>) data
			.getSerializableExtra("DICT_CHECKED_ITEM");
			niCarType.setContents(width2List.get("dict_name"));
			carInfo.setTypeID(width2List.get("dict_id").toString());
			break;
			
		}
		

	}

	/**
	 * Set by a vehicle mode pick and read by the plate field's touch listener, which clears the
	 * plate once and resets the flag.
	 */
	private boolean cancelDel;
	/**
	 * Row of _toCityEditList that the next city picker result fills.
	 */
	private int clickItemPosition;

	/**
	 * Hides the plate keyboard first, then routes by view ID to dictionary pickers, selector
	 * screens, date popups, city rows or save.
	 */
	@Override
	public void onClick(View v) {
		if (keyboardUtil != null) {
			keyboardUtil.hideKeyboard();
		}
		Intent intent;
		switch (v.getId()) {

		case R.id.niVehicleMode:// 车辆模式
			// The dictionary name and request code choose the list shown and the case in
			// onActivityResult that reads the pick.
			NiuApplication.getInstance().getDictSelectedItem(this, true, "carrier_mode", "", REQUEST_CODE_VEHICLE_MODE);
			break;
		case R.id.vehicleType:// 车辆类型
			NiuApplication.getInstance().getDictSelectedItem(this, true, "vehicle_mode", "", REQUEST_CODE_VEHICLE_MODE2);
			break;
		case R.id.tyreNumber:// 车辆轮胎
			NiuApplication.getInstance().getDictSelectedItem(this, true, "car_tyre", "", REQUEST_CODE_CAR_TYRE);
			break;
		case R.id.axisNumber://车辆轴
			NiuApplication.getInstance().getDictSelectedItem(this, true, "car_axis", "", REQUEST_CODE_CAR_AXIS);
			break;
		case R.id.isAttach:// 是否含挂车
			NiuApplication.getInstance().getDictSelectedItem(this, true, "switch_button", "", REQUEST_CODE_CAR_ATTACH);
			break;
		case R.id.niCarColor:// 车牌颜色
			NiuApplication.getInstance().getDictSelectedItem(this, true,"vehicle_code_color", "", REQUEST_CODE_CAR_COLOR);
			break;
		case R.id.niCarType:// 车辆型号
			NiuApplication.getInstance().getDictSelectedItemByNetwork(this, true, "car_type_net", arrPara, "", REQUEST_CAR_TYPE_NET);
			break;
		case R.id.lengthID:// 车辆长度
			NiuApplication.getInstance().getDictSelectedItem(this, true, "car_length", "", REQUEST_CODE_CAR_LENGTH);
			break;
		case R.id.widthID:// 车辆宽度
			NiuApplication.getInstance().getDictSelectedItem(this, true,"car_width", "", REQUEST_CODE_CAR_WIDTH);
			break;
		case R.id.btn_cancel_activity:// 取消新增车按钮
			Intent intentShow = getIntent();
			// When the screen was launched with Show_Vehicle_Add, the caller gets RESULT_OK
			// carrying that flag back; otherwise no result is set.
			if (intentShow.getBooleanExtra("Show_Vehicle_Add", false)) {// 添加车取消时返回车辆List removeShowView
				Intent intentShowVehicleAdd = new Intent();
				intentShowVehicleAdd.putExtra("Show_Vehicle_Add", true);
				this.setResult(RESULT_OK, intentShowVehicleAdd);
			}
			this.finish();
			overridePendingTransition(R.anim.slide_none,R.anim.slide_down_out);
			break;
		// The next button and the save button submit the same way.
		case R.id.btnGo:
		case R.id.btn_save_activity:// 提交新增车按钮
			if (_vehicleInfo != null) {// 修改
				// getIsCertification returns a Boolean that may be null. Only an explicit true
				// asks for confirmation first, through showCertificationDialog.
				if (_vehicleInfo.getIsCertification() != null && _vehicleInfo.getIsCertification()) {
					showCertificationDialog();
				} else {
					doCommit();
				}
			} else {
				doCommit();
			}
			break;
		case R.id.selectSettle://选择结算单位
			startActivityForResult(new Intent(this, SettleSelectorActiviy.class), REQUEST_CODE_SETTLE);

			break;
		// Each date case builds a SelectDateTimePopWin seeded with the field's current text in
		// "yyyy-MM-dd". Its returnDate override writes the chosen value back into that field.
		case R.id.ownerRoadTransportOperationPermitStartDate: {// 运营有效期起
			new SelectDateTimePopWin(this,
					ownerRoadTransportOperationPermitStartDate
							.getExtContentText(),
					findViewById(R.id.container), "yyyy-MM-dd") {
				@Override
				public void returnDate(String datetime) {
					ownerRoadTransportOperationPermitStartDate
							.setExtContent(datetime);
				}// 'yyyy-MM-dd HH:mm:ss'
			};
		}
			break;
		case R.id.roadTransportCertificateCheckDate: {// 道路运输证审验日期
			new SelectDateTimePopWin(this,
					roadTransportCertificateCheckDate
							.getExtContentText(),
					findViewById(R.id.container), "yyyy-MM-dd") {
				@Override
				public void returnDate(String datetime) {
					roadTransportCertificateCheckDate
							.setExtContent(datetime);
				}// 'yyyy-MM-dd HH:mm:ss'
			};
		}
			break;
		case R.id.ownerRoadTransportOperationPermitEndDate: {// 运营有效期
			new SelectDateTimePopWin(this, ownerRoadTransportOperationPermitEndDate.getExtContentText(), findViewById(R.id.container), "yyyy-MM-dd") {
				@Override
				public void returnDate(String datetime) {
					ownerRoadTransportOperationPermitEndDate.setExtContent(datetime);
				}
			};
		}
			break;
		case R.id.roadTranCertCodeTime: {// 运输证有效期至
			new SelectDateTimePopWin(this,roadTranCertCodeTime.getExtContentText(),findViewById(R.id.container), "yyyy-MM-dd") {
				@Override
				public void returnDate(String datetime) {
					roadTranCertCodeTime.setExtContent(datetime);
				}// 'yyyy-MM-dd HH:mm:ss'
			};
		}
			break;
		case R.id.issueDate: {// 发证日期
			new SelectDateTimePopWin(this, issueDate.getExtContentText(), findViewById(R.id.container), "yyyy-MM-dd") {
				@Override
				public void returnDate(String datetime) {
					issueDate.setExtContent(datetime);
				}
			};
		}

			break;
		case R.id.expiryDate: {// 有效期至
			new SelectDateTimePopWin(this,expiryDate.getExtContentText(),findViewById(R.id.container), "yyyy-MM-dd") {
				@Override
				public void returnDate(String datetime) {
					expiryDate.setExtContent(datetime);
				}// 'yyyy-MM-dd HH:mm:ss'
			};
		}

			break;
		case R.id.scrapDate: {// 强制报废期止
			new SelectDateTimePopWin(this, scrapDate.getExtContentText(),
					findViewById(R.id.container), "yyyy-MM-dd") {
				@Override
				public void returnDate(String datetime) {
					scrapDate.setExtContent(datetime);
				}// 'yyyy-MM-dd HH:mm:ss'
			};
		}
			break;
		case R.id.registerDate: {// 注册日期
			new SelectDateTimePopWin(this,registerDate.getExtContentText(),findViewById(R.id.container), "yyyy-MM-dd") {
				@Override
				public void returnDate(String datetime) {
					registerDate.setExtContent(datetime);
				}// 'yyyy-MM-dd HH:mm:ss'
			};
		}

			break;
		case R.id.purchaseDate: {// 车辆购买日期
			new SelectDateTimePopWin(this,purchaseDate.getExtContentText(),
					findViewById(R.id.container), "yyyy-MM-dd") {
				@Override
				public void returnDate(String datetime) {
					purchaseDate.setExtContent(datetime);
				}// 'yyyy-MM-dd HH:mm:ss'
			};
		}

			break;
		case R.id.manufactureDate: {// 出厂日期
			new SelectDateTimePopWin(this,manufactureDate.getExtContentText(),
					findViewById(R.id.container), "yyyy-MM-dd") {
				@Override
				public void returnDate(String datetime) {
					manufactureDate.setExtContent(datetime);
				}// 'yyyy-MM-dd HH:mm:ss'
			};
		}

			break;
		case R.id.registraterDate: {// 证书登记日期
			new SelectDateTimePopWin(this,
					registraterDate.getExtContentText(),
					findViewById(R.id.container), "yyyy-MM-dd") {
				@Override
				public void returnDate(String datetime) {
					registraterDate.setExtContent(datetime);
				}// 'yyyy-MM-dd HH:mm:ss'
			};
		}

			break;
			
		case R.id.niTransportName:// 选择承运名称
			intent = new Intent(this, VehicleTeamListActivity.class);
			intent.putExtra("isPublic", true);
			startActivityForResult(intent, REQUEST_CODE_TEAM);
			break;
		// Adds an empty row and shows the list. The row is filled through the city picker and is
		// dropped at submit if its code stays empty.
		case R.id.niAddCites:// 添加常跑城市
			if (mlvCarToCityEdit.getVisibility() == View.GONE) {
				mlvCarToCityEdit.setVisibility(View.VISIBLE);
			}
			HashMap<String, String> maptemp = new HashMap<String, String>();
			maptemp.put("CityCode", "");
			maptemp.put("CityName", "");
			maptemp.put("isMust", isNeedArrCity ? "1" : "0");
			_toCityEditList.add(maptemp);
			_editAdapter.notifyDataSetChanged();
			break;
		case R.id.niVehicleDefaultDriver:// 默认司机

			// Opens the driver list in choose mode; its result carries a DriverAbstractInfo under
			// DRIVER.
			intent = new Intent(this, DriverListActivity.class);
			intent.putExtra("type", "chooseDriver");
			startActivityForResult(intent, REQUEST_CODE_DRIVER);
			break;
		case R.id.relationType:// 添加关系类型
			NiuApplication.getInstance().getDictSelectedItem(this,true, "relation_type_vehicle", "",REQUEST_CODE_CAR_RELATION);
			break;

		}

	}
	

	/**
	 * 提交数据
	 */
	private void doCommit() {
		// The reused parser's attachment list is emptied first, so a retried commit starts clean.
		_niuDataParser.getAttachmentFiles().clear();//清空图片信息
		// ViewUtils.doVerify runs first. The steps below run only when it passes, and each later
		// failure returns after a toast.
		if (ViewUtils.doVerify(this)) {
			// City rows are checked only when the config made them required.
			if (isNeedArrCity) {//常跑城市验证
				if (!doVerifyListItem()) {
					return;
				}
			}
			// A required slot fails when it has no URL and no uploaded file ID under its sign; a
			// loaded URL alone counts as filled.
			for (int i = 0; i < picList.size(); i++) {//必填图片验证
				if (picList.get(i).isMust()&&(picList.get(i).getData().equals("")||picList.get(i).getData()==null)&&!_hmData.containsKey(picList.get(i).getSign())) {
					ToastUtils.showToast("请检查必填图片是否选择");
					return;
				}
			}
			// The plate must be 7 or 8 characters after trimming; a 7-character plate passes and a
			// 6-character one is refused.
			if(niVehicleNumber.getEditContent().toString().trim().length()!=8&&niVehicleNumber.getEditContent().toString().trim().length()!=7){
				Toast.makeText(this, "请检查输入的车牌是否正确", Toast.LENGTH_LONG).show();
				return;
			}
			findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
			prepareSubmitData();
			
			// The parser object itself is passed here, while the other requests pass getData().
			NiuAsyncHttp asyncHttp = new NiuAsyncHttp(401, this);
			asyncHttp.doCommunicate(_niuDataParser);
		}
	}

	/**
	 * Copies form values into driveringLicenseInfo, carInfo and vehicleArchivesInfo. It adds
	 * settlement, owner, trailer, team, driver and city data to the parser, then places each
	 * uploaded file ID either inside those objects or as a top-level field.
	 */
	private void prepareSubmitData() {
		driveringLicenseInfo.setDriveringLicenseFileNo(fileNo.getEditContent()
				.toString().trim());// 档案编号
		
		carInfo.setVehicleCode(niVehicleNumber.getEditContent().toString().trim());// 车牌号
		// Dates and a few numbers are set only when non-empty, so a loaded value survives a blank
		// field. The plain text fields below are always overwritten, even with "".
		if (!TextUtils.isEmpty(registerDate.getExtContentText().toString().trim())) // 注册日期
			driveringLicenseInfo.setRegisterDate(registerDate
					.getExtContentText().toString().trim());
		
		if (!TextUtils.isEmpty(manufactureDate.getExtContentText().toString()
				.trim()))// 出厂日期
			vehicleArchivesInfo.setManufactureDate(manufactureDate
					.getExtContentText().toString().trim());
		if (!TextUtils.isEmpty(registraterDate.getExtContentText().toString()
				.trim()))// 证书登记日期
			vehicleArchivesInfo.setRegistraterDate(registraterDate
					.getExtContentText().toString().trim());

		if (!TextUtils.isEmpty(purchaseDate.getExtContentText().toString()
				.trim()))// 车辆购买日期
			vehicleArchivesInfo.setPurchaseDate(purchaseDate.getExtContentText()
					.toString().trim());
		if (!TextUtils.isEmpty(registraterCertificateNo.getEditContent().toString().trim()))// 登记证书编号
			vehicleArchivesInfo.setRegistraterCertificateNo(registraterCertificateNo.getEditContent().toString().trim());
		
		if (!TextUtils.isEmpty(issueDate.getExtContentText().toString().trim()))// 发证日期
			driveringLicenseInfo.setIssueDate(issueDate.getExtContentText().toString().trim());

		if (!TextUtils.isEmpty(expiryDate.getExtContentText().toString().trim()))// 有效期至
			driveringLicenseInfo.setExpiryDate(expiryDate.getExtContentText().toString().trim());
		if (!TextUtils.isEmpty(scrapDate.getExtContentText().toString().trim()))// 强制报废期止
			driveringLicenseInfo.setScrapDate(scrapDate.getExtContentText().toString().trim());

		// Always overwritten, including with an empty string.
		driveringLicenseInfo.setDriveringLicenseAuthority(driveringLicenseAuthority.getEditContent().toString().trim());// 发证机关

		driveringLicenseInfo.setApprovedPassengersCapacity(approvedPassengersCapacity.getEditContent().toString().trim());// 核审载人数

		driveringLicenseInfo.setUnladenMass(unladenMass.getEditContent().toString().trim());// 整备质量

		driveringLicenseInfo.setOverallDimension(overallDimension.getEditContent()
				.toString().trim());// 外廓尺寸
		driveringLicenseInfo.setClearance(clearance.getEditContent().toString().trim());// 栏板内围尺寸

		vehicleArchivesInfo.setSalesUnit(salesUnit.getEditContent().toString().trim());// 销售单位
		vehicleArchivesInfo.setPurchasePrice(purchasePrice.getEditContent().toString().trim());// 购入价格(浮点)
		vehicleArchivesInfo.setRegistraterOrgans(registraterOrgans.getEditContent().toString().trim());// 登记机关

		if (!TextUtils.isEmpty(tractionGrossMass.getEditContent().toString().trim()))
			driveringLicenseInfo.setTractionGrossMass(tractionGrossMass
					.getEditContent().toString().trim());
		driveringLicenseInfo.setGrossMass(grossMass.getEditContent().toString()
				.trim());// 总质量
		driveringLicenseInfo.setVin(carSbm.getEditContent().toString().trim());// 车辆识别代号
		driveringLicenseInfo.setUseCharacter(carSyType.getEditContent().toString()
				.trim());// 使用性
		carInfo.setTonnage(tonnage.getEditContent().toString().trim());// 载重量
		driveringLicenseInfo.setBrandModel(brandModel.getEditContent().toString()
				.trim());// 厂牌型号

		driveringLicenseInfo.setEngineNo(engineNo.getEditContent().toString().trim());
		driveringLicenseInfo.setOwner(niCarOwner.getEditContent().toString().trim());

		// Settlement values come from the read-only fields filled by the settle picker or a loaded
		// vehicle.
		_niuDataParser.setData("settleCompanyID", settleCompanyID);
		_niuDataParser.setData("settleCompanyBankAccount", bankCardNumber.getContentText().toString().trim());
		_niuDataParser.setData("settleCompanyBankAccountName", bankAccName.getContentText().toString().trim());
		_niuDataParser.setData("settleCompanyOpeningBank", bankName.getContentText().toString().trim());
		_niuDataParser.setData("settleCompanyReserveMobile",settleCompanyReserveMobile.getContentText().toString().trim());

		_niuDataParser.setData("roadTransportCertificateNumber", roadTransportCertificateNumber.getEditContent().toString().trim());// 道路运输证代码


		if (!TextUtils.isEmpty(roadTranCertCodeTime.getExtContentText().toString().trim()))// 运输证有效期至
			_niuDataParser.setData("roadTransportCertificateExpireDate", roadTranCertCodeTime.getExtContentText().toString().trim());
		
		// Owner ID and permit values are put in the parser only when non-empty.
		if (!TextUtils.isEmpty(ownerIdNo.getEditContent().toString().trim()))
			_niuDataParser.setData("ownerIdNo", ownerIdNo.getEditContent().toString().trim());
		if (!TextUtils.isEmpty(ownerRoadTransportOperationPermitCode.getEditContent().toString().trim()))
			_niuDataParser.setData("ownerRoadTransportOperationPermitCode", ownerRoadTransportOperationPermitCode.getEditContent().toString().trim());
		if (!TextUtils.isEmpty(ownerRoadTransportOperationPermitStartDate.getExtContentText().toString().trim()))
			_niuDataParser.setData("ownerRoadTransportOperationPermitStartDate", ownerRoadTransportOperationPermitStartDate.getExtContentText().toString().trim());
		if (!TextUtils.isEmpty(roadTransportCertificateCheckDate.getExtContentText().toString().trim()))
			_niuDataParser.setData("roadTransportCertificateCheckDate", roadTransportCertificateCheckDate.getExtContentText().toString().trim());
		if (!TextUtils.isEmpty(ownerRoadTransportOperationPermitEndDate.getExtContentText().toString().trim()))
			_niuDataParser.setData("ownerRoadTransportOperationPermitExpiryDate", ownerRoadTransportOperationPermitEndDate.getExtContentText().toString().trim());
		// GPS code, owner and trailer values are sent even when empty.
		_niuDataParser.setData("deviceCode",deviceCode.getEditContent().toString().trim());// GPS设备编号
		_niuDataParser.setData("ownerName",ownerName.getEditContent().toString().trim());
		_niuDataParser.setData("ownerMobile",ownerMobile.getEditContent().toString().trim());
		_niuDataParser.setData("roadTranCertWord",roadTranCertWord.getEditContent().toString().trim());
		_niuDataParser.setData("trailerCode",trailerCode.getEditContent().toString().trim());
		_niuDataParser.setData("trailerTonnage",trailerTonnage.getEditContent().toString().trim());
		_niuDataParser.setData("trailerGrossMass",trailerGrossMass.getEditContent().toString().trim());
		
		// The attach pick "1000001" is sent as true and any other picked ID as false; with no pick
		// this method sets no isAttach key.
		if (!TextUtils.isEmpty(strattach))
			_niuDataParser.setData("isAttach",strattach.equals("1000001")? true : false);

		// A picked or intent team replaces whatever arrTeamID held; for example, two loaded teams
		// become just the picked one.
		if (!TextUtils.isEmpty(teamID)) {
			arrTeamID.clear();
			arrTeamID.add(teamID);
			_niuDataParser.setData("arrTeamID", arrTeamID);
		}
		if (!TextUtils.isEmpty(driverID)) {
			_niuDataParser.setData("driverID", driverID);
		}
		if (!TextUtils.isEmpty(relationTypeID))
			_niuDataParser.setData("relationType", relationTypeID);

		// Only rows with a non-empty CityCode are sent, each as a CityInfo holding the code alone.
		ArrayList<CityInfo> arrCityInfo = new ArrayList<CityInfo>();// 添加到arr数组里面
		for (int i = 0; i < _toCityEditList.size(); i++) {
			HashMap<String, String> map = _toCityEditList.get(i);

			if (!TextUtils.isEmpty(map.get("CityCode").toString())) {
				String cityCode = map.get("CityCode").toString();
				CityInfo cityInfo = new CityInfo();
				cityInfo.setCityCode(cityCode);// 城市编号
				arrCityInfo.add(cityInfo);
			}
		}
		_niuDataParser.setData("arrCityInfo", arrCityInfo);

		// Stored before the file-ID loop, which reads drivingLicenseInfo and vehicleArchivesInfo
		// back by key.
		_niuDataParser.setData("drivingLicenseInfo", driveringLicenseInfo);
		_niuDataParser.setData("carInfo", carInfo);
		_niuDataParser.setData("vehicleArchivesInfo", vehicleArchivesInfo);
		// Cleared first so that repeated commits do not send entries twice.
		arrOtherPhotos.clear();
		for (int i = 0; i < picList.size(); i++) {
			if (picList.get(i).getPrivateField().equals("arrOtherPhotoInfo")) {
				OtherPhotoInfo info = new OtherPhotoInfo();
				info.setFileID(picList.get(i).getFiledId());
				// The sequence number is the slot's 1-based position in the whole of picList. For
				// example, a slot at position 13 gets 14, not its rank among the other photos.
				info.setFileSeqNo(i+1);
				info.setBizType(7);
				arrOtherPhotos.add(info);
			}
		}
		_niuDataParser.setData("arrOtherPhotoInfo", arrOtherPhotos);
		Log.e("getArrOtherPhotoInfo", new Gson().toJson(picList));
		Log.e("getArrOtherPhotoInfo", new Gson().toJson(arrOtherPhotos));

		// Other-photo IDs are skipped here because arrOtherPhotoInfo above already carries them.
		if (_hmData.size() > 0) {// 图片添加
			for (String key : _hmData.keySet()) {

				if (key.equals(arrOtherPhotoInfo)) {
					continue;
				}

				// These seven keys are written into the drivingLicenseInfo read back from the
				// parser, or a new one if none is stored, which is then stored again.
				if (key.equals(driveringLicensePhotoID)
						|| key.equals(driveringLicenseFrontID)
						|| key.equals(driveringLicenseBackID)
						|| key.equals(trailerDriveringLicensePhotoID)
						|| key.equals(trailerDriveringLicenseFrontID)
						|| key.equals(trailerDriveringLicenseBackID)
						|| key.equals(trailerRoadTranCertPhotoID)) {
					DrivingLicenseInfo drivingLicenseInfo = null;
					if (_niuDataParser.getDataByKey("drivingLicenseInfo") != null)
						drivingLicenseInfo = (DrivingLicenseInfo) _niuDataParser
								.getDataByKey("drivingLicenseInfo");
					else
						drivingLicenseInfo = new DrivingLicenseInfo();

					if (key.equals(driveringLicensePhotoID))
						drivingLicenseInfo.setDriveringLicensePhotoID((String) _hmData
								.get(key));
					else if (key.equals(driveringLicenseFrontID))
						drivingLicenseInfo
								.setDriveringLicenseFrontID((String) _hmData.get(key));
					else if (key.equals(driveringLicenseBackID))
						drivingLicenseInfo
								.setDriveringLicenseBackID((String) _hmData.get(key));
					else if (key.equals(trailerDriveringLicensePhotoID))
						drivingLicenseInfo
								.setTrailerDriveringLicensePhotoID((String) _hmData
										.get(key));
					else if (key.equals(trailerDriveringLicenseFrontID))
						drivingLicenseInfo
								.setTrailerDriveringLicenseFrontID((String) _hmData
										.get(key));
					else if (key.equals(trailerDriveringLicenseBackID))
						drivingLicenseInfo
								.setTrailerDriveringLicenseBackID((String) _hmData
										.get(key));
					else if (key.equals(trailerRoadTranCertPhotoID))
						drivingLicenseInfo
								.setTrailerRoadTranCertPhotoID((String) _hmData.get(key));

					_niuDataParser.setData("drivingLicenseInfo",
							drivingLicenseInfo);
				} else if (key.equals(registraterCertificateID)
						|| key.equals(inspectionCertificateID)
						|| key.equals(purchaseInvoiceID)
						|| key.equals(purchaseTaxID)) {

					// This local variable shadows the field of the same name; it holds whatever
					// the parser has under vehicleArchivesInfo.
					VehicleArchivesInfo vehicleArchivesInfo = null;

					if (_niuDataParser.getDataByKey("vehicleArchivesInfo") != null)
						vehicleArchivesInfo = (VehicleArchivesInfo) _niuDataParser
								.getDataByKey("vehicleArchivesInfo");
					else
						vehicleArchivesInfo = new VehicleArchivesInfo();

					if (key.equals(registraterCertificateID))
						vehicleArchivesInfo
								.setRegistraterCertificateID((String) _hmData
										.get(key));
					else if (key.equals(inspectionCertificateID))
						vehicleArchivesInfo
								.setInspectionCertificateID((String) _hmData
										.get(key));
					else if (key.equals(purchaseInvoiceID))
						vehicleArchivesInfo
								.setPurchaseInvoiceID((String) _hmData.get(key));
					else if (key.equals(purchaseTaxID))
						vehicleArchivesInfo.setPurchaseTaxID((String) _hmData
								.get(key));

					_niuDataParser.setData("vehicleArchivesInfo",
							vehicleArchivesInfo);
				} else {
					// Any other sign, such as alignmentProtocolPhotoID, is sent as its own
					// top-level field holding the file ID.
					_niuDataParser.setData(key, _hmData.get(key));
				}
			}
		}
	}
	
	/*
	 * 常跑城市
	 */
	private boolean doVerifyListItem() {
		// Fails on an empty list and on every row without a city name. Each such row shows its own
		// toast, because the loop checks all rows rather than stopping at the first.
		boolean bRet = true;

		if (_toCityEditList == null || _toCityEditList.size() == 0) {
			bRet = false;
			Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
		}

		int n = 0;
		while (n < _toCityEditList.size()) {
			if (TextUtils.isEmpty(_toCityEditList.get(n).get("CityName")
					.toString())) {
				if (_editAdapter != null)
					_editAdapter.notifyDataSetChanged();
				Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性", Toast.LENGTH_LONG).show();
				bRet = false;
			}
			n++;
		}

		return bRet;
	}

	/**
	 * Requests the full vehicle details (net ID 404); the reply switches the screen to edit mode
	 * and reloads the form.
	 */
	private void vehicleDtlQry3(String vehicleId) {
		NiuDataParser parser = new NiuDataParser(404);
		NiuAsyncHttp niuHttp = new NiuAsyncHttp(404, this);
		parser.setData("vehicleID", vehicleId);
		niuHttp.doCommunicate(parser.getData());
	}

	/**
	 * Back while the plate keyboard is open only hides it. Otherwise a confirm dialog appears, and
	 * its OK button closes the screen.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (keyboardUtil != null && keyboardUtil.isShow()) {
				keyboardUtil.hideKeyboard();
			} else {
				niuDialog = ViewUtils.showNiuDialog(this, getResources()
						.getString(R.string.title_dialog), getResources()
						.getString(R.string.msg_vehicle_add_finish),
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								finish();
								niuDialog.dismiss();
							}
						}, getResources().getString(R.string.msg_btn_ok), null,
						getResources().getString(R.string.msg_btn_cancel),
						false);
			}
			// super.onKeyDown is not called for the back key, so closing goes through the dialog.
			return false;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Sends the photo to the server's ocr endpoint on a new thread and fills form fields from the
	 * result on the UI thread. For each field it takes the OCR value when non-empty, else the
	 * field's current text. It then writes back only non-empty values, so OCR never clears a
	 * field.
	 */
	private void OCRrecognize(final String filePath,final String ocrType,final String idSide,final String carType) {
		final File file = new File(filePath);
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					OkHttpClient client = new OkHttpClient();
					// The same multipart/form-data type is used for the body and for the file
					// part.
					MediaType MEDIA_TYPE_PNG = MediaType.parse("multipart/form-data");
					MultipartBody.Builder requestBody = new MultipartBody.Builder();
					requestBody.setType(MEDIA_TYPE_PNG);
					// The form parts are the image file under imageFile, plus ocrType and idSide;
					// carType stays local.
					requestBody.addFormDataPart("imageFile", file.getName(),RequestBody.create(MEDIA_TYPE_PNG, file));
					requestBody.addFormDataPart("ocrType", ocrType);
					requestBody.addFormDataPart("idSide", idSide);
					MultipartBody multipartBody = requestBody.build();
					// The call blocks until the server answers, which is why it runs off the UI
					// thread.
					Request request = new Request.Builder().url(getString(R.string.server_url) + "ocr").post(multipartBody).build();
					Response response = client.newCall(request).execute();
					String res = response.body().string();
					Log.d("kwwl", "res==" + res);
					final JSONObject jsonObject = new JSONObject(res);
					final JSONObject result = jsonObject.optJSONObject("result");
					Log.d("kwwl", "res==" + result);
					Log.d("kwwl", "res==" + new Gson().toJson(result));
					// A reply without a result object ends the thread with no change to the form.
					if (result == null) {
						return;
					}
					// Views may only be changed on the UI thread, so the parsed result is applied
					// there.
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							try {
								switch (ocrType) {
								case "running_type":// 行驶证
									if (idSide.equals("front")) {
										// optString returns "" for a missing key, so a missing
										// field falls back to the current form value.
										String vehicleNo = 
												(result.optString("number")!=null && !result.optString("number").isEmpty())?result.optString("number"):niVehicleNumber.getEditContent().trim();
										String vin = (result.optString("vin")!=null && !result.optString("vin").isEmpty())?result.optString("vin"):carSbm.getEditContent()
												.trim();
										String userCharacter = 
												(result.optString("use_character")!=null && !result.optString("use_character").isEmpty())?result.optString("use_character"):carSyType.getEditContent()
												.trim();
										String owner = (result.optString("name")!=null && !result.optString("name").isEmpty())?result.optString("name"):niCarOwner.getEditContent().trim();
										String engineNo = (result.optString("engine_no")!=null && !result.optString("engine_no").isEmpty())?result.optString("engine_no"):VehicleAddActivity.this.engineNo.getEditContent()
												.trim();
										String registerDate = (result.optString("register_date")!=null && !result.optString("register_date").isEmpty())?result.optString("register_date"):VehicleAddActivity.this.registerDate.getEditContent()
												.trim();
										String issueDate = (result.optString("issue_date")!=null && !result.optString("issue_date").isEmpty())?result.optString("issue_date"):VehicleAddActivity.this.issueDate.getEditContent()
												.trim();
										String brandModel = (result.optString("model")!=null && !result.optString("model").isEmpty())?result.optString("model"):VehicleAddActivity.this.brandModel.getEditContent().trim();
										String driveringLicenseAuthority = 
												(result.optString("issuing_authority")!=null && !result.optString("issuing_authority").isEmpty())?result.optString("issuing_authority"):VehicleAddActivity.this.driveringLicenseAuthority.getEditContent().trim();
										String brandVehicleModel = (result.optString("vehicle_type")!=null && !result.optString("vehicle_type").isEmpty())?result.optString("vehicle_type"):VehicleAddActivity.this.niCarType.getEditContent().trim();

										if (!"".equals(vehicleNo)) {//车牌号码
											niVehicleNumber.setEditContent(vehicleNo);
										}
										if (!"".equals(vin)) {//vin
											carSbm.setEditContent(vin);
										}
										if (!"".equals(userCharacter)) {//使用性质
											carSyType.setEditContent(userCharacter);
											// A use character of "货运" also sets the plate colour
											// to "黄色", with colour ID "4280020".
											if ("货运".equals(userCharacter)) {
												niCarColor.setContents("黄色");
												carInfo.setVehicleCodeColor("4280020");
											}
										}
										if (!"".equals(owner)) {//所有人
											niCarOwner.setEditContent(owner);
										}
										if (!"".equals(engineNo)) {//发动机号码
											VehicleAddActivity.this.engineNo.setEditContent(engineNo);
										}
										if (!"".equals(registerDate)) {//注册日期
											// Any "至" is removed before
											// DateUtils.getCommomDateTime formats the date.
											VehicleAddActivity.this.registerDate.setExtContent(DateUtils.getCommomDateTime(registerDate.replace("至","")));
										}
										if (!"".equals(issueDate)) {//颁发日期
											VehicleAddActivity.this.issueDate.setExtContent(DateUtils.getCommomDateTime(issueDate));
										}
										if (!"".equals(brandModel)) {//品牌型号
											VehicleAddActivity.this.brandModel.setEditContent(brandModel);
										}
										if (!"".equals(driveringLicenseAuthority)) {//发证机关
											VehicleAddActivity.this.driveringLicenseAuthority.setEditContent(driveringLicenseAuthority);
										}
										if (!"".equals(brandVehicleModel)) {//车辆型号
											// Seven vehicle type names map to fixed type IDs; any
											// other name leaves niCarType and carInfo's type ID
											// unchanged.
											switch (brandVehicleModel) {
											case "重型仓栅式货车":
												niCarType.setContents("重型仓栅式货车");
												carInfo.setTypeID("1086010");
												break;
											case "重型仓栅式半挂车":
												niCarType.setContents("重型仓栅式半挂车");
												carInfo.setTypeID("1086116");
												break;
											case "重型平板半挂车":
												niCarType.setContents("重型平板半挂车");
												carInfo.setTypeID("1086112");
												break;
											case "重型半挂牵引车":
												niCarType.setContents("重型半挂牵引车");
												carInfo.setTypeID("1086045");
												break;
											case "重型厢式货车":
												niCarType.setContents("重型厢式货车");
												carInfo.setTypeID("1086003");
												break;
											case "轻型厢式货车":
												niCarType.setContents("轻型厢式货车");
												carInfo.setTypeID("1086023");
												break;
											case "重型厢式半挂车":
												niCarType.setContents("重型厢式半挂车");
												carInfo.setTypeID("1086110");
												break;

											default:
												break;
											}
										}
									} else if (idSide.equals("back") && "trailer".equals(carType)) {
										// Trailer page: approved load, gross mass and number fill
										// the trailer fields.
										String approvedPassengersCapacity = (result.optString("approved_load")!=null && !result.optString("approved_load").isEmpty())?result.optString("approved_load"):VehicleAddActivity.this.trailerTonnage.getEditContent().trim();
										String grossMass =  (result.optString("gross_mass")!=null   && !result.optString("gross_mass").isEmpty())?result.optString("gross_mass"):VehicleAddActivity.this.trailerGrossMass.getEditContent()
												.trim();
										String number =  (result.optString("number")!=null   && !result.optString("number").isEmpty())?result.optString("number"):VehicleAddActivity.this.trailerCode.getEditContent().trim();
										if (!"".equals(approvedPassengersCapacity)) {//核定载质量
											try {
												// "kg" is removed and the numeric part is divided by
												// 1000 as a float; a cleaned value of 30000 shows as
												// "30.0". A value that does not parse leaves the
												// field unchanged.
												trailerTonnage.setEditContent(String.valueOf(Float.parseFloat(Utils.getNumeric(approvedPassengersCapacity.replace("kg", ""))) / 1000));
											} catch (NumberFormatException e) {
												e.printStackTrace();
											}
										}
										if (!"".equals(grossMass)) {///总质量
											VehicleAddActivity.this.trailerGrossMass.setEditContent(Utils.getNumeric(grossMass.replace("kg", "")));
										}
										if (!"".equals(number)) {//挂车编号
											VehicleAddActivity.this.trailerCode.setEditContent(number);
										}
									} else {
										// Other back pages fill the file number, passenger
										// capacity, masses, tonnage, dimensions, scrap date,
										// expiry date and traction mass.
										String driveringLicenseFileNo = (result.optString("file_no")!=null   && !result.optString("file_no").isEmpty())?result.optString("file_no"):VehicleAddActivity.this.fileNo.getEditContent().trim();
										String approvedPassengersCapacity =  (result.optString("approved_passengers")!=null   && !result.optString("approved_passengers").isEmpty())?result.optString("approved_passengers"):VehicleAddActivity.this.approvedPassengersCapacity.getEditContent().trim();
										String grossMass = (result.optString("gross_mass")!=null   && !result.optString("gross_mass").isEmpty())?result.optString("gross_mass"):VehicleAddActivity.this.grossMass.getEditContent()
												.trim();
										String unladenMass = (result.optString("unladen_mass")!=null   && !result.optString("unladen_mass").isEmpty())?result.optString("unladen_mass"):VehicleAddActivity.this.unladenMass.getEditContent().trim();
										String tonnage =  (result.optString("approved_load")!=null   && !result.optString("approved_load").isEmpty())?result.optString("approved_load"):VehicleAddActivity.this.tonnage.getEditContent()
												.trim();
										String overallDimension = (result.optString("dimension")!=null   && !result.optString("dimension").isEmpty())?result.optString("dimension"):VehicleAddActivity.this.overallDimension.getEditContent()
												.trim();
										String scrapDate = 
												(result.optString("remarks")!=null   && !result.optString("remarks").isEmpty())?result.optString("remarks"):VehicleAddActivity.this.scrapDate.getEditContent().trim();
										String expiryDate = (result.optString("inspection_record")!=null   && !result.optString("inspection_record").isEmpty())?result.optString("inspection_record"):VehicleAddActivity.this.expiryDate.getEditContent().trim();
										String tractionGrossMass = 
												(result.optString("traction_mass")!=null   && !result.optString("traction_mass").isEmpty())?result.optString("traction_mass"):VehicleAddActivity.this.tractionGrossMass.getEditContent().trim();
										Log.d("traction_mass", "res==" + tractionGrossMass);
										if (!"".equals(driveringLicenseFileNo)) {
											fileNo.setEditContent(driveringLicenseFileNo);
										}
	
										if (!"".equals(approvedPassengersCapacity)) {
											VehicleAddActivity.this.approvedPassengersCapacity.setEditContent(Utils.getNumeric(approvedPassengersCapacity));
										}
										if (!"".equals(grossMass)) {
											VehicleAddActivity.this.grossMass.setEditContent(Utils.getNumeric(grossMass.replace("kg", "")));
										}
										if (!"".equals(unladenMass)) {
											VehicleAddActivity.this.unladenMass.setEditContent(Utils.getNumeric(unladenMass.replace("kg", "")));
										}
	
										// The numeric part is divided by 1000 with BigDecimal; a
										// cleaned value of 4990 becomes "4.99". Dividing by 1000
										// always terminates, so divide without a scale gives an
										// exact result.
										if (!"".equals(tonnage)) {
											String riten = Utils.getNumeric(tonnage.replace("kg", ""));
											if (!TextUtils.isEmpty(riten)) {
												BigDecimal bignum1 = new BigDecimal(riten);
												BigDecimal bignum2 = new BigDecimal(1000);
												BigDecimal bigsum = bignum1.divide(bignum2);
												VehicleAddActivity.this.tonnage.setEditContent(String.valueOf(bigsum));
											}
										}
	
										if (!"".equals(overallDimension)) {
											VehicleAddActivity.this.overallDimension.setEditContent(overallDimension);
										}
										if (!"".equals(scrapDate)) {
											// The scrap date comes from the remarks text, with the
											// label "强制报废期止：" stripped before formatting.
											VehicleAddActivity.this.scrapDate.setExtContent(DateUtils.getCommomDateTime(scrapDate.replace("强制报废期止：", "")));
										}
										if (!"".equals(expiryDate)) {
											// The expiry date is derived from the inspection
											// record: its numeric part goes through
											// DateUtils.getCommomDateTime, then
											// Utils.getCurrentExpiryDate.
											VehicleAddActivity.this.expiryDate.setExtContent(Utils.getCurrentExpiryDate(DateUtils.getCommomDateTime(Utils.getNumeric(expiryDate))));
										}
										if (!"".equals(tractionGrossMass)) {
											VehicleAddActivity.this.tractionGrossMass.setEditContent(Utils.getNumeric(tractionGrossMass.replace("kg", "")));
										}
									}
									break;
		
								// Road transport results are logged but not applied to the form.
								case "roadTransportCertificate":// 道路运输证
									Log.d("roadTransportCertificat", "res==" + new Gson().toJson(result));
									break;
		
								// These types have no handling here.
								case "bank_type":// 银行卡
									break;
		
								case "id_type":// 身份证
									break;
		
								}
							} catch (NullPointerException e) {
								// Only NullPointerException is caught in this UI-thread block.
								e.printStackTrace();
							}
						}
					});
		
				} catch (Exception e) {
					// Network, I/O and JSON errors on the worker thread are printed and leave the
					// form unchanged.
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 * Runs the OCR SDK's vehicle license recognition on the front side. It fills plate, VIN, use
	 * character, owner, engine number, file number, gross mass, dates and brand from the labeled
	 * words_result entries.
	 */
	public void recVehicleLicense(Context ctx,final String imagePath){
		OcrRequestParams param = new OcrRequestParams();
		final File file = new File(imagePath);
		param.setImageFile(file);
        OCR.getInstance(ctx).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // The loading dialog is dismissed as soon as a result arrives, before parsing.
                dialog.dismiss();
                if (result != null) {
					JSONObject json;
					try {
						json = new JSONObject(result.getJsonRes());
						JSONObject result2 = json.optJSONObject("words_result");
						if (result2!=null) {
							
							// Each label is read only when present; an empty words value leaves
							// its field as it is.
							if (result2.has("号牌号码")) {//号牌号码
								String str = result2.optJSONObject("号牌号码").optString("words");
								if (!"".equals(str)) 
									niVehicleNumber.setEditContent(str);
							}
							if (result2.has("车辆识别代号")) {//车辆识别代号
								String str = result2.optJSONObject("车辆识别代号").optString("words");
								if (!"".equals(str)) 
									carSbm.setEditContent(str);
							}
							if (result2.has("使用性质")) {//使用性质
								String str = result2.optJSONObject("使用性质").optString("words");
								if (!"".equals(str)) 
									carSyType.setEditContent(str);
							}
							if (result2.has("所有人")) {//所有人
								String str = result2.optJSONObject("所有人").optString("words");
								if (!"".equals(str)) 
									niCarOwner.setEditContent(str);
							}
							if (result2.has("发动机号码")) {//发动机号码
								String str = result2.optJSONObject("发动机号码").optString("words");
								if (!"".equals(str)) 
									engineNo.setEditContent(str);
							}
							if (result2.has("档案编号")) {//档案编号
								String str = result2.optJSONObject("档案编号").optString("words");
								if (!"".equals(str)) 
									fileNo.setEditContent(str);
							}
							if (result2.has("总质量")) {//总质量
								String str = result2.optJSONObject("总质量").optString("words");
								if (!"".equals(str)) 
									grossMass.setEditContent(str);
							}
							
							// Dates go through DateUtils.getCorrectDate and are set only if that
							// returns a non-empty value.
							if (result2.has("注册日期")) {//注册日期
								String str = result2.optJSONObject("注册日期").optString("words");
								if (!"".equals(str)) {
									str = DateUtils.getCorrectDate(str);
									if (!"".equals(str))
										registerDate.setExtContent(str);
								}
								
							}
							if (result2.has("发证日期")) {//发证日期
								String str = result2.optJSONObject("发证日期").optString("words");
								if (!"".equals(str)) {
									str = DateUtils.getCorrectDate(str);
									if (!"".equals(str))
										issueDate.setExtContent(str);
								}
							}
							if (result2.has("品牌型号")) {//品牌型号
								String str = result2.optJSONObject("品牌型号").optString("words");
								if (!"".equals(str)) 
									brandModel.setEditContent(str);
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
                }
            }

            // Errors are ignored, and the form is left as it was.
            @Override
            public void onError(OCRError error) {
            }
        });
	}
	
	/**
	 * Same flow as recVehicleLicense, but for the back side, which the vehicle_license_side
	 * parameter selects. It fills capacity, masses, tonnage, dimensions and expiry date.
	 */
	public void recBackVehicleLicense(Context ctx,final String imagePath){
		OcrRequestParams param = new OcrRequestParams();
		final File file = new File(imagePath);
		param.putParam("vehicle_license_side", "back");// back：行驶证副页
		param.setImageFile(file);
        OCR.getInstance(ctx).recognizeVehicleLicense(param, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                dialog.dismiss();
                if (result != null) {
					JSONObject json;
					try {
						json = new JSONObject(result.getJsonRes());
						JSONObject result2 = json.optJSONObject("words_result");
						if (result2!=null) {
							if (result2.has("核定载人数")) {//核定载人数
								String str = result2.optJSONObject("核定载人数").optString("words");
								if (!"".equals(str)) 
									approvedPassengersCapacity.setEditContent(Utils.getNumeric(str));
							}
							if (result2.has("总质量")) {//总质量
								String str = result2.optJSONObject("总质量").optString("words");
								if (!"".equals(str)) 
									grossMass.setEditContent(Utils.getNumeric(str));
							}
							if (result2.has("整备质量")) {//整备质量
								String str = result2.optJSONObject("整备质量").optString("words");
								if (!"".equals(str)) 
									unladenMass.setEditContent(Utils.getNumeric(str));
							}
							// The approved load is divided by 1000 exactly; a numeric part of 4990
							// becomes "4.99" in tonnage.
							if (result2.has("核定载质量")) {//核定载质量
								String str = result2.optJSONObject("核定载质量").optString("words");
								if (!"".equals(str)) {
									String riten = Utils.getNumeric(str);
									if (!TextUtils.isEmpty(riten)) {
										BigDecimal bignum1 = new BigDecimal(riten);
										BigDecimal bignum2 = new BigDecimal(1000);
										BigDecimal bigsum = bignum1.divide(bignum2);
										tonnage.setEditContent(String.valueOf(bigsum));
									}
								}
							}
							if (result2.has("外廓尺寸")) {//外廓尺寸
								String str = result2.optJSONObject("外廓尺寸").optString("words");
								if (!"".equals(str)) 
									overallDimension.setEditContent(str);
							}
							// The expiry date is derived from the inspection record through
							// Utils.getNumeric and Utils.getCurrentExpiryDate.
							if (result2.has("检验记录")) {//检验记录
								String str = result2.optJSONObject("检验记录").optString("words");
								if (!"".equals(str)) 
									expiryDate.setExtContent(Utils.getCurrentExpiryDate(Utils.getNumeric(str)));
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
                }
            }

            @Override
            public void onError(OCRError error) {
            }
        });
	}
	
	/**
	 * Central reply handler for this screen's requests: 7123 plate lookup, 6010 field config, 404
	 * vehicle detail and 910 uploaded file.
	 */
	public void setResultJsonData(JsonObject resultJson, int netId) {
		// Every reply hides the loading dialog, including replies to requests that did not show
		// it.
		dialog.dismiss();
		JsonObject body = null;
		if (resultJson != null) {
			body = (JsonObject) resultJson.get("body");
		}
		// A body code below 0 skips all handling; only -99 then shows the server's message.
		if (body != null && body.get("code").getAsInt() >= 0) {
			try {
				// A JsonNull content skips every branch without a message.
				if (!(body.get("content") instanceof JsonNull)) {
					// Only the first matched vehicle is used, and only when it has a vehicleID; an
					// empty array leaves the form as it is.
					if (netId == 7123) {
						if (body.get("content") != null && body.get("content").getAsJsonArray() != null && body.get("content").getAsJsonArray().size()>0) {
							JsonObject content = body.get("content").getAsJsonArray().get(0).getAsJsonObject();
							    if (content.get("vehicleID") != null && !(content.get("vehicleID") instanceof JsonNull)) {
							    	String vehicleID = content.get("vehicleID").getAsString();
							    	vehicleDtlQry3(vehicleID);
							    }
						}
						// Returns here so the JsonObject cast below is never applied to array
						// content.
						return;
					}
				
						JsonObject content = body.get("content") instanceof JsonNull ? null: (JsonObject) body.get("content");
						if (netId == 6010) {
							// Builds the config list from arrCustomDocumentInfo and applies it to
							// the fields and photo slots.
							resultListData = Utils.getListFromJson((JsonArray)content.get("arrCustomDocumentInfo"),new TypeToken<ArrayList<CustomDocumentInfo>>() {}.getType());
							showOrHideView(resultListData);
						}else if(netId == 404){
							// Switches to edit mode for the matched vehicle, so saving updates it
							// instead of adding another.
							_vehicleInfo = Utils.getObjectFromJson((JsonObject) content.get("vehicleInfo"),VehicleInfo2.class);// vehicelInfo
							_bIsUpdate = true;
							_niuDataParser.setData("vehicleID", _vehicleInfo.getVehicleID());
							initDataView();
						}else if(netId == 910){
							// The header's privateField names the slot sign the upload belongs to;
							// the content gives fileID and fileUrl.
							JsonObject header = resultJson != null ? (JsonObject) resultJson.get("header") : null;
							Content shouquanObj = Utils.getObjectFromJson(content,Content.class);
							Header header2 = Utils.getObjectFromJson(header,Header.class);
							// The file ID is recorded under the sign, then copied into the slot at
							// picIndex along with the URL and the sign.
							_hmData.put(header2.getPrivateField(), shouquanObj.getFileID());
							picList.get(picIndex).setData(shouquanObj.getFileUrl());
							picList.get(picIndex).setFiledId(shouquanObj.getFileID());
							picList.get(picIndex).setPrivateField(header2.getPrivateField());
							// Each sign maps to the local path of its picked photo, which supplies
							// the thumbnail.
							if (header2.getPrivateField().equals(driveringLicensePhotoID)) {								
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoRunning);
							} else if (header2.getPrivateField().equals(driveringLicenseFrontID)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoDlf);
							} else if (header2.getPrivateField().equals(driveringLicenseBackID)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoDlb);
							} else if (header2.getPrivateField().equals(trailerDriveringLicensePhotoID)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strTrailerPhoto);
							} else if (header2.getPrivateField().equals(trailerDriveringLicenseFrontID)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strTrailerPhoto1);
							} else if (header2.getPrivateField().equals(trailerDriveringLicenseBackID)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strTrailerPhoto2);
							} else if (header2.getPrivateField().equals(trailerRoadTranCertPhotoID)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strTrailerPhoto3);
							} else if (header2.getPrivateField().equals(roadTransportCertificatePhotoID)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoTransport);
							} else if (header2.getPrivateField().equals(registraterCertificateID)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoQualification);
							} else if (header2.getPrivateField().equals(inspectionCertificateID)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoInspection);
							} else if (header2.getPrivateField().equals(purchaseTaxID)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoTax);
							} else if (header2.getPrivateField().equals(purchaseInvoiceID)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoInvoce);
							} else if (header2.getPrivateField().equals(alignmentProtocolPhotoID)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoGk);
							} else if (header2.getPrivateField().equals(manVehiclePhotoID)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strPhotoManVehicle);
							} else if (header2.getPrivateField().equals(ownerStatementPhotoID)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strownerStatementPhotoID);
							} else if (header2.getPrivateField().equals(attachStatementPhotoID)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strattachStatementPhotoID);
							} else if (header2.getPrivateField().equals(ownerRoadTransportOperationPermitPhotoID)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strOwnerRoadTransportOperationPermitPhotoID);
							} else if (header2.getPrivateField().equals(arrOtherPhotoInfo)) {
								showImageView(picView.getChildAt(picIndex).findViewById(R.id.iv), picView.getChildAt(picIndex).findViewById(R.id.ll), _strarrOtherPhotoInfo);
								// Using the last slot appends a fresh empty other-photo slot and
								// refreshes the grid.
								if (picIndex == picList.size()-1) {
									// The label number is the count of appended slots plus 2: with
									// none appended yet the new slot is "*其他证照2", and after one it
									// is "*其他证照3".
									picList.add(new DeskItem("arrOtherPhotoInfo", true,"*其他证照" + (picList.size() - size_picList + 2), false, "", "", ""));
									picListAdapter.notifyDataSetChanged();
								}
							}
						}
				}
			} catch (Exception e) {
				// A parsing error shows the body message unless the code is exactly 0.
				e.printStackTrace();
				if (body != null && body.get("code").getAsInt() != 0)
					ViewUtils.alertMessage(this, body);
			}
		} else {
			// Negative codes other than -99 end without any message.
			if (body != null && body.get("code").getAsInt() == -99)
				ViewUtils.alertMessage(this, body);
		}
	
	}

	/* 更新表头控件，设置控件状态（可编辑，隐藏等） */
	private void showOrHideView(ArrayList<CustomDocumentInfo> resultListData) {
		// Applies the config. NiuItems with a matching tag and slots with a matching sign get
		// their required and shown flags. Then the grid adapter is built, empty section headers
		// are hidden, and city rows are loaded from an edited vehicle.
		List<NiuItem> allNiu = ViewUtils.getAllNiuItem(this);
		for (int i = 0; i < allNiu.size(); i++) {
			for (int j = 0; j < resultListData.size(); j++) {
				// A NiuItem's tag must equal a config objAttr; items without a tag keep their
				// layout state.
				if (allNiu.get(i).getTag() != null
						&& allNiu.get(i).getTag().toString().equals(resultListData.get(j).getObjAttr())) {
					if (resultListData.get(j).isRequired())
						allNiu.get(i).setMust(true);
					else
						allNiu.get(i).setMust(false);
					if (resultListData.get(j).isShow())
						allNiu.get(i).setVisibility(View.VISIBLE);
					else
						allNiu.get(i).setVisibility(View.GONE);
				}
			}
		}
		
		for (int i = 0; i < picList.size(); i++) {
			for (int j = 0; j < resultListData.size(); j++) {
				if (picList.get(i).getSign().toString().equals(resultListData.get(j).getObjAttr())) {
					if (resultListData.get(j).isRequired())
						picList.get(i).setMust(true);
					else
						picList.get(i).setMust(false);
					// For photo slots, isShow drives showDel rather than visibility.
					if (resultListData.get(j).isShow())
						picList.get(i).setShowDel(true);
					else
						picList.get(i).setShowDel(false);
				}
			}
		}

		// Utils.removeDate runs on picList before the adapter is built and before size_picList is
		// taken.
		Utils.removeDate(picList);
		// Base count for numbering the other-photo slots added later.
		size_picList = picList.size();
		picListAdapter = new PicListAdapter(this, picList, new MOnItemClickListener());
		picView.setAdapter(picListAdapter);
		// An empty slot list hides the grid.
		if (picList.size() == 0) picView.setVisibility(View.GONE);
		//结算相关
		if (selectSettle.getVisibility() == View.GONE && bankCardNumber.getVisibility() == View.GONE && bankAccName.getVisibility() == View.GONE && bankName.getVisibility() == View.GONE && 
				settleCompanyReserveMobile.getVisibility() == View.GONE) findViewById(R.id.tv_js).setVisibility(View.GONE);
		//运输相关
		if (roadTransportCertificateNumber.getVisibility() == View.GONE && roadTranCertCodeTime.getVisibility() == View.GONE) 
			findViewById(R.id.tv_ysz).setVisibility(View.GONE);
		//GPS相关
		if (deviceCode.getVisibility() == View.GONE) findViewById(R.id.tv_gps).setVisibility(View.GONE);
		
		//常跑城市
		for (int i = 0; i < resultListData.size(); i++) {
			// The city list is required only when the config both shows it and marks it required.
			if (resultListData.get(i).getObjAttr().equals("arrCityInfo") && resultListData.get(i).isShow() && resultListData.get(i).isRequired()) {
				isNeedArrCity = true;
				break;
			}
		}

		// City rows of an edited vehicle are added only for entries that have a name, shown by
		// short name.
		if (_vehicleInfo != null && _vehicleInfo.getArrCityInfo() != null && _vehicleInfo.getArrCityInfo().size() > 0) {
			ArrayList<CityInfo> arrCityInfo = _vehicleInfo.getArrCityInfo();
			mlvCarToCityEdit.setVisibility(View.VISIBLE);
			for (int i = 0; i < arrCityInfo.size(); i++) {
				CityInfo info = arrCityInfo.get(i);
				if (!TextUtils.isEmpty(info.getCityName())) {
					HashMap<String, String> mapList = new HashMap<String, String>();
					mapList.put("CityName", DisplayUtils.getCityShortName(info.getCityName()));
					mapList.put("CityCode", info.getCityCode());
					mapList.put("isMust", isNeedArrCity ? "1" : "0");
					_toCityEditList.add(mapList);
				}
			}
			_editAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 显示图片
	 */
	private void showImageView(View img,View ll,String imagePath) {
		// Swaps the placeholder for the image view and decodes the local file with
		// BitmapUtils.getBitmapBySize at 600 by 600.
		img.setVisibility(View.VISIBLE);
		ll.setVisibility(View.GONE);
		
		Bitmap mBitmap = BitmapUtils.getBitmapBySize(imagePath, 600, 600);
		((ImageView) img).setImageBitmap(null);
		((ImageView) img).setImageBitmap(mBitmap);
	}
	
	/* 验证选项是否在范围内 */
	private boolean choiceItemInRange(ArrayList<String> list, String data) {
		// A null or empty list allows any value; an empty list with "x" gives true. Otherwise the
		// value must be in the list.
		if (list == null || list.size() == 0)
			return true;
		return list.contains(data);
	}

	/**
	 * Dialog from showCertificationDialog, kept so its buttons can dismiss it.
	 */
	private NiuDialog _niuDialog;

	/* 未认证提示 */
	private void showCertificationDialog() {
		// OK runs doCommit and then dismisses the dialog; cancel only dismisses it.
		_niuDialog = ViewUtils.showNiuDialog(this, getResources().getString(R.string.title_dialog), getResources().getString(R.string.msg_not_certification),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						doCommit();
						_niuDialog.dismiss();
					}
				}, getResources().getString(R.string.msg_btn_ok), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						_niuDialog.dismiss();
					}
				}, getResources().getString(R.string.msg_btn_cancel), true);
	}

	/**
	 * Each grid slot's tag is "sign,position", for example "purchaseTaxID,6". A tap stores 6 in
	 * picIndex and opens the NiuImager for that sign.
	 */
	private class MOnItemClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The tag must hold a comma followed by an integer position.
			String applicationData = (String) v.getTag();
			picIndex = Integer.parseInt(applicationData.split(",")[1]);
			String name = applicationData.split(",")[0];
			// A sign with no matching branch does nothing.
			if (name.equals(driveringLicensePhotoID)) {
				_niuImagerRunning.popImagerMenu();
			} else if (name.equals(driveringLicenseFrontID)) {
				driveringLicenseFrontUrl.popImagerMenu();
			} else if (name.equals(driveringLicenseBackID)) {
				driveringLicenseBackUrl.popImagerMenu();
			} else if (name.equals(trailerDriveringLicensePhotoID)) {
				trailerDriveringLicensePhotoUrl.popImagerMenu();
			} else if (name.equals(trailerDriveringLicenseFrontID)) {
				trailerDriveringLicenseFrontUrl.popImagerMenu();
			} else if (name.equals(trailerDriveringLicenseBackID)) {
				trailerDriveringLicenseBackUrl.popImagerMenu();
			} else if (name.equals(trailerRoadTranCertPhotoID)) {
				trailerRoadTranCertPhotoUrl.popImagerMenu();
			} else if (name.equals(roadTransportCertificatePhotoID)) {
				_niuImagerRoadTransportBusinessLicensePhotoID.popImagerMenu();
			} else if (name.equals(registraterCertificateID)) {
				_niuImagerQualificationCertificateFileID.popImagerMenu();
			} else if (name.equals(inspectionCertificateID)) {
				niuImagerInspectionCertificateID.popImagerMenu();
			} else if (name.equals(purchaseTaxID)) {
				niuImagerpurchaseTaxID.popImagerMenu();
			} else if (name.equals(purchaseInvoiceID)) {
				niuImagerpurchaseInvoiceID.popImagerMenu();
			} else if (name.equals(alignmentProtocolPhotoID)) {
				_niuImagerCarGkPhotoID.popImagerMenu();
			} else if (name.equals(manVehiclePhotoID)) {
				niuImagermanVehiclePhotoID.popImagerMenu();
			} else if (name.equals(ownerStatementPhotoID)) {
				niuImagerownerStatementPhotoID.popImagerMenu();
			} else if (name.equals(attachStatementPhotoID)) {
				niuImagerattachStatementPhotoID.popImagerMenu();
			} else if (name.equals(arrOtherPhotoInfo)) {
				niuImagerarrOtherPhotoInfo.popImagerMenu();
			} else if (name.equals(ownerRoadTransportOperationPermitPhotoID)) {
				niuImagerownerRoadTransportOperationPermitPhoto.popImagerMenu();
			} 
		}
	}
}
