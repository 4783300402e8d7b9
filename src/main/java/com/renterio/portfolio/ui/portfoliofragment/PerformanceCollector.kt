/*
 * Renders each PerformanceInfo into the fragment's binding, switching between a timeline and a
 * placeholder. For Performance it shows the performance group and hides the placeholder group. It
 * can also mount a Compose explore button, build colour state lists from theme attributes and give
 * the timeline items to the chip line view. For Placeholder it hides the performance group, fills
 * the placeholder image and three texts from resource ids, then shows the placeholder group.
 * Values reach it through collectPerformance, which drops consecutive equal values.
 */
package com.renterio.portfolio.ui.portfoliofragment

import android.content.res.ColorStateList
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.resources.AttrResources
import app.resources.ColorResources
import theme.ThemeAttrs
import app.ui.util.ColorParser
import app.ui.util.gone
import app.ui.util.invisibleGroup
import app.ui.util.resolveDataValue
import app.ui.util.show
import com.renterio.portfolio.ui.performance.models.PerformanceInfo
import com.renterio.ui.view.badge.PlumChipLineView
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the fragment only to reach its binding, layoutInflater and getString, and keeps no state
 * between emissions.
 */
internal class PerformanceCollector(private val fragment: PortfolioFragment) : FlowCollector<PerformanceInfo> {

    override suspend fun emit(value: PerformanceInfo) {
        when (value) {
            is PerformanceInfo.Performance -> {
                fragment.binding.run {
                    val timelineItems = value.performance
                    val shouldShowExploreButton = value.shouldShowExploreButton
                    groupPerformance.show()
                    groupPerformancePlaceholder.invisibleGroup()

                    if (shouldShowExploreButton) {
                        cvExplore.show()
                        // The composition is disposed when the view tree's lifecycle owner is
                        // destroyed, and setContent on a later emission replaces the previous
                        // button content.
                        cvExplore.setViewCompositionStrategy(
                            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                        )
                        cvExplore.setContent {
                            ExploreButton(composeView = cvExplore, fragment = fragment)
                        }
                    } else {
                        cvExplore.gone()
                    }

                    val chipLineView: PlumChipLineView = pclvTimeline

                    // Colours are resolved through the chip view's context. primaryColor is the
                    // default in the text and stroke lists and the active colour in the
                    // active-text list.
                    val primaryColor = chipLineView.context.resolveDataValue(AttrResources.colorPrimary)
                    val backgroundColor = chipLineView.context.resolveDataValue(ThemeAttrs.backgroundColor)
                    val textColorStateList = ColorParser.toColorStateList(
                        defaultColor = primaryColor,
                        activeColor = backgroundColor
                    )

                    val textColorStateListActive = ColorParser.toColorStateList(
                        defaultColor = chipLineView.context.getColor(ColorResources.white),
                        activeColor = primaryColor
                    )

                    val chipBackgroundColorStateList = ColorParser.toColorStateList(
                        defaultColor = primaryColor,
                        activeColor = chipLineView.context.resolveDataValue(AttrResources.borderLineDefault)
                    )

                    // Argument names differ from the locals: textColorStateList goes to
                    // backgroundColor, and the plain primary colour is wrapped as a single-colour
                    // list for defaultColor.
                    chipLineView.setLineList(
                        lineList = timelineItems,
                        layoutInflater = fragment.layoutInflater,
                        defaultColor = ColorStateList.valueOf(primaryColor),
                        defaultColorActive = textColorStateListActive,
                        backgroundColor = textColorStateList,
                        backgroundColorStroke = chipBackgroundColorStateList,
                    )

                    // Selection is cleared first, so checkLastChip starts from no checked chip
                    // after the list is replaced.
                    chipLineView.clearSelection()
                    chipLineView.checkLastChip()
                }
            }

            is PerformanceInfo.Placeholder -> {
                fragment.binding.run {
                    // The performance group is hidden before the placeholder views are filled, and
                    // the placeholder group is shown only after all four views hold the new image
                    // and texts.
                    groupPerformance.invisibleGroup()

                    // All four fields are resource ids, and the three strings are resolved through
                    // the fragment before being set.
                    ivPerformancePlaceholder.setImageResource(value.imageResource)
                    tvPerformancePlaceholderTitle.setText(fragment.getString(value.titleResource))
                    tvPerformancePlaceholderSubtitle.setText(fragment.getString(value.subtitleResource))
                    pmbPerformancePlaceholder.setText(fragment.getString(value.ctaTextResource))

                    groupPerformancePlaceholder.show()
                }
            }
        }
    }
}
