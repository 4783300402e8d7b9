/*
 * Row holder pairing a menu row binding with a SavingRuleItem callback; DispatchingClickListener
 * code 2 invokes it with a RoundupsItem.
 */
package holders

import androidx.recyclerview.widget.RecyclerView
import com.renterio.savers_impl.ui.SavingRuleItem
import ui.row.PlumMenuRowBinding

class RoundupsHolder(
    val binding: PlumMenuRowBinding,
    val onClickListener: (SavingRuleItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
