/*
 * Checks the equality, hash codes and printed forms of the token, library-version and event types,
 * and the message of the internal token exception. Equal fields must compare equal, two null
 * tokens must match, and a token must not equal null.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import app.event.Event;
import app.library.LibraryVersion;
import app.token.Token;
import app.token.internal.InternalTokenException;

import org.junit.Test;

public class ValueTypesTest {

    @Test
    public void valueTypesCompareAndPrintAsTheirCodeSays() {
        assertEquals(new Token("abc"), new Token("abc"));
        assertEquals(new Token("abc").hashCode(), new Token("abc").hashCode());
        assertEquals(new Token(null), new Token(null));
        assertNotEquals(new Token("abc"), new Token("abd"));
        assertFalse(new Token("abc").equals(null));
        assertEquals("Token{token=abc}", new Token("abc").toString());

        // With both arguments null, the message names libraryName, so that field is checked before
        // version.
        assertEquals("Null libraryName", assertThrows(NullPointerException.class, () -> new LibraryVersion(null, null)).getMessage());
        assertEquals("Null version", assertThrows(NullPointerException.class, () -> new LibraryVersion("a", null)).getMessage());
        assertEquals(new LibraryVersion("a", "1"), new LibraryVersion("a", "1"));
        assertNotEquals(new LibraryVersion("a", "1"), new LibraryVersion("a", "2"));
        assertEquals("LibraryVersion{libraryName=a, version=1}", new LibraryVersion("a", "1").toString());

        Event<String> event = new Event<>();
        event.type = String.class;
        event.payload = "x";
        // Event prints its fields with colons and the type as Class.toString gives it, unlike the
        // name=value form of the other two types.
        assertEquals("Event{type: class java.lang.String, payload: x}", event.toString());
        assertEquals("bad token", new InternalTokenException("bad token").getMessage());
    }

}
