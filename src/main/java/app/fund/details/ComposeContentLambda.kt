/*
 * Holds up to five arguments and two flag ints, and when invoked with a Composer it replays one of
 * seven composable calls, chosen by kind. Construction captures the arguments. invoke casts them
 * back to the target's parameter types and forwards them along with the Composer. For most kinds,
 * changed is ORed with 1, passed through updateChangedFlags, and defaults is forwarded unchanged;
 * kinds 2 and 5 swap the roles of the two ints. FundDetailsContent registers kind 0 as its restart
 * block, so a recomposition reruns it with the same inputs.
 */
package app.fund.details

import app.chart2.renderChart
import app.ui.investments.showInfoRow
import chart.DonutAnimationSpec
import chart.DonutModel
import com.renterio.banks_impl.ui.consent.ConsentLabel
import com.renterio.cash_isa_impl.ui.transfer_in.isa_creation.accountNumberField
import com.renterio.investments.order.common.ui.models.InfoIconPosition
import com.renterio.money_market_fund_impl.ui.fundDetailsScreen.State2
import com.renterio.money_market_fund_impl.ui.learnMoreScreen.LearnMoreType
import com.renterio.pockets.ui.conversion.getRewarded.InterestCard
import consent.ui.ExpandableConsentSection
import graphics.ImageAlignment
import painter.Painter
import remote.image.ImageContent
import runtime.Composer
import runtime.updateChangedFlags
import text.TextStyle2
import textfield.TextFieldOptions
import ui.Alignment
import ui.Modifier

class ComposeContentLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val changed: Int,
    val defaults: Int,
    val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * This constructor takes changed first and only reorders its arguments into the primary
     * layout, so kind must still be passed explicitly.
     */
    constructor(
        changed: Int, first: String?, second: String?, third: Any?, fourth: Any?, fifth: Function1<*, *>?,
        defaults: Int, kind: Int
    ) : this(first, second, third, fourth, fifth, changed, defaults, kind)

    /**
     * The chart constructor lists third before second, the reverse of the stored field order, and
     * fixes kind at 4 to match the renderChart branch.
     */
    constructor(
        first: DonutModel?, third: DonutAnimationSpec?, second: Modifier?, fourth: Alignment?,
        fifth: Function2<*, *, *>?, changed: Int, defaults: Int
    ) : this(first, second, third, fourth, fifth, changed, defaults, 4)

    /**
     * Each cast throws ClassCastException when a stored value does not fit the branch's type, so
     * kind must stay paired with the arguments its constructor stored. The Int parameter p2 is
     * ignored, because the flags come from the stored fields.
     */
    override operator fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> FundDetailsContent(
                first as State2,
                second as Modifier?,
                third as Function3<String, String, LearnMoreType, Unit>?,
                fourth as Function0<Unit>?,
                fifth as Function0<Unit>?,
                p1,
                updateChangedFlags(changed or 1),
                defaults
            )
            1 -> showInfoRow(
                first as String,
                second as String,
                third as TextStyle2?,
                fourth as Function0<Unit>?,
                fifth as InfoIconPosition?,
                p1,
                updateChangedFlags(changed or 1),
                defaults
            )
            2 -> {
                // Here the first int is a plain argument and the second holds the changed flags
                val value = first as String
                val onValueChange = fifth as Function1<String, Unit>
                // changed is passed as the first positional argument, and defaults ORed with 1
                // becomes the flag int.
                accountNumberField(
                    changed,
                    value,
                    second as String?,
                    third as TextFieldOptions?,
                    fourth as Function0<Unit>?,
                    onValueChange,
                    p1,
                    updateChangedFlags(defaults or 1)
                )
            }
            3 -> InterestCard(
                first as String,
                second as String,
                third as String,
                fourth as Function0<Unit>?,
                fifth as Function0<Unit>?,
                p1,
                updateChangedFlags(changed or 1),
                defaults
            )
            // first and third are cast as non-null here, so a null model or spec throws before
            // renderChart is called.
            4 -> {
                val data = first as DonutModel
                val config = third as DonutAnimationSpec
                renderChart(
                    data,
                    config,
                    second as Modifier?,
                    fourth as Alignment?,
                    fifth as Function2<Composer, Int, Unit>?,
                    p1,
                    updateChangedFlags(changed or 1),
                    defaults
                )
            }
            5 -> {
                // Here the first int is a plain argument and the second holds the changed flags
                val title = first as String
                val subtitle = second as String
                ExpandableConsentSection(
                    changed,
                    title,
                    subtitle,
                    third as String?,
                    fourth as ConsentLabel?,
                    fifth as Function1<Boolean, Unit>?,
                    p1,
                    updateChangedFlags(defaults or 1)
                )
            }
            else -> ImageContent(
                first as Painter,
                second as Modifier?,
                third as Modifier?,
                fourth as ImageAlignment?,
                fifth as Function2<Composer, Int, Unit>?,
                p1,
                updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}
