package trident.com.dialoga.apps.trident.utils

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogRecord

/** Sends java.util.logging records to logcat, tagged with the logger's name. */
class AndroidLoggingHandler : Handler() {

    override fun publish(record: LogRecord) {
        if (!isLoggable(record)) return
        val tag = (record.loggerName ?: "java.util.logging").takeLast(23)
        val level = record.level.intValue()
        val priority = when {
            level >= Level.SEVERE.intValue() -> Log.ERROR
            level >= Level.WARNING.intValue() -> Log.WARN
            level >= Level.INFO.intValue() -> Log.INFO
            else -> Log.DEBUG
        }
        val message = formatter?.formatMessage(record) ?: record.message
        Log.println(priority, tag, if (record.thrown != null) message + '\n' + Log.getStackTraceString(record.thrown) else message)
    }

    override fun flush() {}

    override fun close() {}
}
