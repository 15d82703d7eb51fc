package com.pelvomex.xiaoniuandroid;

/**
 * Holds resource identifiers as plain int constants, grouped by resource kind in nested classes.
 * Every field is static final with a literal initializer, so each is a compile-time constant. Java
 * copies the number into any class that reads it, and a class compiled against an older value
 * keeps that old number until it is recompiled too. Because they are constants, these fields can
 * also serve as switch case labels and annotation element values, which a field read at run time
 * could not.
 */
public final class R2 {

    // Integer constants for style resources.
    public static final class style {
        /**
         * Declaration order and value order differ, so a field's number cannot be worked out from
         * its neighbours. These first two entries hold 8027 and 8028. The next line jumps to 8043,
         * while Base_Theme_AppCompat, declared further down, holds 8029.
         */
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8027;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8028;
        /**
         * The ThemeOverlay names are declared ahead of the Theme_ names, which matches a
         * character-code sort where 'O' (79) comes before '_' (95). Their numbers, 8043 to 8049,
         * still come after the whole Base_Theme_AppCompat group, which runs 8029 to 8042.
         */
        public static final int Base_ThemeOverlay_AppCompat = 8043;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 8044;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 8045;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 8046;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 8047;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 8048;
        public static final int Base_ThemeOverlay_AppCompat_Light = 8049;
        public static final int Base_Theme_AppCompat = 8029;
        public static final int Base_Theme_AppCompat_CompactMenu = 8030;
        public static final int Base_Theme_AppCompat_Dialog = 8031;
        /**
         * The two orders diverge here as well. DialogWhenLarge is declared before Dialog_Alert
         * because 'W' (87) sorts before '_' (95). Yet it holds 8035, after Dialog_Alert 8032,
         * Dialog_FixedSize 8033 and Dialog_MinWidth 8034.
         */
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 8035;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 8032;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 8033;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 8034;
        public static final int Base_Theme_AppCompat_Light = 8036;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 8037;
        public static final int Base_Theme_AppCompat_Light_Dialog = 8038;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 8042;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 8039;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 8040;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 8041;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 8054;
        public static final int Base_V21_Theme_AppCompat = 8050;
        public static final int Base_V21_Theme_AppCompat_Dialog = 8051;
        public static final int Base_V21_Theme_AppCompat_Light = 8052;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 8053;
        public static final int Base_V22_Theme_AppCompat = 8055;
        public static final int Base_V22_Theme_AppCompat_Light = 8056;
        public static final int Base_V23_Theme_AppCompat = 8057;
        public static final int Base_V23_Theme_AppCompat_Light = 8058;
        public static final int Base_V26_Theme_AppCompat = 8059;
        public static final int Base_V26_Theme_AppCompat_Light = 8060;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 8061;
        public static final int Base_V28_Theme_AppCompat = 8062;
        public static final int Base_V28_Theme_AppCompat_Light = 8063;
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8068;
        public static final int Base_V7_Theme_AppCompat = 8064;
        public static final int Base_V7_Theme_AppCompat_Dialog = 8065;
        public static final int Base_V7_Theme_AppCompat_Light = 8066;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 8067;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 8069;
        public static final int Base_V7_Widget_AppCompat_EditText = 8070;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 8071;
        public static final int Base_Widget_AppCompat_ActionBar = 8072;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 8073;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 8074;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 8075;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 8076;
        public static final int Base_Widget_AppCompat_ActionButton = 8077;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 8078;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 8079;
        public static final int Base_Widget_AppCompat_ActionMode = 8080;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 8081;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 8082;
        public static final int Base_Widget_AppCompat_Button = 8083;
        /**
         * ButtonBar (8089) and ButtonBar_AlertDialog (8090) sit above the Button_ entries numbered
         * 8084 to 8088, because 'B' (66) sorts before '_' (95). When adding or moving a line, keep
         * each field's number and do not renumber by position.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 8089;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 8090;
        public static final int Base_Widget_AppCompat_Button_Borderless = 8084;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 8085;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 8086;
        public static final int Base_Widget_AppCompat_Button_Colored = 8087;
        public static final int Base_Widget_AppCompat_Button_Small = 8088;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 8091;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 8092;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 8093;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 8094;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 8095;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 8096;
        public static final int Base_Widget_AppCompat_EditText = 8097;
        public static final int Base_Widget_AppCompat_ImageButton = 8098;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 8099;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 8100;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 8101;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 8102;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8103;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 8104;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 8105;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 8106;
        public static final int Base_Widget_AppCompat_ListMenuView = 8107;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 8108;
        public static final int Base_Widget_AppCompat_ListView = 8109;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 8110;
        public static final int Base_Widget_AppCompat_ListView_Menu = 8111;
        public static final int Base_Widget_AppCompat_PopupMenu = 8112;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 8113;
        public static final int Base_Widget_AppCompat_PopupWindow = 8114;
        public static final int Base_Widget_AppCompat_ProgressBar = 8115;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 8116;
        public static final int Base_Widget_AppCompat_RatingBar = 8117;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 8118;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 8119;
        public static final int Base_Widget_AppCompat_SearchView = 8120;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 8121;
        public static final int Base_Widget_AppCompat_SeekBar = 8122;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 8123;
        public static final int Base_Widget_AppCompat_Spinner = 8124;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 8125;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 8126;
        public static final int Base_Widget_AppCompat_Toolbar = 8127;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 8128;
        public static final int Base_Translucent = 8129;
        public static final int BizButtonBase = 8130;
        public static final int BizButtonBlue = 8131;
        public static final int BizButtonBlue_1 = 8132;
        public static final int BizButtonContainer = 8133;
        public static final int BizButtonGray = 8134;
        public static final int BizButtonGray_1 = 8135;
        public static final int BizButtonGreen = 8136;
        public static final int BizButtonHongbao = 8137;
        public static final int BizButtonHongbao_1 = 8138;
        public static final int BizButtonHongbao_2 = 8139;
        public static final int BizButtonLoginRed = 8140;
        public static final int BizButtonRed = 8141;
        public static final int BizButtonTransparent = 8142;
        public static final int BizButtonYellow = 8143;
        public static final int BizCity = 8144;
        public static final int CardView = 8145;
        public static final int CardView_Dark = 8146;
        public static final int CardView_Light = 8147;
        public static final int Crop = 8148;
        public static final int Crop_ActionButton = 8149;
        public static final int Crop_ActionButtonText = 8150;
        public static final int Crop_ActionButtonText_Cancel = 8151;
        public static final int Crop_ActionButtonText_Done = 8152;
        public static final int Crop_DoneCancelBar = 8153;
        public static final int CustomCheckBoxTheme = 8154;
        public static final int ImageScale = 8155;
        public static final int ImageTabTheme = 8156;
        public static final int ImageTabThemeLeft = 8157;
        public static final int ImageTabThemeRight = 8158;
        public static final int ImageloadingDialogStyle = 8159;
        public static final int ItemGroupTitle = 8160;
        public static final int MoreDialog = 8161;
        public static final int MyDialogStyle = 8162;
        public static final int NiuBaseTextView = 8163;
        public static final int NiuDialog = 8164;
        public static final int NiuInput = 8165;
        public static final int NiuInputTransparency = 8166;
        public static final int NiuInput_transparent = 8167;
        public static final int NiuMediumTextView = 8168;
        public static final int NiuSmallTextView = 8169;
        public static final int NiuSmallTextView_1 = 8170;
        public static final int NiuTextView = 8171;
        public static final int NiuTextViewDispatch = 8172;
        public static final int Niu_SmallTextView = 8173;
        public static final int Platform_AppCompat = 8174;
        public static final int Platform_AppCompat_Light = 8175;
        public static final int Platform_ThemeOverlay_AppCompat = 8176;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 8177;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 8178;
        public static final int Platform_V21_AppCompat = 8179;
        public static final int Platform_V21_AppCompat_Light = 8180;
        public static final int Platform_V25_AppCompat = 8181;
        public static final int Platform_V25_AppCompat_Light = 8182;
        public static final int Platform_Widget_AppCompat_Spinner = 8183;
        public static final int PopupWindowAnimation = 8184;
        public static final int RatingBar = 8185;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 8186;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 8187;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 8188;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 8189;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 8190;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 8191;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 8192;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 8193;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 8194;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 8195;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 8196;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 8197;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 8198;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 8199;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 8200;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 8201;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 8202;
        public static final int SearchContainerTheme = 8203;
        public static final int SearchItemTheme = 8204;
        public static final int SearchItemThemeCompact = 8205;
        public static final int ShowHongbao = 8206;
        public static final int TabTheme = 8207;
        public static final int TextAppearance_AppCompat = 8208;
        public static final int TextAppearance_AppCompat_Body1 = 8209;
        public static final int TextAppearance_AppCompat_Body2 = 8210;
        public static final int TextAppearance_AppCompat_Button = 8211;
        public static final int TextAppearance_AppCompat_Caption = 8212;
        public static final int TextAppearance_AppCompat_Display1 = 8213;
        public static final int TextAppearance_AppCompat_Display2 = 8214;
        public static final int TextAppearance_AppCompat_Display3 = 8215;
        public static final int TextAppearance_AppCompat_Display4 = 8216;
        public static final int TextAppearance_AppCompat_Headline = 8217;
        public static final int TextAppearance_AppCompat_Inverse = 8218;
        public static final int TextAppearance_AppCompat_Large = 8219;
        public static final int TextAppearance_AppCompat_Large_Inverse = 8220;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 8221;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 8222;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8223;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8224;
        public static final int TextAppearance_AppCompat_Medium = 8225;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 8226;
        public static final int TextAppearance_AppCompat_Menu = 8227;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 8228;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 8229;
        public static final int TextAppearance_AppCompat_Small = 8230;
        public static final int TextAppearance_AppCompat_Small_Inverse = 8231;
        public static final int TextAppearance_AppCompat_Subhead = 8232;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 8233;
        public static final int TextAppearance_AppCompat_Title = 8234;
        public static final int TextAppearance_AppCompat_Title_Inverse = 8235;
        public static final int TextAppearance_AppCompat_Tooltip = 8236;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 8237;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8238;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8239;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 8240;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8241;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8242;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 8243;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 8244;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 8245;
        public static final int TextAppearance_AppCompat_Widget_Button = 8246;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8247;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 8248;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 8249;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 8250;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 8251;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 8252;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 8253;
        public static final int TextAppearance_AppCompat_Widget_Switch = 8254;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8255;
        public static final int TextAppearance_Compat_Notification = 8256;
        public static final int TextAppearance_Compat_Notification_Info = 8257;
        public static final int TextAppearance_Compat_Notification_Info_Media = 8258;
        public static final int TextAppearance_Compat_Notification_Line2 = 8259;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 8260;
        public static final int TextAppearance_Compat_Notification_Media = 8261;
        public static final int TextAppearance_Compat_Notification_Time = 8262;
        public static final int TextAppearance_Compat_Notification_Time_Media = 8263;
        public static final int TextAppearance_Compat_Notification_Title = 8264;
        public static final int TextAppearance_Compat_Notification_Title_Media = 8265;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8266;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8267;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 8268;
        /**
         * ThemeOverlay_AppCompat holds 8291 but is declared before Theme_AppCompat, which holds
         * 8269. The Theme_ block runs 8269 to 8290 and the ThemeOverlay_ block runs 8291 to 8297.
         * By number, every overlay comes after every Theme_ entry, the reverse of how they are
         * laid out.
         */
        public static final int ThemeOverlay_AppCompat = 8291;
        public static final int ThemeOverlay_AppCompat_ActionBar = 8292;
        public static final int ThemeOverlay_AppCompat_Dark = 8293;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 8294;
        public static final int ThemeOverlay_AppCompat_Dialog = 8295;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 8296;
        public static final int ThemeOverlay_AppCompat_Light = 8297;
        public static final int Theme_AppCompat = 8269;
        public static final int Theme_AppCompat_CompactMenu = 8270;
        public static final int Theme_AppCompat_DayNight = 8271;
        public static final int Theme_AppCompat_DayNight_DarkActionBar = 8272;
        public static final int Theme_AppCompat_DayNight_Dialog = 8273;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge = 8276;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert = 8274;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth = 8275;
        public static final int Theme_AppCompat_DayNight_NoActionBar = 8277;
        public static final int Theme_AppCompat_Dialog = 8278;
        public static final int Theme_AppCompat_DialogWhenLarge = 8281;
        public static final int Theme_AppCompat_Dialog_Alert = 8279;
        public static final int Theme_AppCompat_Dialog_MinWidth = 8280;
        public static final int Theme_AppCompat_Light = 8282;
        public static final int Theme_AppCompat_Light_DarkActionBar = 8283;
        public static final int Theme_AppCompat_Light_Dialog = 8284;
        public static final int Theme_AppCompat_Light_DialogWhenLarge = 8287;
        public static final int Theme_AppCompat_Light_Dialog_Alert = 8285;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth = 8286;
        public static final int Theme_AppCompat_Light_NoActionBar = 8288;
        public static final int Theme_AppCompat_NoActionBar = 8289;
        public static final int Theme_Light_NoTitleBar_NoBackground = 8290;
        /**
         * Translucent_NoTitleBar takes 8298, the number after the last ThemeOverlay entry (8297).
         * It does not follow Theme_Light_NoTitleBar_NoBackground (8290) on the line just above it.
         */
        public static final int Translucent_NoTitleBar = 8298;
        public static final int Widget_AppCompat_ActionBar = 8299;
        public static final int Widget_AppCompat_ActionBar_Solid = 8300;
        public static final int Widget_AppCompat_ActionBar_TabBar = 8301;
        public static final int Widget_AppCompat_ActionBar_TabText = 8302;
        public static final int Widget_AppCompat_ActionBar_TabView = 8303;
        public static final int Widget_AppCompat_ActionButton = 8304;
        public static final int Widget_AppCompat_ActionButton_CloseMode = 8305;
        public static final int Widget_AppCompat_ActionButton_Overflow = 8306;
        public static final int Widget_AppCompat_ActionMode = 8307;
        public static final int Widget_AppCompat_ActivityChooserView = 8308;
        public static final int Widget_AppCompat_AutoCompleteTextView = 8309;
        public static final int Widget_AppCompat_Button = 8310;
        public static final int Widget_AppCompat_ButtonBar = 8316;
        public static final int Widget_AppCompat_ButtonBar_AlertDialog = 8317;
        public static final int Widget_AppCompat_Button_Borderless = 8311;
        public static final int Widget_AppCompat_Button_Borderless_Colored = 8312;
        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog = 8313;
        public static final int Widget_AppCompat_Button_Colored = 8314;
        public static final int Widget_AppCompat_Button_Small = 8315;
        public static final int Widget_AppCompat_CompoundButton_CheckBox = 8318;
        public static final int Widget_AppCompat_CompoundButton_RadioButton = 8319;
        public static final int Widget_AppCompat_CompoundButton_Switch = 8320;
        public static final int Widget_AppCompat_DrawerArrowToggle = 8321;
        public static final int Widget_AppCompat_DropDownItem_Spinner = 8322;
        public static final int Widget_AppCompat_EditText = 8323;
        public static final int Widget_AppCompat_ImageButton = 8324;
        public static final int Widget_AppCompat_Light_ActionBar = 8325;
        public static final int Widget_AppCompat_Light_ActionBar_Solid = 8326;
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 8327;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 8328;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 8329;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 8330;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8331;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 8332;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 8333;
        /**
         * This last field, 8334, is the highest value in the class. A new entry needs a number no
         * other field here uses, or the two names could not be told apart by value.
         */
        public static final int Widget_AppCompat_Light_ActionButton = 8334;
    }
}
