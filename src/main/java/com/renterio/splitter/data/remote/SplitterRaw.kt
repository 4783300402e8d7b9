/*
 * Parses a splitter response, made of a preset and a list of splits, and converts it to the domain
 * Splitter through toSplitter. The preset is non-null and maps one to one onto Preset. Every
 * nullable field in the splits and their targets is replaced by a default, so the domain objects
 * hold no nulls.
 */
package com.renterio.splitter.data.remote

import com.renterio.account.domain.models.InterestType
import com.renterio.splitter.data.remote.api.PresetRaw
import com.renterio.splitter.model.Preset
import com.renterio.splitter.model.Split
import com.renterio.splitter.model.Splitter
import com.renterio.splitter.model.SplitterTarget
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SplitterRaw(
    val preset: PresetRaw,
    val splits: List<SplitRaw>?,
    val id: String?,
) {
    fun toSplitter(): Splitter =
        Splitter(
            preset = when (preset) {
                // Listing each constant with no else keeps this when exhaustive, so a new
                // PresetRaw value needs a mapping here before this compiles.
                PresetRaw.SAVINGS_ONLY -> Preset.POCKETS
                PresetRaw.EQUAL_ALL -> Preset.EVENLY
                PresetRaw.EQUAL_INVESTMENTS -> Preset.INVESTMENTS
                PresetRaw.PRIMARY_ONLY -> Preset.PRIMARY
                PresetRaw.INTEREST_ONLY -> Preset.INTEREST
                PresetRaw.CARD_ONLY -> Preset.CARD
                PresetRaw.NONE -> Preset.CUSTOM
            },
            splits = splits?.map {
                Split(
                    destination = it.destination.orEmpty(),
                    percentage = it.percentage ?: 0,
                    id = it.id.orEmpty(),
                    targetType = it.target_type.orEmpty(),
                    target = it.target?.let { target ->
                        SplitterTarget(
                            name = target.name.orEmpty(),
                            id = target.id.orEmpty(),
                            colour = target.colour.orEmpty(),
                            primary = target.is_primary ?: false,
                            emoji = target.emoji.orEmpty(),
                            interestType = target.interest_product_name?.toInterestType()
                                ?: InterestType.NO_INTEREST,
                            logoLink = target.image_url.orEmpty()
                        )
                    }
                )
            }.orEmpty(),
            id = id.orEmpty()
        )

    companion object
}
