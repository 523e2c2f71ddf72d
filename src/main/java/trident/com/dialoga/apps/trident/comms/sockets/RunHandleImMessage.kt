/*
 * Extension on SocketEventHandlerMezu that forwards the raw socket arguments to its onMessage.
 */
package trident.com.dialoga.apps.trident.comms.sockets

suspend fun SocketEventHandlerMezu.runHandleImMessage(args: Array<Any?>) {
    onMessage(args)
}
