package unnamed

import com.belmevik.workslogin.config.Configuration

/** getLoginManager() of a login screen under the property name its subclasses read. */
val LoginBaseFragment.loginManager: LoginManager? get() = getLoginManager()

/** getConfiguration() of a login screen under the property name its subclasses read. */
val LoginBaseFragment.configuration: Configuration get() = getConfiguration()
