/*
 * Selects which list NextStepModel.getList builds: generic, investor or emergency.
 */
package com.renterio.app.features.savings.view.models

enum class NextStepTypeEnum {
    GENERIC,
    INVESTOR,
    EMERGENCY
}
