/*
 * Wraps a FileStreamCopier so that any exception from either copy operation is logged as a warning
 * under LOG_TAG. The exception is then rethrown unchanged, so callers handle failures exactly as
 * they would with the wrapped copier. The wrapped copier is typed as the concrete
 * FileStreamCopier, not the FileCopier interface.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.uploadFile

import android.net.Uri
import java.io.File
import java.io.FileNotFoundException
import trident.com.dialoga.apps.trident.logger.LoggerApi

class FileCopierLogDecorator(
    private val decoratee: FileStreamCopier,
    private val loggerApi: LoggerApi,
) : FileCopier {

    companion object {
        private const val LOG_TAG: String = "FileCopierLogDecorator"
    }

    @Throws(FileNotFoundException::class)
    override fun copyFile(source: File, destination: File) {
        try {
            decoratee.copyFile(source, destination)
        } catch (exception: Exception) {
            loggerApi.logWarning(LOG_TAG, exception.toString())
            // Rethrowing after logging keeps the failure visible to the caller instead of hiding
            // it.
            throw exception
        }
    }

    override fun copyUriToFile(source: Uri, destination: File) {
        try {
            decoratee.copyUriToFile(source, destination)
        } catch (exception: Exception) {
            loggerApi.logWarning(LOG_TAG, exception.toString())
            throw exception
        }
    }
}
