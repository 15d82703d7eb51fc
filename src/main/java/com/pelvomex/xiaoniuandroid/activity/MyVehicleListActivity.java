/*
 * Shows the user's vehicles through NiuListActivity and acts either as a browser or as a picker,
 * depending on the TRIGGER_EVENT extra. onCreate packs the list settings into a bundle for the
 * parent, then sets up the back, add and search buttons. With "CHOOSE_VEHICLE", a tapped vehicle
 * is returned to the caller. With "CREATE_VEHICLE", the add screen opens when the screen starts.
 * Otherwise a tap opens the vehicle detail screen.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.model.VehicleAbstractInfo2;
import com.pelvomex.xiaoniuandroid.utils.Utils;

public class MyVehicleListActivity extends NiuListActivity implements View.OnClickListener{

	/**
	 * Read in onCreate. onStart clears it after handling CREATE_VEHICLE, so the add screen opens
	 * only on the first start and not each time this screen comes back to the foreground.
	 */
	private String _strTriggerEvent = null;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The parent's onCreate receives this bundle in place of the saved state. It holds service
		// code 2020, the list view id and the team values copied from the launching intent.
		Bundle extras = new Bundle();
		extras.putInt("SERVICE", 2020);
		extras.putInt("LIST_VIEW_ID", R.id.vehicle_list);
		extras.putString("TEAM_ID", getIntent().getStringExtra("teamID"));
		extras.putString("CHECKED_TEAM_NAME", getIntent().getStringExtra("CHECKED_TEAM_NAME"));
		_strTriggerEvent = getIntent().getStringExtra("TRIGGER_EVENT");
		super.onCreate(extras);
		findViewById(R.id.btn_back_activity).setOnClickListener(this);
		if (!Utils.isAuth("Q070100")) {
			findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
		} else {
			findViewById(R.id.btn_add_activity).setVisibility(View.VISIBLE);
			findViewById(R.id.btn_add_activity).setOnClickListener(this);
		}

		findViewById(R.id.btn_search_activity).setOnClickListener(this);

		// This runs after the Utils.isAuth check, so choose mode hides the add button even when
		// the check would have shown it.
		if (_strTriggerEvent != null && _strTriggerEvent.equals("CHOOSE_VEHICLE")) {
			findViewById(R.id.btn_search_activity).setVisibility(View.VISIBLE);
			findViewById(R.id.btn_add_activity).setVisibility(View.GONE);
		}
	}

	@Override
	public void onStart() {
		if (_strTriggerEvent != null && _strTriggerEvent.equalsIgnoreCase("CREATE_VEHICLE")) {
			_strTriggerEvent = null;
			startActivityForResult(new Intent(MyVehicleListActivity.this, VehicleAddActivity.class), ACTIVITY_VEHICLE_CREATE);
		}
		super.onStart();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onListItemClick(AdapterView<?> l, View v, int position, long id) {
		if (_strTriggerEvent != null && _strTriggerEvent.equals("CHOOSE_VEHICLE")) {
			Intent returnIntent = new Intent();
			// Rows are offset by one from _listData, so tapping position 1 returns element 0.
			returnIntent.putExtra("vehicle", (VehicleAbstractInfo2)_listData.get(position - 1));
			setResult(RESULT_OK,returnIntent);
			finish();
		} else {
			Intent iVehicleDetail = new Intent(this, VehicleDetailActivity.class);
			iVehicleDetail.putExtra("vehicleID", ((VehicleAbstractInfo2)_listData.get(position - 1)).getVehicleID());
			startActivityForResult(iVehicleDetail, 1);
			overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back_activity: {
				finish();
				overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
				break;
			}

			case R.id.btn_add_activity: {
				Intent i = new Intent(this, VehicleAddActivity.class);
				startActivityForResult(i, 1);
				overridePendingTransition(R.anim.slide_down_in, R.anim.slide_none);
				break;
			}

			case R.id.btn_search_activity: {
				Intent iSearch = new Intent(this, VehicleSearchActivity.class);
				iSearch.putExtra("CONDITIONS", getNiuDataParser());
				iSearch.putExtra("isMyVehicle", true);
				startActivityForResult(iSearch, ACTIVITY_VEHICLE_SEARCH);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_none);
			}
		}
	}
}
