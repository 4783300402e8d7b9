/*
 * Shows a bar of cached browser sessions on whitelisted activities each time the host app reports
 * a foreground event. enableTabs subscribes this manager to the application hooks observable, and
 * disableTabs unsubscribes it. onForegrounded checks the last foregrounded activity against the
 * whitelist, then either refreshes the bar already in that activity or builds and attaches a new
 * one. Clicking a tab reopens its session in WebViewActivity and tracks a resume event. Closing a
 * tab removes it from the repository, redraws the bar and tracks a dismiss event. setWhitelist
 * must be called before any bar can appear.
 */
package com.rallelio.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityOptionsCompat;

import com.rallelio.sdk.internal.browser.CachedBrowserState;
import com.rallelio.sdk.internal.core.ApplicationHooks;
import com.rallelio.sdk.internal.events.EventTracker;
import com.rallelio.sdk.internal.functional.Pair;
import com.rallelio.sdk.internal.models.BrowserTabsWhitelist;
import com.rallelio.sdk.internal.purchasepath.CheckoutManager;
import com.rallelio.sdk.internal.util.ButtonLog;
import com.rallelio.sdk.internal.views.BrowserTabsBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Dynamically manages the BrowserTabsBar across a host app.
 * Mediates between the BrowserState cache and Browser Tabs UI.
 */
public class BrowserTabsManager implements ApplicationHooks.OnApplicationEvent {

    private static final String TAG = BrowserTabsManager.class.getSimpleName();

    private final ApplicationHooks applicationHooks;
    private final ButtonRepository repository;
    private final EventTracker eventTracker;

    /**
     * Stays null until setWhitelist is called; while it is null, onForegrounded logs a warning and
     * returns without touching the UI.
     */
    private BrowserTabsWhitelist whitelist;
    /**
     * Maps an activity's simple class name to the generated view id of the bar added to it. The id
     * is looked up again in the activity's current hierarchy, so a recorded id that no longer
     * matches a view simply leads to a new bar being built.
     */
    private Map<String, Integer> screenToTabsMap = new HashMap<>();

    public BrowserTabsManager(ApplicationHooks applicationHooks,
                              ButtonRepository repository,
                              EventTracker eventTracker) {
        this.applicationHooks = applicationHooks;
        this.repository = repository;
        this.eventTracker = eventTracker;
    }

    void enableTabs() {
        ButtonLog.verbose(TAG, "Enabling Browser Tabs");
        // Registers this manager for onForegrounded and onIntent callbacks from the application
        // hooks.
        applicationHooks.getObservable().subscribeWeak(this);
    }

    void disableTabs() {
        ButtonLog.verbose(TAG, "Disabling Browser Tabs");
        // After this, foreground events no longer reach this manager, but bars already attached
        // stay in their activities.
        applicationHooks.getObservable().unsubscribe(this);
    }

    void setWhitelist(BrowserTabsWhitelist whitelist) {
        ButtonLog.verboseFormat(TAG, "Setting Browser Tab whitelist: %s", whitelist.toString());
        this.whitelist = whitelist;
    }

    void setTabLimit(int limit) {
        ButtonLog.verboseFormat(TAG, "Setting Browser Tab limit to %d tabs", limit);
        // The repository owns the limit; getBrowserStateLimit later reports this value in the
        // tab-dismiss event.
        repository.setBrowserStateLimit(limit);
        // Inform the BrowserTabs UI about the limit change
        onForegrounded(false);
    }

    @Override
    public void onForegrounded(boolean foregrounded) {
        final Activity activity = applicationHooks.getLastForegroundedActivity();
        if (activity == null) {
            ButtonLog.warn(TAG, "Cannot show tabs! Unable to access foreground Activity");
            return;
        } else if (whitelist == null) {
            ButtonLog.warn(TAG, "No screen whitelist provided! Will not show tabs");
            return;
        }

        // Whitelist checks and the bar map use the simple class name, without the package.
        final String activityName = activity.getClass().getSimpleName();
        if (whitelist.isScreenInWhitelist(activityName)) {

            // Obtain the tab bar or create a new one
            Integer tabsId = screenToTabsMap.get(activityName);
            // With no recorded id this looks up id 0, which View.generateViewId never returns, so
            // a bar created here will not match and a new one is built.
            BrowserTabsBar tabsBar = activity.findViewById((tabsId != null) ? tabsId : 0);
            if (tabsBar != null) {
                // If bar is already in hierarchy, just update data
                tabsBar.setTabs(repository.getCachedBrowserStates());
            } else {
                // Otherwise, build and attach the new tabs UI
                final BrowserTabsBar finalTabsBar = new BrowserTabsBar(
                        activity.getApplicationContext(), repository);
                finalTabsBar.setTabs(repository.getCachedBrowserStates());
                finalTabsBar.setListener(new BrowserTabsBar.OnTabClickedListener() {
                    @Override
                    public void onTabClicked(View view, CachedBrowserState state) {
                        // Reopens the tab's cached app, meta info and link in WebViewActivity.
                        Intent intent = WebViewActivity.createIntent(
                                activity.getApplicationContext(),
                                state.getApp(),
                                state.getMetaInfo(),
                                state.getLink(),
                                true);

                        // The new activity scales up from the bounds of the clicked tab view:
                        // offset 0,0 with the view's own width and height.
                        Bundle activityOptions =
                                ActivityOptionsCompat.makeScaleUpAnimation(view,
                                        0,
                                        0,
                                        view.getWidth(),
                                        view.getHeight())
                                .toBundle();
                        activity.startActivity(intent, activityOptions);
                        // The resume event carries the last opened URL, whether the checkout
                        // extension is present, and the unsupported-URL flag from the meta info.
                        eventTracker.trackEventWithPromotionSourceToken(
                                "btn:webview-resume",
                                state.getMetaInfo().getSourceToken(),
                                new Pair<String, Object>("url", state.getLastOpenedUrl()),
                                new Pair<String, Object>("checkout_extension",
                                        CheckoutManager.getInstance().hasExtension()),
                                new Pair<String, Object>("is_unsupported_partner_url",
                                        state.getMetaInfo()
                                                .isUnsupportedUrl()));
                    }

                    @Override
                    public void onTabClosed(CachedBrowserState state) {
                        // Clear state from cache + update UI
                        repository.removeBrowserState(state);
                        // The states are read again after removal so that the bar and the reported
                        // count show the remaining tabs; for example, closing one of three tabs
                        // reports browser_tabs_count 2.
                        List<CachedBrowserState> treatedState =
                                repository.getCachedBrowserStates();
                        finalTabsBar.setTabs(treatedState);
                        eventTracker.trackEventWithPromotionSourceToken(
                                "btn:tab-dismiss",
                                state.getMetaInfo().getSourceToken(),
                                new Pair<String, Object>("url", state.getLastOpenedUrl()),
                                new Pair<String, Object>("browser_tabs_count",
                                        treatedState.size()),
                                new Pair<String, Object>("browser_tabs_limit",
                                        repository.getBrowserStateLimit()));
                    }
                });
                int margin = whitelist.getBottomMarginForScreen(activityName);
                // A margin of 0 leaves the bar's default bottom margin unchanged.
                if (margin != 0) {
                    finalTabsBar.setBottomMargin(margin);
                }

                ViewGroup content = activity.findViewById(android.R.id.content);
                content.addView(finalTabsBar);

                // The id is generated and stored so the next foreground event on this activity
                // finds this bar and updates it instead of adding a second one.
                finalTabsBar.setId(View.generateViewId());
                screenToTabsMap.put(
                        activityName,
                        finalTabsBar.getId());
            }

        } else {
            ButtonLog.verboseFormat(TAG,
                    "Will not show tabs! Activity [%s] is not in whitelist",
                    activityName);
        }
    }

    @Override
    public void onIntent(Intent intent) { /* no-op */ }
}
