/*
 * Entry point the detail fragment's base class casts its fragment component to; its one method
 * injects ImLogRecordDetailFragment, at most once per instance.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.im;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImLogRecordDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImLogRecordDetailFragment_GeneratedInjector {
  void injectImLogRecordDetailFragment(ImLogRecordDetailFragment imLogRecordDetailFragment);
}
