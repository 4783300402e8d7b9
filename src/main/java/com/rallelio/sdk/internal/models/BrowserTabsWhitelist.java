/*
 * Maps screen names to the bottom margin to use on each screen, and answers whether a screen is
 * listed and which margin it gets, with 0 as the fallback. It is built from the API DTO and passed
 * between Android components as a Parcelable that holds the entry count followed by key and margin
 * pairs.
 */
package com.rallelio.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.rallelio.sdk.internal.api.models.BrowserTabsWhitelistDTO;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Whitelist of screens, each mapped to the bottom margin to use on that screen.
 */
public class BrowserTabsWhitelist implements Parcelable {

    private final Map<String, Integer> whitelist;

    /**
     * Stores the given map itself without copying it, so later changes to that map show through
     * this object.
     */
    public BrowserTabsWhitelist(Map<String, Integer> whitelist) {
        this.whitelist = whitelist;
    }

    public boolean isScreenInWhitelist(String screen) {
        return whitelist.containsKey(screen);
    }

    /**
     * Gives 0 both for a screen that is not in the map and for one mapped to null.
     */
    public int getBottomMarginForScreen(String screen) {
        Integer margin = whitelist.get(screen);
        return margin != null ? margin : 0;
    }

    public static BrowserTabsWhitelist fromDTO(final BrowserTabsWhitelistDTO browserTabsWhitelistDTO) {
        // A missing DTO or a missing map produces an empty, unmodifiable whitelist in which no
        // screen is listed.
        if (browserTabsWhitelistDTO != null && browserTabsWhitelistDTO.whitelist != null) {
            return new BrowserTabsWhitelist(browserTabsWhitelistDTO.whitelist);
        }
        return new BrowserTabsWhitelist(Collections.<String, Integer>emptyMap());
    }

    /**
     * Rebuilds a mutable HashMap by reading the count and then that many key and margin pairs; for
     * example, {"home"=48} is read back from 1, "home", 48.
     */
    protected BrowserTabsWhitelist(Parcel in) {
        this.whitelist = new HashMap<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            this.whitelist.put(in.readString(), in.readInt());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.whitelist.size());
        for (Map.Entry<String, Integer> mapEntry : this.whitelist.entrySet()) {
            dest.writeString(mapEntry.getKey());
            // A null margin is written as 0, so after a round trip the screen stays listed and
            // still gets margin 0.
            dest.writeInt(mapEntry.getValue() != null ? mapEntry.getValue() : 0);
        }
    }

    @Override
    public String toString() {
        return this.whitelist.toString();
    }

    public static final Creator<BrowserTabsWhitelist> CREATOR = new Creator<BrowserTabsWhitelist>() {
        @Override
        public BrowserTabsWhitelist createFromParcel(Parcel in) {
            return new BrowserTabsWhitelist(in);
        }

        @Override
        public BrowserTabsWhitelist[] newArray(int size) {
            return new BrowserTabsWhitelist[size];
        }
    };
}
