package app.push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Shows every incoming push message as a notification titled with the app's name that opens
 * MainActivity.
 */
public class PushMessageService extends FirebaseMessagingService {

	public PushMessageService() {
	}

	@Override
	public void onMessageReceived(RemoteMessage remoteMessage) {
		// Only the body of the message's notification payload is read; a message with data alone
		// shows no notification.
		if (remoteMessage.getNotification() == null) return;
		String mensaje = "Notification Message Body: " + remoteMessage.getNotification().getBody();

		String notificationBody = remoteMessage.getNotification().getBody();

		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		// Notifications all use the launcher icon and the default notification sound, and they
		// dismiss when tapped.
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this);
		notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
		notificationBuilder.setContentTitle(getString(R.string.app_name));
		notificationBuilder.setContentText(notificationBody);
		notificationBuilder.setAutoCancel(true);
		notificationBuilder.setSound(defaultSoundUri);


		Intent mainIntent = new Intent(this, MainActivity.class);
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
		stackBuilder.addParentStack(new ComponentName(this, MainActivity.class));
		stackBuilder.addNextIntent(mainIntent);
		// Only the first intent in the stack gets the task flags, so the tap starts a fresh task
		// on top of home, clearing any existing task.
		// FLAG_UPDATE_CURRENT with request code 0 reuses a single PendingIntent and replaces its
		// extras each time.
		PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

		notificationBuilder.setContentIntent(pendingIntent);



		NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// The fixed ID 0 makes each new message replace the previous notification instead of
		// stacking.
		notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
	}
}
