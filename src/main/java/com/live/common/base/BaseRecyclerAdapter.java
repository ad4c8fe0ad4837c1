package com.live.common.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of T. The view type is the row's layout id (getItemViewType).
 * A binding adapter (isBindingAdapter) inflates the layout with data binding and binds rows in
 * onBindView, then onBindViewHolder; the others inflate it plainly and bind in onBindViewHolder.
 * Row clicks and long clicks go to the listeners with the row's position. In a grid, each row
 * spans getSpanSize columns unless the grid has a span lookup of its own.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {
    protected Context context;
    protected List<T> mData = new ArrayList<>();
    /** When set, a row equal to one already in the list is not added again. */
    protected boolean duplicateRemoval;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    /** hasStableIds: a row keeps its getItemId across changes. */
    public BaseRecyclerAdapter(Context context, boolean hasStableIds) {
        this(context);
        setHasStableIds(hasStableIds);
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /** The columns the row at position spans in gridLayoutManager. */
    public int getSpanSize(int position, GridLayoutManager gridLayoutManager) {
        return 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            if (grid.getSpanSizeLookup() instanceof GridLayoutManager.DefaultSpanSizeLookup) {
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return BaseRecyclerAdapter.this.getSpanSize(position, grid);
                    }
                });
            }
        }
    }

    public Context getContext() {
        return context;
    }

    public List<T> getmData() {
        return mData;
    }

    /** Appends item; false when duplicateRemoval keeps it out. */
    public boolean addData(T item) {
        if (isDuplicate(item)) {
            return false;
        }
        mData.add(item);
        notifyItemInserted(mData.size() - 1);
        return true;
    }

    /** Inserts item at index without notifying: the caller notifies as it needs. */
    public void addData(int index, T item) {
        if (!isDuplicate(item)) {
            mData.add(index, item);
        }
    }

    /** Inserts items at index, in order, without notifying: the caller notifies as it needs. */
    public void addData(int index, List<? extends T> items) {
        for (T item : items) {
            if (!isDuplicate(item)) {
                mData.add(index++, item);
            }
        }
    }

    /** Appends the rows of items (of this adapter's row type). */
    @SuppressWarnings("unchecked")
    public void addDataAll(List<?> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int start = mData.size();
        for (Object item : items) {
            if (!isDuplicate((T) item)) {
                mData.add((T) item);
            }
        }
        notifyItemRangeInserted(start, mData.size() - start);
    }

    /** Removes item's row; false when it is not in the list. */
    public boolean removeData(T item) {
        int index = mData.indexOf(item);
        if (index < 0) {
            return false;
        }
        mData.remove(index);
        notifyItemRemoved(index);
        return true;
    }

    private boolean isDuplicate(T item) {
        return duplicateRemoval && mData.contains(item);
    }

    /** Replaces all rows with items (none for null). */
    public void setData(List<T> items) {
        mData.clear();
        if (items != null) {
            mData.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

    /** Rebinds every row. */
    public void notifyDataSetChanged2() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** The row's layout id. */
    @Override
    public abstract int getItemViewType(int position);

    /** True when rows are inflated with data binding and bound in onBindView. */
    public boolean isBindingAdapter() {
        return false;
    }

    /** Called once per created binding row, before it is bound. */
    public void onViewBindingCreated(ViewDataBinding binding, int viewType) {
    }

    /** Called once per created row, binding or plain, before it is bound. */
    public void onViewHolderCreated(ViewHolder holder, int viewType) {
    }

    public void onBindView(ViewDataBinding binding, int position) {
    }

    public void onBindViewHolder(ViewHolder holder, T item, int position) {
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (isBindingAdapter()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
            onViewBindingCreated(binding, viewType);
            ViewHolder holder = new ViewHolder(binding);
            onViewHolderCreated(holder, viewType);
            return holder;
        }
        ViewHolder holder = new ViewHolder(onCreateView(parent, viewType));
        onViewHolderCreated(holder, viewType);
        return holder;
    }

    /** The plain (non-binding) row view of viewType, the row's layout id. */
    public View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A row whose binding handles its own clicks keeps them unless an item listener is set.
        if (onItemClickListener != null || !holder.itemView.hasOnClickListeners()) {
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, at);
                }
            });
        }
        if (onItemLongClickListener != null || !holder.itemView.isLongClickable()) {
            holder.itemView.setOnLongClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (onItemLongClickListener == null || at == RecyclerView.NO_POSITION) {
                    return false;
                }
                onItemLongClickListener.onItemLongClick(v, at);
                return true;
            });
        }
        if (isBindingAdapter()) {
            onBindView(holder.binding, position);
        }
        onBindViewHolder(holder, position < mData.size() ? mData.get(position) : null, position);
        if (isBindingAdapter() && holder.binding != null) {
            holder.binding.executePendingBindings();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
            binding = null;
        }

        public ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The row's child with this id, looked up once. */
        @SuppressWarnings("unchecked")
        public <V extends View> V get(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }
    }
}
