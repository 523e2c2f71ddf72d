package trident.com.dialoga.apps.trident.ui.main.messaging.audiomessages.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Dagger's map-key holder for the KeyModule provide binding.
 */
@DaggerGenerated
@IdentifierNameString
public final class AudioMessageRecorderViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
