/*
 * Carries the view model's class name as a string for the lazy class key of the BindsModule map
 * entry, plus a field of that type so code shrinkers keep the class referenced.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.membersList;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ImContactListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.membersList.ImContactListViewModel";

  @KeepFieldType
  ImContactListViewModel keepFieldType;
}
