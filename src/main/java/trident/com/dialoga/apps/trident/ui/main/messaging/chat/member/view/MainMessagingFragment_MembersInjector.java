package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainMessagingFragment_MembersInjector implements MembersInjector<MainMessagingFragment> {
  @Override
  public void injectMembers(MainMessagingFragment instance) {
    throw null;
  }
}
