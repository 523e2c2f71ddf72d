/*
 * Saves or deletes a text note keyed by a contact lookup key.
 */
package trident.com.dialoga.apps.trident.domain.widget.datasources

interface WidgetNotesDataSource {
    fun saveNote(contactLookupKey: String, text: String)
    fun deleteNote(contactLookupKey: String)
}
