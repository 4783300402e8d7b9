/*
 * Displays a fixed list of statistic rows in a RecyclerView, using one of two row layouts. The
 * view type is chosen by whether a row's isaUsage is null. onCreateViewHolder inflates the binding
 * for that type, and onBindViewHolder repeats the same check to pick the holder to cast. Plain
 * rows show a title and a value. Usage rows also fill a progress bar with current usage as a
 * percentage of the maximum.
 */
package app.investments.stats

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.resources.GroupedViewHolder
import app.ui.util.show
import ui.row.KeyValueProgressRowBinding
import ui.row.KeyValueRowBinding

class InvestmentStatsAdapter(
    private val stats: List<InvestmentStatView>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val SINGLE_STAT_ITEM = 0
        const val ISA_STAT_USAGE_ITEM = 1
    }

    /**
     * This must agree with onCreateViewHolder, because onBindViewHolder casts each holder based on
     * the type returned here.
     */
    override fun getItemViewType(position: Int): Int {
        return if (stats[position].isaUsage != null) {
            ISA_STAT_USAGE_ITEM
        } else {
            SINGLE_STAT_ITEM
        }
    }

    override fun getItemCount() = stats.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            SINGLE_STAT_ITEM -> (holder as StatViewHolder).bind(stats[position])
            ISA_STAT_USAGE_ITEM -> (holder as IsaUsageViewHolder).bind(stats[position])
        }
    }

    /**
     * Any view type other than SINGLE_STAT_ITEM produces a usage holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SINGLE_STAT_ITEM) {
            StatViewHolder(
                KeyValueRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            IsaUsageViewHolder(
                KeyValueProgressRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    inner class StatViewHolder(
        private val binding: KeyValueRowBinding
    ) : GroupedViewHolder<InvestmentStatView>(binding.root) {
        override fun bind(item: InvestmentStatView) {
            binding.apply {
                tvTitle.text = item.name
                tvValue.text = item.value
            }
        }
    }

    inner class IsaUsageViewHolder(
        private val binding: KeyValueProgressRowBinding
    ) : GroupedViewHolder<InvestmentStatView>(binding.root) {

        override fun bind(item: InvestmentStatView) {
            binding.apply {
                tvTitle.text = item.name
                tvValue.text = item.value
                // Missing amounts count as 0.0, so a usage with no current or maximum amount gives
                // 0 against 0, which fills the bar to 100.
                val currentLimit = item.isaUsage?.current?.amount ?: 0.0
                val maximumLimit = item.isaUsage?.maximum?.amount ?: 0.0
                // When the maximum is 0 or below, or usage exceeds it, the bar is either full or
                // empty; otherwise it is the truncated percentage. For example, 4000 of 20000
                // gives 20, 25000 of 20000 gives 100, and -10 of -5 gives 0.
                val totalProgress =
                    if (maximumLimit <= 0 || currentLimit > maximumLimit) {
                        if (currentLimit >= maximumLimit) 100 else 0
                    } else {
                        (currentLimit / maximumLimit * 100).toInt()
                    }

                lpiProgressBar.progress = totalProgress
                lpiProgressBar.show()
            }
        }
    }
}
