/*
 * Marker interface with no methods, implemented by LibraryVersionRegistrar.
 */
package app.library;

public interface LibraryRegistrar {
}
