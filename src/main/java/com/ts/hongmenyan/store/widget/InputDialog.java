/*
 * Builds a one-line text prompt from the dialog_input layout and wires its two buttons once, in
 * the constructor. Callers then set the title, colours and starting text, and register the two
 * actions with setListeners. The button listeners are given the dialog itself rather than the
 * actions, and the static getters return whatever setListeners stored last.
 */
package com.ts.hongmenyan.store.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ts.hongmenyan.store.R;

/**
 * Dialog that asks for one line of text. Either button first hides the keyboard, then the cancel
 * button runs the first action and the confirm button the second (FirstActionListener /
 * SecondActionListener); a button without an action just closes the dialog.
 */
public class InputDialog extends Dialog {

    private TextView titleText;
    private EditText inputText;
    private TextView cancelButton;
    private TextView confirmButton;
    private ClickAction firstAction;
    private ClickAction secondAction;

    public InputDialog(Context context, int theme) {
        super(context, theme);
        // The layout must be set before the findViewById calls; otherwise they return null and the
        // setOnClickListener calls below throw.
        setContentView(R.layout.dialog_input);
        titleText = (TextView) findViewById(R.id.dialog_title);
        inputText = (EditText) findViewById(R.id.dialog_input);
        cancelButton = (TextView) findViewById(R.id.dialog_cancel);
        confirmButton = (TextView) findViewById(R.id.dialog_confirm);
        cancelButton.setOnClickListener(new FirstActionListener(this));
        confirmButton.setOnClickListener(new SecondActionListener(this));
    }

    /**
     * Static and taking the dialog, so the listener classes of this package can reach the private
     * input field; the field's window token tells the input method service which window's keyboard
     * to hide.
     */
    static void beforeAction(InputDialog dialog) {
        InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(dialog.inputText.getWindowToken(), 0);
    }

    static ClickAction getFirstAction(InputDialog dialog) {
        return dialog.firstAction;
    }

    static ClickAction getSecondAction(InputDialog dialog) {
        return dialog.secondAction;
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public void setTextColor(int color) {
        inputText.setTextColor(color);
    }

    public void setConfirmColor(int color) {
        confirmButton.setTextColor(color);
    }

    public void setCancelColor(int color) {
        cancelButton.setTextColor(color);
    }

    public void setInputText(String text) {
        inputText.setText(text);
        // Puts the caret after the new text, so after "abc" it sits at 3 and typing continues at
        // the end.
        inputText.setSelection(inputText.getText().length());
    }

    public String getInputText() {
        return inputText.getText().toString();
    }

    /**
     * Counts characters as typed, so a field holding only spaces is not empty.
     */
    public boolean isInputEmpty() {
        return inputText.getText().length() == 0;
    }

    /**
     * Either action may be null, and each call replaces both.
     */
    public void setListeners(ClickAction cancel, ClickAction confirm) {
        this.firstAction = cancel;
        this.secondAction = confirm;
    }
}
