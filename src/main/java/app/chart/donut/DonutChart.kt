/*
 * Draws an animated donut chart from a model of colored sections. drawDonutChart clamps the model
 * and turns each section's value into a target start and sweep angle. It then wraps every target
 * in its own animated state. drawSections reads those states and hands one background arc and one
 * arc per section to drawSlice. Animation states are created in loops over the sections, so
 * validateSections runs first and stops composition when the section count grows.
 */
package app.chart.donut

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import donut.DonutPathData
import donut.DonutPathDataEntry
import donut.DonutProgressValues
import donut.SectionsPathData
import model.DonutAnimationSpec
import model.DonutModel

@Composable
fun drawDonutChart(
    model: DonutModel,
    modifier: Modifier = Modifier,
    animationSpec: DonutAnimationSpec =
        DonutAnimationSpec(
            startAngle = tween(),
            masterProgress = tween(),
            gapWidth = tween(),
            sectionColor = tween(),
            strokeWidth = tween(),
            backgroundLineColor = tween(),
            cap = tween(),
            sectionAngle = tween(),
        ),
) {
    model.validateSections()

    // Clamping comes before any angle math: a progress of 1.4 becomes 1, and a 400 degree gap
    // becomes 360, which leaves no arc for the sections.
    val donutModel =
        with(model) {
            copy(
                masterProgress = masterProgress.coerceIn(0f, 1f),
                gapWidthDegrees = gapWidthDegrees.coerceIn(0f, 360f),
                startAngle = startAngle.coerceIn(0f, 360f),
            )
        }

    val totalAmount = donutModel.sections.fold(0f) { sum, section -> sum + section.value }
    // The cap sets a lower bound on the amount that the whole arc stands for. With values 20 and
    // 20 and a cap of 100, the sections fill 40 percent of the arc and the background line shows
    // through the rest.
    val masterSegmentAmount = totalAmount.coerceAtLeast(donutModel.cap)
    val masterProgress = donutModel.masterProgress
    val gapWidthDegrees = donutModel.gapWidthDegrees
    val startAngle = donutModel.startAngle
    // Half of the gap is skipped at each end, so the first section starts at startAngle + gap/2
    // and the arc spans 360 minus the gap.
    val pathData =
        SectionsPathData(
            startAngle + gapWidthDegrees / 2,
            masterSegmentAmount = masterSegmentAmount * masterProgress,
            masterSegmentAngle = (360f - gapWidthDegrees) * masterProgress,
            masterProgress = masterProgress,
            sections = donutModel.sections,
        )
    val sectionsPathData =
        buildList {
            var angle = pathData.startAngle
            // Progress scales both the amount and the angle and then the sweep again, so the net
            // sweep is linear in progress. Values 30 and 70 with gap 20, start 0 and progress 1
            // give starts of 10 and 112 and sweeps of 102 and 238. Progress 0.5 gives sweeps of 51
            // and 119.
            pathData.sections.forEach { section ->
                val sweepAngle =
                    if (pathData.masterSegmentAmount != 0f) {
                        (section.value / pathData.masterSegmentAmount) * pathData.masterSegmentAngle * pathData.masterProgress
                    } else {
                        // A zero amount means progress is 0, or the total and the cap are both 0.
                        // Every section then gets a zero sweep instead of a division by zero.
                        0f
                    }
                add(DonutPathDataEntry(section.color, angle, sweepAngle))
                angle += sweepAngle
            }
        }

    val startAngleAnimatable = animateFloatAsState(donutModel.startAngle, animationSpec.startAngle)
    val masterProgressAnimatable = animateFloatAsState(donutModel.masterProgress, animationSpec.masterProgress)
    val gapWidthDegreesAnimatable = animateFloatAsState(donutModel.gapWidthDegrees, animationSpec.gapWidth)
    val strokeWidthAnimatable = animateFloatAsState(donutModel.strokeWidth, animationSpec.strokeWidth)
    val backgroundLineColorAnimatable =
        animateColorAsState(donutModel.backgroundLineColor, animationSpec.backgroundLineColor)
    val masterCapAnimatable = animateFloatAsState(donutModel.cap, animationSpec.cap)
    // Each section index gets one animation state, and drawSections indexes these lists in
    // parallel with the sections.
    val startAngleAnimatables =
        buildList {
            donutModel.sections.indices.forEach {
                add(animateFloatAsState(sectionsPathData[it].startAngle, animationSpec.sectionAngle))
            }
        }
    val sweepAngleAnimatables =
        buildList {
            donutModel.sections.indices.forEach {
                add(animateFloatAsState(sectionsPathData[it].sweepAngle, animationSpec.sectionAngle))
            }
        }
    val colorsAnimatables =
        buildList {
            donutModel.sections.forEach {
                add(animateColorAsState(it.color, animationSpec.sectionColor))
            }
        }

    drawSections(
        donutModel,
        DonutProgressValues(
            startAngleAnimatable,
            masterProgressAnimatable,
            gapWidthDegreesAnimatable,
            strokeWidthAnimatable,
            backgroundLineColorAnimatable,
            masterCapAnimatable,
            startAngleAnimatables,
            sweepAngleAnimatables,
            colorsAnimatables,
            sectionsPathData,
        ),
        modifier,
    )
}

/**
 * Function that draws the provided [DonutSection] elements according to [DonutModel]
 */
@Composable
fun drawSections(
    donutModel: DonutModel,
    donutProgress: donut.DonutProgressValues,
    modifier: Modifier,
) {
    // Reading .value subscribes this composable to the animations, so each frame recomposes and
    // redraws.
    val masterProgress = donutProgress.animatedMasterProgress.value
    val startAngle = donutProgress.animatedGapAngle.value
    val gapWidthDegrees = donutProgress.animatedGapWidthDegrees.value
    val backgroundLineColor = donutProgress.animatedBackgroundLineColor.value
    val cap = StrokeCap.c

    val calculatedPathData =
        DonutPathData(
            DonutPathDataEntry(
                backgroundLineColor,
                gapWidthDegrees / 2 + startAngle,
                (360f - gapWidthDegrees) * masterProgress,
            ),
            buildList {
                donutModel.sections.indices.forEach {
                    add(
                        DonutPathDataEntry(
                            donutProgress.animatedColors[it].value,
                            donutProgress.animatedStartAngles[it].value,
                            donutProgress.animatedSweepAngles[it].value,
                        ),
                    )
                }
            },
        )

    // The background line is drawn first so that sections paint over it. Sections are drawn in
    // list order, so a later section covers an earlier one where they overlap.
    Canvas(modifier = modifier) {
        // Draw background line
        drawSlice(
            strokeWidth = donutProgress.animatedStrokeWidth.value,
            cap = cap,
            pathData = calculatedPathData.masterPathData,
        )

        // Draw Sections
        calculatedPathData.entriesPathData.forEach { entryPathData ->
            drawSlice(
                strokeWidth = donutProgress.animatedStrokeWidth.value,
                cap = cap,
                pathData = entryPathData,
            )
        }
    }
}

/**
 * A stroke is centered on its path, so the oval is shrunk by the stroke width and shifted by half
 * of it. On a 200 by 200 canvas with a stroke of 20, the oval is 180 by 180 at offset 10, and the
 * stroke's outer edge reaches 0 and 200 exactly.
 */
fun DrawScope.drawSlice(
    strokeWidth: Float,
    cap: StrokeCap,
    pathData: donut.DonutPathDataEntry,
) {
    val newSize =
        Size(
            width = size.width - strokeWidth,
            height = size.height - strokeWidth,
        )
    val topLeftOffset = Offset(x = strokeWidth / 2, y = strokeWidth / 2)
    val style = Stroke(width = strokeWidth, cap = cap)
    drawArc(
        color = pathData.color,
        startAngle = pathData.startAngle,
        sweepAngle = pathData.sweepAngle,
        useCenter = false,
        topLeft = topLeftOffset,
        size = newSize,
        style = style,
    )
}

/**
 * Validates that the number of sections hasn't grown since the first composition.
 *
 * @throws IllegalStateException if the number of sections increases after the initial composition.
 */
@Composable
fun DonutModel.validateSections() {
    // remember keeps the count from the first composition at this call site, and every later
    // recomposition is compared against it.
    val initialNumberOfSections = remember { sections.size }
    if (sections.size > initialNumberOfSections) {
        error(
            "Adding or removing sections is not supported." +
                "Instead of adding new sections dynamically add empty " +
                "sections during initialization and instead of removing existing " +
                "sections dynamically set sections value to zero.",
        )
    }
}
