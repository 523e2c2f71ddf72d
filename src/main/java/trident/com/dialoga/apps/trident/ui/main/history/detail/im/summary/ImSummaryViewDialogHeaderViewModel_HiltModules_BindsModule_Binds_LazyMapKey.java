package trident.com.dialoga.apps.trident.ui.main.history.detail.im.summary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class ImSummaryViewDialogHeaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Compile-time constant that is always 0, used as the binds map key.
   */
  public static final int bindsKeyValue = 0;
}
