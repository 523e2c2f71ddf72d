package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widget;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ThotAssistWidgetViewModel_Factory_Impl implements ThotAssistWidgetViewModel.Factory {
  @Override
  public final ThotAssistWidgetViewModel create(String sessionId) {
    throw new NullPointerException();
  }
}
