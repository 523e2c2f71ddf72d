package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

import dagger.internal.DaggerGenerated;

/**
 * Dagger implementation of ImMessagesViewModel.Factory, whose create takes a single String.
 */
@DaggerGenerated
public final class ImMessagesViewModel_Factory_Impl implements ImMessagesViewModel.Factory {
  @Override
  public final ImMessagesViewModel create(String str) {
    throw null;
  }
}
