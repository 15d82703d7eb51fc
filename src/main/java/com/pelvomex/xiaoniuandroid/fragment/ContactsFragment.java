/*
 * Lists the device's phone contacts and returns the one tapped to the host activity as its result.
 * onCreateView wires the list, the search box and the tap handler, then starts the
 * contacts-permission check. showContact loads every contact that has a number into _allLinkman.
 * filter then copies the matches for the search text into _listData, the list the adapter draws.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.databridge.NiuBaseAdapter;
import com.pelvomex.xiaoniuandroid.model.LinkmanInfo;
import com.pelvomex.xiaoniuandroid.utils.ToastUtils;

import java.util.ArrayList;

import permissions.dispatcher.PermissionRequest;

/**
 * 手机通讯录：取得通讯录权限后列出联系人（姓名、电话），可按姓名或号码筛选；
 * 点选的联系人作为 "LINKMAN"（LinkmanInfo）交回宿主的调用方。
 */
public class ContactsFragment extends Fragment {

	/* 通讯录中的全部联系人 */
	private ArrayList<LinkmanInfo> _allLinkman = new ArrayList<LinkmanInfo>();
	/* 按筛选条件显示的联系人 */
	private ArrayList<LinkmanInfo> _listData = new ArrayList<LinkmanInfo>();
	/**
	 * Bound to the _listData object itself, so filter must change that list in place and then
	 * notify.
	 */
	private NiuBaseAdapter<LinkmanInfo> _adapter;
	private EditText search_view;
	private TextView tv_empty;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_contacts, container, false);
		search_view = (EditText) view.findViewById(R.id.search_view);
		tv_empty = (TextView) view.findViewById(R.id.tv_empty);
		ListView listView = (ListView) view.findViewById(R.id.contact_list);
		_adapter = new NiuBaseAdapter<LinkmanInfo>(getActivity(), _listData, R.layout.com_picker_item) {
			@Override
			public void convert(ViewHolder holder, LinkmanInfo linkman) {
				holder.setText(R.id.itemName, linkman.getName());
				holder.setText(R.id.itemDesc, linkman.getMobile());
				holder.setVisible(R.id.itemDesc, true);
			}
		};
		listView.setAdapter(_adapter);
		// position indexes the filtered _listData, so the contact returned is the one on screen;
		// it goes back with RESULT_OK under "LINKMAN".
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Activity activity = getActivity();
				Intent data = new Intent();
				data.putExtra("LINKMAN", _listData.get(position));
				activity.setResult(Activity.RESULT_OK, data);
				activity.finish();
				activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
			}
		});
		search_view.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable editable) {
				filter(editable.toString().trim());
			}
		});
		// Runs last because showContact reads search_view and filter uses _adapter and tv_empty,
		// all assigned above.
		ContactsFragmentPermissionsDispatcher.showContactWithCheck(this);
		return view;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		ContactsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
	}

	/**
	 * 读取通讯录中有电话的联系人
	 */
	void showContact() {
		// Cleared first so a second load replaces the contacts rather than appending to them.
		_allLinkman.clear();
		// These are phone rows sorted by display name, so a contact with two numbers gives two
		// entries.
		Cursor cursor = getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
				new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
				null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
		if (cursor != null) {
			try {
				while (cursor.moveToNext()) {
					String number = cursor.getString(1);
					// Skipping empty numbers is why filter can call getMobile without a null
					// check; the name may still be null.
					if (TextUtils.isEmpty(number)) {
						continue;
					}
					LinkmanInfo linkman = new LinkmanInfo();
					linkman.setName(cursor.getString(0));
					// Spaces are removed, so "138 0013 8000" is stored as "13800138000" and is
					// found by typing digits only.
					linkman.setMobile(number.replace(" ", ""));
					_allLinkman.add(linkman);
				}
			} finally {
				// Closed in finally so the cursor is released even when reading a row throws.
				cursor.close();
			}
		}
		// Reapplies any text already typed, so a reload still matches what the search box shows.
		filter(search_view.getText().toString().trim());
	}

	/**
	 * An empty key keeps every contact; otherwise it does a case-sensitive substring match on name
	 * or mobile, e.g. key "0013" keeps "13800138000".
	 */
	private void filter(String key) {
		_listData.clear();
		for (LinkmanInfo linkman : _allLinkman) {
			if (TextUtils.isEmpty(key) || (linkman.getName() != null && linkman.getName().contains(key))
					|| linkman.getMobile().contains(key)) {
				_listData.add(linkman);
			}
		}
		_adapter.notifyDataSetChanged();
		tv_empty.setVisibility(_listData.isEmpty() ? View.VISIBLE : View.GONE);
	}

	/**
	 * The dialog cannot be dismissed, so the user must choose: 确定 proceeds with the permission
	 * request and 取消 cancels it.
	 */
	void showRationaleForContact(final PermissionRequest request) {
		new AlertDialog.Builder(getActivity())
				.setMessage("选择联系人需要读取您的通讯录")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						request.proceed();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						request.cancel();
					}
				})
				.setCancelable(false)
				.show();
	}

	/**
	 * No contacts were loaded, so the empty label is shown along with the toast.
	 */
	void onContactDenied() {
		ToastUtils.showToast("已拒绝通讯录权限，无法选择联系人");
		tv_empty.setVisibility(View.VISIBLE);
	}

	void onContactNeverAskAgain() {
		ToastUtils.showToast("通讯录权限已被禁止，请在设置中开启");
		tv_empty.setVisibility(View.VISIBLE);
	}
}
