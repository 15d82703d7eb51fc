/*
 * Builds and shows dialogs, walks the view tree and turns business codes into visible text on list
 * rows. Every dialog goes through showNiuDialog, which wraps the message in a styled TextView. The
 * alertMessage overloads build on it, and the overload taking an OK listener registers its dialog
 * with NiuApplication so that listener can close it. doVerify relies on getAllNiuItem and
 * isVisible to find required NiuItems in layout order. The status displays share setStatusText,
 * which hides the view whenever the mapped text is empty, so unknown or null codes leave nothing
 * on screen.
 */
package com.pelvomex.xiaoniuandroid.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.CargoInfo;
import com.pelvomex.xiaoniuandroid.view.NiuDialog;
import com.pelvomex.xiaoniuandroid.view.NiuItem;
import com.pelvomex.xiaoniuandroid.widgets.CommonAlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * View helpers: message dialogs, required-item checks, dp conversion, the keyboard, and the status,
 * star, cargo and percent displays of the list rows.
 */
public class ViewUtils {

    /**
     * 显示 NiuDialog：msg 作为内容，first 为确定按钮，second 为空时不显示第二个按钮。
     */
    public static NiuDialog showNiuDialog(Context context, String title, String msg,
                                          View.OnClickListener first, String firstText,
                                          View.OnClickListener second, String secondText,
                                          boolean showClose) {
        // The message goes into a TextView built in code, with 15 dp padding, 15 sp dark grey
        // text, and null shown as empty.
        TextView content = new TextView(context);
        int padding = dip2px(context, 15);
        content.setPadding(padding, padding, padding, padding);
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        content.setTextColor(Color.parseColor("#333333"));
        content.setText(msg == null ? "" : msg);
        // The dialog is shown before it is returned, so callers receive a visible dialog to
        // dismiss or configure.
        NiuDialog niuDialog = new NiuDialog(context, title, content, first, second, firstText, secondText, showClose);
        niuDialog.show();
        return niuDialog;
    }

    /**
     * 显示服务器返回的错误信息（body.desc）；body 为 null 时为网络连接失败。
     */
    public static void alertMessage(Context context, JsonObject body) {
        String msg;
        if (body == null) {
            msg = "网络连接失败";
        } else {
            JsonElement desc = body.get("desc");
            // A missing, JSON-null or empty desc falls back to a generic failure message, so the
            // dialog is never blank.
            msg = desc == null || desc.isJsonNull() || TextUtils.isEmpty(desc.getAsString()) ? "操作失败，请稍后重试" : desc.getAsString();
        }
        alertMessage(context, msg);
    }

    public static void alertMessage(Fragment fragment, JsonObject body) {
        // A fragment not attached to an activity has no Context for a dialog, so the message is
        // dropped.
        if (fragment.getActivity() != null) {
            alertMessage(fragment.getActivity(), body);
        }
    }

    /**
     * 提示框，只有确定按钮
     */
    public static void alertMessage(Context context, String msg) {
        alertMessage(context, msg, 1, false);
    }

    /**
     * 提示框：btnCount 为 1 只有确定，为 2 另有取消（都只关闭提示框）；showClose 显示右上角关闭。
     */
    public static void alertMessage(Context context, String msg, int btnCount, boolean showClose) {
        // The one-element array gives the anonymous listener a final reference to a dialog created
        // afterwards. A click can only happen after the dialog is shown, by which time dialog[0]
        // is set.
        final NiuDialog[] dialog = new NiuDialog[1];
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog[0].dismiss();
            }
        };
        // A btnCount of 1 or less passes a null second listener, even though the cancel text is
        // still passed.
        dialog[0] = showNiuDialog(context, context.getString(R.string.title_dialog), msg,
                close, context.getString(R.string.msg_btn_ok),
                btnCount > 1 ? close : null, context.getString(R.string.msg_btn_cancel), showClose);
    }

    /**
     * 提示框，确定按钮执行 ok。提示框登记在 NiuApplication.setNiuDialog，ok 由调用方关闭它
     * （getNiuDialog().dismiss()）；以其他方式关闭时登记被清除。
     */
    public static void alertMessage(Context context, String msg, View.OnClickListener ok, boolean showClose) {
        final NiuDialog niuDialog = showNiuDialog(context, context.getString(R.string.title_dialog), msg,
                ok, context.getString(R.string.msg_btn_ok), null, null, showClose);
        // The dismiss listener clears the registration only if it still points to this dialog, so
        // a newer dialog registered in the meantime is kept.
        niuDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (NiuApplication.getInstance().getNiuDialog() == niuDialog) {
                    NiuApplication.getInstance().setNiuDialog(null);
                }
            }
        });
        // Registration happens after the dismiss listener is attached. A later call replaces it
        // with its own dialog.
        NiuApplication.getInstance().setNiuDialog(niuDialog);
    }

    /**
     * 检查界面上所有显示着的必填项（NiuItem must）：输入项要有输入内容，选择项要有内容或右侧文字。
     * 未填写时提示“请填写xx”/“请选择xx”并返回 false。
     */
    public static boolean doVerify(Activity activity) {
        // Items are checked in the order getAllNiuItem returns. The first missing required item in
        // layout order gets the toast, and checking stops there.
        for (NiuItem item : getAllNiuItem(activity)) {
            if (!item.isMust() || !isVisible(item)) {
                continue;
            }
            // Asterisks and both full-width and ASCII colons are removed from the label, so
            // "*车牌号：" becomes "车牌号".
            String desc = item.getDescText().replace("*", "").replace("：", "").replace(":", "").trim();
            // A visible edit field makes the item a text input. Otherwise it is treated as a
            // chooser, which passes if either its content or its right-side text is non-empty
            // after trimming.
            if (item._edit != null && item._edit.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(item.getEditContent().trim())) {
                    ToastUtils.showToast("请填写" + desc);
                    return false;
                }
            } else if (TextUtils.isEmpty(item.getContentText().trim()) && TextUtils.isEmpty(item.getExtContentText().trim())) {
                ToastUtils.showToast("请选择" + desc);
                return false;
            }
        }
        return true;
    }

    /**
     * 界面上的所有 NiuItem（按界面顺序）
     */
    public static List<NiuItem> getAllNiuItem(Activity activity) {
        List<NiuItem> items = new ArrayList<NiuItem>();
        // The walk starts at the decor view, so items anywhere in the window are found.
        collectNiuItem(activity.getWindow().getDecorView(), items);
        return items;
    }

    /**
     * A pre-order, depth-first walk: a NiuItem is added before its own children are visited, and
     * NiuItems nested inside it are collected too.
     */
    private static void collectNiuItem(View view, List<NiuItem> items) {
        if (view instanceof NiuItem) {
            items.add((NiuItem) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectNiuItem(group.getChildAt(i), items);
            }
        }
    }

    //控件及其所有上级都是 VISIBLE
    private static boolean isVisible(View view) {
        // The loop climbs through parents until one is not a View, which ends at the window root.
        // INVISIBLE or GONE anywhere on the way counts as hidden.
        View v = view;
        while (v != null) {
            if (v.getVisibility() != View.VISIBLE) {
                return false;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return true;
    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example, 15
     * dp at density 2.75 is 41.25, plus 0.5 gives 41.75, which casts to 41. At density 3 the
     * result is 45.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 关闭软键盘
     */
    public static void closeInputMethod(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used, so the keyboard can still
        // be hidden for the window.
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        if (imm != null) {
            imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
        }
    }

    /**
     * 显示权限使用说明对话框
     */
    public static CommonAlertDialog showCommonAlertDialog(Context context, String title, String content) {
        CommonAlertDialog dialog = new CommonAlertDialog(context, title, content);
        dialog.show();
        return dialog;
    }

    public static void hideCommonAlertDialog(CommonAlertDialog dialog) {
        // Null and already hidden dialogs are ignored, so this can be called unconditionally
        // during cleanup.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 客服电话（7119 保存的 "phone"）
     */
    public static String getCurrentMobile() {
        // A missing preference becomes "", so callers never get null.
        String phone = NiuApplication.getInstance().getSharedPreferencesUtils().loadStringSharedPreference("phone");
        return phone == null ? "" : phone;
    }

    /**
     * 打开应用下载页（server_url + "download"）
     */
    public static void getDownloadUrl(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.server_url) + "download"));
        // NEW_TASK lets the intent start from a non-activity Context such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 目标控件的角标（红底白字，放在目标控件之后），text 为空时隐藏；同一控件重复调用复用同一角标。
     */
    public static TextView getBadgeV(Context context, View target, String text) {
        // The badge is cached on the target under the R.id.msg_tv tag key. A tag of any other kind
        // there is treated as no badge.
        TextView badge = target.getTag(R.id.msg_tv) instanceof TextView ? (TextView) target.getTag(R.id.msg_tv) : null;
        if (badge == null) {
            badge = new TextView(context);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setGravity(Gravity.CENTER);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#E0393E"));
            bg.setCornerRadius(dip2px(context, 8));
            badge.setBackground(bg);
            badge.setMinWidth(dip2px(context, 16));
            // The badge is inserted right after the target among its siblings. Without a ViewGroup
            // parent it is still created and cached but never attached.
            if (target.getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) target.getParent();
                parent.addView(badge, parent.indexOfChild(target) + 1,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            target.setTag(R.id.msg_tv, badge);
        }
        badge.setText(text == null ? "" : text);
        // Empty or null text hides the badge with GONE, so it takes no space.
        badge.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        return badge;
    }

    //订单状态
    private static String orderStatusDesc(String status) {
        if (status == null) return "";
        switch (status) {
            case "1121010":
                return "待确认";
            case "1121020":
                return "执行中";
            case "1121021":
                return "已装车";
            case "1121030":
                return "已完成";
            case "1121031":
                return "已结算";
            case "1121032":
                return "已对账";
        }
        // Any other code, including dispatch codes, falls through to an empty string.
        return "";
    }

    //运单状态
    private static String dispatchStatusDesc(String status) {
        if (status == null) return "";
        switch (status) {
            case "1141000":
                return "待提货";
            case "1141010":
                return "待签收";
            case "1141020":
                return "部分签收";
            case "1141030":
                return "已签收";
            case "1141080":
                return "已接单";
        }
        // Unlisted codes give "", which the callers' setStatusText turns into a hidden view.
        return "";
    }

    //审核状态（委运审核、签收审核）
    private static String auditStatusDesc(String status) {
        if (status == null) return "";
        switch (status) {
            case "2522100":
                return "待审核";
            case "2522200":
                return "审核通过";
            case "2522201":
                return "审核不通过";
        }
        // Unlisted audit codes give "", so the view overload hides the view and the string
        // overload returns "".
        return "";
    }

    //状态文字，空时隐藏
    private static void setStatusText(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            // Views that are not TextViews are left untouched, visibility included.
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 订单状态；列表行未带订单状态而带运单状态（1141xxx）时显示运单状态。
     */
    public static void displayOrderStatus(View view, String status) {
        String desc = orderStatusDesc(status);
        // Order codes take priority, and the same value is tried as a dispatch code only when no
        // order code matches. For example, "1141010" shows 待签收, while a code in neither map hides
        // the view.
        setStatusText(view, TextUtils.isEmpty(desc) ? dispatchStatusDesc(status) : desc);
    }

    /**
     * 订单列表的订单状态
     */
    public static void displayOrderListStatus(View view, String orderStatus) {
        setStatusText(view, orderStatusDesc(orderStatus));
    }

    /**
     * 运单状态
     */
    public static void displayDispatchStatusNew(View view, String dispatchStatus) {
        setStatusText(view, dispatchStatusDesc(dispatchStatus));
    }

    /**
     * 路线状态：路线来自订单，沿用订单状态的编码。
     */
    public static void displayRouteStatus(View view, String routeStatus) {
        // Route rows get the same order-then-dispatch fallback.
        displayOrderStatus(view, routeStatus);
    }

    /**
     * 委运单审核状态的文字
     */
    public static String displayTrustOrderStatus(Context context, String auditStatus) {
        return auditStatusDesc(auditStatus);
    }

    public static void displayTrustOrderStatus(View view, String auditStatus) {
        setStatusText(view, auditStatusDesc(auditStatus));
    }

    /**
     * 自己发布的货源：报价中显示报价数，其余显示货源状态。
     */
    public static void displayGoodsQuoteOrStatusNew(View view, int quotationCount, String goodsStatus) {
        String desc = "";
        // Example: status 2131000 with 3 quotes shows "3家报价", and with 0 quotes it shows "报价中".
        // Any status not listed leaves desc empty and hides the view.
        if ("2131000".equals(goodsStatus)) {
            desc = quotationCount > 0 ? quotationCount + "家报价" : "报价中";
        } else if ("2131010".equals(goodsStatus)) {
            desc = "已完成";
        } else if ("2131020".equals(goodsStatus)) {
            desc = "已作废";
        } else if ("2131040".equals(goodsStatus)) {
            desc = "已流标";
        } else if ("2131050".equals(goodsStatus)) {
            desc = "已完结";
        }
        setStatusText(view, desc);
    }

    /**
     * 车辆状态：空闲 / 运输中
     */
    public static void displayVehicleStatus(View view, boolean isFree) {
        if (view instanceof TextView) {
            ((TextView) view).setText(isFree ? "空闲" : "运输中");
            ((TextView) view).setTextColor(Color.parseColor(isFree ? "#2E7D32" : "#FB8C00"));
            // Unlike setStatusText, this always makes the view visible, since both states have
            // text.
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 执行完成百分比，例如 50.0 显示 "50%"；为空时不显示。
     */
    public static void displayPercent(View view, Double percent) {
        // A null percent hides the view.
        setStatusText(view, percent == null ? "" : DisplayUtils.formatDoubleNumber(percent, 2) + "%");
    }

    /**
     * 实名认证标识：已认证显示，否则隐藏。
     */
    public static void displayRealname(View view, boolean certified) {
        if (view != null) {
            // A null view is ignored.
            view.setVisibility(certified ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 评分文字转为星数（0-5，取整数部分）；为空或非数字为 0。
     */
    public static int displayStar(String score) {
        // isNumeric also rejects null and empty strings, so Double.parseDouble below never
        // receives them.
        if (!Utils.isNumeric(score)) {
            return 0;
        }
        // The cast truncates toward zero and the result is then clamped, so "4.8" gives 4, "7"
        // gives 5 and "-2" gives 0.
        int star = (int) Double.parseDouble(score);
        return Math.max(0, Math.min(5, star));
    }

    /**
     * 评分文字显示为星级图
     */
    public static void displayStarImg(View view, String score) {
        displayStarImgByInt(view, displayStar(score));
    }

    /**
     * 星级显示（满分5星）：图片控件画出 star 颗实心星，文本控件显示 ★☆。
     */
    public static void displayStarImgByInt(View view, int star) {
        // The value is clamped here as well, because callers may pass any int directly.
        int count = Math.max(0, Math.min(5, star));
        if (view instanceof ImageView) {
            Context context = view.getContext();
            int size = dip2px(context, 16);
            int gap = dip2px(context, 2);
            // A new bitmap sized for five stars plus four gaps is drawn on every call. At density
            // 2, size 32 and gap 4 give 176 by 32 px.
            Bitmap bitmap = Bitmap.createBitmap(size * 5 + gap * 4, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            for (int i = 0; i < 5; i++) {
                paint.setColor(Color.parseColor(i < count ? "#FFB300" : "#DDDDDD"));
                // Star i is centred at i*(size+gap)+size/2 with radius size/2, so at density 2 the
                // centres are at 16, 52, 88, 124 and 160 px. The first count stars are amber and
                // the rest grey.
                canvas.drawPath(starPath(i * (size + gap) + size / 2f, size / 2f, size / 2f), paint);
            }
            ((ImageView) view).setImageBitmap(bitmap);
        } else if (view instanceof TextView) {
            // Text views get filled stars followed by empty ones, so 3 gives "★★★☆☆". Views of any
            // other type are left unchanged.
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < 5; i++) {
                text.append(i < count ? "★" : "☆");
            }
            ((TextView) view).setText(text);
        }
    }

    //以 (cx, cy) 为中心、外接圆半径 r 的五角星
    private static Path starPath(float cx, float cy, float r) {
        Path path = new Path();
        // Ten vertices alternate between the outer radius and an inner radius of 0.4 r, placed 36
        // degrees apart.
        float inner = r * 0.4f;
        for (int i = 0; i < 10; i++) {
            // The start angle of -90 degrees puts the first outer point straight up, because
            // screen y grows downward. With r = 16 that point is (cx, cy - 16).
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : inner;
            float x = cx + (float) (radius * Math.cos(angle));
            float y = cy + (float) (radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        // Closing the path joins the last inner vertex back to the top point, so the star is
        // filled as one shape.
        path.close();
        return path;
    }

    /**
     * 货物名称显示（去掉首尾空白）
     */
    public static String DispalyCarName(String cargoName) {
        // Null becomes "", so the result can go straight into setText.
        return cargoName == null ? "" : cargoName.trim();
    }

    /**
     * 货物名称及数量显示在行内的 CargoName（view 本身是文本控件时显示在 view 上）：名称（重量体积数量），
     * 重量统一换算为吨（DisplayUtils.getAmountNewDesc）。
     */
    public static void displayCargoAmountNew(View view, ArrayList<CargoInfo> cargoList, int amountBizType, boolean isTotal) {
        // The name and the amount are built in two separate calls. The name call passes -1 in
        // place of a biz type.
        String name = DisplayUtils.getAmountNewDesc(cargoList, -1, DisplayUtils.CARGOINFO_NAME, isTotal, null);
        String amount = DisplayUtils.getAmountNewDesc(cargoList, amountBizType, DisplayUtils.CARGOINFO_AMOUNT_INCLUDE_UNIT, isTotal, null);
        setCargoText(view, name, amount);
    }

    /**
     * 同 displayCargoAmountNew，数量按货物各自的单位合计（DisplayUtils.getAmountDesc）。
     */
    public static void displayCargoAmount(View view, ArrayList<CargoInfo> cargoList, int amountBizType, boolean isTotal) {
        String name = DisplayUtils.getAmountDesc(cargoList, -1, DisplayUtils.CARGOINFO_NAME, isTotal);
        String amount = DisplayUtils.getAmountDesc(cargoList, amountBizType, DisplayUtils.CARGOINFO_AMOUNT_INCLUDE_UNIT, isTotal);
        setCargoText(view, name, amount);
    }

    private static void setCargoText(View view, String name, String amount) {
        // A TextView passed in is used directly. Otherwise the row's R.id.CargoName child is
        // looked up, and nothing happens if it is missing or not a TextView.
        View target = view instanceof TextView ? view : view.findViewById(R.id.CargoName);
        if (target instanceof TextView) {
            String text = name == null ? "" : name;
            // Example: name "钢材" and amount "20吨" show "钢材（20吨）". An empty amount leaves just the
            // name, without brackets.
            if (!TextUtils.isEmpty(amount)) {
                text = text + "（" + amount + "）";
            }
            ((TextView) target).setText(text);
        }
    }
}
