/*
 * Checks under Robolectric that the app's packaged resources resolve: a string, an integer, the
 * primary colour, the splash theme's window background, two drawables and a raw file.
 */
package com.taldanix.erp.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.TypedArray;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void stringsAndIntegerResolve() {
    assertEquals("ERP Mobile", app.getString(R.string.app_name));
    assertEquals(8081, app.getResources().getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void colourAndSplashThemeResolve() {
    assertEquals(0xFF023C69, app.getColor(R.color.colorPrimary));
    // The theme must be set first, because obtainStyledAttributes reads windowBackground from the
    // current theme.
    app.setTheme(R.style.Theme_App_SplashScreen);
    TypedArray a = app.obtainStyledAttributes(new int[] {android.R.attr.windowBackground});
    // If the attribute is missing, getColor returns the default 0, so the test fails unless the
    // splash colour is also 0.
    assertEquals(app.getColor(R.color.splashscreen_background), a.getColor(0, 0));
  }

  @Test
  public void drawableMipmapAndRawOpen() throws Exception {
    assertNotNull(app.getDrawable(R.drawable.splashscreen_logo));
    assertNotNull(app.getDrawable(R.mipmap.ic_launcher));
    try (InputStream in = app.getResources().openRawResource(R.raw.keep)) {
      // An empty raw file gives -1 here and fails.
      assertEquals('<', in.read());
    }
  }
}
