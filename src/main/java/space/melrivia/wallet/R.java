package space.melrivia.wallet;

public final class R {
    private R() {}

    public static final class color {
        public static int melrivia_mint = 0x7f06003d;
        public static int kaspire_icon_background = 0x7f06003c;
        private color() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;
        private mipmap() {}
    }

    public static final class drawable {
        public static int launch_background = 0x7f080063;
        public static int ic_launcher = 0x7f080060;
        public static int kaspire_icon_foreground = 0x7f080062;
        public static int kaspire_app_icon = 0x7f080061;
        private drawable() {}
    }

    public static final class style {
        public static int LaunchTheme = 0x7f1000a3;
        public static int NormalTheme = 0x7f1000a4;
        private style() {}
    }
}
