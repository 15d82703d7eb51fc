package com.pelvomex.xiaoniuandroid;

/**
 * Resource ID constants.
 */
public final class R2 {
  /**
   * Every field here is static final with a constant initializer, so each is a compile-time
   * constant. javac copies the value into every class that reads it, and the value may appear in
   * annotation arguments and switch case labels. Changing a number here has no effect on callers
   * that are already compiled until they are rebuilt. The values shown form one unbroken run from
   * 0x20df to 0x2224, and no value is used twice. Keep them distinct: Java does not stop two
   * constants from sharing a number, and any lookup keyed on them would then be ambiguous.
   */
  public static final class styleable {
    /**
     * Declarations are ordered by name, not by value. This entry is listed first, yet its value
     * 0x20fc comes just after ActionBar_titleTextStyle (0x20fb). Never assume that a later line
     * holds a larger number.
     */
    public static final int ActionBarLayout_android_layout_gravity=0x20fc;

    /**
     * The ActionBar entries run from 0x20df to 0x20fb, one step per name in name order. That is 29
     * names over 0x20fb - 0x20df + 1 = 29 values.
     */
    public static final int ActionBar_background=0x20df;

    public static final int ActionBar_backgroundSplit=0x20e0;

    public static final int ActionBar_backgroundStacked=0x20e1;

    public static final int ActionBar_contentInsetEnd=0x20e2;

    public static final int ActionBar_contentInsetEndWithActions=0x20e3;

    public static final int ActionBar_contentInsetLeft=0x20e4;

    public static final int ActionBar_contentInsetRight=0x20e5;

    public static final int ActionBar_contentInsetStart=0x20e6;

    public static final int ActionBar_contentInsetStartWithNavigation=0x20e7;

    public static final int ActionBar_customNavigationLayout=0x20e8;

    public static final int ActionBar_displayOptions=0x20e9;

    public static final int ActionBar_divider=0x20ea;

    public static final int ActionBar_elevation=0x20eb;

    public static final int ActionBar_height=0x20ec;

    public static final int ActionBar_hideOnContentScroll=0x20ed;

    public static final int ActionBar_homeAsUpIndicator=0x20ee;

    public static final int ActionBar_homeLayout=0x20ef;

    public static final int ActionBar_icon=0x20f0;

    public static final int ActionBar_indeterminateProgressStyle=0x20f1;

    public static final int ActionBar_itemPadding=0x20f2;

    public static final int ActionBar_logo=0x20f3;

    public static final int ActionBar_navigationMode=0x20f4;

    public static final int ActionBar_popupTheme=0x20f5;

    public static final int ActionBar_progressBarPadding=0x20f6;

    public static final int ActionBar_progressBarStyle=0x20f7;

    public static final int ActionBar_subtitle=0x20f8;

    public static final int ActionBar_subtitleTextStyle=0x20f9;

    public static final int ActionBar_title=0x20fa;

    public static final int ActionBar_titleTextStyle=0x20fb;

    public static final int ActionMenuItemView_android_minWidth=0x20fd;

    public static final int ActionMode_background=0x20fe;

    public static final int ActionMode_backgroundSplit=0x20ff;

    public static final int ActionMode_closeItemLayout=0x2100;

    public static final int ActionMode_height=0x2101;

    public static final int ActionMode_subtitleTextStyle=0x2102;

    public static final int ActionMode_titleTextStyle=0x2103;

    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=0x2104;

    public static final int ActivityChooserView_initialActivityCount=0x2105;

    public static final int AlertDialog_android_layout=0x2106;

    public static final int AlertDialog_buttonIconDimen=0x2107;

    public static final int AlertDialog_buttonPanelSideLayout=0x2108;

    public static final int AlertDialog_listItemLayout=0x2109;

    public static final int AlertDialog_listLayout=0x210a;

    public static final int AlertDialog_multiChoiceItemLayout=0x210b;

    public static final int AlertDialog_showTitle=0x210c;

    public static final int AlertDialog_singleChoiceItemLayout=0x210d;

    /**
     * Within a group, the android_-prefixed entries take the lowest values, ahead of the rest.
     * Among themselves they are not in name order: dither is 0x210e while constantSize is 0x2111.
     * Renumbering them alphabetically would change which attribute each name refers to.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize=0x2111;

    public static final int AnimatedStateListDrawableCompat_android_dither=0x210e;

    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration=0x2112;

    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration=0x2113;

    public static final int AnimatedStateListDrawableCompat_android_variablePadding=0x2110;

    public static final int AnimatedStateListDrawableCompat_android_visible=0x210f;

    public static final int AnimatedStateListDrawableItem_android_drawable=0x2115;

    public static final int AnimatedStateListDrawableItem_android_id=0x2114;

    public static final int AnimatedStateListDrawableTransition_android_drawable=0x2116;

    public static final int AnimatedStateListDrawableTransition_android_fromId=0x2118;

    public static final int AnimatedStateListDrawableTransition_android_reversible=0x2119;

    public static final int AnimatedStateListDrawableTransition_android_toId=0x2117;

    public static final int AppCompatImageView_android_src=0x211a;

    public static final int AppCompatImageView_srcCompat=0x211b;

    public static final int AppCompatImageView_tint=0x211c;

    public static final int AppCompatImageView_tintMode=0x211d;

    public static final int AppCompatSeekBar_android_thumb=0x211e;

    public static final int AppCompatSeekBar_tickMark=0x211f;

    public static final int AppCompatSeekBar_tickMarkTint=0x2120;

    public static final int AppCompatSeekBar_tickMarkTintMode=0x2121;

    /**
     * The same split applies here. textAppearance holds the group's lowest value, 0x2122, followed
     * by drawableTop at 0x2123 through drawableEnd at 0x2128, even though drawableBottom is listed
     * first.
     */
    public static final int AppCompatTextHelper_android_drawableBottom=0x2124;

    public static final int AppCompatTextHelper_android_drawableEnd=0x2128;

    public static final int AppCompatTextHelper_android_drawableLeft=0x2125;

    public static final int AppCompatTextHelper_android_drawableRight=0x2126;

    public static final int AppCompatTextHelper_android_drawableStart=0x2127;

    public static final int AppCompatTextHelper_android_drawableTop=0x2123;

    public static final int AppCompatTextHelper_android_textAppearance=0x2122;

    public static final int AppCompatTextView_android_textAppearance=0x2129;

    public static final int AppCompatTextView_autoSizeMaxTextSize=0x212a;

    public static final int AppCompatTextView_autoSizeMinTextSize=0x212b;

    public static final int AppCompatTextView_autoSizePresetSizes=0x212c;

    public static final int AppCompatTextView_autoSizeStepGranularity=0x212d;

    public static final int AppCompatTextView_autoSizeTextType=0x212e;

    public static final int AppCompatTextView_firstBaselineToTopHeight=0x212f;

    public static final int AppCompatTextView_fontFamily=0x2130;

    public static final int AppCompatTextView_lastBaselineToBottomHeight=0x2131;

    public static final int AppCompatTextView_lineHeight=0x2132;

    public static final int AppCompatTextView_textAllCaps=0x2133;

    /**
     * AppCompatTheme is the largest group, spanning 0x2134 to 0x21ac: 0x21ac - 0x2134 + 1 = 121
     * values for 121 names.
     */
    public static final int AppCompatTheme_actionBarDivider=0x2136;

    public static final int AppCompatTheme_actionBarItemBackground=0x2137;

    public static final int AppCompatTheme_actionBarPopupTheme=0x2138;

    public static final int AppCompatTheme_actionBarSize=0x2139;

    public static final int AppCompatTheme_actionBarSplitStyle=0x213a;

    public static final int AppCompatTheme_actionBarStyle=0x213b;

    public static final int AppCompatTheme_actionBarTabBarStyle=0x213c;

    public static final int AppCompatTheme_actionBarTabStyle=0x213d;

    public static final int AppCompatTheme_actionBarTabTextStyle=0x213e;

    public static final int AppCompatTheme_actionBarTheme=0x213f;

    public static final int AppCompatTheme_actionBarWidgetTheme=0x2140;

    public static final int AppCompatTheme_actionButtonStyle=0x2141;

    public static final int AppCompatTheme_actionDropDownStyle=0x2142;

    public static final int AppCompatTheme_actionMenuTextAppearance=0x2143;

    public static final int AppCompatTheme_actionMenuTextColor=0x2144;

    public static final int AppCompatTheme_actionModeBackground=0x2145;

    public static final int AppCompatTheme_actionModeCloseButtonStyle=0x2146;

    public static final int AppCompatTheme_actionModeCloseDrawable=0x2147;

    public static final int AppCompatTheme_actionModeCopyDrawable=0x2148;

    public static final int AppCompatTheme_actionModeCutDrawable=0x2149;

    public static final int AppCompatTheme_actionModeFindDrawable=0x214a;

    public static final int AppCompatTheme_actionModePasteDrawable=0x214b;

    public static final int AppCompatTheme_actionModePopupWindowStyle=0x214c;

    public static final int AppCompatTheme_actionModeSelectAllDrawable=0x214d;

    public static final int AppCompatTheme_actionModeShareDrawable=0x214e;

    public static final int AppCompatTheme_actionModeSplitBackground=0x214f;

    public static final int AppCompatTheme_actionModeStyle=0x2150;

    public static final int AppCompatTheme_actionModeWebSearchDrawable=0x2151;

    public static final int AppCompatTheme_actionOverflowButtonStyle=0x2152;

    public static final int AppCompatTheme_actionOverflowMenuStyle=0x2153;

    public static final int AppCompatTheme_activityChooserViewStyle=0x2154;

    public static final int AppCompatTheme_alertDialogButtonGroupStyle=0x2155;

    public static final int AppCompatTheme_alertDialogCenterButtons=0x2156;

    public static final int AppCompatTheme_alertDialogStyle=0x2157;

    public static final int AppCompatTheme_alertDialogTheme=0x2158;

    /**
     * The two android_ entries of AppCompatTheme (0x2134 and 0x2135) come before actionBarDivider
     * (0x2136) in value, although by name they sit in the middle of the group.
     */
    public static final int AppCompatTheme_android_windowAnimationStyle=0x2135;

    public static final int AppCompatTheme_android_windowIsFloating=0x2134;

    public static final int AppCompatTheme_autoCompleteTextViewStyle=0x2159;

    public static final int AppCompatTheme_borderlessButtonStyle=0x215a;

    public static final int AppCompatTheme_buttonBarButtonStyle=0x215b;

    public static final int AppCompatTheme_buttonBarNegativeButtonStyle=0x215c;

    public static final int AppCompatTheme_buttonBarNeutralButtonStyle=0x215d;

    public static final int AppCompatTheme_buttonBarPositiveButtonStyle=0x215e;

    public static final int AppCompatTheme_buttonBarStyle=0x215f;

    public static final int AppCompatTheme_buttonStyle=0x2160;

    public static final int AppCompatTheme_buttonStyleSmall=0x2161;

    public static final int AppCompatTheme_checkboxStyle=0x2162;

    public static final int AppCompatTheme_checkedTextViewStyle=0x2163;

    public static final int AppCompatTheme_colorAccent=0x2164;

    public static final int AppCompatTheme_colorBackgroundFloating=0x2165;

    public static final int AppCompatTheme_colorButtonNormal=0x2166;

    public static final int AppCompatTheme_colorControlActivated=0x2167;

    public static final int AppCompatTheme_colorControlHighlight=0x2168;

    public static final int AppCompatTheme_colorControlNormal=0x2169;

    public static final int AppCompatTheme_colorError=0x216a;

    public static final int AppCompatTheme_colorPrimary=0x216b;

    public static final int AppCompatTheme_colorPrimaryDark=0x216c;

    public static final int AppCompatTheme_colorSwitchThumbNormal=0x216d;

    public static final int AppCompatTheme_controlBackground=0x216e;

    public static final int AppCompatTheme_dialogCornerRadius=0x216f;

    public static final int AppCompatTheme_dialogPreferredPadding=0x2170;

    public static final int AppCompatTheme_dialogTheme=0x2171;

    public static final int AppCompatTheme_dividerHorizontal=0x2172;

    public static final int AppCompatTheme_dividerVertical=0x2173;

    public static final int AppCompatTheme_dropDownListViewStyle=0x2174;

    public static final int AppCompatTheme_dropdownListPreferredItemHeight=0x2175;

    public static final int AppCompatTheme_editTextBackground=0x2176;

    public static final int AppCompatTheme_editTextColor=0x2177;

    public static final int AppCompatTheme_editTextStyle=0x2178;

    public static final int AppCompatTheme_homeAsUpIndicator=0x2179;

    public static final int AppCompatTheme_imageButtonStyle=0x217a;

    public static final int AppCompatTheme_listChoiceBackgroundIndicator=0x217b;

    public static final int AppCompatTheme_listDividerAlertDialog=0x217c;

    public static final int AppCompatTheme_listMenuViewStyle=0x217d;

    public static final int AppCompatTheme_listPopupWindowStyle=0x217e;

    public static final int AppCompatTheme_listPreferredItemHeight=0x217f;

    public static final int AppCompatTheme_listPreferredItemHeightLarge=0x2180;

    public static final int AppCompatTheme_listPreferredItemHeightSmall=0x2181;

    public static final int AppCompatTheme_listPreferredItemPaddingLeft=0x2182;

    public static final int AppCompatTheme_listPreferredItemPaddingRight=0x2183;

    public static final int AppCompatTheme_panelBackground=0x2184;

    public static final int AppCompatTheme_panelMenuListTheme=0x2185;

    public static final int AppCompatTheme_panelMenuListWidth=0x2186;

    public static final int AppCompatTheme_popupMenuStyle=0x2187;

    public static final int AppCompatTheme_popupWindowStyle=0x2188;

    public static final int AppCompatTheme_radioButtonStyle=0x2189;

    public static final int AppCompatTheme_ratingBarStyle=0x218a;

    public static final int AppCompatTheme_ratingBarStyleIndicator=0x218b;

    public static final int AppCompatTheme_ratingBarStyleSmall=0x218c;

    public static final int AppCompatTheme_searchViewStyle=0x218d;

    public static final int AppCompatTheme_seekBarStyle=0x218e;

    public static final int AppCompatTheme_selectableItemBackground=0x218f;

    public static final int AppCompatTheme_selectableItemBackgroundBorderless=0x2190;

    public static final int AppCompatTheme_spinnerDropDownItemStyle=0x2191;

    public static final int AppCompatTheme_spinnerStyle=0x2192;

    public static final int AppCompatTheme_switchStyle=0x2193;

    public static final int AppCompatTheme_textAppearanceLargePopupMenu=0x2194;

    public static final int AppCompatTheme_textAppearanceListItem=0x2195;

    public static final int AppCompatTheme_textAppearanceListItemSecondary=0x2196;

    public static final int AppCompatTheme_textAppearanceListItemSmall=0x2197;

    public static final int AppCompatTheme_textAppearancePopupMenuHeader=0x2198;

    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle=0x2199;

    public static final int AppCompatTheme_textAppearanceSearchResultTitle=0x219a;

    public static final int AppCompatTheme_textAppearanceSmallPopupMenu=0x219b;

    public static final int AppCompatTheme_textColorAlertDialogListItem=0x219c;

    public static final int AppCompatTheme_textColorSearchUrl=0x219d;

    public static final int AppCompatTheme_toolbarNavigationButtonStyle=0x219e;

    public static final int AppCompatTheme_toolbarStyle=0x219f;

    public static final int AppCompatTheme_tooltipForegroundColor=0x21a0;

    public static final int AppCompatTheme_tooltipFrameBackground=0x21a1;

    public static final int AppCompatTheme_viewInflaterClass=0x21a2;

    public static final int AppCompatTheme_windowActionBar=0x21a3;

    public static final int AppCompatTheme_windowActionBarOverlay=0x21a4;

    public static final int AppCompatTheme_windowActionModeOverlay=0x21a5;

    public static final int AppCompatTheme_windowFixedHeightMajor=0x21a6;

    public static final int AppCompatTheme_windowFixedHeightMinor=0x21a7;

    public static final int AppCompatTheme_windowFixedWidthMajor=0x21a8;

    public static final int AppCompatTheme_windowFixedWidthMinor=0x21a9;

    public static final int AppCompatTheme_windowMinWidthMajor=0x21aa;

    public static final int AppCompatTheme_windowMinWidthMinor=0x21ab;

    public static final int AppCompatTheme_windowNoTitle=0x21ac;

    public static final int BallPulseFooter_srlAnimatingColor=0x21ad;

    /**
     * BallPulseFooter, ClassicsFooter and ClassicsHeader each declare srlClassicsSpinnerStyle,
     * with the separate values 0x21ae, 0x21d2 and 0x21e4. A constant identifies a group and
     * attribute together, so these are not interchangeable.
     */
    public static final int BallPulseFooter_srlClassicsSpinnerStyle=0x21ae;

    public static final int BallPulseFooter_srlNormalColor=0x21af;

    public static final int BezierRadarHeader_srlAccentColor=0x21b0;

    public static final int BezierRadarHeader_srlEnableHorizontalDrag=0x21b1;

    public static final int BezierRadarHeader_srlPrimaryColor=0x21b2;

    public static final int BreadcrumbsView_heightSeparator=0x21b3;

    public static final int BreadcrumbsView_nextStepBorderDotColor=0x21b4;

    public static final int BreadcrumbsView_nextStepFillDotColor=0x21b5;

    public static final int BreadcrumbsView_nextStepSeparatorColor=0x21b6;

    public static final int BreadcrumbsView_numberOfSteps=0x21b7;

    public static final int BreadcrumbsView_radiusDot=0x21b8;

    public static final int BreadcrumbsView_sizeDotBorder=0x21b9;

    public static final int BreadcrumbsView_visitedStepBorderDotColor=0x21ba;

    public static final int BreadcrumbsView_visitedStepFillDotColor=0x21bb;

    public static final int BreadcrumbsView_visitedStepSeparatorColor=0x21bc;

    public static final int ButtonBarLayout_allowStacking=0x21bd;

    /**
     * minWidth (0x21be) has the lower value, even though minHeight is listed first.
     */
    public static final int CardView_android_minHeight=0x21bf;

    public static final int CardView_android_minWidth=0x21be;

    public static final int CardView_cardBackgroundColor=0x21c0;

    public static final int CardView_cardCornerRadius=0x21c1;

    public static final int CardView_cardElevation=0x21c2;

    public static final int CardView_cardMaxElevation=0x21c3;

    public static final int CardView_cardPreventCornerOverlap=0x21c4;

    public static final int CardView_cardUseCompatPadding=0x21c5;

    public static final int CardView_contentPadding=0x21c6;

    public static final int CardView_contentPaddingBottom=0x21c7;

    public static final int CardView_contentPaddingLeft=0x21c8;

    public static final int CardView_contentPaddingRight=0x21c9;

    public static final int CardView_contentPaddingTop=0x21ca;

    public static final int CircleRelativeLayoutLayout_background_alpha=0x21cb;

    public static final int CircleRelativeLayoutLayout_background_color=0x21cc;

    public static final int CitySelectView_exampleColor=0x21cd;

    public static final int CitySelectView_exampleDimension=0x21ce;

    public static final int CitySelectView_exampleDrawable=0x21cf;

    public static final int CitySelectView_exampleString=0x21d0;

    /**
     * ClassicsFooter and ClassicsHeader reuse many attribute names but never share a value;
     * srlAccentColor is 0x21d1 here and 0x21e3 in the header group. The footer group spans 0x21d1
     * to 0x21e2, which is 18 values.
     */
    public static final int ClassicsFooter_srlAccentColor=0x21d1;

    public static final int ClassicsFooter_srlClassicsSpinnerStyle=0x21d2;

    public static final int ClassicsFooter_srlDrawableArrow=0x21d3;

    public static final int ClassicsFooter_srlDrawableArrowSize=0x21d4;

    public static final int ClassicsFooter_srlDrawableMarginRight=0x21d5;

    public static final int ClassicsFooter_srlDrawableProgress=0x21d6;

    public static final int ClassicsFooter_srlDrawableProgressSize=0x21d7;

    public static final int ClassicsFooter_srlDrawableSize=0x21d8;

    public static final int ClassicsFooter_srlFinishDuration=0x21d9;

    public static final int ClassicsFooter_srlPrimaryColor=0x21da;

    public static final int ClassicsFooter_srlTextFailed=0x21db;

    public static final int ClassicsFooter_srlTextFinish=0x21dc;

    public static final int ClassicsFooter_srlTextLoading=0x21dd;

    /**
     * Only the footer group declares srlTextNothing; the header group has no constant of that
     * name.
     */
    public static final int ClassicsFooter_srlTextNothing=0x21de;

    public static final int ClassicsFooter_srlTextPulling=0x21df;

    public static final int ClassicsFooter_srlTextRefreshing=0x21e0;

    public static final int ClassicsFooter_srlTextRelease=0x21e1;

    public static final int ClassicsFooter_srlTextSizeTitle=0x21e2;

    /**
     * The header group spans 0x21e3 to 0x21f8, which is 22 values. It adds srlEnableLastTime,
     * srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate, which the footer
     * group lacks.
     */
    public static final int ClassicsHeader_srlAccentColor=0x21e3;

    public static final int ClassicsHeader_srlClassicsSpinnerStyle=0x21e4;

    public static final int ClassicsHeader_srlDrawableArrow=0x21e5;

    public static final int ClassicsHeader_srlDrawableArrowSize=0x21e6;

    public static final int ClassicsHeader_srlDrawableMarginRight=0x21e7;

    public static final int ClassicsHeader_srlDrawableProgress=0x21e8;

    public static final int ClassicsHeader_srlDrawableProgressSize=0x21e9;

    public static final int ClassicsHeader_srlDrawableSize=0x21ea;

    public static final int ClassicsHeader_srlEnableLastTime=0x21eb;

    public static final int ClassicsHeader_srlFinishDuration=0x21ec;

    public static final int ClassicsHeader_srlPrimaryColor=0x21ed;

    public static final int ClassicsHeader_srlTextFailed=0x21ee;

    public static final int ClassicsHeader_srlTextFinish=0x21ef;

    public static final int ClassicsHeader_srlTextLoading=0x21f0;

    public static final int ClassicsHeader_srlTextPulling=0x21f1;

    public static final int ClassicsHeader_srlTextRefreshing=0x21f2;

    public static final int ClassicsHeader_srlTextRelease=0x21f3;

    public static final int ClassicsHeader_srlTextSecondary=0x21f4;

    public static final int ClassicsHeader_srlTextSizeTime=0x21f5;

    public static final int ClassicsHeader_srlTextSizeTitle=0x21f6;

    public static final int ClassicsHeader_srlTextTimeMarginTop=0x21f7;

    public static final int ClassicsHeader_srlTextUpdate=0x21f8;

    /**
     * The android_ entries come first again: android_color is 0x21f9 and android_alpha is 0x21fa.
     * The unprefixed alpha (0x21fb) is a separate constant from android_alpha, and the two must
     * not be swapped.
     */
    public static final int ColorStateListItem_alpha=0x21fb;

    public static final int ColorStateListItem_android_alpha=0x21fa;

    public static final int ColorStateListItem_android_color=0x21f9;

    /**
     * CommonTabLayout spans 0x21fc to 0x221b, which is 32 values for 32 names. Its first value
     * follows ColorStateListItem_alpha (0x21fb) directly.
     */
    public static final int CommonTabLayout_tl_divider_color=0x21fc;

    public static final int CommonTabLayout_tl_divider_padding=0x21fd;

    public static final int CommonTabLayout_tl_divider_width=0x21fe;

    public static final int CommonTabLayout_tl_iconGravity=0x21ff;

    public static final int CommonTabLayout_tl_iconHeight=0x2200;

    public static final int CommonTabLayout_tl_iconMargin=0x2201;

    public static final int CommonTabLayout_tl_iconVisible=0x2202;

    public static final int CommonTabLayout_tl_iconWidth=0x2203;

    public static final int CommonTabLayout_tl_indicator_anim_duration=0x2204;

    public static final int CommonTabLayout_tl_indicator_anim_enable=0x2205;

    public static final int CommonTabLayout_tl_indicator_bounce_enable=0x2206;

    public static final int CommonTabLayout_tl_indicator_color=0x2207;

    public static final int CommonTabLayout_tl_indicator_corner_radius=0x2208;

    public static final int CommonTabLayout_tl_indicator_gravity=0x2209;

    public static final int CommonTabLayout_tl_indicator_height=0x220a;

    public static final int CommonTabLayout_tl_indicator_margin_bottom=0x220b;

    public static final int CommonTabLayout_tl_indicator_margin_left=0x220c;

    public static final int CommonTabLayout_tl_indicator_margin_right=0x220d;

    public static final int CommonTabLayout_tl_indicator_margin_top=0x220e;

    public static final int CommonTabLayout_tl_indicator_style=0x220f;

    public static final int CommonTabLayout_tl_indicator_width=0x2210;

    public static final int CommonTabLayout_tl_tab_padding=0x2211;

    public static final int CommonTabLayout_tl_tab_space_equal=0x2212;

    public static final int CommonTabLayout_tl_tab_width=0x2213;

    public static final int CommonTabLayout_tl_textAllCaps=0x2214;

    public static final int CommonTabLayout_tl_textBold=0x2215;

    public static final int CommonTabLayout_tl_textSelectColor=0x2216;

    public static final int CommonTabLayout_tl_textUnselectColor=0x2217;

    public static final int CommonTabLayout_tl_textsize=0x2218;

    public static final int CommonTabLayout_tl_underline_color=0x2219;

    public static final int CommonTabLayout_tl_underline_gravity=0x221a;

    public static final int CommonTabLayout_tl_underline_height=0x221b;

    public static final int CompoundButton_android_button=0x221c;

    public static final int CompoundButton_buttonTint=0x221d;

    public static final int CompoundButton_buttonTintMode=0x221e;

    /**
     * In this group the android_ entries hold the five lowest values, in the order orientation
     * 0x221f, maxWidth 0x2220, maxHeight 0x2221, minWidth 0x2222, minHeight 0x2223. Within each
     * pair, width comes before height, even though the listing shows height first.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight=0x2221;

    public static final int ConstraintLayout_Layout_android_maxWidth=0x2220;

    public static final int ConstraintLayout_Layout_android_minHeight=0x2223;

    public static final int ConstraintLayout_Layout_android_minWidth=0x2222;

    public static final int ConstraintLayout_Layout_android_orientation=0x221f;

    /**
     * This is the highest value in the listing, 0x2224. Any added constant must take a number not
     * already used above, so that every value still maps to exactly one name.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=0x2224;
  }
}
