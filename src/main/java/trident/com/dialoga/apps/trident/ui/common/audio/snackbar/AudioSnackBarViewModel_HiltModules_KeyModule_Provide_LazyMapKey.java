/*
 * Name-string class key for the key set entry, identical to the bind module's key; the typed field
 * keeps a reference to the view model type.
 */
package trident.com.dialoga.apps.trident.ui.common.audio.snackbar;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AudioSnackBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "trident.com.dialoga.apps.trident.ui.common.audio.snackbar.AudioSnackBarViewModel";

  @KeepFieldType
  AudioSnackBarViewModel keepFieldType;
}
