/*
 * Row holder that keeps a menu row binding and a SavingRuleItem callback together; its empty
 * companion can host extension members.
 */
package holders

import androidx.recyclerview.widget.RecyclerView
import com.renterio.savers_impl.ui.SavingRuleItem
import ui.row.PlumMenuRowBinding

class SaverOptionHolder(
    val binding: PlumMenuRowBinding,
    val onClickListener: (SavingRuleItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
