/*
 * Shows a list of drawable resource ids as circular images in a RecyclerView and reports taps, by
 * position, to the context. That context must implement ViewHolder.ItemClickListener, since every
 * new holder casts it to one. Binding a cell sets its image from the resource id at that position.
 */
package com.telrinia.carphotoeditor.india;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class Recycle_adapter extends RecyclerView.Adapter<Recycle_adapter.ViewHolder> {


    /**
     * The constructor replaces this empty list with the caller's, so passing null makes
     * getItemCount throw.
     */
    ArrayList<Integer> fontimagelist = new ArrayList<>();
    Context context;

    public Recycle_adapter(Context context, ArrayList<Integer> fontimagelist) {
        this.context = context;

        this.fontimagelist = fontimagelist;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycle_adapter, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        vh.setClickListener((ViewHolder.ItemClickListener) context);


        return vh;


    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        Integer imageRes = fontimagelist.get(i);


        // The id goes in as the view's background, not its image source; a null entry throws while
        // unboxing.
        holder.font_imageview.setBackgroundResource(imageRes);
    }

    @Override
    public int getItemCount() {
        return fontimagelist.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CircleImageView font_imageview;

        public ItemClickListener mListener;

        public ViewHolder(View v) {
            super(v);
            font_imageview = (CircleImageView) v.findViewById(R.id.imageview_font);
            itemView.setOnClickListener(this);
        }

        public void setClickListener(ItemClickListener listener) {
            mListener = listener;
        }


        @Override
        public void onClick(View v) {
            // Every holder built by onCreateViewHolder gets its listener set there before it can
            // be clicked.
            mListener.onClickItem(getAdapterPosition());
        }

        public interface ItemClickListener {
            void onClickItem(int idx);
        }
    }
}
