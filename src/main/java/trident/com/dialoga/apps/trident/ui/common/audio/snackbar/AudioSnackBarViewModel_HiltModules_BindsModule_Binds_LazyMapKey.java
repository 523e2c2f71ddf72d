package trident.com.dialoga.apps.trident.ui.common.audio.snackbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Dagger map-key holder marked for name rewriting. VALUE is always 0.
 */
@IdentifierNameString
@DaggerGenerated
public final class AudioSnackBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int VALUE = 0;
}
