package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory registered for VideoCallViewModel. Callers of get receive an exception, never an
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoCallViewModel_Factory implements Factory<VideoCallViewModel> {
  @Override
  public final VideoCallViewModel get() {
    // Always throws a NullPointerException.
    throw null;
  }
}
