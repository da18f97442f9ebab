/*
 * Exercises the company screens against the test backend. The plain list loads two rows, and
 * tapping the second opens its detail with every field filled from the server. The same list
 * opened with type "search" changes its title and sends a row tap to that company's devices
 * instead. An unknown deptId ends only in the server's toast. The helpers read a TextView by id
 * and click a RecyclerView row after forcing a layout.
 */
package com.android.aiyicheng.wisdomcity.mvp.company;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aiyicheng.wisdomcity.AppTest;
import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.mvp.companysearch.CompanySearchActivity;
import com.android.aiyicheng.wisdomcity.mvp.device.DeviceActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Companies: the list from the My tab, its detail, the search mode from home, the unused search screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompanyActivityTest extends AppTest {

    @Test
    public void listThenDetail() throws Exception {
        loggedIn(3, 2);
        CompanyActivity list = open(CompanyActivity.class, null);
        assertEquals("单位管理", text(list, R.id.base_title_tv));
        RecyclerView rows = list.findViewById(R.id.company_activity_recyclerView);
        // The adapter fills after the request returns, so the count is polled rather than read
        // once.
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        screenshot(list.getWindow().getDecorView(), "company-list");
        tap(rows, 1);
        CompanyContentActivity detail = follow(CompanyContentActivity.class);
        waitUntil(() -> text(detail, R.id.company_content_activity_company_tv).equals("阳光商贸有限公司"));
        screenshot(detail.getWindow().getDecorView(), "company-detail");
        assertEquals("北京市朝阳区建国路88号", text(detail, R.id.company_content_activity_address_tv));
        assertEquals("刘强", text(detail, R.id.company_content_activity_name_tv));
        assertEquals("13900000011", text(detail, R.id.company_content_activity_phone_tv));
        assertEquals("张伟", text(detail, R.id.company_content_activity_leader_tv));
        assertEquals("13900000012", text(detail, R.id.company_content_activity_leader_phone_tv));
        assertEquals("商贸,仓储", text(detail, R.id.company_content_activity_work_tv));
    }

    @Test
    public void searchModeOpensTheCompanysDevices() {
        loggedIn(3, 2);
        // The "type" extra changes both the title and the screen a row tap leads to.
        CompanyActivity list = open(CompanyActivity.class, new Intent(app, CompanyActivity.class).putExtra("type", "search"));
        assertEquals("公司搜索", text(list, R.id.base_title_tv));
        RecyclerView rows = list.findViewById(R.id.company_activity_recyclerView);
        waitUntil(() -> rows.getAdapter().getItemCount() == 2);
        tap(rows, 1);
        DeviceActivity devices = follow(DeviceActivity.class);
        RecyclerView deviceRows = devices.findViewById(R.id.device_fragment_recyclerView);
        // The device screen creates its adapter only after its own load, so a null adapter has to
        // be tolerated while waiting.
        waitUntil(() -> deviceRows.getAdapter() != null && deviceRows.getAdapter().getItemCount() == 9);
    }

    @Test
    public void unknownCompanyAndSearchScreen() {
        loggedIn(1, 1);
        // deptId 99 matches no company, so the detail shows nothing and the failure surfaces only
        // as the server's toast.
        open(CompanyContentActivity.class, new Intent(app, CompanyContentActivity.class).putExtra("deptId", 99));
        waitUntil(() -> "公司不存在".equals(ShadowToast.getTextOfLatestToast()));
        CompanySearchActivity search = open(CompanySearchActivity.class, null);
        assertEquals("公司搜索", text(search, R.id.base_title_tv));
        // With no results, the first child of the base content frame is the empty-state text
        // checked here.
        assertEquals("暂无数据", ((TextView) ((ViewGroup) search.findViewById(R.id.base_content_fl)).getChildAt(0)).getText().toString());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void tap(RecyclerView rows, int position) {
        // Nothing lays the list out in these tests, so it is measured and laid out by hand at
        // 1080x1920. Without that no view holder exists and findViewHolderForAdapterPosition
        // returns null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
