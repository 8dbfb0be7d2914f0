/*
 * Robolectric tests that start MainActivity, take its GridView and adapter, and check the tile
 * count, wallpaper order, square tiles, view recycling and item ids. Tests that check pixels poll
 * until Glide's asynchronous load is drawn, and each test gets a fresh activity from setUp.
 */
package com.dalnoto.sadquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes decoding and drawing give real pixels for assertShows to compare.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private GridView mGrid;
    private ListAdapter mAdapter;
    private ActivityController<MainActivity> mController;

    @Before
    public void setUp(){
        // setup() drives the activity through creation to being visible, so the grid is laid out
        // and already has child tiles.
        mController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = mController.get();
        // MainActivity sets the GridView itself as its content view, so it is the first child of
        // the content frame.
        mGrid = (GridView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        mAdapter = mGrid.getAdapter();
    }

    /** Ends the activity so Glide cancels its loads; one left in flight would stall the next test. */
    @After
    public void tearDown(){
        mController.destroy();
    }

    @Test
    public void browseShowsEachWallpaperInOrderAsASquareTile() throws InterruptedException{
        View tile = mGrid.getChildAt(0);
        assertEquals(158, mAdapter.getCount());
        assertShows(R.raw.wallpaper001, tile);
        assertShows(R.raw.wallpaper002, mGrid.getChildAt(1));
        assertEquals(tile.getWidth(), tile.getHeight());
    }

    @Test
    public void scrollReusesARecycledTileForTheNewPosition() throws InterruptedException{
        View tile = mGrid.getChildAt(0);
        // Passing the tile as the convertView must return that same view, now bound to position
        // 100, which is the 101st wallpaper.
        assertSame(tile, mAdapter.getView(100, tile, mGrid));
        assertShows(R.raw.wallpaper101, tile);
    }

    @Test
    public void findGivesEachTileItsWallpaperId(){
        assertEquals(R.raw.wallpaper001, mAdapter.getItemId(0));
        // Positions start at 0, so the last of 158 tiles, position 157, maps to wallpaper158.
        assertEquals(R.raw.wallpaper158, mAdapter.getItemId(157));
    }

    /** Waits for Glide's load, then compares the tile's drawn centre with the wallpaper's colour. */
    private void assertShows(int wallpaper, View tile) throws InterruptedException{
        // Pixel (0, 0) of the decoded wallpaper is taken as its colour.
        int expected = BitmapFactory.decodeResource(tile.getResources(), wallpaper).getPixel(0, 0);
        int drawn = 0;
        // At most 100 tries with a 50 ms sleep each, so about five seconds.
        for (int i = 0; i < 100 && !near(expected, drawn); i++) {
            // Runs the main-thread tasks where finished loads reach the tile.
            shadowOf(Looper.getMainLooper()).idle();
            Bitmap bitmap = Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), Bitmap.Config.ARGB_8888);
            tile.draw(new Canvas(bitmap));
            drawn = bitmap.getPixel(tile.getWidth() / 2, tile.getHeight() / 2);
            Thread.sleep(50);
        }
        assertTrue(Integer.toHexString(drawn) + " is not " + Integer.toHexString(expected), near(expected, drawn));
    }

    private static boolean near(int a, int b){
        // Sums the per-channel RGB differences and ignores alpha: differences 10, 8 and 5 give 23
        // and pass, while 10, 8 and 6 give 24 and fail.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) < 24;
    }
}
