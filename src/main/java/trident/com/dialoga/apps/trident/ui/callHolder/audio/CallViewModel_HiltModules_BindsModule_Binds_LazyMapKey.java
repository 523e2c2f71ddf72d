/*
 * Name string for the BindsModule lazy class key. It must equal CallViewModel's fully qualified
 * name, and keepFieldType references that class.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.callHolder.audio.CallViewModel";

  @KeepFieldType
  CallViewModel keepFieldType;
}
