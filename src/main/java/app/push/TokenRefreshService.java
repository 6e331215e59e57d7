package app.push;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * Reads the device token again when Firebase renews it.
 */
public class TokenRefreshService extends FirebaseInstanceIdService {

	@Override
	public void onTokenRefresh() {
		// Get updated InstanceID token.
		String refreshedToken = FirebaseInstanceId.getInstance().getToken();
		// The refreshed token is only put into a local string here; it is not stored or sent
		// anywhere.
		String mensaje = "Refreshed token: " + refreshedToken;
	}

}
