package androidx.recyclerview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int fastScrollEnabled = 0x7f02008b;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f02008c;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f02008d;
        public static final int fastScrollVerticalThumbDrawable = 0x7f02008e;
        public static final int fastScrollVerticalTrackDrawable = 0x7f02008f;
        public static final int layoutManager = 0x7f0200b2;
        public static final int recyclerViewStyle = 0x7f020116;
        public static final int reverseLayout = 0x7f020117;
        public static final int spanCount = 0x7f020125;
        public static final int stackFromEnd = 0x7f02012b;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 0x7f050059;
        public static final int fastscroll_margin = 0x7f05005a;
        public static final int fastscroll_minimum_range = 0x7f05005b;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f050063;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f050064;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f050065;

        private dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 0x7f070081;

        private id() {
        }
    }

    public static final class styleable {
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int[] RecyclerView = new int[]{16842948, 16842987, 16842993, attr.fastScrollEnabled, attr.fastScrollHorizontalThumbDrawable, attr.fastScrollHorizontalTrackDrawable, attr.fastScrollVerticalThumbDrawable, attr.fastScrollVerticalTrackDrawable, attr.layoutManager, attr.reverseLayout, attr.spanCount, attr.stackFromEnd};

        private styleable() {
        }
    }
}
