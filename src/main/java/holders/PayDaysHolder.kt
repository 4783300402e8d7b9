/*
 * Row holder pairing a menu row binding with a SavingRuleItem callback; DispatchingClickListener
 * code 0 invokes it with a PayDaysItem.
 */
package holders

import androidx.recyclerview.widget.RecyclerView
import com.renterio.savers_impl.ui.SavingRuleItem
import ui.row.PlumMenuRowBinding

class PayDaysHolder(
    val binding: PlumMenuRowBinding,
    val onClickListener: (SavingRuleItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
