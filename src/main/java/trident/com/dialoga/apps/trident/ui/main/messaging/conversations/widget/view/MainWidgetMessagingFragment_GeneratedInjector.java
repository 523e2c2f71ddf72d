package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MainWidgetMessagingFragment.class
)
public interface MainWidgetMessagingFragment_GeneratedInjector {
  /**
   * Called once from onAttach; the cast there needs this interface installed in FragmentComponent.
   */
  void inject(MainWidgetMessagingFragment fragment);
}
