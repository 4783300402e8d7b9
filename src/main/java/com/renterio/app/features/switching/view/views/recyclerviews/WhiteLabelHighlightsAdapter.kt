/*
 * Shows a fixed list of Highlight items, one row_white_label_highlight row each, with no click
 * handling.
 */
package com.renterio.app.features.switching.view.views.recyclerviews

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.emoji.widget.EmojiTextView
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.switching.models.lostmoney.Highlight
import com.renterio.ui.utils.inflate

class WhiteLabelHighlightsAdapter(private val highlightsList: List<Highlight>) :
  RecyclerView.Adapter<WhiteLabelHighlightsAdapter.WhiteLabelHighlightsViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhiteLabelHighlightsViewHolder {
    return WhiteLabelHighlightsViewHolder(parent.inflate(R.layout.row_white_label_highlight))
  }

  override fun getItemCount(): Int {
    return highlightsList.size
  }

  override fun onBindViewHolder(holder: WhiteLabelHighlightsViewHolder, position: Int) {
    holder.bindItem(highlightsList[position])
  }

  /**
   * Holds the two views of a row. bindItem writes the highlight's emoji into the EmojiTextView and
   * its text into the plain TextView, and both assignments replace whatever a recycled row showed
   * before, so rows need no reset between uses.
   */
  class WhiteLabelHighlightsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val etvHighlight: EmojiTextView by bind(R.id.etv_highlight)
    private val tvHighlight: TextView by bind(R.id.tv_highlight)

    fun bindItem(item: Highlight) {
      etvHighlight.text = item.emoji
      tvHighlight.text = item.text
    }
  }
}
