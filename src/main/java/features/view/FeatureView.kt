/*
 * Display model for one feature row; type identifies the row when lists are diffed.
 */
package features.view

import com.renterio.user_overview.domain.models.FeatureType
import com.renterio.utilities.Amount

data class FeatureView(
  val type: FeatureType,
  val title: String,
  val subtitle: String?,
  val difference: String?,
  val balance: Amount?,
  val isHidden: Boolean,
)
