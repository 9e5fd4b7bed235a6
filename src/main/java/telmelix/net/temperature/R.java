package telmelix.net.temperature;

public final class R {
	private R () {}

	public static final class anim {
		private anim () {}

		public static int animation_cycle_2 = 2130837516;
		public static int animation_shake = 2130837517;
		public static int fade = 2130837534;
		public static int hold = 2130837536;
		public static int item_animation_fall_down = 2130837537;
		public static int list_fall_down = 2130837542;
		public static int slide_in_bottom = 2130837552;
		public static int slide_in_left = 2130837553;
		public static int slide_in_right = 2130837554;
		public static int slide_in_top = 2130837555;
		public static int slide_out_bottom = 2130837556;
		public static int slide_out_left = 2130837557;
		public static int slide_out_right = 2130837558;
		public static int slide_out_top = 2130837559;
	}
	public static final class array {
		private array () {}

		public static int test_device = 2130903040;
	}
	public static final class color {
		private color () {}

		public static int bg01 = 2131099681;
		public static int bg02 = 2131099682;
		public static int bg03 = 2131099683;
		public static int bg10 = 2131099684;
		public static int bg_white2 = 2131099685;
		public static int bgblack = 2131099686;
		public static int black = 2131099687;
		public static int black01 = 2131099688;
		public static int black01_50 = 2131099689;
		public static int black03 = 2131099690;
		public static int black03_50 = 2131099691;
		public static int black04 = 2131099692;
		public static int black05 = 2131099693;
		public static int black06 = 2131099694;
		public static int black06_60 = 2131099695;
		public static int black_10 = 2131099696;
		public static int black_15 = 2131099697;
		public static int black_30 = 2131099698;
		public static int black_5 = 2131099699;
		public static int black_50 = 2131099700;
		public static int black_5_two = 2131099701;
		public static int black_69 = 2131099702;
		public static int black_70 = 2131099703;
		public static int black_two = 2131099704;
		public static int black_two_60 = 2131099705;
		public static int blue_blue = 2131099706;
		public static int blue_blue_40 = 2131099707;
		public static int bright_orange = 2131099714;
		public static int charcoal_grey = 2131099727;
		public static int charcoal_grey_10 = 2131099728;
		public static int charcoal_grey_15 = 2131099729;
		public static int charcoal_grey_2 = 2131099730;
		public static int charcoal_grey_20 = 2131099731;
		public static int charcoal_grey_2_two = 2131099732;
		public static int charcoal_grey_35 = 2131099733;
		public static int charcoal_grey_35_two = 2131099734;
		public static int charcoal_grey_40 = 2131099735;
		public static int charcoal_grey_5 = 2131099736;
		public static int charcoal_grey_50 = 2131099737;
		public static int charcoal_grey_60 = 2131099738;
		public static int charcoal_grey_60_two = 2131099739;
		public static int charcoal_grey_70 = 2131099740;
		public static int charcoal_grey_75 = 2131099741;
		public static int charcoal_grey_90 = 2131099742;
		public static int colorAccent = 2131099743;
		public static int colorAccentTransparent = 2131099744;
		public static int colorPrimary = 2131099745;
		public static int colorPrimaryDark = 2131099746;
		public static int colorScrollbarTrack = 2131099747;
		public static int cool_grey_60 = 2131099759;
		public static int dark = 2131099760;
		public static int dark_grey = 2131099761;
		public static int dark_peach = 2131099762;
		public static int dusty_orange = 2131099805;
		public static int dusty_orange_30 = 2131099806;
		public static int dusty_orange_50 = 2131099807;
		public static int dusty_orange_60 = 2131099808;
		public static int grassy_green = 2131099813;
		public static int gray01 = 2131099814;
		public static int gray02 = 2131099815;
		public static int grey = 2131099816;
		public static int greyish_brown = 2131099817;
		public static int hanwhaorange = 2131099818;
		public static int hanwhaorange_disable = 2131099819;
		public static int light_grey = 2131099822;
		public static int light_purple = 2131099823;
		public static int line01 = 2131099824;
		public static int line02 = 2131099825;
		public static int line03 = 2131099826;
		public static int line03_14 = 2131099827;
		public static int line04 = 2131099828;
		public static int line05 = 2131099829;
		public static int line06 = 2131099830;
		public static int mainBackground = 2131100243;
		public static int medium_green = 2131100400;
		public static int medium_green_40 = 2131100401;
		public static int orange01 = 2131100459;
		public static int orange02 = 2131100460;
		public static int orange02_35 = 2131100461;
		public static int orange02_70 = 2131100462;
		public static int orange03 = 2131100463;
		public static int pale_grey = 2131100464;
		public static int pinkish_grey = 2131100465;
		public static int puke_yellow = 2131100474;
		public static int salmon = 2131100477;
		public static int selector_click_color_orange = 2131100482;
		public static int silver = 2131100483;
		public static int silver_10 = 2131100484;
		public static int silver_30 = 2131100485;
		public static int silver_three = 2131100486;
		public static int silver_two = 2131100487;
		public static int slate_grey_30 = 2131100488;
		public static int soft_pink = 2131100489;
		public static int spark_base_line_color = 2131100490;
		public static int spark_fill_color = 2131100491;
		public static int spark_line_color = 2131100492;
		public static int spark_scrub_line_color = 2131100493;
		public static int steel_grey = 2131100494;
		public static int strong_blue = 2131100495;
		public static int text05 = 2131100502;
		public static int topaz = 2131100505;
		public static int topaz_40 = 2131100506;
		public static int transparent = 2131100507;
		public static int vermillion = 2131100508;
		public static int vermillion_40 = 2131100509;
		public static int vivid_blue = 2131100510;
		public static int warm_grey = 2131100511;
		public static int warm_grey_three = 2131100512;
		public static int warm_grey_two = 2131100513;
		public static int white = 2131100514;
		public static int white_20 = 2131100515;
		public static int white_20_two = 2131100516;
		public static int white_30 = 2131100517;
		public static int white_40 = 2131100518;
		public static int white_5 = 2131100519;
		public static int white_50 = 2131100520;
		public static int white_60 = 2131100521;
		public static int white_70 = 2131100522;
		public static int white_80 = 2131100523;
		public static int white_six = 2131100524;
		public static int white_three = 2131100525;
		public static int white_three_20 = 2131100526;
		public static int white_two = 2131100527;
		public static int yellow_btn = 2131100528;
	}
	public static final class dimen {
		private dimen () {}

		public static int activity_horizontal_margin = 2131165265;
		public static int activity_vertical_margin = 2131165266;
		public static int fab_margin = 2131165332;
		public static int spark_base_line_width = 2131165956;
		public static int spark_corner_radius = 2131165957;
		public static int spark_line_width = 2131165958;
		public static int spark_scrub_line_width = 2131165959;
	}
	public static final class drawable {
		private drawable () {}

		public static int border = 2131230845;
		public static int btn_alarm = 2131230846;
		public static int btn_back = 2131230847;
		public static int btn_info = 2131230852;
		public static int btn_recycle = 2131230857;
		public static int btn_swipe = 2131230858;
		public static int divider_line = 2131230883;
		public static int fade_red = 2131230884;
		public static int progress = 2131230976;
		public static int scrollbar_vertical_thumb = 2131230977;
		public static int selector_button_gradation_orange = 2131230978;
		public static int selector_noti_btn = 2131230979;
		public static int selector_ok = 2131230980;
	}
	public static final class id {
		private id () {}

		public static int _create_date = 2131296270;
		public static int _create_version = 2131296271;
		public static int _creater = 2131296272;
		public static int adViewGogole = 2131296329;
		public static int alarmBtn = 2131296333;
		public static int alarmTxt = 2131296334;
		public static int allBtnLayout = 2131296338;
		public static int appInfoListView = 2131296345;
		public static int app_img = 2131296346;
		public static int app_info_layout = 2131296347;
		public static int app_name = 2131296348;
		public static int atxt = 2131296352;
		public static int btnBack = 2131296373;
		public static int btnClose = 2131296374;
		public static int btnLayout = 2131296375;
		public static int btnNegative = 2131296376;
		public static int btnPositive = 2131296377;
		public static int btnRadio = 2131296378;
		public static int btnSwipe = 2131296379;
		public static int celcAveLayout = 2131296385;
		public static int celcAveMark = 2131296386;
		public static int celcAveTxt = 2131296387;
		public static int celcLayout = 2131296388;
		public static int celcMark = 2131296389;
		public static int celcSmallTxt = 2131296390;
		public static int celcTxt = 2131296391;
		public static int celcView = 2131296392;
		public static int chart = 2131296401;
		public static int checkButtonLayout = 2131296402;
		public static int clBottomClose = 2131296407;
		public static int clBottomYesNo = 2131296408;
		public static int clMainView = 2131296409;
		public static int clMax = 2131296410;
		public static int content = 2131296421;
		public static int copyright = 2131296426;
		public static int create_date = 2131296430;
		public static int create_version = 2131296431;
		public static int creater = 2131296432;
		public static int ctxt = 2131296433;
		public static int dot = 2131296460;
		public static int editText2Border = 2131296476;
		public static int etEmail = 2131296484;
		public static int etMessage = 2131296485;
		public static int etTitle = 2131296486;
		public static int flButton = 2131296501;
		public static int imageView = 2131296530;
		public static int infoBtn = 2131296535;
		public static int leftButton = 2131296546;
		public static int notifyContents = 2131296633;
		public static int notifyTitle = 2131296634;
		public static int pbLoading = 2131296652;
		public static int recycleBtn = 2131296665;
		public static int recycleTxt = 2131296666;
		public static int relativeLayout = 2131296667;
		public static int rightButton = 2131296670;
		public static int rvList = 2131296676;
		public static int seekBar = 2131296711;
		public static int seekBarText = 2131296712;
		public static int sendQuestion = 2131296716;
		public static int textView1 = 2131296776;
		public static int titlebar = 2131296791;
		public static int tvCreatedDate = 2131296805;
		public static int tvMaxTemperature = 2131296806;
		public static int tvMaxTemperatureGuide = 2131296807;
		public static int tvMessage = 2131296808;
		public static int tvRecent = 2131296809;
		public static int tvTitle = 2131296810;
		public static int tvVersion = 2131296811;
		public static int viewPager = 2131296818;
	}
	public static final class layout {
		private layout () {}

		public static int activity_info = 2131492892;
		public static int activity_main = 2131492893;
		public static int activity_question = 2131492894;
		public static int dialog_notify = 2131492914;
		public static int fragment_celc = 2131492915;
		public static int fragment_graph = 2131492916;
		public static int item_simple_checklist = 2131492917;
		public static int item_simple_list = 2131492918;
		public static int items_recyclerview_info = 2131492919;
		public static int popup_general_view = 2131492977;
		public static int popup_loading = 2131492978;
	}
	public static final class mipmap {
		private mipmap () {}

		public static int _alarm = 2131623936;
		public static int _info = 2131623937;
		public static int _recycle = 2131623938;
		public static int _swipe = 2131623939;
		public static int alarm = 2131623940;
		public static int back = 2131623941;
		public static int back_on = 2131623942;
		public static int firewall = 2131623943;
		public static int guide_arrow_01 = 2131623944;
		public static int guide_arrow_02 = 2131623945;
		public static int guide_arrow_03 = 2131623946;
		public static int ic_launcher = 2131623947;
		public static int info = 2131623948;
		public static int line_chart = 2131623949;
		public static int recycle = 2131623950;
		public static int swipe = 2131623951;
	}
	public static final class string {
		private string () {}

		public static int alarm_off = 2131820571;
		public static int alarm_on = 2131820572;
		public static int alarm_vibrate_on = 2131820573;
		public static int app_name = 2131820575;
		public static int appinfo = 2131820577;
		public static int ave_temperature = 2131820578;
		public static int banner_ad_unit_id = 2131820579;
		public static int charging = 2131820596;
		public static int check_ave_temperature = 2131820597;
		public static int close = 2131820599;
		public static int copyright = 2131820619;
		public static int create_date = 2131820620;
		public static int create_date_number = 2131820621;
		public static int creater = 2131820622;
		public static int cur_temperature = 2131820623;
		public static int current = 2131820624;
		public static int db_version = 2131820625;
		public static int default_web_client_id = 2131820626;
		public static int detect_abnormal_temperature = 2131820627;
		public static int exit_msg = 2131820630;
		public static int firebase_database_url = 2131820637;
		public static int gcm_defaultSenderId = 2131820638;
		public static int google_api_key = 2131820639;
		public static int google_app_id = 2131820640;
		public static int google_crash_reporting_api_key = 2131820641;
		public static int google_storage_bucket = 2131820642;
		public static int heat_warning = 2131820643;
		public static int hello_blank_fragment = 2131820644;
		public static int hotter_temperature = 2131820646;
		public static int management_temperature = 2131820664;
		public static int maxTemp = 2131820687;
		public static int ok = 2131820760;
		public static int other_app = 2131820761;
		public static int permission_contents = 2131820767;
		public static int permission_title = 2131820768;
		public static int project_id = 2131820769;
		public static int recent_graph = 2131820770;
		public static int recycle_off = 2131820771;
		public static int recycle_on = 2131820772;
		public static int version = 2131820787;
		public static int version_number = 2131820788;
	}
	public static final class style {
		private style () {}

		public static int AppTheme = 2131886089;
		public static int AppTheme_AppBarOverlay = 2131886090;
		public static int AppTheme_NoActionBar = 2131886091;
		public static int AppTheme_PopupOverlay = 2131886092;
		public static int BottomOptionsDialogDarkTheme = 2131886365;
		public static int BottomOptionsDialogDarkThemeLandscope = 2131886366;
		public static int BottomOptionsDialogLightTheme = 2131886367;
		public static int BottomOptionsDialogLightThemeLandscope = 2131886368;
		public static int Theme_AppCompat_Translucent = 2131886624;
		public static int scrollbarWise = 2131887191;
		public static int spark_SparkView = 2131887192;
	}
}
