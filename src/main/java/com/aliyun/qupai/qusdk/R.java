package com.aliyun.qupai.qusdk;

/**
 * 自动生成
 *
 */
public final class R {

    private R() {

    }


    public static final class attr {

        private attr() {

        }

        public static final int minTextSize = 2130969372;

        public static final int precision = 2130969504;

        public static final int sizeToFit = 2130969659;
    }

    public static final class string {

        private string() {

        }

        public static final int app_name = 2131886742;
    }

    public static final class styleable {

        private styleable() {

        }

        public static final int AutofitTextView_minTextSize = 0;

        public static final int AutofitTextView_precision = 1;

        public static final int AutofitTextView_sizeToFit = 2;

        public static final int[] AutofitTextView = {R.attr.minTextSize, R.attr.precision, R.attr.sizeToFit };
    }
}
