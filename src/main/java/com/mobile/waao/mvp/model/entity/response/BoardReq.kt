package com.mobile.waao.mvp.model.entity.response

import com.mobile.waao.mvp.model.bean.Board

/**
 * 专辑
 */
class BoardReq : BaseResponse<Board>()
