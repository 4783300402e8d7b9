/*
 * Filterable mixin that narrows originalList with a per-item predicate and hands the result back.
 * doFilter starts an android.widget.Filter, which runs performFiltering on a worker thread and
 * publishResults on the UI thread. The resulting list then reaches onFilterFinished.
 */
package com.renterio.platform.adapters

import android.widget.Filter
import android.widget.Filterable

interface PlumFilter<ItemType> : Filterable {
    /**
     * This getter builds a new Filter object on every access, so each doFilter call uses a fresh
     * one.
     */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val charString = constraint.toString()

            // An empty constraint returns originalList itself, with no filtering.
            val filteredList = if (charString.isEmpty()) {
                originalList
            } else {
                originalList.filter { filterCheck(it, charString) }
            }

            return FilterResults().apply { values = filteredList; count = filteredList.size }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            onFilterFinished(results.values as List<ItemType>)
        }
    }

    fun onFilterFinished(filteredList: List<ItemType>)
    fun filterCheck(item: ItemType, filterText: String): Boolean
    fun doFilter(charSequence: CharSequence) {
        filter.filter(charSequence)
    }

    val originalList: List<ItemType>
}
