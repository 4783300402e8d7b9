/*
 * Links search view events to SearchViewHolder. Gaining focus runs the holder's onSearchClick,
 * while losing focus and text edits do nothing.
 */
package discover2;

import com.renterio.ui.view.textfield.PlumSearchView;

public final class SearchToggleListener implements PlumSearchView.SearchTextWatcher {
    public final SearchViewHolder $host;

    public SearchToggleListener(SearchViewHolder searchViewHolder) {
        this.$host = searchViewHolder;
    }

    @Override // com.renterio.ui.view.textfield.PlumSearchView.SearchTextWatcher
    public final void onFocusChanged(boolean hasFocus) {
        // Each focus gain invokes onSearchClick again, so repeated focus events trigger it
        // repeatedly.
        if (hasFocus) {
            this.$host.onSearchClick.invoke();
        }
    }

    @Override // com.renterio.ui.view.textfield.PlumSearchView.SearchTextWatcher
    public final void onTextChanged(CharSequence charSequence) {
    }
}
