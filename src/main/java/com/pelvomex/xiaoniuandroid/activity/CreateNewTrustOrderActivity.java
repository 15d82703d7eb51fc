/*
 * Creates an order, or edits the one passed as the ORDER_INFO extra, and submits it as a 7205
 * request. onCreate seeds _orderNiuDataParse with defaults, init binds the views, and two requests
 * follow: 7203 for the user's subcompany and 4080 for extra field definitions. Replies arrive in
 * setResultJsonData by network code. 7203 sets default companies and then either asks for the tax
 * rate (7204) or loads the edited order, 4080 builds the rows of expandLl, and 5020 picks a
 * settlement target. Pickers answer through onActivityResult; doCommit validates, and doService
 * fills the parser from the views and sends it.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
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
import com.pelvomex.xiaoniuandroid.model.AddressInfo;
import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.ExpansionFieldColumn;
import com.pelvomex.xiaoniuandroid.model.ExpansionFieldInfo;
import com.pelvomex.xiaoniuandroid.model.FieldEnumInfo;
import com.pelvomex.xiaoniuandroid.model.FreightInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsInfo;
import com.pelvomex.xiaoniuandroid.model.InvoiceInfo;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.model.LocalAddressInfo;
import com.pelvomex.xiaoniuandroid.model.MemberInfo;
import com.pelvomex.xiaoniuandroid.model.MessageEventInfo;
import com.pelvomex.xiaoniuandroid.model.NiuFileInfo;
import com.pelvomex.xiaoniuandroid.model.PaymentModeInfo;
import com.pelvomex.xiaoniuandroid.model.PodType;
import com.pelvomex.xiaoniuandroid.model.PriceModeInfo;
import com.pelvomex.xiaoniuandroid.model.SettlemtTargetInfo;
import com.pelvomex.xiaoniuandroid.model.SubCompany;
import com.pelvomex.xiaoniuandroid.model.TaxChargeSettingDetail;
import com.pelvomex.xiaoniuandroid.model.TrustOrderCarDriverInfo;
import com.pelvomex.xiaoniuandroid.model.TrustOrderCarNumberInfo;
import com.pelvomex.xiaoniuandroid.model.TrustOrderInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.model.VoucherTypeInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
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

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateNewTrustOrderActivity extends NiuBaseActivity implements OnClickListener {

    /**
     * Request code of the cargo-type picker; a row's click passes its current index, which comes
     * back as the INDEX extra.
     */
    final int REQUEST_CODE_CARGOTYPE = 24;
    /**
     * These request codes are the cases of onActivityResult, so each value must stay distinct from
     * the others; they go to startActivityForResult or to the NiuApplication picker helpers.
     */
    private final int REQUEST_CODE_LINKMAN_FAHUOREN = 0;//发货人
    private final int REQUEST_CODE_LINKMAN_SHOUHUOREN = 1;//收货人
    private final int REQUEST_CODE_CITY_FAHUOREN = 2;
    private final int REQUEST_CODE_CITY_SHOUHUOREN = 3;
    private final int REQUEST_CODE_CITY_FAHUOREN_ADDRESS = 5;
    private final int REQUEST_CODE_CITY_SHOUHUOREN_ADDRESS = 6;
    private final int REQUEST_CODE_VALUATIONMODE = 8;
    private final int REQUEST_CODE_PODTYPE = 11;
    private final int REQUEST_CODE_ORDER_CONTRACT = 12;
    private final int REQUEST_CODE_FREQUENTADDRESS = 15;     //常用托运收货单位
    private final int REQUEST_CODE_FREQUENTADDREFH = 17;     //常用托运发货单位
    private final int REQUEST_CODE_ORDER_TYPE = 19;
    private static final int REQUEST_CODE_EXANPAND_FIELD = 21;
    private static final int REQUEST_CODE_IDFONT = 22;
    private static final int REQUEST_CODE_EXANPAND_FIELD_MULTISELECT = 23;
    private final int REQUEST_CODE_COMPANY_LIST = 25; //托运单位列表
    private final int REQUEST_CODE_CAR_NUMBER = 26; //车牌号列表
    private final int REQUEST_CODE_CAR_DRIVER = 27; //司机列表
    private final int REQUEST_CODE_SETTLE_OBJECT = 28; //结算对象
    private final int REQUEST_CODE_CARRIER_COMPANY_LIST = 29; // 承运单位列表
    private final int REQUEST_CODE_CASH_TYPE = 30;
    private final int REQUEST_CODE_COLLECT_TYPE = 31;
    private final int REQUEST_CODE_RECEIPT_TYPE = 32;
    /**
     * Holds one inflated goods_creat_item row per cargo entry. Adding and deleting rows also adds
     * to or removes from arrCargoInfo at the same index, but creatArrCargInfo builds the submitted
     * cargo list from these rows, not from arrCargoInfo.
     */
    LinearLayout cargeInfoView;
    /**
     * Holds one item_img_item row per extra field, in the order of resultListData, with the
     * field's ExpansionFieldInfo as the row tag. doCommit, addExpansionFieldColumn and the picker
     * results all find a field's row by that index, so rows must keep that order.
     */
    private LinearLayout expandLl;
    LayoutInflater inflater;

    /**
     * Custom numeric keyboards of a cargo row. Each built row reassigns all three, so they refer
     * to the last row built; hideniuKeyboard, onBackPressed and dispatchTouchEvent consult only
     * these.
     */
    private KeyboardBuilder weightOrVolumeBuilder;
    private KeyboardBuilder volumeBuilder;
    private KeyboardBuilder builder;
    ArrayList<CargoInfo> arrCargoInfo;
    ArrayList<HashMap<String, Object>> arrPara = new ArrayList<HashMap<String, Object>>();
    /**
     * trustCompanyUserId and principalCompanyId describe the trustor side, carrierUserID and
     * platCompanyId the carrier side. principalCompanyId and platCompanyId are the inputs of
     * getRate, so they are updated before each rate request; the user ids are sent on submit.
     */
    private String trustCompanyUserId;
    private String principalCompanyId;
    private String carrierUserID;
    private String platCompanyId;
    /**
     * Request body of the 7205 submit. Defaults, picked times, valuation mode and pod types are
     * written here as the user works, and prepareSubmitOrderCreUpdData, creatArrCargInfo and
     * addExpansionFieldColumn add the rest just before sending.
     */
    private NiuDataParser _orderNiuDataParse = null;
    /**
     * Read only by getPriceDesc.
     */
    private GoodsInfo _goodsInfo = null;
    /**
     * Extra field definitions from the 4080 reply; null until that reply arrives, in which case
     * submit sends an empty column list.
     */
    ArrayList<ExpansionFieldInfo> resultListData;
    /**
     * Imager of the photo row last built or last clicked; each photo row keeps its own imager and
     * sets this field on click.
     */
    NiuImager _niuImagerIdFront = null;

    private NiuItem vAddOrderTrustor = null;
    private NiuItem vAddOrderConsignor = null;
    private NiuItem carNumber = null;
    private NiuItem carDriver = null;
    private NiuItem settleObject = null;
    private NiuItem transTime = null;      //选择时间
    private NiuItem vAddOrderGoodsType = null;        //选择计量方式
    private NiuItem vAddOrderGoodsContract = null;   //合同金额
    private NiuItem vConsignorName = null;          //发货人名字
    private NiuItem vConsignorMobile = null;        //发货人号码
    private NiuItem vConsignorCity = null;          //发货人城市
    private NiuItem vConsignorStreet = null;        //发货人的详细地址
    private NiuItem vDeliveryTime = null;          //发货时间
    private NiuItem addGoods = null;          //添加货物信息
    private NiuItem vConsigneeName = null;            //收货人名字
    private NiuItem vConsigneeCompany = null;         //收货人公司
    private NiuItem vConsignerCompany = null;         //发货人公司
    private NiuItem vConsigneeMobile = null;          //收货人手机号
    private NiuItem vConsigneeCity = null;            //收货人城市
    private NiuItem vConsigneeStreet = null;          //收货人的详细地址
    private NiuItem vArrivalTime = null;             //预计到货时间
    private NiuItem vPodType;                       //交接单回单支持
    private NiuItem outCode_edit;                     //外部编号
    private NiuItem surtaxRate;                     //税率
    private NiuItem consigneeIdcardNo;
    private NiuItem consignorIdcardNo;
    /**
     * Last member chosen from either frequent address list; the form rows are filled straight from
     * it when it arrives.
     */
    private MemberInfo addressMemberInfo;
    /**
     * Set from the 7203 reply and null until then. updateTrustOrder reads it without a null check
     * and is called only from that reply's branch after the assignment; the carrier picker result
     * checks for null.
     */
    private SubCompany subCompany;
    /**
     * Tax settings from the 7204 reply. prepareSubmitOrderCreUpdData refuses to submit while it is
     * null, since isTicketTax is read from it.
     */
    private TaxChargeSettingDetail taxChargeSettingDetail;

    /**
     * Its money holds the settlement (contract) amount, truncated to 2 decimals, set when an
     * edited order loads or the contract screen returns; the three payment inputs must add up to
     * it on submit.
     */
    PaymentModeInfo paymentModeInfo = new PaymentModeInfo();
    /**
     * Payment entries sent as arrPaymentModeInfo; cleared and rebuilt with one entry per payment
     * mode each time prepareSubmitOrderCreUpdData runs.
     */
    List<PaymentModeInfo> paymentModeInfoList = new ArrayList<PaymentModeInfo>();
    private NiuItem cashType;
    private NiuItem cashMoney;
    private NiuItem receiptType;
    private NiuItem receiptMoney;
    private NiuItem collectType;
    private NiuItem collectMoney;
    private NiuItem totalPayAmount; //付款合计金额

    /**
     * Settlement target type and id; overwritten whenever a target is chosen in the settle-object
     * picker or matched in the 5020 reply.
     */
    String waybillSettlementTargetType = "2741010";
    String settlementId = null;
    /**
     * Chosen settlement target, sent as settlemtTargetInfo on submit; null until one is chosen or
     * matched.
     */
    private SettlemtTargetInfo settlemtTargetInfo;

    /**
     * Targets from the last 5020 reply.
     */
    ArrayList<SettlemtTargetInfo> settlemtTargetInfos;
    /**
     * Vehicle picked in the car picker; its vehicle and driver ids feed the 5020 request and the
     * settle-object picker.
     */
    private TrustOrderCarNumberInfo carNumberInfo;
    /**
     * Driver picked separately. Picking a car clears it, so the car's own driver is used until a
     * driver is picked again; when set, its id wins in the settle-object picker parameters.
     */
    private TrustOrderCarDriverInfo carDriverInfo;

    /**
     * 修改界面时传入的值
     */
    private TrustOrderInfo orderInfo = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trust_order_create_manual);
        // A present ORDER_INFO switches the screen to edit mode; init, addGoodsItem, the 7203 and
        // 5020 replies and the success message all branch on whether orderInfo is null.
        orderInfo = (TrustOrderInfo) getIntent().getSerializableExtra("ORDER_INFO");
        inflater = LayoutInflater.from(this);
        _goodsInfo = new GoodsInfo();
        // The parser is tagged with the same code 7205 that doService uses for its NiuAsyncHttp;
        // in edit mode it also carries the order's entrustID.
        _orderNiuDataParse = new NiuDataParser(7205);
        if (orderInfo != null) {
            _orderNiuDataParse.setData("entrustID", orderInfo.getEntrustID());
        }
        // One empty cargo entry with one empty AmountInfo, so a new order opens with one goods
        // row; in edit mode the list is replaced by the order's cargo in updateTrustOrder.
        ArrayList<CargoInfo> arrCargoInfo = new ArrayList<CargoInfo>();
        ArrayList<AmountInfo> arrAmountInfo = new ArrayList<AmountInfo>();
        AmountInfo amountInfo = new AmountInfo();
        arrAmountInfo.add(amountInfo);
        CargoInfo cargoInfo = new CargoInfo();
        cargoInfo.setArrAmountInfo(arrAmountInfo);
        arrCargoInfo.add(cargoInfo);
        _orderNiuDataParse.setData("arrCargoInfo", arrCargoInfo);
        // Default valuation mode is weight (1131000), matching the 重量 label that init writes.
        _orderNiuDataParse.setData("valuationMode", "1131000");
        _orderNiuDataParse.setData("valuationModeDesc", this.getResources().getString(R.string.desc_heavy_cargo));
        _orderNiuDataParse.setData("priceMode", PriceModeInfo.logistics_provider_price);
        // The field is read back from the parser under the same key; init's addGoodsItem builds
        // the first row from it.
        this.arrCargoInfo = (ArrayList<CargoInfo>) _orderNiuDataParse.getDataByKey("arrCargoInfo");

        expandLl = (LinearLayout) this.findViewById(R.id.expandLl);

        // init binds every NiuItem, so it must run before shipperInit and before any reply handler
        // touches the views.
        init();
        // For this company type, shipperInit clears both company pickers and shows the two
        // identity rows; the 7203 reply can still fill a picker afterwards through defaultGetRate.
        if (NiuApplication.getInstance().getCompanyInfo().getCompanyType().equals("2541010")) {
            shipperInit();
        }
        // Starts the 7203 request; its reply calls defaultGetRate and then getRate for a new order
        // or updateTrustOrder for an edit.
        initData();
        //获取扩展字段
        getExpansionField();
        HashMap<String, Object> hmTempPara = new HashMap();
        hmTempPara.put("type", "transport_mode");
        arrPara.add(hmTempPara);
    }

    /**
     * Copies the edited order into the form and the parser. It runs from the 7203 reply after
     * defaultGetRate, so its values override those defaults, and it needs subCompany from that
     * same reply. It also starts a 7204 rate request and a 5020 settlement-target request, and
     * builds the cargo rows from the order.
     */
    private void updateTrustOrder(TrustOrderInfo info) {
        ((TextView) this.findViewById(R.id.activity_title)).setText("委运修改");

        UserInfo trustorInfo = info.getTrustorInfo();
        vAddOrderTrustor.setExtContent(trustorInfo.getCompanyInfo().getAnyCompanyName());
        vAddOrderTrustor.setTag(trustorInfo.getCompanyInfo().getCompanyID());
        trustCompanyUserId = trustorInfo.getCompanyInfo().getCompanyAdmin();
        principalCompanyId = trustorInfo.getCompanyInfo().getCompanyID();

        UserInfo carrierInfo = info.getCarrierInfo();
        vAddOrderConsignor.setExtContent(carrierInfo.getCompanyInfo().getAnyCompanyName());
        vAddOrderConsignor.setTag(carrierInfo.getCompanyInfo().getCompanyID());
        // The carrier user follows the subcompany type: the current user's company admin for a
        // platform company, otherwise the subcompany's admin.
        if (subCompany.isPlatformCompany()) {
            carrierUserID = NiuApplication.getInstance().getCurrentUserCompanyAdmin();
        } else {
            carrierUserID = subCompany.getCompanyAdmin();
        }
        // An order without a carrier company id falls back to the current company for the rate
        // lookup.
        if (!TextUtils.isEmpty(carrierInfo.getCompanyInfo().getCompanyID())) {
            platCompanyId = carrierInfo.getCompanyInfo().getCompanyID();
        } else {
            platCompanyId = NiuApplication.getInstance().getCurrentUserCompanyID();
        }
        getRate();

        // Vehicle and driver ids are kept as the rows' tags, which prepareSubmitOrderCreUpdData
        // sends as vehicleID and driverID; the 5020 request below then marks the order's own
        // settlement target.
        TrustOrderCarNumberInfo vehicleInfo = info.getVehicleInfo();
        carNumber.setExtContent(vehicleInfo.getCode());
        carNumber.setTag(vehicleInfo.getVehicleID());

        TrustOrderCarDriverInfo driverInfo = info.getDriverInfo();
        carDriver.setExtContent(driverInfo.getDisplayName());
        carDriver.setTag(driverInfo.getDriverID());
        //根据车辆和司机，获取结算对象 select_settlemt_target 5020
        //显示当前订单包括的结算对象
        getSettlemtTargetInfoByOrderInfo(vehicleInfo.getVehicleID(), driverInfo.getDriverID());


        // Times go into the parser as well as the views, because submit reads salesTime,
        // deliveryDate and arrivalDate from the parser; a time that already has its seconds passes
        // withSeconds unchanged.
        String salesTime = info.getSalesTime();
        transTime.setContents(salesTime, false);
        _orderNiuDataParse.setData("salesTime", salesTime);

        LinkmanInfo consignorInfo = info.getConsignorInfo();
        // When the party has a company name, the identity row shows its unified social credit
        // identifier, or empty text if it has none; doCommit then validates that row as a credit
        // identifier because the company row is filled.
        if (!TextUtils.isEmpty(consignorInfo.getCompanyName())) {
            vConsignerCompany.setEditContent(consignorInfo.getCompanyName());
            consignorIdcardNo.setEditContent(StringUtils.getString(consignorInfo.getUnifiedSocialCreditIdentifier(), ""));
        }
        vConsignorName.setEditContent(consignorInfo.getName());
        // Dashes are removed from the mobile, so "12-34" shows as "1234".
        vConsignorMobile.setEditContent(consignorInfo.getMobile().replace("-", ""));
        if (consignorInfo.getAddressInfo() != null) {
            AddressInfo addressDetail = consignorInfo.getAddressInfo();
            // A blank city name, code or address is set as null; a known city name is shown in
            // short form through DisplayUtils, and its code rides in the tag that submit sends as
            // cityCode.
            vConsignorCity.setContents(!TextUtils.isEmpty(addressDetail.getCityShortName()) ? DisplayUtils.getCityShortName(addressDetail.getCityShortName()) : null);
            vConsignorCity.setTag(!TextUtils.isEmpty(addressDetail.getCityCode()) ? addressDetail.getCityCode() : null);
            vConsignorStreet.setContents(!TextUtils.isEmpty(addressDetail.getAddress()) ? addressDetail.getAddress() : null);
        }

        String deliveryDate = info.getDeliveryDate();
        vDeliveryTime.setContents(deliveryDate, false);
        _orderNiuDataParse.setData("deliveryDate", deliveryDate);

        LinkmanInfo consigneeInfo = info.getConsigneeInfo();
        if (!TextUtils.isEmpty(consigneeInfo.getCompanyName())) {
            vConsigneeCompany.setEditContent(consigneeInfo.getCompanyName());
            consigneeIdcardNo.setEditContent(StringUtils.getString(consigneeInfo.getUnifiedSocialCreditIdentifier(), ""));
        }
        vConsigneeName.setEditContent(consigneeInfo.getName());
        vConsigneeMobile.setEditContent(consigneeInfo.getMobile().replace("-", ""));
        if (consigneeInfo.getAddressInfo() != null) {
            AddressInfo addressDetail = consigneeInfo.getAddressInfo();
            vConsigneeCity.setContents(!TextUtils.isEmpty(addressDetail.getCityShortName()) ? DisplayUtils.getCityShortName(addressDetail.getCityShortName()) : null);
            vConsigneeCity.setTag(!TextUtils.isEmpty(addressDetail.getCityCode()) ? addressDetail.getCityCode() : null);
            vConsigneeStreet.setContents(!TextUtils.isEmpty(addressDetail.getAddress()) ? addressDetail.getAddress() : null);
        }

        String destinationDate = info.getDestinationDate();
        vArrivalTime.setContents(destinationDate, false);
        _orderNiuDataParse.setData("arrivalDate", destinationDate);
        // The field is replaced by the order's cargo list before the rows are built, so row i and
        // arrCargoInfo entry i describe the same cargo.
        arrCargoInfo = info.getArrCargoInfo();
        addGoodsItem(arrCargoInfo);

        String valuationMode = info.getValuationMode();
        String desc = "";
        // Maps the mode code to its label as the inline comment lists; an unknown code leaves the
        // label empty.
        switch (valuationMode) {
            //计量方式，重量：1131000，体积：1131010，件数：1131020
            case "1131000":
                desc = "重量";
                break;
            case "1131010":
                desc = "体积";
                break;
            case "1131020":
                desc = "件数";
                break;
        }
        vAddOrderGoodsType.setTag(valuationMode);
        vAddOrderGoodsType.setExtContent(desc);
        _orderNiuDataParse.setData("valuationMode", valuationMode);
        _orderNiuDataParse.setData("valuationModeDesc", desc);


        // Required flags follow the mode: volume mode requires volume, count mode requires
        // quantity, and weight mode requires neither of them; the same loop runs when the mode
        // picker returns.
        for (int i = 0; i < cargeInfoView.getChildCount(); i++) {
            CargoInfo cargoInfo = new CargoInfo();
            View view = cargeInfoView.getChildAt(i);
            NiuItem weightOrVolume = (NiuItem) view.findViewById(R.id.WeightOrVolume);
            NiuItem volume = (NiuItem) view.findViewById(R.id.volume);
            NiuItem quantity = (NiuItem) view.findViewById(R.id.Quantity);

            if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131010")) {
                volume.setMust(true);
                quantity.setMust(false);
            } else if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131000")) {
                volume.setMust(false);
                quantity.setMust(false);
            } else if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131020")) {
                volume.setMust(false);
                quantity.setMust(true);
            }
        }


        // The contract total is truncated, not rounded, to 2 decimals, so 123.459 becomes 123.45;
        // that value is both shown and kept as the settlement amount that the payments must match.
        BigDecimal total = info.getSettlementFreightInfo().getTotal();
        vAddOrderGoodsContract.setExtContent(total.setScale(2, BigDecimal.ROUND_DOWN).toString());
        paymentModeInfo.setMoney(total.setScale(2, BigDecimal.ROUND_DOWN));//默认结算金额设为合同金额，最后把所有的填了的结算金额加起来


        ArrayList<PaymentModeInfo> arrPaymentModeInfo = info.getArrPaymentModeInfo();
        // Each entry fills the row of its payment mode (1021000 the cash row, 1021040 the collect
        // row, 1021020 the receipt row) with voucher type, label and amount, and enables the
        // amount; other modes are ignored, and a later entry with the same mode overwrites an
        // earlier one.
        for (int i = 0; i < arrPaymentModeInfo.size(); i++) {
            PaymentModeInfo payment = arrPaymentModeInfo.get(i);
            switch (payment.getPaymentMode()) {
                case "1021000":
                    cashType.setTag(payment.getVoucherType());
                    cashType.setExtContent(VoucherTypeInfo.VoucherTypeDesc(payment.getVoucherType()));
                    cashMoney.setEditContent(payment.getMoney().toString());
                    cashMoney.setEditEnabled(true);
                    break;
                case "1021040":
                    collectType.setTag(payment.getVoucherType());
                    collectType.setExtContent(VoucherTypeInfo.VoucherTypeDesc(payment.getVoucherType()));
                    collectMoney.setEditContent(payment.getMoney().toString());
                    collectMoney.setEditEnabled(true);
                    break;
                case "1021020":
                    receiptType.setTag(payment.getVoucherType());
                    receiptType.setExtContent(VoucherTypeInfo.VoucherTypeDesc(payment.getVoucherType()));
                    receiptMoney.setEditContent(payment.getMoney().toString());
                    receiptMoney.setEditEnabled(true);
                    break;
            }
        }
        // Refreshes the shown payment total from the three amounts just filled.
        calTotalPayAmount();

        // Pod type names are joined with 、 and the last separator is cut off, so names A and B
        // give "A、B"; the ids go to arrPodType. An empty list leaves the defaults from init.
        ArrayList<PodType> arrPodType = info.getArrPodType();
        StringBuffer sbPodTypeName = new StringBuffer();
        ArrayList<String> arrPodTypeInt = new ArrayList<String>();
        for (int i = 0; i < arrPodType.size(); i++) {
            PodType podType = arrPodType.get(i);
            final String selectedId = podType.getKey();
            sbPodTypeName.append(podType.getName());
            sbPodTypeName.append("、");
            arrPodTypeInt.add(selectedId);
        }
        if (!TextUtils.isEmpty(sbPodTypeName.toString())) {
            String temp = sbPodTypeName.substring(0, sbPodTypeName.lastIndexOf("、")).toString();
            vPodType.setExtContent(temp);
            _orderNiuDataParse.setData("arrPodType", arrPodTypeInt);
            _orderNiuDataParse.setData("arrPodTypeName", temp);
        }

        String outerCode = info.getOuterCode();
        if (!TextUtils.isEmpty(outerCode)) {
            outCode_edit.setEditContent(outerCode);
        }

        //编辑状态的税率
        String tripleRate = info.getTicketRate().stripTrailingZeros().toPlainString();
        // The rate is shown without trailing zeros and without exponent form, so 6.00 shows as "6"
        // and 1E+1 as "10".
        surtaxRate.setEditContent(tripleRate);
        // The label reads 不含税 when isTicketTax is 4400020 and 含税 otherwise, the same rule as the
        // 7204 reply.
        String tax = "4400020".equals(info.getIsTicketTax()) ? "不含税" : "含税";
        surtaxRate.setExtContent("%（" + tax + "）");


        // In edit mode the create button is relabelled 保存; its click still goes through doCommit.
        Button btnSave = ((Button) this.findViewById(R.id.btnCreateAdd));
        btnSave.setText("保存");
    }

    /**
     * Clears and unlocks both company pickers and shows the two identity rows. It runs in onCreate
     * before the 7203 reply, so defaultGetRate can refill a picker afterwards.
     */
    private void shipperInit() {
        setOrderStyle();
        consigneeIdcardNo.setVisibility(View.VISIBLE);
        consignorIdcardNo.setVisibility(View.VISIBLE);
    }

    //获取是否为平台子公司 7203
    private void getSubCompany(String companyId) {
        // The company id itself is the request body; the reply comes back to setResultJsonData
        // with code 7203.
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(7203, this);
        niuAsyncHttp.doCommunicate(companyId);
    }

    //设置默认的托运单位、承运单位及税率是否可编辑
    private void defaultGetRate(SubCompany company) {
        // Platform companies and their subcompanies get the current company as carrier and leave
        // the trustor to be picked. Other companies are locked in as trustor (no icon, not
        // clickable), get the subcompany as carrier unless a carrier is already set, and set
        // principalCompanyId; in the platform branch principalCompanyId stays unset until a
        // trustor is picked.
        if (company.isPlatformCompany() || company.isPlatformSubCompany()) {//公司是平台或者平台子公司，
            // 承运单位为本公司平台，可更改
            platCompanyId = NiuApplication.getInstance().getCurrentUserCompanyID();
            vAddOrderConsignor.setExtContent(NiuApplication.getInstance().
                    getCompanyInfo().getCompanyName());
            vAddOrderConsignor.setTag(platCompanyId);
            carrierUserID = NiuApplication.getInstance().getCompanyInfo().getCompanyAdmin();
        } else {
            //托运单位为本公司，不可更改
            vAddOrderTrustor.setExtContent(NiuApplication.getInstance().
                    getCompanyInfo().getCompanyName());
            vAddOrderTrustor.setTag(NiuApplication.getInstance().getCurrentUserCompanyID());
            trustCompanyUserId = NiuApplication.getInstance().getCurrentUserCompanyAdmin();
            vAddOrderTrustor.setOperationIcon(-1);
            vAddOrderTrustor.setClickable(false);

            if (vAddOrderConsignor.getTag() == null || vAddOrderConsignor.getTag() == "") {
                vAddOrderConsignor.setExtContent(company.getCompanyName());
                vAddOrderConsignor.setTag(company.getCompanyID());
            }

            carrierUserID = company.getCompanyAdmin();
            platCompanyId = company.getCompanyID();
            principalCompanyId = NiuApplication.getInstance().getCurrentUserCompanyID();
        }
        // The rate row is read-only just for the two listed company types when the company is
        // neither a platform company nor a platform subcompany; in every other case it stays
        // editable.
        boolean isCanClick = (!company.isPlatformCompany()) && (!company.isPlatformSubCompany());
        String companyType = NiuApplication.getInstance().getCompanyInfo().getCompanyType();
        if ((companyType.equals("2541010") || companyType.equals("2541020")) && isCanClick) {
            surtaxRate.setEditEnabled(false);
        } else {
            surtaxRate.setEditEnabled(true);
        }
    }

    //5020 获取车辆结算对象列表
    private void getSettlemtTargetInfos() {

        // The vehicle id is empty when only a driver was picked; the driver id is read from the
        // carDriver tag, which either picker may have set. The reply selects a target whose id
        // equals that driver id.
        NiuDataParser niuDataParser = new NiuDataParser(5020);
        niuDataParser.setData("vehiclesID", carNumberInfo == null ? "" : carNumberInfo.getVehicleID());
        niuDataParser.setData("chiefDriverID", carDriver.getTag());
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(5020, this);
        niuAsyncHttp.doCommunicate(niuDataParser.getData());
    }

    private void getSettlemtTargetInfoByOrderInfo(String vehicleID, String driveID) {
        // Edit-mode variant with explicit ids; the 5020 reply then selects the target whose id
        // matches the order's own settlement target.
        NiuDataParser niuDataParser = new NiuDataParser(5020);
        niuDataParser.setData("vehiclesID", vehicleID);
        niuDataParser.setData("chiefDriverID", driveID);
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(5020, this);
        niuAsyncHttp.doCommunicate(niuDataParser.getData());
    }

    //获取最新的税率 7204
    private void getRate() {
        // Asks for the tax setting between the trustor (principal) and carrier (plat) companies
        // for the same document type as the 4080 request; it reruns whenever either company
        // changes, and the 7204 reply refreshes taxChargeSettingDetail and the rate row.
        NiuDataParser niuDataParser = new NiuDataParser(7204);
        niuDataParser.setData("principalCompanyId", principalCompanyId);
        niuDataParser.setData("platCompanyId", platCompanyId);
        niuDataParser.setData("settleDocumentType", "1133281");
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(7204, this);
        niuAsyncHttp.doCommunicate(niuDataParser.getData());
    }

    //获取扩展字段 4080
    private void getExpansionField() {
        // Asks for the current company's extra fields for this document type; the 4080 reply
        // builds one row per field in expandLl.
        NiuDataParser niuDataParser = new NiuDataParser(4080);
        niuDataParser.setData("documentType", "1133281");
        niuDataParser.setData("companyID", NiuApplication.getInstance().getCurrentUserCompanyID());
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(4080, this);
        niuAsyncHttp.doCommunicate(niuDataParser.getData());

    }


    /**
     * Binds every view, wires click listeners and the payment watchers, sets default labels and
     * voucher types, and shows the save buttons only with permission. In create mode it also
     * builds the first goods row; in edit mode rows wait for updateTrustOrder.
     */
    public void init() {
        ((TextView) this.findViewById(R.id.activity_title)).setText(this.getTitle());
        // The title-bar back button finishes with a slide-down animation, unlike the hardware back
        // key handled in onBackPressed.
        this.findViewById(R.id.btn_back_activity).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);
            }
        });
        // The title-bar save button (btn_ok_activity) calls doCommit directly, while btnCreateAdd
        // goes through onClick; both reach prepareSubmitOrderCreUpdData, which clears the payment
        // list itself.
        View btnSave = this.findViewById(R.id.btn_ok_activity);
        vAddOrderTrustor = (NiuItem) findViewById(R.id.AddOrderTrustor);
        consigneeIdcardNo = (NiuItem) findViewById(R.id.consigneeIdcardNo);
        consignorIdcardNo = (NiuItem) findViewById(R.id.consignorIdcardNo);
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
        vAddOrderGoodsType = (NiuItem) findViewById(R.id.ValuationMode);
        vAddOrderGoodsContract = (NiuItem) findViewById(R.id.OrderContract);
        vPodType = (NiuItem) findViewById(R.id.PodType);
        outCode_edit = (NiuItem) findViewById(R.id.outCode_edit);
        surtaxRate = (NiuItem) findViewById(R.id.surtaxRate);
        vAddOrderConsignor.setOnClickListener(this);
        //设置默认的值
        vAddOrderGoodsType.setExtContent("重量");
        // Tapping the name row's operation icon opens the contact picker; the result fills name
        // and mobile of that party.
        vConsignorName._operationIcon.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                NiuApplication application = (NiuApplication) getApplication();
                application.getLinkman(CreateNewTrustOrderActivity.this, REQUEST_CODE_LINKMAN_FAHUOREN);
            }
        });

        vConsigneeName._operationIcon.setOnClickListener(new OnClickListener(){
            @Override
            public void onClick(View v) {
                NiuApplication application = (NiuApplication) getApplication();
                application.getLinkman(CreateNewTrustOrderActivity.this, REQUEST_CODE_LINKMAN_SHOUHUOREN);
            }

        });

        //判断是否有创建订单的权限
        if (Utils.isAuth("Q020020")) {
            // Both save buttons are shown and wired only when the user holds Q020020; otherwise
            // both are hidden.
            this.findViewById(R.id.btnCreateAdd).setVisibility(View.VISIBLE);
            btnSave.setVisibility(View.VISIBLE);
            this.findViewById(R.id.btnCreateAdd).setOnClickListener(this);
            btnSave.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doCommit();
                }
            });

        } else {
            btnSave.setVisibility(View.GONE);
            this.findViewById(R.id.btnCreateAdd).setVisibility(View.GONE);
        }
        vConsignorStreet.setOnClickListener(this);
        vConsigneeStreet.setOnClickListener(this);
        vConsignorCity.setOnClickListener(this);
        transTime.setOnClickListener(this);
        vDeliveryTime.setOnClickListener(this);
        vConsigneeCity.setOnClickListener(this);
        vArrivalTime.setOnClickListener(this);
        vAddOrderGoodsType.setOnClickListener(this);
        vAddOrderGoodsContract.setOnClickListener(this);
        // When Utils.bindLian is set, the pod types are fixed to two preset ids with their label
        // and the row gets no click listener; otherwise the row opens the pod type picker.
        if (Utils.bindLian) {
            ArrayList<String> arrPodTypeInt = new ArrayList<String>();
            arrPodTypeInt.add("2001000");
            arrPodTypeInt.add("2001010");
            vPodType.setExtContent("发货单（客户文件）、货物托运单");
            _orderNiuDataParse.setData("arrPodType", arrPodTypeInt);
        } else {
            vPodType.setOnClickListener(this);
        }

        this.addGoods = (NiuItem) findViewById(R.id.addGoods);
        this.addGoods.setOnClickListener(this);

        cargeInfoView = (LinearLayout) findViewById(R.id.cargeInfoView);

        // Create mode builds the seeded row here; in edit mode updateTrustOrder builds the order's
        // rows once the 7203 reply arrives, so rows are not built twice.
        if (orderInfo == null) {
            addGoodsItem(this.arrCargoInfo);
        }

        // Each payment row starts with a voucher type code in its tag and a matching label (加油卡
        // for cash, 银行 for collect and receipt). Submit sends the tag, or the bank default when
        // the label is empty.
        cashType = (NiuItem) findViewById(R.id.cashType);
        cashType.setOnClickListener(this);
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

        totalPayAmount = ((NiuItem) findViewById(R.id.totalPayAmount));
        // All three amount fields recompute the payment total on each text change;
        // beforeTextChanged and afterTextChanged do nothing.
        cashMoney.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calTotalPayAmount();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        collectMoney.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calTotalPayAmount();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        receiptMoney.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                calTotalPayAmount();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The total shown is the sum of the three payment inputs, truncated to 2 decimals. For
     * example, 10.005 + 5 gives 15.00. It runs on every keystroke, and non-numeric text counts
     * as zero.
     */
    private void calTotalPayAmount() {
        BigDecimal b = new BigDecimal("0");

        // Blank text is skipped, and text that is not a number counts as zero.
        if (!TextUtils.isEmpty(cashMoney.getEditContent().trim())) {
            b = b.add(parseAmount(cashMoney.getEditContent()));
        }
        if (!TextUtils.isEmpty(collectMoney.getEditContent().trim())) {
            b = b.add(parseAmount(collectMoney.getEditContent()));
        }
        if (!TextUtils.isEmpty(receiptMoney.getEditContent().trim())) {
            b = b.add(parseAmount(receiptMoney.getEditContent()));
        }
        totalPayAmount.setExtContent(b.setScale(2, BigDecimal.ROUND_DOWN).toString());
    }

    /**
     * Trims and parses one amount; text that is not a number counts as zero, so " 12.5 " gives
     * 12.5 and "abc" gives 0. Callers pass only text they have checked is not blank.
     */
    private static BigDecimal parseAmount(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }


    /**
     * Builds one goods row per entry and appends it to cargeInfoView. In edit mode each row is
     * filled from its cargo and that cargo's first AmountInfo; the first row built here has no
     * delete icon.
     */
    private void addGoodsItem(ArrayList<CargoInfo> arrCargoInfo) {

        for (int i = 0; i < arrCargoInfo.size(); i++) {
            CargoInfo cargoInfo = arrCargoInfo.get(i);
            final View view = inflater.inflate(R.layout.goods_creat_item, null);
            TextView tvIndex = (TextView) view.findViewById(R.id.tvIndex);
            NiuItem modelDesc = (NiuItem) view.findViewById(R.id.modelDesc);
            NiuItem CargoName = (NiuItem) view.findViewById(R.id.CargoName);
            NiuItem WeightOrVolume = (NiuItem) view.findViewById(R.id.WeightOrVolume);
            NiuItem volume = (NiuItem) view.findViewById(R.id.volume);
            NiuItem quantity = (NiuItem) view.findViewById(R.id.Quantity);
            NiuItem goodsNo = (NiuItem) view.findViewById(R.id.goodsNo);
            final NiuItem cargoType = (NiuItem) view.findViewById(R.id.cargoType);
            // Each row starts as cargo type 其他 with its code in the tag; edit mode then replaces
            // both with the cargo's own type.
            cargoType.setExtContent("其他");
            cargoType.setTag("4590280");

            if (orderInfo != null) {
                if (!TextUtils.isEmpty(cargoInfo.getModel())) {
                    modelDesc.setEditContent(cargoInfo.getModel());
                }
                CargoName.setEditContent(cargoInfo.getCargoName());
                if (!TextUtils.isEmpty(cargoInfo.getCargoCode())) {
                    goodsNo.setEditContent(cargoInfo.getCargoCode());
                }
                cargoType.setExtContent(cargoInfo.getCargoTypeDesc());
                cargoType.setTag(cargoInfo.getCargoType());

                // Only the first AmountInfo is shown; numbers become text through string
                // concatenation, so a weight of 2.5 shows as "2.5", and the unit labels come from
                // the same entry.
                AmountInfo amountInfo = (AmountInfo) cargoInfo.getArrAmountInfo().get(0);
                WeightOrVolume.setEditContent(amountInfo.getWeight() + "");
                WeightOrVolume.setExtContent(amountInfo.getWeightUnit());
                volume.setEditContent(amountInfo.getVolume() + "");
                volume.setExtContent(amountInfo.getVolumeUnit());
                quantity.setEditContent(amountInfo.getQuantity() + "");
                quantity.setExtContent(amountInfo.getQuantityUnit());
            }

            final ImageView ivDel = (ImageView) view.findViewById(R.id.ivDel);
            if (i == 0) {
                ivDel.setVisibility(View.GONE);
            }
            tvIndex.setText("货物");
            // Each row gets its own custom keyboards for weight, volume and quantity, and the
            // three builder fields are reassigned to this row's.
            weightOrVolumeBuilder = new KeyboardBuilder(this, WeightOrVolume, R.xml.niuheavykeyboard);

            volumeBuilder = new KeyboardBuilder(this, volume, R.xml.niuvolumekeyboard);
            weightOrVolumeBuilder.registerEditText((EditText) WeightOrVolume._edit);
            volumeBuilder.registerEditText((EditText) volume._edit);
            builder = new KeyboardBuilder(this, quantity, R.xml.niuquantitykeyboard);
            builder.registerEditText((EditText) quantity._edit);
            // The row's position is taken at click time with indexOfChild, so it stays right after
            // earlier rows are deleted; it returns as INDEX to the REQUEST_CODE_CARGOTYPE result.
            cargoType.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<HashMap<String, Object>> arrPara = new ArrayList<HashMap<String, Object>>();
                    HashMap<String, Object> hmTempPara = new HashMap<String, Object>();
                    hmTempPara.put("type", "cargo_type");
                    arrPara.add(hmTempPara);
                    NiuApplication application = (NiuApplication) getApplication();
                    application.getDictSelectedItemByNetworkWithIndex(CreateNewTrustOrderActivity.this,
                            true, "cargo_type", null, arrPara, "", REQUEST_CODE_CARGOTYPE, cargeInfoView.indexOfChild(view));
                }
            });

            // Deleting removes the same index from arrCargoInfo and from the container; the index
            // is read before removeView, so both stay aligned.
            ivDel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    CreateNewTrustOrderActivity.this.arrCargoInfo.remove(cargeInfoView.indexOfChild(view));
                    cargeInfoView.removeView(view);
                }
            });
            cargeInfoView.addView(view);
        }
    }

    /**
     * Appends one blank cargo entry and its row. Unlike rows from addGoodsItem, this row has no
     * prefill and keeps its delete icon.
     */
    private void addSingleGoodsView() {

        CargoInfo cargoInfo = new CargoInfo();
        arrCargoInfo.add(cargoInfo);
        final View view = inflater.inflate(R.layout.goods_creat_item, null);
        TextView tvIndex = (TextView) view.findViewById(R.id.tvIndex);
        NiuItem modelDesc = (NiuItem) view.findViewById(R.id.modelDesc);
        NiuItem CargoName = (NiuItem) view.findViewById(R.id.CargoName);
        NiuItem WeightOrVolume = (NiuItem) view.findViewById(R.id.WeightOrVolume);
        NiuItem volume = (NiuItem) view.findViewById(R.id.volume);
        NiuItem quantity = (NiuItem) view.findViewById(R.id.Quantity);
        NiuItem goodsNo = (NiuItem) view.findViewById(R.id.goodsNo);
        final NiuItem cargoType = (NiuItem) view.findViewById(R.id.cargoType);
        cargoType.setExtContent("其他");
        cargoType.setTag("4590280");

        tvIndex.setText("货物");
        final ImageView ivDel = (ImageView) view.findViewById(R.id.ivDel);
        weightOrVolumeBuilder = new KeyboardBuilder(this, WeightOrVolume, R.xml.niuheavykeyboard);
        volumeBuilder = new KeyboardBuilder(this, volume, R.xml.niuvolumekeyboard);
        weightOrVolumeBuilder.registerEditText((EditText) WeightOrVolume._edit);
        volumeBuilder.registerEditText((EditText) volume._edit);
        builder = new KeyboardBuilder(this, quantity, R.xml.niuquantitykeyboard);
        builder.registerEditText((EditText) quantity._edit);

        cargoType.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<HashMap<String, Object>> arrPara = new ArrayList<HashMap<String, Object>>();
                HashMap<String, Object> hmTempPara = new HashMap<String, Object>();
                hmTempPara.put("type", "cargo_type");
                arrPara.add(hmTempPara);
                NiuApplication application = (NiuApplication) getApplication();
                application.getDictSelectedItemByNetworkWithIndex(CreateNewTrustOrderActivity.this,
                        true, "cargo_type", null, arrPara, "", REQUEST_CODE_CARGOTYPE, cargeInfoView.indexOfChild(view));
            }
        });

        ivDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                arrCargoInfo.remove(cargeInfoView.indexOfChild(view));
                cargeInfoView.removeView(view);
            }
        });
        cargeInfoView.addView(view);
    }

    /**
     * Starts the 7203 subcompany request for the current company.
     */
    public void initData() {
        getSubCompany(NiuApplication.getInstance().getCurrentUserCompanyID());
    }


    /**
     * 处理各控件的点击事件
     */
    @Override
    public void onClick(View view) {
        // Routes each clickable row. Pickers return through onActivityResult by request code, date
        // pops write straight into the view and the parser, and the create button submits.
        switch (view.getId()) {
            case R.id.AddOrderTrustor:
                // Trustor picker; a boolean extra keyed by this class's simple name is passed
                // along, and the choice arrives as REQUEST_CODE_COMPANY_LIST.
                Intent intent = new Intent(this, CreateTrustOrderCompanySelectorActivity.class);
                intent.putExtra(CreateNewTrustOrderActivity.class.getSimpleName(), true);
                startActivityForResult(intent, REQUEST_CODE_COMPANY_LIST);
                break;

            case R.id.ConsignorCity:
                NiuApplication ni1 = (NiuApplication) getApplication();
                ni1.getCity(this, 3, true, REQUEST_CODE_CITY_FAHUOREN);
                break;
            case R.id.ConsigneeCity:
                NiuApplication ni11 = (NiuApplication) getApplication();
                ni11.getCity(this, 3, true, REQUEST_CODE_CITY_SHOUHUOREN);
                break;
            case R.id.transTime:
                // The pop is seeded with the row's current text and returns "yyyy-MM-dd HH:mm";
                // the value goes into both the view and the parser, where withSeconds adds ":00"
                // on submit.
                new SelectDateTimePopWin(this, this.transTime.getContentText(), this.findViewById(R.id.container), "yyyy-MM-dd HH:mm") {
                    public void returnDate(String date) {
                        transTime.setContents(date, false);
                        _orderNiuDataParse.setData("salesTime", date);
                    }
                };

                break;
            case R.id.DeliveryTime:
                new SelectDateTimePopWin(this, this.vDeliveryTime.getContentText(), this.findViewById(R.id.container), "yyyy-MM-dd HH:mm") {
                    public void returnDate(String date) {

                        vDeliveryTime.setContents(date, false);
                        _orderNiuDataParse.setData("deliveryDate", date);
                    }
                };
                break;

            case R.id.ArrivalTime:
                new SelectDateTimePopWin(this, this.vArrivalTime.getContentText(), this.findViewById(R.id.container), "yyyy-MM-dd HH:mm") {
                    public void returnDate(String date) {
                        vArrivalTime.setContents(date, false);
                        _orderNiuDataParse.setData("arrivalDate", date);
                    }
                };
                break;
            case R.id.ValuationMode:
                NiuApplication ni111 = (NiuApplication) getApplication();
                // Opens the valuation mode picker with the current mode preselected; the result
                // also updates each row's required fields.
                ni111.getDictSelectedItem(this, true, "valuation_mode", _orderNiuDataParse.getDataByKey("valuationMode").toString(), REQUEST_CODE_VALUATIONMODE);
                break;
            case R.id.PodType:
                // Pod type picker preselected with the current ids; its result is read as a list
                // of checked items.
                ArrayList<String> ariPodTypes = (ArrayList<String>) _orderNiuDataParse.getDataByKey("arrPodType");
                NiuApplication nimulti = (NiuApplication) getApplication();
                nimulti.getDictSelectedItem(this, false, "pod_type", ariPodTypes, REQUEST_CODE_PODTYPE);
                break;
            case R.id.OrderContract:
                // The contract screen needs the total measure for the current mode, e.g. weight
                // mode with rows of 2 and 3.5 sends "5.5". A zero total instead shows a toast
                // naming the missing measure and stops.
                BigDecimal weightOrVolumeCon = orderContract((String) _orderNiuDataParse.getDataByKey("valuationMode"));
                if (weightOrVolumeCon.equals(BigDecimal.ZERO)) {
                    if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131010")) {
                        ToastUtils.showToast("请填写体积");
                    } else if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131000")) {
                        ToastUtils.showToast("请填写重量");
                    } else if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131020")) {
                        ToastUtils.showToast("请填写数量");
                    }
                    return;
                }
                Intent intent2 = new Intent(this, OrderContractActivity.class);
                intent2.putExtra("weightOrVolume", weightOrVolumeCon.toString());
                startActivityForResult(intent2, REQUEST_CODE_ORDER_CONTRACT);
                break;
            case R.id.ConsigneeStreet://获取详细地址收货方
                // When a street is already entered, the local address screen gets city plus street
                // as its text; "from" is 1 for the consignee and 2 for the consignor, the same
                // tags used when submit stores addresses locally.
                Intent i = new Intent(this, LocalDataActivity.class);
                String temp = "";
                if (!TextUtils.isEmpty(vConsigneeStreet.getContentText().toString().trim())) {
                    temp = vConsigneeCity.getContentText() + vConsigneeStreet.getContentText().toString().trim();
                } else {
                    temp = vConsigneeStreet.getContentText().toString().trim();
                }
                i.putExtra("address", temp);
                i.putExtra("from", "1");
                startActivityForResult(i, REQUEST_CODE_CITY_SHOUHUOREN_ADDRESS);
                break;
            case R.id.ConsignorStreet:
                Intent intent1 = new Intent(this, LocalDataActivity.class);
                String temp1 = "";
                if (!TextUtils.isEmpty(vConsignorStreet.getContentText().toString().trim())) {
                    temp1 = vConsignorCity.getContentText() + vConsignorStreet.getContentText().toString().trim();
                } else {
                    temp1 = vConsignorStreet.getContentText().toString().trim();
                }
                intent1.putExtra("address", temp1);
                intent1.putExtra("from", "2");
                startActivityForResult(intent1, REQUEST_CODE_CITY_FAHUOREN_ADDRESS);
                break;

            case R.id.btn_save_activity://创建此单
            case R.id.btnCreateAdd:
                // The payment list is emptied before validation; prepareSubmitOrderCreUpdData
                // empties it again.
                paymentModeInfoList.clear();
                doCommit();
                break;
            case R.id.addGoods:
                this.addSingleGoodsView();
                break;
            case R.id.carNumber:
                Intent carNumberIntent = new Intent(this, CreateTrustOrderCarNumberSelectorActivity.class);
                carNumberIntent.putExtra(CreateNewTrustOrderActivity.class.getSimpleName(), true);
                startActivityForResult(carNumberIntent, REQUEST_CODE_CAR_NUMBER);
                break;
            case R.id.carDriver:
                Intent carDriverIntent = new Intent(this, CreateTrustOrderCarDriverSelectorActivity.class);
                carDriverIntent.putExtra(CreateNewTrustOrderActivity.class.getSimpleName(), true);
                // The driver picker receives the current company's id.
                carDriverIntent.putExtra("companyId", NiuApplication.getInstance().getCompanyInfo().getCompanyID());
                startActivityForResult(carDriverIntent, REQUEST_CODE_CAR_DRIVER);
                break;
            case R.id.settleObject:
                // Settle-object picker parameters: the picked car's vehicle and driver ids, with a
                // separately picked driver replacing the car's driver under chiefDriverID; with
                // nothing picked the map is empty.
                ArrayList<HashMap<String, Object>> arrParamete = new ArrayList<HashMap<String, Object>>();
                HashMap<String, Object> hashMap = new HashMap<String, Object>();

                if (this.carNumberInfo != null) {
                    hashMap.put("vehiclesID", carNumberInfo.getVehicleID());
                    if (carNumberInfo.getDriverID() != null) {
                        hashMap.put("chiefDriverID", carNumberInfo.getDriverID());
                    }
                }
                if (carDriverInfo != null) {
                    hashMap.put("chiefDriverID", carDriverInfo.getDriverID());
                }
                arrParamete.add(hashMap);
                NiuApplication application = NiuApplication.getInstance();
                application.getDictSelectedItemByNetwork(this, true, "settle_select",
                        arrParamete, "", REQUEST_CODE_SETTLE_OBJECT);
                break;
            case R.id.niAddOrderConsignor:
                // Carrier picker; its result updates the carrier ids and reruns getRate.
                Intent carrierIntent = new Intent(this, CreateTrustOrderCarrierCompanySelectorActivity.class);
                carrierIntent.putExtra(CreateNewTrustOrderActivity.class.getSimpleName(), true);
                startActivityForResult(carrierIntent, REQUEST_CODE_CARRIER_COMPANY_LIST);
                break;
            case R.id.cashType:
                // A voucher type can be chosen only after the contract amount is set; the row's
                // current voucher code is preselected. The collect and receipt rows below follow
                // the same rule.
                if (TextUtils.isEmpty(vAddOrderGoodsContract.getExtContentText())) {
                    ToastUtils.showToast("请填写结算金额");
                    return;
                }
                String cashType2413 = (String) cashType.getTag();
                application = (NiuApplication) getApplication();
                application.getDictSelectedItem(this, true, "cash_mode", cashType2413, REQUEST_CODE_CASH_TYPE);
                break;
            case R.id.collectType:
                if (TextUtils.isEmpty(vAddOrderGoodsContract.getExtContentText())) {
                    ToastUtils.showToast("请填写结算金额");
                    return;
                }
                String collectType2413 = (String) collectType.getTag();
                application = (NiuApplication) getApplication();
                application.getDictSelectedItem(this, true, "collect_mode", collectType2413, REQUEST_CODE_COLLECT_TYPE);
                break;
            case R.id.receiptType:
                if (TextUtils.isEmpty(vAddOrderGoodsContract.getExtContentText())) {
                    ToastUtils.showToast("请填写结算金额");
                    return;
                }
                String receiptType2413 = (String) receiptType.getTag();
                application = (NiuApplication) getApplication();
                application.getDictSelectedItem(this, true, "receipt_mode", receiptType2413, REQUEST_CODE_RECEIPT_TYPE);
                break;

            case R.id.ConsigneeCompany:
                // Both company rows open the same frequent address list with the same member type
                // and title; only the request code tells which party the result fills.
                Intent intentConsignee = new Intent(this, FrequentAddressActivity.class);
                intentConsignee.putExtra("memberType", "2505020");
                intentConsignee.putExtra("title", "常用收发货单位");
                startActivityForResult(intentConsignee, REQUEST_CODE_FREQUENTADDRESS);
                break;
            case R.id.ConsignerCompany://发货单位
                Intent intentCompany = new Intent(this, FrequentAddressActivity.class);
                intentCompany.putExtra("memberType", "2505020");
                intentCompany.putExtra("title", "常用收发货单位");
                startActivityForResult(intentCompany, REQUEST_CODE_FREQUENTADDREFH);
                break;

        }

    }

    /**
     * Adds up weight, volume and quantity over all goods rows, skipping blank inputs, and returns
     * the total for the given mode. An unknown mode returns zero, which the OrderContract click
     * treats as nothing entered.
     */
    private BigDecimal orderContract(String type) {
        BigDecimal totalWeightOrVolue = BigDecimal.valueOf(0L);
        BigDecimal totalVolue = BigDecimal.valueOf(0L);
        BigDecimal totalAmount = BigDecimal.valueOf(0L);
        for (int i = 0; i < cargeInfoView.getChildCount(); i++) {
            CargoInfo cargoInfo = new CargoInfo();
            View view = cargeInfoView.getChildAt(i);
            NiuItem weightOrVolume = (NiuItem) view.findViewById(R.id.WeightOrVolume);
            NiuItem volume = (NiuItem) view.findViewById(R.id.volume);
            NiuItem quantity = (NiuItem) view.findViewById(R.id.Quantity);

            if (!TextUtils.isEmpty(weightOrVolume.getEditContent().toString().trim())) {
                totalWeightOrVolue = totalWeightOrVolue.add(new BigDecimal(weightOrVolume.getEditContent().toString().trim()));
            }
            if (!TextUtils.isEmpty(volume.getEditContent().toString().trim())) {
                totalVolue = totalVolue.add(new BigDecimal(volume.getEditContent().toString().trim()));
            }
            if (!TextUtils.isEmpty(quantity.getEditContent().toString().trim())) {
                totalAmount = totalAmount.add(new BigDecimal(quantity.getEditContent().toString().trim()));
            }
        }
        if (type.equals("1131000")) {
            return totalWeightOrVolue;
        } else if (type.equals("1131010")) {
            return totalVolue;
        } else if (type.equals("1131020")) {
            return totalAmount;
        }
        return BigDecimal.valueOf(0L);
    }

    /**
     * Runs the checks in order and stops at the first failure with a toast: required fields
     * through ViewUtils.doVerify, time order, required photos, then the identity rows. Only when
     * all pass does doService build and send the request.
     */
    private void doCommit() {
        if (ViewUtils.doVerify(this)) {
            //发货时间须晚于交易时间
            if (DateUtils.compare_date(vDeliveryTime.getContentText() + ":00", transTime.getContentText() + ":00") < 1) {
                ToastUtils.showToast("发货时间不能早于或等于交易时间");
                return;
            }
            // Parses both times and refuses a gap under 2000 ms; 08:30 and 08:31 differ by 60000
            // ms and pass. A parse error is only printed and lets the submit continue.
            try {
                DateFormat myFmt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date dt1= myFmt2.parse(vDeliveryTime.getContentText() + ":00");
                Date dt2= myFmt2.parse(transTime.getContentText() + ":00");
                if(dt1.getTime()-dt2.getTime()<2000){
                    ToastUtils.showToast("交易时间与发货时间相邻不能太近");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Arrival must be strictly later than delivery, checked the same way.
            if (DateUtils.compare_date(vArrivalTime.getContentText() + ":00", vDeliveryTime.getContentText() + ":00") < 1) {
                ToastUtils.showToast("到货时间不能早于或等于发货时间");
                return;
            }
            // Required photo fields are checked by the tag on the row's photo item, which is set
            // only when a photo result returns; the toast names the field by its description.
            if (resultListData != null && resultListData.size() > 0) {
                for (int i = 0; i < resultListData.size(); i++) {
                    ExpansionFieldInfo expansionFieldInfo = (ExpansionFieldInfo) expandLl.getChildAt(i).getTag();
                    if (Integer.parseInt(expansionFieldInfo.getFieldType() + "") == 2521006) {
                        if (expansionFieldInfo.getIsEmpty() != 0) {

                            if (((NiuItem) expandLl.getChildAt(i).findViewById(R.id.imgItem)).getTag() == null) {
                                Toast.makeText(CreateNewTrustOrderActivity.this, "请上传" + ((NiuItem) expandLl.getChildAt(i).findViewById(R.id.imgItem)).getDescText() + "照片", Toast.LENGTH_LONG).show();
                                return;
                            }

                        }

                    }
                }


            }
            //发货或者收货为企业时校验统一社会信用代码，否则校验身份证号是否有效

            if(TextUtils.isEmpty(vConsignerCompany.getEditContent().toString().trim())){
                // Identity rows are optional, but a filled one must suit its party: with no
                // company name it must be a valid ID card number, with a company name a valid
                // unified social credit identifier. The consignee side below follows the same
                // rule.
                if(!TextUtils.isEmpty(consignorIdcardNo.getEditContent().toString().trim())){
                    if(!IDCardUtil.isIDCard(consignorIdcardNo.getEditContent().toString().trim())){
                        ToastUtils.showToast("请检查发货人身份证号是否有效");
                        return;
                    }
                }

            }else {
                if(!TextUtils.isEmpty(consignorIdcardNo.getEditContent().toString().trim())){
                    if(!Utils.isUnifiedSocialCreditIdentifier(consignorIdcardNo.getEditContent().toString().trim())){
                        ToastUtils.showToast("发货人统一社会标识（公司）填写格式错误，请重新填写");
                        return;
                    }
                }
            }

            if(TextUtils.isEmpty(vConsigneeCompany.getEditContent().toString().trim())){
                if(!TextUtils.isEmpty(consigneeIdcardNo.getEditContent().toString().trim())){
                    if(!IDCardUtil.isIDCard(consigneeIdcardNo.getEditContent().toString().trim())){
                        ToastUtils.showToast("请检查收货人身份证号是否有效");
                        return;
                    }
                }
            }else {
                if(!TextUtils.isEmpty(consigneeIdcardNo.getEditContent().toString().trim())){
                    if(!Utils.isUnifiedSocialCreditIdentifier(consigneeIdcardNo.getEditContent().toString().trim())){
                        ToastUtils.showToast("收货人统一社会标识（公司）填写格式错误，请重新填写");
                        return;
                    }
                }
            }

            // All checks passed; doService builds the request and sends it.
            doService();
        }
    }

    /**
     * Handles a reply without a network code. A missing body or a negative code re-enables both
     * save buttons and shows the server message; success shows 创建成功 or 保存成功 by edit mode, posts a
     * MessageEventInfo tagged with this class's simple name, returns RESULT_OK with the original
     * intent and closes.
     */
    public void setResultJsonData(JsonObject serverMessage) {
        JsonObject bodyJsonObject = null;
        if (serverMessage != null) {
            bodyJsonObject = (JsonObject) serverMessage.get("body");
        }
        if (bodyJsonObject == null || bodyJsonObject.get("code").getAsInt() < 0) {
            findViewById(R.id.btn_ok_activity).setEnabled(true);
            this.findViewById(R.id.btnCreateAdd).setEnabled(true);
            ViewUtils.alertMessage(this, bodyJsonObject);
        } else {
            if (orderInfo == null) {
                ToastUtils.showToast("创建成功");
            }else {
                ToastUtils.showToast("保存成功");
            }
            EventBus.getDefault().post(new MessageEventInfo(CreateNewTrustOrderActivity.class.getSimpleName()));
            setResult(Activity.RESULT_OK, getIntent());
            this.finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        }
    }

    /**
     * Puts payments, companies, parties, freight, tax and times into the parser, and returns false
     * after a toast when the payments differ from the settlement amount, both companies are the
     * same, or the tax settings have not arrived. doService stops on false.
     */
    public boolean prepareSubmitOrderCreUpdData() {
        paymentModeInfoList.clear();
        paymentModeInfo.setVoucherType("2413000");

        BigDecimal cash = null;
        BigDecimal collect = null;
        BigDecimal receipt = null;

        // Blank inputs are skipped and the sum is compared with compareTo, so scale is ignored:
        // settlement 100.00 with cash 30 and receipt 70 passes, but 30 and 60 is refused.
        BigDecimal b = new BigDecimal("0");
        if (!TextUtils.isEmpty(cashMoney.getEditContent().trim())) {
            cash = parseAmount(cashMoney.getEditContent());
            b = b.add(cash);
        }
        if (!TextUtils.isEmpty(collectMoney.getEditContent().trim())) {
            collect = parseAmount(collectMoney.getEditContent());
            b = b.add(collect);
        }
        if (!TextUtils.isEmpty(receiptMoney.getEditContent().trim())) {
            receipt = parseAmount(receiptMoney.getEditContent());
            b = b.add(receipt);
        }
        if(paymentModeInfo.getMoney().compareTo(b) != 0){
            ToastUtils.showToast("结算金额和付款合计金额需要一致");
            return false;
        }
        // This local shadows the settlement field. Each mode gets an entry in the order cash,
        // collect, receipt, even when its input is blank (amount 0); amounts are truncated to 2
        // decimals, e.g. 12.349 becomes 12.34, and the voucher type is the row's tag, or the bank
        // code when the label is empty.
        PaymentModeInfo paymentModeInfo = null;
        if (cash != null) {
            paymentModeInfo = new PaymentModeInfo();
            paymentModeInfo.setPaymentMode("1021000");
            paymentModeInfo.setMoney(cash.setScale(2, BigDecimal.ROUND_DOWN));
            if (TextUtils.isEmpty(cashType.getExtContentText())) {
                paymentModeInfo.setVoucherType("2413010");//默认银行
            } else {
                paymentModeInfo.setVoucherType((String) cashType.getTag());
            }
            paymentModeInfoList.add(paymentModeInfo);
        }else {
            paymentModeInfo = new PaymentModeInfo();
            paymentModeInfo.setPaymentMode("1021000");
            paymentModeInfo.setMoney(new BigDecimal("0"));
            if (TextUtils.isEmpty(cashType.getExtContentText())) {
                paymentModeInfo.setVoucherType("2413010");//默认银行
            } else {
                paymentModeInfo.setVoucherType((String) cashType.getTag());
            }
            paymentModeInfoList.add(paymentModeInfo);
        }
        if (collect != null) {
            paymentModeInfo = new PaymentModeInfo();
            paymentModeInfo.setPaymentMode("1021040");
            paymentModeInfo.setMoney(collect.setScale(2, BigDecimal.ROUND_DOWN));
            if (TextUtils.isEmpty(collectType.getExtContentText())) {
                paymentModeInfo.setVoucherType("2413010");//默认银行
            } else {
                paymentModeInfo.setVoucherType((String) collectType.getTag());
            }
            paymentModeInfoList.add(paymentModeInfo);
        }else {
            paymentModeInfo = new PaymentModeInfo();
            paymentModeInfo.setPaymentMode("1021040");
            paymentModeInfo.setMoney(new BigDecimal("0"));
            if (TextUtils.isEmpty(collectType.getExtContentText())) {
                paymentModeInfo.setVoucherType("2413010");//默认银行
            } else {
                paymentModeInfo.setVoucherType((String) collectType.getTag());
            }
            paymentModeInfoList.add(paymentModeInfo);
        }

        if (receipt != null) {
            paymentModeInfo = new PaymentModeInfo();
            paymentModeInfo.setPaymentMode("1021020");
            paymentModeInfo.setMoney(receipt.setScale(2, BigDecimal.ROUND_DOWN));
            if (TextUtils.isEmpty(receiptType.getExtContentText())) {
                paymentModeInfo.setVoucherType("2413010");//默认银行
            } else {
                paymentModeInfo.setVoucherType((String) receiptType.getTag());
            }
            paymentModeInfoList.add(paymentModeInfo);
        }else {

            paymentModeInfo = new PaymentModeInfo();
            paymentModeInfo.setPaymentMode("1021020");
            paymentModeInfo.setMoney(new BigDecimal("0"));
            if (TextUtils.isEmpty(receiptType.getExtContentText())) {
                paymentModeInfo.setVoucherType("2413010");//默认银行
            } else {
                paymentModeInfo.setVoucherType((String) receiptType.getTag());
            }
            paymentModeInfoList.add(paymentModeInfo);
        }

        // Company ids come from the picker tags, trimmed, and are compared as strings.
        String carrierId = vAddOrderConsignor.getTag().toString().trim();
        String trustorId = vAddOrderTrustor.getTag().toString().trim();
        String trustCompanyUserId = this.trustCompanyUserId;
        // This check is made after the payment entries have already been appended; a rejection
        // here leaves them in paymentModeInfoList until the next preparation clears it.
        if (carrierId.equals(trustorId)) {
            ToastUtils.showToast("托运人和承运人不能为同一家单位");
            return false;
        }

        LinkmanInfo senderInfo = new LinkmanInfo();
        LinkmanInfo receiverInfo = new LinkmanInfo();
        AddressInfo senderAddressInfo = new AddressInfo();
        AddressInfo receiverAddressInfo = new AddressInfo();

        // Blank inputs are sent as null rather than as empty text; city short name and city name
        // both take the shown city text.
        senderInfo.setName(!TextUtils.isEmpty(vConsignorName.getEditContent()) ? vConsignorName.getEditContent() : null);
        senderInfo.setMobile(!TextUtils.isEmpty(vConsignorMobile.getEditContent()) ? vConsignorMobile.getEditContent() : null);

        senderAddressInfo.setAddress(!TextUtils.isEmpty(vConsignorStreet.getContentText()) ? vConsignorStreet.getContentText() : null);
        senderAddressInfo.setCityShortName(!TextUtils.isEmpty(vConsignorCity.getContentText()) ? vConsignorCity.getContentText() : null);
        senderAddressInfo.setCityName(!TextUtils.isEmpty(vConsignorCity.getContentText()) ? vConsignorCity.getContentText() : null);
        if (vConsignorCity.getTag() != null) {
            senderAddressInfo.setCityCode(!TextUtils.isEmpty(vConsignorCity.getTag().toString()) ? vConsignorCity.getTag().toString() : null);
        }

        senderInfo.setAddressInfo(senderAddressInfo);
        senderInfo.setCompanyName(!TextUtils.isEmpty(vConsignerCompany.getEditContent()) ? vConsignerCompany.getEditContent() : null);
        //本地缓存是否匹配
        if (senderAddressInfo.getCityCode() != null) {
            // Addresses with a city code are stored locally under tag 2 for the sender and 1 for
            // the receiver, the same tags the street picker is opened with.
            Utils.addAddressToLocal(senderAddressInfo.getCityCode().trim(), vConsignorCity.getContentText().trim(), senderAddressInfo.getAddress().trim(), "2");
        }

        receiverInfo.setName(!TextUtils.isEmpty(vConsigneeName.getEditContent()) ? vConsigneeName.getEditContent() : null);
        receiverInfo.setMobile(!TextUtils.isEmpty(vConsigneeMobile.getEditContent()) ? vConsigneeMobile.getEditContent() : null);
        receiverAddressInfo.setAddress(!TextUtils.isEmpty(vConsigneeStreet.getContentText()) ? vConsigneeStreet.getContentText() : null);
        receiverAddressInfo.setCityShortName(!TextUtils.isEmpty(vConsigneeCity.getContentText()) ? vConsigneeCity.getContentText() : null);
        receiverAddressInfo.setCityName(!TextUtils.isEmpty(vConsigneeCity.getContentText()) ? vConsigneeCity.getContentText() : null);
        if (vConsigneeCity.getTag() != null) {
            receiverAddressInfo.setCityCode(!TextUtils.isEmpty(vConsigneeCity.getTag().toString()) ? vConsigneeCity.getTag().toString() : null);
        }
        receiverInfo.setAddressInfo(receiverAddressInfo);
        receiverInfo.setCompanyName(!TextUtils.isEmpty(vConsigneeCompany.getEditContent()) ? vConsigneeCompany.getEditContent() : null);
        //本地缓存是否匹配
        if (receiverAddressInfo.getCityCode() != null) {
            Utils.addAddressToLocal(receiverAddressInfo.getCityCode().trim(), vConsigneeCity.getContentText().trim(), receiverAddressInfo.getAddress().trim(), "1");
        }

        FreightInfo freightInfo = new FreightInfo();

        if (!TextUtils.isEmpty(vAddOrderGoodsContract.getExtContentText())){
            // The contract text goes through a double and BigDecimal.valueOf, so "123.45" becomes
            // 123.45; an empty contract leaves the total unset.
            freightInfo.setTotal(BigDecimal.valueOf(Double.parseDouble(vAddOrderGoodsContract.getExtContentText())));
        }

        CompanyInfo senderCompanyInfo = new CompanyInfo();
        CompanyInfo receiverCompanyInfo = new CompanyInfo();

        // Identity numbers are routed by party kind: without a company name a valid ID card goes
        // into the linkman, with one the text is sent as the company's credit identifier under
        // senderCompanyInfo, or consigneeCompanyInfo for the receiver. An ID card that fails the
        // check is not sent, and doCommit has already refused it.
        if (TextUtils.isEmpty(vConsignerCompany.getEditContent().toString().trim())) {
            if (!TextUtils.isEmpty(consignorIdcardNo.getEditContent().toString().trim())) {
                if(IDCardUtil.isIDCard(consignorIdcardNo.getEditContent().toString().trim())){
                    senderInfo.setIdcardNo(consignorIdcardNo.getEditContent().toString().trim());
                }
            }
        } else {
            if (!TextUtils.isEmpty(consignorIdcardNo.getEditContent().toString().trim())) {
                senderCompanyInfo.setUnifiedSocialCreditIdentifier(consignorIdcardNo.getEditContent().toString().trim());
                _orderNiuDataParse.setData("senderCompanyInfo", senderCompanyInfo);

            }
        }
        if (TextUtils.isEmpty(vConsigneeCompany.getEditContent().toString().trim())) {
            if (!TextUtils.isEmpty(consigneeIdcardNo.getEditContent().toString().trim())) {
                if(IDCardUtil.isIDCard(consigneeIdcardNo.getEditContent().toString().trim())){
                    receiverInfo.setIdcardNo(consigneeIdcardNo.getEditContent().toString().trim());
                }
            }
        } else {
            if (!TextUtils.isEmpty(consigneeIdcardNo.getEditContent().toString().trim())) {
                receiverCompanyInfo.setUnifiedSocialCreditIdentifier(consigneeIdcardNo.getEditContent().toString().trim());
                _orderNiuDataParse.setData("consigneeCompanyInfo", receiverCompanyInfo);
            }
        }
        // The rate row can be filled before the 7204 reply, but isTicketTax comes only from that
        // reply, so submit waits for it.
        if (taxChargeSettingDetail == null) {
            ToastUtils.showToast("税率信息尚未获取，请稍后再试");
            return false;
        }
        // isTicketTax comes from the server setting, while ticketRate is the rate row's text as
        // the user left it.
        _orderNiuDataParse.setData("isTicketTax", Integer.valueOf(taxChargeSettingDetail.getIsTicketTax()));
        _orderNiuDataParse.setData("ticketRate", surtaxRate.getEditContent());
        _orderNiuDataParse.setData("settlemtTargetInfo", settlemtTargetInfo);
        // The pickers produce "yyyy-MM-dd HH:mm", and ":00" is appended here to send full seconds.
        // For example, "2020-01-01 08:30" becomes "2020-01-01 08:30:00". A time that already has
        // its seconds (an edited order's, or one prepared before) is sent as it is.
        _orderNiuDataParse.setData("salesTime", withSeconds(_orderNiuDataParse.getDataByKey("salesTime")));
        _orderNiuDataParse.setData("deliveryDate", withSeconds(_orderNiuDataParse.getDataByKey("deliveryDate")));
        // The picked arrival time is stored as arrivalDate but sent as destinationDate.
        _orderNiuDataParse.setData("destinationDate", withSeconds(_orderNiuDataParse.getDataByKey("arrivalDate")));

        // Company, vehicle and driver ids come from the rows' tags; the vehicle and driver tags
        // are null when nothing was picked.
        _orderNiuDataParse.setData("trustorCompanyID", trustorId);          //托运者单位ID
        _orderNiuDataParse.setData("carrierCompanyID", carrierId);      //承运者单位ID
        _orderNiuDataParse.setData("vehicleID", carNumber.getTag());
        _orderNiuDataParse.setData("driverID", carDriver.getTag());

        _orderNiuDataParse.setData("trustorUserID", trustCompanyUserId);        //托运者人
        _orderNiuDataParse.setData("carrierUserID", carrierUserID);      // 承运者人

        _orderNiuDataParse.setData("consignorInfo", senderInfo);          //发货人

        _orderNiuDataParse.setData("consigneeInfo", receiverInfo);        //收货人
        // deliveryMode and orderOrigin are fixed codes for every order sent from this screen.
        _orderNiuDataParse.setData("deliveryMode", "1011000");
        _orderNiuDataParse.setData("freightInfo", freightInfo);          //费用

        _orderNiuDataParse.setData("outerCode", !TextUtils.isEmpty(outCode_edit.getEditContent()) ? outCode_edit.getEditContent() : null);//外部编号
        _orderNiuDataParse.setData("arrPaymentModeInfo", paymentModeInfoList);//付款方式
        _orderNiuDataParse.setData("orderOrigin", "2201010");

        return true;

    }

    /**
     * A 16-character value, the length of "yyyy-MM-dd HH:mm", gets ":00"; anything else is sent as
     * its text, so "2020-01-01 08:30:00" is unchanged and a missing value becomes "null".
     */
    private static String withSeconds(Object time) {
        return String.valueOf(time).length() == "yyyy-MM-dd HH:mm".length() ? time + ":00" : String.valueOf(time);
    }


    /**
     * Order matters: the cargo list is rebuilt from the rows first, then the rest is prepared and
     * checked; only if that passes are the extra field columns added and the request sent with
     * code 7205.
     */
    private void doService() {
        creatArrCargInfo();
        if(!prepareSubmitOrderCreUpdData()){
            return ;
        }
        this.addExpansionFieldColumn();
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(7205, this);
        niuAsyncHttp.doCommunicate(_orderNiuDataParse);


    }


    /**
     * Rebuilds the cargo list from the rows on screen, one CargoInfo per row, each carrying the
     * current valuation mode. A blank model, name or code stays unset, and the cargo type is the
     * row tag as text.
     */
    private void creatArrCargInfo() {
        ArrayList<CargoInfo> arrCargoInfoDd = new ArrayList<CargoInfo>();
        for (int i = 0; i < cargeInfoView.getChildCount(); i++) {
            CargoInfo cargoInfo = new CargoInfo();
            View view = cargeInfoView.getChildAt(i);
            NiuItem modelDesc = (NiuItem) view.findViewById(R.id.modelDesc);
            NiuItem CargoName = (NiuItem) view.findViewById(R.id.CargoName);
            NiuItem WeightOrVolume = (NiuItem) view.findViewById(R.id.WeightOrVolume);
            NiuItem volume = (NiuItem) view.findViewById(R.id.volume);
            NiuItem quantity = (NiuItem) view.findViewById(R.id.Quantity);
            NiuItem goodsNo = (NiuItem) view.findViewById(R.id.goodsNo);
            NiuItem cargoType = (NiuItem) view.findViewById(R.id.cargoType);
            cargoInfo.setValuationMode((String) _orderNiuDataParse.getDataByKey("valuationMode")); //计量方式，重量：1131000，体积：1131010，件数：1131020
            if(!TextUtils.isEmpty(modelDesc.getEditContent()))
            {
                cargoInfo.setModel(modelDesc.getEditContent());             //型号
            }

            if(!TextUtils.isEmpty(CargoName.getEditContent()))
            {
                cargoInfo.setCargoName(CargoName.getEditContent());             //货物名称
            }
            if(!TextUtils.isEmpty(goodsNo.getEditContent()))
            {
                cargoInfo.setCargoCode(goodsNo.getEditContent());             //货物编号
            }
            cargoInfo.setCargoType(String.valueOf(cargoType.getTag()));//货物品类

            // A blank measure is sent as "0" followed by its unit label; a filled one is its text
            // followed by the unit label. Volume and weight below are built the same way.
            cargoInfo.setQuantity(1, (quantity.getEditContent().trim().length() > 0 ?
                    quantity.getEditContent() : "0") + quantity.getExtContentText()); //件数

            cargoInfo.setVolume(1, (volume.getEditContent().trim().length()>0?volume.getEditContent():"0")+volume.getExtContentText());   //体积
            cargoInfo.setWeight(1, (WeightOrVolume.getEditContent().trim().length()>0?WeightOrVolume.getEditContent():"0")+WeightOrVolume.getExtContentText());     //重量
            LogUtils.printLogE(cargoInfo.toString());
            arrCargoInfoDd.add(cargoInfo);

        }
        _orderNiuDataParse.setData("arrCargoInfo", arrCargoInfoDd);

    }


    /**
     * A result without data is ignored whatever its result code; each case reads the extras its
     * picker returns and updates views, ids or the parser.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        MemberInfo mi;
        switch (requestCode) {
            case REQUEST_CODE_LINKMAN_FAHUOREN: // 常用发货人列表（联系人）
                LinkmanInfo linkmanInfo = (LinkmanInfo) data.getSerializableExtra("LINKMAN");
                this.vConsignorName.setEditContent(linkmanInfo.getName());
                // Contact picks fill name and mobile, with dashes stripped from the mobile.
                this.vConsignorMobile.setEditContent(linkmanInfo.getMobile().replace("-",""));
                break;
            case REQUEST_CODE_LINKMAN_SHOUHUOREN://常用联系人收货人列表（联系人）
                LinkmanInfo linkmanInfo1 = (LinkmanInfo) data.getSerializableExtra("LINKMAN");
                this.vConsigneeName.setEditContent(linkmanInfo1.getName());
                this.vConsigneeMobile.setEditContent(linkmanInfo1.getMobile().replace("-",""));
                break;
            case REQUEST_CODE_CITY_FAHUOREN:
                // City picks show the short city name and keep the city code in the tag for
                // submit.
                this.vConsignorCity.setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
                this.vConsignorCity.setTag(data.getStringExtra("CITY_CODE"));
                break;
            case REQUEST_CODE_CITY_SHOUHUOREN:
                this.vConsigneeCity.setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
                this.vConsigneeCity.setTag(data.getStringExtra("CITY_CODE"));
                break;
            case REQUEST_CODE_FREQUENTADDRESS://常用收货人
                // A frequent-address pick fills the company name and its credit identifier (empty
                // when missing), then name, mobile and address from the member's linkman; null
                // parts leave their rows unchanged, and the mobile is used as returned.
                mi = addressMemberInfo = (MemberInfo) data.getSerializableExtra("frequentAress");
                if (mi != null) {
                    if (mi.getCompanyAbstractInfo() != null) {
                        this.vConsigneeCompany.setEditContent(mi.getCompanyAbstractInfo().getCompanyName());
                        consigneeIdcardNo.setEditContent(StringUtils.getString(mi.getCompanyAbstractInfo().getUnifiedSocialCreditIdentifier(), ""));
                    }

                    if (mi.getLinkmanInfo() != null) {
                        this.vConsigneeName.setEditContent(mi.getLinkmanInfo().getName());
                        this.vConsigneeMobile.setEditContent(mi.getLinkmanInfo().getMobile());
                        if (mi.getLinkmanInfo().getAddressInfo() != null) {
                            AddressInfo addressDetail = mi.getLinkmanInfo().getAddressInfo();
                            vConsigneeCity.setContents(!TextUtils.isEmpty(addressDetail.getCityShortName()) ? DisplayUtils.getCityShortName(addressDetail.getCityShortName()) : null);
                            vConsigneeCity.setTag(!TextUtils.isEmpty(addressDetail.getCityCode()) ? addressDetail.getCityCode() : null);
                            vConsigneeStreet.setContents(!TextUtils.isEmpty(addressDetail.getAddress()) ? addressDetail.getAddress() : null);
                        }

                    }
                }
                break;
            case REQUEST_CODE_FREQUENTADDREFH: //查询发货人
                mi = addressMemberInfo = (MemberInfo) data.getSerializableExtra("frequentAress");
                if (mi != null) {
                    if (mi.getCompanyAbstractInfo() != null) {
                        vConsignerCompany.setEditContent(mi.getCompanyAbstractInfo().getCompanyName());
                        consignorIdcardNo.setEditContent(StringUtils.getString(mi.getCompanyAbstractInfo().getUnifiedSocialCreditIdentifier(), ""));
                    }

                    if (mi.getLinkmanInfo() != null) {
                        vConsignorName.setEditContent(mi.getLinkmanInfo().getName());
                        vConsignorMobile.setEditContent(mi.getLinkmanInfo().getMobile());
                        if (mi.getLinkmanInfo().getAddressInfo() != null) {
                            AddressInfo addressDetail = mi.getLinkmanInfo().getAddressInfo();
                            vConsignorCity.setContents(!TextUtils.isEmpty(addressDetail.getCityShortName()) ? DisplayUtils.getCityShortName(addressDetail.getCityShortName()) : null);
                            vConsignorCity.setTag(!TextUtils.isEmpty(addressDetail.getCityCode()) ? addressDetail.getCityCode() : null);
                            vConsignorStreet.setContents(!TextUtils.isEmpty(addressDetail.getAddress()) ? addressDetail.getAddress() : null);
                        }
                    }
                }
                break;
            case REQUEST_CODE_CITY_SHOUHUOREN_ADDRESS:
                // Only non-empty parts of the local address overwrite the street, city name and
                // city code.
                LocalAddressInfo localAddressInfo = (LocalAddressInfo) data.getSerializableExtra("LocalAddressInfo");

                if (localAddressInfo != null) {
                    if (!TextUtils.isEmpty(localAddressInfo.getAddress())) {
                        this.vConsigneeStreet.setContents(localAddressInfo.getAddress());
                    }
                    if (!TextUtils.isEmpty(localAddressInfo.getCityName())) {
                        this.vConsigneeCity.setContents(localAddressInfo.getCityName());
                    }
                    if (!TextUtils.isEmpty(localAddressInfo.getCityCode())) {
                        this.vConsigneeCity.setTag(localAddressInfo.getCityCode());
                    }
                }
                break;
            case REQUEST_CODE_CITY_FAHUOREN_ADDRESS:
                LocalAddressInfo localAddressInfo1 = (LocalAddressInfo) data.getSerializableExtra("LocalAddressInfo");

                if (localAddressInfo1 != null) {

                    if (!TextUtils.isEmpty(localAddressInfo1.getAddress())) {
                        this.vConsignorStreet.setContents(localAddressInfo1.getAddress());
                    }
                    if (!TextUtils.isEmpty(localAddressInfo1.getCityName())) {
                        this.vConsignorCity.setContents(localAddressInfo1.getCityName());
                    }
                    if (!TextUtils.isEmpty(localAddressInfo1.getCityCode())) {
                        this.vConsignorCity.setTag(localAddressInfo1.getCityCode());
                    }
                }
                break;
            case REQUEST_CODE_ORDER_CONTRACT:
                // The contract total is truncated to 2 decimals, e.g. 1234.567 becomes 1234.56,
                // shown, kept as the settlement amount, and copied into the receipt amount so the
                // payments match it until the user splits them.
                String orderContract = (String) data.getSerializableExtra("totalPrice");
                this.vAddOrderGoodsContract.setExtContent(new BigDecimal(orderContract).setScale(2, BigDecimal.ROUND_DOWN).toString());
                paymentModeInfo.setMoney(new BigDecimal(orderContract).setScale(2, BigDecimal.ROUND_DOWN));
                receiptMoney.setEditContent(new BigDecimal(orderContract).setScale(2, BigDecimal.ROUND_DOWN).toString());
                break;
            case REQUEST_CODE_ORDER_TYPE:
                break;

            case REQUEST_CODE_VALUATIONMODE:
                // dict_id becomes the new mode in the parser and the tag, dict_name the label; the
                // loop then resets required fields the same way updateTrustOrder does.
                HashMap<String, Object> valuationMode = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                _orderNiuDataParse.setData("valuationMode", valuationMode.get("dict_id"));
                vAddOrderGoodsType.setTag(valuationMode.get("dict_id")); //dict_id
                vAddOrderGoodsType.setExtContent((String) valuationMode.get("dict_name"));
                //计量方式，重量：1131000，体积：1131010，件数：1131020
                for (int i = 0; i < cargeInfoView.getChildCount(); i++) {
                    CargoInfo cargoInfo = new CargoInfo();
                    View view = cargeInfoView.getChildAt(i);
                    NiuItem WeightOrVolume = (NiuItem) view.findViewById(R.id.WeightOrVolume);
                    NiuItem volume = (NiuItem) view.findViewById(R.id.volume);
                    NiuItem quantity = (NiuItem) view.findViewById(R.id.Quantity);
                    if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131010")) {
                        volume.setMust(true);
                        quantity.setMust(false);
                    } else if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131000")) {
                        volume.setMust(false);
                        quantity.setMust(false);
                    } else if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131020")) {
                        volume.setMust(false);
                        quantity.setMust(true);
                    }

                }
                break;
            case REQUEST_CODE_PODTYPE:
                // Replaces the pod types with the checked items, joined for display as in
                // updateTrustOrder; an empty selection keeps the old ones.
                ArrayList<HashMap<String, Object>> arrPodTypes = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("DICT_CHECKED_ITEM");

                StringBuffer sbPodTypeName = new StringBuffer();
                ArrayList<String> arrPodTypeInt = new ArrayList<String>();
                for (int i = 0; i < arrPodTypes.size(); i++) {
                    final String selectedId = (String) arrPodTypes.get(i).get("dict_id");

                    sbPodTypeName.append((String) arrPodTypes.get(i).get("dict_name"));
                    sbPodTypeName.append("、");
                    arrPodTypeInt.add(selectedId);
                }
                if (!TextUtils.isEmpty(sbPodTypeName.toString())) {
                    String temp = sbPodTypeName.substring(0, sbPodTypeName.lastIndexOf("、")).toString();
                    vPodType.setExtContent(temp);
                    _orderNiuDataParse.setData("arrPodType", arrPodTypeInt);
                    _orderNiuDataParse.setData("arrPodTypeName", temp);
                }
                break;
            case REQUEST_CODE_CARGOTYPE:
                HashMap<String, Object> cargoType = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                int index = data.getIntExtra("INDEX", -1);
                // The cargo row is found by the INDEX extra, the row's position when the picker was opened.
                View view = cargeInfoView.getChildAt(index);
                NiuItem cargoType1 = (NiuItem) view.findViewById(R.id.cargoType);
                cargoType1.setTag(cargoType.get("dict_id"));
                cargoType1.setExtContent((String) cargoType.get("dict_name"));
                break;
            case REQUEST_CODE_EXANPAND_FIELD://单选
                // dict_id carries the expandLl row index set in creatLayout, which picks the row;
                // the option's code goes into the tag and its name into the label.
                HashMap<String, Object> dictName = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                NiuItem exanpandField = (NiuItem) expandLl.getChildAt(Integer.parseInt(String.valueOf(dictName.get("dict_id")))).findViewById(R.id.textClickItem);

                exanpandField.setExtContent(String.valueOf(dictName.get("dict_name")));
                exanpandField.setTag(String.valueOf(dictName.get("dict_code")));
                break;
            case REQUEST_CODE_EXANPAND_FIELD_MULTISELECT://多选
                // Checked names are joined with 、 into the label, which addExpansionFieldColumn
                // splits again on submit; the row comes from the first item's dict_id. An empty
                // selection changes nothing.
                ArrayList<HashMap<String, Object>> nameArr = (ArrayList<HashMap<String, Object>>) data.getSerializableExtra("DICT_CHECKED_ITEM");

                StringBuffer name = new StringBuffer();

                for (int i = 0; i < nameArr.size(); i++) {
                    String code = (String) nameArr.get(i).get("dict_code");
                    name.append((String) nameArr.get(i).get("dict_name"));
                    name.append("、");
                }
                if (!TextUtils.isEmpty(name.toString())) {
                    String temp = name.substring(0, name.lastIndexOf("、")).toString();
                    NiuItem exanpandField1 = (NiuItem) expandLl.getChildAt(Integer.parseInt(String.valueOf(nameArr.get(0).get("dict_id")))).findViewById(R.id.textClickItem);
                    exanpandField1.setExtContent(temp);
                }
                break;

            // takePhotoCount is the row index given to that row's NiuImager; the image is shown
            // through BitmapUtils at 200 by 200 and its path kept as the tag, which doCommit
            // checks and addExpansionFieldColumn uploads.
            case REQUEST_CODE_IDFONT://拍照结果
                ((NiuImageItem) expandLl.getChildAt(data.getIntExtra("takePhotoCount", 0)).findViewById(R.id.imgItem)).setImage(BitmapUtils.getBitmapBySize(data.getStringExtra("IMAGE_PATH"), 200, 200));
                ((NiuImageItem) expandLl.getChildAt(data.getIntExtra("takePhotoCount", 0)).findViewById(R.id.imgItem)).setTag(data.getStringExtra("IMAGE_PATH"));

                break;
            case REQUEST_CODE_COMPANY_LIST: {
                // Trustor pick: three parallel lists of which only the first entries are used, and
                // only when all three are non-empty; the new principal id then triggers getRate.
                ArrayList<String> companyIdChecked = (ArrayList<String>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                ArrayList<String> companyNames = (ArrayList<String>) data.getSerializableExtra("DICT_CHECKED_ITEM_COMPANY_NAME");
                ArrayList<String> companyAdmins = (ArrayList<String>) data.getSerializableExtra("DICT_CHECKED_ITEM_COMPANY_USER");
                if (companyIdChecked.size() > 0 && companyNames.size() > 0 && companyAdmins.size() > 0) {
                    this.vAddOrderTrustor.setExtContent(companyNames.get(0));
                    vAddOrderTrustor.setTag(companyIdChecked.get(0));
                    trustCompanyUserId = companyAdmins.get(0);
                    principalCompanyId = companyIdChecked.get(0);
                    getRate();
                }
                break;
            }
            case REQUEST_CODE_CAR_NUMBER: {
                // Picking a car drops a separately picked driver, puts the car's driver into the
                // driver row as name and mobile, and asks 5020 for settlement targets again.
                carNumberInfo = (TrustOrderCarNumberInfo)data.getSerializableExtra(TrustOrderCarNumberInfo.class.getSimpleName());
                carDriverInfo = null;
                this.carNumber.setExtContent(carNumberInfo.getVehicleCode());
                this.carNumber.setTag(carNumberInfo.getVehicleID());
                this.carDriver.setExtContent(carNumberInfo.getDriverName() + " " +carNumberInfo.getMobilePhone());
                this.carDriver.setTag(carNumberInfo.getDriverID());
                getSettlemtTargetInfos();
                break;
            }
            case REQUEST_CODE_CAR_DRIVER: {
                // Picking a driver keeps the car and asks 5020 again with the new driver id.
                carDriverInfo = (TrustOrderCarDriverInfo)data.getSerializableExtra(TrustOrderCarDriverInfo.class.getSimpleName());
                this.carDriver.setExtContent(carDriverInfo.getDisplayName());
                this.carDriver.setTag(carDriverInfo.getDriverID());
                getSettlemtTargetInfos();
                break;
            }
            case REQUEST_CODE_SETTLE_OBJECT: {
                // dict_id holds the whole SettlemtTargetInfo, not an id; its type and id replace
                // the waybill settlement fields.
                HashMap<String, Object> hm = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                settlemtTargetInfo = (SettlemtTargetInfo) hm.get("dict_id");
                this.settleObject.setContents(settlemtTargetInfo.getSettlementTargetName());
                waybillSettlementTargetType = settlemtTargetInfo.getSettlementTargetType();
                settlementId = settlemtTargetInfo.getSettlementTargetID();
                break;
            }
            case REQUEST_CODE_CARRIER_COMPANY_LIST: {
                ArrayList<String> carrierIdChecked = (ArrayList<String>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                ArrayList<String> carrierNames = (ArrayList<String>) data.getSerializableExtra("DICT_CHECKED_ITEM_COMPANY_NAME");
                if (carrierIdChecked.size() > 0 && carrierNames.size() > 0) {
                    vAddOrderConsignor.setExtContent(carrierNames.get(0));
                    vAddOrderConsignor.setTag(carrierIdChecked.get(0));
                    // The carrier user follows the subcompany's type rather than the chosen
                    // carrier: the current user's company admin for a platform company or when no
                    // subcompany is known, otherwise the subcompany's admin. An empty carrier ID
                    // falls back to the current company for the rate lookup.
                    if (subCompany == null || subCompany.isPlatformCompany()) {
                        carrierUserID = NiuApplication.getInstance().getCurrentUserCompanyAdmin();
                    } else {
                        carrierUserID = subCompany.getCompanyAdmin();
                    }
                    if (!TextUtils.isEmpty(carrierIdChecked.get(0))) {
                        platCompanyId = carrierIdChecked.get(0);
                    } else {
                        platCompanyId = NiuApplication.getInstance().getCurrentUserCompanyID();
                    }
                    getRate();
                }
                break;
            }
            case REQUEST_CODE_CASH_TYPE: {
                // A voucher type pick stores dict_code in the tag, shows dict_name and enables the
                // matching amount field; collect and receipt below do the same.
                HashMap<String, Object> cashTypeItem = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                cashType.setTag((String) cashTypeItem.get("dict_code"));
                cashType.setExtContent((String) cashTypeItem.get("dict_name"));
                cashMoney.setEditEnabled(true);
                break;
            }
            case REQUEST_CODE_COLLECT_TYPE: {
                HashMap<String, Object> collectTypeItem = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                collectType.setTag((String) collectTypeItem.get("dict_code"));
                collectType.setExtContent((String) collectTypeItem.get("dict_name"));
                collectMoney.setEditEnabled(true);
                break;
            }
            case REQUEST_CODE_RECEIPT_TYPE: {
                HashMap<String, Object> receiptTypeItem = (HashMap<String, Object>) data.getSerializableExtra("DICT_CHECKED_ITEM");
                receiptType.setTag((String) receiptTypeItem.get("dict_code"));
                receiptType.setExtContent((String) receiptTypeItem.get("dict_name"));
                receiptMoney.setEditEnabled(true);
                break;
            }
        }
    }

    /**
     * Empties both company pickers and makes them clickable with their operation icons.
     */
    private void setOrderStyle() {
        vAddOrderTrustor.setExtContent("");
        vAddOrderTrustor.showOperationIcon();
        vAddOrderTrustor.setClickable(true);
        vAddOrderConsignor.setExtContent("");
        vAddOrderConsignor.showOperationIcon();
        vAddOrderConsignor.setClickable(true);
    }

    /**
     * Hides each of the three tracked keyboards that is visible; only the last built row's
     * keyboards are tracked.
     */
    @Override
    protected void hideniuKeyboard() {
        if(builder != null && builder.isCustomKeyboardVisible()) { builder.hideCustomKeyboard(); }
        if(weightOrVolumeBuilder != null && weightOrVolumeBuilder.isCustomKeyboardVisible()) { weightOrVolumeBuilder.hideCustomKeyboard(); }
        if(volumeBuilder != null && volumeBuilder.isCustomKeyboardVisible()) { volumeBuilder.hideCustomKeyboard(); }
    }

    /**
     * Builds the price suffix from _goodsInfo's invoice: invoice type 1031010 gives the
     * price-includes-tax text in full-width brackets; other types or no invoice give null.
     */
    public String getPriceDesc() {
        String desc = null;
        InvoiceInfo invoiceInfo = _goodsInfo.getInvoiceInfo();
        if (invoiceInfo != null) {
            switch (invoiceInfo.getInvoiceType()) {
                case "1031000":
                    desc = null;
                    break;
                case "1031010":// 含税
                    desc = "（" + this.getResources().getString(R.string.desc_price_includes_tax) + "）";
                    break;
            }
        }
        return desc;
    }

    /**
     * Back first closes one visible keyboard, checked in the order quantity, weight, volume, and
     * finishes only when none is visible; it uses no exit animation, unlike the title-bar back
     * button.
     */
    @Override
    public void onBackPressed() {
        if(builder != null && builder.isCustomKeyboardVisible()) { builder.hideCustomKeyboard(); }
        else if (weightOrVolumeBuilder != null && weightOrVolumeBuilder.isCustomKeyboardVisible()) { weightOrVolumeBuilder.hideCustomKeyboard(); }
        else if (volumeBuilder != null && volumeBuilder.isCustomKeyboardVisible()) { volumeBuilder.hideCustomKeyboard(); }
        else{
            finish();
        }
    }

    /**
     * A touch down first closes one visible keyboard, then dispatches as usual; other events go to
     * the window and fall back to onTouchEvent when the window does not consume them.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if(builder != null && builder.isCustomKeyboardVisible()) { builder.hideCustomKeyboard(); }
            else if (weightOrVolumeBuilder != null && weightOrVolumeBuilder.isCustomKeyboardVisible()) { weightOrVolumeBuilder.hideCustomKeyboard(); }
            else if (volumeBuilder != null && volumeBuilder.isCustomKeyboardVisible()) { volumeBuilder.hideCustomKeyboard(); }
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Handles replies by network code; a missing body or negative code only shows the server
     * message. A JsonNull content becomes null, and the 7203, 4080 and 7204 branches do nothing in
     * that case.
     */
    public void setResultJsonData(JsonObject serverMessage, int netWorkCode) {
        JsonObject bodyJsonObject = null;
        if (serverMessage != null) {
            bodyJsonObject = (JsonObject) serverMessage.get("body");
        }
        if (bodyJsonObject == null || bodyJsonObject.get("code").getAsInt() < 0) {
            ViewUtils.alertMessage(this, bodyJsonObject);
        } else {
            JsonObject contentJsonObject = bodyJsonObject.get("content") instanceof JsonNull ? null : (JsonObject) bodyJsonObject.get("content");
            switch (netWorkCode) {
                case 7203:
                    //判断子公司公司是否存在（7203）
                    if(contentJsonObject != null){
                         // The subcompany sets default companies and rate editability first; a new
                         // order then asks for the rate, and an edited order loads through
                         // updateTrustOrder, which asks for the rate itself.
                         subCompany = Utils.getObjectFromJson(contentJsonObject, SubCompany.class);
                        //设置税率和承运单位
                        defaultGetRate(subCompany);
                        if (orderInfo == null) {
                            getRate();
                        }else {
                            updateTrustOrder(orderInfo);
                        }
                    }
                    break;
                case 4080:
                    if (contentJsonObject != null) {
                        // Extra field definitions are kept for submit and turned into rows; an
                        // empty list builds nothing.
                        resultListData = Utils.getListFromJson((JsonArray) contentJsonObject.get("arrExpansionFieldInfo"),
                                new TypeToken<ArrayList<ExpansionFieldInfo>>() {
                                }.getType());
                        if (resultListData != null && resultListData.size() > 0) {
                            creatLayout(resultListData);
                        }
                    }
                    break;
                case 7204:
                    if (contentJsonObject != null) {
                        taxChargeSettingDetail = Utils.getObjectFromJson(contentJsonObject, TaxChargeSettingDetail.class);
                        // The rate is shown as String.valueOf of the server value, and the label
                        // follows isTicketTax as in updateTrustOrder.
                        surtaxRate.setEditContent(String.valueOf(taxChargeSettingDetail.getTicketRate()));
                        String tax = taxChargeSettingDetail.getIsTicketTax() == 4400020 ? "不含税" : "含税";
                        surtaxRate.setExtContent("%（"+tax+"）");
                    }
                    break;
                case 5020:
                    // Picks the first target whose id equals the driver tag in create mode, or the
                    // order's own target id in edit mode, and stops there; with no match the
                    // previous selection stays.
                    settlemtTargetInfos = Utils.getListFromJson((JsonArray) contentJsonObject.get("arrSettlemtTargetInfo"),
                            new TypeToken<ArrayList<SettlemtTargetInfo>>() {
                            }.getType());
                    for (int i = 0;i<settlemtTargetInfos.size(); i++){
                        SettlemtTargetInfo item = settlemtTargetInfos.get(i);
                        String chiefDriverID = (String) carDriver.getTag();
                        if (orderInfo ==null) {
                            if (chiefDriverID != null && chiefDriverID.equals(item.getSettlementTargetID())) {
                                settlemtTargetInfo = item;
                                settleObject.setContents(settlemtTargetInfo.getSettlementTargetName());
                                waybillSettlementTargetType = settlemtTargetInfo.getSettlementTargetType();
                                settlementId = settlemtTargetInfo.getSettlementTargetID();
                                break;
                            }
                        }else {
                            if (orderInfo.getSettlemtTargetInfo().getSettlementTargetID().equals(item.getSettlementTargetID())) {
                                settlemtTargetInfo = item;
                                settleObject.setContents(settlemtTargetInfo.getSettlementTargetName());
                                waybillSettlementTargetType = settlemtTargetInfo.getSettlementTargetType();
                                settlementId = settlemtTargetInfo.getSettlementTargetID();
                                break;
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Inflates one row per extra field, tags it with its definition and marks it required when
     * isEmpty is not 0; the field type decides which item in the row is shown and how it is
     * edited.
     */
    private void creatLayout(ArrayList<ExpansionFieldInfo> resultListData) {
        for (int i = 0; i < resultListData.size(); i++) {
            final View view = inflater.inflate(R.layout.item_img_item, null);
            NiuItem textItem = (NiuItem) view.findViewById(R.id.textItem);
            NiuItem textClickItem = (NiuItem) view.findViewById(R.id.textClickItem);

            textItem.setMust(resultListData.get(i).getIsEmpty() != 0);
            textClickItem.setMust(resultListData.get(i).getIsEmpty() != 0);

            view.setTag(resultListData.get(i));
            switch (Integer.parseInt(resultListData.get(i).getFieldType() + "")) {
                // Text, integer and decimal fields use the editable text item with the field name
                // as hint; only the input type differs.
                case 2521000://文本输入框
                    textItem.setHintText(resultListData.get(i).getFieldName());
                    textItem.setEditEnabled(true);
                    break;
                case 2521001://数字
                    textItem.setHintText(resultListData.get(i).getFieldName());
                    textItem.setEditEnabled(true);
                    textItem.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                    break;
                case 2521002:
                    textItem.setHintText(resultListData.get(i).getFieldName());
                    textItem.setEditEnabled(true);
                    textItem.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    break;
                case 2521003:
                    textItem.setVisibility(View.GONE);
                    textClickItem.setVisibility(View.VISIBLE);
                    textClickItem.setDesc(resultListData.get(i).getFieldName());
                    textClickItem.setEditEnabled(false);
                    textClickItem.setOperationIcon(R.drawable.btn_detail_default);
                    textClickItem.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            View testJsonView = CreateNewTrustOrderActivity.this.findViewById(R.id.container);
                            // Date fields open a picker that starts empty and write the date into
                            // the label; 2521004 below does the same with time.
                            new SelectDateTimePopWin(CreateNewTrustOrderActivity.this, "", testJsonView, "yyyy-MM-dd") {
                                public void returnDate(String date) {
                                    textClickItem.setExtContent(date);
                                }
                            };
                        }
                    });//选择日期

                    break;
                case 2521004:
                    textItem.setVisibility(View.GONE);
                    textClickItem.setVisibility(View.VISIBLE);
                    textClickItem.setDesc(resultListData.get(i).getFieldName());
                    textClickItem.setEditEnabled(false);
                    textClickItem.setOperationIcon(R.drawable.btn_detail_default);
                    textClickItem.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            View testJsonView = CreateNewTrustOrderActivity.this.findViewById(R.id.container);
                            new SelectDateTimePopWin(CreateNewTrustOrderActivity.this, "", testJsonView, "yyyy-MM-dd HH:mm") {
                                public void returnDate(String date) {
                                    textClickItem.setExtContent(date);
                                }
                            };
                        }
                    });//选择日期和时间
                    break;
                case 2521005:
                    textItem.setVisibility(View.GONE);
                    textClickItem.setVisibility(View.VISIBLE);
                    textClickItem.setEditEnabled(false);
                    textClickItem.setDesc(resultListData.get(i).getFieldName());
                    textClickItem.setOperationIcon(R.drawable.btn_detail_default);
                    // Each single-select field's picker lists only its own options. The selection
                    // is routed back by its dict_id row. The size test is on resultListData, not on
                    // the enum list.
                    final ArrayList<HashMap<String, Object>> singleItems = new ArrayList<HashMap<String, Object>>();
                    if (resultListData.get(i).getArrFieldEnumInfo() != null && resultListData.size() > 0) {
                        for (int j = 0; j < resultListData.get(i).getArrFieldEnumInfo().size(); j++) {
                            HashMap<String, Object> hm = new HashMap<String, Object>();
                            hm.put("dict_id", i);
                            hm.put("dict_code", ((FieldEnumInfo) resultListData.get(i).getArrFieldEnumInfo().get(j)).getFieldEnumID());
                            hm.put("dict_name", ((FieldEnumInfo) resultListData.get(i).getArrFieldEnumInfo().get(j)).getFieldEnumValue());
                            //dict_id 存放扩展字段所在的行号
                            singleItems.add(hm);
                        }
                    }
                    textClickItem.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (singleItems.size() > 0) {
                                NiuApplication ni = (NiuApplication) getApplication();
                                ni.getDictSelectedItemByData(CreateNewTrustOrderActivity.this, true, "exanpand_field", singleItems, null, REQUEST_CODE_EXANPAND_FIELD);
                            }
                        }
                    });//单选
                    break;

                case 2521006://拍照
                    textItem.setVisibility(View.GONE);
                    // Photo fields hide the text item and show the image item, which takes the
                    // field name and the required flag.
                    NiuItem textImgItem = (NiuItem) view.findViewById(R.id.imgItem);
                    textImgItem.setDesc(resultListData.get(i).getFieldName());
                    textImgItem.setMust(resultListData.get(i).getIsEmpty() != 0);
                    view.findViewById(R.id.imgItem).setVisibility(View.VISIBLE);
                    // Each photo field creates its own NiuImager, and each photo item's click
                    // makes its row's imager _niuImagerIdFront and opens it.
                    // The row index i is returned as "takePhotoCount" in the result.
                    final NiuImager rowImager = new NiuImager(this, REQUEST_CODE_IDFONT, i);
                    _niuImagerIdFront = rowImager;
                    view.findViewById(R.id.imgItem).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            _niuImagerIdFront = rowImager;
                            _niuImagerIdFront.popImagerMenu();
                        }
                    });
                    break;
                case 2521007:
                    textItem.setVisibility(View.GONE);
                    textClickItem.setVisibility(View.VISIBLE);
                    textClickItem.setEditEnabled(false);
                    textClickItem.setDesc(resultListData.get(i).getFieldName());
                    textClickItem.setOperationIcon(R.drawable.btn_detail_default);
                    final ArrayList<HashMap<String, Object>> multiItems = new ArrayList<HashMap<String, Object>>();
                    if (resultListData.get(i).getArrFieldEnumInfo() != null && resultListData.size() > 0) {
                        for (int j = 0; j < resultListData.get(i).getArrFieldEnumInfo().size(); j++) {
                            HashMap<String, Object> hm = new HashMap<String, Object>();
                            // Multi-select fields likewise list only their own options, and
                            // dict_id holds the row index.
                            hm.put("dict_id", i);
                            hm.put("dict_code", ((FieldEnumInfo) resultListData.get(i).getArrFieldEnumInfo().get(j)).getFieldEnumID());
                            hm.put("dict_name", ((FieldEnumInfo) resultListData.get(i).getArrFieldEnumInfo().get(j)).getFieldEnumValue());
                            //dict_id 存放扩展字段所在的行号
                            multiItems.add(hm);
                        }
                    }
                    textClickItem.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (multiItems.size() > 0) {
                                NiuApplication ni = (NiuApplication) getApplication();
                                ni.getDictSelectedItemByData(CreateNewTrustOrderActivity.this, false, "exanpand_field", multiItems, null, REQUEST_CODE_EXANPAND_FIELD_MULTISELECT);
                            }
                        }
                    });//多选
                    break;
            }

            expandLl.addView(view);
        }
    }

    /**
     * 把扩展字段补齐
     */
    private void addExpansionFieldColumn() {
        // Turns each extra field row into columns in row order, with the field id as column id and
        // its name as column name. Photos with a path are added as attachment files, and their
        // column is still added.
        ArrayList<ExpansionFieldColumn> arrExpansionFieldColumn = new ArrayList<ExpansionFieldColumn>();
        if (resultListData != null && resultListData.size() > 0) {
            for (int i = 0; i < resultListData.size(); i++) {
                //返回的ExpansionFieldID字段就是columnID
                ExpansionFieldInfo expansionFieldInfo = (ExpansionFieldInfo) expandLl.getChildAt(i).getTag();
                NiuItem textItem = (NiuItem) expandLl.getChildAt(i).findViewById(R.id.textItem);
                NiuItem textClickItem = (NiuItem) expandLl.getChildAt(i).findViewById(R.id.textClickItem);
                NiuItem textImgItem = (NiuItem) expandLl.getChildAt(i).findViewById(R.id.imgItem);
                ExpansionFieldColumn expansionFieldColumn = new ExpansionFieldColumn();
                expansionFieldColumn.setColumnID(expansionFieldInfo.getExpansionFieldID());
                expansionFieldColumn.setColumnName(expansionFieldInfo.getFieldName());

                // Text types read the edit text, while date and single-choice types read the
                // label; a type not listed adds no column.
                switch (Integer.parseInt(expansionFieldInfo.getFieldType() + "")) {
                    case 2521000://文本输入框
                    case 2521001://数字
                    case 2521002:
                        expansionFieldColumn.setColumnValue(textItem.getEditContent());
                        arrExpansionFieldColumn.add(expansionFieldColumn);
                        break;
                    case 2521003: //日期
                    case 2521004: //日期和时间
                    case 2521005: //选择
                        expansionFieldColumn.setColumnValue(textClickItem.getExtContentText());
                        arrExpansionFieldColumn.add(expansionFieldColumn);
                        break;
                    case 2521006:
                        //拍摄的照片作为附件上传
                        if (textImgItem.getTag() != null) {
                            _orderNiuDataParse.addAttachmentFile(new NiuFileInfo(expansionFieldInfo.getExpansionFieldID(), (String) textImgItem.getTag(), 8));
                        } else {
                            // Without a photo path the value is the image view's tag as text, so
                            // an untagged view gives "null".
                            expansionFieldColumn.setColumnValue(((NiuImageItem) expandLl.getChildAt(i).findViewById(R.id.imgItem)).getImageView().getTag() + "");
                        }
                        arrExpansionFieldColumn.add(expansionFieldColumn);
                        break;
                    case 2521007:
                        String columnValue = textClickItem.getExtContentText();
                        // A multi-choice label "A、B" becomes two columns with the same id and
                        // values A and B; a label without 、, including an empty one, becomes one
                        // column.
                        if (columnValue.contains("、")) {
                            String[] array = columnValue.split("、");
                            List<String> list = Arrays.asList(array);

                            for (int j = 0; j < list.size(); j++) {
                                ExpansionFieldColumn expansionFieldColumn1 = new ExpansionFieldColumn();
                                expansionFieldColumn1.setColumnID(expansionFieldInfo.getExpansionFieldID());
                                expansionFieldColumn1.setColumnName(expansionFieldInfo.getFieldName());
                                expansionFieldColumn1.setColumnValue(list.get(j));
                                arrExpansionFieldColumn.add(expansionFieldColumn1);
                            }

                        } else {
                            ExpansionFieldColumn expansionFieldColumn2 = new ExpansionFieldColumn();
                            expansionFieldColumn2.setColumnID(expansionFieldInfo.getExpansionFieldID());
                            expansionFieldColumn2.setColumnName(expansionFieldInfo.getFieldName());
                            expansionFieldColumn2.setColumnValue(columnValue);
                            arrExpansionFieldColumn.add(expansionFieldColumn2);
                        }
                        break;
                }
            }
        }
        // Always written, so with no extra fields the request carries an empty list.
        _orderNiuDataParse.setData("arrExpansionFieldColumn", arrExpansionFieldColumn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
