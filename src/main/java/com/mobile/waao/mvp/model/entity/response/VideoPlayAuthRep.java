/*
 * Fixes the BaseResponse payload type to VideoPlayAuth; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.VideoPlayAuth;

public class VideoPlayAuthRep extends BaseResponse<VideoPlayAuth> {

}
