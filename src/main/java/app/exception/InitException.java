package app.exception;

/**
 * The router is used before the app has initialised it.
 */
public class InitException extends RuntimeException {
    public InitException(String message) {
        super(message);
    }
}
