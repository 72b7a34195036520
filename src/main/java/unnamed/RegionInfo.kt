package unnamed

import com.naver.whaleclass.R

/**
 * A country the login form offers for phone logins: its code (sent as countryCode), name, dialling
 * number, region (the locale's country, "JP") and the string of its name. The step-1 screen calls
 * it CountryData.
 */
data class RegionInfo(
    val code: String,
    val name: String = "",
    val number: String = "",
    val regionCode: String = "",
    val nameRes: Int = 0,
) {
    /** The code the form saves and sends as countryCode. */
    val countryCode: String get() = code

    companion object {
        @JvmField
        val KOREA = RegionInfo("82", "Korea", "+82", "KR", R.string.login_country_korea)

        @JvmField
        val JAPAN = RegionInfo("81", "Japan", "+81", "JP", R.string.login_country_japan)

        @JvmField
        val CHINA = RegionInfo("86", "China", "+86", "CN", R.string.login_country_china)

        @JvmField
        val TAIWAN = RegionInfo("886", "Taiwan", "+886", "TW", R.string.login_country_taiwan)
    }
}
