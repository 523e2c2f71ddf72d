package trident.com.dialoga.apps.trident.ui.main.phonebook;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Generated key holder for the PhonebookViewModel BindsModule binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class PhonebookViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKeyValue = 0;
}
