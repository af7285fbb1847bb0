/*
 * Both plain static fields start at their Java defaults: tab 0, the home tab, and restartPending
 * false.
 */
package dashboard;

/** The dashboard's tab (0 home, 1 movies, 2 series, 3 live, 4 playlist menu, 5 playlist content), kept across instances. */
public final class TabState {
    public static int selectedTab;
    /** Set to have the dashboard recreate itself when it restarts. */
    public static boolean restartPending;
}
