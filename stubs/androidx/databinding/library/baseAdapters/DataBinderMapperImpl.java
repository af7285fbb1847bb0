// Stand-in for the databinding library's own mapper: it binds no layouts of its own.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

public final class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public final List collectDependencies() {
        return Collections.emptyList();
    }

    @Override
    public final ViewDataBinding getDataBinder(View view) {
        return null;
    }
}
