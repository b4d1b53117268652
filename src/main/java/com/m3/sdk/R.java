package com.m3.sdk;

public final class R {
    public static final class anim {
        public static final int m3_dialog_enter = 0x7f05000c;
        public static final int m3_dialog_exit = 0x7f05000d;
    }

    public static final class color {
        public static final int m3_color_black = 0x7f0b0024;
        public static final int m3_color_gray = 0x7f0b0025;
        public static final int m3_color_green = 0x7f0b0026;
        public static final int m3_color_green_2 = 0x7f0b0027;
        public static final int m3_color_green_3 = 0x7f0b0028;
        public static final int m3_color_primary = 0x7f0b0029;
        public static final int m3_color_secondary = 0x7f0b002a;
        public static final int m3_color_tertiary = 0x7f0b002b;
        public static final int m3_color_white = 0x7f0b002c;
        public static final int m3_rule_detail_button_bg = 0x7f0b002d;
        public static final int m3_rule_detail_title_bg = 0x7f0b002e;
        public static final int m3_task_adlabel = 0x7f0b002f;
        public static final int m3_task_black = 0x7f0b0030;
        public static final int m3_task_colorAccent = 0x7f0b0031;
        public static final int m3_task_colorPrimary = 0x7f0b0032;
        public static final int m3_task_colorPrimaryDark = 0x7f0b0033;
        public static final int m3_task_dialog_button = 0x7f0b0034;
        public static final int m3_task_dialog_rule = 0x7f0b0035;
        public static final int m3_task_dialog_title = 0x7f0b0036;
        public static final int m3_task_font_blue = 0x7f0b0037;
        public static final int m3_task_font_cancel = 0x7f0b0038;
        public static final int m3_task_font_dialog_content = 0x7f0b0039;
        public static final int m3_task_gray_999999 = 0x7f0b003a;
        public static final int m3_task_gray_f4f4f4 = 0x7f0b003b;
        public static final int m3_task_read = 0x7f0b003c;
        public static final int m3_task_red_bg = 0x7f0b003d;
        public static final int m3_task_split_line_dialog = 0x7f0b003e;
        public static final int m3_task_top_black_bg = 0x7f0b003f;
        public static final int m3_task_transparent = 0x7f0b0040;
        public static final int m3_task_white = 0x7f0b0041;
        public static final int m3_task_yellow_bg = 0x7f0b0042;
        public static final int m3_task_yellow_two = 0x7f0b0043;
    }

    public static final class drawable {
        public static final int m3_adlabel_bg = 0x7f02006e;
        public static final int m3_age_layout_bg = 0x7f02006f;
        public static final int m3_agree_bg = 0x7f020070;
        public static final int m3_banner_background = 0x7f020071;
        public static final int m3_banner_close = 0x7f020072;
        public static final int m3_birthday_bg = 0x7f020073;
        public static final int m3_btn_close = 0x7f020074;
        public static final int m3_btn_gray = 0x7f020075;
        public static final int m3_btn_green = 0x7f020076;
        public static final int m3_btn_green_ing = 0x7f020077;
        public static final int m3_btn_red = 0x7f020078;
        public static final int m3_btn_red_ing = 0x7f020079;
        public static final int m3_btn_yes = 0x7f02007a;
        public static final int m3_button_close_1 = 0x7f02007b;
        public static final int m3_button_close_2 = 0x7f02007c;
        public static final int m3_button_close_3 = 0x7f02007d;
        public static final int m3_button_gray = 0x7f02007e;
        public static final int m3_button_gray_bg = 0x7f02007f;
        public static final int m3_button_gray_ing = 0x7f020080;
        public static final int m3_button_green = 0x7f020081;
        public static final int m3_button_green_bg = 0x7f020082;
        public static final int m3_button_green_ing = 0x7f020083;
        public static final int m3_button_green_install = 0x7f020084;
        public static final int m3_button_green_install_bg = 0x7f020085;
        public static final int m3_button_green_install_ing = 0x7f020086;
        public static final int m3_button_replay = 0x7f020087;
        public static final int m3_button_shap = 0x7f020088;
        public static final int m3_button_shap_gray = 0x7f020089;
        public static final int m3_button_yellow = 0x7f02008a;
        public static final int m3_button_yellow_bg = 0x7f02008b;
        public static final int m3_button_yellow_ing = 0x7f02008c;
        public static final int m3_cha_3 = 0x7f02008d;
        public static final int m3_checkbox_style = 0x7f02008e;
        public static final int m3_disagree_bg = 0x7f02008f;
        public static final int m3_duigoukuai = 0x7f020090;
        public static final int m3_exit_ad_bg = 0x7f020091;
        public static final int m3_exit_no_ad_bg = 0x7f020092;
        public static final int m3_fb_icon_bg = 0x7f020093;
        public static final int m3_fbnative_bg = 0x7f020094;
        public static final int m3_frame_1 = 0x7f020095;
        public static final int m3_icon_bg = 0x7f020096;
        public static final int m3_interstitial_no_image_bg = 0x7f020097;
        public static final int m3_interstitial_title_bg = 0x7f020098;
        public static final int m3_native_border = 0x7f020099;
        public static final int m3_native_button_bg_1 = 0x7f02009a;
        public static final int m3_native_button_bg_2 = 0x7f02009b;
        public static final int m3_placeholder = 0x7f02009c;
        public static final int m3_privacy_bg = 0x7f02009d;
        public static final int m3_privacy_bg_l = 0x7f02009e;
        public static final int m3_privacy_checkbox = 0x7f02009f;
        public static final int m3_privacy_checkbox_press = 0x7f0200a0;
        public static final int m3_privacy_top_bg_l = 0x7f0200a1;
        public static final int m3_roundcorner_red_bg = 0x7f0200a2;
        public static final int m3_roundcorner_yellow_bg = 0x7f0200a3;
        public static final int m3_select = 0x7f0200a4;
        public static final int m3_star = 0x7f0200a5;
        public static final int m3_task_adlabel_bg = 0x7f0200a6;
        public static final int m3_task_two_adlabel_bg = 0x7f0200a7;
        public static final int m3_triangle_1 = 0x7f0200a8;
        public static final int m3_triangle_2 = 0x7f0200a9;
        public static final int m3_triangle_3 = 0x7f0200aa;
    }

    public static final class id {
        public static final int m3_actionLayout = 0x7f0c0099;
        public static final int m3_adAction = 0x7f0c0084;
        public static final int m3_adChoicesLayout = 0x7f0c0086;
        public static final int m3_adDesc = 0x7f0c0083;
        public static final int m3_adDescTextView = 0x7f0c007f;
        public static final int m3_adIcon = 0x7f0c0081;
        public static final int m3_adIconImageView = 0x7f0c007d;
        public static final int m3_adImageView = 0x7f0c008e;
        public static final int m3_adImageViewL = 0x7f0c00a3;
        public static final int m3_adImageViewP = 0x7f0c00a4;
        public static final int m3_adLabel = 0x7f0c0085;
        public static final int m3_adLayout = 0x7f0c007c;
        public static final int m3_adMedia = 0x7f0c00aa;
        public static final int m3_adTag = 0x7f0c0087;
        public static final int m3_adTagLayout = 0x7f0c00a0;
        public static final int m3_adTitle = 0x7f0c0082;
        public static final int m3_adTitleTextView = 0x7f0c007e;
        public static final int m3_agree = 0x7f0c00b2;
        public static final int m3_birthday = 0x7f0c0089;
        public static final int m3_bottomLayout = 0x7f0c0090;
        public static final int m3_buttonLayout = 0x7f0c0098;
        public static final int m3_clickView = 0x7f0c00bf;
        public static final int m3_close = 0x7f0c008a;
        public static final int m3_closeBtn = 0x7f0c009c;
        public static final int m3_contentLayout = 0x7f0c009f;
        public static final int m3_disagree = 0x7f0c00b1;
        public static final int m3_exitContentTextView = 0x7f0c008c;
        public static final int m3_exitLayout = 0x7f0c008f;
        public static final int m3_inneractive_ad_layout = 0x7f0c00ad;
        public static final int m3_installBtn = 0x7f0c0080;
        public static final int m3_ivClose = 0x7f0c00b3;
        public static final int m3_leftCloseBtn = 0x7f0c00a5;
        public static final int m3_mediaLayout = 0x7f0c00ab;
        public static final int m3_mediaLayout_view = 0x7f0c009e;
        public static final int m3_moreBtn = 0x7f0c0092;
        public static final int m3_nativeAdCallToAction = 0x7f0c009b;
        public static final int m3_nativeAdClose = 0x7f0c009a;
        public static final int m3_nativeAdDesc = 0x7f0c0097;
        public static final int m3_nativeAdIcon = 0x7f0c0095;
        public static final int m3_nativeAdMedia = 0x7f0c0094;
        public static final int m3_nativeAdMediaBig = 0x7f0c00a8;
        public static final int m3_nativeAdTitle = 0x7f0c0096;
        public static final int m3_nativeLayout = 0x7f0c008d;
        public static final int m3_noBtn = 0x7f0c0093;
        public static final int m3_progressbar = 0x7f0c00b0;
        public static final int m3_rightCloseBtn = 0x7f0c00a6;
        public static final int m3_rootLayout = 0x7f0c009d;
        public static final int m3_rootView = 0x7f0c00ae;
        public static final int m3_task_actionbar_back = 0x7f0c00bb;
        public static final int m3_task_actionbar_more = 0x7f0c00bd;
        public static final int m3_task_actionbar_title = 0x7f0c00bc;
        public static final int m3_task_copy = 0x7f0c00b8;
        public static final int m3_task_default_browser = 0x7f0c00ba;
        public static final int m3_task_default_clean = 0x7f0c00b9;
        public static final int m3_task_refresh = 0x7f0c00b7;
        public static final int m3_titleLayout = 0x7f0c00a1;
        public static final int m3_top_title = 0x7f0c00a2;
        public static final int m3_tvButton = 0x7f0c00b6;
        public static final int m3_tv_congratulations = 0x7f0c00b4;
        public static final int m3_tv_rewards_msg = 0x7f0c00b5;
        public static final int m3_unifiedNativeAdView = 0x7f0c00a7;
        public static final int m3_url = 0x7f0c0088;
        public static final int m3_view = 0x7f0c00ac;
        public static final int m3_webView = 0x7f0c00af;
        public static final int m3_yes = 0x7f0c008b;
        public static final int m3_yesBtn = 0x7f0c0091;
        public static final int m3_youtubePlayerView = 0x7f0c00be;
    }

    public static final class layout {
        public static final int m3_banner = 0x7f04001b;
        public static final int m3_banner_1 = 0x7f04001c;
        public static final int m3_banner_2 = 0x7f04001d;
        public static final int m3_banner_admob = 0x7f04001e;
        public static final int m3_banner_fb = 0x7f04001f;
        public static final int m3_banner_fb2 = 0x7f040020;
        public static final int m3_dialog_age = 0x7f040021;
        public static final int m3_exit_1 = 0x7f040022;
        public static final int m3_exit_l_p_1 = 0x7f040023;
        public static final int m3_exit_noad_1 = 0x7f040024;
        public static final int m3_interstitial_l = 0x7f040025;
        public static final int m3_interstitial_l_admob = 0x7f040026;
        public static final int m3_interstitial_l_fb = 0x7f040027;
        public static final int m3_interstitial_l_fb_ni = 0x7f040028;
        public static final int m3_interstitial_l_i_1 = 0x7f040029;
        public static final int m3_interstitial_l_i_2 = 0x7f04002a;
        public static final int m3_interstitial_l_i_3 = 0x7f04002b;
        public static final int m3_interstitial_no_image = 0x7f04002c;
        public static final int m3_interstitial_p = 0x7f04002d;
        public static final int m3_interstitial_p_admob_2 = 0x7f04002e;
        public static final int m3_interstitial_p_admob_4 = 0x7f04002f;
        public static final int m3_interstitial_p_fb_1 = 0x7f040030;
        public static final int m3_interstitial_p_fb_2 = 0x7f040031;
        public static final int m3_interstitial_p_fb_3 = 0x7f040032;
        public static final int m3_interstitial_p_fb_4 = 0x7f040033;
        public static final int m3_interstitial_p_fb_ni_1 = 0x7f040034;
        public static final int m3_interstitial_p_fb_ni_2 = 0x7f040035;
        public static final int m3_interstitial_p_i_1 = 0x7f040036;
        public static final int m3_interstitial_p_i_2 = 0x7f040037;
        public static final int m3_interstitial_p_i_3 = 0x7f040038;
        public static final int m3_interstitial_p_i_4 = 0x7f040039;
        public static final int m3_interstitial_small = 0x7f04003a;
        public static final int m3_native = 0x7f04003b;
        public static final int m3_native_1 = 0x7f04003c;
        public static final int m3_native_2 = 0x7f04003d;
        public static final int m3_native_admob = 0x7f04003e;
        public static final int m3_native_ia = 0x7f04003f;
        public static final int m3_native_mediaview = 0x7f040040;
        public static final int m3_protocol_dialog = 0x7f040041;
        public static final int m3_rewardsmsg_dialog = 0x7f040042;
        public static final int m3_task_actionbar_more_view = 0x7f040043;
        public static final int m3_task_actionbar_view = 0x7f040044;
        public static final int m3_video = 0x7f040045;
        public static final int m3_web = 0x7f040046;
    }

    public static final class string {
        public static final int m3_adLabel = 0x7f070055;
        public static final int m3_adTag = 0x7f070043;
        public static final int m3_agree = 0x7f070056;
        public static final int m3_cancel = 0x7f07002c;
        public static final int m3_close = 0x7f07002d;
        public static final int m3_disagree = 0x7f070057;
        public static final int m3_do_you_like = 0x7f07002e;
        public static final int m3_download = 0x7f07002f;
        public static final int m3_exit = 0x7f070030;
        public static final int m3_exit_app = 0x7f070031;
        public static final int m3_exit_tip_text = 0x7f070032;
        public static final int m3_follow = 0x7f070033;
        public static final int m3_install = 0x7f070034;
        public static final int m3_more = 0x7f070035;
        public static final int m3_more_app = 0x7f070036;
        public static final int m3_more_classic_apps = 0x7f070037;
        public static final int m3_no = 0x7f070038;
        public static final int m3_offer_complete_action = 0x7f070039;
        public static final int m3_offer_next = 0x7f07003a;
        public static final int m3_offer_start = 0x7f07003b;
        public static final int m3_offer_tip = 0x7f07003c;
        public static final int m3_offer_tip_earn = 0x7f07003d;
        public static final int m3_offer_tip_free = 0x7f07003e;
        public static final int m3_offer_tip_title = 0x7f07003f;
        public static final int m3_play_now = 0x7f070040;
        public static final int m3_privacy_tips = 0x7f070058;
        public static final int m3_privacy_title = 0x7f070059;
        public static final int m3_start_now = 0x7f070041;
        public static final int m3_task_adLabel = 0x7f07005a;
        public static final int m3_yes = 0x7f070042;
    }

    public static final class style {
        public static final int m3_MyDialogStyle = 0x7f09015d;
        public static final int m3_activity = 0x7f09015e;
        public static final int m3_activity_anim = 0x7f09015f;
        public static final int m3_checkbox_style = 0x7f090160;
        public static final int m3_dialog = 0x7f090161;
        public static final int m3_dialog_anim = 0x7f090162;
        public static final int m3_task_actionbar_style = 0x7f090163;
        public static final int m3_task_actionbar_theme = 0x7f090164;
        public static final int m3_task_full_dialog = 0x7f090165;
        public static final int m3_task_wrap_dialog = 0x7f090166;
    }

    public static final class styleable {
        public static final int m3_RoundLayout_roundBottomLeftRadius = 0x00000003;
        public static final int m3_RoundLayout_roundBottomRightRadius = 0x00000002;
        public static final int m3_RoundLayout_roundTopLeftRadius = 0x00000001;
        public static final int m3_RoundLayout_roundTopRightRadius = 0x00000000;
        public static final int[] m3_RoundLayout = {
                0x7f01011c, 0x7f01011d, 0x7f01011e, 0x7f01011f
        };
    }

    public static final class mipmap {
        public static final int m3_task_black_back = 0x7f030000;
        public static final int m3_task_black_close = 0x7f030001;
        public static final int m3_task_black_more = 0x7f030002;
        public static final int m3_task_blackclose = 0x7f030003;
        public static final int m3_task_close = 0x7f030004;
        public static final int m3_task_rewards_bg = 0x7f030005;
        public static final int m3_task_rewards_close = 0x7f030006;
        public static final int m3_task_white_back = 0x7f030007;
        public static final int m3_task_white_close = 0x7f030008;
        public static final int m3_task_white_more = 0x7f030009;
    }
}
