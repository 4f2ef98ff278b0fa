package app.components;

/**
 * Builds one component from the components that the container holds.
 */
public interface ComponentFactory {
    /**
     * MainActivity calls this from onCreate and does not use the returned object.
     */
    Object createComponent(ComponentContainer container);
}
