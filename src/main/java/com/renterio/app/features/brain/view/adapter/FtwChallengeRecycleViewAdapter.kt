/*
 * Shows challenge weeks grouped under month-and-year headers. AbstractGroupedViewAdapter builds
 * the rows from getGroupedMap and the two holder factories. Headers use row_calendar_title and
 * bind a String title. Each week uses row_week and is drawn by PlumFtWeekView.
 */
package com.renterio.app.features.brain.view.adapter

import android.view.View
import android.widget.TextView
import com.renterio.app.R
import com.renterio.app.extensions.bind
import com.renterio.app.features.brain.view.custom.PlumFtWeekView
import com.renterio.app.features.brain.view.models.FtwChallengeWeekView
import com.renterio.platform.adapters.AbstractGroupedViewAdapter
import com.renterio.platform.adapters.BindAbleViewHolder

class FtwChallengeRecycleViewAdapter(ftwChallengeWeekList: List<FtwChallengeWeekView>) :
    AbstractGroupedViewAdapter<FtwChallengeWeekView, FtwChallengeRecycleViewAdapter.TitleViewHolder, FtwChallengeRecycleViewAdapter.FtwChallengeListHolder>(
        ftwChallengeWeekList,
        R.layout.row_calendar_title,
        R.layout.row_week
    ) {


    override fun getHeaderViewHolder(view: View): TitleViewHolder = TitleViewHolder(view)
    override fun getItemViewHolder(view: View): FtwChallengeListHolder = FtwChallengeListHolder(view)


    class FtwChallengeListHolder(feedView: View) :
        BindAbleViewHolder<FtwChallengeWeekView>(feedView) {
        private val plumFtWeekView by bind<PlumFtWeekView>(R.id.pftv_week)

        override fun bind(item: FtwChallengeWeekView) {
            plumFtWeekView.setWeek(item)
        }
    }


    class TitleViewHolder(view: View) : BindAbleViewHolder<String>(view) {
        private val titleView by bind<TextView>(R.id.tv_title)

        override fun bind(item: String) {
            titleView.text = item
        }
    }

    /**
     * Groups are keyed by "month year", so the same month in different years stays separate.
     * mutableMapOf keeps insertion order, so groups follow the first appearance of each key, and
     * weeks keep input order within a group. For example, input weeks March, April, March give
     * March first, with two weeks, then April.
     */
    override fun getGroupedMap(unGrouped: List<FtwChallengeWeekView>): Map<String, List<FtwChallengeWeekView>> {
        val groupedMap = mutableMapOf<String, MutableList<FtwChallengeWeekView>>()

        unGrouped.forEach {
            groupedMap.getOrPut("${it.month} ${it.year}") { mutableListOf() }.add(it)
        }

        return groupedMap
    }

}
