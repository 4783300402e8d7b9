package com.renterio.splitter.data

import api.splitter.SplitterApi
import app.splitter2.SplitterRepository
import accountmappers.toInterestTypeRaw
import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.splitter.data.remote.SplitRaw
import com.renterio.splitter.data.remote.SplitterRaw
import com.renterio.splitter.data.remote.TargetRaw
import com.renterio.splitter.data.remote.api.PresetRaw
import com.renterio.splitter.model.Preset
import com.renterio.splitter.model.Splitter

class SplitterRepositoryImpl(private val splitterApi: SplitterApi) : SplitterRepository {
    /**
     * Sends the caller's params as they are through fetchSplitter, unlike the overload below,
     * which builds a SplitterRaw body.
     */
    override suspend fun updateSplitter(
        id: String,
        params: Map<String, String>
    ): Either<Failure, Splitter> {
        return splitterApi.fetchSplitter(id, params).map { it.toDomain() }
    }

    override suspend fun getSplitter(): Either<Failure, Splitter> {
        return splitterApi.fetchSplitters().map { it.toDomain() }
    }

    override suspend fun updateSplitter(
        splitterId: String,
        splitter: Splitter
    ): Either<Failure, Splitter> {
        // The when must cover every Preset, so adding a Preset value breaks compilation until it
        // gets a raw mapping here; for example, EVENLY is sent as EQUAL_ALL.
        val preset = when(splitter.preset) {
            Preset.PRIMARY -> PresetRaw.PRIMARY_ONLY
            Preset.EVENLY -> PresetRaw.EQUAL_ALL
            Preset.INTEREST -> PresetRaw.INTEREST_ONLY
            Preset.POCKETS -> PresetRaw.SAVINGS_ONLY
            Preset.INVESTMENTS -> PresetRaw.EQUAL_INVESTMENTS
            Preset.CARD -> PresetRaw.CARD_ONLY
            Preset.CUSTOM -> PresetRaw.NONE
        }
        val id = splitter.id
        val splits = splitter.splits.map {
            // lowercase ignores the device locale, so a type of "Pocket" becomes "pocket" on any
            // device.
            val targetType = it.targetType.lowercase()
            val destination = it.destination
            // When there is no target, every field is null except logoLink, which orEmpty turns
            // into an empty string.
            val target = TargetRaw(
                name = it.target?.name,
                id = it.target?.id,
                colour = it.target?.colour,
                primary = it.target?.primary,
                emoji = it.target?.emoji,
                interestType = it.target?.interestType?.let { it1 ->
                    toInterestTypeRaw(
                        it1
                    )
                },
                logoLink = it.target?.logoLink.orEmpty()
            )
            val percentage = it.percentage
            val splitId = it.id
            // These are positional arguments, so they must stay in the order of SplitRaw's
            // constructor.
            SplitRaw(targetType, destination, target, percentage, splitId)
        }
        val splitterRaw = SplitterRaw(
            preset = preset,
            splits = splits,
            id = id
        )
        return splitterApi.updateSplitter(splitterId, splitterRaw).map { it.toDomain() }
    }
}
