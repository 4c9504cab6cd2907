/*
 * Copies the two crypto strings from ApiConfig into private static fields. init must run after
 * those values are set, or the fields hold null.
 */
package app.core.common.util;

import app.util.ApiConfig;

/** Takes up the crypto values BaseApplication copied into ApiConfig. */
public class CryptoHelper {
    private static String key;
    private static String iv;

    public static void init() {
        key = ApiConfig.crypto1;
        iv = ApiConfig.crypto2;
    }
}
