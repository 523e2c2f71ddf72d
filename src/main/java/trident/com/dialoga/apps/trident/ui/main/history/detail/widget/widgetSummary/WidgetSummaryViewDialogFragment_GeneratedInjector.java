package trident.com.dialoga.apps.trident.ui.main.history.detail.widget.widgetSummary;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Has no inject method, so the base class only casts its component to this type.
 */
@OriginatingElement(
    topLevelClass = WidgetSummaryViewDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WidgetSummaryViewDialogFragment_GeneratedInjector {
}
