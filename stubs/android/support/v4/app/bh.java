// Stand-in for the support library's notification builder (obfuscated name as the app calls it), over the framework's.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class bh {
    private final Notification.Builder builder;

    public bh(Context context) {
        builder = new Notification.Builder(context, ce.channel(context));
    }

    public bh a(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    public bh a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    public bh b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    public bh a(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    public bh a(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    public bh a(long[] pattern) {
        builder.setVibrate(pattern);
        return this;
    }

    public Notification a() {
        return builder.build();
    }
}
