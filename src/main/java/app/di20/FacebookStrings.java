/*
 * Holds static integer identifiers for three string resources, in a class that cannot be
 * instantiated.
 */
package app.di20;

public final class FacebookStrings {
    public static int facebook_app_id = 2132018268;
    public static int facebook_client_token = 2132018269;
    public static int fb_login_protocol_scheme = 2132018278;

    private FacebookStrings() {
    }
}
