package com.welterex.sdk.cyou;

public final class R {
    public static final class color {
        /**  公共 **/
        public static final int cgx_common_background=0x7f040000;
        public static final int cgx_common_background_dark=0x7f040001;
        public static final int cgx_common_black=0x7f040002;
        public static final int cgx_common_blue=0x7f040003;
        public static final int cgx_common_blue_deep=0x7f040004;
        public static final int cgx_common_blue_kugou=0x7f040005;
        public static final int cgx_common_blue_light=0x7f040006;
        public static final int cgx_common_blue_lighter=0x7f040007;
        public static final int cgx_common_btn_pressed=0x7f040008;
        public static final int cgx_common_divider=0x7f040009;
        public static final int cgx_common_gray_darker=0x7f04000a;
        public static final int cgx_common_gray_lighter=0x7f04000b;
        public static final int cgx_common_gray_more_lighter=0x7f04000c;
        public static final int cgx_common_gray_normal=0x7f04000d;
        public static final int cgx_common_gray_pressed=0x7f04000e;
        public static final int cgx_common_green=0x7f04000f;
        public static final int cgx_common_green_light=0x7f040010;
        public static final int cgx_common_hint_color=0x7f040011;
        public static final int cgx_common_orange=0x7f040012;
        public static final int cgx_common_red=0x7f040013;
        public static final int cgx_common_red_light=0x7f040014;
        public static final int cgx_common_translucence=0x7f040015;
        public static final int cgx_common_translucence_lighter=0x7f040016;
        public static final int cgx_common_transparent=0x7f040017;
        public static final int cgx_common_white=0x7f040018;
        /**  对话框 **/
        public static final int cgx_dialog_top_line=0x7f040019;
        /** 标题按钮 **/
        public static final int cgx_titlebar_btn_pressed=0x7f04001a;
    }
    public static final class dimen {
        public static final int cgx_common_item_height=0x7f050000;
        public static final int cgx_common_large=0x7f050001;
        public static final int cgx_common_larger=0x7f050002;
        public static final int cgx_common_little=0x7f050003;
        public static final int cgx_common_medium=0x7f050004;
        public static final int cgx_common_small=0x7f050005;
    }
    public static final class drawable {
        /** 通用 **/
        public static final int cgx_btn_blue_normal=0x7f020000;
        public static final int cgx_btn_blue_pressed=0x7f020001;
        public static final int cgx_close_default=0x7f020002;
        public static final int cgx_close_pressed=0x7f020003;
        public static final int cgx_common_dialog_title_background=0x7f020004;
        public static final int cgx_dialog_bg=0x7f020005;
        public static final int cgx_dialog_tiltle_button=0x7f020006;
        public static final int cgx_dialog_title_default_bg=0x7f020007;
        public static final int cgx_et_input=0x7f020008;
        public static final int cgx_img_close=0x7f020009;
        public static final int cgx_selector_bottom_right_filleted_corner_retangle=0x7f02000a;
        public static final int cgx_selector_btn_blue=0x7f02000b;
        public static final int cgx_selector_close_bg=0x7f02000c;
        public static final int cgx_selector_dialog_bottom_button=0x7f02000d;
        public static final int cgx_selector_titlebar_btn=0x7f02000e;
        public static final int cgx_titlebar_back=0x7f02000f;
        public static final int cgx_titlebar_helpicon=0x7f020010;
        public static final int ic_launcher=0x7f020011;
    }
    public static final class id {
            /** 调试支付 **/
            public static final int cgx_btn_pay=0x7f080002;
            public static final int cgx_tv_money=0x7f080019;
            public static final int cgx_tv_pay_intro=0x7f080001;
            public static final int cgx_tv_pay_money=0x7f080000;
        /** 对话框 **/
            /** 标题 **/
            public static final int cgx_common_diaog_title_bar=0x7f080003;
            public static final int cgx_common_dialog_title_text=0x7f080004;
            public static final int cgx_common_dialog_close_img=0x7f080005;
            /** 对话框内容 **/
            public static final int cgx_common_dialog_content=0x7f080006;
            /** 消息 **/
            public static final int cgx_tv_dialog_message=0x7f08000c;
            /** 按钮 **/
            public static final int cgx_common_dialog_bottom_bar=0x7f080007;
            public static final int cgx_common_dialog_btn_cancel=0x7f080008;
            public static final int cgx_common_dialog_btn_divider=0x7f080009;
            public static final int cgx_common_dialog_btn_ok=0x7f08000a;
            public static final int cgx_dialog_btn_diver=0x7f08000b;
        /** 布局 **/
            public static final int cgx_layout_common=0x7f08000d;
        /** 自定义提示布局 **/
            public static final int cgx_custom_tipslayout=0x7f08000e;
            /** 公共列表  **/
            public static final int cgx_common_list=0x7f08000f;
            /** 标题栏  **/
            public static final int cgx_common_title_bar=0x7f080010;
            public static final int cgx_common_layout=0x7f080011;
            public static final int cgx_layer_back_image=0x7f080012;
            public static final int cgx_layer_title_text=0x7f080013;
            public static final int cgx_layer_right_image=0x7f080014;
        /**调试登录 **/
            public static final int cgx_et_username=0x7f080015;
            public static final int cgx_et_password=0x7f080016;
            public static final int cgx_tv_use_test_account=0x7f080017;
        /**调试注册 **/
            public static final int cgx_tv_goto_register=0x7f080018;
            public static final int cgx_tv_goto_login=0x7f08001a;
    }
    public static final class layout {
        /** 调试支付 **/
        public static final int cgx_activity_debug_pay=0x7f030000;
        /** 对话框布局 **/
        public static final int cgx_common_dialog=0x7f030001;
        public static final int cgx_common_dialog_bottom_bar=0x7f030002;
        public static final int cgx_common_dialog_text=0x7f030003;
        /** 公共列表  **/
        public static final int cgx_common_listview=0x7f030004;
        /** 标题栏  **/
        public static final int cgx_common_title_bar=0x7f030005;
        /** 对话框 调试登录注册  **/
        public static final int cgx_dialog_debug_login=0x7f030006;
        public static final int cgx_dialog_debug_pay=0x7f030007;
        public static final int cgx_dialog_debug_register=0x7f030008;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        /**  提示信息 **/
        public static final int cgx_comfirm_dialog_title=0x7f060001;
        public static final int cgx_dialog_cancel=0x7f060002;
        public static final int cgx_dialog_ensure=0x7f060003;
        /** 登录注册 **/
        public static final int cgx_goto_login=0x7f060004;
        public static final int cgx_goto_register=0x7f060005;
        public static final int cgx_input_password=0x7f060006;
        public static final int cgx_input_username=0x7f060007;
        public static final int cgx_password=0x7f060008;
        /** 调试支付界面 **/
        public static final int cgx_pay_title=0x7f060009;
        public static final int cgx_use_test_account=0x7f06000a;
        public static final int cgx_username=0x7f06000b;
        public static final int cgx_warm_hint_1=0x7f06000c;
    }
    public static final class style {
        public static final int CgxSDK=0x7f070000;
        public static final int CgxSDK_Divider=0x7f070001;
        public static final int CgxSDK_Divider_Horizontal=0x7f070002;
        public static final int CgxSDK_Divider_Vertical=0x7f070003;
        public static final int CgxSdkDialog=0x7f070004;
    }

}
