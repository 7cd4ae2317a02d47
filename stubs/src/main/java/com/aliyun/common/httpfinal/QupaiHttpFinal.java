// Stand-in for the Aliyun short-video SDK's HTTP set-up (not served here): the SDK would prepare
// its own client for its resource downloads; nothing here downloads, so initialising only marks
// it done.
package com.aliyun.common.httpfinal;

public final class QupaiHttpFinal {
    private static final QupaiHttpFinal INSTANCE = new QupaiHttpFinal();
    private boolean initialized;

    private QupaiHttpFinal() {
    }

    public static QupaiHttpFinal getInstance() {
        return INSTANCE;
    }

    public void initOkHttpFinal() {
        initialized = true;
    }
}
