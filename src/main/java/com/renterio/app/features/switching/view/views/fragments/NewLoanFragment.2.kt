package com.renterio.app.features.switching.view.views.fragments

/**
 * Shared key for the loan purpose. Writers and readers must use this exact string.
 */
const val LOAN_PURPOSE = "loan_purpose"
