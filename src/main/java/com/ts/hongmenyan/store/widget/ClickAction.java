/*
 * A single no-argument callback that the dialog listeners run when a button is clicked.
 */
package com.ts.hongmenyan.store.widget;

public abstract interface ClickAction {
    public abstract void onAction();
}
