package app.exception;

/**
 * A path or group handed to the router is not valid.
 */
public class InvalidParamException extends RuntimeException {
    public InvalidParamException(String message) {
        super(message);
    }
}
