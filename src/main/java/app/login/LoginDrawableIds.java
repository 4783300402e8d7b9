/*
 * Holds six int values in public static fields that are not final, so they can be reassigned at
 * run time and cannot be used as switch case labels, and the class itself cannot be instantiated.
 */
package app.login;

public final class LoginDrawableIds {
    public static int coin = 2131231067;
    public static int coin_stack = 2131231068;
    public static int ic_envelop = 2131231344;
    public static int ic_security_lock = 2131231483;
    public static int illustration_fingerprint = 2131231534;
    public static int megaphone = 2131231669;

    private LoginDrawableIds() {}
}
