package app;

/**
 * A checked failure of the token code, carrying a message.
 */
public class TokenException extends Exception {
    /**
     * Checked, so every caller must catch or declare it. The message is passed unchanged.
     */
    public TokenException(String message) {
        super(message);
    }
}
