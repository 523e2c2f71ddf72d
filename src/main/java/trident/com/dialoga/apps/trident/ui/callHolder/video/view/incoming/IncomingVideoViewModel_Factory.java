package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory type for IncomingVideoViewModel, providing instances through get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IncomingVideoViewModel_Factory implements Factory<IncomingVideoViewModel> {
  @Override
  public IncomingVideoViewModel get() {
    throw new NullPointerException();
  }
}
