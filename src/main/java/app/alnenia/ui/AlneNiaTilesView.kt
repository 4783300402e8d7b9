/*
 * Builds its whole view tree in code once, in init, and later calls to bind only change
 * visibility, texts and the rows of the two containers. The fields are the shared state: init
 * stacks them vertically in a fixed order, and the two listener setters attach to views that
 * persist, so they can be called before or after any bind. bind may run again and again with new
 * tracker state, because it clears the breakdown and tile containers before refilling them.
 */
package app.alnenia.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.alnenia.tiles.BillTileClickHandler
import com.renterio.app.R
import com.renterio.spend.domain.models.RegularTile
import com.renterio.spend.ui.models.alneNia.AlneNiaView
import com.renterio.spend.ui.models.alneNia.MonthsResolver
import com.renterio.ui.utils.localeCompat

/**
 * The bills tracker's body inside AlneNiaList: the month's overview (total and its breakdown),
 * the bill tiles with a "see all" link, the add-first-regular button when there are no regulars,
 * and the loading and error states. [bind] redraws it from the tracker state.
 */
class AlneNiaTilesView(context: Context) : LinearLayout(context) {

    /**
     * Maps the spending month to a string resource id, or null for a month it cannot resolve.
     */
    private val monthsResolver = MonthsResolver()
    private val progress = ProgressBar(context)
    private val errorText = TextView(context)
    private val overviewTitle = TextView(context)
    private val overviewTotal = TextView(context)
    /**
     * Holds one TextView per breakdown amount, rebuilt from scratch on each bind.
     */
    private val breakDown = LinearLayout(context).apply { orientation = VERTICAL }
    private val tilesTitle = TextView(context).apply { setText(R.string.categoryBillTitleKey) }
    private val seeAll = TextView(context).apply { setText(R.string.seeAllKey) }
    private val tiles = LinearLayout(context).apply { orientation = VERTICAL }
    private val addFirstRegular = Button(context).apply { setText(R.string.maximiser_addRegularsKey) }
    private val noRegularsText = TextView(context).apply { setText(R.string.spend_billTrackerEmptyTitle) }

    init {
        orientation = VERTICAL
        // 16 dp converted to pixels and truncated: at a density of 2.625 this gives 42.0, so 42 px
        // on every side.
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        errorText.text = "${context.getString(R.string.alneNia_genericErrorSomethingWentWrong)}\n" +
            context.getString(R.string.alneNia_genericErrorTryAgain)
        errorText.gravity = Gravity.CENTER
        // The title takes a weight of 1 with zero width, so it fills the spare width and pushes
        // the see-all link to the right end.
        val header = LinearLayout(context).apply {
            orientation = HORIZONTAL
            addView(tilesTitle, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(seeAll)
        }
        // The list order is the on-screen order, top to bottom. bind never changes the visibility
        // of the header or the tiles container, so both stay visible even while loading or in
        // error.
        listOf(progress, errorText, overviewTitle, overviewTotal, breakDown, noRegularsText, addFirstRegular, header, tiles)
            .forEach { addView(it) }
    }

    fun setOnSeeAllClickListener(listener: OnClickListener) = seeAll.setOnClickListener(listener)

    fun setOnAddFirstRegularClickListener(listener: OnClickListener) = addFirstRegular.setOnClickListener(listener)

    fun bind(tracker: AlneNiaView.State.AlneNia, clickHandler: BillTileClickHandler) {
        val locale = localeCompat
        // Loading and error are set independently, so both can be visible at once.
        progress.visibility = if (tracker.isLoading) View.VISIBLE else View.GONE
        errorText.visibility = if (tracker.showError) View.VISIBLE else View.GONE

        val spending = tracker.spending
        // The overview group and the empty group (text plus button) are switched by the same flag,
        // so exactly one of them shows.
        val overviewVisibility = if (spending.hasRegulars) View.VISIBLE else View.GONE
        overviewTitle.visibility = overviewVisibility
        overviewTotal.visibility = overviewVisibility
        breakDown.visibility = overviewVisibility
        noRegularsText.visibility = if (spending.hasRegulars) View.GONE else View.VISIBLE
        // Copies the visibility just set on noRegularsText, so it must stay after that line.
        addFirstRegular.visibility = noRegularsText.visibility
        // An unknown month keeps the title without the month's name.
        val monthName = monthsResolver.resolve(spending.month)
        overviewTitle.text = if (monthName != null) {
            context.getString(R.string.alneNia_monthPaymentsOverview) + " " + context.getString(monthName)
        } else {
            context.getString(R.string.alneNia_monthPaymentsOverview)
        }
        overviewTotal.text = spending.total.formatCurrency(locale)
        // Without this clear, each bind would add another set of rows below the old ones.
        breakDown.removeAllViews()
        // The when has no else branch, so it compiles only while it covers every BillsAmount case.
        spending.breakDown.forEach { amount ->
            val (label, value) = when (amount) {
                is AlneNiaView.BillsAmount.Upcoming -> R.string.alneNia_spendingUpcoming to amount.value
                is AlneNiaView.BillsAmount.Paid -> R.string.alneNia_spendingPaid to amount.value
                is AlneNiaView.BillsAmount.PotentialSavings -> R.string.alneNia_potentialSavings to amount.value
            }
            breakDown.addView(TextView(context).apply {
                text = "${context.getString(label)}: ${value.formatCurrency(locale)}"
            })
        }

        // An empty tiles list leaves the container empty but still shown under the header.
        tiles.removeAllViews()
        // Only a RegularTile contributes an amount. Null parts are dropped and the rest are joined
        // with two spaces: an empty emoji, merchant "Gym", label "Due" and no amount give " Gym",
        // trimmed to "Gym", then "Gym  Due".
        tracker.tiles.forEach { tile ->
            val amount = (tile as? RegularTile)?.amount?.formatCurrency(locale)
            tiles.addView(TextView(context).apply {
                text = listOfNotNull("${tile.emoji} ${tile.merchant}".trim(), tile.label?.text, amount).joinToString("  ")
                // Each row's listener captures its own tile, so a tap reports that tile to the
                // handler passed to the latest bind.
                setOnClickListener { clickHandler.onTileClicked(tile) }
            })
        }
    }
}
