/*
 * Holds the lazy class-key name used by BindsModule's map entry for the header view model.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class VideoCallSummaryAndCallsDialogHeaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * This must equal the view model's fully qualified class name so that the key matches without
   * loading the class.
   */
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryAndCallsDialogHeaderViewModel";

  @KeepFieldType
  VideoCallSummaryAndCallsDialogHeaderViewModel keepFieldType;
}
