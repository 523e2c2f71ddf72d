package trident.com.dialoga.apps.trident.ui.main.history.detail.calls;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point in the fragment component; the base fragment casts its component to this type to
 * inject.
 */
@OriginatingElement(
    topLevelClass = CallLogDetailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface CallLogDetailFragment_GeneratedInjector {
  void inject(CallLogDetailFragment callLogDetailFragment);
}
