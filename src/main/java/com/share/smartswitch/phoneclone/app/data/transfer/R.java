package com.share.smartswitch.phoneclone.app.data.transfer;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int slide_up_splash = 2130772020;
    }

    public static final class color {
        private color() {
        }

        public static final int alpha_white = 2131034139;

        public static final int app_puchase_bg = 2131034142;

        public static final int app_puchase_button = 2131034143;

        public static final int black = 2131034148;

        public static final int blue = 2131034149;

        public static final int blue_dark = 2131034150;

        public static final int blue_light = 2131034151;

        public static final int color_bg = 2131034497;

        public static final int color_g1 = 2131034498;

        public static final int color_neon_blue = 2131034499;

        public static final int color_neon_blue_new = 2131034500;

        public static final int colorlightgrey = 2131034501;

        public static final int colorlightyellow = 2131034502;

        public static final int dark_blue = 2131034515;

        public static final int dark_blue_new = 2131034516;

        public static final int green = 2131034563;

        public static final int green_dark = 2131034564;

        public static final int green_light = 2131034565;

        public static final int grey = 2131034566;

        public static final int grey_light = 2131034567;

        public static final int grey_text = 2131034568;

        public static final int light_blue_bg_color = 2131034571;

        public static final int orange = 2131035048;

        public static final int orange_light = 2131035049;

        public static final int orange_new = 2131035050;

        public static final int pink_dark = 2131035051;

        public static final int pink_light = 2131035052;

        public static final int purple_200 = 2131035061;

        public static final int purple_500 = 2131035062;

        public static final int purple_700 = 2131035063;

        public static final int purple_design_color = 2131035064;

        public static final int red = 2131035066;

        public static final int teal_200 = 2131035080;

        public static final int teal_700 = 2131035081;

        public static final int transparent = 2131035087;

        public static final int transparent_1 = 2131035088;

        public static final int white = 2131035089;

        public static final int white_smoke = 2131035090;

        public static final int yellow_btn_color = 2131035091;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int _elevation = 2131100348;

        public static final int _elevation_half = 2131100349;

        public static final int _margin = 2131100350;

        public static final int _margin_dou = 2131100351;

        public static final int _margin_double = 2131100352;

        public static final int _margin_double_mid = 2131100353;

        public static final int _margin_half = 2131100354;

        public static final int _margin_half_half = 2131100355;

        public static final int _padding = 2131100416;

        public static final int _padding_double = 2131100417;

        public static final int _padding_double_mid = 2131100418;

        public static final int _padding_half = 2131100419;

        public static final int _padding_half_half = 2131100420;

        public static final int activity_horizontal_margin = 2131100503;

        public static final int activity_vertical_margin = 2131100504;

        public static final int button_height = 2131100508;

        public static final int desc_padding = 2131100635;

        public static final int dots_height = 2131100686;

        public static final int dots_margin_bottom = 2131100687;

        public static final int fab_margin = 2131100688;

        public static final int img_width_height = 2131100699;

        public static final int radius = 2131101111;

        public static final int radius_mid = 2131101112;

        public static final int slide_desc = 2131101118;

        public static final int slide_title = 2131101119;

        public static final int view_margin = 2131101145;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int app_icon = 2131165292;

        public static final int apps_new = 2131165293;

        public static final int back_arrow = 2131165296;

        public static final int background_splash = 2131165297;

        public static final int blue_boarder_background = 2131165298;

        public static final int checkbox_state = 2131165334;

        public static final int cloud_sync = 2131165335;

        public static final int cross_btn = 2131165355;

        public static final int crown = 2131165356;

        public static final int custom_checkbox = 2131165357;

        public static final int delete_acc_icon = 2131165358;

        public static final int delete_data_icon = 2131165359;

        public static final int doc_icon = 2131165365;

        public static final int download = 2131165367;

        public static final int edit_image = 2131165371;

        public static final int empty_box = 2131165372;

        public static final int get_started_bg = 2131165373;

        public static final int go_back_icon = 2131165374;

        public static final int gold_diamond = 2131165375;

        public static final int good_feed_icon = 2131165376;

        public static final int guest_name_icon = 2131165379;

        public static final int headphones = 2131165380;

        public static final int ic_applications = 2131165381;

        public static final int ic_audios = 2131165382;

        public static final int ic_bg_home = 2131165383;

        public static final int ic_checked_tick = 2131165384;

        public static final int ic_documents = 2131165386;

        public static final int ic_ellipse_round = 2131165387;

        public static final int ic_frame_blue_btn = 2131165388;

        public static final int ic_group_app_bg = 2131165389;

        public static final int ic_group_cloud = 2131165390;

        public static final int ic_group_cloud_view_details = 2131165391;

        public static final int ic_group_folder = 2131165392;

        public static final int ic_group_get_started_icon = 2131165393;

        public static final int ic_group_google = 2131165394;

        public static final int ic_group_guest = 2131165395;

        public static final int ic_group_login_screen = 2131165396;

        public static final int ic_group_rectangle_main = 2131165397;

        public static final int ic_group_rocket = 2131165398;

        public static final int ic_group_share = 2131165399;

        public static final int ic_group_splash_bg = 2131165400;

        public static final int ic_group_transfer_icons = 2131165401;

        public static final int ic_guest_user = 2131165402;

        public static final int ic_icon_docs = 2131165403;

        public static final int ic_icon_images = 2131165404;

        public static final int ic_icon_music = 2131165405;

        public static final int ic_icon_videos = 2131165406;

        public static final int ic_images = 2131165407;

        public static final int ic_log_in_as_google = 2131165409;

        public static final int ic_menu = 2131165413;

        public static final int ic_rectangle_selected = 2131165419;

        public static final int ic_rectangle_unselect = 2131165420;

        public static final int ic_rectangle_video_player = 2131165421;

        public static final int ic_vector_cloud_white = 2131165422;

        public static final int ic_videos = 2131165423;

        public static final int king_full_size = 2131165424;

        public static final int orange_bg_btn = 2131165468;

        public static final int pdf_icon = 2131165469;

        public static final int platinum_diamond = 2131165470;

        public static final int ppt_icon = 2131165471;

        public static final int protection = 2131165472;

        public static final int round_buttons = 2131165473;

        public static final int round_shape_profile_bottom = 2131165474;

        public static final int round_shape_profile_top = 2131165475;

        public static final int shape_triangle = 2131165476;

        public static final int silver_diamond = 2131165477;

        public static final int splash_wallpaper = 2131165478;

        public static final int transparent = 2131165485;

        public static final int unchecked = 2131165486;

        public static final int upgrade_btn = 2131165487;

        public static final int upload = 2131165488;

        public static final int upload_to_cloud = 2131165489;

        public static final int white_bg_round = 2131165490;

        public static final int white_bg_round_bottom_sheet = 2131165491;

        public static final int white_bg_round_transparent = 2131165492;

        public static final int white_rectangle_background = 2131165493;

        public static final int white_round_top_corners = 2131165494;

        public static final int white_transparent_bg = 2131165495;

        public static final int zip_icon = 2131165498;
    }

    public static final class font {
        private font() {
        }

        public static final int wavehaus_128bold = 2131230720;

        public static final int wavehaus_42_light = 2131230721;

        public static final int wavehaus_66book = 2131230722;

        public static final int wavehaus_95semibold = 2131230723;
    }

    public static final class id {
        private id() {
        }

        public static final int RelativeLayoutMain = 2131296275;

        public static final int adViewMain = 2131296345;

        public static final int ad_app_icon = 2131296346;

        public static final int ad_body = 2131296347;

        public static final int ad_call_to_action = 2131296348;

        public static final int ad_headline = 2131296349;

        public static final int ad_media = 2131296350;

        public static final int addViewCloudDetails = 2131296352;

        public static final int addViewCloudFiles = 2131296353;

        public static final int addViewContainerFilemanager = 2131296354;

        public static final int appName = 2131296369;

        public static final int app_version = 2131296370;

        public static final int appsProgressbar = 2131296371;

        public static final int backBtn = 2131296380;

        public static final int banner_ad = 2131296382;

        public static final int basic_btn = 2131296388;

        public static final int bgRelativeLayout = 2131296392;

        public static final int btnAgreePermissionDialogBox = 2131296407;

        public static final int btnBuyPremiumCardview = 2131296408;

        public static final int btnCancelDialog = 2131296409;

        public static final int btnCloudDetailsInApp = 2131296410;

        public static final int btnDeleteDialog = 2131296411;

        public static final int btnGetStarted = 2131296412;

        public static final int btnGoogleLogin = 2131296413;

        public static final int btnLoginAsGuest = 2131296414;

        public static final int btn_send = 2131296415;

        public static final int btnno = 2131296416;

        public static final int btns_layout = 2131296417;

        public static final int btnyes = 2131296418;

        public static final int bucket_image = 2131296419;

        public static final int buttonNext = 2131296420;

        public static final int buyPremiumFragment_BtnMain = 2131296422;

        public static final int buyPremium_phoneStorage = 2131296423;

        public static final int buy_more = 2131296424;

        public static final int cameraIconTextview = 2131296427;

        public static final int cancel = 2131296428;

        public static final int cardView = 2131296504;

        public static final int cardViewButtonsLayout = 2131296505;

        public static final int checkboxItem = 2131296516;

        public static final int checkboxLinearLayout = 2131296517;

        public static final int checkboxLinearLayoutFiles = 2131296518;

        public static final int checkboxLinearLayoutImages = 2131296519;

        public static final int checkboxLinearLayoutVideos = 2131296520;

        public static final int checkboxText = 2131296521;

        public static final int checkboxTextFiles = 2131296522;

        public static final int checkboxTextMusic = 2131296523;

        public static final int checkboxTextVideos = 2131296524;

        public static final int classic_btn = 2131296535;

        public static final int cloudDocsBtn = 2131296542;

        public static final int cloudMusicBtn = 2131296543;

        public static final int cloudPhotosBtn = 2131296544;

        public static final int cloudProgressbarCount = 2131296545;

        public static final int cloudStorageLayoutBtn = 2131296546;

        public static final int cloudVideosBtn = 2131296547;

        public static final int content = 2131296553;

        public static final int cross = 2131296562;

        public static final int deleteAccountBtn = 2131296574;

        public static final int descriptionTv = 2131296577;

        public static final int dialog_layout = 2131296590;

        public static final int doc_name = 2131296600;

        public static final int doc_size = 2131296601;

        public static final int drawerBtn = 2131296611;

        public static final int drawer_layout = 2131296612;

        public static final int editNameTextview = 2131296631;

        public static final int etName = 2131296647;

        public static final int exitBtn = 2131296648;

        public static final int extra = 2131296652;

        public static final int file_check = 2131296654;

        public static final int filesProgressLoader = 2131296659;

        public static final int filesProgressbar = 2131296660;

        public static final int files_recycler = 2131296661;

        public static final int footer = 2131296677;

        public static final int g = 2131296682;

        public static final int galleryGridView = 2131296683;

        public static final int header = 2131296699;

        public static final int headerCloudLimit = 2131296700;

        public static final int heading1 = 2131296702;

        public static final int heading_top = 2131296703;

        public static final int holder = 2131296706;

        public static final int i_agree_text = 2131296712;

        public static final int ibTv2 = 2131296713;

        public static final int imageBackground = 2131296723;

        public static final int imageView = 2131296724;

        public static final int imageView11 = 2131296725;

        public static final int imagecheckbox = 2131296726;

        public static final int imagesProgressLoader = 2131296727;

        public static final int imagesProgressbar = 2131296728;

        public static final int innerLayout = 2131296734;

        public static final int ivClose = 2131296742;

        public static final int ivCloseBottom = 2131296743;

        public static final int ivDelete = 2131296744;

        public static final int ivDocs = 2131296745;

        public static final int ivIcon = 2131296746;

        public static final int ivImages = 2131296747;

        public static final int ivMusic = 2131296748;

        public static final int ivPictureAdapter = 2131296749;

        public static final int ivProfile = 2131296750;

        public static final int ivProfileHome = 2131296751;

        public static final int ivProfileRelative = 2131296752;

        public static final int ivRestore = 2131296753;

        public static final int ivThumb = 2131296754;

        public static final int ivThumbImages = 2131296755;

        public static final int ivVideos = 2131296756;

        public static final int iv_back = 2131296757;

        public static final int iv_back_cloud = 2131296758;

        public static final int iv_no_data = 2131296759;

        public static final int label = 2131296762;

        public static final int layoutbottom = 2131296766;

        public static final int linearBG = 2131296775;

        public static final int linearLayoutmain = 2131296776;

        public static final int ll_native = 2131296779;

        public static final int loadingTxt = 2131296780;

        public static final int localStorageLayoutBtn = 2131296781;

        public static final int loginGuestDialogBtn = 2131296782;

        public static final int login_illus = 2131296783;

        public static final int lottie_view = 2131296788;

        public static final int main = 2131296789;

        public static final int mainlayout = 2131296791;

        public static final int musicProgressLoader = 2131296852;

        public static final int musicProgressbar = 2131296853;

        public static final int music_check = 2131296854;

        public static final int music_name = 2131296855;

        public static final int music_recycler = 2131296856;

        public static final int music_size = 2131296857;

        public static final int native_ad_view = 2131296858;

        public static final int navigation_view = 2131296869;

        public static final int noBtn = 2131296873;

        public static final int no_item = 2131296876;

        public static final int no_item_all_music = 2131296877;

        public static final int not_found = 2131296881;

        public static final int okBtn = 2131296889;

        public static final int pager = 2131296902;

        public static final int parentRelativeLayout = 2131296907;

        public static final int pbAllTransfers = 2131296912;

        public static final int pbAllTransfersDummy = 2131296913;

        public static final int pbAllTransfersRelative = 2131296914;

        public static final int pbDownloadsDialog = 2131296915;

        public static final int phonePhotosBtn = 2131296919;

        public static final int plan_description_basic = 2131296921;

        public static final int plan_description_classic = 2131296922;

        public static final int plan_description_premium = 2131296923;

        public static final int plan_price_basic = 2131296924;

        public static final int plan_price_classic = 2131296925;

        public static final int plan_price_premium = 2131296926;

        public static final int premium_btn = 2131296930;

        public static final int privacy_heading = 2131296931;

        public static final int privacy_policy = 2131296932;

        public static final int privacy_policy_btn = 2131296933;

        public static final int privacy_policy_layout = 2131296934;

        public static final int profileRelativeLayout = 2131296935;

        public static final int progerssBarProfile = 2131296936;

        public static final int progressBar = 2131296937;

        public static final int progressBarCloudStorage = 2131296938;

        public static final int progressLinearCloud = 2131296939;

        public static final int rateUsBtn = 2131296948;

        public static final int rateUs_Btn = 2131296949;

        public static final int rateus = 2131296950;

        public static final int recycler = 2131296953;

        public static final int relativeLayout2 = 2131296954;

        public static final int relativeLayout_download = 2131296955;

        public static final int rocket = 2131296964;

        public static final int root_layout = 2131296965;

        public static final int rvSelectedFiles = 2131296968;

        public static final int select_subscription = 2131296991;

        public static final int shareAppBtn = 2131296994;

        public static final int shareApp_Btn = 2131296995;

        public static final int shareapp = 2131296996;

        public static final int shimmer_view_container = 2131296999;

        public static final int signedOrGuestUser = 2131297009;

        public static final int signedOrGuestUserLayout = 2131297010;

        public static final int skipBtn = 2131297014;

        public static final int spin_kit = 2131297027;

        public static final int squeezLoader = 2131297035;

        public static final int subHeading = 2131297049;

        public static final int subHeadingPromo = 2131297050;

        public static final int tabCategoryPhone = 2131297054;

        public static final int text = 2131297073;

        public static final int text1 = 2131297074;

        public static final int textLayout = 2131297077;

        public static final int textView = 2131297082;

        public static final int texttop = 2131297092;

        public static final int title = 2131297094;

        public static final int title_text_appname = 2131297097;

        public static final int title_text_filetype = 2131297098;

        public static final int toolbarGalleryPicker = 2131297103;

        public static final int toolbarMainScreen = 2131297104;

        public static final int toolbar_cloud_files = 2131297105;

        public static final int toolbar_transfer_layout = 2131297106;

        public static final int totalAppsCloud = 2131297110;

        public static final int totalAppsCloudSize = 2131297111;

        public static final int totalFilesCloud = 2131297112;

        public static final int totalFilesCloudSize = 2131297113;

        public static final int totalImagesCloud = 2131297114;

        public static final int totalImagesCloudSize = 2131297115;

        public static final int totalMusicCloud = 2131297116;

        public static final int totalMusicCloudSize = 2131297117;

        public static final int totalVideosCloud = 2131297118;

        public static final int totalVideosCloudSize = 2131297119;

        public static final int total_space_tv = 2131297120;

        public static final int transferFilesBanner = 2131297122;

        public static final int tvAudiosFolderName = 2131297131;

        public static final int tvDocsFolderName = 2131297132;

        public static final int tvFileNameAdapter = 2131297133;

        public static final int tvFileSizeAdapter = 2131297134;

        public static final int tvFileType = 2131297135;

        public static final int tvImagesFolderName = 2131297136;

        public static final int tvMessageDialog = 2131297137;

        public static final int tvName = 2131297138;

        public static final int tvPercentage = 2131297139;

        public static final int tvSpeedNet = 2131297140;

        public static final int tvTitle = 2131297141;

        public static final int tvUploadingStatus = 2131297142;

        public static final int tvVideosFolderName = 2131297143;

        public static final int tv_bottom2 = 2131297144;

        public static final int tv_msg = 2131297145;

        public static final int tv_selectedfileFiles = 2131297146;

        public static final int tv_selectedfileImages = 2131297147;

        public static final int tv_selectedfileMusic = 2131297148;

        public static final int tv_selectedfileVideos = 2131297149;

        public static final int tv_version = 2131297150;

        public static final int txt_plan_basic = 2131297151;

        public static final int txt_plan_classic = 2131297152;

        public static final int txt_plan_premium = 2131297153;

        public static final int txt_pri_infor = 2131297154;

        public static final int txt_privacy_login = 2131297155;

        public static final int universal_toolbar = 2131297158;

        public static final int upgrade_plan = 2131297161;

        public static final int upgrade_plan_btn = 2131297162;

        public static final int usedStorage = 2131297164;

        public static final int usedStoragePercentage = 2131297165;

        public static final int usernameTextview = 2131297166;

        public static final int usernameTextviewLayout = 2131297167;

        public static final int videosProgressLoader = 2131297171;

        public static final int videosProgressbar = 2131297172;

        public static final int view = 2131297173;

        public static final int viewFilesBtn = 2131297174;

        public static final int view_details_btn = 2131297175;

        public static final int viewpager = 2131297183;

        public static final int welcomeTv = 2131297188;

        public static final int worm_dot = 2131297194;

        public static final int yesBtn = 2131297200;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_aws_transfer = 2131492892;

        public static final int activity_cloud_details = 2131492893;

        public static final int activity_cloud_files = 2131492894;

        public static final int activity_file_manager = 2131492896;

        public static final int activity_get_staretd = 2131492897;

        public static final int activity_login = 2131492898;

        public static final int activity_main = 2131492899;

        public static final int activity_on_boarding = 2131492900;

        public static final int activity_profile = 2131492901;

        public static final int activity_subscribe = 2131492902;

        public static final int all_files_dialog_bottom = 2131492904;

        public static final int back_dialog = 2131492905;

        public static final int confirm_upload_dialog = 2131492952;

        public static final int delete_account_dialog = 2131492954;

        public static final int delete_data_dialog = 2131492955;

        public static final int download_dialog = 2131492977;

        public static final int drawer_layout = 2131492979;

        public static final int exit_dialog = 2131492986;

        public static final int fragment_all_music = 2131492987;

        public static final int fragment_file = 2131492988;

        public static final int fragment_first = 2131492989;

        public static final int fragment_images = 2131492990;

        public static final int fragment_native_first = 2131492991;

        public static final int fragment_native_second = 2131492992;

        public static final int fragment_second = 2131492993;

        public static final int fragment_third = 2131492994;

        public static final int fragment_videos = 2131492995;

        public static final int guest_username_dialog = 2131492996;

        public static final int layout_audio = 2131492997;

        public static final int layout_docs = 2131492998;

        public static final int layout_home_screen = 2131492999;

        public static final int layout_image = 2131493000;

        public static final int layout_upload_files = 2131493001;

        public static final int layout_video = 2131493002;

        public static final int native_ad = 2131493051;

        public static final int permission_dialog_box = 2131493069;

        public static final int privacy_policy_dialog = 2131493070;

        public static final int progress_dialog = 2131493071;

        public static final int s3_files_item_list = 2131493072;

        public static final int success_dialog = 2131493080;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int app_icon = 2131623936;

        public static final int ic_launcher = 2131623937;
    }

    public static final class raw {
        private raw() {
        }

        public static final int amplifyconfiguration = 2131820544;

        public static final int awsconfiguration = 2131820545;

        public static final int cloud = 2131820546;

        public static final int hand_lottie = 2131820551;

        public static final int home_premium = 2131820552;

        public static final int premium = 2131820553;

        public static final int start_anim = 2131820554;
    }

    public static final class string {
        private string() {
        }

        public static final int Transfer = 2131886080;

        public static final int _20_gb_size = 2131886081;

        public static final int _32_files = 2131886082;

        public static final int access_all_your_data = 2131886110;

        public static final int admob_app_id = 2131886111;

        public static final int admob_app_open = 2131886112;

        public static final int admob_banner_ad_id = 2131886113;

        public static final int admob_interstitial_ad_id = 2131886114;

        public static final int admob_interstitial_ad_id_back = 2131886115;

        public static final int admob_interstitial_ad_id_new = 2131886116;

        public static final int admob_native_ad_id = 2131886117;

        public static final int agree_terms_privacy = 2131886118;

        public static final int agree_terms_privacyw = 2131886119;

        public static final int app_name = 2131886122;

        public static final int app_name1 = 2131886123;

        public static final int apps = 2131886125;

        public static final int archives = 2131886126;

        public static final int audio = 2131886127;

        public static final int aws_provider = 2131886128;

        public static final int backup = 2131886129;

        public static final int backup_and_restore = 2131886130;

        public static final int backup_now = 2131886131;

        public static final int backup_restore = 2131886132;

        public static final int bacup_successfully = 2131886133;

        public static final int basic_text = 2131886134;

        public static final int best_cloud = 2131886135;

        public static final int buy_more_space_now = 2131886138;

        public static final int cancel_backup = 2131886139;

        public static final int check_downloads = 2131886147;

        public static final int choose_picture = 2131886149;

        public static final int classic = 2131886150;

        public static final int cloud_document = 2131886152;

        public static final int cloud_documents = 2131886153;

        public static final int cloud_files = 2131886154;

        public static final int com_crashlytics_android_build_id = 2131886155;

        public static final int completed = 2131886174;

        public static final int confirm_backup = 2131886175;

        public static final int confirm_dialog = 2131886176;

        public static final int confirm_dialog_subheading = 2131886177;

        public static final int default_web_client_id = 2131886181;

        public static final int delet_account = 2131886182;

        public static final int delete_account_subheading = 2131886183;

        public static final int delete_user = 2131886184;

        public static final int do_you_want_to_exit = 2131886187;

        public static final int do_you_want_to_log_out = 2131886188;

        public static final int docs = 2131886189;

        public static final int documents = 2131886190;

        public static final int download_backup = 2131886191;

        public static final int download_failed = 2131886192;

        public static final int download_files_failes = 2131886193;

        public static final int downloading = 2131886194;

        public static final int downloading_deep_link = 2131886195;

        public static final int downloading_files = 2131886196;

        public static final int enter_name = 2131886198;

        public static final int exit_backup_file = 2131886203;

        public static final int file_expired = 2131886211;

        public static final int file_name = 2131886216;

        public static final int file_storage = 2131886217;

        public static final int files = 2131886218;

        public static final int files_downloaded = 2131886219;

        public static final int finish = 2131886220;

        public static final int first_fragment_label = 2131886221;

        public static final int first_on_boarding_description = 2131886222;

        public static final int fisrtFragments = 2131886223;

        public static final int free_10_gb = 2131886224;

        public static final int free_space = 2131886225;

        public static final int free_text = 2131886226;

        public static final int gcm_defaultSenderId = 2131886227;

        public static final int get_started = 2131886228;

        public static final int getstarted_new = 2131886229;

        public static final int google_api_key = 2131886230;

        public static final int google_app_id = 2131886231;

        public static final int google_crash_reporting_api_key = 2131886232;

        public static final int google_storage_bucket = 2131886233;

        public static final int guest = 2131886234;

        public static final int guest_text = 2131886235;

        public static final int hello_blank_fragment = 2131886236;

        public static final int hello_first_fragment = 2131886237;

        public static final int hello_second_fragment = 2131886238;

        public static final int home = 2131886240;

        public static final int if_you_guest_logout_message = 2131886242;

        public static final int images = 2131886243;

        public static final int lbl_privacy_policy = 2131886250;

        public static final int lbl_see_all = 2131886251;

        public static final int leave_a_review = 2131886252;

        public static final int license_key = 2131886253;

        public static final int loading_text_txt = 2131886254;

        public static final int log_in = 2131886259;

        public static final int login = 2131886261;

        public static final int login_as_guest_user = 2131886262;

        public static final int login_error = 2131886263;

        public static final int login_policy = 2131886264;

        public static final int login_with_google = 2131886265;

        public static final int logout = 2131886266;

        public static final int lorem = 2131886269;

        public static final int my_phone_storage = 2131886342;

        public static final int name = 2131886343;

        public static final int navigation_drawer_close = 2131886349;

        public static final int navigation_drawer_open = 2131886350;

        public static final int next = 2131886351;

        public static final int no = 2131886352;

        public static final int no_file_found = 2131886353;

        public static final int no_internet = 2131886354;

        public static final int ok = 2131886368;

        public static final int or = 2131886369;

        public static final int pdf = 2131886376;

        public static final int permission_v11 = 2131886380;

        public static final int permissions_policy = 2131886381;

        public static final int phone_storage = 2131886382;

        public static final int please_provide_your_feedback = 2131886386;

        public static final int please_wait_txt = 2131886387;

        public static final int policy = 2131886388;

        public static final int premium = 2131886389;

        public static final int previous = 2131886390;

        public static final int privacy_policy = 2131886391;

        public static final int privacy_policy_heading = 2131886392;

        public static final int privacy_policy_link = 2131886393;

        public static final int privacypolicy = 2131886394;

        public static final int profile = 2131886395;

        public static final int project_id = 2131886397;

        public static final int quick_backup = 2131886398;

        public static final int quick_nbackup = 2131886399;

        public static final int rat_awesome = 2131886400;

        public static final int rat_good = 2131886401;

        public static final int rat_great = 2131886402;

        public static final int rat_need_improve = 2131886403;

        public static final int rat_very_bad = 2131886404;

        public static final int rate_us = 2131886405;

        public static final int restore = 2131886406;

        public static final int restore_nfiles = 2131886407;

        public static final int s3Url = 2131886412;

        public static final int secondFragments = 2131886420;

        public static final int second_fragment_label = 2131886421;

        public static final int second_on_boarding_description = 2131886422;

        public static final int send = 2131886423;

        public static final int sending_files = 2131886424;

        public static final int server_error = 2131886425;

        public static final int settings = 2131886426;

        public static final int share = 2131886427;

        public static final int share_your_files_with_easy_access = 2131886428;

        public static final int shareapp = 2131886429;

        public static final int shared_your_data_by = 2131886430;

        public static final int skip = 2131886432;

        public static final int slides = 2131886434;

        public static final int storage_path = 2131886436;

        public static final int subscription_is_auto = 2131886437;

        public static final int subscriptions = 2131886438;

        public static final int successfully_upload = 2131886439;

        public static final int suggestions = 2131886440;

        public static final int text2 = 2131886443;

        public static final int text_desciption_guest = 2131886444;

        public static final int thirdFragments = 2131886445;

        public static final int third_on_boarding_description = 2131886446;

        public static final int title_activity_on_boarding = 2131886447;

        public static final int today = 2131886448;

        public static final int total = 2131886449;

        public static final int transfer = 2131886450;

        public static final int transferring = 2131886451;

        public static final int try_again = 2131886452;

        public static final int txt = 2131886453;

        public static final int update = 2131886454;

        public static final int upgrade_plan = 2131886455;

        public static final int used = 2131886456;

        public static final int used_space = 2131886457;

        public static final int user_name = 2131886458;

        public static final int user_text_profile = 2131886459;

        public static final int videos = 2131886461;

        public static final int view_details = 2131886462;

        public static final int welcome = 2131886465;

        public static final int yes = 2131886466;

        public static final int you_don_t_have_enough_space_for_backup_plz_confirm_to_backup = 2131886467;

        public static final int you_have_enough_space_for_backup_plz_confirm_to_backup = 2131886468;
    }

    public static final class style {
        private style() {
        }

        public static final int AdTheme = 2131951616;

        public static final int SplashTheme = 2131952040;

        public static final int Theme_CynoNor = 2131952281;

        public static final int Theme_CynoNor_AppBarOverlay = 2131952282;

        public static final int Theme_CynoNor_Default = 2131952283;

        public static final int Theme_CynoNor_NoActionBar = 2131952284;

        public static final int Theme_CynoNor_PopupOverlay = 2131952285;

        public static final int Theme_Rating = 2131952286;

        public static final int Theme_bottomDialogBox = 2131952387;
    }

    public static final class xml {
        private xml() {
        }

        public static final int file_paths = 2132082689;
    }
}
