package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for VideoConferenceActivity; injectMembers leaves the instance unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class VideoConferenceActivity_MembersInjector implements MembersInjector<VideoConferenceActivity> {
  @Override
  public void injectMembers(VideoConferenceActivity instance) {
  }
}
