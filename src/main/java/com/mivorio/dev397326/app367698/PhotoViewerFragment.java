/*
 * Builds one viewer page from values held in its arguments, so a page that
 * FragmentStatePagerAdapter recreates shows the same photo and text. onCreateView casts its
 * activity to PhotoViewerScreen, so the page works only inside one. It takes that screen's fetcher
 * for the bitmap and its pager for the holder. The screen later reaches live pages through
 * showInfo from toggleInfo and through holder from selectPage.
 */
package com.mivorio.dev397326.app367698;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of a viewer: the photo, zoomable, with its title and caption below it.
 */
public final class PhotoViewerFragment extends Fragment {

    private static final String ARG_ASSET_PATH = "asset_path";
    private static final String ARG_TITLE = "title";
    private static final String ARG_CAPTION = "caption";
    private static final String ARG_INFO_VISIBLE = "info_visible";
    private static final String ARG_CAPTIONS_OPTION = "captions_option";

    /** Tells the pager about this page's photo; it has the pager once the view exists. */
    final PhotoPagerImageHolder holder = new PhotoPagerImageHolder(null);
    private View infoView;

    public static PhotoViewerFragment newInstance(String assetPath, String title, String caption,
            boolean infoVisible, boolean captionsOption) {
        final Bundle args = new Bundle();
        args.putString(ARG_ASSET_PATH, assetPath);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CAPTION, caption);
        args.putBoolean(ARG_INFO_VISIBLE, infoVisible);
        args.putBoolean(ARG_CAPTIONS_OPTION, captionsOption);
        final PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final PhotoViewerScreen viewer = (PhotoViewerScreen) getActivity();
        final Bundle args = getArguments();
        final View view = inflater.inflate(R.layout.photo_page, container, false);

        ((TextView) view.findViewById(R.id.photo_title)).setText(args.getString(ARG_TITLE));
        final TextView captionView = (TextView) view.findViewById(R.id.photo_caption);
        captionView.setText(args.getString(ARG_CAPTION));
        // GONE rather than INVISIBLE, so a page with captions off leaves no empty space for them.
        captionView.setVisibility(args.getBoolean(ARG_CAPTIONS_OPTION) ? View.VISIBLE : View.GONE);
        infoView = view.findViewById(R.id.photo_info);
        // infoView has to be assigned first; otherwise showInfo's null check would skip the first
        // visibility.
        showInfo(args.getBoolean(ARG_INFO_VISIBLE));

        final PhotoPagerImageView image = (PhotoPagerImageView) view.findViewById(R.id.photo);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                // A tap on any page flips the info on all live pages through the screen.
                viewer.toggleInfo();
            }
        });
        final String path = args.getString(ARG_ASSET_PATH);
        // The tag names the photo this view waits for; the callback checks it on delivery.
        image.setTag(path);
        // A drawable returned at once is shown immediately, and the tag is cleared so that no
        // later delivery is waited for. A null return leaves PhotoLoadCallback to fill the view.
        final BitmapDrawable cached = viewer.fetcher.fetch(path, new PhotoLoadCallback(image, path));
        if (cached != null) {
            image.setImageBitmapReset(cached.getBitmap());
            image.setTag(null);
        }
        // The activity's pager exists here because PhotoViewerScreen.onCreate found it before it
        // gave the pager its adapter.
        holder.pager = viewer.pager;
        holder.setImage(image);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        final PhotoViewerScreen viewer = (PhotoViewerScreen) getActivity();
        // Each resumed page re-runs selectPage for the pager's current item, so the holders learn
        // the shown page again after the screen comes back.
        viewer.selectPage(viewer.pager.getCurrentItem());
    }

    /** Shows or hides the title and caption. */
    void showInfo(boolean visible) {
        // A page whose view is not yet built ignores the call.
        if (infoView != null) {
            infoView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
