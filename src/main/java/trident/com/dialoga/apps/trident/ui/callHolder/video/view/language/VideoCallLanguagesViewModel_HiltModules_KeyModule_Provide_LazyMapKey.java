package trident.com.dialoga.apps.trident.ui.callHolder.video.view.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class VideoCallLanguagesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    /**
     * A compile-time constant like the binds key, so readers inline the value 0.
     */
    public static final int VALUE = 0;
}
