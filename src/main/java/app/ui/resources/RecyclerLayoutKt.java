/*
 * Creates a new LinearLayoutManager for the context on each call, sets two preset properties on it
 * and returns it for a RecyclerView.
 */
package app.ui.resources;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.jetbrains.annotations.NotNull;

public final class RecyclerLayoutKt {
    @NotNull
    public static final LinearLayoutManager createVerticalLayoutManager(Context context) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.t1(1);
        linearLayoutManager.w = true;
        return linearLayoutManager;
    }
}
