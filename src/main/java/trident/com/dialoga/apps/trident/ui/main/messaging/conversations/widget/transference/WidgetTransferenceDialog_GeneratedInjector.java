package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.transference;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in FragmentComponent; it declares no methods, so the dialog gets no
 * injected fields.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WidgetTransferenceDialog.class
)
public interface WidgetTransferenceDialog_GeneratedInjector {
}
