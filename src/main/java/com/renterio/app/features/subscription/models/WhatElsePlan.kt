/*
 * Holds a keyed entry with a title and subtitle for a plan.
 */
package com.renterio.app.features.subscription.models

data class WhatElsePlan(
    val key: String,
    val title: String,
    val subtitle: String
)
