package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for VideoCallFragment; injectMembers leaves the instance unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class VideoCallFragment_MembersInjector implements MembersInjector<VideoCallFragment> {
  @Override
  public void injectMembers(VideoCallFragment instance) {
  }
}
