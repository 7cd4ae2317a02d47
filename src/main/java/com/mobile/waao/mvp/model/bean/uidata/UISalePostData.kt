/*
 * Wraps an optional SalePostItem for list binding by turning its fields into display strings,
 * counts and View visibility constants. A missing item or field falls back to an empty string, 0,
 * false or -1. The setters write like, comment and share counts back into the wrapped item, so the
 * getters return the new values afterwards. The diff overrides match rows by post id. An item-less
 * instance can act as a group header through groupLabel.
 */
package com.mobile.waao.mvp.model.bean.uidata

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.mobile.waao.app.time.TimeUtil
import com.mobile.waao.mvp.model.entity.RelatedPostInfo
import com.mobile.waao.mvp.model.entity.SalePostItem
import java.io.Serializable

class UISalePostData(
    val salePostItem: SalePostItem? = null,
    var groupLabel: String? = null) : DiffDataCallback, Serializable {

    fun getPostId() : Int{
        // Both a missing item and a missing goodsID give -1, so two item-less rows get the same
        // id.
        return salePostItem?.goodsID?:-1
    }

    fun getPostItem() : SalePostItem?{
        return salePostItem
    }

     fun getLunchTime(): Long? {
        return salePostItem?.launchTime
    }

     fun setPostLikeState(pddLiked : Boolean, pddLikedNum : Long){
        salePostItem?.pddLiked = pddLiked
        salePostItem?.pddLikedNum = pddLikedNum
    }

     fun setPostCommentNum(pddCommentNum : Long){
        salePostItem?.pddCommentNum = pddCommentNum
    }

     fun setPostShareNum(pddShareNum : Long){
        salePostItem?.pddShareNum = pddShareNum
    }

     /**
      * The price row is VISIBLE only when a price string exists and the post is not an exhibition
      * post; otherwise it is GONE.
      */
     fun getVisable(): Int{
        return if(!TextUtils.isEmpty(this.getPrice()) &&
            !salePostItem?.isExhibitionPost()!!){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

     /**
      * INVISIBLE rather than GONE keeps the sale count's layout space on non-calendar posts.
      */
     fun getVisableSaleCount(): Int{
        return if(salePostItem?.isCalendarPost()!!){ View.VISIBLE
        }else{ View.INVISIBLE  }
    }

     fun getStartEndTimerShow(): String{
          return salePostItem?.exhibition?.getEHBStartEndTime()?:""
      }

     fun getVisableSaleStartEndTime(): Int{
        return if(salePostItem?.isExhibitionPost()!!){ View.VISIBLE
        }else{ View.GONE  }
    }

     fun getImageUrlList(): List<String?>{
          return kotlin.collections.ArrayList<String>()
      }


     fun getCover() : String{
        return salePostItem?.getCoverUrl()?:""
    }

     fun getRatio() : Float{
        return 1.0f
    }

     fun getTitle() : String{
        return salePostItem?.title?:""
    }

     fun getEHBStartEndTimer() : String{
        return salePostItem?.exhibition?.getEHBStartEndTime()?:""
    }

    fun getEHBTicketPrice() : String{
        return salePostItem?.exhibition?.getEHBTicketPrice()?:""
    }

     fun getPrice() : String{
          return salePostItem?.launchPrice()?:""
      }

     /**
      * This is true only for a non-empty launch price, which matches the first test in getVisable.
      */
     fun hasPrice() : Boolean{
          return !TextUtils.isEmpty(salePostItem?.launchPrice())
      }

     fun getPriceTitle() : String{
        return ""
    }

     fun getPriceShow() : String{
          return getPrice()
      }

     fun isLiked() : Boolean? {
        return salePostItem?.pddLiked
    }

     fun getGoodsStatusShow(): String? {
        // Only category 3 shows the exhibition's status text; every other category, whatever its
        // launchStatus, gets an empty string.
        return if ((salePostItem?.category == 3)) {
            salePostItem.exhibition?.getStatusStr()!!
        } else if(salePostItem?.launchStatus == 1){
            ""
        }else{
            ""
        }
    }

     fun getGoodsNumber(): String {
        val goodsNum = salePostItem?.getFirstSpecInfo()?.itemNo?:""
        return "" + if (goodsNum.isNotEmpty()) { goodsNum } else { "" }
    }

     fun getSaleChannelCountShow(): String {
          // This shows the channel count as text, for example "0" when the item or its channel
          // list is missing.
          return "" + (salePostItem?.getChannelList()?.size?:0)
     }

     fun getPostCommentNum() : Long{
        return salePostItem?.pddCommentNum?:0
    }

     fun getPostShareNum() : Long{
        return salePostItem?.pddShareNum?:0
    }

     fun getPostLikeNum() : Long{
        return salePostItem?.pddLikedNum?:0
    }

     fun isPostLiked() : Boolean{
        return salePostItem?.pddLiked?:false
    }

     fun getVisableRelatedPost() : Int{
        return if(salePostItem?.getFirstRelatedPostInfo() != null){
            View.VISIBLE
        }else{
            View.GONE
        }
    }

     fun getFirstRelatedPostInfo() : RelatedPostInfo?{
        return salePostItem?.getFirstRelatedPostInfo()
    }

    /**
     * Returning false reports the contents of every pair as different, so a row matched by
     * isTheSame is still treated as changed.
     */
    override fun isContentsTheSame(other: DiffDataCallback): Boolean {
        return false
    }

    override fun isTheSame(other: DiffDataCallback): Boolean {
        // Two sale rows count as the same item when their post ids are equal; any other type falls
        // back to the interface's default comparison.
        if(other is UISalePostData){
            return other.getPostId() == getPostId()
        }
        return super.isTheSame(other)
    }

    override fun getDifferentContent(other: DiffDataCallback): Bundle? {
        return super.getDifferentContent(other)
    }

    fun getMonthDay() : String{
          // A row without an item shows groupLabel, or "*" when the label is null or empty; a row
          // with an item shows its formatted launch time instead.
          return  if(salePostItem == null){
              if(groupLabel.isNullOrEmpty()){
                  "*"
              }else{
                  groupLabel?:"*"
              }
          }else {
              TimeUtil.formatDate(salePostItem.launchTime,"")
          }
    }

}
