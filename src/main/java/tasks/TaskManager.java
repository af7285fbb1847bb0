/*
 * Runs request chains on a single-threaded executor. One process-wide instance owns the executor
 * and the list of finished requests. A chain gathers lists of requests with beginWith and then,
 * and enqueue submits them as one task. Each request's worker class is constructed by reflection
 * and run, in order.
 */
package tasks;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import work.Request;

/** Runs chains of requests off the main thread, each request after the one before has ended. */
public final class TaskManager {
    private static TaskManager instance;

    /**
     * Having only one thread means whole chains also run one after another, in the order enqueue
     * was called.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** The requests that have run, in the order they ended. */
    public final List<Request> finished = Collections.synchronizedList(new ArrayList<>());

    /**
     * The first call creates the instance. Synchronization keeps two threads from each building
     * one.
     */
    public static synchronized TaskManager getInstance(Context context) {
        if (instance == null) {
            instance = new TaskManager();
        }
        return instance;
    }

    public final Chain beginWith(List<Request> requests) {
        return new Chain(requests);
    }

    public final class Chain {
        public final List<Request> requests = new ArrayList<>();

        Chain(List<Request> requests) {
            this.requests.addAll(requests);
        }

        public final Chain then(List<Request> next) {
            requests.addAll(next);
            return this;
        }

        public final void enqueue() {
            // The copy freezes the chain at enqueue time, so a later then() on the same chain does
            // not change work already submitted.
            List<Request> queued = new ArrayList<>(requests);
            executor.execute(() -> {
                for (Request request : queued) {
                    try {
                        // The worker class needs a no-argument constructor that reflection can
                        // reach.
                        request.workerClass.getDeclaredConstructor().newInstance().run();
                    } catch (ReflectiveOperationException e) {
                        // A failed construction stops the rest of this chain, and that request is
                        // not added to finished. Later chains still run on the executor.
                        throw new IllegalStateException(e);
                    }
                    finished.add(request);
                }
            });
        }
    }
}
