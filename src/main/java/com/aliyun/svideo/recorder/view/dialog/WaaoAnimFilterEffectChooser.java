/*
 * Shows a full-screen dialog listing animation filter names in a horizontal list, plus a separate
 * "no effect" item. The list comes from filterData when an earlier load has filled it; otherwise a
 * background task reads RecordCommon.getAnimationFilterList and hands the result back on the main
 * thread, where it is cached and appended. Taps on list items and on "no effect" go to one
 * OnAnimFilterItemClickListener, with a null filter at NO_ANIM_FILTER_EFFECT meaning no effect.
 * Hosts set the listener and the starting position before the dialog starts, since onStart reads
 * them to restore the selection.
 */
package com.aliyun.svideo.recorder.view.dialog;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.record.R;
import com.aliyun.svideo.recorder.util.RecordCommon;
import com.aliyun.svideo.recorder.view.effects.filter.animfilter.OnAnimFilterItemClickListener;
import com.aliyun.svideo.recorder.view.effects.filter.animfilter.WaaoAnimFilterAdapter;
import com.aliyun.svideosdk.common.struct.effect.EffectFilter;
import com.bytedance.applog.tracker.Tracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WaaoAnimFilterEffectChooser extends BaseChooser {
    /**
     * Position reported to the listener, and accepted by setFilterPosition, to mean no filter.
     */
    public static final int NO_ANIM_FILTER_EFFECT = -1;

    private LinearLayout llFilterEffectDialogContainer;
    private LinearLayout llNoFilterEffect;
    private ImageView ivNoFilterEffect;
    private TextView tvNoFilterEffect;

    /**
     * Backing list shared with the adapter; it is filled in place and lives as long as the
     * fragment object, so it can still hold items from an earlier view.
     */
    private List<String> mDataList = new ArrayList<>();
    private WaaoAnimFilterAdapter mAnimFilterAdapter;
    private OnAnimFilterItemClickListener mOnAnimFilterItemClickListener;
    /**
     * Starting selection applied in onStart; if never set it stays 0, which selects the first list
     * item.
     */
    private int filterPosition;
    /**
     * Result of the last completed load, kept so a recreated view can skip the background task.
     */
    private List<String> filterData;
    private AsyncTask<Void, String, List<String>> filterLoadTask;

    /**
     * handle "filter no effect"  selection status.
     */
    private boolean filterEffectItemSelected = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_FRAME, R.style.QUDemoFullStyle);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.waao_filter_effect_chooser, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        llFilterEffectDialogContainer = view.findViewById(R.id.ll_filter_effect_dialog_container);
        llNoFilterEffect = view.findViewById(R.id.ll_no_filter_effect);
        ivNoFilterEffect = view.findViewById(R.id.iv_no_filter_effect);
        tvNoFilterEffect = view.findViewById(R.id.tv_no_filter_effect);
        RecyclerView rvAnimFilter = view.findViewById(R.id.rv_anim_filter);

        rvAnimFilter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mAnimFilterAdapter = new WaaoAnimFilterAdapter(getContext(), mDataList);
        rvAnimFilter.setAdapter(mAnimFilterAdapter);
        // Item taps update the no-effect views and the flag only while a listener is set.
        mAnimFilterAdapter.setOnItemClickListener(new OnAnimFilterItemClickListener() {
            @Override
            public void onItemClick(EffectFilter effectFilter, int position) {
                if (mOnAnimFilterItemClickListener != null) {
                    ivNoFilterEffect.setSelected(false);
                    tvNoFilterEffect.setSelected(false);
                    filterEffectItemSelected = true;
                    mOnAnimFilterItemClickListener.onItemClick(effectFilter, position);
                }
            }
        });

        // Clearing first matters because addData appends and mDataList outlives the view; without
        // it a recreated view would list each filter twice.
        if (filterData != null && filterData.size() != 0) {
            mDataList.clear();
            addData(filterData);
        } else {
            filterLoadTask = new AnimFilterDataLoadingTask(this);
            filterLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        llNoFilterEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Acts only while a list item is selected, so repeated taps on "no effect" fire no
                // further callbacks.
                if (filterEffectItemSelected) {
                    filterEffectItemSelected = false;
                    // change the view's status
                    ivNoFilterEffect.setSelected(!ivNoFilterEffect.isSelected());
                    tvNoFilterEffect.setSelected(!tvNoFilterEffect.isSelected());
                    mAnimFilterAdapter.unSelected();
                    // notify listener
                    mOnAnimFilterItemClickListener.onItemClick(null, NO_ANIM_FILTER_EFFECT);
                }
            }
        });
    }

    /**
     * Appends rather than replaces, then redraws the whole list.
     */
    public void addData(List<String> list) {
        mDataList.addAll(list);
        mAnimFilterAdapter.notifyDataSetChanged();
    }

    public void setOnAnimFilterItemClickListener(OnAnimFilterItemClickListener onAnimFilterItemClickListener) {
        this.mOnAnimFilterItemClickListener = onAnimFilterItemClickListener;
    }

    /**
     * Read in onStart, so it must be set before the dialog starts to affect the initial selection.
     */
    public void setFilterPosition(int position) {
        this.filterPosition = position;
    }

    public void setFilterEffectSelected(int position) {
        mAnimFilterAdapter.setSelectedPos(position);
    }

    @Override
    public void onStart() {
        super.onStart();
        // For NO_ANIM_FILTER_EFFECT the no-effect row is marked selected. Otherwise the adapter
        // selects the position, and the flag is set only when a listener exists, matching the
        // item-click handler.
        if (filterPosition == NO_ANIM_FILTER_EFFECT) {
            // select the "no effect" item
            llNoFilterEffect.setSelected(true);
        } else {
            setFilterEffectSelected(filterPosition);
            filterEffectItemSelected = mOnAnimFilterItemClickListener != null;
        }
        llFilterEffectDialogContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Calling dismiss after the state is saved throws IllegalStateException, so taps
                // on the backdrop are ignored then.
                if (isStateSaved()) {
                    return;
                }
                dismiss();
            }
        });
    }

    private void notifyDataChanged(List<String> list) {
        filterData = list;
        addData(list);
    }

    /**
     * Static and holding only a weak reference, so the running task does not keep the dialog in
     * memory.
     */
    private static class AnimFilterDataLoadingTask extends AsyncTask<Void, String, List<String>> {

        private WeakReference<WaaoAnimFilterEffectChooser> contextWeakReference;

        AnimFilterDataLoadingTask(WaaoAnimFilterEffectChooser context) {
            contextWeakReference = new WeakReference<>(context);
        }

        @Override
        protected List<String> doInBackground(Void... voids) {
            return RecordCommon.getAnimationFilterList();
        }

        @Override
        protected void onPostExecute(List<String> filterList) {
            super.onPostExecute(filterList);
            // Runs on the main thread and is skipped by AsyncTask after cancel; a dialog that has
            // already been collected simply drops the result.
            WaaoAnimFilterEffectChooser context = contextWeakReference.get();
            if (context != null) {
                context.notifyDataChanged(filterList);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling keeps a late result from being delivered to a destroyed dialog.
        if (filterLoadTask != null) {
            filterLoadTask.cancel(true);
            filterLoadTask = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Listeners are dropped with the view, so the host listener must be set again before a new
        // view can report taps.
        if (mAnimFilterAdapter != null) {
            mAnimFilterAdapter.setOnItemClickListener(null);
        }
        if (llNoFilterEffect != null) {
            llNoFilterEffect.setOnClickListener(null);
        }
        mOnAnimFilterItemClickListener = null;
    }
}
