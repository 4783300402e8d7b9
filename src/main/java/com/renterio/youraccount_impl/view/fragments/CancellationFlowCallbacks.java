/*
 * Forwards story container changes from the cancellation flow into two fields of the fragment's
 * view model. Whether the last story is showing goes to progressEvents, and each new story index
 * goes to storyEvents as a StoryChanged event.
 */
package com.renterio.youraccount_impl.view.fragments;

import com.renterio.ui.view.component.PlumStoriesContainer;
import com.renterio.youraccount_impl.view.viewmodels.StoryEvent;

import kotlin.reflect.KProperty;

public final class CancellationFlowCallbacks implements PlumStoriesContainer.OnStoryChangeListener {
    public final CancellationFlowFragment fragment;

    public CancellationFlowCallbacks(CancellationFlowFragment cancellationFlowFragment) {
        this.fragment = cancellationFlowFragment;
    }

    @Override // com.renterio.ui.view.component.PlumStoriesContainer.OnStoryChangeListener
    public final void onLastStoryChanged(boolean z) {
        KProperty<Object>[] kPropertyArr = CancellationFlowFragment.$$delegatedProperties;
        // Both true and false are written, boxed but otherwise unchanged.
        this.fragment.getViewModel().progressEvents.setValue(Boolean.valueOf(z));
    }

    @Override // com.renterio.ui.view.component.PlumStoriesContainer.OnStoryChangeListener
    public final void onStoryIndexChanged(int i) {
        KProperty<Object>[] kPropertyArr = CancellationFlowFragment.$$delegatedProperties;
        // The index is passed through as received, with no range check here.
        this.fragment.getViewModel().storyEvents.setValue(new StoryEvent.StoryChanged(i));
    }
}
