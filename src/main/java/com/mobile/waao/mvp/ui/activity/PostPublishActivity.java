/*
 * Runs the screen for composing a post: a grid of chosen images that can be reordered or dragged
 * into a delete area, plus title and content fields and a publish button. Images arrive in the
 * intent extra written by start. The first intent is read by loadImagesFromIntent and later ones
 * by onNewIntent, and both append to posters and recompute the grid height. The add cell opens the
 * image picker, whose results go to CropImagePreviewActivity rather than straight into the list.
 * Publishing checks the inputs, then hands the ImageItem entries and trimmed text to the
 * presenter; the back key ends through a confirm dialog and closeAfterPublish.
 */
package com.mobile.waao.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.mobile.waao.R;
import com.mobile.waao.app.click.OnDebouncingClickListener;
import com.mobile.waao.app.click.ViewClickUtils;
import com.mobile.waao.app.utils.AppCacheUtils;
import com.mobile.waao.app.utils.DensityUtils;
import com.mobile.waao.app.utils.ToastUtils;
import com.mobile.waao.di.component.activity.ActivityComponentFactory;
import com.mobile.waao.mvp.contract.PostPublishContract;
import com.mobile.waao.mvp.presenter.activity.PostPublishPresenter;
import com.mobile.waao.mvp.ui.widget.dialog.ConfirmDialog;
import com.mobile.waao.mvp.ui.widget.dragGridListView.DragGridAdapter;
import com.mobile.waao.mvp.ui.widget.dragGridListView.DragGridListView;
import com.mobile.waao.mvp.ui.widget.dragGridListView.MyGridView;
import com.mobile.waao.mvp.ui.widget.imagePick.style.RedBookPresenter;
import com.mobile.waao.mvp.ui.widget.xPopup.PreviewPopupHolder;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.zhy.autolayout.utils.ScreenUtils;

import timber.log.Timber;

import java.io.Serializable;
import java.util.ArrayList;

public class PostPublishActivity extends BaseActivity<PostPublishPresenter> implements PostPublishContract.PostPublishModel {



    /**
     * Writes the image list under the same extra key that loadImagesFromIntent and onNewIntent
     * read back, so the three key strings must stay identical.
     */
    public static void start(Context cxt, ArrayList<ImageItem> images){
        Intent intent = new Intent(cxt,PostPublishActivity.class);
        intent.putExtra("isInitToolbar",true);
        intent.putExtra("intent_param_image_list",images);
        cxt.startActivity(intent);
    }
    @BindView(R.id.dragGridView)
    MyGridView dragGridView;

    @BindView(R.id.llDeleteArea)
    LinearLayout llDeleteArea;

    private DragGridAdapter gridAdapter;

    /**
     * Backing list for the grid, passed both to the adapter and to the grid view; it is typed
     * Object, and getImageItems keeps only its ImageItem entries.
     */
    private ArrayList<Object> posters;
    @BindView(R.id.edtPostTitle)
    TextView edtPostTitle;
    @BindView(R.id.edtPostContent)
    TextView edtPostConent;
    @BindView(R.id.llLoading)
    LinearLayout llLoading;
    @BindView(R.id.tvPublish)
    TextView tvPublish;

    @BindView(R.id.llPublishPannel)
    LinearLayout llPublishPannel;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.viewLine0)
    View viewLine0;
    @BindView(R.id.viewLine1)
    View viewLine1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_post_publish;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the activity's DI component with this activity as the view and injects
        // dependencies into it.
        ActivityComponentFactory.builder().appComponent(appComponent).view(this).build().inject(this);
    }
    @Override
    public void showMessage(String message) {
        ToastUtils.show(getActivity(),message);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.STRID_publish);
        // The grid is set up before the publish click is wired, so posters exists by the time a
        // publish can run.
        initDragGridView();
        // Every accepted tap goes through onPublishClicked, which validates before anything
        // reaches the presenter.
        ViewClickUtils.setOnClick(tvPublish, new OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                onPublishClicked();
            }
        });
    }

    public void publish(){
        // Whitespace-only title or content arrives at the presenter as an empty string because
        // both texts are trimmed.
        mPresenter.startPublish(getImageItems(),edtPostTitle.getText().toString().trim(),edtPostConent.getText().toString().trim());
    }


    @Override
    public void closeAfterPublish() {
        // Clears picker and cache state before finishing; the exit dialog's confirm button also
        // ends here, so backing out clears the same state.
        releaseResources();
        finish();
    }

    public void loadImagesFromIntent(){
        Intent intent = getIntent();
        // A missing extra leaves posters empty; initDragGridView still refreshes the height
        // afterwards.
        Serializable data = intent.getSerializableExtra("intent_param_image_list");
        if(data==null)
            return;
        if(data instanceof ArrayList){
            // The cast is unchecked, so elements of any ArrayList extra are appended as they are.
            posters.addAll((ArrayList<ImageItem>)data);
            refreshDragGridHeight();
        }
    }

    public void initDragGridView(){
        gridAdapter  = new DragGridAdapter(this);
        // posters must exist before loadImagesFromIntent runs, since that method appends to it and
        // reads its size when sizing the grid.
        posters = new ArrayList<Object>();
        loadImagesFromIntent();
        // The same list object is handed to the adapter here and to the grid view through setItems
        // below.
        gridAdapter.setData(posters);
        dragGridView.setAdapter(gridAdapter);
        dragGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Timber.a("Item Clicked:"+position);
                // view type 1 is the add button, 0 is an image
                if(gridAdapter.getItemViewType(position)==1){

                    openImagePicker();
                }else if(gridAdapter.getItemViewType(position)==0)
                {
                    // The tapped cell's image view becomes the source view of the preview popup.
                    ImageView imageView = view.findViewById(R.id.imgPoster);
                    showPreviewPopup(imageView,position);
                }
            }
        });

        dragGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                // A long press on the add cell marks that index as not draggable and returns
                // without entering drag mode.
                if(gridAdapter.getItemViewType(position)==1){
                    dragGridView.setDisableDragIndex(position);
                    return true;
                }
                // Drag state is reset before the new drag index is stored, and drag mode is
                // entered before the immutable position is applied.
                dragGridView.resetDragState();
                dragGridView.setCurrentDragIndex(position);
                enterDragMode();
                dragGridView.setImmutablePosition(gridAdapter.getImmutablePosition());

                // Returning true consumes the long press, so the item-click listener does not also
                // fire for it.
                return true;
            }
        });

        dragGridView.setOnPositionChangerListener(new DragGridListView.OnPositionChangeListener() {
            @Override
            public void onPositionChanged(int positionX, int positionY) {

            }

            @Override
            public void onDragReleased(int positionY) {
                Logger();
                // The drop threshold is the second value from getScreenSize minus the delete
                // area's height, and h2 is a third of the grid's width, one cell's size.
                int h1 = ScreenUtils.getScreenSize(getActivity(),true)[1];
                int h1Area = llDeleteArea.getHeight();
                int height = h1 - h1Area;
                int h2 = dragGridView.getWidth()/3;

                // Example: screen value 1920 and delete area 200 give a threshold of 1720; grid
                // width 1080 gives h2 360, so positionY 1400 yields py 1760 and the item is
                // removed.
                int py = positionY+h2;
                Timber.a("AREA = screenH:"+h1+" areaH:"+h1Area+" height:"+height+" positionY="+positionY+" h2="+h2+"py="+py);
                // dropped over the delete area
                if(py>height){
                    gridAdapter.removeItem(dragGridView.getCurrentDragIndex());
                }
                // Drag mode is left whether or not an item was removed, which also recomputes the
                // grid height.
                updateDragMode(false);
            }

            private void Logger() {
            }
        });
        dragGridView.setItems(posters);
        // The height is computed again here so the grid is sized even when the intent carried no
        // images.
        refreshDragGridHeight();
    }

    public void enterDragMode(){
        dragGridView.setDragEnabled(true);
        updateDragMode(true);
    }

    public void updateDragMode(boolean enterDrag){
        if(enterDrag) {
            // The keyboard is hidden on entering drag mode; the height is recomputed only on
            // leaving, because a drop may have removed an image.
            hideKeyboard();
        }

        if(!enterDrag) {
            refreshDragGridHeight();
        }
        llDeleteArea.setVisibility(enterDrag? View.VISIBLE:View.GONE);
        llPublishPannel.setVisibility(enterDrag? View.GONE:View.VISIBLE);
        // All four views are first made visible so that leaving drag mode restores them even if
        // isContentScrollable has since turned false; in drag mode they are hidden only when the
        // content is taller than the scroll view.
        edtPostTitle.setVisibility(View.VISIBLE);
        edtPostConent.setVisibility(View.VISIBLE);
        viewLine0.setVisibility(View.VISIBLE);
        viewLine1.setVisibility(View.VISIBLE);
        if(isContentScrollable()) {
            edtPostTitle.setVisibility(enterDrag? View.GONE:View.VISIBLE);
            edtPostConent.setVisibility(enterDrag? View.GONE:View.VISIBLE);
            viewLine0.setVisibility(enterDrag? View.GONE:View.VISIBLE);
            viewLine1.setVisibility(enterDrag? View.GONE:View.VISIBLE);
        }
    }
    public void refreshDragGridHeight(){
        Timber.a("KESTREL refreshDragGridViewHeight() mPosters.size() = "+posters.size());
        // Rounds up to whole rows of three square cells. Example: 4 posters on a 1080px screen
        // give 2 rows, which is 720px plus 16dp. Below 9 posters the add-button cell counts too,
        // so 0 posters give 1 row.
        int line = (Math.min(posters.size()+1,9)+2)/3;
        // From 9 posters up the count is capped at 9, giving 3 rows, so the grid's height never
        // exceeds one screen width; multiplying before dividing keeps 1080*2/3 at exactly 720.
        int height = DensityUtils.getScreenWidth(getActivity())*line/3;
        Timber.a("KESTREL line = "+line+"height = "+height);

        ViewGroup.LayoutParams params = dragGridView.getLayoutParams();
        // The extra 16dp is added on top of the rows' total height.
        params.height = height+ DensityUtils.dp2px(getActivity(),16.0F);
        Timber.a("KESTREL params.height = "+params.height);
        dragGridView.setLayoutParams(params);
    }


    /**
     * 预览popup
     */
    public void showPreviewPopup(ImageView view, int selectIndex){
        new XPopup
                .Builder(view.getContext())
                .asImageViewer(view
                        , selectIndex
                        , gridAdapter.getImageList(selectIndex)
                        , false
                        , false
                        ,-1
                        ,-1
                        ,-1
                        ,false
                        , new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // As the viewer pages, the matching cell's image view becomes its
                                // source view; nothing changes when no view exists for that
                                // position.
                                if(getImageViewAt(position)!=null){
                                    popupView.updateSrcView(getImageViewAt(position));
                                }
                            }

                        }
                , new PreviewPopupHolder())
                .f()
                .addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        // The adapter is refreshed both when the popup attaches and when it
                        // detaches, so the grid redraws on open and on close.
                        gridAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        gridAdapter.notifyDataSetChanged();
                    }
                });
    }

    public ImageView getImageViewAt(int position){
        return gridAdapter.getImageView(position);
    }
    @Override
    public void onBackPressed() {
        // super is never called, so the back key never closes the screen directly; only the
        // dialog's confirm button does.
        showExitDialog();
    }
    public boolean validateInputs(){
        // Images are checked before content, so only one toast shows at a time; the title is not
        // required.
        if(gridAdapter.isImageEmpty()){
            ToastUtils.show(getActivity(),"请选择图片");
            return false;
        }
        if(isContentEmpty()){
            ToastUtils.show(getActivity(),"请填写内容");
            return false;
        }
        return true;
    }




    public void onPublishClicked(){

        if(validateInputs()){
            validateAndPublish();
        }
    }

    public void validateAndPublish(){
        // No checks happen here; callers must validate first, as onPublishClicked does.
        publish();
    }
    @OnClick(R.id.llLoading)
    public void onClicked(View view){
        switch (view.getId()){
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reads the newly delivered intent, not getIntent, so the extras of the first launch are
        // not read again.
        Serializable data = intent.getSerializableExtra("intent_param_image_list");
        if(data==null)
            return;
        if(data instanceof ArrayList){
            // Images are appended, not replaced, and nothing removes duplicates if the same list
            // is delivered twice.
            posters.addAll((ArrayList<ImageItem>)data);
            // The adapter gets the list again and is notified before the height is recomputed, so
            // the appended items show at once.
            gridAdapter.setData(posters);
            gridAdapter.notifyDataSetChanged();
            refreshDragGridHeight();
        }
    }

    @Override
    public void showLoadingMessage(boolean isLoading, String arg) {
        llLoading.setVisibility(isLoading?View.VISIBLE:View.GONE);
        // The message is shown on every call, including when the overlay is being hidden.
        showMessage(arg);
    }
    public void openImagePicker(){
        // Example: with 3 images the picker allows 6 more; at 9 the only effect is the toast.
        int totalCount = 9-gridAdapter.getImageCount();
        if(totalCount<=0){
            ToastUtils.show(getActivity(),"最多可选9张图片");
        }else{
            ImagePicker
                    .b(new RedBookPresenter())
                    .a(totalCount)
                    .c(4)
                    .b(MimeType.ofImage())
                    .a(new MimeType[]{MimeType.GIF})
                    .c(true)
                    .h(true)
                    .g(true)
                    .f(true)
                    .e(true)
                    .a(false)
                    .i(false)
                    .j(false)
                    .b(0)
                    .a(1200000L)
                    .b(60 * 1000L)
                    .b((ArrayList) null)
                    .a((ArrayList) null)
                    .a(this, new OnImagePickCompleteListener() {
                        @Override
                        public void onImagePickComplete(ArrayList<ImageItem> items) {
                            // Picked items are not added to posters here; they are passed on to
                            // CropImagePreviewActivity.
                            CropImagePreviewActivity.start(PostPublishActivity.this,items);
                        }
                    });
        }
    }


    /**
     * 隐藏键盘
     */
    public void hideKeyboard(){
        // The title field supplies the window whose soft keyboard is hidden.
        DeviceUtils.hideSoftKeyboard(getActivity(),edtPostTitle);
    }
    /**
     * 滚动区域是否大于可显示范围
     */
    public boolean isContentScrollable(){
        // Returns false when the scroll view has no child, and also before layout, when both
        // heights are 0.
        View view = scrollView.getChildAt(0);
        if(view!=null){
            int height = view.getHeight();
            if(scrollView.getHeight()<height){
                return true;
            }
        }
        return false;
    }

    public ArrayList<ImageItem> getImageItems(){
        ArrayList<ImageItem> images = new ArrayList<>();
        for(int i=0;i<posters.size();i++){
            if(posters.get(i) instanceof ImageItem)
                images.add((ImageItem)posters.get(i));
        }
        return images;
    }
    public boolean isContentEmpty(){
        // A null field, as after unbinding, counts as empty, and so does whitespace-only text.
        if(edtPostConent==null||edtPostConent.getText().toString().trim().length()<=0){
            return true;
        }
        return false;
    }
    public void releaseResources(){
        // Exceptions are swallowed so closeAfterPublish still reaches finish.
        try {
            com.ypx.imagepicker.activity.b.b();
            AppCacheUtils.clearCache();
        }catch (Exception e){

        }
    }

    public void showExitDialog(){
        ConfirmDialog dialog = new ConfirmDialog(getActivity());
        // The first listener only dismisses the dialog; the second dismisses it and then calls
        // closeAfterPublish, which clears state and finishes.
        dialog.setContent(R.string.STRID_tip_warning_title,R.string.STRID_post_cancel_tip,R.string.STRID_cancel,R.string.STRID_confirm,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                closeAfterPublish();
            }
        },true);
        dialog.show(getSupportFragmentManager(),null);
    }
}
