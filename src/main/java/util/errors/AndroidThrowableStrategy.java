package util.errors;

import platform.ThrowableSupport;

import util.StringUtils;

/**
 * Implements a strategy for dealing with Throwable instances on Android.
 *
 * <p>Uses suppression when the SDK version is unknown or 19 and above, and the base
 * behaviour everywhere else.
 */
public class AndroidThrowableStrategy extends ThrowableSupport {

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        StringUtils.checkNotNull(cause, "cause");
        StringUtils.checkNotNull(exception, "exception");
        Integer sdkInt = SdkVersion.sdkInt;
            if (sdkInt == null || sdkInt.intValue() >= 19) {
                cause.addSuppressed(exception);
            } else {
                super.addSuppressed(cause, exception);
            }
    }
}
