/*
 * Placeholder click handler: each click calls bindBalance on its holder with the captured item.
 */
package features.view

import android.view.View

class FeatureClickListener(
  val holder: FeatureAdapter.FeatureViewHolder,
  val item: FeatureView,
  val kind: Int,
) : View.OnClickListener {

  override fun onClick(view: View) {
    // Every kind reveals the hidden balance.
    when (kind) {
      0 -> holder.bindBalance(item)
      else -> holder.bindBalance(item)
    }
  }
}
