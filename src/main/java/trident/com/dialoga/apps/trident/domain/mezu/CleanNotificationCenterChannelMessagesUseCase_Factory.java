package trident.com.dialoga.apps.trident.domain.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain CleanNotificationCenterChannelMessagesUseCase
 * instances whenever one is requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CleanNotificationCenterChannelMessagesUseCase_Factory implements Factory<CleanNotificationCenterChannelMessagesUseCase> {
  @Override
  public final CleanNotificationCenterChannelMessagesUseCase get() {
    throw null;
  }
}
