/*
 * Fixes the BaseResponse payload type to PreferBeanConfig; declares nothing else.
 */
package com.mobile.waao.mvp.model.entity.response;

import com.mobile.waao.mvp.model.bean.prefer.PreferBeanConfig;

public class PreferUserConfigRep extends BaseResponse<PreferBeanConfig> {

}
