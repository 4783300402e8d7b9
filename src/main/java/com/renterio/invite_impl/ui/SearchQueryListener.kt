package com.renterio.invite_impl.ui

import com.renterio.ui.textInputLayout.PlumSearchView
import kotlinx.coroutines.flow.update

/**
 * A query listener allowing you to filter the list of contacts
 */
class SearchQueryListener(
  private val fragment: InviteFragment
) : PlumSearchView.PlumSearchSearchViewListener {
  /**
   * A query listener allowing you to filter the list of contacts based on the query
   */
  override fun onTextChanged(query: CharSequence?) {
    // Every change re-filters the state. Reading the lazy value creates the contacts view model on
    // first use.
    fragment.contactsViewModelLazy.value.state.update {
      it.filter(query.toString())
    }
  }

  override fun onSearchPerformed() = Unit

  override fun onFocusChange(isFocused: Boolean) {
    if (isFocused) {
      // Only gaining focus collapses the app bar; losing focus leaves it as is.
      fragment.binding.appBarLayout.setExpanded(false)
    }
  }
}
