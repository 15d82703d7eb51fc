/*
 * Binds rating records: the rater's avatar and company, rating time, star score and comment, then
 * business details. The labels, the cargo helper argument and the price source depend on the
 * business type: type 1 reads the contract price and any other type reads the fc price. Most
 * fields are written only when their value is present.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.RatingInfo;
import com.pelvomex.xiaoniuandroid.utils.DateUtils;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.ProperRatingBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends NiuBaseAdapter<RatingInfo>  {

	public EvaluateAdapter(Context context, int resource, List<RatingInfo> items) {
		super(context, items, resource);
	}
	@Override
	public void convert(ViewHolder holder, RatingInfo item) {
		// Options are rebuilt on each bind. One drawable stands in while loading, on failure and
		// for an empty URI. Images are cached in memory and on disk as RGB_565, and corners are
		// rounded with a 200-pixel radius.
		DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.mine_top_header)	// 加载过程中显示的图片
				.showImageOnFail(R.drawable.mine_top_header)		// 加载失败显示的图片
				.showImageForEmptyUri(R.drawable.mine_top_header)	// URI为空时显示的图片
				.cacheInMemory(true)						// 是否加入内存中
				.cacheOnDisk(true)						// 是否加入磁盘中
				.bitmapConfig(Bitmap.Config.RGB_565)		// 图片编码格式
				.displayer(new RoundedBitmapDisplayer(200))	// 圆角
				.build();
		// Avatar and company name need the rating user info. The company name also needs company
		// info and a non-empty name.
		if (item.getRatingUserAbstractInfo() != null) {
			ImageLoader.getInstance().displayImage(item.getRatingUserAbstractInfo().getPortraitPhotoUrl(),(ImageView)holder.getView(R.id.iv_head_img), options);
			if(item.getRatingUserAbstractInfo().getCompanyAbstractInfo() != null){
				if (!TextUtils.isEmpty(item.getRatingUserAbstractInfo().getCompanyAbstractInfo().getCompanyName())) {
					holder.setText(R.id.tvCompanyName, item.getRatingUserAbstractInfo().getCompanyAbstractInfo().getCompanyName());
				}
			}

         }
		if(!TextUtils.isEmpty(item.getRatingTime())){//评价时间
			holder.setText(R.id.tv_Time1, DateUtils.getStringByDateMMDDHHMM(item.getRatingTime()));

		}
		ProperRatingBar view = (ProperRatingBar)holder.getView(R.id.starNum);
		if (!TextUtils.isEmpty(item.getScore())) {//评分
			// The score string is converted by ViewUtils.displayStar before it sets the
			// ProperRatingBar; an empty score leaves the bar untouched.
			view.setRating(ViewUtils.displayStar(item.getScore()));
		}
		if (!TextUtils.isEmpty(item.getComment())) {
			holder.setText(R.id.tvContent, item.getComment());//评价内容
		}
		
		// intValue requires a non-null business type. Type 1 gives the order-number label, the
		// contract price and helper argument 2; anything else gives the dispatch-number label, the
		// fc price and argument 6.
		if (item.getBusiType().intValue() == 1) {
			holder.setText(R.id.tv, "订单号：");
			holder.setText(R.id.tvPayMoneyDesc, "结算金额 ");
			if (item.getCargoInfo() != null) {
				// The single cargo is wrapped in a new list because the helper takes a list.
				ArrayList<CargoInfo> arrCargo=new ArrayList<CargoInfo>();
				arrCargo.add(item.getCargoInfo());
				ViewUtils.displayCargoAmountNew(holder.getView(R.id.CargoName), arrCargo, 2, true);
			}
			// BigDecimal.equals also compares scale, so only a zero of scale 0 is skipped and a
			// price of 0.00 still shows. For 12.345, setScale gives 12.35 and the string "12.35"
			// goes to Utils.showMoneyNumber; 12.50 reaches it as "12.5".
			if (item.getContractPrice() != null  && !item.getContractPrice().equals(BigDecimal.ZERO)) {	
				holder.setText(R.id.tvPayMoney, "¥"+Utils.showMoneyNumber(String.valueOf(item.getContractPrice().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue())));	
			}
		} else {
			holder.setText(R.id.tv, "调度号：");
			holder.setText(R.id.tvPayMoneyDesc, "结算金额 ");
			if (item.getCargoInfo() != null) {
				ArrayList<CargoInfo> arrCargo=new ArrayList<CargoInfo>();
				arrCargo.add(item.getCargoInfo());
				ViewUtils.displayCargoAmountNew(holder.getView(R.id.CargoName), arrCargo, 6, true);
			}
			if(item.getFcPrice() != null && !item.getFcPrice().equals(BigDecimal.ZERO) ){
				holder.setText(R.id.tvPayMoney, ("¥"+ Utils.showMoneyNumber(String.valueOf(item.getFcPrice().setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()))));	
			}
		}
		// The record code is set on every bind, unlike most fields here.
		holder.setText(R.id.goodsCode, item.getRecordCode());	
		if (!TextUtils.isEmpty(item.getTradeDate())) {
			holder.setText(R.id.tvTime, DateUtils.getStringByDateMMDDHHMM(item.getTradeDate()));
		}
		if (item.getDeliveryCityInfo() != null ) {
			// Cities use Utils.getAddressText2 on the city info, each only when that info exists.
			Utils.setViewInfo(holder.getView(R.id.deliveryCity), Utils.getAddressText2(item.getDeliveryCityInfo(),context));
		}
		if (item.getDestinationCityInfo() != null) {
			Utils.setViewInfo(holder.getView(R.id.destinationCity), Utils.getAddressText2(item.getDestinationCityInfo(),context));

		}
		if(!TextUtils.isEmpty(item.getRecordStatus())){
			// The status is shown as the record's own text rather than mapped from a code.
			holder.setText(R.id.status, item.getRecordStatus());
		}
	}

}
