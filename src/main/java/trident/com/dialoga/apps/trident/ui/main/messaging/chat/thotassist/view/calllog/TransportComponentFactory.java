/*
 * Serves two unrelated jobs: as a Firebase ComponentFactory it builds a datatransport
 * TransportFactory whose CCT destination depends on kind, and two static helpers replace the
 * string set held in a MutableStateFlow. Each helper copies the input into a new mutable set,
 * edits the copy and publishes it, so the flow receives a new set object rather than a mutated old
 * one.
 */
package trident.com.dialoga.apps.trident.ui.main.messaging.chat.thotassist.view.calllog;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import android.content.Context;

import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.cct.CCTDestination;
import com.google.android.datatransport.runtime.TransportRuntime;

import java.util.Set;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TransportComponentFactory implements ComponentFactory {

    public final int kind;

    public TransportComponentFactory(
            int kind
    ) {
        this.kind = kind;
    }

    public static void removeFromSet(
            Iterable items,
            String value,
            MutableStateFlow flow
    ) {
        // If value is absent, the copy equals the input, and because MutableStateFlow compares by
        // equality, collectors see no new value.
        Set updated = CollectionsKt.toMutableSet(items);
        updated.remove(value);
        flow.setValue(updated);
    }

    public static void replaceWithSingle(
            Iterable items,
            String value,
            MutableStateFlow flow
    ) {
        Set updated = CollectionsKt.toMutableSet(items);
        // The published set always holds exactly value; e.g. items {a, b} with value c publishes
        // {c}.
        updated.clear();
        updated.add(value);
        flow.setValue(updated);
    }

    @Override
    public Object create(
            ComponentContainer componentContainer
    ) {
        // Kind 2 selects CCTDestination.INSTANCE; kind 3 and every other value use
        // LEGACY_INSTANCE.
        switch (this.kind) {
            case 2:
                return transportFactory(componentContainer, CCTDestination.INSTANCE);
            case 3:
                return transportFactory(componentContainer, CCTDestination.LEGACY_INSTANCE);
            default:
                return transportFactory(componentContainer, CCTDestination.LEGACY_INSTANCE);
        }
    }

    private static TransportFactory transportFactory(
            ComponentContainer componentContainer,
            CCTDestination destination
    ) {
        // The runtime is initialized with the container's Context first, because getInstance needs
        // an initialized runtime.
        TransportRuntime.initialize(componentContainer.get(Context.class));
        return TransportRuntime.getInstance().newFactory(destination);
    }
}
