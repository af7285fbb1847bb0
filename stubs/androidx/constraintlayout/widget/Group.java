// Stand-in for ConstraintLayout's Group: here a row holding the views it groups, so they show and hide together.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds its views as children; the real Group refers to them by id.
 */
public class Group extends LinearLayout {
    public Group(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
