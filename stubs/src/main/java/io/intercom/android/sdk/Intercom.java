// Stand-in for the Intercom SDK (io.intercom.android:intercom-sdk, not on Maven Central): no
// support chat service is reached here. The client keeps who is registered, so a later call can
// see it, and showing the messenger shows nothing but is kept (presented()).
package io.intercom.android.sdk;

import io.intercom.android.sdk.identity.Registration;

public class Intercom {
    private static final Intercom CLIENT = new Intercom();
    private static String appId;

    private Registration registration;
    private boolean unidentifiedUser;
    private UserAttributes attributes;
    private IntercomSpace presented;

    public static Intercom client() {
        return CLIENT;
    }

    /** The SDK set up for an app: the app id is kept (appId()); no service is reached. */
    public static void initialize(android.app.Application application, String apiKey, String id) {
        appId = id;
    }

    /** The app id that initialize was given, or null before it. */
    public static String appId() {
        return appId;
    }

    public void registerIdentifiedUser(Registration registration) {
        this.registration = registration;
        this.unidentifiedUser = false;
    }

    public void registerUnidentifiedUser() {
        this.registration = null;
        this.unidentifiedUser = true;
    }

    public void loginIdentifiedUser(Registration registration) {
        registerIdentifiedUser(registration);
    }

    public void loginUnidentifiedUser() {
        registerUnidentifiedUser();
    }

    public void updateUser(UserAttributes attributes) {
        this.attributes = attributes;
    }

    public void logout() {
        this.registration = null;
        this.unidentifiedUser = false;
        this.attributes = null;
    }

    /** The messenger as the SDK opens it: kept as its home space (presented()). */
    public void displayMessenger() {
        present();
    }

    public void displayHelpCenter() {
    }

    public void displayMessageComposer(String message) {
    }

    /** The messenger on its home space, as the SDK opens it without a space. */
    public void present() {
        present(IntercomSpace.Home);
    }

    public void present(IntercomSpace space) {
        this.presented = space;
    }

    /** The space last asked to be shown (present), or null. */
    public IntercomSpace presented() {
        return presented;
    }
}
