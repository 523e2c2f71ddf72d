/*
 * Stores PhonebookViewModel's fully qualified name as the key module's lazy map key, and a field
 * keeps that type referenced.
 */
package trident.com.dialoga.apps.trident.ui.main.phonebook;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PhonebookViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.phonebook.PhonebookViewModel";

  @KeepFieldType
  PhonebookViewModel keepFieldType;
}
