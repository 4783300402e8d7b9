/*
 * Marks whether the pocket form is creating a new pocket or editing one.
 */
package com.renterio.pockets.ui.create

enum class CreateEditPocketViewState {
    CREATE,
    EDIT,
}
