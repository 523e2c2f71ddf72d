package trident.com.dialoga.apps.trident.messi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for VideoCallNotificationFactory; the component calls get() for an instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoCallNotificationFactory_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
