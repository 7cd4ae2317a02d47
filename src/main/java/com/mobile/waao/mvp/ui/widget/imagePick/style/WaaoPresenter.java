/*
 * Configures the image picker for this app: it loads thumbnails and previews through Glide, builds
 * the picker's colors and layout with WaaoUiProvider supplying the views, and shows tips, the
 * over-limit toast and a progress dialog. The picker library calls these methods as callbacks, and
 * the presenter holds no state of its own. Each intercept hook returns false, so camera, item,
 * cancel and complete events are left to the picker's own handling.
 */
package com.mobile.waao.mvp.ui.widget.imagePick.style;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.RoundedCornersTransform;
import com.mobile.waao.R;
import com.mobile.waao.app.utils.HintUtils;
import com.ypx.imagepicker.adapter.PickerItemAdapter;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.data.ICameraExecutor;
import com.ypx.imagepicker.data.IReloadExecutor;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.utils.PViewSizeUtils;
import com.ypx.imagepicker.views.PickerUiConfig;

import java.util.ArrayList;

public class WaaoPresenter implements IPickerPresenter {
    @Override
    public void displayImage(View imageView, ImageItem imageItem, int size, boolean shouldLoadHighRes, boolean shouldRoundedCorners) {
        // Prefers the item's Uri and falls back to its file path, so items without a Uri still
        // load.
        Object source = imageItem.getUri() != null ? imageItem.getUri() : imageItem.path;
        // Both branches pick format and size the same way: with shouldLoadHighRes set the image is
        // decoded as RGB_565 and sized to size, otherwise it is ARGB_8888 at its original
        // dimensions.
        if (shouldRoundedCorners) {
            // The rounded branch adds only a corner transform, using the picker thumbnail radius
            // on all four corners.
            GlideArms.with(imageView.getContext()).load(source)
                    .apply(new RequestOptions()
                            .transform(new RoundedCornersTransform(RoundedCornersTransform.PICKER_THUMB_RADIUS, RoundedCornersTransform.CornerType.ALL)))
                    .apply(new RequestOptions().format(shouldLoadHighRes ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888))
                    .override(shouldLoadHighRes ? size : Target.SIZE_ORIGINAL).into((ImageView) imageView);
        } else {
            GlideArms.with(imageView.getContext()).load(source)
                    .apply(new RequestOptions().format(shouldLoadHighRes ? DecodeFormat.PREFER_RGB_565 : DecodeFormat.PREFER_ARGB_8888))
                    .override(shouldLoadHighRes ? size : Target.SIZE_ORIGINAL).into((ImageView) imageView);
        }

    }

    /**
     * Builds a new config on each call; colors are read from the given context's resources, so the
     * context must be non-null.
     */
    @Override
    public PickerUiConfig getUiConfig(Context context) {
        // The dark primary color goes to the status bar; the window background color is reused for
        // both the picker and the preview backgrounds.
        int colorPrimaryDark = ContextCompat.getColor(context, R.color.ImagePickerColorPrimaryDark);
        int backgroundHighLight = ContextCompat.getColor(context, R.color.ImagePickerWindowBackgroundColor);

        PickerUiConfig uiConfig = new PickerUiConfig();
        // The theme accent is a fixed opaque color rather than a resource.
        uiConfig.setThemeColor(Color.argb(255, 44, 237, 173));

        //底部按钮是否可点击
        uiConfig.setCompleteClickable(true);

        //状态栏颜色
        uiConfig.setStatusBarColor(colorPrimaryDark);
        //控制器背景
        uiConfig.setPickerBackgroundColor(backgroundHighLight);
        //选择条颜色 影响预览时，头部和底部的背景颜色
        uiConfig.setPreviewBackgroundColor(backgroundHighLight);

        //选中样式
        uiConfig.setSelectStyle(1);

        //预留顶部高度设置
        uiConfig.setFolderListOpenMaxMargin(PViewSizeUtils.dp2px(context, 200.0F));

        //Ui 构造器
        uiConfig.setPickerUiProvider(new WaaoUiProvider());

        // The returned config carries the 200dp folder-list margin converted to pixels for this
        // context's density, and a new WaaoUiProvider per call.
        return uiConfig;
    }

    /**
     * A null context is ignored; otherwise the text is shown as a short toast through the
     * application context.
     */
    @Override
    public void tip(Context context, String tip) {
        if (context == null)
            return;
        Toast.makeText(context.getApplicationContext(), tip, Toast.LENGTH_SHORT).show();
    }

    /**
     * 超过最大数量提示
     *
     * @param context  上下文
     * @param maxCount 最大数量
     */
    @Override
    public void overMaxCountTip(Context context, int maxCount) {
        // A null context skips the toast; for maxCount 9 the message reads 最多选择9个文件.
        if (context == null)
            return;
        HintUtils.showToast(context, "最多选择" + maxCount + "个文件");
    }

    /**
     * Crop scenes show 正在剪裁..., every other scene shows 正在加载...; the dialog is returned so the
     * caller can dismiss it.
     */
    @Override
    public DialogInterface showProgressDialog(Activity activity, ProgressSceneEnum scene) {
        String tip = (scene == ProgressSceneEnum.crop ? "正在剪裁..." : "正在加载...");
        return ProgressDialog.show(activity, null, tip);
    }

    /**
     * 自定义方式处理拍照事件
     *
     * @param activity       上下文
     * @param cameraExecutor 完成拍摄
     */
    @Override
    public boolean interceptCameraClick(Activity activity, ICameraExecutor cameraExecutor) {
        // Returning false means the camera click is not intercepted.
        return false;
    }

    /**
     * 自定义点击图片Item事件
     *
     * @param activity        上下文
     * @param item            imageItem
     * @param data            图片集合
     * @param folder          当前图片集
     * @param config          配置
     * @param fromPreviewCrop 是否来自预览页
     * @param reloader        重新填充更新数据列表
     */
    @Override
    public boolean interceptItemClick(Activity activity, ImageItem item, ArrayList<ImageItem> data, ArrayList<ImageItem> folder, BaseSelectConfig config, PickerItemAdapter adapter, boolean fromPreviewCrop, IReloadExecutor reloader) {
        // Returning false means the item click is not intercepted and the picker handles it.
        return false;
    }


    /**
     * 拦截取消事件
     * 返回true表示拦截取消事件，并自行处理，返回false，直接关闭选择器
     *
     * @param currentSelectedList 当前已选图片列表
     */
    @Override
    public boolean interceptPickerCancel(Activity weakContext, ArrayList<ImageItem> currentSelectedList) {
        return false;
    }


    /**
     * 拦截点击完成事件
     * 返回true 表示拦截完成事件，并自行处理，返回false，图片选择器会抛出处理好的图片列表
     */
    @Override
    public boolean interceptPickerCompleteClick(Activity activity, ArrayList<ImageItem> selectList, BaseSelectConfig config) {
        return false;
    }
}
