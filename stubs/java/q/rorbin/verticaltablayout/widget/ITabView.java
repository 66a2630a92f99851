/*
 * Stand-in for VerticalTabLayout 1.2.x's widget.ITabView (not served by any registry): what a
 * tab shows, and the TabTitle with its Builder that the screens build tabs from.
 */
package q.rorbin.verticaltablayout.widget;

public interface ITabView {

    TabTitle getTitle();

    class TabTitle {
        private final String content;
        private final int textSize;

        private TabTitle(String content, int textSize) {
            this.content = content;
            this.textSize = textSize;
        }

        public String getContent() {
            return content;
        }

        /** Text size in sp. */
        int getTextSize() {
            return textSize;
        }

        public static class Builder {
            private String content = "";
            private int textSize = 16;

            public Builder setContent(String content) {
                this.content = content;
                return this;
            }

            public Builder setTextSize(int sp) {
                this.textSize = sp;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(content, textSize);
            }
        }
    }
}
