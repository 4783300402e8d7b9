/*
 * Provides one full-width blank view of fixed height, with nothing to bind, to sit between other
 * adapters.
 */
package com.renterio.app.features.investments.discover.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The gap between the stocks tab's header and its collections: one empty row, 16dp high. */
internal class SpacingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Converts 16dp to pixels: at density 2.75 that is 16 × 2.75 = 44 px, and toInt drops any
        // fraction.
        val height = (16 * parent.resources.displayMetrics.density).toInt()
        val view = View(parent.context).apply { layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height) }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
