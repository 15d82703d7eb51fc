/*
 * Turns one list of model objects into list rows, with the row layout and binding picked by the
 * integer service code given at construction. getView branches on that code. Some codes hand
 * binding to MultiChoiceComplexItem or NiuComplexItem through getView(objInfo). Driver, message,
 * invoice and friend rows are bound here directly, and their click handlers send requests through
 * NiuDataParser and NiuAsyncHttp. The filter saves the first list it sees in _listDataBak and
 * swaps _listData for the matches, while setDefSelect keeps at most one dispatch checked across
 * batches and editDelSelected decides which friend rows show a delete control.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alct.mdp.model.Invoice;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.interfaces.DriverAuthInterface;
import com.pelvomex.xiaoniuandroid.model.CompanyInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchAbstractInfo2;
import com.pelvomex.xiaoniuandroid.model.DispatchBatchInfo;
import com.pelvomex.xiaoniuandroid.model.DispatchCargoInfo;
import com.pelvomex.xiaoniuandroid.model.DriverAbstractInfo;
import com.pelvomex.xiaoniuandroid.model.MessageInfo;
import com.pelvomex.xiaoniuandroid.model.UserInfo;
import com.pelvomex.xiaoniuandroid.model.arrCertificateOverdueRemindInfo;
import com.pelvomex.xiaoniuandroid.network.NiuAsyncHttp;
import com.pelvomex.xiaoniuandroid.utils.Utils;
import com.pelvomex.xiaoniuandroid.utils.ViewUtils;
import com.pelvomex.xiaoniuandroid.view.MultiChoiceComplexItem;
import com.pelvomex.xiaoniuandroid.view.NiuComplexItem;
import com.pelvomex.xiaoniuandroid.widgets.NoUnderlineSpan;

import java.util.ArrayList;
import java.util.HashMap;

public class NiuAdapter extends BaseAdapter implements Filterable {
    /**
     * Selects both the getView branch and the fields the filter matches on; the -1 default is
     * overwritten by both constructors, and each code must stay fixed for the adapter's life so
     * recycled rows are cast back to the class that code created.
     */
    private int _nService				= -1;
    /**
     * Rows currently shown; getCount treats null as empty, and publishResults replaces this
     * reference with each filter result.
     */
    private ArrayList<?> _listData 					= null;
    /**
     * Unfiltered list, captured lazily on the first performFiltering call and searched by every
     * later one.
     */
    private ArrayList<?> _listDataBak				= null;
    /**
     * Per-friend flag for showing the delete control in 1202 rows; lookups go through UserInfo's
     * equals and hashCode, so bound rows must be the same or equal instances that were put in.
     */
    private HashMap<UserInfo, Boolean> editDelSelected = null;
    protected ImageLoader _imageLoader 		= ImageLoader.getInstance();
    /**
     * -1 means no dispatch has been checked yet, which tells setDefSelect there is nothing to
     * uncheck.
     */
    int lastBatchPosition=-1,lastDispatchPosition=-1;
    private Context _context;
    public LayoutInflater inflater;
    private int defItem;
    /**
     * Receives the position of a driver row whose auth label is tapped; it may stay null, and
     * clicks are then ignored.
     */
    private DriverAuthInterface driverAuthInterface;

    public DriverAuthInterface getDriverAuthInterface() {
        return driverAuthInterface;
    }

    public void setDriverAuthInterface(DriverAuthInterface driverAuthInterface) {
        this.driverAuthInterface = driverAuthInterface;
    }

    /**
     * Rebuilds the delete map with every entry false, so all delete controls start hidden; each
     * element must be a UserInfo, and equal entries collapse into one key.
     */
    public void setItemList(ArrayList<?> arrayList){
        editDelSelected=new HashMap<UserInfo, Boolean>();
        for (int i=0;i<arrayList.size();i++){
            editDelSelected.put(((UserInfo)arrayList.get(i)),false);
        }
    }

    /**
     * Leaves fromActivity null, which the default branch passes on to NiuComplexItem.
     */
    public NiuAdapter(int nService, ArrayList<?> listData, Context context) {
        _nService = nService;
        _listData = listData;
        _context  = context;
        inflater=LayoutInflater.from(context);
    }

    private String fromActivity;
    /**
     * fromActivity is used only by the default branch of getView, where it goes to the
     * NiuComplexItem constructor.
     */
    public NiuAdapter(int nService, ArrayList<?> listData, Context context, String fromActivity) {
        _nService = nService;
        _listData = listData;
        _context  = context;
        this.fromActivity = fromActivity;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is not called until a list is set.
        return _listData != null ? _listData.size() : 0;
    }

    @Override
    public Object getItem(int arg0) {
        // Rows are read from _listData by position inside getView and the filter, not through this
        // method.
        return null;
    }

    @Override
    public long getItemId(int arg0) {
        return 0;
    }

    /**
     * Filled by setDefSelect and read back through getDispatchCode, isContainer and
     * getDispatchAbstractInfo2.
     */
    private String dispatchCode="";
    private boolean isContainer=false;
    private ArrayList<DispatchAbstractInfo2> dispatchAbstractInfo2s=new ArrayList<>();
    /**
     * Codes 2070 and 1100 are handled first, then 802, then the switch; each branch reuses
     * convertView by casting it to the class that branch creates, and only codes 1700 and 602
     * return from inside the switch.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        NiuComplexItem item = null;
        OnClick onclick = null;

        Object objInfo=_listData.get(position);

        // 2070 and 1100 share one path: the multi-choice item fills itself from the row object.
        if ( _nService == 2070) {
            MultiChoiceComplexItem item1 = null;
            if (convertView == null) {
                item1 = new MultiChoiceComplexItem(_nService, _context, null);
            } else {
                item1 = (MultiChoiceComplexItem) convertView;
            }

            item1.getView(objInfo);
            return item1;
        }else if (_nService == 1100){
            MultiChoiceComplexItem item2 = null;
            if (convertView == null) {
                item2 = new MultiChoiceComplexItem(_nService, _context, null);
            } else {
                item2 = (MultiChoiceComplexItem) convertView;
            }

            item2.getView(objInfo);
            return item2;
        }else if (_nService == 802){
            if (convertView == null){
                item = new NiuComplexItem(_nService,_context,null);
            }else {
                item = (NiuComplexItem)convertView;
            }
            // From here on the driver row is bound field by field, and every view is set both ways
            // because the row may be recycled from another driver.
            DriverAbstractInfo driverAbstractInfo = (DriverAbstractInfo)objInfo;
            TextView textView = item.findViewById(R.id.auth);

            // The auth label appears only when all three hold: the user's company type equals the
            // given constant, the driver's certification status is not 1, and Utils.isAuth passes
            // for the given permission code.
            if (NiuApplication.getInstance().getUserInfo().getCompanyInfo().getCompanyType().equals("2541020") && driverAbstractInfo.getCertificationStatus()!=1 && Utils.isAuth("Q070070")){
                textView.setVisibility(View.VISIBLE);
            }else {
                textView.setVisibility(View.GONE);
            }
            // The listener is replaced on each bind, so a recycled row reports its current
            // position rather than the one it was created for.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (driverAuthInterface !=null) {
                        driverAuthInterface.onDriverAuth(position);
                    }

                }
            });

            // The star text is parsed as a double and truncated, so "4.7" shows 4 stars; a
            // non-numeric value throws NumberFormatException.
            if (!TextUtils.isEmpty(driverAbstractInfo.getServiceStar()) && _nService == 802) {
                ViewUtils.displayStarImgByInt(item.findViewById(R.id.iv),
                        (int) Double.parseDouble(driverAbstractInfo.getServiceStar()));
            }

            if (_nService == 802) {
                TextView card_iv = (TextView) item.findViewById(R.id.card_iv);
                LinearLayout ll_card = (LinearLayout) item.findViewById(R.id.ll_card);
                TextView card_iv_one = (TextView) item.findViewById(R.id.card_iv_one);
                TextView card_iv_two = (TextView) item.findViewById(R.id.card_iv_two);
                TextView card_iv_three = (TextView) item.findViewById(R.id.card_iv_three);
                // All card labels are cleared first, so only the branch below that matches can
                // show any of them.
                ll_card.setVisibility(View.GONE);
                card_iv_one.setVisibility(View.GONE);
                card_iv_two.setVisibility(View.GONE);
                card_iv_three.setVisibility(View.GONE);
                // The overall status string chooses the display: one constant shows the single
                // card_iv warning, the other hides it and builds per-certificate labels, and any
                // other value or an empty one hides card_iv.
                if (!TextUtils.isEmpty(driverAbstractInfo.getCertificateOverdueStatus())) {
                    if (driverAbstractInfo.getCertificateOverdueStatus().equals("4590020")) {
                        ll_card.setVisibility(View.GONE);
                        card_iv.setVisibility(View.VISIBLE);
                        card_iv.setText("证件即将到期");
                        card_iv.setTextColor(_context.getResources().getColor(R.color.flag_yellow));
                    } else if (driverAbstractInfo.getCertificateOverdueStatus().equals("4590030")) {
                        card_iv.setVisibility(View.GONE);
                        // Only sets labels visible; the card row and labels are hidden above
                        // on every bind, so a recycled row starts without them.
                        for (int i = 0; i < driverAbstractInfo.getArrCertificateOverdueRemindInfo().size(); i++) {
                            arrCertificateOverdueRemindInfo remindInfo = (arrCertificateOverdueRemindInfo) driverAbstractInfo
                                    .getArrCertificateOverdueRemindInfo().get(i);
                            // Only entries with the expired status add a label, and the
                            // certificate type picks which of the three labels; entries with other
                            // types add nothing.
                            if (remindInfo.getCertificateOverdueStatus().intValue() == 4590030) {
                                if (remindInfo.getCertificateType().intValue() == 4580010) {
                                    ll_card.setVisibility(View.VISIBLE);
                                    card_iv_one.setVisibility(View.VISIBLE);
                                    card_iv_one.setText("身份证已到期");
                                    card_iv_one.setTextColor(_context.getResources().getColor(R.color.flag_red_4));
                                } else if (remindInfo.getCertificateType().intValue() == 4580020) {
                                    ll_card.setVisibility(View.VISIBLE);
                                    card_iv_two.setVisibility(View.VISIBLE);
                                    card_iv_two.setText("驾驶证已到期");
                                    card_iv_two.setTextColor(_context.getResources().getColor(R.color.flag_red_4));
                                } else if (remindInfo.getCertificateType().intValue() == 4580030) {
                                    ll_card.setVisibility(View.VISIBLE);
                                    card_iv_three.setVisibility(View.VISIBLE);
                                    card_iv_three.setText("从业资格证已到期");
                                    card_iv_three.setTextColor(_context.getResources().getColor(R.color.flag_red_4));
                                }
                            }
                        }
                    } else {
                        card_iv.setVisibility(View.GONE);
                    }
                } else {
                    card_iv.setVisibility(View.GONE);
                }
            }

            // Only the exact value "1" shows the mark; INVISIBLE keeps its space so the row layout
            // does not shift.
            if (!TextUtils.isEmpty(driverAbstractInfo.getFaceRecognitionResult())
                    && driverAbstractInfo.getFaceRecognitionResult().equals("1")) {
                item.findViewById(R.id.police_yan).setVisibility(View.VISIBLE);
            } else {
                item.findViewById(R.id.police_yan).setVisibility(View.INVISIBLE);
            }

            ((TextView) item.findViewById(R.id.name)).setText(driverAbstractInfo.getName());
            TextView tv_mobile = (TextView) item.findViewById(R.id.mobile);
            tv_mobile.setText(driverAbstractInfo.getMobile());
            // remove the link underline from the phone number
            NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
            // Only a Spannable text can take a span; plain text is left as set, and the span
            // covers the whole number from 0 to its length.
            if (tv_mobile.getText() instanceof Spannable) {
                Spannable mobileText = (Spannable) tv_mobile.getText();
                mobileText.setSpan(noUnderlineSpan, 0, mobileText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            TextView tv_other = (TextView) item.findViewById(R.id.other);
            // A null relation type hides the label; 1 selects one string, and any other value
            // selects the other.
            if (driverAbstractInfo.getRelationType() != null) {
                tv_other.setVisibility(View.VISIBLE);
                Resources resources = _context.getResources();
                if (driverAbstractInfo.getRelationType() == 1) {
                    tv_other.setText(resources.getString(R.string.desc_waixie));
                } else {
                    tv_other.setText(resources.getString(R.string.desc_ts));
                }
            } else {
                tv_other.setVisibility(View.GONE);
            }

            ImageView portraitPhoto = (ImageView) item.findViewById(R.id.portraitPhoto);
            // An empty URL shows the placeholder drawable directly instead of going through the
            // image loader.
            if (!TextUtils.isEmpty(driverAbstractInfo.getPortraitPhotoUrl())) {
                _imageLoader.displayImage(driverAbstractInfo.getPortraitPhotoUrl(), portraitPhoto);
            } else {
                portraitPhoto.setImageDrawable(_context.getResources().getDrawable(R.drawable.header_none));
            }
            return item;
        }

        switch (_nService) {
            case 1001: { //消息列表
                if (convertView == null) {
                    item = new NiuComplexItem(1001, _context, null);
                } else {
                    item = (NiuComplexItem) convertView;
                }

                // Final so the agree and reject listeners below can use it.
                final MessageInfo messageInfo = (MessageInfo) objInfo;

                TextView tv_message_content = (TextView) item
                        .findViewById(R.id.tv_message_content);

                LinearLayout ll_btn_container = (LinearLayout) item
                        .findViewById(R.id.ll_btn_container);

                TextView tv_btn_agree = (TextView) item
                        .findViewById(R.id.tv_btn_agree);
                final TextView tv_btn_reject = (TextView) item
                        .findViewById(R.id.tv_btn_reject);

                TextView tv_message_date = (TextView) item
                        .findViewById(R.id.tv_message_date);

                View ll_right = item.findViewById(R.id.ll_right);

                // Type 3 messages show agree/reject buttons until their status is 2; every other
                // type hides the buttons and shows ll_right.
                if (messageInfo.getMessageType() == 3) {
                    ll_right.setVisibility(View.GONE);
                    if (messageInfo.getStatus() == 2) {
                        ll_btn_container.setVisibility(View.GONE);
                    } else {
                        ll_btn_container.setVisibility(View.VISIBLE);
                        // On agree, the row is greyed and its buttons hidden, the stored message
                        // is marked status 2, and a request goes out: 1206 with companyID when the
                        // code is 1032, otherwise 109 with applicantUserID, each with isAgree
                        // true.
                        tv_btn_agree
                                .setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // Reaches the row root by going up exactly two parents, so
                                        // the buttons must stay nested one container below the row
                                        // root in the layout.
                                        View rootView = (View) v.getParent()
                                                .getParent();

                                        TextView tv_message_content = (TextView) rootView
                                                .findViewById(R.id.tv_message_content);

                                        tv_message_content
                                                .setTextColor(_context.getResources().getColor(R.color.g1));

                                        View ll_btn_container = rootView
                                                .findViewById(R.id.ll_btn_container);
                                        ll_btn_container.setVisibility(View.GONE);

                                        // Status 2 is the same value the binding checks, so a
                                        // reload from the table shows the message as handled.
                                        NiuApplication.mDatabaseHelper
                                                .update("UPDATE niu_message SET message_status=2 WHERE message_id = "
                                                        + messageInfo
                                                        .getMessageID());

                                        String messageParams = messageInfo
                                                .getParams();
                                        // Parsed into a raw HashMap, so with Gson a numeric "id"
                                        // arrives as a Double (15 becomes 15.0) and a string id
                                        // stays a String.
                                        HashMap paramsData = new Gson()
                                                .fromJson(
                                                        messageParams,
                                                        HashMap.class);

                                        int messageCode = messageInfo
                                                .getCode();
                                        if (1032 == messageCode) {
                                            final NiuDataParser data = new NiuDataParser(
                                                    1206);
                                            data.setData("companyID", paramsData.get("id")); //申请企业ID
                                            data.setData("isAgree", true); //是否同意
                                            NiuAsyncHttp _asyncHttp = new NiuAsyncHttp(
                                                    1206,
                                                    _context);
                                            _asyncHttp
                                                    .doCommunicate(data
                                                            .getData());
                                        } else {
                                            final NiuDataParser data = new NiuDataParser(
                                                    109);
                                            data.setData("applicantUserID", paramsData.get("id")); //申请人ID
                                            data.setData("isAgree", true); //是否同意
                                            NiuAsyncHttp _asyncHttp = new NiuAsyncHttp(
                                                    109,
                                                    _context);
                                            _asyncHttp
                                                    .doCommunicate(data
                                                            .getData());
                                        }

                                    }
                                });

                        // Same steps as agree, but sends isAgree false.
                        tv_btn_reject
                                .setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        View rootView = (View) v.getParent()
                                                .getParent();

                                        TextView tv_message_content = (TextView) rootView
                                                .findViewById(R.id.tv_message_content);

                                        tv_message_content
                                                .setTextColor(_context.getResources().getColor(R.color.g1));

                                        View ll_btn_container = rootView
                                                .findViewById(R.id.ll_btn_container);
                                        ll_btn_container.setVisibility(View.GONE);

                                        NiuApplication.mDatabaseHelper
                                                .update("UPDATE niu_message SET message_status=2 WHERE message_id = "
                                                        + messageInfo
                                                        .getMessageID());

                                        String messageParams = messageInfo
                                                .getParams();
                                        HashMap paramsData = new Gson()
                                                .fromJson(
                                                        messageParams,
                                                        HashMap.class);

                                        int messageCode = messageInfo
                                                .getCode();
                                        if (1032 == messageCode) {
                                            final NiuDataParser data = new NiuDataParser(
                                                    1206);
                                            data.setData("companyID", paramsData.get("id")); //申请企业ID
                                            data.setData("isAgree", false); //是否同意
                                            NiuAsyncHttp _asyncHttp = new NiuAsyncHttp(
                                                    1206,
                                                    _context);
                                            _asyncHttp
                                                    .doCommunicate(data
                                                            .getData());
                                        } else {
                                            final NiuDataParser data = new NiuDataParser(
                                                    109);
                                            data.setData("applicantUserID", paramsData.get("id")); //申请人ID
                                            data.setData("isAgree", false); //是否同意
                                            NiuAsyncHttp _asyncHttp = new NiuAsyncHttp(
                                                    109,
                                                    _context);
                                            _asyncHttp
                                                    .doCommunicate(data
                                                            .getData());
                                        }

                                    }
                                });
                    }
                } else {
                    ll_btn_container.setVisibility(View.GONE);
                    ll_right.setVisibility(View.VISIBLE);
                }

                // Messages not yet handled (status other than 2) are blue, handled ones grey; this
                // runs for every message type.
                if (messageInfo.getStatus() != 2) {
                    tv_message_content.setTextColor(_context.getResources()
                            .getColor(R.color.flag_blue));
                } else {
                    tv_message_content.setTextColor(_context.getResources()
                            .getColor(R.color.g1));
                }

                tv_message_content.setText(messageInfo.getContent());
                tv_message_date.setText(messageInfo.getCreateTime());
            }
            break;
            // Invoice row: six labels are filled with fixed prefixes plus the invoice's values,
            // and the row returns here instead of at the end.
            case 1700: {
                MultiChoiceComplexItem invoiceItem = null;
                if (convertView == null) {
                    invoiceItem = new MultiChoiceComplexItem(_nService, _context, null);
                } else {
                    invoiceItem = (MultiChoiceComplexItem) convertView;
                }

                Invoice invoice = (Invoice) objInfo;
                TextView orderCode_text = (TextView) invoiceItem.findViewById(R.id.orderCode);
                TextView spf_text = (TextView) invoiceItem.findViewById(R.id.spf);
                TextView sl_text = (TextView) invoiceItem.findViewById(R.id.sl);
                TextView se_text = (TextView) invoiceItem.findViewById(R.id.se);
                TextView je_text = (TextView) invoiceItem.findViewById(R.id.je);
                TextView lsh_text = (TextView) invoiceItem.findViewById(R.id.lsh);


                lsh_text.setText("流水号: " + invoice.getDriverInvoiceCode());
                spf_text.setText("受票方: " + invoice.getInvoiceReceiverName());
                sl_text.setText("税率: " + invoice.getTaxRate());
                se_text.setText("税额(元): " + invoice.getTaxAmount());
                je_text.setText("金额(元): " + invoice.getTotalAmount());
                orderCode_text.setText("总金额(元): (" + invoice.getTotalAmountIncludeTax() + ")");

                return invoiceItem;
            }
            // A new row creates one OnClick and stores two tags: the plain tag holds the checkbox
            // view, and a keyed tag under that view's resource ID holds the listener. A recycled
            // row reads the checkbox from the plain tag, then uses its ID to get the listener
            // back.
            case 602: {
                MultiChoiceComplexItem item2 = null;
                if (convertView == null) {
                    item2 = new MultiChoiceComplexItem(_nService, _context, null);
                    View CheckBox = item2.findViewById(R.id.listItemRight);
                    onclick = new OnClick();
                    CheckBox.setOnClickListener(onclick);
                    DispatchCargoInfo dispatchCargoInfo = (DispatchCargoInfo) objInfo;
                    item2.setTag(CheckBox);
                    // Android requires keyed tags to use a resource ID; the checkbox's layout ID
                    // meets that.
                    item2.setTag(CheckBox.getId(), onclick);
                } else {
                    item2 = (MultiChoiceComplexItem) convertView;
                    onclick = (OnClick) convertView.getTag(((View) convertView.getTag()).getId());
                }
                // Runs on every bind so the shared listener always refers to this row's position
                // and data.
                onclick.setPosition(position, objInfo);
                item2.getView(objInfo);
                return item2;

            }
            // Friend row: name, sign-up time, realname badge, photo, and a delete control driven
            // by editDelSelected.
            case 1202:
                if (convertView == null) {
                    item = new NiuComplexItem(_nService, _context, null);
                } else {
                    item = (NiuComplexItem) convertView;
                }

                UserInfo userInfo = (UserInfo) objInfo;

                TextView Name = (TextView) item.findViewById(R.id.Name);
                TextView UserDesc = (TextView) item.findViewById(R.id.UserDesc);
                LinearLayout del_layout = (LinearLayout) item.findViewById(R.id.del_layout);
                ImageView realnameimg = (ImageView) item.findViewById(R.id.realnameimg);
                ImageView Photo = (ImageView) item.findViewById(R.id.Photo);
                if (userInfo != null) {
                    Name.setText(userInfo.getUserName());
                    UserDesc.setText("注册时间：" + userInfo.getCreateTime());
                    // The badge reflects whether the friend's company has certification status 1.
                    ViewUtils.displayRealname(realnameimg, userInfo.getCompanyInfo().getCertificationStatus() == 1);
                    // The placeholder covers both an empty URL and a failed load.
                    DisplayImageOptions options = new DisplayImageOptions.Builder()
                            .showImageForEmptyUri(R.drawable.header_none)
                            .showImageOnFail(R.drawable.header_none)
                            .build();

                    _imageLoader.displayImage(userInfo.getPortraitPhotoUrl(), Photo,options);
                    // Visibility changes only when the map has entries; with an empty map
                    // del_layout keeps whatever visibility it already had.
                    if (editDelSelected.size()>0){
                        if (editDelSelected.get((UserInfo)objInfo)){
                            del_layout.setVisibility(View.VISIBLE);
                        }else {
                            del_layout.setVisibility(View.GONE);
                        }
                    }

                    // The whole row is captured so removeListItem animates the row, not just the
                    // delete control.
                    final View rowView = item;
                    del_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            removeListItem(rowView, position);
                        }
                    });
                }
                break;
            // The item is told its position before it binds itself from the row object.
            default:
                if (convertView == null) {
                    item = new NiuComplexItem(_nService, _context, null, fromActivity);
                } else {
                    item = (NiuComplexItem) convertView;
                }
                item.setPosition(position);
                item.getView(objInfo);
                break;
        }

        // Reached by 1001, 1202 and the default, each of which assigned item above.
        return item;
    }
    /**
     * Marks one dispatch (batch lastBatchPosition, item lastDispatchPosition) as checked and unchecks the
     * previously chosen one, keeping at most one checked across all batches. Stores its ID, the
     * container flag and its batch's item list for the getters, then refreshes.
     */
    public void setDefSelect(int lastBatchPosition,int lastDispatchPosition){
        Log.e("setDefSelect",lastBatchPosition+"    "+lastDispatchPosition);
        // The previous choice is unchecked through the stored positions, so they must still index
        // valid entries in _listData. For example, with (0,2) stored, calling (1,0) unchecks batch
        // 0 item 2, checks batch 1 item 0 and stores 1 and 0.
        if (this.lastBatchPosition!=-1){
            ((DispatchAbstractInfo2)((DispatchBatchInfo)_listData.get(this.lastBatchPosition))
                    .getArrDispatchAbstractInfo().get(this.lastDispatchPosition)).setCheck(false);
        }
        DispatchBatchInfo dispatchBatchInfo=((DispatchBatchInfo)_listData.get(lastBatchPosition));
        (( DispatchAbstractInfo2 )dispatchBatchInfo.getArrDispatchAbstractInfo()
                .get(lastDispatchPosition)).setCheck(true);
        this.lastBatchPosition=lastBatchPosition;
        this.lastDispatchPosition=lastDispatchPosition;

        dispatchCode=dispatchBatchInfo.getArrDispatchAbstractInfo().get(lastDispatchPosition).getDispatchID();
        // Container mode is true only when the chosen dispatch's business type equals this
        // constant.
        isContainer=dispatchBatchInfo.getArrDispatchAbstractInfo().get(lastDispatchPosition)
                .getBusinessType().equals("4680030");
        // Keeps the chosen batch's item list for getDispatchAbstractInfo2.
        dispatchAbstractInfo2s = dispatchBatchInfo.getArrDispatchAbstractInfo();
        notifyDataSetChanged();
    }
    public String getDispatchCode(){
        return dispatchCode;
    }
    public boolean isContainer(){
        return this.isContainer;
    }
    public ArrayList<DispatchAbstractInfo2> getDispatchAbstractInfo2(){
        return this.dispatchAbstractInfo2s;
    }
    public int getLastBatchPosition(){
        return lastBatchPosition;
    }
    public int getLastDispatchPosition(){
        return lastDispatchPosition;
    }
    /**
     * Holds the row's current position and cargo object for a 602 row; setPosition overwrites both
     * on each bind.
     */
    class OnClick implements View.OnClickListener {
        int _position = 0;
        DispatchCargoInfo _dispatchCargoInfo = null;
        public void setPosition(int pos, Object obj) {
            _position = pos;
            _dispatchCargoInfo = ( DispatchCargoInfo ) obj;
        }

        @Override
        public void onClick(View v) {

        }
    }


    @Override
    public Filter getFilter() {
        // A new Filter is built on each call, but all of them share _listDataBak and _listData
        // through the adapter.
        Filter filter = new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint,
                                          FilterResults results) {
                // Android's Filter runs this on the UI thread after performFiltering, so the list
                // swap and the refresh happen together.
                _listData = (ArrayList<?>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<Object> FilteredArrList = new ArrayList<Object>();
                // The first call saves the full list, and later calls filter that saved list
                // rather than the last result.
                if (_listDataBak == null) _listDataBak = _listData;

                // An empty or null constraint returns the saved list itself, which restores every
                // row.
                if (constraint == null || constraint.length() == 0) {
                    results.count = _listDataBak.size();
                    results.values = _listDataBak;
                } else {
                    Log.e("constraint==",constraint.toString().toLowerCase());
                    // Lowercased once so every field check is a case-insensitive substring test;
                    // "ab" matches "xABy".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < _listDataBak.size(); i++) {

                        Object dataObj = _listDataBak.get(i);
                        // Only codes 1001, 1202 and 2070 add matches; for any other code a
                        // non-empty constraint gives an empty list.
                        switch (_nService){
                            case 1001:
                                if (((MessageInfo)dataObj).getContent().toLowerCase().indexOf(constraint.toString()) >= 0) {
                                    FilteredArrList.add(dataObj);
                                }
                                break;
                            case 1202: //我的好友
                                // The same object as dataObj; a friend matches on user name or
                                // mobile.
                                UserInfo info=(UserInfo)_listDataBak.get(i);
                                info.getUserName();
                                if (info.getUserName().toLowerCase().indexOf(constraint.toString()) >= 0
                                        ||info.getMobile().toLowerCase().indexOf(constraint.toString()) >= 0) {
                                    FilteredArrList.add(info);
                                }
                                break;
                            case 2070:{ // 直接搜索
                                CompanyInfo info1 = (CompanyInfo)dataObj;
                                // A company matches on its name or its link person's name or
                                // mobile.
                                if (info1.getCompanyName().toLowerCase().indexOf(constraint.toString()) >= 0
                                        || info1.getLinkmanInfo().getName().toLowerCase().indexOf(constraint.toString()) >= 0
                                        || info1.getLinkmanInfo().getMobile().toLowerCase().indexOf(constraint.toString()) >= 0) {
                                    FilteredArrList.add(dataObj);
                                }
                            }

                        }

                    }
                    // set the Filtered result to return
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }

                return results;
            }

        };
        return filter;
    }

    /**
     * Replaces the map with the caller's instance, so later changes the caller makes to it show at
     * the next bind.
     */
    public void setIsDelEdit(HashMap<UserInfo, Boolean> editDelSelected) {
        this.editDelSelected = editDelSelected;
    }

    /**
     * Plays the item animation on the row and, when it ends, sends request 1203 with the user ID
     * of the entry at position. The entry is read from _listData at that moment, not when the row
     * was bound.
     */
    protected void removeListItem(View target, final int position)
    {
        Animation animation = AnimationUtils.loadAnimation(target.getContext(), R.anim.item_anim);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                //通知服务器删除

                final NiuDataParser _data = new NiuDataParser(1203);
                _data.setData("userID", ((UserInfo)_listData.get(position)).getUserID());
                NiuAsyncHttp niuAsyncHttp = new NiuAsyncHttp(1203, _context);
                niuAsyncHttp.doCommunicate(_data.getData());
                // Called from onAnimationEnd once the request is sent.
                animation.cancel();
            }
        });
        target.startAnimation(animation);
    }


}
