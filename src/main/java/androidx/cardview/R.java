package androidx.cardview;

import np.NPFog;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = NPFog.d(2130968671);
        public static final int cardCornerRadius = NPFog.d(2130968670);
        public static final int cardElevation = NPFog.d(2130968665);
        public static final int cardMaxElevation = NPFog.d(2130968667);
        public static final int cardPreventCornerOverlap = NPFog.d(2130968666);
        public static final int cardUseCompatPadding = NPFog.d(2130968661);
        public static final int cardViewStyle = NPFog.d(2130968660);
        public static final int contentPadding = NPFog.d(2130968998);
        public static final int contentPaddingBottom = NPFog.d(2130968993);
        public static final int contentPaddingLeft = NPFog.d(2130968995);
        public static final int contentPaddingRight = NPFog.d(2130968994);
        public static final int contentPaddingTop = NPFog.d(2130969020);

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = NPFog.d(2131099804);
        public static final int cardview_light_background = NPFog.d(2131099807);
        public static final int cardview_shadow_end_color = NPFog.d(2131099806);
        public static final int cardview_shadow_start_color = NPFog.d(2131099801);

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = NPFog.d(2131165371);
        public static final int cardview_default_elevation = NPFog.d(2131165370);
        public static final int cardview_default_radius = NPFog.d(2131165365);

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = NPFog.d(2131951857);
        public static final int CardView = NPFog.d(2131952078);
        public static final int CardView_Dark = NPFog.d(2131952073);
        public static final int CardView_Light = NPFog.d(2131952072);

        private style() {
        }
    }

    public static final class styleable {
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
        public static final int[] CardView = new int[]{16843071, 16843072, 2130968754, 2130968755, 2130968756, 2130968758, 2130968759, 2130968760, 2130968907, 2130968908, 2130968910, 2130968911, 2130968913};

        private styleable() {
        }
    }

}
