package trident.com.dialoga.apps.trident.logger.hyperlog

import android.content.Context
import com.hypertrack.hyperlog.HyperLog
import trident.com.dialoga.apps.trident.logger.LoggerApi

/** The app's LoggerApi: lines go to HyperLog's device log file, which can be uploaded on request. */
class HyperLogLogger(context: Context) : LoggerApi {

    init {
        HyperLog.initialize(context)
    }

    override fun logDebug(tag: String, msg: String) = HyperLog.d(tag, msg)

    override fun logInfo(tag: String, msg: String) = HyperLog.i(tag, msg)

    override fun logWarning(tag: String, msg: String) = HyperLog.w(tag, msg)

    override fun logError(exception: Exception, tag: String, msg: String) = HyperLog.e(tag, msg, exception)

    override fun logError(tag: String, msg: String) = HyperLog.e(tag, msg)

    override fun logVerbose(tag: String, msg: String) = HyperLog.v(tag, msg)

    override fun clearLogs() = HyperLog.deleteLogs()
}
