/*
 * Describes the two navigation actions from the intro screen to the router fragment. Each one
 * packs its status and instructions into a Bundle under the keys "status" and "instructions". The
 * arguments getter builds a new Bundle on every read and picks putParcelable or putSerializable by
 * checking the declared class at runtime.
 */
package com.renterio.crypto_impl.ui.onboarding.intro

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renterio.crypto.domain.models.CryptoStatus
import com.renterio.crypto_impl.ui.onboarding.router.RouterInstructions
import java.io.Serializable
import app.crypto.resources.ViewIds

public class IntroDirections private constructor() {
  public data class ToRouterFragmentForError(
    public val status: CryptoStatus,
    public val instructions: RouterInstructions? = null,
  ) : NavDirections {
    override val actionId: Int = ViewIds.to_routerFragmentForError

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The status is required here, so if its type is neither Parcelable nor Serializable the
        // getter throws. Any enum passes through the Serializable branch, because every Java enum
        // is Serializable.
        if (Parcelable::class.java.isAssignableFrom(CryptoStatus::class.java)) {
          result.putParcelable("status", this.status as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CryptoStatus::class.java)) {
          result.putSerializable("status", this.status as Serializable)
        } else {
          throw UnsupportedOperationException(CryptoStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The optional instructions are written even when null. If RouterInstructions matches
        // neither interface, the key is left out instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(RouterInstructions::class.java)) {
          result.putParcelable("instructions", this.instructions as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RouterInstructions::class.java)) {
          result.putSerializable("instructions", this.instructions as Serializable?)
        }
        return result
      }
  }

  /**
   * Same layout as the error action, but instructions are required and status defaults to NONE, so
   * the throwing check and the silent check trade places.
   */
  public data class ToRouterFragmentForNextStep(
    public val instructions: RouterInstructions,
    public val status: CryptoStatus = CryptoStatus.NONE,
  ) : NavDirections {
    override val actionId: Int = ViewIds.to_routerFragmentForNextStep

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RouterInstructions::class.java)) {
          result.putParcelable("instructions", this.instructions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RouterInstructions::class.java)) {
          result.putSerializable("instructions", this.instructions as Serializable)
        } else {
          throw UnsupportedOperationException(RouterInstructions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(CryptoStatus::class.java)) {
          result.putParcelable("status", this.status as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CryptoStatus::class.java)) {
          result.putSerializable("status", this.status as Serializable)
        }
        return result
      }
  }

  public companion object
}
