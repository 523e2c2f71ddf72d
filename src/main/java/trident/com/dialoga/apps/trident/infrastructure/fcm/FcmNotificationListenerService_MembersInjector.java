package trident.com.dialoga.apps.trident.infrastructure.fcm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for FcmNotificationListenerService, the type Dagger uses to fill that
 * service's injected fields.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FcmNotificationListenerService_MembersInjector implements MembersInjector<FcmNotificationListenerService> {
  @Override
  public void injectMembers(FcmNotificationListenerService instance) {
    throw null;
  }
}
