/*
 * Small view helpers: onClick adapts a Kotlin function to a click listener, and exitApp finishes
 * this activity together with every activity below it that shares its affinity.
 */
package base;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class UiUtils {
    /** A click hands the view to the handler. */
    public static void onClick(View view, Function1 handler) {
        // The handler receives the clicked view, and its return value is dropped.
        view.setOnClickListener(handler::invoke);
    }

    public static void exitApp(Activity activity) {
        activity.finishAffinity();
    }
}
