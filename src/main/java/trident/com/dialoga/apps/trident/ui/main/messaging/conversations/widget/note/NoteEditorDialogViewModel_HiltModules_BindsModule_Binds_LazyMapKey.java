/*
 * Keeps the view model's fully qualified name as the string key for the binds module's map entry,
 * so building the key need not load the class. The typed field keeps that type referenced.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class NoteEditorDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note.NoteEditorDialogViewModel";

  @KeepFieldType
  NoteEditorDialogViewModel keepFieldType;
}
