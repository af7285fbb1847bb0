package app.player.binding;

import android.app.Activity;

/** The player screen; AppUtils records the chosen player and content type before starting it. */
public class PlayerHost extends Activity {
    public static String playerName;
    public static String contentType;
}
