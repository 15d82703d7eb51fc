package com.pelvomex.xiaoniuandroid;

// Nested resource ID classes for animations, arrays and attributes.
public final class R2 {

    /**
     * Each field is a compile-time constant, so javac copies the number into every class that
     * reads it. After a renumbering, callers compiled against the old values keep using them until
     * they are rebuilt.
     */
    public static final class anim {
        /**
         * These values are constant expressions, so they can be used as switch case labels or
         * annotation arguments. Making any of them non-final or computed would break such uses at
         * compile time.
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
         * Names are sorted here too, so activity2pic_in follows the abc_ entries because 'c' sorts
         * after 'b'. Values run from 1 to 54 in that order.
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
        public static final int ysf_anim_popup_in = 53;
        /**
         * 54 closes the anim range and array starts at 55. Adding one more animation at 55 would
         * collide with array.permissions unless the array values move up as well.
         */
        public static final int ysf_anim_popup_out = 54;
    }

    /**
     * array picks up right after anim, from 55 to 59, so the two nested classes share one
     * continuous numbering with no repeated value.
     */
    public static final class array {
        public static final int permissions = 55;
        public static final int send_webpage_item = 56;
        public static final int world_main_navigation_arrays = 57;
        public static final int world_main_navigation_arrays_new = 58;
        /**
         * 59 ends array. No field in this file uses 60 through 239, so array could grow into that
         * span without touching attr.
         */
        public static final int world_main_navigation_arrays_new_have_good = 59;
    }

    /**
     * The values rise by one in name order. Inserting a name in the middle while keeping that
     * order renumbers every later entry, for example a name before fontFamily would push it from
     * 240 to 241.
     */
    public static final class attr {
        /**
         * attr runs from 240 to 658, one value per name, 419 entries in all. No value overlaps
         * anim (1 to 54) or array (55 to 59), so a bare int still points to a single entry across
         * all three classes.
         */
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
        /**
         * Sorting is by the full name, so this srl-prefixed attribute sits among the layout_ names
         * rather than in the srl block starting at 470. A search for srl entries has to cover both
         * places.
         */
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
        /**
         * Names sort by character code, and 'T' (84) comes before '_' (95), which is why
         * show_location follows showTitle. Keep to that rule when placing a new name, or the
         * ascending values stop matching the name order.
         */
        public static final int show_location = 461;
        public static final int singleChoiceItemLayout = 462;
        public static final int sizeDotBorder = 463;
        public static final int spanCount = 464;
        public static final int spinBars = 465;
        public static final int spinnerDropDownItemStyle = 466;
        public static final int spinnerStyle = 467;
        public static final int splitTrack = 468;
        public static final int srcCompat = 469;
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
         * 658 is the highest value in this file. A new entry given 659 stays clear of every
         * existing one and does not shift any number that callers have already inlined.
         */
        public static final int ysf_siv_shape = 658;
    }
}
