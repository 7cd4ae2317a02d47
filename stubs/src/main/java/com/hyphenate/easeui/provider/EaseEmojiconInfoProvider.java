// Stand-in for EaseIMKit (not served here in a form that runs): the app's custom emoji icons.
package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseEmojicon;

import java.util.Map;

public interface EaseEmojiconInfoProvider {
    EaseEmojicon getEmojiconInfo(String emojiconId);

    Map<String, Object> getTextEmojiconMapping();
}
