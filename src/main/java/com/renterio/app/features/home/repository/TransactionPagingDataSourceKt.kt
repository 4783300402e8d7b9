/*
 * Holds the shared page sizes and wraps one already-built data source in a factory, so a
 * LivePagedListBuilder can be made from it.
 */
@file:JvmName("TransactionPagingDataSourceKt")

package com.renterio.app.features.home.repository

import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PageKeyedDataSource
import androidx.paging.PagedList

internal const val PAGE_SIZE = 10
internal const val INITIAL_LOAD_SIZE = 10

internal fun <Value : Any> getLivePagedList(
    dataSource: PageKeyedDataSource<Int, Value>,
    config: PagedList.Config
): LivePagedListBuilder<Int, Value> {
    // create returns the same dataSource instance on every call instead of building a new one.
    return LivePagedListBuilder(object : DataSource.Factory<Int, Value>() {
        override fun create(): DataSource<Int, Value> {
            return dataSource
        }
    }, config)
}
