/*
 * Name string for the KeyModule.provide key. It must match CallPopUpsContainerViewModel's fully
 * qualified name, which keepFieldType ties to the real class.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CallPopUpsContainerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.callHolder.audio.CallPopUpsContainerViewModel";

  @KeepFieldType
  CallPopUpsContainerViewModel keepFieldType;
}
