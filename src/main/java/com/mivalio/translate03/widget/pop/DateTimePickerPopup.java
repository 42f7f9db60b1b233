/*
 * Shows a centered popup with two switchable panes, one with year, month and day wheels and one
 * with hour and minute wheels, all seeded from the moment the popup object is built.
 * initPopupContent binds the layout, then wires the tabs, both picker groups and the confirm
 * button. updateDayPicker keeps the day wheel within the chosen month in the same way as
 * DatePickerPopup does. Switching tabs changes only text color, underline and which pane is
 * visible, so the hidden pane keeps its values. Confirming reads all five wheels whatever tab is
 * active, writes them into the shared Calendar and hands it, with formatted date and time strings,
 * to the listener.
 */
package com.mivalio.translate03.widget.pop;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.NumberPicker;

import com.axyc.cwdq.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.mivalio.translate03.databinding.PopDatetimePickerBinding;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * 日期时间选择器弹窗
 * 包含日期标签页和时间标签页
 */
public class DateTimePickerPopup extends CenterPopupView {
    
    private PopDatetimePickerBinding binding;
    private DateTimeSelectListener mListener;
    /**
     * Created in the constructor; it seeds all five wheels, is overwritten in confirmDateTime, and
     * is the very instance the listener receives.
     */
    private Calendar mCalendar;
    
    // 当前选中的标签：true=日期，false=时间
    private boolean mIsDateTab = true;
    
    public interface DateTimeSelectListener {
        /**
         * dateStr has the form year年MM月DD日 and timeStr the form HH:mm, both zero-padded to two
         * digits where shown.
         */
        void onDateTimeSelected(Calendar calendar, String dateStr, String timeStr);
    }
    
    public DateTimePickerPopup(Context context, DateTimeSelectListener listener) {
        super(context);
        mListener = listener;
        mCalendar = Calendar.getInstance();
    }
    
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_datetime_picker;
    }
    
    @Override
    public void initPopupContent() {
        super.initPopupContent();
        
        // The binding must be assigned before any setup method runs, since all of them read its
        // views.
        binding = PopDatetimePickerBinding.bind(getPopupImplView());
        
        // 关闭按钮
        binding.ivClose.setOnClickListener(v -> dismiss());
        
        // 初始化标签页
        setupTabs();
        
        // 初始化日期选择器
        setupDatePicker();
        
        // 初始化时间选择器
        setupTimePicker();
        
        // 确定按钮
        binding.btnConfirm.setOnClickListener(v -> confirmDateTime());
    }
    
    /**
     * 初始化标签页
     */
    private void setupTabs() {
        // 日期标签点击
        binding.tvDateTab.setOnClickListener(v -> {
            // A click on the tab already shown is ignored, so the switch methods run only on a
            // real change of mIsDateTab.
            if (!mIsDateTab) {
                switchToDateTab();
            }
        });
        
        // 时间标签点击
        binding.tvTimeTab.setOnClickListener(v -> {
            if (mIsDateTab) {
                switchToTimeTab();
            }
        });
    }
    
    /**
     * 初始化日期选择器
     */
    private void setupDatePicker() {
        int currentYear = mCalendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so one is added to match the 1–12 month wheel.
        int currentMonth = mCalendar.get(Calendar.MONTH) + 1;
        int currentDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        
        // 设置年份选择器
        binding.npYear.setMinValue(currentYear - 10);
        // For a current year Y the wheel holds Y-10 through Y+10, and the formatter changes only
        // the shown text, not getValue.
        binding.npYear.setMaxValue(currentYear + 10);
        binding.npYear.setValue(currentYear);
        binding.npYear.setFormatter(value -> value + "年");
        // Each wheel is styled right after its range and formatter are set.
        setNumberPickerStyle(binding.npYear);
        
        // 设置月份选择器
        binding.npMonth.setMinValue(1);
        binding.npMonth.setMaxValue(12);
        binding.npMonth.setValue(currentMonth);
        binding.npMonth.setFormatter(value -> String.format("%02d月", value));
        setNumberPickerStyle(binding.npMonth);
        
        // 设置日期选择器
        updateDayPicker(currentYear, currentMonth);
        // updateDayPicker runs first so the day's range is the real month length before today's
        // day is set.
        binding.npDay.setValue(currentDay);
        binding.npDay.setFormatter(value -> String.format("%02d日", value));
        setNumberPickerStyle(binding.npDay);
        
        // 年份变化时更新日期选择器
        binding.npYear.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Each listener uses the other wheel's current value; moving from a leap year to a
            // non-leap year with February 29 shown pins the day to 28.
            updateDayPicker(newVal, binding.npMonth.getValue());
        });
        
        // 月份变化时更新日期选择器
        binding.npMonth.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateDayPicker(binding.npYear.getValue(), newVal);
        });
    }
    
    /**
     * 初始化时间选择器
     */
    private void setupTimePicker() {
        // HOUR_OF_DAY is the 24-hour value, which matches the 0–23 hour wheel.
        int currentHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = mCalendar.get(Calendar.MINUTE);
        
        // 设置小时选择器（0-23）
        binding.npHour.setMinValue(0);
        binding.npHour.setMaxValue(23);
        binding.npHour.setValue(currentHour);
        // Pads to two digits, so 7 shows as 07.
        binding.npHour.setFormatter(value -> String.format("%02d", value));
        setNumberPickerStyle(binding.npHour);
        
        // 设置分钟选择器（0-59）
        binding.npMinute.setMinValue(0);
        binding.npMinute.setMaxValue(59);
        binding.npMinute.setValue(currentMinute);
        binding.npMinute.setFormatter(value -> String.format("%02d", value));
        setNumberPickerStyle(binding.npMinute);
    }
    
    /**
     * 设置NumberPicker样式
     */
    private void setNumberPickerStyle(NumberPicker numberPicker) {
        try {
            // 设置选择器分割线（上下两条线）
            int selectionDividerId = getResources().getIdentifier(
                    "numberpicker_selection_divider", "id", "android");
            // getIdentifier returns 0 when the framework has no such id, and the divider styling
            // is then skipped.
            if (selectionDividerId > 0) {
                View divider = numberPicker.findViewById(selectionDividerId);
                if (divider != null) {
                    divider.setBackgroundResource(R.drawable.shape_number_picker_selection_divider);
                    // The dimension is in pixels and is truncated to int for the layout height.
                    int dividerHeight = (int) getResources().getDimension(R.dimen.number_picker_selection_height);
                    divider.getLayoutParams().height = dividerHeight;
                    divider.requestLayout();
                }
            }
            
            // 设置文字颜色
            int textColor = getResources().getColor(R.color.colorBrown572);
            
            // 通过反射设置文字颜色
            setNumberPickerTextColor(numberPicker, "mSelectorWheelPaint", textColor);
            // Names missing from NumberPicker on the running platform, or fields not holding a
            // Paint, are skipped one at a time, so any subset may take effect.
            setNumberPickerTextColor(numberPicker, "mDisabledTextPaint", textColor);
            setNumberPickerTextColor(numberPicker, "mHighlightPaint", textColor);
            setNumberPickerTextColor(numberPicker, "mSelectorWheelTextPaint", textColor);
            setNumberPickerTextColor(numberPicker, "mLabelTextPaint", textColor);
            setNumberPickerTextColor(numberPicker, "mCurrentTextPaint", textColor);
            setNumberPickerTextColor(numberPicker, "mSelectorWheelPaint", textColor);
            
            // 设置文字大小
            setNumberPickerTextSize(numberPicker, "mSelectorWheelPaint", 48.0F);
            
            // 强制刷新显示
            numberPicker.invalidate();
            // The Paints are read at draw time, so invalidate makes the new color and size show;
            // requestLayout follows the divider height change.
            numberPicker.requestLayout();
        } catch (Exception e) {
            // Any other exception, such as a missing resource, is logged, and styling applied
            // before the failure stays.
            e.printStackTrace();
        }
    }
    
    /**
     * 通过反射设置NumberPicker文字颜色
     */
    private void setNumberPickerTextColor(NumberPicker numberPicker, String fieldName, int color) {
        try {
            // Only NumberPicker's own declared fields are searched, and setAccessible is needed
            // because they are not public.
            Field paintField = NumberPicker.class.getDeclaredField(fieldName);
            paintField.setAccessible(true);
            Object paint = paintField.get(numberPicker);
            // instanceof is also false for null, so an unset field is left alone.
            if (paint instanceof Paint) {
                ((Paint) paint).setColor(color);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // 忽略错误，某些字段可能不存在
        }
    }
    
    /**
     * 按颜色资源设置文字颜色
     */
    private void setNumberPickerTextColor(NumberPicker numberPicker, int colorRes) {
        try {
            // Resolves the color resource through Context.getColor, then applies it to the same
            // Paint fields and the 48-pixel size as setNumberPickerStyle, without touching the
            // divider.
            int color = getContext().getColor(colorRes);
            // 通过反射设置文字颜色
            setNumberPickerTextColor(numberPicker, "mSelectorWheelPaint", color);
            setNumberPickerTextColor(numberPicker, "mDisabledTextPaint", color);
            setNumberPickerTextColor(numberPicker, "mHighlightPaint", color);
            setNumberPickerTextColor(numberPicker, "mSelectorWheelTextPaint", color);
            setNumberPickerTextColor(numberPicker, "mLabelTextPaint", color);
            setNumberPickerTextColor(numberPicker, "mCurrentTextPaint", color);
            // 也设置文字大小
            setNumberPickerTextSize(numberPicker, "mSelectorWheelPaint", 48);
            numberPicker.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 设置文字大小
     */
    private void setNumberPickerTextSize(NumberPicker numberPicker, String fieldName, float textSize) {
        try {
            Field paintField = NumberPicker.class.getDeclaredField(fieldName);
            paintField.setAccessible(true);
            Object paint = paintField.get(numberPicker);
            // The size is in pixels, as Paint text sizes are, so how it looks depends on screen
            // density.
            if (paint instanceof Paint) {
                ((Paint) paint).setTextSize(textSize);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // 忽略错误，某些字段可能不存在
        }
    }
    
    /**
     * 切换到日期标签页
     */
    private void switchToDateTab() {
        // The flag, both tab colors, the underline set on each TextView's own Paint, and the pane
        // visibility all change together.
        mIsDateTab = true;
        binding.tvDateTab.setTextColor(getContext().getColor(R.color.colorBrown572));
        binding.tvTimeTab.setTextColor(getContext().getColor(R.color.colorGrey999));
        // 添加下划线
        binding.tvDateTab.getPaint().setUnderlineText(true);
        binding.tvTimeTab.getPaint().setUnderlineText(false);
        
        binding.llDatePicker.setVisibility(VISIBLE);
        binding.llTimePicker.setVisibility(GONE);
    }
    
    /**
     * 切换到时间标签页
     */
    private void switchToTimeTab() {
        mIsDateTab = false;
        binding.tvDateTab.setTextColor(getContext().getColor(R.color.colorGrey999));
        binding.tvTimeTab.setTextColor(getContext().getColor(R.color.colorBrown572));
        // 添加下划线
        binding.tvDateTab.getPaint().setUnderlineText(false);
        binding.tvTimeTab.getPaint().setUnderlineText(true);
        
        // GONE only hides the date pane; its wheels keep their values, which confirmDateTime still
        // reads.
        binding.llDatePicker.setVisibility(GONE);
        binding.llTimePicker.setVisibility(VISIBLE);
    }
    
    /**
     * 更新日期选择器的最大值（根据月份动态变化）
     */
    private void updateDayPicker(int year, int month) {
        // A fresh Calendar keeps mCalendar untouched; month 2 of a leap year yields maxDay 29,
        // month 11 yields 30.
        Calendar calendar = Calendar.getInstance();
        // 先设为1号，避免当前日期大于目标月份天数时跨到下个月
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1); // Calendar月份从0开始
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        
        // Read before the range changes so that a day past the new maximum can be pinned to the
        // last day, e.g. 31 becomes 30 for April.
        int currentDay = binding.npDay.getValue();
        binding.npDay.setMinValue(1);
        binding.npDay.setMaxValue(maxDay);
        
        // 如果当前选择的日期超过新月份的最大日期，调整为最后一天
        if (currentDay > maxDay) {
            binding.npDay.setValue(maxDay);
        }
    }
    
    /**
     * 确定选择日期时间
     */
    private void confirmDateTime() {
        // All five wheels are read whatever tab is visible, so if the time tab is never opened the
        // time stays at the construction-time hour and minute.
        int year = binding.npYear.getValue();
        int month = binding.npMonth.getValue();
        int day = binding.npDay.getValue();
        int hour = binding.npHour.getValue();
        int minute = binding.npMinute.getValue();
        
        // 设置Calendar
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month - 1); // Calendar月份从0开始
        mCalendar.set(Calendar.DAY_OF_MONTH, day);
        mCalendar.set(Calendar.HOUR_OF_DAY, hour);
        mCalendar.set(Calendar.MINUTE, minute);
        // Seconds and milliseconds are zeroed so the Calendar holds exactly the chosen minute.
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        
        // 格式化日期时间字符串
        String dateStr = year + "年" + String.format("%02d月", month) + String.format("%02d日", day);
        String timeStr = String.format("%02d:%02d", hour, minute);
        
        // The listener gets mCalendar itself, so later changes to that object by either side are
        // shared.
        if (mListener != null) {
            mListener.onDateTimeSelected(mCalendar, dateStr, timeStr);
        }
        // The popup closes after confirming whether or not a listener was set.
        dismiss();
    }
}
