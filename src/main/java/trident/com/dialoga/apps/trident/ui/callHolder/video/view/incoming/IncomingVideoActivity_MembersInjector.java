package trident.com.dialoga.apps.trident.ui.callHolder.video.view.incoming;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class IncomingVideoActivity_MembersInjector implements MembersInjector<IncomingVideoActivity> {
  @Override
  public void injectMembers(IncomingVideoActivity instance) {
  }
}
