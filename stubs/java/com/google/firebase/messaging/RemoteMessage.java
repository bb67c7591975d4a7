// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase.messaging): a
// delivered push message. The push host (the start's device commands and tests) builds one with
// the public constructor and hands it to the service's onMessageReceived.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }

    private final String from;
    private final Notification notification;
    private final Map<String, String> data;

    /**
     * @param from sender
     * @param body notification body; null means the message carries no notification
     * @param data data payload; null means none
     */
    public RemoteMessage(String from, String body, Map<String, String> data) {
        this.from = from;
        this.notification = body == null ? null : new Notification(body);
        this.data = data == null ? Collections.<String, String>emptyMap()
                : Collections.unmodifiableMap(new HashMap<String, String>(data));
    }

    public String getFrom() {
        return from;
    }

    public Notification getNotification() {
        return notification;
    }

    public Map<String, String> getData() {
        return data;
    }
}
