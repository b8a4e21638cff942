/*
 * Binds string maps to grid cells of a RecyclerView. onCreateViewHolder inflates a cell and gives
 * its holder the adapter's context as click listener. onBindViewHolder sets the name and has
 * Picasso load the icon and rating image from their URLs. A tap on a cell reports the holder's
 * adapter position to that listener.
 */
package com.telrinia.carphotoeditor.india;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class Appmarket_recy_adapter extends RecyclerView.Adapter<Appmarket_recy_adapter.ViewHolder> {

    String defaulturl = "http://thumbs.example/images/thumbs/";
    Context context;
    ArrayList<HashMap<String, String>> myadslist;


    public Appmarket_recy_adapter(Context context, ArrayList<HashMap<String, String>> ads_imagelist) {
        this.context = context;

        myadslist = ads_imagelist;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_market_grid, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        // The context must implement ViewHolder.ItemClickListener, or this cast throws
        // ClassCastException as soon as the first holder is created.
        vh.setClickListener((ViewHolder.ItemClickListener) context);

        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {

        holder.apps_name.setText(myadslist.get(i).get("image_title"));

        String URL = myadslist.get(i).get("image_path");
        Log.e("image url", URL);

        Picasso.with(context).load(URL).fit().into(holder.appsicon_image);


        String URL1 = myadslist.get(i).get("rate_image");
        Log.e("image url", URL1);

        Picasso.with(context).load(URL1).fit().into(holder.app_rating_image);

    }

    @Override
    public int getItemCount() {
        return myadslist.size();
    }


    /**
     * Looks up a cell's views once per inflation and forwards taps anywhere on the cell to its
     * listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView appsicon_image, app_rating_image;
        public TextView apps_name;
        public ItemClickListener mListener;

        public ViewHolder(View v) {
            super(v);
            appsicon_image = (ImageView) v.findViewById(R.id.appmarket_recy_image);
            app_rating_image = (ImageView) v.findViewById(R.id.appmarket_rating_recy_image);

            apps_name = (TextView) v.findViewById(R.id.appmarket_recy_appname);
            itemView.setOnClickListener(this);
        }

        public void setClickListener(ItemClickListener listener) {
            mListener = listener;
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was removed
            // before layout caught up, and that value is passed on unchanged.
            mListener.onClickItem(getAdapterPosition());
        }

        public interface ItemClickListener {
            void onClickItem(int idx);
        }


    }
}
