package openapi;

/**
 * The open API of the servers; nothing in the app calls it yet.
 */
public class OpenBiz {
}
