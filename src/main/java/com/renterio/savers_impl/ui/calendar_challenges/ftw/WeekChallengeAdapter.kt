/*
 * Shows a list of challenge weeks grouped under month-and-year headers. The base adapter is given
 * the flat week list and the two row layouts. It calls groupBy to build the sections, isHeader to
 * tell header items from week items, and the two factory methods to create the holders. Title
 * holders bind a header string to a TextView, and week holders pass the week to a PlumFtWeekView.
 */
package com.renterio.savers_impl.ui.calendar_challenges.ftw

import app.ui.resources.AbstractGroupedViewAdapter
import app.ui.resources.GroupedViewHolder
import android.view.View
import android.widget.TextView
import calendar.challenges.CalendarChallengeWeekView
import app.resources.ids.LayoutIds
import app.resources.ids.ViewIds
import app.ui.util.lazyViewHolderView
import com.renterio.app.features.brain.view.custom.PlumFtWeekView
import java.util.LinkedHashMap

class WeekChallengeAdapter
/**
 * Constructor
 *
 * @param ftwChallengeWeekList weeks shown in the list
 */(
    ftwChallengeWeekList: List<CalendarChallengeWeekView>
) : AbstractGroupedViewAdapter<String, CalendarChallengeWeekView, WeekChallengeAdapter.TitleViewHolder, WeekChallengeAdapter.WeekViewHolder>(
    ftwChallengeWeekList,
    LayoutIds.row_calendar_title,
    LayoutIds.row_week
) {

    // The key joins beginningWeekMonth and beginningWeekYear with a space, so month M and year Y
    // give the key "M Y". The LinkedHashMap keeps groups in the order their first week appears.
    // Weeks that share a key are gathered into one group even when they are not adjacent in the
    // input.
    override fun groupBy(unGrouped: List<CalendarChallengeWeekView>): Map<String, List<CalendarChallengeWeekView>> {
        val groupMap = LinkedHashMap<String, MutableList<CalendarChallengeWeekView>>()

        unGrouped.forEach { rule ->
            val monthYear = with(rule) { "$beginningWeekMonth $beginningWeekYear" }
            groupMap.getOrPut(monthYear) { mutableListOf() }.add(rule)
        }

        return groupMap
    }

    override fun createHeaderViewHolder(view: View): TitleViewHolder {
        return TitleViewHolder(view)
    }

    override fun createItemViewHolder(view: View): WeekViewHolder {
        return WeekViewHolder(view)
    }

    // Only the String group keys count as headers, so week items must never be strings.
    override fun isHeader(item: Any): Boolean {
        return item is String
    }

    class WeekViewHolder(feedView: View) :
        GroupedViewHolder<CalendarChallengeWeekView>(feedView) {

        private val weekView by lazyViewHolderView<PlumFtWeekView>(ViewIds.pftv_week)

        override fun bind(item: CalendarChallengeWeekView) {
            weekView.setWeek(item)
        }
    }

    class TitleViewHolder
    /**
     * Constructor
     *
     * @param view view displayed in the list
     */
    (view: View) : GroupedViewHolder<String>(view) {
        private val titleView by lazyViewHolderView<TextView>(ViewIds.tv_title)

        override fun bind(item: String) {
            titleView.text = item
        }
    }
}
