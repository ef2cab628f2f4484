/*
 * Checks UpdateAppUtil.isNewer on dotted version strings, where parts compare as numbers and an
 * equal or lower version is not an update.
 */
package com.by.yuquan.app.base.appupdate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UpdateAppUtilTest {

    @Test
    public void onlyAHigherVersionIsAnUpdate() {
        assertTrue(UpdateAppUtil.isNewer("1.1.0", "1.0.0"));
        // 10 beats 9 here, which a plain text comparison would get wrong.
        assertTrue(UpdateAppUtil.isNewer("1.0.10", "1.0.9"));
        assertTrue(UpdateAppUtil.isNewer("1.0.0.1", "1.0.0"));
        assertFalse(UpdateAppUtil.isNewer("1.0.0", "1.0.0"));
        // A shorter string that matches on its parts does not count as newer.
        assertFalse(UpdateAppUtil.isNewer("1.0", "1.0.0"));
        assertFalse(UpdateAppUtil.isNewer("0.9.9", "1.0.0"));
    }
}
