/*
 * No-op notes data source, where deleting and saving a note do nothing and send nothing anywhere.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin

import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetNotesDataSource

internal class NullWidgetNotesDataSource : WidgetNotesDataSource {
    override fun deleteNote(chatId: String) {}

    override fun saveNote(chatId: String, note: String) {}
}
