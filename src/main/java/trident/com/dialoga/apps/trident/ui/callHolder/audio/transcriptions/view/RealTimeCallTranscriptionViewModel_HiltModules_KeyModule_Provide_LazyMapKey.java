/*
 * Holds the fully qualified name of RealTimeCallTranscriptionViewModel as the string form of the
 * KeyModule key set entry. keepFieldType references the class by type alongside the name.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class RealTimeCallTranscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.callHolder.audio.transcriptions.view.RealTimeCallTranscriptionViewModel";

  @KeepFieldType
  RealTimeCallTranscriptionViewModel keepFieldType;
}
