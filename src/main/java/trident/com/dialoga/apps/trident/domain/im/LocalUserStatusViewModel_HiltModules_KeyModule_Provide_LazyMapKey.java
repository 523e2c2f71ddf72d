package trident.com.dialoga.apps.trident.domain.im;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Compile-time constant holding the lazy map key for the key module.
 */
@DaggerGenerated
@IdentifierNameString
public final class LocalUserStatusViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
