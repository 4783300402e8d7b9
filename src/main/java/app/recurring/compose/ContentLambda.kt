/*
 * Stores the arguments of one of two composable calls, a start-date row or an activity feed row,
 * and repeats that call whenever it is invoked with a Composer. The public constructors fix the
 * kind and place each argument in the shared untyped fields. invoke casts them back according to
 * the kind, so the kind and the field types always agree.
 */
package app.recurring.compose

import activity_feed.view.ActivityFeedItemView
import activity_feed.view.activityItemRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import java.time.LocalDate

/**
 * The primary constructor is private so that no caller can pair a kind with fields of the wrong
 * types, which would make the casts in invoke fail.
 */
class ContentLambda private constructor(
    private val kind: Int,
    private val first: Any,
    private val second: Any?,
    private val callback: Function<Unit>,
    private val flag: Boolean,
    private val changedFlags: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    constructor(
        item: ActivityFeedItemView,
        modifier: Modifier?,
        onItemClick: (ActivityFeedItemView) -> Unit,
        isCancellable: Boolean,
        changed: Int,
        defaults: Int,
    ) : this(1, item, modifier, onItemClick, isCancellable, changed, defaults)

    constructor(
        startDate: LocalDate,
        title: String,
        showEdit: Boolean,
        onDateClick: () -> Unit,
        changed: Int,
        defaults: Int,
    ) : this(0, startDate, title, onDateClick, showEdit, changed, defaults)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val tmp0_start_date = first as LocalDate
                val tmp1_title = second as String
                val tmp2_on_date_click = callback as () -> Unit
                // The stored flags are used instead of the changed argument, and their lowest bit
                // is set before updateChangedFlags adjusts them. For example, stored flags of 6
                // become 7.
                val tmp3 = updateChangedFlags(changedFlags or 1)
                DateField(
                    startDate = tmp0_start_date,
                    title = tmp1_title,
                    showEdit = flag,
                    onDateClick = tmp2_on_date_click,
                    composer = composer,
                    changed = tmp3,
                    defaults = defaults,
                )
            }
            else -> {
                // Any kind other than 0 lands here; only the item-row constructor sets kind 1.
                val item = first as ActivityFeedItemView
                val modifier = second as Modifier?
                val onItemClick = callback as (ActivityFeedItemView) -> Unit
                val tmp3 = updateChangedFlags(changedFlags or 1)
                activityItemRow(
                    item = item,
                    modifier = modifier,
                    onItemClick = onItemClick,
                    isCancellable = flag,
                    composer = composer,
                    changed = tmp3,
                    changed1 = defaults,
                )
            }
        }
    }
}
