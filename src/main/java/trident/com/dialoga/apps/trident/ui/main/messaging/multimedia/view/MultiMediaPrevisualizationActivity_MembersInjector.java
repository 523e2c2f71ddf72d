package trident.com.dialoga.apps.trident.ui.main.messaging.multimedia.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for the activity. injectMembers leaves the instance unchanged, since it has no
 * statements.
 */
@DaggerGenerated
@QualifierMetadata
public final class MultiMediaPrevisualizationActivity_MembersInjector implements MembersInjector<MultiMediaPrevisualizationActivity> {
  @Override
  public void injectMembers(MultiMediaPrevisualizationActivity instance) {
  }
}
