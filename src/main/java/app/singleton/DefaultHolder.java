/*
 * Holds one shared instance, DEFAULT, created during class initialization.
 */
package app.singleton;

public class DefaultHolder {
  public static final DefaultHolder DEFAULT = new DefaultHolder();
}
