// Stand-in for the affiliate-purchase SDK's entry class (com.rallelio.sdk.Button, not on Maven Central):
// no purchase path service is reached here; the SDK keeps no user data, so clearing it on log-out has
// nothing to clear. A purchase path cannot be fetched, so every fetch answers with an error and no
// path (the cashback offer details then show their error).
package com.rallelio.sdk;

import com.rallelio.sdk.purchasepath.PurchasePathListener;
import com.rallelio.sdk.purchasepath.PurchasePathRequest;

public final class Button {
    private static final User USER = new User();
    private static final PurchasePathInterface PURCHASE_PATH = new PurchasePathInterface();

    private Button() {
    }

    /** Forgets the signed-in user's data that the SDK holds (log-out). */
    public static void clearAllData() {
        USER.setIdentifier(null);
    }

    public static User user() {
        return USER;
    }

    public static PurchasePathInterface purchasePath() {
        return PURCHASE_PATH;
    }

    /** The SDK's user: only the identifier the app sets. */
    public static final class User {
        private String identifier;

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public String getIdentifier() {
            return identifier;
        }
    }

    /** Fetches purchase paths: none can be had, so the listener always gets an error. */
    public static final class PurchasePathInterface {
        public void fetch(PurchasePathRequest request, PurchasePathListener listener) {
            listener.onComplete(null, new IllegalStateException("No purchase path is available for " + request.getUrl()));
        }
    }
}
