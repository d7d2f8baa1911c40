package com.valmeria.imagegeneratorai;

public final class R {

    public static final class anim {
        public static int slide_in_bottom = 2130772014;
        public static int slide_out_bottom = 2130772015;

        private anim() {
        }
    }

    public static final class bool {
        public static int dark_theme = 2131034114;

        private bool() {
        }
    }

    public static final class color {
        public static int backgroundMainColor = 2131099718;
        public static int black = 2131099723;
        public static int btn_surprise_bg = 2131099735;
        public static int colorAccent = 2131099744;
        public static int colorPrimary = 2131099745;
        public static int colorPrimaryDark = 2131099746;
        public static int feedback_dialog_bg = 2131099804;
        public static int feedback_icon_color = 2131099805;
        public static int gnt_gray = 2131099813;
        public static int input_bg = 2131099822;
        public static int textMainColor = 2131100500;
        public static int toolbarBackgroundMain = 2131100501;
        public static int white = 2131100504;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int fab_margin = 2131165391;
        public static int nav_header_height = 2131166048;
        public static int nav_header_vertical_spacing = 2131166049;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int animagine_xl = 2131230899;
        public static int baseline_arrow_back_24 = 2131230989;
        public static int baseline_check_24 = 2131230990;
        public static int baseline_keyboard_arrow_right_24 = 2131230991;
        public static int bg_stroke_prompt = 2131230992;
        public static int crown_24 = 2131231020;
        public static int devlish = 2131231026;
        public static int dialog_bg = 2131231027;
        public static int dynavision_xl = 2131231028;
        public static int edit_text_background = 2131231029;
        public static int envelope_24 = 2131231030;
        public static int feedback_active_item_bg = 2131231031;
        public static int feedback_def_item_bg = 2131231032;
        public static int gradient_transparent = 2131231037;
        public static int ic_action_action = 2131231038;
        public static int ic_arrow_left = 2131231040;
        public static int ic_arrow_left_white = 2131231041;
        public static int ic_baseline_arrow_right = 2131231042;
        public static int ic_baseline_close = 2131231043;
        public static int ic_baseline_delete = 2131231044;
        public static int ic_crown_24 = 2131231053;
        public static int ic_delete = 2131231054;
        public static int ic_feedback = 2131231055;
        public static int ic_folder = 2131231056;
        public static int ic_gal_delete = 2131231057;
        public static int ic_launcher_background = 2131231059;
        public static int ic_launcher_foreground = 2131231060;
        public static int ic_menu_reel = 2131231064;
        public static int ic_menu_save = 2131231065;
        public static int ic_menu_share = 2131231066;
        public static int ic_no_internet = 2131231072;
        public static int ic_no_item = 2131231073;
        public static int ic_notify = 2131231074;
        public static int ic_prime_bg = 2131231076;
        public static int ic_privacy = 2131231077;
        public static int ic_restore_subs = 2131231078;
        public static int ic_reward_ads = 2131231079;
        public static int ic_reward_ads111 = 2131231080;
        public static int img_3d_model = 2131231082;
        public static int img_4323 = 2131231083;
        public static int img_ai_model_default = 2131231084;
        public static int img_anime = 2131231085;
        public static int img_cartoon = 2131231086;
        public static int img_cinematic = 2131231087;
        public static int img_colorful = 2131231088;
        public static int img_cyberpunk = 2131231089;
        public static int img_digital_art = 2131231090;
        public static int img_disney = 2131231091;
        public static int img_egyp = 2131231092;
        public static int img_fantasy = 2131231093;
        public static int img_ghibli = 2131231094;
        public static int img_gta = 2131231095;
        public static int img_harry_potter = 2131231096;
        public static int img_manga = 2131231097;
        public static int img_manga1 = 2131231098;
        public static int img_neonpunk = 2131231099;
        public static int img_no_style = 2131231100;
        public static int img_photographic = 2131231101;
        public static int img_pixel_art = 2131231102;
        public static int img_realistic = 2131231103;
        public static int img_robot = 2131231104;
        public static int info_24 = 2131231106;
        public static int instagram_24 = 2131231107;
        public static int juggernaut_xl = 2131231108;
        public static int logo = 2131231109;
        public static int logos = 2131231110;
        public static int moon_stars_24 = 2131231132;
        public static int placeholder = 2131231186;
        public static int ratio_16_9 = 2131231187;
        public static int ratio_1_1 = 2131231188;
        public static int ratio_3_4 = 2131231189;
        public static int ratio_4_5 = 2131231190;
        public static int ratio_9_16 = 2131231191;
        public static int real_vision_xl = 2131231192;
        public static int realism_engine_sdxl = 2131231193;
        public static int round_exit_to_app_24 = 2131231194;
        public static int rounded_corners = 2131231195;
        public static int rounder_corner = 2131231196;
        public static int rounder_corner_border = 2131231197;
        public static int rounder_corner_border_2 = 2131231198;
        public static int sdxl = 2131231199;
        public static int sdxl_inpainting = 2131231200;
        public static int settings_24 = 2131231201;
        public static int share_24 = 2131231202;
        public static int side_nav_bar = 2131231203;
        public static int splash_bg = 2131231204;
        public static int star_24 = 2131231205;
        public static int style_pro_badge = 2131231206;
        public static int turbo_vision_xl = 2131231210;
        public static int watermark = 2131231211;
        public static int watermark1111 = 2131231212;
        public static int watermark5453 = 2131231213;

        private drawable() {
        }
    }

    public static final class font {
        public static int bold = 2131296256;
        public static int regular = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static int action_settings = 2131361879;
        public static int animation_view = 2131361958;
        public static int appBarLayout = 2131361961;
        public static int appName = 2131361962;
        public static int app_bar_main = 2131361963;
        public static int appbar = 2131361966;
        public static int bannerAdView = 2131362001;
        public static int btnDownload = 2131362024;
        public static int btnLayout = 2131362025;
        public static int btnPro = 2131362026;
        public static int btnRegenerate = 2131362027;
        public static int btn_continue = 2131362028;
        public static int btn_done = 2131362029;
        public static int btn_sub = 2131362030;
        public static int buttonGenerate = 2131362033;
        public static int card_item = 2131362040;
        public static int choosetxt = 2131362052;
        public static int cv_main_ad = 2131362082;
        public static int cv_monthly = 2131362083;
        public static int cv_weekly = 2131362084;
        public static int developers = 2131362099;
        public static int drawer_layout = 2131362118;
        public static int editTextNegative = 2131362127;
        public static int editTextPrompt = 2131362128;
        public static int explorePrompt = 2131362151;
        public static int generateCardView = 2131362174;
        public static int generatedImage = 2131362175;
        public static int imageView = 2131362204;
        public static int imageViewGenerated = 2131362205;
        public static int isEmptyList = 2131362216;
        public static int item_delete = 2131362218;
        public static int item_feed = 2131362219;
        public static int itenCheck = 2131362221;
        public static int ivTheme = 2131362222;
        public static int iv_ai_model = 2131362223;
        public static int iv_ai_model_check = 2131362224;
        public static int iv_icon = 2131362225;
        public static int iv_reward_icon = 2131362226;
        public static int linearLayout3 = 2131362239;
        public static int linearLayoutClearCache = 2131362240;
        public static int linearLayoutColumes = 2131362241;
        public static int linearLayoutPolicyPrivacy = 2131362242;
        public static int linearLayoutRestoreSubs = 2131362243;
        public static int linear_layout_hash = 2131362244;
        public static int llRatio = 2131362248;
        public static int ll_list = 2131362249;
        public static int ll_thanks = 2131362250;
        public static int loadingView = 2131362251;
        public static int logo = 2131362252;
        public static int lv = 2131362254;
        public static int mbtnNo = 2131362282;
        public static int mbtnYes = 2131362283;
        public static int menu1 = 2131362287;
        public static int menu_feedback = 2131362288;
        public static int nameTextView = 2131362328;
        public static int nav_about = 2131362340;
        public static int nav_contact = 2131362341;
        public static int nav_galler = 2131362342;
        public static int nav_image = 2131362343;
        public static int nav_insta = 2131362344;
        public static int nav_premium = 2131362345;
        public static int nav_rate = 2131362346;
        public static int nav_settings = 2131362347;
        public static int nav_share = 2131362348;
        public static int nav_view = 2131362349;
        public static int parentLayout = 2131362400;
        public static int progressBar1 = 2131362421;
        public static int progress_model = 2131362425;
        public static int promptText = 2131362426;
        public static int rb_monthly = 2131362430;
        public static int rb_weekly = 2131362431;
        public static int recyclerView = 2131362433;
        public static int recycler_view = 2131362434;
        public static int rv_ai_models = 2131362451;
        public static int size512 = 2131362487;
        public static int spin_kit = 2131362500;
        public static int squareLayout = 2131362508;
        public static int switchButtonNotification = 2131362536;
        public static int switch_button_animation = 2131362537;
        public static int switch_button_theme = 2131362538;
        public static int textView = 2131362562;
        public static int toolbar = 2131362580;
        public static int tvCacheValue = 2131362595;
        public static int tvColumns = 2131362596;
        public static int tvCurrentVersion = 2131362597;
        public static int tvMessage = 2131362598;
        public static int tvNotificationTag = 2131362599;
        public static int tvSaveLocation = 2131362600;
        public static int tvTitle = 2131362601;
        public static int tv_ai_model_name = 2131362602;
        public static int tv_model_pro_badge = 2131362603;
        public static int tv_monthly_price = 2131362604;
        public static int tv_privacy = 2131362605;
        public static int tv_pro_badge = 2131362606;
        public static int tv_ratio = 2131362607;
        public static int tv_restore = 2131362608;
        public static int tv_reward_add = 2131362609;
        public static int tv_substs = 2131362610;
        public static int tv_surprise_me = 2131362611;
        public static int tv_terms = 2131362612;
        public static int tv_weekly_price = 2131362613;
        public static int txt = 2131362614;
        public static int txt_link = 2131362615;
        public static int uploadImageView = 2131362622;
        public static int uploadLayout = 2131362623;
        public static int webview = 2131362637;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_gallery = 2131558428;
        public static int activity_generate = 2131558429;
        public static int activity_image = 2131558430;
        public static int activity_main = 2131558431;
        public static int activity_prime = 2131558432;
        public static int activity_prompt = 2131558433;
        public static int activity_settings = 2131558434;
        public static int activity_splash = 2131558435;
        public static int activity_web_view = 2131558436;
        public static int app_bar_main = 2131558440;
        public static int bottom_sheet_layout = 2131558458;
        public static int content_main = 2131558462;
        public static int dialog_about = 2131558480;
        public static int dialog_delete = 2131558481;
        public static int dialog_exit = 2131558482;
        public static int dialog_feedback = 2131558483;
        public static int item_ai_model = 2131558528;
        public static int item_feedback = 2131558529;
        public static int item_gallery = 2131558530;
        public static int item_prompt = 2131558531;
        public static int item_ratio = 2131558532;
        public static int item_style = 2131558533;
        public static int nav_header_main = 2131558604;
        public static int spinner_item_model = 2131558625;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_main_drawer = 2131689472;
        public static int feedback_menu = 2131689474;
        public static int main = 2131689475;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int all = 2131886080;
        public static int animation = 2131886081;
        public static int prime = 2131886091;

        private raw() {
        }
    }

    public static final class string {
        public static int _continue = 2131951617;
        public static int action_settings = 2131951645;
        public static int admob_app_id = 2131951647;
        public static int app_description = 2131951703;
        public static int app_description_splash = 2131951704;
        public static int app_name = 2131951705;
        public static int applovin_sdk_key = 2131951738;
        public static int clear_cache = 2131951757;
        public static int description_subsribte = 2131951779;
        public static int developers_name = 2131951780;
        public static int dialog_feedback_desc = 2131951781;
        public static int dialog_feedback_title = 2131951782;
        public static int feed_0 = 2131951792;
        public static int feed_1 = 2131951793;
        public static int feed_2 = 2131951794;
        public static int feed_3 = 2131951795;
        public static int feed_4 = 2131951796;
        public static int feed_5 = 2131951797;
        public static int feed_6 = 2131951798;
        public static int feed_7 = 2131951799;
        public static int feedback = 2131951800;
        public static int feedback_mail = 2131951801;
        public static int gcm_defaultSenderId = 2131951802;
        public static int google_api_key = 2131951803;
        public static int google_app_id = 2131951804;
        public static int google_crash_reporting_api_key = 2131951805;
        public static int google_storage_bucket = 2131951806;
        public static int label_cache = 2131951811;
        public static int label_notification = 2131951812;
        public static int menu_about = 2131951864;
        public static int menu_contact = 2131951865;
        public static int menu_gallery = 2131951866;
        public static int menu_home = 2131951867;
        public static int menu_rate = 2131951868;
        public static int menu_settings = 2131951869;
        public static int menu_share = 2131951870;
        public static int msg_cache_cleared = 2131951871;
        public static int nav_header_desc = 2131951937;
        public static int nav_header_subtitle = 2131951938;
        public static int nav_header_title = 2131951939;
        public static int navigation_drawer_close = 2131951940;
        public static int navigation_drawer_open = 2131951941;
        public static int policy_privacy = 2131951963;
        public static int project_id = 2131951964;
        public static int restore_subs = 2131951965;
        public static int storage = 2131951980;
        public static int storagelocation = 2131951981;
        public static int term_of_use = 2131951982;
        public static int thanks_for_feedback = 2131951983;
        public static int title_notification = 2131951984;
        public static int toast_no_subs_found = 2131951985;
        public static int toast_subs_restored = 2131951986;
        public static int version_label = 2131951990;

        private string() {
        }
    }

    public static final class style {
        public static int DialogAnimation = 2132017475;
        public static int DialogCustomTheme = 2132017476;
        public static int Menu_icon = 2132017498;
        public static int Menu_text = 2132017499;
        public static int MyCustomTextAppearance = 2132017500;
        public static int MyTextInputEditText = 2132017501;
        public static int Theme_ImageGeneratorAIYMGAI = 2132017798;
        public static int Theme_ImageGeneratorAIYMGAI_AppBarOverlay = 2132017799;
        public static int Theme_ImageGeneratorAIYMGAI_NoActionBar = 2132017800;
        public static int Theme_ImageGeneratorAIYMGAI_PopupOverlay = 2132017801;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148226;
        public static int file_paths = 2132148227;

        private xml() {
        }
    }

    private R() {
    }
}
