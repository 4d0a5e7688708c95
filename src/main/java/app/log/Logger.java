package app.log;

/**
 * Where the router writes its log lines.
 */
public interface Logger {
}
