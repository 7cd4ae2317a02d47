// Stand-in for EaseIMKit (not served here in a form that runs): avatar drawing options.
// The stand-in's rows draw no avatars, so the shape changes nothing.
package com.hyphenate.easeui.domain;

public class EaseAvatarOptions {
    public void setAvatarShape(int avatarShape) {
    }
}
