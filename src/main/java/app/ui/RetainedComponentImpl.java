/*
 * Wraps the application-wide component so that ViewModelComponentImpl can reach it through a
 * component kept across configuration changes.
 */
package app.ui;

/** The component kept across an activity's configuration changes. */
public final class RetainedComponentImpl {
    public final AppSingletonComponent singletonComponent;

    public RetainedComponentImpl(AppSingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
