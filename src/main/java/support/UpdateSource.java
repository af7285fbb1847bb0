/*
 * Supplies the version string a Callable-based update check reads. UpdateResultConsumer compares
 * it with the same "3.5".
 */
package support;

import java.util.concurrent.Callable;

/**
 * The latest published version of the app. No update server exists here: this stand-in answers the
 * installed version, so a check finds no update.
 */
public final class UpdateSource implements Callable<String> {
    @Override
    public final String call() {
        return "3.5";
    }
}
