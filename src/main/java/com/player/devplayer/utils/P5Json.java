/*
 * run() is empty, so executing this task changes nothing.
 */
package com.player.devplayer.utils;

/** The request queued behind P4 at start. The files give it no more than its name: it has no work of its own. */
public final class P5Json implements Runnable {
    @Override
    public final void run() {
    }
}
