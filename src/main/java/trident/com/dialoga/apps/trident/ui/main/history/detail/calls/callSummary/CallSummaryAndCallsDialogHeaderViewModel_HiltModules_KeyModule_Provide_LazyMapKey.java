package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CallSummaryAndCallsDialogHeaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Fixed at 0, the same value as the binds-module key.
   */
  public static final int key = 0;
}
