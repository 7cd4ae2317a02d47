/*
 * Shows a list of phone country codes read from a bundled JSON asset and returns the chosen entry
 * to the caller as the activity result. setupRecyclerView shows a loading view. loadPhonePrefixes
 * then parses and sorts the asset on an IO coroutine into prefixes and letters. Its callback on
 * the main thread hides the loading view, decides which rows stay, and refreshes the adapter. The
 * adapter reads prefixes directly, so each change to that list must be followed by
 * notifyDataSetChanged.
 */
package com.mobile.waao.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mobile.hebo.widget.HBLoadingView
import com.mobile.hebo.widget.HBToolbar
import com.mobile.hebo.widget.LinearVerticalDecoration
import com.mobile.hebo.widget.OnToolbarClickListener
import com.mobile.hebo.widget.recyclerview.HBBaseViewHolder
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseAdapterDelegate
import com.mobile.hebo.widget.recyclerview.adapter.HBBaseRecyclerAdapter
import com.mobile.waao.R
import com.mobile.waao.app.extensions.dpToPx
import com.mobile.waao.app.extensions.readJsonStringByAsset
import com.mobile.waao.app.extensions.setAppStatusBarColor
import com.mobile.waao.mvp.model.bean.PhonePrefix
import com.mobile.waao.mvp.model.bean.uidata.PhonePrefixHelper
import com.mobile.waao.mvp.model.bean.uidata.UIPhonePrefix
import com.mobile.waao.mvp.ui.widget.LetterView
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 1. 获取数据源
 * 2. 渲染数据源
 * 1. 找到对应字母所在位置
 * 2. 滑动到指定位置
 */
class PhonePrefixActivity : AppCompatActivity(), HBBaseRecyclerAdapter.OnItemClickListener {
    private val toolbar by lazy { findViewById<HBToolbar>(R.id.toolbar) }
    private val loadingView by lazy { findViewById<HBLoadingView>(R.id.hbLoadingView) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val letterView by lazy { findViewById<LetterView>(R.id.recyclerLetterView) }
    private val stickyHeaderLayout by lazy { findViewById<View>(R.id.stickyHeaderLayout) }
    private val stickyLabelText by lazy { findViewById<AppCompatTextView>(R.id.phone_prefix_text) }

    /**
     * 字母列表
     */
    private val letters = arrayListOf<String>()
    /**
     * Holds label rows and content rows in display order. The whole list is replaced after
     * loading, so the adapter reads it through this property.
     */
    private var prefixes = mutableListOf<UIPhonePrefix>()
    private val phonePrefixAdapter by lazy {
        HBBaseRecyclerAdapter<String>(object : HBBaseAdapterDelegate {
            // Returns its argument unchanged as the layout resource. The right layout is inflated
            // only when the value passed in is a layout id such as the ones getItemType returns.
            override fun getLayoutId(position: Int): Int {
                return position
            }

            override fun onBindItem(holder: HBBaseViewHolder, position: Int) {
                super.onBindItem(holder, position)
                val prefix = prefixes[position]
                when (getItemType(position)) {
                    R.layout.item_phone_prefix_content -> { // 内容
                        // contentDescription carries the row's letter group, so updateStickyHeader
                        // can read the header text from whichever row sits at the top.
                        holder.itemView.contentDescription = prefix.letters
                        holder.getView<AppCompatTextView>(R.id.phone_prefix_code)?.text = "+" + prefix.data?.code
                        holder.getView<AppCompatTextView>(R.id.phone_prefix_name)?.text = prefix.data?.name ?: ""
                    }
                    R.layout.item_phone_prefix_label -> {
                        // Only label rows get a tag. updateStickyHeader treats a tagged child as a
                        // section boundary and reads the tag back as an Int index.
                        holder.itemView.tag = position
                        holder.itemView.contentDescription = prefix.letters
                        holder.getView<AppCompatTextView>(R.id.phone_prefix_text)?.text = prefix.letters
                    }
                }
            }

            override fun getItemType(position: Int): Int {
                // Each row's layoutId doubles as its view type and selects between the content and
                // label layouts.
                return prefixes[position].layoutId
            }

            override fun getItemCount2(): Int {
                return prefixes.size
            }
        })
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            updateStickyHeader(recyclerView, dx, dy)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    /**
     * Clicks on label rows are ignored. A content row with data returns that PhonePrefix under the
     * "PhonePrefix" extra with RESULT_OK and closes the screen; a row without data does nothing.
     */
    override fun onItemClick(view: View, position: Int) {
        val uiPrefix = prefixes[position]
        if (uiPrefix.layoutId == R.layout.item_phone_prefix_label) {
            return
        }
        if (uiPrefix.data != null) {
            val intent = Intent()
            intent.putExtra("PhonePrefix", uiPrefix.data as Serializable) // 手机号码前缀
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAppStatusBarColor(R.color.appPageColorSecondary)
        setContentView(R.layout.activity_phone_prefix)
        toolbar.setTitle("选择地区")
        toolbar.setOnToolbarClickListener(object : OnToolbarClickListener {
            override fun onLeftClick() {
                finish()
            }
        })
        // 设置点击回调
        letterView.setOnLetterViewClickListener(object : LetterView.OnLetterViewClickListener {
            // A null character is ignored. Otherwise the list jumps so the first row of that
            // letter sits at the top, or to row 0 when the letter is not found.
            override fun onLetterClick(character: Char?) {
                character?.also { char ->
                    val position = findLetterPosition(char)
                    (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                }
            }
        })
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.layoutManager = LinearLayoutManager(this)
        phonePrefixAdapter.itemClickListener = this
        recyclerView.adapter = phonePrefixAdapter
        recyclerView.addItemDecoration(
            LinearVerticalDecoration(
                dividerHeight = dpToPx(0.5F),
                dividerColor = ContextCompat.getColor(this, R.color.appLineColor),
                insetLeft = dpToPx(16F),
                insetRight = dpToPx(16F)
            )
        )
        // The loading view stays until the callback runs. The callback also runs after a failed
        // read or parse, using whatever prefixes holds at that point.
        loadingView.showLoading()
        loadPhonePrefixes {
            loadingView.hideLoading()
            // isCommonRegionEnabled always returns false, so only the else branch runs. It hides
            // the letter index and sticky header and cuts the list down to one section.
            if (isCommonRegionEnabled()) {
                letterView.visibility = View.VISIBLE
                stickyHeaderLayout.visibility = View.VISIBLE
                letterView.setLetters(letters)
            } else {
                stickyHeaderLayout.visibility = View.GONE
                letterView.visibility = View.GONE
                // 常用地区
                prefixes = prefixes.filter {
                    // Keeps only content rows whose name contains the given substring and drops
                    // every label. Rows with null data or a null name are dropped too.
                    it.layoutId == R.layout.item_phone_prefix_content && it.data?.name?.contains("中国") == true
                }.toMutableList()
                // 添加常用地区标签
                prefixes.add(
                    0,
                    UIPhonePrefix("常用地区", null, "", R.layout.item_phone_prefix_label)
                )
            }
            // Needed because prefixes was replaced rather than updated through the adapter.
            phonePrefixAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 加载本地JSON文件
     */
    private fun loadPhonePrefixes(block: (List<UIPhonePrefix>) -> Unit) {
        // Reads and parses off the main thread, then switches to the main dispatcher so block may
        // touch views.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val jsonString = this@PhonePrefixActivity.readJsonStringByAsset("phone_prefix.json")
                // An empty asset string skips parsing, which leaves letters empty and prefixes
                // unchanged; the callback still runs.
                if (!TextUtils.isEmpty(jsonString)) {
                    val phonePrefixList: MutableList<PhonePrefix> = Gson().fromJson(
                        jsonString,
                        object : TypeToken<List<PhonePrefix>>() {}.type
                    )
                    // 先填充英文列表
                    for (letter in 'A'.code..'Z'.code) {
                        // Fills letters with the 26 capitals A to Z, whichever letters the data
                        // actually contains. Each call appends again, so this relies on one load
                        // per activity.
                        letters.add(letter.toChar().toString())
                    }
                    // 转化UI渲染数据源
                    this@PhonePrefixActivity.prefixes = PhonePrefixHelper.sortPhonePrefix(phonePrefixList).toMutableList()
                }
            } catch (e: Exception) {
                // Any failure in reading, parsing or sorting is only logged, and execution
                // continues to the callback.
                e.printStackTrace()
            }
            withContext(Dispatchers.Main) {
                block(this@PhonePrefixActivity.prefixes)
            }
        }
    }

    /**
     * 查找字母在集合中的位置
     */
    private fun findLetterPosition(letter: Char): Int {
        // A linear scan that returns the first row whose letters string equals the tapped
        // character; for example, 'C' maps to the first row labelled "C". An unmatched letter
        // falls back to 0, the top of the list.
        prefixes.forEachIndexed { index, uiPhonePrefix ->
            if (TextUtils.equals(letter.toString(), uiPhonePrefix.letters)) {
                return index
            }
        }
        return 0
    }

    override fun onDestroy() {
        // Detaches the listener registered in setupRecyclerView.
        recyclerView.removeOnScrollListener(scrollListener)
        super.onDestroy()
    }

    /**
     * 实现吸顶View
     */
    private fun updateStickyHeader(view: RecyclerView, dx: Int, dy: Int) {
        // After loading, the else branch has hidden the letter view, so in that state this returns
        // at once.
        if (letterView.visibility != View.VISIBLE) {
            return
        }
        // When the content scrolls with dy > 0, the last visible row picks the highlighted letter;
        // otherwise the first visible row does. A value of -1 means no linear layout manager or no
        // visible row, and the bounds check below skips it.
        val index = if (dy > 0) { // 向上滚动
            (view.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: -1
        } else {
            (view.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: -1
        }
        if (index < prefixes.size && prefixes.size >= 0 && index > -1) {
            val letter = prefixes[index].letters
            letterView.setSelection(letter)
        }
        // The child under the top-left corner is the row behind the sticky header. Its
        // contentDescription becomes the header text when it is non-empty and differs from the
        // current text.
        val findFirstVisibleItem = view.findChildViewUnder(0F, 0F)
        val latestLabel = findFirstVisibleItem?.contentDescription
        if (!TextUtils.isEmpty(latestLabel) && !TextUtils.equals(stickyLabelText.text, latestLabel)) {
            stickyLabelText.text = latestLabel
        }

        // 吸顶View下方的Item
        var offset = if (dy > 0) -10 else 10
        // Probes just below the header's bottom edge, 10 px higher when dy > 0 and 10 px lower
        // otherwise, to find the row the header is about to meet.
        var targetHeight = (stickyHeaderLayout.height + offset) * 1F
        var targetChildView = view.findChildViewUnder(0F, targetHeight)
        val tag = targetChildView?.tag
        if (targetChildView != null && tag != null) {
            val targetIndex = tag as Int
            val top = targetChildView.top
            // Index 0 is excluded, so the topmost label never shifts the header.
            if (targetIndex > 0) { // 大于0的TargetChildView
                if (top > 0) {
                    // Shifts the header up by the overlap, so the incoming label appears to push
                    // the old one out; for example, header height 40 and label top 30 give
                    // translationY -10. A top of 0 or less resets the shift to 0.
                    val marginTop = top - stickyHeaderLayout.measuredHeight
                    stickyHeaderLayout.translationY = marginTop * 1F
                } else {
                    stickyHeaderLayout.translationY = 0F
                }
            }
        } else {
            // No label under the probe point means no overlap, so the header returns to its
            // resting place.
            stickyHeaderLayout.translationY = 0F
        }
    }

    /**
     * Applies the slide-down exit animation on every close path, including the toolbar back button
     * and a picked item.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.activity_slide_bottom_out)
    }

    /**
     * A constant switch that chooses between the full indexed list and the reduced common-region
     * list.
     */
    private fun isCommonRegionEnabled() = false

}
