/*
 * Horizontal bar of open browser tabs shown at the bottom of its parent. setTabs diffs the current
 * list against a new one, pushes the changes to the adapter, swaps in the new list and scrolls
 * back to the first tab. Each row shows a tab's brand name and logo and forwards row taps and
 * close taps to the listener held by the adapter. Logos load asynchronously through the
 * repository, and a result is dropped if its row has since been rebound to another tab.
 */
package com.rallelio.sdk.internal.views;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.rallelio.sdk.R;
import com.rallelio.sdk.internal.ButtonRepository;
import com.rallelio.sdk.internal.browser.CachedBrowserState;
import com.rallelio.sdk.internal.commands.ImageDownloadCommand;
import com.rallelio.sdk.internal.core.FailableReceiver;
import com.rallelio.sdk.internal.util.ButtonLog;
import com.rallelio.sdk.internal.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BrowserTabsBar extends FrameLayout {
    private static final String TAG = "BrowserTabsBar";

    /**
     * Owns the current tab list and listener; setTabs and setListener write its fields directly.
     */
    private final TabsAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.SmoothScroller smoothScroller;

    public BrowserTabsBar(Context context, ButtonRepository buttonRepository) {
        super(context);
        adapter = new TabsAdapter(buttonRepository);
        init(context);
    }

    private void init(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.btn_view_tabs_popup, this, true);
        final RecyclerView recyclerView = findViewById(R.id.tabs_recyclerview);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // One scroller instance is reused by each setTabs call to animate back to position 0.
        smoothScroller = new LinearSmoothScroller(context) {
            @Override protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rows capture the listener when they are bound, so rows already on screen keep the previous
     * one until they are rebound.
     */
    public void setListener(OnTabClickedListener listener) {
        adapter.listener = listener;
    }

    public void setTabs(final List<CachedBrowserState> tabs) {
        final DiffUtil.Callback diffCallback = new DiffUtil.Callback() {
            @Override public int getOldListSize() {
                return adapter.tabs.size();
            }

            @Override public int getNewListSize() {
                return tabs.size();
            }

            // Tabs are identified by merchant id, so a new tab with the same merchant as an old
            // one is treated as the same row, moved or updated rather than removed and inserted.
            @Override public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                final CachedBrowserState oldTab = adapter.tabs.get(oldItemPosition);
                final CachedBrowserState newTab = tabs.get(newItemPosition);
                return Objects.equals(oldTab.getMetaInfo().getMerchantId(), newTab.getMetaInfo().getMerchantId());
            }

            // When equals differs for a tab with the same merchant, the row is reported as changed
            // and gets rebound.
            @Override public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return Objects.equals(adapter.tabs.get(oldItemPosition), tabs.get(newItemPosition));
            }
        };
        // The callback reads adapter.tabs as the old list, so the new list may only be assigned
        // after the diff is computed; e.g. old [A, B] and new [B] report one removal at position
        // 0.
        DiffUtil.calculateDiff(diffCallback).dispatchUpdatesTo(adapter);
        adapter.tabs = tabs;
        // Every update scrolls back to the first tab, whatever position the user had scrolled to.
        smoothScroller.setTargetPosition(0);
        layoutManager.startSmoothScroll(smoothScroller);
        ButtonLog.verboseFormat(TAG, "Updated to %d tabs", adapter.tabs.size());
    }

    /**
     * Replaces all layout params with wrap-content, bottom-aligned params whose only margin is the
     * bottom one, converted from dp to pixels.
     */
    public void setBottomMargin(int bottomMarginDp) {
        final FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        layoutParams.setMargins(0, 0, 0, ViewUtils.dpToPixel(getContext(), bottomMarginDp));
        this.setLayoutParams(layoutParams);
    }

    private static class TabsAdapter extends RecyclerView.Adapter<TabsAdapter.ViewHolder> {
        private final ButtonRepository buttonRepository;
        /**
         * Starts empty, so the first setTabs reports every tab as an insertion.
         */
        private List<CachedBrowserState> tabs = new ArrayList<>();
        private OnTabClickedListener listener;

        public TabsAdapter(ButtonRepository buttonRepository) {
            this.buttonRepository = buttonRepository;
        }

        @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.btn_content_tab, parent, false);
            return new ViewHolder(view);
        }

        @Override public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(buttonRepository, tabs.get(position), listener);
        }

        @Override public int getItemCount() {
            return tabs.size();
        }

        private static class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView iconView;
            private TextView titleView;
            private ImageView closeButton;
            /**
             * Holders are recycled, so this records which tab the row currently shows for the
             * image callback's identity check.
             */
            private CachedBrowserState boundTab;

            public ViewHolder(View view) {
                super(view);
                iconView = view.findViewById(R.id.tab_icon);
                titleView = view.findViewById(R.id.tab_title);
                closeButton = view.findViewById(R.id.tab_close);
            }

            public void bind(ButtonRepository buttonRepository,
                             final CachedBrowserState tab,
                             final OnTabClickedListener listener) {
                titleView.setText(tab.getBrandName());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (listener != null) listener.onTabClicked(itemView, tab);
                    }
                });
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        if (listener != null) listener.onTabClosed(tab);
                    }
                });
                boundTab = tab;
                // Clears the icon first so a recycled row does not show the previous tab's logo
                // while the new one loads.
                iconView.setImageDrawable(null);
                buttonRepository.getImage(itemView.getContext().getApplicationContext(),
                        String.valueOf(tab.hashCode()), tab.getBrandLogoUrl(), R.drawable.btn_dot,
                        new FailableReceiver<ImageDownloadCommand.RemoteImage>() {
                            @Override public void onResult(ImageDownloadCommand.RemoteImage remote) {
                                // Ignores a result that arrives after the holder was rebound to a
                                // different tab.
                                if (boundTab != tab) return;
                                iconView.setImageBitmap(remote.getBitmap());
                            }

                            // On failure the icon stays cleared and the error is only logged.
                            @Override public void onError() {
                                ButtonLog.warn(TAG, "Could not load favicon!");
                            }
                        });
            }
        }
    }

    /**
     * onTabClicked passes the tapped row view together with its tab; onTabClosed fires from the
     * row's close button.
     */
    public interface OnTabClickedListener {
        void onTabClosed(CachedBrowserState tab);
        void onTabClicked(View v, CachedBrowserState tab);
    }
}
