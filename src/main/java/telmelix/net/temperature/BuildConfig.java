package telmelix.net.temperature;

public final class BuildConfig {
    public static final String APPLICATION_ID = "telmelix.net.temperature";
    public static final String BUILDDATE = "2023/06/15";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String GITHASH = "ff3e720";
    public static final int VERSION_CODE = 202306151;
    public static final String VERSION_NAME = "1.4.4";
}
