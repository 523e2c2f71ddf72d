package trident.com.dialoga.apps.trident.domain.im;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Compile-time constant holding the lazy map key for the binds module.
 */
@DaggerGenerated
@IdentifierNameString
public final class LocalUserStatusViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
