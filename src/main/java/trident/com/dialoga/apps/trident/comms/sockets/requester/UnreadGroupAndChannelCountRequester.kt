/*
 * Declares a single no-argument request() with no return value, so callers get no result back.
 */
package trident.com.dialoga.apps.trident.comms.sockets.requester

interface UnreadGroupAndChannelCountRequester {
    fun request()
}
