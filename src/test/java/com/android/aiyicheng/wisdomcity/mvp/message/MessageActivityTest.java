/*
 * Checks MessageActivity. The logged-in user's three messages load with the newest at position 0,
 * and a pull-down asks the server again while the old rows stay. A company with no messages sees
 * the hint instead of the list.
 */
package com.android.aiyicheng.wisdomcity.mvp.message;

import static com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivityTest.drag;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The user's pushed messages, newest first; pull down asks again; none shows the hint. */
public class MessageActivityTest extends AppTest {

    @Test
    public void newestFirstAndPullDownAsksAgain() {
        loggedIn(1, 1);
        MessageActivity messages = open(MessageActivity.class, null);
        RecyclerView list = messages.findViewById(R.id.message_activity_recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        // Positions 0 and 2 are the first and last of the three rows, which pins down the
        // newest-first order.
        assertEquals("1号楼3层走廊 独立式烟感探测器 报警：烟雾浓度超标", message(list, 0));
        assertEquals("您的服务将于2027-12-31到期，请及时续费", message(list, 2));
        backend.stop(); // the reload now fails, so its toast shows that the pull asked the server
        // Dragging the refresh layout down by 200 pixels is a pull-down refresh.
        drag(messages.findViewById(R.id.message_activity_refreshLayout), 0, 200);
        waitUntil(() -> "服务器异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // The failed reload leaves the three rows already shown in place.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void noMessagesShowsTheHint() {
        loggedIn(4, 3);
        MessageActivity none = open(MessageActivity.class, null);
        waitUntil(() -> none.findViewById(R.id.common_hint_ll).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.message_activity_recyclerView).getVisibility());
    }

    private static String message(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // positions already attached can be read.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.message_adapter_message_tv)).getText().toString();
    }
}
