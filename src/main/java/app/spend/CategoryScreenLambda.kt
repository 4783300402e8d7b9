/*
 * Holds the captured arguments of one of up to twenty-one composable calls and replays that call
 * when invoked with a Composer. Each constructor fixes caseIndex, either to a constant or to a
 * passed value, and stores three untyped arguments plus two integers. invoke switches on
 * caseIndex, casts the arguments back to the types the chosen composable expects and forwards
 * them. Where the target takes changedFlags as an ordinary parameter, changedFlags2 is the integer
 * run through updateChangedFlags instead.
 */
package app.spend

import activityfeed.content.feedContent
import activityfeed.ui.FeedData
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.melvotix.AddressTextField
import app.fund.details.InvestorInfoSection
import synodex.Icon
import synodex.IconData
import app.infocard.InfoCard
import app.limits.LimitsScreen
import app.pockets.ActionPocket
import app.ui.composeadapters.PlumValueCard
import app.ui.onboarding.InputErrorHint
import com.renterio.home.ui.home.brain.components.content.ItemView
import com.renterio.home.ui.home.brain.components.content.showItemView
import com.renterio.home.ui.home.wealth_breakdown.PlumValueState
import com.renterio.home.ui.home.wealth_breakdown.WealthBreakdownActions
import com.renterio.home.ui.privacy.HomePrivacyScreen
import com.renterio.home.ui.privacy.PrivacyScreenState
import com.renterio.investments.order.defineorder.ui.compose.DefineOrderHeader
import com.renterio.pockets.ui.details.statements.PocketStatementsComposables
import com.renterio.spend.domain.models.spendTracker.SpendCategoryDetails
import com.renterio.ui.compose.textfield.otp.OtpTextFieldState
import com.renterio.ui.compose.textfield.otp.OtpTextFieldWithAssistiveText
import com.renterio.vrp_impl.ui.intro.IntroScreen
import com.renterio.vrp_impl.ui.intro.IntroUiState
import com.renterio.vrp_impl.ui.limits.EditLimitsScreens
import com.renterio.vrp_impl.ui.limits.LimitsState
import com.renterio.vrp_impl.ui.manage.CtaState
import com.renterio.vrp_impl.ui.manage.PaymentRules
import com.renterio.vrp_impl.ui.manage.consent.MandateConsentScreen
import com.renterio.vrp_impl.ui.manage.edit.EditMandate
import com.renterio.vrp_impl.ui.manage.edit.NewEditScreen
import com.renterio.vrp_impl.ui.manage.edit.showCtaButton
import com.renterio.vrp_impl.ui.manage.preview.MandatePreview
import com.renterio.vrp_impl.ui.supportedBanks.SupportedBanksScreen
import com.renterio.vrp_impl.ui.supportedBanks.SupportedBanksState
import com.renterio.watchlist.domain.models.WatchlistIcon
import com.renterio.watchlist_impl.ui.details.components.Header
import f0.o0_2

// Restart lambda that re-invokes one of several composables with the captured arguments and updated changed flags.
class CategoryScreenLambda : Function2<Any?, Any?, Unit> {
    /**
     * Selects the branch of invoke. The ComposableLambda, WatchlistIcon and FeedData constructors
     * pin it to 7, 16 and 17, the others take it from the caller, and any value outside 0 to 19
     * lands in the InfoCard branch.
     */
    val caseIndex: Int
    /**
     * Stored as Any? so one class can serve every branch; invoke casts each back, and a mismatch
     * between caseIndex and the stored types throws ClassCastException when the lambda runs.
     */
    val arg0: Any?
    val arg1: Any?
    val arg2: Any?
    val changedFlags: Int
    /**
     * Together with changedFlags, these two integers swap roles by branch. In most branches
     * changedFlags gets its lowest bit set and is updated, while changedFlags2 is forwarded as is.
     * In branches 7, 9 and 16 to 19, changedFlags is a plain argument of the target and
     * changedFlags2 is the updated one.
     */
    val changedFlags2: Int

    /**
     * Parameter order follows DefineOrderHeader, whose leading Int is kept in changedFlags; invoke
     * passes it first and updates changedFlags2.
     */
    constructor(changedFlags: Int, arg0: ComposableLambda, arg1: () -> Unit, arg2: () -> Unit, changedFlags2: Int) {
        this.caseIndex = 7
        this.changedFlags = changedFlags
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.changedFlags2 = changedFlags2
    }

    /**
     * Mirrors Header's order (icon, text, Int, Modifier), so the String lands in arg2 and the
     * Modifier in arg1.
     */
    constructor(arg0: WatchlistIcon, arg2: String, changedFlags: Int, arg1: Modifier, changedFlags2: Int) {
        this.caseIndex = 16
        this.arg0 = arg0
        this.arg2 = arg2
        this.changedFlags = changedFlags
        this.arg1 = arg1
        this.changedFlags2 = changedFlags2
    }

    /**
     * Mirrors feedContent's order (data, Modifier, Int, callback).
     */
    constructor(arg0: FeedData, arg1: Modifier, changedFlags: Int, arg2: Function1<Any?, Unit>, changedFlags2: Int) {
        this.caseIndex = 17
        this.arg0 = arg0
        this.arg1 = arg1
        this.changedFlags = changedFlags
        this.arg2 = arg2
        this.changedFlags2 = changedFlags2
    }

    /**
     * Generic form with the extra Int second, matching AddressTextField in branch 18 and
     * ActionPocket in branch 19.
     */
    constructor(arg0: Any?, changedFlags: Int, arg1: Any?, arg2: Any?, changedFlags2: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.arg0 = arg0
        this.changedFlags = changedFlags
        this.arg1 = arg1
        this.arg2 = arg2
        this.changedFlags2 = changedFlags2
    }

    /**
     * Generic form taking arg2 before the Modifier, the order used by branches 2, 3 and 9.
     */
    constructor(arg0: Any?, arg2: Any?, arg1: Modifier, changedFlags: Int, changedFlags2: Int, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.arg0 = arg0
        this.arg2 = arg2
        this.arg1 = arg1
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
    }

    /**
     * Plain positional form. Arguments of the same type, such as the two Modifiers of branch 0,
     * are not told apart by the casts, so their order must match the target.
     */
    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        changedFlags: Int,
        changedFlags2: Int,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.changedFlags = changedFlags
        this.changedFlags2 = changedFlags2
    }

    override fun invoke(
        composerArg: Any?,
        changedArg: Any?
    ) {
        // A first argument that is not a Composer fails here, before any branch runs.
        val composer = composerArg as Composer
        when (this.caseIndex) {
            0 -> {
                // Worked example: with changedFlags 6 the call receives updateChangedFlags(7), and
                // with 7 it still receives updateChangedFlags(7), since or 1 only sets the lowest
                // bit.
                drawCategoryIcon(
                    arg0 as SpendCategoryDetails,
                    arg1 as Modifier,
                    arg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlags2
                )
            }

            1 -> {
                InvestorInfoSection(
                    arg0 as String,
                    arg1 as Modifier,
                    arg2 as (() -> Unit),
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlags2
                )
            }

            // arg2 is cast to PaymentRules and passed before the Modifier held in arg1, so slot
            // order differs from call order.
            2 -> LimitsScreen.limitsScreen(
                arg0 as Function1<Any?, Unit>,
                arg2 as PaymentRules,
                arg1 as Modifier,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlags2
            )

            3 -> {
                PlumValueCard(
                    arg0 as PlumValueState.Content,
                    arg2 as WealthBreakdownActions,
                    arg1 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlags2
                )
            }

            4 -> {
                Icon(
                    arg0 as IconData,
                    arg1 as Modifier,
                    arg2 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlags2
                )
            }

            // The Function1 cast checks only that arg2 is a one-argument function; its parameter
            // type is erased, so a wrong lambda type fails later, when called.
            5 -> showItemView(
                arg0 as ItemView,
                arg1 as Modifier,
                arg2 as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlags2
            )

            6 -> HomePrivacyScreen(
                arg0 as PrivacyScreenState,
                arg1 as (() -> Unit),
                arg2 as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlags2
            )
            // changedFlags goes in untouched as DefineOrderHeader's first argument, and
            // changedFlags2 takes the or 1 update instead.
            7 -> {
                DefineOrderHeader(
                    changedFlags,
                    arg0 as ComposableLambda,
                    arg1 as (() -> Unit),
                    arg2 as (() -> Unit),
                    composer,
                    updateChangedFlags(changedFlags2 or 1)
                )
            }

            // arg1 may be null here because it is cast to Int?, whereas the non-null casts
            // elsewhere throw on null.
            8 -> PocketStatementsComposables.StatementRow(
                arg0 as String,
                arg1 as Int?,
                arg2 as (() -> Unit),
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlags2
            )

            // arg2 precedes arg1 in the call, and changedFlags sits before the composer as an
            // ordinary argument.
            9 -> OtpTextFieldWithAssistiveText(
                arg0 as OtpTextFieldState,
                arg2 as Function1<Any?, Unit>,
                arg1 as Modifier,
                changedFlags,
                composer,
                updateChangedFlags(changedFlags2 or 1)
            )

            10 -> {
                IntroScreen(
                    arg0 as IntroUiState,
                    arg1 as (Function1<Any?, Unit>),
                    arg2 as (() -> Unit),
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlags2
                )
            }

            11 -> EditLimitsScreens.EditLimitsScreen(
                arg0 as LimitsState,
                arg1 as (() -> Unit),
                arg2 as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags or 1),
                changedFlags2
            )

            12 -> {
                MandateConsentScreen(
                    arg0 as (() -> Unit),
                    arg1 as MandatePreview,
                    arg2 as (Function1<Any?, Unit>),
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlags2
                )
            }

            13 -> {
                showCtaButton(
                    arg0 as CtaState,
                    arg1 as Modifier,
                    arg2 as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlags2
                )
            }

            14 -> {
                NewEditScreen(
                    arg0 as EditMandate,
                    arg1 as (() -> Unit),
                    arg2 as (Function1<Any?, Unit>),
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlags2
                )
            }

            15 -> {
                SupportedBanksScreen(
                    arg0 as SupportedBanksState,
                    arg1 as Function1<Any?, Unit>,
                    arg2 as Function1<Any?, Unit>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlags2
                )
            }

            16 -> {
                Header(
                    arg0 as WatchlistIcon,
                    arg2 as String,
                    changedFlags,
                    arg1 as Modifier,
                    composer,
                    updateChangedFlags(changedFlags2 or 1)
                )
            }

            17 -> feedContent(
                arg0 as FeedData,
                arg1 as Modifier,
                changedFlags,
                arg2 as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags2 or 1)
            )

            18 -> AddressTextField(
                arg0 as String,
                changedFlags,
                arg1 as InputErrorHint,
                arg2 as Function1<Any?, Unit>,
                composer,
                updateChangedFlags(changedFlags2 or 1)
            )

            // ActionPocket is called as a member of arg0, so arg0 must be an o0_2; changedFlags is
            // its first argument.
            19 -> {
                (arg0 as o0_2).ActionPocket(
                    changedFlags,
                    arg1 as String,
                    arg2 as String,
                    composer,
                    updateChangedFlags(changedFlags2 or 1)
                )
            }
            else -> {
                // Reached for any caseIndex outside 0 to 19, for example 20 or -1, with arg1
                // passed first as the Modifier.
                InfoCard(
                    arg1 as Modifier,
                    arg0 as String,
                    arg2 as String,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                    changedFlags2
                )
            }
        }
    }
}
