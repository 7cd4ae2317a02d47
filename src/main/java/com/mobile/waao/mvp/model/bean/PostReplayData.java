/*
 * One page of post comments as Gson reads it: the comments, the cursor for the next page, and the
 * total count.
 */
package com.mobile.waao.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PostReplayData implements Serializable {

    @SerializedName("next_cursor")
    public String nextCursor = "";
    @SerializedName("comments")
    public List<PostReply> comments;
    /**
     * Boxed Long that starts at 0L; a JSON null would set it to null.
     */
    public Long total = 0L;

}
