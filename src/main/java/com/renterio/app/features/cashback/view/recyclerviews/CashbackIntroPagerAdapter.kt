/*
 * Fills pager pages for the cashback intro from a list of CashbackIntroViewType values, one page
 * each. Every page uses the same layout, and binding resolves the item's title string, subtitle
 * string and drawable resource ids through the holder's context into three views.
 */
package com.renterio.app.features.cashback.view.recyclerviews

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.cashback.view.model.CashbackIntroViewType
import app.ui.util.getContext
import com.renterio.ui.utils.inflate

class CashbackIntroPagerAdapter(private val list: List<CashbackIntroViewType>) : RecyclerView.Adapter<CashbackIntroPagerAdapter.CashbackIntroViewHolder>() {

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CashbackIntroViewHolder(
        parent.inflate(R.layout.fragment_cashback_intro_page)
    )

    /**
     * All three values are resource ids looked up at bind time, so the page text follows the
     * current context's resources.
     */
    override fun onBindViewHolder(holder: CashbackIntroViewHolder, position: Int) {
        val user = list[position]
        holder.title.text = holder.getContext().getString(user.titleStringRes)
        holder.subtitle.text = holder.getContext().getString(user.subTitleStringRes)
        holder.illustrationImageView.setImageDrawable(
            ContextCompat.getDrawable(
                holder.getContext(),
                user.imageRes
            )
        )
    }

    /**
     * Holds the page's title, subtitle and illustration views, each looked up through the bind
     * delegate by its id in the page layout.
     */
    class CashbackIntroViewHolder(superHeroView: View) : RecyclerView.ViewHolder(superHeroView) {
        val title: TextView by bind(R.id.tv_content_title)
        val subtitle: TextView by bind(R.id.tv_content_subtitle)
        val illustrationImageView: ImageView by bind(R.id.iv_illustration)
    }
}
