/*
 * Supplies the two exits from the resolver: one to the regulars list with no arguments, and one to
 * a single regular that carries its non-null regularId.
 */
package com.renterio.app.features.regulars.view.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.app.R

class RegularsDestinationResolverDirections private constructor() {
  private data class ToRegularFragment(
    val regularId: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_regularFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("regularId", this.regularId)
      return result
    }
  }

  companion object {
    /**
     * No argument bundle is needed, since the list takes no id.
     */
    fun toRegularsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_regularsFragment)

    fun toRegularFragment(regularId: String): NavDirections = ToRegularFragment(regularId)
  }
}
