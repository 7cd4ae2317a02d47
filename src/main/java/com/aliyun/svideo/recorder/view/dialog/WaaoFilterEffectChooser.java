/*
 * Shows a frameless dialog with a horizontal list of color filters and a separate "no filter" row,
 * and reports each choice to one listener supplied by the caller. Filter names come from the
 * cached filterData when it holds entries. Otherwise a background task fetches them and hands them
 * back on the main thread through notifyDataChanged. The caller sets the listener and the starting
 * position before the dialog starts, because onStart reads filterPosition to decide what to
 * highlight. Selection state is split between the adapter and the filterEffectItemSelected flag,
 * which gates the "no filter" row.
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
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.svideo.record.R;
import com.aliyun.svideo.recorder.util.RecordCommon;
import com.aliyun.svideo.recorder.view.effects.filter.EffectInfo;
import com.aliyun.svideo.recorder.view.effects.filter.OnFilterItemClickListener;
import com.aliyun.svideo.recorder.view.effects.filter.WaaoFilterAdapter;
import com.bytedance.applog.tracker.Tracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WaaoFilterEffectChooser extends BaseChooser {
    /**
     * Position reported to the listener, and accepted by setFilterPosition, to mean that no filter
     * is applied.
     */
    public static final int NO_FILTER_EFFECT = -1;
    private LinearLayout llNoFilterEffect;
    private LinearLayout llFilterEffectDialogContainer;
    private WaaoFilterAdapter mFilterAdapter;
    /**
     * List given to the adapter at construction; addData only appends to it, so a reload must
     * clear it first or every filter would show twice.
     */
    private List<String> mDataList = new ArrayList<>();
    private AsyncTask<Void, String, List<String>> filterLoadTask;
    private OnFilterItemClickListener mOnFilterItemClickListener;
    /**
     * Last list returned by the background task, kept on the fragment so a recreated view can
     * refill mDataList without loading again.
     */
    private List<String> filterData;
    /**
     * Entry to highlight in onStart; it is 0, the first filter, unless set, and NO_FILTER_EFFECT
     * highlights the no-filter row instead.
     */
    private int filterPosition;

    /**
     * True while a real filter is chosen; the no-filter row ignores taps while it is false, so
     * repeated taps there report nothing.
     */
    private boolean filterEffectItemSelected = false;
    private ImageView ivNoFilterEffect;
    private TextView tvNoFilterEffect;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the given theme resource, so the inflated layout supplies
        // everything visible in the dialog.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.QUDemoFullStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @androidx.annotation.Nullable Bundle
            savedInstanceState) {
        return inflater.inflate(R.layout.waao_filter_effect_chooser, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        llFilterEffectDialogContainer = view.findViewById(R.id.ll_filter_effect_dialog_container);
        llNoFilterEffect = view.findViewById(R.id.ll_no_filter_effect);
        ivNoFilterEffect = view.findViewById(R.id.iv_no_filter_effect);
        tvNoFilterEffect = view.findViewById(R.id.tv_no_filter_effect);
        RecyclerView mRecyclerView = view.findViewById(R.id.rv_anim_filter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mFilterAdapter = new WaaoFilterAdapter(getContext(), mDataList);
        mRecyclerView.setAdapter(mFilterAdapter);
        mFilterAdapter.setOnItemClickListener(new OnFilterItemClickListener() {
            @Override
            public void onItemClick(EffectInfo effectInfo, int position) {
                // Without an outer listener a tap changes nothing here, not even the flag that
                // enables the no-filter row.
                if (mOnFilterItemClickListener != null) {
                    ivNoFilterEffect.setSelected(false);
                    tvNoFilterEffect.setSelected(false);
                    filterEffectItemSelected = true;
                    mOnFilterItemClickListener.onItemClick(effectInfo, position);
                }
            }
        });
        //如果初始化的时候，filter为空
        if (filterData == null || filterData.size() == 0) {
            filterLoadTask = new FilterDataLoadingTask(this);
            filterLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // mDataList outlives the view, so it is cleared before the cached list is added again.
            mDataList.clear();
            addData(filterData);
        }
        llNoFilterEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Example: after filter 3 is picked the flag is true and the icon and text are
                // unselected, so the toggles select them, the adapter highlight is cleared and
                // position -1 is reported with null effect info.
                if (filterEffectItemSelected) {
                    filterEffectItemSelected = false;
                    ivNoFilterEffect.setSelected(!ivNoFilterEffect.isSelected());
                    tvNoFilterEffect.setSelected(!tvNoFilterEffect.isSelected());
                    mFilterAdapter.unSelected();
                    mOnFilterItemClickListener.onItemClick(null, NO_FILTER_EFFECT);
                }
            }
        });
    }

    public void addData(List<String> data) {
        // Needs onViewCreated to have run, since the adapter is created there.
        mDataList.addAll(data);
        mFilterAdapter.notifyDataSetChanged();
    }

    public void setOnFilterItemClickListener(OnFilterItemClickListener onFilterItemClickListener) {
        mOnFilterItemClickListener = onFilterItemClickListener;
    }

    public void setFilterPosition(int filterPosition) {
        this.filterPosition = filterPosition;
    }

    /**
     * Passes the position to the adapter, so it works only once onViewCreated has built
     * mFilterAdapter.
     */
    public void setFilterEffectSelected(int position) {
        mFilterAdapter.setSelectedPos(position);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the highlight follows whatever filterPosition holds then; with
        // no listener set the flag stays false and the no-filter row ignores taps.
        if (filterPosition == NO_FILTER_EFFECT) {
            llNoFilterEffect.setSelected(true);
        } else {
            filterEffectItemSelected = mOnFilterItemClickListener != null;
            setFilterEffectSelected(filterPosition);
        }
        // 点击其他地方，dialog消失
        llFilterEffectDialogContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // dismiss commits a fragment transaction, which is not allowed once state is
                // saved, so a late tap is dropped instead.
                if (isStateSaved()) {
                    return;
                }
                dismiss();
            }
        });
    }

    /**
     * 异步更新数据
     */
    private static class FilterDataLoadingTask extends AsyncTask<Void, String, List<String>> {
        /**
         * Weak reference so a pending load does not keep a destroyed dialog in memory; if the
         * dialog is gone the result is dropped.
         */
        private WeakReference<WaaoFilterEffectChooser> contextWeakReference;

        FilterDataLoadingTask(WaaoFilterEffectChooser context) {
            contextWeakReference = new WeakReference<>(context);
        }

        @Override
        protected List<String> doInBackground(Void... params) {
            // Runs off the main thread; only the returned list crosses back, through onPostExecute
            // on the main thread.
            return RecordCommon.getColorFilterList();
        }

        @Override
        protected void onPostExecute(List<String> filterData) {
            super.onPostExecute(filterData);
            WaaoFilterEffectChooser context = contextWeakReference.get();
            if (context != null) {
                context.notifyDataChanged(filterData);
            }
        }
    }

    private void notifyDataChanged(List<String> filterData) {
        // Caches the list so a later view of this same dialog reuses it, then shows it.
        this.filterData = filterData;
        addData(filterData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消异步任务
        if (filterLoadTask != null) {
            // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so no data reaches
            // a destroyed fragment; true also interrupts the worker.
            filterLoadTask.cancel(true);
            filterLoadTask = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks cover a view that was never created. Clearing the outer listener means a
        // recreated view ignores item taps until setOnFilterItemClickListener is called again.
        if (mFilterAdapter != null) {
            mFilterAdapter.setOnItemClickListener(null);
        }
        if (llNoFilterEffect != null) {
            llNoFilterEffect.setOnClickListener(null);
        }
        mOnFilterItemClickListener = null;
    }
}
