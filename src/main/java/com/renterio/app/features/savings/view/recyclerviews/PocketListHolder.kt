/*
 * Binds one pocket row of a savings list onto a PlumPocketCardView: amount, emoji, goal progress,
 * withdraw notice and touch handling are set for every pocket, then the primary or custom branch
 * sets background, title and subtitle. The subtitle text is assembled from string resources with
 * locale-formatted amounts, and it includes the interest rate only when the pocket has an interest
 * product. Presses scale the card and report the bound pocket to the optional click listener on
 * release.
 */
package com.renterio.app.features.savings.view.recyclerviews

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.savings.view.views.DisplayablePocket
import com.renterio.app.features.savings.view.views.Pocket
import com.renterio.ui.cards.PlumPocketCardView
import com.renterio.ui.utils.getLocaleCompat
import com.renterio.ui.utils.getThemedColor
import com.renterio.ui.utils.scaleDown
import com.renterio.ui.utils.scaleUp

/**
 * Pocket row holder. Every pocket shows its amount, emoji and withdraw notice, plus the
 * progress bar when it has a goal. The primary pocket's subtitle is the available amount;
 * a custom pocket's subtitle shows goal progress when it has a goal.
 */

class PocketListHolder(
    pocketView: View,
    private val clickListener:
        ((displayablePocket: DisplayablePocket, clickedView: View?) -> Unit)?
) : RecyclerView.ViewHolder(pocketView) {

    /**
     * The card view inside the row layout, looked up by id through the bind delegate.
     */
    private val pocketItem: PlumPocketCardView by bind(R.id.ppcv_pocket_card)

    @SuppressLint("ClickableViewAccessibility")
    fun bindViews(pocket: Pocket, position: Int) = with(pocketItem) {
        setupCommonViews(pocket, position)

        if (pocket.isPrimary) {
            setupPrimaryPocket(pocket)
        } else setupCustomPocket(pocket)
    }

    private fun PlumPocketCardView.setupCommonViews(pocket: Pocket, position: Int) {
        // The position is used as the suffix, so row 3 gets transition names built from "3" and
        // differs from every other row.
        setSharedElementTransitionNames(position.toString())
        setPocketAmount(pocket.pocketAmount
                .formatCurrency(resources.getLocaleCompat()))
        setEmojiTextView(pocket.emoji)
        setPocketProgressView(this, pocket.pocketGoal?.completionPercentage)
        // The listener is replaced on each bind, so the lambda captures the pocket currently shown
        // rather than one from an earlier use of this holder.
        setOnTouchListener { _, event -> onPocketTouchAction(this, pocket, event) }
        setWithdrawLabel(this, pocket)
    }

    private fun PlumPocketCardView.setupPrimaryPocket(pocket: Pocket) {
        setPocketCardBackgroundColor(ContextCompat.getColor(context, R.color.info_light))
        setPocketSubtitle(createSubtitleWithoutGoals(pocket, resources))
        setPocketTitle(context.getString(R.string.primaryPocketKey))
    }

    private fun setPocketProgressView(pocketView: PlumPocketCardView, completionPercentage: Int?) {
        // The view is hidden first so that a recycled card does not keep a bar from a goal pocket
        // when this pocket has no goal.
        pocketView.hideProgressView()
        completionPercentage?.let {
            pocketView.setPocketProgress(completionPercentage)
            pocketView.showProgressView()
        }
    }

    private fun setWithdrawLabel(
        pocketItem: PlumPocketCardView,
        pocket: Pocket,
    ) {
        val withdrawNotice = pocket.getWithdrawNotice(pocketItem.resources)
        // An empty notice hides the label instead of showing a blank one.
        if (withdrawNotice.isEmpty()) {
            pocketItem.hideWithdrawLabelText()
        } else {
            pocketItem.setWithdrawLabelText(withdrawNotice)
        }
    }

    private fun PlumPocketCardView.setupCustomPocket(pocket: Pocket) {
        if (pocket.isCashback) {
            // Cashback pockets get the gradient drawable; other custom pockets are tinted with the
            // color resolved from their theme attribute.
            setBackgroundResource(R.drawable.background_gradient_pro)
        } else {
            setPocketCardBackgroundColor(context.getThemedColor(pocket.colorAttr))
        }
        setPocketTitle(pocket.pocketName)
        setPocketSubtitle(createSubtitleForCustomPocket(pocket, resources))
    }

    // Scales the card down while pressed and reports a click on release.
    @SuppressLint("ClickableViewAccessibility")
    private fun onPocketTouchAction(
        view: View,
        pocket: Pocket,
        event: MotionEvent
    ): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> view.scaleDown()
            MotionEvent.ACTION_UP -> {
                view.scaleUp()
                clickListener?.invoke(pocket, view)
            }
            MotionEvent.ACTION_CANCEL -> view.scaleUp()
        }
        // Returning true consumes the DOWN event, which is what makes the view receive the later
        // UP or CANCEL for the same gesture.
        return true
    }

    private fun createSubtitleForCustomPocket(pocket: Pocket, resources: Resources): String {
        val goal = pocket.pocketGoal
        // A custom pocket without a goal uses the same available-amount subtitle as the primary
        // pocket.
        return if (goal == null) {
            createSubtitleWithoutGoals(pocket, resources)
        } else {
            createSubtitleWithGoals(pocket, resources)
        }
    }

    private fun createSubtitleWithoutGoals(pocket: Pocket, resources: Resources): String {
        val availableAmount = pocket.pocketAvailableAmount
            .formatCurrency(resources.getLocaleCompat())

        // The interest variant needs both the flag and a non-null product; the !! below relies on
        // this check.
        return if (pocket.hasInterest && pocket.interestProduct != null) {
            val interestRate = pocket.interestProduct!!.ratePercentage
            resources.getString(R.string.interestAvailableAmountKey, availableAmount, interestRate)
        } else resources.getString(R.string.availableAmountKey, availableAmount)
    }

    private fun createSubtitleWithGoals(pocket: Pocket, resources: Resources): String {
        val goal = pocket.pocketGoal
        val goalAmount = goal?.amount?.formatCurrency(resources.getLocaleCompat())

        // The format arguments are completion percentage as text, then goal amount, then the rate
        // in the interest variant only.
        return if (pocket.hasInterest && pocket.interestProduct != null) {
            val interestRate = pocket.interestProduct!!.ratePercentage
            val stringKey = R.string.goalAchievedPercentInterestSubtitleKey
            resources.getString(
                stringKey,
                goal?.completionPercentage.toString(),
                goalAmount,
                interestRate
            )
        } else {
            val stringKey = R.string.goalAchievedPercentSubtitleKey
            resources.getString(
                stringKey,
                goal?.completionPercentage.toString(),
                goalAmount
            )
        }
    }
}
