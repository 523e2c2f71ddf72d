package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CallSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Fixed at 0 and final, so it cannot change at runtime.
   */
  public static final int key = 0;
}
