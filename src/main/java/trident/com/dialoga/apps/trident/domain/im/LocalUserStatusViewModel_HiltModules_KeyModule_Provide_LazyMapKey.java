/*
 * Holds the fully qualified name of LocalUserStatusViewModel as the string form of the KeyModule
 * map key, next to a field typed to that class.
 */
package trident.com.dialoga.apps.trident.domain.im;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class LocalUserStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.domain.im.LocalUserStatusViewModel";

  @KeepFieldType
  LocalUserStatusViewModel keepFieldType;
}
