package trident.com.dialoga.apps.trident.ui.callHolder.video.view.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata means this provision is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoCallLanguagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        // Always returns Boolean.TRUE, so every request gets the same boxed instance.
        return Boolean.TRUE;
    }

    /**
     * The JVM loads this holder lazily, and its static block runs once, on first access only.
     */
    private static final class InstanceHolder {
        static {
            new VideoCallLanguagesViewModel_HiltModules_KeyModule_ProvideFactory();
        }
    }
}
