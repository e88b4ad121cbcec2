/*
 * Five named int constants, static and final like those in g and j, so javac inlines each value
 * into any class that reads it.
 */
package android.support.v7.b;

public final class h
{
    public static final int abc_config_activityDefaultDur = 2131099650;
    public static final int abc_config_activityShortDur = 2131099649;
    public static final int abc_max_action_buttons = 2131099653;
    public static final int cancel_button_image_alpha = 2131099652;
    public static final int status_bar_notification_info_maxnum = 2131099651;

    public h()
    {
    }
}
