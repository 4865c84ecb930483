package com.example.youlib;

public final class R {
    public static final class anim {
        /**
         * tz_anim_loading : 2131034112
         */
        public static final int tz_anim_loading = 0x7f050000;
    }
    public static final class color {
        /**
         * label_color : 2131099657
         */
        public static final int label_color = 0x7f060009;
        /**
         * payeco_bgColor : 2131099656
         */
        public static final int payeco_bgColor = 0x7f060008;
        /**
         * payeco_hintTextColor : 2131099655
         */
        public static final int payeco_hintTextColor = 0x7f060007;
        /**
         * payeco_textColorBlack : 2131099650
         */
        public static final int payeco_textColorBlack = 0x7f060002;
        /**
         * payeco_textColorBlue : 2131099652
         */
        public static final int payeco_textColorBlue = 0x7f060004;
        /**
         * payeco_textColorGrayTwo : 2131099648
         */
        public static final int payeco_textColorGrayTwo = 0x7f060000;
        /**
         * payeco_textColorWhite : 2131099649
         */
        public static final int payeco_textColorWhite = 0x7f060001;
        /**
         * payeco_textColorYellow : 2131099651
         */
        public static final int payeco_textColorYellow = 0x7f060003;
        /**
         * payeco_tipsTextColor : 2131099654
         */
        public static final int payeco_tipsTextColor = 0x7f060006;
        /**
         * payeco_titleTextColor : 2131099653
         */
        public static final int payeco_titleTextColor = 0x7f060005;
        /**
         * tz_btn_white_pressed : 2131099671
         */
        public static final int tz_btn_white_pressed = 0x7f060017;
        /**
         * tz_color_background : 2131099665
         */
        public static final int tz_color_background = 0x7f060011;
        /**
         * tz_color_black : 2131099658
         */
        public static final int tz_color_black = 0x7f06000a;
        /**
         * tz_color_blue_normal : 2131099677
         */
        public static final int tz_color_blue_normal = 0x7f06001d;
        /**
         * tz_color_blue_pressed : 2131099676
         */
        public static final int tz_color_blue_pressed = 0x7f06001c;
        /**
         * tz_color_gray : 2131099659
         */
        public static final int tz_color_gray = 0x7f06000b;
        /**
         * tz_color_gray_darker : 2131099668
         */
        public static final int tz_color_gray_darker = 0x7f060014;
        /**
         * tz_color_gray_light : 2131099666
         */
        public static final int tz_color_gray_light = 0x7f060012;
        /**
         * tz_color_gray_lighter : 2131099673
         */
        public static final int tz_color_gray_lighter = 0x7f060019;
        /**
         * tz_color_graywhite : 2131099661
         */
        public static final int  tz_color_graywhite= 0x7f06000d;
        /**
         * tz_color_green_normal : 2131099679
         */
        public static final int tz_color_green_normal = 0x7f06001f;
        /**
         * tz_color_green_pressed : 2131099678
         */
        public static final int tz_color_green_pressed = 0x7f06001e;
        /**
         * tz_color_hint_color : 2131099675
         */
        public static final int tz_color_hint_color = 0x7f06001b;
        /**
         * tz_color_item_divider : 2131099674
         */
        public static final int tz_color_item_divider = 0x7f06001a;
        /**
         * tz_color_item_pressed : 2131099670
         */
        public static final int tz_color_item_pressed = 0x7f060016;
        /**
         * tz_color_lightblue : 2131099663
         */
        public static final int tz_color_lightblue = 0x7f06000f;
        /**
         * tz_color_lightgray : 2131099664
         */
        public static final int tz_color_lightgray = 0x7f060010;
        /**
         * tz_color_orange : 2131099660
         */
        public static final int tz_color_orange = 0x7f06000c;
        /**
         * tz_color_title_bg : 2131099662
         */
        public static final int tz_color_title_bg = 0x7f06000e;
        /**
         * tz_color_transparent : 2131099672
         */
        public static final int tz_color_transparent = 0x7f060018;
        /**
         * tz_color_white : 2131099667
         */
        public static final int tz_color_white = 0x7f060013;
        /**
         * tz_pay_money : 2131099669
         */
        public static final int tz_pay_money = 0x7f060015;
    }
    public static final class dimen {
        /**
         * payeco_button_textsize : 2131165190
         */
        public static final int payeco_button_textsize = 0x7f070006;
        /**
         * payeco_large_textsize : 2131165188
         */
        public static final int payeco_large_textsize = 0x7f070004;
        /**
         * payeco_larger_textsize : 2131165189
         */
        public static final int payeco_larger_textsize = 0x7f070005;
        /**
         * payeco_middle_textsize : 2131165187
         */
        public static final int payeco_middle_textsize = 0x7f070003;
        /**
         * payeco_normal_textsize : 2131165186
         */
        public static final int payeco_normal_textsize = 0x7f070002;
        /**
         * payeco_pw_textsize : 2131165191
         */
        public static final int payeco_pw_textsize = 0x7f070007;
        /**
         * payeco_pwkeyboard_button_textsize : 2131165192
         */
        public static final int payeco_pwkeyboard_button_textsize = 0x7f070008;
        /**
         * payeco_small_textsize : 2131165185
         */
        public static final int payeco_small_textsize = 0x7f070001;
        /**
         * payeco_smaller_textsize : 2131165184
         */
        public static final int payeco_smaller_textsize = 0x7f070000;
        /**
         * tz_dimen_btn_height : 2131165197
         */
        public static final int tz_dimen_btn_height = 0x7f07000d;
        /**
         * tz_dimen_editext_height : 2131165200
         */
        public static final int tz_dimen_editext_height = 0x7f070010;
        /**
         * tz_dimen_float_spac_width : 2131165193
         */
        public static final int tz_dimen_float_spac_width = 0x7f070009;
        /**
         * tz_dimen_large : 2131165199
         */
        public static final int tz_dimen_large = 0x7f07000f;
        /**
         * tz_dimen_larger : 2131165198
         */
        public static final int tz_dimen_larger = 0x7f07000e;
        /**
         * tz_dimen_login_line_space : 2131165194
         */
        public static final int tz_dimen_login_line_space = 0x7f07000a;
        /**
         * tz_dimen_medium : 2131165201
         */
        public static final int tz_dimen_medium = 0x7f070011;
        /**
         * tz_dimen_pay_title_height : 2131165196
         */
        public static final int tz_dimen_pay_title_height = 0x7f07000c;
        /**
         * tz_dimen_small : 2131165202
         */
        public static final int tz_dimen_small = 0x7f070012;
        /**
         * tz_dimen_title_height : 2131165195
         */
        public static final int tz_dimen_title_height = 0x7f07000b;
    }
    public static final class drawable {
        /**
         * payeco_btnenable : 2130837512
         */
        public static final int payeco_btnenable = 0x7f020008;
        /**
         * payeco_keyboard_btn_selector : 2130837513
         */
        public static final int payeco_keyboard_btn_selector = 0x7f020009;
        /**
         * payeco_keyboard_red_bg : 2130837514
         */
        public static final int payeco_keyboard_red_bg = 0x7f02000a;
        /**
         * payeco_keyboard_toast_bg : 2130837515
         */
        public static final int payeco_keyboard_toast_bg = 0x7f02000b;
        /**
         * payeco_plugin_back : 2130837516
         */
        public static final int payeco_plugin_back = 0x7f02000c;
        /**
         * payeco_plugin_bomarr : 2130837517
         */
        public static final int payeco_plugin_bomarr = 0x7f02000d;
        /**
         * payeco_plugin_btnleft_selector : 2130837518
         */
        public static final int payeco_plugin_btnleft_selector = 0x7f02000e;
        /**
         * payeco_plugin_btnright_selector : 2130837519
         */
        public static final int payeco_plugin_btnright_selector = 0x7f02000f;
        /**
         * payeco_plugin_editbg : 2130837520
         */
        public static final int payeco_plugin_editbg = 0x7f020010;
        /**
         * payeco_plugin_progressbar : 2130837521
         */
        public static final int payeco_plugin_progressbar = 0x7f020011;
        /**
         * payeco_plugin_rightarr : 2130837522
         */
        public static final int payeco_plugin_rightarr = 0x7f020012;
        /**
         * payeco_plugin_spinner_bg : 2130837523
         */
        public static final int payeco_plugin_spinner_bg = 0x7f020013;
        /**
         * payeco_plugin_spinner_bg_on : 2130837524
         */
        public static final int payeco_plugin_spinner_bg_on = 0x7f020014;
        /**
         * payeco_plugin_spinner_selector : 2130837525
         */
        public static final int payeco_plugin_spinner_selector = 0x7f020015;
        /**
         * payeco_plugin_topicon : 2130837526
         */
        public static final int payeco_plugin_topicon = 0x7f020016;
        /**
         * payeco_radiu_dialog : 2130837527
         */
        public static final int payeco_radiu_dialog = 0x7f020017;
        /**
         * payeco_stand_btnselector : 2130837528
         */
        public static final int payeco_stand_btnselector = 0x7f020018;
        /**
         * payeco_stand_digtselector : 2130837529
         */
        public static final int payeco_stand_digtselector = 0x7f020019;
        /**
         * payeco_unionpay_logo : 2130837530
         */
        public static final int payeco_unionpay_logo = 0x7f02001a;
        /**
         * tz_btn_bule_selector : 2130837531
         */
        public static final int tz_btn_bule_selector = 0x7f02001b;
        /**
         * tz_down_btn_color : 2130837532
         */
        public static final int tz_down_btn_color = 0x7f02001c;
        /**
         * tz_down_btn_submit : 2130837533
         */
        public static final int tz_down_btn_submit = 0x7f02001d;
        /**
         * tz_down_progress : 2130837534
         */
        public static final int tz_down_progress = 0x7f02001e;
        /**
         * tz_icon_bottom : 2130837535
         */
        public static final int tz_icon_bottom = 0x7f02001f;
        /**
         * tz_img_account_n : 2130837536
         */
        public static final int tz_img_account_n = 0x7f020020;
        /**
         * tz_img_account_p : 2130837537
         */
        public static final int tz_img_account_p = 0x7f020021;
        /**
         * tz_img_back : 2130837538
         */
        public static final int tz_img_back = 0x7f020022;
        /**
         * tz_img_bindphone_icon : 2130837539
         */
        public static final int tz_img_bindphone_icon = 0x7f020023;
        /**
         * tz_img_checkbox_n : 2130837540
         */
        public static final int tz_img_checkbox_n = 0x7f020024;
        /**
         * tz_img_checkbox_p : 2130837541
         */
        public static final int tz_img_checkbox_p = 0x7f020025;
        /**
         * tz_img_del : 2130837542
         */
        public static final int tz_img_del = 0x7f020026;
        /**
         * tz_img_divider_01 : 2130837543
         */
        public static final int tz_img_divider_01 = 0x7f020027;
        /**
         * tz_img_down_bg : 2130837544
         */
        public static final int tz_img_down_bg = 0x7f020028;
        /**
         * tz_img_finish : 2130837545
         */
        public static final int tz_img_finish = 0x7f020029;
        /**
         * tz_img_float : 2130837546
         */
        public static final int tz_img_float = 0x7f02002a;
        /**
         * tz_img_float_left : 2130837547
         */
        public static final int tz_img_float_left = 0x7f02002b;
        /**
         * tz_img_float_left_h : 2130837548
         */
        public static final int tz_img_float_left_h = 0x7f02002c;
        /**
         * tz_img_float_right : 2130837549
         */
        public static final int tz_img_float_right = 0x7f02002d;
        /**
         * tz_img_float_right_h : 2130837550
         */
        public static final int tz_img_float_right_h = 0x7f02002e;
        /**
         * tz_img_gift_n : 2130837551
         */
        public static final int tz_img_gift_n = 0x7f02002f;
        /**
         * tz_img_gift_p : 2130837552
         */
        public static final int tz_img_gift_p = 0x7f020030;
        /**
         * tz_img_gray_btn_bg : 2130837553
         */
        public static final int tz_img_gray_btn_bg = 0x7f020031;
        /**
         * tz_img_hide_n : 2130837554
         */
        public static final int tz_img_hide_n = 0x7f020032;
        /**
         * tz_img_hide_p : 2130837555
         */
        public static final int tz_img_hide_p = 0x7f020033;
        /**
         * tz_img_icon_down : 2130837556
         */
        public static final int tz_img_icon_down = 0x7f020034;
        /**
         * tz_img_jp_n : 2130837557
         */
        public static final int tz_img_jp_n = 0x7f020035;
        /**
         * tz_img_jp_p : 2130837558
         */
        public static final int tz_img_jp_p = 0x7f020036;
        /**
         * tz_img_left : 2130837559
         */
        public static final int tz_img_left = 0x7f020037;
        /**
         * tz_img_loading_0 : 2130837560
         */
        public static final int tz_img_loading_0 = 0x7f020038;
        /**
         * tz_img_loading_1 : 2130837561
         */
        public static final int tz_img_loading_1 = 0x7f020039;
        /**
         * tz_img_loading_2 : 2130837562
         */
        public static final int tz_img_loading_2 = 0x7f02003a;
        /**
         * tz_img_loading_3 : 2130837563
         */
        public static final int tz_img_loading_3 = 0x7f02003b;
        /**
         * tz_img_loading_4 : 2130837564
         */
        public static final int tz_img_loading_4 = 0x7f02003c;
        /**
         * tz_img_loading_5 : 2130837565
         */
        public static final int tz_img_loading_5 = 0x7f02003d;
        /**
         * tz_img_loading_6 : 2130837566
         */
        public static final int tz_img_loading_6 = 0x7f02003e;
        /**
         * tz_img_loading_7 : 2130837567
         */
        public static final int tz_img_loading_7 = 0x7f02003f;
        /**
         * tz_img_login_et : 2130837568
         */
        public static final int tz_img_login_et = 0x7f020040;
        /**
         * tz_img_logo_l : 2130837569
         */
        public static final int tz_img_logo_l = 0x7f020041;
        /**
         * tz_img_logo_p : 2130837570
         */
        public static final int tz_img_logo_p = 0x7f020042;
        /**
         * tz_img_logout_n : 2130837571
         */
        public static final int tz_img_logout_n = 0x7f020043;
        /**
         * tz_img_logout_p : 2130837572
         */
        public static final int tz_img_logout_p = 0x7f020044;
        /**
         * tz_img_more : 2130837573
         */
        public static final int tz_img_more = 0x7f020045;
        /**
         * tz_img_n : 2130837574
         */
        public static final int tz_img_n = 0x7f020046;
        /**
         * tz_img_next : 2130837575
         */
        public static final int tz_img_next = 0x7f020047;
        /**
         * tz_img_no_leftrightframe_bg : 2130837576
         */
        public static final int tz_img_no_leftrightframe_bg = 0x7f020048;
        /**
         * tz_img_notice_n : 2130837577
         */
        public static final int tz_img_notice_n = 0x7f020049;
        /**
         * tz_img_notice_p : 2130837578
         */
        public static final int tz_img_notice_p = 0x7f02004a;
        /**
         * tz_img_only_topframe_bg : 2130837579
         */
        public static final int tz_img_only_topframe_bg = 0x7f02004b;
        /**
         * tz_img_pay_check : 2130837580
         */
        public static final int tz_img_pay_check = 0x7f02004c;
        /**
         * tz_img_pay_nocheck : 2130837581
         */
        public static final int tz_img_pay_nocheck = 0x7f02004d;
        /**
         * tz_img_psw_invisible : 2130837582
         */
        public static final int tz_img_psw_invisible = 0x7f02004e;
        /**
         * tz_img_psw_visible : 2130837583
         */
        public static final int tz_img_psw_visible = 0x7f02004f;
        /**
         * tz_img_reg_back : 2130837584
         */
        public static final int tz_img_reg_back = 0x7f020050;
        /**
         * tz_img_right : 2130837585
         */
        public static final int tz_img_right = 0x7f020051;
        /**
         * tz_img_service_bg : 2130837586
         */
        public static final int tz_img_service_bg = 0x7f020052;
        /**
         * tz_img_service_icon : 2130837587
         */
        public static final int tz_img_service_icon = 0x7f020053;
        /**
         * tz_img_split_h : 2130837588
         */
        public static final int tz_img_split_h = 0x7f020054;
        /**
         * tz_img_split_v : 2130837589
         */
        public static final int tz_img_split_v = 0x7f020055;
        /**
         * tz_img_title_back : 2130837590
         */
        public static final int tz_img_title_back = 0x7f020056;
        /**
         * tz_img_wx : 2130837591
         */
        public static final int tz_img_wx = 0x7f020057;
        /**
         * tz_img_y : 2130837592
         */
        public static final int tz_img_y = 0x7f020058;
        /**
         * tz_img_yl : 2130837593
         */
        public static final int tz_img_yl = 0x7f020059;
        /**
         * tz_img_zfb : 2130837594
         */
        public static final int tz_img_zfb = 0x7f02005a;
        /**
         * tz_selector_account : 2130837595
         */
        public static final int tz_selector_account = 0x7f02005b;
        /**
         * tz_selector_btn_blue_bg : 2130837596
         */
        public static final int tz_selector_btn_blue_bg = 0x7f02005c;
        /**
         * tz_selector_btn_blue_line : 2130837597
         */
        public static final int tz_selector_btn_blue_line = 0x7f02005d;
        /**
         * tz_selector_btn_confirm : 2130837598
         */
        public static final int tz_selector_btn_confirm = 0x7f02005e;
        /**
         * tz_selector_btn_left : 2130837599
         */
        public static final int tz_selector_btn_left = 0x7f02005f;
        /**
         * tz_selector_btn_right : 2130837600
         */
        public static final int tz_selector_btn_right = 0x7f020060;
        /**
         * tz_selector_btn_white_bg : 2130837601
         */
        public static final int tz_selector_btn_white_bg = 0x7f020061;
        /**
         * tz_selector_checkbox : 2130837602
         */
        public static final int tz_selector_checkbox = 0x7f020062;
        /**
         * tz_selector_common_item_bg : 2130837603
         */
        public static final int tz_selector_common_item_bg = 0x7f020063;
        /**
         * tz_selector_edittext_bg : 2130837604
         */
        public static final int tz_selector_edittext_bg = 0x7f020064;
        /**
         * tz_selector_gift : 2130837605
         */
        public static final int tz_selector_gift = 0x7f020065;
        /**
         * tz_selector_hide : 2130837606
         */
        public static final int tz_selector_hide = 0x7f020066;
        /**
         * tz_selector_jp : 2130837607
         */
        public static final int tz_selector_jp = 0x7f020067;
        /**
         * tz_selector_jp_score : 2130837608
         */
        public static final int tz_selector_jp_score = 0x7f020068;
        /**
         * tz_selector_logout : 2130837609
         */
        public static final int tz_selector_logout = 0x7f020069;
        /**
         * tz_selector_notice : 2130837610
         */
        public static final int tz_selector_notice = 0x7f02006a;
    }
    public static final class id {
        /**
         * IconIV : 2131427522
         */
        public static final int IconIV = 0x7f0b00c2;
        /**
         * back : 2131427479
         */
        public static final int back = 0x7f0b0097;
        /**
         * bindcoin : 2131427475
         */
        public static final int bindcoin = 0x7f0b0093;
        /**
         * bofang_bt : 2131427441
         */
        public static final int bofang_bt = 0x7f0b0071;
        /**
         * btnCancel : 2131427436
         */
        public static final int btnCancel = 0x7f0b006c;
        /**
         * btnFinish : 2131427435
         */
        public static final int btnFinish = 0x7f0b006b;
        /**
         * btnPlay : 2131427434
         */
        public static final int btnPlay = 0x7f0b006a;
        /**
         * btnStart : 2131427433
         */
        public static final int btnStart = 0x7f0b0069;
        /**
         * btn_recharge : 2131427472
         */
        public static final int btn_recharge = 0x7f0b0090;
        /**
         * btn_reg : 2131427481
         */
        public static final int btn_reg = 0x7f0b0099;
        /**
         * cancel : 2131427439
         */
        public static final int cancel = 0x7f0b006f;
        /**
         * content : 2131427499
         */
        public static final int content = 0x7f0b00ab;
        /**
         * dialog_cutline : 2131427483
         */
        public static final int dialog_cutline = 0x7f0b009b;
        /**
         * dialog_split_v : 2131427488
         */
        public static final int dialog_split_v = 0x7f0b00a0;
        /**
         * et_pwd : 2131427480
         */
        public static final int et_pwd = 0x7f0b0098;
        /**
         * fl_root : 2131427543
         */
        public static final int fl_root = 0x7f0b00d7;
        /**
         * fl_title : 2131427516
         */
        public static final int fl_title = 0x7f0b00bc;
        /**
         * iv_choice : 2131427501
         */
        public static final int iv_choice = 0x7f0b00ad;
        /**
         * iv_del1 : 2131427502
         */
        public static final int iv_del1 = 0x7f0b00ae;
        /**
         * keyboard_back : 2131427430
         */
        public static final int keyboard_back = 0x7f0b0066;
        /**
         * keyboard_invisable : 2131427409
         */
        public static final int keyboard_invisable = 0x7f0b0051;
        /**
         * llRecommend : 2131427534
         */
        public static final int llRecommend = 0x7f0b00ce;
        /**
         * luXiang_bt : 2131427442
         */
        public static final int luXiang_bt = 0x7f0b0072;
        /**
         * payeco_ckb_vail : 2131427380
         */
        public static final int payeco_ckb_vail = 0x7f0b0034;
        /**
         * payeco_ckb_vailbg : 2131427378
         */
        public static final int payeco_ckb_vailbg = 0x7f0b0032;
        /**
         * payeco_confirm_keyboard : 2131427386
         */
        public static final int payeco_confirm_keyboard = 0x7f0b003a;
        /**
         * payeco_cqpAuth_month_edit : 2131427382
         */
        public static final int payeco_cqpAuth_month_edit = 0x7f0b0036;
        /**
         * payeco_cqpAuth_year_edit : 2131427383
         */
        public static final int payeco_cqpAuth_year_edit = 0x7f0b0037;
        /**
         * payeco_cqp_authValidate_tv : 2131427406
         */
        public static final int payeco_cqp_authValidate_tv = 0x7f0b004e;
        /**
         * payeco_digitBodyLayout : 2131427389
         */
        public static final int payeco_digitBodyLayout = 0x7f0b003d;
        /**
         * payeco_digitBodyLayout_hx : 2131427414
         */
        public static final int payeco_digitBodyLayout_hx = 0x7f0b0056;
        /**
         * payeco_digit_0 : 2131427404
         */
        public static final int payeco_digit_0 = 0x7f0b004c;
        /**
         * payeco_digit_0_hx : 2131427429
         */
        public static final int payeco_digit_0_hx = 0x7f0b0065;
        /**
         * payeco_digit_1 : 2131427391
         */
        public static final int payeco_digit_1 = 0x7f0b003f;
        /**
         * payeco_digit_1_hx : 2131427416
         */
        public static final int payeco_digit_1_hx = 0x7f0b0058;
        /**
         * payeco_digit_2 : 2131427392
         */
        public static final int payeco_digit_2 = 0x7f0b0040;
        /**
         * payeco_digit_2_hx : 2131427417
         */
        public static final int payeco_digit_2_hx = 0x7f0b0059;
        /**
         * payeco_digit_3 : 2131427393
         */
        public static final int payeco_digit_3 = 0x7f0b0041;
        /**
         * payeco_digit_3_hx : 2131427418
         */
        public static final int payeco_digit_3_hx = 0x7f0b005a;
        /**
         * payeco_digit_4 : 2131427395
         */
        public static final int payeco_digit_4 = 0x7f0b0043;
        /**
         * payeco_digit_4_hx : 2131427420
         */
        public static final int payeco_digit_4_hx = 0x7f0b005c;
        /**
         * payeco_digit_5 : 2131427396
         */
        public static final int payeco_digit_5 = 0x7f0b0044;
        /**
         * payeco_digit_5_hx : 2131427421
         */
        public static final int payeco_digit_5_hx = 0x7f0b005d;
        /**
         * payeco_digit_6 : 2131427397
         */
        public static final int payeco_digit_6 = 0x7f0b0045;
        /**
         * payeco_digit_6_hx : 2131427422
         */
        public static final int payeco_digit_6_hx = 0x7f0b005e;
        /**
         * payeco_digit_7 : 2131427399
         */
        public static final int payeco_digit_7 = 0x7f0b0047;
        /**
         * payeco_digit_7_hx : 2131427424
         */
        public static final int payeco_digit_7_hx = 0x7f0b0060;
        /**
         * payeco_digit_8 : 2131427400
         */
        public static final int payeco_digit_8 = 0x7f0b0048;
        /**
         * payeco_digit_8_hx : 2131427425
         */
        public static final int payeco_digit_8_hx = 0x7f0b0061;
        /**
         * payeco_digit_9 : 2131427401
         */
        public static final int payeco_digit_9 = 0x7f0b0049;
        /**
         * payeco_digit_9_hx : 2131427426
         */
        public static final int payeco_digit_9_hx = 0x7f0b0062;
        /**
         * payeco_digit_clear : 2131427405
         */
        public static final int payeco_digit_clear = 0x7f0b004d;
        /**
         * payeco_digit_display_1 : 2131427390
         */
        public static final int payeco_digit_display_1 = 0x7f0b003e;
        /**
         * payeco_digit_display_1_hx : 2131427415
         */
        public static final int payeco_digit_display_1_hx = 0x7f0b0057;
        /**
         * payeco_digit_display_2 : 2131427394
         */
        public static final int payeco_digit_display_2 = 0x7f0b0042;
        /**
         * payeco_digit_display_2_hx : 2131427419
         */
        public static final int payeco_digit_display_2_hx = 0x7f0b005b;
        /**
         * payeco_digit_display_3 : 2131427398
         */
        public static final int payeco_digit_display_3 = 0x7f0b0046;
        /**
         * payeco_digit_display_3_hx : 2131427423
         */
        public static final int payeco_digit_display_3_hx = 0x7f0b005f;
        /**
         * payeco_digit_display_4 : 2131427402
         */
        public static final int payeco_digit_display_4 = 0x7f0b004a;
        /**
         * payeco_digit_display_4_hx : 2131427427
         */
        public static final int payeco_digit_display_4_hx = 0x7f0b0063;
        /**
         * payeco_digit_ok_hx : 2131427412
         */
        public static final int payeco_digit_ok_hx = 0x7f0b0054;
        /**
         * payeco_digit_x_hx : 2131427428
         */
        public static final int payeco_digit_x_hx = 0x7f0b0064;
        /**
         * payeco_keyboard : 2131427387
         */
        public static final int payeco_keyboard = 0x7f0b003b;
        /**
         * payeco_keyboardBodyLayout : 2131427388
         */
        public static final int payeco_keyboardBodyLayout = 0x7f0b003c;
        /**
         * payeco_keyboardBodyLayout_hx : 2131427413
         */
        public static final int payeco_keyboardBodyLayout_hx = 0x7f0b0055;
        /**
         * payeco_keyboardKey : 2131427374
         */
        public static final int payeco_keyboardKey = 0x7f0b002e;
        /**
         * payeco_keyboardLayout : 2131427373
         */
        public static final int payeco_keyboardLayout = 0x7f0b002d;
        /**
         * payeco_keyboardLayout_hx : 2131427407
         */
        public static final int payeco_keyboardLayout_hx = 0x7f0b004f;
        /**
         * payeco_keyboardTips : 2131427376
         */
        public static final int payeco_keyboardTips = 0x7f0b0030;
        /**
         * payeco_keyboard_editText : 2131427384
         */
        public static final int payeco_keyboard_editText = 0x7f0b0038;
        /**
         * payeco_keyboard_editText_bg : 2131427431
         */
        public static final int payeco_keyboard_editText_bg = 0x7f0b0067;
        /**
         * payeco_keyboard_editText_hx : 2131427410
         */
        public static final int payeco_keyboard_editText_hx = 0x7f0b0052;
        /**
         * payeco_keyboard_hx : 2131427408
         */
        public static final int payeco_keyboard_hx = 0x7f0b0050;
        /**
         * payeco_keyboard_key : 2131427375
         */
        public static final int payeco_keyboard_key = 0x7f0b002f;
        /**
         * payeco_keyboard_msg : 2131427377
         */
        public static final int payeco_keyboard_msg = 0x7f0b0031;
        /**
         * payeco_keyboard_password : 2131427385
         */
        public static final int payeco_keyboard_password = 0x7f0b0039;
        /**
         * payeco_keyboard_password_hx : 2131427411
         */
        public static final int payeco_keyboard_password_hx = 0x7f0b0053;
        /**
         * payeco_keyborad_cancel : 2131427403
         */
        public static final int payeco_keyborad_cancel = 0x7f0b004b;
        /**
         * payeco_loading_text : 2131427445
         */
        public static final int payeco_loading_text = 0x7f0b0075;
        /**
         * payeco_plugin_ckb_datetimelayout : 2131427379
         */
        public static final int payeco_plugin_ckb_datetimelayout = 0x7f0b0033;
        /**
         * payeco_plugin_ckb_spinnerlayout : 2131427381
         */
        public static final int payeco_plugin_ckb_spinnerlayout = 0x7f0b0035;
        /**
         * payeco_progressBar : 2131427444
         */
        public static final int payeco_progressBar = 0x7f0b0074;
        /**
         * payeco_waitHttpResDialog : 2131427443
         */
        public static final int payeco_waitHttpResDialog = 0x7f0b0073;
        /**
         * platcoin : 2131427471
         */
        public static final int platcoin = 0x7f0b008f;
        /**
         * pyw_layout_contact : 2131427540
         */
        public static final int pyw_layout_contact = 0x7f0b00d4;
        /**
         * pyw_login_dialog_content : 2131427515
         */
        public static final int pyw_login_dialog_content = 0x7f0b00bb;
        /**
         * queren : 2131427440
         */
        public static final int queren = 0x7f0b0070;
        /**
         * rl_by : 2131427473
         */
        public static final int rl_by = 0x7f0b0091;
        /**
         * rl_pt : 2131427469
         */
        public static final int rl_pt = 0x7f0b008d;
        /**
         * spiner_text : 2131427437
         */
        public static final int spiner_text = 0x7f0b006d;
        /**
         * surfaceview : 2131427438
         */
        public static final int surfaceview = 0x7f0b006e;
        /**
         * time : 2131427432
         */
        public static final int time = 0x7f0b0068;
        /**
         * tv_name : 2131427462
         */
        public static final int tv_name = 0x7f0b0086;
        /**
         * tv_phone : 2131427465
         */
        public static final int tv_phone = 0x7f0b0089;
        /**
         * tv_protocol : 2131427490
         */
        public static final int tv_protocol = 0x7f0b00a2;
        /**
         * tv_pt : 2131427470
         */
        public static final int tv_pt = 0x7f0b008e;
        /**
         * tv_ye : 2131427474
         */
        public static final int tv_ye = 0x7f0b0092;
        /**
         * tz_bind_title : 2131427446
         */
        public static final int tz_bind_title = 0x7f0b0076;
        /**
         * tz_btn_backgame : 2131427542
         */
        public static final int tz_btn_backgame = 0x7f0b00d6;
        /**
         * tz_btn_bind : 2131427467
         */
        public static final int tz_btn_bind = 0x7f0b008b;
        /**
         * tz_btn_binding_cancel : 2131427449
         */
        public static final int tz_btn_binding_cancel = 0x7f0b0079;
        /**
         * tz_btn_binding_confirm : 2131427450
         */
        public static final int tz_btn_binding_confirm = 0x7f0b007a;
        /**
         * tz_btn_cancel : 2131427491
         */
        public static final int tz_btn_cancel = 0x7f0b00a3;
        /**
         * tz_btn_change : 2131427478
         */
        public static final int tz_btn_change = 0x7f0b0096;
        /**
         * tz_btn_changepwd : 2131427464
         */
        public static final int tz_btn_changepwd = 0x7f0b0088;
        /**
         * tz_btn_confirm : 2131427458
         */
        public static final int tz_btn_confirm = 0x7f0b0082;
        /**
         * tz_btn_down_item : 2131427530
         */
        public static final int tz_btn_down_item = 0x7f0b00ca;
        /**
         * tz_btn_getcode : 2131427457
         */
        public static final int tz_btn_getcode = 0x7f0b0081;
        /**
         * tz_btn_left : 2131427487
         */
        public static final int tz_btn_left = 0x7f0b009f;
        /**
         * tz_btn_login : 2131427507
         */
        public static final int tz_btn_login = 0x7f0b00b3;
        /**
         * tz_btn_ok : 2131427492
         */
        public static final int tz_btn_ok = 0x7f0b00a4;
        /**
         * tz_btn_onekey_reg : 2131427513
         */
        public static final int tz_btn_onekey_reg = 0x7f0b00b9;
        /**
         * tz_btn_reg : 2131427506
         */
        public static final int tz_btn_reg = 0x7f0b00b2;
        /**
         * tz_btn_right : 2131427489
         */
        public static final int tz_btn_right = 0x7f0b00a1;
        /**
         * tz_btn_right_item : 2131427528
         */
        public static final int tz_btn_right_item = 0x7f0b00c8;
        /**
         * tz_btn_unbind : 2131427468
         */
        public static final int tz_btn_unbind = 0x7f0b008c;
        /**
         * tz_checkbox : 2131427504
         */
        public static final int tz_checkbox = 0x7f0b00b0;
        /**
         * tz_checkbox_select : 2131427512
         */
        public static final int tz_checkbox_select = 0x7f0b00b8;
        /**
         * tz_et_account : 2131427500
         */
        public static final int tz_et_account = 0x7f0b00ac;
        /**
         * tz_et_login_psw : 2131427518
         */
        public static final int tz_et_login_psw = 0x7f0b00be;
        /**
         * tz_et_pwd : 2131427503
         */
        public static final int tz_et_pwd = 0x7f0b00af;
        /**
         * tz_ev_newpwd : 2131427461
         */
        public static final int tz_ev_newpwd = 0x7f0b0085;
        /**
         * tz_ev_oldpwd : 2131427460
         */
        public static final int tz_ev_oldpwd = 0x7f0b0084;
        /**
         * tz_ev_phoneno : 2131427455
         */
        public static final int tz_ev_phoneno = 0x7f0b007f;
        /**
         * tz_ev_user : 2131427459
         */
        public static final int tz_ev_user = 0x7f0b0083;
        /**
         * tz_ev_validate : 2131427456
         */
        public static final int tz_ev_validate = 0x7f0b0080;
        /**
         * tz_ic_title : 2131427336
         */
        public static final int tz_ic_title = 0x7f0b0008;
        /**
         * tz_include_loading : 2131427535
         */
        public static final int tz_include_loading = 0x7f0b00cf;
        /**
         * tz_iv_back : 2131427511
         */
        public static final int tz_iv_back = 0x7f0b00b7;
        /**
         * tz_iv_bindphone : 2131427453
         */
        public static final int tz_iv_bindphone = 0x7f0b007d;
        /**
         * tz_iv_check_item : 2131427531
         */
        public static final int tz_iv_check_item = 0x7f0b00cb;
        /**
         * tz_iv_icon_item : 2131427526
         */
        public static final int tz_iv_icon_item = 0x7f0b00c6;
        /**
         * tz_iv_login_password_icon : 2131427519
         */
        public static final int tz_iv_login_password_icon = 0x7f0b00bf;
        /**
         * tz_iv_pay : 2131427344
         */
        public static final int tz_iv_pay = 0x7f0b0010;
        /**
         * tz_iv_payicon : 2131427342
         */
        public static final int tz_iv_payicon = 0x7f0b000e;
        /**
         * tz_lay_loading : 2131427509
         */
        public static final int tz_lay_loading = 0x7f0b00b5;
        /**
         * tz_layout_alipay : 2131427341
         */
        public static final int tz_layout_alipay = 0x7f0b000d;
        /**
         * tz_layout_contact : 2131427451
         */
        public static final int tz_layout_contact = 0x7f0b007b;
        /**
         * tz_layout_login_psw : 2131427517
         */
        public static final int tz_layout_login_psw = 0x7f0b00bd;
        /**
         * tz_layout_pay_success : 2131427348
         */
        public static final int tz_layout_pay_success = 0x7f0b0014;
        /**
         * tz_layout_phoneno : 2131427447
         */
        public static final int tz_layout_phoneno = 0x7f0b0077;
        /**
         * tz_layout_switchaccount : 2131427337
         */
        public static final int tz_layout_switchaccount = 0x7f0b0009;
        /**
         * tz_listView : 2131427510
         */
        public static final int tz_listView = 0x7f0b00b6;
        /**
         * tz_listview : 2131427520
         */
        public static final int tz_listview = 0x7f0b00c0;
        /**
         * tz_ll_account : 2131427495
         */
        public static final int tz_ll_account = 0x7f0b00a7;
        /**
         * tz_ll_black : 2131427545
         */
        public static final int tz_ll_black = 0x7f0b00d9;
        /**
         * tz_ll_boutique : 2131427493
         */
        public static final int tz_ll_boutique = 0x7f0b00a5;
        /**
         * tz_ll_checkmore : 2131427537
         */
        public static final int tz_ll_checkmore = 0x7f0b00d1;
        /**
         * tz_ll_gift : 2131427494
         */
        public static final int tz_ll_gift = 0x7f0b00a6;
        /**
         * tz_ll_hide : 2131427498
         */
        public static final int tz_ll_hide = 0x7f0b00aa;
        /**
         * tz_ll_logout : 2131427497
         */
        public static final int tz_ll_logout = 0x7f0b00a9;
        /**
         * tz_ll_notice : 2131427496
         */
        public static final int tz_ll_notice = 0x7f0b00a8;
        /**
         * tz_ll_root : 2131427521
         */
        public static final int tz_ll_root = 0x7f0b00c1;
        /**
         * tz_ll_select_del : 2131427533
         */
        public static final int tz_ll_select_del = 0x7f0b00cd;
        /**
         * tz_ll_title : 2131427544
         */
        public static final int tz_ll_title = 0x7f0b00d8;
        /**
         * tz_ll_update_progress : 2131427485
         */
        public static final int tz_ll_update_progress = 0x7f0b009d;
        /**
         * tz_lv : 2131427536
         */
        public static final int tz_lv = 0x7f0b00d0;
        /**
         * tz_pb : 2131427476
         */
        public static final int tz_pb = 0x7f0b0094;
        /**
         * tz_pb_down : 2131427524
         */
        public static final int tz_pb_down = 0x7f0b00c4;
        /**
         * tz_pb_listview : 2131427538
         */
        public static final int tz_pb_listview = 0x7f0b00d2;
        /**
         * tz_pb_text : 2131427486
         */
        public static final int tz_pb_text = 0x7f0b009e;
        /**
         * tz_rb_item : 2131427529
         */
        public static final int tz_rb_item = 0x7f0b00c9;
        /**
         * tz_rl_pay_select : 2131427343
         */
        public static final int tz_rl_pay_select = 0x7f0b000f;
        /**
         * tz_tv_account : 2131427338
         */
        public static final int tz_tv_account = 0x7f0b000a;
        /**
         * tz_tv_back : 2131427514
         */
        public static final int tz_tv_back = 0x7f0b00ba;
        /**
         * tz_tv_bottom : 2131427454
         */
        public static final int tz_tv_bottom = 0x7f0b007e;
        /**
         * tz_tv_confirm : 2131427347
         */
        public static final int tz_tv_confirm = 0x7f0b0013;
        /**
         * tz_tv_desc_item : 2131427527
         */
        public static final int tz_tv_desc_item = 0x7f0b00c7;
        /**
         * tz_tv_down : 2131427525
         */
        public static final int tz_tv_down = 0x7f0b00c5;
        /**
         * tz_tv_forget_pwd : 2131427508
         */
        public static final int tz_tv_forget_pwd = 0x7f0b00b4;
        /**
         * tz_tv_gamemoney : 2131427340
         */
        public static final int tz_tv_gamemoney = 0x7f0b000c;
        /**
         * tz_tv_loading : 2131427539
         */
        public static final int tz_tv_loading = 0x7f0b00d3;
        /**
         * tz_tv_loading_message : 2131427477
         */
        public static final int tz_tv_loading_message = 0x7f0b0095;
        /**
         * tz_tv_loginname : 2131427463
         */
        public static final int tz_tv_loginname = 0x7f0b0087;
        /**
         * tz_tv_message : 2131427484
         */
        public static final int tz_tv_message = 0x7f0b009c;
        /**
         * tz_tv_name_item : 2131427523
         */
        public static final int tz_tv_name_item = 0x7f0b00c3;
        /**
         * tz_tv_pay_text : 2131427346
         */
        public static final int tz_tv_pay_text = 0x7f0b0012;
        /**
         * tz_tv_payname : 2131427345
         */
        public static final int tz_tv_payname = 0x7f0b0011;
        /**
         * tz_tv_paytitle : 2131427541
         */
        public static final int tz_tv_paytitle = 0x7f0b00d5;
        /**
         * tz_tv_phone : 2131427466
         */
        public static final int tz_tv_phone = 0x7f0b008a;
        /**
         * tz_tv_phoneno_title : 2131427448
         */
        public static final int tz_tv_phoneno_title = 0x7f0b0078;
        /**
         * tz_tv_protocol : 2131427505
         */
        public static final int tz_tv_protocol = 0x7f0b00b1;
        /**
         * tz_tv_select_user : 2131427532
         */
        public static final int tz_tv_select_user = 0x7f0b00cc;
        /**
         * tz_tv_tips_first : 2131427452
         */
        public static final int tz_tv_tips_first = 0x7f0b007c;
        /**
         * tz_tv_title : 2131427482
         */
        public static final int tz_tv_title = 0x7f0b009a;
        /**
         * tz_webView : 2131427546
         */
        public static final int tz_webView = 0x7f0b00da;
    }
    public static final class layout {
        /**
         * payeco_plugin_credit_keyboard : 2130968587
         */
        public static final int payeco_plugin_credit_keyboard = 0x7f04000b;
        /**
         * payeco_plugin_credit_keyboard_land : 2130968588
         */
        public static final int payeco_plugin_credit_keyboard_land = 0x7f04000c;
        /**
         * payeco_plugin_hxkeyboard : 2130968589
         */
        public static final int payeco_plugin_hxkeyboard = 0x7f04000d;
        /**
         * payeco_plugin_hxkeyboard_land : 2130968590
         */
        public static final int payeco_plugin_hxkeyboard_land = 0x7f04000e;
        /**
         * payeco_plugin_keyboard : 2130968591
         */
        public static final int payeco_plugin_keyboard = 0x7f04000f;
        /**
         * payeco_plugin_keyboard_land : 2130968592
         */
        public static final int payeco_plugin_keyboard_land = 0x7f040010;
        /**
         * payeco_plugin_record : 2130968593
         */
        public static final int payeco_plugin_record = 0x7f040011;
        /**
         * payeco_plugin_spinner_itme : 2130968594
         */
        public static final int payeco_plugin_spinner_itme = 0x7f040012;
        /**
         * payeco_plugin_vedio : 2130968595
         */
        public static final int payeco_plugin_vedio = 0x7f040013;
        /**
         * payeco_plugin_wait_dialog : 2130968596
         */
        public static final int payeco_plugin_wait_dialog = 0x7f040014;
        /**
         * tz_activity_bindphone_first_l : 2130968597
         */
        public static final int tz_activity_bindphone_first_l = 0x7f040015;
        /**
         * tz_activity_bindphone_first_p : 2130968598
         */
        public static final int tz_activity_bindphone_first_p = 0x7f040016;
        /**
         * tz_activity_bindphone_second_l : 2130968599
         */
        public static final int tz_activity_bindphone_second_l = 0x7f040017;
        /**
         * tz_activity_bindphone_second_p : 2130968600
         */
        public static final int tz_activity_bindphone_second_p = 0x7f040018;
        /**
         * tz_activity_chargecenter_l : 2130968601
         */
        public static final int tz_activity_chargecenter_l = 0x7f040019;
        /**
         * tz_activity_chargecenter_p : 2130968602
         */
        public static final int tz_activity_chargecenter_p = 0x7f04001a;
        /**
         * tz_activity_receviepwd_l : 2130968603
         */
        public static final int tz_activity_receviepwd_l = 0x7f04001b;
        /**
         * tz_activity_receviepwd_p : 2130968604
         */
        public static final int tz_activity_receviepwd_p = 0x7f04001c;
        /**
         * tz_activity_retrievepwd_l : 2130968605
         */
        public static final int tz_activity_retrievepwd_l = 0x7f04001d;
        /**
         * tz_activity_retrievepwd_p : 2130968606
         */
        public static final int tz_activity_retrievepwd_p = 0x7f04001e;
        /**
         * tz_activity_unbindphone_l : 2130968607
         */
        public static final int tz_activity_unbindphone_l = 0x7f04001f;
        /**
         * tz_activity_unbindphone_p : 2130968608
         */
        public static final int tz_activity_unbindphone_p = 0x7f040020;
        /**
         * tz_activity_usercenter_l : 2130968609
         */
        public static final int tz_activity_usercenter_l = 0x7f040021;
        /**
         * tz_activity_usercenter_p : 2130968610
         */
        public static final int tz_activity_usercenter_p = 0x7f040022;
        /**
         * tz_dialog_autologin : 2130968611
         */
        public static final int tz_dialog_autologin = 0x7f040023;
        /**
         * tz_dialog_confirmpwd : 2130968612
         */
        public static final int tz_dialog_confirmpwd = 0x7f040024;
        /**
         * tz_dialog_down : 2130968613
         */
        public static final int tz_dialog_down = 0x7f040025;
        /**
         * tz_dialog_exit : 2130968614
         */
        public static final int tz_dialog_exit = 0x7f040026;
        /**
         * tz_dialog_float : 2130968615
         */
        public static final int tz_dialog_float = 0x7f040027;
        /**
         * tz_dialog_login : 2130968616
         */
        public static final int tz_dialog_login = 0x7f040028;
        /**
         * tz_dialog_paytype : 2130968617
         */
        public static final int tz_dialog_paytype = 0x7f040029;
        /**
         * tz_dialog_protocol : 2130968618
         */
        public static final int tz_dialog_protocol = 0x7f04002a;
        /**
         * tz_dialog_reg : 2130968619
         */
        public static final int tz_dialog_reg = 0x7f04002b;
        /**
         * tz_dialog_register_psw : 2130968620
         */
        public static final int tz_dialog_register_psw = 0x7f04002c;
        /**
         * tz_float_window : 2130968621
         */
        public static final int tz_float_window = 0x7f04002d;
        /**
         * tz_item_down : 2130968622
         */
        public static final int tz_item_down = 0x7f04002e;
        /**
         * tz_item_gift : 2130968623
         */
        public static final int tz_item_gift = 0x7f04002f;
        /**
         * tz_item_jpgame : 2130968624
         */
        public static final int tz_item_jpgame = 0x7f040030;
        /**
         * tz_item_notice : 2130968625
         */
        public static final int tz_item_notice = 0x7f040031;
        /**
         * tz_item_paytype : 2130968626
         */
        public static final int tz_item_paytype = 0x7f040032;
        /**
         * tz_item_select_user : 2130968627
         */
        public static final int tz_item_select_user = 0x7f040033;
        /**
         * tz_layout_float : 2130968628
         */
        public static final int tz_layout_float = 0x7f040034;
        /**
         * tz_layout_listview : 2130968629
         */
        public static final int tz_layout_listview = 0x7f040035;
        /**
         * tz_layout_listview_footer : 2130968630
         */
        public static final int tz_layout_listview_footer = 0x7f040036;
        /**
         * tz_view_bottom_contact : 2130968631
         */
        public static final int tz_view_bottom_contact = 0x7f040037;
        /**
         * tz_view_loading : 2130968632
         */
        public static final int tz_view_loading = 0x7f040038;
        /**
         * tz_view_pay_success_l : 2130968633
         */
        public static final int tz_view_pay_success_l = 0x7f040039;
        /**
         * tz_view_pay_success_p : 2130968634
         */
        public static final int tz_view_pay_success_p = 0x7f04003a;
        /**
         * tz_view_title : 2130968635
         */
        public static final int tz_view_title = 0x7f04003b;
        /**
         * tz_webview : 2130968636
         */
        public static final int tz_webview = 0x7f04003c;
    }
    public static final class string {
        /**
         * app_name : 2131230740
         */
        public static final int app_name = 0x7f080014;
        /**
         * payeco_confirm : 2131230722
         */
        public static final int payeco_confirm = 0x7f080002;
        /**
         * payeco_error_get_order_error : 2131230720
         */
        public static final int payeco_error_get_order_error = 0x7f080000;
        /**
         * payeco_keyboard : 2131230728
         */
        public static final int payeco_keyboard = 0x7f080008;
        /**
         * payeco_keyboard_character : 2131230731
         */
        public static final int payeco_keyboard_character = 0x7f08000b;
        /**
         * payeco_keyboard_confirm : 2131230733
         */
        public static final int payeco_keyboard_confirm = 0x7f08000d;
        /**
         * payeco_keyboard_delete : 2131230734
         */
        public static final int payeco_keyboard_delete = 0x7f08000e;
        /**
         * payeco_keyboard_digital : 2131230730
         */
        public static final int payeco_keyboard_digital = 0x7f08000a;
        /**
         * payeco_keyboard_edit_hint : 2131230735
         */
        public static final int payeco_keyboard_edit_hint = 0x7f08000f;
        /**
         * payeco_keyboard_next : 2131230736
         */
        public static final int payeco_keyboard_next = 0x7f080010;
        /**
         * payeco_keyboard_pre : 2131230737
         */
        public static final int payeco_keyboard_pre = 0x7f080011;
        /**
         * payeco_keyboard_symbol : 2131230732
         */
        public static final int payeco_keyboard_symbol = 0x7f08000c;
        /**
         * payeco_keyboard_tips : 2131230729
         */
        public static final int payeco_keyboard_tips = 0x7f080009;
        /**
         * payeco_networkError : 2131230727
         */
        public static final int payeco_networkError = 0x7f080007;
        /**
         * payeco_pay_cvn2 : 2131230738
         */
        public static final int payeco_pay_cvn2 = 0x7f080012;
        /**
         * payeco_pay_validate : 2131230739
         */
        public static final int payeco_pay_validate = 0x7f080013;
        /**
         * payeco_plugin_initing : 2131230726
         */
        public static final int payeco_plugin_initing = 0x7f080006;
        /**
         * payeco_plugin_pay_fail : 2131230723
         */
        public static final int payeco_plugin_pay_fail = 0x7f080003;
        /**
         * payeco_plugin_pay_init_fail : 2131230724
         */
        public static final int payeco_plugin_pay_init_fail = 0x7f080004;
        /**
         * payeco_plugin_pay_verify_fail : 2131230725
         */
        public static final int payeco_plugin_pay_verify_fail = 0x7f080005;
        /**
         * payeco_prompt : 2131230721
         */
        public static final int payeco_prompt = 0x7f080001;
        /**
         * tz_regex_code : 2131230747
         */
        public static final int tz_regex_code = 0x7f08001b;
        /**
         * tz_string_account : 2131230750
         */
        public static final int tz_string_account = 0x7f08001e;
        /**
         * tz_string_account_hint : 2131230745
         */
        public static final int tz_string_account_hint = 0x7f080019;
        /**
         * tz_string_back : 2131230777
         */
        public static final int tz_string_back = 0x7f080039;
        /**
         * tz_string_back_game : 2131230775
         */
        public static final int tz_string_back_game = 0x7f080037;
        /**
         * tz_string_bind : 2131230755
         */
        public static final int tz_string_bind = 0x7f080023;
        /**
         * tz_string_bind_phone_tips : 2131230756
         */
        public static final int tz_string_bind_phone_tips = 0x7f080024;
        /**
         * tz_string_bindphone_code_hint : 2131230761
         */
        public static final int tz_string_bindphone_code_hint = 0x7f080029;
        /**
         * tz_string_bindphone_getcode : 2131230762
         */
        public static final int tz_string_bindphone_getcode = 0x7f08002a;
        /**
         * tz_string_bindphone_hint : 2131230764
         */
        public static final int tz_string_bindphone_hint = 0x7f08002c;
        /**
         * tz_string_bindphone_tips_first : 2131230757
         */
        public static final int tz_string_bindphone_tips_first = 0x7f080025;
        /**
         * tz_string_boutique : 2131230748
         */
        public static final int tz_string_boutique = 0x7f08001c;
        /**
         * tz_string_buy_success : 2131230774
         */
        public static final int tz_string_buy_success = 0x7f080036;
        /**
         * tz_string_cancel : 2131230744
         */
        public static final int tz_string_cancel = 0x7f080018;
        /**
         * tz_string_confirm : 2131230776
         */
        public static final int tz_string_confirm = 0x7f080038;
        /**
         * tz_string_confirm_pay : 2131230770
         */
        public static final int tz_string_confirm_pay = 0x7f080032;
        /**
         * tz_string_des_paytype : 2131230742
         */
        public static final int tz_string_des_paytype = 0x7f080016;
        /**
         * tz_string_desc_protocol : 2131230743
         */
        public static final int tz_string_desc_protocol = 0x7f080017;
        /**
         * tz_string_exitinfo : 2131230767
         */
        public static final int tz_string_exitinfo = 0x7f08002f;
        /**
         * tz_string_gamename : 2131230771
         */
        public static final int tz_string_gamename = 0x7f080033;
        /**
         * tz_string_gift : 2131230749
         */
        public static final int tz_string_gift = 0x7f08001d;
        /**
         * tz_string_hide : 2131230752
         */
        public static final int tz_string_hide = 0x7f080020;
        /**
         * tz_string_load_full : 2131230781
         */
        public static final int tz_string_load_full = 0x7f08003d;
        /**
         * tz_string_load_ing : 2131230779
         */
        public static final int tz_string_load_ing = 0x7f08003b;
        /**
         * tz_string_load_more : 2131230780
         */
        public static final int tz_string_load_more = 0x7f08003c;
        /**
         * tz_string_loading : 2131230778
         */
        public static final int tz_string_loading = 0x7f08003a;
        /**
         * tz_string_logout : 2131230751
         */
        public static final int tz_string_logout = 0x7f08001f;
        /**
         * tz_string_newpwd_hint : 2131230765
         */
        public static final int tz_string_newpwd_hint = 0x7f08002d;
        /**
         * tz_string_nobind : 2131230754
         */
        public static final int tz_string_nobind = 0x7f080022;
        /**
         * tz_string_notice : 2131230753
         */
        public static final int tz_string_notice = 0x7f080021;
        /**
         * tz_string_oldpwd_hint : 2131230766
         */
        public static final int tz_string_oldpwd_hint = 0x7f08002e;
        /**
         * tz_string_page_edge_text : 2131230759
         */
        public static final int tz_string_page_edge_text = 0x7f080027;
        /**
         * tz_string_phone_hint : 2131230760
         */
        public static final int tz_string_phone_hint = 0x7f080028;
        /**
         * tz_string_price : 2131230768
         */
        public static final int tz_string_price = 0x7f080030;
        /**
         * tz_string_product_name : 2131230769
         */
        public static final int tz_string_product_name = 0x7f080031;
        /**
         * tz_string_protocol : 2131230782
         */
        public static final int tz_string_protocol = 0x7f08003e;
        /**
         * tz_string_pwd_hint : 2131230746
         */
        public static final int tz_string_pwd_hint = 0x7f08001a;
        /**
         * tz_string_select_paytype : 2131230773
         */
        public static final int tz_string_select_paytype = 0x7f080035;
        /**
         * tz_string_service_phone : 2131230758
         */
        public static final int tz_string_service_phone = 0x7f080026;
        /**
         * tz_string_tztitle : 2131230741
         */
        public static final int tz_string_tztitle = 0x7f080015;
        /**
         * tz_string_user_hint : 2131230763
         */
        public static final int tz_string_user_hint = 0x7f08002b;
        /**
         * tz_string_zfb : 2131230772
         */
        public static final int tz_string_zfb = 0x7f080034;
    }
    public static final class style {
        /**
         * payeco_datepPickDialog : 2131296256
         */
        public static final int payeco_datepPickDialog = 0x7f090000;
        /**
         * payeco_fullHeightDialog : 2131296259
         */
        public static final int payeco_fullHeightDialog = 0x7f090003;
        /**
         * payeco_keyboardButton : 2131296258
         */
        public static final int payeco_keyboardButton = 0x7f090002;
        /**
         * payeco_keyboardDigitButton_hx : 2131296257
         */
        public static final int payeco_keyboardDigitButton_hx = 0x7f090001;
        /**
         * payeco_pluginNormalText : 2131296261
         */
        public static final int payeco_pluginNormalText = 0x7f090005;
        /**
         * payeco_pluginSpinnerButton : 2131296260
         */
        public static final int payeco_pluginSpinnerButton = 0x7f090004;
        /**
         * tz : 2131296273
         */
        public static final int tz = 0x7f090011;
        /**
         * tz_ : 2131296275
         */
        public static final int tz_ = 0x7f090013;
        /**
         * tz_Safe : 2131296274
         */
        public static final int tz_Safe = 0x7f090012;
        /**
         * tz_Safe_Image : 2131296276
         */
        public static final int tz_Safe_Image = 0x7f090014;
        /**
         * tz_style_Dialog : 2131296265
         */
        public static final int tz_style_Dialog = 0x7f090009;
        /**
         * tz_style_Theme : 2131296266
         */
        public static final int tz_style_Theme = 0x7f09000a;
        /**
         * tz_style_Theme_Transparent : 2131296267
         */
        public static final int tz_style_Theme_Transparent = 0x7f09000b;
        /**
         * tz_style_checkBox : 2131296272
         */
        public static final int tz_style_checkBox = 0x7f090010;
        /**
         * tz_style_dialog_title : 2131296263
         */
        public static final int tz_style_dialog_title = 0x7f090007;
        /**
         * tz_style_et : 2131296270
         */
        public static final int tz_style_et = 0x7f09000e;
        /**
         * tz_style_float_label : 2131296264
         */
        public static final int tz_style_float_label = 0x7f090008;
        /**
         * tz_style_loading_anim : 2131296262
         */
        public static final int tz_style_loading_anim = 0x7f090006;
        /**
         * tz_style_progressbar : 2131296271
         */
        public static final int tz_style_progressbar = 0x7f09000f;
        /**
         * tz_style_ratingbar : 2131296268
         */
        public static final int tz_style_ratingbar = 0x7f09000c;
        /**
         * tz_style_tv : 2131296269
         */
        public static final int tz_style_tv = 0x7f09000d;
    }
}
