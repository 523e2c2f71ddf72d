/*
 * Base activity that wires ScreenShareVideoConferenceActivity into Hilt. The constructor registers
 * a ScreenShareContextListener, so inject runs once the activity's context becomes available.
 * inject obtains the component from a lazily built ActivityComponentManager and calls the
 * activity's injector on it. onCreate links the saved-state holder to the view-model creation
 * extras when the application hosts a Hilt component, and onDestroy clears that holder.
 */
package trident.com.dialoga.apps.trident.ui.callHolder.video.view.ongoing;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ScreenShareVideoConferenceActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Guards inject so the injector runs at most once, even if the context-available callback
     * fires again.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile together with the lock gives double-checked lazy creation. The first null check
     * skips locking after setup, and the second stops two threads from both creating a manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();

    Hilt_ScreenShareVideoConferenceActivity() {
        // Registered in the constructor so that injection is hooked in before any lifecycle
        // callback can run.
        addOnContextAvailableListener(new ScreenShareContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the activity's normal factory, so Hilt view models are created by Hilt and all
        // others fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    /**
     * The cast assumes this object is a ScreenShareVideoConferenceActivity and that the component
     * implements its injector interface; otherwise a ClassCastException is thrown here.
     */
    protected final void inject() {
        if (!injected) {
            injected = true;
            ((ScreenShareVideoConferenceActivity_GeneratedInjector) this.generatedComponent()).injectScreenShareVideoConferenceActivity(UnsafeCasts.<ScreenShareVideoConferenceActivity>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // Only an application exposing a Hilt component has a holder to set. Otherwise the field
        // stays null, and onDestroy skips clearing it.
        if (application instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder reports itself invalid, so a holder that is
            // already valid keeps its current extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers activities whose application is not a Hilt component, where
        // onCreate never assigned the holder.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
