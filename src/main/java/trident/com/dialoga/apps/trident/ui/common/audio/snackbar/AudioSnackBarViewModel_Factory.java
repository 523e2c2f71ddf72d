package trident.com.dialoga.apps.trident.ui.common.audio.snackbar;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for AudioSnackBarViewModel, used only through the Factory interface.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AudioSnackBarViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
