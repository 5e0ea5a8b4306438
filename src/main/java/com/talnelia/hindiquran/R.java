package com.talnelia.hindiquran;

public final class R {
    private R(){}

    public static final class array {
        private array(){}

        public static int stories_names = 2130903040;
    }

    public static final class color {
        private color(){}

        public static int RippleEffect = 2131099648;
        public static int RippleEffect2 = 2131099649;
        public static int black = 2131099683;
        public static int btnColor = 2131099694;
        public static int btnColor2 = 2131099695;
        public static int colorPrimaryDark = 2131099704;
        public static int mainBg = 2131100213;
        public static int purple_200 = 2131100443;
        public static int purple_500 = 2131100444;
        public static int purple_700 = 2131100445;
        public static int teal_200 = 2131100458;
        public static int teal_700 = 2131100459;
        public static int white = 2131100462;
    }

    public static final class drawable {
        private drawable(){}

        public static int all = 2131230843;
        public static int btn = 2131230847;
        public static int btn2 = 2131230848;
        public static int btn_back = 2131230849;
        public static int btn_red_rounded = 2131230858;
        public static int circle_logo = 2131230859;
        public static int content_bg = 2131230879;
        public static int dalyhadees = 2131230880;
        public static int green_circle = 2131230894;
        public static int ic_baseline_arrow_back_24 = 2131230896;
        public static int ic_baseline_remove_red_eye_24 = 2131230897;
        public static int ic_baseline_share_24 = 2131230898;
        public static int ic_launcher_background = 2131230908;
        public static int ic_launcher_foreground = 2131230909;
        public static int image_loader = 2131230918;
        public static int islamic_calendar = 2131230920;
        public static int left_icon = 2131230921;
        public static int news = 2131230981;
        public static int no_internet = 2131230982;
        public static int quotes = 2131230996;
        public static int quran_bg_one = 2131230997;
        public static int readquran = 2131230998;
        public static int replay = 2131230999;
        public static int tasbih = 2131231000;
        public static int working_dev = 2131231004;
    }

    public static final class id {
        private id(){}

        public static int ListView = 2131296261;
        public static int adView = 2131296327;
        public static int again = 2131296333;
        public static int appBarLayout = 2131296343;
        public static int back = 2131296351;
        public static int backPressed = 2131296352;
        public static int banner_container = 2131296354;
        public static int btnCancel = 2131296373;
        public static int btnOK = 2131296374;
        public static int btnRateUs = 2131296375;
        public static int cardView = 2131296380;
        public static int carding = 2131296381;
        public static int close = 2131296399;
        public static int constraintLayout = 2131296405;
        public static int content = 2131296407;
        public static int counterTxt = 2131296413;
        public static int dailyHadees = 2131296421;
        public static int dailyTask = 2131296422;
        public static int dateTxt = 2131296424;
        public static int done = 2131296445;
        public static int imageView = 2131296513;
        public static int imageView10 = 2131296514;
        public static int imageView11 = 2131296515;
        public static int imageView2 = 2131296516;
        public static int imageView3 = 2131296517;
        public static int imageView8 = 2131296518;
        public static int imageView9 = 2131296519;
        public static int imgView = 2131296520;
        public static int load = 2131296544;
        public static int main = 2131296546;
        public static int messageRv = 2131296574;
        public static int moreApps = 2131296583;
        public static int msgCard = 2131296585;
        public static int msgText = 2131296586;
        public static int msgTitle = 2131296587;
        public static int my_template = 2131296612;
        public static int noData = 2131296628;
        public static int nodata = 2131296631;
        public static int openIt = 2131296641;
        public static int pdfView = 2131296668;
        public static int quoteRec = 2131296679;
        public static int quoteTxt = 2131296680;
        public static int readAgainImg = 2131296685;
        public static int readQuran = 2131296686;
        public static int readTxt = 2131296687;
        public static int row_txt = 2131296701;
        public static int shareBtn = 2131296726;
        public static int shareQuote = 2131296727;
        public static int share_button = 2131296728;
        public static int shimmer1 = 2131296731;
        public static int shimmer2 = 2131296732;
        public static int start_button = 2131296762;
        public static int textView19 = 2131296791;
        public static int textView6 = 2131296792;
        public static int titleTxt = 2131296805;
        public static int toolbar = 2131296808;
        public static int tryAgain = 2131296824;
        public static int tvExitNative = 2131296825;
        public static int viewPager = 2131296832;
        public static int wajifahCard = 2131296841;
        public static int wajifahRv = 2131296842;
        public static int wajifahText = 2131296843;
    }

    public static final class layout {
        private layout(){}

        public static int activity_daily_hadesih = 2131492892;
        public static int activity_daily_task = 2131492893;
        public static int activity_full_image = 2131492894;
        public static int activity_list = 2131492895;
        public static int activity_main = 2131492896;
        public static int activity_splash = 2131492897;
        public static int activity_start = 2131492898;
        public static int activity_surah = 2131492899;
        public static int activity_wajifah_details = 2131492900;
        public static int exit_dialog = 2131492920;
        public static int layout_daily_task = 2131492928;
        public static int layout_item_wajifah = 2131492929;
        public static int layout_shimmer_item = 2131492930;
        public static int message_of_the_day_rcv = 2131492950;
        public static int no_data_layout = 2131492983;
        public static int no_internet_dialog = 2131492984;
        public static int qutoe_item_layout = 2131492991;
        public static int row = 2131492992;
        public static int view_pager_items = 2131492997;
    }

    public static final class menu {
        private menu(){}

        public static int main_menu = 2131623936;
    }

    public static final class mipmap {
        private mipmap(){}

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;
    }

    public static final class string {
        private string(){}

        public static int App_Id = 2131886080;
        public static int Banner_Id = 2131886081;
        public static int Intrestial_Id = 2131886082;
        public static int app_name = 2131886111;
        public static int default_web_client_id = 2131886149;
        public static int firebase_database_url = 2131886159;
        public static int gcm_defaultSenderId = 2131886160;
        public static int google_api_key = 2131886161;
        public static int google_app_id = 2131886162;
        public static int google_crash_reporting_api_key = 2131886163;
        public static int google_storage_bucket = 2131886164;
        public static int native_id = 2131886270;
        public static int project_id = 2131886284;
    }

    public static final class style {
        private style(){}

        public static int Theme_Dialog = 2131952361;
        public static int Theme_HindiQuran = 2131952167;
        public static int no = 2131952746;
    }

    public static final class xml {
        private xml(){}

        public static int network_security_config = 2132082689;
        public static int provider_path = 2132082690;
    }
}
