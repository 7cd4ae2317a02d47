/*
 * Wraps a map of RecommendUser entries keyed by string, empty by default.
 */
package com.mobile.waao.mvp.model.entity.response

import com.mobile.waao.mvp.model.entity.RecommendUser
import java.io.Serializable

/**
 * User账号 模型
 */
class AccountProfileList : Serializable {
    val users: HashMap<String, RecommendUser> = HashMap()
}
