/*
 * Registrar that, on construction, walks the supplied LibraryInfo set and joins each entry as
 * name/version.
 */
package app.library;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionRegistrar implements LibraryRegistrar {

    public LibraryVersionRegistrar(Set<LibraryInfo> libraries, GlobalLibraryVersionRegistrar versionRegistrar) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryInfo> it = libraries.iterator();
        while (it.hasNext()) {
            LibraryInfo libInfo = it.next();
            sb.append(libInfo.getLibraryName());
            sb.append('/');
            sb.append(libInfo.getVersion());
            // A space goes only between entries, so two libraries give "a/1 b/2" with no trailing
            // space; order follows the set's iterator.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        sb.toString();
    }

}
