/*
 * Keeps a list of impression UUIDs for each URL, plus counts of trackings started and finished.
 * When a finish or an abandon makes the two counts equal, it asks the sync manager to send events
 * at once. Each addStartedTracking call is meant to be matched later by addFinishedTracking or
 * didNotFinishTracking. clearAll empties the map and resets both counts.
 */
package com.rallelio.sdk.internal.impression;

import com.rallelio.sdk.internal.ButtonRepository;
import com.rallelio.sdk.internal.events.SyncManager;
import com.rallelio.sdk.internal.util.ButtonLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ImpressionsTracker {

    private static final String TAG = "ImpressionsTracker";

    private final Map<String, List<UUID>> uuidMap;
    private int startedTrackingCount = 0;
    private int finishedTrackingCount = 0;

    private final SyncManager syncManager;
    private final ButtonRepository repository;

    public ImpressionsTracker(SyncManager syncManager, ButtonRepository repository) {
        this.syncManager = syncManager;
        this.repository = repository;

        uuidMap = new HashMap<>();
    }

    /**
     * Stores the given map itself rather than a copy, so that map's contents change as ids are
     * added.
     */
    ImpressionsTracker(Map<String, List<UUID>> uuidMap, SyncManager syncManager, ButtonRepository repository) {
        this.uuidMap = uuidMap;
        this.syncManager = syncManager;
        this.repository = repository;
    }

    public void addImpressionIdToURL(String url, UUID uuid) {
        if (uuidMap.containsKey(url)) {
            uuidMap.get(url).add(uuid);
        } else {
            List<UUID> uuids = new ArrayList<>();
            uuids.add(uuid);

            uuidMap.put(url, uuids);
        }

        // Keep only the most recent ids, dropping the oldest once over the configured limit
        int maxLimit = repository.getConfiguration().getParameters().getImpressionIdLimit();
        List<UUID> uuids = uuidMap.get(url);

        // Each call adds one id, so removing index 0 once brings the list back to the limit; with
        // a limit of 3, adding a fourth id removes the first.
        if (uuids != null && uuids.size() > maxLimit) {
            uuids.remove(0);
        }
    }

    /**
     * Returns the live list, or null for a URL that never received an id.
     */
    public List<UUID> getImpressionIdsForURL(String url) {
        return uuidMap.get(url);
    }

    public void clearAll() {
        uuidMap.clear();
        startedTrackingCount = 0;
        finishedTrackingCount = 0;
    }

    public void addStartedTracking() {
        startedTrackingCount++;
    }

    /**
     * Lowering the started count keeps an abandoned tracking from holding back the flush; with 2
     * started and 1 finished, one abandon leaves 1 and 1, so events sync.
     */
    public void didNotFinishTracking() {
        startedTrackingCount--;
        evaluateEventFlushing();
    }

    public void addFinishedTracking() {
        finishedTrackingCount++;
        evaluateEventFlushing();
    }

    private void evaluateEventFlushing() {
        String logFormat = "ITracker| Evaluating event flushing.\n" +
                "Track Start Count [%s]\n" +
                " Track End Count [%d]";
        ButtonLog.verboseFormat(TAG, logFormat, startedTrackingCount, finishedTrackingCount);

        // Flush once every started tracking has finished
        if (startedTrackingCount == finishedTrackingCount) {
            ButtonLog.infoFormat(TAG, "ITracker| Flushing events now");
            syncManager.syncEventsNow();
        }
    }

    int getStartedTrackingCount() {
        return startedTrackingCount;
    }

    int getFinishedTrackingCount() {
        return finishedTrackingCount;
    }
}
