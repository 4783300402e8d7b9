/*
 * Toolbar listener that forwards each text change to the filter of the adapter on the fragment's
 * recycler view.
 */
package com.renterio.banks_impl.ui.institutionlist;

import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.view.appbar.PlumToolbar;

public final class InstitutionSearchListener implements PlumToolbar.ToolbarListener {
        public final InstitutionListFragment fragment;

        public InstitutionSearchListener(InstitutionListFragment institutionListFragment) {
            this.fragment = institutionListFragment;
        }

        @Override
        public final void onTextChanged(CharSequence text) {
            // The adapter is looked up on every change, so an adapter swapped in later is still
            // used.
            RecyclerView.Adapter adapter = this.fragment.getBinding().recyclerView.getAdapter();
            InstitutionListAdapter listAdapter = null;
            // When the adapter is missing or of another type, listAdapter stays null and the text
            // change is ignored.
            if (adapter instanceof InstitutionListAdapter) {
                listAdapter = (InstitutionListAdapter) adapter;
            }
            if (listAdapter != null) {
                listAdapter.getFilter().filter(text);
            }
        }
    }
