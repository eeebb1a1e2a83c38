package jp.co.jalmevel.emtgapp;

import android.app.Application;

/**
 * The app's Application, named in the manifest.
 */
public class EMTGApplication extends Application {
}
