package app.library;

/**
 * Name and version of one library; LibraryVersion is the concrete holder.
 */
public abstract class LibraryInfo {

    /**
     * Name of the library.
     */
    public abstract String getLibraryName();

    /**
     * Version of the library.
     */
    public abstract String getVersion();

}
