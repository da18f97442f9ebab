/*
 * Tests PersonActivity's two pages, subordinates and superiors, for user 1. Tapping a row dials
 * that person, the header switches pages, the right icon opens PersonAddActivity, and a long press
 * offers to delete a subordinate. A confirmed delete removes the row from both the list and the
 * server's share list. If the backend has already dropped the link, the delete shows an error
 * toast and the row stays. post calls the backend directly over OkHttp to read or change server
 * state outside the app.
 */
package com.android.aiyicheng.wisdomcity.mvp.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.personadd.PersonAddActivity;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** People: subordinates and superiors of user 1 (张经理), dialling, deleting a subordinate. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonActivityTest extends AppTest {

    @Test
    public void listsDialsAndDeletesASubordinate() throws Exception {
        loggedIn(1, 1);
        PersonActivity person = open(PersonActivity.class, null);
        RecyclerView subordinates = person.findViewById(R.id.mysubordinate_fragment_recyclerView);
        RecyclerView superiors = person.findViewById(R.id.mysuperior_fragment_recyclerView);
        // Both pages load together, with one row each.
        waitUntil(() -> subordinates.getAdapter().getItemCount() == 1 && superiors.getAdapter().getItemCount() == 1);
        screenshot(person.getWindow().getDecorView(), "person-subordinates");
        row(subordinates, 0).performClick();
        // A row tap only opens the dialler with a tel: URI; it does not place the call.
        assertEquals("tel:13800000002", dialled());
        // The superiors header moves the pager to page 1.
        person.findViewById(R.id.person_activity_mysuperior_ll).performClick();
        assertEquals(1, person.personActivityViewpager.getCurrentItem());
        row(superiors, 0).performClick();
        assertEquals("tel:13800000003", dialled());
        person.findViewById(R.id.base_right_iv).performClick();
        follow(PersonAddActivity.class);

        // The row view is kept before the delete so the later taps hit the view that is leaving
        // the list.
        android.view.View removed = row(subordinates, 0);
        ConfirmPopupView popup = longPress(subordinates);
        assertEquals("是否将 李安全员 下级删除", popup.contentView.getText().toString());
        popup.confirmView.performClick();
        waitUntil(() -> subordinates.getAdapter().getItemCount() == 0);
        removed.performClick(); // the row on its way out has no position: taps on it do nothing
        removed.performLongClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        // Fetching user 1's shares from the backend confirms the delete reached the server, not
        // only the adapter.
        assertFalse(post("/AppGetUserSareController/getShare", "{\"user_id\":1}").contains("李安全员"));
    }

    @Test
    public void failedDeleteKeepsTheRow() throws Exception {
        loggedIn(1, 1);
        PersonActivity person = open(PersonActivity.class, null);
        RecyclerView subordinates = person.findViewById(R.id.mysubordinate_fragment_recyclerView);
        waitUntil(() -> subordinates.getAdapter().getItemCount() == 1);
        ConfirmPopupView popup = longPress(subordinates);
        // Deleting the link on the server first makes the app's own delete, confirmed next, fail.
        post("/AppAddUserSareController/deleteUserSare", "{\"user_id\":1,\"share_id\":2}");
        popup.confirmView.performClick();
        waitUntil(() -> "该下级不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, subordinates.getAdapter().getItemCount());
    }

    private ConfirmPopupView longPress(RecyclerView rows) {
        row(rows, 0).performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (ConfirmPopupView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    private android.view.View row(RecyclerView rows, int position) {
        // Measuring and laying out the list at 1080 by 1920 binds its view holders; otherwise the
        // lookup below returns null and the call throws.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private String dialled() {
        // getNextStartedActivity removes the intent it returns, so each dial is checked once.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getDataString();
    }

    /**
     * Sends the JSON body as a synchronous POST to the backend URL plus /business/app plus path,
     * and returns the response body as a string; a network failure throws.
     */
    private String post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(backend.url() + "/business/app" + path)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
