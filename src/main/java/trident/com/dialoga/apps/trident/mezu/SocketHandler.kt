/*
 * Binds an event name to a callback that receives that event's argument array.
 */
package trident.com.dialoga.apps.trident.mezu

class SocketHandler(val name: String, val callback: (Array<Any?>) -> Unit)
