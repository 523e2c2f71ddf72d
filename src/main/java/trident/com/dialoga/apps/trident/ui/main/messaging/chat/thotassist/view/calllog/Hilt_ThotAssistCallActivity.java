/*
 * Base activity that wires Hilt injection into ThotAssistCallActivity. The constructor registers
 * an InjectionContextListener, so once a context becomes available injectIfNecessary runs and
 * casts the component of a lazily built ActivityComponentManager to
 * ThotAssistCallActivity_GeneratedInjector to inject the activity. onCreate then takes a
 * SavedStateHandleHolder from the same manager and fills in its extras if it is invalid, and
 * onDestroy clears it. View models are created through a Hilt-aware default factory wrapped around
 * the platform one.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog;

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

public abstract class Hilt_ThotAssistCallActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder savedStateHandleHolder;
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    Hilt_ThotAssistCallActivity() {
        addOnContextAvailableListener(new InjectionContextListener(this));
    }

    /**
     * Double-checked locking: the volatile field and the lock ensure only one manager is created
     * when threads race, and the second null check inside the lock catches a thread that lost the
     * race.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Resolves the generated component once and injects through it.
     */
    protected final void injectIfNecessary() {
        // The flag is set before injecting, so repeated context callbacks inject at most once per
        // activity instance.
        if (!injected) {
            injected = true;
            ((ThotAssistCallActivity_GeneratedInjector) this.generatedComponent()).injectThotAssistCallActivity(UnsafeCasts.<ThotAssistCallActivity>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only applications that implement GeneratedComponentManager supply the holder; otherwise
        // it stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
