/*
 * Static holder of configuration strings shared across the app; every field is null until it is
 * assigned.
 */
package app.util;

/** Values BaseApplication reads from native-lib at start. */
public class ApiConfig {
    public static String crypto1;
    public static String crypto2;
    public static String baseUrl;
    public static String apiUrl;
    public static String apiKey;
    public static String hashKey;
}
