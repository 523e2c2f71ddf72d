/*
 * Key module's lazy map key for the transcription ViewModel; it must name the same class as the
 * binds module's key so that the set and the map line up.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ImRecordTranscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.history.detail.im.imTranscription.ImRecordTranscriptionViewModel";

  @KeepFieldType
  ImRecordTranscriptionViewModel keepFieldType;
}
