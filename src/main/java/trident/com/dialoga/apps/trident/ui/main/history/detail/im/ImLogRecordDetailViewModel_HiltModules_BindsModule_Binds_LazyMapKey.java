package trident.com.dialoga.apps.trident.ui.main.history.detail.im;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class ImLogRecordDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * A compile-time constant, so readers get the value 0 inlined.
   */
  public static final int KEY = 0;
}
