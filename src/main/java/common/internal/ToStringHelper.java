/*
 * Builds text by appending name=value pairs to a builder opened with the class name and a brace;
 * toString adds the closing brace to a new string.
 */
package common.internal;

import common.text.StringHelper;

/**
 * Prints as ClassName{name=value, name=value}, fields in the order they were added.
 */
public final class ToStringHelper {

    private final StringBuilder text;
    private String separator = "";

    public ToStringHelper(String className) {
        text = StringHelper.newBuilder(className).append('{');
    }

    public ToStringHelper add(String name, Object value) {
        text.append(separator).append(name).append('=').append(value);
        // Set only after the first pair, so every later pair is preceded by a comma.
        separator = ", ";
        return this;
    }

    @Override
    public String toString() {
        return text + "}";
    }

}
