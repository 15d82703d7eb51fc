/*
 * Maps resource names to fixed int numbers, grouped by kind into nested classes such as styleable,
 * style, string, drawable, id, attr, bool, color, anim and array, so code can write
 * R2.id.ysf_pager instead of 5115. Nothing runs here: there are no methods, no state that changes
 * and no call order, only static final int fields set from literals, which Java treats as
 * compile-time constants. A class that reads one gets the number copied into its own bytecode when
 * it is compiled, so a changed value reaches it only after it is recompiled as well. The classes
 * use ranges that never overlap, from 1 in anim up to 9317 at the end of styleable.
 */
package com.pelvomex.xiaoniuandroid;

/**
 * Resource ID constants.
 */
public final class R2 {






  // Nested resource ID classes for animations, arrays and attributes.

  public static final class styleable {
    /**
     * Declared ahead of the ActionBar_ fields but numbered after them. The ActionBar_ group fills
     * 0x20df through 0x20fb, and this field takes the next value, 0x20fc. Declaration order and
     * numeric order part ways in several places in this class, so a field's number cannot be
     * worked out from its position on the page or from its neighbours. Read each literal as it is
     * written.
     */
    public static final int ActionBarLayout_android_layout_gravity=0x20fc;

    /**
     * 0x20df is the smallest value in styleable. In decimal it is 8415, that is 0x2000 (8192) plus
     * 0xdf (223). From here the ActionBar_ group climbs by one per field up to
     * ActionBar_titleTextStyle at 0x20fb, 29 fields in all, declared and numbered in the same
     * order. The values written in hex stay between 8415 and 8740, above the highest style value
     * (8334), so styleable and style share no number.
     */
    public static final int ActionBar_background=0x20df;

    public static final int ActionBar_backgroundSplit=0x20e0;

    public static final int ActionBar_backgroundStacked=0x20e1;

    /**
     * The same suffix recurs under other prefixes with unrelated numbers:
     * ActionBar_contentInsetEnd is 0x20e2, Toolbar_contentInsetEnd is 9261 and
     * attr.contentInsetEnd is 167. All three are plain ints. Using one where another is meant
     * still compiles and quietly passes a different number, so only the prefix and the enclosing
     * nested class tell them apart.
     */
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

    /**
     * ActionBar_height (0x20ec) and ActionMode_height (0x2101) are two fields with the same
     * suffix, and attr.height is a third, 252. None of these numbers is a height or carries a
     * unit. Each one only identifies an attribute.
     */
    public static final int ActionBar_height=0x20ec;

    public static final int ActionBar_hideOnContentScroll=0x20ed;

    public static final int ActionBar_homeAsUpIndicator=0x20ee;

    public static final int ActionBar_homeLayout=0x20ef;

    public static final int ActionBar_icon=0x20f0;

    public static final int ActionBar_indeterminateProgressStyle=0x20f1;

    public static final int ActionBar_itemPadding=0x20f2;

    public static final int ActionBar_logo=0x20f3;

    public static final int ActionBar_navigationMode=0x20f4;

    /**
     * popupTheme appears four times with four numbers: ActionBar_popupTheme 0x20f5,
     * Spinner_popupTheme 9213, Toolbar_popupTheme 9272 and attr.popupTheme 400. Replacing one with
     * another changes the identifier that is passed on, and nothing in the types catches it.
     */
    public static final int ActionBar_popupTheme=0x20f5;

    public static final int ActionBar_progressBarPadding=0x20f6;

    public static final int ActionBar_progressBarStyle=0x20f7;

    public static final int ActionBar_subtitle=0x20f8;

    public static final int ActionBar_subtitleTextStyle=0x20f9;

    public static final int ActionBar_title=0x20fa;

    public static final int ActionBar_titleTextStyle=0x20fb;

    /**
     * A group with a single field. Its value 0x20fd falls between
     * ActionBarLayout_android_layout_gravity (0x20fc) and the first ActionMode_ field (0x20fe), so
     * these small groups sit back to back with no unused value between them.
     */
    public static final int ActionMenuItemView_android_minWidth=0x20fd;

    /**
     * ActionMode_ holds six fields, 0x20fe to 0x2103. The hex spelling rolls over from 0x20ff to
     * 0x2100 between backgroundSplit and closeItemLayout. That is still a step of one, 8447 to
     * 8448, and not a gap in the numbering.
     */
    public static final int ActionMode_background=0x20fe;

    public static final int ActionMode_backgroundSplit=0x20ff;

    public static final int ActionMode_closeItemLayout=0x2100;

    public static final int ActionMode_height=0x2101;

    public static final int ActionMode_subtitleTextStyle=0x2102;

    public static final int ActionMode_titleTextStyle=0x2103;

    /**
     * ActivityChooserView_ has two fields, 0x2104 and 0x2105. attr has the same names at 225
     * (expandActivityOverflowButtonDrawable) and 269 (initialActivityCount). A styleable field and
     * its attr twin can never be equal, because attr stops at 658 and styleable starts at 8415.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable=0x2104;

    public static final int ActivityChooserView_initialActivityCount=0x2105;

    /**
     * AlertDialog_ spans 0x2106 to 0x210d, eight fields. Its android_ entry takes the lowest
     * number of the group. The same holds for every styleable group that mixes android_ and plain
     * names: the android_ fields are numbered first even where they are declared later, as
     * AppCompatTheme_ shows below.
     */
    public static final int AlertDialog_android_layout=0x2106;

    public static final int AlertDialog_buttonIconDimen=0x2107;

    public static final int AlertDialog_buttonPanelSideLayout=0x2108;

    public static final int AlertDialog_listItemLayout=0x2109;

    public static final int AlertDialog_listLayout=0x210a;

    public static final int AlertDialog_multiChoiceItemLayout=0x210b;

    public static final int AlertDialog_showTitle=0x210c;

    public static final int AlertDialog_singleChoiceItemLayout=0x210d;

    /**
     * Declared in name order but numbered in another: dither 0x210e, visible 0x210f,
     * variablePadding 0x2110, constantSize 0x2111, enterFadeDuration 0x2112, exitFadeDuration
     * 0x2113. So constantSize, declared first, holds the fourth number. The six still fill 0x210e
     * to 0x2113 without a gap. StateListDrawable_ further down repeats this same internal order at
     * 9214 to 9219.
     */
    public static final int AnimatedStateListDrawableCompat_android_constantSize=0x2111;

    public static final int AnimatedStateListDrawableCompat_android_dither=0x210e;

    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration=0x2112;

    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration=0x2113;

    public static final int AnimatedStateListDrawableCompat_android_variablePadding=0x2110;

    public static final int AnimatedStateListDrawableCompat_android_visible=0x210f;

    /**
     * android_id (0x2114) is numbered before android_drawable (0x2115) even though it is declared
     * after it. The Item group takes the two values right after the six above.
     */
    public static final int AnimatedStateListDrawableItem_android_drawable=0x2115;

    public static final int AnimatedStateListDrawableItem_android_id=0x2114;

    /**
     * Numbering here runs drawable 0x2116, toId 0x2117, fromId 0x2118, reversible 0x2119, so toId
     * comes before fromId in value although fromId is declared first. Counting up from 0x2116
     * meets the four fields in that numeric order, not in the order written.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable=0x2116;

    public static final int AnimatedStateListDrawableTransition_android_fromId=0x2118;

    public static final int AnimatedStateListDrawableTransition_android_reversible=0x2119;

    public static final int AnimatedStateListDrawableTransition_android_toId=0x2117;

    /**
     * Four fields, 0x211a to 0x211d, with android_src first. The plain names have attr twins at
     * small numbers: srcCompat 469, tint 570 and tintMode 571. Each styleable field and its attr
     * twin are separate constants with separate values.
     */
    public static final int AppCompatImageView_android_src=0x211a;

    public static final int AppCompatImageView_srcCompat=0x211b;

    public static final int AppCompatImageView_tint=0x211c;

    public static final int AppCompatImageView_tintMode=0x211d;

    /**
     * AppCompatSeekBar_ takes 0x211e to 0x2121. android_thumb holds the first value and the three
     * tickMark fields follow in name order. attr gives tickMark, tickMarkTint and tickMarkTintMode
     * the consecutive values 567, 568 and 569.
     */
    public static final int AppCompatSeekBar_android_thumb=0x211e;

    public static final int AppCompatSeekBar_tickMark=0x211f;

    public static final int AppCompatSeekBar_tickMarkTint=0x2120;

    public static final int AppCompatSeekBar_tickMarkTintMode=0x2121;

    /**
     * The fields are declared in name order, but numbering starts with android_textAppearance at
     * 0x2122, which is declared last. The drawables then take top 0x2123, bottom 0x2124, left
     * 0x2125, right 0x2126, start 0x2127 and end 0x2128. Reading the group from top to bottom
     * therefore gives 0x2124, 0x2128, 0x2125, 0x2126, 0x2127, 0x2123 and 0x2122.
     */
    public static final int AppCompatTextHelper_android_drawableBottom=0x2124;

    public static final int AppCompatTextHelper_android_drawableEnd=0x2128;

    public static final int AppCompatTextHelper_android_drawableLeft=0x2125;

    public static final int AppCompatTextHelper_android_drawableRight=0x2126;

    public static final int AppCompatTextHelper_android_drawableStart=0x2127;

    public static final int AppCompatTextHelper_android_drawableTop=0x2123;

    public static final int AppCompatTextHelper_android_textAppearance=0x2122;

    /**
     * AppCompatTextView_android_textAppearance (0x2129) and
     * AppCompatTextHelper_android_textAppearance (0x2122) share a suffix but are seven apart. The
     * TextAppearance_ fields from 9235 onward are a third set with no link in number. This group
     * has eleven fields, 0x2129 to 0x2133.
     */
    public static final int AppCompatTextView_android_textAppearance=0x2129;

    public static final int AppCompatTextView_autoSizeMaxTextSize=0x212a;

    public static final int AppCompatTextView_autoSizeMinTextSize=0x212b;

    public static final int AppCompatTextView_autoSizePresetSizes=0x212c;

    public static final int AppCompatTextView_autoSizeStepGranularity=0x212d;

    public static final int AppCompatTextView_autoSizeTextType=0x212e;

    public static final int AppCompatTextView_firstBaselineToTopHeight=0x212f;

    /**
     * Four constants carry this suffix: AppCompatTextView_fontFamily 0x2130,
     * TextAppearance_android_fontFamily 9245, TextAppearance_fontFamily 9246 and attr.fontFamily
     * 240. The two TextAppearance_ ones differ only by the android_ part of the name and sit one
     * value apart.
     */
    public static final int AppCompatTextView_fontFamily=0x2130;

    public static final int AppCompatTextView_lastBaselineToBottomHeight=0x2131;

    public static final int AppCompatTextView_lineHeight=0x2132;

    /**
     * textAllCaps at 0x2133 closes this group. The next value, 0x2134, opens AppCompatTheme_, but
     * it belongs to a field declared near the end of that group, not to the one declared next.
     */
    public static final int AppCompatTextView_textAllCaps=0x2133;

    /**
     * AppCompatTheme_ is the largest group: 121 fields spanning 0x2134 to 0x21ac. Its first
     * declared field gets 0x2136, because the two android_ fields declared further down take
     * 0x2134 and 0x2135. Apart from those two, declaration and numbering agree, so
     * actionBarDivider through windowNoTitle climb by one per field.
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

    /**
     * attr lists the same names in the same alphabetical run, but other names are mixed in, so the
     * steps differ. Here actionDropDownStyle is 0x2142 and actionMenuTextAppearance 0x2143,
     * adjacent. In attr they are 72 and 74, with actionLayout (73) between them. The distance
     * between two styleable fields therefore says nothing about the distance between their attr
     * twins.
     */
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
     * Declared with windowAnimationStyle before windowIsFloating, but numbered the other way
     * round: windowIsFloating is 0x2134 and windowAnimationStyle is 0x2135. These are the two
     * lowest values in the group.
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

    /**
     * attr.colorAccent is 151, while this styleable field is 0x2164. Neither number is a colour.
     * Both only name the attribute, and the colour is held elsewhere.
     */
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

    /**
     * dropDownListViewStyle and dropdownListPreferredItemHeight differ in the case of one letter
     * and hold adjacent values, 0x2174 and 0x2175. Java names are case-sensitive, so each must be
     * written exactly as declared, and the other spelling will not resolve.
     */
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

    /**
     * The six window size fields, windowFixedHeightMajor at 0x21a6 through windowMinWidthMinor at
     * 0x21ab, identify attributes and hold no dimension. Their attr twins are the six consecutive
     * values 638 to 643.
     */
    public static final int AppCompatTheme_windowFixedHeightMajor=0x21a6;

    public static final int AppCompatTheme_windowFixedHeightMinor=0x21a7;

    public static final int AppCompatTheme_windowFixedWidthMajor=0x21a8;

    public static final int AppCompatTheme_windowFixedWidthMinor=0x21a9;

    public static final int AppCompatTheme_windowMinWidthMajor=0x21aa;

    public static final int AppCompatTheme_windowMinWidthMinor=0x21ab;

    /**
     * windowNoTitle, 0x21ac, closes AppCompatTheme_. The next value, 0x21ad, starts
     * BallPulseFooter_ with no gap between the two groups.
     */
    public static final int AppCompatTheme_windowNoTitle=0x21ac;

    /**
     * BallPulseFooter_ has three fields, 0x21ad to 0x21af. srlClassicsSpinnerStyle appears in
     * three styleable groups with three numbers: here 0x21ae, in ClassicsFooter_ 0x21d2 and in
     * ClassicsHeader_ 0x21e4. attr.srlClassicsSpinnerStyle is 472.
     */
    public static final int BallPulseFooter_srlAnimatingColor=0x21ad;

    public static final int BallPulseFooter_srlClassicsSpinnerStyle=0x21ae;

    public static final int BallPulseFooter_srlNormalColor=0x21af;

    /**
     * BezierRadarHeader_ uses 0x21b0 to 0x21b2. Its srlAccentColor is one of four styleable fields
     * with that suffix; the others are ClassicsFooter_ at 0x21d1, ClassicsHeader_ at 0x21e3 and
     * SmartRefreshLayout_ at 9172. attr.srlAccentColor is 470.
     */
    public static final int BezierRadarHeader_srlAccentColor=0x21b0;

    public static final int BezierRadarHeader_srlEnableHorizontalDrag=0x21b1;

    public static final int BezierRadarHeader_srlPrimaryColor=0x21b2;

    /**
     * BreadcrumbsView_ holds ten fields, 0x21b3 to 0x21bc, in name order. The colour-named fields
     * hold identifiers, not colours. The color class separately declares
     * def_next_step_border_dot_color and its five siblings at 748 to 753.
     */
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

    /**
     * A group with a single field at 0x21bd. The attr constant with the same suffix,
     * attr.allowStacking, is 98.
     */
    public static final int ButtonBarLayout_allowStacking=0x21bd;

    /**
     * CardView_ spans 0x21be to 0x21ca, thirteen fields. android_minHeight is declared first but
     * holds 0x21bf, one above android_minWidth at 0x21be. The style class also has a CardView
     * field (8145) and a Base_CardView (7978); apart from the shared word, they have no connection
     * to these numbers.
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

    /**
     * Two fields, 0x21cb and 0x21cc. attr has background_alpha at 114 and background_color at 115,
     * right after backgroundTintMode (113).
     */
    public static final int CircleRelativeLayoutLayout_background_alpha=0x21cb;

    public static final int CircleRelativeLayoutLayout_background_color=0x21cc;

    /**
     * The four CitySelectView_ fields, 0x21cd to 0x21d0, match attr.exampleColor through
     * attr.exampleString at 221 to 224. Both sets are four consecutive numbers in the same name
     * order.
     */
    public static final int CitySelectView_exampleColor=0x21cd;

    public static final int CitySelectView_exampleDimension=0x21ce;

    public static final int CitySelectView_exampleDrawable=0x21cf;

    public static final int CitySelectView_exampleString=0x21d0;

    /**
     * ClassicsFooter_ has eighteen fields, 0x21d1 to 0x21e2. Its seven srlText state names
     * (Failed, Finish, Loading, Nothing, Pulling, Refreshing, Release) match, by suffix, the seven
     * srl_footer_ strings at 7303 to 7309. The two sets are numbered on their own, and no value in
     * one equals a value in the other.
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
     * srlTextNothing exists only in the footer group. ClassicsHeader_ has no field with this
     * suffix, so there is no header counterpart to 0x21de.
     */
    public static final int ClassicsFooter_srlTextNothing=0x21de;

    public static final int ClassicsFooter_srlTextPulling=0x21df;

    public static final int ClassicsFooter_srlTextRefreshing=0x21e0;

    public static final int ClassicsFooter_srlTextRelease=0x21e1;

    public static final int ClassicsFooter_srlTextSizeTitle=0x21e2;

    /**
     * ClassicsHeader_ is larger than the footer group: 22 fields, 0x21e3 to 0x21f8. It adds
     * srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and
     * srlTextUpdate, and it has no srlTextNothing. A field-by-field copy between the two groups
     * therefore does not line up.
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
     * Declared alpha, android_alpha, android_color, but numbered exactly backwards: android_color
     * 0x21f9, android_alpha 0x21fa, alpha 0x21fb. ColorStateListItem_alpha and attr.alpha (99) are
     * different numbers.
     */
    public static final int ColorStateListItem_alpha=0x21fb;

    public static final int ColorStateListItem_android_alpha=0x21fa;

    public static final int ColorStateListItem_android_color=0x21f9;

    /**
     * CommonTabLayout_ has 32 fields, 0x21fc to 0x221b. SegmentTabLayout_ (24 fields) and
     * SlidingTabLayout_ (25) reuse many of the same tl_ suffixes, each with its own numbers. attr
     * has one tl_ field per distinct suffix, 36 in all at 582 to 617: these 32, plus three tl_bar_
     * names from the segment group and tl_indicator_width_equal_title from the sliding group.
     */
    public static final int CommonTabLayout_tl_divider_color=0x21fc;

    public static final int CommonTabLayout_tl_divider_padding=0x21fd;

    public static final int CommonTabLayout_tl_divider_width=0x21fe;

    /**
     * The five tl_icon fields, 0x21ff to 0x2203, appear only in this tab group. Neither
     * SegmentTabLayout_ nor SlidingTabLayout_ declares them, so reading them from one of those
     * groups has no field to point at.
     */
    public static final int CommonTabLayout_tl_iconGravity=0x21ff;

    public static final int CommonTabLayout_tl_iconHeight=0x2200;

    public static final int CommonTabLayout_tl_iconMargin=0x2201;

    public static final int CommonTabLayout_tl_iconVisible=0x2202;

    public static final int CommonTabLayout_tl_iconWidth=0x2203;

    /**
     * The three indicator animation fields, 0x2204 to 0x2206, also appear in SegmentTabLayout_ at
     * 9124 to 9126. SlidingTabLayout_ has no indicator animation fields.
     */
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

    /**
     * The three tl_underline fields, 0x2219 to 0x221b, close this group. SlidingTabLayout_ has the
     * same three at 9169 to 9171, while SegmentTabLayout_ has none.
     */
    public static final int CommonTabLayout_tl_underline_color=0x2219;

    public static final int CommonTabLayout_tl_underline_gravity=0x221a;

    public static final int CommonTabLayout_tl_underline_height=0x221b;

    /**
     * CompoundButton_ has three fields, 0x221c to 0x221e, with android_button first. attr has
     * buttonTint at 132 and buttonTintMode at 133.
     */
    public static final int CompoundButton_android_button=0x221c;

    public static final int CompoundButton_buttonTint=0x221d;

    public static final int CompoundButton_buttonTintMode=0x221e;

    /**
     * Declared maxHeight, maxWidth, minHeight, minWidth, orientation, but numbered orientation
     * 0x221f, maxWidth 0x2220, maxHeight 0x2221, minWidth 0x2222, minHeight 0x2223. In the
     * numbering, width comes before height in each pair, while the declarations list height first.
     * barrierAllowsGoneWidgets follows at 0x2224.
     */
    public static final int ConstraintLayout_Layout_android_maxHeight=0x2221;

    public static final int ConstraintLayout_Layout_android_maxWidth=0x2220;

    public static final int ConstraintLayout_Layout_android_minHeight=0x2223;

    public static final int ConstraintLayout_Layout_android_minWidth=0x2222;

    public static final int ConstraintLayout_Layout_android_orientation=0x221f;

    /**
     * 0x2224, or 8740, is the highest value in the hex-written part. The next field jumps to 9070,
     * leaving the 329 numbers from 8741 to 9069 unused by any class here.
     */
    public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=0x2224;

        /**
         * From here the literals are written in decimal. Java gives 9070 and 0x236e the same int,
         * so the change of spelling alters nothing. PullToRefresh_ holds eighteen fields, 9070 to
         * 9087, one per line.
         */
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
        /**
         * RecycleListView_ (9088, 9089) and RecyclerView_ (9090 onward) first differ at the eighth
         * character. The two-field group comes first in both declaration and value. Its suffixes
         * match attr.paddingBottomNoButtons (392) and attr.paddingTopNoTitle (395).
         */
        public static final int RecycleListView_paddingBottomNoButtons = 9088;
        public static final int RecycleListView_paddingTopNoTitle = 9089;
        /**
         * android_descendantFocusability is declared first but holds 9091, while
         * android_orientation holds 9090. The other nine fields run from 9092 to 9100 in name
         * order.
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
        /**
         * RecyclerView_spanCount is 9099 and attr.spanCount is 464. Neither is a count of spans;
         * both only identify the attribute.
         */
        public static final int RecyclerView_spanCount = 9099;
        public static final int RecyclerView_stackFromEnd = 9100;
        /**
         * The four android_ fields take 9101 to 9104 in the order focusable, maxWidth, inputType,
         * imeOptions. That differs from their declared order: focusable, imeOptions, inputType,
         * maxWidth. The thirteen plain fields follow from 9105 to 9117.
         */
        public static final int SearchView_android_focusable = 9101;
        public static final int SearchView_android_imeOptions = 9104;
        public static final int SearchView_android_inputType = 9103;
        public static final int SearchView_android_maxWidth = 9102;
        public static final int SearchView_closeIcon = 9105;
        public static final int SearchView_commitIcon = 9106;
        public static final int SearchView_defaultQueryHint = 9107;
        public static final int SearchView_goIcon = 9108;
        public static final int SearchView_iconifiedByDefault = 9109;
        /**
         * A field whose whole suffix is layout: 9110 here, while attr.layout is 282 and
         * AlertDialog_android_layout is 0x2106.
         */
        public static final int SearchView_layout = 9110;
        public static final int SearchView_queryBackground = 9111;
        public static final int SearchView_queryHint = 9112;
        public static final int SearchView_searchHintIcon = 9113;
        public static final int SearchView_searchIcon = 9114;
        public static final int SearchView_submitBackground = 9115;
        public static final int SearchView_suggestionRowLayout = 9116;
        public static final int SearchView_voiceIcon = 9117;
        /**
         * SegmentTabLayout_ runs 9118 to 9141, 24 fields. It opens with the three tl_bar_ fields,
         * which CommonTabLayout_ lacks. It has no tl_icon, tl_indicator_gravity,
         * tl_indicator_style, tl_indicator_width or tl_underline fields.
         */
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
        /**
         * ShapedImageView_ fields, 9142 to 9146, carry the full attribute name after the group
         * prefix. attr lists the same names without the prefix at 654 to 658, which are the last
         * five attr values.
         */
        public static final int ShapedImageView_ysf_siv_border_color = 9142;
        public static final int ShapedImageView_ysf_siv_border_overlay = 9143;
        public static final int ShapedImageView_ysf_siv_border_width = 9144;
        public static final int ShapedImageView_ysf_siv_fill_color = 9145;
        public static final int ShapedImageView_ysf_siv_shape = 9146;
        /**
         * SlidingTabLayout_ runs 9147 to 9171, 25 fields. Its only suffix not found in
         * CommonTabLayout_ is tl_indicator_width_equal_title (9160 here, 606 in attr). It has no
         * tl_icon fields and no indicator animation fields.
         */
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
         * The two SmartRefreshLayout_Layout_ fields are declared before the group's srl fields but
         * numbered after all of them. The 35 srl fields take 9172 to 9206, and these two take 9207
         * and 9208. Their attr twins are layout_srlBackgroundColor at 343 and
         * layout_srlSpinnerStyle at 344.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor = 9207;
        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle = 9208;
        /**
         * SmartRefreshLayout_srlAccentColor, 9172, is the first of 35 srl fields that run in name
         * order through srlReboundDuration at 9206.
         */
        public static final int SmartRefreshLayout_srlAccentColor = 9172;
        public static final int SmartRefreshLayout_srlDisableContentWhenLoading = 9173;
        public static final int SmartRefreshLayout_srlDisableContentWhenRefresh = 9174;
        /**
         * The names srlDragRate, srlHeaderMaxDragRate and srlFooterTriggerRate hold only the
         * identifiers 9175, 9202 and 9199. No rate or ratio is stored in this class.
         */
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
         * Spinner_ numbering runs android_entries 9209, android_popupBackground 9210,
         * android_prompt 9211, android_dropDownWidth 9212, then popupTheme 9213. dropDownWidth is
         * declared first but is the fourth number.
         */
        public static final int Spinner_android_dropDownWidth = 9212;
        public static final int Spinner_android_entries = 9209;
        public static final int Spinner_android_popupBackground = 9210;
        public static final int Spinner_android_prompt = 9211;
        public static final int Spinner_popupTheme = 9213;
        /**
         * StateListDrawable_ repeats the order seen in AnimatedStateListDrawableCompat_: dither
         * 9214, visible 9215, variablePadding 9216, constantSize 9217, enterFadeDuration 9218,
         * exitFadeDuration 9219. The two groups share suffixes but not values: 0x210e to 0x2113
         * there, 9214 to 9219 here.
         */
        public static final int StateListDrawable_android_constantSize = 9217;
        public static final int StateListDrawable_android_dither = 9214;
        public static final int StateListDrawable_android_enterFadeDuration = 9218;
        public static final int StateListDrawable_android_exitFadeDuration = 9219;
        public static final int StateListDrawable_android_variablePadding = 9216;
        public static final int StateListDrawable_android_visible = 9215;
        /**
         * A group with one field, 9220. It is separate from
         * AnimatedStateListDrawableItem_android_drawable (0x2115) and
         * AnimatedStateListDrawableTransition_android_drawable (0x2116), despite the shared
         * suffix.
         */
        public static final int StateListDrawableItem_android_drawable = 9220;
        /**
         * android_textOff is declared before android_textOn but numbered after it, 9222 against
         * 9221. SwitchCompat_ covers 9221 to 9234, fourteen fields.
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
         * TextAppearance_ holds thirteen fields, 9235 to 9247. Its eleven android_ fields are
         * numbered textSize 9235, typeface 9236, textStyle 9237, textColor 9238, textColorHint
         * 9239, textColorLink 9240, shadowColor 9241, shadowDx 9242, shadowDy 9243, shadowRadius
         * 9244 and fontFamily 9245. That order is unrelated to the alphabetical declarations. The
         * two plain fields follow at 9246 and 9247.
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
        /**
         * TextViewPlus_ runs 9248 to 9255, with bottom, left, right and top pairs in name order.
         * attr has the same eight names without the prefix, spread out: bottom_height 120,
         * bottom_width 121, left_height 346, left_width 347, right_height 443, right_width 444,
         * top_height 623, top_width 624.
         */
        public static final int TextViewPlus_bottom_height = 9248;
        public static final int TextViewPlus_bottom_width = 9249;
        public static final int TextViewPlus_left_height = 9250;
        public static final int TextViewPlus_left_width = 9251;
        public static final int TextViewPlus_right_height = 9252;
        public static final int TextViewPlus_right_width = 9253;
        public static final int TextViewPlus_top_height = 9254;
        public static final int TextViewPlus_top_width = 9255;
        /**
         * Toolbar_ spans 9256 to 9284, 29 fields, with android_gravity and android_minHeight
         * first. Many suffixes repeat ActionBar_ ones, such as the contentInset fields, logo,
         * popupTheme, subtitle and title, but none of the numbers match.
         */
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
        /**
         * titleMargin (9277) and titleMargins (9282) differ by one trailing letter and by five in
         * value. attr keeps the same pair apart as 573 and 578.
         */
        public static final int Toolbar_titleMargin = 9277;
        public static final int Toolbar_titleMarginBottom = 9278;
        public static final int Toolbar_titleMarginEnd = 9279;
        public static final int Toolbar_titleMarginStart = 9280;
        public static final int Toolbar_titleMarginTop = 9281;
        public static final int Toolbar_titleMargins = 9282;
        public static final int Toolbar_titleTextAppearance = 9283;
        public static final int Toolbar_titleTextColor = 9284;
        /**
         * TwoLevelHeader_ runs 9285 to 9290. The names srlFloorRage, srlMaxRage and srlRefreshRage
         * are spelled the same way in attr (507, 518, 522), so references must use that exact
         * spelling to resolve.
         */
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 9285;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 9286;
        public static final int TwoLevelHeader_srlFloorDuration = 9287;
        public static final int TwoLevelHeader_srlFloorRage = 9288;
        public static final int TwoLevelHeader_srlMaxRage = 9289;
        public static final int TwoLevelHeader_srlRefreshRage = 9290;
        /**
         * A group with a single field, 9291. attr.seekBarRotation is 450.
         */
        public static final int VerticalSeekBar_seekBarRotation = 9291;
        /**
         * android_focusable is declared before android_theme but numbered one above it, 9293
         * against 9292. View_theme (9296) and View_android_theme (9292) are separate fields four
         * apart, and attr.theme is 562.
         */
        public static final int View_android_focusable = 9293;
        public static final int View_android_theme = 9292;
        public static final int View_paddingEnd = 9294;
        public static final int View_paddingStart = 9295;
        public static final int View_theme = 9296;
        /**
         * ViewBackgroundHelper_ holds three fields, 9297 to 9299. attr has backgroundTint at 112
         * and backgroundTintMode at 113.
         */
        public static final int ViewBackgroundHelper_android_background = 9297;
        public static final int ViewBackgroundHelper_backgroundTint = 9298;
        public static final int ViewBackgroundHelper_backgroundTintMode = 9299;
        /**
         * ViewStubCompat_ declares android_id, android_inflatedId and android_layout in that
         * order, but numbers them id 9300, layout 9301 and inflatedId 9302.
         */
        public static final int ViewStubCompat_android_id = 9300;
        public static final int ViewStubCompat_android_inflatedId = 9302;
        public static final int ViewStubCompat_android_layout = 9301;
        /**
         * The kylin_search_style_ fields, 9303 to 9311, come after every group name that starts
         * with a capital, in both declaration and value. Their suffixes appear without the prefix
         * at scattered attr positions, for example edt_hint 214, img_size 264, search_backgroup
         * 448 and show_location 461, so the two sets do not step together.
         */
        public static final int kylin_search_style_edt_hint = 9303;
        public static final int kylin_search_style_edt_hint_color = 9304;
        public static final int kylin_search_style_edt_size = 9305;
        public static final int kylin_search_style_img_size = 9306;
        public static final int kylin_search_style_img_src = 9307;
        public static final int kylin_search_style_img_visibility = 9308;
        public static final int kylin_search_style_search_backgroup = 9309;
        public static final int kylin_search_style_search_padding = 9310;
        public static final int kylin_search_style_show_location = 9311;
        /**
         * A single field, 9312. attr.porterduffMode is 402.
         */
        public static final int porterduff_PorterDuffView_porterduffMode = 9312;
        /**
         * ysf_progress_btn_ closes styleable with five fields, 9313 to 9317. 9317 is the largest
         * number in any class here. The attr twins are 649 to 653, where the ysf_progress_btn_
         * prefix appears only once in each name.
         */
        public static final int ysf_progress_btn_ysf_progress_btn_bg_color = 9313;
        public static final int ysf_progress_btn_ysf_progress_btn_bg_second_color = 9314;
        public static final int ysf_progress_btn_ysf_progress_btn_radius = 9315;
        public static final int ysf_progress_btn_ysf_progress_btn_text_color = 9316;
        public static final int ysf_progress_btn_ysf_progress_btn_text_covercolor = 9317;
  }

    /**
     * Style identifiers: 384 fields over the span 7951 to 8334, which holds exactly 384 numbers.
     * Declaration order and numeric order part ways in several places, so a field's value says
     * nothing about its neighbour on the page. The 502 numbers from 7449 to 7950 separate this
     * class from string, and the 80 numbers from 8335 to 8414 separate it from styleable.
     */
    public static final class style {
        /**
         * ACPLDialog takes 7951, the lowest style value. The list then rises by one per line up to
         * AlertDialogStyle at 7959. The Anim entries just below are the first place where the two
         * orders diverge.
         */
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
         * AnimFade2 (7961) and AnimHead (7962) are declared before Anim_Window_BottomInBottomOut,
         * which holds the lower number, 7960.
         */
        public static final int AnimFade2 = 7961;
        public static final int AnimHead = 7962;
        public static final int Anim_Window_BottomInBottomOut = 7960;
        /**
         * The three Animation_AppCompat_ styles take 7963 to 7965, then AnimationFade is 7966 and
         * AnimationNone is 7967. In this stretch, declaration and numbering agree.
         */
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
        /**
         * Base_ styles run from Base_AlertDialog_AppCompat at 7973 to Base_Translucent at 8129,
         * 157 fields. Inside that run, Base_TextAppearance_ covers 7981 to 8028.
         */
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

    // Integer constants for style resources.
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8027;
        /**
         * Base_TextAppearance_Widget_AppCompat_Toolbar_Title, 8028, closes the
         * Base_TextAppearance_ run. The next value, 8029, belongs to Base_Theme_AppCompat,
         * declared seven lines further down.
         */
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8028;
        /**
         * The Base_ThemeOverlay_AppCompat styles are declared before the Base_Theme_AppCompat ones
         * but numbered after them. The overlays hold 8043 to 8049, while Base_Theme_AppCompat
         * starts at 8029.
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
         * DialogWhenLarge (8035) is declared before the three Dialog_ variants but numbered after
         * them: Dialog_Alert 8032, Dialog_FixedSize 8033, Dialog_MinWidth 8034. The Light_ fields
         * below repeat the pattern, with 8042 against 8039 to 8041.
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
        /**
         * In the V21 and V7 groups, the ThemeOverlay entry is declared first and numbered last.
         * Base_V21_ThemeOverlay_AppCompat_Dialog is 8054, after the four Base_V21_Theme_ styles at
         * 8050 to 8053. Base_V7_ThemeOverlay_AppCompat_Dialog is 8068, after Base_V7_Theme_ at
         * 8064 to 8067.
         */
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
        /**
         * Base_V28 comes before Base_V7 in both declaration and value (8062 and 8063, then 8064
         * onward). That matches comparing the names as text, where 2 sorts before 7. The
         * version-like part of a name does not appear in any value.
         */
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
        /**
         * Base_Widget_AppCompat_ styles fill 8072 to 8128, 57 fields. Within them, the Light_
         * ActionBar and PopupMenu variants take 8099 to 8106.
         */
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
         * Base_Widget_AppCompat_ButtonBar (8089) and its AlertDialog variant (8090) are declared
         * between Button and Button_Borderless. They are numbered after all five Button_ variants,
         * which hold 8084 to 8088.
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
        /**
         * Base_Translucent, 8129, follows the whole Base_Widget_ block in both declaration and
         * value, and it is the last Base_ style.
         */
        public static final int Base_Translucent = 8129;
        /**
         * BizButton styles take 8130 to 8143 in name order. Each numbered variant, such as
         * BizButtonBlue_1 at 8132, sits directly after its base name. BizCity follows at 8144.
         */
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
        /**
         * CardView, CardView_Dark and CardView_Light hold 8145 to 8147. Base_CardView is 7978, and
         * the styleable CardView_ fields from 0x21be onward are unrelated numbers.
         */
        public static final int CardView = 8145;
        public static final int CardView_Dark = 8146;
        public static final int CardView_Light = 8147;
        /**
         * The six Crop styles run 8148 to 8153 in name order.
         */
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
        /**
         * Among the Niu styles, NiuInputTransparency (8166) is numbered before
         * NiuInput_transparent (8167). Niu_SmallTextView comes last at 8173, after
         * NiuTextViewDispatch at 8172.
         */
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
        /**
         * Platform_ styles run 8174 to 8183. Platform_V21 (8179) and Platform_V25 (8181) follow
         * the unversioned ones in both orders.
         */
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
        /**
         * RtlOverlay_ styles hold 8186 to 8200, and the two RtlUnderlay_ styles hold 8201 and
         * 8202. Search_DropDown and its four variants (8195 to 8199) come before
         * SearchView_MagIcon (8200).
         */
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
        /**
         * The TextAppearance_AppCompat_ styles start at 8208 and belong to style. The styleable
         * TextAppearance_ fields at 9235 to 9247 share only the leading word and have no link in
         * value.
         */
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
        /**
         * TextAppearance_Compat_Notification_ styles take 8256 to 8265. Most _Media variants sit
         * one above their plain name (Info 8257 and Info_Media 8258, Time 8262 and Time_Media
         * 8263). Notification_Media, though, is 8261, five above Notification at 8256.
         */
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
         * ThemeOverlay_AppCompat_ styles are declared before Theme_AppCompat_ but hold 8291 to
         * 8297, above the whole Theme_ block at 8269 to 8290.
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
        /**
         * The DayNight styles (8271 to 8277) repeat the Dialog ordering seen among the Base_Theme_
         * styles. DialogWhenLarge, 8276, is declared before Dialog_Alert (8274) and
         * Dialog_MinWidth (8275) but numbered after them.
         */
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
        /**
         * Theme_Light_NoTitleBar_NoBackground, 8290, is the last Theme_ value, just below the
         * ThemeOverlay_ run that starts at 8291.
         */
        public static final int Theme_Light_NoTitleBar_NoBackground = 8290;
        /**
         * Translucent_NoTitleBar takes 8298, between the last ThemeOverlay_ style (8297) and the
         * first Widget_ style (8299).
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
        /**
         * As in the Base_ block, Widget_AppCompat_ButtonBar (8316) and ButtonBar_AlertDialog
         * (8317) are numbered after the five Button_ variants at 8311 to 8315.
         */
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
        /**
         * Each _Inverse variant takes the value right after its base style: Solid 8326 and
         * Solid_Inverse 8327, TabBar 8328 and TabBar_Inverse 8329, and the same for TabText and
         * TabView.
         */
        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 8327;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 8328;
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 8329;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = 8330;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8331;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = 8332;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 8333;
        /**
         * Widget_AppCompat_Light_ActionButton, 8334, is the highest style value. No class here
         * uses the 80 numbers from 8335 to 8414, and styleable resumes at 8415 (0x20df).
         */
        public static final int Widget_AppCompat_Light_ActionButton = 8334;
    }

    /**
     * String identifiers: 496 fields whose values rise by exactly one per line from 6953 to 7448,
     * so here, unlike in style, declaration order and numeric order agree. Each value names a
     * string resource. It is not the text and tells nothing about its length or content.
     */
    public final static class string {
        /**
         * desk_item_13 comes first, and the list runs 13 to 19 and then 2 to 9 (desk_item_19 is
         * 6959, desk_item_2 is 6960), which is the order that comparing the names as text gives.
         * The number in a name is not the value: desk_item_9 is 6967.
         */
        public final static int  desk_item_13=6953;
        public final static int desk_item_14=6954;
        public final static int desk_item_15=6955;
        public final static int desk_item_16=6956;
        public final static int desk_item_17=6957;
        public final static int desk_item_18=6958;
        public final static int desk_item_19=6959;
        public final static int desk_item_2=6960;
        public final static int desk_item_3=6961;
        public final static int desk_item_4=6962;
        public final static int desk_item_5=6963;
        public final static int desk_item_6=6964;
        public final static int desk_item_7=6965;
        public final static int desk_item_8=6966;
        public final static int desk_item_9=6967;
        public final static int did_not_answer=6968;
        public final static int direct_call=6969;
        public final static int dismiss_group=6970;
        public final static int dispatch_code_desc=6971;
        public final static int dispatch_img_text=6972;
        public final static int dispatch_invoice=6973;
        public final static int dispatch_load_desc=6974;
        public final static int dispatch_sign_bottom=6975;
        public final static int dispatch_sign_desc=6976;
        public final static int downwaiting=6977;
        public final static int driverID=6978;
        public final static int driver_identification_desc=6979;
        public final static int driveringLicenseAuthority=6980;
        public final static int driveringLicenseFileNo=6981;
        public final static int dummy_button=6982;
        public final static int dummy_content=6983;
        public final static int em_user_remove=6984;
        public final static int empty_string=6985;
        public final static int engineNo=6986;
        public final static int enterprise_sender_code_empty=6987;
        public final static int environment_empty=6988;
        /**
         * errcode_cancel through errcode_unknown take 6989 to 6992. The 6991 of errcode_success is
         * a resource number, not a result or status code to compare a response against.
         */
        public final static int errcode_cancel=6989;
        public final static int errcode_deny=6990;
        public final static int errcode_success=6991;
        public final static int errcode_unknown=6992;
        public final static int error_send_invalid_content=6993;
        public final static int error_send_not_in_the_group=6994;
        /**
         * The five error_view_ strings take 6995 to 6999, and the five footer_type_ strings
         * further down take 7010 to 7014.
         */
        public final static int error_view_click_to_refresh=6995;
        public final static int error_view_load_error_click_to_refresh=6996;
        public final static int error_view_loading=6997;
        public final static int error_view_network_error_click_to_refresh=6998;
        public final static int error_view_no_data=6999;
        public final static int expiryDate=7000;
        public final static int failed_to_move_into=7001;
        public final static int file=7002;
        public final static int first_add_friend_msg=7003;
        public final static int first_add_group_msg=7004;
        public final static int first_create_group_msg=7005;
        public final static int flag_auth=7006;
        public final static int flag_me=7007;
        public final static int flag_realname=7008;
        public final static int flag_unauth=7009;
        public final static int footer_type_error=7010;
        public final static int footer_type_get_more=7011;
        public final static int footer_type_loading=7012;
        public final static int footer_type_net_error=7013;
        public final static int footer_type_not_more=7014;
        public final static int forward=7015;
        public final static int freight_collection_desc=7016;
        public final static int goods_code_desc=7017;
        public final static int gorup_not_found=7018;
        public final static int grossMass=7019;
        public final static int group_chat=7020;
        public final static int group_desc_info=7021;
        public final static int group_id=7022;
        public final static int group_is_blocked=7023;
        public final static int group_of_shielding=7024;
        public final static int hang_up=7025;
        public final static int hanging_up=7026;
        public final static int have_connected_with=7027;
        public final static int have_you_removed=7028;
        public final static int hd_photo_desc=7029;
        public final static int hello_blank_fragment=7030;
        public final static int hello_world=7031;
        public final static int hint_carrier_number=7032;
        public final static int hint_driver_name=7033;
        public final static int hint_location=7034;
        public final static int hint_logistic_company=7035;
        public final static int hint_phone_number=7036;
        /**
         * The nine hms_ strings take 7037 to 7045 in a row.
         */
        public final static int hms_apk_not_installed_hints=7037;
        public final static int hms_bindfaildlg_message=7038;
        public final static int hms_bindfaildlg_title=7039;
        public final static int hms_confirm=7040;
        public final static int hms_is_spoof=7041;
        public final static int hms_push_channel=7042;
        public final static int hms_push_google=7043;
        public final static int hms_push_vmall=7044;
        public final static int hms_spoof_hints=7045;
        public final static int if_sure_cancel=7046;
        public final static int img_save_img_toast=7047;
        public final static int img_save_toast=7048;
        public final static int invite_join_group=7049;
        public final static int isAttach=7050;
        public final static int is_down_please_wait=7051;
        public final static int is_modify_the_group_name=7052;
        public final static int is_quit_the_group_chat=7053;
        public final static int is_quit_the_group_chat_desc=7054;
        public final static int issueDate=7055;
        public final static int item_add_mobile=7056;
        public final static int item_add_wechat=7057;
        public final static int item_colleague=7058;
        public final static int item_groups=7059;
        public final static int item_new_friends_and_notify=7060;
        public final static int item_paisan=7061;
        public final static int item_trade_purview=7062;
        public final static int jj_photo_desc=7063;
        public final static int jz_item_jz_et=7064;
        public final static int jz_item_jz_first_time=7065;
        public final static int jz_item_jz_info=7066;
        public final static int jz_item_jz_number=7067;
        public final static int jz_item_jz_st=7068;
        public final static int jz_item_jz_type=7069;
        public final static int key_empty=7070;
        public final static int lengthID=7071;
        public final static int load_end=7072;
        public final static int load_failed=7073;
        public final static int loading=7074;
        public final static int loading_create_group=7075;
        public final static int loading_no_more=7076;
        public final static int location_message=7077;
        public final static int location_prefix=7078;
        public final static int location_recv=7079;
        public final static int login_failure_failde_hx=7080;
        public final static int login_failure_failed=7081;
        public final static int lost_target_img_text=7082;
        public final static int main_search_hint=7083;
        public final static int manufactureDate=7084;
        public final static int modify_img_text=7085;
        public final static int move_out_backlist=7086;
        public final static int move_up_to_cancel=7087;
        /**
         * msg_ strings run from 7088 to 7154, 67 fields; only title_ is a longer run. Inside it,
         * msg_btn_ spans 7090 to 7105 and msg_dispatch_ spans 7109 to 7119.
         */
        public final static int msg_app_run_code_error=7088;
        public final static int msg_bind_bank_card_success=7089;
        public final static int msg_btn_agree=7090;
        public final static int msg_btn_call=7091;
        public final static int msg_btn_cancel=7092;
        public final static int msg_btn_clear_cache=7093;
        public final static int msg_btn_continue=7094;
        public final static int msg_btn_logout=7095;
        public final static int msg_btn_no=7096;
        public final static int msg_btn_noagree=7097;
        public final static int msg_btn_nopass=7098;
        public final static int msg_btn_ok=7099;
        public final static int msg_btn_pass=7100;
        public final static int msg_btn_reject=7101;
        public final static int msg_btn_split=7102;
        public final static int msg_btn_sure=7103;
        public final static int msg_btn_urge=7104;
        public final static int msg_btn_yes=7105;
        public final static int msg_captcha_resend=7106;
        public final static int msg_clear_cache=7107;
        public final static int msg_company_member=7108;
        public final static int msg_dispatch_amount_overflow=7109;
        public final static int msg_dispatch_arrive=7110;
        public final static int msg_dispatch_break=7111;
        public final static int msg_dispatch_cancel=7112;
        public final static int msg_dispatch_loaded=7113;
        public final static int msg_dispatch_present=7114;
        public final static int msg_dispatch_process_1=7115;
        public final static int msg_dispatch_process_2=7116;
        public final static int msg_dispatch_process_3=7117;
        public final static int msg_dispatch_process_closing=7118;
        public final static int msg_dispatch_receiver=7119;
        public final static int msg_driver_1=7120;
        public final static int msg_freight_succ=7121;
        public final static int msg_get_captchaing=7122;
        public final static int msg_goods_again_add=7123;
        public final static int msg_goods_failing=7124;
        public final static int msg_goods_finish=7125;
        public final static int msg_goods_invalid=7126;
        public final static int msg_goods_not_vip=7127;
        public final static int msg_goods_paid_info=7128;
        public final static int msg_goods_split=7129;
        public final static int msg_http_exception_error=7130;
        public final static int msg_http_status_code_error=7131;
        public final static int msg_io_exception_error=7132;
        public final static int msg_join_company=7133;
        public final static int msg_modify_bank_card_success=7134;
        public final static int msg_network_not_connected=7135;
        public final static int msg_not_certification=7136;
        public final static int msg_not_company_admin=7137;
        public final static int msg_not_realname=7138;
        public final static int msg_order_applicant_settle=7139;
        public final static int msg_order_break=7140;
        public final static int msg_order_cancel=7141;
        public final static int msg_order_finish=7142;
        public final static int msg_order_settle_evaluate=7143;
        public final static int msg_order_status_update=7144;
        public final static int msg_qutote_amount_overflow=7145;
        public final static int msg_socket_exception_error=7146;
        public final static int msg_split_goods=7147;
        public final static int msg_split_goods_not_null=7148;
        public final static int msg_trust_order_delete=7149;
        public final static int msg_uc_password=7150;
        public final static int msg_uc_update=7151;
        public final static int msg_upload_address_book=7152;
        public final static int msg_vehicle_add_finish=7153;
        public final static int msg_xml_parser_failed=7154;
        public final static int municipal_district_desc=7155;
        public final static int mute=7156;
        public final static int my_advise_desc=7157;
        public final static int my_commit_desc=7158;
        public final static int my_goods=7159;
        public final static int my_qr_code=7160;
        /**
         * network_error, network_isnot_available, network_unavailable and network_unstable take
         * 7161 to 7164. msg_network_not_connected (7135) and tip_network_error (7349) are separate
         * fields elsewhere in the list.
         */
        public final static int network_error=7161;
        public final static int network_isnot_available=7162;
        public final static int network_unavailable=7163;
        public final static int network_unstable=7164;
        /**
         * The ten new_state_order_ strings (7165 to 7174) run parallel to the eight state_order_
         * strings at 7324 to 7331. The shared suffixes are cancelled, ended, executing, finished,
         * manualEnded, offtime, settled and unconfirmed; has_settled (7169) and loaded (7170)
         * exist only here. Paired values differ, for example new_state_order_cancelled 7165
         * against state_order_cancelled 7324.
         */
        public final static int new_state_order_cancelled=7165;
        public final static int new_state_order_ended=7166;
        public final static int new_state_order_executing=7167;
        public final static int new_state_order_finished=7168;
        public final static int new_state_order_has_settled=7169;
        public final static int new_state_order_loaded=7170;
        public final static int new_state_order_manualEnded=7171;
        public final static int new_state_order_offtime=7172;
        public final static int new_state_order_settled=7173;
        public final static int new_state_order_unconfirmed=7174;
        public final static int newchat=7175;
        public final static int niuka_text=7176;
        public final static int no_call_data=7177;
        public final static int no_chollction_desc=7178;
        public final static int no_data_desc=7179;
        public final static int no_desk_desc=7180;
        public final static int no_more_data=7181;
        public final static int no_more_messages=7182;
        public final static int no_permission=7183;
        public final static int no_quotation_img_text=7184;
        public final static int not_connect_to_server=7185;
        public final static int not_delete_myself=7186;
        public final static int not_download=7187;
        public final static int not_function =7188;
        public final static int not_init=7189;
        public final static int order_all_desc=7190;
        public final static int overallDimension=7191;
        public final static int owner=7192;
        public final static int ownerIdNo=7193;
        public final static int ownerMobile=7194;
        public final static int ownerName=7195;
        public final static int ownerRoadTransportOperationPermitCode=7196;
        public final static int ownerRoadTransportOperationPermitStartDate=7197;
        public final static int pay_desc=7198;
        public final static int people=7199;
        /**
         * permission_ strings cover 7200 to 7228, 29 fields. Audio, camera, contact, location and
         * sms each have a denied, never_askagain and rationale entry, choose has only denied and
         * rationale, and the _hint fields stand alone.
         */
        public final static int permission_access_fine_location_hint=7200;
        public final static int permission_audio_denied=7201;
        public final static int permission_audio_never_askagain=7202;
        public final static int permission_audio_rationale=7203;
        public final static int permission_body_sensors_hint=7204;
        public final static int permission_camera_denied=7205;
        public final static int permission_camera_hint=7206;
        public final static int permission_camera_never_askagain=7207;
        public final static int permission_camera_rationale=7208;
        public final static int permission_choose_denied=7209;
        public final static int permission_choose_rationale=7210;
        public final static int permission_contact_denied=7211;
        public final static int permission_contact_never_askagain=7212;
        public final static int permission_contact_rationale=7213;
        public final static int permission_location_denied=7214;
        public final static int permission_location_never_askagain=7215;
        public final static int permission_location_rationale=7216;
        public final static int permission_multi_hint=7217;
        public final static int permission_read_calendar_hint=7218;
        public final static int permission_read_contact_hint=7219;
        public final static int permission_read_external_hint=7220;
        public final static int permission_read_phone_hint=7221;
        public final static int permission_read_sms_hint=7222;
        public final static int permission_recode_audio_hint=7223;
        public final static int permission_request_install_packages=7224;
        public final static int permission_set_path_hint=7225;
        public final static int permission_sms_denied=7226;
        public final static int permission_sms_never_askagain=7227;
        public final static int permission_sms_rationale=7228;
        public final static int picture=7229;
        public final static int please_check=7230;
        public final static int pop_menu_add_driver=7231;
        public final static int pop_menu_add_vehicle=7232;
        public final static int pop_menu_group_chat=7233;
        public final static int pop_menu_icon_add_friend=7234;
        public final static int pop_menu_online_customer_service=7235;
        public final static int pop_menu_scan=7236;
        public final static int pop_menu_telephone_customer_service=7237;
        public final static int prb_default_symbolic_string=7238;
        public final static int prompt=7239;
        public final static int public_group_loading=7240;
        /**
         * Six pull_to_refresh_ strings, 7241 to 7246: the three from_bottom_ labels come first,
         * then the three plain ones.
         */
        public final static int pull_to_refresh_from_bottom_pull_label=7241;
        public final static int pull_to_refresh_from_bottom_refreshing_label=7242;
        public final static int pull_to_refresh_from_bottom_release_label=7243;
        public final static int pull_to_refresh_pull_label=7244;
        public final static int pull_to_refresh_refreshing_label=7245;
        public final static int pull_to_refresh_release_label=7246;
        public final static int purchaseDate=7247;
        public final static int purchasePrice=7248;
        public final static int push_cat_body=7249;
        public final static int push_cat_head=7250;
        public final static int qr_code_tip=7251;
        public final static int qr_code_tip2=7252;
        public final static int qualificationCertificateExpiryDate_desc=7253;
        public final static int qualificationCertificateStartDate_desc=7254;
        public final static int receipt_photo_desc=7255;
        public final static int receive_the_passthrough=7256;
        public final static int recoding_fail=7257;
        public final static int record_finish_toast=7258;
        public final static int recording_video=7259;
        public final static int refresh_img_text=7260;
        public final static int registerDate=7261;
        public final static int registraterDate=7262;
        public final static int registraterOrgans=7263;
        public final static int relay_call=7264;
        public final static int release_to_cancel=7265;
        public final static int remove_group_of=7266;
        public final static int resend=7267;
        public final static int roadTransportCertificateCheckDate=7268;
        public final static int roadTransportCertificateExpireDate=7269;
        public final static int roadTransportCertificateNumber=7270;
        public final static int route_list=7271;
        public final static int route_search=7272;
        public final static int salesUnit=7273;
        public final static int save_img_to_sdcard=7274;
        public final static int scan_code=7275;
        public final static int scan_text=7276;
        public final static int scrapDate=7277;
        public final static int sd_card_does_not_exist=7278;
        public final static int sdcard_error_toast=7279;
        public final static int search=7280;
        public final static int search_header=7281;
        public final static int search_menu_title=7282;
        public final static int secret_empty=7283;
        public final static int send_fail=7284;
        public final static int send_failure_please=7285;
        public final static int send_friend=7286;
        public final static int send_friend_img_text=7287;
        public final static int send_successful=7288;
        public final static int send_the_request_is=7289;
        public final static int send_webpage=7290;
        public final static int setting_desc=7291;
        public final static int settleCompanyBankAccount=7292;
        public final static int settleCompanyBankAccountName=7293;
        public final static int settleCompanyID=7294;
        public final static int settleCompanyOpeningBank=7295;
        public final static int settleCompanyReserveMobile=7296;
        public final static int shipping_note_end_empty=7297;
        public final static int shipping_note_number_empty=7298;
        public final static int shipping_note_start_empty=7299;
        public final static int sign_photo_desc=7300;
        /**
         * srl_ strings run 7301 to 7317. srl_header_secondary (7316) and srl_header_update (7317)
         * have the header-only suffixes of ClassicsHeader_'s srlTextSecondary and srlTextUpdate,
         * but the string and styleable numbers share nothing.
         */
        public final static int srl_component_falsify=7301;
        public final static int srl_content_empty=7302;
        public final static int srl_footer_failed=7303;
        public final static int srl_footer_finish=7304;
        public final static int srl_footer_loading=7305;
        public final static int srl_footer_nothing=7306;
        public final static int srl_footer_pulling=7307;
        public final static int srl_footer_refreshing=7308;
        public final static int srl_footer_release=7309;
        public final static int srl_header_failed=7310;
        public final static int srl_header_finish=7311;
        public final static int srl_header_loading=7312;
        public final static int srl_header_pulling=7313;
        public final static int srl_header_refreshing=7314;
        public final static int srl_header_release=7315;
        public final static int srl_header_secondary=7316;
        public final static int srl_header_update=7317;
        /**
         * state_dispatch_ strings take 7318 to 7323. The state_trust_order_ strings, 7332 to 7334,
         * follow directly after the state_order_ run.
         */
        public final static int state_dispatch_arrived=7318;
        public final static int state_dispatch_breaked=7319;
        public final static int state_dispatch_canceled=7320;
        public final static int state_dispatch_loaded=7321;
        public final static int state_dispatch_signed=7322;
        public final static int state_dispatch_unexecuted=7323;
        public final static int state_order_cancelled=7324;
        public final static int state_order_ended=7325;
        public final static int state_order_executing=7326;
        public final static int state_order_finished=7327;
        public final static int state_order_manualEnded=7328;
        public final static int state_order_offtime=7329;
        public final static int state_order_settled=7330;
        public final static int state_order_unconfirmed=7331;
        public final static int state_trust_order_approval_failed=7332;
        public final static int state_trust_order_approved=7333;
        public final static int state_trust_order_unreview=7334;
        public final static int status_bar_notification_info_overflow=7335;
        public final static int stop_record=7336;
        public final static int submit_report=7337;
        public final static int supply_photo_desc=7338;
        public final static int sure_to_empty_this=7339;
        public final static int switch_camera=7340;
        public final static int system_default_channel=7341;
        public final static int text_ack_msg=7342;
        public final static int text_delivered_msg=7343;
        /**
         * text_size_16 holds 7344. The 16 is only part of the name; the field holds no size.
         */
        public final static int text_size_16=7344;
        public final static int the_current_group=7345;
        public final static int the_current_network=7346;
        public final static int times=7347;
        public final static int tip_double_click_exit=7348;
        public final static int tip_network_error=7349;
        /**
         * title_ strings run 7350 to 7448, 99 fields, the largest group with a shared prefix in
         * this class. title_Adding_infos and title_Group_chat_information take 7350 and 7351,
         * ahead of title_account (7352), which matches comparing the names as text, where capitals
         * sort before lower-case letters.
         */
        public final static int title_Adding_infos=7350;
        public final static int title_Group_chat_information=7351;
        public final static int title_account=7352;
        public final static int title_account_out=7353;
        public final static int title_add_company=7354;
        public final static int title_add_contacts=7355;
        public final static int title_add_contacts_verify=7356;
        public final static int title_add_mobile_contacts=7357;
        public final static int title_assent_account=7358;
        public final static int title_auto_parts=7359;
        public final static int title_bank_account=7360;
        public final static int title_bind_bankcard=7361;
        public final static int title_capital_account=7362;
        public final static int title_carrier=7363;
        public final static int title_carrier_detail=7364;
        public final static int title_carrier_list=7365;
        public final static int title_centre=7366;
        public final static int title_centre_add=7367;
        public final static int title_centre_detail=7368;
        public final static int title_centre_list=7369;
        public final static int title_centre_search=7370;
        public final static int title_centre_selector=7371;
        public final static int title_checkPwd_title=7372;
        public final static int title_circle=7373;
        public final static int title_circle_detail=7374;
        public final static int title_city_selector=7375;
        public final static int title_colleagues=7376;
        public final static int title_company_certification=7377;
        public final static int title_company_detail=7378;
        public final static int title_company_member_add=7379;
        public final static int title_company_selector=7380;
        public final static int title_company_update=7381;
        public final static int title_contacts_detail=7382;
        public final static int title_contacts_friend=7383;
        public final static int title_delivery_selector=7384;
        public final static int title_destination_selector=7385;
        public final static int title_dialog=7386;
        public final static int title_dict_selector=7387;
        public final static int title_dispatch=7388;
        public final static int title_dispatch_add=7389;
        public final static int title_dispatch_amount=7390;
        public final static int title_dispatch_arrive=7391;
        public final static int title_dispatch_creator=7392;
        public final static int title_dispatch_cropImage=7393;
        public final static int title_dispatch_delivery=7394;
        public final static int title_dispatch_depart=7395;
        public final static int title_dispatch_detail=7396;
        public final static int title_dispatch_list=7397;
        public final static int title_dispatch_search=7398;
        public final static int title_dispatch_showBigImage=7399;
        public final static int title_dispatch_singe=7400;
        public final static int title_driver=7401;
        public final static int title_driver_add=7402;
        public final static int title_driver_detail=7403;
        public final static int title_driver_list=7404;
        public final static int title_driver_search=7405;
        public final static int title_driver_selector=7406;
        public final static int title_edit=7407;
        public final static int title_exandpand=7408;
        public final static int title_fleet=7409;
        public final static int title_follow=7410;
        public final static int title_follow_detail=7411;
        public final static int title_follow_dispatch_list=7412;
        public final static int title_follow_order_list=7413;
        public final static int title_frequent_search=7414;
        public final static int title_gallery=7415;
        public final static int title_gas_station=7416;
        public final static int title_goods=7417;
        public final static int title_goods_account=7418;
        public final static int title_goods_add=7419;
        public final static int title_goods_detail=7420;
        public final static int title_goods_list=7421;
        public final static int title_goods_quote_add=7422;
        public final static int title_goods_quote_detail=7423;
        public final static int title_goods_search=7424;
        public final static int title_group=7425;
        public final static int title_home=7426;
        public final static int title_imager_activity=7427;
        public final static int title_insurance_search=7428;
        public final static int title_invitation=7429;
        public final static int title_invoice=7430;
        public final static int title_item_new=7431;
        public final static int title_join_to_company=7432;
        public final static int title_line=7433;
        public final static int title_line_add=7434;
        public final static int title_line_detail=7435;
        public final static int title_line_list=7436;
        public final static int title_line_search=7437;
        public final static int title_linkman=7438;
        public final static int title_login=7439;
        public final static int title_logistics_park_text=7440;
        public final static int title_message=7441;
        public final static int title_message_detail=7442;
        public final static int title_message_list=7443;
        public final static int title_mine=7444;
        public final static int title_my_colleague=7445;
        public final static int title_my_colleague_detail=7446;
        public final static int title_my_goods=7447;
        /**
         * title_my_user_center, 7448, is the highest string value. Style starts 503 higher, at
         * 7951.
         */
        public final static int title_my_user_center=7448;

    }

	/**
	 * Drawable identifiers: 185 fields rising by one per line from 1254 to 1438. No class here
	 * uses the 286 numbers from 968, just after the last color, to 1253. The id class starts far
	 * above, at 5115.
	 */
	public static final class drawable {
		/**
		 * abc_ drawables fill 1254 to 1337, the first 84 fields. Number endings in names such as
		 * abc_btn_check_to_on_mtrl_015 are part of the name, not the value, which here is 1259.
		 */
		public static final int abc_ab_share_pack_mtrl_alpha = 1254;
		public static final int abc_action_bar_item_background_material = 1255;
		public static final int abc_btn_borderless_material = 1256;
		public static final int abc_btn_check_material = 1257;
		public static final int abc_btn_check_to_on_mtrl_000 = 1258;
		public static final int abc_btn_check_to_on_mtrl_015 = 1259;
		public static final int abc_btn_colored_material = 1260;
		public static final int abc_btn_default_mtrl_shape = 1261;
		public static final int abc_btn_radio_material = 1262;
		public static final int abc_btn_radio_to_on_mtrl_000 = 1263;
		public static final int abc_btn_radio_to_on_mtrl_015 = 1264;
		public static final int abc_btn_switch_to_on_mtrl_00001 = 1265;
		public static final int abc_btn_switch_to_on_mtrl_00012 = 1266;
		public static final int abc_cab_background_internal_bg = 1267;
		public static final int abc_cab_background_top_material = 1268;
		public static final int abc_cab_background_top_mtrl_alpha = 1269;
		public static final int abc_control_background_material = 1270;
		public static final int abc_dialog_material_background = 1271;
		public static final int abc_edit_text_material = 1272;
		public static final int abc_ic_ab_back_material = 1273;
		public static final int abc_ic_arrow_drop_right_black_24dp = 1274;
		public static final int abc_ic_clear_material = 1275;
		public static final int abc_ic_commit_search_api_mtrl_alpha = 1276;
		public static final int abc_ic_go_search_api_material = 1277;
		public static final int abc_ic_menu_copy_mtrl_am_alpha = 1278;
		public static final int abc_ic_menu_cut_mtrl_alpha = 1279;
		public static final int abc_ic_menu_overflow_material = 1280;
		public static final int abc_ic_menu_paste_mtrl_am_alpha = 1281;
		public static final int abc_ic_menu_selectall_mtrl_alpha = 1282;
		public static final int abc_ic_menu_share_mtrl_alpha = 1283;
		public static final int abc_ic_search_api_material = 1284;
		/**
		 * abc_ic_star_black_16dp, _36dp and _48dp take 1285 to 1287. The dp sizes in the names do
		 * not appear in the values.
		 */
		public static final int abc_ic_star_black_16dp = 1285;
		public static final int abc_ic_star_black_36dp = 1286;
		public static final int abc_ic_star_black_48dp = 1287;
		public static final int abc_ic_star_half_black_16dp = 1288;
		public static final int abc_ic_star_half_black_36dp = 1289;
		public static final int abc_ic_star_half_black_48dp = 1290;
		public static final int abc_ic_voice_search_api_material = 1291;
		public static final int abc_item_background_holo_dark = 1292;
		public static final int abc_item_background_holo_light = 1293;
		public static final int abc_list_divider_material = 1294;
		public static final int abc_list_divider_mtrl_alpha = 1295;
		public static final int abc_list_focused_holo = 1296;
		public static final int abc_list_longpressed_holo = 1297;
		public static final int abc_list_pressed_holo_dark = 1298;
		public static final int abc_list_pressed_holo_light = 1299;
		public static final int abc_list_selector_background_transition_holo_dark = 1300;
		public static final int abc_list_selector_background_transition_holo_light = 1301;
		public static final int abc_list_selector_disabled_holo_dark = 1302;
		public static final int abc_list_selector_disabled_holo_light = 1303;
		public static final int abc_list_selector_holo_dark = 1304;
		public static final int abc_list_selector_holo_light = 1305;
		public static final int abc_menu_hardkey_panel_mtrl_mult = 1306;
		public static final int abc_popup_background_mtrl_mult = 1307;
		public static final int abc_ratingbar_indicator_material = 1308;
		public static final int abc_ratingbar_material = 1309;
		public static final int abc_ratingbar_small_material = 1310;
		public static final int abc_scrubber_control_off_mtrl_alpha = 1311;
		public static final int abc_scrubber_control_to_pressed_mtrl_000 = 1312;
		public static final int abc_scrubber_control_to_pressed_mtrl_005 = 1313;
		public static final int abc_scrubber_primary_mtrl_alpha = 1314;
		public static final int abc_scrubber_track_mtrl_alpha = 1315;
		public static final int abc_seekbar_thumb_material = 1316;
		public static final int abc_seekbar_tick_mark_material = 1317;
		public static final int abc_seekbar_track_material = 1318;
		public static final int abc_spinner_mtrl_am_alpha = 1319;
		public static final int abc_spinner_textfield_background_material = 1320;
		public static final int abc_switch_thumb_material = 1321;
		public static final int abc_switch_track_mtrl_alpha = 1322;
		public static final int abc_tab_indicator_material = 1323;
		public static final int abc_tab_indicator_mtrl_alpha = 1324;
		public static final int abc_text_cursor_material = 1325;
		public static final int abc_text_select_handle_left_mtrl_dark = 1326;
		public static final int abc_text_select_handle_left_mtrl_light = 1327;
		public static final int abc_text_select_handle_middle_mtrl_dark = 1328;
		public static final int abc_text_select_handle_middle_mtrl_light = 1329;
		public static final int abc_text_select_handle_right_mtrl_dark = 1330;
		public static final int abc_text_select_handle_right_mtrl_light = 1331;
		public static final int abc_textfield_activated_mtrl_alpha = 1332;
		public static final int abc_textfield_default_mtrl_alpha = 1333;
		public static final int abc_textfield_search_activated_mtrl_alpha = 1334;
		public static final int abc_textfield_search_default_mtrl_alpha = 1335;
		public static final int abc_textfield_search_material = 1336;
		public static final int abc_vector_test = 1337;
		/**
		 * actionsheet_ios_style_ drawables take 1338 to 1350, and actionsheet_wechat_style_ takes
		 * 1351 to 1357. For bottom, middle, single and top, the normal, pressed and selector
		 * entries are consecutive, for example bottom at 1338, 1339 and 1340.
		 */
		public static final int actionsheet_ios_style_bottom_normal = 1338;
		public static final int actionsheet_ios_style_bottom_pressed = 1339;
		public static final int actionsheet_ios_style_bottom_selector = 1340;
		public static final int actionsheet_ios_style_middle_normal = 1341;
		public static final int actionsheet_ios_style_middle_pressed = 1342;
		public static final int actionsheet_ios_style_middle_selector = 1343;
		public static final int actionsheet_ios_style_selector = 1344;
		public static final int actionsheet_ios_style_single_normal = 1345;
		public static final int actionsheet_ios_style_single_pressed = 1346;
		public static final int actionsheet_ios_style_single_selector = 1347;
		public static final int actionsheet_ios_style_top_normal = 1348;
		public static final int actionsheet_ios_style_top_pressed = 1349;
		public static final int actionsheet_ios_style_top_selector = 1350;
		public static final int actionsheet_wechat_style_button_cancel = 1351;
		public static final int actionsheet_wechat_style_button_cancel1 = 1352;
		public static final int actionsheet_wechat_style_button_cancel_normal = 1353;
		public static final int actionsheet_wechat_style_button_cancel_normal1 = 1354;
		public static final int actionsheet_wechat_style_button_item = 1355;
		public static final int actionsheet_wechat_style_button_item_normal = 1356;
		public static final int actionsheet_wechat_style_button_item_pressed = 1357;
		public static final int add = 1358;
		public static final int add_goods = 1359;
		public static final int add_group = 1360;
		public static final int add_img = 1361;
		public static final int add_mobile = 1362;
		public static final int add_oil_item = 1363;
		public static final int add_public_group = 1364;
		public static final int add_wechat = 1365;
		public static final int address_detail = 1366;
		/**
		 * adv_1 to adv_4 take 1367 to 1370, and adv_6 takes 1371. There is no adv_5 and the values
		 * close up anyway, so a value cannot be worked out from the suffix.
		 */
		public static final int adv_1 = 1367;
		public static final int adv_2 = 1368;
		public static final int adv_3 = 1369;
		public static final int adv_4 = 1370;
		public static final int adv_6 = 1371;
		public static final int advice_complatiom = 1372;
		public static final int announce_one = 1373;
		public static final int announce_three = 1374;
		public static final int announce_two = 1375;
		public static final int app_defautl_banner = 1376;
		public static final int app_panel_video_icon = 1377;
		public static final int app_pref_bg = 1378;
		public static final int appitem_del_btn = 1379;
		public static final int appitem_del_btn_normal = 1380;
		public static final int appitem_del_btn_pressed = 1381;
		public static final int assent_account = 1382;
		public static final int auto_parts = 1383;
		public static final int bac_drop_and_pull_checked = 1384;
		public static final int bac_drop_and_pull_unchecked = 1385;
		public static final int backspace = 1386;
		public static final int baidu_banner = 1387;
		public static final int bank_yan = 1388;
		/**
		 * bdp_update_ drawables take 1389 to 1402, fourteen in a row.
		 */
		public static final int bdp_update_bg_dialog_bg_white = 1389;
		public static final int bdp_update_bg_dialog_btn_blue = 1390;
		public static final int bdp_update_bg_dialog_btn_white = 1391;
		public static final int bdp_update_bg_dialog_content = 1392;
		public static final int bdp_update_bg_dialog_title = 1393;
		public static final int bdp_update_btn_blue_normal = 1394;
		public static final int bdp_update_btn_blue_pressed = 1395;
		public static final int bdp_update_btn_blue_selector = 1396;
		public static final int bdp_update_btn_font = 1397;
		public static final int bdp_update_icon_close = 1398;
		public static final int bdp_update_icon_warnning = 1399;
		public static final int bdp_update_img_tip = 1400;
		public static final int bdp_update_logo = 1401;
		public static final int bdp_update_progress_download = 1402;
		public static final int bg_blur = 1403;
		public static final int bg_drop_and_pull_checkbox = 1404;
		public static final int bg_search_default = 1405;
		public static final int bg_wheel_scroll_picker = 1406;
		public static final int bgd_relatly_line = 1407;
		public static final int bind_link = 1408;
		public static final int blue_round = 1409;
		public static final int bofang = 1410;
		public static final int break_icon = 1411;
		/**
		 * bt_add_pic (1412) and bt_nobgd (1413) come before the btn_ fields, which run from
		 * btn_add_default at 1414 to the last drawable.
		 */
		public static final int bt_add_pic = 1412;
		public static final int bt_nobgd = 1413;
		public static final int btn_add_default = 1414;
		public static final int btn_add_item = 1415;
		public static final int btn_add_pressed = 1416;
		public static final int btn_add_selector = 1417;
		public static final int btn_anonymity = 1418;
		public static final int btn_autonym = 1419;
		public static final int btn_back_selector = 1420;
		public static final int btn_backward_default = 1421;
		public static final int btn_backward_pressed = 1422;
		public static final int btn_backward_selector = 1423;
		public static final int btn_blue_1_selector = 1424;
		public static final int btn_blue_default = 1425;
		public static final int btn_blue_pressed = 1426;
		public static final int btn_blue_selector = 1427;
		public static final int btn_boolean_false = 1428;
		public static final int btn_boolean_true = 1429;
		public static final int btn_bottom_selector = 1430;
		public static final int btn_camera_all = 1431;
		public static final int btn_camera_all_click = 1432;
		public static final int btn_camera_default = 1433;
		public static final int btn_camera_pressed = 1434;
		public static final int btn_cancel = 1435;
		public static final int btn_cancel_bj = 1436;
		public static final int btn_cancel_normal_shape = 1437;
		/**
		 * Highest drawable value. Any value added past it must stay below the range that `id`
		 * starts at (5115), or the two classes would share numbers.
		 */
		public static final int btn_cancel_pressed_shape = 1438;
	}

	/**
	 * View id constants: 196 fields rising by one per line from 5115 to 5310. The numbers 1439 to
	 * 5114 below and 5311 to 6952 above (1642 numbers) are unused by any class here.
	 */
	public static final class id {
		/**
		 * ysf_pager is the lowest id, 5115. Every id up to ysf_work_sheet_done at 5307 carries the
		 * ysf_ prefix; only the last three do not.
		 */
		public static final int ysf_pager = 5115;
		public static final int ysf_pb_msl_default_loading = 5116;
		public static final int ysf_pb_video_progress_bar = 5117;
		public static final int ysf_pl_work_sheet_list = 5118;
		public static final int ysf_play_audio_mode_tip_close = 5119;
		public static final int ysf_plv_bot_product_list_body = 5120;
		public static final int ysf_product_content = 5121;
		public static final int ysf_product_description = 5122;
		public static final int ysf_product_image = 5123;
		public static final int ysf_product_note = 5124;
		public static final int ysf_product_order_status = 5125;
		public static final int ysf_product_price = 5126;
		public static final int ysf_product_sku = 5127;
		public static final int ysf_product_tags = 5128;
		public static final int ysf_product_title = 5129;
		public static final int ysf_progress_btn = 5130;
		public static final int ysf_progress_dialog_message = 5131;
		public static final int ysf_progress_dialog_progress = 5132;
		public static final int ysf_ptl_bot_product_list_parent = 5133;
		public static final int ysf_ptl_work_sheet_list_parent = 5134;
		/**
		 * ysf_ptr_ ids run 5135 to 5143: footer entries first (5135 to 5138), then header entries
		 * (5139 to 5142), then ysf_ptr_layout_bot_list.
		 */
		public static final int ysf_ptr_footer = 5135;
		public static final int ysf_ptr_footer_loading_icon = 5136;
		public static final int ysf_ptr_footer_pull_icon = 5137;
		public static final int ysf_ptr_footer_state_hint = 5138;
		public static final int ysf_ptr_header = 5139;
		public static final int ysf_ptr_header_pull_icon = 5140;
		public static final int ysf_ptr_header_refreshing_icon = 5141;
		public static final int ysf_ptr_header_state_hint = 5142;
		public static final int ysf_ptr_layout_bot_list = 5143;
		public static final int ysf_quick_entry_icon = 5144;
		public static final int ysf_quick_entry_text = 5145;
		public static final int ysf_quick_reply_list_view = 5146;
		public static final int ysf_recording_cancel_indicator = 5147;
		public static final int ysf_recording_count_down_label = 5148;
		public static final int ysf_recording_view_mic = 5149;
		public static final int ysf_rl_evaluator_bubble_btn_parent = 5150;
		public static final int ysf_rl_item_work_sheet_input = 5151;
		public static final int ysf_robot_evaluate_layout = 5152;
		public static final int ysf_robot_evaluate_useful = 5153;
		public static final int ysf_robot_evaluate_useful_text = 5154;
		public static final int ysf_robot_evaluate_useless = 5155;
		public static final int ysf_robot_evaluate_useless_text = 5156;
		public static final int ysf_robot_evaluation_content = 5157;
		public static final int ysf_selected_album = 5158;
		public static final int ysf_session_list_entrance = 5159;
		public static final int ysf_size = 5160;
		public static final int ysf_sl_evaluator_dialog_parent = 5161;
		public static final int ysf_sl_work_sheet_list_parent = 5162;
		public static final int ysf_tag_text = 5163;
		public static final int ysf_title_bar = 5164;
		public static final int ysf_title_bar_actions_layout = 5165;
		public static final int ysf_title_bar_back_area = 5166;
		public static final int ysf_title_bar_back_view = 5167;
		public static final int ysf_title_bar_title = 5168;
		public static final int ysf_toolbar = 5169;
		public static final int ysf_top_toolbar = 5170;
		public static final int ysf_translate_cancel_button = 5171;
		public static final int ysf_translated_text = 5172;
		/**
		 * ysf_tv_ ids form the largest run, 5173 to 5293, 121 fields.
		 */
		public static final int ysf_tv_action_list_label = 5173;
		public static final int ysf_tv_activity_label = 5174;
		public static final int ysf_tv_announcement_text = 5175;
		public static final int ysf_tv_bot_list_title = 5176;
		public static final int ysf_tv_bot_product_detail_info = 5177;
		public static final int ysf_tv_bot_product_detail_money = 5178;
		public static final int ysf_tv_bot_product_detail_sku = 5179;
		public static final int ysf_tv_bot_product_detail_status = 5180;
		public static final int ysf_tv_bot_product_detail_title = 5181;
		public static final int ysf_tv_bot_product_list_empty = 5182;
		public static final int ysf_tv_detail = 5183;
		public static final int ysf_tv_dialog_bot_product_detail_cancel = 5184;
		public static final int ysf_tv_dialog_bot_product_detail_done = 5185;
		public static final int ysf_tv_dialog_message = 5186;
		public static final int ysf_tv_dialog_product_list_empty = 5187;
		/**
		 * The four tab ids, ysf_tv_dialog_product_list_tab1 to tab4, take 5188 to 5191. The digit
		 * in each name and the order of the values agree, but the values start at 5188, not at 1.
		 */
		public static final int ysf_tv_dialog_product_list_tab1 = 5188;
		public static final int ysf_tv_dialog_product_list_tab2 = 5189;
		public static final int ysf_tv_dialog_product_list_tab3 = 5190;
		public static final int ysf_tv_dialog_product_list_tab4 = 5191;
		public static final int ysf_tv_dialog_product_list_title = 5192;
		public static final int ysf_tv_dialog_title = 5193;
		public static final int ysf_tv_evaluator_bubble_remark_word_count = 5194;
		public static final int ysf_tv_evaluator_bubble_select_score = 5195;
		public static final int ysf_tv_evaluator_bubble_solve = 5196;
		public static final int ysf_tv_evaluator_bubble_unsolve = 5197;
		public static final int ysf_tv_evaluator_remark_word_count = 5198;
		public static final int ysf_tv_evaluator_remark_word_count_bubble = 5199;
		public static final int ysf_tv_evaluator_select_score = 5200;
		public static final int ysf_tv_evaluator_solve = 5201;
		public static final int ysf_tv_evaluator_unsolve = 5202;
		public static final int ysf_tv_faq_list_item = 5203;
		public static final int ysf_tv_file_pick_back = 5204;
		public static final int ysf_tv_goods_count = 5205;
		public static final int ysf_tv_goods_name = 5206;
		public static final int ysf_tv_goods_price = 5207;
		public static final int ysf_tv_goods_sku = 5208;
		public static final int ysf_tv_goods_state = 5209;
		public static final int ysf_tv_holder_bubble_list_empty = 5210;
		public static final int ysf_tv_holder_bubble_list_more = 5211;
		public static final int ysf_tv_holder_bubble_list_title = 5212;
		public static final int ysf_tv_holder_bubble_node_desc = 5213;
		public static final int ysf_tv_holder_bubble_node_more = 5214;
		public static final int ysf_tv_holder_bubble_node_title = 5215;
		public static final int ysf_tv_holder_drawer_list = 5216;
		public static final int ysf_tv_holder_product_item_reselect = 5217;
		public static final int ysf_tv_holder_video_shadow = 5218;
		public static final int ysf_tv_item_bot_product_shop_name = 5219;
		public static final int ysf_tv_item_bot_product_sub_title = 5220;
		public static final int ysf_tv_item_node_desc = 5221;
		public static final int ysf_tv_item_node_icon = 5222;
		public static final int ysf_tv_item_node_line = 5223;
		public static final int ysf_tv_item_node_title = 5224;
		public static final int ysf_tv_item_recommend_attr1 = 5225;
		public static final int ysf_tv_item_recommend_attr2 = 5226;
		public static final int ysf_tv_item_recommend_title = 5227;
		public static final int ysf_tv_item_vh_leave_msg_msg_value = 5228;
		public static final int ysf_tv_item_work_sheet_label = 5229;
		public static final int ysf_tv_leave_msg_field_close = 5230;
		public static final int ysf_tv_leave_msg_field_title = 5231;
		public static final int ysf_tv_leave_msg_hint = 5232;
		public static final int ysf_tv_leave_msg_info_label = 5233;
		public static final int ysf_tv_leave_msg_info_value = 5234;
		public static final int ysf_tv_leave_msg_local_label = 5235;
		public static final int ysf_tv_logistic_label = 5236;
		public static final int ysf_tv_logistic_title = 5237;
		public static final int ysf_tv_logistic_transport_message = 5238;
		public static final int ysf_tv_logistic_transport_time = 5239;
		public static final int ysf_tv_mix_reply_label = 5240;
		public static final int ysf_tv_msg_event_base_title = 5241;
		public static final int ysf_tv_msg_item_withdrawal_text = 5242;
		public static final int ysf_tv_msl_default_loading = 5243;
		public static final int ysf_tv_msl_error_info = 5244;
		public static final int ysf_tv_msl_network_error = 5245;
		public static final int ysf_tv_name = 5246;
		public static final int ysf_tv_network_error_pic = 5247;
		public static final int ysf_tv_order_detail_address = 5248;
		public static final int ysf_tv_order_detail_label = 5249;
		public static final int ysf_tv_order_detail_order = 5250;
		public static final int ysf_tv_order_detail_person = 5251;
		public static final int ysf_tv_order_detail_status = 5252;
		public static final int ysf_tv_order_shop_name = 5253;
		public static final int ysf_tv_order_state = 5254;
		public static final int ysf_tv_order_status_label = 5255;
		public static final int ysf_tv_popup_video_save = 5256;
		public static final int ysf_tv_popup_video_voice = 5257;
		public static final int ysf_tv_product_activity = 5258;
		public static final int ysf_tv_product_count = 5259;
		public static final int ysf_tv_product_number = 5260;
		public static final int ysf_tv_product_pay_money = 5261;
		public static final int ysf_tv_product_tags_text = 5262;
		public static final int ysf_tv_product_time = 5263;
		public static final int ysf_tv_radio_btn_title = 5264;
		public static final int ysf_tv_refund_label = 5265;
		public static final int ysf_tv_refund_state = 5266;
		public static final int ysf_tv_title_bar_right_btn = 5267;
		public static final int ysf_tv_video_progress_second = 5268;
		public static final int ysf_tv_watch_video_save = 5269;
		public static final int ysf_tv_watch_video_save_cancel = 5270;
		/**
		 * ysf_tv_work_sheet_ ids take 5271 to 5293. The ysf_tv_work_sheet_detail_ fields inside
		 * that run take 5275 to 5283.
		 */
		public static final int ysf_tv_work_sheet_annex = 5271;
		public static final int ysf_tv_work_sheet_annex_empty = 5272;
		public static final int ysf_tv_work_sheet_annex_label = 5273;
		public static final int ysf_tv_work_sheet_creator = 5274;
		public static final int ysf_tv_work_sheet_detail_custom_field = 5275;
		public static final int ysf_tv_work_sheet_detail_custom_field_tag = 5276;
		public static final int ysf_tv_work_sheet_detail_id = 5277;
		public static final int ysf_tv_work_sheet_detail_id_tag = 5278;
		public static final int ysf_tv_work_sheet_detail_record_operator = 5279;
		public static final int ysf_tv_work_sheet_detail_record_people = 5280;
		public static final int ysf_tv_work_sheet_detail_record_time = 5281;
		public static final int ysf_tv_work_sheet_detail_type = 5282;
		public static final int ysf_tv_work_sheet_detail_type_tag = 5283;
		public static final int ysf_tv_work_sheet_field_close = 5284;
		public static final int ysf_tv_work_sheet_field_title = 5285;
		public static final int ysf_tv_work_sheet_item_multiline_count = 5286;
		public static final int ysf_tv_work_sheet_list_empty = 5287;
		public static final int ysf_tv_work_sheet_list_total = 5288;
		public static final int ysf_tv_work_sheet_state = 5289;
		public static final int ysf_tv_work_sheet_submit_success_label = 5290;
		public static final int ysf_tv_work_sheet_time = 5291;
		public static final int ysf_tv_work_sheet_tip = 5292;
		public static final int ysf_tv_work_sheet_title = 5293;
		public static final int ysf_v_order_list_goods_divider = 5294;
		public static final int ysf_vh_leave_msg_local_parent = 5295;
		public static final int ysf_vh_work_sheet_submit_success_item_parent = 5296;
		public static final int ysf_video_duration = 5297;
		public static final int ysf_video_play_button = 5298;
		public static final int ysf_view_evaluator_shadow = 5299;
		public static final int ysf_view_product_order_line = 5300;
		public static final int ysf_vp_dialog_product_list = 5301;
		public static final int ysf_vp_watch_img = 5302;
		public static final int ysf_watch_pic_and_video_imageView = 5303;
		public static final int ysf_watch_picture_view_pager = 5304;
		public static final int ysf_watch_video_download_parent = 5305;
		public static final int ysf_work_sheet_close = 5306;
		public static final int ysf_work_sheet_done = 5307;
		public static final int ywy = 5308;
		public static final int zj_tv = 5309;
		/**
		 * The first character of this name is a full-width capital M, not the ASCII letter. Java
		 * accepts it as a letter in an identifier, so references must use that same character to
		 * compile. It is the last id, 5310.
		 */
		public static final int ＭyColleague = 5310;
	}

    /** Attribute identifiers. */
    public static final class attr {
        /**
         * actionBarDivider holds 60, the lowest attr value and one above array's last value, 59.
         * attr then rises by one per line to 658, 599 fields, and bool continues at 659.
         */
        public static final int actionBarDivider = 60;
        public static final int actionBarItemBackground = 61;
        public static final int actionBarPopupTheme = 62;
        public static final int actionBarSize = 63;
        public static final int actionBarSplitStyle = 64;
        public static final int actionBarStyle = 65;
        public static final int actionBarTabBarStyle = 66;
        public static final int actionBarTabStyle = 67;
        public static final int actionBarTabTextStyle = 68;
        public static final int actionBarTheme = 69;
        public static final int actionBarWidgetTheme = 70;
        public static final int actionButtonStyle = 71;
        public static final int actionDropDownStyle = 72;
        public static final int actionLayout = 73;
        public static final int actionMenuTextAppearance = 74;
        public static final int actionMenuTextColor = 75;
        public static final int actionModeBackground = 76;
        public static final int actionModeCloseButtonStyle = 77;
        public static final int actionModeCloseDrawable = 78;
        public static final int actionModeCopyDrawable = 79;
        public static final int actionModeCutDrawable = 80;
        public static final int actionModeFindDrawable = 81;
        public static final int actionModePasteDrawable = 82;
        public static final int actionModePopupWindowStyle = 83;
        public static final int actionModeSelectAllDrawable = 84;
        public static final int actionModeShareDrawable = 85;
        public static final int actionModeSplitBackground = 86;
        public static final int actionModeStyle = 87;
        public static final int actionModeWebSearchDrawable = 88;
        public static final int actionOverflowButtonStyle = 89;
        public static final int actionOverflowMenuStyle = 90;
        public static final int actionProviderClass = 91;
        public static final int actionViewClass = 92;
        public static final int activityChooserViewStyle = 93;
        public static final int alertDialogButtonGroupStyle = 94;
        public static final int alertDialogCenterButtons = 95;
        public static final int alertDialogStyle = 96;
        public static final int alertDialogTheme = 97;
        public static final int allowStacking = 98;
        /**
         * attr.alpha is 99. The styleable field with the same suffix, ColorStateListItem_alpha, is
         * 0x21fb.
         */
        public static final int alpha = 99;
        public static final int alphabeticModifiers = 100;
        public static final int arrowHeadLength = 101;
        public static final int arrowShaftLength = 102;
        public static final int autoCompleteTextViewStyle = 103;
        public static final int autoSizeMaxTextSize = 104;
        public static final int autoSizeMinTextSize = 105;
        public static final int autoSizePresetSizes = 106;
        public static final int autoSizeStepGranularity = 107;
        public static final int autoSizeTextType = 108;
        public static final int background = 109;
        public static final int backgroundSplit = 110;
        public static final int backgroundStacked = 111;
        public static final int backgroundTint = 112;
        public static final int backgroundTintMode = 113;
        public static final int background_alpha = 114;
        public static final int background_color = 115;
        public static final int barLength = 116;
        public static final int barrierAllowsGoneWidgets = 117;
        public static final int barrierDirection = 118;
        public static final int borderlessButtonStyle = 119;
        public static final int bottom_height = 120;
        public static final int bottom_width = 121;
        public static final int buttonBarButtonStyle = 122;
        public static final int buttonBarNegativeButtonStyle = 123;
        public static final int buttonBarNeutralButtonStyle = 124;
        public static final int buttonBarPositiveButtonStyle = 125;
        public static final int buttonBarStyle = 126;
        public static final int buttonGravity = 127;
        public static final int buttonIconDimen = 128;
        public static final int buttonPanelSideLayout = 129;
        public static final int buttonStyle = 130;
        public static final int buttonStyleSmall = 131;
        public static final int buttonTint = 132;
        public static final int buttonTintMode = 133;
        public static final int cardBackgroundColor = 134;
        public static final int cardCornerRadius = 135;
        public static final int cardElevation = 136;
        public static final int cardMaxElevation = 137;
        public static final int cardPreventCornerOverlap = 138;
        public static final int cardUseCompatPadding = 139;
        public static final int cardViewStyle = 140;
        public static final int chainUseRtl = 141;
        public static final int checkboxStyle = 142;
        public static final int checked = 143;
        public static final int checkedTextViewStyle = 144;
        public static final int clickAble = 145;
        public static final int closeIcon = 146;
        public static final int closeItemLayout = 147;
        public static final int collapseContentDescription = 148;
        public static final int collapseIcon = 149;
        /**
         * A field named color, worth 150, inside attr, while R2.color is the nested class further
         * down. R2.attr.color is an int and R2.color is a type; the qualified name keeps them
         * apart.
         */
        public static final int color = 150;
        public static final int colorAccent = 151;
        public static final int colorBackgroundFloating = 152;
        public static final int colorButtonNormal = 153;
        public static final int colorControlActivated = 154;
        public static final int colorControlHighlight = 155;
        public static final int colorControlNormal = 156;
        public static final int colorError = 157;
        public static final int colorPrimary = 158;
        public static final int colorPrimaryDark = 159;
        public static final int colorSwitchThumbNormal = 160;
        public static final int commitIcon = 161;
        public static final int constraintSet = 162;
        public static final int constraint_referenced_ids = 163;
        public static final int content = 164;
        public static final int contentColor = 165;
        public static final int contentDescription = 166;
        public static final int contentInsetEnd = 167;
        public static final int contentInsetEndWithActions = 168;
        public static final int contentInsetLeft = 169;
        public static final int contentInsetRight = 170;
        public static final int contentInsetStart = 171;
        public static final int contentInsetStartWithNavigation = 172;
        public static final int contentPadding = 173;
        public static final int contentPaddingBottom = 174;
        public static final int contentPaddingLeft = 175;
        public static final int contentPaddingRight = 176;
        public static final int contentPaddingTop = 177;
        public static final int contentTextAppearance = 178;
        public static final int contents = 179;
        public static final int controlBackground = 180;
        public static final int coordinatorLayoutStyle = 181;
        public static final int corner_color = 182;
        public static final int corner_gravity = 183;
        public static final int corner_width = 184;
        public static final int cropImageStyle = 185;
        public static final int customNavigationLayout = 186;
        public static final int customView = 187;
        public static final int debugDraw = 188;
        public static final int decimalSize = 189;
        public static final int defaultQueryHint = 190;
        public static final int deleteAble = 191;
        public static final int desc = 192;
        public static final int descColor = 193;
        public static final int descTextAppearance = 194;
        public static final int descVisible = 195;
        public static final int dialogCornerRadius = 196;
        public static final int dialogPreferredPadding = 197;
        public static final int dialogTheme = 198;
        public static final int displayOptions = 199;
        public static final int divider = 200;
        public static final int dividerHorizontal = 201;
        public static final int dividerPadding = 202;
        public static final int dividerThickness = 203;
        public static final int dividerVertical = 204;
        public static final int drawableSize = 205;
        public static final int drawerArrowStyle = 206;
        public static final int dropDownListViewStyle = 207;
        public static final int dropdownListPreferredItemHeight = 208;
        public static final int editHint = 209;
        public static final int editInputType = 210;
        public static final int editTextBackground = 211;
        public static final int editTextColor = 212;
        public static final int editTextStyle = 213;
        public static final int edt_hint = 214;
        public static final int edt_hint_color = 215;
        public static final int edt_size = 216;
        public static final int elevation = 217;
        public static final int emptyView = 218;
        public static final int emptyVisibility = 219;
        public static final int errorView = 220;
        public static final int exampleColor = 221;
        public static final int exampleDimension = 222;
        public static final int exampleDrawable = 223;
        public static final int exampleString = 224;
        public static final int expandActivityOverflowButtonDrawable = 225;
        public static final int extContent = 226;
        public static final int extContentColor = 227;
        public static final int extContentPhoneNumber = 228;
        public static final int extContentTextAppearance = 229;
        public static final int fastScrollEnabled = 230;
        public static final int fastScrollHorizontalThumbDrawable = 231;
        public static final int fastScrollHorizontalTrackDrawable = 232;
        public static final int fastScrollVerticalThumbDrawable = 233;
        public static final int fastScrollVerticalTrackDrawable = 234;
        public static final int firstBaselineToTopHeight = 235;
        public static final int focus_fail_id = 236;
        public static final int focus_focusing_id = 237;
        public static final int focus_success_id = 238;
        /**
         * font is 239. The blank line after it does not affect the numbering: fontFamily continues
         * at 240.
         */
        public static final int font = 239;

        public static final int fontFamily = 240;
        public static final int fontProviderAuthority = 241;
        public static final int fontProviderCerts = 242;
        public static final int fontProviderFetchStrategy = 243;
        public static final int fontProviderFetchTimeout = 244;
        public static final int fontProviderPackage = 245;
        public static final int fontProviderQuery = 246;
        public static final int fontStyle = 247;
        public static final int fontVariationSettings = 248;
        public static final int fontWeight = 249;
        public static final int gapBetweenBars = 250;
        public static final int goIcon = 251;
        public static final int height = 252;
        public static final int heightSeparator = 253;
        public static final int hideOnContentScroll = 254;
        public static final int highlightColor = 255;
        public static final int homeAsUpIndicator = 256;
        public static final int homeLayout = 257;
        public static final int horizontalSpacing = 258;
        public static final int icon = 259;
        public static final int iconTint = 260;
        public static final int iconTintMode = 261;
        public static final int iconifiedByDefault = 262;
        public static final int imageButtonStyle = 263;
        public static final int img_size = 264;
        public static final int img_src = 265;
        public static final int img_visibility = 266;
        public static final int indeterminateProgressStyle = 267;
        public static final int infoTextColor = 268;
        public static final int initialActivityCount = 269;
        public static final int integerSize = 270;
        public static final int isEditRight = 271;
        public static final int isLightTheme = 272;
        public static final int isMust = 273;
        public static final int itemBackground = 274;
        public static final int itemFootText = 275;
        public static final int itemHeaderImage = 276;
        public static final int itemHeaderText = 277;
        public static final int itemPadding = 278;
        public static final int itemTop = 279;
        public static final int keylines = 280;
        public static final int lastBaselineToBottomHeight = 281;
        /**
         * layout is 282 and layoutManager is 283. The layout_ attributes follow from 284 to 345.
         * The constraint ones, layout_constrainedHeight through layout_constraintWidth_percent,
         * take 288 to 328.
         */
        public static final int layout = 282;
        public static final int layoutManager = 283;
        public static final int layout_anchor = 284;
        public static final int layout_anchorGravity = 285;
        public static final int layout_behavior = 286;
        public static final int layout_bg_normal = 287;
        public static final int layout_constrainedHeight = 288;
        public static final int layout_constrainedWidth = 289;
        public static final int layout_constraintBaseline_creator = 290;
        public static final int layout_constraintBaseline_toBaselineOf = 291;
        public static final int layout_constraintBottom_creator = 292;
        public static final int layout_constraintBottom_toBottomOf = 293;
        public static final int layout_constraintBottom_toTopOf = 294;
        public static final int layout_constraintCircle = 295;
        public static final int layout_constraintCircleAngle = 296;
        public static final int layout_constraintCircleRadius = 297;
        public static final int layout_constraintDimensionRatio = 298;
        public static final int layout_constraintEnd_toEndOf = 299;
        public static final int layout_constraintEnd_toStartOf = 300;
        public static final int layout_constraintGuide_begin = 301;
        public static final int layout_constraintGuide_end = 302;
        public static final int layout_constraintGuide_percent = 303;
        public static final int layout_constraintHeight_default = 304;
        public static final int layout_constraintHeight_max = 305;
        public static final int layout_constraintHeight_min = 306;
        public static final int layout_constraintHeight_percent = 307;
        public static final int layout_constraintHorizontal_bias = 308;
        public static final int layout_constraintHorizontal_chainStyle = 309;
        public static final int layout_constraintHorizontal_weight = 310;
        public static final int layout_constraintLeft_creator = 311;
        public static final int layout_constraintLeft_toLeftOf = 312;
        public static final int layout_constraintLeft_toRightOf = 313;
        public static final int layout_constraintRight_creator = 314;
        public static final int layout_constraintRight_toLeftOf = 315;
        public static final int layout_constraintRight_toRightOf = 316;
        public static final int layout_constraintStart_toEndOf = 317;
        public static final int layout_constraintStart_toStartOf = 318;
        public static final int layout_constraintTop_creator = 319;
        public static final int layout_constraintTop_toBottomOf = 320;
        public static final int layout_constraintTop_toTopOf = 321;
        public static final int layout_constraintVertical_bias = 322;
        public static final int layout_constraintVertical_chainStyle = 323;
        public static final int layout_constraintVertical_weight = 324;
        public static final int layout_constraintWidth_default = 325;
        public static final int layout_constraintWidth_max = 326;
        public static final int layout_constraintWidth_min = 327;
        public static final int layout_constraintWidth_percent = 328;
        public static final int layout_dodgeInsetEdges = 329;
        public static final int layout_editor_absoluteX = 330;
        public static final int layout_editor_absoluteY = 331;
        public static final int layout_goneMarginBottom = 332;
        public static final int layout_goneMarginEnd = 333;
        public static final int layout_goneMarginLeft = 334;
        public static final int layout_goneMarginRight = 335;
        public static final int layout_goneMarginStart = 336;
        public static final int layout_goneMarginTop = 337;
        public static final int layout_horizontalSpacing = 338;
        public static final int layout_insetEdge = 339;
        public static final int layout_keyline = 340;
        public static final int layout_newLine = 341;
        public static final int layout_optimizationLevel = 342;
        public static final int layout_srlBackgroundColor = 343;
        public static final int layout_srlSpinnerStyle = 344;
        public static final int layout_verticalSpacing = 345;
        public static final int left_height = 346;
        public static final int left_width = 347;
        public static final int lineColor = 348;
        public static final int lineHeight = 349;
        public static final int linePaddingLeft = 350;
        public static final int lineVisible = 351;
        public static final int listChoiceBackgroundIndicator = 352;
        public static final int listDividerAlertDialog = 353;
        public static final int listItemLayout = 354;
        public static final int listLayout = 355;
        public static final int listMenuViewStyle = 356;
        public static final int listPopupWindowStyle = 357;
        public static final int listPreferredItemHeight = 358;
        public static final int listPreferredItemHeightLarge = 359;
        public static final int listPreferredItemHeightSmall = 360;
        public static final int listPreferredItemPaddingLeft = 361;
        public static final int listPreferredItemPaddingRight = 362;
        public static final int loadingView = 363;
        public static final int logo = 364;
        public static final int logoDescription = 365;
        public static final int maxButtonHeight = 366;
        public static final int maxSize = 367;
        public static final int measureWithLargestChild = 368;
        public static final int multiChoiceItemLayout = 369;
        /**
         * The mv_ attributes take 370 to 375. No styleable group here has an mv_ suffix.
         */
        public static final int mv_backgroundColor = 370;
        public static final int mv_cornerRadius = 371;
        public static final int mv_isRadiusHalfHeight = 372;
        public static final int mv_isWidthHeightEqual = 373;
        public static final int mv_strokeColor = 374;
        public static final int mv_strokeWidth = 375;
        public static final int navigationContentDescription = 376;
        public static final int navigationIcon = 377;
        public static final int navigationMode = 378;
        public static final int nextStepBorderDotColor = 379;
        public static final int nextStepFillDotColor = 380;
        public static final int nextStepSeparatorColor = 381;
        public static final int noNetworkView = 382;
        public static final int numberOfSteps = 383;
        public static final int numericModifiers = 384;
        public static final int operation = 385;
        public static final int operationIcon = 386;
        public static final int operationIconHeight = 387;
        public static final int operationIconID = 388;
        public static final int operationIconWidth = 389;
        public static final int orientation = 390;
        public static final int overlapAnchor = 391;
        public static final int paddingBottomNoButtons = 392;
        public static final int paddingEnd = 393;
        public static final int paddingStart = 394;
        public static final int paddingTopNoTitle = 395;
        public static final int panelBackground = 396;
        public static final int panelMenuListTheme = 397;
        public static final int panelMenuListWidth = 398;
        public static final int popupMenuStyle = 399;
        public static final int popupTheme = 400;
        public static final int popupWindowStyle = 401;
        public static final int porterduffMode = 402;
        /**
         * The prb_ attributes take 403 to 411. The only other prb_ name is the string
         * prb_default_symbolic_string, at 7238.
         */
        public static final int prb_clickable = 403;
        public static final int prb_defaultRating = 404;
        public static final int prb_symbolicTick = 405;
        public static final int prb_symbolicTickNormalColor = 406;
        public static final int prb_symbolicTickSelectedColor = 407;
        public static final int prb_tickNormalDrawable = 408;
        public static final int prb_tickSelectedDrawable = 409;
        public static final int prb_tickSpacing = 410;
        public static final int prb_totalTicks = 411;
        public static final int preserveIconSpacing = 412;
        public static final int progressBarPadding = 413;
        public static final int progressBarStyle = 414;
        /**
         * The ptr attributes run 415 to 433, nineteen fields. ptrAdapterViewBackground has no
         * PullToRefresh_ field in styleable, which is why that group has eighteen.
         */
        public static final int ptrAdapterViewBackground = 415;
        public static final int ptrAnimationStyle = 416;
        public static final int ptrDrawable = 417;
        public static final int ptrDrawableBottom = 418;
        public static final int ptrDrawableEnd = 419;
        public static final int ptrDrawableStart = 420;
        public static final int ptrDrawableTop = 421;
        public static final int ptrHeaderBackground = 422;
        public static final int ptrHeaderSubTextColor = 423;
        public static final int ptrHeaderTextAppearance = 424;
        public static final int ptrHeaderTextColor = 425;
        public static final int ptrListViewExtrasEnabled = 426;
        public static final int ptrMode = 427;
        public static final int ptrOverScroll = 428;
        public static final int ptrRefreshableViewBackground = 429;
        public static final int ptrRotateDrawableWhilePulling = 430;
        public static final int ptrScrollingWhileRefreshingEnabled = 431;
        public static final int ptrShowIndicator = 432;
        public static final int ptrSubHeaderTextAppearance = 433;
        public static final int queryBackground = 434;
        public static final int queryHint = 435;
        public static final int radioButtonStyle = 436;
        public static final int radiusDot = 437;
        public static final int ratingBarStyle = 438;
        public static final int ratingBarStyleIndicator = 439;
        public static final int ratingBarStyleSmall = 440;
        public static final int requestView = 441;
        public static final int reverseLayout = 442;
        public static final int right_height = 443;
        public static final int right_width = 444;
        public static final int searchHintIcon = 445;
        public static final int searchIcon = 446;
        public static final int searchViewStyle = 447;
        public static final int search_backgroup = 448;
        public static final int search_padding = 449;
        public static final int seekBarRotation = 450;
        public static final int seekBarStyle = 451;
        public static final int selectableItemBackground = 452;
        public static final int selectableItemBackgroundBorderless = 453;
        public static final int showAsAction = 454;
        public static final int showCircle = 455;
        public static final int showDividers = 456;
        public static final int showHandles = 457;
        public static final int showText = 458;
        public static final int showThirds = 459;
        public static final int showTitle = 460;
        public static final int show_location = 461;
        public static final int singleChoiceItemLayout = 462;
        public static final int sizeDotBorder = 463;
        public static final int spanCount = 464;
        public static final int spinBars = 465;
        public static final int spinnerDropDownItemStyle = 466;
        public static final int spinnerStyle = 467;
        public static final int splitTrack = 468;
        public static final int srcCompat = 469;
        /**
         * srl attributes span 470 to 534, 65 fields. A class cannot declare the same name twice,
         * so a suffix that styleable repeats across four groups, such as srlAccentColor, has a
         * single attr value here: 470.
         */
        public static final int srlAccentColor = 470;
        public static final int srlAnimatingColor = 471;
        public static final int srlClassicsSpinnerStyle = 472;
        public static final int srlDisableContentWhenLoading = 473;
        public static final int srlDisableContentWhenRefresh = 474;
        public static final int srlDragRate = 475;
        public static final int srlDrawableArrow = 476;
        public static final int srlDrawableArrowSize = 477;
        public static final int srlDrawableMarginRight = 478;
        public static final int srlDrawableProgress = 479;
        public static final int srlDrawableProgressSize = 480;
        public static final int srlDrawableSize = 481;
        public static final int srlEnableAutoLoadMore = 482;
        public static final int srlEnableClipFooterWhenFixedBehind = 483;
        public static final int srlEnableClipHeaderWhenFixedBehind = 484;
        public static final int srlEnableFooterFollowWhenLoadFinished = 485;
        public static final int srlEnableFooterFollowWhenNoMoreData = 486;
        public static final int srlEnableFooterTranslationContent = 487;
        public static final int srlEnableHeaderTranslationContent = 488;
        public static final int srlEnableHorizontalDrag = 489;
        public static final int srlEnableLastTime = 490;
        public static final int srlEnableLoadMore = 491;
        public static final int srlEnableLoadMoreWhenContentNotFull = 492;
        public static final int srlEnableNestedScrolling = 493;
        public static final int srlEnableOverScrollBounce = 494;
        public static final int srlEnableOverScrollDrag = 495;
        public static final int srlEnablePreviewInEditMode = 496;
        public static final int srlEnablePullToCloseTwoLevel = 497;
        public static final int srlEnablePureScrollMode = 498;
        public static final int srlEnableRefresh = 499;
        public static final int srlEnableScrollContentWhenLoaded = 500;
        public static final int srlEnableScrollContentWhenRefreshed = 501;
        public static final int srlEnableTwoLevel = 502;
        public static final int srlFinishDuration = 503;
        public static final int srlFixedFooterViewId = 504;
        public static final int srlFixedHeaderViewId = 505;
        public static final int srlFloorDuration = 506;
        public static final int srlFloorRage = 507;
        public static final int srlFooterHeight = 508;
        public static final int srlFooterInsetStart = 509;
        public static final int srlFooterMaxDragRate = 510;
        public static final int srlFooterTranslationViewId = 511;
        public static final int srlFooterTriggerRate = 512;
        public static final int srlHeaderHeight = 513;
        public static final int srlHeaderInsetStart = 514;
        public static final int srlHeaderMaxDragRate = 515;
        public static final int srlHeaderTranslationViewId = 516;
        public static final int srlHeaderTriggerRate = 517;
        public static final int srlMaxRage = 518;
        public static final int srlNormalColor = 519;
        public static final int srlPrimaryColor = 520;
        public static final int srlReboundDuration = 521;
        public static final int srlRefreshRage = 522;
        public static final int srlTextFailed = 523;
        public static final int srlTextFinish = 524;
        public static final int srlTextLoading = 525;
        public static final int srlTextNothing = 526;
        public static final int srlTextPulling = 527;
        public static final int srlTextRefreshing = 528;
        public static final int srlTextRelease = 529;
        public static final int srlTextSecondary = 530;
        public static final int srlTextSizeTime = 531;
        public static final int srlTextSizeTitle = 532;
        public static final int srlTextTimeMarginTop = 533;
        public static final int srlTextUpdate = 534;
        public static final int stackFromEnd = 535;
        public static final int state_above_anchor = 536;
        public static final int statusBarBackground = 537;
        public static final int subMenuArrow = 538;
        public static final int submitBackground = 539;
        public static final int subtitle = 540;
        public static final int subtitleTextAppearance = 541;
        public static final int subtitleTextColor = 542;
        public static final int subtitleTextStyle = 543;
        public static final int suggestionRowLayout = 544;
        public static final int switchMinWidth = 545;
        public static final int switchPadding = 546;
        public static final int switchStyle = 547;
        public static final int switchTextAppearance = 548;
        public static final int tagContent = 549;
        public static final int textAllCaps = 550;
        public static final int textAppearanceLargePopupMenu = 551;
        public static final int textAppearanceListItem = 552;
        public static final int textAppearanceListItemSecondary = 553;
        public static final int textAppearanceListItemSmall = 554;
        public static final int textAppearancePopupMenuHeader = 555;
        public static final int textAppearanceSearchResultSubtitle = 556;
        public static final int textAppearanceSearchResultTitle = 557;
        public static final int textAppearanceSmallPopupMenu = 558;
        public static final int textColor = 559;
        public static final int textColorAlertDialogListItem = 560;
        public static final int textColorSearchUrl = 561;
        public static final int theme = 562;
        public static final int thickness = 563;
        public static final int thumbTextPadding = 564;
        public static final int thumbTint = 565;
        public static final int thumbTintMode = 566;
        public static final int tickMark = 567;
        public static final int tickMarkTint = 568;
        public static final int tickMarkTintMode = 569;
        public static final int tint = 570;
        public static final int tintMode = 571;
        public static final int title = 572;
        public static final int titleMargin = 573;
        public static final int titleMarginBottom = 574;
        public static final int titleMarginEnd = 575;
        public static final int titleMarginStart = 576;
        public static final int titleMarginTop = 577;
        public static final int titleMargins = 578;
        public static final int titleTextAppearance = 579;
        public static final int titleTextColor = 580;
        public static final int titleTextStyle = 581;
        /**
         * tl_bar_color, at 582, is the first tl_ attribute and appears in styleable only under
         * SegmentTabLayout_. The tl_ run ends at tl_underline_height, 617.
         */
        public static final int tl_bar_color = 582;
        public static final int tl_bar_stroke_color = 583;
        public static final int tl_bar_stroke_width = 584;
        public static final int tl_divider_color = 585;
        public static final int tl_divider_padding = 586;
        public static final int tl_divider_width = 587;
        public static final int tl_iconGravity = 588;
        public static final int tl_iconHeight = 589;
        public static final int tl_iconMargin = 590;
        public static final int tl_iconVisible = 591;
        public static final int tl_iconWidth = 592;
        public static final int tl_indicator_anim_duration = 593;
        public static final int tl_indicator_anim_enable = 594;
        public static final int tl_indicator_bounce_enable = 595;
        public static final int tl_indicator_color = 596;
        public static final int tl_indicator_corner_radius = 597;
        public static final int tl_indicator_gravity = 598;
        public static final int tl_indicator_height = 599;
        public static final int tl_indicator_margin_bottom = 600;
        public static final int tl_indicator_margin_left = 601;
        public static final int tl_indicator_margin_right = 602;
        public static final int tl_indicator_margin_top = 603;
        public static final int tl_indicator_style = 604;
        public static final int tl_indicator_width = 605;
        public static final int tl_indicator_width_equal_title = 606;
        public static final int tl_tab_padding = 607;
        public static final int tl_tab_space_equal = 608;
        public static final int tl_tab_width = 609;
        public static final int tl_textAllCaps = 610;
        public static final int tl_textBold = 611;
        public static final int tl_textSelectColor = 612;
        public static final int tl_textUnselectColor = 613;
        public static final int tl_textsize = 614;
        public static final int tl_underline_color = 615;
        public static final int tl_underline_gravity = 616;
        public static final int tl_underline_height = 617;
        public static final int toolbarNavigationButtonStyle = 618;
        public static final int toolbarStyle = 619;
        public static final int tooltipForegroundColor = 620;
        public static final int tooltipFrameBackground = 621;
        public static final int tooltipText = 622;
        public static final int top_height = 623;
        public static final int top_width = 624;
        public static final int track = 625;
        public static final int trackTint = 626;
        public static final int trackTintMode = 627;
        public static final int ttcIndex = 628;
        public static final int verticalSpacing = 629;
        public static final int viewInflaterClass = 630;
        public static final int visitedStepBorderDotColor = 631;
        public static final int visitedStepFillDotColor = 632;
        public static final int visitedStepSeparatorColor = 633;
        public static final int voiceIcon = 634;
        public static final int windowActionBar = 635;
        public static final int windowActionBarOverlay = 636;
        public static final int windowActionModeOverlay = 637;
        public static final int windowFixedHeightMajor = 638;
        public static final int windowFixedHeightMinor = 639;
        public static final int windowFixedWidthMajor = 640;
        public static final int windowFixedWidthMinor = 641;
        public static final int windowMinWidthMajor = 642;
        public static final int windowMinWidthMinor = 643;
        public static final int windowNoTitle = 644;
        /**
         * The ysf_fnt attributes take 645 to 648. No styleable group here uses these suffixes.
         */
        public static final int ysf_fntMaxLines = 645;
        public static final int ysf_fntText = 646;
        public static final int ysf_fntTextColor = 647;
        public static final int ysf_fntTextSize = 648;
        public static final int ysf_progress_btn_bg_color = 649;
        public static final int ysf_progress_btn_bg_second_color = 650;
        public static final int ysf_progress_btn_radius = 651;
        public static final int ysf_progress_btn_text_color = 652;
        public static final int ysf_progress_btn_text_covercolor = 653;
        public static final int ysf_siv_border_color = 654;
        public static final int ysf_siv_border_overlay = 655;
        public static final int ysf_siv_border_width = 656;
        public static final int ysf_siv_fill_color = 657;
        /**
         * ysf_siv_shape, 658, is the last attr value. bool picks up at 659 with no gap.
         */
        public static final int ysf_siv_shape = 658;
    }

    /** Boolean resource identifiers. */
    public static final class bool {
        /**
         * Each bool field is an int resource identifier, not a boolean: abc_action_bar_embed_tabs
         * holds 659, and no true or false value is stored here. The four fields run 659 to 662.
         */
        public static final int abc_action_bar_embed_tabs = 659;
        public static final int abc_allow_stacked_button_bar = 660;
        public static final int abc_config_actionMenuItemAllCaps = 661;
        /**
         * 662 is the last bool value, and color starts at 663.
         */
        public static final int tbrest_test = 662;
    }

    /** Colour resource identifiers. */
    public static final class color {
        /**
         * ColorMineBackground, 663, opens color ahead of the lower-case names. The class then
         * rises by one per line to 967, 305 fields. Each value identifies a colour resource; the
         * colour itself is not in this class.
         */
        public static final int ColorMineBackground = 663;
        public static final int abc_background_cache_hint_selector_material_dark = 664;
        public static final int abc_background_cache_hint_selector_material_light = 665;
        public static final int abc_btn_colored_borderless_text_material = 666;
        public static final int abc_btn_colored_text_material = 667;
        public static final int abc_color_highlight_material = 668;
        public static final int abc_hint_foreground_material_dark = 669;
        public static final int abc_hint_foreground_material_light = 670;
        public static final int abc_input_method_navigation_guard = 671;
        public static final int abc_primary_text_disable_only_material_dark = 672;
        public static final int abc_primary_text_disable_only_material_light = 673;
        public static final int abc_primary_text_material_dark = 674;
        public static final int abc_primary_text_material_light = 675;
        public static final int abc_search_url_text = 676;
        public static final int abc_search_url_text_normal = 677;
        public static final int abc_search_url_text_pressed = 678;
        public static final int abc_search_url_text_selected = 679;
        public static final int abc_secondary_text_material_dark = 680;
        public static final int abc_secondary_text_material_light = 681;
        public static final int abc_tint_btn_checkable = 682;
        public static final int abc_tint_default = 683;
        public static final int abc_tint_edittext = 684;
        public static final int abc_tint_seek_thumb = 685;
        public static final int abc_tint_spinner = 686;
        public static final int abc_tint_switch_track = 687;
        public static final int accent_material_dark = 688;
        public static final int accent_material_light = 689;
        public static final int background_floating_material_dark = 690;
        public static final int background_floating_material_light = 691;
        public static final int background_material_dark = 692;
        public static final int background_material_light = 693;
        public static final int bdp_dark_gray = 694;
        public static final int bdp_deep_gray = 695;
        public static final int bdp_white = 696;
        public static final int bkg_choose_goods = 697;
        public static final int blue = 698;
        public static final int blue_pressed = 699;
        public static final int bright_foreground_disabled_material_dark = 700;
        public static final int bright_foreground_disabled_material_light = 701;
        public static final int bright_foreground_inverse_material_dark = 702;
        public static final int bright_foreground_inverse_material_light = 703;
        public static final int bright_foreground_material_dark = 704;
        public static final int bright_foreground_material_light = 705;
        public static final int btn_gray_normal = 706;
        public static final int btn_gray_pressed = 707;
        public static final int btn_gray_pressed_status = 708;
        public static final int button_material_dark = 709;
        public static final int button_material_light = 710;
        public static final int camera_menu_bg = 711;
        public static final int cardview_dark_background = 712;
        public static final int cardview_light_background = 713;
        public static final int cardview_shadow_end_color = 714;
        public static final int cardview_shadow_start_color = 715;
        public static final int child_item_diveder = 716;
        /**
         * colorBackground (717) through colorWhite (732) are sixteen consecutive fields with the
         * color prefix.
         */
        public static final int colorBackground = 717;
        public static final int colorCommonTitleBackground = 718;
        public static final int colorContextText = 719;
        public static final int colorDivider = 720;
        public static final int colorHint = 721;
        public static final int colorMainTextView = 722;
        public static final int colorNext = 723;
        /**
         * color.colorPrimary is 724, while attr.colorPrimary is 158 and
         * AppCompatTheme_colorPrimary is 0x216b. All three are ints, so passing one where another
         * is meant still compiles, but it hands over a different identifier.
         */
        public static final int colorPrimary = 724;
        public static final int colorPrimaryDark = 725;
        public static final int colorSelectRed = 726;
        public static final int colorTabSelect = 727;
        public static final int colorTabUnSelect = 728;
        public static final int colorTitle = 729;
        public static final int colorTitleBackground = 730;
        public static final int colorVisited = 731;
        public static final int colorWhite = 732;
        public static final int color_grey_background = 733;
        public static final int color_pop = 734;
        public static final int com_app_backgroud_1 = 735;
        public static final int com_app_background = 736;
        public static final int com_header_background = 737;
        public static final int com_nav_background = 738;
        public static final int common_bg = 739;
        public static final int common_color = 740;
        public static final int complex_item_btn_bg = 741;
        public static final int complex_item_btn_textcolor = 742;
        public static final int copyright = 743;
        /**
         * crop__ colours take 744 to 747. The double underscore is part of each name.
         */
        public static final int crop__button_bar = 744;
        public static final int crop__button_text = 745;
        public static final int crop__selector_focused = 746;
        public static final int crop__selector_pressed = 747;
        /**
         * def_next_step_ and def_visited_step_ colours take 748 to 750 and 751 to 753, three each.
         * By name they match the colour suffixes of BreadcrumbsView_ in styleable.
         */
        public static final int def_next_step_border_dot_color = 748;
        public static final int def_next_step_fill_dot_color = 749;
        public static final int def_next_step_separator_color = 750;
        public static final int def_visited_step_border_dot_color = 751;
        public static final int def_visited_step_fill_dot_color = 752;
        public static final int def_visited_step_separator_color = 753;
        public static final int dialog_pro_color = 754;
        public static final int dim_foreground_disabled_material_dark = 755;
        public static final int dim_foreground_disabled_material_light = 756;
        public static final int dim_foreground_material_dark = 757;
        public static final int dim_foreground_material_light = 758;
        public static final int divider = 759;
        public static final int edit_color = 760;
        /**
         * emui_color_gray_1, _10 and _7 take 761, 762 and 763. As text, 10 sorts between 1 and 7,
         * and the values follow that order.
         */
        public static final int emui_color_gray_1 = 761;
        public static final int emui_color_gray_10 = 762;
        public static final int emui_color_gray_7 = 763;
        public static final int error_color_material_dark = 764;
        public static final int error_color_material_light = 765;
        public static final int error_item_color = 766;
        /**
         * The nineteen flag_ colours run 767 to 785.
         */
        public static final int flag_blue = 767;
        public static final int flag_blue_2 = 768;
        public static final int flag_blue_3 = 769;
        public static final int flag_blue_4 = 770;
        public static final int flag_char = 771;
        public static final int flag_gray = 772;
        public static final int flag_gray_2 = 773;
        public static final int flag_gray_3 = 774;
        public static final int flag_green = 775;
        public static final int flag_green_2 = 776;
        public static final int flag_purple = 777;
        public static final int flag_red = 778;
        public static final int flag_red_2 = 779;
        public static final int flag_red_3 = 780;
        public static final int flag_red_4 = 781;
        public static final int flag_transparent = 782;
        public static final int flag_white = 783;
        public static final int flag_yellow = 784;
        public static final int flag_yellow_2 = 785;
        public static final int foreground_material_dark = 786;
        public static final int foreground_material_light = 787;
        public static final int g1 = 788;
        public static final int g2 = 789;
        public static final int g3 = 790;
        public static final int g3_1 = 791;
        public static final int g4 = 792;
        public static final int g4_1 = 793;
        public static final int g5 = 794;
        public static final int g6 = 795;
        public static final int get_gray_code = 796;
        public static final int gray_normal = 797;
        public static final int grey = 798;
        public static final int grey_dark = 799;
        public static final int grey_mine = 800;
        public static final int highlighted_text_material_dark = 801;
        public static final int highlighted_text_material_light = 802;
        public static final int infoTextColor = 803;
        public static final int item_background = 804;
        public static final int item_pay = 805;
        public static final int layout_bg_normal = 806;
        public static final int layout_bg_pressed = 807;
        public static final int link = 808;
        public static final int link_white = 809;
        /**
         * material_ colours run 810 to 821. grey_50 (817) comes after grey_300 (816) because the
         * names are ordered as text, and the digits in the names are not the values.
         */
        public static final int material_blue_grey_800 = 810;
        public static final int material_blue_grey_900 = 811;
        public static final int material_blue_grey_950 = 812;
        public static final int material_deep_teal_200 = 813;
        public static final int material_deep_teal_500 = 814;
        public static final int material_grey_100 = 815;
        public static final int material_grey_300 = 816;
        public static final int material_grey_50 = 817;
        public static final int material_grey_600 = 818;
        public static final int material_grey_800 = 819;
        public static final int material_grey_850 = 820;
        public static final int material_grey_900 = 821;
        public static final int message_bar_bkg_error = 822;
        public static final int message_bar_bkg_info = 823;
        public static final int message_bar_bkg_query = 824;
        public static final int message_bar_bkg_warn = 825;
        public static final int money = 826;
        public static final int notification_action_color_filter = 827;
        public static final int notification_icon_bg_color = 828;
        public static final int notification_material_background_media_default_color = 829;
        public static final int number = 830;
        public static final int orange = 831;
        public static final int orange_1 = 832;
        public static final int possible_result_points = 833;
        public static final int primary_dark_material_dark = 834;
        public static final int primary_dark_material_light = 835;
        public static final int primary_material_dark = 836;
        public static final int primary_material_light = 837;
        public static final int primary_text_default_material_dark = 838;
        public static final int primary_text_default_material_light = 839;
        public static final int primary_text_disabled_material_dark = 840;
        public static final int primary_text_disabled_material_light = 841;
        public static final int red_option_divier = 842;
        public static final int result_view = 843;
        public static final int ripple_material_dark = 844;
        public static final int ripple_material_light = 845;
        public static final int search_edit_hint = 846;
        public static final int secondary_text_default_material_dark = 847;
        public static final int secondary_text_default_material_light = 848;
        public static final int secondary_text_disabled_material_dark = 849;
        public static final int secondary_text_disabled_material_light = 850;
        public static final int switch_thumb_disabled_material_dark = 851;
        public static final int switch_thumb_disabled_material_light = 852;
        public static final int switch_thumb_material_dark = 853;
        public static final int switch_thumb_material_light = 854;
        public static final int switch_thumb_normal_material_dark = 855;
        public static final int switch_thumb_normal_material_light = 856;
        public static final int tempColor = 857;
        public static final int title_background = 858;
        public static final int tooltip_background_dark = 859;
        public static final int tooltip_background_light = 860;
        public static final int top_bar_normal_bg = 861;
        public static final int translucent_background = 862;
        public static final int transparent = 863;
        public static final int transparent_1 = 864;
        public static final int viewfinder_mask = 865;
        public static final int voip_interface_text_color = 866;
        public static final int w = 867;
        public static final int white40 = 868;
        /**
         * ysf_ colours run from 869 to 967, 99 fields, to the end of the class.
         */
        public static final int ysf_album_dropdown_count_text = 869;
        public static final int ysf_album_dropdown_thumbnail_placeholder = 870;
        public static final int ysf_album_dropdown_title_text = 871;
        public static final int ysf_album_empty_view = 872;
        public static final int ysf_album_popup_bg = 873;
        public static final int ysf_announcement_back = 874;
        public static final int ysf_black = 875;
        public static final int ysf_black_222222 = 876;
        public static final int ysf_black_2b2b2b = 877;
        /**
         * Names such as ysf_black_30000000 and ysf_black_80000000 contain hex digits, but the
         * fields hold 878 and 880. The digits in the name are not the value.
         */
        public static final int ysf_black_30000000 = 878;
        public static final int ysf_black_333333 = 879;
        public static final int ysf_black_80000000 = 880;
        public static final int ysf_black_b3000000 = 881;
        public static final int ysf_blue_337EFF = 882;
        public static final int ysf_blue_4F82AE = 883;
        public static final int ysf_blue_5092e1 = 884;
        public static final int ysf_blue_529DF9 = 885;
        public static final int ysf_blue_5e94e2 = 886;
        public static final int ysf_blue_61a7ea = 887;
        public static final int ysf_blue_81d4fa = 888;
        public static final int ysf_blue_9ac0fe = 889;
        public static final int ysf_blue_bbd6f5 = 890;
        public static final int ysf_blue_cbe0ff = 891;
        public static final int ysf_bot_logistic_text_color_selector = 892;
        public static final int ysf_bot_logistic_time_color_selector = 893;
        public static final int ysf_btn_circle_text_color = 894;
        public static final int ysf_btn_common_text_color_selector = 895;
        public static final int ysf_button_color_state_list = 896;
        public static final int ysf_capture = 897;
        public static final int ysf_check_original_radio_disable = 898;
        public static final int ysf_color_EBEDF0 = 899;
        public static final int ysf_edit_text_border_default = 900;
        public static final int ysf_evaluation_dialog_select_text_selector = 901;
        public static final int ysf_evaluator_label_color = 902;
        public static final int ysf_file_colorAccent = 903;
        public static final int ysf_file_colorPrimary = 904;
        public static final int ysf_file_colorPrimaryDark = 905;
        public static final int ysf_file_defaultColor = 906;
        public static final int ysf_file_gray = 907;
        public static final int ysf_file_lightgray = 908;
        public static final int ysf_file_pick_item_text_color = 909;
        public static final int ysf_gery_959595 = 910;
        public static final int ysf_gery_f2f3f5 = 911;
        public static final int ysf_green_61e19b = 912;
        public static final int ysf_grey_555555 = 913;
        public static final int ysf_grey_666666 = 914;
        public static final int ysf_grey_76838F = 915;
        public static final int ysf_grey_9976838F = 916;
        public static final int ysf_grey_999999 = 917;
        public static final int ysf_grey_DDDDDD = 918;
        public static final int ysf_grey_E1E3E6 = 919;
        public static final int ysf_grey_EFEFEF = 920;
        public static final int ysf_grey_F5F6F7 = 921;
        public static final int ysf_grey_F9F9F9 = 922;
        public static final int ysf_grey_b1b1b1 = 923;
        public static final int ysf_grey_b3b3b3 = 924;
        public static final int ysf_grey_c5c4c4 = 925;
        public static final int ysf_grey_cccccc = 926;
        public static final int ysf_grey_d9d9d9 = 927;
        public static final int ysf_grey_dbdbdb = 928;
        public static final int ysf_grey_e0e0e0 = 929;
        public static final int ysf_grey_e4e4e4 = 930;
        public static final int ysf_grey_e6e6e6 = 931;
        public static final int ysf_grey_eaeaea = 932;
        public static final int ysf_grey_ededed = 933;
        public static final int ysf_grey_f1f1f1 = 934;
        public static final int ysf_grey_f3f3f3 = 935;
        public static final int ysf_grey_f7f7f7 = 936;
        public static final int ysf_grey_fafafa = 937;
        public static final int ysf_grey_pressed = 938;
        public static final int ysf_input_panel_text_757572 = 939;
        public static final int ysf_item_checkCircle_borderColor = 940;
        public static final int ysf_item_placeholder = 941;
        public static final int ysf_line_color_E9E9E9 = 942;
        public static final int ysf_notification_bg = 943;
        public static final int ysf_notification_text = 944;
        public static final int ysf_picker_unselected_color = 945;
        public static final int ysf_play_audio_mode_background = 946;
        public static final int ysf_rec_f24957 = 947;
        public static final int ysf_recording_background_color = 948;
        public static final int ysf_red_9d3b39 = 949;
        public static final int ysf_red_e64340 = 950;
        public static final int ysf_red_f25058 = 951;
        public static final int ysf_robot_evaluate_text_selector = 952;
        public static final int ysf_tab_text_color = 953;
        public static final int ysf_text_link_color_blue = 954;
        public static final int ysf_theme_color_disabled = 955;
        public static final int ysf_theme_color_pressed = 956;
        public static final int ysf_tips_background_fefcec = 957;
        public static final int ysf_tips_text_f76a24 = 958;
        public static final int ysf_title_bar_text_color_dark_selector = 959;
        public static final int ysf_title_bar_text_color_light_selector = 960;
        public static final int ysf_title_bar_title_color = 961;
        public static final int ysf_transparent = 962;
        public static final int ysf_transparent_color = 963;
        public static final int ysf_white = 964;
        public static final int ysf_white_99FFFFFF = 965;
        public static final int ysf_window_background = 966;
        /**
         * ysf_yellow_ff9900, 967, is the last color value. The next number any class uses is the
         * first drawable, 1254.
         */
        public static final int ysf_yellow_ff9900 = 967;
    }

    /**
     * Animation identifiers: 54 fields from 1 to 54, one per line. 1 is the lowest value anywhere
     * here, so no constant in R2 is 0.
     */
    public static final class anim {
        /**
         * The twelve abc_ animations take 1 to 12.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * activity2pic_in and activity2pic_out take 13 and 14. The reverse pair, pic2activity_in
         * and _out, sits at 27 and 28, because the two names sort far apart.
         */
        public static final int activity2pic_in = 13;
        public static final int activity2pic_out = 14;
        public static final int dialog_enter = 15;
        public static final int dialog_exit = 16;
        public static final int dialog_lower = 17;
        public static final int dialog_upper = 18;
        public static final int focusview_show = 19;
        public static final int fragment_fast_out_extra_slow_in = 20;
        public static final int head_in = 21;
        public static final int head_out = 22;
        public static final int item_anim = 23;
        public static final int list_anim = 24;
        public static final int list_item_anim = 25;
        public static final int load_animation = 26;
        public static final int pic2activity_in = 27;
        public static final int pic2activity_out = 28;
        public static final int pophidden_anim = 29;
        public static final int popshow_anim = 30;
        public static final int push_bottom_in = 31;
        public static final int push_bottom_out = 32;
        /**
         * The seventeen slide_ animations take 33 to 49. The in_from and out_to forms for each
         * side are not adjacent, for example slide_in_from_left 38 and slide_out_to_left 45.
         */
        public static final int slide_alpha_in = 33;
        public static final int slide_alpha_out = 34;
        public static final int slide_down_in = 35;
        public static final int slide_down_out = 36;
        public static final int slide_in_from_bottom = 37;
        public static final int slide_in_from_left = 38;
        public static final int slide_in_from_right = 39;
        public static final int slide_in_from_top = 40;
        public static final int slide_left_in = 41;
        public static final int slide_left_out = 42;
        public static final int slide_none = 43;
        public static final int slide_out_to_bottom = 44;
        public static final int slide_out_to_left = 45;
        public static final int slide_out_to_right = 46;
        public static final int slide_out_to_top = 47;
        public static final int slide_right_in = 48;
        public static final int slide_right_out = 49;
        public static final int tempview_show = 50;
        public static final int voice_from_icon = 51;
        public static final int voice_to_icon = 52;
        /**
         * ysf_anim_popup_in and _out take 53 and 54, the last anim values. array continues at 55.
         */
        public static final int ysf_anim_popup_in = 53;
        public static final int ysf_anim_popup_out = 54;
    }

    /**
     * Array identifiers: five fields, 55 to 59, continuing straight after anim's 54. attr begins
     * at 60.
     */
    public static final class array {
        public static final int permissions = 55;
        public static final int send_webpage_item = 56;
        public static final int world_main_navigation_arrays = 57;
        public static final int world_main_navigation_arrays_new = 58;
        /**
         * The three world_main_navigation_ arrays take 57, 58 and 59, and each name extends the
         * one before it.
         */
        public static final int world_main_navigation_arrays_new_have_good = 59;
    }
}
