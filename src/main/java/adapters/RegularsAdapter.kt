package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.LocaleUtils
import com.renterio.app.R
import com.renterio.regulars.ui.models.RegularExpenseView
import com.renterio.ui.menu.PlumMenuRow

/**
 * The rows of the regulars list (RegularsObserver kind 0): emoji, title, amount and how often it is
 * paid, as the tree's earlier RegularsRecyclerViewAdapter shows them. A fixed list; new data needs
 * a new adapter. A tapped row hands its regular's id to onRegularClicked.
 */
class RegularsAdapter(
    private val list: List<RegularExpenseView>,
    private val onRegularClicked: (String) -> Unit,
) : RecyclerView.Adapter<RegularsAdapter.RowViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_regular_expense, parent, false) as PlumMenuRow)

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun getItemCount(): Int = list.size

    inner class RowViewHolder(private val row: PlumMenuRow) : RecyclerView.ViewHolder(row) {
        fun bind(item: RegularExpenseView) {
            row.setMenuLeftEmojiText(item.emoji)
            row.setMenuTitle(item.title)
            row.setRightEditTitle(item.amount.formatCurrency(LocaleUtils.getLocale(row.context)))
            row.setMenuSubtitle(item.getTextForFrequency(row.context))
            row.setOnClickListener { onRegularClicked(item.id) }
        }
    }
}
