// Stand-in for Firebase Messaging's RemoteMessage: a delivered message, made from the extras of
// the intent that delivered it. The app reads none of its content.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {

    public RemoteMessage(Bundle data) {
    }
}
