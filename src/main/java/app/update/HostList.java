/*
 * Host names that HostnameFilter rejects; the array is empty by default.
 */
package app.update;

public class HostList {

    public static String[] excludedHosts = new String[0];

}
