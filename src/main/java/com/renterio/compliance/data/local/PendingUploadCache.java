/*
 * Holds one raw, insertion-ordered map, entries, which callers fill and read directly.
 */
package com.renterio.compliance.data.local;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class PendingUploadCache {

    @NotNull
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
