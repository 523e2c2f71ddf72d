package trident.com.dialoga.apps.trident.ui.callHolder.video.data.local.intentService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector that sets the injected fields of VideoNotificationActionService.
 */
@QualifierMetadata
@DaggerGenerated
public final class VideoNotificationActionService_MembersInjector implements MembersInjector<VideoNotificationActionService> {
  @Override
  public void injectMembers(VideoNotificationActionService instance) {
    throw null;
  }
}
