package com.google.firebase.messaging;

import g.e.b.c.i.h_2;

import java.io.IOException;

/** Stand-in: the messaging service. No messaging server is here, so its tasks fail. */
public final class FirebaseMessaging {
    private FirebaseMessaging() {
    }

    public static h_2<String> getToken() {
        return new h_2<>(null, new IOException("no messaging server"));
    }

    public static h_2<Void> subscribeToTopic(String topic) {
        return new h_2<>(null, new IOException("no messaging server"));
    }
}
