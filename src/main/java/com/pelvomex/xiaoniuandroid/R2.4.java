package com.pelvomex.xiaoniuandroid;

/**
 * Every field in this class is a static final int set from a literal, so Java treats each one as a
 * compile-time constant. Code that reads one gets the number copied into its own class file when
 * it is compiled. Changing a value here therefore reaches a caller only after that caller is
 * compiled again; a stale class keeps the old number.
 */
public final class R2 {

    /**
     * Fields are read as R2.string.name. Because each value is a constant expression, callers may
     * use them as case labels in a switch. Two fields sharing a value would make such a switch
     * fail to compile with a duplicate case label, so every number here must stay distinct.
     */
    public final static class string {
        /**
         * Values run without gaps from 6953 here up to 7448 on the last field, one per line, 496
         * fields in all. Each value is one more than the field above it, so the numbering follows
         * the order of the lines.
         */
        public final static int  desk_item_13=6953;
        public final static int desk_item_14=6954;
        public final static int desk_item_15=6955;
        public final static int desk_item_16=6956;
        public final static int desk_item_17=6957;
        public final static int desk_item_18=6958;
        public final static int desk_item_19=6959;
        /**
         * Sorting compares characters, not numeric suffixes, so desk_item_2 comes after
         * desk_item_19. Seven desk_item_1x entries sit before it, which puts it at 6953 + 7 =
         * 6960. A loop that built desk_item_N by counting up from one value would not land on
         * these numbers.
         */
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
        /**
         * Camel-case names such as driverID and driveringLicenseAuthority are sorted in among the
         * snake-case names by the same character comparison. "driverID" sorts before
         * "driver_identification_desc" because 'I' comes before '_'. The values follow that order:
         * 6978, then 6979.
         */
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
        public final static int errcode_cancel=6989;
        public final static int errcode_deny=6990;
        public final static int errcode_success=6991;
        public final static int errcode_unknown=6992;
        public final static int error_send_invalid_content=6993;
        public final static int error_send_not_in_the_group=6994;
        public final static int error_view_click_to_refresh=6995;
        public final static int error_view_load_error_click_to_refresh=6996;
        public final static int error_view_loading=6997;
        public final static int error_view_network_error_click_to_refresh=6998;
        public final static int error_view_no_data=6999;
        /**
         * The value 7000 here has no special role. It falls at this name only because of the sort
         * position; values above and below it are consecutive like the rest.
         */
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
        public final static int network_error=7161;
        public final static int network_isnot_available=7162;
        public final static int network_unavailable=7163;
        public final static int network_unstable=7164;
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
        /**
         * The spacing around the equals sign has no effect on the value. This field is still
         * exactly one more than not_download above it and one less than not_init below it.
         */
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
        /**
         * This field keeps its place in the sorted run like any other. Its value, 7335, is just
         * one past submit_report's neighbour chain and says nothing about the text it names.
         */
        public final static int status_bar_notification_info_overflow=7335;
        public final static int stop_record=7336;
        public final static int submit_report=7337;
        public final static int supply_photo_desc=7338;
        public final static int sure_to_empty_this=7339;
        public final static int switch_camera=7340;
        public final static int system_default_channel=7341;
        public final static int text_ack_msg=7342;
        public final static int text_delivered_msg=7343;
        public final static int text_size_16=7344;
        public final static int the_current_group=7345;
        public final static int the_current_network=7346;
        public final static int times=7347;
        public final static int tip_double_click_exit=7348;
        public final static int tip_network_error=7349;
        /**
         * Upper-case letters sort before lower-case ones, so title_Adding_infos (7350) and
         * title_Group_chat_information (7351) come before title_account (7352). Renaming either
         * field to lower case would move it further down and change its value. Every value between
         * the old and new place would shift as well.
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
         * This field holds the highest value in the class, 7448, the end of the 6953 to 7448 run.
         * A field added after it without re-sorting should take 7449 or higher. That keeps it
         * clear of every existing number, so no switch over these constants gets a duplicate case
         * label.
         */
        public final static int title_my_user_center=7448;

    }

}
