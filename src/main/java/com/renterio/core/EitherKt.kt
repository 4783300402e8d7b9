/*
 * Helpers on Either that map a Right and pass a Left through untouched. Some run side effects and
 * return the same receiver for chaining, and others extract the Right with a null, default or
 * thrown fallback.
 */
@file:JvmName("EitherKt")

package com.renterio.core

fun <L, R, T> Either<L, R>.map(fn: (R) -> T): Either<L, T> = when (this) {
    is Either.Left -> this
    is Either.Right -> Either.Right(fn(right))
}

/**
 * Maps each element inside a Right list, so Right([1, 2]) with { it * 10 } gives Right([10, 20]).
 */
fun <L, R, T> Either<L, List<R>>.mapList(fn: (R) -> T) = map { it.map(fn) }

/**
 * Ignores the receiver entirely and calls fn whether it is Left or Right.
 */
infix fun Either<*, *>.andThen(fn: () -> Unit) = fn()

fun <L, R> Either<L, R>.onLeft(fn: (L) -> Unit): Either<L, R> = apply {
    if (this is Either.Left) fn(left)
}

fun <L, R> Either<L, R>.onRight(fn: (R) -> Unit): Either<L, R> = apply {
    if (this is Either.Right) fn(right)
}

inline val <L, R> Either<L, R>.rightOrNull: R? get() = if (this is Either.Right) right else null

inline fun <L, R> Either<L, R>.getOrElse(default: R): R = if (this is Either.Right) right else default

fun <L, R> Either<L, R>.onEither(f: () -> Unit): Either<L, R> = apply { f() }

suspend fun <L, R> Either<L, R>.onEitherSuspended(f: suspend () -> Unit): Either<L, R> = apply { f() }

suspend fun <L, R> Either<L, R>.onFailureSuspended(f: suspend (L) -> Unit): Either<L, R> =
    apply { if (this is Either.Left) f(left) }

suspend fun <L, R> Either<L, R>.onSuccessSuspended(f: suspend (R) -> Unit): Either<L, R> =
    apply { if (this is Either.Right) f(right) }

/**
 * A Left is rethrown as the Throwable it holds.
 */
inline fun <T> Either<Throwable, T>.getOrThrow() = when (this) {
    is Either.Right -> this.right
    is Either.Left -> throw this.left
}

/**
 * Renamed on the JVM because the rightOrNull getter already compiles to the signature
 * getRightOrNull(Either).
 */
@JvmName("getRightOrNullOf")
fun <L, R> Either<L, R>.getRightOrNull(): R? = if (this is Either.Right) right else null

inline fun <L, R> Either<L, R>.onSuccess(fn: (R) -> Unit): Either<L, R> = apply { if (this is Either.Right) fn(right) }

inline fun <L, R> Either<L, R>.onFailure(fn: (L) -> Unit): Either<L, R> = apply { if (this is Either.Left) fn(left) }
