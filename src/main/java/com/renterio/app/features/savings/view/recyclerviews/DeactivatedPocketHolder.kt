/*
 * Binds a deactivated interest pocket onto a promo card: title, label, emoji, subtitle,
 * description and a themed surface colour. The label text depends on the label variant, and
 * plan-based labels insert a resolved plan name. On each bind the holder replaces the card's touch
 * listener. Pressing scales the card down, and releasing or cancelling scales it back up. Only a
 * release also performs the view's click and forwards the pocket and view to the optional
 * callback.
 */
package com.renterio.app.features.savings.view.recyclerviews

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.savings.view.views.DeactivatedInterestPocket
import com.renterio.app.features.savings.view.views.DeactivatedLabel
import com.renterio.app.features.savings.view.views.DisplayablePocket
import com.renterio.ui.cards.PlumBannerPromoCardView
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.scaleDown
import com.renterio.ui.utils.scaleUp

internal class DeactivatedPocketHolder(
    view: View,
    private val clickListener: ((DisplayablePocket, View) -> Unit)?
) :
    RecyclerView.ViewHolder(view) {

    private val inactive: PlumBannerPromoCardView by bind(R.id.pbpc_inactive)

    fun bindViews(pocket: DeactivatedInterestPocket) {
        inactive.setTitle(inactive.resources.getString(R.string.earnInterestKey, pocket.interestRate))

        // This is a when expression with no else branch, so the compiler requires these two
        // branches to cover every possible label.
        val formattedLabel = when (val label = pocket.label) {
            is DeactivatedLabel.IncludedWithPlan -> {
                // planName is itself a string resource, so it is resolved first and then passed as
                // the argument to the label's format string.
                inactive.resources.getString(label.stringKey, inactive.resources.getString(label.planName))
            }
            is DeactivatedLabel.FreeForAll -> {
                inactive.resources.getString(label.stringKey)
            }
        }

        inactive.setLabel(formattedLabel)
        inactive.setEmoji(pocket.emoji)
        inactive.setSubtitle(inactive.resources.getString(R.string.sameDayFSCSKey))
        inactive.setBannerDescription(inactive.resources.getString(R.string.earnInterestNoMinimumsKey, pocket.interestRate))
        // colorAttr is a theme attribute, so it is resolved against the card's context before it
        // is applied.
        inactive.applyColorToCardSurfaces(inactive.context.getThemedColor(pocket.colorAttr))

        // Setting a new listener on each bind replaces the old one, so taps always report the
        // pocket from the latest bind.
        inactive.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.scaleDown()
                }
                MotionEvent.ACTION_UP -> {
                    view.scaleUp()
                    // The click is performed before the callback runs. If clickListener is null,
                    // the card still animates and clicks but nothing is forwarded.
                    view.performClick()
                    clickListener?.invoke(pocket, view)
                }
                MotionEvent.ACTION_CANCEL -> {
                    view.scaleUp()
                }
            }
            // Returning true consumes every touch event, including moves, so the card receives
            // nothing beyond what this listener handles.
            true
        }
    }
}
