package unnamed

import com.belmevik.workslogin.config.Configuration

/** The login info screen's name of [LoginUrlBuilder]: the auth web pages of the configuration. */
class LoginUrlProvider(configuration: Configuration) {
    private val builder = LoginUrlBuilder(configuration)

    fun getAuthUrl(): String = builder.authUrl
}
