/*
 * TokenException subtype carrying only a message, passed unchanged to the superclass.
 */
package app.token.internal;

import app.TokenException;

public class InternalTokenException extends TokenException {
    public InternalTokenException(String message) {
        super(message);
    }
}
