package com.mobile.waao.mvp.model.bean

import java.io.Serializable

/**
 * The image block of a ProductTag. No field of it is read yet.
 */
class InnerImage : Serializable
