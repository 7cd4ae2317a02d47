// Stand-in for EaseIMKit (not served here in a form that runs): an emoji icon; the app's provider never returns one.
package com.hyphenate.easeui.domain;

public class EaseEmojicon {
}
