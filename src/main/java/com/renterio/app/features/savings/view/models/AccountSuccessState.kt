package com.renterio.app.features.savings.view.models

//list of all possible final screen states
enum class AccountSuccessState {
    /**
     * Adding a value forces every exhaustive when over this enum to handle it.
     */
    GO_TO_ACCOUNTS_SCREEN,
    SHARE
}
