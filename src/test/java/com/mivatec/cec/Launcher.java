package com.mivatec.cec;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivatec.cec.ui.Main2Activity;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -q test -Dtest=Launcher): starts the launcher activity as Android would, for a
 * guest and then for a stored member, lets it reach the home screen, prints what the home shows and saves a
 * screenshot of each to target/. Besides the screen's texts it prints the menu's entries (a list scrolls,
 * so not all of them are on the screen) and the drawer's visible items.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher extends ClubTest {

    @Test
    public void start() throws Exception {
        show("guest", "target/home.png");
        logIn(DNI, CLAVE);
        show("member " + DNI, "target/home-member.png");
    }

    private void show(String who, String screenshot) throws Exception {
        Main2Activity home = home();
        // Five seconds on the clock let the home's delayed work run before anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The slides' images come in the background, delivered after a delay on the host's clock; the
        // screenshot waits for them, moving the clock on, then for their fade-in.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return slidesShown(home.slider);
        });
        // One more second for the images' fade-in, so the screenshot shows them fully drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = home.getWindow().getDecorView();
        // Measured and laid out at exactly 480x800, the bitmap's size, so the drawing fills it.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        System.out.println("== Home (" + who + ") ==");
        System.out.println(texts(root));
        System.out.println("== Menu ==\n  " + String.join("\n  ", menuEntries(home)) + "\n");
        System.out.println("== Drawer ==\n  " + String.join("\n  ", drawerItems(home)) + "\n");
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + screenshot);
    }

    /** True once the slider holds slides and each of their image views has its image. */
    static boolean slidesShown(View view) {
        List<ImageView> images = new ArrayList<>();
        collect(view, images);
        for (ImageView image : images) {
            if (image.getDrawable() == null) {
                return false;
            }
        }
        // An empty slider counts as not shown yet, so the wait goes on.
        return !images.isEmpty();
    }

    private static void collect(View view, List<ImageView> images) {
        // A slide's image view is taken as it is; its own children are not searched.
        if (view.getId() == com.daimajia.slider.library.R.id.daimajia_slider_image) {
            images.add((ImageView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), images);
            }
        }
    }

    /** The titles of the drawer's visible items, in their order. */
    static List<String> drawerItems(Main2Activity home) {
        Menu menu = home.mNavigation.getMenu();
        List<String> titles = new ArrayList<>();
        // Only top-level items are visited; items inside submenus are not listed.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                titles.add(menu.getItem(i).getTitle().toString());
            }
        }
        return titles;
    }

    /** The texts of the visible views, one a line, in the order they stand. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // An invisible or gone view hides its whole subtree from the output.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
