/*
 * Supplies a fixed list of remote animation JSON addresses for the budget control intro. It has no
 * repository and makes no network call of its own.
 */
package com.renterio.app.features.budgetcontrol.usecase

class BudgetControlIntroUseCase {

    /**
     * Builds a new list of nine address strings on each call, always in the same order. Callers
     * that pick one by index must use an index from 0 to 8.
     */
    fun getLottiesUrl() =
        listOf(
            "https://assets3.lottiefiles.com/packages/lf20_b5znz6ec.json",
            "https://assets7.lottiefiles.com/packages/lf20_tg8ugedz.json",
            "https://assets10.lottiefiles.com/packages/lf20_msl9ewgn.json",
            "https://assets5.lottiefiles.com/packages/lf20_xy3j6adb.json",
            "https://assets10.lottiefiles.com/packages/lf20_jugcq0yp.json",
            "https://assets4.lottiefiles.com/packages/lf20_lljidvd2.json",
            "https://assets8.lottiefiles.com/packages/lf20_eb6zijta.json",
            "https://assets4.lottiefiles.com/packages/lf20_xouvj0fy.json",
            "https://assets4.lottiefiles.com/packages/lf20_wmshjaoi.json"
        )

}
