/*
 * Holds the lazy class-key name for KeyModule's key-set entry of the summary view model.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class VideoCallSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.history.detail.video.callSummary.VideoCallSummaryViewModel";

  @KeepFieldType
  VideoCallSummaryViewModel keepFieldType;
}
