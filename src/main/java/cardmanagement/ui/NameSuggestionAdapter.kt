package cardmanagement.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.resources.GroupedViewHolder
import com.renterio.card.ui.models.NameSuggestion
import com.renterio.ui.menu.PlumMenuRow
import ui.row.MenuRowBinding

class NameSuggestionAdapter(
    val suggestions: List<NameSuggestion>,
    val onSuggestionClick: ((NameSuggestion, Int) -> Unit)? = null
) : RecyclerView.Adapter<GroupedViewHolder<NameSuggestion>>() {

    /**
     * Read only in bind, so changing it has no effect on rows already bound until they are
     * rebound.
     */
    var enabled: Boolean = false
    var selectedIndex: Int = 0

    // Create a ViewHolder for each suggestion row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedViewHolder<NameSuggestion> {
        val inflater = LayoutInflater.from(parent.context)
        // Inflate the row layout with ViewBinding
        val binding = MenuRowBinding.inflate(inflater, parent, false)
        return SuggestionViewHolder(binding)
    }

    // Bind the suggestion at the given position to the ViewHolder
    override fun onBindViewHolder(holder: GroupedViewHolder<NameSuggestion>, position: Int) {
        holder.bind(suggestions[position])
    }


    // Return the number of suggestions in the list
    override fun getItemCount(): Int {
        return suggestions.size
    }

    // ViewHolder class to hold and bind views for each item
    inner class SuggestionViewHolder(val itemBinding: MenuRowBinding) :
        GroupedViewHolder<NameSuggestion>(itemBinding.root) {

        override fun bind(item: NameSuggestion) {
            val row = itemBinding.pmrItem

            // Every row state is set on each bind because recycled rows may still carry another
            // suggestion's settings.
            row.setPlumMenuRowLeftLayoutState(PlumMenuRow.PlumMenuRowLeftLayoutState.EMPTY)
            row.setPlumMenuRowRightLayoutState(PlumMenuRow.PlumMenuRowRightLayoutState.RADIOBUTTON)
            row.setMenuBottomDividerView(true)
            row.setMenuTitle(item.name)

            // Setting the initial checked state of the item
            row.setChecked(item.isSelected)
            row.isEnabled = enabled

            row.setOnClickListener {
                // The position is read at click time rather than bind time; it can be
                // RecyclerView.NO_POSITION (-1) once the row has been removed.
                onSuggestionClick?.invoke(item, bindingAdapterPosition)
            }

            // Reports the same item and position as the plain click listener.
            row.setOnPlumMenuRowListener(object : PlumMenuRow.PlumMenuRowListener {
                override fun onRowClicked() {
                    onSuggestionClick?.invoke(item, bindingAdapterPosition)
                }
            })
        }
    }
}
