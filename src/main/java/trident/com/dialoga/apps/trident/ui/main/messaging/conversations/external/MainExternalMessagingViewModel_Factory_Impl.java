package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.external;

import dagger.internal.DaggerGenerated;

/**
 * Implementation of MainExternalMessagingViewModel.Factory whose create takes a single String
 * value.
 */
@DaggerGenerated
public final class MainExternalMessagingViewModel_Factory_Impl implements MainExternalMessagingViewModel.Factory {
  @Override
  public final MainExternalMessagingViewModel create(String value) {
    throw null;
  }
}
