/*
 * Renders a response body directly as HTML in the legal text view. The whole body is treated as
 * markup, with no JSON parsing and no error branch.
 */
package app.ui.callbacks;

import android.text.Html;

public class LegalesFallbackHtmlTask implements Runnable {
    public final LegalesFallbackCallback owner;
    public final String html;

    public LegalesFallbackHtmlTask(LegalesFallbackCallback owner, String html) {
        this.owner = owner;
        this.html = html;
    }

    @Override
    public void run() {
        owner.activity.textoLegal.setText(Html.fromHtml(this.html));
    }
}
