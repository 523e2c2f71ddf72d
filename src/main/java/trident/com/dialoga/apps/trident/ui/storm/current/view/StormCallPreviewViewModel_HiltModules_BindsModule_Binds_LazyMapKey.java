/*
 * Records the view model's class name as the lazy key for BindsModule's map entry; the typed field
 * keeps that class referenced alongside the string.
 */
package trident.com.dialoga.apps.trident.ui.storm.current.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StormCallPreviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.storm.current.view.StormCallPreviewViewModel";

  @KeepFieldType
  StormCallPreviewViewModel keepFieldType;
}
