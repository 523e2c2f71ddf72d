/*
 * Holds the class name that serves as KeyModule's lazy map key, matching the key BindsModule uses.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class VideoTranscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must stay identical to the name in the BindsModule key class, or the key set and the binding
   * map would not line up.
   */
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.history.detail.video.transcription.view.VideoTranscriptionViewModel";

  @KeepFieldType
  VideoTranscriptionViewModel keepFieldType;
}
