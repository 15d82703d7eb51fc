/*
 * Renders one list row for many kinds of business data in a logistics app (vehicles, drivers,
 * lines, orders, goods, routes, dispatch batches, ratings, logs, quotations, companies and more).
 * The integer service code passed to a constructor picks the layout that is inflated into this
 * LinearLayout. The same code, kept in _nService, later picks the branch of getView that casts the
 * item and fills that layout's views. Callers are expected to construct the row with a code, call
 * setPosition, then call getView. Click handlers created in getView read mPosition and _context
 * and forward the action to the hosting activity, which several branches cast to one specific
 * activity type. For dispatch batches, pickGoods and sendGoods build request payloads with
 * NiuDataParser and send them through NiuAsyncHttp.
 */
package com.pelvomex.xiaoniuandroid.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.AddContactVerifyActivity;
import com.pelvomex.xiaoniuandroid.activity.ChargeCollectionPersonSettingActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.DispatchListActivity;
import com.pelvomex.xiaoniuandroid.activity.GoodsQuoteListActivity;
import com.pelvomex.xiaoniuandroid.activity.LogActivity;
import com.pelvomex.xiaoniuandroid.activity.NewsActivity;
import com.pelvomex.xiaoniuandroid.activity.NiuListActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderAddActivity;
import com.pelvomex.xiaoniuandroid.activity.OrderDetailActivity;
import com.pelvomex.xiaoniuandroid.activity.TraceDetailActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.application.NiuHXSDKHelper;
import com.pelvomex.xiaoniuandroid.bitmap.BitmapUtils;
import com.pelvomex.xiaoniuandroid.databridge.CircleItemGVPicAdapter;
import com.pelvomex.xiaoniuandroid.databridge.DispatchAdapter;
import com.pelvomex.xiaoniuandroid.databridge.NiuDataParser;
import com.pelvomex.xiaoniuandroid.easemob.applib.controller.HXSDKHelper;
import com.pelvomex.xiaoniuandroid.model.AmountInfo;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.CentreAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.CityInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.CompanySupplyInfo;
import com.pelvomex.xiaoniuandroid.model.ComplainInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.DispatchBatchInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchCargoInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchExecInfo;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.DriverChargeCollectionInfo;
import com.pelvomex.xiaoniuandroid.model.GoodsAbstractInfo4;
import com.pelvomex.xiaoniuandroid.model.GoodsInfo;
import com.pelvomex.xiaoniuandroid.model.InvoiceInfo;
import com.pelvomex.xiaoniuandroid.model.LineAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.MemberInfo;
import com.pelvomex.xiaoniuandroid.model.OrderAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.OrderChargeCollectionInfo;
import com.pelvomex.xiaoniuandroid.model.OtherLogInfo;
import com.pelvomex.xiaoniuandroid.model.OtherPhotoInfo;
import com.pelvomex.xiaoniuandroid.model.PaymentModeInfo;
import com.pelvomex.xiaoniuandroid.model.PriceModeInfo;
import com.pelvomex.xiaoniuandroid.model.QuotationInfo3;
import com.pelvomex.xiaoniuandroid.model.RatingInfo;
import com.pelvomex.xiaoniuandroid.model.RouteInfo;
import com.pelvomex.xiaoniuandroid.model.TrustOrderAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.UserAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.arrCertificateOverdueRemindInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.DisplayUtils;
import com.pelvomex.xiaoniuandroid.utils.StringUtils;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.widgets.CustomGridView;
import com.pelvomex.xiaoniuandroid.view.MiniListView;
import com.pelvomex.xiaoniuandroid.widgets.NoUnderlineSpan;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Extends LinearLayout so each layout can be inflated with this view as its parent and attached
 * directly. Every later findViewById searches only that inflated layout, so a getView branch works
 * only when the layout chosen for the same code has the ids it looks up.
 */
public class NiuComplexItem extends LinearLayout{
	/**
	 * Chosen once in a constructor and never changed; it selects both the inflated layout and the
	 * getView branch. The initial -1 matches no case in either place.
	 */
	private int _nService=-1;//增加标识，得到不同界面的view
	/**
	 * Row index used by the click handlers in getView (setCheck, notifyDataSetChanged); it stays
	 * -2 until setPosition runs, so setPosition must be called before any of those clicks can
	 * report a real row.
	 */
	private int mPosition=-2;
	/**
	 * Host context; the dispatch batch, log, quotation and rating branches cast it to a specific
	 * activity, so those codes work only when the row lives inside that activity.
	 */
	private Context _context=null;
	private String mobile=null;
	/**
	 * Shared ImageLoader singleton used by every branch that loads a photo; the per-branch
	 * DisplayImageOptions decide the placeholder, caching and rounding.
	 */
	protected ImageLoader _imageLoader=ImageLoader.getInstance();
	/**
	 * Set only by the four-argument constructor and passed on to DispatchAdapter and the
	 * DispatchDetailActivity intent; rows built with the three-argument constructor pass null
	 * there.
	 */
	private String _fromActivity;
	/**
	 * Assigned only by the three-argument constructor; the four-argument constructor inflates
	 * through a local variable and leaves this field null.
	 */
	private LayoutInflater inflater;
	/**
	 * Holds the accept or reject dialog of a dispatch batch row so its own button listeners can
	 * dismiss it. The listeners read the field when clicked, so it must be assigned from
	 * showNiuDialog's return before any button press.
	 */
	private NiuDialog niuDialog=null;


	/**
	 * Maps the service code to a layout and stores the origin activity name for dispatch rows. It
	 * differs from the three-argument constructor in two ways: 503 inflates common_goods_list here
	 * instead of com_complex_item_order, and 7105 and 7209 get layouts only here. A code with no
	 * case inflates nothing, so getView then finds no child views.
	 */
	public NiuComplexItem(int invokeService, Context context,AttributeSet attrs,
                          String fromActivity) {
		super(context, attrs);
		// Declared locally, which shadows the inflater field; the field therefore stays null for
		// rows built through this constructor.
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		_fromActivity=fromActivity;
		_nService=invokeService;
		_context=context;
		switch(_nService)
		{
			// Code 116 is the add-friend row that the 116 branch of getView fills with avatar,
			// name, mobile and the add button.
			case 116:
				inflater.inflate(R.layout.com_add_friend_item, this);
				break;
			case 203:
				inflater.inflate(R.layout.common_goods_list, this);
				break;
			// 211 and 2000 share one quotation layout, matching the single 2000/211 branch in
			// getView.
			case 211:
			case 2000:
				inflater.inflate(R.layout.com_complex_item_good_quotes, this);
				break;
			case 303:
				inflater.inflate(R.layout.com_complex_item_line, this);
				break;
			// The vehicle layout is inflated for 403, 2020 and 7111 alike; getView separates them
			// only where the certificate warning and car data source differ.
			case 403:
				inflater.inflate(R.layout.com_complex_item_vehicle, this);
				break;
			// 503 shares common_goods_list with 203 and 7209, whose getView branches fill
			// goodsCode, deliveryCity, tvPayMoney, status and similar ids.
			case 503:
				inflater.inflate(R.layout.common_goods_list, this);
				break;
			case 507:
				inflater.inflate(R.layout.com_complex_item_log, this);
				break;
			case 602:
				inflater.inflate(R.layout.com_complex_item_dispatch_cargo, this);
				break;
			case 612:
				inflater.inflate(R.layout.dispatch_list_item, this);
				break;
			case 703:
				inflater.inflate(R.layout.com_complex_item_centre, this);
				break;
			case 802:
				inflater.inflate(R.layout.com_complex_item_driver_list, this);
				break;
			case 906:
				inflater.inflate(R.layout.com_complex_item_evaluate, this);
				break;
			case 2030:
				inflater.inflate(R.layout.com_complex_item_centre_selector, this);
				break;
			case 1001:
				inflater.inflate(R.layout.com_complex_item_message, this);
				break;
			// 1100 and 2070 both use the company selector layout and share one getView branch.
			case 1100:
				inflater.inflate(R.layout.com_complex_item_company_selector, this);
				break;
			case 1202:
				inflater.inflate(R.layout.com_biz_uc, this);
				break;
			case 1218:
				inflater.inflate(R.layout.com_complex_item_complain, this);
				break;
			case 1600:
				inflater.inflate(R.layout.com_complex_item_requent_address, this);
				break;
			case 1700:
				inflater.inflate(R.layout.com_complex_invoice_item, this);
				break;
			case 2020:
				inflater.inflate(R.layout.com_complex_item_vehicle, this);
				break;
			case 2040:
				inflater.inflate(R.layout.com_complex_item_driver_selector, this);
				break;
			case 2050:
				inflater.inflate(R.layout.com_complex_item_vehicle_selector, this);
				break;
			case 2060:
				inflater.inflate(R.layout.com_complex_item_order_selector, this);
				break;
			case 2070:
				inflater.inflate(R.layout.com_complex_item_company_selector, this);
				break;
			case 4000:
				inflater.inflate(R.layout.com_insurance_list_item, this);
				break;
			case 5040:
				inflater.inflate(R.layout.com_company_selector_item, this);
				break;
			case 6020:
				inflater.inflate(R.layout.oil_gas_item, this);
				break;
			// Route rows (7105) reuse the order layout; the 7105 branch fills its orderCode,
			// status, CargoName and cargoInfoAmountDesc ids and hides ll.
			case 7105:
				inflater.inflate(R.layout.com_complex_item_order, this);
				break;
			case 7106:
				inflater.inflate(R.layout.com_complex_item_driver, this);
				break;
			case 7111:
				inflater.inflate(R.layout.com_complex_item_vehicle, this);
				break;
			// Trust orders (7209) use the goods list layout, which only this constructor inflates
			// for that code.
			case 7209:
				inflater.inflate(R.layout.common_goods_list, this);
				break;
			default:
				break;
		}
	}
	/**
	 * Same code-to-layout mapping without an origin activity, so _fromActivity stays null for rows
	 * built here.
	 */
	public NiuComplexItem(int invokeService, Context context, AttributeSet attrs) {
		super(context, attrs);

		// Kept in the field, unlike the four-argument constructor, though nothing shown reads it
		// after construction.
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		_nService=invokeService;

		_context=context;

		switch(_nService)
		{
				case 116:
					inflater.inflate(R.layout.com_add_friend_item, this);
					break;
				case 203:
					inflater.inflate(R.layout.common_goods_list, this);
					break;
				case 211:
				case 2000:
					inflater.inflate(R.layout.com_complex_item_good_quotes, this);
					break;
				case 303:
                    inflater.inflate(R.layout.com_complex_item_line, this);
					break;
				case 403:
                    inflater.inflate(R.layout.com_complex_item_vehicle, this);
					break;
				// Here 503 inflates the order layout; the 503 branch of getView looks up
				// goodsCode, tvPayMoney, ivExamine and outerCodeLl, so both layouts used for this
				// code must provide them.
				case 503:
                    inflater.inflate(R.layout.com_complex_item_order, this);
					break;
				case 507:
					inflater.inflate(R.layout.com_complex_item_log, this);
					break;
				case 602:
                    inflater.inflate(R.layout.com_complex_item_dispatch_cargo, this);
					break;
				case 612:
                    inflater.inflate(R.layout.dispatch_list_item, this);
					break;
				case 703:
                    inflater.inflate(R.layout.com_complex_item_centre, this);
					break;
				case 802:
                    inflater.inflate(R.layout.com_complex_item_driver_list, this);
					break;
				case 906:
					inflater.inflate(R.layout.com_complex_item_evaluate, this);
					break;
				case 2030:
                    inflater.inflate(R.layout.com_complex_item_centre_selector, this);
					break;
				case 1001:
                    inflater.inflate(R.layout.com_complex_item_message, this);
					break;
				case 1100:
					inflater.inflate(R.layout.com_complex_item_company_selector, this);
					break;
				case 1202:
					inflater.inflate(R.layout.com_biz_uc, this);
					break;
				case 1218:
                    inflater.inflate(R.layout.com_complex_item_complain, this);
					break;
				case 1600:
					inflater.inflate(R.layout.com_complex_item_requent_address, this);
					break;
				case 1700:
					inflater.inflate(R.layout.com_complex_invoice_item, this);
					break;
				case 2020:
					inflater.inflate(R.layout.com_complex_item_vehicle, this);
					break;
				case 2040:
					inflater.inflate(R.layout.com_complex_item_driver_selector, this);
					break;
				case 2050:
					inflater.inflate(R.layout.com_complex_item_vehicle_selector, this);
					break;
				case 2060:
					inflater.inflate(R.layout.com_complex_item_order_selector, this);
					break;
				case 2070:
					inflater.inflate(R.layout.com_complex_item_company_selector, this);
					break;
				case 4000:
					inflater.inflate(R.layout.com_insurance_list_item, this);
					break;
				case 5040:
					inflater.inflate(R.layout.com_company_selector_item, this);
					break;
				case 6020:
					inflater.inflate(R.layout.oil_gas_item, this);
					break;
				case 7106:
					inflater.inflate(R.layout.com_complex_item_driver, this);
					break;
				case 7111:
					inflater.inflate(R.layout.com_complex_item_vehicle, this);
					break;
				// Any code not listed, including 7105 and 7209 for this constructor, leaves the
				// row with no children.
				default:
					break;
			}
	  } 
	/**
	 * Fills the inflated layout from item; the branch is picked by _nService, and item must be the
	 * model type that branch casts to, otherwise the cast throws ClassCastException. Nothing is
	 * returned; all output is the views' text, visibility, images and click listeners. Many fields
	 * are written only when data is present, so a view reused for another item can keep earlier
	 * text where a branch skips a setter.
	 */
	public void getView(Object item)
	{
		// Vehicle rows: 403 and 2020 are lists, 7111 reads the alternate car info and 2050 is the
		// selector that also recolours its background.
		if(_nService == 403 || _nService == 2020 || _nService == 7111 || _nService == 2050)
		{
			VehicleAbstractInfo2 vehicleInfo = (VehicleAbstractInfo2)item;
                // The status label is driven only by isFree.
                ViewUtils.displayVehicleStatus(findViewById(R.id.status_tv), vehicleInfo.isFree());
                // isShowSJKLine returns false for every vehicle, so the else branch runs and
                // shijiao_img is hidden.
                if (isShowSJKLine(vehicleInfo)){//显示视角图
                    findViewById(R.id.shijiao_img).setVisibility(VISIBLE);
                }else
                    findViewById(R.id.shijiao_img).setVisibility(View.GONE);
				//车辆证件到期提示
				if (_nService == 403 || _nService == 2020) {
					TextView textView= (TextView)findViewById(R.id.card_iv);
					LinearLayout llCard = (LinearLayout)findViewById(R.id.ll_card);
					TextView textView1 = (TextView)findViewById(R.id.card_iv_one);
					TextView textView2 = (TextView)findViewById(R.id.card_iv_two);
					TextView textView3 = (TextView)findViewById(R.id.card_iv_three);
					// An empty overdue status hides the summary label; a non-empty one chooses
					// between the single yellow label, the per-certificate red labels, or hiding.
					if(!TextUtils.isEmpty(vehicleInfo.getCertificateOverdueStatus())){
						if(vehicleInfo.getCertificateOverdueStatus().equals("4590020")){//4590020 即将到期
							// The per-certificate row is hidden so only the yellow summary text
							// shows.
							llCard.setVisibility(View.GONE);
							textView.setVisibility(View.VISIBLE);
							textView.setText("证件即将到期");
							textView.setTextColor(getResources().getColor(R.color.flag_yellow));
						}else if(vehicleInfo.getCertificateOverdueStatus().equals("4590030")){//4590030 已到期
							textView.setVisibility(View.GONE);
							// Walks every remind entry and marks only those whose own status
							// equals 4590030; type 4580050 fills the first label and 4580060 the
							// second, while other types leave the labels unchanged. The entry
							// status is compared as a number although the outer status is a
							// string.
							for(int i = 0;i<vehicleInfo.getArrCertificateOverdueRemindInfo().size();i++){
								// Each element is cast to arrCertificateOverdueRemindInfo because
								// the getter returns an untyped list.
								if(((arrCertificateOverdueRemindInfo)vehicleInfo.getArrCertificateOverdueRemindInfo().get(i)).getCertificateOverdueStatus()==4590030){
									if(((arrCertificateOverdueRemindInfo)vehicleInfo.getArrCertificateOverdueRemindInfo().get(i)).getCertificateType()==4580050){//行驶证已到期
										llCard.setVisibility(View.VISIBLE);
										textView1.setVisibility(View.VISIBLE);
										textView1.setText("行驶证已到期");
										textView1.setTextColor(getResources().getColor(R.color.flag_red_4));
									}else if(((arrCertificateOverdueRemindInfo)vehicleInfo.getArrCertificateOverdueRemindInfo().get(i)).getCertificateType()==4580060){//道路运输证已到期
										llCard.setVisibility(View.VISIBLE);
										textView2.setVisibility(View.VISIBLE);
										textView2.setText("道路运输证已到期");
										textView2.setTextColor(getResources().getColor(R.color.flag_red_4));
									} 

								}
							}
						}else{
							textView.setVisibility(View.GONE);
						}
					}else{
						textView.setVisibility(View.GONE);
					}
				}
                // Collects the route city names shown in cityArray, separated by single spaces.
                String cityArrayText="";
                // Vehicle mode "1071000" takes the car record and the car icon; every other mode
                // takes the ship record, whose zone is written into the length view, and the ship
                // icon.
                if (vehicleInfo.getVehicleMode().equalsIgnoreCase("1071000"))
                {
                    // The 7111 list reads getCarInfo2 while 403, 2020 and 2050 read getCarInfo;
                    // the four views are filled the same way from either.
                    if (_nService == 7111) {
                        ((TextView)findViewById(R.id.vehicleCode)).setText(StringUtils.getString(vehicleInfo.getCarInfo2().getVehicleCode(),""));
                        ((TextView)findViewById(R.id.type)).setText(StringUtils.getString(vehicleInfo.getCarInfo2().getType(), ""));
                        ((TextView)findViewById(R.id.length)).setText(StringUtils.getString(vehicleInfo.getCarInfo2().getLength(), ""));
                        ((TextView)findViewById(R.id.tonnage)).setText(TextUtils.isEmpty(vehicleInfo.getCarInfo2().getTonnage())?"":DisplayUtils.subZeroAndDot(vehicleInfo.getCarInfo2().getTonnage())+"吨");
                    }
                    else {
                        ((TextView)findViewById(R.id.vehicleCode)).setText(StringUtils.getString(vehicleInfo.getCarInfo().getVehicleCode(),""));
                        ((TextView)findViewById(R.id.type)).setText(StringUtils.getString(vehicleInfo.getCarInfo().getType(), ""));
                        ((TextView)findViewById(R.id.length)).setText(StringUtils.getString(vehicleInfo.getCarInfo().getLength(), ""));
                        ((TextView)findViewById(R.id.tonnage)).setText(TextUtils.isEmpty(vehicleInfo.getCarInfo().getTonnage())?"":DisplayUtils.subZeroAndDot(vehicleInfo.getCarInfo().getTonnage())+"吨");
                    }
                }
                else
                {
                    ((TextView)findViewById(R.id.vehicleCode)).setText(StringUtils.getString(vehicleInfo.getShipInfo().getVehicleCode(),""));
                    ((TextView)findViewById(R.id.type)).setText(StringUtils.getString(vehicleInfo.getShipInfo().getType(), ""));
                    ((TextView)findViewById(R.id.length)).setText(StringUtils.getString(vehicleInfo.getShipInfo().getZone(), ""));
                    ((TextView)findViewById(R.id.tonnage)).setText(TextUtils.isEmpty(vehicleInfo.getShipInfo().getTonnage())? "":DisplayUtils.subZeroAndDot(vehicleInfo.getShipInfo().getTonnage())+"吨");
                }
                // The location city is its level-1 name; with no location info or an empty name
                // the view is hidden.
                String locationCity="";
                if (vehicleInfo.getLocationCityInfo()!=null)
                    locationCity= vehicleInfo.getLocationCityInfo().getCityNameByLevel(1);
                if (TextUtils.isEmpty(locationCity))
                {
                    ((TextView)findViewById(R.id.locationCity)).setVisibility(View.GONE);
                }
                else
                {
				  	((TextView)findViewById(R.id.locationCity)).setVisibility(View.VISIBLE);
                    ((TextView)findViewById(R.id.locationCity)).setText(DisplayUtils.getCityShortName(locationCity));
                }

				// A null city list leaves cityArrayText empty, which later shows 任意方向.
				ArrayList<CityInfo> arrCity=vehicleInfo.getArrCityInfo();
				if(arrCity!=null)
				{
					for(int m =0;m<arrCity.size();m++)
					{				  
						// The separator is added only once some text exists, so the result never
						// starts with a space.
						if(cityArrayText.length()>0)
							cityArrayText+=" ";
                        String cityText = arrCity.get(m).getCityName();
                        // A city name containing a comma is replaced by its level-1 name, so each
                        // route stop shows one level only.
                        if (cityText.indexOf(",")!=-1)//取最高级别的规则
                            cityText=arrCity.get(m).getCityNameByLevel(1);
                        if (!TextUtils.isEmpty(cityText))
                        {// 和所在地名称相同的不显示
                            // Reads the location TextView filled just above, so the location step
                            // must run before this loop. Example: location A and route cities [A,
                            // B]: A matches and is skipped, leaving cityArrayText "B".
                            String locTV = (((TextView)findViewById(R.id.locationCity)).getText().toString().trim());
                            // A route city equal (ignoring case) to a non-empty location is left
                            // out; with an empty location every city is kept.
                            if (!(!TextUtils.isEmpty(locTV)&&locTV.equalsIgnoreCase(cityText.trim())))
                                cityArrayText+=cityText;
                        }
					}
				}
                // No usable route city shows 任意方向 instead of an empty field.
                String cityArray=TextUtils.isEmpty(cityArrayText)?"任意方向": cityArrayText ;
				((TextView)findViewById(R.id.cityArray)).setText(cityArray);
                // The default image picked by vehicle mode is used while loading, for an empty URL
                // and on failure.
                int defaultPhoto=0;
				if (vehicleInfo.getVehicleMode().equalsIgnoreCase("1071000"))
                    defaultPhoto = R.drawable.icon_car;
                else
                    defaultPhoto = R.drawable.icon_ship;
                // Caches in memory and on disk, rounds corners with radius 10 and decodes as
                // RGB_565.
                DisplayImageOptions options = new DisplayImageOptions.Builder()
                        .showImageOnLoading(defaultPhoto) 
                        .showImageForEmptyUri(defaultPhoto) 
                        .showImageOnFail(defaultPhoto) 
                        .cacheInMemory(true) 
                        .cacheOnDisk(true) 
                        .displayer(new RoundedBitmapDisplayer(10))
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .build();
				_imageLoader.displayImage(vehicleInfo.getFrontPhotoUrl(), (ImageView)findViewById(R.id.portraitPhoto), options);

				// The certification badge follows getIsCertification for all four vehicle codes.
				if(vehicleInfo.getIsCertification()){
					findViewById(R.id.CertificationImg).setVisibility(View.VISIBLE);
				}else{
					findViewById(R.id.CertificationImg).setVisibility(View.GONE);

				}

				// Only the 2050 selector changes the background: needing certification without
				// having it turns it g5, needing and having it leaves it unchanged, and not
				// needing it restores list_item_selector.
				if(_nService == 2050){//只有选择车辆列表需要处理背景
					if(vehicleInfo.getNeedCertification()){
						if(vehicleInfo.getIsCertification()){
						}else{
							findViewById(R.id.ll).setBackgroundColor(getResources().getColor(R.color.g5));
						}
					}else{
						findViewById(R.id.ll).setBackground(getResources().getDrawable(R.drawable.list_item_selector));
					}
				}
			
		}
		else if(_nService == 802 || _nService == 2040 || _nService == 7106)
		{
			// Driver rows: 802 is the list with stars and certificate warnings, 2040 the selector,
			// 7106 the plain driver row.
			DriverAbstractInfo driverInfo = (DriverAbstractInfo)item;
			// Stars are drawn only for 802 and only with a non-empty service star; the string is
			// parsed as double and cast to int, so "4.7" shows 4 stars.
			if(!TextUtils.isEmpty(driverInfo.getServiceStar())) {
				if (_nService == 802) {
					ViewUtils.displayStarImgByInt(findViewById(R.id.iv), (int) Double.parseDouble(driverInfo.getServiceStar()));
				}
			}
			// Same warning scheme as vehicles, but with driver certificate types: 4580010 fills
			// the first label, 4580020 the second and 4580030 the third.
			if (_nService == 802) {
				//证件过期状态：4590020-即将过期 4590030-已到期
				TextView textView= (TextView)findViewById(R.id.card_iv);
				LinearLayout llCard = (LinearLayout)findViewById(R.id.ll_card);
				TextView textView1 = (TextView)findViewById(R.id.card_iv_one);
				TextView textView2 = (TextView)findViewById(R.id.card_iv_two);
				TextView textView3 = (TextView)findViewById(R.id.card_iv_three);
				if(!TextUtils.isEmpty(driverInfo.getCertificateOverdueStatus())){
					if(driverInfo.getCertificateOverdueStatus().equals("4590020")){//4590020 即将到期
						llCard.setVisibility(View.GONE);
						textView.setVisibility(View.VISIBLE);
						textView.setText("证件即将到期");
						textView.setTextColor(getResources().getColor(R.color.flag_yellow));
					}else if(driverInfo.getCertificateOverdueStatus().equals("4590030")){//4590030 已到期
						textView.setVisibility(View.GONE);
						// Only entries whose own status equals 4590030 turn a label on; other
						// entries change nothing.
						for(int i = 0;i<driverInfo.getArrCertificateOverdueRemindInfo().size();i++){
							if(((arrCertificateOverdueRemindInfo)driverInfo.getArrCertificateOverdueRemindInfo().get(i)).getCertificateOverdueStatus()==4590030){
								if(((arrCertificateOverdueRemindInfo)driverInfo.getArrCertificateOverdueRemindInfo().get(i)).getCertificateType()==4580010){//身份证已到期
									llCard.setVisibility(View.VISIBLE);
									textView1.setVisibility(View.VISIBLE);
									textView1.setText("身份证已到期");
									textView1.setTextColor(getResources().getColor(R.color.flag_red_4));
								}else if(((arrCertificateOverdueRemindInfo)driverInfo.getArrCertificateOverdueRemindInfo().get(i)).getCertificateType()==4580020){//驾驶证已到期
									llCard.setVisibility(View.VISIBLE);
									textView2.setVisibility(View.VISIBLE);
									textView2.setText("驾驶证已到期");
									textView2.setTextColor(getResources().getColor(R.color.flag_red_4));
								} else if(((arrCertificateOverdueRemindInfo)driverInfo.getArrCertificateOverdueRemindInfo().get(i)).getCertificateType()==4580030){//从业资格证
									llCard.setVisibility(View.VISIBLE);
									textView3.setVisibility(View.VISIBLE);
									textView3.setText("从业资格证已到期");
									textView3.setTextColor(getResources().getColor(R.color.flag_red_4));
								}

							}
						}
					}else{
						textView.setVisibility(View.GONE);
					}
				}else{
					textView.setVisibility(View.GONE);
				}
			}
			// The badge shows only when the face recognition result is exactly "1"; otherwise
			// INVISIBLE keeps its space so the row does not shift.
			if(!TextUtils.isEmpty(driverInfo.getFaceRecognitionResult())&&driverInfo.getFaceRecognitionResult().equals("1")){//一致显示严
				findViewById(R.id.police_yan).setVisibility(View.VISIBLE);
			}else{
				findViewById(R.id.police_yan).setVisibility(View.INVISIBLE);
			}
			((TextView)findViewById(R.id.name)).setText(driverInfo.getName());
			((TextView)findViewById(R.id.mobile)).setText(driverInfo.getMobile());
			// Strips the underline from the mobile text, applied only when the TextView already
			// holds a Spannable; plain text is left alone.
			final NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
			if (((TextView)findViewById(R.id.mobile)).getText() instanceof Spannable) {
				Spannable span = (Spannable) ((TextView)findViewById(R.id.mobile)).getText();
				span.setSpan(noUnderlineSpan, 0, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			}
			// A null relation type hides the tag; 1 shows desc_waixie and any other value shows
			// desc_ts.
			if (driverInfo.getRelationType() != null) {
				((TextView)findViewById(R.id.other)).setVisibility(View.VISIBLE);
				((TextView)findViewById(R.id.other)).setText(driverInfo.getRelationType() == 1?getResources().getString(R.string.desc_waixie):getResources().getString(R.string.desc_ts));
			}else{
				((TextView)findViewById(R.id.other)).setVisibility(View.GONE);
			}

			// An empty portrait URL sets header_none directly instead of passing it to the loader.
			if (!TextUtils.isEmpty(driverInfo.getPortraitPhotoUrl())) {
				_imageLoader.displayImage(driverInfo.getPortraitPhotoUrl(), (ImageView)findViewById(R.id.portraitPhoto));
			} else {
				((ImageView)findViewById(R.id.portraitPhoto)).setImageDrawable(getResources().getDrawable(R.drawable.header_none));
			}
		}
		else if(_nService == 303)
		{
			// Line rows (303) show heavy and light prices, the two cities, the company badge and
			// the owner's portrait.
			LineAbstractInfo line=(LineAbstractInfo)item;

			// A zero heavy price (compared as double, so 0.00 counts) shows 面议 in g2 with the unit
			// hidden; any other value is formatted in the money colour with the unit shown.
			if (line.getHeavyPrice().doubleValue() == 0) {
				((TextView)findViewById(R.id.heavyPrice)).setTextColor(getResources().getColor(R.color.g2));
				((TextView)findViewById(R.id.heavyPrice)).setText("面议");
				 ((TextView)findViewById(R.id.heavy_unit_tv)).setVisibility(View.GONE);
			} else {
				((TextView)findViewById(R.id.heavyPrice)).setTextColor(getResources().getColor(R.color.money));
				((TextView)findViewById(R.id.heavyPrice)).setText(DisplayUtils.getDecimalFormatStrDisplay(line.getHeavyPrice()));
				((TextView)findViewById(R.id.heavy_unit_tv)).setVisibility(View.VISIBLE);

			}

			// The light price follows the same zero rule as the heavy price.
			if (line.getLightPrice().doubleValue() == 0) {
				((TextView)findViewById(R.id.lightPrice)).setTextColor(getResources().getColor(R.color.g2));
				((TextView)findViewById(R.id.lightPrice)).setText("面议");
				((TextView)findViewById(R.id.light_unit_tv)).setVisibility(View.GONE);
			} else {
				((TextView)findViewById(R.id.lightPrice)).setTextColor(getResources().getColor(R.color.money));
				((TextView)findViewById(R.id.lightPrice)).setText(DisplayUtils.getDecimalFormatStrDisplay(line.getLightPrice()));
				((TextView)findViewById(R.id.light_unit_tv)).setVisibility(View.VISIBLE);
			}
			((TextView)findViewById(R.id.deliveryCity)).setText(DisplayUtils.getCityShortName(line.getDeliveryCity()));
			((TextView)findViewById(R.id.destinationCity)).setText(DisplayUtils.getCityShortName(line.getDestinationCity()));
			// Reads the company certification status through the user record; 1 shows the VIP
			// badge.
			if (line.getUserAbstractInfo().getCompanyAbstractInfo().getCertificationStatus() == 1)//公司认证：已认证
			{
				findViewById(R.id.vipImg).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.vipImg).setVisibility(View.GONE);
			}
			DisplayImageOptions options = new DisplayImageOptions.Builder()
			.showImageOnLoading(R.drawable.header_none) 
			.showImageForEmptyUri(R.drawable.header_none) 
			.showImageOnFail(R.drawable.header_none) 
			.cacheInMemory(true) 
			.cacheOnDisk(true) 
			.displayer(new RoundedBitmapDisplayer(10))
			.bitmapConfig(Bitmap.Config.RGB_565)
			.build();
			_imageLoader.displayImage(line.getUserAbstractInfo().getPortraitPhotoUrl(), (ImageView)findViewById(R.id.portraitPhoto), options);
		}
		else if(_nService == 503)
		{
			// Order rows (503): code, both addresses, cargo summary, time, status, settlement
			// money, audit stamp and outer code.
			OrderAbstractInfo orderAbstractInfo=(OrderAbstractInfo)item;

			//订单编号
			Utils.setViewInfo(findViewById(R.id.goodsCode), orderAbstractInfo.getOrderCode());
			//起
			if (orderAbstractInfo.getConsignorInfo() != null) {
				// The address is written only when the consignor exists; otherwise the view keeps
				// whatever it already showed.
				Utils.setViewInfo(findViewById(R.id.deliveryCity), Utils.getAddressText(orderAbstractInfo.getConsignorInfo().getAddressInfo(),_context));
			}
			// 止
			if (orderAbstractInfo.getConsigneeInfo() != null) {
				Utils.setViewInfo(findViewById(R.id.destinationCity), Utils.getAddressText(orderAbstractInfo.getConsigneeInfo().getAddressInfo(),_context));
			}
			((TextView)findViewById(R.id.tv)).setText("订单号：");
			//显示货品，数量，重量等信息
			ArrayList<CargoInfo> arrCargo = orderAbstractInfo.getArrCargoInfo();
			// Cargo summary uses display mode 2 here, while goods and trust order rows pass 1.
			if (arrCargo != null && arrCargo.size() > 0) {
				ViewUtils.displayCargoAmountNew(this, arrCargo, 2,true);
			}
			//发布时间
			if (!TextUtils.isEmpty(orderAbstractInfo.getCreateTime())) {
				((TextView)findViewById(R.id.tvTime)).setText(DateUtils.getStringByDateMMDDHHMM(orderAbstractInfo.getCreateTime()));
			}
			//订单状态
			((TextView)findViewById(R.id.status)).setVisibility(View.VISIBLE);
			// The status view is made visible first, then ViewUtils sets its text from the order
			// status.
			ViewUtils.displayOrderListStatus(findViewById(R.id.status),orderAbstractInfo.getOrderStatus());
			((TextView) findViewById(R.id.tvPayMoneyDesc)).setText("结算金额 ");
            // Example: a settle money of 1234.565 becomes 1234.57 after setScale and then
            // "1234.57"; 100.00 becomes the double 100.0 and so the string "100.0" before
            // showMoneyNumber.
            String settle="";
			// Settlement money is shown rounded half-up to 2 places; none or zero shows 无.
			if (orderAbstractInfo.getSettleMoney()!=null&&orderAbstractInfo.getSettleMoney().compareTo(BigDecimal.ZERO)!=0)
				settle=String.valueOf(orderAbstractInfo.getSettleMoney().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
            ((TextView) findViewById(R.id.tvPayMoney)).setText(settle.equals("") ? "无" : "¥" + Utils.showMoneyNumber(settle));
			// Audit stamp: "2522200" shows examine_pass, "2522201" shows examine_no_pass, and any
			// other or empty value hides it.
			ImageView logoImage = (ImageView) findViewById(R.id.ivExamine);
            //审批状态
            if (!TextUtils.isEmpty(orderAbstractInfo.getOrderAuditorStatus()))
            {
                logoImage.setVisibility(View.VISIBLE);
                if ("2522200".equals(orderAbstractInfo.getOrderAuditorStatus()))
                {
                    logoImage.setImageResource(R.drawable.examine_pass);
                }
                else if ("2522201".equals(orderAbstractInfo.getOrderAuditorStatus())) {
                    logoImage.setImageResource(R.drawable.examine_no_pass);
                }
                else
                    logoImage.setVisibility(View.GONE);
            }
            else
                logoImage.setVisibility(View.GONE);

			// The outer code row is shown only when the order has one.
			if(!TextUtils.isEmpty(orderAbstractInfo.getOuterCode())) {
				((TextView) findViewById(R.id.tvOuterCode)).setText(orderAbstractInfo.getOuterCode());
				findViewById(R.id.outerCodeLl).setVisibility(View.VISIBLE);
			}else{
				findViewById(R.id.outerCodeLl).setVisibility(View.GONE);
			}
		}
		else if(_nService == 7209)
		{
			// Trust order rows (7209) mirror order rows but take the code, status, audit stamp and
			// money from the entrust fields.
			TrustOrderAbstractInfo orderAbstractInfo=(TrustOrderAbstractInfo)item;

			//订单编号
			Utils.setViewInfo(findViewById(R.id.goodsCode), orderAbstractInfo.getCode());
			//起
			if (orderAbstractInfo.getConsignorInfo() != null) {
				Utils.setViewInfo(findViewById(R.id.deliveryCity), Utils.getAddressText(orderAbstractInfo.getConsignorInfo().getAddressInfo(),_context));
			}
			// 止
			if (orderAbstractInfo.getConsigneeInfo() != null) {
				Utils.setViewInfo(findViewById(R.id.destinationCity), Utils.getAddressText(orderAbstractInfo.getConsigneeInfo().getAddressInfo(),_context));
			}
			((TextView)findViewById(R.id.tv)).setText("订单号：");
			//显示货品，数量，重量等信息
			ArrayList<CargoInfo> arrCargo = orderAbstractInfo.getArrCargoInfo();
			if (arrCargo != null && arrCargo.size() > 0) {
				// Cargo summary uses display mode 1, unlike the order row's mode 2.
				ViewUtils.displayCargoAmountNew(this, arrCargo, 1,true);
			}
			//发布时间
			if (!TextUtils.isEmpty(orderAbstractInfo.getCreateTime())) {
				((TextView)findViewById(R.id.tvTime)).setText(DateUtils.getStringByDateMMDDHHMM(orderAbstractInfo.getCreateTime()));
			}
			//订单状态
			((TextView)findViewById(R.id.status)).setVisibility(View.VISIBLE);
			// The entrust audit status drives both the status text and the stamp below.
			ViewUtils.displayTrustOrderStatus(findViewById(R.id.status),orderAbstractInfo.getEntrustAuditStatus());
			((TextView) findViewById(R.id.tvPayMoneyDesc)).setText("结算金额 ");
             String settle="";
			// Settlement money is the sum of every payment mode amount plus the ticket price when
			// present, shown only when positive. Example: payments 100 and 50.255 plus ticket 10
			// give 160.255, rounded half-up to 160.26.
			if (orderAbstractInfo.getArrPaymentModeInfo()!=null&&orderAbstractInfo.getArrPaymentModeInfo().size()>0)
			{
				// Starts the running total at zero so an all-zero list stays non-positive and
				// shows 无.
				BigDecimal b = new BigDecimal(0);
				for(int i =0;i<orderAbstractInfo.getArrPaymentModeInfo().size();i++) {
					b=b.add(((PaymentModeInfo)orderAbstractInfo.getArrPaymentModeInfo().get(i)).getMoney());
				}
				//票价
				if(orderAbstractInfo.getTicketPrice()!=null)
					b = b.add(orderAbstractInfo.getTicketPrice());
				// Only a strictly positive total is shown; zero or a negative total leaves settle
				// empty, so the field reads 无.
				if (b.compareTo(BigDecimal.ZERO) > 0)
				settle=String.valueOf(b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
			}
			((TextView) findViewById(R.id.tvPayMoney)).setText(settle.equals("") ? "无" : "¥" + Utils.showMoneyNumber(settle));
			// Same stamp rule as orders, applied to the entrust audit status.
			ImageView logoImage = (ImageView) findViewById(R.id.ivExamine);
			//审批状态
			if (!TextUtils.isEmpty(orderAbstractInfo.getEntrustAuditStatus()))
			{
				logoImage.setVisibility(View.VISIBLE);
				if ("2522200".equals(orderAbstractInfo.getEntrustAuditStatus()))
				{
					logoImage.setImageResource(R.drawable.examine_pass);
				}
				else if ("2522201".equals(orderAbstractInfo.getEntrustAuditStatus())) {
					logoImage.setImageResource(R.drawable.examine_no_pass);
				}
				else
					logoImage.setVisibility(View.GONE);
			}
			else
				logoImage.setVisibility(View.GONE);
			// Trust orders have no outer code, so the row is always hidden here.
			findViewById(R.id.outerCodeLl).setVisibility(View.GONE);
		}
		else if(_nService == 203)
		{
			// Goods rows (203): code, price, addresses, cargo, time and a status chosen by who is
			// viewing.
			GoodsAbstractInfo4 goodsAbstractInfo=(GoodsAbstractInfo4)item;

			//货源编号
			Utils.setViewInfo(findViewById(R.id.goodsCode), goodsAbstractInfo.getGoodsCode());
			//货主定价时显示价格
			if (goodsAbstractInfo.getPriceMode() != null && goodsAbstractInfo.getPriceMode().equals(PriceModeInfo.owner_price)) {
				((TextView) findViewById(R.id.tvPayMoneyDesc)).setText("定价 ");
				// The money row appears only for owner-set pricing; the price text itself is
				// written in both cases.
				findViewById(R.id.llMoney).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.llMoney).setVisibility(View.GONE);
			}
			// An empty consignor total shows 无, otherwise it gets a ¥ prefix.
			Utils.setViewInfo(findViewById(R.id.tvPayMoney), TextUtils.isEmpty(goodsAbstractInfo.getConsignorTotalPrice()) ? "无" : "¥" + goodsAbstractInfo.getConsignorTotalPrice());
			((TextView)findViewById(R.id.tv)).setText("货源号：");
			//起
			if (goodsAbstractInfo.getConsignorInfo() != null) {
				Utils.setViewInfo(findViewById(R.id.deliveryCity), Utils.getAddressText(goodsAbstractInfo.getConsignorInfo().getAddressInfo(),_context));
			}
			// 止
			if (goodsAbstractInfo.getConsigneeInfo() != null) {
				Utils.setViewInfo(findViewById(R.id.destinationCity), Utils.getAddressText(goodsAbstractInfo.getConsigneeInfo().getAddressInfo(),_context));
			}
			//显示货品，数量，重量等信息
			ArrayList<CargoInfo> arrCargo = goodsAbstractInfo.getArrCargoInfo();
			if (arrCargo != null && arrCargo.size() > 0) {
				ViewUtils.displayCargoAmountNew(this, arrCargo, 1,true);
			}
			//发布时间
			if (!TextUtils.isEmpty(goodsAbstractInfo.getCreateTime())) {
				((TextView)findViewById(R.id.tvTime)).setText(DateUtils.getStringByDateMMDDHHMM(goodsAbstractInfo.getCreateTime()));
			}
			TextView statusView = (TextView)findViewById(R.id.status);
			// When the goods belong to the current user, ViewUtils shows the quote count or
			// status; otherwise the status comes from the user's own quote result below.
			if (goodsAbstractInfo.getTrustorInfo().getUserID().equalsIgnoreCase(NiuApplication.getInstance().getCurrentUserID())) {
				//自己发布的货源显示报价数或状态
				ViewUtils.displayGoodsQuoteOrStatusNew(findViewById(R.id.status), goodsAbstractInfo.getQuotationCount(), goodsAbstractInfo.getGoodsStatus());
			} else {
				//当前用户的报价情况：大于0已报价，2为中标
				int curUserQuoted = goodsAbstractInfo.curUserQuoted();
				// Status 2131000: a quote result of 2 shows 已中标, any other positive value 已报价, and
				// no quote 报价中.
				if (goodsAbstractInfo.getGoodsStatus().equalsIgnoreCase("2131000")) {
					if (curUserQuoted > 0) {
						statusView.setVisibility(View.VISIBLE);
						if (curUserQuoted == 2) {
							statusView.setText("已中标");
						} else {
							statusView.setText("已报价");
						}
					} else {
						statusView.setVisibility(View.VISIBLE);
						statusView.setText("报价中");
					}
				} else if (goodsAbstractInfo.getGoodsStatus().equalsIgnoreCase("2131040")) {
					// Status 2131040 shows 已流标 regardless of quotes.
					statusView.setVisibility(View.VISIBLE);
					statusView.setText("已流标");
				} else if (goodsAbstractInfo.getGoodsStatus().equalsIgnoreCase("2131020")) {
					// Status 2131020 shows 已作废 regardless of quotes.
					statusView.setVisibility(View.VISIBLE);
					statusView.setText("已作废");
				} else if (goodsAbstractInfo.getGoodsStatus().equalsIgnoreCase("2131010") || goodsAbstractInfo.getGoodsStatus().equalsIgnoreCase("2131050")) {
					// For 2131010 and 2131050 a quoting user sees 已中标 when the result is 2 and 未中标
					// otherwise. Any status not listed leaves statusView unchanged.
					if (curUserQuoted > 0) {
						if (curUserQuoted == 2) {
							statusView.setVisibility(View.VISIBLE);
							statusView.setText("已中标");
						} else {
							statusView.setVisibility(View.VISIBLE);
							statusView.setText("未中标");
						}
					} else if (goodsAbstractInfo.getGoodsStatus().equalsIgnoreCase("2131010")) {
						// Without a quote, 2131010 shows 已完成 while 2131050 shows 已完结.
						statusView.setVisibility(View.VISIBLE);
						statusView.setText("已完成");
					} else {
						statusView.setVisibility(View.VISIBLE);
						statusView.setText("已完结");
					}
				}
			}
		}
		else if(_nService == 2060)
		{
			// Order selector rows (2060) show short city names, cargo, money and the other party's
			// portrait with a notice badge.
			OrderAbstractInfo orderAbstractInfo=(OrderAbstractInfo)item;

			((TextView)findViewById(R.id.orderCode)).setText(orderAbstractInfo.getOrderCode());
			// Uses displayOrderStatus, not the list variant used by the 503 row.
			ViewUtils.displayOrderStatus(findViewById(R.id.status), orderAbstractInfo.getOrderStatus());
			((TextView)findViewById(R.id.deliveryCity)).setText(DisplayUtils.getCityShortName(orderAbstractInfo.getConsignorInfo().getAddressInfo().getCityShortName()));
			((TextView)findViewById(R.id.destinationCity)).setText(DisplayUtils.getCityShortName(orderAbstractInfo.getConsigneeInfo().getAddressInfo().getCityShortName()));
			// Uses the older displayCargoAmount with mode 2, unlike the New variant in list rows.
			ArrayList<CargoInfo> arrCargo = orderAbstractInfo.getArrCargoInfo();
			if (arrCargo != null && arrCargo.size() > 0) {
				ViewUtils.displayCargoAmount(this, arrCargo, 2, true);
			}
			((TextView)findViewById(R.id.money)).setText(DisplayUtils.getDecimalFormatStrDisplay(orderAbstractInfo.getMoney()));
			// No caching options here, unlike the vehicle and line rows.
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.header_none)
					.showImageForEmptyUri(R.drawable.header_none)
					.showImageOnFail(R.drawable.header_none)
					.displayer(new RoundedBitmapDisplayer(10))
					.build();
			//当前公司是委托方时显示承运方头像，否则显示委托方头像
			String portraitUrl = NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyID().equalsIgnoreCase(orderAbstractInfo.getTrustorInfo().getCompanyInfo().getCompanyID())
					? orderAbstractInfo.getCarrierInfo().getPortraitPhotoUrl()
					: orderAbstractInfo.getTrustorInfo().getPortraitPhotoUrl();
			// Branch version 4 skips the notice dot; other versions show msg_tv when the order has
			// a positive notice count and make it INVISIBLE otherwise.
			if (NiuApplication.getInstance().getBranchVersion() != 4) {
				int orderNotice = NiuApplication.getInstance().getmNotice().getOrderNotice(orderAbstractInfo.getOrderID());
				ViewUtils.getBadgeV(_context, findViewById(R.id.portraitPhoto), null);
				if (orderNotice > 0) {
					findViewById(R.id.msg_tv).setVisibility(View.VISIBLE);
				} else {
					findViewById(R.id.msg_tv).setVisibility(View.INVISIBLE);
				}
			}
			// Loads the portrait chosen above: the carrier's when the current company is the
			// trustor, else the trustor's.
			_imageLoader.displayImage(portraitUrl, (ImageView) findViewById(R.id.portraitPhoto), options);
		}
		else if(_nService == 7105)
		{
			// Route rows (7105) reuse the order layout: route number, status, cities, cargo names
			// and the remaining amount.
			RouteInfo routeInfo=(RouteInfo)item;

			((TextView)findViewById(R.id.orderCode)).setText(routeInfo.getRouteNo());
			ViewUtils.displayRouteStatus(findViewById(R.id.status), routeInfo.getRouteStatus());
			//起
			if (routeInfo.getConsignorInfo() != null && routeInfo.getConsignorInfo().getAddressInfo() != null && !TextUtils.isEmpty(routeInfo.getConsignorInfo().getAddressInfo().getCityShortName())) {
				((TextView)findViewById(R.id.deliveryCity)).setText(DisplayUtils.getCityShortName(routeInfo.getConsignorInfo().getAddressInfo().getCityShortName()));
			}
			// 止
			if (routeInfo.getConsigneeInfo() != null && routeInfo.getConsigneeInfo().getAddressInfo() != null && !TextUtils.isEmpty(routeInfo.getConsigneeInfo().getAddressInfo().getCityShortName())) {
				((TextView)findViewById(R.id.destinationCity)).setText(DisplayUtils.getCityShortName(routeInfo.getConsigneeInfo().getAddressInfo().getCityShortName()));
			}
			// The cargo line lists names only (CARGOINFO_NAME with type -1).
			ArrayList<CargoInfo> arrCargo = routeInfo.getArrCargoInfo();
			if (arrCargo != null && arrCargo.size() > 0) {
				String amountDesc = DisplayUtils.getAmountDesc(arrCargo, -1, DisplayUtils.CARGOINFO_NAME, true);
				((TextView)findViewById(R.id.CargoName)).setText(amountDesc);
			}
			//按计价方式显示剩余量
			if (routeInfo.getPlanAmountInfo() != null) {
				// The valuation mode picks which planned amount is shown as remaining: "1131000"
				// weight, "1131010" volume, "1131020" quantity, each followed by its unit when the
				// unit is not null. Example: weight 12.5 with unit 吨 gives 剩余12.5吨. Any other mode
				// leaves the text unchanged.
				String valuationMode = routeInfo.getValuationMode();
				if (!TextUtils.isEmpty(valuationMode)) {
					if (valuationMode.equals("1131000")) {
						((TextView)findViewById(R.id.cargoInfoAmountDesc)).setText("剩余" + routeInfo.getPlanAmountInfo().getWeight()
								+ (routeInfo.getPlanAmountInfo().getWeightUnit() != null ? routeInfo.getPlanAmountInfo().getWeightUnit() : ""));
					} else if (valuationMode.equals("1131010")) {
						((TextView)findViewById(R.id.cargoInfoAmountDesc)).setText("剩余" + routeInfo.getPlanAmountInfo().getVolume()
								+ (routeInfo.getPlanAmountInfo().getVolumeUnit() != null ? routeInfo.getPlanAmountInfo().getVolumeUnit() : ""));
					} else if (valuationMode.equals("1131020")) {
						((TextView)findViewById(R.id.cargoInfoAmountDesc)).setText("剩余" + routeInfo.getPlanAmountInfo().getQuantity()
								+ (routeInfo.getPlanAmountInfo().getQuantityUnit() != null ? routeInfo.getPlanAmountInfo().getQuantityUnit() : ""));
					}
				}
			}
			// Hides the order layout's ll section, which route rows do not use.
			findViewById(R.id.ll).setVisibility(View.GONE);
			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.header_none)
					.showImageForEmptyUri(R.drawable.header_none)
					.showImageOnFail(R.drawable.header_none)
					.displayer(new RoundedBitmapDisplayer(10))
					.build();
			// A null URL always makes the loader show header_none, so route rows get the
			// placeholder image.
			_imageLoader.displayImage(null, (ImageView) findViewById(R.id.portraitPhoto), options);
		}
		else if(_nService == 612)
		{
			// Dispatch batch rows (612): code, time, driver, audit stamp, car, money, collection
			// person, action buttons and the nested dispatch list.
			final DispatchBatchInfo information=(DispatchBatchInfo)item;

			//运单编号
			((TextView)findViewById(R.id.code)).setText(information.getDispatchBatchCode());
			//创建时间
			if (!TextUtils.isEmpty(information.getCreateTime())) {
				((TextView)findViewById(R.id.tvTime)).setText(DateUtils.getStringByDateMMDDHHMM(information.getCreateTime()));
			}
			// An empty chief driver name leaves driverName as it was.
			String driverUserName = information.getChiefDriver().getName();
			if (!TextUtils.isEmpty(driverUserName)) {
				((TextView)findViewById(R.id.driverName)).setText(driverUserName);
			}
			// Audit stamp: "2522200" shows the accounted image when isSettled is 1 and the pass
			// image otherwise; "2522201" shows no-pass; anything else hides it.
			ImageView logoImage = (ImageView) findViewById(R.id.ivExamine);
			//审批状态
			if (!TextUtils.isEmpty(information.getBusinessAudit()))
			{
				logoImage.setVisibility(View.VISIBLE);
				if ("2522200".equals(information.getBusinessAudit()))
				{
					if(information.getIsSettled() == 1){//审核通过并且已结算
						logoImage.setImageResource(R.drawable.examinr_accounted);
					}else{
						logoImage.setImageResource(R.drawable.examine_pass);
					}
				}
				else if ("2522201".equals(information.getBusinessAudit())) {
					logoImage.setImageResource(R.drawable.examine_no_pass);
				}
				else
					logoImage.setVisibility(View.GONE);
			}
			else
				logoImage.setVisibility(View.GONE);
            // The car code comes only from car info; a batch without it leaves carCode unchanged.
            String carCode="";
            if (information.getVehicleAbstractInfo().getCarInfo()!=null)
                carCode=information.getVehicleAbstractInfo().getCarInfo().getVehicleCode();
            if (!TextUtils.isEmpty(carCode))
                ((TextView)findViewById(R.id.carCode)).setText(carCode);
			//货损赔偿
			if(information.getCargoDamagePrice()!=0){
				// Builds an HTML snippet whose amount is wrapped in a coloured font tag;
				// Html.fromHtml turns it into styled text for tvMoney.
				StringBuffer sbt = new StringBuffer();
				sbt.append("货损赔偿：");
				sbt.append("<font color='#b73840'>" + "¥"+Utils.showMoneyNumber(String.valueOf(information.getCargoDamagePrice()))+"</font> ");
				((TextView) findViewById(R.id.tvMoney)).setVisibility(View.VISIBLE);
				((TextView) findViewById(R.id.tvMoney)).setText(Html.fromHtml(sbt.toString()));
			}
			// For any company whose type is set and is not "2541010", the settlement total
			// replaces the damage text in tvMoney when the total is positive.
			if (NiuApplication.getInstance().getCompanyInfo().getCompanyType()!=null
					&& !"2541010".equalsIgnoreCase(NiuApplication.getInstance().getCompanyInfo().getCompanyType()))
			{
                // Sums every non-null, non-zero payment amount as doubles. Example: 300 and 20.5
                // give 320.5. A 0.00 amount is not equal to BigDecimal.ZERO because of its scale,
                // but it adds nothing.
                ArrayList<PaymentModeInfo> arrPayMoney= information.getArrPaymentModeInfo();
                boolean showMoney=false;
                StringBuffer sbt = new StringBuffer();
                double price;
                //运费，装卸费
                if (arrPayMoney!=null&&arrPayMoney.size()>0) {
                    price=0;
                    for(int p=0;p<arrPayMoney.size();p++) {
                        BigDecimal transportPrice = arrPayMoney.get(p).getMoney();
                        if ((transportPrice!=null && !(transportPrice.equals(BigDecimal.ZERO)))){
                            price+=Double.valueOf(String.valueOf(transportPrice));
                        }
                    }
                    // Only a positive sum is shown; a zero or empty list leaves tvMoney as set
                    // before.
                    if (price > 0 ) {
                        sbt.append("结算金额：");

                        sbt.append("<font color='#b73840'>" + "¥"+Utils.showMoneyNumber(String.valueOf(price))+"</font> ");
                        showMoney = true;
                    }
                }
                if (showMoney) {
                    ((TextView) findViewById(R.id.tvMoney)).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tvMoney)).setText(Html.fromHtml(sbt.toString()));
                }
			}
			// 派车单列表
			MiniListView lvDispatch = (MiniListView) findViewById(R.id.dispatchlistView);
			final ArrayList<DispatchAbstractInfo2> dispatches = information
					.getArrDispatchAbstractInfo();
			// Collection account type "4500010" shows the collecting user's name and other types
			// the company name; a missing name shows 代收人：无, and a missing record or empty type
			// shows no_chollction_desc.
			OrderChargeCollectionInfo chargeCollectionInfo = information.getDispatchBatchChargeCollectionInfo();
			if(information.getDispatchBatchChargeCollectionInfo() != null) {
				chargeCollectionInfo = information.getDispatchBatchChargeCollectionInfo();
				if(!TextUtils.isEmpty(chargeCollectionInfo.getCollectionAccountType())) {
					if(chargeCollectionInfo.getCollectionAccountType().equals("4500010")) {
						((TextView)findViewById(R.id.collection_name)).setText(TextUtils.isEmpty(chargeCollectionInfo.getCollectionUserName())?"代收人：无":"代收人："+chargeCollectionInfo.getCollectionUserName());
					}else {
						((TextView)findViewById(R.id.collection_name)).setText(TextUtils.isEmpty(chargeCollectionInfo.getCollectionCompanyName())?"代收人：无":"代收人："+chargeCollectionInfo.getCollectionCompanyName());
					}
				}
				else
				{
					((TextView)findViewById(R.id.collection_name)).setText(getResources().getString(R.string.no_chollction_desc));
				}
			}else{
				((TextView)findViewById(R.id.collection_name)).setText(getResources().getString(R.string.no_chollction_desc));
			}

			//结算代收相关
			LinearLayout llCollection = (LinearLayout) findViewById(R.id.collection_ll);
			// Dispatch batch rows require a DispatchListActivity host; the cast throws elsewhere.
			DispatchListActivity dlac = (DispatchListActivity)_context;
			// The collection setting opens only when the activity switch is "1", the current user
			// is the chief driver and the settlement object is that driver; it is then disabled
			// once business audit is "2522200". Every other case disables it and hides the arrow.
			String freightSettleSwitch = dlac.freightSettleSwitch();
			//结算代收只有司机自己可以进入，如果非司机拦截，顺便根据审批状态显示箭头
			if(freightSettleSwitch != null && freightSettleSwitch.equals("1") &&
					information.getChiefDriver()!= null && information.getChiefDriver().getDriverID() != null && NiuApplication.getInstance().getUserInfo().getDriverID()!= null &&
					information.getChiefDriver().getDriverID().equals(NiuApplication.getInstance().getUserInfo().getDriverID()) &&
					(information.getSettlementObject() != null && information.getSettlementObject().equals(NiuApplication.getInstance().getUserInfo().getDriverID()))){

				// 审核通过以后不可以修改
				if (!TextUtils.isEmpty(information.getBusinessAudit()) && information.getBusinessAudit().equals("2522200")) {
					llCollection.setEnabled(false);
				}else{
					llCollection.setEnabled(true);
				}
				findViewById(R.id.iv).setVisibility(View.VISIBLE);
			}else{
				llCollection.setEnabled(false);
				findViewById(R.id.iv).setVisibility(View.GONE);
			}
			// The listener is attached in every case; setEnabled(false) above is what keeps taps
			// from reaching it. The result returns through ACTIVITY_DISPATCH_REFASH.
			llCollection.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(_context, ChargeCollectionPersonSettingActivity.class);
					intent.putExtra("chargeCollectinTypeId", DriverChargeCollectionInfo.order_charge_collectioninfo);//运单层级代收人设置
					intent.putExtra("dispatchBatchID",information.getDispatchBatchID());
					intent.putExtra("chargeCollect",information.getDispatchBatchChargeCollectionInfo());
					((DispatchListActivity)_context).startActivityForResult(intent, NiuListActivity.ACTIVITY_DISPATCH_REFASH);
					((DispatchListActivity)_context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				}
			});

			// The batch action button is shown only for batches with more than one dispatch whose
			// first carrier company or user is the current one. Status "1142000" shows
			// batch_take_good_desc, "1142010" or "1142020" shows batch_sign_desc, and any other
			// status hides it.
			final TextView receive = (TextView) findViewById(R.id.tvBatch);
			TextView pay = (TextView) findViewById(R.id.pay);

			if(dispatches!=null&&dispatches.size()>1) {
				// Hidden when the first dispatch's carrier company differs and its user is empty
				// or differs too; a match on either company or user keeps it.
				if(!((DispatchAbstractInfo2)information.getArrDispatchAbstractInfo().get(0)).getCarrierInfo().getCompanyInfo().getCompanyID().equals(NiuApplication.getInstance().getCurrentUserCompanyID())&&
						(TextUtils.isEmpty(((DispatchAbstractInfo2)information.getArrDispatchAbstractInfo().get(0)).getCarrierInfo().getUserID())||!((DispatchAbstractInfo2)information.getArrDispatchAbstractInfo().get(0)).getCarrierInfo().getUserID().equals(NiuApplication.getInstance().getCurrentUserID()))) {
					receive.setVisibility(View.GONE);
				} else
				{
					if ("1142000".equals(information.getDispatchBatchStatus()))
						receive.setText(getResources().getString(R.string.batch_take_good_desc));
					else if ("1142020".equals(information.getDispatchBatchStatus())||"1142010".equals(information.getDispatchBatchStatus()))
						receive.setText(getResources().getString(R.string.batch_sign_desc));
					else
						receive.setVisibility(View.GONE);
				}
			}
			else
				receive.setVisibility(View.GONE);

			//主司机或副司机才显示确认接单
			boolean isIcDriver = NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(information.getChiefDriver().getUserID());
			// A deputy driver counts only when present with a non-empty user id.
			boolean isDuDriver = (information.getDeputyDriver() != null && !TextUtils.isEmpty(information.getDeputyDriver().getUserID()))
					&&(NiuApplication.getInstance().getCurrentUserID().equalsIgnoreCase(information.getDeputyDriver().getUserID()));
			// Runs after the batch step, so for the chief or deputy driver, with the global switch
			// on and status "1142000" or "1142010", the button becomes 确认接单 and replaces any
			// earlier text. With the switch on and status "1142090" it shows 已拒接 in g4_1.
			if ((isIcDriver || isDuDriver) && NiuApplication.isOpenDriversReceiveOrder && ("1142000".equals(information.getDispatchBatchStatus())|| "1142010".equals(information.getDispatchBatchStatus()))) {
				receive.setVisibility(View.VISIBLE);
				receive.setText("确认接单");
			}else if(NiuApplication.isOpenDriversReceiveOrder && "1142090".equals(information.getDispatchBatchStatus())){
				receive.setVisibility(View.VISIBLE);
				receive.setText("已拒接");
				receive.setTextColor(getResources().getColor(R.color.g4_1));
			}

            // The pay button starts hidden and is shown only with permission Q081040, finance
            // audit "2522200", the carrier company equal to the current company, and verification
            // status "1134000".
            pay.setVisibility(View.GONE);
            if (Utils.isAuth("Q081040")) {
                if (!TextUtils.isEmpty(information.getFinanceAudit())
                        && information.getFinanceAudit().equals("2522200")//审核通过
                        && information.getCarrierInfo() != null
                        && information.getCarrierInfo().getCompanyInfo() != null
                        && !TextUtils.isEmpty(information.getCarrierInfo().getCompanyInfo().getCompanyID())//承运商不为空
                        && information.getCarrierInfo().getCompanyInfo().getCompanyID().equals(NiuApplication.getInstance().getCurrentUserCompanyID())//承运商是自己
                        && !TextUtils.isEmpty(information.getVerificationStatus())
                        && information.getVerificationStatus().equals("1134000")
                   )
                {
                    pay.setVisibility(View.VISIBLE);
                }

            }

			// Builds a query string from the batch id, code and verification amount and opens
			// NewsActivity for result 1 with payType dispatch.
			pay.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {

					// The leading ? starts the query; the later parts are joined with &.
					String batchId = "?documentId="+information.getDispatchBatchID();
					String batchCode = "documentCode="+information.getDispatchBatchCode();
					String verificationAmount = "verificationAmount="+information.getVerificationAmount();

					Intent intent = new Intent(_context, NewsActivity.class);
					intent.putExtra("name", "notitle");
					intent.putExtra("url", "https://www.logistics-platform.example//api/appApi/huaXiaBank/payment"+batchId+"&"+batchCode+"&documentType=1133030&"+verificationAmount);
					intent.putExtra("payType", "dispatch");
					((DispatchListActivity)_context).startActivityForResult(intent, 1);
					((DispatchListActivity)_context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
				}
			});

			// Chooses the action by the button's current text, so changing a button label in the
			// status code above also requires changing these comparisons.
			receive.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Before sending, the batch is handed to the activity through
					// getClickDispatchBatchInfo, which the activity reads when the request
					// returns.
					if (receive.getText().equals(getResources().getString(R.string.batch_sign_desc))) {
						((DispatchListActivity)_context).getClickDispatchBatchInfo(information);
						sendGoods(information, _context);
					} else if (receive.getText().equals(getResources().getString(R.string.batch_take_good_desc))) {
						((DispatchListActivity)_context).getClickDispatchBatchInfo(information);
						pickGoods(information, _context);
					} else if(receive.getText().equals("确认接单")){						//确认接单弹出框
						// Two-button dialog: one button updates the batch to "1142080" and the
						// other to "1142090", and both then dismiss the dialog through the
						// niuDialog field set by this assignment.
						niuDialog = ViewUtils.showNiuDialog((DispatchListActivity)_context,getResources().getString(R.string.title_dialog),
								getResources().getString(R.string.desc_dispatch_accept), new OnClickListener() {
									@Override
									public void onClick(View v) {
										((DispatchListActivity)_context).updateDispatchStatus(information.getDispatchBatchID(), "1142080");//1142080-司机确认接受，
										niuDialog.dismiss();
									}
								} ,"确认接单", new OnClickListener() {
									@Override
									public void onClick(View v) {
										((DispatchListActivity)_context).updateDispatchStatus(information.getDispatchBatchID(), "1142090");//1142090-司机拒绝接受
										niuDialog.dismiss();
									}
								},"拒绝接单",true);
					} else if(receive.getText().equals("已拒接")){

					}
				}
			});


			// The activity's BIZ value decides where a nested dispatch click goes.
			String biz = ((DispatchListActivity)_context).getClickBIZ();
			final String finalBiz = biz;
			// With no dispatches the nested list is hidden.
			if (dispatches!=null&&dispatches.size()>0)
			{
				lvDispatch.setVisibility(View.VISIBLE);
				// Each nested row uses the goods list layout and receives the origin activity
				// name.
				final DispatchAdapter driverExceAdapter = new DispatchAdapter(_context,dispatches,R.layout.common_goods_list, _fromActivity);
				lvDispatch.setAdapter(driverExceAdapter);
				final ArrayList<DispatchAbstractInfo2> finalDispatches = dispatches;
				lvDispatch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// In check mode the tap selects instead of opening, sending the batch's
						// mPosition and the inner position to setCheck; this casts the host to
						// NiuListActivity.
						if(NiuApplication.isShowCheck){
							((NiuListActivity)_context).setCheck(mPosition,position);
						}else{
							// TRACE opens TraceDetailActivity with the whole dispatch summary and
							// its raw business type; other values open DispatchDetailActivity for
							// result 1.
							if (finalBiz != null && finalBiz.equalsIgnoreCase("TRACE"))	{
								Intent intent = new Intent(_context, TraceDetailActivity.class);
								intent.putExtra("ABSTRACT_DISPATCH_INFO", finalDispatches.get(position));
								intent.putExtra("isDropAndPull",finalDispatches.get(position).getBusinessType());
								((DispatchListActivity)_context).startActivity(intent);
								((DispatchListActivity)_context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
							}else{
								Intent intent = new Intent(_context, DispatchDetailActivity.class);
								intent.putExtra("fromActivity", _fromActivity);
								intent.putExtra("dispatchID", finalDispatches.get(position).getDispatchID());
								// Here the drop-and-pull extra is a boolean: business type equal
								// to "4680030".
								intent.putExtra("isDropAndPull",finalDispatches.get(position).getBusinessType().equals("4680030"));
								((DispatchListActivity)_context).startActivityForResult(intent, 1);
								((DispatchListActivity)_context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
							}
						}
					}
				});
			}else
				lvDispatch.setVisibility(View.GONE);
		}
		else if (_nService == 602) {
			// Dispatch cargo rows (602) show order code, progress and maximum versus dispatched
			// weight, volume and quantity.
			DispatchCargoInfo info = (DispatchCargoInfo)item;
			//填充，保证数据完整，解首次加载进行未填充的问题
			ArrayList<CargoInfo> arr = info.getArrCargoInfo();
			// Changes the item's own CargoInfo objects in place, so later reads of the same item
			// see the copied amounts.
			for (int i = 0; i < info.getArrCargoInfo().size(); i++) {
				CargoInfo c = arr.get(i);
				//如果不存在已完成派车量，那么拷贝已执行量
				if (!c.haveAmountBizType(6)) {
					// Amount type 6 is filled from type 5 only when absent, so existing type 6
					// data is never overwritten.
					c.copyAmount(5, 6);
				}
			}
			((TextView)findViewById(R.id.orderCode)).setText("订单" + "  " + info.getOrderCode());
			// The progress bar is driven by the execute percent.
			ViewUtils.displayPercent(findViewById(R.id.com_biz_percent), info.getExecutePercent());
			((TextView)findViewById(R.id.DeliveryAddress)).setText(info.getConsignorInfo().getAddressInfo().getFullAddress());
			((TextView)findViewById(R.id.DestinationAddress)).setText(info.getConsigneeInfo().getAddressInfo().getFullAddress());
			// 货品详情
			if (arr.size() == 1) {
				// With one cargo, type 5 figures fill the Max views and type 6 the dispatched
				// views; volume and quantity strings equal to "0.00" or "0" are blanked, while
				// weight is always written.
				CargoInfo cargo= arr.get(0);
				// Weight and volume use fixed modes "1131000" and "1131010"; the name and quantity
				// use the item's own valuation mode.
				String maxWeight = DisplayUtils.getCountDesc(cargo, 5, DisplayUtils.CARGOINFO_AMOUNT, true, "1131000");
				String maxVolume =  DisplayUtils.getCountDesc(cargo, 5, DisplayUtils.CARGOINFO_AMOUNT, true, "1131010");
				String mergedCargoName=DisplayUtils.getCountDesc(cargo, -1, DisplayUtils.CARGOINFO_NAME, true, info.getValuationMode());
				String maxQuantity=DisplayUtils.getCountDesc(cargo, 5, DisplayUtils.CARGOINFO_QUANTITY, true, info.getValuationMode());
				String weight = DisplayUtils.getCountDesc(cargo, 6, DisplayUtils.CARGOINFO_AMOUNT, true, "1131000");
				String volume = DisplayUtils.getCountDesc(cargo, 6, DisplayUtils.CARGOINFO_AMOUNT, true, "1131010");
				String Quantity = DisplayUtils.getCountDesc(cargo, 6, DisplayUtils.CARGOINFO_QUANTITY, true, info.getValuationMode());
				((TextView) findViewById(R.id.CargoName)).setText(ViewUtils.DispalyCarName(mergedCargoName));
				((TextView)findViewById(R.id.MaxWeightOrVolume)).setText(maxWeight+cargo.getAmoutDescUnit(5,"1131000" ));
				if (maxVolume != null && !maxVolume.equals("0.00") && !maxVolume.equals("0"))
					((TextView)findViewById(R.id.MaxVolume)).setText(maxVolume+cargo.getAmoutDescUnit(5,"1131010" ));
				else
					((TextView)findViewById(R.id.MaxVolume)).setText("");
				if (maxQuantity != null && !maxQuantity.equals("0.00") && !maxQuantity.equals("0"))
					((TextView)findViewById(R.id.MaxQuantity)).setText(maxQuantity+cargo.getDisplayQuantityUnit(5));
				else
					((TextView)findViewById(R.id.MaxQuantity)).setText("");
				((TextView)findViewById(R.id.WeightOrVolume)).setText(weight+cargo.getAmoutDescUnit(6,"1131000" ));
				if (volume != null && !volume.equals("0.00") && !volume.equals("0"))
					((TextView)findViewById(R.id.volume)).setText(volume+cargo.getAmoutDescUnit(6,"1131010" ));
				else
					((TextView)findViewById(R.id.volume)).setText("");
				if (Quantity != null && !Quantity.equals("0.00") && !Quantity.equals("0"))
					((TextView)findViewById(R.id.Quantity)).setText(Quantity+cargo.getDisplayQuantityUnit(6));
				else
					((TextView)findViewById(R.id.Quantity)).setText("");
			} else if (arr.size() > 1) {
				//将所有的合并
				double MaxWeight = 0;
				double MaxVolume = 0;
				String mergedCargoName="";
				double MaxQuntity = 0;
				double weight = 0;
				double volume = 0;
				double Quantity =0;
				// With several cargos the per-cargo strings are parsed and summed as doubles.
				// Example: weights "2.5" and "1.5" give 4.0, shown as "4.0" plus the unit.
				int carCount = arr.size();
				for (int m = 0; m < carCount; m++) {
					CargoInfo cargo = arr.get(m);
					//获取单个货物展示名称
					String cargoName = DisplayUtils.getCountDesc(cargo, -1, DisplayUtils.CARGOINFO_NAME, true,info.getValuationMode());
					// Names are joined with three spaces, leaving a trailing gap before
					// DispalyCarName.
					mergedCargoName += cargoName + "   ";
					Quantity+=Double.valueOf(DisplayUtils.getCountDesc(cargo, 6, DisplayUtils.CARGOINFO_QUANTITY, true,info.getValuationMode()));
					volume += Double.valueOf(DisplayUtils.getCountDesc(cargo, 6, DisplayUtils.CARGOINFO_AMOUNT, true, "1131010"));//体积
					weight += Double.valueOf(DisplayUtils.getCountDesc(cargo, 6, DisplayUtils.CARGOINFO_AMOUNT, true, "1131000"));//重量
					MaxQuntity+=Double.valueOf(DisplayUtils.getCountDesc(cargo, 5, DisplayUtils.CARGOINFO_QUANTITY, true,info.getValuationMode()));
					MaxWeight += Double.valueOf(DisplayUtils.getCountDesc(cargo, 5, DisplayUtils.CARGOINFO_AMOUNT, true, "1131000"));//重量
					MaxVolume += Double.valueOf(DisplayUtils.getCountDesc(cargo, 5, DisplayUtils.CARGOINFO_AMOUNT, true, "1131010"));//体积
				}
				// Units are taken from the first cargo only, so the sums assume all cargos share
				// those units.
				CargoInfo cargo1 = arr.get(0);
				((TextView) findViewById(R.id.CargoName)).setText(ViewUtils.DispalyCarName(mergedCargoName));
				// A zero volume total blanks the volume views; weight is always shown and quantity
				// gets the desc_unit suffix.
				if (MaxVolume != 0)
					((TextView)findViewById(R.id.MaxVolume)).setText(MaxVolume+cargo1.getAmoutDescUnit(5,"1131010" ));
				else
					((TextView)findViewById(R.id.MaxVolume)).setText("");
				((TextView)findViewById(R.id.MaxWeightOrVolume)).setText(MaxWeight+cargo1.getAmoutDescUnit(5,"1131000" ));
				((TextView)findViewById(R.id.MaxQuantity)).setText(MaxQuntity+ getResources().getString(R.string.desc_unit));
				((TextView)findViewById(R.id.WeightOrVolume)).setText(weight+cargo1.getAmoutDescUnit(6,"1131000" ));
				if (volume != 0)
					((TextView)findViewById(R.id.volume)).setText(volume+cargo1.getAmoutDescUnit(6,"1131010" ));
				else
					((TextView)findViewById(R.id.volume)).setText("");
				((TextView)findViewById(R.id.Quantity)).setText(Quantity+ getResources().getString(R.string.desc_unit));
			}
		}
		else if(_nService == 906)
		{
			// Rating rows (906) show the rater's portrait, company, stars, time, comment, a type
			// flag and a cancel action.
			final RatingInfo item1 = (RatingInfo)item;

			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.header_none)
					.showImageForEmptyUri(R.drawable.header_none)
					.showImageOnFail(R.drawable.header_none)
					.displayer(new RoundedBitmapDisplayer(10))
					.build();
			_imageLoader.displayImage(item1.getRatingUserAbstractInfo().getPortraitPhotoUrl(),
					(ImageView) findViewById(R.id.portraitPhoto), options);

			// A rater without company info shows an empty company name.
			CompanyAbstractInfo companyAbstractInfo = item1.getRatingUserAbstractInfo().getCompanyAbstractInfo();
			((TextView)findViewById(R.id.companyName)).setText(companyAbstractInfo != null ? companyAbstractInfo.getCompanyName() : "");
			// A null score is passed as an empty string.
			ViewUtils.displayStarImg(findViewById(R.id.scale_icon), item1.getScore() != null ? item1.getScore() : "");
			((TextView)findViewById(R.id.date)).setText(TextUtils.isEmpty(item1.getRatingTime()) ? "" : DateUtils.getStringByDateYYMMDDHHMM(item1.getRatingTime()));
			((TextView)findViewById(R.id.content)).setText(!TextUtils.isEmpty(item1.getComment()) ? item1.getComment() : "");
			((TextView)findViewById(R.id.evaluate_complaint_flag)).setBackgroundColor(item1.getRatingType() == 1 ? getResources().getColor(R.color.flag_green) : getResources().getColor(R.color.flag_yellow));
			((TextView)findViewById(R.id.evaluate_complaint_flag)).setText(item1.getRatingType() == 1 ? R.string.desc_evaluate : R.string.desc_complaint);
			((TextView)findViewById(R.id.cancel)).setVisibility(item1.getRatingUserAbstractInfo().getUserID().equalsIgnoreCase(NiuApplication.getInstance().getUserInfo().getUserID()) ? View.VISIBLE : View.GONE);
			((TextView)findViewById(R.id.cancel)).setOnClickListener(new OnClickListener() {
				// Cancel shows only on the current user's own rating; the click reports mPosition
				// and the rating id to an OrderDetailActivity or DispatchDetailActivity host, and
				// does nothing in any other host.
				public void onClick(View v) {
					if (_context instanceof OrderDetailActivity) {
						((OrderDetailActivity)_context).notifyDataSetChanged(mPosition, item1.getRatingID());
					} else if (_context instanceof DispatchDetailActivity) {
						((DispatchDetailActivity) _context).notifyDataSetChanged(mPosition, item1.getRatingID());
					}
				}
			});

		}
		else if (_nService == 507) {
			// Log rows (507) show the author, time, text, a photo grid and a cancel action for the
			// author.
			final OtherLogInfo item1 = (OtherLogInfo)item;

			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.header_none)
					.showImageForEmptyUri(R.drawable.header_none)
					.showImageOnFail(R.drawable.header_none)
					.displayer(new RoundedBitmapDisplayer(10))
					.build();
			// A missing author passes a null URL, so the placeholder is shown.
			_imageLoader.displayImage(item1.getCreaterInfo() != null ? item1.getCreaterInfo().getPortraitPhotoUrl() : null,
					(ImageView) findViewById(R.id.portraitPhoto), options);

			((TextView)findViewById(R.id.companyName)).setText(item1.getCreaterInfo() != null ? item1.getCreaterInfo().getUserName() : "");
			((TextView)findViewById(R.id.date)).setText(TextUtils.isEmpty(item1.getCreateDate()) ? "" : DateUtils.getStringByDateYYMMDDHHMM(item1.getCreateDate()));
			((TextView)findViewById(R.id.content)).setText(!TextUtils.isEmpty(item1.getContent()) ? item1.getContent() : "");
			CustomGridView gridLogPhoto = (CustomGridView) findViewById(R.id.gridLogPhoto);
			FrameLayout llLogPhoto = (FrameLayout) findViewById(R.id.flame_image);

			 // With photos, the frame and grid are shown and the single logPhoto view is hidden;
			 // with none, the frame is hidden.
			 if (item1.getArrOtherPhoto() != null && item1.getArrOtherPhoto().size() > 0) {
				llLogPhoto.setVisibility(View.VISIBLE);
					gridLogPhoto.setVisibility(View.VISIBLE);
				findViewById(R.id.logPhoto).setVisibility(View.GONE);
				ArrayList<String> arrPic = new ArrayList<String>();
				for(int i=0;i<item1.getArrOtherPhoto().size();i++){
					arrPic.add(((OtherPhotoInfo)item1.getArrOtherPhoto().get(i)).getOtherPhotoUrl());
				}
					// The grid adapter needs the host cast to LogActivity.
					CircleItemGVPicAdapter circleItemGVPicAdapter = new CircleItemGVPicAdapter((LogActivity)_context, arrPic, true);
					gridLogPhoto.setAdapter(circleItemGVPicAdapter);
			} else {
				llLogPhoto.setVisibility(View.GONE);
			}
			((TextView)findViewById(R.id.cancel)).setVisibility(item1.getCreaterInfo() != null && item1.getCreaterInfo().getUserID().equalsIgnoreCase(NiuApplication.getInstance().getUserInfo().getUserID()) ? View.VISIBLE : View.GONE);
			((TextView)findViewById(R.id.cancel)).setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Cancel reports mPosition and the log id only when hosted by LogActivity.
					if (_context instanceof LogActivity) {
						((LogActivity)_context).notifyDataSetChanged(mPosition, item1.getOtherLogID());
					}
				}
			});

		} else if(_nService == 703 || _nService == 2030) {
			// Centre rows (703, 2030) show name, full address and linkman; the address and linkman
			// objects must be present.
			final CentreAbstractInfo centreInfo = (CentreAbstractInfo)item;

			((TextView)findViewById(R.id.centreName)).setText(centreInfo.getCentreName());
			((TextView)findViewById(R.id.centreAddress)).setText(centreInfo.getAddressInfo().getFullAddress());
			((TextView)findViewById(R.id.userName)).setText(centreInfo.getLinkmanInfo().getName());
			((TextView)findViewById(R.id.mobile)).setText(centreInfo.getLinkmanInfo().getMobile());
		} else if(_nService == 1218) {
			// Complaint rows (1218) always show 匿名客户 as the name; the time is shown as received.
			final ComplainInfo complainInfo = (ComplainInfo)item;

			((TextView)findViewById(R.id.name)).setText("匿名客户");
			((TextView)findViewById(R.id.date)).setText(TextUtils.isEmpty(complainInfo.getComplainTime()) ? "" : complainInfo.getComplainTime());
			((TextView)findViewById(R.id.content)).setText(!TextUtils.isEmpty(complainInfo.getComment()) ? complainInfo.getComment() : "");

		} else if (_nService == 116) {
			// Friend request rows (116) show the user and an add button whose state depends on the
			// chat contact list.
			final UserAbstractInfo requestAbstractInfo = (UserAbstractInfo)item;

			TextView tvItem = (TextView) findViewById(R.id.itemTv);
			TextView tvItemDesc = (TextView) findViewById(R.id.itemDescTv);
			ImageView img = (ImageView) findViewById(R.id.avatar);
			ImageView operationIcon = (ImageView) findViewById(R.id.operationIcon);
			Button btn = (Button) findViewById(R.id.agreeBtn);
			btn.setVisibility(View.VISIBLE);
			TextView tvAdd = (TextView) findViewById(R.id.added_tv);

			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageForEmptyUri(R.drawable.header_none)
					.showImageOnFail(R.drawable.header_none)
					.build();
			_imageLoader.displayImage(requestAbstractInfo.getPortraitPhotoUrl(), img, options);
			tvItem.setText(requestAbstractInfo.getUserName());
			tvItemDesc.setText("手机号:" + requestAbstractInfo.getMobile());
			//调取单例方法获取到环信好友列表
			String added = getResources().getString(R.string.desc_added);
			// When the contact list exists and lacks the lower-cased user id, the button is
			// enabled as add; when the id is already present the button keeps its layout state;
			// when the list is null it is restyled as desc_added and disabled.
			if (((NiuHXSDKHelper)HXSDKHelper.getInstance()).getContactList() != null) {
				if(!((NiuHXSDKHelper)HXSDKHelper.getInstance()).getContactList().containsKey(requestAbstractInfo.getUserID().toLowerCase())){
					btn.setEnabled(true);
					btn.setText(getResources().getString(R.string.button_add_1));
				}
			} else {
				btn.setText(added);
				btn.setTextSize(14);
				btn.setTextColor(getResources().getColor(R.color.g3_1));
				btn.setBackgroundDrawable(null);
				btn.setEnabled(false);
			}
			// Opens AddContactVerifyActivity with the lower-cased user id, matching the key form
			// checked above.
			btn.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Intent intent = new Intent(_context, AddContactVerifyActivity.class);
					intent.putExtra("userId", requestAbstractInfo.getUserID().toLowerCase());
					_context.startActivity(intent);
				}
			});

		} else if (_nService == 2000 || _nService == 211) {
			// Quotation rows (2000, 211) show the quoting company, counts, stars, description,
			// amount, price and a bottom menu that depends on the goods and the viewer.
			final QuotationInfo3 quotationInfo = (QuotationInfo3)item;
			((TextView)findViewById(R.id.good_quote_company_name)).setText(quotationInfo.getUserInfo().getCompanyInfo().getAnyCompanyName());
			((TextView)findViewById(R.id.good_quote_turnover_count)).setText(quotationInfo.getUserInfo().getCompanyInfo().getTradedCount() == null ? "0" : quotationInfo.getUserInfo().getCompanyInfo().getTradedCount().toString());
			((TextView)findViewById(R.id.good_quote_complain_count)).setText(quotationInfo.getUserInfo().getCompanyInfo().getComplainCount() == null ? "0" : quotationInfo.getUserInfo().getCompanyInfo().getComplainCount().toString());
			// The company service star is already an int and is drawn directly.
			int score = quotationInfo.getUserInfo().getCompanyInfo().getServiceStar();
			ViewUtils.displayStarImgByInt(findViewById(R.id.evaluate_img), score);

			if (TextUtils.isEmpty(quotationInfo.getDesc())) {
				((TextView)findViewById(R.id.good_quote_desc)).setVisibility(GONE);
			} else {
				((TextView)findViewById(R.id.good_quote_desc)).setVisibility(VISIBLE);
				((TextView)findViewById(R.id.good_quote_desc)).setText(quotationInfo.getDesc());
			}

			DisplayImageOptions options = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.header_none)
					.showImageForEmptyUri(R.drawable.header_none)
					.showImageOnFail(R.drawable.header_none)
					.displayer(new RoundedBitmapDisplayer(10))
					.build();
			_imageLoader.displayImage(quotationInfo.getUserInfo().getPortraitPhotoUrl(),
					(ImageView) findViewById(R.id.portraitPhoto), options);
			if (quotationInfo.getUserInfo().getCompanyInfo().getCertificationStatus() == 1)//公司认证：已认证
			{
				findViewById(R.id.vipImg).setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.vipImg).setVisibility(View.GONE);
			}

			//货源的状态，是否中标等
			GoodsInfo goodsInfo = null;
			String goodsStatus = null;
			// The goods info and status come only from a GoodsQuoteListActivity host; the invoice,
			// trustor and bid-type reads below use goodsInfo, so this branch depends on that host.
			if (_context instanceof GoodsQuoteListActivity) {
				goodsInfo = ((GoodsQuoteListActivity)_context).getGoodsInfo();
				goodsStatus = ((GoodsQuoteListActivity)_context).getGoodsStatus();
			}

			String goodsCount = null;

			AmountInfo amount = quotationInfo.getAmountInfo();
			if (amount != null) {
				// The quoted amount is formatted with mode "all" and shown; a null amount hides
				// the view.
				goodsCount = DisplayUtils.getCountDesc(amount, "all");
				((TextView)findViewById(R.id.good_quote_ni_chengyunliang)).setText(goodsCount);
				((TextView)findViewById(R.id.good_quote_ni_chengyunliang)).setVisibility(VISIBLE);
			} else {
				((TextView) findViewById(R.id.good_quote_ni_chengyunliang)).setVisibility(GONE);
			}

			InvoiceInfo info = goodsInfo.getInvoiceInfo();
			String tax = null;
			if (info != null) {
				String type = info.getInvoiceType();
				// Invoice type "1031010" adds the includes-tax note to the price label; "1031000"
				// and any other type add nothing.
				switch (type) {
					case "1031000":
						//普票
						break;
					case "1031010":
						//专票
						tax = "（" + getResources().getString(R.string.desc_price_includes_tax) + "）";
						break;
					default:
						break;
				}
			}

			String quotationClosingTime = null;
			// Grouped goods use the group closing time, others their own.
			if (goodsInfo != null)  {
				if (!TextUtils.isEmpty(goodsInfo.getGoodsGroupID())) {
					quotationClosingTime = goodsInfo.getGroupQuotationClosingTime();
				} else {
					quotationClosingTime = goodsInfo.getQuotationClosingTime();
				}
			}

			//其他公司的报价在报价截止前不显示总价
			String quoteCompanyID = quotationInfo.getUserInfo().getCompanyInfo().getCompanyID();
			// Another company's quote hides its total as "--" while dateDiff(now, closing) divided
			// by 1000 is positive; the own company's quote, or one with no closing time, shows the
			// label with any tax note and the price.
			if (!TextUtils.isEmpty(quoteCompanyID)
					&& !quoteCompanyID.equals(NiuApplication.getInstance().getCurrentUserCompanyID())
					&& goodsInfo != null
					&& !TextUtils.isEmpty(quotationClosingTime)
					&& (DateUtils.dateDiff(DateUtils.getStringByDate(new Date()), quotationClosingTime) / 1000) > 0) {
				((TextView)findViewById(R.id.good_quote_totalPrice_desc)).setText(getResources().getString(R.string.desc_zongjia) + "--");
				((TextView)findViewById(R.id.good_quote_totalPrice)).setTextColor(getResources().getColor(R.color.g1));
			} else {
				((TextView)findViewById(R.id.good_quote_totalPrice_desc)).setText(getResources().getString(R.string.desc_zongjia) + (!TextUtils.isEmpty(tax) ? tax : ""));
				// A null total price leaves the price view unchanged.
				if (quotationInfo.getTotalPrice() != null) {
					String priceDisplay = "￥" + DisplayUtils.getDecimalFormatStrDisplay(quotationInfo.getTotalPrice());
					((TextView) findViewById(R.id.good_quote_totalPrice)).setText(priceDisplay);

				}
			}

			//报价的底部菜单：委托方公司或竞价货源用样式一
			if(goodsInfo.getTrustorInfo().getCompanyInfo() != null && goodsInfo.getTrustorInfo().getCompanyInfo().getCompanyID().equalsIgnoreCase(NiuApplication.getInstance().getCurrentUserCompanyID())
					|| goodsInfo.getBidType().toString().equals(GoodsInfo.bid_type_jing)
					){
				// Menu style one applies when the current company is the trustor or the goods use
				// the jing bid type; everyone else gets style two.
				findViewById(R.id.item_menu_style_one).setVisibility(VISIBLE);
				findViewById(R.id.item_menu_style_two).setVisibility(GONE);
				((TextView)findViewById(R.id.menu_layout_1_text)).setTextColor(getResources().getColor(R.color.g3));
				((TextView)findViewById(R.id.menu_layout_1_text)).setText(quotationInfo.getUserInfo().getUserName());
				// First button dials the quoter's mobile.
				findViewById(R.id.menu_layout_1).setOnClickListener(new OnClickListener() {//联系方式
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"+quotationInfo.getUserInfo().getMobile()));
						_context.startActivity(intent);
					}
				});

				findViewById(R.id.menu_layout_1_icon).setBackgroundResource(R.drawable.phone_blue);


				// For jing bids the second button is hidden unless the current company created the
				// goods.
				if (goodsInfo.getBidType().toString().equals(GoodsInfo.bid_type_jing)&& !NiuApplication.getInstance().getCurrentUserCompanyID().equals(goodsInfo.getCreaterCompanyID())) {
					findViewById(R.id.menu_layout_2).setVisibility(GONE);
				} else {
					findViewById(R.id.menu_layout_2).setVisibility(VISIBLE);
					// Quote status 1 shows the red 委托 button only while the goods status is
					// "2131000" or "2131050" and compare_date(closing, now) is -1, or when there
					// is no closing time; otherwise it is hidden. The listener is set either way.
					int quoteStatus = quotationInfo.getStatus();
					switch (quoteStatus) {

						case 1://待定
							if (goodsStatus.equalsIgnoreCase("2131000") || goodsStatus.equalsIgnoreCase("2131050")) {
								if (!TextUtils.isEmpty(quotationClosingTime)) {
									if (DateUtils.compare_date(quotationClosingTime, DateUtils.getStringByDate(new Date())) == -1) {
										((TextView)findViewById(R.id.menu_layout_2_text)).setText("委托");
										((TextView)findViewById(R.id.menu_layout_2_text)).setTextColor(getResources().getColor(R.color.flag_white));
										findViewById(R.id.menu_layout_2).setBackgroundColor(getResources().getColor(R.color.flag_red_2));
										findViewById(R.id.menu_layout_2_icon).setVisibility(VISIBLE);
										findViewById(R.id.menu_layout_2_icon).setBackgroundResource(R.drawable.btn_order_default_w);
									} else {
										findViewById(R.id.menu_layout_2).setVisibility(GONE);
									}
								} else {
									((TextView)findViewById(R.id.menu_layout_2_text)).setText("委托");
									((TextView)findViewById(R.id.menu_layout_2_text)).setTextColor(getResources().getColor(R.color.flag_white));
									findViewById(R.id.menu_layout_2).setBackgroundColor(getResources().getColor(R.color.flag_red_2));
									findViewById(R.id.menu_layout_2_icon).setVisibility(VISIBLE);
									findViewById(R.id.menu_layout_2_icon).setBackgroundResource(R.drawable.btn_order_default_w);
								}
							} else {
								findViewById(R.id.menu_layout_2).setVisibility(GONE);
							}

							final String finalQuotationClosingTime = quotationClosingTime;
							findViewById(R.id.menu_layout_2).setOnClickListener(new OnClickListener() {//委托
								@Override
								public void onClick(View v) {
									// Re-reads the goods from the activity at click time, then
									// checks in order: jing bids, a quoted amount below the goods
									// amount (e.g. 8 against 10), missing permission Q010030, then
									// a closing time on a non-time bid, which sends request 206
									// with the quotation id.
									GoodsInfo currentGoodsInfo = ((GoodsQuoteListActivity) _context).getGoodsInfo();
									if (currentGoodsInfo.getBidType().toString().equals(GoodsInfo.bid_type_jing)) {
										ToastUtils.showToast("请至WEB端委托。");
										return;
									}
									//报价量小于货源量时需在WEB端处理
									String quoteCount = DisplayUtils.getCountDesc(quotationInfo.getAmountInfo(), currentGoodsInfo.getValuationMode());
									String goodsAmount = DisplayUtils.getAmountDesc(currentGoodsInfo.getArrCargoInfo(), 1, DisplayUtils.CARGOINFO_COUNT, false, currentGoodsInfo.getValuationMode());
									if (!StringUtils.isEmpty(quoteCount)
											&& Double.parseDouble(StringUtils.getDecimal(quoteCount)) < Double.parseDouble(StringUtils.getDecimal(goodsAmount))) {
										ToastUtils.showToast("该操作需要在WEB上进行！");
										return;
									}
									if (TextUtils.isEmpty(NiuApplication.getInstance().getProperty("Q010030"))) {
										ToastUtils.showToast(_context.getString(R.string.desc_no_auth));
									} else if (!TextUtils.isEmpty(finalQuotationClosingTime)
											&& !currentGoodsInfo.getBidType().toString().equalsIgnoreCase(GoodsInfo.bid_type_time)) {
										NiuDataParser parser = new NiuDataParser(206);
										parser.setData("quotationID", quotationInfo.getQuotationID());
										new NiuAsyncHttp(206, _context).doCommunicate(parser.getData());
									} else {
										// Without a closing time (or for time bids) the goods
										// audit status must be "2141010" before OrderAddActivity
										// opens for result 4 and the host finishes.
										if (TextUtils.isEmpty(currentGoodsInfo.getAuditStatus()) || !currentGoodsInfo.getAuditStatus().equals("2141010")) {
											ToastUtils.showToast("货源暂未审核通过，无法下单，请联系平台管理员");
											return;
										}
										Intent intent = new Intent((Activity) _context, OrderAddActivity.class);
										intent.putExtra("quotationInfo", quotationInfo);
										intent.putExtra("goodsInfo", currentGoodsInfo);
										((Activity) _context).startActivityForResult(intent, 4);
										((Activity) _context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
										((Activity) _context).finish();
									}
								}
							});
							break;
						// Status 2 shows a grey button: month bids show 已中标 and are not clickable,
						// jing bids open the dispatch detail for the settlement dispatch, and
						// others open the quote's order.
						case 2://已指派
							findViewById(R.id.menu_layout_2).setVisibility(VISIBLE);
							findViewById(R.id.menu_layout_2).setBackgroundColor(getResources().getColor(R.color.complex_item_btn_bg));
							((TextView)findViewById(R.id.menu_layout_2_text)).setTextColor(getResources().getColor(R.color.g3));
							if (goodsInfo.getBidType().toString().equalsIgnoreCase(GoodsInfo.bid_type_month)) {
								//中标后显示为[已中标][不可操作]

								findViewById(R.id.menu_layout_2_icon).setVisibility(GONE);
								((TextView)findViewById(R.id.menu_layout_2_text)).setText("已中标");
								findViewById(R.id.menu_layout_2).setClickable(false);



							} else {
								findViewById(R.id.menu_layout_2_icon).setBackgroundResource(R.drawable.btn_order_default);
								if (goodsInfo.getBidType().toString().equals(GoodsInfo.bid_type_jing)) {
									((TextView)findViewById(R.id.menu_layout_2_text)).setText("查看运单");
									final GoodsInfo finalGoodsInfo1 = goodsInfo;
									findViewById(R.id.menu_layout_2).setOnClickListener(new OnClickListener() {//查看运单
										@Override
										public void onClick(View v) {
											Intent intent = new Intent(_context, DispatchDetailActivity.class);
											intent.putExtra("dispatchID", finalGoodsInfo1.getBidSettlementDispatchID());
											((Activity) _context).startActivity(intent);
											((Activity) _context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
										}
									});
								} else {
									((TextView) findViewById(R.id.menu_layout_2_text)).setText("查看订单");
									findViewById(R.id.menu_layout_2).setOnClickListener(new OnClickListener() {//其它的都是查看订单
										@Override
										public void onClick(View v) {
											Intent intent = new Intent(_context, OrderDetailActivity.class);
											intent.putExtra("orderID", quotationInfo.getOrderID());
											((Activity) _context).startActivity(intent);
											((Activity) _context).overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
										}
									});
								}
							}
							break;
						default:
							break;
					}
				}

			}
			else{
				// Style two only shows a status line: quote status 1 shows 等待货主委托 for goods status
				// "2131000" and 已成交，未中标 otherwise; status 2 shows 已中标 for month bids or 查看订单
				// otherwise.
				findViewById(R.id.item_menu_style_one).setVisibility(GONE);
				findViewById(R.id.item_menu_style_two).setVisibility(VISIBLE);

				((TextView)findViewById(R.id.menu_layout_3_text)).setTextColor(getResources().getColor(R.color.g3));

				int quoteStatus = quotationInfo.getStatus();
				switch (quoteStatus) {

					case 1://待定
						if (goodsInfo.getGoodsStatus().equalsIgnoreCase("2131000")) {
							((TextView)findViewById(R.id.menu_layout_3_text)).setText("等待货主委托");
						} else {
							((TextView)findViewById(R.id.menu_layout_3_text)).setText("已成交，未中标");
						}
						findViewById(R.id.menu_layout_3).setClickable(false);
						break;
					case 2://已指派
						if (goodsInfo.getBidType().toString().equalsIgnoreCase(GoodsInfo.bid_type_month)) {
							//中标后显示为[已中标][不可操作]
							((TextView)findViewById(R.id.menu_layout_3_text)).setText("已中标");
							findViewById(R.id.menu_layout_3).setClickable(false);
						} else {
							((TextView)findViewById(R.id.menu_layout_3_text)).setText("查看订单");
							findViewById(R.id.menu_layout_3_icon).setBackgroundResource(R.drawable.btn_order_default);
							findViewById(R.id.menu_layout_3).setClickable(true);
							findViewById(R.id.menu_layout_3).setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
								}
							});
						}
						break;
					default:
						break;
				}

			}

		} else if (_nService == 5040) {
			// Company selector rows (5040) show name, linkman mobile and name as received.
			final CompanyInfo companyInfo = (CompanyInfo) item;

			((TextView) findViewById(R.id.companyName)).setText(companyInfo.getCompanyName());
			((TextView) findViewById(R.id.mobile)).setText(companyInfo.getLinkmanMobile());
			((TextView) findViewById(R.id.userName)).setText(companyInfo.getLinkmanName());
		} else if (_nService == 1100 || _nService == 2070) {
			final CompanyInfo companyInfo = (CompanyInfo) item;
			// A null company returns early, so the row keeps its previous contents.
			if(companyInfo == null) {
				return;
			}
			((TextView) findViewById(R.id.companyName)).setText(TextUtils.isEmpty(companyInfo.getAnyCompanyName()) ? "" : companyInfo.getAnyCompanyName());//公司名称
			((TextView) findViewById(R.id.companyAddress)).setText(TextUtils.isEmpty(companyInfo.getFullAddress()) ? "" : companyInfo.getFullAddress());//公司地址
			((TextView) findViewById(R.id.userName)).setText(TextUtils.isEmpty(companyInfo.getLinkmanName()) ? "" : companyInfo.getLinkmanName());//联系人
			((TextView) findViewById(R.id.mobile)).setText(TextUtils.isEmpty(companyInfo.getLinkmanMobile()) ? "" : companyInfo.getLinkmanMobile());//手机号码
		} else if (_nService == 1600) {
			final MemberInfo memberInfo = (MemberInfo) item;
			// A null member returns early; the company abstract must be present when the member
			// is.
			if(memberInfo == null){
				return;
			}
			((TextView) findViewById(R.id.companyName)).setText(TextUtils.isEmpty(memberInfo.getCompanyAbstractInfo().getCompanyName()) ? "" : memberInfo.getCompanyAbstractInfo().getCompanyName());//公司名称
			// Without a linkman the contact fields are untouched; without an address only the
			// address is skipped.
			if(memberInfo.getLinkmanInfo() != null){
				((TextView) findViewById(R.id.contactName)).setText(TextUtils.isEmpty(memberInfo.getLinkmanInfo().getName()) ? "" : memberInfo.getLinkmanInfo().getName());//联系人名字
				((TextView) findViewById(R.id.contactPhone)).setText(TextUtils.isEmpty(memberInfo.getLinkmanInfo().getMobile())?"":memberInfo.getLinkmanInfo().getMobile());//联系人手机
				if (memberInfo.getLinkmanInfo().getAddressInfo()!=null)
				((TextView) findViewById(R.id.contactAddress)).setText(TextUtils.isEmpty(memberInfo.getLinkmanInfo().getAddressInfo().getFullAddress())?"":memberInfo.getLinkmanInfo().getAddressInfo().getFullAddress());//联系人地址

			}
		} else if(_nService == 1202){
			// User rows (1202) show the portrait, name, registration time and a real-name badge
			// for certification status 1.
			UserInfo userInfo = (UserInfo)item;
			DisplayImageOptions BigImgOptions = new DisplayImageOptions.Builder()
					.showImageOnLoading(R.drawable.header_none)
					.showImageForEmptyUri(R.drawable.header_none)
					.showImageOnFail(R.drawable.header_none)
					.cacheInMemory(true)
					.cacheOnDisk(true)
					.displayer(new RoundedBitmapDisplayer(10))
					.bitmapConfig(Bitmap.Config.RGB_565)
					.build();
			_imageLoader.displayImage(userInfo.getPortraitPhotoUrl(),
					(ImageView) findViewById(R.id.Photo), BigImgOptions);
			findViewById(R.id.del_layout).setVisibility(View.VISIBLE);
			findViewById(R.id.del_layout).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
			((TextView) findViewById(R.id.Name)).setText(userInfo.getUserName());
			((TextView) findViewById(R.id.UserDesc)).setText("注册时间：" + userInfo.getCreateTime());
			int certificationStatus = userInfo.getCompanyInfo().getCertificationStatus();
			ViewUtils.displayRealname(findViewById(R.id.vipImg), certificationStatus == 1);

		} else if(_nService == 6020){
			// Oil and gas rows (6020): an empty price shows ¥-, an empty distance shows -,
			// otherwise km is appended; the address shows - when empty and is untouched when
			// linkman or address info is absent.
			final CompanySupplyInfo companySupply = (CompanySupplyInfo) item;
			((TextView)findViewById(R.id.companySupplyName)).setText(companySupply.getCompanySupplyName());
			((TextView)findViewById(R.id.oilGasPrice)).setText(TextUtils.isEmpty(companySupply.getOilGasPrice())?"¥-":"¥"+companySupply.getOilGasPrice());
			((TextView)findViewById(R.id.distance)).setText(TextUtils.isEmpty(companySupply.getDistance())?"-":companySupply.getDistance()+"km");
			if(companySupply.getLinkmanInfo()!=null && companySupply.getLinkmanInfo().getAddressInfo()!=null){
				if (TextUtils.isEmpty(companySupply.getLinkmanInfo().getAddressInfo().getAddress()))
					((TextView)findViewById(R.id.address)).setText("-");
				else
					((TextView)findViewById(R.id.address)).setText(companySupply.getLinkmanInfo().getAddressInfo().getAddress());
			}
		}
	}


    /**
     * Returns false for every vehicle, which keeps shijiao_img hidden in the vehicle branch.
     */
    private boolean isShowSJKLine(VehicleAbstractInfo2 vehicleInfo){
		return false;
	}

	/**
	 * Loads both images through BitmapUtils.getBitmapBySize with 200 by 200 and draws them side by
	 * side on a new ARGB_8888 bitmap. Width is the sum and height the larger of the two; example:
	 * 200x150 and 180x200 give 380x200, with the second drawn at x=200.
	 */
	private Bitmap add2Bitmap(String firstBitmapPath, String secondBitmapPath)
	{
		Bitmap firstBitmap  = BitmapUtils.getBitmapBySize(firstBitmapPath,200,200);
		Bitmap secondBitmap = BitmapUtils.getBitmapBySize(secondBitmapPath,200,200);

		Bitmap bitmap = Bitmap.createBitmap(firstBitmap.getWidth() + secondBitmap.getWidth(), Math.max(firstBitmap.getHeight(), secondBitmap.getHeight()), Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);
		canvas.drawBitmap(firstBitmap, 0, 0, null);
		canvas.drawBitmap(secondBitmap, firstBitmap.getWidth(), 0, null);

		return bitmap;
	}
	/**
	 * Stores the row index that click handlers report, logging the value before and after the
	 * change.
	 */
	public void setPosition(int mPosition) {
		Log.e("NiuListActivity", "  position  " + this.mPosition);
		this.mPosition = mPosition;
		Log.e("NiuListActivity", "  position  " + this.mPosition);
	}
	/**
	 * Builds request 607 for the batch: each dispatch in status "1141000" contributes its id and
	 * cargo list, with handover mode "0". Dispatches in other statuses are left out; if none
	 * qualify, an empty list is still sent.
	 */
	private void pickGoods(DispatchBatchInfo batchInfo,Context context){
		DispatchExecInfo dispatchExecInfo;
		ArrayList<DispatchExecInfo> arr = new ArrayList<>();
		NiuDataParser parser = new NiuDataParser(607);
		parser.setData("dispatchBatchID", batchInfo.getDispatchBatchID());
		
		for (int i = 0; i < batchInfo.getArrDispatchAbstractInfo().size(); i++)
		{
			if ("1141000".equals(((DispatchAbstractInfo2)batchInfo.getArrDispatchAbstractInfo().get(i)).getDispatchStatus()))
			{
				ArrayList<CargoInfo> cargoinfos = ((DispatchAbstractInfo2)batchInfo.getArrDispatchAbstractInfo().get(i)).getArrCargoInfo();
				// Writes amount type 7 onto every cargo of the dispatch, changing the model
				// objects that the request then carries.
				for (int m = 0; m < cargoinfos.size(); m++)
				{
					CargoInfo cargoInfo = cargoinfos.get(m);
					//均取第一个货品的第一条数量
					AmountInfo firstAmount = (AmountInfo) cargoinfos.get(0).getArrAmountInfo().get(0);
					// Null volume, weight or quantity become 0. Example: a first amount of weight
					// 5, volume 2 and quantity 10 puts those same three values on every cargo of
					// the dispatch.
					cargoInfo.setAmountWorV(7,firstAmount,firstAmount.getVolume() == null?0:firstAmount.getVolume(),"1131010");
					cargoInfo.setAmountWorV(7,firstAmount,firstAmount.getWeight() == null?0:firstAmount.getWeight(),"1131000");
					cargoInfo.setQuantity(7,firstAmount,firstAmount.getQuantity() == null?0L:firstAmount.getQuantity());
				}
				dispatchExecInfo = new DispatchExecInfo();
				dispatchExecInfo.setDispatchID(((DispatchAbstractInfo2)batchInfo.getArrDispatchAbstractInfo().get(i)).getDispatchID());
				dispatchExecInfo.setArrCargoInfo(cargoinfos);
				arr.add(dispatchExecInfo);
			}
		}
		// Sets the handover mode, then the list of per-dispatch entries built above.
		parser.setData("handoverMode", "0");
		parser.setData("arrDispatchExecInfo", arr);
		NiuAsyncHttp asyncHttp = new NiuAsyncHttp(607, context);
		asyncHttp.doCommunicate(parser.getData());
	}
	
	/**
	 * Builds request 5000 for the batch: each dispatch in status "1141010" contributes its cargo
	 * with amount type 8, and the request is marked as agent-signed by the current user at the
	 * current time.
	 */
	private void sendGoods(DispatchBatchInfo batchInfo,Context context){
		DispatchExecInfo dispatchExecInfo;
		ArrayList<DispatchExecInfo> arr = new ArrayList<DispatchExecInfo>();
		NiuDataParser parser = new NiuDataParser(5000);
		parser.setData("dispatchBatchID", batchInfo.getDispatchBatchID());
		for (int i = 0; i < batchInfo.getArrDispatchAbstractInfo().size(); i++)
		{
			// Only dispatches in this status are included; the rest of the batch is left out of
			// the request.
			if ("1141010".equals(((DispatchAbstractInfo2)batchInfo.getArrDispatchAbstractInfo().get(i)).getDispatchStatus()))
			{
				ArrayList<CargoInfo> cargoinfos = ((DispatchAbstractInfo2)batchInfo.getArrDispatchAbstractInfo().get(i)).getArrCargoInfo();
				for (int m = 0; m < cargoinfos.size(); m++)
				{
					CargoInfo cargoInfo = cargoinfos.get(m);
					//均取第一个货品的第一条数量
					AmountInfo firstAmount = (AmountInfo) cargoinfos.get(0).getArrAmountInfo().get(0);
					// Same first-amount copying as pickGoods, but into amount type 8; null parts
					// become 0.
					cargoInfo.setAmountWorV(8,firstAmount,firstAmount.getVolume() == null?0:firstAmount.getVolume(),"1131010");
					cargoInfo.setAmountWorV(8,firstAmount,firstAmount.getWeight() == null?0:firstAmount.getWeight(),"1131000");
					cargoInfo.setQuantity(8,firstAmount,firstAmount.getQuantity() == null?0L:firstAmount.getQuantity());
				}
				dispatchExecInfo = new DispatchExecInfo();
				dispatchExecInfo.setDispatchID(((DispatchAbstractInfo2)batchInfo.getArrDispatchAbstractInfo().get(i)).getDispatchID());
				dispatchExecInfo.setArrCargoInfo(cargoinfos);
				arr.add(dispatchExecInfo);
			}
		}
		// The signing time is formatted as yyyy-MM-dd HH:mm:ss with the device's default locale
		// and time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault());
		String signedTime = sdf.format(new Date());	

		// isAgent is true and the consignee is the current user's name, so the signature is
		// recorded under the person tapping the button.
		parser.setData("isAgent", true);
		parser.setData("consigneeName", NiuApplication.getInstance().getUserInfo().getUserName());
		parser.setData("signedTime", signedTime);
		parser.setData("arrDispatchExecInfo", arr);
		NiuAsyncHttp asyncHttp = new NiuAsyncHttp(5000, context);
		asyncHttp.doCommunicate(parser.getData());
	}
}
