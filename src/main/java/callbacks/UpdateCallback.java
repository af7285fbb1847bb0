package callbacks;

/** A screen that shows update check results. */
public interface UpdateCallback {
}
