/*
 * Lays out a toolbar's parts inside a constraint scope. It takes three reference ids from one
 * group and two from another, then places the navigation icon, left action, title, optional
 * subtitle and actions against them. Title and subtitle share labelId and focusId, and each is
 * told whether the other is present. Two composer.v calls pair with two composer.I calls: the
 * inner pair brackets the subtitle branch, and the outer pair brackets everything after scope.d().
 */
package com.renterio.ui.compose.appbar

import kotlin.jvm.internal.Lambda

class ToolbarConstraintContent(
    private val scope: O1.r_2,
    private val changed: Int,
    private val onHelpersChanged: (() -> Unit)?,
    private val navigationIcon: ((B0.j_2, Int) -> Unit)?,
    private val onNavigationClick: (() -> Unit)?,
    private val leftAction: ((B0.j_2, Int) -> Unit)?,
    private val title: String?,
    private val subtitle: ((B0.j_2, Int) -> Unit)?,
    private val titleColor: Long,
    private val shouldShowTitle: Boolean,
    private val actions: ((B0.j_2, Int) -> Unit)?,
) : Lambda<Unit>(2), (B0.j_2, Int) -> Unit {
    override fun invoke(composer: B0.j_2, changedFlags: Int) {
        // Skips the content when nothing changed and the composer allows skipping.
        if (((changedFlags and 0xb) xor 2) == 0 && composer.i()) {
            composer.D()
        } else {
            scope.d()
            composer.v(-1450400150)
            // Two groups of constraint references: navigation, left action and actions; title and subtitle.
            val firstRefs = scope.c().`this$0`
            // Ids are handed out in call order within each group. Reordering these b() calls
            // changes which reference each toolbar part receives.
            val parentId = firstRefs.b()
            val secondStartId = firstRefs.b()
            val barId = firstRefs.b()
            val secondRefs = scope.c().`this$0`
            val labelId = secondRefs.b()
            val focusId = secondRefs.b()
            toolbarNavigationIcon(scope, navigationIcon, onNavigationClick, parentId, composer, 8)
            toolbarLeftAction(scope, secondStartId, parentId, leftAction, composer, 8)
            // The title learns from subtitle != null whether to share its references with a
            // subtitle.
            toolbarTitle(scope, title, labelId, subtitle != null, focusId, titleColor, shouldShowTitle, composer, 8)
            // The matching composer.I below runs whether or not subtitle is null.
            composer.v(-1432243041)
            val subtitleContent = subtitle
            if (subtitleContent != null) {
                // Only a non-null subtitle is placed, and it is told whether a title exists.
                toolbarSubtitle(scope, subtitleContent, focusId, title != null, labelId, composer, 8)
            }
            composer.I()
            toolbarActions(scope, barId, actions, composer, 8)
            composer.I()
        }
    }
}
