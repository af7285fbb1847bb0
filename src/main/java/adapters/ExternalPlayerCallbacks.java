package adapters;

/** A screen that lists the kept external players. */
public interface ExternalPlayerCallbacks {
}
