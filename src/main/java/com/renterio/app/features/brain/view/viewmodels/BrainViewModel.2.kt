package com.renterio.app.features.brain.view.viewmodels

import com.renterio.app.features.brain.models.Split
import com.renterio.app.features.brain.models.Splitter
import com.renterio.app.features.brain.view.models.SimpleSplitView
import com.renterio.app.features.brain.view.models.SplitTargetType

/**
 * Missing targets give an empty name and emoji, and an unmatched target type is shown as SAVINGS.
 */
fun Splitter.toSplitterScreenView(): List<SimpleSplitView> =
        splits.map { split: Split ->
            SimpleSplitView(
                    percentage = split.percentage,
                    targetName = split.target?.name.orEmpty(),
                    targetEmoji = split.target?.emoji.orEmpty(),
                    targetType = SplitTargetType.from(split.targetType) ?: SplitTargetType.SAVINGS
            )
        }
