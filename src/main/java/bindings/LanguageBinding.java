/*
 * Binds the language screen (layout activity_app_language): the root, a focus holder, the toolbar
 * and the radio group of languages. inflate builds the layout unattached and hands it to bind. The
 * constructor casts the root and looks up each child once.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.tppro.telecom.R;

import static views.ViewFinder.requireView;

/** The language screen: toolbar and the group of language choices. */
public final class LanguageBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final View focusView;
    public final ToolbarBinding toolbar;
    public final RadioGroup languageGroup;

    private LanguageBinding(View root) {
        // The cast is made before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException at once.
        rootLayout = (RelativeLayout) root;
        focusView = requireView(root, R.id.focus_view);
        toolbar = ToolbarBinding.bind(requireView(root, R.id.toolbar));
        languageGroup = requireView(root, R.id.language_group);
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    public static LanguageBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_app_language, null, false));
    }

    public static LanguageBinding bind(View root) {
        return new LanguageBinding(root);
    }
}
