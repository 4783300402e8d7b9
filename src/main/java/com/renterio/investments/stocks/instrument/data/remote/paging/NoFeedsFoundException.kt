/*
 * Error a feeds load returns when a page holds no feed groups.
 */
package com.renterio.investments.stocks.instrument.data.remote.paging

class NoFeedsFoundException : IllegalArgumentException()
