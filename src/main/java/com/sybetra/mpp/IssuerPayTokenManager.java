/*
 * Sends card data to apps that handle the com.sybetra.PUSH_CARD action, and reads back the tokens
 * a content provider exposes. Both push methods turn a card object into JSON with the shared Gson,
 * Base64-encode its UTF-8 bytes into the "opc" extra and start a chooser. isPushCardAvailable and
 * queryPushCardActivities ask the PackageManager which activities match the action.
 * getIssuerPayTokens locates a provider in the given package, queries it with the
 * IssuerPayTokenColumn projection and maps each row to an IssuerPayTokenInfo.
 */
package com.sybetra.mpp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

class IssuerPayTokenManager {

    /**
     * Static and shared by every instance; it serializes both Card and CardDetails.
     */
    private static final Gson gson = new Gson();

    private final Context context;

    public IssuerPayTokenManager(Context context) {
        this.context = context;
    }

    public void pushCard(Activity sourceActivity, String chooserTitle, String cardDisplayName, String cardType) {
        Intent intent = new Intent("com.sybetra.PUSH_CARD");

        Card card = new Card(cardDisplayName, cardType);

        String cardJson = gson.toJson(card);
        // NO_WRAP yields one unbroken Base64 line with no inserted newlines.
        String serializedCard = Base64.encodeToString(cardJson.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

        intent.putExtra("opc", serializedCard);

        Objects.toString(intent.getExtras());

        // The chooser lets the user pick the receiving app, under the title chooserTitle.
        sourceActivity.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    public boolean isPushCardAvailable() {
        Intent intent = new Intent("com.sybetra.PUSH_CARD");

        // resolveActivity returns null when no installed activity handles the action.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    /**
     * Follows the same path as pushCard, but the payload is a CardDetails holding the PAN, expiry
     * date, CVV and holder name.
     */
    public void pushCardWithDetails(Activity sourceActivity, String chooserTitle, String pan, String expiryDate, String cvv, String panHolderName) {
        Intent intent = new Intent("com.sybetra.PUSH_CARD");

        CardDetails cardDetails = new CardDetails(pan, expiryDate, cvv, panHolderName);

        String cardJson = gson.toJson(cardDetails);
        String serializedCard = Base64.encodeToString(cardJson.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);

        intent.putExtra("opc", serializedCard);

        Objects.toString(intent.getExtras());

        sourceActivity.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    public List queryPushCardActivities() {
        Intent intent = new Intent("com.sybetra.PUSH_CARD");

        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    /**
     * Throws MppException with code 505 if the package or its provider is missing, or if a row
     * cannot be read; a null cursor gives an empty list.
     */
    public List getIssuerPayTokens(String packageName) throws MppException {
        ProviderInfo providerInfo = findTokenProvider(packageName, context);

        Uri queryUri = Uri.parse("content://" + providerInfo.authority);

        // Selection, selection arguments and sort order are all null, so every row the provider
        // returns is read.
        Cursor cursor = context.getContentResolver().query(queryUri, IssuerPayTokenColumn.columnNames, null, null, null);

        List<IssuerPayTokenInfo> issuerPayTokens = new ArrayList<>();

        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    // The state column arrives as text and is parsed to an int before
                    // IssuerPayTokenState.valueOf is called; a value such as "active" raises
                    // NumberFormatException, which is handled below.
                    IssuerPayTokenInfo token = new IssuerPayTokenInfo(
                            cursor.getString(IssuerPayTokenColumn.CARD_ID.ordinal()),
                            IssuerPayTokenState.valueOf(Integer.parseInt(cursor.getString(IssuerPayTokenColumn.STATE.ordinal()))),
                            cursor.getString(IssuerPayTokenColumn.TOKEN_PAN_SUFFIX.ordinal()),
                            cursor.getString(IssuerPayTokenColumn.ACCOUNT_PAN_SUFFIX.ordinal()),
                            cursor.getString(IssuerPayTokenColumn.TOKEN_PAN_EXPIRY.ordinal())
                    );

                    issuerPayTokens.add(token);
                }
            } catch (IllegalStateException | NumberFormatException e) {
                // Rows already read are dropped, and the finally block still closes the cursor.
                throw new MppException("Error retrieving Issuer Pay tokens: " + e.getMessage(), 505);
            } finally {
                cursor.close();
            }
        }

        return issuerPayTokens;
    }

    /**
     * Picks the first provider, in the order PackageManager lists them, whose authority starts
     * with com.sybetra.mtp.tokenprovider.
     */
    private static ProviderInfo findTokenProvider(String packageName, Context context) throws MppException {
        try {
            ProviderInfo[] providers = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers;

            // A package without content providers reports null here
            if (providers != null) {
                for (ProviderInfo provider : providers) {
                    if (provider.authority.startsWith("com.sybetra.mtp.tokenprovider")) {
                        return provider;
                    }
                }
            }

            throw new MppException("Issuer Pay Token Provider not found.", 505);
        } catch (PackageManager.NameNotFoundException e) {
            throw new MppException("Package name not found: " + packageName, 505);
        }
    }

    public enum IssuerPayTokenColumn {
        CARD_ID("cardId"),
        ACCOUNT_PAN_SUFFIX("accountPanSuffix"),
        TOKEN_PAN_SUFFIX("tokenPanSuffix"),
        TOKEN_PAN_EXPIRY("tokenExpiry"),
        STATE("state");

        /**
         * Enum constants are initialized before the enum's other static fields, so values() is
         * ready when the static block fills this array.
         */
        static final String[] columnNames = new String[IssuerPayTokenColumn.values().length];

        // Projection in declaration order, so ordinal() is the cursor column index
        static {
            int i = 0;
            for (IssuerPayTokenColumn column : IssuerPayTokenColumn.values()) {
                columnNames[i++] = column.columnName;
            }
        }

        final String columnName;

        IssuerPayTokenColumn(String columnName) {
            this.columnName = columnName;
        }
    }
}
