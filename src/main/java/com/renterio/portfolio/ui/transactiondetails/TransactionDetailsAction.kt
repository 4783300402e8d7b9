package com.renterio.portfolio.ui.transactiondetails

interface TransactionDetailsAction {

    /**
     * Stateless singleton: the only value of its kind.
     */
    object Empty : TransactionDetailsAction
}
