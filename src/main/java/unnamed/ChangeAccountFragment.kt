package unnamed

import androidx.fragment.app.Fragment

/**
 * The account change screen shown by MainActivity.logout(true); its list comes from the login
 * module (account change job).
 */
class ChangeAccountFragment : Fragment()
