/*
 * Adapts HyperLog to the local logs data source, so the rest of the logger needs no direct
 * HyperLog calls.
 */
package trident.com.dialoga.apps.trident.logger.data.hyperlog

import android.content.Context
import com.hypertrack.hyperlog.HyperLog
import java.io.File
import trident.com.dialoga.apps.trident.logger.domain.datasource.LocalLogsDataSource

class HyperlogLocalLogsDataSource(
    private val context: Context,
) : LocalLogsDataSource {
    override fun createLogFile(filename: String): File {
        // The filename is passed unchanged, and the returned File comes straight from HyperLog.
        return HyperLog.getDeviceLogsInFile(context, filename)
    }

    override fun clearLogs() {
        HyperLog.deleteLogs()
    }
}
