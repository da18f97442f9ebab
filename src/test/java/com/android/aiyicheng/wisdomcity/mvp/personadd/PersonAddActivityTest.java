/*
 * Checks PersonAddActivity for user 2. A registered phone number shows a popup with that person's
 * name and number. Submitting the popup adds them as a superior, closes the screen, and raises
 * PersonActivity's superior list to two rows. An empty, ten-digit or unregistered number each ends
 * in its own toast, with no popup.
 */
package com.android.aiyicheng.wisdomcity.mvp.personadd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.person.PersonActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Adding a superior by phone for user 2 (李安全员, whose superior is user 1). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonAddActivityTest extends AppTest {

    @Test
    public void knownPhoneBecomesASuperior() throws Exception {
        loggedIn(2, 1);
        PersonAddActivity add = open(PersonAddActivity.class, null);
        query(add, "13800000004");
        // The lookup answers asynchronously, so the popup exists only once the reply has arrived.
        waitUntil(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View content = popup.getContentView();
        // The label is the name, three spaces, then the phone number.
        assertEquals("赵老师   13800000004", ((TextView) content.findViewById(R.id.pop_person_add_name_tv)).getText().toString());
        screenshot(content.getRootView(), "person-add-popup");
        content.findViewById(R.id.pop_person_add_sumbit_tv).performClick();
        waitUntil(add::isFinishing);
        assertEquals("添加上级成功", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());

        // A new PersonActivity loads from the server, so two superiors shows the add was stored
        // there.
        RecyclerView superiors = open(PersonActivity.class, null).findViewById(R.id.mysuperior_fragment_recyclerView);
        waitUntil(() -> superiors.getAdapter().getItemCount() == 2);
    }

    @Test
    public void inputChecksAndUnknownPhone() {
        loggedIn(2, 1);
        PersonAddActivity add = open(PersonAddActivity.class, null);
        query(add, "");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits fail the length check before any request is sent.
        query(add, "1380000000");
        assertEquals("手机号码为11位", ShadowToast.getTextOfLatestToast());
        query(add, "13800000009");
        waitUntil(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // No popup was shown at any point in this test, so the latest popup window is still null.
        assertEquals(null, shadowOf(app).getLatestPopupWindow());
    }

    private static void query(PersonAddActivity add, String phone) {
        ((EditText) add.findViewById(R.id.person_add_phone_et)).setText(phone);
        add.findViewById(R.id.person_add_bt).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce is re-enabled by a post
    }
}
