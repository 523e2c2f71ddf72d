/*
 * Entry point through which the fragment component injects a ScheduleMessageFragment;
 * Hilt_ScheduleMessageFragment casts its component to this interface on attach.
 */
package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ScheduleMessageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ScheduleMessageFragment_GeneratedInjector {
  void injectScheduleMessageFragment(ScheduleMessageFragment scheduleMessageFragment);
}
