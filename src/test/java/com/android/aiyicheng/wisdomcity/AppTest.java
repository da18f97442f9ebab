package com.android.aiyicheng.wisdomcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.aiyicheng.wisdomcity.Constant.Constants;
import com.android.aiyicheng.wisdomcity.util.SPHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Base of the screen tests: a fresh backend stand-in on 127.0.0.1 for each test, the app pointed at it,
 * and helpers to log a seed user in, wait for replies and follow started activities.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer backend;
    protected final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        // an installed app is signed (MainActivity reads its certificate); Robolectric's package isn't
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("30820122")};
        // the pom passes -DbaseUrl (a free port); NEMApplication has pointed Constants.baseUrl at it
        backend = BackendServer.start(URI.create(System.getProperty("baseUrl")).getPort());
        assertEquals(backend.url(), Constants.baseUrl);
    }

    @After
    public void stopBackend() {
        // runs what a click posted (ButterKnife re-enables its clicks in a posted task)
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** Stores seed user 1 (张经理, company 1) as LoginActivity does after a login. */
    protected void loggedIn(int userId, int deptId) {
        SPHelper.put(app, "userId", userId);
        SPHelper.put(app, "deptId", deptId);
    }

    /** Runs the main looper until done holds (requests run on io threads), or fails after 5 s. */
    public static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Types text into the activity's EditText with that id. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps (after the main looper ran: ButterKnife ignores a second tap before) and returns the toast shown. */
    public static String tap(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowToast.reset();
        activity.findViewById(id).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    protected <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent == null ? new Intent(app, cls) : intent);
        return c.setup().get();
    }

    /** The next activity the app started, opened as Android would, or fails. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T follow(Class<T> cls) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        assertTrue("started " + next.getComponent(), cls.getName().equals(next.getComponent().getClassName()));
        return open(cls, next);
    }

    /** Destroys and rebuilds the fragment's view while the fragment lives on, as the back stack or a pager does. */
    public static void rebuildView(Fragment fragment) {
        FragmentManager manager = fragment.getParentFragmentManager();
        manager.beginTransaction().detach(fragment).commitNow();
        manager.beginTransaction().attach(fragment).commitNow();
    }

    /** Saves what the view shows as target/screens/NAME.png (needs GraphicsMode NATIVE). */
    public static void screenshot(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
