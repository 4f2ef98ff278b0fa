/*
 * Shared registrar that getInstance creates lazily using double-checked locking on the volatile
 * instance field.
 */
package app.library;

import java.util.HashSet;

public class GlobalLibraryVersionRegistrar {

    public static volatile GlobalLibraryVersionRegistrar instance = null;

    public GlobalLibraryVersionRegistrar() {
        new HashSet<>();
    }

    public static GlobalLibraryVersionRegistrar getInstance() {
        // Reading the volatile field once into a local avoids the lock after creation; the second
        // check under the lock stops two racing first calls from both constructing.
        GlobalLibraryVersionRegistrar result = instance;
        if (result != null) {
            return result;
        }
        synchronized (GlobalLibraryVersionRegistrar.class) {
            result = instance;
            if (result != null) {
                return result;
            }
            return instance = new GlobalLibraryVersionRegistrar();
        }
    }

}
