/*
 * Holds named int constants in one final class with no methods, so other code can refer to each
 * value by name instead of by literal. Values rise strictly from top to bottom while the names run
 * in character-code order, in which digits and capitals sort before underscores and lower case, so
 * no two names share a value. Three fields are declared without an initializer and get their
 * values in the static block; all the others are constant expressions.
 */
package app.ui;

/**
 * Final, so no subclass can add to or shadow these names; every member is static.
 */
public final class ResourceIds
{
    /**
     * Each field with a literal initializer is a constant variable. Code that reads it gets the
     * value copied in when that code is compiled, so a changed number here reaches that code only
     * after it is rebuilt as well.
     */
    public static final int accessibility_action_clickable_span = 2131296284;
    public static final int accessibility_custom_action_0 = 2131296285;
    public static final int accessibility_custom_action_1 = 2131296286;
    public static final int accessibility_custom_action_10 = 2131296287;
    public static final int accessibility_custom_action_11 = 2131296288;
    public static final int accessibility_custom_action_12 = 2131296289;
    public static final int accessibility_custom_action_13 = 2131296290;
    public static final int accessibility_custom_action_14 = 2131296291;
    public static final int accessibility_custom_action_15 = 2131296292;
    public static final int accessibility_custom_action_16 = 2131296293;
    public static final int accessibility_custom_action_17 = 2131296294;
    public static final int accessibility_custom_action_18 = 2131296295;
    public static final int accessibility_custom_action_19 = 2131296296;
    /**
     * Ordering is by characters, not by number, so _2 follows _19 and _3 follows _29. The values
     * still rise by exactly one through this whole opening run, from 2131296284 for the clickable
     * span up to 2131296316 for _9.
     */
    public static final int accessibility_custom_action_2 = 2131296297;
    public static final int accessibility_custom_action_20 = 2131296298;
    public static final int accessibility_custom_action_21 = 2131296299;
    public static final int accessibility_custom_action_22 = 2131296300;
    public static final int accessibility_custom_action_23 = 2131296301;
    public static final int accessibility_custom_action_24 = 2131296302;
    public static final int accessibility_custom_action_25 = 2131296303;
    public static final int accessibility_custom_action_26 = 2131296304;
    public static final int accessibility_custom_action_27 = 2131296305;
    public static final int accessibility_custom_action_28 = 2131296306;
    public static final int accessibility_custom_action_29 = 2131296307;
    public static final int accessibility_custom_action_3 = 2131296308;
    public static final int accessibility_custom_action_30 = 2131296309;
    public static final int accessibility_custom_action_31 = 2131296310;
    public static final int accessibility_custom_action_4 = 2131296311;
    public static final int accessibility_custom_action_5 = 2131296312;
    public static final int accessibility_custom_action_6 = 2131296313;
    public static final int accessibility_custom_action_7 = 2131296314;
    public static final int accessibility_custom_action_8 = 2131296315;
    public static final int accessibility_custom_action_9 = 2131296316;
    /**
     * The step of one continues from here through add at 2131296337.
     */
    public static final int action0 = 2131296317;
    public static final int action_bar = 2131296318;
    public static final int action_bar_activity_content = 2131296319;
    public static final int action_bar_container = 2131296320;
    public static final int action_bar_root = 2131296321;
    public static final int action_bar_spinner = 2131296322;
    public static final int action_bar_subtitle = 2131296323;
    public static final int action_bar_title = 2131296324;
    public static final int action_container = 2131296325;
    public static final int action_context_bar = 2131296326;
    public static final int action_divider = 2131296327;
    public static final int action_image = 2131296328;
    public static final int action_menu_divider = 2131296329;
    public static final int action_menu_presenter = 2131296330;
    public static final int action_mode_bar = 2131296331;
    public static final int action_mode_bar_stub = 2131296332;
    public static final int action_mode_close_button = 2131296333;
    public static final int action_text = 2131296334;
    public static final int actions = 2131296335;
    public static final int activity_chooser_view_content = 2131296336;
    public static final int add = 2131296337;
    /**
     * Values skip numbers from here on, for example from 2131296337 to 2131296340 at this field,
     * so neighbours need not differ by one and a value cannot be derived from a field's position
     * in the list.
     */
    public static final int alertTitle = 2131296340;
    public static final int always = 2131296342;
    public static final int async = 2131296343;
    public static final int blocking = 2131296347;
    public static final int bottom = 2131296348;
    /**
     * Declared blank and assigned in the static block, so unlike most fields this is not a
     * constant expression. Readers fetch it at run time once the class is initialized, and it
     * cannot serve as a case label in a switch.
     */
    public static final int btn_cancel;
    public static final int btn_done;
    public static final int buttonPanel = 2131296355;
    public static final int cancel_action = 2131296360;
    public static final int changing = 2131296367;
    public static final int checkbox = 2131296368;
    public static final int chronometer = 2131296370;
    public static final int content = 2131296381;
    public static final int contentPanel = 2131296383;
    /**
     * Like btn_cancel and btn_done, this field is blank here. The static block sets it to
     * 2131296387, which keeps the ascending order between contentPanel and custom.
     */
    public static final int crop_image;
    public static final int custom = 2131296388;
    public static final int customPanel = 2131296389;
    public static final int decor_content_parent = 2131296403;
    public static final int default_activity_button = 2131296404;
    public static final int dialog_button = 2131296410;
    public static final int done_cancel_bar = 2131296414;
    public static final int edit_query = 2131296416;
    public static final int end = 2131296417;
    public static final int end_padder = 2131296418;
    public static final int expand_activities_button = 2131296432;
    public static final int expanded_menu = 2131296433;
    public static final int forever = 2131296440;
    public static final int fragment_container_view_tag = 2131296441;
    public static final int group_divider = 2131296448;
    public static final int home = 2131296450;
    public static final int icon = 2131296453;
    public static final int icon_group = 2131296455;
    public static final int image = 2131296458;
    public static final int info = 2131296465;
    public static final int italic = 2131296467;
    public static final int left = 2131296495;
    public static final int line1 = 2131296498;
    public static final int line3 = 2131296499;
    public static final int listMode = 2131296500;
    public static final int list_item = 2131296501;
    public static final int media_actions = 2131296536;
    public static final int message = 2131296537;
    public static final int multiply = 2131296542;
    public static final int never = 2131296551;
    public static final int none = 2131296552;
    public static final int normal = 2131296553;
    public static final int notification_background = 2131296554;
    public static final int notification_main_column = 2131296555;
    public static final int notification_main_column_container = 2131296556;
    public static final int parentPanel = 2131296565;
    public static final int progress_circular = 2131296571;
    public static final int progress_horizontal = 2131296572;
    public static final int radio = 2131296573;
    public static final int right = 2131296578;
    public static final int right_icon = 2131296579;
    public static final int right_side = 2131296580;
    public static final int screen = 2131296595;
    public static final int scrollIndicatorDown = 2131296597;
    public static final int scrollIndicatorUp = 2131296598;
    public static final int scrollView = 2131296599;
    public static final int search_badge = 2131296601;
    public static final int search_bar = 2131296602;
    public static final int search_button = 2131296603;
    public static final int search_close_btn = 2131296604;
    public static final int search_edit_frame = 2131296605;
    public static final int search_go_btn = 2131296606;
    public static final int search_mag_icon = 2131296607;
    public static final int search_plate = 2131296608;
    public static final int search_src_text = 2131296609;
    public static final int search_voice_btn = 2131296610;
    public static final int select_dialog_listview = 2131296611;
    public static final int shortcut = 2131296613;
    public static final int spacer = 2131296632;
    public static final int split_action_bar = 2131296634;
    public static final int src_atop = 2131296637;
    public static final int src_in = 2131296638;
    public static final int src_over = 2131296639;
    public static final int start = 2131296641;
    public static final int status_bar_latest_event_content = 2131296642;
    public static final int submenuarrow = 2131296644;
    public static final int submit_area = 2131296645;
    public static final int tabMode = 2131296647;
    public static final int tag_accessibility_actions = 2131296648;
    public static final int tag_accessibility_clickable_spans = 2131296649;
    public static final int tag_accessibility_heading = 2131296650;
    public static final int tag_accessibility_pane_title = 2131296651;
    public static final int tag_screen_reader_focusable = 2131296655;
    public static final int tag_transition_group = 2131296657;
    public static final int tag_unhandled_key_event_manager = 2131296658;
    public static final int tag_unhandled_key_listeners = 2131296659;
    public static final int text = 2131296662;
    public static final int text2 = 2131296663;
    public static final int textSpacerNoButtons = 2131296664;
    public static final int textSpacerNoTitle = 2131296665;
    public static final int time = 2131296673;
    public static final int title = 2131296674;
    public static final int titleDividerNoCustom = 2131296676;
    public static final int title_template = 2131296679;
    public static final int top = 2131296682;
    public static final int topPanel = 2131296683;
    /**
     * uniform jumps from 2131296683 to 2131296744, the widest step in the list; the ascending
     * order still holds across it.
     */
    public static final int uniform = 2131296744;
    public static final int up = 2131296746;
    public static final int visible_removing_fragment_view_tag = 2131296753;
    /**
     * wrap_content holds the largest value, 2131296757, so a name sorting after it would need a
     * larger value to keep the ascending order.
     */
    public static final int wrap_content = 2131296757;

    static {
        // Runs once when the class is initialized, before any of these three fields can be read
        // from outside. btn_cancel at 2131296349 and btn_done at 2131296350 fall between bottom at
        // 2131296348 and buttonPanel at 2131296355, so the ordering rule covers them too.
        btn_cancel = 2131296349;
        btn_done = 2131296350;
        // crop_image lies between contentPanel at 2131296383 and custom at 2131296388. Leaving any
        // of the three blank finals unassigned, or assigning one twice, would not compile.
        crop_image = 2131296387;
    }
}
