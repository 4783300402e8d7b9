/*
 * Maps a single split between its raw nullable form and the Split model in both directions,
 * converting the nested target through TargetRaw.
 */
package com.renterio.app.features.brain.entities

import com.renterio.app.features.brain.models.Split
import com.renterio.utilities.empty
import com.renterio.utilities.toSafeString

data class SplitRaw( private val target_type: String?, private val destination: String?, private val target: TargetRaw?, private val percentage: Int?, private val id: String? ) {

    /**
     * A missing percentage becomes 0. A missing target stays null rather than being replaced by an
     * empty one. The values are passed to Split positionally, with destination first and
     * targetType fourth.
     */
    fun toSplit(): Split {
        val onDestination = this.destination.toSafeString()
        val percentage = this.percentage ?: 0
        val id = this.id.toSafeString()
        val targetType = this.target_type.toSafeString()
        return Split(
            onDestination,
            percentage,
            id,
            targetType,
            target?.toTarget()
        )
    }

    companion object {

        fun empty(): SplitRaw {
            return SplitRaw(
                target_type = String.empty(),
                destination = String.empty(),
                target = TargetRaw.empty(),
                percentage = 0,
                id = String.empty()
            )
        }

        /**
         * The target type is lowercased on the way out, and the other fields are copied as given.
         */
        fun toSplitRaw(split: Split): SplitRaw {
            return SplitRaw(
                target_type = split.targetType.lowercase(),
                destination = split.destination,
                target = TargetRaw.toTargetRaw(split.target),
                percentage = split.percentage,
                id = split.id,
            )
        }

    }

}
