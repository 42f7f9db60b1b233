/*
 * Shows a centered popup with three NumberPicker wheels for year, month and day, starting at the
 * date captured when the popup object is built, and reports the chosen date to a listener as a
 * DateItem. initPopupContent binds the layout first, then setupNumberPickers fills the ranges and
 * formatters. Year or month changes call updateDayPicker, so the day wheel spans exactly the days
 * of the selected month. Styling reaches into NumberPicker's non-public Paint fields by reflection
 * and quietly skips any field that is absent. Confirming reads the three wheels, notifies the
 * listener if one was given, and closes the popup.
 */
package com.mivalio.translate03.widget.pop;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.NumberPicker;

import com.axyc.cwdq.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.mivalio.translate03.databinding.PopTimePickerBinding;
import com.mivalio.translate03.entitys.DateItem;

import java.lang.reflect.Field;
import java.util.Calendar;

/**
 * 日期选择器弹窗
 */
public class DatePickerPopup extends CenterPopupView {
    
    private PopTimePickerBinding binding;
    /**
     * May be null; confirmDate checks it before calling.
     */
    private DateSelectListener mListener;
    /**
     * Captured once in the constructor and only read here, so a popup built well before it is
     * shown still opens on the construction-time date.
     */
    private Calendar mCalendar;
    
    public interface DateSelectListener {
        void onDateSelected(DateItem dateItem);
    }
    
    public DatePickerPopup(Context context, DateSelectListener listener) {
        super(context);
        mListener = listener;
        mCalendar = Calendar.getInstance();
    }
    
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_time_picker;
    }
    
    @Override
    public void initPopupContent() {
        super.initPopupContent();
        
        // The binding must be assigned before setupNumberPickers and the click handlers, since
        // both read its views.
        binding = PopTimePickerBinding.bind(getPopupImplView());
        
        // 关闭按钮
        binding.ivClose.setOnClickListener(v -> dismiss());
        
        // 初始化选择器
        setupNumberPickers();
        
        // 确定按钮
        binding.btnConfirm.setOnClickListener(v -> confirmDate());
    }
    
    /**
     * 初始化数字选择器
     */
    private void setupNumberPickers() {
        // 获取当前日期
        int currentYear = mCalendar.get(Calendar.YEAR);
        // Calendar months are 0-based, so one is added to match the 1–12 range of the month wheel.
        int currentMonth = mCalendar.get(Calendar.MONTH) + 1;
        int currentDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        
        // 设置年份选择器
        binding.npYear.setMinValue(currentYear - 10);
        // For a current year Y the wheel runs from Y-10 to Y+10, 21 entries; the formatter only
        // changes the shown text, so getValue still returns the plain year number.
        binding.npYear.setMaxValue(currentYear + 10);
        binding.npYear.setValue(currentYear);
        binding.npYear.setFormatter(value -> value + "年");
        
        // 设置月份选择器
        binding.npMonth.setMinValue(1);
        binding.npMonth.setMaxValue(12);
        binding.npMonth.setValue(currentMonth);
        binding.npMonth.setFormatter(value -> String.format("%02d月", value));
        
        // 设置日期选择器
        updateDayPicker(currentYear, currentMonth);
        // updateDayPicker runs first so the day wheel's maximum is the real month length before
        // today's day is set; the formatter shows 7 as 07日.
        binding.npDay.setValue(currentDay);
        binding.npDay.setFormatter(value -> String.format("%02d日", value));
        
        // 年份变化时更新日期选择器
        binding.npYear.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // Each listener recomputes the day range from the other wheel's current value; e.g.
            // changing the month from 1 to 2 in a non-leap year while day 31 is shown narrows the
            // range to 1..28 and moves the day to 28.
            updateDayPicker(newVal, binding.npMonth.getValue());
        });
        
        // 月份变化时更新日期选择器
        binding.npMonth.setOnValueChangedListener((picker, oldVal, newVal) -> {
            updateDayPicker(binding.npYear.getValue(), newVal);
        });
        
        // 设置选择器样式
        setNumberPickerStyle(binding.npYear);
        setNumberPickerStyle(binding.npMonth);
        setNumberPickerStyle(binding.npDay);
    }
    
    /**
     * 设置NumberPicker样式
     */
    private void setNumberPickerStyle(NumberPicker numberPicker) {
        try {
            // 设置选择器分割线（上下两条线）
            int selectionDividerId = getResources().getIdentifier(
                    "numberpicker_selection_divider", "id", "android");
            // getIdentifier returns 0 when the framework has no such id, and then the divider
            // styling is skipped.
            if (selectionDividerId > 0) {
                View divider = numberPicker.findViewById(selectionDividerId);
                if (divider != null) {
                    divider.setBackgroundResource(R.drawable.shape_number_picker_selection_divider);
                    // The dimension is in pixels and is truncated to int before it becomes the
                    // divider height.
                    int dividerHeight = (int) getResources().getDimension(R.dimen.number_picker_selection_height);
                    divider.getLayoutParams().height = dividerHeight;
                    divider.requestLayout();
                }
            }
            
            // 设置文字颜色
            int textColor = getResources().getColor(R.color.colorBrown572);
            
            // 通过反射设置文字颜色
            setNumberPickerTextColor(numberPicker, "mSelectorWheelPaint", textColor);
            // Each name is looked up among NumberPicker's declared fields; names missing on the
            // running platform, or fields holding something other than a Paint, are skipped one by
            // one, so any subset may take effect.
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
            // The Paints are read when the wheel draws, so invalidate makes the new color and size
            // show; requestLayout follows the divider height change.
            numberPicker.requestLayout();
        } catch (Exception e) {
            // Any other exception, such as a missing resource, is logged, and the picker keeps
            // whatever styling was applied before the failure.
            e.printStackTrace();
        }
    }
    
    /**
     * 通过反射设置NumberPicker文字颜色
     */
    private void setNumberPickerTextColor(NumberPicker numberPicker, String fieldName, int color) {
        try {
            // getDeclaredField searches NumberPicker itself, not its superclasses, and
            // setAccessible is needed because these fields are not public.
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
     * 设置文字大小
     */
    private void setNumberPickerTextSize(NumberPicker numberPicker, String fieldName, float textSize) {
        try {
            Field paintField = NumberPicker.class.getDeclaredField(fieldName);
            paintField.setAccessible(true);
            Object paint = paintField.get(numberPicker);
            // 48 is in pixels, as Paint text sizes are, so its size on screen depends on screen
            // density.
            if (paint instanceof Paint) {
                ((Paint) paint).setTextSize(textSize);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // 忽略错误，某些字段可能不存在
        }
    }
    
    /**
     * 更新日期选择器的最大值（根据月份动态变化）
     */
    private void updateDayPicker(int year, int month) {
        // A fresh Calendar keeps mCalendar untouched; month 2 in a leap year yields maxDay 29,
        // month 4 yields 30.
        Calendar calendar = Calendar.getInstance();
        // 先设为1号，避免当前日期大于目标月份天数时跨到下个月
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1); // Calendar月份从0开始
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        
        // Read before the range changes so that a day beyond the new maximum can be caught and
        // pinned to the last day, e.g. 31 becomes 30 when April is chosen.
        int currentDay = binding.npDay.getValue();
        binding.npDay.setMinValue(1);
        binding.npDay.setMaxValue(maxDay);
        
        // 如果当前选择的日期超过新月份的最大日期，调整为最后一天
        if (currentDay > maxDay) {
            binding.npDay.setValue(maxDay);
        }
    }
    
    /**
     * 确定选择日期
     */
    private void confirmDate() {
        int year = binding.npYear.getValue();
        int month = binding.npMonth.getValue();
        int day = binding.npDay.getValue();
        
        // The year string has no suffix, while month and day use the same two-digit 月/日 form as
        // the wheels, e.g. month 3 and day 9 give 03月 and 09日.
        DateItem dateItem = new DateItem(
                String.valueOf(year),
                String.format("%02d月", month),
                String.format("%02d日", day),
                true
        );
        
        if (mListener != null) {
            mListener.onDateSelected(dateItem);
        }
        // The popup closes after confirming whether or not a listener was set.
        dismiss();
    }
}
