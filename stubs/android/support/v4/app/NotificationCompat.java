// Stand-in for the support library's NotificationCompat: its Builder works over the framework's.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {

    public static class Builder {
        private final Notification.Builder builder;

        public Builder(Context context) {
            // Always uses the status channel and the framework builder that needs API 26; the
            // support builder also runs on older releases.
            builder = new Notification.Builder(context, NotificationManagerCompat.channel(context));
        }

        public Builder a(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder a(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public Builder b(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public Builder a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder a(Uri sound) {
            builder.setSound(sound);
            return this;
        }

        public Builder a(long[] pattern) {
            builder.setVibrate(pattern);
            return this;
        }

        public Notification build() {
            return builder.build();
        }
    }
}
