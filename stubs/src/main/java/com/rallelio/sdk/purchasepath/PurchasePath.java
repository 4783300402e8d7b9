// Stand-in for the affiliate-purchase SDK's purchase path (com.rallelio.sdk, not on Maven Central):
// only what the cashback offer details call. The stand-in's fetch never gives one.
package com.rallelio.sdk.purchasepath;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PurchasePath {
    private final String url;

    public PurchasePath(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** Opens the retailer's page. */
    public void start(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
