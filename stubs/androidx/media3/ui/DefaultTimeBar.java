// Stand-in for media3's DefaultTimeBar: a plain view.
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing and takes no touch input, unlike media3's scrubbable DefaultTimeBar.
 */
public class DefaultTimeBar extends View {
    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
