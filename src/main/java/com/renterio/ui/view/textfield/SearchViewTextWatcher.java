/*
 * Bridges text edits in the search input to PlumSearchView. Only onTextChanged does work: it
 * passes the new text to the view's static handler, blanks the input's hint, then forwards the
 * text to the view's optional searchTextWatcher. The before and after callbacks do nothing.
 */
package com.renterio.ui.view.textfield;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchViewTextWatcher implements TextWatcher {
    public final PlumSearchView searchView;

    public SearchViewTextWatcher(PlumSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        PlumSearchView plumSearchView = this.searchView;
        PlumSearchView.handleTextChanged(plumSearchView, charSequence);
        PlumSearchView.getInputView(plumSearchView).setHint("");
        // This field is read fresh on every change, so a listener set or removed later applies
        // from the next edit.
        PlumSearchView.SearchTextWatcher searchTextWatcher = plumSearchView.searchTextWatcher;
        if (searchTextWatcher != null) {
            searchTextWatcher.afterTextChanged(charSequence);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {}
}
