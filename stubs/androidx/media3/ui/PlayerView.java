// Stand-in for media3's PlayerView: no decoder here, it shows the URL it was given as text.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView, where media3's PlayerView is a FrameLayout holding a video surface and controls.
 */
public class PlayerView extends TextView {
    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
