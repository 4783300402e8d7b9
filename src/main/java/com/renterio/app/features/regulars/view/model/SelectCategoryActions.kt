/*
 * User actions on the category selection screen.
 */
package com.renterio.app.features.regulars.view.model

enum class SelectCategoryActions {
    SELECT_CATEGORY,
    GO_BACK,
    OPEN_HELP
}
