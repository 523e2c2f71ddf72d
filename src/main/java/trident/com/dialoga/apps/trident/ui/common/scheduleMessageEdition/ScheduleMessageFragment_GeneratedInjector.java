package trident.com.dialoga.apps.trident.ui.common.scheduleMessageEdition;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the fragment component. The casts in onAttach need the component to implement it.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ScheduleMessageFragment.class
)
public interface ScheduleMessageFragment_GeneratedInjector {
}
