/*
 * Drives the settings screen. The first test puts a file in a subfolder of each app storage
 * folder, confirms the clear-cache dialog and checks that every folder ends up empty. It then
 * follows the about, privacy and user-agreement rows and runs the update check. The second test
 * covers the feedback screen: the local empty check, a backend refusal, a successful send, and a
 * send after the backend is stopped. tap clicks a settings row and idles the main looper so the
 * click's effects land before the next assertion.
 */
package com.android.aiyicheng.wisdomcity.mvp.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.AboutWeActivity;
import com.android.aiyicheng.wisdomcity.mvp.FeedBackActivity;
import com.android.aiyicheng.wisdomcity.mvp.PrivacyActivity;
import com.android.aiyicheng.wisdomcity.mvp.UserActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Settings: clear cache, the static pages, the update row, feedback. */
public class SettingActivityTest extends AppTest {

    private SettingActivity settings;

    @Test
    public void clearsTheCacheFoldersAndOpensThePages() throws Exception {
        loggedIn(1, 1);
        // The folders are cache, files, external cache and the databases folder under the data
        // directory. Each gets sub/a.tmp, so clearing must remove nested folders, not just
        // top-level files.
        File[] dirs = {app.getCacheDir(), app.getFilesDir(), app.getExternalCacheDir(), new File(app.getApplicationInfo().dataDir, "databases")};
        for (File dir : dirs) {
            new File(dir, "sub").mkdirs();
            new File(dir, "sub/a.tmp").createNewFile();
        }
        settings = open(SettingActivity.class, null);
        tap(R.id.setting_activity_del_tv);
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否清空缓存", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets work queued by the confirm click finish before the folders are listed.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty listing means the subfolder itself was removed as well as its file.
        for (File dir : dirs) assertEquals(dir.getPath(), 0, dir.list().length);

        tap(R.id.setting_activity_info_tv);
        // Each row must start its own activity class.
        follow(AboutWeActivity.class);
        tap(R.id.setting_activity_privacy_tv);
        follow(PrivacyActivity.class);
        tap(R.id.setting_activity_user_tv);
        follow(UserActivity.class);
        tap(R.id.setting_activity_updata_tv); // the stand-in's version equals the installed one
        // The update reply arrives asynchronously, so the toast is polled for.
        waitUntil(() -> "暂无新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void feedbackNeedsTextAndIsSent() {
        loggedIn(1, 1);
        settings = open(SettingActivity.class, null);
        tap(R.id.setting_activity_feedback_tv);
        FeedBackActivity feedback = follow(FeedBackActivity.class);
        EditText text = feedback.findViewById(R.id.feed_back_et);
        feedback.findViewById(R.id.sumbit_bt).performClick();
        // The empty-text refusal is made by the screen itself and is checked at once, without
        // waiting.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        text.setText("   "); // not empty to the app; the stand-in refuses it, and the refusal is shown
        feedback.findViewById(R.id.sumbit_bt).performClick();
        waitUntil(() -> "反馈内容不能为空".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(feedback.isFinishing());
        text.setText("报警推送有时延迟");
        feedback.findViewById(R.id.sumbit_bt).performClick();
        // A successful send both finishes the screen and shows the thanks toast.
        waitUntil(feedback::isFinishing);
        assertEquals("感谢反馈,我们将会做出整改", ShadowToast.getTextOfLatestToast());

        // A new screen is opened because the previous one has finished.
        FeedBackActivity offline = open(FeedBackActivity.class, null);
        ((EditText) offline.findViewById(R.id.feed_back_et)).setText("报警推送有时延迟");
        backend.stop(); // a failed send is shown too
        offline.findViewById(R.id.sumbit_bt).performClick();
        waitUntil(() -> "服务器异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Clicks a view on the current settings screen and runs pending main-looper work so the next
     * step sees the result.
     */
    private void tap(int id) {
        settings.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
