/*
 * Defines the two navigation actions out of the resolver screen. toOldBrain carries no arguments,
 * while toNewBrain packs the chosen MenuTab into the action's argument Bundle.
 */
package com.renterio.brain.ui.resolver

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renterio.brain.domain.models.MenuTab
import hg.BrainDestinations
import java.io.Serializable

public class BrainResolverFragmentDirections private constructor() {
  public companion object {
    public fun toNewBrain(tab: MenuTab = MenuTab.SAVERS): NavDirections =
        ToNewBrain(tab)

    public fun toOldBrain(): NavDirections = ActionOnlyNavDirections(BrainDestinations.to_old_brain)
  }

  public data class ToNewBrain(
    public val tab: MenuTab = MenuTab.SAVERS,
  ) : NavDirections {
    public override val actionId: Int = BrainDestinations.to_new_brain

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, then Serializable. If MenuTab were neither, the Bundle would
        // stay empty and no "tab" key would be sent.
        if (Parcelable::class.java.isAssignableFrom(MenuTab::class.java)) {
          result.putParcelable("tab", this.tab as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MenuTab::class.java)) {
          result.putSerializable("tab", this.tab as Serializable)
        }
        return result
      }
  }

}
