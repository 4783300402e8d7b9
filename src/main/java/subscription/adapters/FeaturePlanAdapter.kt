/*
 * Shows a plan's features as menu rows, one row per FeaturePlanView. Every enabled row is tinted
 * with a single hex colour that the adapter receives. bind casts the item, sets the title and
 * subtitle as HTML, and then picks enabled or disabled styling. Enabled features get their type's
 * icon from FeaturePlanIconMapper, or a tick if the type has no entry, in the adapter tint with
 * default text colours. Disabled features get a cross in the theme's disabled icon colour with
 * disabled text colours. Every row hides its bottom divider.
 */
package subscription.adapters

import app.resources.AttrResources
import app.resources.DrawableRes
import app.ui.resources.GroupedViewHolder
import app.ui.resources.ViewIdResources
import app.ui.util.ColorParser
import app.ui.util.ContextThemeUtils
import app.ui.util.ViewUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.subscription_impl.view.models.FeaturePlanView
import com.renterio.ui.view.list_item.PlumMenuRow
import subscription.mappers.FeaturePlanIconMapper
import subscriptions.resources.LayoutIds

/**
 * tintHexColor is not parsed here; it is parsed again each time an enabled row binds.
 */
class FeaturePlanAdapter(
    private val features: List<FeaturePlanView>,
    private val tintHexColor: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class FeaturePlanViewHolder(view: View) : GroupedViewHolder<Any>(view) {
        private val menuRow by ViewUtils.lazyViewHolderView(this, ViewIdResources.pmr_row)

        override fun bind(item: Any) {
            val feature = item as FeaturePlanView
            // The delegate's result is cast at bind time, so this throws ClassCastException if the
            // view with the pmr_row id is not a PlumMenuRow.
            val pmr = menuRow as PlumMenuRow

            with(pmr) {
                setMenuTitle(feature.title, isHtml = true)
                // The positional true matches isHtml in the call above, so the subtitle is also
                // rendered as HTML.
                setMenuSubtitle(feature.subtitle, true)

                // --- LEFT ICON + TINT ---
                setPlumMenuRowLeftLayoutState(
                    PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI
                )

                if (feature.enabled) {

                    // Icon
                    val iconRes = FeaturePlanIconMapper
                        .icons[feature.type] ?: DrawableRes.ic_tick
                    // If FeaturePlanIconMapper.icons has no entry for this type, the lookup yields
                    // null and the tick drawable is used instead.
                    setMenuLeftIconDrawable(iconRes)

                    // Custom tint color; an invalid hex value leaves the tint unchanged
                    try {
                        setMenuLeftIconTintColorInt(ColorParser.parse(tintHexColor))
                    } catch (e: IllegalArgumentException) {
                    } catch (e: StringIndexOutOfBoundsException) {
                    }

                    // Enabled colors from theme
                    setMenuTitleColorAttr(AttrResources.textDefault)
                    setMenuSubtitleColorAttr(AttrResources.textDefault)

                } else {
                    // Cross icon + disabled colors
                    setMenuLeftIconDrawable(DrawableRes.ic_cross)
                    // resolveDataValue reads the theme attribute into an int, the same form that
                    // setMenuLeftIconTintColorInt takes in the enabled branch.
                    setMenuLeftIconTintColorInt(
                        ContextThemeUtils.resolveDataValue(context, AttrResources.disabledIconStrokeColor)
                    )
                    setMenuTitleColorAttr(AttrResources.textDisabled)
                    setMenuSubtitleColorAttr(AttrResources.textDisabled)
                }

                // This runs after both branches, so the divider stays hidden whatever the
                // feature's state.
                setMenuBottomDividerView(show = false)
            }
        }
    }

    override fun getItemCount(): Int = features.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeaturePlanViewHolder).bind(features[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ViewUtils.inflate2(parent, LayoutIds.row_available_feature)
        return FeaturePlanViewHolder(view)
    }
}
