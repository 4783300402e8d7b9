/*
 * Page positions and page count shared by `EnergyRecommendationAdapter`'s pages and titles.
 */
@file:JvmName("EnergyRecommendationAdapterKt")

package com.renterio.app.features.switching.view.views.adapter

internal const val PROPOSED_RECOMMENDATION = 0

internal const val RECOMMENDATION_LIST = 1

internal const val ITEM_COUNT = 2
