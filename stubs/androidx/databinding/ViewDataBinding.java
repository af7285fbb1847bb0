// Stand-in for androidx's ViewDataBinding: a binding over an inflated layout's root view.
package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    public final View root;

    /**
     * The real constructor also takes a binding component and a field count.
     */
    protected ViewDataBinding(View root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
