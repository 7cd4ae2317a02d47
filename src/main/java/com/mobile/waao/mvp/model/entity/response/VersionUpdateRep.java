/*
 * Fixes the BaseResponse payload type to VersionUpdateData, which sits in this package.
 */
package com.mobile.waao.mvp.model.entity.response;

public class VersionUpdateRep extends BaseResponse<VersionUpdateData> {

}
