package trident.com.dialoga.apps.trident.ui.common.audio.snackbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Dagger map-key holder for the key module. VALUE is always 0.
 */
@IdentifierNameString
@DaggerGenerated
public final class AudioSnackBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int VALUE = 0;
}
