package features.view

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil Callback comparing [FeatureView],
 * used by [androidx.recyclerview.widget.ListAdapter] to perform minimal UI updates.
 */
object FeatureDiffCallback : DiffUtil.ItemCallback<FeatureView>() {

  /**
   * Type is the identity key, so each FeatureType should appear at most once per list.
   */
  override fun areItemsTheSame(oldItem: FeatureView, newItem: FeatureView): Boolean {
    return oldItem.type == newItem.type
  }

  override fun areContentsTheSame(oldItem: FeatureView, newItem: FeatureView): Boolean {
    return oldItem == newItem
  }
}
