/*
 * Supplies the class-name string key for KeyModule's key-set entry. The typed field keeps
 * CallFunnelViewModel and this string in step under code shrinking.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CallFunnelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.callHolder.audio.callfunnel.ui.CallFunnelViewModel";

  @KeepFieldType
  CallFunnelViewModel keepFieldType;
}
