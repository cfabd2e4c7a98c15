// Stand-in for the maker's unserved jigsaw library (com.stark.jigsaw): lists layouts; each item shows its layout in the item's PuzzleView.
package com.stark.jigsaw.puzzle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayoutAdapter extends RecyclerView.Adapter<PuzzleLayoutAdapter.ViewHolder> {
    public interface OnItemClickListener {
        void onItemClick(PuzzleLayout puzzleLayout);
    }

    private final int layoutRes;
    private List<PuzzleLayout> listDatas = new ArrayList<>();
    private OnItemClickListener listener;
    private int selected = -1;

    public PuzzleLayoutAdapter(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setListDatas(List<PuzzleLayout> listDatas) {
        this.listDatas = listDatas;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PuzzleLayout layout = listDatas.get(position);
        if (holder.puzzleView != null) holder.puzzleView.setPuzzleLayout(layout);
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(v -> {
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();
            if (listener != null) listener.onItemClick(layout);
        });
    }

    @Override
    public int getItemCount() {
        return listDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PuzzleView puzzleView;

        ViewHolder(View itemView) {
            super(itemView);
            puzzleView = find(itemView);
        }

        private static PuzzleView find(View view) {
            if (view instanceof PuzzleView) return (PuzzleView) view;
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    PuzzleView found = find(((ViewGroup) view).getChildAt(i));
                    if (found != null) return found;
                }
            }
            return null;
        }
    }
}
