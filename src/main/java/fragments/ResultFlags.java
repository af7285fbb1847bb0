package fragments;

/** Flags shared across screens. */
public final class ResultFlags {
    /** Set once the parental PIN was accepted: back then returns RESULT_OK to the caller. */
    public static boolean finishWithResult;
}
