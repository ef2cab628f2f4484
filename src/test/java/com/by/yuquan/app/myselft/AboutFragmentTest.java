/*
 * Opens the about page in FragmentHostActivity, which hosts the fragment class named by the page
 * extra. It checks the shown version, the update check against the stub server, the version
 * dialog, the jiaoyixieyi link, and that the update button ends in an installer intent.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.by.yuquan.app.AppTestCase;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AboutFragmentTest extends AppTestCase {

    @Test
    public void showsVersionFindsUpdateAndOpensAgreements() {
        FragmentHostActivity activity = start(FragmentHostActivity.class,
                new Intent(app(), FragmentHostActivity.class).putExtra("page", AboutFragment.class.getName()));
        assertEquals("关于我们", text(activity, R.id.title_center));
        // The app's own version name, shown as soon as the page is set up.
        assertEquals("1.0.0", text(activity, R.id.version));
        // The update hint changes only after the server's version answer arrives.
        waitFor(() -> "发现新版本".equals(text(activity, R.id.isupdate_app_txt)));

        click(activity.findViewById(R.id.rl_version));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog joins the app version with the interface version "v1" on two lines.
        assertTrue(visibleTexts(dialog.getWindow().getDecorView()).contains("App版本：1.0.0\n接口版本：v1"));
        // Only the confirm button is shown; cancel is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_cancel).getVisibility());
        click(dialog.findViewById(R.id.dialog_submit));

        click(activity.findViewById(R.id.jiaoyixieyi));
        // The jiaoyixieyi link opens the agreement page with type "3".
        assertEquals("3", shadowOf(app()).getNextStartedActivity().getStringExtra("type"));
        click(activity.findViewById(R.id.updateApp));
        Intent[] install = {null};
        // The installer starts only after the server's answer and the download, so the test polls
        // for the started intent.
        waitFor(() -> (install[0] = shadowOf(app()).getNextStartedActivity()) != null);
        // This is the MIME type of an Android package, so the intent asks the system to install
        // the file.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }
}
