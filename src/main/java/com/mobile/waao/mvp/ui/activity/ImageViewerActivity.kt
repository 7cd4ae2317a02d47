/*
 * Shows a swipeable full-screen gallery of web images passed in through intent extras, starting at
 * a given index. setupViewPager reads the extras, builds a PhotoViewAdapter with this activity as
 * its gesture listener, and wires up the dots indicator. Each page change is copied to the
 * HBWebImageViewer pagers, which onDestroy clears. A single tap closes the viewer, and a long
 * press downloads the current image's original URL through DownloadHelper. The save callbacks then
 * show a success dialog or a failure toast.
 */
package com.mobile.waao.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.mobile.hebo.widget.listener.OnDoubleClickListener
import com.mobile.waao.R
import com.mobile.waao.app.download.DownloadHelper
import com.mobile.waao.app.download.SaveBitmapCallback
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.app.utils.HintUtils
import com.mobile.waao.mvp.model.bean.DownloadImage
import com.mobile.waao.mvp.ui.widget.DotsIndicator
import com.mobile.waao.mvp.ui.widget.dialog.DialogUtils

/**
 * 图片查看
 */
internal class ImageViewerActivity : AppCompatActivity(), ViewPager.OnPageChangeListener,OnDoubleClickListener,SaveBitmapCallback {

    private lateinit var adapter: PhotoViewAdapter
    private var initPosition = 0
    private var webImageInfoList: ArrayList<WebImageInfo> = ArrayList()
    /**
     * These lazy views are looked up on first use, so they must not be touched before
     * setContentView.
     */
    private val viewPager: ViewPager by lazy { findViewById(R.id.image_viewpager) as ViewPager }
    private val mDotsIndicator:  DotsIndicator by lazy { findViewById(R.id.viewpagerDotIndicator) as  DotsIndicator }
    private val mDownload by lazy { DownloadHelper(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        setAppStatusBarColor()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_image_viewer)
        setupViewPager()
    }

    private fun setupViewPager() {
        // This has to run before the adapter is built, because it replaces webImageInfoList with a
        // new list, and an adapter built earlier would keep the empty default list.
        readIntentExtras()
        adapter = PhotoViewAdapter(this,webImageInfoList,this)
        viewPager.adapter = adapter
        viewPager.currentItem = initPosition
        mDotsIndicator.setViewPager(viewPager)
        viewPager.addOnPageChangeListener(this)
        val size = webImageInfoList.size
        // Dots are shown only for 2 to 15 images, so 1 or 16 images hide them, and
        // offscreenPageLimit 3 is set only in that shown case.
        if (2 > size || 15 < size){
            mDotsIndicator.visibility = View.GONE
        }else{
            viewPager.offscreenPageLimit=3
            mDotsIndicator.visibility = View.VISIBLE
        }
    }

    override fun onPageSelected(position: Int) {

        // The safe calls do nothing when either pager reference is null.
        HBWebImageViewer.viewPager2?.currentItem = position
        HBWebImageViewer.viewPager?.currentItem = position

    }

    override fun onSingleTap(x: Float, y: Float, view: View): Boolean {
        finish()
        return  false
    }

    override fun onLongPress(view: View) {
        // The pager index matches webImageInfoList because the adapter was built on that same
        // list.
        val position = viewPager.currentItem
        downloadImage(webImageInfoList[position].getOriginalImageUrl())
    }

    private fun downloadImage(url:String){
        val downloadImage = DownloadImage()
        downloadImage.downloadUrl = url
        mDownload.download(downloadImage)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // NOOP
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onDestroy() {
        // Both HBWebImageViewer pager references are set to null before this activity stops
        // listening to page changes.
        HBWebImageViewer.viewPager = null
        HBWebImageViewer.viewPager2 = null
        viewPager.removeOnPageChangeListener ( this )
        super.onDestroy()
    }

    private fun readIntentExtras() {
        val intent = intent
        val extras = intent.extras
        // Without this key the list stays empty and the pager shows no pages; the cast to
        // ArrayList is unchecked.
        if (extras != null && extras.containsKey("ImageViewerActivity.WEB_IMAGE_INFO")) {
            webImageInfoList = extras.getSerializable("ImageViewerActivity.WEB_IMAGE_INFO") as ArrayList<WebImageInfo>
        }
        if (extras != null && extras.containsKey("ImageViewerActivity.INIT_POSITION")) {
            // A missing key leaves initPosition at 0.
            initPosition = extras.getInt("ImageViewerActivity.INIT_POSITION", 0)
        }
    }

    override fun onSaveSuccess() {
        DialogUtils.showDownloadSuccessDialog(this)
    }

    override fun onSaveFailure() {
        HintUtils.showToast(this,"图片下载失败")
    }


}
