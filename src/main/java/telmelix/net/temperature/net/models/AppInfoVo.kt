package telmelix.net.temperature.net.models

/**
 * One of the maker's apps, as the server lists it. Any field may be missing.
 */
data class AppInfoVo(
    val appPackage: String?,
    val appImgUrl: String?,
    val appName: String?,
    val appNameUs: String?
)

data class AppInfoResponse(
    val appInfo: List<AppInfoVo>?
)
