/*
 * Hands out a progress tracker for a file key.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.fileresolver

interface FileProgressDataSource {
    fun getTask(key: String): ProgressTask
}
