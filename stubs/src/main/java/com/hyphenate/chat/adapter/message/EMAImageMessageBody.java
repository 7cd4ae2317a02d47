// Stand-in for the Hyphenate chat SDK (not served here in a form that runs): the low-level image body the app fills in.
// Nothing is uploaded or drawn here, so the display name and size the app sets are not kept.
package com.hyphenate.chat.adapter.message;

public class EMAImageMessageBody {
    private final String localPath;

    public EMAImageMessageBody(String localPath, String thumbnailPath) {
        this.localPath = localPath;
    }

    public void setDisplayName(String displayName) {
    }

    public void setSize(int width, int height) {
    }

    public String localPath() {
        return localPath;
    }
}
