/*
 * Binds a fixed list of intro pages into a RecyclerView, each page showing a title with a coloured
 * tail, a subtitle and an image. onCreateViewHolder inflates the same content layout for every
 * position, and onBindViewHolder resolves the page's string and drawable resources through the
 * holder's context. The title is turned into a SpannableString so that part of it can be coloured
 * before it is set on the TextView. The ViewHolder gets its three views from the inflated layout
 * through bind delegates keyed by view id.
 */
package com.renterio.app.features.card.view.viewpager

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.card.view.models.CardIntroView
import com.renterio.ui.utils.context
import com.renterio.ui.utils.inflate

class CardIntroPagerAdapter(
    private val items: List<CardIntroView.View>
) : RecyclerView.Adapter<CardIntroPagerAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.count()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(
        parent.inflate(R.layout.fragment_card_viewpager_content)
    )

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // The styled section must appear inside the title, because indexOf returns -1 otherwise
        // and setSpan rejects a negative start. Only the first match is used, and the colour runs
        // from there to the end of the title, not just over the section's length. For example,
        // with the title "Pay rent, earn rewards" and the section "earn rewards", the span covers
        // indices 10 to 22.
        items[position].also { intro ->

            val title = holder.context.getString(
                intro.titleStringRes
            )

            // get content we want to format differently
            val styledTitle = holder.context.getString(
                intro.titleStyleSectionRes
            )

            // create mutable string
            val spannable = SpannableString.valueOf(
                title
            )

            // updates colour to use green
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        holder.context,
                        R.color.lime_light
                    )
                ),
                title.indexOf(
                    styledTitle
                ),
                title.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            holder.title.text = spannable
            holder.subtitle.text = holder.context.getString(intro.subTitleStringRes)
            holder.contentImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.context,
                    intro.imageRes
                )
            )
        }
    }

    /**
     * Holds the three views of one page; each is looked up by its id in the inflated layout.
     */
    class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(
        view
    ) {
        val title: TextView by bind(R.id.tv_content_title)
        val subtitle: TextView by bind(R.id.tv_content_subtitle)
        val contentImageView: ImageView by bind(R.id.iv_content_icon)
    }

}
