package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainWidgetMessagingFragment_MembersInjector implements MembersInjector<MainWidgetMessagingFragment> {
  // Leaves the instance unchanged; no member is set here.
  @Override
  public void injectMembers(MainWidgetMessagingFragment instance) {
  }
}
