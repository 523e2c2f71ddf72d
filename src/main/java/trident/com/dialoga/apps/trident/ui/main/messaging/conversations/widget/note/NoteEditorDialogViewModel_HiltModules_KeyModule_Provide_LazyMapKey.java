package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.note;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class NoteEditorDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
	public static final int KEY_ID = 0;
}
