/*
 * Extension that passes the raw socket arguments unchanged to the handler's
 * handleImMessageResponse.
 */
package trident.com.dialoga.apps.trident.comms.sockets

suspend fun SocketEventHandlerMezu.runHandleImMessageResponse(
    args: Array<Any?>
) {
    handleImMessageResponse(args)
}
