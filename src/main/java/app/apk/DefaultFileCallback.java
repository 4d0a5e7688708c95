/*
 * Empty implementation of the FileCopyListener marker interface, passable wherever copyFile wants
 * a listener.
 */
package app.apk;

public final class DefaultFileCallback implements FileUtils.FileCopyListener {
}
