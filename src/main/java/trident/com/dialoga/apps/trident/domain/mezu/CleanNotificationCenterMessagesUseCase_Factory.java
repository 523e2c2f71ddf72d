package trident.com.dialoga.apps.trident.domain.mezu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the component calls to obtain CleanNotificationCenterMessagesUseCase instances
 * when requested.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CleanNotificationCenterMessagesUseCase_Factory implements Factory<CleanNotificationCenterMessagesUseCase> {
  @Override
  public final CleanNotificationCenterMessagesUseCase get() {
    throw null;
  }
}
