/*
 * Contract for writing logs to a named file and clearing stored logs.
 */
package trident.com.dialoga.apps.trident.logger.domain.datasource

import java.io.File

interface LocalLogsDataSource {

    fun createLogFile(fileName: String): File

    fun clearLogs()
}
