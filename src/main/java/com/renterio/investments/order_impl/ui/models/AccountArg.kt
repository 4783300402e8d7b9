/*
 * Parcelable account reference with id, name and logo, so it can travel in a Bundle between
 * screens.
 */
package com.renterio.investments.order_impl.ui.models

import android.os.Parcelable
import com.renterio.investments.order.common.ui.models.LogoArg
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AccountArg(
    val id: String,
    val name: String,
    val logo: LogoArg
) : Parcelable
