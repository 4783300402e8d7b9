/*
 * Parcelable asset reference holding id, name, logo and asset type; @Parcelize generates its
 * Parcel code, so each field must be parcelable.
 */
package com.renterio.investments.order_impl.ui.models

import android.os.Parcelable
import com.renterio.investments.order.common.domain.models.AssetType
import com.renterio.investments.order.common.ui.models.LogoArg
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class AssetArg(
    val id: String,
    val name: String,
    val logo: LogoArg,
    val assetType: AssetType
) : Parcelable
