package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ThotAssistWidgetLogViewModel_Factory_Impl implements ThotAssistWidgetLogViewModel.Factory {
  @Override
  public final ThotAssistWidgetLogViewModel create(String companyId) {
    throw new NullPointerException();
  }
}
