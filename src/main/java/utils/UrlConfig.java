package utils;

public final class UrlConfig {
    private UrlConfig() { }

    /**
     * Address of the privacy policy page, from the system property intercheck.privacy.url; empty
     * when unset.
     */
    public static String getPrivacyPolicyUrl() {
        return System.getProperty("intercheck.privacy.url", "");
    }
}
