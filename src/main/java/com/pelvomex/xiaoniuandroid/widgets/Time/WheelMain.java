/*
 * Drives two kinds of wheel pickers found by id inside one inflated view. The date-time path runs
 * through initDateTimePicker and getTime. initDateTimePicker shows only the wheels the defaultStr
 * pattern needs and keeps the day range in step with year and month, and getTime reads the wheels
 * back as a zero-padded string in that pattern. The dictionary path runs through
 * initWheelViewData, which fills three wheels from the niu_dict table,
 * setItemCheckedByHistoryChoice, which moves them to a stored choice, and getObject, which turns
 * the selected rows into a new VehicleNeedsInfo. Both paths take their font size from
 * screenheight, which callers must set first.
 */
package com.pelvomex.xiaoniuandroid.widgets.Time;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.CarAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.VehicleNeedsInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WheelMain {

	/**
	 * Values of dict_module that select which dictionary rows feed each of the three wheels.
	 */
	private static final String CAR_TYPE = "car_type";
	private static final String CAR_LENGTH = "car_length";
	private static final String CAR_WIDTH = "car_width";
	public static final String PATTERN_YMDHM = "yyyy-MM-dd HH:mm";
	public static final String PATTERN_YMDH = "yyyy-MM-dd HH";
	public static final String PATTERN_YMD = "yyyy-MM-dd";
	public static final String PATTERN_YM = "yyyy-MM";
	private View view;
	private WheelView wv_year;
	private WheelView wv_month;
	private WheelView wv_day;
	private WheelView wv_hours;
	private WheelView wv_mins;
	/**
	 * Screen height set by the caller; every text size here is a share of it, so leaving it at
	 * zero gives a text size of zero.
	 */
	public int screenheight;
	/**
	 * These are static, so every WheelMain shares the range. The year wheel index is the year
	 * minus START_YEAR wherever it is set or read, so changing the range between setup and getTime
	 * shifts the year read back.
	 */
	private static int START_YEAR = 1960, END_YEAR = 2100;
	/**
	 * Defaults to year-month; a value matching none of the four patterns gets the year-month-day
	 * layout.
	 */
	private String defaultStr = "yyyy-MM";//默认初始化格式

	private WheelView wheelView1;
	private WheelView wheelView2;
	private WheelView wheelView3;

	private VehicleNeedsInfo vehicleNeedsInfo = null;
	private Context mContext;
	/**
	 * Rows behind each dictionary wheel, kept in wheel order so that a wheel index is also an
	 * index into its list.
	 */
	private ArrayList<HashMap<String, Object>> _listData1 = null;
	private ArrayList<HashMap<String, Object>> _listData2 = null;
	private ArrayList<HashMap<String, Object>> _listData3 = null;

	public View getView() {
		return view;
	}

	public void setView(View view) {
		this.view = view;
	}

	public WheelMain(View view) {
		this.view = view;
		setView(view);
	}

	public WheelMain(View view, String defaultStr) {
		this.view = view;
		this.defaultStr = defaultStr;
		setView(view);

	}

	public static int getSTART_YEAR() {
		return START_YEAR;
	}

	public static void setSTART_YEAR(int sTART_YEAR) {
		START_YEAR = sTART_YEAR;
	}

	public static int getEND_YEAR() {
		return END_YEAR;
	}

	public static void setEND_YEAR(int eND_YEAR) {
		END_YEAR = eND_YEAR;
	}

	public void initDateTimePicker(int year, int month) {
		initDateTimePicker(year, month, 0, 0, 0);
	}

	public void initDateTimePicker(int year, int month, int day) {
		initDateTimePicker(year, month, day, 0, 0);
	}

	/**
	 * month is a zero-based index while day is one-based, so the month item is set directly but
	 * the day item is day - 1. h and m are used directly because those wheels start at 0.
	 */
	public void initDateTimePicker(int year, int month, int day, int h, int m) {
		// One-based months with 31 and with 30 days; any other month is February and gets 28 or 29
		// days.
		String[] _big = { "1", "3", "5", "7", "8", "10", "12" };
		String[] _little = { "4", "6", "9", "11" };
		final List<String> list_big = Arrays.asList(_big);
		final List<String> list_little = Arrays.asList(_little);

		wv_year = (WheelView) view.findViewById(R.id.year);
		wv_month = (WheelView) view.findViewById(R.id.month);
		wv_day = (WheelView) view.findViewById(R.id.day);
		wv_hours = (WheelView) view.findViewById(R.id.hour);
		wv_mins = (WheelView) view.findViewById(R.id.minute);

		int textSize = 0;
		if (PATTERN_YM.equals(defaultStr)) {
			wv_year.setVisibility(View.VISIBLE);
			wv_month.setVisibility(View.VISIBLE);
			wv_day.setVisibility(View.GONE);
			wv_hours.setVisibility(View.GONE);
			wv_mins.setVisibility(View.GONE);
			// The height is divided by 100 before multiplying, so a height of 1920 gives 19 * 4 =
			// 76 rather than 76.8.
			textSize = (screenheight / 100) * 4;
			wv_year.setCyclic(true);
			wv_month.setCyclic(true);
		} else if (PATTERN_YMDHM.equals(defaultStr)) {
			wv_year.setVisibility(View.VISIBLE);
			wv_month.setVisibility(View.VISIBLE);
			wv_day.setVisibility(View.VISIBLE);
			wv_hours.setVisibility(View.VISIBLE);
			wv_mins.setVisibility(View.VISIBLE);
			textSize = (screenheight / 100) * 2;
			wv_day.setCyclic(true);
			wv_hours.setCyclic(true);
			wv_mins.setCyclic(true);
		} else if (PATTERN_YMDH.equals(defaultStr)) {
			textSize = (screenheight / 100) * 3;
			wv_mins.setVisibility(View.GONE);
			wv_year.setVisibility(View.VISIBLE);
			wv_month.setVisibility(View.VISIBLE);
			wv_day.setVisibility(View.VISIBLE);
			wv_hours.setVisibility(View.VISIBLE);
			wv_year.setCyclic(true);
			wv_month.setCyclic(true);
			wv_day.setCyclic(true);
			wv_hours.setCyclic(true);
		} else {
			// 年月日
			textSize = (screenheight / 100) * 4;
			wv_year.setVisibility(View.VISIBLE);
			wv_month.setVisibility(View.VISIBLE);
			wv_day.setVisibility(View.VISIBLE);
			wv_hours.setVisibility(View.GONE);
			wv_mins.setVisibility(View.GONE);
			wv_year.setCyclic(true);
			wv_month.setCyclic(true);
			wv_day.setCyclic(true);
		}

		// 年
		wv_year.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR));// 设置"年"的显示数据
		wv_year.setLabel("年");// 添加文字
		// With START_YEAR 1960, a year of 2000 becomes item 40.
		wv_year.setCurrentItem(year - START_YEAR);// 初始化时显示的数据

		// 月
		wv_month.setAdapter(new NumericWheelAdapter(1, 12));
		wv_month.setLabel("月");
		wv_month.setCurrentItem(month);

		// 日
		if (list_big.contains(String.valueOf(month + 1))) {
			wv_day.setAdapter(new NumericWheelAdapter(1, 31));
		} else if (list_little.contains(String.valueOf(month + 1))) {
			wv_day.setAdapter(new NumericWheelAdapter(1, 30));
		} else {
			// 闰年
			if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
				wv_day.setAdapter(new NumericWheelAdapter(1, 29));
			else
				wv_day.setAdapter(new NumericWheelAdapter(1, 28));
		}
		wv_day.setLabel("日");
		wv_day.setCurrentItem(day - 1);

		// 时
		wv_hours.setAdapter(new NumericWheelAdapter(0, 23));
		wv_hours.setLabel("时");
		wv_hours.setCurrentItem(h);

		// 分
		wv_mins.setAdapter(new NumericWheelAdapter(0, 59));
		wv_mins.setLabel("分");
		wv_mins.setCurrentItem(m);

		// 添加"年"监听
		OnWheelChangedListener wheelListener_year = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// newValue is the new year index, so it is used directly instead of reading the
				// year wheel.
				int year_num = newValue + START_YEAR;
				// 判断大小月及是否闰年,用来确定"日"的数据
				if (list_big.contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
					wv_day.setAdapter(new NumericWheelAdapter(1, 31));
				} else if (list_little.contains(String.valueOf(wv_month
						.getCurrentItem()
						+ 1))) {
					wv_day.setAdapter(new NumericWheelAdapter(1, 30));
				} else {
					// Leap rule: 1996 and 2000 give 29 days, while 1900 gives 28 because it is
					// divisible by 100 but not by 400.
					if ((year_num % 4 == 0 && year_num % 100 != 0)
							|| year_num % 400 == 0)
						wv_day.setAdapter(new NumericWheelAdapter(1, 29));
					else
						wv_day.setAdapter(new NumericWheelAdapter(1, 28));
				}
			}
		};

		// 添加"月"监听
		OnWheelChangedListener wheelListener_month = new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// The month listener reads the year from the year wheel, since only the month
				// changed.
				int month_num = newValue + 1;
				// 判断大小月及是否闰年,用来确定"日"的数据
				if (list_big.contains(String.valueOf(month_num))) {
					wv_day.setAdapter(new NumericWheelAdapter(1, 31));
				} else if (list_little.contains(String.valueOf(month_num))) {
					wv_day.setAdapter(new NumericWheelAdapter(1, 30));
				} else {
					if (((wv_year.getCurrentItem() + START_YEAR) % 4 == 0 && (wv_year
							.getCurrentItem() + START_YEAR) % 100 != 0)
							|| (wv_year.getCurrentItem() + START_YEAR) % 400 == 0)
						wv_day.setAdapter(new NumericWheelAdapter(1, 29));
					else
						wv_day.setAdapter(new NumericWheelAdapter(1, 28));
				}
			}
		};

		wv_year.addChangingListener(wheelListener_year);
		wv_month.addChangingListener(wheelListener_month);
		// Every wheel gets the same size, including the ones hidden for the current pattern.
		wv_day.TEXT_SIZE = textSize;
		wv_month.TEXT_SIZE = textSize;
		wv_year.TEXT_SIZE = textSize;
		wv_hours.TEXT_SIZE = textSize;
		wv_mins.TEXT_SIZE = textSize;
	}

	/**
	 * 单显WhellView
	 */
	public void initWheelViewData(VehicleNeedsInfo vehicleNeedsInfo,
								  Context mContext) {
		this.vehicleNeedsInfo = vehicleNeedsInfo;
		this.mContext = mContext;
		this.wheelView1 = (WheelView) view.findViewById(R.id.wheelView1);
		this.wheelView2 = (WheelView) view.findViewById(R.id.wheelView2);
		this.wheelView3 = (WheelView) view.findViewById(R.id.wheelView3);
		initWheelView1Data();
		initWheelView2Data();
		initWheelView3Data();
		// Uses two hundredths of the height, for example 19 * 2 = 38 for a height of 1920.
		int textSize = (screenheight / 100) * 2;
		wheelView1.TEXT_SIZE = textSize;
		wheelView2.TEXT_SIZE = textSize;
		wheelView3.TEXT_SIZE = textSize;

	}

	/**
	 * 加载第一个wheelView
	 */
	public void initWheelView1Data() {
		_listData1 = getChoiceItemData(CAR_TYPE);
		String[] _items1 = new String[_listData1.size()];
		for (int i = 0; i < _listData1.size(); i++) {
			// Each wheel shows only dict_name; the id and code stay in the list for lookup by
			// index.
			_items1[i] = (String) _listData1.get(i).get("dict_name");
		}
		wheelView1.setAdapter(new ArrayWheelAdapter<String>(_items1,100));
		// Starts on the first row; setItemCheckedByHistoryChoice may move it afterwards.
		wheelView1.setCurrentItem(0);
		wheelView1.setVisibleItems(7);// 设置显示行数7
	}

	/**
	 * 加载第二个wheelView
	 */
	public void initWheelView2Data() {
		_listData2 = getChoiceItemData(CAR_LENGTH);
		String[] _items2 = new String[_listData2.size()];
		for (int i = 0; i < _listData2.size(); i++) {
			_items2[i] = (String) _listData2.get(i).get("dict_name");
		}
		wheelView2.setAdapter(new ArrayWheelAdapter<String>(_items2));


		wheelView2.setCurrentItem(0);
		wheelView2.setVisibleItems(7);
	}

	/**
	 * 加载第三个wheelView
	 */
	public void initWheelView3Data() {
		_listData3 = getChoiceItemData(CAR_WIDTH);
		String[] _items3 = new String[_listData3.size()];
		for (int i = 0; i < _listData3.size(); i++) {
			_items3[i] = (String) _listData3.get(i).get("dict_name");
		}
		wheelView3.setAdapter(new ArrayWheelAdapter<String>(_items3));
		wheelView3.setCurrentItem(0);
		wheelView3.setVisibleItems(7);
	}

	/**
	 * 查询车型、车长、车宽数据
	 *
	 * @param type
	 * @return
	 */
	private ArrayList<HashMap<String, Object>> getChoiceItemData(String type) {
		ArrayList<HashMap<String, Object>> _listData = new ArrayList<HashMap<String, Object>>();
		// Only rows of the given module whose is_delete is '0' come back, in whatever order the
		// query returns them, since no ordering is requested.
		Cursor cursor = NiuApplication.getInstance().mDatabaseHelper.query(
				"SELECT dict_id, dict_code, dict_name FROM niu_dict WHERE dict_module = '"
						+ type + "' and is_delete= '0' ");
		while (cursor.moveToNext()) {
			HashMap<String, Object> map = new HashMap<>();
			// Column positions follow the SELECT list: 0 is dict_id, 1 is dict_code and 2 is
			// dict_name, all read as strings.
			map.put("dict_id", cursor.getString(0));
			map.put("dict_code", cursor.getString(1));
			map.put("dict_name", cursor.getString(2));
			_listData.add(map);
		}
		// The cursor is closed once every row has been copied into a map, so the returned list
		// does not depend on it.
		cursor.close();
		return _listData;
	}

	/**
	 * 初始化历史需求选项
	 */
	public void setItemCheckedByHistoryChoice() {
		// Without stored needs, all three wheels stay on their first row.
		if (vehicleNeedsInfo == null) {
			return;
		}
		// Needs are restored only when the vehicle mode, ignoring case, equals the code that
		// getObject writes; other modes leave the wheels unchanged.
		if (vehicleNeedsInfo.getVehicleMode().equalsIgnoreCase("1071000")) {
			CarAbstractInfo caInfo = vehicleNeedsInfo.getCarAbstractInfo();
			String carType = caInfo.getTypeID();
			String carLength = caInfo.getLengthID();
			String carWidth = caInfo.getWidthID();
			if (_listData1 != null && _listData1.size() > 0) {
				// An empty stored type ID returns at once, so the length and width wheels are not
				// restored either; an empty length ID likewise skips the width.
				if (TextUtils.isEmpty(carType))
					return;
				for (int i = 0; i < _listData1.size(); i++) {
					// Matching is on dict_id, ignoring case; with no match the wheel keeps its
					// current row.
					if (carType.equalsIgnoreCase((String) _listData1.get(i)
							.get("dict_id"))) {
						wheelView1.setCurrentItem(i);
						break;
					}
				}
			}
			if (_listData2 != null && _listData2.size() > 0) {
				if (TextUtils.isEmpty(carLength))
					return;
				for (int i = 0; i < _listData2.size(); i++) {
					if (carLength.equalsIgnoreCase((String) _listData2.get(i)
							.get("dict_id"))) {
						wheelView2.setCurrentItem(i);
						break;
					}
				}
			}
			if (_listData3 != null && _listData3.size() > 0) {
				if (TextUtils.isEmpty(carWidth))
					return;
				for (int i = 0; i < _listData3.size(); i++) {
					if (carWidth.equalsIgnoreCase((String) _listData3.get(i)
							.get("dict_id"))) {
						wheelView3.setCurrentItem(i);
						break;
					}
				}
			}
		}
	}
	public Object getObject(){
		// Each wheel index selects the row at the same position in its list, because the lists and
		// adapters are built in the same order.
		int pos1 = wheelView1.getCurrentItem();
		int pos2 = wheelView2.getCurrentItem();
		int pos3 = wheelView3.getCurrentItem();
		VehicleNeedsInfo info = new VehicleNeedsInfo();
		CarAbstractInfo caInfo = new CarAbstractInfo();
		// An empty dictionary list leaves that name and id pair unset on caInfo.
		if(_listData1 != null && _listData1.size() > 0){
			HashMap<String , Object> map = _listData1.get(pos1);
			caInfo.setType((String) map.get("dict_name"));
			caInfo.setTypeID((String) map.get("dict_id"));
		}
		if( _listData2 != null && _listData2.size() > 0){
			HashMap<String , Object> map = _listData2.get(pos2);
			caInfo.setLength((String) map.get("dict_name"));
			caInfo.setLengthID((String) map.get("dict_id"));
		}
		if(_listData3 != null && _listData3.size() >0){
			HashMap<String , Object> map = _listData3.get(pos3);
			caInfo.setWidth((String) map.get("dict_name"));
			caInfo.setWidthID((String) map.get("dict_id"));
		}
		info.setCarAbstractInfo(caInfo);
		// This is the same mode code that setItemCheckedByHistoryChoice checks, so passing this
		// result back in restores these selections.
		info.setVehicleMode("1071000");
		return info;
	}

	public String getTime() {
		StringBuffer sb = new StringBuffer();

		// Items are converted back with the same offsets used when they were set: START_YEAR for
		// the year, plus one for month and day, and none for hour and minute.
		int year = wv_year.getCurrentItem() + START_YEAR;
		int month = wv_month.getCurrentItem() + 1;
		int day = wv_day.getCurrentItem() + 1;
		int hours = wv_hours.getCurrentItem();
		int mins = wv_mins.getCurrentItem();

		// Each part below 10 gets a leading zero, so month 3, day 5 and hour 7 are written as 03,
		// 05 and 07.
		if (PATTERN_YM.equals(defaultStr)) {
			// 年
			sb.append(year).append("-");
			// 月
			sb.append((month < 10) ? ("0" + month) : month);
		} else if (PATTERN_YMDHM.equals(defaultStr)) {
			// 年
			sb.append(year).append("-");
			// 月
			sb.append((month < 10) ? ("0" + month) : month).append("-");
			// 日
			sb.append((day < 10) ? ("0" + day) : day).append(" ");
			sb.append((hours < 10) ? ("0" + hours) : hours).append(":");
			sb.append((mins < 10) ? ("0" + mins) : mins);
		} else if (PATTERN_YMDH.equals(defaultStr)) {
			// 年
			sb.append(year).append("-");
			// 月
			sb.append((month < 10) ? ("0" + month) : month).append("-");
			// 日
			sb.append((day < 10) ? ("0" + day) : day).append(" ");
			sb.append((hours < 10) ? ("0" + hours) : hours);
		} else {
			// 年
			sb.append(year).append("-");
			// 月
			sb.append((month < 10) ? ("0" + month) : month).append("-");
			// 日
			sb.append((day < 10) ? ("0" + day) : day);
		}

		return sb.toString();
	}
}
