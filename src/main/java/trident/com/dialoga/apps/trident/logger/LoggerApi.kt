/*
 * Defines a logging contract keyed by tag and message across severity levels, plus clearing of
 * stored logs; implementers supply every method except the exception-less error overload.
 */
package trident.com.dialoga.apps.trident.logger

interface LoggerApi {

    fun logDebug(tag: String, msg: String)

    fun logInfo(tag: String, msg: String)

    fun logWarning(tag: String, msg: String)

    fun logError(exception: Exception, tag: String, msg: String)

    /** An error without an exception of its own. */
    fun logError(tag: String, msg: String) = logError(Exception(msg), tag, msg)

    fun logVerbose(tag: String, msg: String)

    fun clearLogs()
}
