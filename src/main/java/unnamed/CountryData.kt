package unnamed

import android.content.Context

/** The step-1 screen's name for [RegionInfo]. */
typealias CountryData = RegionInfo

/** The countries the login form offers, in the order its picker shows them. */
val Context.countryList: List<CountryData>
    get() = listOf(RegionInfo.KOREA, RegionInfo.JAPAN, RegionInfo.CHINA, RegionInfo.TAIWAN)
