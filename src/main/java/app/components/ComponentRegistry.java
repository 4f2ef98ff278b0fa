package app.components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A ComponentContainer over the components added to it, each under the type it is asked for by.
 */
public class ComponentRegistry implements ComponentContainer {

    private final Map<Class<?>, List<Object>> components = new HashMap<>();

    /**
     * Duplicates are kept. The key is the type argument, not the component's runtime class.
     */
    public <T> ComponentRegistry add(Class<T> type, T component) {
        List<Object> registered = components.get(type);
        if (registered == null) {
            components.put(type, registered = new ArrayList<>());
        }
        registered.add(component);
        return this;
    }

    @Override
    public <T> T get(Class<T> type) {
        // The first one added wins when several stand under one type.
        List<Object> registered = components.get(type);
        // A list exists only after add has put a component in it, so get(0) never sees an empty
        // list.
        return registered == null ? null : type.cast(registered.get(0));
    }

    @Override
    public <T> Set<T> setOf(Class<T> type) {
        // A fresh set on each call, so equal components collapse into one.
        Set<T> result = new HashSet<>();
        List<Object> registered = components.get(type);
        if (registered != null) {
            for (Object component : registered) {
                result.add(type.cast(component));
            }
        }
        return result;
    }

}
