/*
 * Stand-in for VerticalTabLayout 1.2.x's widget.TabView: the view of one tab in a
 * q.rorbin.verticaltablayout.VerticalTabLayout.
 */
package q.rorbin.verticaltablayout.widget;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class TabView extends FrameLayout implements ITabView {

    public TabView(Context context) {
        super(context);
    }

    public TabView getTabView() {
        return this;
    }

    public abstract TextView getTitleView();
}
