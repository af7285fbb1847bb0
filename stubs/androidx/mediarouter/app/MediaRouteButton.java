// Stand-in for androidx's MediaRouteButton: the cast button (there are no routes to pick here).
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A plain Button with no click action, where androidx's MediaRouteButton is a View that opens a
 * route chooser.
 */
public class MediaRouteButton extends Button {
    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
