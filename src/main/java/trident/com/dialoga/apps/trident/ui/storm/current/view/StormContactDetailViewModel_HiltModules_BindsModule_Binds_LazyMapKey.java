package trident.com.dialoga.apps.trident.ui.storm.current.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StormContactDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A compile-time constant, so Java inlines it into every class that reads it.
   */
  public static final int bindsKeyId = 0;
}
