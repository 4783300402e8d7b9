/*
 * Fetches an instrument's news by its key and turns each raw article into an Article whose age is
 * expressed in a single unit. fetch maps the API's Either, so a Failure passes through unchanged
 * and only a success is converted. toArticles keeps the server's order and reads the clock once
 * per article.
 */
package com.renterio.news.data

import com.renterio.core.Either
import com.renterio.core.Failure
import com.renterio.core.map
import com.renterio.news.data.raw.NewsResponseRaw
import com.renterio.utilities.datetime.RelativeTime
import java.time.Duration
import java.time.LocalDateTime
import java.time.Period
import java.time.format.DateTimeFormatter
import kotlin.math.abs
import news.article.Article
import news.article.Instrument
import news.article.RecurringOrdersFetcher

/**
 * An instrument's news from the API, each article with how long ago it was published (the
 * mapping moved from stocks/dividenddetails/data/DividendDetailsFactory.kt, left out of the build).
 */
class NewsRepositoryImpl(private val api: NewsApi) : RecurringOrdersFetcher {

    override suspend fun fetch(instrument: Instrument): Either<Failure, List<Article>> =
        api.getNews(instrument.key).map { it.toArticles() }
}

/**
 * parse throws DateTimeParseException for a publishedAt that is not an ISO date-time.
 */
private fun NewsResponseRaw.toArticles(): List<Article> = articles.map { article ->
    val publishedAt = LocalDateTime.parse(article.publishedAt, DateTimeFormatter.ISO_DATE_TIME)
    // The parsed time carries no zone and is compared with the device's local clock; abs makes a
    // future time count as the same age in the past.
    val now = LocalDateTime.now()
    val duration = Duration.between(publishedAt, now)
    val seconds = abs(duration.seconds).toInt()
    val minutes = abs(duration.toMinutes()).toInt()
    val hours = abs(duration.toHours()).toInt()
    val days = abs(duration.toDays()).toInt()
    // Years and months come from calendar dates rather than elapsed time, so whole months follow
    // the day-of-month.
    val period = Period.between(publishedAt.toLocalDate(), now.toLocalDate())
    val years = abs(period.years)
    val months = abs(period.months)
    // Integer division: 13 days gives 1 week.
    val weeks = days / 7
    // Picks the largest unit that still describes the age; weeks only below one month
    val relativeTime = when {
        seconds < 60L -> RelativeTime(seconds, RelativeTime.Unit.SECONDS)
        minutes < 60 -> RelativeTime(minutes, RelativeTime.Unit.MINUTES)
        hours < 24 -> RelativeTime(hours, RelativeTime.Unit.HOURS)
        days < 7 -> RelativeTime(days, RelativeTime.Unit.DAYS)
        // Example: 10 days old gives days 10 and months 0, so it falls to weeks, 10 / 7 = 1 week;
        // 40 days old normally gives months 1 and shows as one month.
        years > 0 -> RelativeTime(years, RelativeTime.Unit.YEARS)
        months > 0 -> RelativeTime(months, RelativeTime.Unit.MONTHS)
        else -> RelativeTime(weeks, RelativeTime.Unit.WEEKS)
    }
    Article(article.id, article.title, article.imageUrl, article.publisherName, relativeTime, article.url)
}
