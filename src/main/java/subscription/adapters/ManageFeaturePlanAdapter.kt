/*
 * Lists tickable subscription features as clickable menu rows built with view binding. Tapping a
 * row passes that feature's ManageFeaturePlanType to the onFeatureClick callback. bind chooses the
 * icon, the tint attribute and the background attribute together as one triple, so the three
 * always match. An enabled feature gets a tick in success colours; any other feature keeps its own
 * icon in pro-feature colours. Both attributes are then resolved against the row's theme and
 * applied.
 */
package subscription.adapters

import app.resources.AttrResources
import app.resources.DrawableRes
import app.ui.resources.GroupedViewHolder
import app.ui.util.ContextThemeUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.subscription.domain.models.ManageFeaturePlanType
import com.renterio.subscription_impl.view.models.SubscriptionTickAbleFeatureView
import com.renterio.ui.menu.PlumMenuRow
import ui.row.MenuRowBinding

/**
 * onFeatureClick runs from a View click listener, so it is called on the UI thread.
 */
class ManageFeaturePlanAdapter(
    private val features: List<SubscriptionTickAbleFeatureView>,
    private val onFeatureClick: (ManageFeaturePlanType) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ManageFeaturePlanViewHolder(
        private val binding: MenuRowBinding
    ) : GroupedViewHolder<Any>(binding.root) {

        override fun bind(item: Any) {
            val feature = item as SubscriptionTickAbleFeatureView
            val pmr = binding.pmrItem

            // The listener is replaced on every bind and captures this bind's feature, so a
            // recycled row reports the type of the item it currently shows.
            pmr.setOnClickListener {
                onFeatureClick(feature.type)
            }

            pmr.setMenuTitle(feature.title)
            pmr.setMenuSubtitle(feature.subtitle)

            val icon = feature.icon

            // Enabled features show a tick, others their own icon in pro colors
            val (iconRes, tintAttr, bgAttr) =
                when (feature.enabled) {

                    true -> Triple(
                        DrawableRes.ic_tick,
                        AttrResources.successTintColour,
                        AttrResources.successBackgroundColour
                    )

                    // Disabled features fall back to feature.icon, which was read into a local
                    // above.
                    false -> Triple(
                        icon,
                        AttrResources.proFeatureTintColour,
                        AttrResources.proFeatureBackgroundColour
                    )
                }

            // The left layout is reset to NORMAL_UI before the icon is styled on each bind.
            pmr.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.NORMAL_UI)
            pmr.setMenuLeftIconDrawable(iconRes)
            pmr.setMenuLeftIconTintColorInt(
                ContextThemeUtils.resolveDataValue(
                    pmr.context,
                    tintAttr
                )
            )
            // The small circle drawable is recoloured with the background attribute chosen in the
            // triple, either success or pro-feature.
            pmr.setMenuLeftIconBackgroundReColor(
                DrawableRes.circle_icon_background_primary_small,
                ContextThemeUtils.resolveDataValue(
                    pmr.context,
                    bgAttr
                )
            )

            pmr.setMenuBottomDividerView(false)
        }
    }

    override fun getItemCount(): Int = features.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = MenuRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ManageFeaturePlanViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ManageFeaturePlanViewHolder).bind(features[position])
    }
}
