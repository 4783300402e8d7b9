/*
 * Holds seven int values in non-final public static fields, all named with a fragment_ prefix and
 * listed in alphabetical order with rising values, and the private constructor blocks
 * instantiation.
 */
package app.login;

public final class LoginLayoutIds {
    public static int fragment_authorize_email = 2131558491;
    public static int fragment_check_email = 2131558512;
    public static int fragment_create_pin = 2131558518;
    public static int fragment_email_not_received = 2131558538;
    public static int fragment_enable_biometrics_unlock = 2131558540;
    public static int fragment_pin = 2131558611;
    public static int fragment_pin_validation = 2131558612;

    private LoginLayoutIds() {}
}
