/*
 * Routes a tapped row's key to the owner that kind selects: kind 0 casts owner to AboutActivity
 * and calls its item handler.
 */
package helpers;

import com.player.devplayer.activities.AboutActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Handles a tapped menu row by its key; kind 0: the About screen's rows. */
public final class AboutAdapterListener implements Function1 {
    public final int kind;
    public final Object owner;

    public AboutAdapterListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object key) {
        // Kinds other than 0 do nothing. Unit is still returned, because a Function1 must return a
        // value.
        switch (kind) {
            case 0:
                ((AboutActivity) owner).handleItemClick((String) key);
                break;
        }
        return Unit.INSTANCE;
    }
}
