package com.welbetra.saad_mohsen;

public final class R {

    public static final class color {
        public static int black20 = 2131034145;
        public static int colorAccent = 2131034164;
        public static int colorPrimary = 2131034165;
        public static int colorPrimaryDark = 2131034166;
        public static int color_main = 2131034167;
        public static int color_main_drawer = 2131034168;
        public static int color_main_tint = 2131034169;
        public static int colorlist = 2131034170;
        public static int end_color_player = 2131034224;
        public static int primary_progress = 2131034892;
        public static int secondary_progress = 2131034899;
        public static int start_color_player = 2131034904;
        public static int txt_color = 2131034913;
        public static int txt_color_header = 2131034914;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int fab_items_margin = 2131099796;
        public static int fab_margin = 2131099797;
        public static int fab_margin_buttom = 2131099798;
        public static int fab_padding = 2131099799;
        public static int items_txt_margin = 2131099813;
        public static int nav_header_height = 2131100437;
        public static int text_size = 2131100461;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int backg_main = 2131165308;
        public static int drawer_icon = 2131165343;
        public static int favourite_icon = 2131165344;
        public static int favourite_icon_on = 2131165345;
        public static int ic_baseline_delete_forever_24 = 2131165349;
        public static int ic_baseline_file_download_24 = 2131165350;
        public static int ic_list_backg = 2131165360;
        public static int ic_list_backg0 = 2131165361;
        public static int ic_outline_info_24 = 2131165370;
        public static int ic_rectangle_back_btu = 2131165371;
        public static int lyrics_icon = 2131165375;
        public static int my_header_top_bg = 2131165434;
        public static int nav_downloads = 2131165435;
        public static int nav_favourites = 2131165436;
        public static int nav_home = 2131165437;
        public static int nav_newold = 2131165438;
        public static int naxt_icon = 2131165440;
        public static int pause_icon = 2131165456;
        public static int play_icon = 2131165457;
        public static int previuse_icon = 2131165458;
        public static int progress_base = 2131165459;
        public static int progress_on = 2131165460;
        public static int rate_icon = 2131165461;
        public static int repeat = 2131165462;
        public static int repeat_on = 2131165463;
        public static int search = 2131165464;
        public static int seekbar_progress = 2131165465;
        public static int shuffle = 2131165466;
        public static int shuffle_on = 2131165467;
        public static int splash_background = 2131165468;
        public static int splash_content = 2131165469;
        public static int splash_content_main = 2131165470;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_more_apps = 2131230788;
        public static int action_policy = 2131230789;
        public static int action_rate_app = 2131230790;
        public static int action_share_app = 2131230791;
        public static int adView_banner = 2131230795;
        public static int adView_banner_layout = 2131230796;
        public static int app_bar_main = 2131230810;
        public static int audio_progress_control = 2131230814;
        public static int bottom_palyLayout = 2131230826;
        public static int bottom_rate_btu = 2131230827;
        public static int btn_backward = 2131230837;
        public static int btn_forward = 2131230838;
        public static int btn_play = 2131230839;
        public static int btn_repeat = 2131230840;
        public static int btn_shuffle = 2131230841;
        public static int btu_di_sittings = 2131230842;
        public static int btu_dm_sittings = 2131230843;
        public static int btu_exit = 2131230844;
        public static int btu_exit1 = 2131230845;
        public static int btu_exit_di = 2131230846;
        public static int btu_retry_morapps = 2131230847;
        public static int but_media = 2131230848;
        public static int button_retray = 2131230850;
        public static int constraintLayout = 2131230877;
        public static int d_FloatingActionButton = 2131230891;
        public static int delete_item_button = 2131230898;
        public static int drawer_layout = 2131230922;
        public static int favoraite_button = 2131230943;
        public static int imageView = 2131230982;
        public static int l_v_downloaded = 2131230993;
        public static int l_v_fav = 2131230994;
        public static int l_v_home = 2131230995;
        public static int l_v_newold = 2131230996;
        public static int layrics_img_btu = 2131230999;
        public static int lin_ver = 2131231004;
        public static int lin_ver5 = 2131231005;
        public static int lin_verrr = 2131231006;
        public static int lyrics_scrolll = 2131231014;
        public static int m_FloatingActionButton = 2131231016;
        public static int menu_search = 2131231044;
        public static int mobile_navigation = 2131231048;
        public static int more_apps_1 = 2131231055;
        public static int more_apps_2 = 2131231056;
        public static int more_apps_3 = 2131231057;
        public static int more_apps_4 = 2131231058;
        public static int my_spinner_downloaded = 2131231084;
        public static int my_spinner_more_apps = 2131231085;
        public static int my_spinner_new_old = 2131231086;
        public static int nav_downloaded = 2131231088;
        public static int nav_favourites = 2131231089;
        public static int nav_home = 2131231090;
        public static int nav_host_fragment_content_main = 2131231092;
        public static int nav_newold = 2131231093;
        public static int nav_view = 2131231094;
        public static int player_relative = 2131231153;
        public static int singer_image_fav_down = 2131231201;
        public static int singer_image_home = 2131231202;
        public static int slidepanel_time_progress = 2131231206;
        public static int slidepanel_time_total = 2131231207;
        public static int textView = 2131231261;
        public static int textView_songname_full = 2131231262;
        public static int text_downloaded = 2131231263;
        public static int text_newold = 2131231267;
        public static int text_noresults_download = 2131231268;
        public static int text_noresults_fav = 2131231269;
        public static int text_noresults_home = 2131231270;
        public static int text_noresults_newold = 2131231271;
        public static int text_slideshow = 2131231272;
        public static int toolbar = 2131231284;
        public static int txt_info = 2131231299;
        public static int txt_info1 = 2131231300;
        public static int txt_info2 = 2131231301;
        public static int txt_info3 = 2131231302;
        public static int txt_info4 = 2131231303;
        public static int txt_info5 = 2131231304;
        public static int txt_instructions = 2131231305;
        public static int txt_instructions1 = 2131231306;
        public static int txt_instructions2 = 2131231307;
        public static int txt_instructions3 = 2131231308;
        public static int txt_instructions4 = 2131231309;
        public static int txt_instructions5 = 2131231310;
        public static int txt_lyrics = 2131231311;
        public static int txt_song = 2131231312;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int app_bar_main = 2131427358;
        public static int content_main = 2131427361;
        public static int fragment_downloaded = 2131427378;
        public static int fragment_favourites = 2131427379;
        public static int fragment_home = 2131427380;
        public static int fragment_newold = 2131427381;
        public static int include_slidepanelchildtwo_bottomview = 2131427384;
        public static int info_download = 2131427385;
        public static int instruction_downloaded = 2131427386;
        public static int items = 2131427387;
        public static int items1 = 2131427388;
        public static int items_download = 2131427389;
        public static int lyrics_fragment = 2131427390;
        public static int lyrics_fragment_include1 = 2131427391;
        public static int lyrics_fragment_include2 = 2131427392;
        public static int my_app_ad = 2131427444;
        public static int nav_header_main = 2131427445;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_main_drawer = 2131558400;
        public static int main = 2131558401;
        public static int menu_search = 2131558402;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_background = 2131623937;
        public static int ic_launcher_foreground = 2131623938;
        public static int ic_launcher_round = 2131623939;
        public static int music_icon = 2131623940;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static int mobile_navigation = 2131689472;

        private navigation() {
        }
    }

    public static final class raw {
        public static int saakh1 = 2131820546;
        public static int saakh10 = 2131820547;
        public static int saakh11 = 2131820548;
        public static int saakh12 = 2131820549;
        public static int saakh13 = 2131820550;
        public static int saakh14 = 2131820551;
        public static int saakh15 = 2131820552;
        public static int saakh16 = 2131820553;
        public static int saakh17 = 2131820554;
        public static int saakh18 = 2131820555;
        public static int saakh19 = 2131820556;
        public static int saakh2 = 2131820557;
        public static int saakh20 = 2131820558;
        public static int saakh21 = 2131820559;
        public static int saakh22 = 2131820560;
        public static int saakh23 = 2131820561;
        public static int saakh24 = 2131820562;
        public static int saakh25 = 2131820563;
        public static int saakh26 = 2131820564;
        public static int saakh27 = 2131820565;
        public static int saakh28 = 2131820566;
        public static int saakh29 = 2131820567;
        public static int saakh3 = 2131820568;
        public static int saakh30 = 2131820569;
        public static int saakh31 = 2131820570;
        public static int saakh32 = 2131820571;
        public static int saakh33 = 2131820572;
        public static int saakh34 = 2131820573;
        public static int saakh35 = 2131820574;
        public static int saakh36 = 2131820575;
        public static int saakh37 = 2131820576;
        public static int saakh38 = 2131820577;
        public static int saakh39 = 2131820578;
        public static int saakh4 = 2131820579;
        public static int saakh40 = 2131820580;
        public static int saakh41 = 2131820581;
        public static int saakh42 = 2131820582;
        public static int saakh43 = 2131820583;
        public static int saakh44 = 2131820584;
        public static int saakh45 = 2131820585;
        public static int saakh46 = 2131820586;
        public static int saakh47 = 2131820587;
        public static int saakh48 = 2131820588;
        public static int saakh49 = 2131820589;
        public static int saakh5 = 2131820590;
        public static int saakh6 = 2131820591;
        public static int saakh7 = 2131820592;
        public static int saakh8 = 2131820593;
        public static int saakh9 = 2131820594;
        public static int txt0 = 2131820595;
        public static int txt1 = 2131820596;
        public static int txt10 = 2131820597;
        public static int txt11 = 2131820598;
        public static int txt12 = 2131820599;
        public static int txt13 = 2131820600;
        public static int txt14 = 2131820601;
        public static int txt15 = 2131820602;
        public static int txt16 = 2131820603;
        public static int txt17 = 2131820604;
        public static int txt18 = 2131820605;
        public static int txt19 = 2131820606;
        public static int txt2 = 2131820607;
        public static int txt20 = 2131820608;
        public static int txt21 = 2131820609;
        public static int txt22 = 2131820610;
        public static int txt23 = 2131820611;
        public static int txt24 = 2131820612;
        public static int txt25 = 2131820613;
        public static int txt26 = 2131820614;
        public static int txt27 = 2131820615;
        public static int txt28 = 2131820616;
        public static int txt29 = 2131820617;
        public static int txt3 = 2131820618;
        public static int txt30 = 2131820619;
        public static int txt31 = 2131820620;
        public static int txt32 = 2131820621;
        public static int txt33 = 2131820622;
        public static int txt34 = 2131820623;
        public static int txt35 = 2131820624;
        public static int txt36 = 2131820625;
        public static int txt37 = 2131820626;
        public static int txt38 = 2131820627;
        public static int txt39 = 2131820628;
        public static int txt4 = 2131820629;
        public static int txt40 = 2131820630;
        public static int txt41 = 2131820631;
        public static int txt42 = 2131820632;
        public static int txt43 = 2131820633;
        public static int txt44 = 2131820634;
        public static int txt45 = 2131820635;
        public static int txt46 = 2131820636;
        public static int txt47 = 2131820637;
        public static int txt48 = 2131820638;
        public static int txt49 = 2131820639;
        public static int txt5 = 2131820640;
        public static int txt6 = 2131820641;
        public static int txt7 = 2131820642;
        public static int txt8 = 2131820643;
        public static int txt9 = 2131820644;

        private raw() {
        }
    }

    public static final class string {
        public static int action_policy = 2131886107;
        public static int app_name = 2131886109;
        public static int back = 2131886111;
        public static int banner_id = 2131886112;
        public static int button_retray = 2131886119;
        public static int choose_songs = 2131886130;
        public static int delete_song_msg = 2131886151;
        public static int delete_song_title = 2131886152;
        public static int dialog_No = 2131886154;
        public static int dialog_message = 2131886155;
        public static int dialog_title = 2131886156;
        public static int dialog_yes = 2131886157;
        public static int dialog_yes1 = 2131886158;
        public static int download_text = 2131886159;
        public static int download_title = 2131886160;
        public static int exit_app = 2131886163;
        public static int exit_app_title = 2131886164;
        public static int favorite_added_false = 2131886171;
        public static int favorite_added_true = 2131886172;
        public static int favorite_songs_changed = 2131886173;
        public static int gcm_defaultSenderId = 2131886175;
        public static int go_to_dm_sittings = 2131886176;
        public static int google_api_key = 2131886177;
        public static int google_app_id = 2131886178;
        public static int google_crash_reporting_api_key = 2131886179;
        public static int google_storage_bucket = 2131886180;
        public static int info = 2131886183;
        public static int info1 = 2131886184;
        public static int info2 = 2131886185;
        public static int info3 = 2131886186;
        public static int info4 = 2131886187;
        public static int info5 = 2131886188;
        public static int instructions = 2131886189;
        public static int instructions1 = 2131886190;
        public static int instructions2 = 2131886191;
        public static int instructions3 = 2131886192;
        public static int instructions4 = 2131886193;
        public static int instructions5 = 2131886194;
        public static int int_id = 2131886195;
        public static int menu_downloaded = 2131886239;
        public static int menu_favourites = 2131886240;
        public static int menu_home = 2131886241;
        public static int menu_newold = 2131886242;
        public static int more = 2131886243;
        public static int more1 = 2131886244;
        public static int more2 = 2131886245;
        public static int more3 = 2131886246;
        public static int more4 = 2131886247;
        public static int msg_permission_please_give_us_storage_permission = 2131886248;
        public static int navigationheaderimage = 2131886316;
        public static int playnext = 2131886338;
        public static int playpause = 2131886339;
        public static int playprevious = 2131886340;
        public static int policy_url = 2131886341;
        public static int premission_dm = 2131886342;
        public static int premission_dm_general = 2131886343;
        public static int premission_dm_general_title = 2131886344;
        public static int premission_dm_title = 2131886345;
        public static int project_id = 2131886346;
        public static int rateapp = 2131886347;
        public static int repeatsong = 2131886348;
        public static int search = 2131886356;
        public static int search_results = 2131886358;
        public static int share1 = 2131886362;
        public static int share2 = 2131886363;
        public static int shareapp = 2131886364;
        public static int shufflesong = 2131886365;
        public static int startapp_id = 2131886368;
        public static int title_permission_please_give_us_storage_permission = 2131886370;
        public static int toast_Hi = 2131886371;
        public static int toast_all_downloads_done = 2131886372;
        public static int toast_download_loading = 2131886373;
        public static int toast_download_unfineshed = 2131886374;
        public static int toast_download_unfineshed_continue = 2131886375;
        public static int toast_enable_dm = 2131886376;
        public static int toast_loading = 2131886377;
        public static int toast_no_downloads = 2131886378;
        public static int toast_permission = 2131886379;
        public static int toast_permission_phone = 2131886380;
        public static int toast_repeat_off = 2131886381;
        public static int toast_repeat_on = 2131886382;
        public static int toast_shuffle_off = 2131886383;
        public static int toast_shuffle_on = 2131886384;
        public static int toast_week_connection = 2131886385;
        public static int txt_items = 2131886386;
        public static int txt_lyrics = 2131886387;
        public static int txt_play = 2131886388;
        public static int txt_time = 2131886389;

        private string() {
        }
    }

    public static final class style {
        public static int MySeekBarTheme = 2131951933;
        public static int Theme_MyApplication = 2131952258;
        public static int Theme_MyApplication_AppBarOverlay = 2131952259;
        public static int Theme_MyApplication_NoActionBar = 2131952260;
        public static int Theme_MyApplication_PopupOverlay = 2131952261;
        public static int Theme_MyApplication_StartingSplashTheme = 2131952262;
        public static int Theme_MyApplication_StartingSplashTheme1 = 2131952263;

        private style() {
        }
    }

    public static final class xml {
        public static int data_extraction_rules = 2132082688;

        private xml() {
        }
    }

    private R() {
    }
}
