/*
 * Most helpers build strings. Those that take a StringBuilder append to the caller's builder and
 * return its whole content, so pass a fresh builder unless its earlier text is wanted. The others
 * join values with +, where a null value becomes the text "null". The rest wrap Android view,
 * resource and OkHttp calls.
 */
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
     * Gives the length of the value's text plus an offset: "abc" with offset 2 gives 5, and a null
     * base counts as the four characters of "null".
     */
    public static int textLengthOffset(Object base, int offset) {
        return String.valueOf(base).length() + offset;
    }

    /**
     * The support action bar exists only after setSupportActionBar, so that call must come first;
     * the activity's Resources are returned for the caller's further setup.
     */
    public static Resources setupToolbar(AppCompatActivity activity, Toolbar toolbar, boolean homeAsUp, boolean title, boolean icon) {
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(homeAsUp);
        activity.getSupportActionBar().setDisplayShowTitleEnabled(title);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(icon);
        return activity.getResources();
    }

    /**
     * The context comes from parent and the view is inflated against root. Adapters pass the
     * RecyclerView as both with attachToParent false, so the row gets the list's layout params
     * without being added to it, since RecyclerView adds rows itself.
     */
    public static View inflateView(ViewGroup parent, int resource, ViewGroup root, boolean attachToParent) {
        return LayoutInflater.from(parent.getContext()).inflate(resource, root, attachToParent);
    }

    /**
     * Returns a Call that has not started; the caller decides whether to execute or enqueue it.
     * OkHttp rejects POST with a null body, so such methods need a body.
     */
    public static Call newCall(String url, String method, RequestBody body, OkHttpClient httpClient) {
        Request.Builder request = new Request.Builder();
        request.url(url);
        request.method(method, body);
        return httpClient.newCall(request.build());
    }

    public static String appendStringResource(AppCompatActivity activity, int resId, StringBuilder builder, String suffix) {
        builder.append(activity.getResources().getString(resId));
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendScrollState(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.getScrollState());
        return builder.toString();
    }

    /**
     * textItem("Item ", 3) gives "Item 3".
     */
    public static String textItem(String base, int item) {
        return base + item;
    }

    public static String concatThree(String prefix, Object item, String suffix) {
        return prefix + item + suffix;
    }

    public static String concatStrings(String prefix, String text) {
        return prefix + text;
    }

    public static String appendThree(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * Resolves the string resource through the activity before passing the text to the helper's
     * message dialog.
     */
    public static void showStringResource(AppCompatActivity activity, int resId, ClubHelper helper) {
        helper.showMessageDialog(activity.getResources().getString(resId));

    }

    /**
     * Animates from the current alpha to the target with the default duration and returns at once.
     */
    public static void fadeTo(RelativeLayout layout, float alpha) {
        layout.animate().alpha(alpha).start();
    }

    public static void concatDiscard(String prefix, Object item) {
        String text = prefix + item;
    }

    /**
     * The view's text is replaced with the builder's full content, and the builder keeps the
     * appended text afterwards.
     */
    public static void setTextFrom(StringBuilder builder, String text, TextView textView) {
        builder.append(text);
        textView.setText(builder.toString());
    }

    public static String concatObject(String prefix, Object value) {
        return prefix + value;
    }
}
