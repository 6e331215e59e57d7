package app.push;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class TokenRefreshService extends FirebaseInstanceIdService {

	@Override
	public void a() {
		// Get updated InstanceID token.
		String refreshedToken = FirebaseInstanceId.b().c();
		// The refreshed token is only put into a local string here; it is not stored or sent
		// anywhere.
		String mensaje = "Refreshed token: " + refreshedToken;
	}

}
