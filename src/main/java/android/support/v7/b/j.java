/*
 * Twenty named int constants with no behaviour, in the same form as g and h; callers read them by
 * name, such as abc_search_hint.
 */
package android.support.v7.b;

/**
 * Final, with only static members, so the public constructor below is not needed to read any
 * value.
 */
public final class j
{
    /**
     * The values do not follow the listing order: this field holds 2131165247, while
     * abc_action_mode_done below holds the lower 2131165246.
     */
    public static final int abc_action_bar_home_description = 2131165247;
    public static final int abc_action_bar_home_description_format = 2131165251;
    public static final int abc_action_bar_home_subtitle_description_format = 2131165252;
    public static final int abc_action_bar_up_description = 2131165248;
    public static final int abc_action_menu_overflow_description = 2131165249;
    public static final int abc_action_mode_done = 2131165246;
    public static final int abc_activity_chooser_view_see_all = 2131165260;
    public static final int abc_activitychooserview_choose_application = 2131165259;
    public static final int abc_capital_off = 2131165265;
    public static final int abc_capital_on = 2131165264;
    public static final int abc_search_hint = 2131165254;
    public static final int abc_searchview_description_clear = 2131165256;
    public static final int abc_searchview_description_query = 2131165255;
    public static final int abc_searchview_description_search = 2131165253;
    public static final int abc_searchview_description_submit = 2131165257;
    public static final int abc_searchview_description_voice = 2131165258;
    public static final int abc_shareactionprovider_share_with = 2131165262;
    public static final int abc_shareactionprovider_share_with_application = 2131165261;
    public static final int abc_toolbar_collapse_description = 2131165250;
    /**
     * As compile-time constants, changed values reach other classes only when those classes are
     * recompiled.
     */
    public static final int status_bar_notification_info_overflow = 2131165263;

    public j()
    {
    }
}
