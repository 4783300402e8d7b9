package com.renterio.invite_impl.ui

import com.renterio.ui.view.textfield.PlumSearchView
import kotlinx.coroutines.flow.update

/**
 * A query listener allowing you to filter the list of contacts
 */
class SearchQueryListener(
  private val fragment: InviteFragment
) : PlumSearchView.SearchTextWatcher {
  /**
   * A query listener allowing you to filter the list of contacts based on the query
   */
  override fun onQueryChanged(query: CharSequence?) {
    // Every change re-filters the state. Reading the lazy value creates the contacts view model on
    // first use.
    fragment.contactsViewModelLazy.value.state.update {
      it.filter(query.toString())
    }
  }

  override fun onFocusChanged(isFocused: Boolean) {
    if (isFocused) {
      // Only gaining focus collapses the app bar; losing focus leaves it as is.
      fragment.binding.appBar.setExpanded(false)
    }
  }
}
