package trident.com.dialoga.apps.trident.ui.main.phonebook.details.delete;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DeletePhonebookContactDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int key = 0;
}
