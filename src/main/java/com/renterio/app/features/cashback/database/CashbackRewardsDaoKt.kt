/*
 * Holds the rewards table name that the rewards DAO's query strings interpolate.
 */
@file:JvmName("CashbackRewardsDaoKt")

package com.renterio.app.features.cashback.database

const val CASHBACK_REWARDS_TABLE_NAME = "cashbackRewards"
