/*
 * Fixed integer ids for the binding variables _all, appInfo and myAppInfo.
 */
package telmelix.net.temperature;

public class BR {
    public static final int _all = 0;
    public static final int appInfo = 1;
    public static final int myAppInfo = 2;
}
