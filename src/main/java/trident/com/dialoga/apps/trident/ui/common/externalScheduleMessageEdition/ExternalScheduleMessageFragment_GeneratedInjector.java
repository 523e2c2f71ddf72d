/*
 * Hilt entry point in the fragment component that injects members into an
 * ExternalScheduleMessageFragment; the Hilt base fragment casts its component to this type and
 * calls it on first attach.
 */
package trident.com.dialoga.apps.trident.ui.common.externalScheduleMessageEdition;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ExternalScheduleMessageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExternalScheduleMessageFragment_GeneratedInjector {
  void injectExternalScheduleMessageFragment(ExternalScheduleMessageFragment externalScheduleMessageFragment);
}
