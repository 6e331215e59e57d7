package app.push;

import a.b.g.a.X;
import a.b.g.a.ga;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import app.helpers.AppUtils;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import d.e.b.f.c_2;

import java.util.ArrayList;

/**
 * Shows every incoming push message as a notification titled "VLA PASS" that opens MainActivity.
 */
public class PushMessageService extends FirebaseMessagingService {

	public PushMessageService() {
	}

	@Override
	public void a(c_2 remoteMessage) {
		AppUtils.newBuilder("From: ").append(remoteMessage.a_5.getString("from")).toString();

		// Only the body of the message's notification payload is read, so that payload must be
		// present.
		String mensaje = "Notification Message Body: " + remoteMessage.a().a;

		String notificationBody = remoteMessage.a().a;

		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		// Notifications all use the launcher icon and the default notification sound, and they
		// dismiss when tapped.
		X notificationBuilder = new X(this);
		notificationBuilder.N.icon = R.mipmap.ic_launcher;
		notificationBuilder.c("VLA PASS");
		notificationBuilder.b(notificationBody);
		notificationBuilder.a(true);
		notificationBuilder.a(defaultSoundUri);


		Intent splashIntent = new Intent(this, MainActivity.class);
		ga splashStackBuilder = new ga(this);
		splashStackBuilder.a(new ComponentName(splashStackBuilder.b, MainActivity.class));
		splashStackBuilder.a_5.add(splashIntent);
		// This check cannot fail here, because an intent was added just above.
		if (splashStackBuilder.a_5.isEmpty()) {
			throw new IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent");
		}
		ArrayList stackIntents = splashStackBuilder.a_5;
		// Only the first intent in the stack gets the task flags, so the tap starts a fresh task
		// on top of home.
		Intent[] splashStack = (Intent[]) stackIntents.toArray(new Intent[stackIntents.size()]);
		// new task on top of home, clearing any existing task
		splashStack[0] = new Intent(splashStack[0])
				.addFlags(268484608);
		int sdkVersion = Build.VERSION.SDK_INT;
		// FLAG_UPDATE_CURRENT with request code 0 reuses a single PendingIntent and replaces its
		// extras each time.
		PendingIntent splashPendingIntent = PendingIntent.getActivities(splashStackBuilder.b, 0, splashStack,
				PendingIntent.FLAG_UPDATE_CURRENT, null);

		notificationBuilder.f = splashPendingIntent;



		NotificationManager notificationManager =
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

		// The fixed ID 0 makes each new message replace the previous notification instead of
		// stacking.
		notificationManager.notify(0 /* ID of notification */, notificationBuilder.a());
	}
}
