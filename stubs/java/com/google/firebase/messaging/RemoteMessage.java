// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), written for this project
// because the library isn't served by Maven, with only the members the app calls.
package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * A push message read from the extras it arrives with: "from", and the notification payload under
 * "gcm.notification.*" keys.
 */
public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    /**
     * Null when the message has no notification payload.
     */
    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith("gcm.notification.")) {
                return new Notification(bundle);
            }
        }
        return null;
    }

    /**
     * The notification payload of a message.
     */
    public static class Notification {
        private final String body;

        Notification(Bundle bundle) {
            body = bundle.getString("gcm.notification.body");
        }

        public String getBody() {
            return body;
        }
    }
}
