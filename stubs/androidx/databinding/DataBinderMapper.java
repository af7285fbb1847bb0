// Stand-in for androidx's DataBinderMapper: finds the binding class of an inflated, tagged layout (getDataBinder) and names the mappers it depends on.
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    public abstract List collectDependencies();

    /**
     * The real method also takes a binding component and a layout id.
     */
    public abstract ViewDataBinding getDataBinder(View view);
}
