/*
 * Base for list adapters where each item fills one row of a fixed layout. getView gets or creates
 * a ViewHolder, then hands it and the item to the subclass's convert. The holder inflates the row
 * once, stores itself as the row's tag so a recycled row finds it again, and caches each child
 * view after its first lookup. It offers chained setters for text and visibility.
 */
package com.pelvomex.xiaoniuandroid.databridge;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * A list adapter over items of one row layout: subclasses bind an item to its row in convert.
 */
public abstract class NiuBaseAdapter<T> extends BaseAdapter {

    protected Context context;
    /**
     * May be null, in which case getCount reports 0 and no row is requested.
     */
    private List<T> items;
    private int layoutId;

    public NiuBaseAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView inflates a new row and holder; otherwise the holder is read back from
        // the recycled row's tag.
        ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId, position);
        convert(holder, getItem(position));
        return holder.getConvertView();
    }

    /**
     * Called on every bind, new or recycled, so it must set every view it changes in any row;
     * otherwise state from an earlier item stays visible.
     */
    public abstract void convert(ViewHolder holder, T item);

    /** One row: its view, inflated once and kept as the tag, with the views looked up in it. */
    public static class ViewHolder {

        /**
         * Maps a view ID to its view, so findViewById runs once per ID for each row.
         */
        private final SparseArray<View> views = new SparseArray<View>();
        private final View convertView;

        private ViewHolder(Context context, ViewGroup parent, int layoutId) {
            convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
            // The tag is how get finds this holder again when the row comes back as a convertView.
            convertView.setTag(this);
        }

        public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
            if (convertView == null) {
                return new ViewHolder(context, parent, layoutId);
            }
            // The recycled row must have been created by this class; any other tag fails the cast.
            return (ViewHolder) convertView.getTag();
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            View view = views.get(viewId);
            // An ID not found in the row caches null, so it is looked up again on the next call.
            if (view == null) {
                view = convertView.findViewById(viewId);
                views.put(viewId, view);
            }
            // The caller picks V; a view of a different type throws ClassCastException where the
            // result is used.
            return (V) view;
        }

        public ViewHolder setText(int viewId, String text) {
            TextView textView = getView(viewId);
            textView.setText(text);
            return this;
        }

        /**
         * Hiding uses GONE, so the view also gives up its space in the layout.
         */
        public ViewHolder setVisible(int viewId, boolean visible) {
            getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        public View getConvertView() {
            return convertView;
        }
    }
}
