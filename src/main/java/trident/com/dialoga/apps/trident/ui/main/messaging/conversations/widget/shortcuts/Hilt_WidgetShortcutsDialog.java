/*
 * Attaches the widget shortcuts dialog to Hilt's fragment component. It creates a context wrapper
 * and a lazily built component manager, and injects the concrete WidgetShortcutsDialog on the
 * first attach. getContext, the layout inflater and the view-model factory all go through that
 * component. The wrapper, the flag and the manager are per-instance state read by every callback
 * below.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.conversations.widget.shortcuts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

import trident.com.dialoga.apps.trident.ui.common.utils.NoTitleDialog;

public abstract class Hilt_WidgetShortcutsDialog extends NoTitleDialog implements GeneratedComponentManagerHolder {
    /**
     * Cached wrapper around the base context, created once and reused afterwards.
     */
    private ContextWrapper contextWrapper;
    /**
     * Holds the flag check result. When true, getContext keeps returning the wrapper after the
     * base context becomes null.
     */
    private boolean contextFixed;
    /**
     * Volatile, so a manager built under the lock is visible to the lock-free first check.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Ensures injection happens once, whichever onAttach overload runs first.
     */
    private boolean injected = false;

    Hilt_WidgetShortcutsDialog() {}

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once a manager exists; the inner one stops a second
        // thread from replacing it.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper and the flag are both derived from the base context present at this
            // moment.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null, not a stale wrapper, while the base context is null and the flag is false.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt-registered view models resolve from the component; any other class uses the wrapped
        // default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Sets the flag first, so a later attach callback finds it raised and skips the injector.
        if (!injected) {
            injected = true;
            ((WidgetShortcutsDialog_GeneratedInjector) this.generatedComponent()).injectWidgetShortcutsDialog(UnsafeCasts.<WidgetShortcutsDialog>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with the message below if an earlier wrapper points to a different activity than
        // this attach.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((WidgetShortcutsDialog_GeneratedInjector) this.generatedComponent()).injectWidgetShortcutsDialog(UnsafeCasts.<WidgetShortcutsDialog>unsafeCast(this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context whose lookups reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
