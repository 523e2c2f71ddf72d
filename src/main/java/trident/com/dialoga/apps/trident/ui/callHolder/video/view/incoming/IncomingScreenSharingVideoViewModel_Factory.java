package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory type for IncomingScreenSharingVideoViewModel, providing instances through get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IncomingScreenSharingVideoViewModel_Factory implements Factory<IncomingScreenSharingVideoViewModel> {
  @Override
  public IncomingScreenSharingVideoViewModel get() {
    throw new NullPointerException();
  }
}
