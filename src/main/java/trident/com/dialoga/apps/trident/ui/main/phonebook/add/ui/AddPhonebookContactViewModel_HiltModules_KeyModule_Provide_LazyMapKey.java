package trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Compile-time constant int. Users inline it, so changing it needs every user rebuilt.
 */
@DaggerGenerated
@IdentifierNameString
public final class AddPhonebookContactViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int mapKey = 0;
}
