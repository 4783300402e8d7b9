/*
 * Pairs a category label resource ID with its edit-click callback.
 */
package app.regulars.ui

internal data class CategoryData(
    val categoryLabelRes: Int,
    val onEditCategoryClicked: () -> Unit,
)
