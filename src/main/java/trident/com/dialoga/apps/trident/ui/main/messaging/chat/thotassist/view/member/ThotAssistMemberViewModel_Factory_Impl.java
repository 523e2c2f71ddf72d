package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.member;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ThotAssistMemberViewModel_Factory_Impl implements ThotAssistMemberViewModel.Factory {
  @Override
  public final ThotAssistMemberViewModel create(String remoteUserId) {
    throw null;
  }
}
