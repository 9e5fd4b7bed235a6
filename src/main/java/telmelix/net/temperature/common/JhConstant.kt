/*
 * Holds app-wide constants: a list of package-name prefixes, a numeric interval, a log folder name
 * and a notification id.
 */
package telmelix.net.temperature.common

object JhConstant {
    /**
     * Entries are package names or prefixes, some shorter entries covering longer ones.
     */
    public val NON_BLOCK_SERVICE_LIST = arrayOf(
        "telmelix.net.temperature",
        "com.google.android",
        "com.samsung.android.",
        "com.android.systemui",
        "com.android",
        "com.kakao.talk",
        "com.sec.android.app.launcher",
        "com.sec.phone",
        "com.samsung.android.contacts",
        "com.sec.android.app.camera"
    )
    public const val INTERVALVALUE = 720
    public const val LOG_FOLDER_NAME = "temperature_log"
    public const val NOTIFICATION_PUSH_ID = 0
}
