package unnamed

/**
 * A signed-in account as the login module hands it out (see AccountModel).
 */
interface AccountInfo
