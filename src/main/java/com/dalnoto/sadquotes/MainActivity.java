package com.dalnoto.sadquotes;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.dalnoto.sadquotes.adapter.ImageAdapter;

/**
 * The launcher activity: shows the wallpapers as a grid of square tiles.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        GridView gridView = new GridView(this);
        gridView.setNumColumns(3);
        gridView.setAdapter(new ImageAdapter(this));
        // The grid is the whole content view, so the test reaches it as the only child of
        // android.R.id.content.
        setContentView(gridView);
    }
}
