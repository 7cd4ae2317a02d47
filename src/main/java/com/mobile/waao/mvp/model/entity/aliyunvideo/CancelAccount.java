package com.mobile.waao.mvp.model.entity.aliyunvideo;

import java.io.Serializable;

/**
 * 账号注销
 */
public class CancelAccount implements Serializable {

}
