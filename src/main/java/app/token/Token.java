/*
 * Value wrapper for a token string, equal and hashed by that string alone.
 */
package app.token;

import common.util.ObjectHelper;

import java.util.Arrays;

public class Token {

    public String token;

    public Token(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Token)) {
            return false;
        }
        return ObjectHelper.equal(this.token, ((Token) o).token);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode of one element is 31 plus the element's hash, so "a" gives 128 and a
        // null token gives 31.
        return Arrays.hashCode(new Object[]{token});
    }

    @Override
    public String toString() {
        return ObjectHelper.toStringHelper(this).add("token", token).toString();
    }

}
