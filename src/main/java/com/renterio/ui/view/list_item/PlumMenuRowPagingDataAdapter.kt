/*
 * Feeds a paged, grouped list in which headers and rows share the sealed Model type. isHeader
 * marks HeaderItem instances, and the two create methods supply HeaderViewHolder or RowViewHolder
 * to match, each casting the model it is given. A row is either a shimmer placeholder or content
 * pushed into a PlumMenuRow, and binding toggles which of the two views is visible.
 * ItemDiffCallback matches items by identity and compares their contents by equality.
 */
package com.renterio.ui.view.list_item

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import app.resources.ColorResources
import androidx.core.content.ContextCompat
import app.ui.resources.AbstractGroupedPagedAdapter
import app.ui.resources.GroupedViewHolder
import app.ui.resources.LayoutResources
import app.ui.resources.ViewIdResources
import app.ui.util.ColorParser
import app.ui.util.gone
import app.ui.util.lazyViewHolderView
import app.ui.util.show
import com.renterio.ui.view.list_item.PlumMenuRow.PlumMenuRowLeftLayoutState
import com.renterio.ui.view.list_item.PlumMenuRow.PlumMenuRowRightLayoutState
import com.renterio.ui.views.PlumShimmerPlaceholderLayout
import java.io.Serializable

/**
 * The same diff callback covers headers and rows, while the two layout ids separate header views
 * from row views.
 */
class PlumMenuRowPagingDataAdapter : AbstractGroupedPagedAdapter<PlumMenuRowPagingDataAdapter.Model, PlumMenuRowPagingDataAdapter.Model, PlumMenuRowPagingDataAdapter.Model, GroupedViewHolder<PlumMenuRowPagingDataAdapter.Model>, GroupedViewHolder<PlumMenuRowPagingDataAdapter.Model>>(
    diffCallBack = PlumMenuRowPagingDataAdapter.ItemDiffCallback(),
    itemLayoutId = LayoutResources.row_plum_menu_row_item,
    headerLayoutId = LayoutResources.row_header_item,
) {

    sealed class Model {
        /**
         * equals and hashCode compare title and value only, so HeaderItem("Rent", "5") and a
         * second HeaderItem("Rent", "5") count as equal contents even though they are separate
         * objects.
         */
        class HeaderItem(val title: CharSequence, val value: CharSequence) : Model() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is HeaderItem) return false

                if (title != other.title) return false
                return value == other.value
            }

            override fun hashCode(): Int {
                var result = title.hashCode()
                result = 31 * result + value.hashCode()
                return result
            }

            override fun toString(): String {
                return "Header(title=$title, value=$value)"
            }
        }

        sealed class RowModel : Model() {
            /**
             * Placeholder is a single object, so every placeholder passes the identity check in
             * areItemsTheSame.
             */
            object Placeholder : RowModel()
            /**
             * Because this is a data class, equality includes onClickListener, so a freshly
             * created listener makes otherwise identical rows compare as changed.
             */
            data class Content(
                val image: Logo? = null,
                val title: String? = null,
                val subtitle: String? = null,
                val hyperTitle: String? = null,
                val onClickListener: View.OnClickListener? = null,
                val smallImageResourceId: Int? = null,
                val rightTitle: CharSequence? = null,
                val rightSubtitle: CharSequence? = null,
                @DrawableRes val badge: Int? = null
            ) : RowModel()
        }

        /**
         * The subtype chosen here decides which left-icon branch RowViewHolder.bind takes, and a
         * null logo selects the EMPTY layout instead.
         */
        sealed class Logo : Serializable {
            data class Emoji(
                val emoji: String,
                val background : Int
            ): Logo() {
                /**
                 * Lets callers pass the background as a string, which ColorParser turns into the
                 * Int the primary constructor stores.
                 */
                constructor(emoji: String, background: String) : this (emoji,
                    ColorParser.parseColor(background)
                )
            }

            data class Link(val link: String) : Logo()

            data class DrawableResource(@DrawableRes val drawableRes: Int, val background : Int, val tintColor : Int): Logo()
        }
    }

    override fun isHeader(obj: Model?): Boolean {
        return obj is Model.HeaderItem
    }

    override fun createHeaderViewHolder(itemView: View): GroupedViewHolder<Model> {
        return HeaderViewHolder(itemView)
    }

    override fun createItemViewHolder(itemView: View): GroupedViewHolder<Model> {
        return RowViewHolder(itemView)
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<Model>() {

        override fun areItemsTheSame(oldItem: Model, newItem: Model): Boolean {
            // With identity matching, a model rebuilt as a new object is treated as a removal plus
            // an insertion rather than as an update in place.
            return oldItem === newItem // models carry no ids, so identity is compared
        }

        override fun areContentsTheSame(oldItem: Model, newItem: Model): Boolean {
            return oldItem == newItem
        }
    }

    class HeaderViewHolder(itemView: View) : GroupedViewHolder<Model>(itemView) {
        private val titleView by lazyViewHolderView<TextView>(ViewIdResources.tv_title)
        private val valueView by lazyViewHolderView<TextView>(ViewIdResources.tv_value)

        override fun bind(obj: Model) {
            // The cast depends on isHeader sending only HeaderItem here, and any other Model would
            // throw ClassCastException.
            obj as Model.HeaderItem
            titleView.text = obj.title
            valueView.text = obj.value
        }
    }

    class RowViewHolder(itemView: View) : GroupedViewHolder<Model>(itemView) {
        private val menuRow by lazyViewHolderView<PlumMenuRow>(ViewIdResources.pmr_item)
        private val placeholders by lazyViewHolderView<PlumShimmerPlaceholderLayout>(ViewIdResources.ll_placeholders)

        override fun bind(obj: Model) {
            // This holder is created only for non-header items, so the model is expected to be a
            // RowModel.
            obj as Model.RowModel
            when (obj) {
                is Model.RowModel.Content -> {
                    menuRow.apply {
                        when (val logo = obj.image) {
                            is Model.Logo.Emoji -> {
                                setMenuLeftEmojiText(logo.emoji)
                                setMenuLeftIconBackgroundColor(logo.background)
                                setPlumMenuRowLeftLayoutState(PlumMenuRowLeftLayoutState.NORMAL_UI)
                            }
                            is Model.Logo.Link -> {
                                setIconImageFromUrl(logo.link)
                                // Clearing the emoji keeps a recycled view from showing the emoji
                                // of the row it displayed before.
                                setMenuLeftEmojiText("")
                                // A transparent background replaces any color left behind by an
                                // earlier Emoji or DrawableResource bind.
                                setMenuLeftIconBackgroundColor(context.getColor(ColorResources.transparent))
                                setPlumMenuRowLeftLayoutState(PlumMenuRowLeftLayoutState.NORMAL_UI)
                            }
                            is Model.Logo.DrawableResource -> {
                                setIconImageFromDrawableResource(logo.drawableRes, logo.tintColor)
                                setMenuLeftIconBackgroundColor(logo.background)
                                setPlumMenuRowLeftLayoutState(PlumMenuRowLeftLayoutState.NORMAL_UI)
                            }
                            null -> {
                                // With no logo the left area is switched to EMPTY, and the emoji
                                // is cleared as well.
                                setPlumMenuRowLeftLayoutState(PlumMenuRowLeftLayoutState.EMPTY)
                                setMenuLeftEmojiText("")
                            }
                        }
                        setThumb(obj.smallImageResourceId)
                        // The badge id is resolved to a Drawable only when it is present, so a
                        // null id passes null to setBadge.
                        setBadge(obj.badge?.let {
                            ContextCompat.getDrawable(
                                context,
                                it
                            )
                        })
                        setMenuTitle(obj.title)
                        setMenuSubtitle(obj.subtitle)
                        setMenuHyperTitle(obj.hyperTitle)
                        setOnClickListener(obj.onClickListener)
                        setRightEditTitle(obj.rightTitle)
                        setRightSubtitleOrHide(obj.rightSubtitle)
                        // Content rows always use the TEXT state for the right side, whatever
                        // rightTitle holds.
                        setPlumMenuRowRightLayoutState(PlumMenuRowRightLayoutState.TEXT)
                        // The row has to be shown again because an earlier Placeholder bind on
                        // this recycled holder may have hidden it.
                        show()
                    }
                    placeholders.gone()
                }

                // Showing the shimmer and hiding menuRow is the exact reverse of the Content
                // branch, so only one of the two is visible after any bind.
                Model.RowModel.Placeholder -> {
                    placeholders.show()
                    menuRow.gone()
                }
            }
        }
    }
}
