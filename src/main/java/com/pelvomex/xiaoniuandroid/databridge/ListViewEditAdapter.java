/*
 * Binds the activity's list of row maps, one row per frequent city. Tapping a city name records
 * the row in VehicleAddActivity and opens the city picker through NiuApplication.getCity under the
 * activity's REQUEST_CODE_CAR_CITES. Delete removes the row from the shared list and refreshes.
 * The list is the activity's own object, so edits made here and there are seen by both.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.activity.VehicleAddActivity;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The vehicle's frequent cities being edited: each row shows its city (CityName, * when isMust is
 * "1"); tapping it picks the city, 删除 drops the row.
 */
public class ListViewEditAdapter extends BaseAdapter {

    private final VehicleAddActivity activity;
    /**
     * The same list object the activity passed in; removing rows here also changes it for the
     * activity.
     */
    private final ArrayList<HashMap<String, String>> rows;

    public ListViewEditAdapter(VehicleAddActivity activity, ArrayList<HashMap<String, String>> rows) {
        this.activity = activity;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.item_city_edit, parent, false);
        HashMap<String, String> row = rows.get(position);
        // The text is the city name, or the placeholder when the name is null or empty, with a *
        // prefix when isMust is "1". An empty required row shows "*请选择城市".
        String name = row.get("CityName");
        ((TextView) view.findViewById(R.id.CityName)).setText(("1".equals(row.get("isMust")) ? "*" : "")
                + (name == null || name.isEmpty() ? "请选择城市" : name));
        view.findViewById(R.id.CityName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the row index in the activity before the picker opens; the picked city
                // comes back under REQUEST_CODE_CAR_CITES.
                activity.setClickItemPosition(position);
                NiuApplication.getInstance().getCity(activity, 2, false, activity.REQUEST_CODE_CAR_CITES);
            }
        });
        view.findViewById(R.id.del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured when this view was last bound. notifyDataSetChanged
                // then rebinds every visible row, which refreshes the captured positions of the
                // rows that shifted up.
                rows.remove(position);
                notifyDataSetChanged();
            }
        });
        return view;
    }
}
