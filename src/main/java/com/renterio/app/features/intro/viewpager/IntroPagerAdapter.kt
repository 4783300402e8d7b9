/*
 * Supplies the intro pager's pages from a fixed list of IntroView items. Each position inflates
 * the same content layout and fills its title, subtitle, icon and background from that item's
 * resource ids. The list is never changed after construction, so the item count and the
 * position-to-item mapping stay stable for as long as the adapter lives.
 */
package com.renterio.app.features.intro.viewpager

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.intro.models.IntroView
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.getContext
import com.renterio.ui.utils.inflate

class IntroPagerAdapter(
    private val list: List<IntroView>
) : RecyclerView.Adapter<IntroPagerAdapter.EventViewHolder>() {

    override fun getItemCount() = list.count()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        return EventViewHolder(parent.inflate(R.layout.fragment_viewpager_content))
    }

    /**
     * Resolves the call-to-action color of the item at the given position from the item's color
     * resource. The position must be inside the list, or the lookup throws.
     */
    fun getColorFromPosition(context: Context, position: Int): Int =
        getColorCompat(context, list[position].ctaColorRes)

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val view = list[position]

        holder.apply {
            title.text = holder.getContext().getString(view.titleStringRes)
            subtitle.text = holder.getContext().getString(view.subTitleStringRes)
            contentImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.getContext(),
                    view.imageRes
                )
            )
            backgroundImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.getContext(),
                    view.backgroundRes
                )
            )
        }
    }

    /**
     * Holds the page's views, bound by id from the inflated layout through property delegates.
     */
    class EventViewHolder(superHeroView: View) : RecyclerView.ViewHolder(superHeroView) {
        val title by bind<TextView>(R.id.tv_content_title)
        val subtitle by bind<TextView>(R.id.tv_content_subtitle)
        val contentImageView by bind<ImageView>(R.id.iv_content_icon)
        val backgroundImageView by bind<ImageView>(R.id.iv_content_background)
    }
}
