/*
 * Shows each cancellation-flow page as a full-size item in a RecyclerView-backed pager, drawing
 * every page's title, subtitle, image, background colour and text styles from the page object and
 * its page type. The adapter looks up the page by position and hands it to the holder's bind,
 * which fills the inflated layout's views.
 */
package com.renterio.app.features.youraccount.view.views.viewpager

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.youraccount.view.model.CancellationFlowPage
import com.renterio.app.features.youraccount.view.model.CancellationFlowPageType
import com.renterio.platform.adapters.BindAbleViewHolder
import com.renterio.ui.utils.getColorCompat
import com.renterio.ui.utils.context
import com.renterio.ui.utils.inflate

class CancellationFlowPagerAdapter(
    private val list : List<CancellationFlowPage>
) : RecyclerView.Adapter<BindAbleViewHolder<CancellationFlowPage>>() {

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.fragment_cancellation_flow_viewpager))
    }

    override fun onBindViewHolder(
        holder: BindAbleViewHolder<CancellationFlowPage>,
        position: Int
    ) {
        // Binding is delegated to the holder, so the adapter keeps no per-page state beyond the
        // list it was given.
        holder.bind(list[position])
    }

    class ViewHolder(superHeroView: View) : BindAbleViewHolder<CancellationFlowPage>(superHeroView) {

        private val titleTextView by bind<TextView>(R.id.tv_title)
        private val subtitleTextView by bind<TextView>(R.id.tv_subtitle)
        private val ivMain by bind<ImageView>(R.id.iv_main)
        private val clAdapterContainer by bind<ConstraintLayout>(R.id.cl_adapter_container)

        /**
         * Each call rewrites every view field, so a recycled holder keeps nothing from the page it
         * showed before.
         */
        override fun bind(item: CancellationFlowPage) {
            titleTextView.text = item.getTitle(context)
            subtitleTextView.text = item.getSubTitle(context)
            // Whitespace-only subtitles count as missing, so the subtitle view is hidden instead
            // of leaving an empty gap.
            subtitleTextView.isVisible = !subtitleTextView.text.isBlank()
            ivMain.setImageDrawable(ContextCompat.getDrawable(context, item.cancellationFlowPageType.drawableRes))
            clAdapterContainer.setBackgroundColor(context.getColorCompat(item.cancellationFlowPageType.backGroundColor))
            // Must run after the subtitle text is set, because the chosen text appearances depend
            // on whether that text is blank.
            setTextAppearances(item.cancellationFlowPageType)
        }

        /**
         * The page type picks the title and subtitle styles from the same blank-subtitle flag, so
         * both views are styled as a pair.
         */
        private fun setTextAppearances(cancellationFlowPageType: CancellationFlowPageType) {
            val isSubTitleEmpty = subtitleTextView.text.isBlank()
            titleTextView.setTextAppearance(cancellationFlowPageType.getTitleTextAppearance(isSubTitleEmpty))
            subtitleTextView.setTextAppearance(cancellationFlowPageType.getSubtitleTextAppearance(isSubTitleEmpty))
        }
    }
}
