/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule entry, with a
 * @KeepFieldType field of that type tying the string to the class.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class TranscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription.TranscriptionViewModel";

  @KeepFieldType
  TranscriptionViewModel keepFieldType;
}
