/*
 * Base fragment that connects ThotAssistWidgetLogFragment to the Hilt fragment component. On
 * attach it wraps the host context once, caches the wrapper, and injects the subclass once through
 * the generated injector obtained from generatedComponent(). getContext and onGetLayoutInflater
 * return wrapped contexts, so lookups and inflated views go through this fragment's component.
 * componentManager() creates the FragmentComponentManager lazily under a lock, and
 * getDefaultViewModelProviderFactory sends view-model creation through Hilt's fragment factory.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.widgetLog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ThotAssistWidgetLogFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first initContextWrapper call and then reused by getContext and by the reattach
     * check in onAttach(Activity).
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix together with the wrapper; getContext reads it only when
     * there is no host context.
     */
    private boolean contextFixEnabled;
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    Hilt_ThotAssistWidgetLogFragment() {
    }

    private void initContextWrapper() {
        // The null check makes this a one-time setup, so later calls keep the original wrapper and
        // flag.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking on a volatile field ensures at most one manager exists, even
        // under concurrent first calls.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Context getContext() {
        // Return null if there's no parent context and the flag is not set
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        // When a host context exists, the first call creates the wrapper and every later call
        // returns the cached one.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // When the host has an activity, Fragment's onAttach(Context) calls onAttach(Activity).
        // Injection usually happens there first, leaving this pass with nothing to do.
        super.onAttach(context);
        initContextWrapper();
        // Both onAttach overloads share this flag, so injection happens at most once per fragment
        // instance.
        if (!injected) {
            injected = true;
            ((ThotAssistWidgetLogFragment_GeneratedInjector) this.generatedComponent()).injectThotAssistWidgetLogFragment(UnsafeCasts.<ThotAssistWidgetLogFragment>unsafeCast(this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapped context, so views inflated through it resolve against this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper from an earlier attach points to a different activity, which
        // happens only if the same instance is attached to a new host. A first attach passes since
        // the wrapper is still null.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((ThotAssistWidgetLogFragment_GeneratedInjector) this.generatedComponent()).injectThotAssistWidgetLogFragment(UnsafeCasts.<ThotAssistWidgetLogFragment>unsafeCast(this));
        }
    }
}
