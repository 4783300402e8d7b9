/*
 * Declares suspending operations on stored RecentProvider entries, each returning an Outcome that
 * carries its value or a Throwable.
 */
package com.solnoza.payments.core.store

import com.solnoza.payments.core.domain.payments.RecentProvider
import com.solnoza.payments.core.domain.utils.Outcome

public interface Providers {
    public suspend fun addOrUpdate(provider: RecentProvider): Outcome<RecentProvider, Throwable>
    public suspend fun remove(providerId: String): Outcome<Unit, Throwable>
    /**
     * Removal is offered both by id and by the whole entry.
     */
    public suspend fun remove(provider: RecentProvider): Outcome<Unit, Throwable>
    public suspend fun getAll(): Outcome<List<RecentProvider>, Throwable>
    public suspend fun erase(): Outcome<Unit, Throwable>
}
