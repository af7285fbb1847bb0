/*
 * Click handler bound to one search toolbar binding. Every kind empties the search text field and
 * leaves the bar's visibility as it was.
 */
package ui;

import android.view.View;

import databinding.SearchToolbarBinding;

/** The search bar's controls: 0 clears the search text. */
public final class SearchBarClickListener implements View.OnClickListener {
    public final SearchToolbarBinding toolbar;
    public final int kind;

    public SearchBarClickListener(SearchToolbarBinding toolbar, int kind) {
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        toolbar.searchEditText.setText("");
    }
}
