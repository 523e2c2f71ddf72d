/*
 * Entry point in FragmentComponent through which Hilt_MainWidgetMessagingFragment injects
 * MainWidgetMessagingFragment on attach; the component implements this interface, which makes the
 * cast there valid.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainWidgetMessagingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainWidgetMessagingFragment_GeneratedInjector {
  void injectMainWidgetMessagingFragment(MainWidgetMessagingFragment mainWidgetMessagingFragment);
}
