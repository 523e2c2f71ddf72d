/*
 * Records DialPhoneViewModel's class name for the key-set lazy key; the typed field keeps that
 * class from being removed by a shrinker.
 */
package trident.com.dialoga.apps.trident.ui.main.dial.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class DialPhoneViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.dial.view.DialPhoneViewModel";

  @KeepFieldType
  DialPhoneViewModel keepFieldType;
}
