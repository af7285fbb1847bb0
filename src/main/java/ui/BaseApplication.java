/*
 * An Application subclass that adds nothing to Application.
 */
package ui;

import android.app.Application;

public class BaseApplication extends Application {
}
