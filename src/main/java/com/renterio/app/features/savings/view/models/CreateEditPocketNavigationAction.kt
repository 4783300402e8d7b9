/*
 * Navigation actions for the create or edit pocket flow; upsell is the only one.
 */
package com.renterio.app.features.savings.view.models

enum class CreateEditPocketNavigationAction {
    GO_TO_UPSELL
}
