/*
 * run() is empty, so executing this task on any thread has no effect.
 */
package com.player.devplayer.utils;

/** The first request queued at start. The files give it no more than its name: it has no work of its own. */
public final class P4 implements Runnable {
    @Override
    public final void run() {
    }
}
