package trident.com.dialoga.apps.trident.ui.callHolder.audio;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class CallPopUpsContainerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * Compile-time constant, so code that reads it inlines zero rather than loading this class.
     */
    public static final int key = 0;
}
