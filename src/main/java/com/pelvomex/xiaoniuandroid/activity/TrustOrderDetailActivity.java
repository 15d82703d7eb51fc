/*
 * Loads one trust order from the server and lays it out as a read-only detail screen, with a few
 * actions on it. getOrderDetailInfo sends command 7210 with the "orderID" intent extra.
 * setResultJsonData receives every reply, parses the order into _orderInfo and calls
 * pullDataToView, which fills each section itself or through the goods, driver-fee, settlement,
 * photo and button helpers. After each detail load a command 215 request is sent with the current
 * company ID. Results from child screens and "payOrder" EventBus messages both lead back to
 * getOrderDetailInfo. Deletion sends command 7211, and a successful reply closes the screen with
 * RESULT_OK.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.actionsheet.ActionSheet;
import com.pelvomex.xiaoniuandroid.actionsheet.MenuConfig;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.BusinessInfoFeeSetInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CompanySettingInfo;
import com.pelvomex.xiaoniuandroid.model.ExpansionFieldColumn;
import com.pelvomex.xiaoniuandroid.model.FeesInfo;
import com.pelvomex.xiaoniuandroid.model.FreightInfo;
import com.pelvomex.xiaoniuandroid.model.MessageEventInfo;
import com.pelvomex.xiaoniuandroid.model.OrderSettlementInfo;
import com.pelvomex.xiaoniuandroid.model.OtherPhotoInfo;
import com.pelvomex.xiaoniuandroid.model.PodType;
import com.pelvomex.xiaoniuandroid.model.ReceivePayDetailInfo;
import com.pelvomex.xiaoniuandroid.model.TransportTeamInfo;
import com.pelvomex.xiaoniuandroid.model.TrustOrderInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuImageItem;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides handling button clicks, the activity receives choices from the action-sheet menu that
 * buttonStatus builds. NiuAsyncHttp calls back into setResultJsonData with each server reply.
 */
public class TrustOrderDetailActivity extends NiuBaseActivity  implements View.OnClickListener, ActionSheet.OnActionSheetItemSelected
{
    /**
     * Shared image loader instance. It fills the photo slots in photoContent and the image rows
     * built for expansion fields of type 2521006.
     */
    protected ImageLoader _imageLoader = ImageLoader.getInstance();
    /**
     * Stays null until the first 7210 reply is parsed. The click handlers, menu handlers and dial
     * listeners read it without checking, so they assume a detail has already loaded.
     */
    TrustOrderInfo _orderInfo = null;
    /**
     * True when the logged-in company ID equals the carrier's company ID, ignoring case. It is
     * recomputed on every pullDataToView, and buttonStatus uses it to offer revise and audit
     * actions.
     */
    private boolean isCarrier = false;
    /**
     * Compared like isCarrier, but against getCreaterCompanyID. buttonStatus uses it to decide
     * whether the revise and delete menu entries appear.
     */
    private boolean isCreater = false; //是否为创建人
    /**
     * Set only in onActivityResult and never cleared. The back button reads it to decide whether
     * to return RESULT_OK to the caller.
     */
    private boolean isUpdate; // 标示，true:更新订单状态(通知列表刷新)；false:未改变
    private boolean onlyOnceQuest = false;  //只请求一次
    /**
     * Request codes for startActivityForResult. onActivityResult never inspects requestCode, so an
     * OK result from the freight, audit or edit screen triggers the same reload.
     */
    private static final int REQUEST_FREIGHT = 10;
    private static final int REQUEST_UPDATE_ORDER_STATUS = 12;
    private static final int REQUEST_EVALUATE_COMPLAINT = 14; //编辑订单数据
    private  final int ACTIVITY_RESULT_CODE = 2;
    /**
     * Containers looked up during rendering. cargeInfoView and driverFeeInfoView are cleared
     * before rows are inflated into them, so a reload does not duplicate rows.
     */
    private LinearLayout cargeInfoView,driverFeeInfoView,CargoDtlInfo,CargoNameLL;
    /**
     * Paired columns whose heights are synchronised by the pre-draw listeners in pullDataToView.
     */
    private LinearLayout ConsignorLayout1,ConsignorLayout2,ConsigneeLayout1,ConsigneeLayout2;
    /**
     * Each flag limits its pre-draw listener to copying a height once. They are never reset, so
     * later reloads keep the height measured the first time.
     */
    private boolean hasMeasured;
    private boolean hasMeasured2;
    /**
     * Holds the delete-confirmation dialog created in onActionSheetItemSelected. The 7211 success
     * branch and deleteTrustOrder both dismiss it.
     */
    private static NiuDialog niuDialog;
    private NiuItem GoodsValue;
    /**
     * Settlement rows for the cash, collect, receipt and info-fee payment columns.
     * settlementContent assigns them and fills in the amounts and status texts.
     */
    private NiuItem cashOrderMoney,cashOrderStatus,cashDispatchMoney,cashDispatchStatus,cashInfoMoney,cashInfoStatus;
    private NiuItem collectOrderMoney,collectOrderStatus,collectDispatchMoney,collectDispatchStatus;
    private NiuItem receiptOrderMoney,receiptOrderStatus,receiptDispatchMoney,receiptDispatchStatus;
    private NiuItem totalOrderMoney,totalDispatchMoney,totalInfoMoney;
    /**
     * Only ever holds its initial false here. The cargo-detail click therefore builds its extra
     * with BuilderGoodsAccountData rather than BuilderDropGoodsData.
     */
    private boolean isDropAndPull=false;//是否是出发地接地结算  目的地接地结算
    private LinearLayout imgContent,ll_other1,ll_other2,ll_single_photo;
    /**
     * Photo slot views, looked up in photoContent. The i-th layout, image and caption together
     * form slot i.
     */
    private RelativeLayout rl1,rl2,rl3,rl4,rl5,rl6;
    private ImageView iv1,iv2,iv3,iv4,iv5,iv6;
    private TextView tv1,tv2,tv3,tv4,tv5,tv6;
    /**
     * Full consignor and consignee addresses, plus the trustor portrait URL, captured from the
     * order during pullDataToView.
     */
    private String fromCity=null,toCity=null,imgUrl=null;
    /**
     * Row for the calculated rule value. goodsContent fills it only when both a goods value and a
     * rule value are present.
     */
    private NiuItem CalculateRuleValue=null;
    public ArrayList<String> IMAGES = new ArrayList<String>();
    /**
     * Registers with EventBus before the first request so that a "payOrder" message arriving
     * during loading still triggers a reload. onDestroy undoes the registration.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trust_order_detail);
        EventBus.getDefault().register(this);
        ((TextView)findViewById(R.id.activity_title)).setText(getTitle()); 
        getOrderDetailInfo();
    }

    /**
     * A child screen returning RESULT_OK means the order may have changed. The screen reloads and
     * tells other EventBus subscribers, while cancelled results leave everything untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK)
        {
            return;
        }
        // 标示订单数据更新
        isUpdate = true;
        // Posts this class's simple name as the message. This activity's own Event handler ignores
        // it, because it reacts only to "payOrder".
        EventBus.getDefault().post(new MessageEventInfo(TrustOrderDetailActivity.class.getSimpleName()));
        getOrderDetailInfo();
    }

    /**
     * Central reply handler keyed by command number: 215 is company settings, 7211 is delete and
     * 7210 is order detail. A null result returns before the container is made visible, so a
     * request that hid it leaves it hidden.
     */
    public void setResultJsonData(JsonObject result, int cmd)
    {
        if (result == null)
        {
            return;
        }
        JsonObject body;
        // Assumes every reply has a "body" object with an integer "code". A negative code goes to
        // the error branch, where ViewUtils.alertMessage shows the body.
        body = (JsonObject)result.get("body");
        if (body.get("code").getAsInt() >= 0)
        {
            findViewById(R.id.container).setVisibility(View.VISIBLE);            
            if (cmd == 215)
            {
                JsonElement content=body.get("content");
                JsonObject jsonObject = null;
                // Gson represents a JSON null as a JsonNull instance rather than Java null, and a
                // JsonNull cannot be cast to JsonObject. Checking instanceof first lets a null
                // content skip the cast.
                if(!(content instanceof JsonNull)){
                	 jsonObject =body.get("content") == null ? null:(JsonObject) body.get("content");
                }
                if (jsonObject != null)
                {
                     Utils.getObjectFromJson(jsonObject.get("companySettingInfo"), CompanySettingInfo.class);
                }
            }
            else if (cmd == 7211)
            {
                // Delete succeeded. The dialog stored when the user confirmed is closed, the
                // caller gets RESULT_OK with the original intent, and the screen slides out.
                niuDialog.dismiss();               
                setResult(RESULT_OK, getIntent());               
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
            } 
            else
            {
            	 JsonElement content=body.get("content");
            	 if(!(content instanceof JsonNull))
            	 {
	            	 // Detail reply: parse into TrustOrderInfo, render it, and only then request
	            	 // company settings. A JsonNull content skips this block, so the previous
	            	 // order and view stay as they were.
	            	 if (cmd == 7210)
	                 {
	                     _orderInfo = Utils
	                             .getObjectFromJson((JsonObject)body.get("content"), TrustOrderInfo.class);	                  
	                     pullDataToView();	                    
	                     getPlatformCompanySettingInfo();
	                 } 
            	 }
            }
        }
        else
        {
            // getOrderDetailInfo and deleteTrustOrder hide the container before sending. It is
            // shown again here so the screen does not stay blank behind the alert.
            findViewById(R.id.container).setVisibility(View.VISIBLE);
            ViewUtils.alertMessage(this, body);
        }
    }

    /**
     * Hides the content until the 7210 reply arrives in setResultJsonData. The raw "orderID" extra
     * is the whole payload, and a missing extra is passed through as null.
     */
    private void getOrderDetailInfo()
    {
        findViewById(R.id.container).setVisibility(View.GONE);
        String orderID = getIntent().getStringExtra("orderID");
        NiuAsyncHttp niuHttp = new NiuAsyncHttp(7210, this);
        niuHttp.doCommunicate(orderID);
    }

    /**
     * 数据在界面上摆放
     */
    private void pullDataToView()
    {
        // The container and more button are shown before the null check. When _orderInfo is null
        // the screen is therefore visible but unfilled, while buttonStatus later may hide btn_more
        // again.
        findViewById(R.id.container).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_more).setVisibility(View.VISIBLE);
        if (_orderInfo == null)
        {
            return;
        }
        // The carrier, its company info and the logged-in company info are all dereferenced
        // without null checks. The reply must therefore include them for rendering to proceed.
        isCarrier = NiuApplication
                .getInstance()
                .getCompanyInfo()
                .getCompanyID()
                .equalsIgnoreCase(_orderInfo.getCarrierInfo()
                        .getCompanyInfo()
                        .getCompanyID());

        isCreater = NiuApplication
                .getInstance()
                .getCompanyInfo()
                .getCompanyID()
                .equalsIgnoreCase(_orderInfo.getCreaterCompanyID());
        // Logs the two IDs behind isCarrier at error level on each render.
        Log.e("isCarrier", NiuApplication.getInstance().getCompanyInfo().getCompanyID()+"==="+_orderInfo
                .getCarrierInfo()
                .getCompanyInfo()
                .getCompanyID());
       TextView examineView=(TextView) findViewById(R.id.tvExamine);
       // The rejection banner appears only for entrust audit status "2522201", and any other value
       // hides it. An empty audit description is shown as "无" inside the message.
       if(!TextUtils.isEmpty(_orderInfo.getEntrustAuditStatus())&&_orderInfo.getEntrustAuditStatus().equals("2522201"))
       {
    	    examineView.setVisibility(View.VISIBLE);
    	    examineView.setText("委运审核不通过，原因："+(TextUtils.isEmpty(_orderInfo.getEntrustAuditDesc())?"无":_orderInfo.getEntrustAuditDesc())+"，请及时处理。");
       }else{
    	   examineView.setVisibility(View.GONE);
       }
        
        // The outer-code row is only ever made visible here. Without an outer code it keeps
        // whatever visibility the layout or a previous render gave it.
        if(!TextUtils.isEmpty(_orderInfo.getOuterCode())){
        	((NiuItem)findViewById(R.id.outerOrder)).setVisibility(View.VISIBLE);
        	((NiuItem)findViewById(R.id.outerOrder)).setExtContent(_orderInfo.getOuterCode());
        	((NiuItem)findViewById(R.id.outerOrder)).hideOperationIcon();
        }
        ((TextView)findViewById(R.id.OrderCode)).setText(_orderInfo.getEntrustCode());        

        ((TextView)((NiuItem)findViewById(R.id.Trace))._desc).setTextColor(getResources().getColor(R.color.g1));
        ((NiuItem)findViewById(R.id.Trace)).setDesc(getResources().getString(R.string.desc_salesTime));
        ((NiuItem)findViewById(R.id.Trace)).setContents(_orderInfo.getSalesTime(),false);
        
        // These views are looked up again on every render. The pre-draw listeners below capture
        // these fields.
        ConsignorLayout1=(LinearLayout) findViewById(R.id.ConsignorLayout1) ;
        ConsignorLayout2=(LinearLayout) findViewById(R.id.ConsignorLayout2) ;     
        ConsigneeLayout1=(LinearLayout) findViewById(R.id.ConsigneeLayout1) ;
        ConsigneeLayout2=(LinearLayout) findViewById(R.id.ConsigneeLayout2) ;
        CargoNameLL=(LinearLayout) findViewById(R.id.CargoNameLL) ;
        CargoDtlInfo=(LinearLayout) findViewById(R.id.CargoDtlInfo) ;
        // Before the first draw, ConsignorLayout1 is forced to the measured height of
        // ConsignorLayout2 so the two columns line up. Returning true lets that frame draw. The
        // listener is never removed, so after the first frame it does nothing, and each reload
        // adds another inert listener.
        ConsignorLayout2.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        if(!hasMeasured){
                       int height= ConsignorLayout2.getMeasuredHeight();
                       ViewGroup.LayoutParams params = ConsignorLayout1.getLayoutParams();
                       params.height = height;
                       ConsignorLayout1.requestLayout();
                       hasMeasured = true;
                        }
                        return true;
                    }
                });
        // Same height copy for the consignee pair, guarded by its own flag so the two pairs are
        // measured independently.
        ConsigneeLayout2.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        if(!hasMeasured2){
                       int height= ConsigneeLayout2.getMeasuredHeight();
                       ViewGroup.LayoutParams params = ConsigneeLayout1.getLayoutParams();
                       params.height = height;
                       ConsigneeLayout1.requestLayout();
                       hasMeasured2 = true;
                        }
                        return true;
                    }
                });
        
        
        // The separator line is shown when at least one date exists. It is never hidden again
        // here, so it stays visible after a reload that loses both dates.
        String deliveryDate= _orderInfo.getDeliveryDate();
        String destinationDate= _orderInfo.getDestinationDate();
        if(!TextUtils.isEmpty(deliveryDate)||!TextUtils.isEmpty(destinationDate)){
        	findViewById(R.id.line_view).setVisibility(View.VISIBLE);
        }
        // With no delivery date the delivery row is removed. Otherwise the server date string is
        // reformatted by DateUtils.getStringByDateYYMMDDHHMM.
        if(TextUtils.isEmpty(deliveryDate)){
        	((NiuItem)findViewById(R.id.delivery_time)).setVisibility(View.GONE);        	
        }else{
        	((NiuItem)findViewById(R.id.delivery_time)).setVisibility(View.VISIBLE);  
            ((NiuItem)findViewById(R.id.delivery_time)).setExtContent(TextUtils.isEmpty(deliveryDate)?"":DateUtils.getStringByDateYYMMDDHHMM(deliveryDate));
        }
        // The delivery row's bottom divider follows the receiving row. When there is no
        // destination date, both the receiving row and that divider disappear.
        if(TextUtils.isEmpty(destinationDate)){
        	((NiuItem)findViewById(R.id.delivery_time)).setLineVisibility(View.GONE);
        	((NiuItem)findViewById(R.id.receiving_time)).setVisibility(View.GONE);
        }else{
        	((NiuItem)findViewById(R.id.delivery_time)).setLineVisibility(View.VISIBLE);
        	((NiuItem)findViewById(R.id.receiving_time)).setVisibility(View.VISIBLE);
            ((NiuItem)findViewById(R.id.receiving_time)).setExtContent(TextUtils.isEmpty(destinationDate)?"":DateUtils.getStringByDateYYMMDDHHMM(destinationDate));
        }
        
        ((NiuItem)findViewById(R.id.TrustorCompany)).setExtContent(_orderInfo.getTrustorInfo()
                .getCompanyInfo()
                .getAnyCompanyName());
        // Contact fallback: user name first, then mobile with a phone icon, then "未填写" with icon
        // -1. When a name exists the icon is left as the layout or a previous render set it.
        if(TextUtils.isEmpty(_orderInfo.getTrustorInfo().getUserName())){
        	String mobile=_orderInfo.getTrustorInfo().getMobile();
        	if(TextUtils.isEmpty(mobile)){
        		((NiuItem)findViewById(R.id.TrustorName)).setOperationIcon(-1);
                ((NiuItem)findViewById(R.id.TrustorName)).setExtContent("未填写");
            }else{
            	((NiuItem)findViewById(R.id.TrustorName)).setOperationIcon(R.drawable.phone_blue);
                ((NiuItem)findViewById(R.id.TrustorName)).setExtContent(mobile);
             }
        }else{
        	 ((NiuItem)findViewById(R.id.TrustorName)).setExtContent(_orderInfo.getTrustorInfo().getUserName());
        }
         ((NiuItem)findViewById(R.id.TrustorName))._operationIcon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// ACTION_DIAL only opens the dialer with the number filled in and does not place
				// the call. It always uses the trustor's mobile, even when the row shows the user
				// name.
				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+_orderInfo.getTrustorInfo().getMobile()));  
				startActivity(intent);
			}
		});
        

        ((NiuItem)findViewById(R.id.CarrierCompany)).setExtContent(_orderInfo.getCarrierInfo()
                .getCompanyInfo()
                .getAnyCompanyName());
        // Same name, mobile, "未填写" fallback as the trustor rows, applied to the carrier contact.
        if(TextUtils.isEmpty(_orderInfo.getCarrierInfo().getUserName())){
        	String mobile=_orderInfo.getCarrierInfo().getMobile();
        	if(TextUtils.isEmpty(mobile)){
        		((NiuItem)findViewById(R.id.CarrierName)).setOperationIcon(-1);
                ((NiuItem)findViewById(R.id.CarrierName)).setExtContent("未填写");
            }else{
            	((NiuItem)findViewById(R.id.CarrierName)).setOperationIcon(R.drawable.phone_blue);
                ((NiuItem)findViewById(R.id.CarrierName)).setExtContent(mobile);
             }
        }else{
        	 ((NiuItem)findViewById(R.id.CarrierName)).setExtContent(_orderInfo.getCarrierInfo().getUserName());
        }
                
        ((NiuItem)findViewById(R.id.CarrierName))._operationIcon.setOnClickListener(new View.OnClickListener() {
			
 			@Override
 			public void onClick(View v) {
 				// Dials the carrier mobile whatever the row shows. An empty mobile yields a bare
 				// "tel:" URI.
 				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+_orderInfo.getCarrierInfo().getMobile()));  
 				startActivity(intent);
 			}
 		});
        
        ((NiuItem)findViewById(R.id.carNumber)).setExtContent(_orderInfo.getVehicleInfo().getCode());
        // The driver fallback reads getName rather than getUserName, then mobile, then "未填写".
        if(TextUtils.isEmpty(_orderInfo.getDriverInfo().getName())){
        	String mobile=_orderInfo.getDriverInfo().getMobile();
        	if(TextUtils.isEmpty(mobile)){
        		((NiuItem)findViewById(R.id.driverName)).setOperationIcon(-1);
                ((NiuItem)findViewById(R.id.driverName)).setExtContent("未填写");
            }else{
            	((NiuItem)findViewById(R.id.driverName)).setOperationIcon(R.drawable.phone_blue);
                ((NiuItem)findViewById(R.id.driverName)).setExtContent(mobile);
             }
        }else{
        	 ((NiuItem)findViewById(R.id.driverName)).setExtContent(_orderInfo.getDriverInfo().getName());
        }          
        ((NiuItem)findViewById(R.id.driverName))._operationIcon.setOnClickListener(new View.OnClickListener() {
			
 			@Override
 			public void onClick(View v) {
 				// Dials the driver mobile taken from the order at click time, so a reload updates
 				// the number.
 				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+_orderInfo.getDriverInfo().getMobile()));  
 				startActivity(intent);
 			}
 		});
        // Both addresses come from nested address objects that must be non-null.
        fromCity=_orderInfo.getConsignorInfo().getAddressInfo().getFullAddress();
        toCity=_orderInfo.getConsigneeInfo().getAddressInfo().getFullAddress();
        imgUrl=_orderInfo.getTrustorInfo().getPortraitPhotoUrl();
        ((TextView)findViewById(R.id.ConsignorAddress)).setText(fromCity);
        // The consignor phone icon depends only on a name being present. A name with an empty
        // mobile still shows the icon and dials an empty number.
        if(TextUtils.isEmpty(_orderInfo.getConsignorInfo().getName())){
        	 ((NiuItem)findViewById(R.id.Consignor_info)).setOperationIcon(-1);
             ((NiuItem)findViewById(R.id.Consignor_info)).setExtContent("未提供发货人信息");
        }else{
        	 ((NiuItem)findViewById(R.id.Consignor_info)).setOperationIcon(R.drawable.phone_blue);
             ((NiuItem)findViewById(R.id.Consignor_info)).setExtContent(_orderInfo.getConsignorInfo().getName());
        }
       
        ((NiuItem)findViewById(R.id.Consignor_info))._operationIcon.setOnClickListener(new View.OnClickListener() {
			
 			@Override
 			public void onClick(View v) {
 				// Reads the consignor mobile at click time, not the displayed name.
 				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+_orderInfo.getConsignorInfo().getMobile()));  
 				startActivity(intent);
 			}
 		});
        
        
        // The consignor company block is shown only for a non-empty company name and hidden
        // otherwise, so a reload clears stale values.
        String companyName=_orderInfo.getConsignorInfo().getCompanyName();
        if(!TextUtils.isEmpty(companyName)){
        	findViewById(R.id.ConsignorCompanyNameLayout).setVisibility(View.VISIBLE);
        	((NiuItem)findViewById(R.id.ConsignorCompanyName)).setExtContent(companyName);
        }else{
        	findViewById(R.id.ConsignorCompanyNameLayout).setVisibility(View.GONE);
        }
        ((TextView)findViewById(R.id.ConsigneeAddress)).setText(toCity);
        // The consignee row uses the same name-or-placeholder rule as the consignor row, with its
        // own "未提供收货人信息" text.
        if(TextUtils.isEmpty(_orderInfo.getConsigneeInfo().getName())){
            ((NiuItem)findViewById(R.id.consignee_info)).setOperationIcon(-1);
            ((NiuItem)findViewById(R.id.consignee_info)).setExtContent("未提供收货人信息");
	     }else{
	    	 ((NiuItem)findViewById(R.id.consignee_info)).setOperationIcon(R.drawable.phone_blue);
		     ((NiuItem)findViewById(R.id.consignee_info)).setExtContent(_orderInfo.getConsigneeInfo().getName());
	     }        	      
          // The consignee company block is toggled the same way as the consignor's.
          String companyName1=_orderInfo.getConsigneeInfo().getCompanyName();
          if(!TextUtils.isEmpty(companyName1)){
          	findViewById(R.id.ConsigneeCompanyNameLayout).setVisibility(View.VISIBLE);
          	((NiuItem)findViewById(R.id.ConsigneeCompanyName)).setExtContent(companyName1);
          }else{
          	findViewById(R.id.ConsigneeCompanyNameLayout).setVisibility(View.GONE);
          }
        ((NiuItem)findViewById(R.id.consignee_info))._operationIcon.setOnClickListener(new View.OnClickListener() {
			
 			@Override
 			public void onClick(View v) {
 				// Dials the consignee mobile.
 				Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+_orderInfo.getConsigneeInfo().getMobile()));  
 				startActivity(intent);
 			}
 		});

        // goodsContent reads _orderInfo directly for valuation fields in addition to its argument.
        // driverFeeContent does nothing when the settlement freight is null, and settlementContent
        // binds the NiuItem fields before filling them.
        goodsContent(_orderInfo.getArrCargoInfo());
        driverFeeContent(_orderInfo.getSettlementFreightInfo());
        settlementContent(_orderInfo);
        ((TextView)((NiuItem)findViewById(R.id.settleObject_openingBankName))._extContent).setMaxEms(13);
        ((NiuItem)findViewById(R.id.settleObject_openingBankName)).setExtContent(_orderInfo.getSettlemtTargetInfo().getOpeningBankName());
        ((NiuItem)findViewById(R.id.settleObject_accountName)).setExtContent(_orderInfo.getSettlemtTargetInfo().getAccountName());
        ((NiuItem)findViewById(R.id.settleObject_bankAccount)).setExtContent(_orderInfo.getSettlemtTargetInfo().getBankAccount());
       

        //运费支付信息
		BusinessInfoFeeSetInfo businessInfoFeeSetInfo=_orderInfo.getBusinessInfoFeeSetInfo();
		// The fee-payment section becomes visible only when both the fee set info and its charge
		// user exist. Team name and company name default to empty strings. For example, team "A"
		// with no company and user "B" with mobile "1" gives "运输队：A（ | B | 1）".
		if(businessInfoFeeSetInfo!=null){
			//运输队信息
			TransportTeamInfo chargeTeam=businessInfoFeeSetInfo.getChargeTransportTeam();
			String teamName="";
			String companyName2="";
		    if(chargeTeam!=null){
		    	teamName=TextUtils.isEmpty(chargeTeam.getTeamName())?"":chargeTeam.getTeamName();
		    	companyName2=TextUtils.isEmpty(chargeTeam.getCompanyName())?"":chargeTeam.getCompanyName();
		    }
		    //经办人信息
		    UserInfo useInfo=businessInfoFeeSetInfo.getChargeUser();
		    if(useInfo!=null){
		    	String teamInfo="运输队："+teamName+"（"+companyName2+" | "+useInfo.getUserName()+" | "+useInfo.getMobile()+"）";
              	((TextView)((NiuItem)findViewById(R.id.infoFeeChargeTransportTeam))._extContent).setMaxEms(13);
        	    ((NiuItem)findViewById(R.id.infoFeeChargeTransportTeam)).setContents(teamInfo);
		    	// The charge user's company info is dereferenced directly. Each bank field falls
		    	// back to an empty string when empty.
		    	String openingBankName=TextUtils.isEmpty(useInfo.getCompanyInfo().getOpeningBank())?"":useInfo.getCompanyInfo().getOpeningBank();
		    	((TextView)((NiuItem)findViewById(R.id.captainOpeningBankName))._extContent).setMaxEms(13);
		    	((NiuItem)findViewById(R.id.captainOpeningBankName)).setExtContent(openingBankName);
		    	String accountName=TextUtils.isEmpty(useInfo.getCompanyInfo().getBankAccountName())?"":useInfo.getCompanyInfo().getBankAccountName();
		    	((TextView)((NiuItem)findViewById(R.id.captainAccountName))._extContent).setMaxEms(13);
		    	((NiuItem)findViewById(R.id.captainAccountName)).setExtContent(accountName);
		    	String bankAccount=TextUtils.isEmpty(useInfo.getCompanyInfo().getBankAccount())?"":useInfo.getCompanyInfo().getBankAccount();
		    	((NiuItem)findViewById(R.id.captainBankAccount)).setExtContent(bankAccount);
		    	findViewById(R.id.businessInfoFeeSetInfo).setVisibility(View.VISIBLE);
		    }
		}		
        // Joins the proof-of-delivery type names with "、" and cuts at the last separator. For
        // example, names X and Y build "X、Y、", which is cut to "X、Y". An empty list hides the row,
        // and the list itself must be non-null.
        ArrayList<PodType> arrPodType=_orderInfo.getArrPodType();      
        StringBuffer sb=new StringBuffer();
        if(arrPodType.size()>0){
        	int size=arrPodType.size();
        	for(int i=0;i<size;i++){
        		sb.append(arrPodType.get(i).getName());
        		sb.append("、");
        		
        	}
        	String podTypesStr=sb.substring(0, sb.lastIndexOf("、")).toString();
        	((NiuItem)findViewById(R.id.PodType)).setVisibility(View.VISIBLE);
            ((NiuItem)findViewById(R.id.PodType)).setExtContent(podTypesStr);           
        }else{
        	((NiuItem)findViewById(R.id.PodType)).setVisibility(View.GONE);
        }
        // The row is shown only when the measuring type, the settlement freight and its fee list
        // are all non-null. A code outside the four cases leaves the label empty while the row
        // stays visible.
        if(_orderInfo.getSettlementMeasuringType()!=null&&_orderInfo.getSettlementFreightInfo()!=null&&_orderInfo.getSettlementFreightInfo().getArrFeesInfo()!=null){
        	String settlementMeasuringTypeStr=_orderInfo.getSettlementMeasuringType();
        	String settlementMeasuringType = "";
        	switch (settlementMeasuringTypeStr) {
				case "4370010":
					settlementMeasuringType = "按装运量计算";
					break;
				case "4370020":
					settlementMeasuringType = "按签收量计算";
					break;
				case "4370030":
					settlementMeasuringType = "装运/签收量取其小";
					break;
				case "4370040":
					settlementMeasuringType = "装运/签收量取其大";
					break;
	
				default:
					break;
			}
            ((NiuItem)findViewById(R.id.settlementMeasuringType)).setVisibility(View.VISIBLE);
            ((NiuItem)findViewById(R.id.settlementMeasuringType)).setExtContent(settlementMeasuringType);           
        }else{
        	((NiuItem)findViewById(R.id.settlementMeasuringType)).setVisibility(View.GONE);
        }
     
        // The rate drops trailing zeros, so 6.50 becomes "6.5%（含税）". Only isTicketTax "4400020"
        // switches the label to 不含税, and any other value, null included, keeps 含税.
        BigDecimal ticketRate = _orderInfo.getTicketRate();
        if(null!=ticketRate){
        	String isTicketTax="含税";
        	if("4400020".equalsIgnoreCase(_orderInfo.getIsTicketTax())){
        		isTicketTax="不含税";
        	}     
        	String ticketRateStr=ticketRate.stripTrailingZeros().toPlainString()+"%（"+isTicketTax+"）";
            ((NiuItem)findViewById(R.id.ticketRate)).setVisibility(View.VISIBLE);
            ((NiuItem)findViewById(R.id.ticketRate)).setExtContent(ticketRateStr);
        }else{
        	((NiuItem)findViewById(R.id.ticketRate)).setVisibility(View.GONE);
        }
      

        // The freight row is shown and becomes clickable (see onClick) only when settlement
        // freight exists. Its total is formatted by DisplayUtils.
        if(null!=_orderInfo.getSettlementFreightInfo()){
        	 findViewById(R.id.SettlementFreight).setVisibility(View.VISIBLE);
        	 ((NiuItem)findViewById(R.id.SettlementFreight)).setExtContentMoney(DisplayUtils.getDecimalFormatStrDisplay(_orderInfo.getSettlementFreightInfo().getTotal()));
        }else{
        	 findViewById(R.id.SettlementFreight).setVisibility(View.GONE);
        }
        // 现场照片显示
        photoContent(_orderInfo);
        ((NiuItem)findViewById(R.id.entrustAuditStatus)).setExtContent(ViewUtils.displayTrustOrderStatus(this,_orderInfo.getEntrustAuditStatus()));
        // Auditor and audit time rows are shown only for entrust audit status "2522200". This call
        // requires a non-null status. An empty audit time shows as an empty string rather than
        // being reformatted.
        if(_orderInfo.getEntrustAuditStatus().equalsIgnoreCase("2522200")){
        	((NiuItem)findViewById(R.id.entrustAuditor)).setVisibility(View.VISIBLE);
        	((NiuItem)findViewById(R.id.entrustAuditor)).setExtContent(TextUtils.isEmpty(_orderInfo.getEntrustAuditor())?"":(_orderInfo.getEntrustAuditor()));
        	((NiuItem)findViewById(R.id.entrustAuditTime)).setVisibility(View.VISIBLE);
        	String entrustAuditTime=_orderInfo.getEntrustAuditTime();
        	 ((NiuItem)findViewById(R.id.entrustAuditTime)).setExtContent(TextUtils.isEmpty(entrustAuditTime)?"":DateUtils.getStringByDateYYMMDDHHMM(entrustAuditTime));
        }else{
        	((NiuItem)findViewById(R.id.entrustAuditor)).setVisibility(View.GONE);
        	((NiuItem)findViewById(R.id.entrustAuditTime)).setVisibility(View.GONE);
        }
        
        ((NiuItem)findViewById(R.id.signAuditStatus)).setExtContent(ViewUtils.displayTrustOrderStatus(this,_orderInfo.getSignAuditStatus()));
        // The same rule is applied to the sign audit status, which must also be non-null here.
        if(_orderInfo.getSignAuditStatus().equalsIgnoreCase("2522200")){
        	((NiuItem)findViewById(R.id.signAuditor)).setVisibility(View.VISIBLE);
        	((NiuItem)findViewById(R.id.signAuditor)).setExtContent(TextUtils.isEmpty(_orderInfo.getSignAuditor())?"":_orderInfo.getSignAuditor());        	
        	String signAuditTime=_orderInfo.getSignAuditTime();
        	((NiuItem)findViewById(R.id.signAuditTime)).setVisibility(View.VISIBLE);        	
        	((NiuItem)findViewById(R.id.signAuditTime)).setExtContent(TextUtils.isEmpty(signAuditTime)?"":DateUtils.getStringByDateYYMMDDHHMM(signAuditTime));
        }else{
        	((NiuItem)findViewById(R.id.signAuditor)).setVisibility(View.GONE);
        	((NiuItem)findViewById(R.id.signAuditTime)).setVisibility(View.GONE);
        }
        
        // Expansion rows are rebuilt from scratch each render. Every column type is parsed with
        // Integer.parseInt, so a non-numeric type throws.
        ViewGroup  expansionField_layout= (ViewGroup) findViewById(R.id.expansionField_layout);
        expansionField_layout.removeAllViews();
        ArrayList<ExpansionFieldColumn> arrExpansionFieldColumn=_orderInfo.getArrExpansionFieldColumn();
        int fieldColumnSize=arrExpansionFieldColumn.size();
        if(fieldColumnSize>0&&!arrExpansionFieldColumn.isEmpty()){
        	expansionField_layout.setVisibility(View.VISIBLE);  
        	findViewById(R.id.expansionField_RoundRectLayout).setVisibility(View.VISIBLE);
        	String itemValue="";
        	for(int m=0;m<fieldColumnSize;m++){
        		boolean bool=false;
        		// Consecutive 2521007 columns are merged. Their non-null values join into
        		// itemValue with commas, and the next non-2521007 column writes them out as one
        		// row labelled with the previous column's name. For example, [A:7 "x", B:7 "y",
        		// C:1 "z"] gives a row B = "x,y" and then a row C = "z".
        		bool=(Integer.parseInt( arrExpansionFieldColumn.get(m).getType())==2521007)?true:false;
				// A non-2521007 column with nothing pending needs no merge handling here. It falls
				// through to the image or plain-row branches below.
				if (Integer.parseInt(arrExpansionFieldColumn.get(m).getType()) != 2521007&& !bool&& itemValue.equals(""))
				{ 
					itemValue = "";
				} else {
					// Reached by a 2521007 column, or by any column while values are pending. A
					// 2521007 column whose value is null with nothing pending goes to the else
					// branch and gets its own empty row.
					if(arrExpansionFieldColumn.get(m).getColumnValue()!=null||!itemValue.equals("")){
						if(bool&&arrExpansionFieldColumn.get(m).getColumnValue()!=null){
							if(itemValue.equals("")){
								itemValue=arrExpansionFieldColumn.get(m).getColumnValue();
							}else{
								itemValue += "," + arrExpansionFieldColumn.get(m).getColumnValue();
							}                							
						}													
		        		// Emits the pending merged row before the current column's own row, so
		        		// output order follows column order. The label comes from index m-1, which
		        		// is the last column of the merged run.
		        		if(!bool&&!itemValue.equals("")){	        			
		        			NiuItem item = new NiuItem(this);
		        			 String itemDeesc = arrExpansionFieldColumn.get(m-1).getColumnName();
		        			expansionField_layout.addView(item);        		   			
		        			item.setDesc(TextUtils.isEmpty(itemDeesc) ? "" : itemDeesc);
		        			((TextView)item._desc).setTextColor(getResources().getColor(R.color.g1));
		        			((TextView)item._extContent).setTextColor(getResources().getColor(R.color.g3));
		        			item.setVisibility(View.VISIBLE);
		        			if (m == arrExpansionFieldColumn.size()) {
		        				item.setLineVisibility(View.GONE);
		        			}
		        			item.setExtContent(TextUtils.isEmpty(itemValue) ? "" : itemValue);
		        			itemValue="";
		        			
		        		}									
					} else {
						// Only a 2521007 column with a null value and no pending text reaches
						// here. It gets a standalone row labelled with its own name.
						NiuItem item = new NiuItem(this);
						String itemDeesc = arrExpansionFieldColumn.get(m).getColumnName();
						String extValueStr = arrExpansionFieldColumn.get(m).getColumnValue();
						expansionField_layout.addView(item);
						item.setDesc(TextUtils.isEmpty(itemDeesc) ? "" : itemDeesc);
						((TextView)item._desc).setTextColor(getResources().getColor(R.color.g1));
						((TextView)item._extContent).setTextColor(getResources().getColor(R.color.g3));
						item.setVisibility(View.VISIBLE);
						if (m == arrExpansionFieldColumn.size()) {
							item.setLineVisibility(View.GONE);
						}
						item.setExtContent(TextUtils.isEmpty(extValueStr) ? "" : extValueStr);
						itemValue="";
					}
					
			    } 
				
			    // Image-type columns get a NiuImageItem. Loading is skipped only for an exactly
			    // empty value string.
			    if (Integer.parseInt(arrExpansionFieldColumn.get(m).getType()) == 2521006) {
			    	NiuImageItem item = new NiuImageItem(this);
					String itemDeesc = arrExpansionFieldColumn.get(m).getColumnName();
					final String extValueStr = arrExpansionFieldColumn.get(m).getColumnValue();
					expansionField_layout.addView(item);												
					item.setDesc(TextUtils.isEmpty(itemDeesc) ? "" : itemDeesc);
					((TextView)item._desc).setTextColor(getResources().getColor(R.color.g1));
					((TextView)item._extContent).setTextColor(getResources().getColor(R.color.g3));
					item.setVisibility(View.VISIBLE);
					if (m == arrExpansionFieldColumn.size()) {
						item.setLineVisibility(View.GONE);
					}
					if (!"".equals(extValueStr)) {
						_imageLoader.displayImage(extValueStr,item.getImageView());
						item.getImageView().setVisibility(View.VISIBLE);
					}
					item.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Opens the image viewer with a one-element list holding this column's
							// URL, at index 0.
							Intent intent = new Intent(TrustOrderDetailActivity.this,
									ViewPagerImageShower.class);
							intent.putExtra("BigImgUrlID",0);
							intent.putStringArrayListExtra("BigImgUrlList", new ArrayList<String>(Arrays.asList(extValueStr)));
							startActivity(intent);
						}
					});
			    }
				// Every other type gets a plain text row here, after any pending values have been
				// written out in the branch above.
				if(Integer.parseInt( arrExpansionFieldColumn.get(m).getType())!=2521006&&Integer.parseInt( arrExpansionFieldColumn.get(m).getType())!=2521007){
					NiuItem item = new NiuItem(this);
					String itemDeesc = arrExpansionFieldColumn.get(m).getColumnName();
					final String extValueStr = arrExpansionFieldColumn.get(m).getColumnValue();
					expansionField_layout.addView(item);												
					item.setDesc(TextUtils.isEmpty(itemDeesc) ? "" : itemDeesc);
					((TextView)item._desc).setTextColor(getResources().getColor(R.color.g1));
					((TextView)item._extContent).setTextColor(getResources().getColor(R.color.g3));
					item.setVisibility(View.VISIBLE);
					if (m == arrExpansionFieldColumn.size()) {
						item.setLineVisibility(View.GONE);
					}
					item.setExtContent(TextUtils.isEmpty(extValueStr) ? "" : extValueStr);
				}				
			}
			// A run of 2521007 columns at the end of the list has no following column to flush it.
			// It is written out here, labelled with the last column's name.
			if(!itemValue.equals("")){
				NiuItem item = new NiuItem(this);
				String itemDeesc = arrExpansionFieldColumn.get(fieldColumnSize-1).getColumnName();
				expansionField_layout.addView(item);
				item.setDesc(TextUtils.isEmpty(itemDeesc) ? "" : itemDeesc);
				((TextView)item._desc).setTextColor(getResources().getColor(R.color.g1));
				((TextView)item._extContent).setTextColor(getResources().getColor(R.color.g3));
				item.setVisibility(View.VISIBLE);
				item.setExtContent(itemValue);
				itemValue="";
			}

        }else{
        	// Both the rounded container and the inner layout are hidden when the order has no
        	// expansion columns.
        	findViewById(R.id.expansionField_RoundRectLayout).setVisibility(View.GONE);        	
        	expansionField_layout.setVisibility(View.GONE);       	
        }
        ((TextView)((NiuItem)findViewById(R.id.Desc))._extContent).setSingleLine(false);
        // Multi-line remark. A null or empty remark shows the desc_beizhu_no string.
        if(_orderInfo.getDesc()!=null&&_orderInfo.getDesc().length()>0){
             ((NiuItem)findViewById(R.id.Desc)).setExtContent(_orderInfo.getDesc());
        }else{
             ((NiuItem)findViewById(R.id.Desc)).setExtContent(getResources().getString(R.string.desc_beizhu_no));
        }
        // Must run after isCreater and isCarrier are computed above, because the menu entries
        // depend on them.
        buttonStatus(); //修改删除按钮单独出现方法内
        // setOnClickListener replaces any earlier listener, so registering again on each render
        // does not stack handlers.
        findViewById(R.id.SettlementFreight).setOnClickListener(this);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btn_back_activity).setOnClickListener(this);
        findViewById(R.id.btn_more).setOnClickListener(this);
    }
    /**
     *  装运信息
     * @param arrCargoInfo
     */
    private void goodsContent(final ArrayList<CargoInfo> arrCargoInfo){
    	//归零状态
        cargeInfoView=(LinearLayout) findViewById(R.id.cargeInfoView);
        // Clears rows from a previous render. The totals below start at zero and cover every cargo
        // item in the list.
        cargeInfoView.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        BigDecimal quantityTotal=new BigDecimal("0");
		BigDecimal weightTotal=new BigDecimal("0");
		BigDecimal volumeTotal=new BigDecimal("0");
		BigDecimal measuredTotal=new BigDecimal("0");
		String quantityUnit = "";
		String weightUnit = "";
		String volumeUnit = "";
		// Inflates one goods row per cargo. Code, type and model fall back to empty strings.
		for (int i = 0; i < arrCargoInfo.size(); i++) {
			View view = inflater.inflate(R.layout.trust_order_goods_item, null);
			NiuItem modelDesc=(NiuItem) view.findViewById(R.id.modelDesc);
		    NiuItem CargoName=(NiuItem) view.findViewById(R.id.CargoName);
		    NiuItem WeightOrVolume=(NiuItem) view.findViewById(R.id.WeightOrVolume);
		    NiuItem goodsNo=(NiuItem) view.findViewById(R.id.goodsNo);
		    NiuItem cargoType=(NiuItem) view.findViewById(R.id.cargoType);
			CargoInfo cargoInfo=arrCargoInfo.get(i);
			goodsNo.setExtContent(TextUtils.isEmpty(cargoInfo.getCargoCode())?"":cargoInfo.getCargoCode());
			CargoName.setExtContent(cargoInfo.getCargoName());
			cargoType.setExtContent(TextUtils.isEmpty(cargoInfo.getCargoTypeDesc())?"":cargoInfo.getCargoTypeDesc());
			modelDesc.setExtContent(TextUtils.isEmpty(cargoInfo.getModel())?"":cargoInfo.getModel());
			//装运信息           
			ArrayList<AmountInfo > arrAmountInfo=cargoInfo.getArrAmountInfo();															
			// Concatenates each nonzero amount with its unit and no separator. For example,
			// quantity 2 "件" plus weight 1.5 "吨" gives "2件1.5吨".
			String wAndQStr="";
			for (int j = 0; j < arrAmountInfo.size(); j++) {
				AmountInfo amountInfo = arrAmountInfo.get(j);
				//数量
				if (amountInfo.getQuantity() != 0) {
					// The BigDecimal is built from the printed form of the amount, so the total
					// adds the decimal as displayed rather than a binary expansion.
					BigDecimal quantity=new BigDecimal(""+amountInfo.getQuantity());
					wAndQStr+=amountInfo.getQuantity()+ (TextUtils.isEmpty(amountInfo.getQuantityUnit())?"":amountInfo.getQuantityUnit());
					quantityTotal = quantityTotal.add(quantity);
					// The unit fields keep whichever unit appeared last across all cargo.
					// measuredTotal adds every nonzero quantity, weight and volume together,
					// whatever the unit.
					quantityUnit = amountInfo.getQuantityUnit();
					measuredTotal = measuredTotal.add(quantity);					
				}
				//重量
				if (amountInfo.getWeight() != 0) {
					BigDecimal weight=new BigDecimal(""+amountInfo.getWeight());
					wAndQStr+=amountInfo.getWeight()+ (TextUtils.isEmpty(amountInfo.getWeightUnit())?"":amountInfo.getWeightUnit());
					weightTotal = weightTotal.add(weight);
					weightUnit = amountInfo.getWeightUnit();	
					measuredTotal = measuredTotal.add(weight);	
				}
				//体积
				if (amountInfo.getVolume() != 0) {
					BigDecimal volume=new BigDecimal(""+amountInfo.getVolume());
					wAndQStr+=amountInfo.getVolume()+ (TextUtils.isEmpty(amountInfo.getVolumeUnit())?"":amountInfo.getVolumeUnit());
					volumeTotal = volumeTotal.add(volume);
					volumeUnit = amountInfo.getVolumeUnit();	
					measuredTotal = measuredTotal.add(volume);						
				}
			}
			WeightOrVolume.setExtContent(wAndQStr);
			
			cargeInfoView.addView(view);
		}
		// Zero totals are left out. Weight and volume are rounded half-up to six places and lose
		// trailing zeros, so 1.2500000 becomes "1.25". Quantity is not rounded. The three parts
		// are then joined with no separator.
		String weightUnitStr=weightTotal.compareTo(BigDecimal.ZERO)==0?"":weightTotal.setScale(6, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()+weightUnit;
		String volumeUnitStr=volumeTotal.compareTo(BigDecimal.ZERO)==0?"":volumeTotal.setScale(6, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()+volumeUnit;
		String quantityUnitStr=quantityTotal.compareTo(BigDecimal.ZERO)==0?"":quantityTotal.stripTrailingZeros().toPlainString()+quantityUnit;
		((NiuItem)findViewById(R.id.GoodsTotal)).setExtContent(quantityUnitStr+weightUnitStr+volumeUnitStr);

     
        // Valuation codes 1131000, 1131010 and 1131020 select the weight, volume and quantity unit
        // collected above. Any other or empty value gives no unit.
        String valuationMode = _orderInfo.getValuationMode();	
		String calculationRulesType;
		if(!TextUtils.isEmpty(valuationMode)){
			if("1131000".equals(valuationMode)){
				valuationMode=weightUnit;				
			}else if("1131010".equals(valuationMode)){
				valuationMode=volumeUnit;				
			}else if("1131020".equals(valuationMode)){
				valuationMode=quantityUnit;
			}else {
				valuationMode = "";				
			}
		}else{
			valuationMode = "";
		}
	     GoodsValue =(NiuItem)findViewById(R.id.GoodsValue);
	     CalculateRuleValue =(NiuItem)findViewById(R.id.CalculateRuleValue);
       // For example, goods value "50" with weight valuation and unit "吨" shows "50元/吨". Without a
       // goods value, neither row is filled here.
       if(!TextUtils.isEmpty(_orderInfo.getGoodsValue())){	        	   
		    GoodsValue.setExtContent(""	+ _orderInfo.getGoodsValue()+ "元/"+ valuationMode);
			GoodsValue.setVisibility(View.VISIBLE);	
			if(!TextUtils.isEmpty(_orderInfo.getCalculateRuleValue())){									
				calculationRulesType = _orderInfo.getCalculationRulesType();	
				String calculateRuleValue=_orderInfo.getCalculateRuleValue();				
				// Rule type "1" multiplies the rule value by measuredTotal, divides by 1000 and
				// rounds half-up to two places. For example, "200" times 15 gives 3000, which
				// divides to 3.00 and shows as "3" plus the unit. Type "2" appends the unit, and
				// any other type shows the raw value. The value must parse as a number.
				if("1".equals(calculationRulesType)){
					calculateRuleValue=new BigDecimal(calculateRuleValue).multiply(measuredTotal).divide(new BigDecimal(1000),2,BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()+ valuationMode;
				}else if("2".equals(calculationRulesType)){
					calculateRuleValue=calculateRuleValue+valuationMode;
				}
				CalculateRuleValue.setExtContent(calculateRuleValue);
			    CalculateRuleValue.setVisibility(View.VISIBLE);
			}
       }  
    }
    /**
     * 司机运费
     * @param settlementFreightInfo
     */
    private void driverFeeContent(final FreightInfo settlementFreightInfo){ 
    	
    	LayoutInflater inflater = LayoutInflater.from(this);  
    	// A null freight leaves this section as it was. Otherwise its rows are rebuilt.
    	if(settlementFreightInfo!=null){
            driverFeeInfoView=(LinearLayout) findViewById(R.id.driverFeeInfoView);
            driverFeeInfoView.removeAllViews();
            NiuItem driverFeeTotal=(NiuItem) findViewById(R.id.driverFeeTotal);         
            BigDecimal bigDecimalFees=new BigDecimal(0);
         	ArrayList<FeesInfo> arrFeesInfo=settlementFreightInfo.getArrFeesInfo();
         	// Each fee row is rounded half-up to two places, while the total adds the unrounded
         	// subtotals and rounds once. For example, 10.005 and 0.004 show rows 10.01 and 0.00
         	// and a total of 10.01 from 10.009.
         	if(null!=arrFeesInfo&& arrFeesInfo.size()>0){
         		for(int j=0; j < arrFeesInfo.size();j++){
             		View view = inflater.inflate(R.layout.trust_order_driver_fee_item, null);
             		NiuItem fee_item=(NiuItem) view.findViewById(R.id.fee_item);
             		FeesInfo feesInfo=arrFeesInfo.get(j);
             		fee_item.setContents(feesInfo.getFeesDesc());
             		BigDecimal total= feesInfo.getSubtotal();
             		
             		
             		bigDecimalFees=bigDecimalFees.add(feesInfo.getSubtotal());
             		fee_item.setExtContentMoney(total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
             		driverFeeInfoView.addView(view);
         		}         	
         		driverFeeTotal.setExtContentMoney(bigDecimalFees.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
         	}else{      		
         		// Without a fee list, a single "总费用" row shows the freight total. That same value
         		// also fills the total row.
         		View view = inflater.inflate(R.layout.trust_order_driver_fee_item, null);
         		NiuItem fee_item=(NiuItem) view.findViewById(R.id.fee_item);
         		fee_item.setContents("总费用");
         		String settTotoalStr=settlementFreightInfo.getTotal().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
         		fee_item.setExtContentMoney(settTotoalStr);
         		driverFeeInfoView.addView(view);  
         		driverFeeTotal.setExtContentMoney(settTotoalStr);
         		
         	}
      	}  	
    }
    
    /**
     * Fills the settlement table: three payment modes by two sides, the order side and the
     * dispatch side, plus an optional info-fee row. Each cell shows money and a status text.
     */
    private void settlementContent(TrustOrderInfo orderInfo) {
       cashOrderMoney  =(NiuItem) findViewById(R.id.cashOrderMoney);       
       cashOrderStatus =(NiuItem) findViewById(R.id.cashOrderStatus);
       
       cashDispatchMoney=(NiuItem) findViewById(R.id.cashDispatchMoney);
       cashDispatchStatus=(NiuItem) findViewById(R.id.cashDispatchStatus);
      
       cashInfoMoney=(NiuItem) findViewById(R.id.cashInfoMoney);
       cashInfoStatus=(NiuItem) findViewById(R.id.cashInfoStatus);
 
       collectOrderMoney=(NiuItem) findViewById(R.id.collectOrderMoney);
       collectOrderStatus=(NiuItem) findViewById(R.id.collectOrderStatus);
       
       collectDispatchMoney=(NiuItem) findViewById(R.id.collectDispatchMoney);
       collectDispatchStatus=(NiuItem) findViewById(R.id.collectDispatchStatus);
       
       receiptOrderMoney=(NiuItem) findViewById(R.id.receiptOrderMoney);
       receiptOrderStatus=(NiuItem) findViewById(R.id.receiptOrderStatus);
       
       receiptDispatchMoney=(NiuItem)findViewById(R.id.receiptDispatchMoney);
       receiptDispatchStatus=(NiuItem)findViewById(R.id.receiptDispatchStatus);
       
       totalOrderMoney=(NiuItem) findViewById(R.id.totalOrderMoney);  
       totalDispatchMoney=(NiuItem) findViewById(R.id.totalDispatchMoney);
       totalInfoMoney=(NiuItem) findViewById(R.id.totalInfoMoney);
       boolean isPlatform;
     //判断是否是平台---
       String currentUserCompanyID = orderInfo.getTrustorInfo().getCompanyInfo().getCompanyID();
       // The "platform" view applies when the logged-in company ID exactly equals the trustor's
       // company ID. This is case-sensitive, unlike the isCarrier check.
       isPlatform = NiuApplication.getInstance().getCurrentUserCompanyID()
               .equals(currentUserCompanyID);                
       String orderColumnDesc=null,dispatchColumnDesc=null;
       // The column labels swap with the viewpoint, and paymentContent also branches on isPlatform
       // for its status text.
       if(isPlatform){
    	   orderColumnDesc="应收货主";
    	   dispatchColumnDesc ="支付给司机";
       }else{
    	   orderColumnDesc="支付给平台";
    	   dispatchColumnDesc ="司机运费";
       }
       ArrayList<OrderSettlementInfo> arrOrderSettlementInfo = orderInfo.getArrOrderSettlementInfo(); 
       ArrayList<OrderSettlementInfo> arrDispatchBatchSettlementInfo = orderInfo.getArrDispatchBatchSettlementInfo();
       // Indexes each side's settlements by payment mode code. If two entries share a mode, the
       // later one overwrites the earlier.
       HashMap<Object, Object> hashdispath=new HashMap<Object, Object>();
       HashMap<Object, Object> hashorder=new HashMap<Object, Object>();
        if(arrDispatchBatchSettlementInfo!=null&&arrDispatchBatchSettlementInfo.size()>0){
        	for(int j=0;j<arrDispatchBatchSettlementInfo.size();j++){
        		hashdispath.put(arrDispatchBatchSettlementInfo.get(j).getPaymentModeInfo().getPaymentMode(),arrDispatchBatchSettlementInfo.get(j));
        	}
        } 
        if(arrOrderSettlementInfo!=null&&arrOrderSettlementInfo.size()>0){
        	for(int j=0;j<arrOrderSettlementInfo.size();j++){
        		hashorder.put(arrOrderSettlementInfo.get(j).getPaymentModeInfo().getPaymentMode(),arrOrderSettlementInfo.get(j));
        	}
        }
    	String busiAuditStatus_cashOrder=null;
      	String auditStatus_cashOrder=null;
      	ReceivePayDetailInfo receivePayDetailInfo_cashOrder=null; 
      	String RecordVoucherId_cashOrder=null;
      	String cashOrderStatusStr = "",cashDispatchStatusStr="",collectOrderStatusStr="",collectDispatchStatusStr="",receiptOrderStatusStr="",receiptDispatchStatusStr="";
     	// Payment modes 1021000, 1021040 and 1021020 fill the cash, collect and receipt rows. A
     	// missing entry or detail produces null statuses, which paymentContent turns into "——".
     	OrderSettlementInfo sCashOrder= (OrderSettlementInfo) hashorder.get("1021000");
     	busiAuditStatus_cashOrder=sCashOrder==null?null:(sCashOrder.getReceivePayDetailInfo()==null?null:sCashOrder.getReceivePayDetailInfo().getBusiAuditStatus());
     	auditStatus_cashOrder=sCashOrder==null?null:(sCashOrder.getReceivePayDetailInfo()==null?null:sCashOrder.getReceivePayDetailInfo().getAuditStatus());
     	receivePayDetailInfo_cashOrder=sCashOrder==null?null:sCashOrder.getReceivePayDetailInfo();
     	RecordVoucherId_cashOrder=sCashOrder==null?null:sCashOrder.getRecordVoucherId();
       	
       	String busiAuditStatus_cashDispatch=null;
      	String auditStatus_cashDispatch=null;
      	ReceivePayDetailInfo receivePayDetailInfo_cashDispatch=null;
    	String RecordVoucherId_cashDispath=null;
    	OrderSettlementInfo sCashDispath=(OrderSettlementInfo) hashdispath.get("1021000");
    	busiAuditStatus_cashDispatch=sCashDispath==null?null:(sCashDispath.getReceivePayDetailInfo()==null?null:sCashDispath.getReceivePayDetailInfo().getBusiAuditStatus());
    	auditStatus_cashDispatch=sCashDispath==null?null:(sCashDispath.getReceivePayDetailInfo()==null?null:sCashDispath.getReceivePayDetailInfo().getAuditStatus());
    	receivePayDetailInfo_cashDispatch=sCashDispath==null?null:sCashDispath.getReceivePayDetailInfo();
    	RecordVoucherId_cashDispath=sCashDispath==null?null:sCashDispath.getRecordVoucherId();
    	
    	String busiAuditStatus_collectOrder=null;
      	String auditStatus_collectOrder=null;
      	ReceivePayDetailInfo receivePayDetailInfo_collectOrder=null;
      	String RecordVoucherId_collectOrder=null;
     	OrderSettlementInfo sCollectOrder=(OrderSettlementInfo) hashorder.get("1021040");
    	busiAuditStatus_collectOrder=sCollectOrder==null?null:(sCollectOrder.getReceivePayDetailInfo()==null?null:sCollectOrder.getReceivePayDetailInfo().getBusiAuditStatus());
    	auditStatus_collectOrder=sCollectOrder==null?null:(sCollectOrder.getReceivePayDetailInfo()==null?null:sCollectOrder.getReceivePayDetailInfo().getAuditStatus());
    	receivePayDetailInfo_collectOrder=sCollectOrder==null?null:sCollectOrder.getReceivePayDetailInfo();
    	RecordVoucherId_collectOrder=sCollectOrder==null?null:sCollectOrder.getRecordVoucherId();
    	
    	String busiAuditStatus_collectDispath=null;
      	String auditStatus_collectDispath=null;
      	ReceivePayDetailInfo receivePayDetailInfo_collectDispath=null;
      	String RecordVoucherId_collectDispath=null;
		OrderSettlementInfo sCollectDispath=(OrderSettlementInfo) hashdispath.get("1021040");
    	busiAuditStatus_collectDispath=sCollectDispath==null?null:(sCollectDispath.getReceivePayDetailInfo()==null?null:sCollectDispath.getReceivePayDetailInfo().getBusiAuditStatus());
    	auditStatus_collectDispath=sCollectDispath==null?null:(sCollectDispath.getReceivePayDetailInfo()==null?null:sCollectDispath.getReceivePayDetailInfo().getAuditStatus());
    	receivePayDetailInfo_collectDispath=sCollectDispath==null?null:sCollectDispath.getReceivePayDetailInfo();
    	RecordVoucherId_collectDispath=sCollectDispath==null?null:sCollectDispath.getRecordVoucherId();
    	
    	String busiAuditStatus_receiptOrder=null;
      	String auditStatus_receiptOrder=null;
      	ReceivePayDetailInfo receivePayDetailInfo_receiptOrder=null;
      	String RecordVoucherId_receiptOrder=null;
		OrderSettlementInfo sReceiptOrder=(OrderSettlementInfo) hashorder.get("1021020");
    	busiAuditStatus_receiptOrder=sReceiptOrder==null?null:(sReceiptOrder.getReceivePayDetailInfo()==null?null:sReceiptOrder.getReceivePayDetailInfo().getBusiAuditStatus());
    	auditStatus_receiptOrder=sReceiptOrder==null?null:(sReceiptOrder.getReceivePayDetailInfo()==null?null:sReceiptOrder.getReceivePayDetailInfo().getAuditStatus());
    	receivePayDetailInfo_receiptOrder=sReceiptOrder==null?null:sReceiptOrder.getReceivePayDetailInfo();
    	RecordVoucherId_receiptOrder=sReceiptOrder==null?null:sReceiptOrder.getRecordVoucherId();
    	
    	String busiAuditStatus_receiptDispath=null;
      	String auditStatus_receiptDispath=null;
      	ReceivePayDetailInfo receivePayDetailInfo_receiptDispath=null;
      	String RecordVoucherId_receiptDispath=null;
		OrderSettlementInfo sReceiptDispath=(OrderSettlementInfo) hashdispath.get("1021020");
    	busiAuditStatus_receiptDispath=sReceiptDispath==null?null:(sReceiptDispath.getReceivePayDetailInfo()==null?null:sReceiptDispath.getReceivePayDetailInfo().getBusiAuditStatus());
    	auditStatus_receiptDispath=sReceiptDispath==null?null:(sReceiptDispath.getReceivePayDetailInfo()==null?null:sReceiptDispath.getReceivePayDetailInfo().getAuditStatus());
    	receivePayDetailInfo_receiptDispath=sReceiptDispath==null?null:sReceiptDispath.getReceivePayDetailInfo();
    	RecordVoucherId_receiptDispath=sReceiptDispath==null?null:sReceiptDispath.getRecordVoucherId();

    	//contents
    	BigDecimal cashMoney_Order= sCashOrder==null?new BigDecimal("0"):sCashOrder.getPaymentModeInfo().getMoney();
    	String cashOrderStr = "￥"+(sCashOrder==null?"——":sCashOrder.getPaymentModeInfo().getMoney().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        cashOrderMoney.setContents(orderColumnDesc);  
        DisplaySettlementMoney(cashOrderMoney,cashOrderStr);
	    cashOrderStatusStr = paymentContent(busiAuditStatus_cashOrder,auditStatus_cashOrder,receivePayDetailInfo_cashOrder,isPlatform,false,RecordVoucherId_cashOrder);
	    cashOrderStatus.setExtContent(cashOrderStatusStr);
        
        BigDecimal cashMoney_Dispatch=sCashDispath==null?new BigDecimal("0"):sCashDispath.getPaymentModeInfo().getMoney();
	    String cashDispathStr="￥"+(sCashDispath==null?"——":sCashDispath.getPaymentModeInfo().getMoney().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
	    cashDispatchMoney.setContents(dispatchColumnDesc);  
	    DisplaySettlementMoney(cashDispatchMoney,cashDispathStr);
	    cashDispatchStatusStr = paymentContent(busiAuditStatus_cashDispatch,auditStatus_cashDispatch,receivePayDetailInfo_cashDispatch,isPlatform,true,RecordVoucherId_cashDispath);
	    cashDispatchStatus.setExtContent(cashDispatchStatusStr);
	    
	    BigDecimal collectMoney_Order=sCollectOrder==null?new BigDecimal("0"):sCollectOrder.getPaymentModeInfo().getMoney();
	    String strCollectOrder = "￥"+(sCollectOrder==null?"——":sCollectOrder.getPaymentModeInfo().getMoney().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
	    collectOrderMoney.setContents(orderColumnDesc);  
	    DisplaySettlementMoney(collectOrderMoney,strCollectOrder);
	    collectOrderStatusStr = paymentContent(busiAuditStatus_collectOrder,auditStatus_collectOrder,receivePayDetailInfo_collectOrder,isPlatform,false,RecordVoucherId_collectOrder);
	    collectOrderStatus.setExtContent(collectOrderStatusStr);
	    
	    BigDecimal collectMoney_Dispatch=sCollectDispath==null?new BigDecimal("0"):sCollectDispath.getPaymentModeInfo().getMoney();
        String strCollectDispatch="￥"+(sCollectDispath==null?"——":sCollectDispath.getPaymentModeInfo().getMoney().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        collectDispatchMoney.setContents(dispatchColumnDesc);   
        DisplaySettlementMoney(collectDispatchMoney,strCollectDispatch);
        collectDispatchStatusStr = paymentContent(busiAuditStatus_collectDispath,auditStatus_collectDispath,receivePayDetailInfo_collectDispath,isPlatform,true,RecordVoucherId_collectDispath);       
        collectDispatchStatus.setExtContent(collectDispatchStatusStr);
	    
	    BigDecimal receiptMoney_Order=sReceiptOrder==null?new BigDecimal("0"):sReceiptOrder.getPaymentModeInfo().getMoney();
        String strReceiptOrder="￥"+(sReceiptOrder==null?"——":sReceiptOrder.getPaymentModeInfo().getMoney().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        receiptOrderMoney.setContents(orderColumnDesc);   
        DisplaySettlementMoney(receiptOrderMoney,strReceiptOrder);
        receiptOrderStatusStr = paymentContent(busiAuditStatus_receiptOrder,auditStatus_receiptOrder,receivePayDetailInfo_receiptOrder,isPlatform,false,RecordVoucherId_receiptOrder);       
        receiptOrderStatus.setExtContent(receiptOrderStatusStr);
	    
	    BigDecimal receiptMoney_Dispatch=sReceiptDispath==null?new BigDecimal("0"):sReceiptDispath.getPaymentModeInfo().getMoney();
        String strReceiptDispatch="￥"+(sReceiptDispath==null?"——":sReceiptDispath.getPaymentModeInfo().getMoney().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        receiptDispatchMoney.setContents(dispatchColumnDesc);   
        DisplaySettlementMoney(receiptDispatchMoney,strReceiptDispatch);
        receiptDispatchStatusStr = paymentContent(busiAuditStatus_receiptDispath,auditStatus_receiptDispath,receivePayDetailInfo_receiptDispath,isPlatform,true,RecordVoucherId_receiptDispath);       
        receiptDispatchStatus.setExtContent(receiptDispatchStatusStr);
	    
	    //货主合计
	    String totalOrder="￥"+cashMoney_Order.add(collectMoney_Order).add(receiptMoney_Order).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	    totalOrderMoney.setContents(orderColumnDesc);   
	    DisplaySettlementMoney(totalOrderMoney,totalOrder); 
	    //司机合计
	    String totalDispatch="￥"+cashMoney_Dispatch.add(collectMoney_Dispatch).add(receiptMoney_Dispatch).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
	    totalDispatchMoney.setContents(dispatchColumnDesc);   
	    DisplaySettlementMoney(totalDispatchMoney,totalDispatch);
       //info费用
       BusinessInfoFeeSetInfo businessInfoFeeSetInfo=orderInfo.getBusinessInfoFeeSetInfo();       
       // The info fee reads "<pay method name>：￥x.xx" and fills both the cash and total info rows.
       // A null pay status name shows "——". Without fee set info, all three info rows are hidden.
       if(businessInfoFeeSetInfo!=null){   
    	 //信息费文本
    	 String inforText="￥"+businessInfoFeeSetInfo.getInfoFee().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
         String infoFeeTotalStr=businessInfoFeeSetInfo.getInfoFeePayMethodName()+"："+inforText;
         DisplaySettlementMoney(cashInfoMoney,infoFeeTotalStr);     
	     DisplaySettlementMoney(totalInfoMoney,infoFeeTotalStr);
	     //信息费支付状态  
	     String payStatusName=businessInfoFeeSetInfo.getPayStatusName()!=null?businessInfoFeeSetInfo.getPayStatusName():"——";
	     cashInfoStatus.setExtContent(payStatusName);	   	 
	     cashInfoMoney.setVisibility(View.VISIBLE); 
	     cashInfoStatus.setVisibility(View.VISIBLE);	      
	     totalInfoMoney.setVisibility(View.VISIBLE);
       }else{
    	   cashInfoMoney.setVisibility(View.GONE); 
		   cashInfoStatus.setVisibility(View.GONE); 
		   totalInfoMoney.setVisibility(View.GONE);
       }
   }
    /**
     * Sets the row's value text and chooses its colour: R.color.g3 in the "——" branch,
     * R.color.money otherwise.
     */
    private void DisplaySettlementMoney(NiuItem niuItem,String money){
    	if (money == "——")
        {
            ((TextView)niuItem._extContent).setTextColor(getResources().getColor(R.color.g3));
        }
        else
        {
           ((TextView)niuItem._extContent).setTextColor(getResources().getColor(R.color.money));
        }
        niuItem.setExtContent(money);
    }
    /**
     * 显示交易状态
     * @param busiAuditStatus ：订单结算-业务审核状态
     * @param auditStatus ：订单结算-财务审核状态
     * @param receivePayDetailInfo ：实收实付明细
     */
    private String paymentContent(String busiAuditStatus,String auditStatus,ReceivePayDetailInfo receivePayDetailInfo,boolean isPlatform,boolean isDispath,String RecordVoucherId){

    	// "——" covers three cases: no pay detail, a null business audit status, or business status
    	// "2522100" or "2522201". Otherwise the finance audit status and verification status
    	// "1134010" pick the text. If nothing matches, for example a null audit status with
    	// unverified detail, an empty string is returned.
    	String settlementPayStatus = "";
		if ((receivePayDetailInfo == null)|| (busiAuditStatus==null)|| ("2522100".equals(busiAuditStatus))|| ("2522201".equals(busiAuditStatus)))
		{
			settlementPayStatus = "——";
		}
		else
		{				
			String payableStatus = "可支付";
			// Platform paying the driver and non-platform on the order side share one set of
			// texts: 财务审核, 可支付 and 资金流水. For example, audit "2522200" with verification other than
			// "1134010" gives 可支付.
			if (isPlatform)
			{
				// 平台
				if (isDispath)
				{
					// 支付司机													
					if (("2522100".equals(auditStatus))|| ("2522201".equals(auditStatus)))
					{
						// 待审核 驳回
						settlementPayStatus = "财务审核";
					}
					else if (("2522200".equals(auditStatus)) && 
							(!"1134010".equals(receivePayDetailInfo.getVerificationStatus())))
					{
						// 审核通过  资金流水
						settlementPayStatus = payableStatus;
					}															
				    else
					{
						if ("1134010".equals(receivePayDetailInfo.getVerificationStatus()))
						{
							settlementPayStatus = "资金流水";
						}
					}										
				}
				else
				{
					// 货主
					if (("2522100".equals(auditStatus)) 
							|| ("2522201".equals(auditStatus)))
					{
						// 待审核 驳回
						settlementPayStatus = "待支付";
					}
					else if (("2522200".equals(auditStatus))&&
							(!"1134010".equals(receivePayDetailInfo.getVerificationStatus())))
					{
						// 审核通过                                     
						settlementPayStatus = "待支付";
					} 
					else
					{
						// On this side the texts are 待支付 for audit "2522100", "2522201" or an
						// unverified "2522200", and 资金流水 once verification is "1134010".
						if ("1134010".equals(receivePayDetailInfo.getVerificationStatus()))
						{
							settlementPayStatus = "资金流水";
						}
					}
				}
			}
			else
			{
				// 非平台
				if (!isDispath)
				{
					// 货主
					if (("2522100".equals(auditStatus))
							|| ("2522201".equals(auditStatus)))
					{
						// 待审核 驳回
						settlementPayStatus = "财务审核";
					}
					else if (("2522200".equals(auditStatus))&&
							(!"1134010".equals(receivePayDetailInfo.getVerificationStatus())))
					{
						// 审核通过
						settlementPayStatus = payableStatus;
					}
					else
					{
						// Verification "1134010" shows 资金流水 here. It shows only when auditStatus
						// is none of the three codes, because "2522100" and "2522201" are caught
						// first, and so is "2522200".
						if ("1134010".equals(receivePayDetailInfo.getVerificationStatus()))
						{
							settlementPayStatus = "资金流水";
						}
					}									
				}
				else
				{
					// 司机
					if (("2522100".equals(auditStatus))
							|| ("2522201".equals(auditStatus)))
					{
						// 待审核 驳回
						settlementPayStatus = "待支付";
					}
					else if (("2522200".equals(auditStatus))&&
							(!"1134010".equals(receivePayDetailInfo.getVerificationStatus())))
					{
						// 审核通过
						settlementPayStatus = "待支付";
					}									
					else
					{
						// The driver side on the non-platform view is the only one that shows 已支付
						// when verification is "1134010".
						if ("1134010".equals(receivePayDetailInfo.getVerificationStatus()))
						{
							settlementPayStatus = "已支付";
						}
					}									
				}						
			}
		}
		return settlementPayStatus;
    	 
     }
    /**
     * 现场照片显示
     * @param orderInfo
     */
    private void photoContent(TrustOrderInfo orderInfo){
    	imgContent=(LinearLayout) findViewById(R.id.imgContent);
    	// && binds tighter than ||, so the section shows if there are any other photos, a
    	// signed-receipt URL, or a lading-bill URL.
    	if(orderInfo.getArrOtherPhotoInfo()!=null&&(orderInfo.getArrOtherPhotoInfo().size()!=0)||
		    			orderInfo.getRecordPhotoFileUrl()!=null||
		    			orderInfo.getLadingBillPhotoUrl()!=null){
    		  imgContent.setVisibility(View.VISIBLE);
    		  ll_other1=(LinearLayout) findViewById(R.id.ll_other1);
    	      ll_other2=(LinearLayout) findViewById(R.id.ll_other2);
    	      ll_single_photo=(LinearLayout) findViewById(R.id.ll_single_photo);
    	      rl1=(RelativeLayout) findViewById(R.id.rl1);
    	      rl2=(RelativeLayout) findViewById(R.id.rl2);
    	      rl3=(RelativeLayout) findViewById(R.id.rl3);
    	      rl4=(RelativeLayout) findViewById(R.id.rl4);
    	      rl5=(RelativeLayout) findViewById(R.id.rl5);
    	      rl6=(RelativeLayout) findViewById(R.id.rl6);
    	      iv1=(ImageView) findViewById(R.id.iv1);
    	      iv2=(ImageView) findViewById(R.id.iv2);
    	      iv3=(ImageView) findViewById(R.id.iv3);
    	      iv4=(ImageView) findViewById(R.id.iv4);
    	      iv5=(ImageView) findViewById(R.id.iv5);
    	      iv6=(ImageView) findViewById(R.id.iv6);
    	       tv1=(TextView) findViewById(R.id.text1);
    		   tv2=(TextView) findViewById(R.id.text2);
    		   tv3=(TextView) findViewById(R.id.text3);
    		   tv4=(TextView) findViewById(R.id.text4);
    		   tv5=(TextView) findViewById(R.id.text5);
    		   tv6=(TextView) findViewById(R.id.text6);
    		ArrayList<RelativeLayout> rlList = new ArrayList<RelativeLayout>();
    		rlList.add(rl1);
    		rlList.add(rl2);
    		rlList.add(rl3);
    		rlList.add(rl4);
    		rlList.add(rl5);
    		rlList.add(rl6);
		    ArrayList<ImageView> ivList = new ArrayList<ImageView>();
		    ivList.add(iv1);
		    ivList.add(iv2);
		    ivList.add(iv3);
		    ivList.add(iv4);
		    ivList.add(iv5);
		    ivList.add(iv6);
		    ArrayList<TextView> tvList = new ArrayList<TextView>();
		    tvList.add(tv1);
		    tvList.add(tv2);
		    tvList.add(tv3);
		    tvList.add(tv4);
		    tvList.add(tv5);
		    tvList.add(tv6);
		    ArrayList<String> list = new ArrayList<String>();
		    ArrayList<String> textList = new ArrayList<String>();
		    // The fixed order matters: signed receipt first, then lading bill, then other photos.
		    // Captions are appended in step, so textList.get(j) describes imgUrls.get(j).
		    if(orderInfo.getRecordPhotoFileUrl()!=null){
		    		  list.add(orderInfo.getRecordPhotoFileUrl());
				      textList.add("已签字回单");
		    	}
		    if(orderInfo.getLadingBillPhotoUrl()!=null){	
		    	 list.add(orderInfo.getLadingBillPhotoUrl());        			    		
			     textList.add("提货单照片");
		    }
		    if(orderInfo.getArrOtherPhotoInfo()!=null&&orderInfo.getArrOtherPhotoInfo().size()>0){	
		    		for (int i = 0; i < orderInfo.getArrOtherPhotoInfo().size(); i++) {
		    			OtherPhotoInfo otherPhotoInfo = (OtherPhotoInfo) orderInfo.getArrOtherPhotoInfo().get(i);	
			            list.add(otherPhotoInfo.getOtherPhotoUrl());
			            textList.add(otherPhotoInfo.getFileName());		
					}
		    	}
		    final ArrayList<String> imgUrls=list;
			// The photo count decides which slots and rows to hide. INVISIBLE keeps a slot's space
			// so its neighbours stay in place, while GONE removes a row. Six or more photos leave
			// the layout untouched.
			switch (imgUrls.size()) {
			   case 1:
				  ll_other2.setVisibility(View.GONE);
				  ll_single_photo.setVisibility(View.GONE);
				  rl2.setVisibility(View.INVISIBLE);
				  break;
				case 2:				
				  ll_single_photo.setVisibility(View.GONE);
				  ll_other2.setVisibility(View.GONE);
					break;
				case 3:
					rl5.setVisibility(View.INVISIBLE);
					ll_single_photo.setVisibility(View.GONE);
					break;
				case 4:
					ll_single_photo.setVisibility(View.GONE);
					break;
				case 5:
					rl6.setVisibility(View.INVISIBLE);
					break;
				default:
					
					break;
			}
			// ivList has six entries, so only the first six photos get a slot.
			for (int j = 0; j < imgUrls.size() && j < ivList.size(); j++) {
				// Slots are filled in list order, and each caption goes to the matching text view.
				final String imgStr=imgUrls.get(j);
				final ImageView img=ivList.get(j);
				_imageLoader.displayImage(imgStr, ivList.get(j));
				tvList.get(j).setText(textList.get(j));
				// The tag holds the one-based position. For example, the third photo is tagged 3,
				// and that value is passed as BigImgUrlID.
				final int i=j+1;
				img.setTag(i);
				img.setOnClickListener(new View.OnClickListener() {	
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(TrustOrderDetailActivity.this,
								ViewPagerImageShower.class);
						intent.putExtra("BigImgUrlID",Integer.parseInt(img.getTag().toString()));
						// The viewer receives the whole URL list, including any photos beyond the
						// six slots.
						intent.putStringArrayListExtra("BigImgUrlList", imgUrls);
						startActivity(intent);
					}
				});
					
			}			
    	}else{
            // Without any photos the section is hidden, and the slot views are left as they were.
            imgContent.setVisibility(View.GONE);
    	}	
    }
    /**
     * 修改删除按钮显示
     */
    private void buttonStatus(){
           // Calls clear on menu_tv before replacing it, so menu_tv must already be non-null on
           // the first render. The three buttons are hidden first, so a reload into a new status
           // leaves no stale button.
           menu_tv.clear();
           menu_tv=new ArrayList<>();
           findViewById(R.id.btnRevise).setVisibility(View.GONE);
    	   findViewById(R.id.btnCancel).setVisibility(View.GONE);
    	   findViewById(R.id.btnEntrustAudit).setVisibility(View.GONE);
           String entrustAuditStatus=_orderInfo.getEntrustAuditStatus();
      	   // For status "2522100": the creator or carrier gets a revise entry, the carrier alone
      	   // gets the audit button, and the creator alone gets a delete entry. For example, a
      	   // carrier that is not the creator sees revise and the audit button, but not delete.
      	   if (entrustAuditStatus.equalsIgnoreCase("2522100")&&(isCreater||isCarrier)){
             menu_tv.add(new MenuConfig.Builder(R.drawable.comment, getString(R.string.desc_revise))
             .build());
           }
			 if (entrustAuditStatus.equalsIgnoreCase("2522100")&&isCarrier) {
				    findViewById(R.id.btnEntrustAudit).setVisibility(View.VISIBLE);
				    findViewById(R.id.btnEntrustAudit).setOnClickListener(this);
			 }
			 if (entrustAuditStatus.equalsIgnoreCase("2522100")&&isCreater) {		
				   menu_tv.add(new MenuConfig.Builder(R.drawable.cancel_icon, getString(R.string.delete_img_text))
		           .build());
			 }
			 // With no menu entries the more button is hidden, undoing the VISIBLE set at the
			 // start of pullDataToView.
			 if(menu_tv.size()==0){
    		 findViewById(R.id.btn_more).setVisibility(View.GONE);
    	   }
    }
    
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
			case R.id.btnEntrustAudit:
				// The audit screen receives the entrust ID under "orderID". An OK result comes
				// back through onActivityResult and reloads the order.
				Intent intent = new Intent(this, TrustOrderEntrustAuditActivity.class);
				intent.putExtra("orderID", _orderInfo.getEntrustID());
				startActivityForResult(intent, REQUEST_UPDATE_ORDER_STATUS);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			    break;
            case R.id.btn_back_activity:
                // The caller gets RESULT_OK only if a child screen reported a change. Otherwise no
                // result is set before finishing.
                if (isUpdate)
                {
                    setResult(RESULT_OK, getIntent());
                }
                finish();
                overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
                break;
            case R.id.btn_more:
            	showGridViewMoreMenu();
                break;
            case R.id.SettlementFreight:		
            	// Opens the read-only freight screen. The argument is not used by displayFreight.
            	displayFreight(2);
				break;
            case R.id.show_cargo_detail:
			{
				// Cargo detail data is built with mode 2. isDropAndPull picks the builder and is
				// also passed to the next screen.
				Intent detailInt = new Intent(this, GoodsAccountActivity.class);
				if(this.isDropAndPull)
				{
					detailInt.putExtra("GoodsAccounts", DisplayUtils.BuilderDropGoodsData(_orderInfo.getArrCargoInfo(), 2));
				}
				else
				{
					detailInt.putExtra("GoodsAccounts",	DisplayUtils.BuilderGoodsAccountData(_orderInfo.getArrCargoInfo(), 2));
				}
				
				detailInt.putExtra("isDropAndPull", this.isDropAndPull);
				
				startActivity(detailInt);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			}
			default:
				break;
        }
    }
   /**
    * 运费
    */
    private void displayFreight(int paramType){
        // Here "orderID" carries the entrust code, not the entrust ID used by the audit screen.
        // Settlement freight, amountType 2 and the Readonly flag go with it.
        Intent freightIntent = new Intent(this, FreightActivity.class);
        freightIntent.putExtra("orderID", _orderInfo.getEntrustCode());

		freightIntent.putExtra("FreightInfo", _orderInfo.getSettlementFreightInfo());
		freightIntent.putExtra("amountType", 2);
		freightIntent.putExtra("Readonly", true);

        startActivityForResult(freightIntent, REQUEST_FREIGHT);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }
    private void deleteTrustOrder()
    {
        // Closes the confirmation dialog and hides the content while the request runs. The payload
        // is a one-element arrEntrustID list, and the 7211 reply branch finishes the screen.
        if (niuDialog != null)
        {
            niuDialog.dismiss();
        }
        findViewById(R.id.container).setVisibility(View.GONE);
        NiuDataParser entrustIDInfoItem = new NiuDataParser(
                7211);
        ArrayList<String> arrEntrustID = new ArrayList<String>();
        arrEntrustID.add(_orderInfo.getEntrustID());
        entrustIDInfoItem.setData("arrEntrustID", arrEntrustID);

        NiuAsyncHttp niuHttp = new NiuAsyncHttp(
                7211, this);
        niuHttp.doCommunicate(entrustIDInfoItem.getData());
    }

    @Override
    public void onActionSheetItemSelected(Activity actionSheet,
            int resourceId)
    {
        // resourceId is the drawable used when buttonStatus built each menu entry. comment opens
        // the editor and cancel_icon asks for delete confirmation.
        switch (resourceId)
        {
            case R.drawable.comment:
                Intent AddCurrentOrder = new Intent(this,
                        CreateNewTrustOrderActivity.class); 
                // The editor gets the whole parsed order. Its OK result returns through
                // onActivityResult as REQUEST_EVALUATE_COMPLAINT and reloads the detail.
                AddCurrentOrder
                        .putExtra("ORDER_INFO", _orderInfo);
                startActivityForResult(AddCurrentOrder, REQUEST_EVALUATE_COMPLAINT);
                overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
                break;
            case R.drawable.cancel_icon:
                // The first listener, on the msg_btn_ok button, sends the delete, and the second
                // only closes the dialog. The dialog is stored so both paths, and the 7211 reply,
                // can dismiss it.
                niuDialog = ViewUtils
                        .showNiuDialog(
                                this,
                                getResources().getString(
                                        R.string.title_dialog),
                                getResources()
                                        .getString(
                                                R.string.msg_trust_order_delete),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v)
                                    {
                                        deleteTrustOrder();
                                    }
                                },
                                getResources().getString(
                                        R.string.msg_btn_ok),
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v)
                                    {
                                        niuDialog.dismiss();
                                    }
                                },
                                getResources().getString(
                                        R.string.msg_btn_no), false);
                break;
            default:
                break;
        }
    }
    private void getPlatformCompanySettingInfo()
    {
        // Sends the logged-in user's company ID, which must be non-null, as "companyId" with
        // command 215. The reply goes to the 215 branch of setResultJsonData.
        UserInfo userInfo = NiuApplication.getInstance().getUserInfo();
        NiuDataParser companySettingItem = new NiuDataParser(
                215);
        companySettingItem.setData("companyId", userInfo
                .getCompanyInfo()
                .getCompanyID());
        NiuAsyncHttp niuHttp = new NiuAsyncHttp(
                215, this);
        niuHttp.doCommunicate(companySettingItem.getData());
    }

    /**
     * Delivered on the main thread, so it may touch views. Only the "payOrder" message reloads the
     * order, and the class-name message posted by onActivityResult is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEventInfo messageEvent)
    {
    	if(messageEvent.getMessage().equals("payOrder")){
    		getOrderDetailInfo();
    	}
    }
    @Override
    public void onDestroy()
    {
    	super.onDestroy();
    	// The isRegistered check avoids calling unregister on an instance that is not registered.
    	if(EventBus.getDefault().isRegistered(this))
    		EventBus.getDefault().unregister(this);
    }
}
