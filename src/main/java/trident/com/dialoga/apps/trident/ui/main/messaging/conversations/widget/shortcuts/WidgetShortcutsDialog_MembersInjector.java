package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WidgetShortcutsDialog_MembersInjector implements MembersInjector<WidgetShortcutsDialog> {
  @Override
  public void injectMembers(WidgetShortcutsDialog instance) {
  }
}
