/*
 * Holds the fully qualified ViewModel class name used as the lazy map key for the KeyModule entry,
 * plus a typed field that keeps the class referenced for code shrinkers.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class VideoRecordDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.history.detail.video.VideoRecordDetailViewModel";

  @KeepFieldType
  VideoRecordDetailViewModel keepFieldType;
}
