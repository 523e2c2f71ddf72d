/*
 * Entry point on the fragment component: Hilt_TotalHistoryListFragment casts its component to this
 * interface and calls the injection method once, on first attach.
 */
package trident.com.dialoga.apps.trident.ui.main.history.list.view;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TotalHistoryListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TotalHistoryListFragment_GeneratedInjector {
  void injectTotalHistoryListFragment(TotalHistoryListFragment totalHistoryListFragment);
}
