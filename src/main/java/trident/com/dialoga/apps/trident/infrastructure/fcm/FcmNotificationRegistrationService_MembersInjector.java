package trident.com.dialoga.apps.trident.infrastructure.fcm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for FcmNotificationRegistrationService, the type Dagger uses to fill
 * that service's injected fields.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FcmNotificationRegistrationService_MembersInjector implements MembersInjector<FcmNotificationRegistrationService> {
  @Override
  public void injectMembers(FcmNotificationRegistrationService instance) {
    throw null;
  }
}
