/*
 * Handles a tap on one preset row by moving the adapter's single selection to that row and then
 * reporting the chosen preset to the adapter's callback.
 */
package ui.splitter.presets

import android.view.View
import com.renterio.splitter.ui.main.SplitViewPresets

class PresetClickListener(
    val adapter: PresetAdapter,
    val position: Int,
    val item: SplitViewPresets
)  : View.OnClickListener{


    override fun onClick(view: View) {



        adapter.notifyItemChanged(adapter.selectedPosition)
        adapter.selectedPosition = position
        adapter.notifyItemChanged(position)

        adapter.clickListener.invoke(item)
    }

}
