/*
 * Names AudioMessageRecorderViewModel by its fully qualified string for the KeyModule lazy class
 * key, with a field that keeps a typed reference to the class.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AudioMessageRecorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view.AudioMessageRecorderViewModel";

  @KeepFieldType
  AudioMessageRecorderViewModel keepFieldType;
}
