// Stand-in for the affiliate purchase-path SDK's fetch callback (the SDK is not on Maven Central).
package com.rallelio.sdk.purchasepath;

public interface PurchasePathListener {
    void onComplete(PurchasePath purchasePath, Throwable error);
}
