// Stand-in for the Aliyun short-video SDK's render textures (not served here). The real editor
// renders each frame into a GL texture whose id it hands to EditorCallBack.onTextureRender; the
// stand-in editor hands out ids from this table instead, each standing for "the project at this
// time and size", and the frame is decoded only when a reader (AlivcSnapshot) asks for it.
package com.aliyun.svideosdk.editor.impl;

import android.graphics.Bitmap;

import com.aliyun.svideosdk.common.struct.project.ProjectFile;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FrameTextures {
    private static final int KEPT = 8;
    private static int nextId = 1;
    private static final Map<Integer, Object[]> TEXTURES = new LinkedHashMap<Integer, Object[]>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, Object[]> eldest) {
            return size() > KEPT;
        }
    };

    private FrameTextures() {
    }

    static synchronized int publish(ProjectFile project, long positionMs, int width, int height) {
        int id = nextId++;
        TEXTURES.put(id, new Object[]{project, positionMs, width, height});
        return id;
    }

    /** The frame behind textureId, or null when the id is unknown or too old. */
    public static Bitmap frame(int textureId) {
        Object[] texture;
        synchronized (FrameTextures.class) {
            texture = TEXTURES.get(textureId);
        }
        if (texture == null) {
            return null;
        }
        return ((ProjectFile) texture[0]).frameAt((Long) texture[1], (Integer) texture[2], (Integer) texture[3]);
    }
}
