/*
 * Robolectric tests that check application start-up and a few small helpers. They confirm that the
 * application object is AppActivity, that its preference stores are open and that PlaylistPrefs
 * writes to the "xtreamplayerPreference" file. They also check that the start-up TaskManager
 * finishes P4 before P5Json, that PortActivity inflates, and that AndroidThrowableStrategy
 * attaches suppressed exceptions. The rest cover CloseableRegistry closing only on the main thread
 * and the ring listeners writing progress, start angle and sweep into a ProgressRingView. Only the
 * first test relies on state the application sets up before any test runs; the others build their
 * own objects.
 */
package com.player.devplayer.activities;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import com.bumptech.glide.PlaylistPrefs;
import com.player.devplayer.utils.P4;
import com.player.devplayer.utils.P5Json;
import com.player.devplayer.utils.fabbutton.ProgressRingView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.Prefs;
import tasks.TaskManager;
import ui.animation.RingAnimatorListener;
import ui.animation.RingSweepListener;
import util.StringUtils;
import util.errors.AndroidThrowableStrategy;
import viewmodel.CloseableRegistry;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startOpensTheStoresAndRunsBothRequestsInOrder() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppActivity);
        assertNotNull(Prefs.helperPrefs);
        assertNotNull(PlaylistPrefs.prefs);
        assertNotNull(StringUtils.myPrefs);
        // commit writes synchronously, so reading the same file straight after through
        // getSharedPreferences already sees "u".
        PlaylistPrefs.editor.putString("username", "u").commit();
        assertEquals("u", RuntimeEnvironment.getApplication().getSharedPreferences("xtreamplayerPreference", 0).getString("username", null));
        TaskManager manager = TaskManager.getInstance(AppActivity.instance);
        // Waiting up to five seconds on an empty task makes sure the work queued at start-up has
        // run before finished is read; this holds as long as the executor runs tasks in the order
        // they were submitted.
        manager.executor.submit(() -> { }).get(5, TimeUnit.SECONDS);
        // finished records workers in the order they completed, so index 0 must be P4 and index 1
        // P5Json.
        assertEquals(P4.class, manager.finished.get(0).workerClass);
        assertEquals(P5Json.class, manager.finished.get(1).workerClass);
    }

    @Test
    public void portActivityOpensItsLayout() {
        PortActivity activity = Robolectric.setupActivity(PortActivity.class);
        assertNotNull(activity.findViewById(android.R.id.content));
    }

    @Test
    public void throwableStrategyAddsTheSuppressedException() {
        Exception cause = new Exception("cause");
        Exception other = new Exception("other");
        new AndroidThrowableStrategy().addSuppressed(cause, other);
        assertSame(other, cause.getSuppressed()[0]);
        try {
            // A null primary exception must throw NullPointerException; fail() is reached only if
            // the call returns normally.
            new AndroidThrowableStrategy().addSuppressed(null, other);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void registryRefusesToCloseOffTheMainThread() throws Exception {
        CloseableRegistry registry = new CloseableRegistry();
        // On the test's own thread closeAll returns normally, even with nothing registered.
        registry.closeAll();
        // A one-element array lets the lambda hand the throwable back, since a captured local must
        // stay effectively final.
        Throwable[] seen = new Throwable[1];
        Thread thread = new Thread(() -> {
            try {
                registry.closeAll();
            } catch (Throwable e) {
                seen[0] = e;
            }
        });
        thread.start();
        // join makes the write to seen[0] visible here and guarantees the other thread has
        // finished before the assertion.
        thread.join();
        assertTrue(seen[0] instanceof IllegalStateException);
    }

    @Test
    public void ringListenersDriveTheRing() {
        ProgressRingView ring = new ProgressRingView(RuntimeEnvironment.getApplication());
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 40f);
        // Moving to the full duration sets the animated value to its end, 40, without starting the
        // animator.
        animator.setCurrentPlayTime(animator.getDuration());
        // With the value 40 and a final argument of 0, progress becomes 40 while startAngle stays
        // at -90.
        new RingAnimatorListener(ring, ring, 0).onAnimationUpdate(animator);
        assertEquals(40f, ring.progress, 0f);
        assertEquals(-90f, ring.startAngle, 0f);
        // The sweep listener copies the animated value 40 into sweep and moves startAngle to 250,
        // leaving progress untouched.
        new RingSweepListener(5f, ring, ring).onAnimationUpdate(animator);
        assertEquals(250f, ring.startAngle, 0f);
        assertEquals(40f, ring.sweep, 0f);
        assertEquals(40f, ring.progress, 0f);
    }
}
