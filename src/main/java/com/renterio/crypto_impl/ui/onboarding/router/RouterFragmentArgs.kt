/*
 * Navigation arguments for the router fragment, which fromBundle rebuilds from a Bundle. If the
 * status key is missing, status falls back to CryptoStatus.NONE, and if the instructions key is
 * missing, instructions is null. A status that is present must not be null, while instructions may
 * be. Each value is read with Bundle.get and cast, after a runtime check that its class is
 * Parcelable or Serializable.
 */
package com.renterio.crypto_impl.ui.onboarding.router

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.renterio.crypto.domain.models.CryptoStatus
import java.io.Serializable

data class RouterFragmentArgs(
    val status: CryptoStatus = CryptoStatus.NONE,
    val instructions: RouterInstructions? = null,
) : NavArgs {
    companion object RouterFragmentArgsCompanion {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RouterFragmentArgs {
            // Setting the app's class loader lets the bundle unparcel app classes when values are
            // read.
            bundle.classLoader = RouterFragmentArgs::class.java.classLoader
            return RouterFragmentArgs(
                status = when {
                    bundle.containsKey("status") -> {
                        when {
                            Parcelable::class.java.isAssignableFrom(CryptoStatus::class.java) -> {
                                // A status key that is present but holds null is rejected rather
                                // than defaulted to NONE.
                                bundle.get("status") as CryptoStatus?
                                    ?: throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
                            }
                            Serializable::class.java.isAssignableFrom(CryptoStatus::class.java) -> {
                                bundle.get("status") as CryptoStatus?
                                    ?: throw IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.")
                            }
                            else -> {
                                // Reached only if CryptoStatus is neither Parcelable nor
                                // Serializable; an enum class passes the Serializable check, since
                                // java.lang.Enum implements Serializable.
                                throw UnsupportedOperationException("${CryptoStatus::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                            }
                        }
                    }
                    else -> {
                        CryptoStatus.NONE
                    }
                },
                instructions = when {
                    bundle.containsKey("instructions") -> {
                        when {
                            Parcelable::class.java.isAssignableFrom(RouterInstructions::class.java) -> {
                                // Unlike status, a null stored under the key is accepted and
                                // yields null.
                                bundle.get("instructions") as RouterInstructions?
                            }
                            // RouterInstructions is declared Serializable and not Parcelable, so
                            // this is the branch that reads it.
                            Serializable::class.java.isAssignableFrom(RouterInstructions::class.java) -> {
                                bundle.get("instructions") as RouterInstructions?
                            }
                            else -> {
                                throw UnsupportedOperationException("${RouterInstructions::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                            }
                        }
                    }
                    else -> {
                        null
                    }
                }
            )
        }
    }
}
