package trident.com.dialoga.apps.trident.ui.storm.detail.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StormCallRecordContactDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fixed key id, equal to the one in the Binds map key class.
   */
  public static final int mapKeyId = 0;
}
