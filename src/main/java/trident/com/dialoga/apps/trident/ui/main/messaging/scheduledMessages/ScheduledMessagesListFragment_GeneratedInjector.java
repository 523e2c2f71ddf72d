/*
 * Declares the entry point that Hilt_ScheduledMessagesListFragment casts its fragment component to
 * when it injects the fragment's fields.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.scheduledMessages;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduledMessagesListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScheduledMessagesListFragment_GeneratedInjector {
  /**
   * Installed in FragmentComponent, so the component built for each fragment implements this
   * method.
   */
  void injectScheduledMessagesListFragment(ScheduledMessagesListFragment scheduledMessagesListFragment);
}
