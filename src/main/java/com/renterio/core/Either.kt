/*
 * A two-sided result: pattern matching, either() or fold() picks the branch. Left and Right each
 * expose their value both as value and under a side-named alias (left, right).
 */
package com.renterio.core

/**
 * The result of an operation: Left holds the failure, Right the value.
 */
sealed class Either<out L, out R> {
    data class Left<out L>(@JvmField val value: L) : Either<L, Nothing>() {
        val left: L get() = value
    }

    data class Right<out R>(@JvmField val value: R) : Either<Nothing, R>() {
        val right: R get() = value
    }

    val isRight: Boolean get() = this is Right<R>
    val isLeft: Boolean get() = this is Left<L>

    /**
     * Returns whatever the chosen function returns, typed only as Any; fold below keeps the
     * caller's type T.
     */
    fun either(fnL: (L) -> Any, fnR: (R) -> Any): Any = when (this) {
        is Left -> fnL(value)
        is Right -> fnR(value)
    }

    inline fun <T> fold(ifLeft: (L) -> T, ifRight: (R) -> T): T = when (this) {
        is Left -> ifLeft(value)
        is Right -> ifRight(value)
    }
}
