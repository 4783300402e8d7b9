package com.sybetra.mpp;

/**
 * One endpoint of the Wallet Push Provisioning server: the path below the configured base URL
 * (BaseTokenRequest.getUrl() appends getTag()), and whether the call needs a signed-in user.
 */
final class RequestTag {

    private final String tag;
    private final boolean authenticated;

    RequestTag(String tag, boolean authenticated) {
        this.tag = tag;
        this.authenticated = authenticated;
    }

    public String getTag() {
        return tag;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    @Override
    public String toString() {
        return tag;
    }
}
