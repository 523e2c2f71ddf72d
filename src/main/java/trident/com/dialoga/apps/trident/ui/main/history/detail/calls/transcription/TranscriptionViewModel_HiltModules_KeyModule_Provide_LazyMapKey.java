package trident.com.dialoga.apps.trident.ui.main.history.detail.calls.transcription;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class TranscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * A static final int, so every read is a compile-time constant zero.
     */
    public static final int value = 0;
}
