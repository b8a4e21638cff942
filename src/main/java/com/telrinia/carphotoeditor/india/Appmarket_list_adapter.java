/*
 * Turns a list of string maps into rows for an adapter view. Each row is built fresh: Picasso
 * loads its two images from the map's "image_path" and "rate_image" URLs, and its two text views
 * show "image_title" and "tagline". The list is kept by reference, so count, items and rows
 * reflect its state at call time.
 */
package com.telrinia.carphotoeditor.india;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

public class Appmarket_list_adapter extends BaseAdapter {
    private Context context;
    /**
     * Every getView call overwrites these view fields, so they only point at the row built most
     * recently.
     */
    private ImageView appsicon_image, app_listrating_image;
    ArrayList<HashMap<String, String>> product_list;
    private TextView text_nointernet, apps_name, apps_nick_name;


    String defaulturl = "http://thumbs.example/images/thumbs/";

    public Appmarket_list_adapter(Context context, ArrayList<HashMap<String, String>> category_list) {
        this.context = context;
        product_list = category_list;
    }


    @Override
    public int getCount() {
        return product_list.size();
    }

    @Override
    public Object getItem(int position) {
        return product_list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    // Create a View to display the data

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and without reusing convertView, so each call builds a brand-new
        // row view.
        View view = inflater.inflate(R.layout.adapter_market_list,
                null);
        appsicon_image = (ImageView) view.findViewById(R.id.adap_market_image);
        app_listrating_image = (ImageView) view.findViewById(R.id.appmarket_list_rating);
        apps_name = (TextView) view.findViewById(R.id.appmarket_list_appname);
        apps_nick_name = (TextView) view.findViewById(R.id.appmarket_list_appnick);


        String URL = product_list.get(position).get("image_path");
        Log.e("image url", URL);


        Picasso.with(context).load(URL).fit().into(appsicon_image);

        String URL1 = product_list.get(position).get("rate_image");
        Log.e("image url", URL1);

        Picasso.with(context).load(URL1).fit().into(app_listrating_image);
        apps_name.setText(product_list.get(position).get("image_title"));
        apps_nick_name.setText(product_list.get(position).get("tagline"));

        return view;
    }


}
