/*
 * Records the view model's class name as the lazy key for KeyModule's entry; the typed field keeps
 * that class referenced alongside the string.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StormContactDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.storm.current.view.StormContactDetailViewModel";

  @KeepFieldType
  StormContactDetailViewModel keepFieldType;
}
