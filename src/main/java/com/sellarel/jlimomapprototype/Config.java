package com.sellarel.jlimomapprototype;

/**
 * The app's settings: where its servers are and the keys it sends them. Each one can be given as
 * a system property of the same name, and a run or a test may set it; the defaults point at the
 * stand-in server of stubs/ on this machine.
 */
public class Config {

    /**
     * Ends with a slash because paths are appended directly, e.g. LOCAL plus maps/api/.
     */
    private static final String LOCAL = "http://127.0.0.1:8089/";

    /**
     * Read once, when the class loads. A property set later has no effect; only the setters change
     * it.
     */
    private static String servletUrl = System.getProperty("servletUrl", LOCAL);
    /**
     * Empty, not null, when the property is unset.
     */
    private static String authToken = System.getProperty("authToken", "");
    private static String jlimoApiUrl = System.getProperty("jlimoApiUrl", LOCAL);
    /**
     * Must end with a slash: staticmap and distancematrix/json are appended with nothing between.
     */
    private static String googleMapsUrl = System.getProperty("googleMapsUrl", LOCAL + "maps/api/");
    private static String googleApiKey = System.getProperty("googleApiKey", "");

    public static String getServletUrl() {
        return servletUrl;
    }

    public static void setServletUrl(String servletUrl) {
        Config.servletUrl = servletUrl;
    }

    public static String getAuthToken() {
        return authToken;
    }

    public static String getJlimoApiUrl() {
        return jlimoApiUrl;
    }

    public static void setJlimoApiUrl(String jlimoApiUrl) {
        Config.jlimoApiUrl = jlimoApiUrl;
    }

    public static String getGoogleMapsUrl() {
        return googleMapsUrl;
    }

    public static void setGoogleMapsUrl(String googleMapsUrl) {
        Config.googleMapsUrl = googleMapsUrl;
    }

    public static String getGoogleApiKey() {
        return googleApiKey;
    }
}
