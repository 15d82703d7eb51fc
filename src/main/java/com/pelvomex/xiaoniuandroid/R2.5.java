package com.pelvomex.xiaoniuandroid;

/**
 * Holds only compile-time int constants grouped by resource kind, so it is never instantiated or
 * extended. Each field is a constant variable, which means Java inlines its value into any class
 * that reads it. Changing a number here has no effect on an already compiled caller until that
 * caller is recompiled too.
 */
public final class R2 {

	/**
	 * Drawable names mapped to ints that run without gaps from 1254 to 1438, which is 185 entries
	 * in alphabetical order. Each value is the previous one plus one. Inserting a name partway
	 * through therefore moves every later value up by one. For example, a new name placed before
	 * `add` would take 1358 and push `add` to 1359. That renumbering is harmless only if every
	 * reader is rebuilt along with this class.
	 */
	public static final class drawable {
		/**
		 * Being static final with a literal initializer, these fields can appear as `case` labels
		 * in a `switch` and as annotation arguments. A value computed at run time could not be
		 * used there.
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
		/**
		 * The run continues straight from the `abc_` prefix to unprefixed names at 1358. The
		 * numbers follow alphabetical order of the names, not grouping by prefix.
		 */
		public static final int add = 1358;
		public static final int add_goods = 1359;
		public static final int add_group = 1360;
		public static final int add_img = 1361;
		public static final int add_mobile = 1362;
		public static final int add_oil_item = 1363;
		public static final int add_public_group = 1364;
		public static final int add_wechat = 1365;
		public static final int address_detail = 1366;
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
		 * Highest drawable value. Any value added past it must stay below the range that `id_2`
		 * starts at (5115), or the two classes would share numbers.
		 */
		public static final int btn_cancel_pressed_shape = 1438;
	}

	/**
	 * View ids with the same scheme as `drawable`: contiguous from 5115 to 5310, which is 196
	 * entries, sorted by name. The type is plain `int` in both classes. The compiler will accept a
	 * drawable constant where an id is expected, so only the class name a caller picks keeps the
	 * two kinds apart.
	 */
	public static final class id_2 {
		/**
		 * Lowest value in this class. The numbers do not start at 1 or 0, so code must use the
		 * named constant and never an offset from the start of the class.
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
		/**
		 * Names are used exactly as they stand. Sorting places them after the `ysf_` block, which
		 * is why they get the next numbers, 5308 and 5309.
		 */
		public static final int ywy = 5308;
		public static final int zj_tv = 5309;
		/**
		 * The first letter of this identifier is a fullwidth character rather than ASCII `M`. Java
		 * accepts it as an identifier letter, but it is a different name from `MyColleague` with
		 * an ASCII `M`. Any code reading this field must spell it with the same character, or the
		 * lookup will not compile. It sorts after every ASCII name, which is why it takes the last
		 * value, 5310.
		 */
		public static final int ＭyColleague = 5310;
	}

}
