package com.syrolio.clickcrick;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: stands in for the phone. Starts SplashScreenActivity, then runs the steps of
 * -Dsteps, separated by ';': "tap:ID_OR_TEXT", "type:TEXT" or "type:ID=TEXT", "back",
 * "dialog:positive|negative|neutral|TEXT", "wait"; "\n" in a step's text stands for a line break.
 * After each step it prints the screen and saves a PNG under -Dshots (default target/screens).
 *
 *   mvn -B test -Dtest=StartApp -Dsteps="tap:btnSettings;back"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {
    private ActivityController<? extends Activity> controller;
    private int shot;
    private NavController listened;

    /** Set by the job tests that drive the app through this class: no screen dumps and no PNGs. */
    public boolean quiet;

    @Test
    public void run() throws Exception {
        launch();
        String steps = System.getProperty("steps", "");
        for (String s : steps.split(";")) {
            if (!s.trim().isEmpty()) step(s.trim());
        }
    }

    /** Starts the app from its launcher activity, as the phone does, and lets it settle. */
    public void launch() throws Exception {
        // The phone decodes the app's sounds; Robolectric's MediaPlayer needs to be told their length.
        // Robolectric reschedules a looping player twice at each end (its events double every second),
        // so the end event here restarts a looping player itself, dropping the other copy.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            org.robolectric.shadows.ShadowMediaPlayer.MediaInfo info = new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0);
            info.events.clear();
            info.scheduleEventAtOffset(1000, (player, shadow) -> {
                shadow.doStop();
                if (!player.isLooping()) { shadow.invokeCompletionListener(); return; }
                shadow.setCurrentPosition(0);
                shadow.doStart();
            });
            return info;
        });
        // By name, so that this command compiles even while the app's classes are still left out of the build.
        controller = Robolectric.buildActivity(Class.forName("com.syrolio.clickcrick.SplashScreenActivity").asSubclass(Activity.class)).setup();
        step("start");
    }

    /** The id name of the navigation destination shown now, or null outside MainActivity. */
    public String destination() {
        Activity a = activity();
        if (!(a instanceof FragmentActivity) || a.findViewById(R.id.myNavHostFragment) == null) return null;
        NavDestination d = Navigation.findNavController(a, R.id.myNavHostFragment).getCurrentDestination();
        return d == null ? null : a.getResources().getResourceEntryName(d.getId());
    }

    /** The navigation destination's fragment shown now. */
    public androidx.fragment.app.Fragment screen() {
        return ((FragmentActivity) activity()).getSupportFragmentManager().findFragmentById(R.id.myNavHostFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The dialog on top, or null. */
    public Dialog dialog() { return topDialog(); }

    /** A shown view of the screen (or of the dialog on top) by id name or text, or null. */
    public View view(String key) {
        Dialog d = topDialog();
        return find(d != null ? d.getWindow().getDecorView() : activity().getWindow().getDecorView(), key);
    }

    /** Runs one step, lets the app settle, follows started activities and prints the screen. */
    public void step(String step) throws Exception {
        String cmd = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1).replace("\\n", "\n") : "";
        Dialog dialog = topDialog();
        View root = dialog != null ? dialog.getWindow().getDecorView() : activity().getWindow().getDecorView();
        switch (cmd) {
            case "start": case "wait": break;
            case "tap": click(require(await(arg), arg)); break;
            case "type": {
                int eq = arg.indexOf('=');
                View v = eq > 0 ? find(root, arg.substring(0, eq)) : root.findFocus();
                if (!(v instanceof EditText)) v = first(root, EditText.class);
                ((EditText) require(v, arg)).setText(eq > 0 ? arg.substring(eq + 1) : arg);
                break;
            }
            case "back":
                if (dialog != null) dialog.onBackPressed(); else activity().onBackPressed();
                break;
            case "dialog": {
                int which = arg.equals("positive") ? -1 : arg.equals("negative") ? -2 : arg.equals("neutral") ? -3 : 0;
                View b = null;
                if (which != 0 && dialog instanceof androidx.appcompat.app.AlertDialog) b = ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
                if (which != 0 && dialog instanceof AlertDialog) b = ((AlertDialog) dialog).getButton(which);
                click(require(b != null ? b : find(root, arg), arg));
                break;
            }
            default: throw new IllegalArgumentException("unknown step " + step);
        }
        settle();
        print(step);
    }

    /** Idles the main looper (advancing the clock a little each round) until it stays idle while background threads finish. */
    public void settle() throws InterruptedException {
        int quiet = 0;
        for (int i = 0; i < 100 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            followStartedActivity();
            Thread.sleep(20);
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    /** Prints the screen that a navigation leaves, so a screen passed through on the way is seen too. */
    private void watchNavigation() {
        Activity a = activity();
        if (!(a instanceof FragmentActivity) || a.findViewById(R.id.myNavHostFragment) == null) return;
        NavController nav = Navigation.findNavController(a, R.id.myNavHostFragment);
        if (nav == listened) return;
        listened = nav;
        nav.addOnDestinationChangedListener((controller, destination, args) -> {
            StringBuilder sb = new StringBuilder("-- navigating to ").append(a.getResources().getResourceEntryName(destination.getId())).append(", leaving:\n");
            dump(a.getWindow().getDecorView(), sb, 1);
            System.out.print(sb);
        });
    }

    private void followStartedActivity() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Class<? extends Activity> cls = null;
            try {
                if (intent.getComponent() != null) cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) { /* outside the app */ }
            if (cls == null) {
                System.out.println("  started intent: " + intent + (intent.getExtras() != null ? " extras=" + intent.getExtras() : ""));
                continue;
            }
            ActivityController<? extends Activity> old = controller;
            ActivityController<? extends Activity> next = Robolectric.buildActivity(cls, intent).create();
            if (next.get().isFinishing() && !old.get().isFinishing()) {
                // A screen that answers at once (the sign-in stand-in) hands its result back to the caller.
                System.out.println("  " + cls.getSimpleName() + " answered " + shadowOf(next.get()).getResultCode());
                shadowOf(old.get()).receiveResult(intent, shadowOf(next.get()).getResultCode(), shadowOf(next.get()).getResultIntent());
                next.destroy();
                continue;
            }
            if (old.get().isFinishing()) old.pause().stop().destroy(); else old.pause().stop();
            controller = next;
            watchNavigation();
            controller.start().postCreate(null).resume().visible();
        }
    }

    public Activity activity() { return controller.get(); }

    /** Leaves the app and comes back to it (home, then the app again), and lets it settle. */
    public void leaveAndReturn() throws InterruptedException {
        controller.pause().stop().restart().start().resume();
        settle();
    }

    private static Dialog topDialog() {
        Dialog top = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) top = d;
        return top;
    }

    private static View require(View v, String what) {
        if (v == null) throw new IllegalArgumentException("no view " + what);
        return v;
    }

    /** The view with the key on the screen or dialog on top, waiting for it (as a finger does) while the app is still busy. */
    private View await(String key) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        View v;
        while ((v = view(key)) == null && System.currentTimeMillis() < end) settle();
        return v;
    }

    /** Taps like a finger: a view of zero width or height can't be reached. */
    static void click(View v) {
        if (v.getWidth() == 0 || v.getHeight() == 0) throw new IllegalStateException("can't tap " + v + ": it has no size");
        while (!v.isClickable() && v.getParent() instanceof View) {
            // a row of a list (a list dialog's choice) is tapped through its list
            if (v.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return null;
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return null; }
    }

    /** A shown view whose id name or text equals the key. */
    private static View find(View v, String key) {
        if (!v.isShown()) return null;
        if (key.equals(idName(v)) || v instanceof TextView && key.equalsIgnoreCase(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), key);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View first(View v, Class<?> cls) {
        if (!v.isShown()) return null;
        if (cls.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = first(((ViewGroup) v).getChildAt(i), cls);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void print(String step) throws Exception {
        if (quiet) return;
        Activity a = activity();
        StringBuilder sb = new StringBuilder("== after ").append(step).append('\n');
        sb.append("activity: ").append(a.getClass().getSimpleName()).append(a.isFinishing() ? " (finishing)" : "").append('\n');
        if (a instanceof FragmentActivity && a.findViewById(R.id.myNavHostFragment) != null) {
            NavDestination d = Navigation.findNavController(a, R.id.myNavHostFragment).getCurrentDestination();
            sb.append("destination: ").append(d == null ? "-" : a.getResources().getResourceEntryName(d.getId()) + " (" + d.getLabel() + ")").append('\n');
        }
        Dialog dialog = topDialog();
        if (dialog != null) sb.append("dialog: ").append(dialog.getClass().getSimpleName()).append('\n');
        dump(dialog != null ? dialog.getWindow().getDecorView() : a.getWindow().getDecorView(), sb, 1);
        System.out.print(sb);
        save(a.getWindow().getDecorView(), dialog);
    }

    private static void dump(View v, StringBuilder sb, int depth) {
        if (!v.isShown()) return;
        String id = idName(v);
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (id != null || text != null && !text.isEmpty()) {
            sb.append("  ".repeat(depth)).append(id != null ? id : "-");
            if (text != null && !text.isEmpty()) sb.append(" \"").append(text.replace("\n", "\\n")).append('"');
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), sb, depth + 1);
        }
    }

    private void save(View decor, Dialog dialog) throws Exception {
        if (decor.getWidth() == 0 || decor.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null) {
            View d = dialog.getWindow().getDecorView();
            canvas.translate((decor.getWidth() - d.getWidth()) / 2f, (decor.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        File dir = new File(System.getProperty("shots", "target/screens"));
        dir.mkdirs();
        File file = new File(dir, String.format("step-%02d.png", shot++));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }
}
