/*
 * Stand-in for VerticalTabLayout 1.2.x's widget.QTabView: a tab showing its title in a centred
 * TextView.
 */
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Shows the tab's title in a padded, centred TextView; setTitle copies the title's text and sp
 * size onto it, and setBackground sets a colour.
 */
public class QTabView extends TabView {

    private final TextView titleView;
    private TabTitle title = new TabTitle.Builder().build();

    public QTabView(Context context) {
        super(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(padding, padding, padding, padding);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setTitle(title);
    }

    /** The colour behind the tab. */
    public QTabView setBackground(int color) {
        setBackgroundColor(color);
        return this;
    }

    public QTabView setTitle(TabTitle title) {
        this.title = title;
        titleView.setText(title.getContent());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, title.getTextSize());
        return this;
    }

    @Override
    public TabTitle getTitle() {
        return title;
    }

    @Override
    public TextView getTitleView() {
        return titleView;
    }
}
