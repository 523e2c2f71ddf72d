/*
 * Forwards log calls to onLog, and messages are dropped while it is unset.
 */
package app.dialoga.io.hallesKit.utils

object Logger {

    var onLog: ((tag: String, message: String) -> Unit)? = null

    fun log(tag: String, message: String) {
        onLog?.invoke(tag, message)
    }

}
