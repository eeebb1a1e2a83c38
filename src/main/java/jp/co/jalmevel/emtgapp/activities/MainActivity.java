package jp.co.jalmevel.emtgapp.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import jp.super_dragon.app.R;

/**
 * The main screen: the launcher activity.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
