package app.components;

import java.util.Set;

/**
 * Hands components to the factories that build on them.
 */
public interface ComponentContainer {

    /**
     * The component registered for type, or null when there is none.
     */
    <T> T get(Class<T> type);

    /**
     * Every component registered for type; empty when there is none.
     */
    <T> Set<T> setOf(Class<T> type);

}
