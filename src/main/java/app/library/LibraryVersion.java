/*
 * Immutable name and version pair, the concrete LibraryInfo, with equality and hashing over both
 * fields so pairs with the same values match in sets and maps.
 */
package app.library;

import common.text.StringHelper;

public final class LibraryVersion extends LibraryInfo {

    public final String libraryName;
    public final String version;

    /**
     * The name is checked first, so a call with both arguments null fails with "Null libraryName".
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof LibraryInfo) {
            LibraryVersion that = (LibraryVersion) o;
            return this.libraryName.equals(that.libraryName) && this.version.equals(that.version);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The int multiply wraps on overflow; for name "a" (hash 97) and version "1" (hash 49)
        // this yields -754380073.
        return (this.libraryName.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return StringHelper.newBuilder("LibraryVersion{libraryName=").append(this.libraryName).append(", version=").append(this.version).append("}").toString();
    }

}
