/*
 * Records the fully qualified name used as the lazy class key for the binds entry.
 * IdentifierNameString lets a shrinker rewrite the string if the class is renamed.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AddPhonebookContactViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.phonebook.add.ui.AddPhonebookContactViewModel";

  /**
   * The typed field keeps AddPhonebookContactViewModel referenced so a shrinker keeps it.
   */
  @KeepFieldType
  AddPhonebookContactViewModel keepFieldType;
}
