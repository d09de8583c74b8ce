package com.sellarel.ws.obj;

/**
 * Type of OAuthProvider to Authentication.
 * Available : GOOGLE, FACEBOOK
 */
public enum OAuthProviderType {
    /**
     * Providers accepted for OAuth sign-in, in this declaration order.
     */
    GOOGLE, FACEBOOK
}
