/*
 * Shows each URL as a fixed-size square thumbnail, loaded through the shared ImageLoader. When
 * showBig is set, each cell gets a click listener that starts ViewPagerImageShower with the whole
 * URL list and the tapped photo's place in it. The URL list is the caller's own list, so its size
 * and order decide what the grid shows.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvomex.xiaoniuandroid.activity.ViewPagerImageShower;

import java.util.ArrayList;

/**
 * A grid of photos by URL; with showBig a tap opens the photos full size from the tapped one.
 */
public class CircleItemGVPicAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<String> urls;
    /**
     * When false, no click listener is set and the thumbnails do not open the viewer.
     */
    private final boolean showBig;

    public CircleItemGVPicAdapter(Context context, ArrayList<String> urls, boolean showBig) {
        this.context = context;
        this.urls = urls;
        this.showBig = showBig;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public Object getItem(int position) {
        return urls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled view can be cast back to ImageView because this adapter only ever creates
        // ImageViews.
        ImageView image = convertView != null ? (ImageView) convertView : new ImageView(context);
        // Converts 80dp to pixels; a density of 3.0 gives 240-pixel square cells.
        int size = (int) (80 * context.getResources().getDisplayMetrics().density);
        image.setLayoutParams(new AbsListView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image loads asynchronously through the shared ImageLoader; the cell is sized and
        // cropped first, whatever the photo's proportions.
        ImageLoader.getInstance().displayImage(urls.get(position), image);
        if (showBig) {
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ViewPagerImageShower.class);
                    // The index sent is 1-based: tapping the first photo sends 1 and the third
                    // sends 3.
                    intent.putExtra("BigImgUrlID", position + 1);
                    // The viewer receives the whole list, not just the tapped URL, so it can page
                    // through every photo.
                    intent.putStringArrayListExtra("BigImgUrlList", urls);
                    context.startActivity(intent);
                }
            });
        }
        return image;
    }
}
