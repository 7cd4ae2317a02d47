/*
 * Fixes the BaseResponse payload type to ClassMapping; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.entity.ClassMapping;

public class ClassMappingRep extends BaseResponse<ClassMapping> {
    
}
