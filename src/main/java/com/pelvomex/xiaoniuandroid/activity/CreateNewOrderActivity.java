/*
 * Lets the user fill in a new transport order by hand, or start from an existing order passed in
 * the intent, and sends it as request 501. onCreate seeds `_orderNiuDataParse` with one empty
 * cargo row and default valuation and price modes. It then builds the widgets, applies defaults
 * and any copied order, and requests expansion-field definitions (request 4080), whose reply adds
 * rows to `expandLl`. Picker screens report back through onActivityResult, which writes the chosen
 * values into view text, view tags and the parser. On submit, doCommit validates the form and
 * doService assembles cargo, parties, addresses, payment and expansion fields into the parser in a
 * fixed order before sending. The order-type label decides whether the current company is the
 * trustor or the carrier.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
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
import com.nostra13.universalimageloader.core.ImageLoader;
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
import com.pelvomex.xiaoniuandroid.model.OrderInfo;
import com.pelvomex.xiaoniuandroid.model.PaymentModeInfo;
import com.pelvomex.xiaoniuandroid.model.PodType;
import com.pelvomex.xiaoniuandroid.model.PriceModeInfo;
import com.pelvomex.xiaoniuandroid.model.QuotationInfo3;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.IDCardUtil;
import com.pelvomex.xiaoniuandroid.utils.KeyboardBuilder;
import com.pelvomex.xiaoniuandroid.utils.NiuImager;
import com.pelvomex.xiaoniuandroid.utils.SelectDateTimePopWin;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建订单
 */
public class CreateNewOrderActivity extends NiuBaseActivity implements OnClickListener {

    /**
     * The request codes from here down are all distinct, and onActivityResult switches on them to
     * tell which picker answered. A new code must not reuse any of these values. The cargo-type
     * code is the only one whose result also carries a row index ("INDEX").
     */
    final int REQUEST_CODE_CARGOTYPE = 24;
    private final int REQUEST_CODE_LINKMAN_FAHUOREN = 0;
    private final int REQUEST_CODE_LINKMAN_SHOUHUOREN = 1;
    private final int REQUEST_CODE_CARRIER = 14;
    private final int REQUEST_CODE_CITY_FAHUOREN = 2;
    private final int REQUEST_CODE_CITY_SHOUHUOREN = 3;
    private final int REQUEST_CODE_CITY_FAHUOREN_ADDRESS = 5;
    private final int REQUEST_CODE_CITY_SHOUHUOREN_ADDRESS = 6;
    private final static int REQUEST_CODE_EXANPAND_FIELD = 21;
    private final static int REQUEST_CODE_TRANSPORTMODE = 25;
    private final static int REQUEST_CODE_EXANPAND_FIELD_MULTISELECT = 23;
    private final static int REQUEST_CODE_IDFONT = 22;
    private final int REQUEST_CODE_VALUATIONMODE = 8;
    private final int REQUEST_CODE_PAYMENTMODE = 9;
    private final int REQUEST_CODE_INVOICE = 10;
    private final int REQUEST_CODE_PODTYPE = 11;
    private final int REQUEST_CODE_ORDER_CONTRACT = 12;
    private final int REQUEST_CODE_SHOUFAHUODANWEI = 13;
    private final int REQUEST_CODE_FREQUENTADDRESS = 15;
    private final int REQUEST_CODE_FREQUENTADDREFH = 17;
    private final int REQUEST_CODE_FREQUENTCONSIGNEE = 16;
    private final int REQUEST_CODE_FREQUENTCONSIGNER = 18;
    /**
     * Compared with the copied order's getOrderType() in setRepeatOrderInfoToView. When they are
     * equal, the copy is shown with tag "0" and the "承运订单" label. Any other value gives tag "1"
     * and "委托订单".
     */
    private final static String ORDER_TYPE_TRUST = "1191010";
    private final int REQUEST_CODE_ORDER_TYPE = 19;
    private final int REQUEST_CODE_YWY = 20;
    private final static int REQUEST_FREIGHT = 4;

    /**
     * Parameters for the network dictionary lookup of transport modes. onCreate adds a single map
     * with type "transport_mode", and the TransportMode click passes the list along.
     */
    ArrayList<HashMap<String, Object>> arrPara = new ArrayList<HashMap<String, Object>>();

    /**
     * Expansion-field definitions from the 4080 reply, or null until that reply arrives. Position
     * i in this list matches child i of `expandLl`, because creatLayout adds one child per entry
     * in order. doCommit and addExpansionFieldColumn both rely on that pairing.
     */
    ArrayList<ExpansionFieldInfo> resultListData;


    /**
     * Collects the order payload under string keys. It is seeded in onCreate, updated by the
     * pickers in onActivityResult, completed by doService, and then passed whole to NiuAsyncHttp
     * with the same code 501 it was built with.
     */
    private NiuDataParser _orderNiuDataParse = null;
    private LocalAddressInfo localAddressInfo = null;
    private QuotationInfo3 _quotationInfo = null;
    private GoodsInfo _goodsInfo = null;
    /**
     * The order being copied, read from the intent in initData. When it is non-null, several paths
     * change: the views are pre-filled, cargo rows are rebuilt from its cargo, doCommit skips the
     * "choose a party" checks, prepareSubmitOrderCreUpdData falls back to its party IDs, and
     * creatLayout takes expansion-field values from it.
     */
    private OrderInfo repeatOrderInfo;
    /**
     * Refers to the image helper of the most recently built or tapped image row. The row's click
     * handler reassigns it before opening the menu, so the menu belongs to the row that was
     * tapped.
     */
    NiuImager _niuImagerIdFront = null;


    LayoutInflater inflater;
    /**
     * The cargo list kept in the parser under "arrCargoInfo" at start-up. Row delete handlers
     * remove entries from it by view position. At submit, creatArrCargInfo builds a fresh list
     * from the row views and stores that in the parser instead.
     */
    ArrayList<CargoInfo> arrCargoInfo;
    /**
     * The trustor chosen in the frequent-address picker (REQUEST_CODE_FREQUENTCONSIGNER). The next
     * field holds the carrier chosen with REQUEST_CODE_FREQUENTCONSIGNEE. setOrderStyle clears
     * both, and doCommit requires one of them, depending on the order type, unless an order is
     * being copied.
     */
    private MemberInfo trustorMemberInfo;
    private MemberInfo carrierMemberInfo;
    /**
     * 承运人：创建订单，默认委托人名称为当前企业
     */
    private NiuItem vAddOrderTrustor = null;
    /**
     * The tag holds the chosen dictionary id, and the label holds the visible type name. Later
     * logic compares the label text ("委托订单" or "承运订单"), not the tag, so both must be set together.
     */
    private NiuItem orderType = null;

    /**
     * 委托人：创建订单，默认承运人名称为当前企业
     */
    private NiuItem vAddOrderConsignor = null;

    private NiuItem vAddorderCarrierContacts = null;
    private NiuItem vAddorderCarrierPhone = null;
    private NiuItem vTransportMode = null;//运输方式
    private NiuItem getvDeliveryMode = null;//配送方式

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
    private NiuItem consignorIdcardNo;
    private NiuItem addGoods = null;

    private NiuItem vConsigneeName = null;
    private NiuItem vConsigneeCompany = null;
    private NiuItem vConsignerCompany = null;

    private NiuItem vConsigneeMobile = null;
    private NiuItem vConsigneeCity = null;
    private NiuItem vConsigneeStreet = null;
    private NiuItem vArrivalTime = null;
    private NiuItem ywy = null;
    private NiuItem volume;

    private NiuItem outCode_edit;
    private EditText vDesc;
    String trustorCompanyName;

    private MemberInfo addressMemberInfo;//常用收发货地址，接收返回数据

    /**
     * These three keyboard builders are replaced every time a cargo row is created. They therefore
     * refer only to the last row built, and hideniuKeyboard, onBackPressed and dispatchTouchEvent
     * check only these.
     */
    private KeyboardBuilder builder;
    private KeyboardBuilder weightOrVolumeBuilder;
    private KeyboardBuilder volumeBuilder;
    private LinearLayout expandLl;
    LinearLayout cargeInfoView;

    /**
     * The single payment entry sent with the order. Its money comes from the contract screen or
     * the copied order, and its mode comes from the payment picker. prepareSubmitOrderCreUpdData
     * gives it a voucher type and adds it to the list below.
     */
    PaymentModeInfo paymentModeInfo = new PaymentModeInfo();
    /**
     * Cleared right before each doCommit call, so a second submit attempt on the same screen does
     * not send the payment entry twice. prepareSubmitOrderCreUpdData adds the entry back once per
     * attempt.
     */
    List<PaymentModeInfo> paymentModeInfoList = new ArrayList<PaymentModeInfo>();

    /**
     * 责任人：默认当前用户，可更改
     */
    private UserInfo ywyInfo;
    private NiuItem consigneeIdcardNo;
    private NiuItem vPodType;
    private NiuItem vPaymentMode;
    private NiuItem vInvoice;
    protected ImageLoader _imageLoader = ImageLoader.getInstance();

    /**
     * Builds the payload and screen in a fixed order. The default cargo row must exist in the
     * parser before init draws rows from it. initData may replace that row with copied cargo. The
     * expansion-field request goes out last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_create_manual);
        inflater = LayoutInflater.from(this);
        _goodsInfo = new GoodsInfo();
        // The parser is created with request code 501, the same code doService later gives
        // NiuAsyncHttp when sending this parser.
        _orderNiuDataParse = new NiuDataParser(501);

        // One CargoInfo holding one AmountInfo is seeded so that init can draw the first cargo
        // row. setRepeatOrderArrCargInfo removes this row when a copied order has cargo.
        arrCargoInfo = new ArrayList<>();
        ArrayList<AmountInfo> arrayList = new ArrayList<AmountInfo>();
        AmountInfo amountInfo = new AmountInfo();
        arrayList.add(amountInfo);
        CargoInfo cargoInfo = new CargoInfo();
        cargoInfo.setArrAmountInfo(arrayList);
        arrCargoInfo.add(cargoInfo);
        _orderNiuDataParse.setData("arrCargoInfo", arrCargoInfo);
        // "1131000" is the mode under which orderContract returns the weight total. It is paired
        // here with the heavy-cargo description and in init with the "重量" label.
        _orderNiuDataParse.setData("valuationMode", "1131000");
        _orderNiuDataParse.setData("valuationModeDesc", getResources().getString(R.string.desc_heavy_cargo));
        _orderNiuDataParse.setData("priceMode", PriceModeInfo.logistics_provider_price);
        // The field is re-read from the parser, so the rest of the screen works on the list object
        // the parser hands back under "arrCargoInfo".
        arrCargoInfo = (ArrayList<CargoInfo>) _orderNiuDataParse.getDataByKey("arrCargoInfo");
        expandLl = (LinearLayout) findViewById(R.id.expandLl);
        // initData must run before the expansion-field reply arrives, because creatLayout reads
        // copied values through repeatOrderInfo, which initData sets.
        init();
        initData();
        // 获取扩展字段数据
        getExpansionField();
        // For a current company whose type code is "2541010", shipperInit runs after initData. It
        // therefore overrides the order type of a copied order as well.
        if (NiuApplication.getInstance().getCompanyInfo().getCompanyType().equals("2541010")) {
            shipperInit();
        }
        // Filled after the views are built. The list is read only when the transport-mode item is
        // tapped.
        HashMap<String, Object> transportPara = new HashMap<>();
        transportPara.put("type", "transport_mode");
        arrPara.add(transportPara);

    }

    /**
     * Fixes the order type to tag "1" with the "委托订单" label, and removes its click and icon so it
     * can't be changed. It then re-applies the layout through setOrderStyle, which also clears any
     * chosen trustor or carrier and resets both party labels. Finally it shows both ID-number
     * rows.
     */
    private void shipperInit() {
        //委托人前端
        orderType.setTag("1");
        orderType.setExtContent("委托订单");
        orderType.setClickable(false);
        orderType.setOperationIcon(-1);
        setOrderStyle();
        consigneeIdcardNo.setVisibility(View.VISIBLE);
        consignorIdcardNo.setVisibility(View.VISIBLE);
    }

    /**
     * Asks the server (request 4080) for expansion fields of document type "1133000" for the
     * current user's company. The reply is parsed by setResultJsonData(JsonObject, int), which
     * reads "arrExpansionFieldInfo" from it.
     */
    private void getExpansionField() {
        NiuDataParser requestParser;
        requestParser = new NiuDataParser(4080);
        requestParser.setData("documentType", "1133000");
        requestParser.setData("companyID", NiuApplication.getInstance().getCurrentUserCompanyID());
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(4080, this);
        niuAsyncHttp.doCommunicate(requestParser.getData());
    }

    /**
     * Looks up every form widget and wires the click listeners. The submit buttons are wired only
     * when permitted. It also sets the responsible person to the current user, applies the
     * POD-type rule, and finally draws the seeded cargo row.
     */
    public void init() {

        ((TextView) findViewById(R.id.activity_title)).setText(getTitle());
        // The header back button finishes with a slide-down exit animation. The system back key
        // goes through onBackPressed instead, which finishes with no custom animation.
        findViewById(R.id.btn_back_activity).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CreateNewOrderActivity.this.finish();
                overridePendingTransition(R.anim.slide_none, R.anim.slide_down_out);// 底部转底部退出
            }
        });

        vAddOrderTrustor = (NiuItem) findViewById(R.id.AddOrderTrustor);

        // 收货人证件号
        consigneeIdcardNo = (NiuItem) findViewById(R.id.consigneeIdcardNo);
        // 发货人证件号
        consignorIdcardNo = (NiuItem) findViewById(R.id.consignorIdcardNo);
        vAddOrderTrustor.setOnClickListener(this);
        vAddOrderConsignor = (NiuItem) findViewById(R.id.niAddOrderConsignor);
        vAddorderCarrierContacts = (NiuItem) findViewById(R.id.niCarrierContacts);
        vAddorderCarrierPhone = (NiuItem) findViewById(R.id.niCarrierPhone);
        orderType = (NiuItem) findViewById(R.id.orderType);
        vTransportMode = (NiuItem) findViewById(R.id.TransportMode);
        getvDeliveryMode = (NiuItem) findViewById(R.id.DeliveryMode);

        vConsignorName = (NiuItem) findViewById(R.id.ConsignorName);
        vConsignorMobile = (NiuItem) findViewById(R.id.ConsignorMobile);
        vConsignorCity = (NiuItem) findViewById(R.id.ConsignorCity);
        vConsignorStreet = (NiuItem) findViewById(R.id.ConsignorStreet);
        vDeliveryTime = (NiuItem) findViewById(R.id.DeliveryTime);

        vConsigneeCompany = findViewById(R.id.ConsigneeCompany);
        vConsigneeCompany.setOnClickListener(this);//收货单位
        vConsignerCompany = findViewById(R.id.ConsignerCompany);
        vConsignerCompany.setOnClickListener(this);

        vConsigneeName = (NiuItem) findViewById(R.id.ConsigneeName);
        vConsigneeCompany = (NiuItem) findViewById(R.id.ConsigneeCompany);
        vConsignerCompany = (NiuItem) findViewById(R.id.ConsignerCompany);
        vConsigneeMobile = (NiuItem) findViewById(R.id.ConsigneeMobile);
        vConsigneeCity = (NiuItem) findViewById(R.id.ConsigneeCity);
        vConsigneeStreet = (NiuItem) findViewById(R.id.ConsigneeStreet);
        vArrivalTime = (NiuItem) findViewById(R.id.ArrivalTime);
        ywy = (NiuItem) findViewById(R.id.ywy);
        vAddOrderGoodsType = (NiuItem) findViewById(R.id.ValuationMode);
        ywy.setOnClickListener(this);
        vAddOrderGoodsContract = (NiuItem) findViewById(R.id.OrderContract);
        vPodType = (NiuItem) findViewById(R.id.PodType);
        vPaymentMode = (NiuItem) findViewById(R.id.PaymentMode);
        vInvoice = (NiuItem) findViewById(R.id.InvoiceRequest);
        outCode_edit = (NiuItem) findViewById(R.id.outCode_edit);
        vDesc = (EditText) findViewById(R.id.Desc);

        orderType.setOnClickListener(this);

        vAddOrderConsignor.setOnClickListener(this);
        // Default order type tag "0". The label is not set here. initData,
        // setRepeatOrderInfoToView or shipperInit decide what is shown later.
        orderType.setTag("0");
        // Label matching the default valuation mode "1131000" stored in onCreate.
        vAddOrderGoodsType.setExtContent("重量");

        // The operation icons on these three items open the contact picker. The request code tells
        // onActivityResult which name and mobile pair to fill, and dashes are stripped from the
        // returned number.
        vAddorderCarrierContacts._operationIcon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                ((NiuApplication) getApplication()).getLinkman(CreateNewOrderActivity.this, REQUEST_CODE_CARRIER);
            }
        });

        vConsignorName._operationIcon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                ((NiuApplication) getApplication()).getLinkman(CreateNewOrderActivity.this, REQUEST_CODE_LINKMAN_FAHUOREN);
            }
        });
        vConsigneeName._operationIcon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                ((NiuApplication) getApplication()).getLinkman(CreateNewOrderActivity.this, REQUEST_CODE_LINKMAN_SHOUHUOREN);
            }
        });
        // The two submit buttons are shown and wired only when Utils.isAuth passes for "Q020020";
        // otherwise both are hidden. Both buttons clear the payment list before calling doCommit.
        if (Utils.isAuth("Q020020")) {
            findViewById(R.id.btnCreateAdd).setVisibility(View.VISIBLE);
            findViewById(R.id.btn_ok_activity).setVisibility(View.VISIBLE);
            findViewById(R.id.btnCreateAdd).setOnClickListener(this);
            findViewById(R.id.btn_ok_activity).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    paymentModeInfoList.clear();
                    doCommit();
                }
            });
        } else {
            findViewById(R.id.btn_ok_activity).setVisibility(View.GONE);
            findViewById(R.id.btnCreateAdd).setVisibility(View.GONE);
        }
        // The responsible person defaults to the logged-in user. prepareSubmitOrderCreUpdData
        // sends ywyInfo's user ID as "salesmanUserID", and the ColleaguesListActivity result or a
        // copied order can replace it.
        ywy.setExtContent(NiuApplication.getInstance().getUserInfo().getUserName());
        ywyInfo = NiuApplication.getInstance().getUserInfo();
        vConsignorStreet.setOnClickListener(this);
        vConsigneeStreet.setOnClickListener(this);
        vConsignorCity.setOnClickListener(this);
        vDeliveryTime.setOnClickListener(this);
        vConsigneeCity.setOnClickListener(this);
        vArrivalTime.setOnClickListener(this);
        vAddOrderGoodsType.setOnClickListener(this);
        vAddOrderGoodsContract.setOnClickListener(this);

        // When Utils.bindLian is set, the POD types are fixed to two codes with a matching label,
        // and the item gets no click listener, so they cannot be changed. Otherwise the item opens
        // a dictionary picker whose choice replaces "arrPodType".
        if (Utils.bindLian) {
            ArrayList<String> arrPodType = new ArrayList<String>();
            arrPodType.add("2001000");
            arrPodType.add("2001010");
            vPodType.setExtContent("发货单（客户文件）、货物托运单");
            _orderNiuDataParse.setData("arrPodType", arrPodType);
        } else
            vPodType.setOnClickListener(this);
        vInvoice.setOnClickListener(this);
        vPaymentMode.setOnClickListener(this);
        // 运输方式
        vTransportMode.setOnClickListener(this);

        //添加货品信息
        addGoods = (NiuItem) findViewById(R.id.addGoods);
        addGoods.setOnClickListener(this);
        //保存货物信息对象
        cargeInfoView = (LinearLayout) findViewById(R.id.cargeInfoView);
        // Draws one row per entry in the list. At this point that is the single seeded cargo.
        addGoodsItem(arrCargoInfo);
    }

    /**
     * 添加货物信息View
     *
     * @param arrCargoInfo
     */
    private void addGoodsItem(ArrayList<CargoInfo> arrCargoInfo) {
        // Inflates one row per cargo and appends it to `cargeInfoView`, so row order follows list
        // order. Each row gets default cargo-type text and tag, its own number keyboards, a
        // cargo-type picker and a delete button. When an order is being copied, the row's fields
        // are filled from the matching entry.
        for (int i = 0; i < arrCargoInfo.size(); i++) {
            final CargoInfo cargoInfo = arrCargoInfo.get(i);
            View cagoItemView = inflater.inflate(R.layout.goods_creat_item, null);
            TextView tvIndex = cagoItemView.findViewById(R.id.tvIndex);
            final NiuItem modelDesc = cagoItemView.findViewById(R.id.modelDesc);
            final NiuItem cargoName = cagoItemView.findViewById(R.id.CargoName);
            final NiuItem weightOrVolume = cagoItemView.findViewById(R.id.WeightOrVolume);
            final NiuItem volume = cagoItemView.findViewById(R.id.volume);
            final NiuItem quantity = cagoItemView.findViewById(R.id.Quantity);
            final NiuItem goodsNo = cagoItemView.findViewById(R.id.goodsNo);
            final NiuItem cargoType = cagoItemView.findViewById(R.id.cargoType);
            // Default cargo type for a new row. creatArrCargInfo sends the tag, not the label, as
            // the cargo type code.
            cargoType.setExtContent("煤炭及制品");
            cargoType.setTag("4590100");
            final ImageView ivDel = cagoItemView.findViewById(R.id.ivDel);
            /*第一个货物无法删除*/
            if (i == 0) {
                // Only the row at position 0 of this batch gets no delete button. Rows added later
                // by addSingleGoodsView always keep theirs.
                ivDel.setVisibility(View.GONE);
            }
            tvIndex.setText("货物");
            // 给控件注册键盘实例
            weightOrVolumeBuilder = new KeyboardBuilder(this, weightOrVolume,
                    R.xml.niuheavykeyboard);
            volumeBuilder = new KeyboardBuilder(this, volume,
                    R.xml.niuvolumekeyboard);
            // Each numeric field gets its own keyboard layout: weight, volume and quantity. Only
            // the last row's builders stay referenced by the fields.
            weightOrVolumeBuilder.registerEditText((EditText) weightOrVolume._edit);
            volumeBuilder.registerEditText((EditText) volume._edit);
            builder = new KeyboardBuilder(this, quantity, R.xml.niuquantitykeyboard);
            builder.registerEditText((EditText) quantity._edit);
            // The row's position is taken with indexOfChild when tapped, not from the loop
            // variable, so it stays correct after earlier rows are deleted. onActivityResult reads
            // it back as "INDEX".
            cargoType.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {

                    ((NiuApplication) getApplication()).getDictSelectedItem(CreateNewOrderActivity.this, true, "cargo_type", null, REQUEST_CODE_CARGOTYPE, cargeInfoView.indexOfChild(cagoItemView));
                }
            });
            // Removes the list entry at the row's current view position, then the view itself.
            // This keeps list and views in step only while they started in the same order.
            // Submission rebuilds cargo from the views in any case.
            ivDel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    CreateNewOrderActivity.this.arrCargoInfo.remove(cargeInfoView.indexOfChild(cagoItemView));
                    cargeInfoView.removeView(cagoItemView);
                }
            });
            // Reads the copy values from the field list at the same position.
            // setRepeatOrderArrCargInfo has just filled that list with the same cargo passed in as
            // the parameter.
            if (repeatOrderInfo != null) {
                CargoInfo repeatCargoInfo = this.arrCargoInfo.get(i);
                cargoType.setExtContent(repeatCargoInfo.getCargoTypeDesc());

                cargoType.setTag(repeatCargoInfo.getCargoType());
                cargoName.setEditContent(repeatCargoInfo.getCargoName());
                goodsNo.setEditContent(repeatCargoInfo.getCargoCode());
                modelDesc.setEditContent(repeatCargoInfo.getModel());
                // The amount entry returned by getAmountInfo(2) supplies weight, volume and
                // quantity. Concatenating with "" turns each value into its text form for the edit
                // fields.
                AmountInfo amountInfo = repeatCargoInfo.getAmountInfo(2);
                weightOrVolume.setEditContent(amountInfo.getWeight() + "");
                volume.setEditContent(amountInfo.getVolume() + "");
                quantity.setEditContent(amountInfo.getQuantity() + "");
            }
            cargeInfoView.addView(cagoItemView);
        }

    }

    /**
     * Appends an empty CargoInfo and a blank row, wired the same way as rows from addGoodsItem. It
     * has no pre-fill and always keeps its delete button.
     */
    private void addSingleGoodsView() {
        arrCargoInfo.add(new CargoInfo());
        View cagoItemView = inflater.inflate(R.layout.goods_creat_item, null);


        TextView tvIndex = cagoItemView.findViewById(R.id.tvIndex);
        final NiuItem modelDesc = cagoItemView.findViewById(R.id.modelDesc);
        final NiuItem cargoName = cagoItemView.findViewById(R.id.CargoName);
        final NiuItem weightOrVolume = cagoItemView.findViewById(R.id.WeightOrVolume);
        final NiuItem volume = cagoItemView.findViewById(R.id.volume);
        final NiuItem quantity = cagoItemView.findViewById(R.id.Quantity);
        final NiuItem goodsNo = cagoItemView.findViewById(R.id.goodsNo);
        final NiuItem cargoType = cagoItemView.findViewById(R.id.cargoType);
        cargoType.setExtContent("煤炭及制品");
        cargoType.setTag("4590100");
        tvIndex.setText("货物");
        final ImageView ivDel = cagoItemView.findViewById(R.id.ivDel);
        weightOrVolumeBuilder = new KeyboardBuilder(this, weightOrVolume,
                R.xml.niuheavykeyboard);
        volumeBuilder = new KeyboardBuilder(this, volume,
                R.xml.niuvolumekeyboard);
        weightOrVolumeBuilder.registerEditText((EditText) weightOrVolume._edit);
        volumeBuilder.registerEditText((EditText) volume._edit);
        builder = new KeyboardBuilder(this, quantity, R.xml.niuquantitykeyboard);
        builder.registerEditText((EditText) quantity._edit);
        cargoType.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                ((NiuApplication) getApplication()).getDictSelectedItem(CreateNewOrderActivity.this, true, "cargo_type", null, REQUEST_CODE_CARGOTYPE, cargeInfoView.indexOfChild(cagoItemView));
            }
        });
        ivDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                arrCargoInfo.remove(cargeInfoView.indexOfChild(cagoItemView));
                cargeInfoView.removeView(cagoItemView);
            }
        });
        cargeInfoView.addView(cagoItemView);
    }

    /**
     * Applies defaults for a fresh order. The carrier item shows the current company name and
     * can't be tapped. Transport mode is "整车" with tag "1041000" and delivery mode is "门到门".
     * Carrier contact rows are hidden. A copied order, if present, then overrides these values.
     */
    public void initData() {
        trustorCompanyName = NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyName();
        vAddOrderConsignor.setExtContent(trustorCompanyName);
        vAddOrderConsignor.setClickable(false);
        vAddOrderConsignor.setOperationIcon(-1);
        vTransportMode.setExtContent("整车");
        vTransportMode.setTag("1041000");
        getvDeliveryMode.setExtContent("门到门");
        vAddOrderConsignor.setOnClickListener(this);
        vAddorderCarrierContacts.setVisibility(View.GONE);
        vAddorderCarrierPhone.setVisibility(View.GONE);

        // The copied order travels under OrderDetailActivity's simple class name. A missing extra
        // leaves repeatOrderInfo null and keeps the defaults.
        repeatOrderInfo = (OrderInfo) getIntent().getSerializableExtra(OrderDetailActivity.class.getSimpleName());
        if (repeatOrderInfo != null) {
            setRepeatOrderInfoToView();
        }
    }

    /**
     * 根据复制的订单信息，组装界面，展示数据
     */
    private void setRepeatOrderInfoToView() {
        // 委托人类型
        if (repeatOrderInfo.getOrderType().equals(ORDER_TYPE_TRUST)) {
            // Maps the copied order type to the tag and label. setOrderStyle then rearranges the
            // view and resets the party labels, which is why the copied party names are written
            // after it.
            orderType.setTag("0");
            orderType.setExtContent("承运订单");
        } else {
            orderType.setTag("1");
            orderType.setExtContent("委托订单");
        }
        setOrderStyle();
        if (orderType.getExtContentText().equals("委托订单")) {
            consigneeIdcardNo.setVisibility(View.VISIBLE);
            consignorIdcardNo.setVisibility(View.VISIBLE);
        } else {
            consigneeIdcardNo.setVisibility(View.VISIBLE);
            consignorIdcardNo.setVisibility(View.VISIBLE);
        }

        // 委托人
        vAddOrderTrustor
                .setExtContent(TextUtils.isEmpty(repeatOrderInfo.getTrustorInfo().getCompanyInfo().getCompanyName()) ? ""
                        : repeatOrderInfo.getTrustorInfo().getCompanyInfo().getCompanyName());
        // The isEmpty guard turns a null or empty company name into "" for both the trustor and
        // carrier items.
        vAddOrderConsignor
                .setExtContent(TextUtils.isEmpty(repeatOrderInfo.getCarrierInfo().getCompanyInfo().getCompanyName()) ? ""
                        : repeatOrderInfo.getCarrierInfo().getCompanyInfo().getCompanyName());

        // 联系人
        LinkmanInfo linkmanInfo = repeatOrderInfo.getCarrierInfo().getCompanyInfo().getLinkmanInfo();


        // The carrier's linkman fills the carrier contact and phone rows only when present and
        // non-empty.
        if (linkmanInfo != null) {
            if (!TextUtils.isEmpty(linkmanInfo.getName())) {
                vAddorderCarrierContacts.setEditContent(linkmanInfo.getName().length() > 0 ? linkmanInfo.getName() : "");
            }
            if (!TextUtils.isEmpty(linkmanInfo.getMobile())) {
                vAddorderCarrierPhone.setEditContent(linkmanInfo.getMobile().length() > 0 ? linkmanInfo.getMobile() : "");
            }
        }
        // 运输方式
        vTransportMode.setTag(repeatOrderInfo.getTransportMode());
        // Copies the transport mode code into the tag and its description into the label, as the
        // transport picker does.
        vTransportMode.setExtContent(repeatOrderInfo.getTransportModeDesc());


        // 收、发货人信息
        LinkmanInfo consignorInfo = repeatOrderInfo.getConsignorInfo();
        // Copies the consignor's company, ID or credit number, name and mobile. The
        // StringUtils.getString calls give "" as the fallback text.
        vConsignerCompany.setEditContent(StringUtils.getString(consignorInfo.getCompanyName(), ""));
        consignorIdcardNo.setEditContent(StringUtils.getString(consignorInfo.getUnifiedSocialCreditIdentifier(), ""));
        vConsignorName.setEditContent(consignorInfo.getName());
        vConsignorMobile.setEditContent(consignorInfo.getMobile());


        // When the copied party has an address, the city tag receives the city code.
        // prepareSubmitOrderCreUpdData later sends that code and uses it to decide whether to save
        // the address locally.
        if (consignorInfo.getAddressInfo() != null) {
            AddressInfo addressInfo = consignorInfo.getAddressInfo();
            vConsignorCity.setContents(TextUtils.isEmpty(addressInfo.getCityShortName()) ? null : DisplayUtils
                    .getCityShortName(addressInfo.getCityShortName()));
            vConsignorCity.setTag(TextUtils.isEmpty(addressInfo.getCityCode()) ? null : addressInfo.getCityCode());
            vConsignorStreet.setContents(TextUtils.isEmpty(addressInfo.getAddress()) ? null : addressInfo.getAddress());
        }

        // A copied date shorter than three characters would make substring throw. In practice a
        // full "yyyy-MM-dd HH:mm:ss" value is expected.
        String deliveryDate = repeatOrderInfo.getDeliveryDate();
        // Stored dates carry seconds, while the picker uses "yyyy-MM-dd HH:mm". The last three
        // characters are therefore cut off, e.g. "...08:30:00" is shown and kept as "...08:30",
        // as the picker gives it; the submit adds the seconds.
        vDeliveryTime.setContents(deliveryDate.substring(0, deliveryDate.length() - 3), false);
        // Stores the trimmed text without seconds, in the same form the date picker produces.
        _orderNiuDataParse.setData("deliveryDate", vDeliveryTime.getContentText());

        LinkmanInfo consigneeInfo = repeatOrderInfo.getConsigneeInfo();

        vConsigneeCompany.setEditContent(StringUtils.getString(consigneeInfo.getCompanyName(), ""));
        consigneeIdcardNo.setEditContent(StringUtils.getString(consigneeInfo.getUnifiedSocialCreditIdentifier(), ""));
        vConsigneeName.setEditContent(consigneeInfo.getName());
        vConsigneeMobile.setEditContent(consigneeInfo.getMobile());
        if (consigneeInfo.getAddressInfo() != null) {
            AddressInfo addressInfo = consigneeInfo.getAddressInfo();
            vConsigneeCity
                    .setContents(TextUtils.isEmpty(addressInfo.getCityShortName()) ? null : DisplayUtils.getCityShortName(addressInfo
                            .getCityShortName()));
            vConsigneeCity.setTag(TextUtils.isEmpty(addressInfo.getCityCode()) ? null : addressInfo.getCityCode());
            vConsigneeStreet.setContents(TextUtils.isEmpty(addressInfo.getAddress()) ? null : addressInfo.getAddress());
        }

        // Handled like the delivery date: the seconds are cut for display and storage, and added
        // back as ":00" at submit.
        String arrivalTime = repeatOrderInfo.getArrivalDate();
        vArrivalTime.setContents(arrivalTime.substring(0, arrivalTime.length() - 3), false);
        _orderNiuDataParse.setData("arrivalDate", vArrivalTime.getContentText());

        // 货物信息
        ArrayList<CargoInfo> arrCargoInfo = repeatOrderInfo.getArrCargoInfo();
        // Valuation mode and label come from the first cargo only, so the copied order is expected
        // to have at least one cargo. get(0) on an empty list throws IndexOutOfBoundsException.
        _orderNiuDataParse.setData("valuationMode", arrCargoInfo.get(0).getValuationMode());
        vAddOrderGoodsType.setTag(arrCargoInfo.get(0).getValuationMode());
        vAddOrderGoodsType.setExtContent(arrCargoInfo.get(0).getValuationModeDesc());
        setRepeatOrderArrCargInfo(arrCargoInfo);

        // 付款方式：取第一个金额大于0的付款信息
        PaymentModeInfo paymentModeInfo = null;
        // The scan below selects the first payment entry with money above zero. compareTo
        // returning -1 means zero < money. For moneys 0, 0, 120.5 the third is chosen and total
        // becomes "120.5". If none is positive, total stays "0" and paymentModeInfo stays null.
        String total = "0";
        ArrayList<PaymentModeInfo> arrPaymentModeInfo = repeatOrderInfo.getArrPaymentModeInfo();
        for (int i = 0; i < arrPaymentModeInfo.size(); i++) {
            PaymentModeInfo modeInfo = arrPaymentModeInfo.get(i);
            BigDecimal zero = new BigDecimal(0);
            BigDecimal helpfareFee = modeInfo.getMoney();
            if (zero.compareTo(helpfareFee) == -1) {
                total = helpfareFee.toString();
                paymentModeInfo = modeInfo;
                break;
            }
        }
        // setScale(2, 1) uses rounding mode 1, BigDecimal.ROUND_DOWN, so extra digits are cut, not
        // rounded. 120.5 shows as "120.50" and 12.349 as "12.34".
        vAddOrderGoodsContract.setExtContent(new BigDecimal(total).setScale(2, 1).toString());
        this.paymentModeInfo.setMoney(new BigDecimal(total).setScale(2, 1));
        // Collects each POD code for the payload and each name, followed by "、", for the label.
        ArrayList<String> arrPodType = new ArrayList<>();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < repeatOrderInfo.getArrPodType().size(); i++) {
            PodType podType = (PodType) repeatOrderInfo.getArrPodType().get(i);
            arrPodType.add(podType.getKey());
            stringBuffer.append(podType.getName());
            stringBuffer.append("、");
        }
        _orderNiuDataParse.setData("arrPodType", arrPodType);
        // Removes the trailing "、" added after each name, e.g. "A、B、" becomes "A、B" (no types: "").
        String substring = stringBuffer.substring(0, Math.max(0, stringBuffer.lastIndexOf("、"))).toString();

        vPodType.setExtContent(substring);
        _orderNiuDataParse.setData("arrPodTypeName", substring);
        vInvoice.setExtContent(repeatOrderInfo.getInvoiceRequestDesc());
        _orderNiuDataParse.setData("invoiceRequest", repeatOrderInfo.getInvoiceRequest());
        _orderNiuDataParse.setData("invoiceRequestName", vInvoice.getExtContentText());
        // Both values stay null when no positive payment entry was found. The picker item, the
        // parser and the payment entry then all carry a null mode.
        String paymentMode = paymentModeInfo == null ? null : paymentModeInfo.getPaymentMode();
        String paymentModeName = paymentModeInfo == null ? null : paymentModeInfo.getPaymentModeDesc();
        _orderNiuDataParse.setData("paymentMode", paymentMode);
        _orderNiuDataParse.setData("paymentModeName", paymentModeName);
        vPaymentMode.setTag(paymentMode);
        vPaymentMode.setExtContent(paymentModeName);
        this.paymentModeInfo.setPaymentMode(paymentMode);
        outCode_edit.setEditContent(StringUtils.getString(repeatOrderInfo.getOuterCode(), ""));

        // A new UserInfo is built from the copied salesman's ID and name only, with an empty
        // CompanyInfo. ywy shows the name, and the ID is what prepareSubmitOrderCreUpdData later
        // sends.
        ywyInfo = new UserInfo();
        ywyInfo.setUserID(repeatOrderInfo.getSalesmanInfo().getUserID());
        ywyInfo.setUserName(repeatOrderInfo.getSalesmanInfo().getUserName());
        ywyInfo.setCompanyInfo(new CompanyInfo());
        ywy.setExtContent(ywyInfo.getUserName());
        _orderNiuDataParse.setData("salesmanUser", ywyInfo);
        vDesc.setText(StringUtils.getString(repeatOrderInfo.getDesc(), ""));
    }

    @Override
    public void onClick(View v) {
        // Routes every tappable item. Pickers that return data go through startActivityForResult
        // or the NiuApplication helpers with the request codes above. The date pickers and the
        // add-row button update the screen directly.
        switch (v.getId()) {
            // 选择委托人
            case R.id.AddOrderTrustor: {
                // Trustor picker. Its result (REQUEST_CODE_FREQUENTCONSIGNER) sets
                // trustorMemberInfo and the trustor label.
                Intent intent = new Intent(this, FrequentAddressActivity.class);
                intent.putExtra("memberType", "2505010");
                intent.putExtra("title", "托运人管理");
                startActivityForResult(intent, REQUEST_CODE_FREQUENTCONSIGNER);
                break;
            }
            // 选择承运人
            case R.id.niAddOrderConsignor: {
                // Carrier picker. Its result (REQUEST_CODE_FREQUENTCONSIGNEE) sets
                // carrierMemberInfo and fills the carrier name, contact and phone.
                Intent intent = new Intent(this, FrequentAddressActivity.class);
                intent.putExtra("memberType", "2505030");
                intent.putExtra("title", "承运人管理");
                startActivityForResult(intent, REQUEST_CODE_FREQUENTCONSIGNEE);
                break;
            }
            // Transport modes are fetched through the network variant with `arrPara`, and "" as
            // the preselection.
            case R.id.TransportMode:
                NiuApplication.getInstance().getDictSelectedItemByNetwork(this, true, "transport_mode",
                        arrPara, "", REQUEST_CODE_TRANSPORTMODE);
                break;
            // The city picker answers with "CITES_NAME" and "CITY_CODE". onActivityResult shortens
            // the name for display and keeps the code in the item's tag.
            case R.id.ConsignorCity:
                ((NiuApplication) getApplication()).getCity(this, 3, true, REQUEST_CODE_CITY_FAHUOREN);
                break;
            // Both ids share the payment-list reset and doCommit. Only btnCreateAdd is given this
            // listener in init.
            case R.id.btnCreateAdd:
            case R.id.btn_save_activity:
                paymentModeInfoList.clear();
                doCommit();
                break;
            // The address search starts from city plus street when a street is already filled in.
            // With city "X" and street "Y" it receives "XY"; with an empty street it receives "".
            // "from" tells the search this is the origin address.
            case R.id.ConsignorStreet:
                Intent intent = new Intent(this, LocalDataActivity.class);
                intent.putExtra("address", !TextUtils.isEmpty(vConsignorStreet.getContentText().toString().trim())
                        ? vConsignorCity.getContentText() + vConsignorStreet.getContentText().toString().trim()
                        : vConsignorStreet.getContentText().toString().trim());
                intent.putExtra("from", "2");//起点
                startActivityForResult(intent, REQUEST_CODE_CITY_FAHUOREN_ADDRESS);
                break;
            // The date picker opens at the current text and returns "yyyy-MM-dd HH:mm". The value
            // is stored without seconds, and prepareSubmitOrderCreUpdData adds ":00".
            case R.id.DeliveryTime:
                new SelectDateTimePopWin(this, vDeliveryTime.getContentText(), findViewById(R.id.container), "yyyy-MM-dd HH:mm") {
                    @Override
                    public void returnDate(String date) {
                        vDeliveryTime.setContents(date, false);
                        _orderNiuDataParse.setData("deliveryDate", date);

                    }
                };
                break;
            // The current valuation mode is passed so the picker can show it as selected. The key
            // is always present because onCreate seeds it.
            case R.id.ValuationMode:
                ((NiuApplication) getApplication()).getDictSelectedItem(this, true, "valuation_mode", _orderNiuDataParse.getDataByKey("valuationMode").toString(),
                        REQUEST_CODE_VALUATIONMODE);
                break;
            // Consignee and consignor company pickers share the member type "2505020". Only their
            // request codes tell onActivityResult which side to fill.
            case R.id.ConsigneeCompany:
                Intent intent1 = new Intent(this, FrequentAddressActivity.class);
                intent1.putExtra("memberType", "2505020");
                intent1.putExtra("title", "常用收发货单位");
                startActivityForResult(intent1, REQUEST_CODE_FREQUENTADDRESS);
                break;
            case R.id.ConsignerCompany:
                Intent intent2 = new Intent(this, FrequentAddressActivity.class);
                intent2.putExtra("memberType", "2505020");
                intent2.putExtra("title", "常用收发货单位");
                startActivityForResult(intent2, REQUEST_CODE_FREQUENTADDREFH);
                break;
            case R.id.ConsigneeCity:
                ((NiuApplication) getApplication()).getCity(this, 3, true, REQUEST_CODE_CITY_SHOUHUOREN);
                break;
            case R.id.ConsigneeStreet:
                Intent intentConsigne = new Intent(this, LocalDataActivity.class);
                intentConsigne.putExtra("address", !TextUtils.isEmpty(vConsigneeStreet.getContentText().toString().trim())
                        ? vConsigneeCity.getContentText() + vConsigneeStreet.getContentText().toString().trim()
                        : vConsigneeStreet.getContentText().toString().trim());
                intentConsigne.putExtra("from", "1");//终点
                startActivityForResult(intentConsigne, REQUEST_CODE_CITY_SHOUHUOREN_ADDRESS);
                break;
            // The freight contract screen opens only when the sum for the current valuation mode
            // is non-zero. For example, weight rows of 2.5 and 3 under "1131000" pass "5.5" as
            // "weightOrVolume". When the sum is zero, a toast names the field to fill, and an
            // unknown mode shows nothing.
            case R.id.OrderContract:

                BigDecimal freightPrice = orderContract(_orderNiuDataParse.getDataByKey("valuationMode").toString());
                if (freightPrice.signum() != 0) {
                    Intent intent3 = new Intent(this, OrderContractActivity.class);
                    intent3.putExtra("weightOrVolume", freightPrice.toString());
                    startActivityForResult(intent3, REQUEST_CODE_ORDER_CONTRACT);
                } else if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131010")) {
                    ToastUtils.showToast("请填写体积");
                } else if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131000")) {
                    ToastUtils.showToast("请填写重量");
                } else if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131020")) {
                    ToastUtils.showToast("请填写数量");
                }
                break;
            // Called with false, as are the multi-select expansion fields, and its answer is read
            // back as a list in onActivityResult. The current code list is passed so existing
            // choices are shown.
            case R.id.PodType:
                ArrayList<String> arrPodType = (ArrayList<String>) _orderNiuDataParse.getDataByKey("arrPodType");
                ((NiuApplication) getApplication()).getDictSelectedItem(this, false, "pod_type", arrPodType, REQUEST_CODE_PODTYPE);
                break;
            case R.id.PaymentMode:
                String paymentMode = (String) _orderNiuDataParse.getDataByKey("paymentMode");
                ((NiuApplication) getApplication()).getDictSelectedItem(this, true, "payment_mode", paymentMode, REQUEST_CODE_PAYMENTMODE);
                break;
            case R.id.InvoiceRequest:
                String invoiceRequest = (String) _orderNiuDataParse.getDataByKey("invoiceRequest");
                ((NiuApplication) getApplication()).getDictSelectedItem(this, true, "invoice_request", invoiceRequest, REQUEST_CODE_INVOICE);
                break;
            // The current order-type tag, or "" when none, is passed as the preselected dictionary
            // id.
            case R.id.orderType:
                ((NiuApplication) getApplication()).getDictSelectedItem(this, true, "newOrderType", orderType.getTag() == null ? "" : orderType.getTag().toString(), REQUEST_CODE_ORDER_TYPE);

                break;
            // The colleague picker answers with "userinfo", which becomes the responsible person.
            case R.id.ywy:
                Intent intent4 = new Intent(this, ColleaguesListActivity.class);
                startActivityForResult(intent4, REQUEST_CODE_YWY);
                break;
            case R.id.ArrivalTime:
                new SelectDateTimePopWin(this, vArrivalTime.getContentText(), findViewById(R.id.container), "yyyy-MM-dd HH:mm") {
                    @Override
                    public void returnDate(String date) {
                        vArrivalTime.setContents(date, false);
                        _orderNiuDataParse.setData("arrivalDate", date);

                    }
                };
                break;
            case R.id.addGoods:
                addSingleGoodsView();
                break;
        }
    }

    /**
     * Adds up weight, volume and quantity over every row on screen, counting blank fields as 0. It
     * then returns the total matching the valuation mode, or 0 for any other mode. With rows (2,
     * 1.5, 10) and ("", 0.5, 4) under "1131010" it returns 2.0. Text that BigDecimal can't parse
     * throws NumberFormatException.
     */
    private BigDecimal orderContract(String valuationMode) {
        BigDecimal weight;
        BigDecimal total = BigDecimal.valueOf(0);
        BigDecimal volume;
        BigDecimal totalVolume = BigDecimal.valueOf(0);
        BigDecimal quantity;
        BigDecimal totalQuantitye = BigDecimal.valueOf(0);
        for (int i = 0; i < cargeInfoView.getChildCount(); i++) {
            CargoInfo cargo = new CargoInfo();
            View cagoItemView = cargeInfoView.getChildAt(i);

            // Rows are read from the views, not from `arrCargoInfo`, so the sums follow exactly
            // the rows currently shown.
            final NiuItem weightOrVolumell = (NiuItem) cagoItemView.findViewById(R.id.WeightOrVolume);
            final NiuItem volumell = (NiuItem) cagoItemView.findViewById(R.id.volume);
            final NiuItem quantityll = (NiuItem) cagoItemView.findViewById(R.id.Quantity);

            if (!TextUtils.isEmpty(weightOrVolumell.getEditContent().toString().trim()))
                weight = new BigDecimal(weightOrVolumell.getEditContent().toString().trim());
            else
                weight = BigDecimal.valueOf(0);
            total = total.add(weight);
            if (!TextUtils.isEmpty(volumell.getEditContent().toString().trim()))
                volume = new BigDecimal(volumell.getEditContent().toString().trim());
            else
                volume = BigDecimal.valueOf(0);
            totalVolume = totalVolume.add(volume);
            if (!TextUtils.isEmpty(quantityll.getEditContent().toString().trim()))
                quantity = new BigDecimal(quantityll.getEditContent().toString().trim());
            else
                quantity = BigDecimal.valueOf(0);
            totalQuantitye = totalQuantitye.add(quantity);

        }
        // Plain equals on the code string, so a null valuation mode would throw here. onCreate
        // seeds a value and the pickers replace it.
        if (valuationMode.equals("1131000"))
            return total;
        else if (valuationMode.equals("1131010")) {
            return totalVolume;
        } else if (valuationMode.equals("1131020"))
            return totalQuantitye;
        else return BigDecimal.valueOf(0);

    }


    /**
     * Runs the checks in order and stops at the first one that fails, showing a toast or message.
     * The checks are: ViewUtils.doVerify, the party choice, arrival versus delivery time, required
     * image fields, then the consignor and consignee ID numbers. Only when all pass does doService
     * build and send the order.
     */
    private void doCommit() {
        if (ViewUtils.doVerify(this)) {
            // In "委托订单" mode a carrier must have been chosen, and in "承运订单" mode a trustor must
            // have been chosen. Copied orders skip both checks because
            // prepareSubmitOrderCreUpdData can take the party IDs from repeatOrderInfo.
            if (orderType.getExtContentText().equals("委托订单") && (carrierMemberInfo == null && repeatOrderInfo == null)) {
                Toast.makeText(this, "请选择承运人!", Toast.LENGTH_LONG).show();
                return;
            }
            if (orderType.getExtContentText().equals("承运订单") && (trustorMemberInfo == null) && repeatOrderInfo == null) {
                Toast.makeText(this, "请选择托运人!", Toast.LENGTH_LONG).show();
                return;
            }
            //验证到货时间
            if (DateUtils.compare_date(vArrivalTime.getContentText() + ":00", vDeliveryTime.getContentText() + ":00") == -1) {
                // A compare_date result of -1, after ":00" is added to both times, is treated as
                // arrival before delivery. Equal times pass.
                ToastUtils.showToast("到货时间不能早于发货时间");
                return;
            }
            // Child i of `expandLl` is read as field i, which holds because creatLayout adds
            // exactly one child per entry in the same order.
            if (resultListData != null && resultListData.size() > 0) {
                for (int i = 0; i < resultListData.size(); i++) {
                    // The field type is turned into text and parsed, so this works whether
                    // getFieldType returns a number or a string.
                    ExpansionFieldInfo expansionFieldInfo = (ExpansionFieldInfo) expandLl.getChildAt(i).getTag();

                    // 必填的图片字段
                    if (Integer.parseInt("" + expansionFieldInfo.getFieldType()) == 2521006) {

                        // getIsEmpty() != 0 marks a required field, the same test creatLayout uses
                        // to set the required flag.
                        if (expansionFieldInfo.getIsEmpty() != 0) {
                            NiuItem imgItem = (NiuItem) expandLl.getChildAt(i).findViewById(R.id.imgItem);

                            // The image item's tag is set only when a photo is returned under
                            // REQUEST_CODE_IDFONT. A required image row without one stops the
                            // submit with the row's description in the message.
                            if (imgItem.getTag() == null) {
                                Toast.makeText(this, "请上传" + imgItem.getDescText() + "照片",
                                        Toast.LENGTH_LONG).show();
                                return;
                            }

                        }
                    }
                }
            }
            // 校验证件号
            if (TextUtils.isEmpty(vConsignerCompany.getEditContent().toString().trim())) {
                //发货人身份证
                if (!TextUtils.isEmpty(consignorIdcardNo.getEditContent().toString().trim()) && !IDCardUtil.isIDCard(consignorIdcardNo.getEditContent().toString().trim())) {
                    // With no consignor company, a filled ID number must pass IDCardUtil.isIDCard.
                    // With a company, it must pass Utils.isUnifiedSocialCreditIdentifier. An empty
                    // number skips both checks.
                    ToastUtils.showToast("请检查发货人身份证号是否有效");
                    return;
                }
            } else {
                //发货人统一社会标识
                if (!TextUtils.isEmpty(consignorIdcardNo.getEditContent().toString().trim()) && !Utils.isUnifiedSocialCreditIdentifier(consignorIdcardNo.getEditContent().toString().trim())) {
                    ToastUtils.showToast("发货人统一社会标识（公司）填写格式错误，请重新填写");
                    return;
                }
            }
            // The consignee side follows the same rule: the company field decides whether the
            // number is checked as a personal ID card or as a unified social credit identifier.
            if (TextUtils.isEmpty(vConsigneeCompany.getEditContent().toString().trim())) {
                //收货人身份证
                if (!TextUtils.isEmpty(consigneeIdcardNo.getEditContent().toString().trim()) && !IDCardUtil.isIDCard(consigneeIdcardNo.getEditContent().toString().trim())) {
                    ToastUtils.showToast("请检查收货人身份证号是否有效");
                    return;
                }
            } else {
                //收货人统一社会标识
                if (!TextUtils.isEmpty(consigneeIdcardNo.getEditContent().toString().trim()) && !Utils.isUnifiedSocialCreditIdentifier(consigneeIdcardNo.getEditContent().toString().trim())) {
                    ToastUtils.showToast("收货人统一社会标识（公司）填写格式错误，请重新填写");
                    return;
                }
            }

            // Reached only when every check above has passed.
            doService();

        }
    }

    /**
     * Handles the reply to the order submit. A missing body or a negative "code" re-enables both
     * submit buttons and shows the body through ViewUtils.alertMessage. Success posts
     * MessageEventInfo("CreateNewOrderActivity") on EventBus, returns RESULT_OK with the starting
     * intent and closes the screen.
     */
    public void setResultJsonData(JsonObject json) {

        JsonObject body = null;
        if (json != null) {
            body = (JsonObject) json.get("body");
        }
        // A body without a "code" member would throw here, since getAsInt is called on the result
        // of get.
        if (body == null || body.get("code").getAsInt() < 0) {
            findViewById(R.id.btn_ok_activity).setEnabled(true);
            findViewById(R.id.btnCreateAdd).setEnabled(true);
        } else {
            // The event goes out before finish, so subscribers learn about the new order even
            // though this screen is closing.
            EventBus.getDefault().post(new MessageEventInfo("CreateNewOrderActivity"));
            setResult(RESULT_OK, getIntent());
            finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            return;
        }
        ViewUtils.alertMessage(this, body);

    }

    /**
     * Fills the parser with everything except cargo rows and expansion fields. It must run after
     * creatArrCargInfo, because it reads "arrCargoInfo" back from the parser and stores that same
     * list again. It works out which company and user fill the trustor and carrier roles, builds
     * both parties with addresses, and adds freight, ID numbers, dates with seconds, transport and
     * delivery modes, salesman, remark, outer code and payment.
     */
    public void prepareSubmitOrderCreUpdData() {

        // Each call appends the same payment entry. This is why both submit paths clear the list
        // before doCommit.
        paymentModeInfo.setVoucherType("2413000");
        paymentModeInfoList.add(paymentModeInfo);
        String desc = vDesc.getText().toString();

        //保存货物信息
        ArrayList<CargoInfo> arrCargoInfo = (ArrayList<CargoInfo>) _orderNiuDataParse.getDataByKey("arrCargoInfo");//现存的货物信息
        // This is the list creatArrCargInfo stored moments earlier, not the `arrCargoInfo` field.
        CargoInfo cargoInfo = arrCargoInfo.get(0);
        //保存发货信息
        //判断当前是委托人还是承运人，从而拿到所需字段信息
        boolean trustOrder = orderType.getExtContentText().equals("委托订单");
        // In "委托订单" mode the current user and company are the trustor, and the carrier comes from
        // the picked member's company and linkman user ID. Without a pick, a copied order supplies
        // all four IDs, including the trustor. Otherwise the carrier IDs are "".
        String trustorCompanyID;
        String trustorUserID;
        String carrierCompanyID;
        String carrierUserID;
        if (trustOrder) {
            UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
            trustorCompanyID = userInfo.getCompanyInfo() == null ? null : userInfo.getCompanyInfo().getCompanyID();
            trustorUserID = TextUtils.isEmpty(userInfo.getUserID()) ? null : userInfo.getUserID();
            //委托人负责人
            if (carrierMemberInfo != null) {
                //选择了承运人后操作
                LinkmanInfo linkmanInfo = carrierMemberInfo.getLinkmanInfo();
                carrierCompanyID = carrierMemberInfo.getCompanyAbstractInfo() == null ? null : carrierMemberInfo.getCompanyAbstractInfo().getCompanyID();
                if (linkmanInfo != null && !TextUtils.isEmpty(linkmanInfo.getUserID())) {
                    carrierUserID = linkmanInfo.getUserID();
                } else {
                    carrierUserID = null;
                }

            } else if (carrierMemberInfo == null) {
                if (repeatOrderInfo != null) {
                    //这是复制订单后操作
                    trustorCompanyID = repeatOrderInfo.getTrustorInfo().getCompanyInfo().getCompanyID();
                    trustorUserID = repeatOrderInfo.getTrustorInfo().getUserID();
                    carrierCompanyID = repeatOrderInfo.getCarrierInfo().getCompanyInfo().getCompanyID();
                    carrierUserID = repeatOrderInfo.getCarrierInfo().getUserID();
                } else {
                    carrierCompanyID = "";
                    carrierUserID = "";
                }
            } else {
                carrierCompanyID = "";
                carrierUserID = "";
            }
        } else {
            //承运人负责人
            UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
            // "承运订单" mode mirrors the rule above: the current user and company are the carrier,
            // and the trustor comes from the picked member, then from a copied order, then "".
            carrierCompanyID = userInfo.getCompanyInfo() == null ? null : userInfo.getCompanyInfo().getCompanyID();
            carrierUserID = TextUtils.isEmpty(userInfo.getUserID()) ? null : userInfo.getUserID();
            if (trustorMemberInfo != null) {
                //选择了委托人后操作
                LinkmanInfo linkmanInfo = trustorMemberInfo.getLinkmanInfo();
                trustorCompanyID = trustorMemberInfo.getCompanyAbstractInfo() == null ? null : trustorMemberInfo.getCompanyAbstractInfo().getCompanyID();
                trustorUserID = null;
                if (linkmanInfo != null) {
                    trustorUserID = TextUtils.isEmpty(linkmanInfo.getUserID()) ? null : linkmanInfo.getUserID();
                }

            } else if (trustorMemberInfo == null) {
                if (repeatOrderInfo != null) {
                    //这是复制订单后操作
                    trustorCompanyID = repeatOrderInfo.getTrustorInfo().getCompanyInfo().getCompanyID();
                    trustorUserID = repeatOrderInfo.getTrustorInfo().getUserID();
                    carrierCompanyID = repeatOrderInfo.getCarrierInfo().getCompanyInfo().getCompanyID();
                    carrierUserID = repeatOrderInfo.getCarrierInfo().getUserID();
                } else {
                    trustorCompanyID = "";
                    trustorUserID = "";
                }
            } else {
                trustorCompanyID = "";
                trustorUserID = "";
            }
        }


        //保存收、发货人、收、发货内容
        LinkmanInfo consignorInfo = new LinkmanInfo();
        // Both parties are built from the form. Empty texts become null rather than "", so blank
        // fields carry null values.
        LinkmanInfo consigneeInfo = new LinkmanInfo();
        AddressInfo addressInfo = new AddressInfo();
        AddressInfo addressInfo2 = new AddressInfo();
        // 发货人
        consignorInfo.setName(!TextUtils.isEmpty(vConsignorName.getEditContent()) ? vConsignorName.getEditContent() : null);
        // TextUtils.isEmpty treats null and "" alike. Any non-empty text, including spaces, is
        // sent as typed.
        consignorInfo.setMobile(!TextUtils.isEmpty(vConsignorMobile.getEditContent()) ? vConsignorMobile.getEditContent() : null);
        addressInfo.setAddress(!TextUtils.isEmpty(vConsignorStreet.getContentText()) ? vConsignorStreet.getContentText() : null);
        addressInfo.setCityShortName(!TextUtils.isEmpty(vConsignorCity.getContentText()) ? vConsignorCity.getContentText() : null);
        addressInfo.setCityName(!TextUtils.isEmpty(vConsignorCity.getContentText()) ? vConsignorCity.getContentText() : null);
        // The city code is taken only from the tag set by a city or address picker, or by a copied
        // order. Typed text alone leaves it null.
        if (vConsignorCity.getTag() != null)
            addressInfo.setCityCode(!TextUtils.isEmpty(vConsignorCity.getTag().toString()) ? vConsignorCity.getTag().toString() : null);
        consignorInfo.setAddressInfo(addressInfo);
        consignorInfo.setCompanyName(!TextUtils.isEmpty(vConsignerCompany.getEditContent()) ? vConsignerCompany.getEditContent()
                : null);
        // When a city code exists, the address is saved for reuse. "2" marks an origin and "1" a
        // destination, matching the "from" extras passed to LocalDataActivity.
        if (addressInfo.getCityCode() != null)
            Utils.addAddressToLocal(addressInfo.getCityCode().trim(), vConsignorCity.getContentText().trim(),
                    addressInfo.getAddress().trim(), "2");//添加常用地址

        // 收货人
        consigneeInfo.setName(!TextUtils.isEmpty(vConsigneeName.getEditContent()) ? vConsigneeName.getEditContent() : null);
        consigneeInfo.setMobile(!TextUtils.isEmpty(vConsigneeMobile.getEditContent()) ? vConsigneeMobile.getEditContent() : null);
        addressInfo2.setAddress(!TextUtils.isEmpty(vConsigneeStreet.getContentText()) ? vConsigneeStreet.getContentText() : null);
        addressInfo2.setCityShortName(!TextUtils.isEmpty(vConsigneeCity.getContentText()) ? vConsigneeCity.getContentText() : null);
        addressInfo2.setCityName(!TextUtils.isEmpty(vConsigneeCity.getContentText()) ? vConsigneeCity.getContentText() : null);
        if (vConsigneeCity.getTag() != null)
            addressInfo2.setCityCode(!TextUtils.isEmpty(vConsigneeCity.getTag().toString()) ? vConsigneeCity.getTag().toString() : null);
        consigneeInfo.setAddressInfo(addressInfo2);
        consigneeInfo.setCompanyName(!TextUtils.isEmpty(vConsigneeCompany.getEditContent()) ? vConsigneeCompany.getEditContent()
                : null);
        if (addressInfo2.getCityCode() != null)
            Utils.addAddressToLocal(addressInfo2.getCityCode().trim(), vConsigneeCity.getContentText().trim(),
                    addressInfo2.getAddress().trim(), "1");//添加常用地址

        //运费
        FreightInfo freightInfo = new FreightInfo();
        // The freight label is parsed through Double and BigDecimal.valueOf, so "120.50" becomes
        // 120.5. An empty label leaves the total unset.
        if (!TextUtils.isEmpty(vAddOrderGoodsContract.getExtContentText()))
            freightInfo.setTotal(BigDecimal.valueOf(Double.parseDouble(vAddOrderGoodsContract.getExtContentText())));

        // These CompanyInfo objects reach the parser only when the party has a company name and a
        // non-empty credit identifier. They are stored under "senderCompanyInfo" and
        // "consigneeCompanyInfo".
        CompanyInfo senderCompanyInfo = new CompanyInfo();
        CompanyInfo consigneeCompanyInfo = new CompanyInfo();

        // 判断发货方是企业还是个人
        if (TextUtils.isEmpty(vConsignerCompany.getEditContent().toString().trim())) {
            //  发货人类型是个人 校验发货人身份证
            if (!TextUtils.isEmpty(consignorIdcardNo.getEditContent().toString().trim()) && IDCardUtil.isIDCard(consignorIdcardNo.getEditContent().toString().trim())) {
                // A personal ID number is sent on the LinkmanInfo only if it passes
                // IDCardUtil.isIDCard. doCommit has already rejected invalid non-empty numbers.
                consignorInfo.setIdcardNo(consignorIdcardNo.getEditContent().toString().trim());
            }
        } else {
            // 发货人类型是公司 校验发货人统一社会标识
            if (!TextUtils.isEmpty(consignorIdcardNo.getEditContent().toString().trim())) {
                // For a company consignor, the number is sent as the company's unified social
                // credit identifier instead of the linkman's ID.
                senderCompanyInfo.setUnifiedSocialCreditIdentifier(consignorIdcardNo.getEditContent().toString().trim());
                _orderNiuDataParse.setData("senderCompanyInfo", senderCompanyInfo);
            }
        }
        // 判断收货方是企业还是个人
        if (TextUtils.isEmpty(vConsigneeCompany.getEditContent().toString().trim())) {
            //  收货人类型是个人 校验收货人身份证
            if (!TextUtils.isEmpty(consigneeIdcardNo.getEditContent().toString().trim()) && IDCardUtil.isIDCard(consigneeIdcardNo.getEditContent().toString().trim())) {
                consigneeInfo.setIdcardNo(consigneeIdcardNo.getEditContent().toString().trim());
            }
        } else {
            // 收货人类型是公司 校验收货人统一社会标识
            if (!TextUtils.isEmpty(consigneeIdcardNo.getEditContent().toString().trim())) {
                consigneeCompanyInfo.setUnifiedSocialCreditIdentifier(consigneeIdcardNo.getEditContent().toString().trim());
                _orderNiuDataParse.setData("consigneeCompanyInfo", consigneeCompanyInfo);
            }
        }
        // 发货时间
        _orderNiuDataParse.setData("deliveryDate", vDeliveryTime.getContentText() + ":00");
        // 到货时间

        _orderNiuDataParse.setData("arrivalDate", vArrivalTime.getContentText() + ":00");
        //整合，并添加数据
        _orderNiuDataParse.setData("trustorCompanyID", trustorCompanyID);
        // The role IDs written here may be null, "" or real IDs, depending on which branch above
        // chose them.
        _orderNiuDataParse.setData("carrierCompanyID", carrierCompanyID);
        _orderNiuDataParse.setData("trustorUserID", trustorUserID);
        _orderNiuDataParse.setData("carrierUserID", carrierUserID);
        _orderNiuDataParse.setData("consignorInfo", consignorInfo);
        _orderNiuDataParse.setData("consigneeInfo", consigneeInfo);

        _orderNiuDataParse.setData("arrCargoInfo", arrCargoInfo);
        // The second call replaces the first with the tag's text, or "1041000" when that text is
        // empty.
        _orderNiuDataParse.setData("transportMode", vTransportMode.getTag());
        _orderNiuDataParse.setData("transportMode",
                !TextUtils.isEmpty(vTransportMode.getTag().toString()) ? vTransportMode.getTag().toString() : "1041000");
        // The delivery mode code is fixed here, whatever the delivery-mode label shows.
        _orderNiuDataParse.setData("deliveryMode", "1011000");
        _orderNiuDataParse.setData("freightInfo", freightInfo);
        // The salesman ID comes from ywyInfo, whether it is the default current user, a colleague
        // picked from the list or the copied order's salesman.
        _orderNiuDataParse.setData("salesmanUserID", ywyInfo.getUserID());
        _orderNiuDataParse.setData("desc", TextUtils.isEmpty(desc) ? null : desc);
        _orderNiuDataParse
                .setData("outerOrderCode", !TextUtils.isEmpty(outCode_edit.getEditContent()) ? outCode_edit.getEditContent() : null);
        // The list holds the single payment entry added at the top of this method.
        _orderNiuDataParse.setData("arrPaymentModeInfo", paymentModeInfoList);
        _orderNiuDataParse.setData("orderOrigin", "2201010");

    }

    /**
     * The order of these steps matters. creatArrCargInfo writes a fresh cargo list,
     * prepareSubmitOrderCreUpdData reads it and adds the rest, and addExpansionFieldColumn adds
     * the extra columns and photo attachments. Only then is the whole parser sent as request 501.
     */
    private void doService() {
        // Cargo is rebuilt from the row views, so rows that were added or deleted on screen are
        // reflected exactly.
        creatArrCargInfo();
        prepareSubmitOrderCreUpdData();
        addExpansionFieldColumn();
        NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(501, this);
        niuAsyncHttp.doCommunicate(_orderNiuDataParse);
    }

    /**
     * Replaces the seeded cargo row with the copied cargo. The first child view, the only row init
     * drew, is removed, the field list is refilled with the copied entries and rows are drawn for
     * them. An empty copied list keeps the default row.
     */
    private void setRepeatOrderArrCargInfo(ArrayList<CargoInfo> arrCargoInfo) {
        if (arrCargoInfo.size() > 0) {
            /*移除默认添加的货物信息View*/
            cargeInfoView.removeView(cargeInfoView.getChildAt(0));
            /*清空链表中的只能，重新添加*/
            this.arrCargoInfo.clear();
            // The field list must be filled before addGoodsItem, because its copy branch reads
            // this.arrCargoInfo by position.
            this.arrCargoInfo.addAll(arrCargoInfo);
            addGoodsItem(arrCargoInfo);
        }
    }

    /**
     * Builds one new CargoInfo per row currently on screen and stores the list in the parser under
     * "arrCargoInfo". Every row gets the single valuation mode chosen for the order.
     */
    private void creatArrCargInfo() {
        ArrayList<CargoInfo> cargoInfos = new ArrayList<>();
        // Loops over the views rather than the field list, so the sent cargo matches what is
        // shown, in the same order.
        for (int i = 0; i < cargeInfoView.getChildCount(); i++) {
            CargoInfo cargo = new CargoInfo();
            View cagoItemView = cargeInfoView.getChildAt(i);
            final NiuItem modelDesc = (NiuItem) cagoItemView.findViewById(R.id.modelDesc);
            final NiuItem cargoName = (NiuItem) cagoItemView.findViewById(R.id.CargoName);
            final NiuItem weightOrVolumell = (NiuItem) cagoItemView.findViewById(R.id.WeightOrVolume);
            final NiuItem volumell = (NiuItem) cagoItemView.findViewById(R.id.volume);
            final NiuItem quantityll = (NiuItem) cagoItemView.findViewById(R.id.Quantity);
            final NiuItem goodsNo = (NiuItem) cagoItemView.findViewById(R.id.goodsNo);
            final NiuItem cargoType = (NiuItem) cagoItemView.findViewById(R.id.cargoType);
            // Name, model and code are set only when non-empty, so blank fields stay unset on the
            // CargoInfo.
            cargo.setValuationMode((String) _orderNiuDataParse.getDataByKey("valuationMode"));
            /*添加型号信息*/
            if (!TextUtils.isEmpty(modelDesc.getEditContent())) {
                cargo.setModel(modelDesc.getEditContent());
            }
            /*添加货物名称*/
            if (!TextUtils.isEmpty(cargoName.getEditContent())) {
                cargo.setCargoName(cargoName.getEditContent());
            }
            /*添加货物编码*/
            if (!TextUtils.isEmpty(goodsNo.getEditContent())) {
                cargo.setCargoCode(goodsNo.getEditContent());
            }
            /*添加货物类型代码*/
            cargo.setCargoType(cargoType.getTag() + "");
            /*添加货物数量*/
            cargo.setQuantity(3, (quantityll.getEditContent().trim().length() > 0 ? quantityll.getEditContent() : "0")
                    + quantityll.getExtContentText());

            // As for quantity, an empty field becomes "0" and the item's extra text is appended
            // unchanged. Edit "12" with empty extra text gives "12", and an empty edit with empty
            // extra text gives "0".
            cargo.setVolume(3, (volumell.getEditContent().trim().length() > 0 ? volumell.getEditContent() : "0") + volumell.getExtContentText());
            // The weight text is built the same way, in two steps.
            String weightValue = "0";
            if (weightOrVolumell.getEditContent().trim().length() > 0) {
                weightValue = weightOrVolumell.getEditContent();
            }
            weightValue += weightOrVolumell.getExtContentText();
            cargo.setWeight(3, weightValue);
            cargoInfos.add(cargo);
        }
        _orderNiuDataParse.setData("arrCargoInfo", cargoInfos);
    }

    /**
     * Applies each picker's answer to the screen and, where needed, to the parser or the payment
     * entry. The result code is not checked. Any non-null data is applied.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Pickers that close without returning an intent change nothing.
        if (data == null)
            return;

        switch (requestCode) {
            // The city name is shortened for display through DisplayUtils.getCityShortName. The
            // code goes in the tag for the submit and for saving local addresses.
            case REQUEST_CODE_CITY_FAHUOREN:
                vConsignorCity.setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
                vConsignorCity.setTag(data.getStringExtra("CITY_CODE"));
                break;
            case REQUEST_CODE_CITY_SHOUHUOREN:
                vConsigneeCity.setContents(DisplayUtils.getCityShortName(data.getStringExtra("CITES_NAME")));
                vConsigneeCity.setTag(data.getStringExtra("CITY_CODE"));
                break;
            // Only the parts the address search returned as non-empty overwrite the street, city
            // name and city code. The city name here is shown as returned, without shortening.
            case REQUEST_CODE_CITY_FAHUOREN_ADDRESS:
                LocalAddressInfo localAddressInfo = (LocalAddressInfo) data.getSerializableExtra("LocalAddressInfo"); //发货地址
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
            case REQUEST_CODE_CITY_SHOUHUOREN_ADDRESS:
                LocalAddressInfo localAddressInfo2 = (LocalAddressInfo) data.getSerializableExtra("LocalAddressInfo"); //收货地址
                if (localAddressInfo2 != null) {
                    if (!TextUtils.isEmpty(localAddressInfo2.getAddress())) {
                        vConsigneeStreet.setContents(localAddressInfo2.getAddress());
                    }

                    if (!TextUtils.isEmpty(localAddressInfo2.getCityName())) {
                        vConsigneeCity.setContents(localAddressInfo2.getCityName());
                    }
                    if (!TextUtils.isEmpty(localAddressInfo2.getCityCode())) {
                        vConsigneeCity.setTag(localAddressInfo2.getCityCode());
                    }
                }
                break;
            // The three linkman results share one pattern: the name goes in as is, and dashes are
            // removed from the mobile, so "12-34" becomes "1234".
            case REQUEST_CODE_LINKMAN_FAHUOREN:
                LinkmanInfo linkmanInfo1 = (LinkmanInfo) data.getSerializableExtra("LINKMAN");
                vConsignorName.setEditContent(linkmanInfo1.getName());
                vConsignorMobile.setEditContent(linkmanInfo1.getMobile().replace("-", ""));
                break;
            case REQUEST_CODE_LINKMAN_SHOUHUOREN:
                LinkmanInfo linkmanInfo2 = (LinkmanInfo) data.getSerializableExtra("LINKMAN");
                vConsigneeName.setEditContent(linkmanInfo2.getName());
                vConsigneeMobile.setEditContent(linkmanInfo2.getMobile().replace("-", ""));
                break;
            case REQUEST_CODE_CARRIER:
                LinkmanInfo linkmanInfo3 = (LinkmanInfo) data.getSerializableExtra("LINKMAN");
                vAddorderCarrierContacts.setEditContent(linkmanInfo3.getName());
                vAddorderCarrierPhone.setEditContent(linkmanInfo3.getMobile().replace("-", ""));
                break;
            // The new mode is stored in the parser, tag and label. Then the required flags of
            // every existing row are reset: the volume mode requires volume, the quantity mode
            // requires quantity, and the weight mode requires neither.
            case REQUEST_CODE_VALUATIONMODE:
                HashMap<String, Object> valuationItem = (HashMap) data.getSerializableExtra("DICT_CHECKED_ITEM");
                _orderNiuDataParse.setData("valuationMode", valuationItem.get("dict_id"));
                vAddOrderGoodsType.setTag(valuationItem.get("dict_id"));
                vAddOrderGoodsType.setExtContent((String) valuationItem.get("dict_name"));
                for (int i = 0; i < cargeInfoView.getChildCount(); i++) {
                    CargoInfo cargo = new CargoInfo();
                    View cagoItemView = cargeInfoView.getChildAt(i);

                    final NiuItem weightOrVolumell = (NiuItem) cagoItemView.findViewById(R.id.WeightOrVolume);
                    final NiuItem volumell = (NiuItem) cagoItemView.findViewById(R.id.volume);
                    final NiuItem quantityll = (NiuItem) cagoItemView.findViewById(R.id.Quantity);
                    if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131010")) {
                        volumell.setMust(true);
                        quantityll.setMust(false);
                    } else if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131000")) {
                        volumell.setMust(false);
                        quantityll.setMust(false);
                    } else if (_orderNiuDataParse.getDataByKey("valuationMode").equals("1131020")) {
                        volumell.setMust(false);
                        quantityll.setMust(true);
                    }
                }
                break;
            // The payment mode is kept in three places that must agree: the parser (for re-opening
            // the picker), the item's tag and label, and the payment entry that is submitted.
            case REQUEST_CODE_PAYMENTMODE:
                HashMap<String, Object> paymentItem = (HashMap) data.getSerializableExtra("DICT_CHECKED_ITEM");
                String paymentMode = (String) paymentItem.get("dict_id");
                String paymentModeName = (String) paymentItem.get("dict_name");
                _orderNiuDataParse.setData("paymentMode", paymentMode);
                _orderNiuDataParse.setData("paymentModeName", paymentModeName);
                vPaymentMode.setTag(paymentMode);
                vPaymentMode.setExtContent(paymentModeName);
                this.paymentModeInfo.setPaymentMode(paymentMode);
                break;
            case REQUEST_CODE_INVOICE:
                HashMap<String, Object> invoiceItem = (HashMap) data.getSerializableExtra("DICT_CHECKED_ITEM");
                String invoiceType = (String) invoiceItem.get("dict_id");
                // Only the two known invoice codes change the label. Any other code leaves the old
                // label, yet its id is still stored below.
                switch (invoiceType) {
                    case "1031000":
                        vInvoice.setExtContent(getResources().getString(R.string.desc_no_invoice));
                        break;
                    case "1031010":
                        vInvoice.setExtContent(getResources().getString(R.string.desc_open_invoice));
                        break;
                }
                _orderNiuDataParse.setData("invoiceRequest", invoiceType);
                _orderNiuDataParse.setData("invoiceRequestName", vInvoice.getExtContentText());
                break;
            // Joins the chosen names with "、" and collects their codes. An empty selection leaves
            // the previous label and codes untouched.
            case REQUEST_CODE_PODTYPE:
                ArrayList<HashMap<String, Object>> arrSelected = (ArrayList<HashMap<String, Object>>) data
                        .getSerializableExtra("DICT_CHECKED_ITEM");
                StringBuffer stringBuffer = new StringBuffer();
                ArrayList<String> arrPodType = new ArrayList<>();
                for (int i = 0; i < arrSelected.size(); i++) {
                    HashMap<String, Object> item = arrSelected.get(i);
                    String podTypeCode = (String) item.get("dict_id");
                    String podTypeName = (String) item.get("dict_name");
                    stringBuffer.append(podTypeName).append("、");
                    arrPodType.add(podTypeCode);

                }
                // For names A and B the buffer holds "A、B、", and cutting at the last "、" gives
                // "A、B".
                if (!TextUtils.isEmpty(stringBuffer.toString())) {
                    String substring = stringBuffer.substring(0, stringBuffer.lastIndexOf("、")).toString();
                    vPodType.setExtContent(substring);
                    _orderNiuDataParse.setData("arrPodType", arrPodType);
                    _orderNiuDataParse.setData("arrPodTypeName", substring);
                }
                break;
            // The contract total is cut to two decimals with ROUND_DOWN, as for copied orders, and
            // is used both as the freight label and as the payment money.
            case REQUEST_CODE_ORDER_CONTRACT:
                // The total is expected as a numeric string. A missing or non-numeric value makes
                // new BigDecimal throw.
                String totalPrice = (String) data.getSerializableExtra("totalPrice");
                vAddOrderGoodsContract.setExtContent(new BigDecimal(totalPrice).setScale(2, 1).toString());
                paymentModeInfo.setMoney(new BigDecimal(totalPrice).setScale(2, 1));
                break;
            //收货单位
            case REQUEST_CODE_FREQUENTADDRESS:
                // Fills the consignee company, credit number, name, mobile and address from the
                // chosen member. Each part is applied only if present.
                addressMemberInfo = (MemberInfo) data.getSerializableExtra("frequentAress");
                if (addressMemberInfo != null) {
                    if (addressMemberInfo.getCompanyAbstractInfo() != null) {
                        vConsigneeCompany.setEditContent(addressMemberInfo.getCompanyAbstractInfo().getCompanyName());
                        consigneeIdcardNo.setEditContent(StringUtils.getString(addressMemberInfo.getCompanyAbstractInfo()
                                .getUnifiedSocialCreditIdentifier(), ""));
                    }
                    if (addressMemberInfo.getLinkmanInfo() != null) {
                        vConsigneeName.setEditContent(addressMemberInfo.getLinkmanInfo().getName());
                        vConsigneeMobile.setEditContent(addressMemberInfo.getLinkmanInfo().getMobile());
                        if (addressMemberInfo.getLinkmanInfo().getAddressInfo() != null) {
                            AddressInfo addressInfo = addressMemberInfo.getLinkmanInfo().getAddressInfo();
                            vConsigneeCity
                                    .setContents(TextUtils.isEmpty(addressInfo.getCityShortName()) ? null : DisplayUtils
                                            .getCityShortName(addressInfo.getCityShortName()));

                            vConsigneeCity.setTag(TextUtils.isEmpty(addressInfo.getCityCode()) ? null : addressInfo.getCityCode());
                            vConsigneeStreet.setContents(TextUtils.isEmpty(addressInfo.getAddress()) ? null : addressInfo.getAddress());

                        }

                    }
                }
                break;
            //发货单位
            case REQUEST_CODE_FREQUENTADDREFH:
                // The same as the consignee case, but fills the consignor rows.
                addressMemberInfo = (MemberInfo) data.getSerializableExtra("frequentAress");
                if (addressMemberInfo != null) {
                    if (addressMemberInfo.getCompanyAbstractInfo() != null) {
                        vConsignerCompany.setEditContent(addressMemberInfo.getCompanyAbstractInfo().getCompanyName());
                        consignorIdcardNo.setEditContent(StringUtils.getString(addressMemberInfo.getCompanyAbstractInfo()
                                .getUnifiedSocialCreditIdentifier(), ""));
                    }
                    if (addressMemberInfo.getLinkmanInfo() != null) {
                        vConsignorName.setEditContent(addressMemberInfo.getLinkmanInfo().getName());
                        vConsignorMobile.setEditContent(addressMemberInfo.getLinkmanInfo().getMobile());
                        if (addressMemberInfo.getLinkmanInfo().getAddressInfo() != null) {
                            AddressInfo addressInfo = addressMemberInfo.getLinkmanInfo().getAddressInfo();
                            vConsignorCity
                                    .setContents(TextUtils.isEmpty(addressInfo.getCityShortName()) ? null : DisplayUtils
                                            .getCityShortName(addressInfo.getCityShortName()));

                            vConsignorCity.setTag(TextUtils.isEmpty(addressInfo.getCityCode()) ? null : addressInfo.getCityCode());
                            vConsignorStreet.setContents(TextUtils.isEmpty(addressInfo.getAddress()) ? null : addressInfo.getAddress());

                        }

                    }
                }
                break;

            case REQUEST_CODE_CARGOTYPE:
                HashMap<String, Object> cargoTypeItem = (HashMap) data.getSerializableExtra("DICT_CHECKED_ITEM");
                // "INDEX" is the cargo row's position when the type picker was opened. It selects
                // which cargo view receives the chosen type.
                int index = data.getIntExtra("INDEX", -1);
                // A missing "INDEX" gives -1, and getChildAt(-1) returns null.
                View cagoItemView = cargeInfoView.getChildAt(index);
                final NiuItem cargoTypeNiu = (NiuItem) cagoItemView.findViewById(R.id.cargoType);
                cargoTypeNiu.setTag(cargoTypeItem.get("dict_id"));
                cargoTypeNiu.setExtContent((String) cargoTypeItem.get("dict_name"));
                break;

            // The chosen colleague becomes the responsible person, replacing the default or copied
            // one.
            case REQUEST_CODE_YWY:
                UserInfo memberInfo = (UserInfo) data.getSerializableExtra("userinfo");
                ywyInfo = memberInfo;
                ywy.setExtContent(ywyInfo.getUserName());
                _orderNiuDataParse.setData("salesmanUser", ywyInfo);
                break;
            case REQUEST_CODE_FREQUENTCONSIGNEE:
                // The member is stored even if it has no company name, so doCommit's carrier check
                // passes once any member is returned.
                carrierMemberInfo = (MemberInfo) data.getSerializableExtra("frequentAress");
                //承运人
                if (carrierMemberInfo.getCompanyAbstractInfo() != null && !TextUtils.isEmpty(carrierMemberInfo.getCompanyAbstractInfo().getCompanyName())) {
                    vAddOrderConsignor
                            .setExtContent(carrierMemberInfo.getCompanyAbstractInfo().getCompanyName().length() > 0 ? carrierMemberInfo.getCompanyAbstractInfo()
                                    .getCompanyName() : "");
                }

                if (carrierMemberInfo.getLinkmanInfo() != null) {
                    if (!TextUtils.isEmpty(carrierMemberInfo.getLinkmanInfo().getName())) {
                        vAddorderCarrierContacts.setEditContent(carrierMemberInfo.getLinkmanInfo().getName().length() > 0 ? carrierMemberInfo
                                .getLinkmanInfo().getName() : "");
                    }
                    if (!TextUtils.isEmpty(carrierMemberInfo.getLinkmanInfo().getMobile())) {
                        vAddorderCarrierPhone.setEditContent(carrierMemberInfo.getLinkmanInfo().getMobile().length() > 0 ?
                                carrierMemberInfo
                                        .getLinkmanInfo().getMobile() : "");
                    }

                }

                break;
            // The trustor label changes only when the member has a non-empty company name.
            // trustorMemberInfo is stored regardless.
            case REQUEST_CODE_FREQUENTCONSIGNER:
                trustorMemberInfo = (MemberInfo) data.getSerializableExtra("frequentAress");
                if (trustorMemberInfo.getCompanyAbstractInfo() != null && !TextUtils.isEmpty(trustorMemberInfo.getCompanyAbstractInfo().getCompanyName())) {
                    vAddOrderTrustor.setExtContent(trustorMemberInfo.getCompanyAbstractInfo().getCompanyName().length() > 0 ?
                            trustorMemberInfo
                                    .getCompanyAbstractInfo().getCompanyName() : "");
                }
                break;
            case REQUEST_CODE_ORDER_TYPE:
                HashMap<String, Object> map = (HashMap) data.getSerializableExtra("DICT_CHECKED_ITEM");
                orderType.setTag(map.get("dict_id"));
                orderType.setExtContent((String) map.get("dict_name"));
                // setOrderStyle clears both chosen members, so after changing the type the user
                // must pick the other party again.
                setOrderStyle();
                if (orderType.getExtContentText().equals("委托订单")) {
                    consigneeIdcardNo.setVisibility(View.VISIBLE);
                    consignorIdcardNo.setVisibility(View.VISIBLE);
                } else {
                    consigneeIdcardNo.setVisibility(View.VISIBLE);
                    consignorIdcardNo.setVisibility(View.VISIBLE);
                }
                break;
            // The tag holds the transport code sent at submit, and the label holds its name.
            case REQUEST_CODE_TRANSPORTMODE:
                HashMap<String, Object> transportItem = (HashMap) data.getSerializableExtra("DICT_CHECKED_ITEM");
                String id = (String) transportItem.get("dict_id");
                String name = (String) transportItem.get("dict_name");
                vTransportMode.setTag(id);
                vTransportMode.setExtContent(name);
                break;

            // Expansion-field single select. creatLayout puts the row index into "dict_id", so it
            // selects the `expandLl` child. The enum ID in "dict_code" becomes the row's tag.
            case REQUEST_CODE_EXANPAND_FIELD:
                HashMap<String, Object> fieldItem = (HashMap) data.getSerializableExtra("DICT_CHECKED_ITEM");
                int index2 = Integer.parseInt(String.valueOf(fieldItem.get("dict_id")));
                View cagoItemView2 = expandLl.getChildAt(index2);
                final NiuItem niuItem = (NiuItem) cagoItemView2.findViewById(R.id.textClickItem);
                niuItem.setExtContent(String.valueOf(fieldItem.get("dict_name")));
                niuItem.setTag(String.valueOf(fieldItem.get("dict_code")));

                break;
            // Multi select returns every chosen item. Each carries the row index in "dict_id", and
            // only the names, joined with "、", are written to the row label.
            // addExpansionFieldColumn later splits that label back into one column per name.
            case REQUEST_CODE_EXANPAND_FIELD_MULTISELECT:
                ArrayList<HashMap<String, Object>> arrSelected_f = (ArrayList<HashMap<String, Object>>) data
                        .getSerializableExtra("DICT_CHECKED_ITEM");
                StringBuffer stringBuffer_f = new StringBuffer();
                for (int i = 0; i < arrSelected_f.size(); i++) {
                    HashMap<String, Object> item = arrSelected_f.get(i);
                    String id_f = (String) item.get("dict_code");
                    String name_f = (String) item.get("dict_name");
                    stringBuffer_f.append(name_f).append("、");
                }
                if (!TextUtils.isEmpty(stringBuffer_f.toString())) {
                    String substring_f = stringBuffer_f.substring(0, stringBuffer_f.lastIndexOf("、")).toString();
                    // The row index is read from the first item, which shares its "dict_id" with
                    // the others from the same row.
                    HashMap<String, Object> hashMap = arrSelected_f.get(0);
                    String index_f = String.valueOf(hashMap.get("dict_id"));
                    View item_f = expandLl.getChildAt(Integer.parseInt(index_f));
                    final NiuItem niuItem_f = (NiuItem) item_f.findViewById(R.id.textClickItem);
                    niuItem_f.setExtContent(substring_f);
                }
                break;
            // The photo is decoded scaled to 200 by 200 for display. The returned "takePhotoCount"
            // picks the `expandLl` row, and the file path goes on the image item's tag, where
            // doCommit and addExpansionFieldColumn look for it.
            case REQUEST_CODE_IDFONT:
                Bitmap bm = BitmapUtils.getBitmapBySize(data.getStringExtra("IMAGE_PATH"), 200, 200);
                ((NiuImageItem) expandLl.getChildAt(data.getIntExtra("takePhotoCount", 0)).findViewById(R.id.imgItem)).setImage(bm);

                ((NiuImageItem) expandLl.getChildAt(data.getIntExtra("takePhotoCount", 0)).findViewById(R.id.imgItem))
                        .setTag(data.getStringExtra("IMAGE_PATH"));
                break;
        }
    }


    /**
     * 根据订单类型，配置界面
     */
    private void setOrderStyle() {
        // Only the exact label "承运订单" takes the first branch. There the current company is the
        // carrier, the trustor is selectable, the responsible person is shown, and the carrier
        // contact and ID-number rows are hidden. Any other label makes the current company the
        // trustor, the carrier selectable, and the contact and ID rows visible.
        if (orderType.getExtContentText().equals("承运订单")) {
            vAddorderCarrierContacts.setVisibility(View.GONE);
            vAddorderCarrierPhone.setVisibility(View.GONE);
            vAddOrderConsignor.setExtContent(trustorCompanyName);

            vAddOrderTrustor.setExtContent("");

            vAddOrderConsignor.setClickable(false);
            vAddOrderConsignor.hideOperationIcon();
            vAddOrderTrustor.showOperationIcon();
            vAddOrderTrustor.setClickable(true);
            ywy.setVisibility(View.VISIBLE);
            // Both branches drop previously chosen members, since a pick made for the other role
            // no longer fits.
            trustorMemberInfo = null;
            carrierMemberInfo = null;

            consigneeIdcardNo.setVisibility(View.GONE);
            consignorIdcardNo.setVisibility(View.GONE);
        } else {
            // The responsible-person row is hidden in this mode, but ywyInfo keeps its value and
            // is still sent as "salesmanUserID".
            ywy.setVisibility(View.GONE);
            vAddorderCarrierContacts.setVisibility(View.VISIBLE);
            vAddorderCarrierPhone.setVisibility(View.VISIBLE);
            vAddOrderTrustor.setExtContent(trustorCompanyName);

            vAddOrderConsignor.setExtContent("");

            vAddOrderTrustor.setClickable(false);
            vAddOrderTrustor.hideOperationIcon();
            vAddOrderConsignor.showOperationIcon();
            vAddOrderConsignor.setClickable(true);
            consigneeIdcardNo.setVisibility(View.VISIBLE);
            consignorIdcardNo.setVisibility(View.VISIBLE);
            trustorMemberInfo = null;
            carrierMemberInfo = null;
        }
    }

    @Override
    protected void hideniuKeyboard() {
        // Hides whichever of the three custom keyboards is showing. Only the builders of the most
        // recently created row are checked.
        if (builder != null && builder.isCustomKeyboardVisible())
            builder.hideCustomKeyboard();
        if (weightOrVolumeBuilder != null && weightOrVolumeBuilder.isCustomKeyboardVisible())
            weightOrVolumeBuilder.hideCustomKeyboard();
        if (volumeBuilder != null && volumeBuilder.isCustomKeyboardVisible())
            volumeBuilder.hideCustomKeyboard();
    }

    /**
     * Returns the bracketed tax note only when `_goodsInfo`'s invoice type is "1031010". It
     * returns null for "1031000", for any other type, and when there is no invoice info.
     */
    public String getPriceDesc() {
        String desc = null;
        InvoiceInfo invoiceInfo = _goodsInfo.getInvoiceInfo();
        if (invoiceInfo != null) {
            String invoiceType = invoiceInfo.getInvoiceType();
            switch (invoiceType) {
                case "1031000":
                    break;
                case "1031010":
                    desc = "（" + getResources().getString(R.string.desc_price_includes_tax) + "）";
                    break;
            }
        }
        return desc;
    }

    @Override
    public void onBackPressed() {
        // Back first closes at most one visible keyboard. Only when none is showing does the
        // screen finish.
        if (builder != null && builder.isCustomKeyboardVisible()) {
            builder.hideCustomKeyboard();
        } else if (weightOrVolumeBuilder != null && weightOrVolumeBuilder.isCustomKeyboardVisible())
            weightOrVolumeBuilder.hideCustomKeyboard();
        else if (volumeBuilder != null && volumeBuilder.isCustomKeyboardVisible())
            volumeBuilder.hideCustomKeyboard();
        else
            finish();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // A touch-down closes at most one visible keyboard and is then dispatched normally. Other
        // events go to the window first and then to onTouchEvent, following the default Activity
        // path.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (builder != null && builder.isCustomKeyboardVisible()) {
                builder.hideCustomKeyboard();
            } else if (weightOrVolumeBuilder != null && weightOrVolumeBuilder.isCustomKeyboardVisible())
                weightOrVolumeBuilder.hideCustomKeyboard();
            else if (volumeBuilder != null && volumeBuilder.isCustomKeyboardVisible())
                volumeBuilder.hideCustomKeyboard();
            return super.dispatchTouchEvent(event);
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Handles the expansion-field reply. On a non-negative code with non-null content, it reads
     * "arrExpansionFieldInfo" into `resultListData` and builds one row per field.
     */
    public void setResultJsonData(JsonObject json, int requestCode) {
        JsonObject body = null;
        if (json != null) {
            body = (JsonObject) json.get("body");
        }
        if (body != null && body.get("code").getAsInt() >= 0) {
            JsonObject jo = null;
            // A JSON null "content" leaves jo null, so nothing is built and `resultListData` keeps
            // its previous value.
            if (!(body.get("content") instanceof JsonNull))
                jo = (JsonObject) body.get("content");
            if (jo != null) {
                JsonArray JA = (JsonArray) jo.get("arrExpansionFieldInfo");
                Type cfgJsonType = new TypeToken<ArrayList<ExpansionFieldInfo>>() {
                }.getType();
                // The list must be assigned before creatLayout runs, because doCommit and
                // addExpansionFieldColumn later pair its entries with the rows built here.
                resultListData = Utils.getListFromJson(JA, cfgJsonType);
                if (resultListData != null && resultListData.size() > 0)
                    creatLayout(resultListData);//布局
            }

        }
    }

    /**
     * Adds one row to `expandLl` per field, in list order, tagging each row with its
     * ExpansionFieldInfo. The row becomes a text, number, amount, date, date-time, single-select,
     * image or multi-select input depending on the field type code. When an order is being copied,
     * its saved value is shown.
     */
    private void creatLayout(ArrayList<ExpansionFieldInfo> resultListData) {

        for (int i = 0; i < resultListData.size(); i++) {
            ExpansionFieldInfo expansionFieldInfo = resultListData.get(i);
            View item = inflater.inflate(R.layout.item_img_item, null);
            final NiuItem textItem = (NiuItem) item.findViewById(R.id.textItem);
            final NiuItem textClickItem = (NiuItem) item.findViewById(R.id.textClickItem);
            // Required flags use the same getIsEmpty() != 0 test that doCommit applies to image
            // fields.
            textItem.setMust(expansionFieldInfo.getIsEmpty() != 0);
            textClickItem.setMust(expansionFieldInfo.getIsEmpty() != 0);
            item.setTag(expansionFieldInfo);
            ExpansionFieldColumn expansionFieldColumn = getExpansionFieldColumnByInfo(expansionFieldInfo);
            // value is null when no copied column matches, and otherwise the column value with a
            // "" fallback.
            String value = (expansionFieldColumn == null) ? null : StringUtils.getString(expansionFieldColumn.getColumnValue(), "");
            switch (Integer.parseInt("" + expansionFieldInfo.getFieldType())) {
                //文本
                case 2521000:
                    textItem.setHintText(expansionFieldInfo.getFieldName());
                    textItem.setEditEnabled(true);
                    textItem.setEditContent(TextUtils.isEmpty(value) ? "" : value);
                    break;
                //数字
                case 2521001:
                    textItem.setHintText(expansionFieldInfo.getFieldName());
                    textItem.setEditEnabled(true);
                    // The number type allows digits only. The amount type below adds the decimal
                    // flag so a decimal point can be typed.
                    textItem.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
                    textItem.setEditContent(TextUtils.isEmpty(value) ? "" : value);
                    break;
                //金额
                case 2521002:
                    textItem.setHintText(expansionFieldInfo.getFieldName());
                    textItem.setEditEnabled(true);
                    textItem.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    textItem.setEditContent(TextUtils.isEmpty(value) ? "" : value);
                    break;
                // 日期
                case 2521003:
                    // Date fields use the clickable item with the edit field disabled. The picker
                    // starts from "" and writes a "yyyy-MM-dd" value into the label.
                    textItem.setVisibility(View.GONE);
                    textClickItem.setVisibility(View.VISIBLE);
                    textClickItem.setDesc(expansionFieldInfo.getFieldName());
                    textClickItem.setEditEnabled(false);
                    textClickItem.setOperationIcon(R.drawable.btn_detail_default);
                    textClickItem.setExtContent(TextUtils.isEmpty(value) ? "" : value);
                    textClickItem.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            View vDeliveryTime = CreateNewOrderActivity.this.findViewById(R.id.container);
                            new SelectDateTimePopWin(CreateNewOrderActivity.this, "", vDeliveryTime, "yyyy-MM-dd") {
                                @Override
                                public void returnDate(String date) {
                                    textClickItem.setExtContent(date);
                                }
                            };
                        }
                    });
                    break;


                // 日期和时间
                case 2521004:
                    textItem.setVisibility(View.GONE);
                    textClickItem.setVisibility(View.VISIBLE);
                    textClickItem.setDesc(expansionFieldInfo.getFieldName());
                    textClickItem.setEditEnabled(false);
                    textClickItem.setOperationIcon(R.drawable.btn_detail_default);
                    textClickItem.setExtContent(TextUtils.isEmpty(value) ? "" : value);
                    textClickItem.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            View vDeliveryTime = CreateNewOrderActivity.this.findViewById(R.id.container);
                            // Same as the date case, with minutes in the format.
                            new SelectDateTimePopWin(CreateNewOrderActivity.this, "", vDeliveryTime, "yyyy-MM-dd HH:mm") {
                                @Override
                                public void returnDate(String date) {
                                    textClickItem.setExtContent(date);
                                }
                            };
                        }
                    });

                    break;
                //单选枚举
                case 2521005:
                    // Each option map carries the row index i as "dict_id", the enum ID as
                    // "dict_code" and the enum text as "dict_name". This lets onActivityResult
                    // find the row again.
                    final ArrayList<HashMap<String, Object>> singleItems = new ArrayList<HashMap<String, Object>>();
                    textItem.setVisibility(View.GONE);
                    textClickItem.setVisibility(View.VISIBLE);
                    textClickItem.setEditEnabled(false);
                    textClickItem.setDesc(expansionFieldInfo.getFieldName());
                    textClickItem.setOperationIcon(R.drawable.btn_detail_default);
                    textClickItem.setExtContent(TextUtils.isEmpty(value) ? "" : value);
                    if (expansionFieldInfo.getArrFieldEnumInfo() != null && resultListData.size() > 0) {
                        for (int k = 0; k < expansionFieldInfo.getArrFieldEnumInfo().size(); k++) {
                            HashMap<String, Object> hmChecket = new HashMap<>();

                            hmChecket.put("dict_id", i);
                            hmChecket.put("dict_code", ((FieldEnumInfo) expansionFieldInfo.getArrFieldEnumInfo().get(k)).getFieldEnumID());
                            hmChecket.put("dict_name", ((FieldEnumInfo) expansionFieldInfo.getArrFieldEnumInfo().get(k)).getFieldEnumValue());
                            singleItems.add(hmChecket);
                            // For a copied value, the tag is set to the ID of the enum whose text
                            // equals that value. If no enum text matches, the tag stays unset.
                            if (!TextUtils.isEmpty(value) && ((FieldEnumInfo) expansionFieldInfo.getArrFieldEnumInfo().get(k)).getFieldEnumValue().equals(value)) {
                                textClickItem.setTag(((FieldEnumInfo) expansionFieldInfo.getArrFieldEnumInfo().get(k)).getFieldEnumID());
                            }
                        }
                    }
                    // The picker opens only when the field has enum options.
                    textClickItem.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (singleItems.size() > 0)
                                ((NiuApplication) getApplication()).getDictSelectedItemByData(CreateNewOrderActivity.this, true, "exanpand_field", singleItems, null, REQUEST_CODE_EXANPAND_FIELD);
                        }
                    });

                    break;
                // 图片
                case 2521006:
                    // An image row hides the text item and shows the image item. Its NiuImager is
                    // created with REQUEST_CODE_IDFONT and this row's index.
                    textItem.setVisibility(View.GONE);
                    NiuImageItem imgItem = (NiuImageItem) item.findViewById(R.id.imgItem);
                    imgItem.setDesc(expansionFieldInfo.getFieldName());
                    imgItem.setMust(expansionFieldInfo.getIsEmpty() != 0);
                    item.findViewById(R.id.imgItem).setVisibility(View.VISIBLE);
                    final NiuImager rowImager = new NiuImager(this, REQUEST_CODE_IDFONT, i);
                    _niuImagerIdFront = rowImager;
                    // A copied image URL is loaded and kept on the ImageView's tag. A newly taken
                    // photo's path goes on the image item's tag instead, and
                    // addExpansionFieldColumn checks the item tag first.
                    if (value != null && !"".equals(value)) {
                        _imageLoader.displayImage(value, imgItem.getImageView());
                        imgItem.getImageView().setTag(value);
                        imgItem.getImageView().setVisibility(View.VISIBLE);
                    }

                    item.findViewById(R.id.imgItem).setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The shared field is pointed at this row's imager before the menu
                            // opens.
                            _niuImagerIdFront = rowImager;
                            _niuImagerIdFront.popImagerMenu();
                        }
                    });
                    break;
                //多选枚举
                case 2521007:
                    // Built like the single-select options, but the copied value only sets the
                    // label text. No option is preselected by ID.
                    final ArrayList<HashMap<String, Object>> multiItems = new ArrayList<HashMap<String, Object>>();
                    textItem.setVisibility(View.GONE);
                    textClickItem.setVisibility(View.VISIBLE);
                    textClickItem.setEditEnabled(false);
                    textClickItem.setDesc(expansionFieldInfo.getFieldName());
                    textClickItem.setOperationIcon(R.drawable.btn_detail_default);
                    textClickItem.setExtContent(TextUtils.isEmpty(value) ? "" : value);

                    if (expansionFieldInfo.getArrFieldEnumInfo() != null && resultListData.size() > 0) {
                        for (int j = 0; j < expansionFieldInfo.getArrFieldEnumInfo().size(); j++) {
                            HashMap<String, Object> hmChecket = new HashMap<>();
                            hmChecket.put("dict_id", i);
                            hmChecket.put("dict_code", ((FieldEnumInfo) expansionFieldInfo.getArrFieldEnumInfo().get(j)).getFieldEnumID());
                            hmChecket.put("dict_name", ((FieldEnumInfo) expansionFieldInfo.getArrFieldEnumInfo().get(j)).getFieldEnumValue());
                            multiItems.add(hmChecket);
                        }
                    }
                    textClickItem.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (multiItems.size() > 0)
                                ((NiuApplication) getApplication()).getDictSelectedItemByData(CreateNewOrderActivity.this, false, "exanpand_field", multiItems, null, REQUEST_CODE_EXANPAND_FIELD_MULTISELECT);
                        }
                    });

                    break;


            }
            // Rows are appended in list order, which keeps child i paired with `resultListData`
            // entry i.
            expandLl.addView(item);
        }
    }

    /**
     * Returns the first copied column whose ID equals the field's ID, or null when no order is
     * being copied or none matches. With several matching columns, as a multi-select produces,
     * only the first value is shown.
     */
    private ExpansionFieldColumn getExpansionFieldColumnByInfo(ExpansionFieldInfo expansionFieldInfo) {
        if (repeatOrderInfo != null) {
            ArrayList<ExpansionFieldColumn> arrExpansionFieldColumn = repeatOrderInfo.getArrExpansionFieldColumn();
            for (int i = 0; i < arrExpansionFieldColumn.size(); i++) {
                ExpansionFieldColumn fieldColumn = arrExpansionFieldColumn.get(i);
                // Calls equals on the column ID, so a copied column without an ID would throw.
                if (fieldColumn.getColumnID().equals(expansionFieldInfo.getExpansionFieldID())) {
                    return fieldColumn;
                }
            }
        }
        return null;

    }

    /**
     * Turns every expansion row into columns under "arrExpansionFieldColumn". Most types give one
     * column holding the text or label value. Multi-select gives one column per chosen name. An
     * image row gives either an attachment or a URL column.
     */
    private void addExpansionFieldColumn() {
        ArrayList<ExpansionFieldColumn> arrExpansionFieldColumn = new ArrayList<ExpansionFieldColumn>();
        //判断list中是否为null
        if (resultListData != null && resultListData.size() > 0) {
            for (int i = 0; i < resultListData.size(); i++) {
                // Reads the field definition from the row's tag set by creatLayout, rather than
                // from `resultListData`.
                ExpansionFieldInfo tag = (ExpansionFieldInfo) expandLl.getChildAt(i).getTag();
                NiuItem textItem = (NiuItem) expandLl.getChildAt(i).findViewById(R.id.textItem);
                NiuItem textClickItem = (NiuItem) expandLl.getChildAt(i).findViewById(R.id.textClickItem);
                NiuItem imgItem = (NiuItem) expandLl.getChildAt(i).findViewById(R.id.imgItem);

                // Every column gets the field's ID and name. Only the value depends on the type.
                ExpansionFieldColumn expansionFieldColumn = new ExpansionFieldColumn();
                expansionFieldColumn.setColumnID(tag.getExpansionFieldID());
                expansionFieldColumn.setColumnName(tag.getFieldName());
                switch (Integer.parseInt("" + tag.getFieldType())) {
                    //文本
                    case 2521000: {
                        expansionFieldColumn.setColumnValue(textItem.getEditContent());
                        arrExpansionFieldColumn.add(expansionFieldColumn);
                        break;
                    }
                    //数字
                    case 2521001: {

                        expansionFieldColumn.setColumnValue(textItem.getEditContent());
                        arrExpansionFieldColumn.add(expansionFieldColumn);
                        break;
                    }
                    //金额
                    case 2521002: {

                        expansionFieldColumn.setColumnValue(textItem.getEditContent());
                        arrExpansionFieldColumn.add(expansionFieldColumn);
                        break;
                    }
                    //日期
                    case 2521003: {

                        expansionFieldColumn.setColumnValue(textClickItem.getExtContentText());
                        arrExpansionFieldColumn.add(expansionFieldColumn);
                        break;
                    }
                    //日期时间
                    case 2521004: {

                        expansionFieldColumn.setColumnValue(textClickItem.getExtContentText());
                        arrExpansionFieldColumn.add(expansionFieldColumn);
                        break;
                    }
                    //单选枚举
                    case 2521005: {

                        expansionFieldColumn.setColumnValue(textClickItem.getExtContentText());
                        arrExpansionFieldColumn.add(expansionFieldColumn);
                        break;
                    }
                    // 图片
                    case 2521006: {
                        // A newly taken photo is sent as an attachment built from the field ID,
                        // the file path and 8. The column itself then has no value.
                        if (imgItem.getTag() != null) {
                            NiuFileInfo niuFileInfo = new NiuFileInfo(tag.getExpansionFieldID(), (String) imgItem.getTag(), 8);
                            _orderNiuDataParse.addAttachmentFile(niuFileInfo);
                        } else {
                            // Without a new photo, the copied URL on the ImageView's tag is sent,
                            // or "" when there is none.
                            String url = StringUtils.getString((String) ((NiuImageItem) expandLl.getChildAt(i).findViewById(R.id.imgItem)).getImageView().getTag(), "");
                            expansionFieldColumn.setColumnValue(url);
                        }
                        arrExpansionFieldColumn.add(expansionFieldColumn);

                        break;

                    }
                    //多选枚举
                    case 2521007: {
                        // The label written in onActivityResult is split on "、". "A、B" gives two
                        // columns with values "A" and "B".
                        String strErr = textClickItem.getExtContentText();
                        if (strErr.contains("、")) {
                            List<String> result = Arrays.asList(strErr.split("、"));
                            for (int k = 0; k < result.size(); k++) {
                                ExpansionFieldColumn expansionFieldColumnSec = new ExpansionFieldColumn();
                                expansionFieldColumnSec.setColumnID(tag.getExpansionFieldID());
                                expansionFieldColumnSec.setColumnName(tag.getFieldName());
                                expansionFieldColumnSec.setColumnValue(result.get(k));
                                arrExpansionFieldColumn.add(expansionFieldColumnSec);
                            }
                            break;
                        } else {
                            // A label without "、", including "", gives a single column with that
                            // text.
                            ExpansionFieldColumn expansionFieldColumnSec = new ExpansionFieldColumn();
                            expansionFieldColumnSec.setColumnID(tag.getExpansionFieldID());
                            expansionFieldColumnSec.setColumnName(tag.getFieldName());
                            expansionFieldColumnSec.setColumnValue(strErr);
                            arrExpansionFieldColumn.add(expansionFieldColumnSec);
                            break;
                        }

                    }

                }
            }
        }
        // The key is set even when there are no expansion fields, in which case the list is empty.
        _orderNiuDataParse.setData("arrExpansionFieldColumn", arrExpansionFieldColumn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
