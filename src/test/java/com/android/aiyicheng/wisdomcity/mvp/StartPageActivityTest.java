/*
 * Drives the launch activity through its three first-run paths. On a fresh start the privacy
 * dialog appears, and agreeing stores the "privacy" flag and routes to login. With the flag stored
 * and a user logged in, the dialog is skipped and the main screen follows. Disagreeing finishes
 * the activity. The first and third tests rely on the flag being unset, so the dialog shows unless
 * a test writes it first.
 */
package com.android.aiyicheng.wisdomcity.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.login.LoginActivity;
import com.android.aiyicheng.wisdomcity.util.SPHelper;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launcher activity, the privacy popup and the routing after it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartPageActivityTest extends AppTest {

    @Test
    public void firstStartShowsPrivacyThenLogin() throws Exception {
        StartPageActivity start = open(StartPageActivity.class, null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        screenshot(popup.getWindow().getDecorView(), "1-privacy-popup");
        popup.findViewById(R.id.user_privacy_agree_tv).performClick();
        // Agreeing has to persist the flag before the activity routes on, because a later start
        // reads it to decide whether to show the popup.
        assertEquals(true, SPHelper.get(app, "privacy", false));
        waitUntil(start::isFinishing);
        LoginActivity login = follow(LoginActivity.class);
        screenshot(login.getWindow().getDecorView(), "2-login");
    }

    @Test
    public void storedUserOpensMain() {
        SPHelper.put(app, "privacy", true);
        loggedIn(1, 1);
        StartPageActivity start = open(StartPageActivity.class, null);
        // The flag stored above is what suppresses the dialog here, so null means no popup was
        // built during this start.
        assertNull("a later start showed the privacy popup", ShadowDialog.getLatestDialog());
        waitUntil(start::isFinishing);
        follow(MainActivity.class);
    }

    @Test
    public void disagreeClosesTheApp() {
        StartPageActivity start = open(StartPageActivity.class, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.user_privacy_disagree_tv).performClick();
        assertTrue(start.isFinishing());
    }
}
