/*
 * Error that FeedsPagingSource returns when a page load yields no feed items.
 */
package com.renterio.portfolio.data.paging

class NoFeedsFoundException : IllegalArgumentException()
