package common.text;

public final class StringHelper {

    /**
     * Starts a builder with the given text, for chained appends.
     */
    public static StringBuilder newBuilder(String start) {
        // Returns a fresh builder on each call, which the caller owns and appends to.
        return new StringBuilder(start);
    }

}
