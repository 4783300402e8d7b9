/*
 * Whether the pocket screen is creating a new pocket or editing an existing one.
 */
package com.renterio.app.features.savings.view.models

enum class CreateEditPocketViewState {
    CREATE,
    EDIT
}
