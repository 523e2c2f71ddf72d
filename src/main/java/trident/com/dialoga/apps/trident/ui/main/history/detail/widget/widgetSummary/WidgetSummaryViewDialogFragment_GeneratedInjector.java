/*
 * Entry point in the fragment component: Hilt_WidgetSummaryViewDialogFragment casts its component
 * to this interface and calls injectWidgetSummaryViewDialogFragment once, on first onAttach, to
 * inject the bottom sheet fragment.
 */
package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WidgetSummaryViewDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WidgetSummaryViewDialogFragment_GeneratedInjector {
  void injectWidgetSummaryViewDialogFragment(WidgetSummaryViewDialogFragment widgetSummaryViewDialogFragment);
}
