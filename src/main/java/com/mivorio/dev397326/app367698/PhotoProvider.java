/*
 * Serves gallery assets to other apps without copying them into shared storage. uriFor puts an
 * asset path under AUTHORITY, and getType guesses the MIME type from the path. openFile copies the
 * asset into the cache and returns a read-only descriptor on the copy. query, insert, delete and
 * update do nothing. Other apps get read access through the grant flag on PhotoViewerScreen's
 * share intent.
 */
package com.mivorio.dev397326.app367698;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

/**
 * Lets the app that a photo is shared with read it: content://AUTHORITY/asset-path opens the asset.
 */
public final class PhotoProvider extends ContentProvider {
    static final String AUTHORITY = "com.mivorio.dev397326.app367698.photos";

    /** The content URI of a photo asset. */
    static Uri uriFor(String assetPath) {
        // An authority makes the built path absolute, so getPath returns it with a leading slash,
        // which openFile strips with substring(1).
        return new Uri.Builder().scheme("content").authority(AUTHORITY).path(assetPath).build();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        // The guess comes only from the extension: a path ending in .jpg gives image/jpeg, and an
        // unknown extension gives null.
        return URLConnection.guessContentTypeFromName(uri.getPath());
    }

    /** Copies the asset to the app's cache, where a file descriptor can be opened on it. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Slashes become underscores, so "Gallery42202/a/b.jpg" is cached as
        // "Gallery42202_a_b.jpg" directly in the cache folder; each open overwrites that copy.
        final File copy = new File(getContext().getCacheDir(), uri.getPath().substring(1).replace('/', '_'));
        try {
            final InputStream in = getContext().getAssets().open(uri.getPath().substring(1));
            try {
                final OutputStream out = new FileOutputStream(copy);
                try {
                    final byte[] buffer = new byte[8192];
                    for (int read = in.read(buffer); read > 0; read = in.read(buffer)) {
                        out.write(buffer, 0, read);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            // Any read or write failure is reported as FileNotFoundException, the only checked
            // exception openFile declares.
            throw new FileNotFoundException(uri.toString());
        }
        // The requested mode is not consulted; the copy always opens read-only.
        return ParcelFileDescriptor.open(copy, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
