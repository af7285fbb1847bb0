// Stand-in for IJK's video view (IjkVideoView): no decoder here, it shows the URL it was given as text.
package com.player.devplayer.players.ijk.activities;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView, where IJK's IjkVideoView is a FrameLayout holding a render view.
 */
public class IJKPlayerHelper extends TextView {
    public IJKPlayerHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
