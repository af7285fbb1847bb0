/*
 * Holds a shared progress dialog. showProgress always closes any earlier dialog before opening a
 * new one.
 */
package com.bumptech.glide;

public final class AppState {
    /** The cached series categories; cleared with the other cached lists. */
    public static Object cachedSeriesCategories;

    /** The progress dialog shown while something starts. */
    public static android.app.ProgressDialog progress;

    public static void showProgress(android.content.Context context) {
        // Dismissing first means a second showProgress replaces the old dialog instead of stacking
        // a new one on it.
        dismissProgress();
        progress = new android.app.ProgressDialog(context);
        // The dialog can't be cancelled, so it stays until dismissProgress runs.
        progress.setCancelable(false);
        progress.show();
    }

    public static void dismissProgress() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }
}
