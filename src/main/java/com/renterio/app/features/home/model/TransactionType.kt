/*
 * Classifies a transaction as credit, debit or unknown.
 */
package com.renterio.app.features.home.model

enum class TransactionType {
  CREDIT,
  DEBIT,
  UNKNOWN;

  companion object {
    /**
     * Compares against the lowercase name exactly, so "credit" gives CREDIT but "Credit", "CREDIT"
     * or null gives UNKNOWN.
     */
    fun from(type: String?) = values().firstOrNull { it.name.lowercase() == type } ?: UNKNOWN
  }
}
