// Stand-in for Firebase Performance's Trace (com.google.firebase:firebase-perf, not on Maven
// Central): records its start, stop and metrics in memory; nothing is sent anywhere.
package com.google.firebase.perf.metrics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Trace {
    private final String name;
    private final Map<String, Long> metrics = new LinkedHashMap<>();
    private boolean started;
    private boolean stopped;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        stopped = started;
    }

    public void putMetric(String metricName, long value) {
        metrics.put(metricName, value);
    }
}
