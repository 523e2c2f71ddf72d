/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule entry. The field
 * keeps ChangeStatusViewModel referenced by type.
 */
package trident.com.dialoga.apps.trident.ui.common.popups.changeStatus;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChangeStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.common.popups.changeStatus.ChangeStatusViewModel";

  @KeepFieldType
  ChangeStatusViewModel keepFieldType;
}
