/*
 * SplashCallback posts this for non-2xx replies; running it changes nothing.
 */
package app.ui.callbacks;

public class SplashNoopTask implements Runnable {
    public SplashNoopTask(SplashCallback owner) {}

    @Override
    public void run() {}
}
