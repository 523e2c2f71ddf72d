/*
 * Holds the map key, as a string, that BindsModule.binds uses for IncomingWidgetCallViewModel, and
 * a typed field that keeps that class from being stripped.
 */
package trident.com.dialoga.apps.trident.ui.incomingWidgetCall;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class IncomingWidgetCallViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.incomingWidgetCall.IncomingWidgetCallViewModel";

  @KeepFieldType
  IncomingWidgetCallViewModel keepFieldType;
}
