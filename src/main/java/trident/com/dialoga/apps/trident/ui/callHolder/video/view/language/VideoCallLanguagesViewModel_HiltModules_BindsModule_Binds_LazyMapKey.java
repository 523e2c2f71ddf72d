package trident.com.dialoga.apps.trident.ui.callHolder.video.view.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class VideoCallLanguagesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    /**
     * A compile-time int constant, so any code that reads it has the value 0 inlined.
     */
    public static final int VALUE = 0;
}
