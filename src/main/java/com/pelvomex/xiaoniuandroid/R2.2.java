package com.pelvomex.xiaoniuandroid;

/**
 * Holds only static final int fields grouped into nested classes, so every value is a compile-time
 * constant. Callers get the number copied into their own class files when they compile. If a value
 * here changes, every user must be recompiled, or it keeps the old number. Because these are
 * constants, they can be used as annotation arguments and switch case labels, where a non-final
 * field would not compile.
 */
public final class R2 {

    /**
     * Names in this group map to the values 7951 through 8026: 76 entries with no gaps and no
     * repeats. The range ends below the styleable group, which starts at 9070, so the two groups
     * never share a value.
     */
    public static final class style {
        public static final int ACPLDialog = 7951;
        public static final int ActionSheet = 7952;
        public static final int ActivityBaseTheme = 7953;
        public static final int ActivitySearchTheme = 7954;
        public static final int ActivityTheme = 7955;
        public static final int ActivityTranslucent = 7956;
        public static final int AlertDialog_AppCompat = 7957;
        public static final int AlertDialog_AppCompat_Light = 7958;
        public static final int AlertDialogStyle = 7959;
        /**
         * Listing order is not value order, so neighbouring lines need not hold neighbouring
         * numbers. AnimFade2 is 7961 and AnimHead is 7962, while Anim_Window_BottomInBottomOut,
         * listed after them, is 7960. Look each value up by its name and never work one out from
         * another.
         */
        public static final int AnimFade2 = 7961;
        public static final int AnimHead = 7962;
        public static final int Anim_Window_BottomInBottomOut = 7960;
        public static final int Animation_AppCompat_Dialog = 7963;
        public static final int Animation_AppCompat_DropDownUp = 7964;
        public static final int Animation_AppCompat_Tooltip = 7965;
        public static final int AnimationFade = 7966;
        public static final int AnimationNone = 7967;
        public static final int AppAutoCompleteTextView = 7968;
        public static final int AppBaseTheme = 7969;
        public static final int AppTheme = 7970;
        public static final int AppTheme_yu = 7971;
        public static final int AutoCompleteTextAppearance = 7972;
        public static final int Base_AlertDialog_AppCompat = 7973;
        public static final int Base_AlertDialog_AppCompat_Light = 7974;
        public static final int Base_Animation_AppCompat_Dialog = 7975;
        public static final int Base_Animation_AppCompat_DropDownUp = 7976;
        public static final int Base_Animation_AppCompat_Tooltip = 7977;
        public static final int Base_CardView = 7978;
        public static final int Base_DialogWindowTitle_AppCompat = 7979;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 7980;
        public static final int Base_TextAppearance_AppCompat = 7981;
        public static final int Base_TextAppearance_AppCompat_Body1 = 7982;
        public static final int Base_TextAppearance_AppCompat_Body2 = 7983;
        public static final int Base_TextAppearance_AppCompat_Button = 7984;
        public static final int Base_TextAppearance_AppCompat_Caption = 7985;
        public static final int Base_TextAppearance_AppCompat_Display1 = 7986;
        public static final int Base_TextAppearance_AppCompat_Display2 = 7987;
        public static final int Base_TextAppearance_AppCompat_Display3 = 7988;
        public static final int Base_TextAppearance_AppCompat_Display4 = 7989;
        public static final int Base_TextAppearance_AppCompat_Headline = 7990;
        public static final int Base_TextAppearance_AppCompat_Inverse = 7991;
        public static final int Base_TextAppearance_AppCompat_Large = 7992;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 7993;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7994;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7995;
        public static final int Base_TextAppearance_AppCompat_Medium = 7996;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 7997;
        public static final int Base_TextAppearance_AppCompat_Menu = 7998;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 7999;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8000;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8001;
        public static final int Base_TextAppearance_AppCompat_Small = 8002;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8003;
        public static final int Base_TextAppearance_AppCompat_Subhead = 8004;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8005;
        public static final int Base_TextAppearance_AppCompat_Title = 8006;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8007;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 8008;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 8009;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8010;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8011;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 8012;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8013;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8014;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 8015;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 8016;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8017;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 8018;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 8019;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 8020;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 8021;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 8022;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8023;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 8024;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8025;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8026;
    }

    /**
     * This group maps names to 9070 through 9317: 248 entries with no gaps and no repeats. Entries
     * that share a group name hold one consecutive block. For example, PullToRefresh takes 9070 to
     * 9087 and RecycleListView continues at 9088.
     */
    public static final class styleable {
        public static final int PullToRefresh_ptrAnimationStyle = 9070;
        public static final int PullToRefresh_ptrDrawable = 9071;
        public static final int PullToRefresh_ptrDrawableBottom = 9072;
        public static final int PullToRefresh_ptrDrawableEnd = 9073;
        public static final int PullToRefresh_ptrDrawableStart = 9074;
        public static final int PullToRefresh_ptrDrawableTop = 9075;
        public static final int PullToRefresh_ptrHeaderBackground = 9076;
        public static final int PullToRefresh_ptrHeaderSubTextColor = 9077;
        public static final int PullToRefresh_ptrHeaderTextAppearance = 9078;
        public static final int PullToRefresh_ptrHeaderTextColor = 9079;
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 9080;
        public static final int PullToRefresh_ptrMode = 9081;
        public static final int PullToRefresh_ptrOverScroll = 9082;
        public static final int PullToRefresh_ptrRefreshableViewBackground = 9083;
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 9084;
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 9085;
        public static final int PullToRefresh_ptrShowIndicator = 9086;
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 9087;
        public static final int RecycleListView_paddingBottomNoButtons = 9088;
        public static final int RecycleListView_paddingTopNoTitle = 9089;
        /**
         * Within a group, entries named with android_ take the lowest numbers, ahead of the
         * others, wherever the name falls in the listing. Here orientation is 9090 although
         * descendantFocusability, listed first, is 9091. The remaining RecyclerView entries start
         * at 9092.
         */
        public static final int RecyclerView_android_descendantFocusability = 9091;
        public static final int RecyclerView_android_orientation = 9090;
        public static final int RecyclerView_fastScrollEnabled = 9092;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9093;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 9094;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 9095;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 9096;
        public static final int RecyclerView_layoutManager = 9097;
        public static final int RecyclerView_reverseLayout = 9098;
        public static final int RecyclerView_spanCount = 9099;
        public static final int RecyclerView_stackFromEnd = 9100;
        public static final int SearchView_android_focusable = 9101;
        /**
         * The four android_ entries run 9101, 9104, 9103, 9102 in listing order. Treating them as
         * a sorted run would pair names with the wrong numbers. The rest of SearchView follows
         * from 9105 in listing order.
         */
        public static final int SearchView_android_imeOptions = 9104;
        public static final int SearchView_android_inputType = 9103;
        public static final int SearchView_android_maxWidth = 9102;
        public static final int SearchView_closeIcon = 9105;
        public static final int SearchView_commitIcon = 9106;
        public static final int SearchView_defaultQueryHint = 9107;
        public static final int SearchView_goIcon = 9108;
        public static final int SearchView_iconifiedByDefault = 9109;
        public static final int SearchView_layout = 9110;
        public static final int SearchView_queryBackground = 9111;
        public static final int SearchView_queryHint = 9112;
        public static final int SearchView_searchHintIcon = 9113;
        public static final int SearchView_searchIcon = 9114;
        public static final int SearchView_submitBackground = 9115;
        public static final int SearchView_suggestionRowLayout = 9116;
        public static final int SearchView_voiceIcon = 9117;
        public static final int SegmentTabLayout_tl_bar_color = 9118;
        public static final int SegmentTabLayout_tl_bar_stroke_color = 9119;
        public static final int SegmentTabLayout_tl_bar_stroke_width = 9120;
        public static final int SegmentTabLayout_tl_divider_color = 9121;
        public static final int SegmentTabLayout_tl_divider_padding = 9122;
        public static final int SegmentTabLayout_tl_divider_width = 9123;
        public static final int SegmentTabLayout_tl_indicator_anim_duration = 9124;
        public static final int SegmentTabLayout_tl_indicator_anim_enable = 9125;
        public static final int SegmentTabLayout_tl_indicator_bounce_enable = 9126;
        public static final int SegmentTabLayout_tl_indicator_color = 9127;
        public static final int SegmentTabLayout_tl_indicator_corner_radius = 9128;
        public static final int SegmentTabLayout_tl_indicator_height = 9129;
        public static final int SegmentTabLayout_tl_indicator_margin_bottom = 9130;
        public static final int SegmentTabLayout_tl_indicator_margin_left = 9131;
        public static final int SegmentTabLayout_tl_indicator_margin_right = 9132;
        public static final int SegmentTabLayout_tl_indicator_margin_top = 9133;
        public static final int SegmentTabLayout_tl_tab_padding = 9134;
        public static final int SegmentTabLayout_tl_tab_space_equal = 9135;
        public static final int SegmentTabLayout_tl_tab_width = 9136;
        public static final int SegmentTabLayout_tl_textAllCaps = 9137;
        public static final int SegmentTabLayout_tl_textBold = 9138;
        public static final int SegmentTabLayout_tl_textSelectColor = 9139;
        public static final int SegmentTabLayout_tl_textUnselectColor = 9140;
        public static final int SegmentTabLayout_tl_textsize = 9141;
        public static final int ShapedImageView_ysf_siv_border_color = 9142;
        public static final int ShapedImageView_ysf_siv_border_overlay = 9143;
        public static final int ShapedImageView_ysf_siv_border_width = 9144;
        public static final int ShapedImageView_ysf_siv_fill_color = 9145;
        public static final int ShapedImageView_ysf_siv_shape = 9146;
        public static final int SlidingTabLayout_tl_divider_color = 9147;
        public static final int SlidingTabLayout_tl_divider_padding = 9148;
        public static final int SlidingTabLayout_tl_divider_width = 9149;
        public static final int SlidingTabLayout_tl_indicator_color = 9150;
        public static final int SlidingTabLayout_tl_indicator_corner_radius = 9151;
        public static final int SlidingTabLayout_tl_indicator_gravity = 9152;
        public static final int SlidingTabLayout_tl_indicator_height = 9153;
        public static final int SlidingTabLayout_tl_indicator_margin_bottom = 9154;
        public static final int SlidingTabLayout_tl_indicator_margin_left = 9155;
        public static final int SlidingTabLayout_tl_indicator_margin_right = 9156;
        public static final int SlidingTabLayout_tl_indicator_margin_top = 9157;
        public static final int SlidingTabLayout_tl_indicator_style = 9158;
        public static final int SlidingTabLayout_tl_indicator_width = 9159;
        public static final int SlidingTabLayout_tl_indicator_width_equal_title = 9160;
        public static final int SlidingTabLayout_tl_tab_padding = 9161;
        public static final int SlidingTabLayout_tl_tab_space_equal = 9162;
        public static final int SlidingTabLayout_tl_tab_width = 9163;
        public static final int SlidingTabLayout_tl_textAllCaps = 9164;
        public static final int SlidingTabLayout_tl_textBold = 9165;
        public static final int SlidingTabLayout_tl_textSelectColor = 9166;
        public static final int SlidingTabLayout_tl_textUnselectColor = 9167;
        public static final int SlidingTabLayout_tl_textsize = 9168;
        public static final int SlidingTabLayout_tl_underline_color = 9169;
        public static final int SlidingTabLayout_tl_underline_gravity = 9170;
        public static final int SlidingTabLayout_tl_underline_height = 9171;
        /**
         * These two entries are listed before the srl entries but hold 9207 and 9208, after the
         * whole srl run from 9172 to 9206. SmartRefreshLayout_Layout is its own group name, so it
         * gets its own block even though its text starts the same way.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 9207;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 9208;
        public static final int SmartRefreshLayout_srlAccentColor = 9172;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 9173;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 9174;
        public static final int SmartRefreshLayout_srlDragRate = 9175;
        public static final int SmartRefreshLayout_srlEnableAutoLoadMore = 9176;
        public static final int SmartRefreshLayout_srlEnableClipFooterWhenFixedBehind = 9177;
        public static final int SmartRefreshLayout_srlEnableClipHeaderWhenFixedBehind = 9178;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenLoadFinished = 9179;
        public static final int SmartRefreshLayout_srlEnableFooterFollowWhenNoMoreData = 9180;
        public static final int SmartRefreshLayout_srlEnableFooterTranslationContent = 9181;
        public static final int SmartRefreshLayout_srlEnableHeaderTranslationContent = 9182;
        public static final int SmartRefreshLayout_srlEnableLoadMore = 9183;
        public static final int SmartRefreshLayout_srlEnableLoadMoreWhenContentNotFull = 9184;
        public static final int SmartRefreshLayout_srlEnableNestedScrolling = 9185;
        public static final int SmartRefreshLayout_srlEnableOverScrollBounce = 9186;
        public static final int SmartRefreshLayout_srlEnableOverScrollDrag = 9187;
        public static final int SmartRefreshLayout_srlEnablePreviewInEditMode = 9188;
        public static final int SmartRefreshLayout_srlEnablePureScrollMode = 9189;
        public static final int SmartRefreshLayout_srlEnableRefresh = 9190;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenLoaded = 9191;
        public static final int SmartRefreshLayout_srlEnableScrollContentWhenRefreshed = 9192;
        public static final int SmartRefreshLayout_srlFixedFooterViewId = 9193;
        public static final int SmartRefreshLayout_srlFixedHeaderViewId = 9194;
        public static final int SmartRefreshLayout_srlFooterHeight = 9195;
        public static final int SmartRefreshLayout_srlFooterInsetStart = 9196;
        public static final int SmartRefreshLayout_srlFooterMaxDragRate = 9197;
        public static final int SmartRefreshLayout_srlFooterTranslationViewId = 9198;
        public static final int SmartRefreshLayout_srlFooterTriggerRate = 9199;
        public static final int SmartRefreshLayout_srlHeaderHeight = 9200;
        public static final int SmartRefreshLayout_srlHeaderInsetStart = 9201;
        public static final int SmartRefreshLayout_srlHeaderMaxDragRate = 9202;
        public static final int SmartRefreshLayout_srlHeaderTranslationViewId = 9203;
        public static final int SmartRefreshLayout_srlHeaderTriggerRate = 9204;
        public static final int SmartRefreshLayout_srlPrimaryColor = 9205;
        public static final int SmartRefreshLayout_srlReboundDuration = 9206;
        /**
         * The android_ entries fill 9209 to 9212 in an order that differs from the listing, and
         * popupTheme comes last at 9213.
         */
        public static final int Spinner_android_dropDownWidth = 9212;
        public static final int Spinner_android_entries = 9209;
        public static final int Spinner_android_popupBackground = 9210;
        public static final int Spinner_android_prompt = 9211;
        public static final int Spinner_popupTheme = 9213;
        /**
         * Every entry here carries android_, and dither holds the lowest value, 9214, although it
         * is listed second. The block ends at 9219, and StateListDrawableItem starts at 9220.
         */
        public static final int StateListDrawable_android_constantSize = 9217;
        public static final int StateListDrawable_android_dither = 9214;
        public static final int StateListDrawable_android_enterFadeDuration = 9218;
        public static final int StateListDrawable_android_exitFadeDuration = 9219;
        public static final int StateListDrawable_android_variablePadding = 9216;
        public static final int StateListDrawable_android_visible = 9215;
        public static final int StateListDrawableItem_android_drawable = 9220;
        /**
         * textOn is 9221 and textOff is 9222, the reverse of their listing. The entries without
         * android_ start at showText, 9224.
         */
        public static final int SwitchCompat_android_textOff = 9222;
        public static final int SwitchCompat_android_textOn = 9221;
        public static final int SwitchCompat_android_thumb = 9223;
        public static final int SwitchCompat_showText = 9224;
        public static final int SwitchCompat_splitTrack = 9225;
        public static final int SwitchCompat_switchMinWidth = 9226;
        public static final int SwitchCompat_switchPadding = 9227;
        public static final int SwitchCompat_switchTextAppearance = 9228;
        public static final int SwitchCompat_thumbTextPadding = 9229;
        public static final int SwitchCompat_thumbTint = 9230;
        public static final int SwitchCompat_thumbTintMode = 9231;
        public static final int SwitchCompat_track = 9232;
        public static final int SwitchCompat_trackTint = 9233;
        public static final int SwitchCompat_trackTintMode = 9234;
        /**
         * The eleven android_ entries take 9235 to 9245, and the two without that prefix take 9246
         * and 9247. fontFamily appears in both forms, as 9245 and 9246. The prefix is part of the
         * name, so the two are distinct entries and must not be swapped.
         */
        public static final int TextAppearance_android_fontFamily = 9245;
        public static final int TextAppearance_android_shadowColor = 9241;
        public static final int TextAppearance_android_shadowDx = 9242;
        public static final int TextAppearance_android_shadowDy = 9243;
        public static final int TextAppearance_android_shadowRadius = 9244;
        public static final int TextAppearance_android_textColor = 9238;
        public static final int TextAppearance_android_textColorHint = 9239;
        public static final int TextAppearance_android_textColorLink = 9240;
        public static final int TextAppearance_android_textSize = 9235;
        public static final int TextAppearance_android_textStyle = 9237;
        public static final int TextAppearance_android_typeface = 9236;
        public static final int TextAppearance_fontFamily = 9246;
        public static final int TextAppearance_textAllCaps = 9247;
        public static final int TextViewPlus_bottom_height = 9248;
        public static final int TextViewPlus_bottom_width = 9249;
        public static final int TextViewPlus_left_height = 9250;
        public static final int TextViewPlus_left_width = 9251;
        public static final int TextViewPlus_right_height = 9252;
        public static final int TextViewPlus_right_width = 9253;
        public static final int TextViewPlus_top_height = 9254;
        public static final int TextViewPlus_top_width = 9255;
        public static final int Toolbar_android_gravity = 9256;
        public static final int Toolbar_android_minHeight = 9257;
        public static final int Toolbar_buttonGravity = 9258;
        public static final int Toolbar_collapseContentDescription = 9259;
        public static final int Toolbar_collapseIcon = 9260;
        public static final int Toolbar_contentInsetEnd = 9261;
        public static final int Toolbar_contentInsetEndWithActions = 9262;
        public static final int Toolbar_contentInsetLeft = 9263;
        public static final int Toolbar_contentInsetRight = 9264;
        public static final int Toolbar_contentInsetStart = 9265;
        public static final int Toolbar_contentInsetStartWithNavigation = 9266;
        public static final int Toolbar_logo = 9267;
        public static final int Toolbar_logoDescription = 9268;
        public static final int Toolbar_maxButtonHeight = 9269;
        public static final int Toolbar_navigationContentDescription = 9270;
        public static final int Toolbar_navigationIcon = 9271;
        public static final int Toolbar_popupTheme = 9272;
        public static final int Toolbar_subtitle = 9273;
        public static final int Toolbar_subtitleTextAppearance = 9274;
        public static final int Toolbar_subtitleTextColor = 9275;
        public static final int Toolbar_title = 9276;
        public static final int Toolbar_titleMargin = 9277;
        public static final int Toolbar_titleMarginBottom = 9278;
        public static final int Toolbar_titleMarginEnd = 9279;
        public static final int Toolbar_titleMarginStart = 9280;
        public static final int Toolbar_titleMarginTop = 9281;
        public static final int Toolbar_titleMargins = 9282;
        public static final int Toolbar_titleTextAppearance = 9283;
        public static final int Toolbar_titleTextColor = 9284;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 9285;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 9286;
        public static final int TwoLevelHeader_srlFloorDuration = 9287;
        public static final int TwoLevelHeader_srlFloorRage = 9288;
        public static final int TwoLevelHeader_srlMaxRage = 9289;
        public static final int TwoLevelHeader_srlRefreshRage = 9290;
        public static final int VerticalSeekBar_seekBarRotation = 9291;
        /**
         * theme is 9292 and focusable 9293 among the android_ entries. View_theme at 9296 is a
         * separate entry from View_android_theme.
         */
        public static final int View_android_focusable = 9293;
        public static final int View_android_theme = 9292;
        public static final int View_paddingEnd = 9294;
        public static final int View_paddingStart = 9295;
        public static final int View_theme = 9296;
        public static final int ViewBackgroundHelper_android_background = 9297;
        public static final int ViewBackgroundHelper_backgroundTint = 9298;
        public static final int ViewBackgroundHelper_backgroundTintMode = 9299;
        /**
         * inflatedId is 9302 but is listed before layout at 9301. Only id, at 9300, matches its
         * listing position.
         */
        public static final int ViewStubCompat_android_id = 9300;
        public static final int ViewStubCompat_android_inflatedId = 9302;
        public static final int ViewStubCompat_android_layout = 9301;
        public static final int kylin_search_style_edt_hint = 9303;
        public static final int kylin_search_style_edt_hint_color = 9304;
        public static final int kylin_search_style_edt_size = 9305;
        public static final int kylin_search_style_img_size = 9306;
        public static final int kylin_search_style_img_src = 9307;
        public static final int kylin_search_style_img_visibility = 9308;
        public static final int kylin_search_style_search_backgroup = 9309;
        public static final int kylin_search_style_search_padding = 9310;
        public static final int kylin_search_style_show_location = 9311;
        public static final int porterduff_PorterDuffView_porterduffMode = 9312;
        public static final int ysf_progress_btn_ysf_progress_btn_bg_color = 9313;
        public static final int ysf_progress_btn_ysf_progress_btn_bg_second_color = 9314;
        public static final int ysf_progress_btn_ysf_progress_btn_radius = 9315;
        public static final int ysf_progress_btn_ysf_progress_btn_text_color = 9316;
        public static final int ysf_progress_btn_ysf_progress_btn_text_covercolor = 9317;
    }
}
