/*
 * Static wrappers shared by screens. The visibility toggles all funnel into setVisible, and the
 * coroutine launchers all funnel into launch. The aliases add no behaviour, so a change to
 * setVisible or launch reaches every caller. requireView is the lookup that throws when a view is
 * missing.
 */
package views;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** View and coroutine helpers the screens share. */
public class ViewFinder {
    /**
     * Returns null when neither root nor any view below it has the id.
     */
    public static View findChild(View root, int id) {
        return root.findViewById(id);
    }

    /** Shown, or gone. */
    public static void setVisible(View view, boolean visible) {
        // Hiding uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Gone, or shown. */
    public static void setGone(View view, boolean gone) {
        setVisible(view, !gone);
    }

    public static void showView(View view, boolean show) {
        setVisible(view, show);
    }

    public static void setViewEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void observe(MutableLiveData liveData, Object owner, Observer observer) {
        liveData.observe(owner, observer);
    }

    /** Starts the task (a suspending function of the scope) in the scope. */
    public static Job launch(CoroutineScope scope, Function2 task) {
        // The empty context adds nothing to the scope's own context, and DEFAULT schedules the
        // task at once. The job is cancelled along with the scope.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    public static Job launchCoroutine(CoroutineScope scope, Function2 task) {
        return launch(scope, task);
    }

    public static Job launchInScope(CoroutineScope scope, Function2 task) {
        return launch(scope, task);
    }

    /**
     * Here true hides the view, the opposite sense of showView's flag.
     */
    public static void hide(View view, boolean hide) {
        setGone(view, hide);
    }

    /** The binding lookup: the view with the id, or the binding's "Missing required view" failure. */
    public static <V extends View> V requireView(View root, int id) {
        // Unlike findChild, a miss throws and names the id's resource entry. getResourceEntryName
        // itself throws if the id is not a resource.
        V view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceEntryName(id));
        }
        return view;
    }
}
