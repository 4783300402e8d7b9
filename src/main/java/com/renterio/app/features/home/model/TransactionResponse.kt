/*
 * Bundles one batch of transactions with its pagination data.
 */
package com.renterio.app.features.home.model

data class TransactionResponse(
  val transactions: List<Transaction>,
  val pagination: Pagination
)
