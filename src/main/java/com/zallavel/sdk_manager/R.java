package com.zallavel.sdk_manager;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int _233 = 2131689472;
        public static final int _4399 = 2131689473;
        public static final int oppo = 2131689635;
        public static final int xiaomi = 2131689783;
        public static final int vivo = 2131689782;
    }

    public static final class layout {
        private layout() {
        }

        public static final int user_dialog_layout = 2131427509;
        public static final int dialog_xieyi_yinsi_style = 2131427371;
    }

    public static final class id {
        private id() {
        }

        public static final int tv_xieyi = 2131231317;
        public static final int tv_yinsi = 2131231318;
        public static final int btn_bottom = 2131230777;
        public static final int tv_title = 2131231316;
        public static final int tv_content = 2131231311;
        public static final int tv_cancle = 2131231310;
        public static final int checkBox = 2131230790;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int background_dialog_xieyi = 2131165291;
    }

    public static final class color {
        private color() {
        }

        public static final int brown = 2131034164;
        public static final int tan = 2131034363;
        public static final int indianred = 2131034248;
        public static final int sienna = 2131034353;
        public static final int darkgoldenrod = 2131034202;
        public static final int peru = 2131034329;
        public static final int chocolate = 2131034172;
        public static final int saddlebrown = 2131034345;
        public static final int rosybrown = 2131034344;
        public static final int goldenrod = 2131034241;
        public static final int sandybrown = 2131034347;
        public static final int khaki = 2131034250;
        public static final int peachpuff = 2131034328;
        public static final int palegoldenrod = 2131034323;
        public static final int palevioletred = 2131034326;
        public static final int lightcoral = 2131034255;
        public static final int coral = 2131034199;
        public static final int tomato = 2131034393;
        public static final int salmon = 2131034346;
        public static final int darksalmon = 2131034210;
        public static final int lightsalmon = 2131034262;
        public static final int orange = 2131034320;
        public static final int aliceblue = 2131034138;
        public static final int antiquewhite = 2131034139;
        public static final int navajowhite = 2131034315;
        public static final int bisque = 2131034153;
        public static final int paleturquoise = 2131034325;
        public static final int blanchedalmond = 2131034156;
        public static final int greenyellow = 2131034242;
        public static final int powderblue = 2131034332;
        public static final int hotpink = 2131034246;
        public static final int darkred = 2131034209;
        public static final int red = 2131034341;
        public static final int fuchsia = 2131034237;
        public static final int mediumvioletred = 2131034282;
        public static final int orchid = 2131034322;
        public static final int thistle = 2131034392;
        public static final int plum = 2131034331;
        public static final int violet = 2131034455;
        public static final int darkorchid = 2131034208;
        public static final int darkviolet = 2131034212;
        public static final int darkorange = 2131034207;
        public static final int azure = 2131034147;
        public static final int ivory = 2131034249;
        public static final int oldlace = 2131034319;
        public static final int floralwhite = 2131034234;
        public static final int linen = 2131034266;
        public static final int lavender = 2131034251;
        public static final int mistyrose = 2131034287;
        public static final int cornsilk = 2131034200;
        public static final int black = 2131034154;
        public static final int firebrick = 2131034233;
        public static final int darkgrey = 2131034204;
        public static final int darkgray = 2131034203;
        public static final int deeppink = 2131034213;
        public static final int darkkhaki = 2131034205;
        public static final int beige = 2131034152;
        public static final int mediumorchid = 2131034280;
        public static final int gainsboro = 2131034238;
        public static final int darkseagreen = 2131034211;
        public static final int mediumpurple = 2131034281;
        public static final int moccasin = 2131034288;
        public static final int ghostwhite = 2131034239;
        public static final int lavenderblush = 2131034252;
        public static final int lightblue = 2131034254;
        public static final int wheat = 2131034456;
        public static final int white = 2131034457;
        public static final int silver = 2131034354;
        public static final int orangered = 2131034321;
        public static final int skyblue = 2131034355;
        public static final int pink = 2131034330;
        public static final int blueviolet = 2131034157;
        public static final int burlywood = 2131034165;
        public static final int crimson = 2131034201;
        public static final int darkmagenta = 2131034206;
        public static final int gold = 2131034240;
        public static final int honeydew = 2131034245;
        public static final int lemonchiffon = 2131034253;
        public static final int lightcyan = 2131034256;
        public static final int lightgoldenrodyellow = 2131034257;
        public static final int lightgray = 2131034258;
        public static final int lightgreen = 2131034259;
        public static final int lightgrey = 2131034260;
        public static final int lightpink = 2131034261;
        public static final int lightskyblue = 2131034263;
        public static final int lightsteelblue = 2131034264;
        public static final int lightyellow = 2131034265;
        public static final int magenta = 2131034267;
        public static final int mintcream = 2131034286;
        public static final int palegreen = 2131034324;
        public static final int papayawhip = 2131034327;
        public static final int seashell = 2131034348;
        public static final int snow = 2131034356;
        public static final int whitesmoke = 2131034458;
        public static final int yellow = 2131034459;
    }
}
