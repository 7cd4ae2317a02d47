/*
 * Shows a user avatar through a data-bound layout that the constructors inflate and attach once.
 * Callers push a URL, or an AvatarFrame plus a hide flag. Each update applies the binding at once
 * and then re-runs adjustAvatarScale, which shrinks the round avatar image while the border image
 * is visible.
 */
package com.mobile.waao.mvp.ui.widget.social

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.mobile.waao.databinding.AvatarViewLayoutBinding
import com.mobile.waao.mvp.model.entity.AvatarFrame

import timber.log.Timber

//用于显示用户头像
class AvatarView : FrameLayout {

    /**
     * Set in the constructor; while it is null, every method below skips its binding work.
     */
    var avatarViewLayoutBinding: AvatarViewLayoutBinding? = null;

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defAttrId: Int
    ) : super(context, attributeSet, defAttrId) {
        initView(context)
    }

    fun initView(context: Context) {
        avatarViewLayoutBinding = AvatarViewLayoutBinding.inflate(LayoutInflater.from(context))
        addView(avatarViewLayoutBinding!!.root)
    }

    fun updateAvatarUrl(avatarUrl: String?) {
        avatarViewLayoutBinding?.let {
            it.avatarUrl = avatarUrl
            // Applies the binding now, so views reflect the new value before adjustAvatarScale
            // reads their visibility.
            it.executePendingBindings()
        }
        adjustAvatarScale()
    }

    fun updateAvatarFrame(frame: AvatarFrame?, isNeedHiddenAvatar: Boolean) {
        avatarViewLayoutBinding?.let {
            it.avatarFrame = frame
            it.isNeedHiddenAvatar = isNeedHiddenAvatar
            it.executePendingBindings()
        }
        adjustAvatarScale()
    }

    fun adjustAvatarScale(){
        avatarViewLayoutBinding?.let {
            // Scale is only changed while the avatar is visible, so a hidden avatar keeps its last
            // scale.
            if(it.circleImgAvatar?.visibility == VISIBLE) {
                // 头像框可见时缩小头像，使其位于框内
                val hasBMask = avatarViewLayoutBinding == null || avatarViewLayoutBinding?.imgAvatarBorderBg == null || avatarViewLayoutBinding?.imgAvatarBorderBg?.visibility != VISIBLE
                // Full size when the border image is absent or not VISIBLE, 0.59 otherwise. For
                // example, a 100 px avatar is drawn about 59 px wide around its pivot.
                val scale = if(hasBMask) 1.0 else 0.59
                avatarViewLayoutBinding?.circleImgAvatar?.scaleX = scale.toFloat()
                avatarViewLayoutBinding?.circleImgAvatar?.scaleY = scale.toFloat()
                Timber.d("calcAvatarRect: width=${width},scale=${scale}")
            }
        }
    }

}
