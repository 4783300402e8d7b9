/*
 * Fixed catalogue of five next-step entries, each a NextStepModel built positionally from two
 * string resources, an icon drawable, a colour, a circle background drawable and the
 * NextStepActionEnum value it stands for. As an object, these entries are created once and shared
 * by every caller.
 */
package com.renterio.app.features.savings.view.models

import com.renterio.app.R

object PreDefinedNextSteps {
    val withdrawNextStep = NextStepModel(
        R.string.nextStepWithdrawTitleKey,
        R.string.nextStepWithdrawSubtitleKey,
        R.drawable.ic_withdrawl,
        R.color.brand_light,
        R.drawable.circle_icon_brand_fade,
        NextStepActionEnum.WITHDRAW
    )


    /**
     * Only this entry uses the success colour and success circle; the other four share brand_light
     * with circle_icon_brand_fade.
     */
    val investmentNextStep = NextStepModel(
        R.string.nextStepInvestmentsTitleKey,
        R.string.nextStepInvestmentsSubtitleKey,
        R.drawable.ic_triangle,
        R.color.success_light,
        R.drawable.circle_icon_success_fade,
        NextStepActionEnum.INVESTMENTS
    )


    val createNextStep = NextStepModel(
        R.string.nextStepCreateTitleKey,
        R.string.nextStepCreateSubtitleKey,
        R.drawable.ic_plus,
        R.color.brand_light,
        R.drawable.circle_icon_brand_fade,
        NextStepActionEnum.CREATE
    )

    val goalNextStep = NextStepModel(
        R.string.nextStepGoalTitleKey,
        R.string.nextStepGoalSubtitleKey,
        R.drawable.ic_pen,
        R.color.brand_light,
        R.drawable.circle_icon_brand_fade,
        NextStepActionEnum.GOAL_EDIT
    )

    val closeNextStep = NextStepModel(
        R.string.nextStepCloseTitleKey,
        R.string.nextStepCloseSubtitleKey,
        R.drawable.ic_no_entry,
        R.color.brand_light,
        R.drawable.circle_icon_brand_fade,
        NextStepActionEnum.CLOSE
    )
}
