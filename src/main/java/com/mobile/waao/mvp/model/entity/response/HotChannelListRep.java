/*
 * Fixes the BaseResponse payload type to HotChannelList; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.HotChannelList;

public class HotChannelListRep extends BaseResponse<HotChannelList> {
    
}
