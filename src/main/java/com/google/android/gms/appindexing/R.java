package com.google.android.gms.appindexing;

public final class R {
    private R() {}

    public static final class attr {
        public static final int buttonSize = 0x7f04006b;
        public static final int circleCrop = 0x7f040095;
        public static final int colorScheme = 0x7f0400b4;
        public static final int imageAspectRatio = 0x7f040159;
        public static final int imageAspectRatioAdjust = 0x7f04015a;
        public static final int scopeUris = 0x7f040221;

        private attr() {}
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 0x7f06003a;
        public static final int common_google_signin_btn_text_dark_default = 0x7f06003b;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f06003c;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f06003d;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f06003e;
        public static final int common_google_signin_btn_text_light = 0x7f06003f;
        public static final int common_google_signin_btn_text_light_default = 0x7f060040;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f060041;
        public static final int common_google_signin_btn_text_light_focused = 0x7f060042;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f060043;

        private color() {}
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 0x7f080072;
        public static final int common_google_signin_btn_icon_dark = 0x7f080073;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f080074;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f080075;
        public static final int common_google_signin_btn_icon_light = 0x7f080078;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f080079;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f08007a;
        public static final int common_google_signin_btn_text_dark = 0x7f08007c;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f08007d;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f08007e;
        public static final int common_google_signin_btn_text_light = 0x7f080081;
        public static final int common_google_signin_btn_text_light_focused = 0x7f080082;
        public static final int common_google_signin_btn_text_light_normal = 0x7f080083;

        private drawable() {}
    }

    public static final class id {
        public static final int adjust_height = 0x7f090044;
        public static final int adjust_width = 0x7f090045;
        public static final int auto = 0x7f09005d;
        public static final int dark = 0x7f0900bd;
        public static final int icon_only = 0x7f090113;
        public static final int light = 0x7f090134;
        public static final int none = 0x7f090174;
        public static final int normal = 0x7f090175;
        public static final int slide = 0x7f0901ee;
        public static final int standard = 0x7f0901fd;
        public static final int wide = 0x7f09027e;
        public static final int wrap_content = 0x7f090281;

        private id() {}
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f0a000c;

        private integer() {}
    }

    public static final class string {
        public static final int common_google_play_services_enable_button = 0x7f11004e;
        public static final int common_google_play_services_enable_text = 0x7f11004f;
        public static final int common_google_play_services_enable_title = 0x7f110050;
        public static final int common_google_play_services_install_button = 0x7f110051;
        public static final int common_google_play_services_install_title = 0x7f110053;
        public static final int common_google_play_services_notification_ticker = 0x7f110055;
        public static final int common_google_play_services_unknown_issue = 0x7f110056;
        public static final int common_google_play_services_unsupported_text = 0x7f110057;
        public static final int common_google_play_services_update_button = 0x7f110058;
        public static final int common_google_play_services_update_text = 0x7f110059;
        public static final int common_google_play_services_update_title = 0x7f11005a;
        public static final int common_google_play_services_updating_text = 0x7f11005b;
        public static final int common_google_play_services_wear_update_text = 0x7f11005c;
        public static final int common_open_on_phone = 0x7f11005d;
        public static final int common_signin_button_text = 0x7f11005e;
        public static final int common_signin_button_text_long = 0x7f11005f;

        private string() {}
    }

    public static final class styleable {
        public static final int[] LoadingImageView = { 0x7f040095, 0x7f040159, 0x7f04015a };
        public static final int[] SignInButton = { 0x7f04006b, 0x7f0400b4, 0x7f040221 };
        public static final int LoadingImageView_circleCrop = 0x00000000;
        public static final int LoadingImageView_imageAspectRatio = 0x00000001;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0x00000002;
        public static final int SignInButton_buttonSize = 0x00000000;
        public static final int SignInButton_colorScheme = 0x00000001;
        public static final int SignInButton_scopeUris = 0x00000002;

        private styleable() {}
    }
}
