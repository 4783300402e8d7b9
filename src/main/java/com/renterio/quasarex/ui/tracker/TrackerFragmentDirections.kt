/*
 * Builds navigation directions from the tracker screen to the splash screen. The splash type and
 * mission id are packed into an argument bundle under the keys splashType and missionId, which the
 * destination reads back.
 */
package com.renterio.quasarex.ui.tracker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.quasarex.R
import com.renterio.quasarex.ui.model.SplashType
import java.io.Serializable

public class TrackerFragmentDirections private constructor() {
  public data class ActionTrackerFragmentToSplashFragment(
    public val splashType: SplashType,
    public val missionId: String
  ) : NavDirections {
    /**
     * The navigation action resource that the navigation controller follows to reach the splash
     * destination.
     */
    public override val actionId: Int = R.id.action_trackerFragment_to_splashFragment

    public override val arguments: Bundle
      get() {
        // A fresh bundle is built on every read of arguments. The splash type is stored as
        // Parcelable if its class implements that, otherwise as Serializable, and if neither holds
        // the getter throws.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SplashType::class.java)) {
          result.putParcelable("splashType", this.splashType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SplashType::class.java)) {
          result.putSerializable("splashType", this.splashType as Serializable)
        } else {
          throw UnsupportedOperationException(SplashType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("missionId", this.missionId)
        return result
      }
  }

  public companion object {
    /**
     * Returns the action typed as NavDirections, so callers can hand it straight to navigation.
     */
    public fun actionTrackerFragmentToSplashFragment(splashType: SplashType, missionId: String): NavDirections =
        ActionTrackerFragmentToSplashFragment(splashType, missionId)
  }
}
