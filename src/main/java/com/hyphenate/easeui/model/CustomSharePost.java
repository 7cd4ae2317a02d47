/*
 * Holds the payload of a shared post: its id, type, title, description, an optional cover image
 * and the posting user. Gson fills the fields, so the initial values stay in place whenever a key
 * is absent. Views read the getters, and showTitle picks a single line of text.
 */
package com.hyphenate.easeui.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CustomSharePost implements Serializable {

    /**
     * -1 stays as a marker for "not given" when the JSON has no postId or postType.
     */
    private int postId = -1;
    private int postType = -1;
    private String postTitle = "";
    private String postDescription = "";

    /**
     * Gson reads the JSON key "postCover" into this field, so the Java name and the key can
     * differ; the field is null if the key is absent.
     */
    @SerializedName("postCover")
    private CustomSharePostImageCover customSharePostImageCover;

    @SerializedName("user")
    private CustomSharePostUser customSharePostUser;

    public int getPostId() {
        return postId;
    }

    public int getPostType() {
        return postType;
    }

    public CustomSharePostImageCover getCustomSharePostImageCover() {
        return customSharePostImageCover;
    }

    public CustomSharePostUser getCustomSharePostUser() {
        return customSharePostUser;
    }

    /**
     * Falls back in order title, then description, then "": a post with an empty title and the
     * description "Hello" shows "Hello".
     */
    public String showTitle() {
        if (!TextUtils.isEmpty(postTitle)) {
            return postTitle;
        }

        if (!TextUtils.isEmpty(postDescription)) {
            return postDescription;
        }

        return "";
    }

    public static class CustomSharePostUser implements Serializable {
        private int id;

        private String name;

        private String avatar;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * The width and height are 0 when absent, so callers that compute an aspect ratio must guard
     * against dividing by them.
     */
    public static class CustomSharePostImageCover implements Serializable {
        private String url;

        private int width;

        private int height;

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
