/*
 * Class-name key for the binds-side map entry. IdentifierNameString lets a shrinker rewrite the
 * string together with the class name.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook.details;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PhonebookDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.phonebook.details.PhonebookDetailViewModel";

  /**
   * The typed field keeps PhonebookDetailViewModel referenced so a shrinker keeps it.
   */
  @KeepFieldType
  PhonebookDetailViewModel keepFieldType;
}
