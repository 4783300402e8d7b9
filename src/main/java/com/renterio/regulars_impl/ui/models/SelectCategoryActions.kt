/*
 * Three actions: select a category, go back, or open help.
 */
package com.renterio.regulars_impl.ui.models

enum class SelectCategoryActions {
        SELECT_CATEGORY,
        GO_BACK,
        OPEN_HELP,
}
