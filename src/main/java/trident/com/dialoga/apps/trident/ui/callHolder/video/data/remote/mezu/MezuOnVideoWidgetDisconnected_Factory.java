package trident.com.dialoga.apps.trident.ui.callHolder.video.data.remote.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger-generated factory for MezuOnVideoWidgetDisconnected; raw Factory, so get() returns
 * Object.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MezuOnVideoWidgetDisconnected_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
