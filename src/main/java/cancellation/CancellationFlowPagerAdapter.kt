/*
 * Shows each CancellationFlowPage as one full page in a RecyclerView adapter, which a pager can
 * host. Binding passes the page at a position to PageViewHolder. The holder fills the title,
 * subtitle, image and background from the page and its cancellationFlowPageType. It then lets that
 * type choose the text styles and gravity based on whether the subtitle ended up blank.
 */
package cancellation

import app.resourceids.LayoutIds
import app.resourceids.ViewIds
import app.ui.resources.GroupedViewHolder
import com.renterio.app.platform.lifecycle.context
import app.ui.util.inflate
import app.ui.util.resolveAttrValue
import app.ui.util.resolveColor

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.renterio.platform.extensions.findViewLazy
import com.renterio.youraccount_impl.view.model.CancellationFlowPage

/**
 * Pager adapter showing the pages of the cancellation flow.
 */
class CancellationFlowPagerAdapter(private val pages: List<CancellationFlowPage>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return pages.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates PageViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GroupedViewHolder).bind(pages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PageViewHolder(inflate(parent, LayoutIds.fragment_cancellation_flow_viewpager))
    }


    class PageViewHolder(superHeroView: View) : GroupedViewHolder(superHeroView) {
        private val titleView by findViewLazy<TextView>(ViewIds.tv_title)
        private val subtitleView by findViewLazy<TextView>(ViewIds.tv_subtitle)
        private val imageView by findViewLazy<ImageView>(ViewIds.iv_main)
        private val containerView by findViewLazy<ConstraintLayout>(ViewIds.cl_adapter_container)
        override fun bind(item: Any) {
            item as CancellationFlowPage
            titleView.text = item.getTitle(context)
            subtitleView.text = item.getSubTitle(context)
            // A subtitle that is empty or only whitespace, such as "  ", is hidden rather than
            // left as a gap.
            subtitleView.isVisible = subtitleView.text.isNotBlank()
            imageView.setImageDrawable(b2.a_2.a_3.b(context, item.cancellationFlowPageType.drawableRes))
            containerView.setBackgroundColor(context.resolveColor(item.cancellationFlowPageType.backGroundColor))

            // This is read after the subtitle text is set, so the styles chosen below match the
            // visibility just applied. They are set again on every bind because a recycled holder
            // may still carry the styles of another page type.
            val isSubtitleBlank = subtitleView.text.isBlank()
            item.cancellationFlowPageType.apply {
                // The value from getTitleTextAppearance goes through context.resolveAttrValue
                // before it is applied as the text appearance.
                titleView.setTextAppearance(context.resolveAttrValue(getTitleTextAppearance(isSubtitleBlank)))
                titleView.gravity = getTitleGravity(isSubtitleBlank)
                subtitleView.setTextAppearance(context.resolveAttrValue(getSubtitleTextAppearance(isSubtitleBlank)))
                subtitleView.gravity = getSubitleGravity(isSubtitleBlank)
            }

        }
    }
}
