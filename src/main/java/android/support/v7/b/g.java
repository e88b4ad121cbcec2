/*
 * Named int constants held as public static final fields with no behaviour. Other code reads each
 * value by field name, such as action_bar or search_src_text. The fields are listed
 * alphabetically, so their values do not rise in listing order. Each field is a compile-time
 * constant, so javac copies its value into every class that reads it. A value changed here
 * therefore does not reach classes compiled against the old value until those classes are rebuilt.
 */
package android.support.v7.b;

/**
 * Final, so it cannot be subclassed, and every member is static, so no instance is needed to read
 * a value.
 */
public final class g
{
    /**
     * This field comes first only because the list is alphabetical; its value 2131493301 is larger
     * than most below it, such as 2131492967 for action_bar.
     */
    public static final int action0 = 2131493301;
    public static final int action_bar = 2131492967;
    public static final int action_bar_activity_content = 2131492867;
    public static final int action_bar_container = 2131492966;
    public static final int action_bar_root = 2131492962;
    public static final int action_bar_spinner = 2131492866;
    public static final int action_bar_subtitle = 2131492936;
    public static final int action_bar_title = 2131492935;
    public static final int action_context_bar = 2131492968;
    public static final int action_divider = 2131493305;
    public static final int action_menu_divider = 2131492869;
    public static final int action_menu_presenter = 2131492870;
    public static final int action_mode_bar = 2131492964;
    public static final int action_mode_bar_stub = 2131492963;
    public static final int action_mode_close_button = 2131492937;
    public static final int activity_chooser_view_content = 2131492938;
    public static final int alertTitle = 2131492950;
    public static final int always = 2131492918;
    public static final int beginning = 2131492923;
    public static final int buttonPanel = 2131492945;
    public static final int cancel_action = 2131493302;
    public static final int checkbox = 2131492959;
    public static final int chronometer = 2131493308;
    public static final int collapseActionView = 2131492919;
    public static final int contentPanel = 2131492951;
    public static final int custom = 2131492957;
    public static final int customPanel = 2131492956;
    public static final int decor_content_parent = 2131492965;
    public static final int default_activity_button = 2131492941;
    public static final int disableHome = 2131492907;
    public static final int edit_query = 2131492969;
    public static final int end = 2131492924;
    /**
     * 2131493313, the largest value in this class.
     */
    public static final int end_padder = 2131493313;
    public static final int expand_activities_button = 2131492939;
    public static final int expanded_menu = 2131492958;
    /**
     * 2131492864, the smallest value in this class; up and action_bar_spinner follow at 2131492865
     * and 2131492866.
     */
    public static final int home = 2131492864;
    public static final int homeAsUp = 2131492908;
    public static final int icon = 2131492943;
    public static final int ifRoom = 2131492920;
    public static final int image = 2131492940;
    public static final int info = 2131493312;
    public static final int line1 = 2131493306;
    public static final int line3 = 2131493310;
    public static final int listMode = 2131492905;
    public static final int list_item = 2131492942;
    public static final int media_actions = 2131493304;
    public static final int middle = 2131492925;
    public static final int multiply = 2131492913;
    public static final int never = 2131492921;
    public static final int none = 2131492874;
    public static final int normal = 2131492875;
    public static final int parentPanel = 2131492947;
    public static final int progress_circular = 2131492871;
    public static final int progress_horizontal = 2131492872;
    public static final int radio = 2131492961;
    public static final int screen = 2131492914;
    public static final int scrollIndicatorDown = 2131492955;
    public static final int scrollIndicatorUp = 2131492952;
    public static final int scrollView = 2131492953;
    /**
     * The search_ fields, together with submit_area and select_dialog_listview, hold the run of
     * consecutive values 2131492970 to 2131492981, though alphabetical order scatters them.
     */
    public static final int search_badge = 2131492971;
    public static final int search_bar = 2131492970;
    public static final int search_button = 2131492972;
    public static final int search_close_btn = 2131492977;
    public static final int search_edit_frame = 2131492973;
    public static final int search_go_btn = 2131492979;
    public static final int search_mag_icon = 2131492974;
    public static final int search_plate = 2131492975;
    public static final int search_src_text = 2131492976;
    public static final int search_voice_btn = 2131492980;
    public static final int select_dialog_listview = 2131492981;
    public static final int shortcut = 2131492960;
    public static final int showCustom = 2131492909;
    public static final int showHome = 2131492910;
    public static final int showTitle = 2131492911;
    public static final int spacer = 2131492946;
    public static final int split_action_bar = 2131492868;
    public static final int src_atop = 2131492915;
    public static final int src_in = 2131492916;
    public static final int src_over = 2131492917;
    public static final int status_bar_latest_event_content = 2131493303;
    public static final int submit_area = 2131492978;
    public static final int tabMode = 2131492906;
    public static final int text = 2131493311;
    public static final int text2 = 2131493309;
    public static final int textSpacerNoButtons = 2131492954;
    public static final int time = 2131493307;
    public static final int title = 2131492944;
    public static final int title_template = 2131492949;
    public static final int topPanel = 2131492948;
    public static final int up = 2131492865;
    public static final int useLogo = 2131492912;
    public static final int withText = 2131492922;
    /**
     * Like every field here this is a plain int, so the type system does not stop it being mixed
     * up with a constant from h or j.
     */
    public static final int wrap_content = 2131492904;

    /**
     * Public constructor with no arguments and an empty body; an instance holds no state, since
     * all fields are static.
     */
    public g()
    {
    }
}
