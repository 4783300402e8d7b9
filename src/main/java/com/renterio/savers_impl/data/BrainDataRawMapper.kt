/*
 * Converts the brain's raw data into the BrainData the brain screen shows, in one nested
 * constructor call. Raw sections that are nullable (promo, summary, overdraft) map to null when
 * absent. The saver lists and the recurring lists are mapped element by element through
 * BrainDataMapper, keeping their active and inactive split. The splitter is read from the savers
 * section.
 */
package com.renterio.savers_impl.data

import app.savers.BrainDataMapper
import com.renterio.savers.domain.models.NextTransfer
import com.renterio.savers.domain.models.SavingRuleType
import com.renterio.savers.domain.models.TotalSaved
import com.renterio.savers.domain.models.brain_data.BrainData
import com.renterio.savers.domain.models.brain_data.BrainPromo
import com.renterio.savers.domain.models.brain_data.BrainSavers
import com.renterio.savers.domain.models.brain_data.BrainSolsaTiaFeatures
import com.renterio.savers.domain.models.brain_data.BrainSummary
import com.renterio.savers.domain.models.brain_data.Overdraft
import com.renterio.savers.domain.models.brain_data.SavingStatus
import com.renterio.savers.domain.models.brain_data.Splitter
import com.renterio.savers_impl.data.remote.raw.brain_data.BrainDataRaw
import java.time.LocalDate

/**
 * The brain's data as the brain screen shows it (RawToDomainMapper kind 2, moved here so the
 * repository can map it without the rest of that dispatcher).
 */
fun BrainDataRaw.toDomainModel(): BrainData {
    val raw = this
    // shouldShowPromo is copied on its own, so the result can have shouldShowPromo true with a
    // null promo. A next-transfer date is parsed as ISO text (2024-05-31), and LocalDate.parse
    // throws on any other form. A missing next-transfer amount or date stays null, while the total
    // saved always needs its money.
    return BrainData(
        promo = raw.promo?.let {
            BrainPromo(
                text = it.text,
                cta = it.btnText,
                saverType = SavingRuleType.Companion.from(it.saverType)
            )
        },
        shouldShowPromo = raw.shouldShowPromo,
        summary = raw.summary?.let { summary ->
            BrainSummary(
                totalSaved = summary.totalSaved.let { total ->
                    TotalSaved(
                        amount = total.money.toAmount(),
                        subtitle = total.text,
                    )
                },
                nextTransfer = summary.nextTransfer.let { nextTransfer ->
                    NextTransfer(
                        text = nextTransfer.text,
                        amount = nextTransfer.money?.toAmount(),
                        date = nextTransfer.date?.let { LocalDate.parse(it) }
                    )
                },
            )
        },
        overdraft = raw.savers.overdraft?.let { overdraft ->
            Overdraft(
                title = overdraft.title,
                subtitle = overdraft.subtitle,
                status = SavingStatus.entries.firstOrNull {
                    // The raw status is matched to an entry name regardless of case, so "paused"
                    // would match an entry named PAUSED. A string that no entry's name matches
                    // gives SavingStatus.UNKNOWN instead of failing.
                    it.name.equals(overdraft.status, ignoreCase = true)
                } ?: SavingStatus.UNKNOWN
            )
        },
        savers = raw.savers.let { savers ->
            BrainSavers(
                active =  savers.active.map { saver ->
                    BrainDataMapper.toBrainSaver(saver)
                },
                inactive = savers.inactive.map { saver ->
                    BrainDataMapper.toBrainSaver(saver)
                },
            )
        },
        solsaTiaFeatures = raw.recurring.let { recurring ->
            BrainSolsaTiaFeatures(
                active =  recurring.active.map { saver ->
                    BrainDataMapper.toSolsaTiaFeature(saver)
                },
                inactive = recurring.inactive.map { saver ->
                    BrainDataMapper.toSolsaTiaFeature(saver)
                },
            )
        },
        splitter = raw.savers.splitter.let { splitter ->
            Splitter(
                title = splitter.title,
                subtitle = splitter.subtitle
            )
        }
    )
}
