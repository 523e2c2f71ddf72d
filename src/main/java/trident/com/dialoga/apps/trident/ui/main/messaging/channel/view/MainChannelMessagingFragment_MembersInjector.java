package trident.com.dialoga.apps.trident.ui.main.messaging.channel.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainChannelMessagingFragment_MembersInjector implements MembersInjector<MainChannelMessagingFragment> {
  /**
   * Declares no fields to set, so the instance is left unchanged.
   */
  @Override
  public void injectMembers(MainChannelMessagingFragment instance) {
  }
}
