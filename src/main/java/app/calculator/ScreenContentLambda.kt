/*
 * Packs the arguments of one of three composable calls into a single Function2. Kind 0 calls
 * IconHeaderKt.MoneyMarketFeatureList, kind 1 calls ActivityFeedKt.RenderFeed, and kind 2 calls
 * DatePickerKt.datePickerDialog. Each constructor fixes kind and stores its arguments in shared
 * untyped fields, and invoke casts them back with the same mapping. The field names follow no
 * single constructor: date, for instance, holds a LocalDate only in kind 2.
 */
package app.calculator

import app.activityfeed.ui.ActivityFeedKt
import activityfeed.ui.FeedUiState
import alertdialog.DatePickerKt
import java.time.LocalDate

class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set only by the constructors, to 2, 0 or 1. invoke sends every value other than 0 and 1 to
     * the date picker.
     */
    @JvmField
    val kind: Int
    /**
     * Holds the first argument of each target: the modifier for kind 2, the f0.n_2 scope for kind
     * 0, and the FeedUiState for kind 1.
     */
    @JvmField
    val receiver: Any?
    @JvmField
    val date: Any?
    @JvmField
    val onCtaClick: Function<*>?
    @JvmField
    val onFeedClick: Function<*>?
    @JvmField
    val onClick: Function0<*>?
    @JvmField
    val onSubmit: Any?
    @JvmField
    val changedFlags: Int
    @JvmField
    val defaultFlags: Int

    constructor(
        modifier: N0.g_2?,
        date: LocalDate?,
        onDateSelected: Function1<*, *>?,
        dayContent: Function2<*, *, *>?,
        onDismiss: Function0<*>?,
        onSubmit: Function1<*, *>,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        // For kind 2, onDateSelected goes into onCtaClick, dayContent into onFeedClick and
        // onDismiss into onClick.
        kind = 2
        this.receiver = modifier
        this.date = date
        this.onCtaClick = onDateSelected
        this.onFeedClick = dayContent
        this.onClick = onDismiss
        this.onSubmit = onSubmit
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        scope: f0.n_2,
        onFirstItemClick: Function0<*>?,
        onSecondItemClick: Function0<*>?,
        onThirdItemClick: Function0<*>?,
        onFourthItemClick: Function0<*>?,
        onFifthItemClick: Function0<*>?,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        // For kind 0, the five item lambdas land in onClick, date, onCtaClick, onFeedClick and
        // onSubmit in that order, and invoke reads them back in the same order.
        kind = 0
        this.receiver = scope
        this.onClick = onFirstItemClick
        this.date = onSecondItemClick
        this.onCtaClick = onThirdItemClick
        this.onFeedClick = onFourthItemClick
        this.onSubmit = onFifthItemClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    constructor(
        state: FeedUiState,
        onFeedItemClick: Function1<*, *>,
        onCtaClick: Function0<*>,
        onRetryClick: Function0<*>,
        modifier: N0.g_2?,
        onRefresh: Function0<*>?,
        changedFlags: Int,
        defaultFlags: Int
    ) {
        // For kind 1, the modifier goes into onSubmit and onRefresh into onCtaClick. invoke casts
        // onSubmit back to N0.g_2?.
        kind = 1
        this.receiver = state
        this.onFeedClick = onFeedItemClick
        this.onClick = onCtaClick
        this.date = onRetryClick
        this.onSubmit = modifier
        this.onCtaClick = onRefresh
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Every branch casts o to B0.j_2, ignores o1 and returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o as B0.j_2
                // Or-ing 1 sets the lowest bit whatever changedFlags held, so 6 becomes 7 before
                // B0.c_2.I; defaultFlags is passed on unchanged.
                val updatedFlags = B0.c_2.I(changedFlags or 1)
                IconHeaderKt.MoneyMarketFeatureList(
                    receiver as f0.n_2,
                    onClick,
                    date as Function0<*>?,
                    onCtaClick as Function0<*>?,
                    onFeedClick as Function0<*>?,
                    onSubmit as Function0<*>?,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
                return Unit
            }
            1 -> {
                val composer = o as B0.j_2
                val updatedFlags = B0.c_2.I(changedFlags or 1)
                ActivityFeedKt.RenderFeed(
                    receiver as FeedUiState,
                    onFeedClick as Function1<*, *>,
                    onClick as Function0<*>,
                    date as Function0<*>,
                    onSubmit as N0.g_2?,
                    onCtaClick as Function0<*>?,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
                return Unit
            }
            else -> {
                val composer = o as B0.j_2
                // onSubmit is cast before the flags are computed, so a value that is not a
                // Function1 throws ClassCastException here.
                val submit = onSubmit as Function1<*, *>
                val updatedFlags = B0.c_2.I(changedFlags or 1)
                DatePickerKt.datePickerDialog(
                    receiver as N0.g_2?,
                    date as LocalDate?,
                    onCtaClick as Function1<*, *>?,
                    onFeedClick as Function2<*, *, *>?,
                    onClick,
                    submit,
                    composer,
                    updatedFlags,
                    defaultFlags
                )
                return Unit
            }
        }
    }
}
