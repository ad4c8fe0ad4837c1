package com.chat.recyclerview;

public final class R {
  private R() {}

  public static final class anim {
    public static final int fragment_fast_out_extra_slow_in = 2130772014;

    private anim() {}
  }

  public static final class animator {
    public static final int fragment_close_enter = 2130837507;

    public static final int fragment_close_exit = 2130837508;

    public static final int fragment_fade_enter = 2130837509;

    public static final int fragment_fade_exit = 2130837510;

    public static final int fragment_open_enter = 2130837511;

    public static final int fragment_open_exit = 2130837512;

    private animator() {}
  }

  public static final class attr {
    public static final int alpha = 2130968647;

    public static final int font = 2130969256;

    public static final int fontProviderAuthority = 2130969258;

    public static final int fontProviderCerts = 2130969259;

    public static final int fontProviderFallbackQuery = 2130969260;

    public static final int fontProviderFetchStrategy = 2130969261;

    public static final int fontProviderFetchTimeout = 2130969262;

    public static final int fontProviderPackage = 2130969263;

    public static final int fontProviderQuery = 2130969264;

    public static final int fontProviderSystemFontFamily = 2130969265;

    public static final int fontStyle = 2130969266;

    public static final int fontVariationSettings = 2130969267;

    public static final int fontWeight = 2130969268;

    public static final int lStar = 2130969492;

    public static final int nestedScrollViewStyle = 2130969784;

    public static final int queryPatterns = 2130969946;

    public static final int shortcutMatchRequired = 2130970099;

    public static final int ttcIndex = 2130970547;

    private attr() {}
  }

  public static final class color {
    public static final int androidx_core_ripple_material_light = 2131099682;

    public static final int androidx_core_secondary_text_default_material_light = 2131099683;

    public static final int call_notification_answer_color = 2131099764;

    public static final int call_notification_decline_color = 2131099765;

    public static final int notification_action_color_filter = 2131100118;

    public static final int notification_icon_bg_color = 2131100119;

    public static final int ripple_material_light = 2131100174;

    public static final int secondary_text_default_material_light = 2131100203;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165337;

    public static final int compat_button_inset_vertical_material = 2131165338;

    public static final int compat_button_padding_horizontal_material = 2131165339;

    public static final int compat_button_padding_vertical_material = 2131165340;

    public static final int compat_control_corner_material = 2131165341;

    public static final int compat_notification_large_icon_max_height = 2131165342;

    public static final int compat_notification_large_icon_max_width = 2131165343;

    public static final int notification_action_icon_size = 2131165779;

    public static final int notification_action_text_size = 2131165780;

    public static final int notification_big_circle_margin = 2131165781;

    public static final int notification_content_margin_start = 2131165782;

    public static final int notification_large_icon_height = 2131165783;

    public static final int notification_large_icon_width = 2131165784;

    public static final int notification_main_column_padding_top = 2131165785;

    public static final int notification_media_narrow_margin = 2131165786;

    public static final int notification_right_icon_size = 2131165787;

    public static final int notification_right_side_padding_top = 2131165788;

    public static final int notification_small_icon_background_padding = 2131165789;

    public static final int notification_small_icon_size_as_large = 2131165790;

    public static final int notification_subtext_size = 2131165791;

    public static final int notification_top_pad = 2131165792;

    public static final int notification_top_pad_large_text = 2131165793;

    private dimen() {}
  }

  public static final class drawable {
    public static final int ic_call_answer = 2131231719;

    public static final int ic_call_answer_low = 2131231720;

    public static final int ic_call_answer_video = 2131231721;

    public static final int ic_call_answer_video_low = 2131231722;

    public static final int ic_call_decline = 2131231723;

    public static final int ic_call_decline_low = 2131231724;

    public static final int notification_action_background = 2131232486;

    public static final int notification_bg = 2131232487;

    public static final int notification_bg_low = 2131232488;

    public static final int notification_bg_low_normal = 2131232489;

    public static final int notification_bg_low_pressed = 2131232490;

    public static final int notification_bg_normal = 2131232491;

    public static final int notification_bg_normal_pressed = 2131232492;

    public static final int notification_icon_background = 2131232494;

    public static final int notification_oversize_large_icon_bg = 2131232495;

    public static final int notification_template_icon_bg = 2131232496;

    public static final int notification_template_icon_low_bg = 2131232497;

    public static final int notification_tile_bg = 2131232498;

    public static final int notify_panel_notification_icon_bg = 2131232499;

    private drawable() {}
  }

  public static final class id {
    public static final int accessibility_action_clickable_span = 2131361894;

    public static final int accessibility_custom_action_0 = 2131361895;

    public static final int accessibility_custom_action_1 = 2131361896;

    public static final int accessibility_custom_action_10 = 2131361897;

    public static final int accessibility_custom_action_11 = 2131361898;

    public static final int accessibility_custom_action_12 = 2131361899;

    public static final int accessibility_custom_action_13 = 2131361900;

    public static final int accessibility_custom_action_14 = 2131361901;

    public static final int accessibility_custom_action_15 = 2131361902;

    public static final int accessibility_custom_action_16 = 2131361903;

    public static final int accessibility_custom_action_17 = 2131361904;

    public static final int accessibility_custom_action_18 = 2131361905;

    public static final int accessibility_custom_action_19 = 2131361906;

    public static final int accessibility_custom_action_2 = 2131361907;

    public static final int accessibility_custom_action_20 = 2131361908;

    public static final int accessibility_custom_action_21 = 2131361909;

    public static final int accessibility_custom_action_22 = 2131361910;

    public static final int accessibility_custom_action_23 = 2131361911;

    public static final int accessibility_custom_action_24 = 2131361912;

    public static final int accessibility_custom_action_25 = 2131361913;

    public static final int accessibility_custom_action_26 = 2131361914;

    public static final int accessibility_custom_action_27 = 2131361915;

    public static final int accessibility_custom_action_28 = 2131361916;

    public static final int accessibility_custom_action_29 = 2131361917;

    public static final int accessibility_custom_action_3 = 2131361918;

    public static final int accessibility_custom_action_30 = 2131361919;

    public static final int accessibility_custom_action_31 = 2131361920;

    public static final int accessibility_custom_action_4 = 2131361921;

    public static final int accessibility_custom_action_5 = 2131361922;

    public static final int accessibility_custom_action_6 = 2131361923;

    public static final int accessibility_custom_action_7 = 2131361924;

    public static final int accessibility_custom_action_8 = 2131361925;

    public static final int accessibility_custom_action_9 = 2131361926;

    public static final int action_container = 2131361939;

    public static final int action_divider = 2131361941;

    public static final int action_image = 2131361942;

    public static final int action_text = 2131361948;

    public static final int actions = 2131361949;

    public static final int async = 2131362018;

    public static final int blocking = 2131362109;

    public static final int chronometer = 2131362294;

    public static final int dataBinding = 2131362473;

    public static final int dialog_button = 2131362512;

    public static final int edit_text_id = 2131362569;

    public static final int forever = 2131362866;

    public static final int fragment_container_view_tag = 2131362871;

    public static final int hide_ime_id = 2131363005;

    public static final int icon = 2131363066;

    public static final int icon_group = 2131363084;

    public static final int info = 2131363150;

    public static final int italic = 2131363176;

    public static final int item_touch_helper_previous_elevation2;

    public static final int line1 = 2131363546;

    public static final int line3 = 2131363548;

    public static final int normal = 2131363875;

    public static final int notification_background = 2131363885;

    public static final int notification_main_column = 2131363887;

    public static final int notification_main_column_container = 2131363888;

    public static final int onAttachStateChangeListener = 2131363903;

    public static final int onDateChanged = 2131363904;

    public static final int report_drawn = 2131364199;

    public static final int right_icon = 2131364239;

    public static final int right_side = 2131364242;

    public static final int special_effects_controller_view_tag = 2131364495;

    public static final int tag_accessibility_actions = 2131364577;

    public static final int tag_accessibility_clickable_spans = 2131364578;

    public static final int tag_accessibility_heading = 2131364579;

    public static final int tag_accessibility_pane_title = 2131364580;

    public static final int tag_on_apply_window_listener = 2131364582;

    public static final int tag_on_receive_content_listener = 2131364583;

    public static final int tag_on_receive_content_mime_types = 2131364584;

    public static final int tag_screen_reader_focusable = 2131364585;

    public static final int tag_state_description = 2131364586;

    public static final int tag_transition_group = 2131364587;

    public static final int tag_unhandled_key_event_manager = 2131364589;

    public static final int tag_unhandled_key_listeners = 2131364590;

    public static final int tag_window_insets_animation_callback = 2131364591;

    public static final int text = 2131364611;

    public static final int text2 = 2131364613;

    public static final int textWatcher = 2131364622;

    public static final int time = 2131364657;

    public static final int title = 2131364669;

    public static final int view_tree_lifecycle_owner = 2131366896;

    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131366897;

    public static final int view_tree_saved_state_registry_owner = 2131366898;

    public static final int view_tree_view_model_store_owner = 2131366899;

    public static final int visible_removing_fragment_view_tag = 2131366925;

    static {
      item_touch_helper_previous_elevation2 = 2131363214;
    }

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131427380;

    private integer() {}
  }

  public static final class layout {
    public static final int custom_dialog = 2131558485;

    public static final int ime_base_split_test_activity = 2131558768;

    public static final int ime_secondary_split_test_activity = 2131558769;

    public static final int notification_action = 2131560610;

    public static final int notification_action_tombstone = 2131560611;

    public static final int notification_template_custom_big = 2131560618;

    public static final int notification_template_icon_group = 2131560619;

    public static final int notification_template_part_chronometer = 2131560623;

    public static final int notification_template_part_time = 2131560624;

    private layout() {}
  }

  public static final class string {
    public static final int androidx_startup = 2131886165;

    public static final int call_notification_answer_action = 2131886324;

    public static final int call_notification_answer_video_action = 2131886325;

    public static final int call_notification_decline_action = 2131886326;

    public static final int call_notification_hang_up_action = 2131886327;

    public static final int call_notification_incoming_text = 2131886328;

    public static final int call_notification_ongoing_text = 2131886329;

    public static final int call_notification_screening_text = 2131886330;

    public static final int status_bar_notification_info_overflow = 2131888647;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131952103;

    public static final int TextAppearance_Compat_Notification_Info = 2131952104;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131952106;

    public static final int TextAppearance_Compat_Notification_Time = 2131952109;

    public static final int TextAppearance_Compat_Notification_Title = 2131952111;

    public static final int Widget_Compat_NotificationActionContainer = 2131952346;

    public static final int Widget_Compat_NotificationActionText = 2131952347;

    private style() {}
  }

  public static final class styleable {
    public static final int Capability_queryPatterns = 0;

    public static final int Capability_shortcutMatchRequired = 1;

    public static final int ColorStateListItem_alpha = 3;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int ColorStateListItem_android_lStar = 2;

    public static final int ColorStateListItem_lStar = 4;

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFallbackQuery = 2;

    public static final int FontFamily_fontProviderFetchStrategy = 3;

    public static final int FontFamily_fontProviderFetchTimeout = 4;

    public static final int FontFamily_fontProviderPackage = 5;

    public static final int FontFamily_fontProviderQuery = 6;

    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    public static final int FragmentContainerView_android_name = 0;

    public static final int FragmentContainerView_android_tag = 1;

    public static final int Fragment_android_id = 1;

    public static final int Fragment_android_name = 0;

    public static final int Fragment_android_tag = 2;

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;

    public static final int[] Capability = new int[]{2130969946, 2130970099};

    public static final int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968647, 2130969492};

    public static final int[] FontFamily = new int[]{2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265};

    public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969256, 2130969266, 2130969267, 2130969268, 2130970547};

    public static final int[] Fragment = new int[]{16842755, 16842960, 16842961};

    public static final int[] FragmentContainerView = new int[]{16842755, 16842961};

    public static final int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] GradientColorItem = new int[]{16843173, 16844052};

    private styleable() {}
  }
}
