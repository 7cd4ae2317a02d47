package com.mobile.waao.app.launcher

/**
 * 登录相关的流程接口
 */
interface LoginFlowInterface
