package trident.com.dialoga.apps.trident.ui.callHolder.video.view.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mean this binding is unscoped and has no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoCallLanguagesViewModel_Factory implements Factory {
    @Override
    public final Object get() {
        throw null;
    }
}
