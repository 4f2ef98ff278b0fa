/*
 * Factory instance that builds a LibraryVersionRegistrar from the set of every LibraryInfo the
 * container holds, plus the process-wide GlobalLibraryVersionRegistrar.
 */
package app.library;

import app.components.ComponentContainer;
import app.components.ComponentFactory;

public final class LibraryVersionComponent implements ComponentFactory {

    public static final LibraryVersionComponent instance = new LibraryVersionComponent();

    @Override
    public Object createComponent(ComponentContainer container) {
        return new LibraryVersionRegistrar(container.setOf(LibraryInfo.class), GlobalLibraryVersionRegistrar.getInstance());
    }

}
