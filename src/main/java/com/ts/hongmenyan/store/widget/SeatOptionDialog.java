/*
 * Shows a confirm-style dialog from the dialog_confirm layout, with its two option views wired
 * once in the constructor. Texts, sizes and colours are set afterwards through the setters, and
 * the two actions through setOnOptionClickListeners. The listeners receive the dialog itself, and
 * the static getters hand out whichever actions were stored last.
 */
package com.ts.hongmenyan.store.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ts.hongmenyan.store.R;

/**
 * Dialog with a title, a message and two options. The first option runs the first action and the
 * second option the second (FirstConfirmListener / SecondConfirmListener); an option without an
 * action just closes the dialog.
 */
public class SeatOptionDialog extends Dialog {

    private TextView titleText;
    private TextView messageText;
    private TextView firstOption;
    private TextView secondOption;
    private ClickAction firstAction;
    private ClickAction secondAction;

    public SeatOptionDialog(Context context, int theme) {
        super(context, theme);
        // Must come before the findViewById calls, or they return null and wiring the options
        // throws.
        setContentView(R.layout.dialog_confirm);
        titleText = (TextView) findViewById(R.id.dialog_title);
        messageText = (TextView) findViewById(R.id.dialog_message);
        // The first option is the layout's cancel view and the second its confirm view, so their
        // places on screen come from the layout.
        firstOption = (TextView) findViewById(R.id.dialog_cancel);
        secondOption = (TextView) findViewById(R.id.dialog_confirm);
        firstOption.setOnClickListener(new FirstConfirmListener(this));
        secondOption.setOnClickListener(new SecondConfirmListener(this));
    }

    /**
     * Static so the listener classes of this package can read the private actions.
     */
    static ClickAction getFirstAction(SeatOptionDialog dialog) {
        return dialog.firstAction;
    }

    static ClickAction getSecondAction(SeatOptionDialog dialog) {
        return dialog.secondAction;
    }

    public void setTitleText(String title) {
        titleText.setText(title);
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    /** Size of the option texts, in sp. */
    public void setTextSize(float size) {
        // Both options get the same size; the title and the message keep theirs.
        firstOption.setTextSize(size);
        secondOption.setTextSize(size);
    }

    public void setFirstOptionText(String text) {
        firstOption.setText(text);
    }

    public void setSecondOptionText(String text) {
        secondOption.setText(text);
    }

    public void setFirstOptionColor(int color) {
        firstOption.setTextColor(color);
    }

    public void setSecondOptionColor(int color) {
        secondOption.setTextColor(color);
    }

    /**
     * Either may be null, and each call replaces both stored actions.
     */
    public void setOnOptionClickListeners(ClickAction first, ClickAction second) {
        this.firstAction = first;
        this.secondAction = second;
    }
}
