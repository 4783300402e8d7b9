/*
 * Maps each TitleOption to the string resource id used as its row label in TitleOptionAdapter.
 */
package com.renterio.sipp.ui.onboarding.choosetitle

import app.resources2.StringResourceIds2
import com.renterio.sipp.domain.models.TitleOption

/**
 * The when has no else branch, so as an expression over the enum it must be exhaustive, and a new
 * TitleOption fails to compile until its label is mapped here.
 */
val TitleOption.labelResId: Int
    get() = when (this) {
        TitleOption.MR -> StringResourceIds2.sippOnBoardingAboutYou_titleMr
        TitleOption.MS -> StringResourceIds2.sippOnBoardingAboutYou_titleMs
        TitleOption.MRS -> StringResourceIds2.sippOnBoardingAboutYou_titleMrs
        TitleOption.MX -> StringResourceIds2.sippOnBoardingAboutYou_titleMx
        TitleOption.DR -> StringResourceIds2.sippOnBoardingAboutYou_titleDr
        TitleOption.PROFESSOR -> StringResourceIds2.sippOnBoardingAboutYou_titleProfessor
        TitleOption.SIR -> StringResourceIds2.sippOnBoardingAboutYou_titleSir
        TitleOption.DAME -> StringResourceIds2.sippOnBoardingAboutYou_titleDame
        TitleOption.LORD -> StringResourceIds2.sippOnBoardingAboutYou_titleLord
        TitleOption.LADY -> StringResourceIds2.sippOnBoardingAboutYou_titleLady
    }
