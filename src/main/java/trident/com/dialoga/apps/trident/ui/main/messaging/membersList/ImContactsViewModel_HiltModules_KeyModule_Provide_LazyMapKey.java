/*
 * Gives the class name string for the KeyModule entry's lazy key, plus a typed field that keeps
 * the view model class referenced.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ImContactsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactsViewModel";

  @KeepFieldType
  ImContactsViewModel keepFieldType;
}
