// Stand-in for the support library's notification manager (obfuscated name as the app calls it), over the framework's.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class ce {
    private final NotificationManager manager;

    private ce(Context context) {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static ce a(Context context) {
        return new ce(context);
    }

    /** Creates the app's one notification channel if missing and returns its id. */
    static String channel(Context context) {
        NotificationManager m = a(context).manager;
        if (m.getNotificationChannel("status") == null) {
            m.createNotificationChannel(new NotificationChannel("status", "Status", NotificationManager.IMPORTANCE_DEFAULT));
        }
        return "status";
    }

    public void a(int id, Notification notification) {
        manager.notify(id, notification);
    }

    public void a(int id) {
        manager.cancel(id);
    }
}
