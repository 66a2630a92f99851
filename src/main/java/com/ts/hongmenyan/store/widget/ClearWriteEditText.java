/*
 * Adds a clear icon in the right compound-drawable slot, shown only while the field is enabled,
 * focused and non-empty; tapping the icon empties the text. The view listens to itself: both text
 * changes and focus changes call setClearIconVisible. onTouchEvent hit-tests the icon area when
 * the finger is lifted. Losing focus also hides the soft keyboard, using the static context held
 * by BaseActivity.
 */
package com.ts.hongmenyan.store.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;

/**
 * 具有清除内容功能的edittext
 */

public class ClearWriteEditText extends EditText implements TextWatcher,
        View.OnFocusChangeListener {
    // 绘制在右侧的删除图标
    private Drawable clearIcon;

    /**
     * A null attribute set is passed down the same chain, so every constructor ends in the
     * three-argument one that sets up the icon.
     */
    public ClearWriteEditText(Context context) {
        this(context, null);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs) {
        // 这里构造方法也很重要，不加这个很多属性不能再XML里面定义
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearWriteEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClearIcon();
    }

    /**
     * 初始化清除图标及监听
     */
    private void initClearIcon() {
        clearIcon = getResources().getDrawable(R.mipmap.clear);
        // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
        // current bounds; without them the icon would have zero size. The icon starts hidden until
        // focus and text call for it.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Requiring focus stops text set in code on an unfocused field from showing the icon.
        if (isEnabled() && hasFocus()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    /**
     * 设置清除图标的显示与隐藏，调用setCompoundDrawables为EditText绘制上去
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearIcon : null;
        // The left, top and bottom drawables are read back and passed in again, so only the right
        // slot changes.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 当我们按下的位置 在  EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 之间我们就认为是点击了删除图标
        if (getCompoundDrawables()[2] != null) {
            // The hit zone is the icon's intrinsic width, ending at the right padding: width 300,
            // paddingRight 10 and icon width 40 give 250 < x < 290. Only ACTION_UP counts as a tap
            // on the icon.
            boolean touchable = event.getAction() == MotionEvent.ACTION_UP
                    && (event.getX() > (getWidth() - getPaddingRight() - clearIcon
                    .getIntrinsicWidth()))
                    && (event.getX() < ((getWidth() - getPaddingRight())));

            if (touchable) {
                // Clearing fires onTextChanged with an empty sequence, which hides the icon again;
                // the event is still passed to super below.
                this.setText("");
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * 当ClearWriteEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (isEnabled() && hasFocus) {
            setClearIconVisible(getText().length() > 0);

        } else {
            setClearIconVisible(false);
            InputMethodManager imm = (InputMethodManager) BaseActivity.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public Drawable getClearDrawable() {
        return clearIcon;
    }

    public void setClearDrawable(Drawable clearDrawable) {
        this.clearIcon = clearDrawable;
    }

}
