/*
 * Builds a grid of one gallery's thumbnails from three pieces that each gallery supplies: a size
 * setter, an adapter and a click listener. onCreate stores the thumbnail size before it creates
 * the adapter, because the adapter reads that size. A long press on a cell opens a context menu
 * with a single entry. Choosing it passes the cell's position to WallpaperScreen.setWallpaper.
 */
package com.mivorio.dev397326.app367698;

import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

/**
 * A gallery's grid screen: the thumbnails of all its photos; a tap opens the photo's viewer, a
 * long press offers to set the photo as the wallpaper.
 */
public abstract class GalleryGridScreen extends WallpaperScreen {

    GalleryGridScreen(int photoFilesId, String assetFolder) {
        super(R.layout.gallery_grid, photoFilesId, assetFolder);
    }

    /** The gallery's own thumbnail adapter. */
    abstract ListAdapter createAdapter();

    /** The gallery's own listener that opens the viewer. */
    abstract AdapterView.OnItemClickListener createItemClickListener();

    /** Stores the cell size in the field that the gallery's adapter reads. */
    abstract void setThumbnailSize(int size);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The size has to be in place before createAdapter, because the gallery's adapter reads it
        // when it builds cells.
        setThumbnailSize(getResources().getDimensionPixelSize(R.dimen.thumbnail_size));
        final GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(createAdapter());
        grid.setOnItemClickListener(createItemClickListener());
        // Registering the grid turns a long press on a cell into a context menu whose info carries
        // that cell's position.
        registerForContextMenu(grid);
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        menu.add(ContextMenu.NONE, R.id.menu_set_wallpaper, ContextMenu.NONE, R.string.set_as_wallpaper);
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_set_wallpaper) {
            // The cast holds because the grid, an AdapterView, is the only view this class
            // registers for a context menu.
            setWallpaper(((AdapterView.AdapterContextMenuInfo) item.getMenuInfo()).position);
            return true;
        }
        return super.onContextItemSelected(item);
    }
}
