/*
 * Class name of CallSummaryViewModel as a string, the lazy key for the BindsModule map entry.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CallSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.history.detail.calls.callSummary.CallSummaryViewModel";

  /**
   * Kept for its type alone.
   */
  @KeepFieldType
  CallSummaryViewModel keepFieldType;
}
