// Stand-in for YImagePicker (not served here): the picker's folder list; each row is the
// provider's folder view, and a tap goes to the FolderSelectResult.
package com.ypx.imagepicker.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepicker.bean.ImageSet;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.PickerUiConfig;
import com.ypx.imagepicker.views.base.PickerFolderItemView;

import java.util.ArrayList;
import java.util.List;

public class PickerFolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface FolderSelectResult {
        void folderSelected(ImageSet imageSet, int position);
    }

    private final List<ImageSet> folders = new ArrayList<>();
    private final IPickerPresenter presenter;
    private final PickerUiConfig uiConfig;
    private FolderSelectResult folderSelectResult;

    public PickerFolderAdapter(IPickerPresenter presenter, PickerUiConfig uiConfig) {
        this.presenter = presenter;
        this.uiConfig = uiConfig;
    }

    public void refreshData(List<ImageSet> folders) {
        List<ImageSet> copy = new ArrayList<>(folders);
        this.folders.clear();
        this.folders.addAll(copy);
        notifyDataSetChanged();
    }

    public void setFolderSelectResult(FolderSelectResult folderSelectResult) {
        this.folderSelectResult = folderSelectResult;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PickerFolderItemView view = uiConfig.getPickerUiProvider().getFolderItemView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageSet folder = folders.get(position);
        ((PickerFolderItemView) holder.itemView).bindData(folder, presenter);
        holder.itemView.setOnClickListener(v -> {
            if (folderSelectResult != null) {
                folderSelectResult.folderSelected(folder, holder.getAdapterPosition());
            }
        });
    }
}
