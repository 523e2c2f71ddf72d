/*
 * An immutable value holding a single note string for the notes dialog.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.notes

data class IMNotesDialogViewState(
    val note: String
)
