package trident.com.dialoga.apps.trident.ui.main.phonebook.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Compile-time constant int. Users inline it, so changing it needs every user rebuilt.
 */
@DaggerGenerated
@IdentifierNameString
public final class PhonebookDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int mapKey = 0;
}
