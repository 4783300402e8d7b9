/*
 * Receives attribution callbacks from the AppsFlyer SDK and writes each result to the shared
 * Logger. Successful attribution and conversion maps are logged as one "key = value" line per
 * entry, and failures are logged with their message. No state is kept between callbacks.
 */
package app.analytics3;

import logging.Logger;

import com.appsflyer.AppsFlyerConversionListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Unit;

public final class ConversionListener implements AppsFlyerConversionListener {
    @Override
    public final void onAppOpenAttribution(Map<String, String> map) {
        // A null map or an empty map logs nothing.
        if (map != null) {
            // Per-entry results are collected but never read.
            Collection collection = new ArrayList<>(map.size());
            for (Map.Entry next : map.entrySet()) {
                Logger.INSTANCE.log("onAppOpen_attribute: " + ((String) next.getKey()) + " = " + ((String) next.getValue()));
                collection.add(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final void onAttributionFailure(String str) {
        Logger.INSTANCE.log("error onAttributionFailure :  " + str);
    }

    @Override
    public final void onConversionDataFail(String str) {
        Logger.INSTANCE.log("error onConversionDataFail :  " + str);
    }

    @Override
    public final void onConversionDataSuccess(Map<String, Object> map) {
        if (map != null) {
            // Per-entry results are collected but never read.
            Collection collection = new ArrayList<>(map.size());
            for (Map.Entry next : map.entrySet()) {
                // Values are Objects joined by string concatenation, so a null value is logged as
                // "null".
                Logger.INSTANCE.log("onConversionDataSuccess:  " + ((String) next.getKey()) + " = " + next.getValue());
                collection.add(Unit.INSTANCE);
            }
        }
    }
}
