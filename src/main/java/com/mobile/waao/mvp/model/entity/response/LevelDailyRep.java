/*
 * Fixes the BaseResponse payload type to LevelDaily; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.level.LevelDaily;

public class LevelDailyRep extends BaseResponse<LevelDaily> {
    
}
