/*
 * Adapts BackUpActivity callbacks into one-argument functions that return the unit value, with
 * kind choosing the behavior. Kind 0 dismisses progress and, unless the activity's keepOpen is
 * set, finishes with RESULT_OK when the result is true. Kind 1 shows or hides progress according
 * to the Boolean. Other kinds refresh the activity's views and ignore the argument.
 */
package app.ui;

import android.content.Intent;

import com.player.devplayer.activities.BackUpActivity;
import com.bumptech.glide.AppState;

import common.Checks;
import functionrefs.LambdaBase;
import functions.UnaryFunction;
import lang.UnitValue;

public final class BackUpCallback extends LambdaBase implements UnaryFunction {
    public final int kind;
    public final BackUpActivity activity;

    public BackUpCallback(BackUpActivity backUpActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = backUpActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The three cases cast and delegate in the same way; the behavior for each kind is in
        // handleResult.
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                handleResult((Boolean) obj);
                return unit;
            case 1:
                handleResult((Boolean) obj);
                return unit;
            default:
                handleResult((Boolean) obj);
                return unit;
        }
    }

    public final void handleResult(Boolean result) {
        switch (kind) {
            case 0:
                AppState.dismissProgress();
                if (!activity.keepOpen) {
                    // The null check is reached only when keepOpen is false, and a null result
                    // fails here.
                    Checks.checkExpressionNotNull(result, "it");
                    if (result.booleanValue()) {
                        // -1 is Activity.RESULT_OK; the empty Intent returns no extras.
                        activity.setResult(-1, new Intent());
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Checks.checkExpressionNotNull(result, "it");
                if (result.booleanValue()) {
                    AppState.showProgress(activity);
                    return;
                } else {
                    AppState.dismissProgress();
                    return;
                }
            default:
                activity.updateViews();
                return;
        }
    }
}
