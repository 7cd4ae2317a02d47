/*
 * Fixes the BaseResponse payload type to VideoPlayInfo; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.VideoPlayInfo;

public class VideoPlayInfoRep extends BaseResponse<VideoPlayInfo> {
    
}
