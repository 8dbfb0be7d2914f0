/*
 * Supplies an Android AdapterView with one image per bundled raw resource. The fixed array of 158
 * resource ids sets the item count and the id of each position, and getView loads the resource at
 * a position into a reusable image view through Glide. The adapter keeps only the constructor's
 * context and the id array, and nothing in the class changes either after construction.
 */
package com.dalnoto.sadquotes.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalnoto.sadquotes.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Powered by Glide - an image loading and caching library
 */
public class ImageAdapter extends BaseAdapter {
    /**
     * Used both to create new image views and as the Glide request scope in getView, so it must
     * stay valid while the adapter is attached to a view.
     */
    private Context mContext;

    public ImageAdapter(Context c){
        mContext = c;
    }

    /**
     * Holds 158 raw resource ids in display order, so position 0 shows the first entry and
     * position 157 the last. The array is public and its elements can be reassigned, which changes
     * what later getView calls load.
     */
    public Integer[] mThumbIds = {
            R.raw.wallpaper001, R.raw.wallpaper002, R.raw.wallpaper003, R.raw.wallpaper004,
            R.raw.wallpaper005, R.raw.wallpaper006, R.raw.wallpaper007, R.raw.wallpaper008,
            R.raw.wallpaper009, R.raw.wallpaper010, R.raw.wallpaper011, R.raw.wallpaper012,
            R.raw.wallpaper013, R.raw.wallpaper014, R.raw.wallpaper015, R.raw.wallpaper016,
            R.raw.wallpaper017, R.raw.wallpaper018, R.raw.wallpaper019, R.raw.wallpaper020,
            R.raw.wallpaper021, R.raw.wallpaper022, R.raw.wallpaper023, R.raw.wallpaper024,
            R.raw.wallpaper025, R.raw.wallpaper026, R.raw.wallpaper027, R.raw.wallpaper028,
            R.raw.wallpaper029, R.raw.wallpaper030, R.raw.wallpaper031, R.raw.wallpaper032,
            R.raw.wallpaper033, R.raw.wallpaper034, R.raw.wallpaper035, R.raw.wallpaper036,
            R.raw.wallpaper037, R.raw.wallpaper038, R.raw.wallpaper039, R.raw.wallpaper040,
            R.raw.wallpaper041, R.raw.wallpaper042, R.raw.wallpaper043, R.raw.wallpaper044,
            R.raw.wallpaper045, R.raw.wallpaper046, R.raw.wallpaper047, R.raw.wallpaper048,
            R.raw.wallpaper049, R.raw.wallpaper050, R.raw.wallpaper051, R.raw.wallpaper052,
            R.raw.wallpaper053, R.raw.wallpaper054, R.raw.wallpaper055, R.raw.wallpaper056,
            R.raw.wallpaper057, R.raw.wallpaper058, R.raw.wallpaper059, R.raw.wallpaper060,
            R.raw.wallpaper061, R.raw.wallpaper062, R.raw.wallpaper063, R.raw.wallpaper064,
            R.raw.wallpaper065, R.raw.wallpaper066, R.raw.wallpaper067, R.raw.wallpaper068,
            R.raw.wallpaper069, R.raw.wallpaper070, R.raw.wallpaper071, R.raw.wallpaper072,
            R.raw.wallpaper073, R.raw.wallpaper074, R.raw.wallpaper075, R.raw.wallpaper076,
            R.raw.wallpaper077, R.raw.wallpaper078, R.raw.wallpaper079, R.raw.wallpaper080,
            R.raw.wallpaper081, R.raw.wallpaper082, R.raw.wallpaper083, R.raw.wallpaper084,
            R.raw.wallpaper085, R.raw.wallpaper086, R.raw.wallpaper087, R.raw.wallpaper088,
            R.raw.wallpaper089, R.raw.wallpaper090, R.raw.wallpaper091, R.raw.wallpaper092,
            R.raw.wallpaper093, R.raw.wallpaper094, R.raw.wallpaper095, R.raw.wallpaper096,
            R.raw.wallpaper097, R.raw.wallpaper098, R.raw.wallpaper099, R.raw.wallpaper100,

            R.raw.wallpaper101, R.raw.wallpaper102, R.raw.wallpaper103, R.raw.wallpaper104,
            R.raw.wallpaper105, R.raw.wallpaper106, R.raw.wallpaper107, R.raw.wallpaper108,
            R.raw.wallpaper109, R.raw.wallpaper110, R.raw.wallpaper111, R.raw.wallpaper112,
            R.raw.wallpaper113, R.raw.wallpaper114, R.raw.wallpaper115, R.raw.wallpaper116,
            R.raw.wallpaper117, R.raw.wallpaper118, R.raw.wallpaper119, R.raw.wallpaper120,
            R.raw.wallpaper121, R.raw.wallpaper122, R.raw.wallpaper123, R.raw.wallpaper124,
            R.raw.wallpaper125, R.raw.wallpaper126, R.raw.wallpaper127, R.raw.wallpaper128,
            R.raw.wallpaper129, R.raw.wallpaper130, R.raw.wallpaper131, R.raw.wallpaper132,
            R.raw.wallpaper133, R.raw.wallpaper134, R.raw.wallpaper135, R.raw.wallpaper136,
            R.raw.wallpaper137, R.raw.wallpaper138, R.raw.wallpaper139, R.raw.wallpaper140,
            R.raw.wallpaper141, R.raw.wallpaper142, R.raw.wallpaper143, R.raw.wallpaper144,
            R.raw.wallpaper145, R.raw.wallpaper146, R.raw.wallpaper147, R.raw.wallpaper148,
            R.raw.wallpaper149, R.raw.wallpaper150, R.raw.wallpaper151, R.raw.wallpaper152,
            R.raw.wallpaper153, R.raw.wallpaper154, R.raw.wallpaper155, R.raw.wallpaper156,
            R.raw.wallpaper157, R.raw.wallpaper158
    };

    @Override
    public int getCount(){
        // The count comes straight from the array, so valid positions run from 0 to 157.
        return mThumbIds.length;
    }

    @Override
    public Object getItem(int position){
        // No item object is returned for any position; callers wanting the image's identity use
        // getItemId, which yields the resource id.
        return null;
    }

    @Override
    public long getItemId(int position){
        // The Integer resource id is unboxed and widened to long, so the item id equals the raw
        // resource id. A position outside 0 to 157 throws ArrayIndexOutOfBoundsException.
        return mThumbIds[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        SquareImageView squareImageView;
        // A null convertView means the parent has no view to recycle, so a new one is built. The
        // scale type is set only here, and recycled views keep it.
        if (convertView == null) {
            squareImageView = new SquareImageView(mContext);
            squareImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            // The cast assumes every recycled view passed back was created by this adapter; any
            // other view type throws ClassCastException.
            squareImageView = (SquareImageView) convertView;
        }

        // Glide loads the resource asynchronously into the view. Disk caching is off and the
        // memory cache is skipped, so each bind decodes the image again.
        Glide.with(mContext).load(mThumbIds[position]).
                diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(squareImageView);

        // The view is returned at once, before the image has necessarily finished loading.
        return squareImageView;
    }
}
