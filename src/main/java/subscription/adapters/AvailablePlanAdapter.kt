/*
 * Shows a fixed list of subscription plans as gradient cards in a RecyclerView, one card per plan
 * and one view type. onCreateViewHolder inflates the card row and wraps it in an
 * AvailablePlanViewHolder, and onBindViewHolder hands that holder the plan at the same position.
 * bind sets the gradient, title, price, badge and tooltip text, then branches on the plan's
 * discount. A discounted plan gets a solid white tooltip chip with text in the card's start colour
 * and shows two prices; any other plan gets the other chip drawable with themed white text.
 */
package subscription.adapters

import app.resources.ColorResources
import app.resources.DrawableRes
import app.resources.LocaleUtils
import app.ui.resources.GroupedViewHolder
import app.ui.util.ContextThemeUtils
import app.ui.util.ViewUtils
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renterio.subscription_impl.view.models.AvailablePlanView
import com.renterio.ui.view.card.PlumSubscriptionCardView
import mappers.BadgeMapper
import subscription.mappers.CardGradientMapper
import app.ui.util.ColorParser
import subscriptions.resources.ViewIds
import subscriptions.resources.LayoutIds

class AvailablePlanAdapter(
    private val plans: List<AvailablePlanView>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class AvailablePlanViewHolder(view: View) : GroupedViewHolder<Any>(view) {
        /**
         * The card is looked up through the ViewUtils delegate by the pscv id, so the row layout
         * must contain a PlumSubscriptionCardView with that id.
         */
        private val cardView: PlumSubscriptionCardView by ViewUtils.lazyViewHolderView(this, ViewIds.pscv)

        override fun bind(item: Any) {
            // The cast throws ClassCastException for any other type; onBindViewHolder only ever
            // passes elements of plans.
            val plan = item as AvailablePlanView

            // --- Bind view data ---
            cardView.apply {
                setBackground(CardGradientMapper.gradient(plan.card.startColor, plan.card.endColor))
                setTitle(plan.card.subtitle)
                // Only the first pricing entry is used, so pricing must not be empty or first()
                // throws NoSuchElementException. For a discounted plan this value is overwritten
                // further down.
                setAmount(
                    plan.pricing.first().amount.formatCurrency(
                        LocaleUtils.locale(this)
                    )
                )
                setBadgeBackgroundResource(BadgeMapper.badgeBackground(plan.type))
                setBelowAmount(plan.card.priceSubtitle)
                setTooltip(plan.card.tooltip)

                // Copying the property into a local val lets the compiler smart-cast it to
                // non-null inside the branch.
                val discount = plan.discount
                if (discount != null) {
                    // Tooltip text takes the card's start color, black if it can't be parsed
                    val colorInt = try {
                        ColorParser.parse(plan.card.startColor)
                    } catch (e: IllegalArgumentException) {
                        Color.parseColor("#000000")
                    } catch (e: StringIndexOutOfBoundsException) {
                        Color.parseColor("#000000")
                    }

                    // The white chip is paired with text in the card's start colour, so the text
                    // stays visible on the chip.
                    cardView.setTooltipBackground(
                        DrawableRes.rounded_corners_plum_card_chip_white_solid
                    )
                    cardView.setTooltipTextColor(colorInt)

                    // One locale serves both amounts, so the original and discounted prices are
                    // formatted the same way.
                    val locale = LocaleUtils.locale(this)
                    cardView.setOriginalAmount(
                        plan.pricing.first().amount.formatCurrency(
                            locale
                        )
                    )
                    // This must run after the first setAmount call: the discount price replaces
                    // the first pricing amount, which has just been moved to the original-amount
                    // slot.
                    cardView.setAmount(discount.price.formatCurrency(locale))

                } else {
                    cardView.setTooltipBackground(
                        DrawableRes.rounded_corners_plum_card_chip_white_op10
                    )

                    // The colour comes from the holder's theme rather than a hex string, so this
                    // branch has no parse failure to handle.
                    val white =
                        ContextThemeUtils.resolveColor(
                            ViewUtils.holderContext(this@AvailablePlanViewHolder),
                            ColorResources.white
                        )
                    cardView.setTooltipTextColor(white)
                }
            }
        }
    }

    override fun getItemCount(): Int = plans.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = ViewUtils.inflate2(parent, LayoutIds.row_subscription_card)
        return AvailablePlanViewHolder(view)
    }

    /**
     * The holder is cast to the one concrete type that onCreateViewHolder creates.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AvailablePlanViewHolder).bind(plans[position])
    }
}
