package com.pelvomex.xiaoniuandroid;

/**
 * Every field here is a static final int with a constant initializer, which Java treats as a
 * compile-time constant. Code that reads one gets the number copied into its own class file at
 * compile time, not looked up at run time. After any value changes, every class that uses these
 * fields must be recompiled, or it will keep the old number with no error. Because the fields are
 * constants, they can also appear in switch case labels and annotation arguments, where a plain
 * static field would not compile. The nested classes group identifiers by resource kind. Each
 * field is only an int, so the compiler will not catch an identifier of one kind passed where
 * another kind is expected.
 */
public final class R2 {

    /** Attribute identifiers. */
    public static final class attr {
        /**
         * Attribute values run from 60 here to 239 at the end of this class, rising by exactly one
         * per field with no gaps or repeats. None of them falls inside the bool range (659 to 662)
         * or the color range (663 to 967). So any single number in this file maps back to one
         * field and one kind. A new entry should keep these ranges disjoint and free of repeats,
         * or two identifiers could share a number.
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
        /**
         * Sorting is by character code, not by dictionary order. So background (109) is followed
         * first by backgroundSplit, backgroundStacked, backgroundTint and backgroundTintMode, and
         * only then by background_alpha (114). The uppercase letters S and T sort before the
         * underscore, and the underscore sorts before lowercase letters. A new name should be
         * placed by the same rule so that values stay in name order.
         */
        public static final int background = 109;
        public static final int backgroundSplit = 110;
        public static final int backgroundStacked = 111;
        public static final int backgroundTint = 112;
        public static final int backgroundTintMode = 113;
        /**
         * The underscore-joined names follow all camel-case names that share the same prefix. For
         * example, backgroundTintMode is 113 and this one is 114.
         */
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
        /**
         * This value, 143, belongs to an attribute identifier, not a boolean. Boolean resource
         * identifiers live only in the bool class, in the range 659 to 662.
         */
        public static final int checked = 143;
        public static final int checkedTextViewStyle = 144;
        public static final int clickAble = 145;
        public static final int closeIcon = 146;
        public static final int closeItemLayout = 147;
        public static final int collapseContentDescription = 148;
        public static final int collapseIcon = 149;
        /**
         * attr.color (150) is a different identifier from every field in the nested color class.
         * The class name and the field name are the same word, so read color alone with care when
         * it appears after attr.
         */
        public static final int color = 150;
        public static final int colorAccent = 151;
        public static final int colorBackgroundFloating = 152;
        public static final int colorButtonNormal = 153;
        public static final int colorControlActivated = 154;
        public static final int colorControlHighlight = 155;
        public static final int colorControlNormal = 156;
        public static final int colorError = 157;
        /**
         * This has the same name as color.colorPrimary (724), and colorPrimaryDark on the next
         * line likewise matches color.colorPrimaryDark (725). Keep the nested class name on every
         * reference so the attribute and colour identifiers are not confused.
         */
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
        /**
         * In the card group, 134 to 140 follow the alphabetical order of the names. Elevation
         * (136) and MaxElevation (137) are separated from cardBackgroundColor only by
         * cardCornerRadius.
         */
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
        /**
         * This is a different identifier from color.divider (759), although the name is the same.
         * Qualified references keep the two apart.
         */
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
        /**
         * In the contentInset group, Left and Right sit between End and Start because the names
         * are sorted by character. So the values 167 to 172 do not follow the left, right, start,
         * end pattern that might be expected from the meaning.
         */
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
         * This is the final attribute, so 239 is the highest attr value. Nothing in this file uses
         * 240 to 658.
         */
        public static final int font = 239;
    }

    /** Boolean resource identifiers. */
    public static final class bool {
        /**
         * The four bool identifiers take 659 to 662, a block that ends exactly where the colour
         * block begins at 663. Adding a bool in sequence would collide with
         * color.ColorMineBackground unless the colour numbers move too.
         */
        public static final int abc_action_bar_embed_tabs = 659;
        public static final int abc_allow_stacked_button_bar = 660;
        public static final int abc_config_actionMenuItemAllCaps = 661;
        /**
         * This is the last bool and the highest value below the colour block. It sorts after the
         * abc_ names because the letter t comes after a.
         */
        public static final int tbrest_test = 662;
    }

    /** Colour resource identifiers. */
    public static final class color {
        /**
         * Colour values start at 663, directly after the last bool value 662, and rise by one per
         * field up to 967. Fields are listed in ascending order of their names by character code,
         * and the numbers follow that same order. This is why ColorMineBackground, which begins
         * with an uppercase letter, sits first with the lowest value, ahead of every lowercase
         * name. If a new name is inserted in sorted position and later numbers move up to make
         * room, every constant after it changes value. The recompile rule above then applies to
         * all code that uses any of them.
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
        public static final int colorBackground = 717;
        public static final int colorCommonTitleBackground = 718;
        public static final int colorContextText = 719;
        public static final int colorDivider = 720;
        public static final int colorHint = 721;
        public static final int colorMainTextView = 722;
        public static final int colorNext = 723;
        /**
         * This field shares its name with attr.colorPrimary (158) but holds a different value
         * (724). A bare colorPrimary picked up through a static import or a wildcard import of
         * both nested classes is ambiguous. Always qualify it as color.colorPrimary or
         * attr.colorPrimary, because swapping the two still compiles and only goes wrong at run
         * time.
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
        public static final int crop__button_bar = 744;
        public static final int crop__button_text = 745;
        public static final int crop__selector_focused = 746;
        public static final int crop__selector_pressed = 747;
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
        /**
         * This name also appears as attr.divider (200). The two numbers differ, so a reference
         * must name the nested class to get the right one.
         */
        public static final int divider = 759;
        public static final int edit_color = 760;
        public static final int emui_color_gray_1 = 761;
        public static final int emui_color_gray_10 = 762;
        public static final int emui_color_gray_7 = 763;
        public static final int error_color_material_dark = 764;
        public static final int error_color_material_light = 765;
        public static final int error_item_color = 766;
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
        public static final int ysf_album_dropdown_count_text = 869;
        public static final int ysf_album_dropdown_thumbnail_placeholder = 870;
        public static final int ysf_album_dropdown_title_text = 871;
        public static final int ysf_album_empty_view = 872;
        public static final int ysf_album_popup_bg = 873;
        public static final int ysf_announcement_back = 874;
        public static final int ysf_black = 875;
        public static final int ysf_black_222222 = 876;
        public static final int ysf_black_2b2b2b = 877;
        public static final int ysf_black_30000000 = 878;
        public static final int ysf_black_333333 = 879;
        public static final int ysf_black_80000000 = 880;
        public static final int ysf_black_b3000000 = 881;
        /**
         * Digit and letter suffixes such as 337EFF are part of the name and take part in the
         * character-code sort. For example, ysf_blue_337EFF (882) comes before ysf_blue_4F82AE
         * (883) because the digit 3 sorts before 4. Renaming a field changes its position and, if
         * the numbers are reassigned, its value.
         */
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
        /**
         * Uppercase hex-style letters sort before lowercase ones. That is why ysf_grey_F9F9F9
         * (922) comes before ysf_grey_b1b1b1 (923), and ysf_grey_9976838F sits between
         * ysf_grey_76838F and ysf_grey_999999.
         */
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
         * This is the highest colour identifier in the file, at 967. The names from
         * ysf_album_dropdown_count_text (869) up to here share one prefix and, by the sort order,
         * form one contiguous block of 99 values.
         */
        public static final int ysf_yellow_ff9900 = 967;
    }
}
