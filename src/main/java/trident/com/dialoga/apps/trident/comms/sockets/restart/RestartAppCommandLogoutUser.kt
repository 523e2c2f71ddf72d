package trident.com.dialoga.apps.trident.comms.sockets.restart

/**
 * Supplies a RestartAppCommand that can sit among a composite's delegates.
 */
class RestartAppCommandLogoutUser : RestartAppCommand {
    override fun restart() {
        // TODO: Logout user
        throw NullPointerException()
    }
}
