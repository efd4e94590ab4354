/*
 * Checks that a new screenshot is watermarked in place, and that an ordinary photo is not. A small
 * content provider is registered under the media store authority before each test, so the app's
 * media store queries and change notices go to its in-memory rows. capture writes a white PNG,
 * inserts its row and lets queued work run. The test then reads the file back, checks the file
 * signature and counts strongly red pixels, and finds the media-scanner broadcast.
 */
package com.td.android.dzta.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.td.android.dzta.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Issue 7, job 8: a new screenshot in the media store gets App's watermark written into its file. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenMarkTest extends AppTestBase {

    /** The media store's images table as a device keeps it: rows of file path and time added, newest last. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Each row holds the file path and the time added, in insertion order. Row ids are list
         * positions counted from 1.
         */
        private final List<Object[]> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Reads the same two columns that query returns; any other values in the insert are
            // dropped.
            rows.add(new Object[]{values.getAsString(MediaStore.Images.ImageColumns.DATA),
                    values.getAsLong(MediaStore.Images.ImageColumns.DATE_ADDED)});
            // The row's URI gets the new row count as its id. The change notice on it is what
            // tells an observer of the media store that an image arrived.
            Uri row = ContentUris.withAppendedId(uri, rows.size());
            getContext().getContentResolver().notifyChange(row, null);
            return row;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.DATE_ADDED});
            // Walks backwards, so the last inserted row becomes the cursor's first row.
            for (int i = rows.size() - 1; i >= 0; i--) {
                cursor.addRow(rows.get(i));
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/*";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void mediaStore() {
        // Runs before every test, so each test starts with an empty images table under
        // MediaStore.AUTHORITY.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** Saves a white picture and adds it to the media store, as the system does after a capture. */
    private static File capture(String name) throws IOException {
        // The name may hold a subfolder such as Screenshots/. The parent folders are created so
        // the PNG can be written there.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name);
        file.getParentFile().mkdirs();
        // A 400×400 all-white image, so any strongly red pixel found later can only come from the
        // watermark.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.ImageColumns.DATA, file.getAbsolutePath());
        // DATE_ADDED is stored in seconds, as the media store keeps it, so the milliseconds are
        // divided by 1000.
        values.put(MediaStore.Images.ImageColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // Lets the change notice and any work it starts run, so the file has been processed by the
        // time capture returns.
        idle();
        return file;
    }

    private static int redPixels(Bitmap bitmap) {
        int red = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int c = bitmap.getPixel(x, y);
                // Counts a pixel as red only when red is above 180 and both green and blue are
                // below 120. Pure white (255, 255, 255) fails the green test, so the background
                // never counts.
                if (Color.red(c) > 180 && Color.green(c) < 120 && Color.blue(c) < 120) {
                    red++;
                }
            }
        }
        return red;
    }

    @Test
    public void aNewCaptureIsWatermarkedInPlace() throws IOException {
        File shot = capture("Screenshots/Screenshot_20240101-101010.png");
        byte[] bytes = Files.readAllBytes(shot.toPath());
        // 0xFF 0xD8 opens a JPEG file, while capture wrote a PNG. These two bytes show that the
        // file was rewritten.
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        Bitmap marked = BitmapFactory.decodeFile(shot.getAbsolutePath());
        // The rewrite keeps the 400-pixel width of the capture.
        assertEquals(400, marked.getWidth());
        // More than 20 red pixels shows that the watermark was drawn; a plain re-encode of the
        // white image would give none.
        assertTrue(redPixels(marked) > 20);

        Application app = RuntimeEnvironment.getApplication();
        // Takes the last broadcast sent by the app, which must ask the media scanner to rescan
        // exactly the rewritten file.
        Intent scan = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(shot), scan.getData());
    }

    @Test
    public void otherPicturesAreLeftAlone() throws IOException {
        // The directory Robolectric runs in is named after this class, so no screenshot keyword is in it.
        File photo = capture("Camera/IMG_0001.png");
        // 0x89 is the first byte of the PNG signature, so the file is still the PNG that capture
        // wrote.
        assertEquals((byte) 0x89, Files.readAllBytes(photo.toPath())[0]);
    }
}
