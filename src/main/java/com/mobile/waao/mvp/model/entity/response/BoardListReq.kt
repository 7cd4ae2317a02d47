package com.mobile.waao.mvp.model.entity.response

import com.mobile.waao.mvp.model.bean.BoardListData

/**
 * 专辑
 */
class BoardListReq : BaseResponse<BoardListData>()
