package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for ScreenShareVideoConferenceActivity; injectMembers leaves the instance
 * unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class ScreenShareVideoConferenceActivity_MembersInjector implements MembersInjector<ScreenShareVideoConferenceActivity> {
  @Override
  public void injectMembers(ScreenShareVideoConferenceActivity instance) {
  }
}
