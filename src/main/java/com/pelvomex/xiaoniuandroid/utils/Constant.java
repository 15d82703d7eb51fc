/*
 * Holds app-wide string and int keys (a broadcast action, message attribute names, document type
 * codes) and builds the tile lists for a workbench screen from a role code. getMainColume and
 * getWorkRv each pick one of three fixed role codes with equals and add DeskItem tiles in display
 * order. They check Utils.isAuth permission codes and static flags from NiuApplication and Utils
 * at call time, so the result follows those values. Both then append the same pair of creation
 * tiles when "Q020240" is granted for any role other than "2541030", and getWorkRv pads its list
 * to an even count. Each call returns a new list.
 */
package com.pelvomex.xiaoniuandroid.utils;

import com.pelvomex.xiaoniuandroid.R;
import com.pelvomex.xiaoniuandroid.application.NiuApplication;
import com.pelvomex.xiaoniuandroid.model.DeskItem;

import java.util.ArrayList;
import java.util.List;

public class Constant {

    //检查是否查看司机安全的条件
    public final static String DRIVE_SAFE_URL = "http:192.168.1.41:808/test/nx/manage/security/manage/app";

    //检测实时位置跟踪权限
    public final static String LOCUL_URL = "http:192.168.1.41:808/test/nx/manage/video/follow/app?";

    //检测行车状况权限
    public final static String RUNNING_CONDITION_URL = "http:192.168.1.41:808/test/nx/manage/drive/live/app?";

    //司机排行榜入口
    public final static String DRIVER_RANK_URL = "http:192.168.1.41:808/test/nx/manage/driver/ranking/app?";

    //车辆排行入口
    public final static String CAR_RANK_URL = "http:192.168.1.41:808/test/nx/manage/vehicle/ranking/app?";

    //加息活动地址
    public final static String JR_MONEY_URL = "https://icash.baidu.com/cloan/operation/activity?CH=YOUR_CHANNEL_ID&fr=YOUR_PARTNER_ID&activityName=else&md_exper=";

    //调起主webview的工作界面
    public final static String PAISAN = "item_paisan";
    /**
     * These keys are matched by their literal text, not by constant name, so editing a string here
     * changes what it identifies wherever that text is stored or compared; keep the spelling and
     * spaces inside them exactly as they are.
     */
    public final static String TRADE_PURVIEW = "item_trade_purview";
    public final static String ACCOUNT_REMOVED = "account_removed";
    /**
     * Its value equals this package's prefix rather than a name specific to one action.
     */
    public final static String CMD_TOAST_BROADCAST = "com.pelvomex.xiaoniuandroid";
    public final static String ADMIN = "admin";
    public final static String SCAN_CODE = "item_sacn_code";
    public final static String NEW_FRIENDS = "item_new _friends";
    public final static String GROUPS = "item_groups";
    public final static String COLLEAGUE = "item_colleague";


    //message分享用到
    public final static String MESSAGE_SHARE_TYPE = "type";//类型
    /**
     * The constant names differ from the keys they hold (the from-city key is "start", the to-city
     * key is "end", the avatar key is "portraitUrl"), so search for the literal value when tracing
     * a shared message's fields.
     */
    public final static String MESSAGE_SHARE_TYPE_ID = "id";//id
    public final static String MESSAGE_SHARE_URL = "portraitUrl";//头像
    public final static String MESSAGE_SHARE_FROM_CITY = "start";//开城市
    public final static String MESSAGE_SHARE_TO_CITY = "end";//到城市

    public final static String MESSAGE_IS_SHARE = "is_share";//是不是分享
    public final static String MESSAGE_FIRST_TEXT = "first_text_msg";//第一条消息

    /**
     * Attribute names for call and robot messages; as with the share keys, readers of these
     * attributes depend on the exact strings.
     */
    public final static String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";
    public final static String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";
    public final static String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";

    //开发票的文件类型
    //传台方式
    public static final String DOCUMENT_TYPE_1133000 = "1133000";   //司机接车回单
    /**
     * The trailing comments are labels only: 1133000, 1133250 and 1133040 share one label, so a
     * label does not identify a code. Each constant's name embeds its value, so changing a value
     * also means renaming the constant.
     */
    public static final String DOCUMENT_TYPE_1133250 = "1133250";   //司机接车回单
    public static final String DOCUMENT_TYPE_1133010 = "1133010";   //车辆交车回单
    public static final String DOCUMENT_TYPE_1133020 = "1133020";   //点验单
    public static final String DOCUMENT_TYPE_1133030 = "1133030";   //发货签收单（公路）
    //传附件
    public static final String DOCUMENT_TYPE_1133040 = "1133040";   //司机接车回单
    /**
     * The attachment codes step by ten up to 1133100, then resume at 1133260; no constant here
     * fills the gap.
     */
    public static final String DOCUMENT_TYPE_1133050 = "1133050";   //车辆交车回单
    public static final String DOCUMENT_TYPE_1133060 = "1133060";   //司机交车回单
    public static final String DOCUMENT_TYPE_1133070 = "1133070";   //发货签收单（公路）
    public static final String DOCUMENT_TYPE_1133080 = "1133080";   //送货签收单 （公路
    public static final String DOCUMENT_TYPE_1133090 = "1133090";   //编组单
    public static final String DOCUMENT_TYPE_1133100 = "1133100";   //其它单据
    public static final String DOCUMENT_TYPE_1133260 = "1133260";   //点货单
    public static final String DOCUMENT_TYPE_1133270 = "1133270";   //点装发发货单
    public static final String DOCUMENT_TYPE_1133280 = "1133280";   //服务凭证
    public static final String DOCUMENT_TYPE_1133281 = "1133281";   //其他发票附件



    //文件类型
    public static final int DOCUMENT_TYPE_2521000 = 2521000;    //铁路发票
    /**
     * These document codes are ints while the 1133xxx codes above are Strings, so comparing one
     * group against the other needs a conversion.
     */
    public static final int DOCUMENT_TYPE_2521001 = 2521001;    //铁路运单原件
    public static final int DOCUMENT_TYPE_2521002 = 2521002;    //行李票
    public static final int DOCUMENT_TYPE_2521003 = 2521003;    //海运发票
    public static final int DOCUMENT_TYPE_2521004 = 2521004;    //提单及其它单据
    public static final int DOCUMENT_TYPE_2521005 = 2521005;    //公路发票
    public static final int DOCUMENT_TYPE_2521006 = 2521006;    //公路运单
    public static final int DOCUMENT_TYPE_2521007 = 2521007;    //其它原始单据

    /**
     * Returns the quick-entry tiles for roleCode, each built from a title, a drawable and a
     * trailing int. Only "2541030", "2541020" and "2541010" add role tiles; any other code yields
     * at most the two creation tiles. A null roleCode throws on the first equals. Example:
     * "2541010" with "Q020240" granted gives its 5 tiles plus 2, seven in all.
     */
    public static List<DeskItem> getMainColume(String roleCode) {
        List<DeskItem> deskItems = new ArrayList<>();

        // Unlike the matching branch in getWorkRv, this branch adds its three tiles without any
        // permission check.
        if (roleCode.equals("2541030")) {
            deskItems.add(new DeskItem("运单执行", R.drawable.order_run_item, 16));
            deskItems.add(new DeskItem("货源抢单", R.drawable.resource_item, 2));
            deskItems.add(new DeskItem("运力排队", R.drawable.main_transport_team, 5));
        } else if (roleCode.equals("2541020")) {
            deskItems.add(new DeskItem("查看订单", R.drawable.order_item, 3));
            deskItems.add(new DeskItem("调度配载", R.drawable.dispatch_stowage_item, 13));
            deskItems.add(new DeskItem("查看运单", R.drawable.dispatch_see_item, 1));
            deskItems.add(new DeskItem("订单跟踪", R.drawable.order_following_item, 10));
            deskItems.add(new DeskItem("发布货源", R.drawable.good_add_item, 9));
            deskItems.add(new DeskItem("查看货源", R.drawable.good_see_item, 14));
            deskItems.add(new DeskItem("快捷下单", R.drawable.quick_order, 12));
            // Only this role can get the 查看委运 tile here, and only with "Q020230" granted.
            if (Utils.isAuth("Q020230")) {
                deskItems.add(new DeskItem("查看委运", R.drawable.order_item, 20));
            }
        } else if (roleCode.equals("2541010")) {
            deskItems.add(new DeskItem("查看订单", R.drawable.order_item, 3));
            deskItems.add(new DeskItem("查看运单", R.drawable.dispatch_see_item, 1));
            deskItems.add(new DeskItem("订单跟踪", R.drawable.order_following_item, 10));
            deskItems.add(new DeskItem("发布货源", R.drawable.good_add_item, 9));
            deskItems.add(new DeskItem("快捷下单", R.drawable.quick_order, 12));
        }
        // Applies after every branch, including unknown role codes; for "2541030" the pair is
        // never added.
        if (Utils.isAuth("Q020240") && !roleCode.equals("2541030")) {
            deskItems.add(new DeskItem("委运创建", R.drawable.quick_order, 18));
            deskItems.add(new DeskItem("结算创建", R.drawable.quick_order, 19));
        }
        return deskItems;
    }

    /**
     * Returns the workbench tiles for roleCode, each with a title, a subtitle, a drawable and a
     * trailing int, mostly gated tile by tile with Utils.isAuth. The same title can carry a
     * different int depending on the branch (查看货源 is 4 for "2541030" and 2 for the other two
     * roles), so code that acts on the int must be checked per branch. A null roleCode throws on
     * the first equals.
     */
    public static List<DeskItem> getWorkRv(String roleCode) {
        List<DeskItem> deskItems = new ArrayList<>();
        if (roleCode.equals("2541030")) {
            if (Utils.isAuth("Q040010")) {
                deskItems.add(new DeskItem("运单执行", "查看全部运单", R.drawable.order_run_item, 16));
            }
            if (Utils.isAuth("Q010010")) {
                deskItems.add(new DeskItem("货源抢单", "快捷货源抢单", R.drawable.resource_item, 2));
            }
            if (Utils.isAuth("Q020010")) {
                deskItems.add(new DeskItem("查看订单", "查看全部订单", R.drawable.order_item, 3));
            }
            if (Utils.isAuth("Q010010")) {
                deskItems.add(new DeskItem("查看货源", "查看全部货源", R.drawable.good_see_item, 4));
            }
            if (Utils.isAuth("Q070090")) {
                deskItems.add(new DeskItem("运力排队", "空车上报", R.drawable.main_transport_team, 5));
            }
            if (Utils.isAuth("Q070010")) {
                deskItems.add(new DeskItem("车队管理", "车队信息管理", R.drawable.car_management_item, 14));
            }
            // 加油加气 is added for this role with no permission check, so this branch always yields
            // at least one tile.
            deskItems.add(new DeskItem("加油加气", "手机扫码加油", R.drawable.lv_add_oil_item, 7));
            // Also depends on the static NiuApplication.isOpenWanjinyou, read when the list is
            // built.
            if (NiuApplication.isOpenWanjinyou && roleCode.equals("2541030")) {
                deskItems.add(new DeskItem("万金油", "加油站扫码加油", R.drawable.add_oil_item, 17));
            }
            if (Utils.isContain() && Utils.bindLian) {
                deskItems.add(new DeskItem("发票申请", "查看待开发票", R.drawable.invoice_application, 15));//运单发票申请
            }
        } else if (roleCode.equals("2541020")) {
            if (Utils.isAuth("Q020010")) {
                deskItems.add(new DeskItem("查看订单", "查看全部订单", R.drawable.order_item, 3));
            }
            if (Utils.isAuth("Q020010")) {
                deskItems.add(new DeskItem("调度配载", "一键调度配载", R.drawable.dispatch_stowage_item, 13));
            }
            if (Utils.isAuth("Q040010")) {
                deskItems.add(new DeskItem("查看运单", "查看全部运单", R.drawable.dispatch_see_item, 1));
            }
            // The order-tracking tile needs all three of "Q050010", "Q020010" and "Q040010";
            // lacking any one drops it.
            if (Utils.isAuth("Q050010") && Utils.isAuth("Q020010") && Utils.isAuth("Q040010")) {
                deskItems.add(new DeskItem("订单跟踪", "双重式物流跟踪", R.drawable.order_following_item, 10));
            }
            if (Utils.isAuth("Q070010")) {
                deskItems.add(new DeskItem("车队管理", "车队信息管理", R.drawable.car_management_item, 14));
            }
            if (Utils.isAuth("Q010020")) {
                deskItems.add(new DeskItem("发布货源", "一键发布货源", R.drawable.good_add_item, 9));
            }
            if (Utils.isAuth("Q010010")) {
                deskItems.add(new DeskItem("查看货源", "查看全部货源", R.drawable.good_see_item, 2));
            }
            if (Utils.isAuth("Q020230")) {
                deskItems.add(new DeskItem("查看委运", "查看委运订单", R.drawable.order_item, 20));
            }
        } else if (roleCode.equals("2541010")) {
            if (Utils.isAuth("Q010020")) {
                deskItems.add(new DeskItem("发布货源", "一键发布货源", R.drawable.good_add_item, 9));
            }
            if (Utils.isAuth("Q050010") && Utils.isAuth("Q020010") && Utils.isAuth("Q040010")) {
                deskItems.add(new DeskItem("订单跟踪", "订单实时跟踪", R.drawable.order_following_item, 10));
            }
            // 快捷下单 is unconditional for this role, so its list is never empty.
            deskItems.add(new DeskItem("快捷下单", "快捷创建订单", R.drawable.quick_order, 12));
            if (Utils.isAuth("Q010010")) {
                deskItems.add(new DeskItem("查看货源", "查看全部货源", R.drawable.good_see_item, 2));
            }
            if (Utils.isAuth("Q040010")) {
                deskItems.add(new DeskItem("查看运单", "查看全部运单", R.drawable.dispatch_see_item, 1));
            }
            if (Utils.isAuth("Q070010")) {
                deskItems.add(new DeskItem("车队管理", "车队信息管理", R.drawable.car_management_item, 14));
            }
        }

        if (Utils.isAuth("Q020240") && !roleCode.equals("2541030")) {
            deskItems.add(new DeskItem("委运创建", "委运快捷创建", R.drawable.quick_order, 18));
            deskItems.add(new DeskItem("结算创建", "结算快捷创建", R.drawable.quick_order, 19));
        }
        //奇数的话，就添加期待的其他item
        if (deskItems.size() % 2 != 0) {
            deskItems.add(new DeskItem("敬请期待", "敬请期待...", R.drawable.coming_soon, 8));
        }
        return deskItems;
    }

}
