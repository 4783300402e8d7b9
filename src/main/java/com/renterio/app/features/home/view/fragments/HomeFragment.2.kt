package com.renterio.app.features.home.view.fragments

/**
 * Top-level and public, so any file in the module can reference this string.
 */
const val BUDGET_CONTROL_INTRO = "budget_control_intro"
