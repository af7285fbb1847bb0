package dashboard;

import helpers.DialogManager;

/** The dashboard's injected dialog helper. */
public final class DashboardHelper extends DialogManager {
}
