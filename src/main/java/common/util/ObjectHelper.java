package common.util;

import common.internal.ToStringHelper;

import java.util.Objects;

public final class ObjectHelper {

    /**
     * True when both are null or a equals b.
     */
    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * A helper that prints the object's simple class name followed by the fields added to it.
     */
    public static ToStringHelper toStringHelper(Object self) {
        // The simple name omits the package, as in Token{token=abc}. A null self throws here.
        return new ToStringHelper(self.getClass().getSimpleName());
    }

}
