package unnamed

import com.belmevik.workslogin.config.Configuration

/** What the key exchange reads of the login module: the configuration its API calls use. */
interface LoginConfig {
    val apiConfig: Configuration
}
