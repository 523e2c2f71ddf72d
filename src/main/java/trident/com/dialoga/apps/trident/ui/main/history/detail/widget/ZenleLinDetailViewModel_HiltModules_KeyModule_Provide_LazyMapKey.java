/*
 * Holds the class name used as KeyModule's lazy map key for ZenleLinDetailViewModel.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ZenleLinDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the BindsModule key name so the key set and the binding map match.
   */
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.history.detail.widget.ZenleLinDetailViewModel";

  @KeepFieldType
  ZenleLinDetailViewModel keepFieldType;
}
