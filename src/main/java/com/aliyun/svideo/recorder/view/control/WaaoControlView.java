/*
 * A camera screen's control overlay: it inflates its child layout, turns clicks and record-button
 * touches into WaaoControlViewListener callbacks, and redraws itself from the recording state it
 * holds. The host pushes state in through setters such as setRecordState, setHasRecordPiece,
 * setCameraType and setRecording, and each setter redraws the part it affects. Most redraws go
 * through updateAllViews, then updateBottomView, then updateRateItemView, updateRecordBtnView and
 * updateDeleteView in that order. setCameraMode switches the record button between taking photos
 * on click and recording on touch. Every callback is skipped while no listener is set.
 */
package com.aliyun.svideo.recorder.view.control;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.aliyun.svideo.base.UIConfigManager;
import com.aliyun.svideo.base.utils.FastClickUtil;
import com.aliyun.svideo.base.widget.RecordTimelineView;
import com.aliyun.svideo.common.utils.DensityUtils;
import com.aliyun.svideo.record.R;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.bytedance.applog.tracker.Tracker;

/**
 * The view is its own OnTouchListener, so the record button's press and release reach onTouch
 * below; setCameraMode detaches and reattaches it.
 */
public class WaaoControlView extends RelativeLayout implements View.OnTouchListener {

    private static final String TAG = "WaaoControlView";
    /**
     * Divides the screen width into equal slots for itemWidth; for example, a 1080 px wide display
     * gives 1080 / 5 = 216 px.
     */
    private static final int MAX_ITEM_COUNT = 5;  // 最大需在屏幕显示的元素个数
    private WaaoControlViewListener mListener;
    /**
     * 录制模式
     */
    private RecordMode recordMode = RecordMode.LONG_PRESS;
    private final boolean isCountDownRecording = false;
    /**
     * 录制状态： 是否在独立录制中 包含倒计时录制
     */
    private boolean isRecording = false;

    /**
     * 是否已结录制一段视频
     */
    private boolean hasRecordPiece = false;
    /**
     * 能否完成录制
     */
    private boolean canComplete = false;

    /**
     * 是否显示了滤镜效果选择视图
     */
    private boolean isEffectSelViewShow = false;
    /**
     * 闪光灯状态
     */
    private FlashType flashType = FlashType.OFF;
    /**
     * Only BACK shows the flash toggle and only FRONT hides it (see updateLightSwitchView); this
     * changes only through setCameraType.
     */
    private CameraType cameraType = CameraType.BACK;

    /**
     * Set by the speed buttons; its getRate() value is what onRateSelect receives.
     */
    private RecordRate recordRate = RecordRate.STANDARD;
    /**
     * Takes the values STOP, READY, RECORDING and COUNT_DOWN_RECORDING here; setRecordState stores
     * a RECORDING request made while READY as COUNT_DOWN_RECORDING.
     */
    private RecordState recordState = RecordState.STOP;
    /**
     * Pixel width of one slot, filled by calculateItemWidth in init before the layout is inflated.
     */
    private int itemWidth;
    /**
     * Starts at 2, so repeated aspect-ratio clicks give 0, then 1, then 2 again.
     */
    private int mAspectRatio = 2;
    private LinearLayout llSwitchLight;
    private ImageView ivSwitchLight;
    private LinearLayout llSwitchCamera;
    private LinearLayout llBeautyFace;
    private ImageView ivRecordInner;
    private FrameLayout mRecordBtn;
    private LinearLayout llFilterEffect;
    private Toolbar toolbar;
    private TextView takeVideoDeleteBtn;
    public TextView takeVideoCompleteBtn;
    private LinearLayout llRecordSpeed;
    private LinearLayout llAnimFilter;
    private LinearLayout llRecordSpeedControl;
    private TextView tvSpeedControlQuarter;
    private TextView tvSpeedControlHalf;
    private TextView tvSpeedControlOrigin;
    private TextView tvSpeedControlDouble;
    private TextView tvSpeedControlDoublePower2;
    private LinearLayout llAspectRatio;
    private ImageView ivReadyRecord;
    private LinearLayout llReadyRecord;
    private FrameLayout flTabAlbum;
    private FrameLayout flTakeVideo;
    private FrameLayout flTakePhoto;
    private TextView tvTabAlbum;
    private RelativeLayout rlRecordTools;
    private TextView tvTakeVideo;
    private RelativeLayout rlBottomTab;
    private TextView tvTakePhoto;
    private View indicatorTakeVideo;
    private View indicatorTakePhoto;
    /**
     * 录制时间控制
     */
    public RecordTimelineView mRecordTimeView;

    /**
     * Delegates with a null AttributeSet so every constructor ends in init().
     */
    public WaaoControlView(Context context) {
        this(context, null);
    }

    public WaaoControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All three constructors funnel here, so the layout is inflated and wired exactly once per
     * instance.
     */
    public WaaoControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * The order is required: assignViews needs the inflated children, and setViewListener and
     * updateAllViews dereference the fields that assignViews fills, so reordering would cause
     * NullPointerExceptions.
     */
    private void init() {
        calculateItemWidth();
        LayoutInflater.from(getContext())
                .inflate(R.layout.waao_control_view, this, true);
        assignViews();
        setViewListener();
        updateAllViews();
    }

    /**
     * Each lookup searches the layout just inflated into this view; an id missing from that layout
     * would leave its field null and fail later in setViewListener or a redraw.
     */
    private void assignViews() {
        llRecordSpeedControl = findViewById(R.id.ll_record_speed_control);
        tvSpeedControlQuarter = findViewById(R.id.tv_speed_control_quarter);
        tvSpeedControlHalf = findViewById(R.id.tv_speed_control_half);
        tvSpeedControlOrigin = findViewById(R.id.tv_speed_control_origin);
        tvSpeedControlDouble = findViewById(R.id.tv_speed_control_double);
        tvSpeedControlDoublePower2 = findViewById(R.id.tv_speed_control_double_power2);
        toolbar = findViewById(R.id.toolbar);
        rlRecordTools = findViewById(R.id.rl_record_tools);
        llAspectRatio = findViewById(R.id.ll_change_aspect_ratio);
        ivReadyRecord = findViewById(R.id.iv_ready_record);
        llAnimFilter = findViewById(R.id.ll_anim_filter);
        llRecordSpeed = findViewById(R.id.ll_record_speed);
        llReadyRecord = findViewById(R.id.ll_ready_record);
        llSwitchLight = findViewById(R.id.ll_switch_light);
        ivSwitchLight = findViewById(R.id.iv_switch_light);
        llFilterEffect = findViewById(R.id.ll_effect_filter);
        llSwitchCamera = findViewById(R.id.ll_switch_camera);
        flTabAlbum = findViewById(R.id.fl_tab_album);
        flTakeVideo = findViewById(R.id.fl_take_video);
        flTakePhoto = findViewById(R.id.fl_take_photo);
        tvTabAlbum = findViewById(R.id.tv_tab_album);
        tvTakeVideo = findViewById(R.id.tv_take_video);
        tvTakePhoto = findViewById(R.id.tv_take_photo);
        indicatorTakeVideo = findViewById(R.id.indicator_take_video);
        indicatorTakePhoto = findViewById(R.id.indicator_take_photo);
        rlBottomTab = findViewById(R.id.rl_bottom_tab);
        mRecordBtn = findViewById(R.id.fl_record_btn);
        ivRecordInner = findViewById(R.id.iv_record_inner);
        takeVideoDeleteBtn = findViewById(R.id.take_video_delete_btn);
        takeVideoCompleteBtn = findViewById(R.id.take_video_complete_btn);
        llBeautyFace = findViewById(R.id.ll_beauty_face);
        mRecordTimeView = findViewById(R.id.record_time_line_view);
    }

    /**
     * Mode 1 changes nothing, mode 2 sets up photo taking and mode 3 video recording; any other
     * value also changes nothing apart from storing the number.
     */
    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
        if (cameraMode == 1) {
            // 默认模式,不做处理
        } else if (cameraMode == 2) {
            // 拍照模式
            ivReadyRecord.setVisibility(GONE);
            // Removing the touch listener keeps onTouch from starting or stopping a recording
            // while the button takes photos.
            mRecordBtn.setOnTouchListener(null);
            mRecordBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    // When FastClickUtil reports a fast click, the tap is dropped before the
                    // listener hears of it; most handlers in this class use the same guard.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    // 拍照
                    if (mListener != null) {
                        mListener.onTakePhotoClick();
                    }
                }
            });
            takeVideoCompleteBtn.setVisibility(GONE);

            // 选中拍照标签
            flTakePhoto.setClickable(false);
            // The tab already shown is made unclickable so a second tap on it sends no
            // onTabChange; the other two stay clickable.
            flTakeVideo.setClickable(true);
            flTabAlbum.setClickable(true);
            tvTakePhoto.setSelected(true);
            tvTabAlbum.setSelected(false);
            tvTakeVideo.setSelected(false);
            indicatorTakePhoto.setVisibility(View.VISIBLE);
            indicatorTakeVideo.setVisibility(View.INVISIBLE);
            llAspectRatio.setVisibility(View.VISIBLE);
            llAnimFilter.setVisibility(View.GONE);
            llRecordSpeed.setVisibility(View.GONE);
            llReadyRecord.setVisibility(View.GONE);
            ivRecordInner.setImageResource(R.drawable.waao_control_view_record_inner_white_bg);
            mRecordTimeView.setVisibility(GONE);
        } else if (cameraMode == 3) {
            // 拍视频模式
            mRecordBtn.setOnClickListener(null);
            // Clears the photo click handler first, then restores this view as the touch handler,
            // so a press records video again.
            mRecordBtn.setOnTouchListener(this);
            takeVideoCompleteBtn.setVisibility(GONE);

            // 选中拍视频标签
            flTakeVideo.setClickable(false);
            flTakePhoto.setClickable(true);
            flTabAlbum.setClickable(true);
            tvTakeVideo.setSelected(true);
            tvTakePhoto.setSelected(false);
            tvTabAlbum.setSelected(false);
            indicatorTakeVideo.setVisibility(View.VISIBLE);
            indicatorTakePhoto.setVisibility(View.INVISIBLE);
            llAspectRatio.setVisibility(View.GONE);
            llAnimFilter.setVisibility(View.VISIBLE);
            llRecordSpeed.setVisibility(View.VISIBLE);
            llReadyRecord.setVisibility(View.VISIBLE);
            ivRecordInner.setImageResource(R.drawable.waao_control_view_record_inner_red_bg);
            mRecordTimeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every handler first passes the view to Tracker.onClick; most then drop fast repeated clicks,
     * but the delete button and the three tabs have no such guard.
     */
    private void setViewListener() {

        toolbar.setNavigationIcon(R.drawable.icon_22_nav_back_white);
        toolbar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mListener != null) {
                    mListener.onBackClick();
                }
            }
        });

        // 准备录制按钮点击
        OnClickListener readyRecordClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // While a recording is in progress the countdown toggle does nothing, not even
                // report to the listener.
                if (isRecording) {
                    return;
                }
                // Entering READY goes through updateAllViews, which hides this whole control view,
                // then tells the listener with false.
                if (recordState == RecordState.STOP) {
                    recordState = RecordState.READY;
                    updateAllViews();
                    if (mListener != null) {
                        mListener.onReadyRecordClick(false);
                    }
                } else {
                    // Leaving READY sets STOP directly without calling updateAllViews, and tells
                    // the listener with true; the view stays hidden until a later redraw such as
                    // setRecordState.
                    recordState = RecordState.STOP;
                    if (mListener != null) {
                        mListener.onReadyRecordClick(true);
                    }
                }
            }
        };
        llReadyRecord.setOnClickListener(readyRecordClickListener);

        // 闪光灯开关点击
        OnClickListener lightSwitchListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // 补光切换
                if (flashType == FlashType.ON) {
                    flashType = FlashType.OFF;
                } else {
                    flashType = FlashType.ON;
                }
                // The icon is redrawn before the listener is told, so the listener sees the
                // toggled flashType; any value other than ON becomes ON.
                updateLightSwitchView();
                if (mListener != null) {
                    mListener.onLightSwitch(flashType);
                }
            }
        };
        llSwitchLight.setOnClickListener(lightSwitchListener);

        /**
         * 摄像头切换
         */
        llSwitchCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Only flashType is reset to OFF here; cameraType is left unchanged and changes
                // only when the host calls setCameraType.
                if (cameraType == CameraType.FRONT) {
                    Log.d(TAG, "Camera type: \u524d\u7f6e\u6444\u50cf\u5934");
                    flashType = FlashType.OFF;
                }
                if (mListener != null) {
                    mListener.onCameraSwitch();
                }
            }
        });

        /**
         * 录制完成点击
         */
        takeVideoCompleteBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mListener != null) {
                    mListener.onNextClick();
                }
            }
        });

        OnClickListener recordSpeedListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Plain show/hide toggle of the speed panel; it does not touch recordRate.
                if (llRecordSpeedControl.getVisibility() == View.VISIBLE) {
                    llRecordSpeedControl.setVisibility(View.GONE);
                } else {
                    llRecordSpeedControl.setVisibility(View.VISIBLE);
                }
            }
        };
        llRecordSpeed.setOnClickListener(recordSpeedListener);

        OnClickListener rateListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Each speed button maps to one rate; any other id, including the origin button,
                // falls to STANDARD.
                int id = v.getId();
                if (id == R.id.tv_speed_control_quarter) {
                    recordRate = RecordRate.VERY_FLOW;
                } else if (id == R.id.tv_speed_control_half) {
                    recordRate = RecordRate.FLOW;
                } else if (id == R.id.tv_speed_control_double) {
                    recordRate = RecordRate.FAST;
                } else if (id == R.id.tv_speed_control_double_power2) {
                    recordRate = RecordRate.VERY_FAST;
                } else {
                    recordRate = RecordRate.STANDARD;
                }
                // The listener is told before the highlight is redrawn, and updateRateItemView
                // returns early during RECORDING or COUNT_DOWN_RECORDING, so a rate picked then is
                // reported but not highlighted until a later redraw.
                if (mListener != null) {
                    mListener.onRateSelect(recordRate.getRate());
                }
                updateRateItemView();
            }
        };
        tvSpeedControlQuarter.setOnClickListener(rateListener);
        tvSpeedControlHalf.setOnClickListener(rateListener);
        tvSpeedControlOrigin.setOnClickListener(rateListener);
        tvSpeedControlDouble.setOnClickListener(rateListener);
        tvSpeedControlDoublePower2.setOnClickListener(rateListener);

        /**
         * 美颜点击
         */
        llBeautyFace.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (mListener != null) {
                    // Here the fast-click check runs only when a listener is set, so with no
                    // listener the click ends after Tracker.onClick.
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    mListener.onBeautyFaceClick();
                }
            }
        });

        takeVideoDeleteBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No fast-click guard, so each tap on delete reaches onDeleteClick.
                Tracker.onClick(v);
                if (mListener != null) {
                    mListener.onDeleteClick();
                }
            }
        });

        llFilterEffect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // 滤镜效果选择
                if (mListener != null) {
                    mListener.onFilterEffectClick();
                }
            }
        });

        llAspectRatio.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // 切换视频比例
                changeAspectRatio();
                // changeAspectRatio runs first, so the listener gets the new value: from the
                // default 2 it receives 0.
                if (mListener != null) {
                    mListener.onChangeAspectRatioClick(mAspectRatio);
                }
            }
        });

        llAnimFilter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // 切入动画选择
                if (mListener != null) {
                    mListener.onAnimFilterClick();
                }
            }
        });

        // Video recording by touch is the default until setCameraMode(2) swaps in the photo click
        // handler.
        mRecordBtn.setOnTouchListener(this);

        // 标签切换: 1 相册, 2 拍视频, 3 拍照
        flTabAlbum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tab handlers send 1, 2 or 3 without a fast-click guard; the tab currently
                // shown is kept unclickable by setCameraMode.
                Tracker.onClick(v);
                if (mListener != null) {
                    mListener.onTabChange(1);
                }
            }
        });

        flTakeVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (mListener != null) {
                    mListener.onTabChange(2);
                }
            }
        });

        flTakePhoto.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                if (mListener != null) {
                    mListener.onTabChange(3);
                }
            }
        });
    }

    /**
     * Holds the last value passed to setCameraMode, starting at 1.
     */
    private int cameraMode = 1;

    /**
     * Starts recording on press in LONG_PRESS mode; on release or cancel it stops a countdown
     * recording or a long-press recording, and in any other mode it toggles. Only the listener
     * starts recording; this view learns of it through setRecordState and setRecording.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false here leaves the whole gesture unhandled by this listener.
        if (FastClickUtil.isRecordWithOtherClick()) {
            return false;
        }
        /**
         * 录制条件：
         * 1.当前状态不是倒计时
         * 2.录制模式为长按录制
         * 3.当前没有在录制
         */
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A press never starts a recording during a countdown recording or outside LONG_PRESS
            // mode.
            if (recordState != RecordState.COUNT_DOWN_RECORDING && recordMode == RecordMode.LONG_PRESS) {
                // Pressing while isRecording is already true starts nothing, but the event is
                // still taken so the later release arrives.
                if (isRecording) {
                    return true;
                }
                if (mListener != null) {
                    Log.d(TAG, "onTouch \u5f00\u59cb\u62cd\u6444\u89c6\u9891");
                    mListener.onStartRecordClick();
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
            // Release during a countdown recording always stops it, but only when a listener is
            // set: both the stop callback and the switch to STOP sit inside the null check.
            if (recordState == RecordState.COUNT_DOWN_RECORDING) {
                if (mListener != null) {
                    Log.d(TAG, "onTouch recordState == RecordState.COUNT_DOWN_RECORDING");
                    mListener.onStopRecordClick();
                    setRecordState(RecordState.STOP);
                    // setRecordState(STOP) already redraws through updateAllViews; calling
                    // setHasRecordPiece again reruns updateDeleteView, which unlike
                    // updateBottomView also runs while the effect selector is shown.
                    if (hasRecordPiece) {
                        setHasRecordPiece(true);
                    }
                }
            } else { // 手动和长按模式时,按状态判断
                if (recordMode == RecordMode.LONG_PRESS) {
                    // A release stops the recording only once the host has moved the state to
                    // RECORDING; a release before that leaves the state unchanged.
                    if ((mListener != null) && (recordState == RecordState.RECORDING)) {
                        Log.d(TAG, "onTouch recordState == RecordState.RECORDING RecordMode.LONG_PRESS");
                        mListener.onStopRecordClick();
                        setRecordState(RecordState.STOP);
                        if (hasRecordPiece) {
                            setHasRecordPiece(true);
                        }
                    }
                } else { // 手动模式点击
                    // Outside LONG_PRESS the release toggles: it stops when RECORDING and
                    // otherwise asks to start, unless isRecording is already true.
                    if (recordState == RecordState.RECORDING) {
                        Log.d(TAG, "onTouch recordState == RecordState.RECORDING");
                        if (mListener != null) {
                            mListener.onStopRecordClick();
                            setRecordState(RecordState.STOP);
                            if (hasRecordPiece) {
                                setHasRecordPiece(true);
                            }
                        }
                    } else {
                        if (mListener != null && !isRecording) {
                            Log.d(TAG, "onTouch onStartRecordClick");
                            mListener.onStartRecordClick();
                        }
                    }
                }
            }
        }
        // Taking the event on ACTION_DOWN is what keeps the matching ACTION_UP or ACTION_CANCEL
        // coming to this listener.
        return true;
    }

    private void recordBtnScale(float scale) {
        Log.d(TAG, "scale record btn: " + scale);
        LayoutParams layoutParams = (LayoutParams) mRecordBtn.getLayoutParams();
        layoutParams.width = (int) (itemWidth * scale);
        layoutParams.height = (int) (itemWidth * scale);
        mRecordBtn.setLayoutParams(layoutParams);
    }

    /**
     * Integer division drops the remainder: a 1081 px wide screen still gives 216 px.
     */
    private void calculateItemWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 按照5个元素等分，若最大元素个数修改了，itemWidth也要改变
        itemWidth = dm.widthPixels / MAX_ITEM_COUNT;
    }

    /**
     * 按照录制状态,切换视图
     */
    private void updateAllViews() {
        // In READY the whole control view is hidden and the bottom views are not refreshed; any
        // other state shows it and refreshes them.
        if (recordState == RecordState.READY) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            updateBottomView();
        }
    }

    /**
     * Only the selected state follows canComplete; the button's visibility is set by
     * updateRecordBtnView and updateDeleteView.
     */
    private void updateCompleteView() {
        if (canComplete) {
            takeVideoCompleteBtn.setSelected(true);
        } else {
            takeVideoCompleteBtn.setSelected(false);
        }
    }

    /**
     * 更新倒计时按钮
     */
    public void updateCutDownView(boolean cutDown) {
        // true clears the tint, false applies the alivc_record_color_filter color; either way the
        // image is then set through UIConfigManager with the countdownImage attribute and a mipmap
        // resource.
        if (cutDown) {
            //清除颜色矩阵
            ivReadyRecord.setColorFilter(null);
        } else {
            //设置未选中颜色
            ivReadyRecord.setColorFilter(ContextCompat.getColor(getContext(), R.color.alivc_record_color_filter));
        }
        //设置图片
        UIConfigManager.setImageResourceConfig(ivReadyRecord, R.attr.countdownImage, R.mipmap.alivc_svideo_icon_magic);
    }

    private void updateBottomView() {
        // While the effect selector is shown no bottom view is refreshed;
        // setEffectSelViewShow(false) refreshes them again.
        if (!isEffectSelViewShow) {
            // The order matters: updateDeleteView runs last, and with no recorded piece and no
            // recording in progress it overrides the bottom tab visibility and the tools margin that updateRecordBtnView
            // may have set.
            updateRateItemView();
            updateRecordBtnView();
            updateDeleteView();
        }
    }

    /**
     * 更新速度选择项视图
     */
    private void updateRateItemView() {
        // 录制中不更新速度选择视图
        if (recordState == RecordState.RECORDING || recordState == RecordState.COUNT_DOWN_RECORDING) {
            return;
        }
        // All five buttons are cleared first so exactly one ends up selected after the switch.
        tvSpeedControlQuarter.setSelected(false);
        tvSpeedControlHalf.setSelected(false);
        tvSpeedControlOrigin.setSelected(false);
        tvSpeedControlDouble.setSelected(false);
        tvSpeedControlDoublePower2.setSelected(false);
        // Java matches the case labels first and uses default only when none match, so default
        // sitting between cases still covers STANDARD and any other rate.
        switch (recordRate) {
            case VERY_FLOW:
                tvSpeedControlQuarter.setSelected(true);
                break;
            case FLOW:
                tvSpeedControlHalf.setSelected(true);
                break;
            default:
                tvSpeedControlOrigin.setSelected(true);
                break;
            case FAST:
                tvSpeedControlDouble.setSelected(true);
                break;
            case VERY_FAST:
                tvSpeedControlDoublePower2.setSelected(true);
                break;
        }
    }

    /**
     * 切换视频比例: 0 -> 1, 2 -> 0, 其余 -> 2
     */
    private void changeAspectRatio() {
        // Applies to a value stored through setAspectRatio as well; for example, 5 becomes 2 on
        // the next click.
        switch (mAspectRatio) {
            case 0:
                mAspectRatio = 1;
                break;
            case 2:
                mAspectRatio = 0;
                break;
            default:
                mAspectRatio = 2;
                break;
        }
    }

    /**
     * 更新删除按钮视图
     */
    private void updateDeleteView() {
        Log.d(TAG, "update delete has record piece: " + hasRecordPiece + ", record state: " + recordState);
        // With a recorded piece only the delete button is set here, and the complete button keeps
        // whatever updateRecordBtnView last gave it.
        if (hasRecordPiece) {
            // 录制中或倒计时录制中不显示删除按钮
            if ((recordState == RecordState.RECORDING) || (recordState == RecordState.COUNT_DOWN_RECORDING)) {
                takeVideoDeleteBtn.setVisibility(GONE);
            } else {
                takeVideoDeleteBtn.setVisibility(VISIBLE);
            }
        } else {
            // With no recorded piece, both the delete and the complete buttons are hidden and the
            // bottom tabs come back unless a recording is in progress.
            takeVideoDeleteBtn.setVisibility(GONE);
            // Setting the tab bar back to VISIBLE and the tools margin to 10 dp undoes the 52 dp
            // margin and hidden tabs set by updateRecordBtnView after a piece was recorded.
            takeVideoCompleteBtn.setVisibility(GONE);
            if ((recordState != RecordState.RECORDING) && (recordState != RecordState.COUNT_DOWN_RECORDING)) {
                rlBottomTab.setVisibility(View.VISIBLE);
                setRlRecordToolsMarginTop(10);
            }
        }
    }

    /**
     * 更新录制按钮视图
     */
    private void updateRecordBtnView() {
        // There are three cases: recording in LONG_PRESS mode and COUNT_DOWN_RECORDING both get
        // the recording layout, and STOP with a recorded piece gets the review layout; any other
        // combination changes nothing here.
        Log.d(TAG, "update record btn state: " + recordState + ", record mode: " + recordMode + ", has record piece: " + hasRecordPiece);
        if ((recordState == RecordState.RECORDING) && (recordMode == RecordMode.LONG_PRESS)) {
            updateRecordingView();
        } else if (hasRecordPiece && recordState == RecordState.STOP) {
            // After a piece is recorded the tools come back with a 52 dp top margin, the tabs are
            // hidden and the complete button is shown with the red inner image.
            toolbar.setVisibility(View.VISIBLE);
            rlRecordTools.setVisibility(View.VISIBLE);
            setRlRecordToolsMarginTop(52);
            llBeautyFace.setVisibility(View.VISIBLE);
            llFilterEffect.setVisibility(View.VISIBLE);
            llBeautyFace.setVisibility(View.VISIBLE);
            llFilterEffect.setVisibility(View.VISIBLE);
            rlBottomTab.setVisibility(View.GONE);
            takeVideoCompleteBtn.setVisibility(View.VISIBLE);
            ivRecordInner.setImageResource(R.drawable.waao_control_view_record_inner_red_bg);
        } else if (recordState == RecordState.COUNT_DOWN_RECORDING) { // 倒计时录制中和录制中相同样式
            // A countdown recording is drawn whatever recordMode is, unlike the first branch,
            // which needs LONG_PRESS.
            updateRecordingView();
        }
    }

    /**
     * Hides the toolbar, tools, beauty, filter, tabs and complete button and uses the small red
     * inner image; updateRecordBtnView or updateDeleteView are what bring these back.
     */
    private void updateRecordingView() {
        toolbar.setVisibility(View.GONE);
        rlRecordTools.setVisibility(View.GONE);
        llBeautyFace.setVisibility(View.GONE);
        llFilterEffect.setVisibility(View.GONE);
        rlBottomTab.setVisibility(View.GONE);
        llBeautyFace.setVisibility(View.GONE);
        llFilterEffect.setVisibility(View.GONE);
        takeVideoCompleteBtn.setVisibility(View.GONE);
        ivRecordInner.setImageResource(R.drawable.waao_control_view_record_inner_small_red_bg);
    }

    /**
     * Converts the dp value to pixels with DensityUtils, so 10 and 52 give the same visual gap on
     * any screen density; only the top margin is kept, and the others are set to 0.
     */
    private void setRlRecordToolsMarginTop(int dp) {
        LayoutParams layoutParams = (LayoutParams) rlRecordTools.getLayoutParams();
        layoutParams.setMargins(0, DensityUtils.dip2px(getContext(), dp), 0, 0);
        rlRecordTools.setLayoutParams(layoutParams);
    }

    /**
     * 更新闪光灯切换视图状态
     */
    private void updateLightSwitchView() {

        // Any camera type other than FRONT or BACK leaves the flash view as it is.
        if (cameraType == CameraType.FRONT) {
            Log.d(TAG, "Camera type: \u524d\u7f6e\u6444\u50cf\u5934");
            llSwitchLight.setVisibility(GONE);
        } else if (cameraType == CameraType.BACK) {
            Log.d(TAG, "Camera type: \u540e\u7f6e\u6444\u50cf\u5934");
            llSwitchLight.setVisibility(VISIBLE);
            ivSwitchLight.clearColorFilter();
            // Both states set selected to true; ON and OFF differ in the activated flag and the
            // drawable, and the color filter is cleared before either.
            switch (flashType) {
                case ON:
                    ivSwitchLight.setSelected(true);
                    ivSwitchLight.setActivated(false);
                    ivSwitchLight.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_switch_light));
                    break;
                case OFF:
                    ivSwitchLight.setSelected(true);
                    ivSwitchLight.setActivated(true);
                    ivSwitchLight.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.icon_switch_light_off));
                    break;
            }
        }
    }

    public FlashType getFlashType() {
        return flashType;
    }

    public void setFlashType(FlashType flashType) {
        this.flashType = flashType;
        updateLightSwitchView();
    }

    public CameraType getCameraType() {
        return cameraType;
    }

    /**
     * Callers see the two recording states as RECORDING; READY and STOP are returned as stored.
     */
    public RecordState getRecordState() {
        if (recordState.equals(RecordState.COUNT_DOWN_RECORDING) || recordState.equals(RecordState.RECORDING)) {
            return RecordState.RECORDING;
        }
        return recordState;
    }

    /**
     * 供外部调用
     */
    public void setRecordState(RecordState recordState) {

        // 准备状态下开始录制,记为倒计时录制
        if (recordState == RecordState.RECORDING) {
            // For example, after the ready toggle set READY, setRecordState(RECORDING) stores
            // COUNT_DOWN_RECORDING; from STOP it stores RECORDING.
            if (this.recordState == RecordState.READY) {
                this.recordState = RecordState.COUNT_DOWN_RECORDING;
            } else {
                this.recordState = recordState;
            }
        } else {
            this.recordState = recordState;
        }
        // Logs both the requested and the stored state, which differ only in the READY to
        // COUNT_DOWN_RECORDING case.
        Log.d(TAG, "set record state: " + recordState + ", this record state: " + this.recordState);
        // Each state change redraws, so setRecordState(READY) from outside also hides the whole
        // view.
        updateAllViews();
    }

    public void setRecording(boolean isRecording) {
        // Only stores the flag, with no redraw; the ready toggle and onTouch read it to block
        // starting a second recording.
        this.isRecording = isRecording;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void setHasRecordPiece(boolean hasRecordPiece) {
        // Only updateDeleteView runs, so setting true shows the delete button but not the complete
        // button; that appears on the next updateRecordBtnView, such as the one after
        // setRecordState(STOP).
        this.hasRecordPiece = hasRecordPiece;
        updateDeleteView();
    }

    public void setEffectSelViewShow(boolean effectSelViewShow) {
        // true freezes the bottom views as they are; false refreshes them through
        // updateBottomView.
        isEffectSelViewShow = effectSelViewShow;
        updateBottomView();
    }

    public void setControlViewListener(WaaoControlViewListener listener) {
        // A null listener is allowed; every callback site checks for it.
        mListener = listener;
    }

    public void setCameraType(CameraType cameraType) {
        // Redraws the flash toggle for the new camera using the current flashType.
        this.cameraType = cameraType;
        updateLightSwitchView();
    }

    /**
     * 设置能否完成
     */
    public void setCompleteEnable(boolean enable) {
        // Changes the complete button's selected state only, never its visibility.
        this.canComplete = enable;
        updateCompleteView();
    }

    /**
     * 设置拍摄视频比例
     */
    public void setAspectRatio(int aspectRatio) {
        // Stores the value without telling the listener; the next aspect-ratio click cycles from
        // it.
        this.mAspectRatio = aspectRatio;
    }

    /**
     * 设置完成按键文字
     */
    public void setAliyunCompleteText(int id) {
        // The argument is a string resource id passed to TextView.setText.
        takeVideoCompleteBtn.setText(id);
    }

    private Boolean mIsMixRecorderType = false;

    /**
     * 设置录制器类型
     */
    public void setRecordType(Boolean isMixRecorderType) {
        this.mIsMixRecorderType = isMixRecorderType;
    }

    public void setRecordTime(String time) {

    }
}
