/*
 * Shared helpers for the club screens. They turn member JSON into a Member, pick the branch close
 * enough to register a visit, check connectivity and form fields, build the club-id request body,
 * and react to server refusals. The static checks use only their arguments. The instance methods
 * read the static context, which every construction overwrites, so they act on the Context given
 * to the most recent ClubHelper. showRefusal parses an answer and, on estado -1, hands its message
 * to showMessageDialog, which builds the dialog on that same context.
 */
package app.club.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.EditText;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.Main2Activity;
import com.google.gson.Gson;

import app.club.model.Member;
import app.club.model.Slot;

import okhttp3.MediaType;

import java.io.StringReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class ClubHelper {

    /**
     * Stays null until the first ClubHelper is constructed, and the instance methods dereference
     * it.
     */
    public static Context context;

    /**
     * Parsed once through OkHttp's MediaType.parse and shared as the JSON type with the UTF-8
     * charset.
     */
    final public static MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");

    final static public String tag = ClubHelper.class.getSimpleName();

    /** How near, in meters, a member must be to a branch to register a visit there. */
    final static public float RADIO_VISITA = 200f;

    /**
     * Returns null for null input. Otherwise Gson fills the fields whose annotated keys appear in
     * the JSON and leaves absent ones null.
     */
    public static Member parseMember(String json) {
        Member user = null;
        if (json != null) {
            Gson gson = new Gson();
            user = gson.fromJson(new StringReader(json), Member.class);
        }
        return user;
    }

    public ClubHelper(Context context) {
        this.context = context;
    }

    /**
     * The index of the branch nearest to the location within RADIO_VISITA meters, or -1 when no
     * branch is that near (always for an empty array).
     */
    public static int findNearestBranch(Location curLocation, Slot[] branches) {
        // One Location object is reused for every branch, and only its coordinates change on each
        // pass.
        Location markerLocation = new Location("Sucursal");
        int nearest = -1;
        // Starting at RADIO_VISITA makes the radius the cutoff, so a branch beyond it never wins.
        // Because the test is <=, ties go to the later branch: distances 250, 150, 150 give index
        // 2.
        float nearestDistance = RADIO_VISITA;
        for (int i = 0; i < branches.length; i++) {
            markerLocation.setLatitude(branches[i].latitude);
            markerLocation.setLongitude(branches[i].longitude);
            // distanceTo returns meters, the same unit as RADIO_VISITA.
            float distance = curLocation.distanceTo(markerLocation);
            if (distance <= nearestDistance) {
                nearest = i;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    public static boolean isNetworkAvailable(Context baseCtx) {
        // getActiveNetworkInfo returns null when no network is active, which makes the result
        // false rather than throwing.
        ConnectivityManager connectivityManager = (ConnectivityManager) baseCtx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean isValidEmail(EditText field, Context baseCtx) {
        // The pattern comes from a string resource and is compiled on every call. matches()
        // requires the whole text to fit it, not just a part.
        Pattern p = Pattern.compile(baseCtx.getResources().getString(R.string.CARACTERES_PERMITIDOS_EMAIL));
        Matcher m = p.matcher(field.getText().toString());
        return m.matches();
    }

    public static boolean areFieldsFilled(EditText... fields) {
        boolean valid = true;
        for (EditText field: fields) {
            // matches("") is true only for an empty string, so a field holding spaces counts as
            // filled. Passing no fields returns true.
            if (field.getText().toString().matches(""))
                valid = false;
        }
        return valid;
    }

    /**
     * Produces a one-key JSON object whose IdClub value is the ID_CLUB string resource, and needs
     * context to be set first.
     */
    public String buildClubIdJson() throws JSONException {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("IdClub", context.getResources().getString(R.string.ID_CLUB));
        return jsonObj.toString();
    }

    public void openNetworkErrorScreen() {
        Intent activityIntent = new Intent(context, Main2Activity.class);
        // NEW_TASK lets startActivity run from a non-Activity context. CLEAR_TOP finishes any
        // activities above an existing Main2Activity in its task.
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Passes ERROR_DE_RED as an int extra with value 1.
        activityIntent.putExtra("ERROR_DE_RED", 1);
        context.startActivity(activityIntent);
    }

    public void showMessageDialog(final String message) {
        // Showing a dialog needs a window token, so the stored context must be an Activity and not
        // the application context.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme_Dark_Dialog);
        builder.setMessage(message);
        // The neutral button's listener does nothing, so a tap only dismisses the dialog.
        builder.setNeutralButton("ENTENDIDO", new EmptyClickListener(ClubHelper.this));
        AlertDialog dialog = builder.show();
    }

    /**
     * An answer {estado:-1, mensaje} refuses the request: its message is shown and true returned.
     */
    public boolean showRefusal(String json) throws JSONException {
        // Throws JSONException if the text is not a JSON object or lacks an int estado, and
        // mensaje is read only on refusal. For example, {"estado":0} returns false, while
        // {"estado":-1,"mensaje":"x"} shows x and returns true.
        JSONObject answer = new JSONObject(json);
        if (answer.getInt("estado") != -1) {
            return false;
        }
        showMessageDialog(answer.getString("mensaje"));
        return true;
    }

}
