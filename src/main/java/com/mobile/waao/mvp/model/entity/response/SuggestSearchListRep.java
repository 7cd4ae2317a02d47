/*
 * Fixes the BaseResponse payload type to SuggestSearch; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.search.SuggestSearch;

public class SuggestSearchListRep extends BaseResponse<SuggestSearch> {
    
}
