/*
 * Holds the Application whose context ViewModelComponentImpl passes to every repository it
 * creates.
 */
package app.ui;

import android.app.Application;

/** The application-wide component: holds the Application the repositories use. */
public final class AppSingletonComponent {
    public final Application application;

    public AppSingletonComponent(Application application) {
        this.application = application;
    }
}
