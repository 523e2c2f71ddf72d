package trident.com.dialoga.apps.trident.ui.main.messaging.chat.member.view;

import dagger.internal.DaggerGenerated;

/**
 * Dagger implementation of MemberTopBarActionsViewModel.Factory, whose create takes a single
 * String.
 */
@DaggerGenerated
public final class MemberTopBarActionsViewModel_Factory_Impl implements MemberTopBarActionsViewModel.Factory {
  @Override
  public final MemberTopBarActionsViewModel create(String str) {
    throw null;
  }
}
