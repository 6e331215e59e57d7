package app.helpers;

import android.content.res.Resources;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.club.util.ClubHelper;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.xmlpull.v1.XmlPullParser;

/**
 * Static helpers the screens share: toolbar setup, request calls, text building and messages.
 */
public class AppUtils {
    /**
     * Example: base "abc" with offset 2 gives 5. A null base counts as "null", giving 4 + offset.
     */
    public static int textLengthOffset(Object base, int offset) {
        return String.valueOf(base).length() + offset;
    }

    /**
     * Installs the toolbar as the action bar and sets the three display flags. It returns the
     * activity's Resources so callers can load drawables.
     */
    public static Resources setupToolbar(AppCompatActivity activity, Toolbar mToolbar, boolean homeAsUp, boolean title, boolean icon) {
        activity.setSupportActionBar(mToolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(title);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(icon);
        return activity.getResources();
    }

    /**
     * Passing a root with attachToParent false keeps the parent's layout params without adding the
     * view. RecyclerView adds it later.
     */
    public static View inflateView(ViewGroup parent, int resource, ViewGroup nullParent, boolean attachToParent) {
        return LayoutInflater.from(parent.getContext()).inflate(resource, nullParent, attachToParent);
    }

    /**
     * Builds the request and returns the call unstarted. The caller decides how to run it.
     */
    public static Call newCall(String url, String method, RequestBody body, OkHttpClient httpClient) {
        Request.Builder _request = new Request.Builder();
        _request.url(url);
        _request.method(method, body);
        return httpClient.newCall(_request.build());
    }

    public static String appendStringResource(AppCompatActivity activity, int desc, StringBuilder description_sb, String str) {
        description_sb.append(activity.getResources().getString(desc));
        description_sb.append(str);
        return description_sb.toString();
    }

    public static String appendScrollState(RecyclerView i, StringBuilder _str) {
        _str.append(i.getScrollState());
        return _str.toString();
    }

    public static String textItem(String base, int item) {
        return base + item;
    }

    public static String  concatThree(String publicKey, Object item, String extra) {
        return publicKey + item + extra;
    }

    public static String concatStrings(String privKey, String addr) {
        return privKey + addr;
    }

    public static String appendThree(StringBuilder description_sb, Object value, String string) {
        description_sb.append(value);
        description_sb.append(string);
        return description_sb.toString();
    }

    public static String appendParserPosition(XmlPullParser p, StringBuilder s, String string) {
        s.append(p.getPositionDescription());
        s.append(string);
        return s.toString();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    public static void showStringResource(AppCompatActivity activity, int err, ClubHelper connection) {
        connection.showMessageDialog(activity.getResources().getString(err));

    }

    public static void fadeTo(RelativeLayout mPremioLayout, float alpha) {
        mPremioLayout.animate().alpha(alpha).start();
    }

    public static void concatDiscard(String info, Object _item) {
        String _str = info + _item;
    }

    /**
     * The TextView receives the whole builder content, including any prefix already appended.
     */
    public static void setTextFrom(StringBuilder description_sb, String item, TextView premioPrecio) {
        description_sb.append(item);
        premioPrecio.setText(description_sb.toString());
    }

    public static String concatObject(String item, Object number) {
        return item + number;
    }
}
