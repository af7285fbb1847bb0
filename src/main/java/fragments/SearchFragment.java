/*
 * Adds a search field to the base page and re-runs the stream query on every edit, so the rows
 * always follow the current text.
 */
package fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tppro.telecom.R;

import java.util.List;

/** The streams of the type (all types when none) whose name contains the typed text. */
public final class SearchFragment extends BaseFragment implements TextWatcher {
    public EditText searchText;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        searchText = new EditText(requireContext());
        searchText.setHint(R.string.search);
        searchText.addTextChangedListener(this);
        // Index 1 places the field between the title (child 0) and the scrolling rows that the
        // base class built.
        page.addView(searchText, 1);
        return view;
    }

    @Override
    public final String title() {
        return getString(R.string.search);
    }

    @Override
    public final List<String> rows() {
        // First called from onViewCreated with an empty field, which matches every name, so the
        // page opens listing all streams of the type.
        return streamRows(streams(requireContext(), type(), "", searchText.getText().toString()));
    }

    @Override
    public final void afterTextChanged(Editable text) {
        // Every change, including each typed or deleted character, queries again and rebuilds all
        // rows through showRows.
        showRows(rows());
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
