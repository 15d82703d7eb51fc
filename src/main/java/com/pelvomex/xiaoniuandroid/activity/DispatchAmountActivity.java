/*
 * Lets the user edit the dispatch amounts of each cargo in a DispatchCargoInfo received through
 * the launching Intent, then hands the edited object back. onCreate reads the object and a list
 * position from the extras, and creatLayout inflates one row per cargo into ll in list order. On
 * save, doVerify reads row j back with ll.getChildAt(j), so rows and cargoInfoArrayList must stay
 * in the same order. Only when every row passes does it write the entered values into each cargo's
 * type 6 amount, and the activity then returns with result code 1; cancel finishes without setting
 * a result.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchCargoInfo;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.NiuItem;

import java.util.ArrayList;

public class DispatchAmountActivity extends NiuBaseActivity implements View.OnClickListener {
	/**
	 * Passed in and returned as the same extra; doVerify changes the amounts of its cargo list
	 * before it is put back into the result Intent.
	 */
	private DispatchCargoInfo _dispatchCargoInfo=null;
	/**
	 * Stays -1 when the caller gave no "POSITION" extra; it is returned unchanged so the caller
	 * can tell which entry was edited.
	 */
	private int _position = -1;

	/**
	 * The three maximums are reassigned for each row inside doVerify's check loop and only hold
	 * the limits of the row being checked.
	 */
	private String _strMaxWV = null;
	private String _strMaxV = null;
	private String _strMaxQ = null;
	/**
	 * Holds exactly one inflated row per cargo, with the same index as cargoInfoArrayList.
	 */
	LinearLayout ll;
	LayoutInflater inflater;
	ArrayList<CargoInfo> cargoInfoArrayList;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dispatch_amount);

		_dispatchCargoInfo = (DispatchCargoInfo)this.getIntent().getSerializableExtra("DispatchMaxCargoInfo");
		_position = this.getIntent().getIntExtra("POSITION", -1);
		inflater = LayoutInflater.from(this);

		TextView activity_title = (TextView)this.findViewById(R.id.activity_title);
		ll = (LinearLayout) this.findViewById(R.id.ll);
		activity_title.setText(this.getTitle());
		cargoInfoArrayList = _dispatchCargoInfo.getArrCargoInfo();
		creatLayout(cargoInfoArrayList);

		findViewById(R.id.btn_cancel_activity).setOnClickListener(this);
		findViewById(R.id.btn_save_activity).setOnClickListener(this);
	}

	public void onClick(View v) 
	{
		if (v.getId() == R.id.btn_cancel_activity)
		{
			this.finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
		}
		else if (v.getId() == R.id.btn_save_activity)
		{

			if (!doVerify())
				return;

			// Reuses the launching Intent, so any other extras it carried are returned along with
			// the updated object and position.
			Intent intent = this.getIntent();
			intent.putExtra("DispatchMaxCargoInfo", _dispatchCargoInfo);
			intent.putExtra("POSITION", _position);
			this.setResult(1, intent);

			this.finish();
			overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
		}
	}

	//更新布局
	private void creatLayout(ArrayList<CargoInfo> cargoInfoArrayList) {
		// Amount type 6 (this dispatch) is shown and written back; doVerify bounds it by the
		// amounts of type 5.
		int amountBizType = 6;
		for (int i = 0; i < cargoInfoArrayList.size(); i++) {
			// Inflated without a parent and attached at the end of the loop, so rows appear in
			// list order.
			View v = inflater.inflate(R.layout.dispatch_amount_ll, null);

			TextView CargoName = (TextView) v.findViewById(R.id.CargoName);
			CargoName.setText(cargoInfoArrayList.get(i).getCargoName());

			NiuItem WeightOrVolume = (NiuItem) v.findViewById(R.id.WeightOrVolume);
			WeightOrVolume.setEditContent(cargoInfoArrayList.get(i).getAmountWorV(amountBizType, "1131000"));
			WeightOrVolume.setExtContent(cargoInfoArrayList.get(i).getAmountWorVUnit(amountBizType,"1131000"));

		// The valuation mode codes "1131010" and "1131020" mark volume or quantity as required;
		// doVerify uses the same codes to reject an empty field.
		if (cargoInfoArrayList.get(i).getValuationMode()!=null&&cargoInfoArrayList.get(i).getValuationMode().equals("1131010"))
			((NiuItem) v.findViewById(R.id.volume)).setMust(true);
			if (cargoInfoArrayList.get(i).getValuationMode()!=null&&cargoInfoArrayList.get(i).getValuationMode().equals("1131020"))
				((NiuItem) v.findViewById(R.id.Quantity)).setMust(true);

			// An empty volume unit disables the volume field and leaves it blank, so doVerify
			// skips its bound check and stores 0.0 for it.
			if(!"".equals(cargoInfoArrayList.get(i).getAmountWorVUnit(amountBizType,"1131010"))){
				NiuItem volume = (NiuItem) v.findViewById(R.id.volume);
				volume.setEditContent(cargoInfoArrayList.get(i).getAmountWorV(amountBizType,"1131010"));
				volume.setExtContent(cargoInfoArrayList.get(i).getAmountWorVUnit(amountBizType,"1131010"));
			}
			else
				((NiuItem) v.findViewById(R.id.volume)).setEditEnabled(false);

			// Same rule for quantity: no display unit means a disabled, blank field, no bound
			// check and a stored quantity of 0.
			if(!"".equals(cargoInfoArrayList.get(i).getDisplayQuantityUnit(amountBizType))){
				NiuItem Quantity = (NiuItem) v.findViewById(R.id.Quantity);
				Quantity.setEditContent(cargoInfoArrayList.get(i).getDisplayQuantity(amountBizType));
				Quantity.setExtContent(cargoInfoArrayList.get(i).getDisplayQuantityUnit(amountBizType));
			}
			else
				((NiuItem) v.findViewById(R.id.Quantity)).setEditEnabled(false);
			ll.addView(v);
		}
	}


	/**
	 * 验证调度修改对话框中输入的数值
	 */
	private boolean  doVerify()
	{
		int i,j;

		// Checks every row before writing any value, so a failure in a later row leaves all cargo
		// amounts untouched.
		for ( j=0; j<cargoInfoArrayList.size(); j++)
		{
			String _strWeight  = ((NiuItem) ll.getChildAt(j).findViewById(R.id.WeightOrVolume)).getEditContent();
			String _strVolume   =((NiuItem) ll.getChildAt(j).findViewById(R.id.volume)).getEditContent();
			String _strQuantity  =((NiuItem) ll.getChildAt(j).findViewById(R.id.Quantity)).getEditContent();
			_strMaxWV  =   cargoInfoArrayList.get(j).getAmountWorV(5, "1131000");  
			_strMaxQ = cargoInfoArrayList.get(j).getDisplayQuantity(5);
			_strMaxV =  cargoInfoArrayList.get(j).getAmountWorV(5, "1131010");

			// 请输入必要的信息，并确保内容格式的正确性
			if (  TextUtils.isEmpty(_strWeight))
			{
				Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性" , Toast.LENGTH_LONG).show(); 
				return false;
			}
			if ( cargoInfoArrayList.get(j).getValuationMode()!=null&&cargoInfoArrayList.get(j).getValuationMode().equals( "1131010") )
			{
				if ( TextUtils.isEmpty(_strVolume) ) 
				{
					Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性" , Toast.LENGTH_LONG).show(); 
					return false;
				}
			}
			if ( cargoInfoArrayList.get(j).getValuationMode()!=null&&cargoInfoArrayList.get(j).getValuationMode().equals( "1131020") )
			{
				if ( TextUtils.isEmpty(_strQuantity) ) 
				{
					Toast.makeText(this, "请输入必要的信息，并确保内容格式的正确性" , Toast.LENGTH_LONG).show(); 
					return false;
				}
			}

			// Weight is always checked; an empty type 5 maximum counts as overflow. Example:
			// entered "12.5" against maximum "10" gives 12.5 > 10, so the alert shows and false is
			// returned, while "10" against "10" passes.
			if ( TextUtils.isEmpty(_strMaxWV) || Double.valueOf(_strWeight) > Double.valueOf(_strMaxWV) )
			{
				ViewUtils.alertMessage(this, this.getResources().getString(R.string.msg_dispatch_amount_overflow));
				return false;
			}
			// Quantity and volume are optional unless their valuation mode demands them, so they
			// are bounded only when filled in.
			if ( !TextUtils.isEmpty(_strQuantity)) 
			{
				if ( TextUtils.isEmpty(_strMaxQ) ||  Double.valueOf(_strQuantity) > Double.valueOf(_strMaxQ)  )
				{
					ViewUtils.alertMessage(this, this.getResources().getString(R.string.msg_dispatch_amount_overflow));
					return false;
				}
			}
			if (  ! TextUtils.isEmpty(_strVolume) ) 
			{
				if ( TextUtils.isEmpty(_strMaxV) || Double.valueOf(_strVolume) > Double.valueOf(_strMaxV) )
				{
					ViewUtils.alertMessage(this, this.getResources().getString(R.string.msg_dispatch_amount_overflow));
					return false;
				}
			}
		}

		// 将输入的调度数量写回货物信息
		for (  i=0; i<cargoInfoArrayList.size(); i++)
		{
			String _strWeight  = ((NiuItem) ll.getChildAt(i).findViewById(R.id.WeightOrVolume)).getEditContent();
			String _strVolume   =((NiuItem) ll.getChildAt(i).findViewById(R.id.volume)).getEditContent();
			String _strQuantity  =((NiuItem) ll.getChildAt(i).findViewById(R.id.Quantity)).getEditContent();
			if (  ! TextUtils.isEmpty(_strWeight))
				cargoInfoArrayList.get(i).getAmountInfo(6).setWeight(Double.valueOf(_strWeight));
			else
				cargoInfoArrayList.get(i).getAmountInfo(6).setWeight(0.0);

			if (  ! TextUtils.isEmpty(_strVolume) ) 
				cargoInfoArrayList.get(i).getAmountInfo(6).setVolume(Double.valueOf(_strVolume));
			else 
				cargoInfoArrayList.get(i).getAmountInfo(6).setVolume(0.0);

			if ( !TextUtils.isEmpty(_strQuantity)) 
				cargoInfoArrayList.get(i).getAmountInfo(6).setQuantity(Long.valueOf(_strQuantity));
			else
				cargoInfoArrayList.get(i).getAmountInfo(6).setQuantity(0L);
		}

		// True lets onClick put the updated object into the result and finish.
		return true;
	}
}
