/*
 * Pairs an event name with the callback that receives that event's arguments.
 */
package app.dialoga.io.hallesKit.connection

class SocketHandler(val name: String, val callback: (List<Any?>) -> Unit)
