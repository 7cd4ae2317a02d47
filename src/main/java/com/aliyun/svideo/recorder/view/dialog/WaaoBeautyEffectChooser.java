/*
 * A full-screen chooser dialog that lets the user pick one beauty or face-shape category from a
 * horizontal list and set its strength with a seek bar. Before showing it, the host passes in the
 * current BeautyParams, BeautyShapeParams and checked category. onStart then sets up the seek
 * bar's range and value for that category. Moving the bar writes into the matching field of the
 * shared params objects and sends both objects to the change listeners. A "no effect" entry swaps
 * in all-zero params, a reset entry swaps in defaults after confirmation, and mCheckedPosition
 * (categories 0 to 11, or -1) drives every switch.
 */
package com.aliyun.svideo.recorder.view.dialog;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.base.widget.beauty.BeautyParams;
import com.aliyun.svideo.base.widget.beauty.listener.OnBeautyParamsChangeListener;
import com.aliyun.svideo.base.widget.beauty.listener.OnBeautyShapeParamsChangeListener;
import com.aliyun.svideo.base.widget.beauty.listener.OnProgresschangeListener;
import com.aliyun.svideo.base.widget.beauty.sharp.BeautyShapeParams;
import com.aliyun.svideo.record.R;
import com.aliyun.svideo.recorder.view.effects.beauty.BeautyEffectParam;
import com.aliyun.svideo.recorder.view.effects.beauty.OnBeautyEffectItemClickListener;
import com.aliyun.svideo.recorder.view.effects.beauty.OnBeautyEffectResetClickListener;
import com.aliyun.svideo.recorder.view.effects.beauty.ResetBeautyEffectDialog;
import com.aliyun.svideo.recorder.view.effects.beauty.WaaoBeautyEffectAdapter;
import com.aliyun.svideo.recorder.view.effects.beauty.WaaoBeautySeekBar;
import com.bytedance.applog.tracker.Tracker;

public class WaaoBeautyEffectChooser extends BaseChooser {

    private static final String TAG = "WaaoBeautyEffectChooser";
    /**
     * Sentinel for mCheckedPosition meaning no category is chosen; every category switch falls to
     * its default branch for it, and it is sent as the position, with a null param, to the
     * external item listener.
     */
    public static final int NO_BEAUTY_EFFECT = -1;

    private static final String RESET_BEAUTY_EFFECT_DIALOG_TAG = "RESET_BEAUTY_EFFECT_DIALOG_TAG";

    private OnBeautyEffectItemClickListener externalOnBeautyEffectItemClickListener;
    /**
     * Adapter clicks go to this listener first; it updates the chooser's own state and then
     * forwards the click to the external listener.
     */
    private InternalOnBeautyEffectItemClickListener internalOnBeautyEffectItemClickListener = new InternalOnBeautyEffectItemClickListener();

    private OnBeautyShapeParamsChangeListener mBeautyShapeParamsChangeListener;
    private OnBeautyEffectResetClickListener mOnBeautyEffectResetClickListener;
    private LinearLayoutManager linearLayoutManager;

    private RecyclerView recyclerView;
    private WaaoBeautyEffectAdapter mBeautyEffectAdapter;

    private FrameLayout flBeautyEffectReset;
    private WaaoBeautySeekBar mSeekBar;
    /**
     * Holds a category index taken from BeautyEffectParam.getCategory(), not a raw adapter
     * position; 0 to 2 map to BeautyParams fields, 3 to 11 to BeautyShapeParams fields.
     */
    private int mCheckedPosition;
    /**
     * Stored by reference from setBeautyParams, so seek bar edits change the caller's object in
     * place until the no-effect or reset paths replace it with a new object.
     */
    private BeautyParams mBeautyParams;
    private BeautyShapeParams mBeautyShapeParams;

    private LinearLayout llDialogContent;
    private LinearLayout llFilterEffectDialogContainer;
    private LinearLayout llNoFilterEffect;
    private ImageView ivNoFilterEffect;
    private TextView tvNoFilterEffect;
    /**
     * True while a category is selected; it gates the no-effect click so repeated taps on that
     * entry do nothing.
     */
    private boolean filterEffectItemSelected = false;

    private OnBeautyParamsChangeListener mBeautyParamsChangeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog and its view are built, or it does
        // not take effect.
        setStyle(STYLE_NO_FRAME, R.style.QUDemoFullStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.waao_beauty_effect_chooser, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rv_anim_filter);
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The list always starts from the default effect entries; the selection is applied later
        // in onStart.
        mBeautyEffectAdapter = new WaaoBeautyEffectAdapter(getContext(), BeautyEffectParam.getDefaultBeautyEffectParams());
        recyclerView.setAdapter(mBeautyEffectAdapter);
        mBeautyEffectAdapter.setOnItemClickListener(internalOnBeautyEffectItemClickListener);

        mSeekBar = view.findViewById(R.id.beauty_effect_seekbar);
        llFilterEffectDialogContainer = view.findViewById(R.id.ll_filter_effect_dialog_container);
        llNoFilterEffect = view.findViewById(R.id.ll_no_filter_effect);
        ivNoFilterEffect = view.findViewById(R.id.iv_no_filter_effect);
        tvNoFilterEffect = view.findViewById(R.id.tv_no_filter_effect);
        llNoFilterEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Only a switch away from a selected category is handled; tapping no-effect while
                // already in that state is ignored.
                if (filterEffectItemSelected) {
                    filterEffectItemSelected = false;
                    ivNoFilterEffect.setSelected(!ivNoFilterEffect.isSelected());
                    tvNoFilterEffect.setSelected(!tvNoFilterEffect.isSelected());
                    mBeautyEffectAdapter.unSelected();
                    // New zeroed objects replace the references rather than zeroing the shared
                    // ones, so the objects the host passed in keep their values; the change
                    // listeners are not called here, and the host is told only through the
                    // external listener below.
                    mBeautyParams = getNoBeautyParams();
                    mBeautyShapeParams = getNoBeautyShapeParams();
                    externalOnBeautyEffectItemClickListener.onItemClick(null, NO_BEAUTY_EFFECT);
                    // Runs after the params are zeroed and before the category is cleared, so the
                    // bar shows 0.
                    updateSeekBarProgress();
                    // From now on every seek bar switch takes its default branch, so moves no
                    // longer write any field.
                    mCheckedPosition = NO_BEAUTY_EFFECT;
                }
            }
        });
        // Tapping reset opens a confirmation dialog; see resetClickListener.
        flBeautyEffectReset = view.findViewById(R.id.fl_beauty_effect_reset);
        flBeautyEffectReset.setOnClickListener(resetClickListener);
        llDialogContent = view.findViewById(R.id.ll_dialog_content);
        // Swallows clicks so taps on the content don't reach the dismissing container
        llDialogContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });
    }

    public void setOnBeautyEffectItemClickListener(OnBeautyEffectItemClickListener itemClickListener) {
        this.externalOnBeautyEffectItemClickListener = itemClickListener;
    }

    public void setBeautyParamsChangeListener(OnBeautyParamsChangeListener mBeautyParamsChangeListener) {
        this.mBeautyParamsChangeListener = mBeautyParamsChangeListener;
    }

    public void setBeautyShapeParamsChangeListener(OnBeautyShapeParamsChangeListener mBeautyShapeParamsChangeListener) {
        this.mBeautyShapeParamsChangeListener = mBeautyShapeParamsChangeListener;
    }

    public void setOnBeautyEffectResetClickListener(OnBeautyEffectResetClickListener resetClickListener) {
        this.mOnBeautyEffectResetClickListener = resetClickListener;
    }

    /**
     * Keeps the reference, not a copy, so later seek bar moves are visible to whoever supplied it;
     * null leaves cases 0 to 2 without a value to show or write.
     */
    public void setBeautyParams(BeautyParams beautyParams) {
        Log.d(TAG, "美颜参数: " + beautyParams);
        this.mBeautyParams = beautyParams;
    }

    public void setBeautyShapeParams(BeautyShapeParams beautyShapeParams) {
        Log.d(TAG, "美型参数: " + beautyShapeParams);
        this.mBeautyShapeParams = beautyShapeParams;
    }

    /**
     * Only read when onStart runs, so it must be called before the dialog starts; -1 shows the
     * no-effect state.
     */
    public void setBeautyEffectSelected(int checkedPosition) {
        mCheckedPosition = checkedPosition;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The range and indicator for the category are set first, then the thumb is moved to the
        // stored value for it.
        initSeekBar();
        updateSeekBarProgress();
        // With no category, the bar is neither shown nor configured, because both calls above take
        // their default branch for -1.
        if (mCheckedPosition == NO_BEAUTY_EFFECT) {
            filterEffectItemSelected = false;
            llNoFilterEffect.setSelected(true);
        } else {
            filterEffectItemSelected = true;
            mSeekBar.setVisibility(View.VISIBLE);
            mBeautyEffectAdapter.setSelectedPos(mCheckedPosition);
            // Highlights the checked category and scrolls the list so that it is visible.
            moveToSelectedPosition(linearLayoutManager, recyclerView, mCheckedPosition);
        }
        // Tapping the area around the content closes the dialog; llDialogContent swallows taps on
        // the content itself.
        llFilterEffectDialogContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Dismissing after the fragment state has been saved throws IllegalStateException,
                // so the tap is ignored in that window.
                if (isStateSaved()) return;
                dismiss();
            }
        });
    }

    /**
     * Brings targetPosition into view: at or before the first visible item, or past the last one,
     * it jumps with scrollToPosition; inside the visible range it scrolls by the child's top
     * offset. For example, with items 2 to 6 visible and a target of 4, child index 4 - 2 = 2 is
     * measured. A null manager or view is ignored.
     */
    public static void moveToSelectedPosition(LinearLayoutManager layoutManager, RecyclerView recyclerView, int targetPosition) {
        if (layoutManager == null || recyclerView == null) {
            return;
        }
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        if (targetPosition <= firstItem) {
            recyclerView.scrollToPosition(targetPosition);
        } else if (targetPosition <= lastItem) {
            // The child index is relative to the first visible item, because RecyclerView only
            // holds the children it has laid out.
            int top = recyclerView.getChildAt(targetPosition - firstItem).getTop();
            recyclerView.scrollBy(0, top);
        } else {
            recyclerView.scrollToPosition(targetPosition);
        }
    }

    @Override
    public void onDestroyView() {
        // Listeners are detached so the adapter and the views drop their references to this
        // fragment once its view is gone.
        super.onDestroyView();
        if (mBeautyEffectAdapter != null) {
            mBeautyEffectAdapter.setOnItemClickListener(null);
        }
        if (llNoFilterEffect != null) {
            llNoFilterEffect.setOnClickListener(null);
        }
        if (flBeautyEffectReset != null) {
            flBeautyEffectReset.setOnClickListener(null);
        }
    }

    /**
     * Sets the bar's minimum and indicator for the checked category: 0 for the one-sided ones (0,
     * 1, 2, 4, 7) and -100 for the two-way shape ones (3, 5, 6, 8, 9, 10, 11). The indicator marks
     * the default value; for example, category 3 gets a minimum of -100 and an indicator at 9.0.
     * Any other value, including -1, leaves the bar unchanged. The progress listener is replaced
     * on each call.
     */
    private void initSeekBar() {
        BeautyParams defaultBeautyParams = getDefaultBeautyParams();
        BeautyShapeParams defaultBeautyShapeParams = getDefaultBeautyShapeParams();
        switch (mCheckedPosition) {
            case 0:
                setSeekBarMin(0);
                mSeekBar.setSeekIndicator(defaultBeautyParams.beautyBuffing); //1:磨皮
                break;
            case 1:
                setSeekBarMin(0);
                mSeekBar.setSeekIndicator(defaultBeautyParams.beautyWhite);  // 2:美白
                break;
            case 2:
                setSeekBarMin(0);
                mSeekBar.setSeekIndicator(defaultBeautyParams.beautyRuddy); // 3:红润
                break;
            case 3:
                setSeekBarMin(-100);
                mSeekBar.setSeekIndicator(defaultBeautyShapeParams.beautyCutFace);
                break;
            case 4:
                setSeekBarMin(0);
                mSeekBar.setSeekIndicator(defaultBeautyShapeParams.beautyThinFace); //5：瘦脸
                break;
            case 5:
                setSeekBarMin(-100);
                mSeekBar.setSeekIndicator(defaultBeautyShapeParams.beautyLongFace);
                break;
            case 6:
                setSeekBarMin(-100);
                mSeekBar.setSeekIndicator(defaultBeautyShapeParams.beautyLowerJaw);
                break;
            case 7:
                setSeekBarMin(0);
                mSeekBar.setSeekIndicator(defaultBeautyShapeParams.beautyBigEye);
                break;
            case 8:
                setSeekBarMin(-100);
                mSeekBar.setSeekIndicator(defaultBeautyShapeParams.beautyThinNose);
                break;
            case 9:
                setSeekBarMin(-100);
                mSeekBar.setSeekIndicator(defaultBeautyShapeParams.beautyMouthWidth);
                break;
            case 10:
                setSeekBarMin(-100);
                mSeekBar.setSeekIndicator(defaultBeautyShapeParams.beautyThinMandible);
                break;
            case 11:
                setSeekBarMin(-100);
                mSeekBar.setSeekIndicator(defaultBeautyShapeParams.beautyCutCheek);
                break;
            default:
                break;
        }
        // The listener reads mCheckedPosition when each event fires, so it follows later category
        // changes without being registered again.
        mSeekBar.setProgressChangeListener(new OnProgresschangeListener() {
            @Override
            public void onProgressChange(int progress) {
                // An unchanged value returns from the whole callback, so listeners are notified
                // only when a field actually changes; a null params object skips its switch but
                // still lets the listeners fire.
                if (mBeautyParams != null) {
                    switch (mCheckedPosition) {
                        case 0:
                            if (mBeautyParams.beautyBuffing == progress) {
                                return;
                            }
                            mBeautyParams.beautyBuffing = progress;
                            break;
                        case 1:
                            if (mBeautyParams.beautyWhite == progress) {
                                return;
                            }
                            mBeautyParams.beautyWhite = progress;
                            break;
                        case 2:
                            if (mBeautyParams.beautyRuddy == progress) {
                                return;
                            }
                            mBeautyParams.beautyRuddy = progress;
                            break;
                        default:
                            break;
                    }
                }

                // Both switches run, but only one can match because the two sets of categories do
                // not overlap; shape fields are floats compared against the int progress.
                if (mBeautyShapeParams != null) {
                    switch (mCheckedPosition) {
                        case 3:
                            if (mBeautyShapeParams.beautyCutFace == progress) {
                                return;
                            }
                            mBeautyShapeParams.beautyCutFace = progress;
                            break;
                        case 4:
                            if (mBeautyShapeParams.beautyThinFace == progress) {
                                return;
                            }
                            mBeautyShapeParams.beautyThinFace = progress;
                            break;
                        case 5:
                            if (mBeautyShapeParams.beautyLongFace == progress) {
                                return;
                            }
                            mBeautyShapeParams.beautyLongFace = progress;
                            break;
                        case 6:
                            if (mBeautyShapeParams.beautyLowerJaw == progress) {
                                return;
                            }
                            mBeautyShapeParams.beautyLowerJaw = progress;
                            break;
                        case 7:
                            if (mBeautyShapeParams.beautyBigEye == progress) {
                                return;
                            }
                            mBeautyShapeParams.beautyBigEye = progress;
                            break;
                        case 8:
                            if (mBeautyShapeParams.beautyThinNose == progress) {
                                return;
                            }
                            mBeautyShapeParams.beautyThinNose = progress;
                            break;
                        case 9:
                            if (mBeautyShapeParams.beautyMouthWidth == progress) {
                                return;
                            }
                            mBeautyShapeParams.beautyMouthWidth = progress;
                            break;
                        case 10:
                            if (mBeautyShapeParams.beautyThinMandible == progress) {
                                return;
                            }
                            mBeautyShapeParams.beautyThinMandible = progress;
                            break;
                        case 11:
                            if (mBeautyShapeParams.beautyCutCheek == progress) {
                                return;
                            }
                            mBeautyShapeParams.beautyCutCheek = progress;
                            break;
                        default:
                            break;
                    }
                }
                // Both listeners always receive both whole objects, whichever field changed, and
                // either may get null if its params were never set.
                if (mBeautyParamsChangeListener != null) {
                    mBeautyParamsChangeListener.onBeautyChange(mBeautyParams);
                }
                if (mBeautyShapeParamsChangeListener != null) {
                    mBeautyShapeParamsChangeListener.onBeautyChange(mBeautyShapeParams);
                }
            }
        });
    }

    /**
     * Both minimum values on the bar are set together, so the range and the back-seek limit always
     * agree.
     */
    private void setSeekBarMin(int min) {
        mSeekBar.setMin(min);
        mSeekBar.setBackSeekMin(min);
    }

    /**
     * Moves the thumb to the stored value of the checked category; nothing happens for -1 or when
     * the matching params object is null.
     */
    public void updateSeekBarProgress() {
        switch (mCheckedPosition) {
            case 0:
                if (mBeautyParams != null) {
                    mSeekBar.setLastProgress(mBeautyParams.beautyBuffing);
                }
                break;
            case 1:
                if (mBeautyParams != null) {
                    mSeekBar.setLastProgress(mBeautyParams.beautyWhite);
                }
                break;
            case 2:
                if (mBeautyParams != null) {
                    mSeekBar.setLastProgress(mBeautyParams.beautyRuddy);
                }
                break;
            case 3:
                if (mBeautyShapeParams != null) {
                    mSeekBar.setLastProgress(mBeautyShapeParams.beautyCutFace);
                }
                break;
            case 4:
                if (mBeautyShapeParams != null) {
                    mSeekBar.setLastProgress(mBeautyShapeParams.beautyThinFace);
                }
                break;
            case 5:
                if (mBeautyShapeParams != null) {
                    mSeekBar.setLastProgress(mBeautyShapeParams.beautyLongFace);
                }
                break;
            case 6:
                if (mBeautyShapeParams != null) {
                    mSeekBar.setLastProgress(mBeautyShapeParams.beautyLowerJaw);
                }
                break;
            case 7:
                if (mBeautyShapeParams != null) {
                    mSeekBar.setLastProgress(mBeautyShapeParams.beautyBigEye);
                }
                break;
            case 8:
                if (mBeautyShapeParams != null) {
                    mSeekBar.setLastProgress(mBeautyShapeParams.beautyThinNose);
                }
                break;
            case 9:
                if (mBeautyShapeParams != null) {
                    mSeekBar.setLastProgress(mBeautyShapeParams.beautyMouthWidth);
                }
                break;
            case 10:
                if (mBeautyShapeParams != null) {
                    mSeekBar.setLastProgress(mBeautyShapeParams.beautyThinMandible);
                }
                break;
            case 11:
                if (mBeautyShapeParams != null) {
                    mSeekBar.setLastProgress(mBeautyShapeParams.beautyCutCheek);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns a new object on each call, so callers may change it without affecting anyone else;
     * these values serve both as reset targets and as seek bar indicator marks.
     */
    public static BeautyParams getDefaultBeautyParams() {
        BeautyParams beautyParams = new BeautyParams();
        beautyParams.beautyBuffing = 36;
        beautyParams.beautyWhite = 60;
        beautyParams.beautyRuddy = 60;
        return beautyParams;
    }

    /**
     * Shape values are floats; thin nose, mandible and cheek default to 0, which is the middle of
     * their -100 range.
     */
    public static BeautyShapeParams getDefaultBeautyShapeParams() {
        BeautyShapeParams beautyShapeParams = new BeautyShapeParams();
        beautyShapeParams.beautyCutFace = 9.0f;
        beautyShapeParams.beautyThinFace = 5.0f;
        beautyShapeParams.beautyLongFace = 4.0f;
        beautyShapeParams.beautyLowerJaw = 17.0f;
        beautyShapeParams.beautyBigEye = 4.0f;
        beautyShapeParams.beautyThinNose = 0.0f;
        beautyShapeParams.beautyMouthWidth = 20.0f;
        beautyShapeParams.beautyThinMandible = 0.0f;
        beautyShapeParams.beautyCutCheek = 0.0f;
        return beautyShapeParams;
    }

    /**
     * All-zero values used by the no-effect entry.
     */
    public static BeautyParams getNoBeautyParams() {
        BeautyParams beautyParams = new BeautyParams();
        beautyParams.beautyBuffing = 0;
        beautyParams.beautyWhite = 0;
        beautyParams.beautyRuddy = 0;
        return beautyParams;
    }

    public static BeautyShapeParams getNoBeautyShapeParams() {
        BeautyShapeParams beautyShapeParams = new BeautyShapeParams();
        beautyShapeParams.beautyCutFace = 0.0f;
        beautyShapeParams.beautyThinFace = 0.0f;
        beautyShapeParams.beautyLongFace = 0.0f;
        beautyShapeParams.beautyLowerJaw = 0.0f;
        beautyShapeParams.beautyBigEye = 0.0f;
        beautyShapeParams.beautyThinNose = 0.0f;
        beautyShapeParams.beautyMouthWidth = 0.0f;
        beautyShapeParams.beautyThinMandible = 0.0f;
        beautyShapeParams.beautyCutCheek = 0.0f;
        return beautyShapeParams;
    }

    /**
     * The whole click is handled only when an external listener is set; otherwise adapter clicks
     * change nothing in the chooser.
     */
    private class InternalOnBeautyEffectItemClickListener implements OnBeautyEffectItemClickListener {
        @Override
        public void onItemClick(BeautyEffectParam param, int position) {
            if (externalOnBeautyEffectItemClickListener != null) {
                ivNoFilterEffect.setSelected(false);
                tvNoFilterEffect.setSelected(false);
                filterEffectItemSelected = true;
                // The category, not the adapter position, becomes the checked index, while the raw
                // position is passed on to the external listener.
                mCheckedPosition = param.getCategory();
                mBeautyEffectAdapter.setSelectedPos(mCheckedPosition);
                externalOnBeautyEffectItemClickListener.onItemClick(param, position);
                // The current params are pushed out after a category switch, even though no value
                // changed, so the host re-applies them.
                if (mBeautyParamsChangeListener != null) {
                    mBeautyParamsChangeListener.onBeautyChange(mBeautyParams);
                }
                if (mBeautyShapeParamsChangeListener != null) {
                    mBeautyShapeParamsChangeListener.onBeautyChange(mBeautyShapeParams);
                }
                mSeekBar.setVisibility(View.VISIBLE);
                // The range is set before the value, matching the order in onStart, so values of
                // the new category that fall below the old minimum still fit.
                initSeekBar();
                updateSeekBarProgress();
            }
        }
    }

    /**
     * Without a reset listener the button does nothing. On confirm, new default objects replace
     * the params, the host is notified, and the bar shows the default for the current category.
     * mCheckedPosition is not changed, so with -1 the bar stays as it was.
     */
    private View.OnClickListener resetClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Tracker.onClick(v);
            if (mOnBeautyEffectResetClickListener == null) {
                return;
            }
            ResetBeautyEffectDialog resetBeautyEffectDialog = new ResetBeautyEffectDialog();
            resetBeautyEffectDialog.setResetBeautyEffectListener(new ResetBeautyEffectDialog.ResetBeautyEffectListener() {
                @Override
                public void onConfirm() {
                    mBeautyParams = getDefaultBeautyParams();
                    mBeautyShapeParams = getDefaultBeautyShapeParams();
                    mOnBeautyEffectResetClickListener.onResetClick();
                    updateSeekBarProgress();
                    // Marks a selection again so that a later no-effect tap is handled, even when
                    // no category is checked.
                    filterEffectItemSelected = true;
                    ivNoFilterEffect.setSelected(false);
                    tvNoFilterEffect.setSelected(false);
                }
            });
            // Shown through the child fragment manager so the confirmation dialog belongs to this
            // chooser.
            resetBeautyEffectDialog.show(getChildFragmentManager(), RESET_BEAUTY_EFFECT_DIALOG_TAG);
        }
    };
}
