package androidx.cardview;

public final class R {

    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130903376;
        public static final int cardCornerRadius = 2130903377;
        public static final int cardElevation = 2130903378;
        public static final int cardMaxElevation = 2130903380;
        public static final int cardPreventCornerOverlap = 2130903381;
        public static final int cardUseCompatPadding = 2130903382;
        public static final int cardViewStyle = 2130903383;
        public static final int contentPadding = 2130903537;
        public static final int contentPaddingBottom = 2130903538;
        public static final int contentPaddingLeft = 2130903540;
        public static final int contentPaddingRight = 2130903541;
        public static final int contentPaddingTop = 2130903543;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034492;
        public static final int cardview_light_background = 2131034493;
        public static final int cardview_shadow_end_color = 2131034494;
        public static final int cardview_shadow_start_color = 2131034495;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131100618;
        public static final int cardview_default_elevation = 2131100619;
        public static final int cardview_default_radius = 2131100620;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131951630;
        public static final int CardView = 2131951886;
        public static final int CardView_Dark = 2131951887;
        public static final int CardView_Light = 2131951888;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] CardView = new int[]{16843071, 16843072, 2130903376, 2130903377, 2130903378, 2130903380, 2130903381, 2130903382, 2130903537, 2130903538, 2130903540, 2130903541, 2130903543};
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }
}
