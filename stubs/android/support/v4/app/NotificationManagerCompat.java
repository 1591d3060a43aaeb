// Stand-in for the support library's notification manager, over the framework's.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
    private final NotificationManager manager;

    private NotificationManagerCompat(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    /** Creates the app's one notification channel if missing and returns its id. */
    static String channel(Context context) {
        NotificationManager m = from(context).manager;
        // This runs for each new builder; the support library has no such helper and leaves
        // creating channels to the app.
        if (m.getNotificationChannel("status") == null) {
            m.createNotificationChannel(new NotificationChannel("status", "Status", NotificationManager.IMPORTANCE_DEFAULT));
        }
        return "status";
    }

    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }

    public void cancel(int id) {
        manager.cancel(id);
    }
}
