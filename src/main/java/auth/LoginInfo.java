/*
 * A plain holder of a user's id, phone number and token, filled from server maps or from restored
 * preferences.
 */
package auth;

public class LoginInfo {
    public String userId;
    public String phoneNumber;
    public String token;


    public LoginInfo(String userId, String phoneNumber, String region, String token) {
        this.userId = userId;
        this.phoneNumber = phoneNumber;
        // region is not kept
        this.token = token;
    }
}
