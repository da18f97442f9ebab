/*
 * Checks four list adapters for text left over from row reuse. Each case builds a list of one
 * filled item and one parsed from "{}", creates one holder, binds it to the first item and then to
 * the second, and expects the listed text views to show nothing afterwards. An adapter that leaves
 * a view untouched when its field is null fails, because the first item's text remains.
 */
package com.android.aiyicheng.wisdomcity.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.aiyicheng.wisdomcity.R;
import com.android.aiyicheng.wisdomcity.entity.CompanyList;
import com.android.aiyicheng.wisdomcity.entity.MyUpDownLevel;
import com.android.aiyicheng.wisdomcity.entity.PoliceList;
import com.android.aiyicheng.wisdomcity.entity.TwentyFourHourList;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Rows are reused: a row bound to an item whose fields are null shows nothing of the item before. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /**
     * Inflating rows needs the app theme, so the plain application context is wrapped with
     * AppTheme.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** The item that json gives, then one with every field null. */
    private static <T> List<T> fullThenEmpty(Class<T> type, String json) {
        // Gson reads the lenient JSON used here, unquoted names and single quotes included, and
        // "{}" leaves every field null.
        return Arrays.asList(new Gson().fromJson(json, type), new Gson().fromJson("{}", type));
    }

    /** What the views ids show once one holder was bound to item 0 and then to item 1. */
    private <H extends RecyclerView.ViewHolder> String rebound(RecyclerView.Adapter<H> adapter, int... ids) {
        // A FrameLayout serves as the parent, with view type 0, so inflated rows get layout params
        // as they would in a list.
        H holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        // Rebinding the same holder copies what a RecyclerView does when a scrolled-off row is
        // reused.
        adapter.onBindViewHolder(holder, 1);
        StringBuilder shown = new StringBuilder();
        // The texts are joined, so an empty result proves every listed view is empty, not just
        // one.
        for (int id : ids) shown.append(((TextView) holder.itemView.findViewById(id)).getText());
        return shown.toString();
    }

    @Test
    public void aReusedRowKeepsNoEarlierText() {
        assertEquals("", rebound(new PersonAdapter(context, fullThenEmpty(MyUpDownLevel.ShareInfoBean.class,
                "{nickName:'李安全员',userName:'13800000002'}")), R.id.person_adapter_tag_tv, R.id.person_adapter_name_tv, R.id.person_adapter_phone_tv));
        assertEquals("", rebound(new CompanyAdapter(context, fullThenEmpty(CompanyList.DeptInfoBean.class,
                "{deptName:'阳光商贸有限公司',firecharger:'张伟',address:'建设路1号'}")),
                R.id.company_adapter_company_tv, R.id.company_adapter_name_phone_tv, R.id.company_adapter_address_tv));
        // The alarm and 24-hour lists read the same fields, so one JSON item serves both.
        String event = "{deptName:'阳光商贸有限公司',alarmTime:'2026-12-17 08:00',alarmInfo:'烟雾浓度超标',address:'1号楼'}";
        assertEquals("", rebound(new PoliceAdapter(context, fullThenEmpty(PoliceList.AlarmInfoBean.class, event)),
                R.id.police_adapter_company_tv, R.id.police_adapter_date_tv, R.id.police_adapter_status_tv, R.id.police_adapter_address_tv));
        assertEquals("", rebound(new TwentyFourHourAdapter(context, fullThenEmpty(TwentyFourHourList.Event24InfoBean.class, event)),
                R.id.towfourhour_adapter_company_tv, R.id.towfourhour_adapter_date_tv, R.id.towfourhour_adapter_status_tv,
                R.id.towfourhour_adapter_address_tv));
    }
}
