/*
 * Each show call builds a new dialog whose five NumberPickers map to FIELDS by index. All of them
 * read and write one shared Calendar, selected. A wheel change runs onPicked, which writes the
 * wheel values into selected, then update, which clamps selected to begin..end and recomputes
 * every wheel's range and value. OK passes selected's milliseconds to the callback; cancel only
 * dismisses. Setter changes take effect on the next show.
 */
package com.android.aiyicheng.wisdomcity.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;

import com.android.aiyicheng.wisdomcity.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 年月日(时分)滚轮选择对话框，可选范围为构造时的开始和结束时间（"yyyy-MM-dd HH:mm"）
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    /**
     * FIELDS and PICKER_IDS are parallel arrays with indices 0 to 4 for year, month, day, hour and
     * minute; onPicked and offset rely on these positions.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};
    private static final int[] PICKER_IDS = {R.id.date_picker_year_np, R.id.date_picker_month_np, R.id.date_picker_day_np,
            R.id.date_picker_hour_np, R.id.date_picker_minute_np};

    private final Context context;
    private final Callback callback;
    /**
     * begin and end are fixed at construction; an unparseable string becomes the current time.
     */
    private final Calendar begin = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    /**
     * Reused across show calls and overwritten from the date argument each time.
     */
    private final Calendar selected = Calendar.getInstance();
    /**
     * Refilled from each new dialog in show.
     */
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private boolean cancelable = true;
    private boolean canShowPreciseTime = true;
    private boolean scrollLoop = true;

    public CustomDatePicker(Context context, Callback callback, String beginDate, String endDate) {
        this.context = context;
        this.callback = callback;
        begin.setTimeInMillis(parse(beginDate));
        end.setTimeInMillis(parse(endDate));
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /**
     * false时不显示时和分
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
    }

    public void setScrollLoop(boolean scrollLoop) {
        this.scrollLoop = scrollLoop;
    }

    /**
     * 滚轮使用NumberPicker自带的滚动动画，此开关不改变显示
     */
    public void setCanShowAnim(boolean canShowAnim) {
    }

    /**
     * @param date 初始选中的时间，"yyyy-MM-dd HH:mm" 或 "yyyy-MM-dd"
     */
    public void show(String date) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_picker);
        dialog.setCancelable(cancelable);
        for (int i = 0; i < FIELDS.length; i++) {
            pickers[i] = dialog.findViewById(PICKER_IDS[i]);
            pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> onPicked());
        }
        // Hiding hour and minute only changes the display; selected still keeps the parsed hour
        // and minute, and the callback receives them.
        int visibility = canShowPreciseTime ? View.VISIBLE : View.GONE;
        for (int id : new int[]{R.id.date_picker_hour_np, R.id.date_picker_hour_tv, R.id.date_picker_minute_np, R.id.date_picker_minute_tv}) {
            dialog.findViewById(id).setVisibility(visibility);
        }
        // A date outside begin..end is clamped by update before the wheels show it.
        selected.setTimeInMillis(parse(date));
        update();
        dialog.findViewById(R.id.date_picker_cancel_tv).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.date_picker_ok_tv).setOnClickListener(v -> {
            callback.onTimeSelected(selected.getTimeInMillis());
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * 读出滚轮的值；日大于该月天数时取该月最后一天
     */
    private void onPicked() {
        // The day is read first and the month's day reset to 1, so changing the year or month
        // cannot roll the date over; for example, day 31 with the month set to February would
        // otherwise land in March.
        int day = pickers[2].getValue();
        selected.set(Calendar.DAY_OF_MONTH, 1);
        for (int i : new int[]{0, 1, 3, 4}) {
            // The month wheel shows 1 to 12, so offset subtracts 1 before storing: wheel value 3
            // becomes Calendar month 2, which is March.
            selected.set(FIELDS[i], pickers[i].getValue() - offset(i));
        }
        // For example, day 31 with April picked gives min(31, 30) = 30.
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        update();
    }

    /**
     * 把选中时间限制在开始和结束之间，再按它设置每个滚轮的范围和值：
     * 前面各项都等于开始（结束）时间时，这一项的最小（最大）值取开始（结束）时间的
     */
    private void update() {
        // Clamping comes first, so each wheel value computed below lies within the range set for
        // it.
        if (selected.before(begin)) {
            selected.setTimeInMillis(begin.getTimeInMillis());
        }
        if (selected.after(end)) {
            selected.setTimeInMillis(end.getTimeInMillis());
        }
        // A flag stays true only while every earlier field equals begin's (or end's). Example:
        // with begin at day 15 and selected at day 20 of the same year and month, year min = year
        // and month min = month, day min = 15 but 20 differs, so hour and minute get their full
        // ranges.
        boolean atBegin = true, atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int value = selected.get(FIELDS[i]) + offset(i);
            // Otherwise the wheel's limit is the field's actual minimum (maximum) for the current
            // selected date.
            int min = atBegin ? begin.get(FIELDS[i]) + offset(i) : selected.getActualMinimum(FIELDS[i]) + offset(i);
            int max = atEnd ? end.get(FIELDS[i]) + offset(i) : selected.getActualMaximum(FIELDS[i]) + offset(i);
            // Dropping min to 0 first keeps min no greater than max while both bounds change; for
            // example, a day range moving from 15–31 to 1–14 goes through 0–14, then 1–14.
            pickers[i].setMinValue(0);
            pickers[i].setMaxValue(max);
            pickers[i].setMinValue(min);
            pickers[i].setValue(value);
            pickers[i].setWrapSelectorWheel(scrollLoop);
            atBegin &= min == value;
            atEnd &= max == value;
        }
    }

    /**
     * Calendar的月从0开始，滚轮显示1-12
     */
    private static int offset(int i) {
        return FIELDS[i] == Calendar.MONTH ? 1 : 0;
    }

    private static long parse(String date) {
        // The longer pattern is tried first: a string with a time matches it, and a date-only
        // string falls through to "yyyy-MM-dd".
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(date).getTime();
            } catch (ParseException ignored) {
            }
        }
        // An unparseable string falls back to the current time instead of failing.
        return System.currentTimeMillis();
    }
}
