// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid), written for this project because the
// library isn't served by Maven, with only the members the app calls.
package com.google.firebase.iid;

import java.util.UUID;

/**
 * This install's identity; its token is a random UUID made once per process.
 */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    /**
     * Never null, unlike the real token.
     */
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }
}
