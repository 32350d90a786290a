package com.welterex.sdk.cyou.test;

public final class R {
    public static final class attr {
    }
    public static final class color {
        /**  公共 **/
        public static final int cgx_common_background=2130968576;
        public static final int cgx_common_background_dark=2130968577;
        public static final int cgx_common_black=2130968578;
        public static final int cgx_common_blue=2130968579;
        public static final int cgx_common_blue_deep=2130968580;
        public static final int cgx_common_blue_kugou=2130968581;
        public static final int cgx_common_blue_light=2130968582;
        public static final int cgx_common_blue_lighter=2130968583;
        public static final int cgx_common_btn_pressed=2130968584;
        public static final int cgx_common_divider=2130968585;
        public static final int cgx_common_gray_darker=2130968586;
        public static final int cgx_common_gray_lighter=2130968587;
        public static final int cgx_common_gray_more_lighter=2130968588;
        public static final int cgx_common_gray_normal=2130968589;
        public static final int cgx_common_gray_pressed=2130968590;
        public static final int cgx_common_green=2130968591;
        public static final int cgx_common_green_light=2130968592;
        public static final int cgx_common_hint_color=2130968593;
        public static final int cgx_common_orange=2130968594;
        public static final int cgx_common_red=2130968595;
        public static final int cgx_common_red_light=2130968596;
        public static final int cgx_common_translucence=2130968597;
        public static final int cgx_common_translucence_lighter=2130968598;
        public static final int cgx_common_transparent=2130968599;
        public static final int cgx_common_white=2130968600;
        /**  对话框 **/
        public static final int cgx_dialog_top_line=2130968601;
        /** 标题按钮 **/
        public static final int cgx_titlebar_btn_pressed=2130968602;
    }
    public static final class dimen {
        public static final int cgx_common_item_height=2131034112;
        public static final int cgx_common_large=2131034113;
        public static final int cgx_common_larger=2131034114;
        public static final int cgx_common_little=2131034115;
        public static final int cgx_common_medium=2131034116;
        public static final int cgx_common_small=2131034117;
    }
    public static final class drawable {
        /** 通用 **/
        public static final int cgx_btn_blue_normal=2130837504;
        public static final int cgx_btn_blue_pressed=2130837505;
        public static final int cgx_close_default=2130837506;
        public static final int cgx_close_pressed=2130837507;
        public static final int cgx_common_dialog_title_background=2130837508;
        public static final int cgx_dialog_bg=2130837509;
        public static final int cgx_dialog_tiltle_button=2130837510;
        public static final int cgx_dialog_title_default_bg=2130837511;
        public static final int cgx_et_input=2130837512;
        public static final int cgx_img_close=2130837513;
        public static final int cgx_selector_bottom_right_filleted_corner_retangle=2130837514;
        public static final int cgx_selector_btn_blue=2130837515;
        public static final int cgx_selector_close_bg=2130837516;
        public static final int cgx_selector_dialog_bottom_button=2130837517;
        public static final int cgx_selector_titlebar_btn=2130837518;
        public static final int cgx_titlebar_back=2130837519;
        public static final int cgx_titlebar_helpicon=2130837520;
        public static final int ic_launcher=2130837521;
    }
    public static final class id {
            /** 调试支付 **/
            public static final int cgx_btn_pay=2131230722;
            public static final int cgx_tv_money=2131230745;
            public static final int cgx_tv_pay_intro=2131230721;
            public static final int cgx_tv_pay_money=2131230720;
        /** 对话框 **/
            /** 标题 **/
            public static final int cgx_common_diaog_title_bar=2131230723;
            public static final int cgx_common_dialog_title_text=2131230724;
            public static final int cgx_common_dialog_close_img=2131230725;
            /** 对话框内容 **/
            public static final int cgx_common_dialog_content=2131230726;
            /** 消息 **/
            public static final int cgx_tv_dialog_message=2131230732;
            /** 按钮 **/
            public static final int cgx_common_dialog_bottom_bar=2131230727;
            public static final int cgx_common_dialog_btn_cancel=2131230728;
            public static final int cgx_common_dialog_btn_divider=2131230729;
            public static final int cgx_common_dialog_btn_ok=2131230730;
            public static final int cgx_dialog_btn_diver=2131230731;
        /** 布局 **/
            public static final int cgx_layout_common=2131230733;
        /** 自定义提示布局 **/
            public static final int cgx_custom_tipslayout=2131230734;
            /** 公共列表  **/
            public static final int cgx_common_list=2131230735;
            /** 标题栏  **/
            public static final int cgx_common_title_bar=2131230736;
            public static final int cgx_common_layout=2131230737;
            public static final int cgx_layer_back_image=2131230738;
            public static final int cgx_layer_title_text=2131230739;
            public static final int cgx_layer_right_image=2131230740;
        /** 调试登录 **/
            public static final int cgx_et_username=2131230741;
            public static final int cgx_et_password=2131230742;
            public static final int cgx_tv_use_test_account=2131230743;
        /**调试注册 **/
            public static final int cgx_tv_goto_register=2131230744;
            public static final int cgx_tv_goto_login=2131230746;
    }
    public static final class layout {
        /** 调试支付 **/
        public static final int cgx_activity_debug_pay=2130903040;
        /** 对话框布局 **/
        public static final int cgx_common_dialog=2130903041;
        public static final int cgx_common_dialog_bottom_bar=2130903042;
        public static final int cgx_common_dialog_text=2130903043;
        /** 公共列表  **/
        public static final int cgx_common_listview=2130903044;
        /** 标题栏  **/
        public static final int cgx_common_title_bar=2130903045;
        /** 对话框 调试登录注册  **/
        public static final int cgx_dialog_debug_login=2130903046;
        public static final int cgx_dialog_debug_pay=2130903047;
        public static final int cgx_dialog_debug_register=2130903048;
    }
    public static final class string {
        public static final int app_name=2131099648;
        /**  提示信息 **/
        public static final int cgx_comfirm_dialog_title=2131099649;
        public static final int cgx_dialog_cancel=2131099650;
        public static final int cgx_dialog_ensure=2131099651;
        /** 登录注册 **/
        public static final int cgx_goto_login=2131099652;
        public static final int cgx_goto_register=2131099653;
        public static final int cgx_input_password=2131099654;
        public static final int cgx_input_username=2131099655;
        public static final int cgx_password=2131099656;
        /** 调试支付界面 **/
        public static final int cgx_pay_title=2131099657;
        public static final int cgx_use_test_account=2131099658;
        public static final int cgx_username=2131099659;
        public static final int cgx_warm_hint_1=2131099660;
    }
    public static final class style {
        public static final int CgxSDK=2131165184;
        public static final int CgxSDK_Divider=2131165185;
        public static final int CgxSDK_Divider_Horizontal=2131165186;
        public static final int CgxSDK_Divider_Vertical=2131165187;
        public static final int CgxSdkDialog=2131165188;
    }

}
