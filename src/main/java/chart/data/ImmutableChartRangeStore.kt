package chart.data

import me.d_2

/**
 * ImmutableChartRangeStore - read-only snapshot of the ranges of a [ChartRangeStore].
 *
 * Lookups for a key without a range fall back to the range under the null key.
 */
class ImmutableChartRangeStore(store: ChartRangeStore) : ChartRangeProvider {
    val rangeByKey: Map<d_2.b_2?, ChartRange> =
        store.entries.map { entry ->
            Pair(entry.key, ImmutableChartRange(entry.value))
        }.toMap()

    /**
     * Keyed entries are returned even with no bounds set; getValue throws when no null-key range
     * exists.
     */
    override fun rangeFor(key: d_2.b_2?): ChartRange =
        rangeByKey[key] ?: rangeByKey.getValue(null)
}
