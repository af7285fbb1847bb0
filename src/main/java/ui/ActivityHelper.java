/*
 * Holds window settings and dialogs shared by the screens. The PIN dialog checks or stores the
 * parental PIN before running a caller's action, and the exit dialog closes the app.
 */
package ui;

import android.app.Activity;
import android.view.WindowManager;

public final class ActivityHelper {
    /** Keeps the screen on while the activity shows. */
    public static void applyScreenSettings(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Asks for the parental PIN kept in database (password; "" when none is kept, then the PIN
     * typed is kept). The right PIN runs onAccepted and closes the dialog; a wrong one is refused
     * with a message and the dialog stays.
     */
    public static android.app.AlertDialog showPinDialog(Activity activity, database.ParentalControlDataBase database, String password, Runnable onAccepted) {
        // The shared flag is cleared before the dialog appears, whatever the PIN outcome.
        fragments.ResultFlags.finishWithResult = false;
        boolean none = password == null || password.isEmpty();
        android.widget.EditText input = new android.widget.EditText(activity);
        // A numeric password field, so the typed digits are masked.
        input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER | android.text.InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity)
                .setTitle(none ? com.tppro.telecom.R.string.set_pin : com.tppro.telecom.R.string.enter_pin)
                .setView(input)
                .setPositiveButton(com.tppro.telecom.R.string.ok, null)
                .setNegativeButton(com.tppro.telecom.R.string.cancel, null)
                .show();
        // The listener is set after show() because getButton returns null before then. Replacing
        // the default listener also stops the dialog from closing by itself, which lets a wrong
        // PIN keep it open.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String pin = input.getText().toString();
            // When no PIN is kept, the first non-empty entry is stored and accepted at once.
            if (none && !pin.isEmpty()) {
                database.setPassword(pin);
            } else if (none || !pin.equals(password)) {
                toasts.AppToasts.show(2000, 1, activity.getString(com.tppro.telecom.R.string.wrong_pin));
                return;
            }
            dialog.dismiss();
            onAccepted.run();
        });
        return dialog;
    }

    /** Asks whether to leave the app; OK closes all its screens. */
    public static android.app.AlertDialog showExitDialog(Activity activity) {
        return new android.app.AlertDialog.Builder(activity)
                .setMessage(com.tppro.telecom.R.string.exit_app)
                .setPositiveButton(com.tppro.telecom.R.string.ok, (dialog, which) -> base.UiUtils.exitApp(activity))
                .setNegativeButton(com.tppro.telecom.R.string.cancel, null)
                .show();
    }
}
