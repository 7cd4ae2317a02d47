/*
 * Downloads an image through Glide on an IO coroutine, saves it via FileUtils under a timestamped
 * name, then reports success or failure to the optional SaveBitmapCallback on the main thread. The
 * callback can be replaced or cleared at any time. If it is null when the download finishes, the
 * save step is skipped.
 */
package com.mobile.waao.app.download

import android.app.Activity
import com.bumptech.glide.Glide
import com.mobile.waao.app.utils.FileUtils
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GlideDownImageWrapper(val hostActivity: Activity, callback: SaveBitmapCallback? = null) {
    private var callback: SaveBitmapCallback? = null

    init {
        this.callback = callback
    }

    fun setCallback(callback: SaveBitmapCallback?) {
        this.callback = callback
    }

    fun getCallback(): SaveBitmapCallback? = callback

    fun downLoadImage(imageUrl: String){
        var url = imageUrl
        var saveSuccess = true

        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // 去除链接中的查询参数
                val index = url.indexOf("?")
                // The query is stripped so the file name and extension come from the path alone,
                // e.g. "a/cat.jpg?w=1" becomes "a/cat.jpg".
                if(index!=-1){
                    url = url.substring(0, index)
                }

                val file = try {
                    // Int.MIN_VALUE is Glide's original-size marker, and get() blocks this IO
                    // thread until the download finishes or throws.
                    Glide.with(hostActivity).download(url).submit(Int.MIN_VALUE, Int.MIN_VALUE).get()
                } catch (e: Exception) {
                    saveSuccess = false
                    return@withContext
                }

                callback?:return@withContext

                val filePath = FileUtils.getFilePath(url)
                // Any extension other than png is replaced by "png".
                val postFix = FileUtils.getFileExtension(url).run {
                    // 保存的图片统一使用png后缀
                    if(endsWith("png", true)){
                        this
                    } else "png"
                }
                var fileName = FileUtils.getFileName(url)
                val sdf = SimpleDateFormat("yyyyMMddHHmmss")
                val timestamp = sdf.format(Date(System.currentTimeMillis()))
                // A name like "cat.png" becomes "cat-<yyyyMMddHHmmss>.png", so repeated saves of
                // one URL do not collide.
                fileName = fileName.replace(".$postFix", "-$timestamp.$postFix")
                saveSuccess = FileUtils.saveFile(file, fileName, filePath)
            }

            // This runs only after the IO block has returned, so saveSuccess holds its final
            // value.
            withContext(Dispatchers.Main) {
                if(saveSuccess) callback?.onSaveSuccess()
                else callback?.onSaveFailure()
            }
        }
    }

    fun clearCallback(){
        callback = null
    }
}
