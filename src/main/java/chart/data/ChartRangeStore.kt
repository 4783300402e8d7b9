package chart.data

import chart.entry.ChartEntryModel
import me.d_2

/**
 * ChartRangeStore - keeps a mutable chart range per key.
 *
 * The entry under the null key holds the shared range; updating a keyed
 * range also updates the shared one, and updating the shared one copies
 * its x bounds into every keyed range.
 *
 * Not thread-safe.
 */
class ChartRangeStore : ChartRangeProvider {
    val entries = LinkedHashMap<d_2.b_2?, MutableChartRange>()

    override fun rangeFor(key: d_2.b_2?): ChartRange {
        // Check if we have an entry for this specific key
        val existingRange = entries[key]
        // A keyed entry whose four bounds are all unset counts as absent, so the shared range is
        // returned instead.
        if (existingRange != null && 
            (existingRange.minX != null || existingRange.maxX != null || 
             existingRange.minY != null || existingRange.maxY != null)) {
            return existingRange
        }
        
        // Fallback to null key entry (shared ranges)
        return entries.getOrPut(null) { MutableChartRange() }
    }

    fun updateEntry(minX: Float, maxX: Float, minY: Float, maxY: Float, step: Float, chartEntryModel: ChartEntryModel, key: d_2.b_2?) {
        val entry = entries.getOrPut(key) { MutableChartRange() }
        entry.update(minX, maxX, minY, maxY, step, chartEntryModel)
        
        // Recursing with the null key widens the shared range, which then pushes its x bounds into
        // every keyed range.
        if (key != null) {
            updateEntry(minX, maxX, minY, maxY, step, chartEntryModel, null)
        } else {
            val currentRange = rangeFor(null)
            entries.forEach { (savedKey, range) ->
                if (savedKey != null) {
                    // Only x bounds are shared; each keyed range keeps its own y bounds, step and
                    // entry model.
                    range.update(minX = currentRange.getMinX(), maxX = currentRange.getMaxX(), null, null, null, range.chartEntryModel)
                }
            }
        }
    }

}
