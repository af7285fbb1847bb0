/*
 * Entries remember the last version they saw, so each value reaches an observer at most once.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx's MutableLiveData: {@code observe(owner, observer)} observes while the owning
 * activity is started (at once when it already is) (other owners always), {@code setValue(value)} sets the value (posted to the main
 * thread when set elsewhere).
 */
public class MutableLiveData {
    private static final Object NOT_SET = new Object();
    private Object value = NOT_SET;
    private int version;
    private final List<Entry> entries = new ArrayList<>();

    public MutableLiveData() {
    }

    public MutableLiveData(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value == NOT_SET ? null : value;
    }

    /**
     * Takes any owner, where androidx needs a LifecycleOwner and rejects one observer under two
     * owners.
     */
    public void observe(Object owner, Observer observer) {
        Entry entry = new Entry(observer);
        if (owner instanceof Activity) {
            ((Activity) owner).registerActivityLifecycleCallbacks(entry);
            entry.active = owner instanceof androidx.activity.ComponentActivity && ((androidx.activity.ComponentActivity) owner).started;
        } else {
            entry.active = true;
        }
        entries.add(entry);
        dispatch(entry);
    }

    public void setValue(Object value) {
        // Off the main thread this posts, where androidx's setValue throws and postValue must be
        // used.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> setValue(value));
            return;
        }
        this.value = value;
        version++;
        for (Entry entry : new ArrayList<>(entries)) {
            dispatch(entry);
        }
    }

    private void dispatch(Entry entry) {
        if (entry.active && value != NOT_SET && entry.seen != version) {
            entry.seen = version;
            entry.observer.onChanged(value);
        }
    }

    private final class Entry implements Application.ActivityLifecycleCallbacks {
        final Observer observer;
        boolean active;
        int seen = -1;

        Entry(Observer observer) {
            this.observer = observer;
        }

        @Override
        public void onActivityStarted(Activity activity) {
            active = true;
            dispatch(this);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            active = false;
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            active = false;
            entries.remove(this);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
