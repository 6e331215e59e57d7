/*
 * Mutable pair of a username and a password, both public strings with no checks.
 */
package app.club.model;

public class Credentials {
    public String username;
    public String password;
}
