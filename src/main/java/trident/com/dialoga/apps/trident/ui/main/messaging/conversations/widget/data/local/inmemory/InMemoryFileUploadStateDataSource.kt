/*
 * Implements FileUploadStateDataSource with a private mutable map from string keys to values of
 * any type, kept only in this instance's memory.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.data.local.inmemory

import trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.domain.datasource.FileUploadStateDataSource

class InMemoryFileUploadStateDataSource: FileUploadStateDataSource {
    private val states: MutableMap<String, Any> = mutableMapOf()


}
