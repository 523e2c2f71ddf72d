package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for ScreenSharingVideoCallFragment; injectMembers leaves the instance
 * unchanged.
 */
@QualifierMetadata
@DaggerGenerated
public final class ScreenSharingVideoCallFragment_MembersInjector implements MembersInjector<ScreenSharingVideoCallFragment> {
  @Override
  public void injectMembers(ScreenSharingVideoCallFragment instance) {
  }
}
