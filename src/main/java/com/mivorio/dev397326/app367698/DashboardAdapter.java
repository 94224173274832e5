/*
 * Supplies dashboard list rows, with titles and subtitles from string arrays and thumbnails from
 * an IconLoader whose drawable cache is keyed by list position. getView reuses rows through a
 * ViewHolder tag and shows a cached icon at once; otherwise it queues an IconRequest and starts a
 * loader thread. The loaded icon later reaches an ImageViewTarget, which sets it only if the
 * thumbnail's tag still holds that position. recycle releases the icon array, and updateContext
 * obtains it again from fresh resources.
 */
package com.mivorio.dev397326.app367698;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DashboardAdapter extends BaseAdapter {
    private final Context context;
    protected final LayoutInflater inflater;
    protected int rowLayout;
    protected int thumbnailId;
    protected int titleId;
    protected int subtitleId;
    /** Icons for each position */
    private TypedArray iconTypes;
    private String[] titles;
    private String[] subtitles;
    private IconLoader iconLoader = null;
    private Bitmap placeholder = null;
    private int textColor;
    private final boolean showSubtitles;

    /** Creates a DashboardAdapter with defaults 
     * @param context A context to obtain resources
     * */
    public DashboardAdapter(Context context) {
        super();

        this.context = context;
        inflater = LayoutInflater.from(context);        
        rowLayout = R.layout.mivorio_dashboard_list_row;
        thumbnailId = R.id.dashboard_thumbnail;
        titleId = R.id.dashboard_title;
        subtitleId = R.id.dashboard_subtitle;
        showSubtitles = true;
        final Resources resources = context.getResources();
        if (resources != null) {
            // getCount uses the length of titles, and getView indexes both titles and subtitles by
            // position, so subtitles must be at least as long as titles.
            titles = resources.getStringArray(R.array.activity_000_titles);
            subtitles = resources.getStringArray(R.array.activity_000_subtitles);
            iconLoader = new IconLoader(new LruDrawableCache(context), context);
            // On success the constructor returns early and skips the fallback; a missing colour
            // resource falls through to it.
            try {
                textColor = resources.getColor(R.color.secondary_color);
                return;
            } catch (Resources.NotFoundException ex) {
                // fall back to the default colour below
            }
        }
        // Fallback colour, used when the context has no resources or the colour resource is
        // missing.
        textColor = 0xFF0084C1;
    }

    /** Releases loaded icons. Call this method before discarding a
     * DashboardAdapter. */ 
    public final void recycle() {
        // After this, the loader thread obtains the array again through reloadIcons on its next
        // load, as long as the context is still reachable.
        if (iconTypes != null) {
            iconTypes.recycle();                
        }
        if (iconLoader != null) {
            iconLoader.recycleIcons();
        }
    }
    /** Updates references to context after recreating, e.g. after screen rotate */ 
    public final void updateContext(Context context) {
        // Only the icon array is renewed here; the context held by the adapter, the loader and the
        // cache are not replaced.
        if ((context != null) && (iconLoader != null)) {
            final Resources resources = context.getResources();
            if (resources != null) {
                iconLoader.reloadIcons(resources);
            }
        }
    }
    @Override
    public int getCount() {
        // The row count follows the titles array alone.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        // No item objects are exposed. Rows are addressed by position, which also serves as their
        // stable id.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        final View rowView;
        // A fresh row gets a new ViewHolder, while a recycled convertView is expected to carry the
        // one set on it by an earlier call.
        if (convertView == null) {
            rowView = inflater.inflate(rowLayout, parent, false);
            if (rowView != null) {
                holder = new ViewHolder();
                holder.titleView = (TextView) rowView.findViewById(titleId);
                holder.subtitleView = (TextView) rowView.findViewById(subtitleId);
                holder.thumbnailView = (ImageView) rowView.findViewById(thumbnailId);
                rowView.setTag(holder);
            }
        } else {
            rowView = convertView;
        }
        if (rowView != null) {
            holder = (ViewHolder)rowView.getTag();
            if (holder != null) {
                if (holder.thumbnailView != null) {
                    // The target and the view's tag both record this position. If the row is
                    // reused for another position before the load finishes, the tag changes and
                    // the late drawable is dropped. For example, a row built for 3 and reused for
                    // 10 ignores the drawable for 3, because its tag now reads 10.
                    final ImageViewTarget target = new ImageViewTarget(holder.thumbnailView,position);                    
                    holder.thumbnailView.setTag(Integer.valueOf(position));
                    Drawable cachedDrawable = null;
                    // getDrawable can still return null, for instance when the cache cannot reach
                    // a context; that case falls through to a queued load.
                    if (iconLoader.cache.containsDrawable(position)) {
                        cachedDrawable = iconLoader.cache.getDrawable(position);
                    }
                    final Drawable thumbDrawable;
                    if (cachedDrawable != null) {
                        thumbDrawable = cachedDrawable;
                    } else {
                        /* not cached yet - queue an asynchronous load */
                        final IconRequest request = new IconRequest(iconLoader);
                        request.position = position;
                        request.callback = target;
                        iconLoader.requests.add(request);
                        // Starts the loader thread on first use; later, a new one, since a
                        // running one may already have found the queue empty. The runnable's
                        // lock lets them drain one at a time.
                        if (iconLoader.loaderThread.getState() == Thread.State.NEW) {
                            iconLoader.loaderThread.start();
                        } else {
                            iconLoader.loaderThread = new Thread(iconLoader.loaderTask);
                            iconLoader.loaderThread.start();
                        }
                        thumbDrawable = null;
                    }
                        if (thumbDrawable != null) {
                            holder.thumbnailView.setImageDrawable(thumbDrawable);
                            // Clearing the tag stops any load still pending for this row from
                            // replacing the cached icon.
                            holder.thumbnailView.setTag(null);
                        } else {
                            // The thumbnail is blanked so that a recycled row does not show
                            // another position's icon while the load runs.
                            holder.thumbnailView.setImageBitmap(null);
                        }
                }
                if (holder.subtitleView != null) {
                    final String subtitle = subtitles[position];
                    holder.subtitleView.setText(subtitle);
                    if (showSubtitles) {
                        // An empty subtitle collapses its view with GONE, so the row keeps no
                        // space for it.
                        if (!subtitle.equals("")) {
                            holder.subtitleView.setVisibility(View.VISIBLE);
                        } else {
                            holder.subtitleView.setVisibility(View.GONE);
                        }
                    } else {
                        holder.subtitleView.setVisibility(View.GONE);
                    }
                }                
                if (holder.titleView != null) {
                    final String title = titles[position];
                    holder.titleView.setText(title);
                }
            }
        }
        return rowView;
    }
    @Override
    public boolean hasStableIds() { 
        // Ids are positions, which stay stable because the arrays are only read in the
        // constructor.
        return true; 
    }
}
