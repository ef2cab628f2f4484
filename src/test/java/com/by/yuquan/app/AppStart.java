/*
 * Launches the tab screen in a Robolectric run with native graphics, optionally switches tab,
 * waits for server traffic to settle, then prints the screen's texts and renders the window into a
 * PNG file.
 */
package com.by.yuquan.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): launches MainTabAcitivity against the stub server, prints the
 * screen's texts and writes target/app-start.png. -Dtab=N opens tab N (0 based) first.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        MainTabAcitivity activity = start(MainTabAcitivity.class, null);
        // When the tab property is missing or not a number, the default 0 is used, so the first
        // tab is tapped.
        int tab = Integer.getInteger("tab", 0);
        click(((ViewGroup) activity.findViewById(R.id.main_tabs)).getChildAt(tab));
        // A condition that is always true makes the wait last only until no server call is running
        // or queued.
        waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        System.out.println("stub server: " + server().baseUrl());
        System.out.println("screen texts: " + visibleTexts(root));
        // createBitmap rejects a zero width or height, so this needs the window to be laid out
        // already.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create the target folder, so it must already exist.
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/app-start.png");
    }
}
