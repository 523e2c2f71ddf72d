/*
 * No-op precreated notes data source whose discard ignores the group id and returns at once.
 */
package trident.com.dialoga.apps.trident.mezu.zenlelin

import trident.com.dialoga.apps.trident.domain.widget.datasources.WidgetPrecreatedNotesDataSource

internal class NullWidgetPrecreatedNotesDataSource : WidgetPrecreatedNotesDataSource {
    override fun discardPrecreatedNote(groupId: String) {}
}
