/*
 * Forwards each text change from the search view to the toolbar's listener.
 * toolbar.toolbarListener is read on every call, so a listener set or cleared later takes effect,
 * and a null listener drops the change.
 */
package com.renterio.ui.view.appbar;

import com.renterio.ui.view.textfield.PlumSearchView;

/**
 * Implement the [PlumSearchView.SearchTextWatcher] to handle the search callback
 */
public final class ToolbarSearchListener implements PlumSearchView.SearchTextWatcher {
    public final PlumToolbar toolbar;

    public ToolbarSearchListener(PlumToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void afterTextChanged(CharSequence text) {
        PlumToolbar.ToolbarListener toolbarListener = toolbar.toolbarListener;
        if (toolbarListener != null) {
            toolbarListener.onTextChanged(text);
        }
    }

    @Override
    public final void onSearchMode(boolean isSearchMode) {}
}
