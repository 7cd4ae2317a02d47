// Stand-in for EaseIMKit (not served here in a form that runs): which row delegates the chat list uses, in order,
// with the default one for messages no other delegate takes.
package com.hyphenate.easeui.manager;

import com.hyphenate.easeui.delegate.EaseMessageAdapterDelegate;
import com.hyphenate.easeui.delegate.EaseTextAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class EaseMessageTypeSetManager {
    private static final EaseMessageTypeSetManager INSTANCE = new EaseMessageTypeSetManager();

    private final List<Class<? extends EaseMessageAdapterDelegate<?, ?>>> types = new ArrayList<>();
    private Class<? extends EaseMessageAdapterDelegate<?, ?>> defaultType = EaseTextAdapterDelegate.class;

    public static EaseMessageTypeSetManager getInstance() {
        return INSTANCE;
    }

    public synchronized EaseMessageTypeSetManager addMessageType(
            Class<? extends EaseMessageAdapterDelegate<?, ?>> type) {
        if (!types.contains(type)) {
            types.add(type);
        }
        return this;
    }

    public synchronized EaseMessageTypeSetManager setDefaultMessageType(
            Class<? extends EaseMessageAdapterDelegate<?, ?>> type) {
        defaultType = type;
        return this;
    }

    /** A new delegate of each type, in the order they were added, the default one last. */
    public synchronized List<EaseMessageAdapterDelegate<?, ?>> createDelegates() {
        List<EaseMessageAdapterDelegate<?, ?>> delegates = new ArrayList<>();
        for (Class<? extends EaseMessageAdapterDelegate<?, ?>> type : types) {
            delegates.add(newDelegate(type));
        }
        delegates.add(newDelegate(defaultType));
        return delegates;
    }

    private static EaseMessageAdapterDelegate<?, ?> newDelegate(
            Class<? extends EaseMessageAdapterDelegate<?, ?>> type) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type.getName(), e);
        }
    }
}
